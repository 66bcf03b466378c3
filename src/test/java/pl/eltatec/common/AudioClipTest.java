/*
 * Checks that stopping a looping AudioClip leaves its MediaPlayer not playing, even after the
 * player has run to completion once while looping.
 */
package pl.eltatec.common;

import static org.junit.Assert.assertFalse;

import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

import pl.eltatec.R;

@RunWith(RobolectricTestRunner.class)
public class AudioClipTest {

	@Test
	public void stopPausesALoopingClipAfterItRestarted() throws Exception {
		// Gives every data source default media info, so the shadow player accepts the raw
		// resource.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		AudioClip clip = new AudioClip(RuntimeEnvironment.getApplication(), R.raw.blip);
		// The private player is read by reflection so the test can drive and inspect it directly.
		Field player = AudioClip.class.getDeclaredField("mPlayer");
		player.setAccessible(true);
		MediaPlayer mp = (MediaPlayer) player.get(clip);

		clip.loop();
		// Fires the completion callback as if the clip had reached its end during the loop.
		Shadows.shadowOf(mp).invokeCompletionListener();
		clip.stop();
		assertFalse(mp.isPlaying());
	}
}
