// Stand-in for the ad banner of an ad service, which is not rebuilt here: it loads no ad and only
// shows a plain band where the banner would be.
package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.DKGRAY);
	}
}
