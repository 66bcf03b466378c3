/*
 * Loads every bitmap the bird types use and holds them in one lazily created shared instance. For
 * each of the two kinds there is a normal set and a set with a c suffix, used by the crazy
 * variants, and each set has four flight frames, a dead image and a shot image. The constructor
 * decodes all of them at once through GameResources.loadBitmap4444, so the first getInstance call
 * pays the whole loading cost and later calls just return the cached object.
 */
package pl.eltatec.drawables.birds;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import pl.eltatec.GameResources;
import pl.eltatec.R;

public class BirdResources {
	
	
	private static BirdResources instance;
	
	/**
	 * The context is used only on the first call; later calls return the existing instance
	 * whatever context they pass.
	 */
	public static BirdResources getInstance(Context context) {
		if (instance == null) {
			instance = new BirdResources(context);
		}
		return instance;
	}
	
	/**
	 * The bird constructors copy these references into their own frame lists rather than
	 * reloading, so all birds of one type share the same Bitmap objects.
	 */
	public Bitmap pigeon_f1 ;
	public Bitmap pigeon_f2 ;
	public Bitmap pigeon_f3 ;
	public Bitmap pigeon_f4 ;
	public Bitmap pigeon_deadBird;
	public Bitmap pigeon_shotBird ;
	public Bitmap pigeon_c_f1 ;
	public Bitmap pigeon_c_f2 ;
	public Bitmap pigeon_c_f3 ;
	public Bitmap pigeon_c_f4 ;
	public Bitmap pigeon_c_deadBird;
	public Bitmap pigeon_c_shotBird ;
	
	public Bitmap eagle_f1 ;
	public Bitmap eagle_f2 ;
	public Bitmap eagle_f3 ;
	public Bitmap eagle_f4 ;
	public Bitmap eagle_deadBird;
	public Bitmap eagle_shotBird ;
	public Bitmap eagle_c_f1 ;
	public Bitmap eagle_c_f2 ;
	public Bitmap eagle_c_f3 ;
	public Bitmap eagle_c_f4 ;
	public Bitmap eagle_c_deadBird;
	public Bitmap eagle_c_shotBird ;
	
	/**
	 * Being public, a direct call builds a separate set of bitmaps that getInstance never returns.
	 */
	public BirdResources(Context context) {
		Resources res = context.getResources();
		
		pigeon_f1 = GameResources.loadBitmap4444(res.getDrawable(R.drawable.pig1));
		pigeon_f2 = GameResources.loadBitmap4444(res.getDrawable(R.drawable.pig2));
		pigeon_f3 = GameResources.loadBitmap4444(res.getDrawable(R.drawable.pig3));
		pigeon_f4 = GameResources.loadBitmap4444(res.getDrawable(R.drawable.pig4));
		pigeon_deadBird = GameResources.loadBitmap4444(res.getDrawable(R.drawable.pigdead));
		pigeon_shotBird = GameResources.loadBitmap4444(res.getDrawable(R.drawable.pigshoot));
		pigeon_c_f1 = GameResources.loadBitmap4444(res.getDrawable(R.drawable.pig1c));
		pigeon_c_f2 = GameResources.loadBitmap4444(res.getDrawable(R.drawable.pig2c));
		pigeon_c_f3 = GameResources.loadBitmap4444(res.getDrawable(R.drawable.pig3c));
		pigeon_c_f4 = GameResources.loadBitmap4444(res.getDrawable(R.drawable.pig4c));
		pigeon_c_deadBird = GameResources.loadBitmap4444(res.getDrawable(R.drawable.pigdeadc));
		pigeon_c_shotBird = GameResources.loadBitmap4444(res.getDrawable(R.drawable.pigshootc));
		
		eagle_f1 = GameResources.loadBitmap4444(res.getDrawable(R.drawable.o1));
		eagle_f2 = GameResources.loadBitmap4444(res.getDrawable(R.drawable.o2));
		eagle_f3 = GameResources.loadBitmap4444(res.getDrawable(R.drawable.o3));
		eagle_f4 = GameResources.loadBitmap4444(res.getDrawable(R.drawable.o4));
		eagle_deadBird = GameResources.loadBitmap4444(res.getDrawable(R.drawable.odown));
		eagle_shotBird = GameResources.loadBitmap4444(res.getDrawable(R.drawable.odead));
		eagle_c_f1 = GameResources.loadBitmap4444(res.getDrawable(R.drawable.o1c));
		eagle_c_f2 = GameResources.loadBitmap4444(res.getDrawable(R.drawable.o2c));
		eagle_c_f3 = GameResources.loadBitmap4444(res.getDrawable(R.drawable.o3c));
		eagle_c_f4 = GameResources.loadBitmap4444(res.getDrawable(R.drawable.o4c));
		eagle_c_deadBird = GameResources.loadBitmap4444(res.getDrawable(R.drawable.odownc));
		eagle_c_shotBird = GameResources.loadBitmap4444(res.getDrawable(R.drawable.odeadc));
		
		
		
	}
	

}
