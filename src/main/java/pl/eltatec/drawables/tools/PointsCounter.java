/*
 * Score display at the top centre of the screen. It shows the running count over a points bitmap
 * and turns the number green once it beats the best score, which reset loads from the score
 * database. Every count change goes through addToCount, which recentres the text and picks the
 * colour.
 */
package pl.eltatec.drawables.tools;

import android.content.Context;
import android.graphics.Color;

import pl.eltatec.GameResources;
import pl.eltatec.R;
import pl.eltatec.ScoreDatabaseManager;

public class PointsCounter extends CounterTool {

	Context context;
	long bestScore = 0;

	public PointsCounter(int screenWidht, int screenHeight, Context context) {
		super(screenWidht, screenHeight, context);
		this.context = context;
		setBitmap(GameResources.loadBitmap4444(context.getResources().getDrawable(R.drawable.points)));
		setPositionX(screenWidht / 2 - width / 2);
		setPositionY(5);
		textPositionY = positionY + height - 8;
		addToCount(0);
	}



	@Override
	public void addToCount(int c) {
		super.addToCount(c);
		float lp = 25;
		float xs = positionX + lp + (width - lp)/2;
		// The text is centred in the area to the right of a 25 px left part, estimating 15 px per
		// digit. For a 3-digit count the start moves 22 px (3*15/2) left of that centre.
		textPositionX = xs -(Integer.toString(getCount()).length() * 15 / 2);
		
		if (count > bestScore) {
			paint.setColor(Color.GREEN);
		} else {
			paint.setColor(Color.WHITE);
		}

	}
	
	@Override
	public void setCount(int count) {
		super.setCount(count);
		
		addToCount(0);
	}

	@Override
	public void reset() {
		setCount(0);
		ScoreDatabaseManager dbm = new ScoreDatabaseManager(context);
		// Creates the score row when row 1 returns nothing, before the best score is read from it.
		if (dbm.getScoreRowAsArray(1).size() == 0) {
			dbm.createScoreRow();
		}
		
		bestScore = dbm.getBestScore();
		
		paint.setColor(Color.WHITE);
	}

}
