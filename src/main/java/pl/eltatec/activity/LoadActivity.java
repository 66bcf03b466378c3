/*
 * Shows a full-screen loading page while a background task makes sure the score database holds its
 * first cup and score rows, then opens the main game activity. The task pads the work to about one
 * second so the page stays visible. Coming back to this activity later closes it instead of
 * loading again.
 */
package pl.eltatec.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import pl.eltatec.EltaTecShooter;
import pl.eltatec.R;
import pl.eltatec.ScoreDatabaseManager;

public class LoadActivity extends Activity 
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.load);

		 new LoadGame().execute();
	}

	
	@Override
	protected void onRestart() 
	{	
		super.onRestart();
		
		 super.finish();
	}

	private class LoadGame extends AsyncTask<String, Long, Long>
	{

		@Override
		protected Long doInBackground(String... urls)
		{
			
			
			ScoreDatabaseManager dbm = new ScoreDatabaseManager(LoadActivity.this);
			
            // An empty row 1 means the table was never filled, so the rows are created here; later
            // launches skip this.
            if(dbm.getCupsRowAsArray(1).size() == 0)
			{
            	dbm.createCupsRows();
			
			}
			if(dbm.getScoreRowAsArray(1).size() == 0)
			{
				dbm.createScoreRow();
			}
            
			long st =System.currentTimeMillis();

			// keep the loading screen up for about one second
			while(System.currentTimeMillis()-st <= 1000);
			return 1L;
		}

		public void checkAchievementErrorFix(ScoreDatabaseManager dbm, int cupRow,long pointsToCup, long actualValue)
		{
			
			if (actualValue>=pointsToCup)
			{
				dbm.updateCupsRow(cupRow, true);
			}
			else
			{
				dbm.updateCupsRow(cupRow, false);
			}
			
		}
		
		
		


		protected void onPostExecute(Long result)
		{
		
			// onPostExecute runs on the UI thread, so the game is started here rather than in
			// doInBackground.
			Intent myIntent = new Intent(LoadActivity.this, EltaTecShooter.class);
            LoadActivity.this.startActivity(myIntent);
			
		}
	}
}
