/*
 * Shows the about screen, with the volume keys bound to the music stream, and opens the app's
 * store page when the rate link is tapped.
 */
package pl.eltatec.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import pl.eltatec.R;

public class AboutActivity extends Activity implements OnClickListener
{
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		
		super.onCreate(savedInstanceState);
		
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setContentView(R.layout.about);
        
        TextView rateView = (TextView) findViewById(R.id.ratelink);
        rateView.setOnClickListener(this);
        
	}

    @Override
    public boolean onTouchEvent(MotionEvent event) 
    {
    	
    	
        return super.onTouchEvent(event);
    }
	



	@Override
	public void onClick(View v) 
	{
		// The view-action intent lets the system pick whichever app handles the store address;
		// startActivity throws ActivityNotFoundException if no app can.
		Uri uri = Uri.parse("https://market.android.com/details?id=pl.eltatec");
		Intent intent = new Intent (Intent.ACTION_VIEW, uri);
		startActivity (intent);
		
	}
	

}
