/*
 * End-of-game cloud showing a star with the points and a clock with the play time. All layout
 * positions are computed once in the constructor; setPoints and setTime change the text that draw
 * paints.
 */
package pl.eltatec.drawables.tools;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import pl.eltatec.GameResources;
import pl.eltatec.R;
import pl.eltatec.drawables.DrawableObject;

public class GameOverDialog extends DrawableObject {
	Bitmap star;
	Bitmap clock;
	Paint paint;
	String time = "";
	/**
	 * Shown as-is until setPoints is called.
	 */
	long points = 123;
	float bitmapx, stringx, stary, clocky, pointsy, timey;

	public GameOverDialog(int screenWidth, int screenHeight, Context context) {
		super(screenWidth, screenHeight, context);
		Resources r = context.getResources();
		setBitmap(GameResources.loadBitmap4444(r.getDrawable(R.drawable.endcloud)));
		star = GameResources.loadBitmap4444(r.getDrawable(R.drawable.star));
		clock = GameResources.loadBitmap4444(r.getDrawable(R.drawable.clock));

		setPositionX((screenWidth - width) / 2);
		setPositionY((screenHeight - height) / 2);

		paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setTextSize(25);

		// The icons start three star widths left of centre, and the text starts 5 px past the
		// clock icon.
		bitmapx = screenWidth/2 - star.getWidth() * 3;
		stringx = bitmapx + clock.getWidth() + 5;
		// The star row starts 1.5 star heights above the dialog's vertical centre; the clock row
		// and both text baselines follow at fixed multiples of the icon heights.
		stary = positionY + height/2- star.getHeight()*1.5f;
		clocky = stary + clock.getHeight() * 1.2f ;
		pointsy = stary + star.getHeight() * .9f ;
		timey =clocky + clock.getHeight() * .8f;
		
	}

	@Override
	public void draw(Canvas canvas) throws Exception {

		canvas.drawBitmap(getBitmap(), positionX, positionY, null);
		canvas.drawBitmap(star, bitmapx, stary, null);
		canvas.drawText("" + points, stringx, pointsy, paint);
		canvas.drawBitmap(clock, bitmapx, clocky, null);
		canvas.drawText(time, stringx, timey, paint);
	}

	@Override
	public void update() {

	}

	@Override
	public void reset() {

	}

	public void setPoints(long points) {
		this.points = points;
	}

	public void setTime(long time) {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		// Formatting in GMT+0 turns a millisecond duration into elapsed time, so 3723000 ms gives
		// 01:02:03. HH is hour of day, so 24 h or more wraps back to 00.
		sdf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
		this.time = sdf.format(time);
	}

}
