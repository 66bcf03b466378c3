/*
 * Stores the game's statistics and cups in a local SQLite database with two tables: one score row
 * of long counters and one row per cup holding a name, a ready flag and the score needed to win
 * it. onCreate builds both tables, createScoreRow and createCupsRows fill them, updateRow and
 * updateCupsRow overwrite them, and the getters read them back through getScoreRowAsArray and
 * getCupsRowAsArray. Every public data method opens its own database handle with
 * getWritableDatabase and closes it before returning. createScoreRow must run before updateRow or
 * any score getter, because those only touch the row with id 1.
 */
package pl.eltatec;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class ScoreDatabaseManager extends SQLiteOpenHelper {
	
	private final static String DB_NAME = "eltatec";
	
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade, which deletes every stored score
	 * and cup.
	 */
	private final static int DB_VERSION = 1;
	
	Context context;
	
	private final String SCORE_TABLE_NAME = "scores_table";
	
	/**
	 * Primary key of both tables, also passed as the null-column hint to each insert.
	 */
	private final String TABLE_ROW_ID = "id";

	private final String ROW_BEST_SCORE = "best_score";
	
	private final String ROW_LAST_SCORE = "last_score";
	
	private final String ROW_TOTAL_KILL = "total_kill";
	
	private final String ROW_CRAZY_SHOT = "crazy_b";
	
	private final String ROW_HEALTHY_SHOT = "healthy_b";
	
	private final String ROW_SUPPLY_SHOT = "supply_sd";
	
	private final String ROW_LASERS = "lasers";
	
	private final String ROW_LIGHTINGS = "lightings";
	
	private final String ROW_TOTAL_TIME = "total_time";
	
	private final String ROW_DOUBLE_KILL = "double_kill";
	
	private final String ROW_TRIPLE_KILL = "triple_kill";
	
	private final String ROW_BEST_SERIES_KILL = "series_kill";
	
	private final String CUPS_TABLE_NAME = "cups_table";
	
	private final String NAME_COLUMN = "name";
	
	private final String READY_COLUMN = "ready";
	
	private final String WIN_SCORE = "win_score";
	
	/**
	 * These values are cup row ids: on an empty, freshly created cups table, createCupsRows
	 * inserts in this same order, so autoincrement gives ids 1 to 21 matching these fields, e.g.
	 * first_lasers is row 16.
	 */
	public int first_crazy_kill = 1;
	
	public int second_crazye_kill = 2;
	
	public int third_crazy_kill = 3;
	
	public int first_double_kill = 4;
	
	public int second_double_kill = 5;
	
	public int third_double_kill = 6;
	
	public int first_triple_kill = 7;
	
	public int second_triple_kill = 8;
	
	public int third_triple_kill = 9;
	
	public int first_series_kill = 10;
	
	public int second_series_kill = 11;
	
	public int third_series_kill = 12;
	
	public int first_supply = 13;
	
	public int second_supply = 14;
	
	public int third_supply = 15;
	
	public int first_lasers = 16;
	
	public int second_lasers = 17;
	
	public int third_lasers = 18;
	
	public int first_light = 19;
	
	public int second_light = 20;
	
	public int third_light = 21;
	
	
	
	
	/**
	 * konstruktor database
	 */
	public ScoreDatabaseManager(Context context) {
		// No database is opened here; the first getWritableDatabase call creates the file and
		// triggers onCreate.
		super(context, DB_NAME, null, DB_VERSION);
	}
	
	
	/**
	 * Tworzy nowy wiersz w tabeli wynikow
	 */
	public void createScoreRow(){
				SQLiteDatabase db = getWritableDatabase();
				
				ContentValues cv = new ContentValues();
				// Best score goes in as an int and the rest as longs; SQLite stores both as
				// integers, so getScoreRowAsArray reads all of them back with getLong.
				cv.put(ROW_BEST_SCORE, 0);
				cv.put(ROW_LAST_SCORE, 0L);
				cv.put(ROW_TOTAL_KILL, 0L);
				cv.put(ROW_CRAZY_SHOT, 0L);
				cv.put(ROW_HEALTHY_SHOT, 0L);
				cv.put(ROW_SUPPLY_SHOT, 0L);
				cv.put(ROW_LASERS, 0L);
				cv.put(ROW_LIGHTINGS, 0L);
				cv.put(ROW_TOTAL_TIME, 0L);
				cv.put(ROW_DOUBLE_KILL, 0L);
				cv.put(ROW_TRIPLE_KILL, 0L);
				cv.put(ROW_BEST_SERIES_KILL, 0L);
				// Each call adds a new row, so only the first call on a fresh table produces the
				// row with id 1 that updateRow and the getters use; a second call makes a row
				// nothing reads.
				db.insert(SCORE_TABLE_NAME, TABLE_ROW_ID, cv);
				db.close();
	}
	
	/**
	 * Three tiers per cup type, each with its win threshold, e.g. triple kills need 5, 15 and 40;
	 * calling this again inserts 21 more rows with new ids.
	 */
	public void createCupsRows(){
		createCupsRow("first_crazy_kill", 1000);
		createCupsRow("second_crazye_kill", 3000);
		createCupsRow("third_crazy_kill", 7000);
		
		createCupsRow("first_double_kill", 100);
		createCupsRow("second_double_kill", 250);
		createCupsRow("third_double_kill", 400);
		
		createCupsRow("first_triple_kill", 5);
		createCupsRow("second_triple_kill", 15);
		createCupsRow("third_triple_kill", 40);
		
		createCupsRow("first_series_kill", 30);
		createCupsRow("second_series_kill", 60);
		createCupsRow("third_series_kill", 100);
		
		createCupsRow("first_supply", 200);
		createCupsRow("second_supply", 400);
		createCupsRow("third_supply", 800);
		
		createCupsRow("first_lasers", 20);
		createCupsRow("second_lasers", 70);
		createCupsRow("third_lasers", 150);
		
		createCupsRow("first_light", 20);
		createCupsRow("second_light",70);
		createCupsRow("third_light", 150);		
	}
	
	
	public void updateCupsRow(long id, boolean ready){
		SQLiteDatabase db = getWritableDatabase();
		
		ContentValues cv = new ContentValues();
		cv.put(READY_COLUMN, ready);
		// The id is concatenated into the where clause; an id with no row changes nothing, and the
		// boolean is stored as 1 or 0.
		db.update(CUPS_TABLE_NAME, cv, "id="+id, null);
		db.close();
	}
	
	
	public void createCupsRow(String name, long scores_to_win){
		SQLiteDatabase db = getWritableDatabase();
		
		ContentValues cv = new ContentValues();
		cv.put(NAME_COLUMN, name);
		// Every cup starts not ready; only updateCupsRow sets the flag.
		cv.put(READY_COLUMN, false);
		cv.put(WIN_SCORE, scores_to_win);
		
		db.insert(CUPS_TABLE_NAME, TABLE_ROW_ID, cv);
		
		db.close();
	}
	
	
	/**
	 * aktualizuje istniejący wiersz z wynikami do innych wartosci
	 * (to samo co wyzej bez create ;)
	 */
	public void updateRow(long best_score, long last_score, long total_kill, 
			long crazy_b, long healthy_b, long supply_sd, long lasers, long lightings, 
			long total_time, long double_kill, long triple_kill, long series){
		SQLiteDatabase db = getWritableDatabase();
		
		ContentValues cv = new ContentValues();
		cv.put(ROW_BEST_SCORE, best_score);
		cv.put(ROW_LAST_SCORE, last_score);
		cv.put(ROW_TOTAL_KILL, total_kill);
		cv.put(ROW_CRAZY_SHOT, crazy_b);
		cv.put(ROW_HEALTHY_SHOT, healthy_b);
		cv.put(ROW_SUPPLY_SHOT, supply_sd);
		cv.put(ROW_LASERS, lasers);
		cv.put(ROW_LIGHTINGS, lightings);
		cv.put(ROW_TOTAL_TIME, total_time);
		cv.put(ROW_DOUBLE_KILL, double_kill);
		cv.put(ROW_TRIPLE_KILL, triple_kill);
		cv.put(ROW_BEST_SERIES_KILL, series);
		// Always overwrites row 1 with all twelve values, so callers must pass every counter, not
		// just the one that changed; if row 1 does not exist nothing is written.
		db.update(SCORE_TABLE_NAME, cv, TABLE_ROW_ID + "=1", null);
		db.close();
	}
	
	
	/**
	 * Zwraca wszystko z wiersza jako ArrayList
	 */
	public ArrayList<Object> getAll(){
		// Returns the thirteen values in the index order listed on getScoreRowAsArray, or an empty
		// list if row 1 is missing.
		return getScoreRowAsArray(1);
	}
	
	
	/**
	 * Zwraca wybrany wartosc jako Long
	 */
	public Long getBestScore(){
		// Each getter runs a full query of row 1 and picks one index; the value is already a Long,
		// and the toString and parseLong just convert it back. If row 1 is missing the list is
		// empty and get throws IndexOutOfBoundsException.
		return Long.parseLong(getScoreRowAsArray(1).get(1).toString());
	}
	
	/**
	 * Zwraca wybrany wartosc jako Long
	 */
	public Long getLastScore(){
		return Long.parseLong(getScoreRowAsArray(1).get(2).toString());
	}
	
	/**
	 * Zwraca wybrany wartosc jako Long
	 */
	public Long getTotalKill(){
		return Long.parseLong(getScoreRowAsArray(1).get(3).toString());
	}
	
	/**
	 * Zwraca wybrany wartosc jako Long
	 */
	public Long getCrazyShot(){
		return Long.parseLong(getScoreRowAsArray(1).get(4).toString());
	}
	
	/**
	 * Zwraca wybrany wartosc jako Long
	 */
	public Long getHealthyShot(){
		return Long.parseLong(getScoreRowAsArray(1).get(5).toString());
	}
	
	/**
	 * Zwraca wybrany wartosc jako Long
	 */
	public Long getSupplyShot(){
		return Long.parseLong(getScoreRowAsArray(1).get(6).toString());
	}
	
	/**
	 * Zwraca wybrany wartosc jako Long
	 */
	public Long getLasers(){
		return Long.parseLong(getScoreRowAsArray(1).get(7).toString());
	}
	
	/**
	 * Zwraca wybrany wartosc jako Long
	 */
	public Long getLightnings(){
		return Long.parseLong(getScoreRowAsArray(1).get(8).toString());
	}
	
	/**
	 * Zwraca wybrany wartosc jako Long
	 */
	public Long getTotalTime(){
		return Long.parseLong(getScoreRowAsArray(1).get(9).toString());
	}
	
	/**
	 * Zwraca wybrany wartosc jako Long
	 */
	public Long getDoubleKill(){
		// Index 10 is double_kill, following the projection order in getScoreRowAsArray.
		return Long.parseLong(getScoreRowAsArray(1).get(10).toString());
	}
	
	/**
	 * Zwraca wybrany wartosc jako Long
	 */
	public Long getTripleKill(){
		return Long.parseLong(getScoreRowAsArray(1).get(11).toString());
	}
	
	/**
	 * Zwraca wybrany wartosc jako Long
	 */
	public Long getSeriesKill(){
		return Long.parseLong(getScoreRowAsArray(1).get(12).toString());
	}
	
	/**
	 * Zwraca wybrany wartosc jako String
	 */
	public String getCupsValue(int rowid, int column){
		ArrayList<Object> row = getCupsRowAsArray(rowid);
		// Column indexes are 0 id, 1 name, 2 ready as 1 or 0, 3 win score; e.g.
		// getCupsValue(first_lasers, 3) gives "20" after createCupsRows on a fresh table, and a
		// missing id throws because the list is empty.
		return row.get(column).toString();
	}
	
	
	/**
	 * Zwraca wybrany wiersz z wynikami jako ArrayList;
	 * ID - 0
	 * BEST_SCORE - 1
	 * LAST_SCORE - 2
	 * TOTAL_KILL - 3
	 * CRAZY_SHOT - 4
	 * HEALTHY_SHOT - 5
	 * SUPPLY_SHOT - 6
	 * LASERS - 7
	 * LIGHTINGS - 8
	 * TOTAL_TIME - 9
	 * DOUBLE_KILL - 10
	 * TRIPLE_KILL - 11
	 * SERIES_KILL - 12
	 */
	public ArrayList<Object> getScoreRowAsArray(long rowID){
		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor;
		ArrayList<Object> rowArray = new ArrayList<Object>();
		try {
			// The projection order defines the index map in the comment above, so changing it
			// shifts every getter's index.
			cursor = db.query(SCORE_TABLE_NAME, 
					new String[]{"id","best_score","last_score","total_kill",
						"crazy_b", "healthy_b", "supply_sd","lasers", "lightings",
						"total_time","double_kill","triple_kill","series_kill"},
						"id=" +rowID, null, null, null, null, null);
			
			cursor.moveToFirst();
			// Because id is the primary key, at most one row matches, so the list ends up with
			// either thirteen values or none.
			if (!cursor.isAfterLast()) {
				do {
					rowArray.add(cursor.getLong(0));
					rowArray.add(cursor.getLong(1));
					rowArray.add(cursor.getLong(2));
					rowArray.add(cursor.getLong(3));
					rowArray.add(cursor.getLong(4));
					rowArray.add(cursor.getLong(5));
					rowArray.add(cursor.getLong(6));
					rowArray.add(cursor.getLong(7));
					rowArray.add(cursor.getLong(8));
					rowArray.add(cursor.getLong(9));
					rowArray.add(cursor.getLong(10));
					rowArray.add(cursor.getLong(11));
					rowArray.add(cursor.getLong(12));
					
				} while (cursor.moveToNext());
			}
				cursor.close();
				db.close();
			} catch (SQLException e) {
			// On an SQLException the error is logged and the partly filled or empty list is still
			// returned.
			Log.e("DB ERROR", e.toString());
			e.printStackTrace();
		}
		return rowArray;
	}
	
	
	public ArrayList<Object> getCupsRowAsArray(long rowID){
		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor;
		ArrayList<Object> rowArray = new ArrayList<Object>();
		try {
			cursor = db.query(CUPS_TABLE_NAME, 
					new String[]{"id","name","ready","win_score"},
						"id=" +rowID, null, null, null, null, null);
			
			cursor.moveToFirst();
			if (!cursor.isAfterLast()) {
				do {
					// Unlike score rows, the id and name come back as Strings, ready as an Integer
					// and win score as a Long.
					rowArray.add(cursor.getString(0));
					rowArray.add(cursor.getString(1));
					rowArray.add(cursor.getInt(2));
					rowArray.add(cursor.getLong(3));
					
				} while (cursor.moveToNext());
			}
				cursor.close();
				db.close();
			} catch (SQLException e) {
			Log.e("DB ERROR", e.toString());
			e.printStackTrace();
		}
		return rowArray;
	}
	
	

	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// The column names here must match the literals hard-coded in both query projections.
		String newTableQueryString = "create table "
				+ SCORE_TABLE_NAME
				+ " ("
				+ TABLE_ROW_ID
				+ " integer primary key autoincrement not null,"
				+ ROW_BEST_SCORE+" long,"
				+ ROW_LAST_SCORE+" long,"
				+ ROW_TOTAL_KILL+" long,"
				+ ROW_CRAZY_SHOT+" long,"
				+ ROW_HEALTHY_SHOT+" long,"
				+ ROW_SUPPLY_SHOT+" long,"
				+ ROW_LASERS+" long,"
				+ ROW_LIGHTINGS+" long,"
				+ ROW_TOTAL_TIME+" long,"
				+ ROW_DOUBLE_KILL +" long,"
				+ ROW_TRIPLE_KILL +" long,"
				+ ROW_BEST_SERIES_KILL +" long"
				+");";
		db.execSQL(newTableQueryString);
		
		// The boolean column type has numeric affinity in SQLite, so ready holds 1 or 0.
		String newTableQueryString2 = " create table "
				+ CUPS_TABLE_NAME
				+ " ("
				+ TABLE_ROW_ID
				+ " integer primary key autoincrement not null,"
				+ NAME_COLUMN+" text,"
				+ READY_COLUMN+" boolean,"
				+ WIN_SCORE + " long"
				+");";
		db.execSQL(newTableQueryString2);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Both tables are dropped and recreated empty, so the score row and the cup rows must be
		// inserted again before use.
		db.execSQL(("DROP TABLE IF EXISTS " + SCORE_TABLE_NAME));
		db.execSQL(("DROP TABLE IF EXISTS " + CUPS_TABLE_NAME));
		onCreate(db);
	}
	

}
