/*
 * Holds the game's short sound effects in one shared SoundPool, created on the first getInstance
 * call and reused afterwards. The constructor loads eight clips and keeps their sample ids, and
 * each play method replays one clip at full volume.
 */
package pl.eltatec;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class Sounds {
	
	private static Sounds instance;
	
	private SoundPool soundPool;
	
	private int shot;
	
	private int laser;

	private int empty;

	private int thunder;
	
	private int explosion;
	
	private int blip;
	
	private int over;
	
	private int bell;
	
	public static Sounds getInstance(Context context){
		// The Context from the first call is the one used for loading; later callers' contexts are
		// ignored.
		if(instance == null){
			instance = new Sounds(context);	
		}
		return instance;
	}
	
	private Sounds(Context context){
		// Up to eight clips can play at once on the music stream.
		soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
		// SoundPool loads asynchronously, so a play call right after creation may be silent until
		// the clip finishes loading.
		shot = soundPool.load(context, R.raw.shot1, 1);
		laser = soundPool.load(context, R.raw.laser, 1);
		empty = soundPool.load(context, R.raw.empty, 1);
		thunder = soundPool.load(context, R.raw.thunder2, 1);
		explosion = soundPool.load(context, R.raw.explosion2, 1);
		blip = soundPool.load(context, R.raw.blip, 1);
		over = soundPool.load(context, R.raw.over, 1);
		bell = soundPool.load(context, R.raw.bell, 1);
	}
	
	
	public void playShot(){
		// Full left and right volume, priority 0, no looping, normal playback rate.
		soundPool.play(shot, 1, 1, 0, 0, 1);
	}
	
	public void playLaser(){
		soundPool.play(laser, 1, 1, 0, 0, 1);
	}
	
	public void playEmpty(){
		soundPool.play(empty, 1, 1, 0, 0, 1);
	}
	
	public void playThunder(){
		soundPool.play(thunder, 1, 1, 0, 0, 1);
	}
	
	public void playExplosion(){
		soundPool.play(explosion, 1, 1, 0, 0, 1);
	}
	
	public void playBlip(){
		soundPool.play(blip, 1, 1, 0, 0, 1);
	}
	
	public void playOver(){
		soundPool.play(over, 1, 1, 0, 0, 1);
	}
	
	public void playBell(){
		soundPool.play(bell, 1, 1, 0, 0, 1);
	}

}
