/*
 * Runs a scrolling two-finger keyboard game in a View. The constructor reads step tables and
 * per-stage life and tempo from the intent. While loaded is false, onDraw calls loader, which
 * starts four background tasks, and the SoundPool callback for the last sample runs initloading3
 * and initloading4 to build fragment and fail tables. Then each frame shifts all fragments left by
 * T pixels, and bit2 maps touches to key numbers and judges step selector at x = w/5. bit3 handles
 * the end marker 55, stage markers above 100 and negative lives, and startMessage overlays wait
 * for a touch before play resumes.
 */
package com.garrirel.davidgalanguevara.garrirel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

/**
 * Needs an Activity context: the constructor and several methods cast the context to Activity to
 * read the intent, start other activities and finish the current one.
 */
public class GameKeyboardC extends View {
	/**
	 * Filled by AsincClass from the static context; ghostTalker draws it from the top left at
	 * width w and height 3w/4, over the notes.
	 */
	static Drawable gost1; //this is for the ghost drawables
    //actual note
	int noteTimer;
    /**
     * textPaint1 draws the loading text, with its size set to h/15 on every frame in onDraw;
     * textPaint draws the life counter at a fixed size of 20.
     */
    private Paint textPaint, textPaint1, mPaint;
    /**
     * Maps pointer id to the last known position of that finger. onTouchEvent adds, updates and
     * removes entries, and bit2 reads every entry once per frame to decide which keys are held.
     */
    private SparseArray<PointF> mActivePointers;
    private int[] colors = {
            Color.BLUE, Color.GREEN, Color.MAGENTA, Color.BLACK, Color.CYAN, Color.GRAY, Color.RED,
            Color.DKGRAY, Color.LTGRAY, Color.YELLOW };
    /**
     * cX and cY hold the position of the event's first pointer on the last down or move, and are
     * parked at (w, h) on any lift; ghostTalker and ghostTalker6 test cY to decide when play
     * resumes.
     */
    float cX, cY, nx;
    /**
     * While false, onDraw skips bit2, so touches are neither highlighted nor judged.
     * followthegost, ghostTalker and ghostTalker6 set it, and bit3 clears it.
     */
    boolean play = false;
    boolean lam3b =false;
	boolean si3b =false;
	boolean ut4b=false;
	boolean utm4b=false;
	boolean re4b=false;
	boolean rem4b=false;
	boolean mi4b=false;
	boolean fa4b=false;
	boolean fam4b=false;
	boolean sol4b=false;
	boolean solm4b=false;
	boolean la4b=false;
	boolean lam4b=false;
	boolean si4b=false;
	boolean ut5b=false;
	boolean utm5b=false;
	boolean re5b=false;
	boolean rem5b=false;
	boolean mi5b=false;
	boolean fa5b=false;
	boolean fam5b=false;
    boolean sol5b=false;
    boolean solm5b=false;
    boolean la5b=false;
    boolean lam5b=false;
    boolean si5b=false;
    boolean ut6b=false;
	boolean utm6b=false;
    private static final int SIZE = 60;
    // Screen dimensions
    int w,h;
    /**
     * Created by AsincClass4, started by bit3 with lives left, stopped by ghostTalker6 and
     * released by bit3 on the end marker and by chanelc.
     */
    static MediaPlayer aplausos;

		/**
		 * Guard for bit3: 0 arms it, bit3 sets 1 so its effects happen once, and each correct pair
		 * in bit2 sets it back to 0.
		 */
		int loganim = 0;
		/**
		 * Selects the overlay that startMessage runs: 1 is the start step set by initloading4, 2
		 * the game-over prompt, 6 the stage-cleared prompt; 0 means no overlay.
		 */
		int anim1 = 0;
		int rootinit = 0;
		/**
		 * Set to 1 when play begins; until then onDraw leaves the background drawables with zero
		 * bounds, so they draw nothing.
		 */
		int start = 0;
		static int fLoad;
		static Context mcontext; // context used to load the drawables
		int maxStreams = 7;
		/**
		 * Shared between the loading tasks, which load samples into it, and bit2, which plays
		 * them; bit3 and chanelc release it and set it to null.
		 */
		public static SoundPool sp1;

		/**
		 * Values 0 to 3 choose which task loader starts. The first three tasks advance it in
		 * onPostExecute, while the fourth leaves it at 3 and setup finishes through the SoundPool
		 * listener.
		 */
		static int loader; // loading stage reached by the background tasks
		/**
		 * l and l2 hold, per step, the frags index drawn for the note and for the chord. tn and bn
		 * hold the top and bottom y of note fragments per key number, filled by operatorfirst.
		 */
		int[] l, l2, tn, bn, idr;
		/**
		 * Index of the step being judged. It starts at 1 and moves on by one with each correct
		 * pair, and again when ghostTalker6 skips a stage marker.
		 */
		int selector = 1;
	    /**
	     * Also serves as a running write cursor: AsincClass fills frags 1 to 20 through it,
	     * initloading3 appends steps from fLoad on, and initloading4 loops up to it.
	     */
	    static int list = 1; // temp value that points every iteration to the frag array placemente
	    /**
	     * First step drawn by onDraw. A correct pair moves it on once selector exceeds 5, so in an
	     * unbroken run of hits from the start drawlist equals selector minus 4 and the judged step
	     * is the fifth pair drawn.
	     */
	    int drawlist = 1;
	    /**
	     * Checkpoint copies of drawlist, selector and permutator; starter and ghostTalker6 save
	     * them and ghostTalker restores them after a game over.
	     */
	    int drawlistLoop = 1;
		int level = 1;
		/**
		 * Key number held by each active pointer slot, where slot i belongs to the i-th lowest
		 * pointer id. bit2 writes it, only slots 0 and 1 are judged, and onTouchEvent zeroes slots
		 * 0 to 6 on every lift.
		 */
		int[] generator;
		int bonuslog = 1;
		/**
		 * Becomes 1 once the current missed step has cost a life, so the penalty is taken only
		 * once while the track is paused; a correct pair resets it to 0.
		 */
		int logscore = 0;
		int yourturn = 0;
		int auxlog=0;
		/**
		 * Chooses how ghostTalker resumes after a game over: 1 goes through starter, 2 through
		 * bit1.
		 */
		int loopnum=1;
		/**
		 * Starts at 255; followthegost sets it to 0 after its delay, and a value below 15 then
		 * ends the start step.
		 */
		int followghost = 255;
		/**
		 * Checkpoint of Lf, Rt and dr1, saved with the other loop fields and restored by
		 * ghostTalker.
		 */
		int timeLoopL=0;
		int timeLoopR=0;
		int timeLoopdr=0;
		int notetimerloop=0;
	    
	    int b3log = 0;
	    int c4log = 0;
	    int d4log = 0;
	    int e4log = 0;
	    int f4log = 0;
	    int g4log = 0;
	    int a4log = 0;
	    int b4log = 0;
	    int c5log = 0;
	    int d5log = 0;
	    int e5log = 0;
	    int f5log = 0;
	   int g5log = 0;
	    int a5log = 0;
	    int b5log = 0;
	    int c6log = 0;
	    int am3log = 0;
	    int cm4log = 0;
	    int dm4log = 0;
	    int fm4log = 0;
	    int gm4log = 0;
	    int am4log = 0;
	    int cm5log = 0;
	    int dm5log = 0;
	    int fm5log = 0;
	    int gm5log = 0;
	    int am5log = 0;
	    int cm6log = 0;
	    
	    /**
	     * Keys get consecutive numbers from 1 (am3n) to 28 (cm6n) in keyboard order, mixing the
	     * m-keys and the plain keys. For example, c4n=3, cm4n=4, d4n=5.
	     * Note ids stay below 55 and 100, so they never trigger the end or next-stage checks in bit3.
	     */
	    int am3n = 1;
	    
	    int cm4n = 4;
	    int dm4n = 6;
	    int fm4n = 9;
	    int gm4n = 11;
	    int am4n = 13;
	    int cm5n = 16;
	    int dm5n = 18;
	    int fm5n = 21;
	    int gm5n = 23;
	    int am5n = 25;
	    int cm6n = 28;
	    
	    /**
	     * Plain-key numbers fill the gaps between the m-key numbers. bit2 stores these same values
	     * in generator when a lower-row key is touched, and step ids and chords use the same
	     * numbering.
	     */
	    int b3n = 2;
	    int c4n = 3;
	    int d4n = 5;
	    int e4n = 7;
	    int f4n = 8;
	    int g4n = 10;
	    int a4n = 12;
	    int b4n = 14;
	    int c5n = 15;
	    int d5n = 17;
	    int e5n = 19;
	    int f5n = 20;
	   int g5n = 22;
	    int a5n = 24;
	    int b5n = 26;
	    int c6n = 27;
	    
	    /**
	     * bit2 writes the key number here while the key is touched, for example cm4 = 4, and
	     * onTouchEvent resets all of them to 0 on any lift.
	     */
	    int am3 = 0;
	    
	    int cm4 = 0;
	    int dm4 = 0;
	    int fm4 = 0;
	    int gm4 = 0;
	    int am4 = 0;
	    int cm5 = 0;
	    int dm5 = 0;
	    int fm5 = 0;
	    int gm5 = 0;
	    int am5 = 0;
	    int cm6 = 0;
	    
		
	    /**
	     * Milliseconds since startTime, recomputed by followthegost on every frame of the start
	     * step.
	     */
	    long Tdiference=0;
	    
		/**
		 * Static so that the loading tasks can fill it; indexed by key number, holding the sample
		 * ids returned by SoundPool.load.
		 */
		static int[] sounds;
		/**
		 * Scroll speed in pixels per frame, w divided by tempo. It is 0 before play starts and
		 * while the track is paused after a miss.
		 */
		int T = 0;
		/**
		 * One-shot request: on the next frame onDraw recomputes T from tempo and clears the flag.
		 * It is raised when play starts and after each correct pair.
		 */
		int logT = 0;
		/**
		 * Lf is 0 only before scrolling starts, which makes onDraw call operatorfirst; Lf and Rt
		 * both fall by T per frame and are saved in the checkpoint.
		 */
		int Lf = 0, Rt = 0;
		/**
		 * Kept one below selector wherever both advance; bit2 reads in[permutator + 1] as the
		 * judged step's column.
		 */
		int permutator = 0, loopermutator=0;
		/**
		 * Horizontal extent of the fail overlays, w/8 beyond each side edge of the view.
		 */
		int lff = 0, rtf = 0;
		/**
		 * loadSound marks the key numbers used by the bundle steps, set by AsincClass3; the sample
		 * loads for keys 1 to 26 and 28 are skipped while their flag is false.
		 */
		static boolean[] loadSound;
		/**
		 * Slots 1 to 85 of frags are filled by AsincClass (1 to 20) and AsincClass2 (21 to 85); l
		 * and l2 hold indexes into frags.
		 */
		static Drawable[] frags, frags2; //drawable fragments array for sprite
    // note grid origin and step
    /**
     * dr2 is the distance between consecutive note positions. The next note always sits dr2 to the
     * right of the current one.
     * dr1, dr2 and the offsets are derived in initloading4 from w and h.
     */
		int dr1, dr2;
		/**
		 * Top edge of the fail overlays, h*5/12 once start is 1.
		 */
		int btf = 0;
		/**
		 * btfi is the height of every note and chord fragment box, 5/12 of the view height; btfj,
		 * h/60, is the vertical step between key positions.
		 */
		int btfi = 0, btfj = 0;
		/**
		 * Reference time for the 3000 ms delay in followthegost.
		 */
		long startTime;
	int logasighn=0;
	int nxLog = 0;
	Drawable fondo, pentb, pentbk;
	int initio = 0;
	/**
	 * Lives left in the current stage. starter, bit1 and ghostTalker6 refill it from life, each
	 * missed step lowers it by one, and bit3 treats values below 0 as game over.
	 */
	int lives = 1;
	/**
	 * Per-step drawable resource ids, filled by initloading4, that onDraw shows for the note and
	 * the chord while the track is paused after a miss.
	 */
	int [] fail, chordsFail;
	int [] finalscore;
	int failsnum;
    // current score
	int failId, failChordId, score;
	/**
	 * Top and bottom y of each step's chord fragment, set by initloading4 from the chord's key
	 * number.
	 */
	int [] topFrags2, bottomFrags2;
	static boolean[] loadFrags;
    // Current song tables, indexed by selector
	static int [] chords;
	static Drawable vwinner; //this one is for the winner animation
    /**
     * in[k] is the column, in duration units, where step k starts: onDraw recomputes in[k+1] =
     * in[k] + durationl[k] on each frame, and v holds the same sums.
     */
    int [] in, v;
    ProgressDialog progress;
	/**
	 * Records which loading task has been started, 0 to 4, kept one step ahead of loader so that
	 * each task starts once.
	 */
	int loaderlev1 = 0;
	int looper = 0;
    static long tempoLoaderStart; // tempo variable to change drawables at diffrent points
    long tempoLoaderDifference;
	/**
	 * Per-stage life and tempo from the intent, indexed by stage; life and tempo hold the current
	 * stage's values.
	 */
	int [] lifeget;
	int [] tempoget;
	int life;
	int tempo;
	/**
	 * Current stage, advanced by bit3 when a marker above 100 is reached.
	 */
	int stage;
	/**
	 * Level number from the intent; bit3 passes levelp + 1 to mwriter under the key "id".
	 */
	int levelp;
	int stageInit;
	/**
	 * Per-step durations in column units; they set the spacing between steps and pick the length
	 * variant of each fragment.
	 */
	int [] durationl;

    /**
     * Per-step key numbers judged against generator; 55 ends the song and values above 100 mark a
     * stage change.
     */
    static int[] ids;
    Intent intent;
	/**
	 * Level values read in the constructor and passed on to mwriter unchanged.
	 */
	int [] val;
	int ciclon;
	/**
	 * False while loader runs; initloading4 sets it to true, which makes onDraw switch from the
	 * loading text to the game.
	 */
	boolean loaded;
	/**
	 * Checkpoint copy of selector.
	 */
	int loopselector;

    // Key state copied from the upper-case flags at the end of each frame, one variable per key
		int c2l = 0, cm2l = 0, d2l = 0, dm2l = 0, e2l = 0, f2l = 0, fm2l = 0, g2l = 0, gm2l = 0, a2l = 0, am2l = 0, b2l = 0;
		int c3l = 0, cm3l = 0, d3l = 0, dm3l = 0, e3l = 0, f3l = 0, fm3l = 0, g3l = 0, gm3l = 0, a3l = 0;
		int b3l = 0, c4l = 0, d4l = 0, e4l = 0, f4l = 0, g4l = 0, a4l = 0, b4l = 0, c5l = 0, d5l = 0, e5l = 0, f5l = 0, g5l = 0, a5l=0, b5l=0, c6l=0;
		int e1l = 0, f1l = 0, fm1l = 0, g1l = 0, gm1l=0, a1l=0, am1l = 0, b1l=0;
		
    // The same for the sharp keys
		int am3l = 0;
	    
	    int cm4l = 0;
	    int dm4l = 0;
	    int fm4l = 0;
	    int gm4l = 0;
	    int am4l = 0;
	    int cm5l = 0;
	    int dm5l = 0;
	    int fm5l = 0;
	    int gm5l = 0;
	    int am5l = 0;
	    int cm6l = 0;
	    
		
    // Set to 1 while the matching key is touched in the current frame
		int E1 = 0, F1 = 0, Fm1 = 0, G1 = 0, Gm1 = 0, A1 = 0, Am1 = 0, B1 = 0;
		
		int C2 = 0;
		int Cm2 = 0;
		int D2 = 0;
		int Dm2 = 0;
		int E2 = 0;
		int F2 = 0;
		int Fm2 = 0;
		int G2 = 0;
		int Gm2 = 0;
		int A2 = 0;
		int Am2 = 0;
		int B2 = 0;
		int C3 = 0;
		int Cm3 = 0;
		int D3 = 0;
		int Dm3 = 0;
		int E3 = 0;
		int F3 = 0; 
		int Fm3 = 0; 
		int G3 = 0; 
		int Gm3 = 0; 
		int A3 = 0; 
		int Am3 = 0;
		int B3 = 0;
		int C4 = 0;
		int Cm4 = 0;
		int D4 = 0;
		int Dm4 = 0;
		int E4 = 0;
		int F4 = 0;
		int Fm4 = 0; 
		int G4 = 0; 
 		int Gm4 = 0; 
		int A4 = 0; 
		int Am4 = 0;
		int B4 = 0;
		int C5 = 0;
		int Cm5 = 0;
		int D5 = 0;
		int Dm5 = 0;
		int E5 = 0;
		int F5 = 0;
		int Fm5 = 0; 
		int G5 = 0; 
 		int Gm5 = 0; 
		int A5 = 0; 
		int Am5 = 0;
		int B5 = 0; 
		int C6 = 0;
		int Cm6 = 0;
		
    // Neighbour-key flags set while touching; copied into the *kn fields, which suppress the highlight of that key
		int b3k=0;
	    int c4k=0;
	    int d4k=0;
	    int e4k=0;
	    int f4k=0;
	    int g4k=0;
	    int a4k=0;
	    int b4k=0;
	    int c5k=0;
	    int d5k=0;
	    int e5k=0;
	    int f5k=0;
	   int g5k=0;
	    int a5k=0;
	    int b5k=0;
	    int c6k=0;
    // The same for the sharp keys
	    int am3k = 0;
	    
	    int cm4k = 0;
	    int dm4k = 0;
	    int fm4k = 0;
	    int gm4k = 0;
	    int am4k = 0;
	    int cm5k = 0;
	    int dm5k = 0;
	    int fm5k = 0;
	    int gm5k = 0;
	    int am5k = 0;
	    int cm6k = 0;
	    
	   
	    
    // Flags copied into the matching *rkn fields at the end of each frame
	    int e3rk=0;
	    int f3rk=0;
	    int g3rk=0;
	    int a3rk=0;
	    int b3rk=0;
	    int c4rk=0;
	    int d4rk=0;
	    int e4rk=0;
	    int f4rk=0; 
	    int g4rk=0;
	    int a4rk=0;
	    int b4rk=0;
	    int c5rk=0;
	    int d5rk=0;
	    int e5rk=0;
	    int f5rk=0;
	        int g5rk=0;
	    int a5rk=0;
	    int b5rk=0;
	    int c6rk=0;
	   int d6rk=0;
	        int e6rk=0;
	    int f6rk=0;
    // The same for the sharp keys
	    int fm3rk = 0;
	    int gm3rk = 0;
	    int am3rk = 0;
	    
	    int cm4rk = 0;
	    int dm4rk = 0;
	    int fm4rk = 0;
	    int gm4rk = 0;
	    int am4rk = 0;
	    int cm5rk = 0;
	    int dm5rk = 0;
	    int fm5rk = 0;
	    int gm5rk = 0;
	    int am5rk = 0;
	    int cm6rk = 0;
	    int dm6rk = 0;
	    
	    
	    
	    
	    /**
	     * Neighbour flags from the previous frame: bit2 skips a key's highlight while its kn value
	     * is 1. Example: touching b3 sets am3k and c4k, so on the next frame a touch on am3 or c4
	     * still counts in generator but is not highlighted.
	     */
	    int b3kn=0;
	    int c4kn=0;
	    int d4kn=0;
	    int e4kn=0;
	    int f4kn=0;
	    int g4kn=0;
	    int a4kn=0;
	    int b4kn=0;
	    int c5kn=0;
	    int d5kn=0;
	    int e5kn=0;
	    int f5kn=0;
	   int g5kn=0;
	    int a5kn=0;
	    int b5kn=0;
	    int c6kn=0;
	    int am3kn = 0;
	    
	    int cm4kn = 0;
	    int dm4kn = 0;
	    int fm4kn = 0;
	    int gm4kn = 0;
	    int am4kn = 0;
	    int cm5kn = 0;
	    int dm5kn = 0;
	    int fm5kn = 0;
	    int gm5kn = 0;
	    int am5kn = 0;
	    int cm6kn = 0;
	    
	   
	    
	    int e3rkn=0;
	    int f3rkn=0;
	    int g3rkn=0;
	    int a3rkn=0;
	    int b3rkn=0;
	    int c4rkn=0;
	    int d4rkn=0;
	    int e4rkn=0;
	    int f4rkn=0; 
	    int g4rkn=0;
	    int a4rkn=0;
	    int b4rkn=0;
	    int c5rkn=0;
	    int d5rkn=0;
	    int e5rkn=0;
	    int f5rkn=0;
	        int g5rkn=0;
	    int a5rkn=0;
	    int b5rkn=0;
	    int c6rkn=0;
	   int d6rkn=0;
	        int e6rkn=0;
	    int f6rkn=0;
	    int fm3rkn = 0;
	    int gm3rkn = 0;
	    int am3rkn = 0;
	    
	    int cm4rkn = 0;
	    int dm4rkn = 0;
	    int fm4rkn = 0;
	    int gm4rkn = 0;
	    int am4rkn = 0;
	    int cm5rkn = 0;
	    int dm5rkn = 0;
	    int fm5rkn = 0;
	    int gm5rkn = 0;
	    int am5rkn = 0;
	    int cm6rkn = 0;
	    int dm6rkn = 0;


	/**
	 * Used when the view is inflated from layout with attributes. Reads the level setup from the
	 * host Activity's intent, allocates all per-step tables with 600 slots, creates the SoundPool
	 * and registers the listener that finishes loading; drawing and asset loading begin only once
	 * onDraw runs.
	 */
	public GameKeyboardC(final Context context, AttributeSet attrs) {
		super(context, attrs);

	    // Kept in a static so that the static AsyncTask classes can load resources and sounds
	    // through it; each new view replaces it.
	    this.mcontext = context;
		// Zero bounds make the three backgrounds draw nothing until onDraw, once start is 1,
		// stretches them: fondo to the whole view and the other two to the top 5/12 of the height.
		fondo = mcontext.getResources().getDrawable(R.drawable.backfinalgame, null);
		fondo.setBounds(0,0, 0, 0);
		pentb = mcontext.getResources().getDrawable(R.drawable.backcclief, null);
		pentb.setBounds(0,0, 0, 0);	
		pentbk = mcontext.getResources().getDrawable(R.drawable.backccliefback, null);
		pentbk.setBounds(0,0, 0, 0);

        // The cast requires an Activity context; with any other context Java throws
        // ClassCastException here.
        Intent intent = ((Activity) mcontext).getIntent();

		// Indexes 1 to 5 hold level values that bit3 forwards unchanged to mwriter; index 0 stays
		// 0, and each value defaults to 1 when the extra is absent.
		val = new int[6];
        val[1] = intent.getIntExtra("mlevD1", 1);
		val[2] = intent.getIntExtra("rlevD1", 1); 
		val[3] = intent.getIntExtra("rlevD2", 1); 
		val[4] = intent.getIntExtra("rlevD3", 1); 
		val[5] = intent.getIntExtra("flevD1", 1);
		// stage indexes lifeget and tempoget, so when those arrays are present it must be a valid
		// index into both; it defaults to 1 and levelp to 2.
		stage = intent.getIntExtra("stage", 1);
		levelp = intent.getIntExtra("lvl", 2);
		stageInit = stage;
		// fLoad marks the first step slot after the bundle data: initloading3 writes the end
		// marker there, while AsincClass3 and the second loop of initloading4 only visit slots 1
		// to fLoad-1.
		fLoad = intent.getIntExtra("fLoad", 1);

		// All step tables come from these extras. Slot 0 of each is outside the judged range,
		// since selector starts at 1.
		Bundle bundle = ((Activity) mcontext).getIntent().getExtras();
		if (bundle != null){
			durationl = bundle.getIntArray("duration");

			ids = bundle.getIntArray("ids");

			chords = bundle.getIntArray("chords");

			lifeget = bundle.getIntArray("life");

			tempoget = bundle.getIntArray("tmp");

			// Example: with tempoget[stage] = 500 on a 1080-pixel-wide view, onDraw later computes
			// T = 1080 / 500 = 2 pixels per frame. Without the arrays the defaults are 7 lives and
			// tempo 500.
			if (lifeget != null)
			life = lifeget[stage];
			else life = 7;
			if (tempoget != null)
			tempo = tempoget[stage];
			else tempo = 500;


			}/*end if*/
			else {
				// Without extras there are no song tables, so chanelc releases audio and returns
				// to MainActivity instead of starting a game.
				chanelc();
		}//end else
		textPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint1.setColor(Color.WHITE);
		
        // Keyed by pointer id rather than pointer index, because indexes shift as fingers go down
        // and up while ids stay fixed for a finger's whole gesture.
        mActivePointers = new SparseArray<PointF>();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.BLUE);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);	
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setTextSize(20);

			// Up to maxStreams (7) samples may play at once; each correct step plays two, the note
			// and the chord.
			sp1 = new SoundPool.Builder().setMaxStreams(maxStreams).build();
			// A new pool holds no samples yet, so loading starts again from the first stage.
			loader = 0;

			// Indexed by key number, 1 to 28, so 30 slots leave room for all of them; bit2 plays
			// sounds[id] and sounds[chord].
			sounds = new int[30];

			// The 600 slots bound how many steps a song can have, including the 42 steps
			// initloading3 appends and the 24-slot look-ahead past drawlist that onDraw reads.
			fail = new int[600];
			chordsFail = new int[600];
			finalscore = new int[100];

			loadSound = new boolean[600];

			loadFrags = new boolean[600];

			// 86 slots cover fragment indexes 1 to 85, which AsincClass and AsincClass2 fill; slot
			// 0 is left null, and the l and l2 values chosen in initloading4 lie within 1 to 85.
			frags = new Drawable[86];
			frags2 = new Drawable[86];
			topFrags2 = new int[600];
			bottomFrags2 = new int[600];

			in = new int[600];

			v = new int[600];

		tn = new int[600];
		bn = new int[600];
		idr = new int[600];
		l = new int[600];
		l2 = new int[600];
		generator = new int[10];

		// Steps 1 to 23 default to fragment 1, the empt drawable, so a step whose id or duration
		// has no case in initloading4 still has a drawable there; later slots keep 0.
		l[1]=1;
		l[2]=1;
		l[3]=1;
		l[4]=1;
		l[5]=1;
		l[6]=1;
		l[7]=1;
		l[8]=1;
		l[9]=1;
		l[10]=1;
		l[11]=1;
		l[12]=1;
		l[13]=1;
		l[14]=1;
		l[15]=1;
		l[16]=1;
		l[17]=1;
		l[18]=1;
		l[19]=1;
		l[20]=1;
		l[21]=1;
		l[22]=1;
		l[23]=1;

		l2[1]=1;
		l2[2]=1;
		l2[3]=1;
		l2[4]=1;
		l2[5]=1;
		l2[6]=1;
		l2[7]=1;
		l2[8]=1;
		l2[9]=1;
		l2[10]=1;
		l2[11]=1;
		l2[12]=1;
		l2[13]=1;
		l2[14]=1;
		l2[15]=1;
		l2[16]=1;
		l2[17]=1;
		l2[18]=1;
		l2[19]=1;
		l2[20]=1;
		l2[21]=1;
		l2[22]=1;
		l2[23]=1;

		// Writes slot 0 of the bundle's ids array, which the game loop does not judge because
		// selector starts at 1.
		ids[0]=5;
		idr[5]=2;
		idr[6]=2;
		idr[7]=2;
		idr[8]=2;
		idr[9]=2;
		idr[10]=2;
		idr[11]=2;
		idr[12]=2;
		idr[13]=2;
		idr[14]=2;
		idr[15]=1;
		idr[16]=1;
		idr[17]=1;
		idr[18]=1;
		idr[19]=1;
		idr[20]=1;
		idr[21]=1;
		idr[22]=1;
		idr[23]=1;

			// Every sample completion reaches this callback, but only the sample whose id
			// AsincClass4 stored in sounds[27], loaded unconditionally as its last load call,
			// starts initloading3, which ends with loaded = true; the other completions are
			// ignored.
			sp1.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
				@Override
				public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
					// the last sound loaded starts the next loading stage
					if (sampleId==sounds[27]) {
						initloading3();

					}//end if
			  				  				  
				}});
        this.initView();
		}

	  /**
	   * Resets the scroll origin and the per-key vertical table. onDraw calls it on each frame
	   * while Lf is 0, that is until the first frame ends with non-zero T, so dr1 stays at w/4
	   * before scrolling starts. Every fragment is btfi tall and the key number only shifts it
	   * vertically in steps of btfj. Example for h = 1080: btfi = 450, btfj = 18, tn[5] = 90,
	   * bn[5] = 540.
	   */
	  private void operatorfirst() {
				
				Lf = 0;
				// Lf is read only by the zero test in onDraw; Rt is lowered with it and carried
				// through the checkpoints.
				Rt = w*3/2;
				btf = 0;
				btfi = h*5/12;
				// Column 0 starts at a quarter of the width and each duration unit is w/40 wide;
				// for w = 1080 this gives dr1 = 270 and dr2 = 27.
				dr1 = w/4; 
				dr2 = w/40;
				btfj = h/60;
				tn[1] = 0;
				bn[1] = btfi;
	
				tn[2] = 0;
				bn[2] = btfi;
	
				tn[3] = 0;
				bn[3] = btfi;
	
				tn[4] = 0;
				bn[4] = btfi;
				// Keys 5 and 6 sit lowest, five btfj steps down, and the offset shrinks by one
				// step about every two keys up to 12 and 13; keys 17 to 23 get negative tops, so
				// their fragments start above the view's top edge.
				tn[5] = btfj*5; 
				bn[5] = btfj*5 + btfi;
	
				tn[6] = btfj*5;
				bn[6] = btfj*5 + btfi;
	
				tn[7] = btfj*4;
				bn[7] = btfj*4 + btfi;
	
				tn[8] = btfj*3;
				bn[8] = btfj*3 + btfi;
	
				tn[9] = btfj*3; 
				bn[9] = btfj*3 + btfi;
	
				tn[10] = btfj*2;
				bn[10] = btfj*2 + btfi;
	
				tn[11] = btfj*2;
				bn[11] = btfj*2 + btfi;
	
				tn[12] = btfj;
				bn[12] = btfj + btfi;
	
				tn[13] = btfj;
				bn[13] = btfj + btfi;
	
				tn[14] = 0;
				bn[14] = btfi;
	
				tn[15] = 0;
				bn[15] = btfi;
	
				tn[16] = 0;
				bn[16] = btfi;
				tn[17] = -btfj; 
				bn[17] = btfi - btfj;
	
				tn[18] = -btfj;
				bn[18] = btfi -btfj;
	
				tn[19] = -btfj*2;
				bn[19] = btfi - btfj*2;
	
				tn[20] = -btfj*3;
				bn[20] = btfi - btfj*3;
	
				tn[21] = -btfj*3; 
				bn[21] = btfi - btfj*3;
	
				tn[22] = -btfj*4;
				bn[22] = btfi - btfj*4;
	
				tn[23] = -btfj*4;
				bn[23] = btfi - btfj*4;
	
				// Keys 24 to 27 return to offset 0, like 1 to 4 and 14 to 16. Numbers without an
				// entry, such as 55 or 102, read tn and bn slots left at 0, which gives a box of
				// zero height.
				tn[24] = 0;
				bn[24] = btfi;
	
				tn[25] = 0;
				bn[25] = btfi;
				
				
				tn[26] = 0;
				bn[26] = btfi;
	
				tn[27] = 0;
				bn[27] = btfi;
				}
	
	 /**
	  * Tracks every finger by pointer id in mActivePointers and keeps cX and cY at the first
	  * pointer's position. No judging happens here; bit2 reads the stored positions on the next
	  * frame. Returning true keeps the view receiving the rest of each gesture.
	  */
	 @Override
	    public boolean onTouchEvent(MotionEvent event) {
	        // get pointer index from the event object
	   int pointerIndex = event.getActionIndex();

	        // get pointer ID
	   int pointerId = event.getPointerId(pointerIndex);

	        // get masked (not specific to a pointer) action
	    int maskedAction = event.getActionMasked();
	    	
	        switch (maskedAction) {

	            case MotionEvent.ACTION_DOWN:
	            case MotionEvent.ACTION_POINTER_DOWN: {
	            	
	                PointF f = new PointF();//holds the pointer's x and y position
	                // cX and cY come from pointer index 0, not from the pointer that just went
	                // down; ghostTalker and ghostTalker6 compare cY to decide when to resume play.
	                cX = event.getX();
                    cY = event.getY();
	                f.x = event.getX(pointerIndex);
	                f.y = event.getY(pointerIndex);
	                // One PointF per pointer id; when a lifted id comes back on a new touch, put
	                // replaces the old entry.
	                mActivePointers.put(pointerId, f);
	                break;
	            }
	            case MotionEvent.ACTION_MOVE: { // a pointer was moved
	                // A move event carries every pointer, so each tracked point is updated from
	                // its current index; pointers missing from the map are skipped.
	                for (int size = event.getPointerCount(), i = 0; i < size; i++) {
	                    PointF point = mActivePointers.get(event.getPointerId(i));
	                    if (point != null) {
	                        point.x = event.getX(i);
	                        point.y = event.getY(i);
	                    }
	                }
                    cX = event.getX();
                    cY = event.getY();
		 		  
                    invalidate();
	                break;
	            }
	            case MotionEvent.ACTION_UP:
	            case MotionEvent.ACTION_POINTER_UP:
	            case MotionEvent.ACTION_CANCEL: {
	            	
                    // Parking the position at the bottom-right corner makes the cY tests in
                    // ghostTalker (cY < h/2) and ghostTalker6 (cY < about 2h/3) fail until a new
                    // touch arrives.
                    cX = w;
                    cY = h;
	            	
	                // Only the lifted pointer leaves the map, but the resets below clear the state
	                // of every finger; bit2 refills the slots of the remaining pointers on the
	                // next frame.
	                mActivePointers.remove(pointerId);
                    // bit2 never clears generator slots, so this is where a lifted finger's key
                    // number is dropped. Because the lifted finger's slot can hold a later pointer
                    // afterwards, all judged slots are cleared at once.
                    generator[0]=0;
                    generator[1]=0;
                    generator[2]=0;
                    generator[3]=0;
                    generator[4]=0;
                    generator[5]=0;
                    generator[6]=0;
                    // bit2 overwrites these fields from the upper-case flags on each frame, so
                    // this reset only matters until the next draw.
                    b3l = 0;
				    c4l = 0;
				    d4l = 0;
				    e4l = 0;
				    f4l = 0;
				    g4l = 0;
				    a4l = 0;
				    b4l = 0;
				    c5l = 0;
				    d5l = 0;
				    e5l = 0;
				    f5l = 0;
				    g5l = 0;
				    a5l = 0;
				    b5l = 0;
				    c6l = 0;
	                
				    am3 = 0;
				    
				    cm4 = 0;
				    dm4 = 0;
				    fm4 = 0;
				    gm4 = 0;
				    am4 = 0;
				    cm5 = 0;
				    dm5 = 0;
				    fm5 = 0;
				    gm5 = 0;
				    am5 = 0;
				    cm6 = 0;
                    // This is the only place nxLog returns to 0. A note pressed before its step
                    // reached the line therefore counts only after a finger is lifted and the keys
                    // are pressed again.
                    nxLog = 0;
	                
	                // In a portrait layout (h greater than w), a lift whose first-pointer y lies
	                // in the lower half opens a web page through an ACTION_VIEW intent; no game
	                // state is checked first.
	                if ((h > w) && (event.getY() > (h/2))) {
	                	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://homepage.example/projections/"));
	                	((Activity)getContext()).startActivity(intent);	               
	                }/*end if*/
	                
	                invalidate();
	            	break;
	          }
	        }/*end switch*/
	        invalidate();
	        return true;
	    }/*end onTouch*/

	
/**
 * Runs once per frame, and the invalidate at the end requests the next one, so the game advances
 * one frame per draw. Until loaded is true it only shows loader progress. After that it draws the
 * backgrounds, runs bit2 while play is true, draws 24 note and chord fragment pairs starting at
 * step drawlist, shows any startMessage overlay and shifts the track by T.
 */
@Override
protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // w and h are refreshed on each frame before loader runs, so they are already set when the
    // SoundPool callback later runs initloading4, which derives its offsets from them.
    w = getWidth();
    h = getHeight();
    // The loading text scales with the height: h = 1080 gives a 72-pixel font.
    textPaint1.setTextSize(h / 15f);
    textPaint1.setTypeface(Typeface.create(Typeface.SERIF, Typeface.NORMAL));


    // loader only draws progress text and starts tasks; nothing else of the game is drawn until
    // loaded turns true.
    if(loaded == false){
        loader(canvas);
    }
    if(loaded == true){

//tempo section
        if(logT == 1){
            // Integer division: w = 1080 with tempo 500 gives T = 2, while a tempo larger than w
            // gives T = 0, so nothing scrolls. Clearing logT keeps T fixed until the next request.
            T = w/tempo;
            logT = 0;
        }

        // Lf stays 0 until a frame ends with non-zero T, so the start frames keep resetting dr1
        // and the tables; after that Lf is negative and positions only move through dr1.
        if(Lf == 0){
            operatorfirst();
        }

//background
        if(start == 1){
            // The backgrounds get real bounds only once start is 1. The staff images take the top
            // 5/12 of the height, the same height btfi gives each note fragment.
            fondo.setBounds(0, 0, w, h);
            btf = h*5/12;
            pentb.setBounds(0, 0, w, btf);
            pentbk.setBounds(0,0, w, btf);
            // The fail overlays extend w/8 past both side edges: for w = 1080 they span x = -135
            // to 1215.
            lff = -w/8;
            rtf = w*9/8;
            btf = h*5/12;
        }

        // Draw order sets the layering: background, the two staff images, key highlights from
        // bit2, fail overlays, then fragments and the startMessage overlay on top.
        fondo.draw(canvas);

        pentbk.draw(canvas);
        pentb.draw(canvas);

//bitmap reader
       if(play == true) {
            bit2(canvas);
       }
        // bit2 sets T to 0 on a miss and it stays 0 until the correct pair is played, so while
        // play is true these overlays mark the step's note and chord below the staff. Both
        // drawables are fetched from resources again on every frame.
        if(T == 0 && play == true){
            Drawable f = getResources().getDrawable(failId, null);
            f.setBounds(lff + 1,btf + 1,rtf + 1,h - 1);
            f.draw(canvas);
            Drawable fc = getResources().getDrawable(failChordId, null);
            fc.setBounds(lff + 1,btf + 1,rtf + 1,h - 1);
            fc.draw(canvas);
        }

//control section
        // The first two slots are reset to column 1 on every frame, so the running sums below
        // always start from the same column and horizontal movement comes from dr1.
        in[0] = 1;
        in[1] = 1;
        // mutate() returns this same drawable, so the bounds set through n0 are those used by
        // frags[...].draw. Steps that share a fragment index share one Drawable, which works
        // because each is drawn right after its bounds are set. The box spans one dr2 from dr1 +
        // dr2*in[k], with the y range from tn and bn of the step's key number.
        Drawable n0 = frags[l[drawlist]].mutate();
        n0.setBounds(dr1 + (dr2 * in[drawlist]), tn[ids[drawlist]], dr1 + dr2 * (in[drawlist] + 1), bn[ids[drawlist]]);
        frags[l[drawlist]].draw(canvas);
        Drawable b0 = frags[l2[drawlist]].mutate();
        // The chord fragment sits w/80 left of the note box, 13 pixels for w = 1080, and takes its
        // vertical span from topFrags2 and bottomFrags2 set in initloading4.
        b0.setBounds(dr1 + (dr2 * in[drawlist]) - (w / 80), topFrags2[drawlist], dr1 + dr2 * (in[drawlist] + 1) - (w / 80), bottomFrags2[drawlist]);
        frags[l2[drawlist]].draw(canvas);
        // Columns are running sums of durations: durations 2, 2, 6 from in[1] = 1 give in[2] = 3,
        // in[3] = 5, in[4] = 11. With dr1 = 270 and dr2 = 27 the third step starts at x = 270 +
        // 27*5 = 405, so the gap to the next step is its duration times dr2.
        v[drawlist] = in[drawlist] + durationl[drawlist];
        in[drawlist + 1] = v[drawlist];

        // Each later block repeats this pattern one slot further, 24 slots in all from drawlist to
        // drawlist+23, so ids, durationl, l and l2 need valid entries up to drawlist+23; the steps
        // appended by initloading3 fill that range past the song's end.
        Drawable n1 = frags[l[drawlist+1]].mutate();
        n1.setBounds(dr1 + (dr2 * in[drawlist + 1]), tn[ids[drawlist + 1]], dr1 + dr2 * (in[drawlist + 1] + 1), bn[ids[drawlist + 1]]);
        frags[l[drawlist + 1]].draw(canvas);
        Drawable b1 = frags[l2[drawlist + 1]].mutate();
        b1.setBounds(dr1 + (dr2 * in[drawlist + 1]) - (w / 80), topFrags2[drawlist + 1], dr1 + dr2 * (in[drawlist + 1] + 1) - (w / 80), bottomFrags2[drawlist + 1]);
        frags[l2[drawlist + 1]].draw(canvas);
        v[drawlist + 1] = in[drawlist + 1] + durationl[drawlist + 1];
        in[drawlist+2] = v[drawlist + 1];

        Drawable n2 = frags[l[drawlist + 2]].mutate();
        n2.setBounds(dr1 + (dr2 * in[drawlist + 2]), tn[ids[drawlist + 2]], dr1 + dr2 * (in[drawlist + 2] + 1), bn[ids[drawlist + 2]]);
        frags[l[drawlist + 2]].draw(canvas);
        Drawable b2 = frags[l2[drawlist + 2]].mutate();
        b2.setBounds(dr1 + (dr2 * in[drawlist + 2]) - (w / 80), topFrags2[drawlist + 2], dr1 + dr2 * (in[drawlist + 2] + 1) - (w / 80), bottomFrags2[drawlist + 2]);
        frags[l2[drawlist + 2]].draw(canvas);
        v[drawlist + 2] = in[drawlist + 2] + durationl[drawlist + 2];
        in[drawlist + 3] = v[drawlist + 2];

        Drawable n3 = frags[l[drawlist + 3]].mutate();
        n3.setBounds(dr1 + (dr2 * in[drawlist + 3]), tn[ids[drawlist + 3]], dr1 + dr2 * (in[drawlist + 3] + 1), bn[ids[drawlist + 3]]);
        frags[l[drawlist + 3]].draw(canvas);
        Drawable b3 = frags[l2[drawlist + 3]].mutate();
        b3.setBounds(dr1 + (dr2 * in[drawlist + 3]) - (w / 80), topFrags2[drawlist + 3], dr1 + dr2 * (in[drawlist + 3] + 1) - (w / 80), bottomFrags2[drawlist + 3]);
        frags[l2[drawlist + 3]].draw(canvas);
        v[drawlist + 3] = in[drawlist + 3] + durationl[drawlist + 3];
        in[drawlist + 4] = v[drawlist + 3];

        Drawable n4 = frags[l[drawlist + 4]].mutate();
        n4.setBounds(dr1 + (dr2 * in[drawlist + 4]), tn[ids[drawlist + 4]], dr1 + dr2 * (in[drawlist + 4] + 1), bn[ids[drawlist + 4]]);
        frags[l[drawlist + 4]].draw(canvas);
        Drawable b4 = frags[l2[drawlist + 4]].mutate();
        b4.setBounds(dr1 + (dr2 * in[drawlist + 4]) - (w / 80), topFrags2[drawlist + 4], dr1 + dr2 * (in[drawlist + 4] + 1) - (w / 80), bottomFrags2[drawlist + 4]);
        frags[l2[drawlist + 4]].draw(canvas);
        v[drawlist + 4] = in[drawlist + 4] + durationl[drawlist + 4];
        in[drawlist + 5] = v[drawlist + 4];

        Drawable n5 = frags[l[drawlist + 5]].mutate();
        n5.setBounds(dr1 + (dr2 * in[drawlist + 5]), tn[ids[drawlist + 5]], dr1 + dr2 * (in[drawlist + 5] + 1), bn[ids[drawlist + 5]]);
        frags[l[drawlist + 5]].draw(canvas);
        Drawable b5 = frags[l2[drawlist + 5]].mutate();
        b5.setBounds(dr1 + (dr2 * in[drawlist + 5]) - (w / 80), topFrags2[drawlist + 5], dr1 + dr2 * (in[drawlist + 5] + 1) - (w / 80), bottomFrags2[drawlist + 5]);
        frags[l2[drawlist + 5]].draw(canvas);
        v[drawlist + 5] = in[drawlist + 5] + durationl[drawlist + 5];
        in[drawlist + 6] = v[drawlist + 5];

        Drawable n6 = frags[l[drawlist + 6]].mutate();
        n6.setBounds(dr1 + (dr2 * in[drawlist + 6]), tn[ids[drawlist + 6]], dr1 + dr2 * (in[drawlist + 6] + 1), bn[ids[drawlist + 6]]);
        frags[l[drawlist + 6]].draw(canvas);
        Drawable b6 = frags[l2[drawlist + 6]].mutate();
        b6.setBounds(dr1 + (dr2 * in[drawlist + 6]) - (w / 80), topFrags2[drawlist + 6], dr1 + dr2 * (in[drawlist + 6] + 1) - (w / 80), bottomFrags2[drawlist + 6]);
        frags[l2[drawlist + 6]].draw(canvas);
        v[drawlist + 6] = in[drawlist + 6] + durationl[drawlist + 6];
        in[drawlist + 7] = v[drawlist + 6];

        Drawable n7 = frags[l[drawlist + 7]].mutate();
        n7.setBounds(dr1 + (dr2 * in[drawlist + 7]), tn[ids[drawlist + 7]], dr1 + dr2 * (in[drawlist + 7] + 1), bn[ids[drawlist + 7]]);
        frags[l[drawlist + 7]].draw(canvas);
        Drawable b7 = frags[l2[drawlist + 7]].mutate();
        b7.setBounds(dr1 + (dr2 * in[drawlist + 7]) - (w / 80), topFrags2[drawlist + 7], dr1 + dr2 * (in[drawlist + 7] + 1) - (w / 80), bottomFrags2[drawlist + 7]);
        frags[l2[drawlist + 7]].draw(canvas);
        v[drawlist + 7] = in[drawlist + 7] + durationl[drawlist + 7];
        in[drawlist + 8] = v[drawlist + 7];

        Drawable n8 = frags[l[drawlist + 8]].mutate();
        n8.setBounds(dr1 + (dr2 * in[drawlist + 8]), tn[ids[drawlist + 8]], dr1 + dr2 * (in[drawlist + 8] + 1), bn[ids[drawlist + 8]]);
        frags[l[drawlist + 8]].draw(canvas);
        Drawable b8 = frags[l2[drawlist + 8]].mutate();
        b8.setBounds(dr1 + (dr2 * in[drawlist + 8]) - (w / 80), topFrags2[drawlist + 8], dr1 + dr2 * (in[drawlist + 8] + 1) - (w / 80), bottomFrags2[drawlist + 8]);
        frags[l2[drawlist + 8]].draw(canvas);
        v[drawlist + 8] = in[drawlist + 8] + durationl[drawlist + 8];
        in[drawlist + 9] = v[drawlist + 8];

        Drawable n9 = frags[l[drawlist + 9]].mutate();
        n9.setBounds(dr1 + (dr2 * in[drawlist + 9]), tn[ids[drawlist + 9]], dr1 + dr2 * (in[drawlist + 9] + 1), bn[ids[drawlist + 9]]);
        frags[l[drawlist + 9]].draw(canvas);
        Drawable b9 = frags[l2[drawlist + 9]].mutate();
        b9.setBounds(dr1 + (dr2 * in[drawlist + 9]) - (w / 80), topFrags2[drawlist + 9], dr1 + dr2 * (in[drawlist + 9] + 1) - (w / 80), bottomFrags2[drawlist + 9]);
        frags[l2[drawlist + 9]].draw(canvas);
        v[drawlist + 9] = in[drawlist + 9] + durationl[drawlist + 9];
        in[drawlist + 10] = v[drawlist + 9];

        Drawable n10 = frags[l[drawlist + 10]].mutate();
        n10.setBounds(dr1 + (dr2 * in[drawlist + 10]), tn[ids[drawlist + 10]], dr1 + dr2 * (in[drawlist + 10] + 1), bn[ids[drawlist + 10]]);
        frags[l[drawlist + 10]].draw(canvas);
        Drawable b10 = frags[l2[drawlist + 10]].mutate();
        b10.setBounds(dr1 + (dr2 * in[drawlist + 10]) - (w / 80), topFrags2[drawlist + 10], dr1 + dr2 * (in[drawlist + 10] + 1) - (w / 80), bottomFrags2[drawlist + 10]);
        frags[l2[drawlist + 10]].draw(canvas);
        v[drawlist + 10] = in[drawlist + 10] + durationl[drawlist + 10];
        in[drawlist + 11] = v[drawlist + 10];

        Drawable n11 = frags[l[drawlist + 11]].mutate();
        n11.setBounds(dr1 + (dr2 * in[drawlist + 11]), tn[ids[drawlist + 11]], dr1 + dr2 * (in[drawlist + 11] + 1), bn[ids[drawlist + 11]]);
        frags[l[drawlist + 11]].draw(canvas);
        Drawable b11 = frags[l2[drawlist + 11]].mutate();
        b11.setBounds(dr1 + (dr2 * in[drawlist + 11]) - (w / 80), topFrags2[drawlist + 11], dr1 + dr2 * (in[drawlist + 11] + 1) - (w / 80), bottomFrags2[drawlist + 11]);
        frags[l2[drawlist + 11]].draw(canvas);
        v[drawlist + 11] = in[drawlist + 11] + durationl[drawlist + 11];
        in[drawlist + 12] = v[drawlist + 11];

        Drawable n12 = frags[l[drawlist + 12]].mutate();
        n12.setBounds(dr1 + (dr2 * in[drawlist + 12]), tn[ids[drawlist + 12]], dr1 + dr2 * (in[drawlist + 12] + 1), bn[ids[drawlist + 12]]);
        frags[l[drawlist + 12]].draw(canvas);
        Drawable b12 = frags[l2[drawlist + 12]].mutate();
        b12.setBounds(dr1 + (dr2 * in[drawlist + 12]) - (w / 80), topFrags2[drawlist + 12], dr1 + dr2 * (in[drawlist + 12] + 1) - (w / 80), bottomFrags2[drawlist + 12]);
        frags[l2[drawlist + 12]].draw(canvas);
        v[drawlist + 12] = in[drawlist + 12] + durationl[drawlist + 12];
        in[drawlist + 13] = v[drawlist + 12];

        Drawable n13 = frags[l[drawlist + 13]].mutate();
        n13.setBounds(dr1 + (dr2 * in[drawlist + 13]), tn[ids[drawlist + 13]], dr1 + dr2 * (in[drawlist + 13] + 1), bn[ids[drawlist + 13]]);
        frags[l[drawlist + 13]].draw(canvas);
        Drawable b13 = frags[l2[drawlist + 13]].mutate();
        b13.setBounds(dr1 + (dr2 * in[drawlist + 13]) - (w / 80), topFrags2[drawlist + 13], dr1 + dr2 * (in[drawlist + 13] + 1) - (w / 80), bottomFrags2[drawlist + 13]);
        frags[l2[drawlist + 13]].draw(canvas);
        v[drawlist + 13] = in[drawlist + 13] + durationl[drawlist + 13];
        in[drawlist + 14] = v[drawlist + 13];

        Drawable n14 = frags[l[drawlist + 14]].mutate();
        n14.setBounds(dr1 + (dr2 * in[drawlist + 14]), tn[ids[drawlist + 14]], dr1 + dr2 * (in[drawlist + 14] + 1), bn[ids[drawlist + 14]]);
        frags[l[drawlist + 14]].draw(canvas);
        Drawable b14 = frags[l2[drawlist + 14]].mutate();
        b14.setBounds(dr1 + (dr2 * in[drawlist + 14]) - (w / 80), topFrags2[drawlist + 14], dr1 + dr2 * (in[drawlist + 14] + 1) - (w / 80), bottomFrags2[drawlist + 14]);
        frags[l2[drawlist + 14]].draw(canvas);
        v[drawlist + 14] = in[drawlist + 14] + durationl[drawlist + 14];
        in[drawlist + 15] = v[drawlist + 14];

        Drawable n15 = frags[l[drawlist + 15]].mutate();
        n15.setBounds(dr1 + (dr2 * in[drawlist + 15]), tn[ids[drawlist + 15]], dr1 + dr2 * (in[drawlist + 15] + 1), bn[ids[drawlist + 15]]);
        frags[l[drawlist + 15]].draw(canvas);
        Drawable b15 = frags[l2[drawlist + 15]].mutate();
        b15.setBounds(dr1 + (dr2 * in[drawlist + 15]) - (w / 80), topFrags2[drawlist + 15], dr1 + dr2 * (in[drawlist + 15] + 1) - (w / 80), bottomFrags2[drawlist + 15]);
        frags[l2[drawlist + 15]].draw(canvas);
        v[drawlist + 15] = in[drawlist + 15] + durationl[drawlist + 15];
        in[drawlist + 16] = v[drawlist + 15];

        Drawable n16 = frags[l[drawlist + 16]].mutate();
        n16.setBounds(dr1 + (dr2 * in[drawlist + 16]), tn[ids[drawlist + 16]], dr1 + dr2 * (in[drawlist + 16] + 1), bn[ids[drawlist + 16]]);
        frags[l[drawlist + 16]].draw(canvas);
        Drawable b16 = frags[l2[drawlist + 16]].mutate();
        b16.setBounds(dr1 + (dr2 * in[drawlist + 16]) - (w / 80), topFrags2[drawlist + 16], dr1 + dr2 * (in[drawlist + 16] + 1) - (w / 80), bottomFrags2[drawlist + 16]);
        frags[l2[drawlist + 16]].draw(canvas);
        v[drawlist + 16] = in[drawlist + 16] + durationl[drawlist + 16];
        in[drawlist + 17] = v[drawlist + 16];

        Drawable n17 = frags[l[drawlist + 17]].mutate();
        n17.setBounds(dr1 + (dr2 * in[drawlist + 17]), tn[ids[drawlist + 17]], dr1 + dr2 * (in[drawlist + 17] + 1), bn[ids[drawlist + 17]]);
        frags[l[drawlist + 17]].draw(canvas);
        Drawable b17 = frags[l2[drawlist + 17]].mutate();
        b17.setBounds(dr1 + (dr2 * in[drawlist + 17]) - (w / 80), topFrags2[drawlist + 17], dr1 + dr2 * (in[drawlist + 17] + 1) - (w / 80), bottomFrags2[drawlist + 17]);
        frags[l2[drawlist + 17]].draw(canvas);
        v[drawlist + 17] = in[drawlist + 17] + durationl[drawlist + 17];
        in[drawlist + 18] = v[drawlist + 17];

        Drawable n18 = frags[l[drawlist + 18]].mutate();
        n18.setBounds(dr1 + (dr2 * in[drawlist + 18]), tn[ids[drawlist + 18]], dr1 + dr2 * (in[drawlist + 18] + 1), bn[ids[drawlist + 18]]);
        frags[l[drawlist + 18]].draw(canvas);
        Drawable b18 = frags[l2[drawlist + 18]].mutate();
        b18.setBounds(dr1 + (dr2 * in[drawlist + 18]) - (w / 80), topFrags2[drawlist + 18], dr1 + dr2 * (in[drawlist + 18] + 1) - (w / 80), bottomFrags2[drawlist + 18]);
        frags[l2[drawlist + 18]].draw(canvas);
        v[drawlist + 18] = in[drawlist + 18] + durationl[drawlist + 18];
        in[drawlist + 19] = v[drawlist + 18];

        Drawable n19 = frags[l[drawlist + 19]].mutate();
        n19.setBounds(dr1 + (dr2 * in[drawlist + 19]), tn[ids[drawlist + 19]], dr1 + dr2 * (in[drawlist + 19] + 1), bn[ids[drawlist + 19]]);
        frags[l[drawlist + 19]].draw(canvas);
        Drawable b19 = frags[l2[drawlist + 19]].mutate();
        b19.setBounds(dr1 + (dr2 * in[drawlist + 19]) - (w / 80), topFrags2[drawlist + 19], dr1 + dr2 * (in[drawlist + 19] + 1) - (w / 80), bottomFrags2[drawlist + 19]);
        frags[l2[drawlist + 19]].draw(canvas);
        v[drawlist + 19] = in[drawlist + 19] + durationl[drawlist + 19];
        in[drawlist + 20] = v[drawlist + 19];

        Drawable n20 = frags[l[drawlist + 20]].mutate();
        n20.setBounds(dr1 + (dr2 * in[drawlist + 20]), tn[ids[drawlist + 20]], dr1 + dr2 * (in[drawlist + 20] + 1), bn[ids[drawlist + 20]]);
        frags[l[drawlist + 20]].draw(canvas);
        Drawable b20 = frags[l2[drawlist + 20]].mutate();
        b20.setBounds(dr1 + (dr2 * in[drawlist + 20]) - (w / 80), topFrags2[drawlist + 20], dr1 + dr2 * (in[drawlist + 20] + 1) - (w / 80), bottomFrags2[drawlist + 20]);
        frags[l2[drawlist + 20]].draw(canvas);
        v[drawlist + 20] = in[drawlist + 20] + durationl[drawlist + 20];
        in[drawlist + 21] = v[drawlist + 20];

        Drawable n21 = frags[l[drawlist + 21]].mutate();
        n21.setBounds(dr1 + (dr2 * in[drawlist + 21]), tn[ids[drawlist + 21]], dr1 + dr2 * (in[drawlist + 21] + 1), bn[ids[drawlist + 21]]);
        frags[l[drawlist + 21]].draw(canvas);
        Drawable b21 = frags[l2[drawlist + 21]].mutate();
        b21.setBounds(dr1 + (dr2 * in[drawlist + 21]) - (w / 80), topFrags2[drawlist + 21], dr1 + dr2 * (in[drawlist + 21] + 1) - (w / 80), bottomFrags2[drawlist + 21]);
        frags[l2[drawlist + 21]].draw(canvas);
        v[drawlist + 21] = in[drawlist + 21] + durationl[drawlist + 21];
        in[drawlist + 22] = v[drawlist + 21];

        Drawable n22 = frags[l[drawlist + 22]].mutate();
        n22.setBounds(dr1 + (dr2 * in[drawlist + 22]), tn[ids[drawlist + 22]], dr1 + dr2 * (in[drawlist + 22] + 1), bn[ids[drawlist + 22]]);
        frags[l[drawlist + 22]].draw(canvas);
        Drawable b22 = frags[l2[drawlist + 22]].mutate();
        b22.setBounds(dr1 + (dr2 * in[drawlist + 22]) - (w / 80), topFrags2[drawlist + 22], dr1 + dr2 * (in[drawlist + 22] + 1) - (w / 80), bottomFrags2[drawlist + 22]);
        frags[l2[drawlist + 22]].draw(canvas);
        v[drawlist + 22] = in[drawlist + 22] + durationl[drawlist + 22];
        in[drawlist + 23] = v[drawlist + 22];

        Drawable n23 = frags[l[drawlist + 23]].mutate();
        n23.setBounds(dr1 + (dr2 * in[drawlist + 23]), tn[ids[drawlist + 23]], dr1 + dr2 * (in[drawlist + 23] + 1), bn[ids[drawlist + 23]]);
        frags[l[drawlist + 23]].draw(canvas);
        Drawable b23 = frags[l2[drawlist + 23]].mutate();
        b23.setBounds(dr1 + (dr2 * in[drawlist + 23]) - (w / 80), topFrags2[drawlist + 23], dr1 + dr2 * (in[drawlist + 23] + 1) - (w / 80), bottomFrags2[drawlist + 23]);
        frags[l2[drawlist + 23]].draw(canvas);
        v[drawlist + 23] = in[drawlist + 23] + durationl[drawlist + 23];
        in[drawlist + 24] = v[drawlist + 23];

       // startMessage runs after the fragments, so its image covers them; anim1 is 1 for the start
       // step, 2 after a game over and 6 after a stage marker.
       if(anim1 > 0) {
            startMessage(canvas);
            }

        // Drawn with textPaint at a fixed size of 20, whatever the view size.
        canvas.drawText("Life: " + lives, 10f, 40f, textPaint);

        // Every fragment's x depends on dr1, so lowering it by T moves the whole track left T
        // pixels per frame; with T = 2 and dr2 = 27 a step moves one duration unit in about 14
        // frames.
        Lf = Lf - T;
        Rt = Rt - T;
        dr1 -= T;

    }

    // This unconditional request keeps onDraw running continuously, during loading as well.
    invalidate();
}

    /**
     * Saves the scroll position and step counters as the checkpoint that ghostTalker restores
     * after a game over, refills lives from life, then judges the current frame through bit2.
     * followthegost calls it when play first starts, and ghostTalker calls it to restart when
     * loopnum is 1.
     */
    private void starter(Canvas canvas){
            timeLoopL = Lf;
            timeLoopR = Rt;
            timeLoopdr = dr1;
            drawlistLoop = drawlist;
            loopselector = selector;
            loopermutator = permutator;
            lives = life;
            bit2(canvas);
    }

    /**
     * Like starter, but it moves selector on by one instead of saving a checkpoint; permutator is
     * not changed. ghostTalker calls it when loopnum is 2.
     */
    private void bit1(Canvas canvas){
        selector++;
        lives = life;
        bit2(canvas);
    }

    /**
     * Runs once per frame while play is true. It clears the per-frame key flags, maps every active
     * pointer to a key, storing the key number in generator[slot] and drawing the key highlight,
     * then copies the flags into the l and kn fields. Finally it judges step selector: once its
     * note box's left edge passes x = w/5, the keys in slots 0 and 1 must equal the step's id and
     * chord in either order; once its right edge passes too, the step counts as missed.
     */
    private void bit2(Canvas canvas)
    {
        // reset the per-frame key flags
        E1 = 0;
        F1 = 0;
        Fm1 = 0;
        G1 = 0;
        Gm1 = 0;
        A1 = 0;
        Am1 = 0;
        B1 = 0;
        C2 = 0;
        Cm2 = 0;
        D2 = 0;
        Dm2 = 0;
        E2 = 0;
        F2 = 0;
        Fm2 = 0;
        G2 = 0;
        Gm2 = 0;
        A2 = 0;
        Am2 = 0;
        B2 = 0;
        C3 = 0;
        Cm3 = 0;
        D3 = 0;
        Dm3 = 0;
        E3 = 0;
        F3 = 0;
        Fm3 = 0;
        G3 = 0;
        Gm3 = 0;
        A3 = 0;
        Am3 = 0;
        B3 = 0;
        C4 = 0;
        Cm4 = 0;
        D4 = 0;
        Dm4 = 0;
        E4 = 0;
        F4 = 0;
        Fm4 = 0;
        G4 = 0;
        Gm4 = 0;
        A4 = 0;
        Am4 = 0;
        B4 = 0;
        C5 = 0;
        Cm5 = 0;
        D5 = 0;
        Dm5 = 0;
        E5 = 0;
        F5 = 0;
        Fm5 = 0;
        G5 = 0;
        Gm5 = 0;
        A5 = 0;
        Am5 = 0;
        B5 = 0;
        C6 = 0;
        // Neighbour flags start at 0 on each frame and are set below only by keys touched in this
        // frame, then published to the kn fields at the end.
        b3k = 0;
        c4k = 0;
        d4k = 0;
        e4k = 0;
        f4k = 0;
        g4k = 0;
        a4k = 0;
        b4k = 0;
        c5k = 0;
        d5k = 0;
        e5k = 0;
        f5k = 0;
        g5k = 0;
        a5k = 0;
        b5k = 0;
        c6k = 0;
        am3k = 0;
        cm4k = 0;
        dm4k = 0;
        fm4k = 0;
        gm4k = 0;
        am4k = 0;
        cm5k = 0;
        dm5k = 0;
        fm5k = 0;
        gm5k = 0;
        am5k = 0;
        cm6k = 0;
        f3rk = 0;
        g3rk = 0;
        a3rk = 0;
        b3rk = 0;
        c4rk = 0;
        d4rk = 0;
        e4rk = 0;
        f4rk = 0;
        g4rk = 0;
        a4rk = 0;
        b4rk = 0;
        c5rk = 0;
        d5rk = 0;
        e5rk = 0;
        f5rk = 0;
        g5rk = 0;
        a5rk = 0;
        b5rk = 0;
        c6rk = 0;
        d6rk = 0;
        e6rk = 0;
        f6rk = 0;
        fm3rk = 0;
        gm3rk = 0;
        am3rk = 0;
        cm4rk = 0;
        dm4rk = 0;
        fm4rk = 0;
        gm4rk = 0;
        am4rk = 0;
        cm5rk = 0;
        dm5rk = 0;
        fm5rk = 0;
        gm5rk = 0;
        am5rk = 0;
        cm6rk = 0;
        dm6rk = 0;

        ////// TOUCH EVENT //////
        int pointerCount = mActivePointers.size();
        for (int i = 0; i < pointerCount; i++) {
            PointF point = mActivePointers.valueAt(i);
            if (play) {
                nx = 1.0F;
                //////////////// SHARP KEYS //////////////////
                // Middle row: between 131/270 and 199/270 of the height
                if (point.y > h * 131/270 && point.y < h * 199/270) {
                    // Left Hand Side Octaves
                    if (point.x < w / 2) {
                        // Key bands use integer fractions of w and h. For a 1080 by 1080 view this
                        // row spans y 524 to 796, and w/8 = 135, 3w/16 = 202, w/4 = 270, so x =
                        // 150 selects cm4. A point exactly on a boundary, such as x = 135, matches
                        // neither side and leaves its generator slot unchanged.
                        if (point.x < w / 4) {
                            if (point.x < w / 8) {
                                // Each held key loads its highlight drawable from resources again
                                // on every frame.
                                Drawable rect = getResources().getDrawable(R.drawable.am3cr, null);
                                // the highlight image covers the whole view
                                rect.setBounds(0, 0, w, h);
                                am3log = 1;
                                am3 = 1;
                                // This row writes the m-key numbers 1, 4, 6, 9, 11, 13, 16, 18,
                                // 21, 23, 25 and 28, the same values as the am3n to cm6n fields.
                                generator[i] = am3;
                                // The highlight is skipped while am3kn is 1, meaning a
                                // neighbouring key (b3 sets am3k) was touched on the previous
                                // frame; the key still counts in generator.
                                if (am3kn == 0){
                                    rect.draw(canvas);
                                }
                                Am3 = 1;
                                b3k = 1;
                            }
                            if (point.x > w / 8) {
                                if (point.x < w * 3 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.cm4cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    cm4log = 1;
                                    cm4 = 4;
                                    generator[i] = cm4;
                                    if (cm4kn == 0){
                                        rect.draw(canvas);
                                    }
                                    Cm4 = 1;
                                    c4k = 1;
                                    d4k = 1;
                                }
                                if (point.x > w * 3 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.dm4cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    dm4log = 1;
                                    dm4 = 6;
                                    generator[i] = dm4;
                                    if (dm4kn == 0){
                                        rect.draw(canvas);
                                    }
                                    Dm4 = 1;
                                    d4k = 1;
                                    e4k = 1;
                                }
                            }
                        }
                        // Second quarter of this row: fm4 below 11w/32, gm4 up to 13w/32 and am4
                        // up to w/2; for w = 1080 the splits fall at 371 and 438.
                        if (point.x > w / 4) {
                            if (point.x < w * 11 / 32) {
                                Drawable rect = getResources().getDrawable(R.drawable.fm4cr, null);
                                rect.setBounds(0, 0, w, h);
                                fm4log = 1;
                                fm4 = 9;
                                generator[i] = fm4;
                                if (fm4kn == 0){
                                    rect.draw(canvas);
                                }
                                Fm4 = 1;
                                f4k = 1;
                                g4k = 1;
                            }
                            if (point.x > w * 11 / 32) {
                                if (point.x < w * 13 / 32) {
                                    Drawable rect = getResources().getDrawable(R.drawable.gm4cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    gm4log = 1;
                                    gm4 = 11;
                                    generator[i] = gm4;
                                    if (gm4kn == 0){
                                        rect.draw(canvas);
                                    }
                                    Gm4 = 1;
                                    g4k = 1;
                                    a4k = 1;
                                }
                                if (point.x > w * 13 / 32) {
                                    Drawable rect = getResources().getDrawable(R.drawable.am4cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    am4log = 1;
                                    am4 = 13;
                                    generator[i] = am4;
                                    if (am4kn == 0){
                                        rect.draw(canvas);
                                    }
                                    Am4 = 1;
                                    a4k = 1;
                                    b4k = 1;
                                }
                            }
                        }
                    }
                    // Right Hand Side Octaves
                    if (point.x > w / 2) {
                        // The right half repeats the pattern from w/2: cm5 below 19w/32, dm5 up to
                        // 21w/32, fm5 up to 3w/4, then gm5, am5 and cm6 split at 13w/16 and
                        // 29w/32.
                        if (point.x < w * 3 / 4) {
                            if (point.x < w * 19 / 32) {
                                Drawable rect = getResources().getDrawable(R.drawable.cm5cr, null);
                                rect.setBounds(0, 0, w, h);
                                cm5log = 1;
                                cm5 = 16;
                                generator[i] = cm5;
                                if (cm5kn == 0){
                                    rect.draw(canvas);
                                }
                                Cm5 = 1;
                                c5k = 1;
                                d5k = 1;
                            }
                            if (point.x > w * 19 / 32) {
                                if (point.x < w * 21 / 32) {
                                    Drawable rect = getResources().getDrawable(R.drawable.dm5cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    dm5log = 1;
                                    dm5 = 18;
                                    generator[i] = dm5;
                                    if (dm5kn == 0){
                                        rect.draw(canvas);
                                    }
                                    Dm5 = 1;
                                    d5k = 1;
                                    e5k = 1;
                                }
                                if (point.x > w * 21 / 32) {
                                    Drawable rect = getResources().getDrawable(R.drawable.fm5cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    fm5log = 1;
                                    fm5 = 21;
                                    generator[i] = fm5;
                                    if (fm5kn == 0){
                                        rect.draw(canvas);
                                    }
                                    Fm5 = 1;
                                    f5k = 1;
                                    g5k = 1;
                                }
                            }
                        }
                        if (point.x > w * 3 / 4) {
                            if (point.x < w * 13 / 16) {
                                Drawable rect = getResources().getDrawable(R.drawable.gm5cr, null);
                                rect.setBounds(0, 0, w, h);
                                gm5log = 1;
                                gm5 = 23;
                                generator[i] = gm5;
                                if (gm5kn == 0){
                                    rect.draw(canvas);
                                }
                                Gm5 = 1;
                                g5k = 1;
                                a5k = 1;
                            }
                            if (point.x > w * 13 / 16) {
                                if (point.x < w * 29 / 32) {
                                    Drawable rect = getResources().getDrawable(R.drawable.bm5cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    am5log = 1;
                                    am5 = 25;
                                    generator[i] = am5;
                                    if (am5kn == 0){
                                        rect.draw(canvas);
                                    }
                                    Am5 = 1;
                                    a5k = 1;
                                    b5k = 1;
                                }
                                if (point.x > w * 29 / 32) {
                                    Drawable rect = getResources().getDrawable(R.drawable.cm6cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    cm6log = 1;
                                    cm6 = 28;
                                    generator[i] = cm6;
                                    if (cm6kn == 0){
                                        rect.draw(canvas);
                                    }
                                    Cm6 = 1;
                                    c6k = 1;
                                }
                            }
                        }
                    }
                }
                //////////////// WHITE KEYS //////////////////
                // Lower row: below 199/270 of the height
                if (point.y > h * 199/270) {
                    // Left Hand Side Octaves
                    if (point.x < w / 2) {
                        if (point.x < w / 4) {
                            if (point.x < w / 8) {
                                // The lower row splits the width into 16 keys, each w/16 wide: for
                                // w = 1080, x = 700 lies between 5w/8 = 675 and 11w/16 = 742 and
                                // selects e5, key number 19.
                                if (point.x < w / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.b3cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    b3log = 1;
                                    // b3l holds the key number 2 only inside this branch, long
                                    // enough to reach generator; after the loop b3l = B3 replaces
                                    // it with the 0 or 1 touch flag, and the other lower-row l
                                    // fields behave the same way.
                                    b3l = 2;
                                    generator[i] = b3l;
                                    if (b3kn == 0){
                                        rect.draw(canvas);
                                    }
                                    B3 = 1;
                                    am3k = 1;
                                    c4k = 1;
                                }
                                if (point.x > w / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.c4cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    c4log = 1;
                                    c4l = 3;
                                    generator[i] = c4l;
                                    if (c4kn == 0){
                                        rect.draw(canvas);
                                    }
                                    C4 = 1;
                                    b4k = 1;
                                    cm4k = 1;
                                    cm4k = 1;
                                }
                            }
                            if (point.x > w / 8) {
                                if (point.x < w * 3 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.d4cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    d4log = 1;
                                    d4l = 5;
                                    generator[i] = d4l;
                                    if (d4kn == 0){
                                        rect.draw(canvas);
                                    }
                                    D4 = 1;
                                    c4k = 1;
                                    cm4k = 1;
                                    dm4k= 1;
                                    e4k = 1;
                                }
                                if (point.x > w * 3 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.e4cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    e4log = 1;
                                    e4l = 7;
                                    generator[i] = e4l;
                                    if (e4kn == 0){
                                        rect.draw(canvas);
                                    }
                                    E4 = 1;
                                    d4k = 1;
                                    dm4k = 1;
                                    f4k = 1;
                                }
                            }
                        }
                        if (point.x > w / 4) {
                            if (point.x < w * 3 / 8) {
                                if (point.x < w * 5 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.f4cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    f4log = 1;
                                    f4l = 8;
                                    generator[i] = f4l;
                                    if (f4kn == 0){
                                        rect.draw(canvas);
                                    }
                                    F4 = 1;
                                    e4k = 1;
                                    fm4k = 1;
                                    g4k = 1;
                                }
                                if (point.x > w * 5 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.g4cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    g4log = 1;
                                    g4l = 10;
                                    generator[i] = g4l;
                                    if (g4kn == 0){
                                        rect.draw(canvas);
                                    }
                                    G4 = 1;
                                    f4k = 1;
                                    fm4k = 1;
                                    gm4k = 1;
                                    a4k = 1;
                                }
                            }
                            if (point.x > w * 3 / 8) {
                                if (point.x < w * 7 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.a4cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    a4log = 1;
                                    a4l = 12;
                                    generator[i] = a4l;
                                    if (a4kn == 0){
                                        rect.draw(canvas);
                                    }
                                    A4 = 1;
                                    g4k = 1;
                                    gm4k = 1;
                                    am4k = 1;
                                    b4k = 1;
                                }
                                if (point.x > w * 7 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.b4cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    b4log = 1;
                                    b4l = 14;
                                    generator[i] = b4l;
                                    if (b4kn == 0){
                                        rect.draw(canvas);
                                    }
                                    B4 = 1;
                                    a4k = 1;
                                    am4k = 1;
                                    c5k = 1;
                                }
                            }
                        }
                    }
                    // Right Hand Side Octaves
                    if (point.x > w / 2) {
                        // The right half of the lower row repeats the left half's split from w/2,
                        // writing 15, 17, 19, 20, 22, 24, 26 and 27 from left to right.
                        if (point.x < w * 3 / 4) {
                            if (point.x < w * 5 / 8) {
                                if (point.x < w * 9 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.c5cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    c5log = 1;
                                    c5l = 15;
                                    generator[i] = c5l;
                                    if (c5kn == 0){
                                        rect.draw(canvas);
                                    }
                                    C5 = 1;
                                    b5k = 1;
                                    cm5k = 1;
                                    d5k = 1;
                                }
                                if (point.x > w * 9 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.d5cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    d5log = 1;
                                    d5l = 17;
                                    generator[i] = d5l;
                                    if (d5kn == 0){
                                        rect.draw(canvas);
                                    }
                                    D5 = 1;
                                    c5k = 1;
                                    cm5k = 1;
                                    dm5k = 1;
                                    e5k = 1;
                                }
                            }
                            if (point.x > w * 5 / 8) {
                                if (point.x < w * 11 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.e5cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    e5log = 1;
                                    e5l = 19;
                                    generator[i] = e5l;
                                    if (e5kn == 0){
                                        rect.draw(canvas);
                                    }
                                    d5k = 1;
                                    dm5k = 1;
                                    f5k = 1;
                                    E5 = 1;
                                }
                                if (point.x > w * 11 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.f5cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    f5log = 1;
                                    f5l = 20;
                                    generator[i] = f5l;
                                    if (f5kn == 0){
                                        rect.draw(canvas);
                                    }
                                    e5k = 1;
                                    fm5k = 1;
                                    gm5k = 1;
                                    g5k = 1;
                                    F5 = 1;
                                }
                            }
                        }
                        if (point.x > w * 3 / 4) {
                            if (point.x < w * 7 / 8) {
                                if (point.x < w * 13 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.g5cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    g5log = 1;
                                    g5l = 22;
                                    generator[i] = g5l;
                                    if (g5kn == 0){
                                        rect.draw(canvas);
                                    }
                                    f5k = 1;
                                    fm5k = 1;
                                    gm5k = 1;
                                    a5k = 1;
                                    G5 = 1;
                                }
                                if (point.x > w * 13 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.a5cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    a5log = 1;
                                    a5l = 24;
                                    generator[i] = a5l;
                                    if (a5kn == 0){
                                        rect.draw(canvas);
                                    }
                                    g5k = 1;
                                    gm5k = 1;
                                    am5k = 1;
                                    b5k = 1;
                                    A5 = 1;
                                }
                            }
                            if (point.x > w * 7 / 8) {
                                if (point.x < w * 15 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.b5cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    b5log = 1;
                                    b5l = 26;
                                    generator[i] = b5l;
                                    if (b5kn == 0){
                                        rect.draw(canvas);
                                    }
                                    b5l = 26;
                                    a5k = 1;
                                    am5k = 1;
                                    c6k = 1;
                                    B5 = 1;
                                }
                                if (point.x > w * 15 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.c6cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    c6log = 1;
                                    c6l = 27;
                                    generator[i] = c6l;
                                    if (c6kn == 0){
                                        rect.draw(canvas);
                                    }
                                    b5k = 1;
                                    cm6k = 1;
                                    C6 = 1;
                                }
                            }
                        }
                    }
                }
            }
        }
        // copy this frame's key flags into the saved state
        e1l = E1;
        f1l = F1;
        fm1l = Fm1;
        g1l = G1;
        gm1l = Gm1;
        a1l = A1;
        am1l = Am1;
        b1l = B1;
        c2l = C2;
        cm2l = Cm2;
        d2l = D2;
        dm2l = Dm2;
        e2l = E2;
        f2l = F2;
        fm2l = Fm2;
        g2l = G2;
        gm2l = Gm2;
        a2l = A2;
        am2l = Am2;
        b2l = B2;
        c3l = C3;
        cm3l = Cm3;
        d3l = D3;
        dm3l = Dm3;
        e3l = E3;
        f3l = F3;
        fm3l = Fm3;
        g3l = G3;
        gm3l = Gm3;
        a3l = A3;
        am3l = Am3;
        b3l = B3;
        c4l = C4;
        cm4l = Cm4;
        d4l = D4;
        dm4l = Dm4;
        e4l = E4;
        f4l = F4;
        fm4l = Fm4;
        g4l = G4;
        gm4l = Gm4;
        a4l = A4;
        am4l = Am4;
        b4l = B4;
        c5l = C5;
        cm5l = Cm5;
        d5l = D5;
        dm5l = Dm5;
        e5l = E5;
        f5l = F5;
        fm5l = Fm5;
        g5l = G5;
        gm5l = Gm5;
        a5l = A5;
        am5l = Am5;
        b5l = B5;
        c6l = C6;
        // publish the neighbour-key flags for the next frame
        b3kn = b3k;
        c4kn = c4k;
        d4kn = d4k;
        e4kn = e4k;
        f4kn = f4k;
        g4kn = g4k;
        a4kn = a4k;
        b4kn = b4k;
        c5kn = c5k;
        d5kn = d5k;
        e5kn = e5k;
        f5kn = f5k;
        g5kn = g5k;
        a5kn = a5k;
        b5kn = b5k;
        c6kn = c6k;
        am3kn = am3k;
        cm4kn = cm4k;
        dm4kn = dm4k;
        fm4kn = fm4k;
        gm4kn = gm4k;
        am4kn = am4k;
        cm5kn = cm5k;
        dm5kn = dm5k;
        fm5kn = fm5k;
        gm5kn = gm5k;
        am5kn = am5k;
        cm6kn = cm6k;
        // likewise for the rk flags
        e3rkn = e3rk;
        f3rkn = f3rk;
        g3rkn = g3rk;
        a3rkn = a3rk;
        b3rkn = b3rk;
        c4rkn = c4rk;
        d4rkn = d4rk;
        e4rkn = e4rk;
        f4rkn = f4rk;
        g4rkn = g4rk;
        a4rkn = a4rk;
        b4rkn = b4rk;
        c5rkn = c5rk;
        d5rkn = d5rk;
        e5rkn = e5rk;
        f5rkn = f5rk;
        g5rkn = g5rk;
        a5rkn = a5rk;
        b5rkn = b5rk;
        c6rkn = c6rk;
        d6rkn = d6rk;
        e6rkn = e6rk;
        f6rkn = f6rk;
        fm3rkn = fm3rk;
        gm3rkn = gm3rk;
        am3rkn = am3rk;
        cm4rkn = cm4rk;
        dm4rkn = dm4rk;
        fm4rkn = fm4rk;
        gm4rkn = gm4rk;
        am4rkn = am4rk;
        cm5rkn = cm5rk;
        dm5rkn = dm5rk;
        fm5rkn = fm5rk;
        gm5rkn = gm5rk;
        am5rkn = am5rk;
        cm6rkn = cm6rk;
        dm6rkn = dm6rk;
        ////////// GAME BOARD LOGIC STARTS HERE ///////
        // duration, note id and chord id of the current step
        int duration = durationl[selector];
        int id = ids[selector];
        int chord = chords[selector];
        // X positions of the current and the next note
        int currentX=dr1+dr2*(in[permutator+1]);
        // nextX is currentX + dr2, the right edge of the judged step's note box, not the next
        // step's position. permutator + 1 equals selector wherever both advance together.
        int nextX=dr1+dr2*(in[permutator+1]+1);
        // Stored for onDraw, which shows these drawables while T is 0.
        failId = fail[selector];
        failChordId = chordsFail[selector];
        if (currentX > w/5 && id == generator[0]){  // pressed before the note reached the line
            // nxLog blocks the hit test below until onTouchEvent clears it on a finger lift; only
            // slot 0 is checked for an early press.
            nxLog = 1;
        }
        // Example with w = 1080, dr1 = 270, dr2 = 27 and T = 2: step 1 starts at currentX = 297,
        // passes w/5 = 216 after about 41 frames, and is missed when nextX drops below 216 at
        // about frame 55, which leaves about 14 frames in which the pair counts.
        if (currentX < w/5){   // time to log the score
            if (nextX < w/5){  // note missed --> lose a life, reset time window and bonus
                // Zeroing T stops the scroll and makes onDraw show the fail overlays until a
                // correct pair raises logT and onDraw recomputes T on the next frame.
                logT = 0;
                T = 0;
                bonuslog = 0;
                // The paused step stays past the line on every later frame, so logscore limits the
                // penalty to one; only a correct pair resets it to 0.
                if (logscore == 0) {
                    score = score - 1;
                    lives = lives - 1;
                    logscore = 1;
                }
                // Losing the last life, lives going from 0 to -1, takes bit3's game-over branch.
                if (lives < 0){
                    bit3(canvas);
                }
                // Marker steps reach bit3 through this missed-step path when their box passes the
                // line, after the decrement above. Both bit3 calls can run in one frame; the
                // loganim guard makes the second one do nothing.
                if (id >= 55) { // last note passed: go to the end screen
                    bit3(canvas);
                }
            }
            // Both fingers must match, with the note and the chord in either order across the
            // first two pointer slots.
            // Touches in slots 2 and up never count here.
            if (id == generator[0] && chord == generator[1] || id == generator[1] && chord == generator[0]) {
                // For a step whose chord is 0, the match needs slot 1 to hold 0, for example one
                // finger on the note after every lift cleared generator. A correct pair moves
                // selector and permutator on together, so the next step becomes the judged one.
                if (nxLog == 0) {
                    selector = selector + 1;  // increase counter/selector
                    permutator = permutator + 1;
                    logT = 1;
                    // SoundPool.play(sample, left volume 1, right volume 1, priority 1, no loop,
                    // rate 1) starts the note and the chord together.
                    sp1.play(sounds[id],1,1,1,0,1);
                    sp1.play(sounds[chord],1,1,1,0,1);
                    // Once selector has passed 5, drawlist grows once per correct hit.
                    if (selector>5){
                        drawlist = drawlist + 1;
                    }
                    // Resets the per-step guards: logscore allows the penalty for the next miss
                    // and loganim re-arms bit3.
                    logasighn = 0;
                    bonuslog = 1;
                    logscore = 0;
                    loganim = 0;
                }
            }
        }
    }

    /**
     * Runs when a marker step passes the line or lives drop below zero, guarded by loganim so that
     * its body acts once until the next correct pair. With lives left it stops play, starts the
     * applause and either finishes the level on id 55 or prepares the next stage on an id above
     * 100; with lives below zero it stops play and raises the game-over prompt.
     */
    private  void bit3(Canvas canvas)
    {
if (lives>=0)
{
    play=false;
    // aplausos is created by AsincClass4, which runs before loaded turns true and play can start.
    aplausos.start();
    if(loganim==0) {
            // id 55 ends the level: free the sounds and open mwriter with the results
            if (ids[selector] == 55) {
                // Both audio objects are released before leaving, and the statics loader,
                // tempoLoaderStart and list are reset, as chanelc does, so the next game view
                // starts loading from stage 0.
                if (sp1 != null) {
                    sp1.release();
                    sp1 = null;
                }

                if (aplausos != null) {
                    aplausos.stop();
                    aplausos.release();
                    aplausos = null;
                }
                loader = 0;
                tempoLoaderStart = 0;
                list = 1;

                // mwriter receives the five level values read in the constructor, plus id = levelp
                // + 1; with the default levelp 2 it gets 3.
                intent = new Intent().setClass(getContext(), mwriter.class);
                intent.putExtra("mlevD1", val[1]);
                intent.putExtra("rlevD1", val[2]);
                intent.putExtra("rlevD2", val[3]);
                intent.putExtra("rlevD3", val[4]);
                intent.putExtra("flevD1", val[5]);
                intent.putExtra("id", levelp + 1);
                ((Activity) getContext()).startActivity(intent);
                ((Activity) getContext()).finish();
                loganim = 1;
            }
            // ids above 100 move on to the next stage
            if (ids[selector] > 100) {
                stage++;
                // lifeget and tempoget need an entry at the new stage. ghostTalker6 copies life
                // into lives when the player resumes, and the new tempo applies when logT makes
                // onDraw recompute T.
                life = lifeget[stage];
                tempo = tempoget[stage];
                // anim1 = 6 makes startMessage show ghostTalker6's prompt on the following frames.
                anim1 = 6;
            }

            // Set even when neither marker branch matched, so further calls do nothing until the
            // next correct pair.
            loganim = 1;
    }
}
        // Reached only with loganim 0: anim1 = 2 makes startMessage run ghostTalker, which waits
        // for a touch in the upper half, and looper goes up by one per game over.
        if (lives<0&&loganim==0)
        {
            play=false;
            loganim=1;
            anim1=2;
            looper++;

        }


        }
    /**
     * Runs from the SoundPool callback once the last sample has loaded. Starting at fLoad it
     * appends 42 fixed steps, the end marker 55 first and then 41 note steps of duration 2 or 6,
     * so the 24-slot look-ahead in onDraw finds entries past the song's end. It then calls
     * initloading4, which needs list one past the last written slot.
     */
    private  void initloading3()
    {
        // list is the write cursor here; when this method returns it equals fLoad + 42.
        list=fLoad;
        // The marker step takes duration 2, so the steps drawn after it keep the usual spacing,
        // and initloading4 gives it the empty fragment 1.
        durationl[list]=2;
        ids[list]=55;
        list++;
        durationl[list]=2;
        ids[list]=f5n;
        list++;

        durationl[list]=2;
        ids[list]=e5n;
        list++;

        // A duration 6 step is three times as wide as a duration 2 step: with dr2 = 27 the next
        // step starts 162 pixels later instead of 54.
        durationl[list]=6;
        ids[list]=d5n;
        list++;
        durationl[list]=2;
        ids[list]=g4n;
        list++;
        durationl[list]=2;
        ids[list]=e5n;
        list++;
        durationl[list]=2;
        ids[list]=d5n;
        list++;
        durationl[list]=6;
        ids[list]=c5n;
        list++;
        durationl[list]=2;
        ids[list]=f4n;
        list++;
        durationl[list]=2;
        ids[list]=d5n;
        list++;
        durationl[list]=2;
        ids[list]=c5n;
        list++;
        durationl[list]=2;
        ids[list]=b4n;
        list++;
        durationl[list]=2;
        ids[list]=e4n;
        list++;
        durationl[list]=2;
        ids[list]=e4n;
        list++;
        durationl[list]=2;
        ids[list]=e5n;
        list++;
        durationl[list]=2;
        ids[list]=e5n;
        list++;
        durationl[list]=6;
        ids[list]=d5n;
        list++;
        durationl[list]=2;
        ids[list]=g4n;
        list++;
        durationl[list]=2;
        ids[list]=e5n;
        list++;
        durationl[list]=2;
        ids[list]=d5n;
        list++;
        durationl[list]=6;
        ids[list]=c5n;
        list++;
        durationl[list]=2;
        ids[list]=f4n;
        list++;
        durationl[list]=2;
        ids[list]=d5n;
        list++;
        durationl[list]=2;
        ids[list]=c5n;
        list++;
        durationl[list]=2;
        ids[list]=b4n;
        list++;

        durationl[list]=2;
        ids[list]=e4n;
        list++;

        durationl[list]=2;
        ids[list]=e4n;
        list++;
        durationl[list]=2;
        ids[list]=e5n;
        list++;

        durationl[list]=2;
        ids[list]=e5n;
        list++;

        durationl[list]=6;
        ids[list]=d5n;
        list++;

        durationl[list]=2;
        ids[list]=g4n;
        list++;

        durationl[list]=2;
        ids[list]=e5n;
        list++;

        durationl[list]=2;
        ids[list]=d5n;
        list++;

        durationl[list]=6;
        ids[list]=c5n;
        list++;

        durationl[list]=2;
        ids[list]=f4n;
        list++;

        durationl[list]=2;
        ids[list]=d5n;
        list++;

        durationl[list]=2;
        ids[list]=c5n;
        list++;

        durationl[list]=2;
        ids[list]=b4n;
        list++;

        durationl[list]=2;
        ids[list]=e4n;
        list++;

        durationl[list]=2;
        ids[list]=e4n;
        list++;

        durationl[list]=2;
        ids[list]=e5n;
        list++;

        durationl[list]=2;
        ids[list]=e5n;
        list++;

        finalscore[1]=17;
        finalscore[2]=48;
        finalscore[3]=2;
        // initloading4 derives fragment indexes and fail drawables for every slot from 1 to
        // list-1, the steps just written included.
        initloading4();
    }

    // Maps each note id and chord id to its fail drawable and its length index,
    // then sets the vertical fragment offsets of each chord.
    private void initloading4(){
        // Fail drawables are chosen by key number, for note ids and chord ids alike. An id without
        // a case, such as 102 to 105, leaves its fail slot at 0.
        for (int i=1; i<list; i++){
            switch (ids[i]) {
                case 1: fail[i] = R.drawable.am3fail;
                    break;
                case 2: fail[i] = R.drawable.si3fail;
                    break;
                case 3: fail[i] = R.drawable.do4fail;
                    break;
                case 4: fail[i] = R.drawable.cm4fail;
                    break;
                case 5: fail[i] = R.drawable.re4fail;
                    break;
                case 6: fail[i] = R.drawable.dm4fail;
                    break;
                case 7: fail[i] = R.drawable.mi4fail;
                    break;
                case 8: fail[i] = R.drawable.fa4fail;
                    break;
                case 9: fail[i] = R.drawable.fm4fail;
                    break;
                case 10: fail[i] = R.drawable.sol4fail;
                    break;
                case 11: fail[i] = R.drawable.gm4fail;
                    break;
                case 12: fail[i] = R.drawable.la4fail;
                    break;
                case 13: fail[i] = R.drawable.lam4fail;
                    break;
                case 14: fail[i] = R.drawable.si4fail;
                    break;
                case 15: fail[i] = R.drawable.do5fail;
                    break;
                case 16: fail[i] = R.drawable.dom5fail;
                    break;
                case 17: fail[i] = R.drawable.re5fail;
                    break;
                case 18: fail[i] = R.drawable.dm5fail;
                    break;
                case 19: fail[i] = R.drawable.mi5fail;
                    break;
                case 20: fail[i] = R.drawable.fa5fail;
                    break;
                case 21: fail[i] = R.drawable.fm5fail;
                    break;
                case 22: fail[i] = R.drawable.sol5fail;
                    break;
                case 23: fail[i] = R.drawable.gm5fail;
                    break;
                case 24: fail[i] = R.drawable.la5fail;
                    break;
                case 25: fail[i] = R.drawable.lam5fail;
                    break;
                case 26: fail[i] = R.drawable.si5fail;
                    break;
                case 27: fail[i] = R.drawable.do6fail;
                    break;
                // The end marker 55 is given the same fail drawable as key 26.
                case 55: fail[i] = R.drawable.si5fail;
                    break;
            }

            // Chord 0 means a step without a chord; it maps to the empt drawable so the chord
            // overlay shows nothing.
            switch (chords[i]) {
                case 0: chordsFail[i] = R.drawable.empt;
                    break;
                case 1: chordsFail[i] = R.drawable.am3fail;
                    break;
                case 2: chordsFail[i] = R.drawable.si3fail;
                    break;
                case 3: chordsFail[i] = R.drawable.do4fail;
                    break;
                case 4: chordsFail[i] = R.drawable.cm4fail;
                    break;
                case 5: chordsFail[i] = R.drawable.re4fail;
                    break;
                case 6: chordsFail[i] = R.drawable.dm4fail;
                    break;
                case 7: chordsFail[i] = R.drawable.mi4fail;
                    break;
                case 8: chordsFail[i] = R.drawable.fa4fail;
                    break;
                case 9: chordsFail[i] = R.drawable.fm4fail;
                    break;
                case 10: chordsFail[i] = R.drawable.sol4fail;
                    break;
                case 11: chordsFail[i] = R.drawable.gm4fail;
                    break;
                case 12: chordsFail[i] = R.drawable.la4fail;
                    break;
                case 13: chordsFail[i] = R.drawable.lam4fail;
                    break;
                case 14: chordsFail[i] = R.drawable.si4fail;
                    break;
                case 15: chordsFail[i] = R.drawable.do5fail;
                    break;
                case 16: chordsFail[i] = R.drawable.dom5fail;
                    break;
                case 17: chordsFail[i] = R.drawable.re5fail;
                    break;
                case 18: chordsFail[i] = R.drawable.dm5fail;
                    break;
                case 19: chordsFail[i] = R.drawable.mi5fail;
                    break;
                case 20: chordsFail[i] = R.drawable.fa5fail;
                    break;
                case 21: chordsFail[i] = R.drawable.fm5fail;
                    break;
                case 22: chordsFail[i] = R.drawable.sol5fail;
                    break;
                case 23: chordsFail[i] = R.drawable.gm5fail;
                    break;
                case 24: chordsFail[i] = R.drawable.la5fail;
                    break;
                case 25: chordsFail[i] = R.drawable.lam5fail;
                    break;
                case 26: chordsFail[i] = R.drawable.si5fail;
                    break;
                case 27: chordsFail[i] = R.drawable.do6fail;
                    break;
                case 55: chordsFail[i] = R.drawable.si5fail;
                    break;
            }
        }
        // Fragment index = group base + duration offset, with offsets 0 to 5 for durations 1, 2,
        // 3, 4, 6 and 8. Bases: 2 (key 1), 8 (2), 14 (3), 20 (4), 26 (5, 7, 8, 10, 12, 14), 32 (6,
        // 9, 11, 13), 38 (15, 17, 19, 20, 22), 44 (16, 18, 21, 23), 50 (24), 56 (25), 62 (26), 79
        // (27). Example: key 17 with duration 6 gives 38 + 4 = 42.
        for (int i=1; i<list; i++){
            // A duration not listed (5, 7, 9 to 11 or above 12) leaves l and l2 at their defaults
            // for that step.
            if (durationl[i] == 1) {
                switch (ids[i]) {
                    case 0: l[i] = 1;
                        break;
                    case 1: l[i] = 2;
                        break;
                    case 2: l[i] = 8;
                        break;
                    case 3: l[i] = 14;
                        break;
                    case 4: l[i] = 20;
                        break;
                    case 5: l[i] = 26;
                        break;
                    case 6: l[i] = 32;
                        break;
                    case 7: l[i] = 26;
                        break;
                    case 8: l[i] = 26;
                        break;
                    case 9: l[i] = 32;
                        break;
                    case 10: l[i] = 26;
                        break;
                    case 11: l[i] = 32;
                        break;
                    case 12: l[i] = 26;
                        break;
                    case 13: l[i] = 32;
                        break;
                    case 14: l[i] = 26;
                        break;
                    case 15: l[i] = 38;
                        break;
                    case 16: l[i] = 44;
                        break;
                    case 17: l[i] = 38;
                        break;
                    case 18: l[i] = 44;
                        break;
                    case 19: l[i] = 38;
                        break;
                    case 20: l[i] = 38;
                        break;
                    case 21: l[i] = 44;
                        break;
                    case 22: l[i] = 38;
                        break;
                    case 23: l[i] = 44;
                        break;
                    case 24: l[i] = 50;
                        break;
                    case 25: l[i] = 56;
                        break;
                    case 26: l[i] = 62;
                        break;
                    case 27: l[i] = 79;
                        break;
                    case 55: l[i] = 1;
                        break;
                }
            }
            // The chord table uses the same mapping with chords[i] as the key number, so a chord
            // fragment has the same shape as a note of that key and length.
            if (durationl[i] == 1) {
                switch (chords[i]) {
                    case 0: l2[i] = 1;
                        break;
                    case 1: l2[i] = 2;
                        break;
                    case 2: l2[i] = 8;
                        break;
                    case 3: l2[i] = 14;
                        break;
                    case 4: l2[i] = 20;
                        break;
                    case 5: l2[i] = 26;
                        break;
                    case 6: l2[i] = 32;
                        break;
                    case 7: l2[i] = 26;
                        break;
                    case 8: l2[i] = 26;
                        break;
                    case 9: l2[i] = 32;
                        break;
                    case 10: l2[i] = 26;
                        break;
                    case 11: l2[i] = 32;
                        break;
                    case 12: l2[i] = 26;
                        break;
                    case 13: l2[i] = 32;
                        break;
                    case 14: l2[i] = 26;
                        break;
                    case 15: l2[i] = 38;
                        break;
                    case 16: l2[i] = 44;
                        break;
                    case 17: l2[i] = 38;
                        break;
                    case 18: l2[i] = 44;
                        break;
                    case 19: l2[i] = 38;
                        break;
                    case 20: l2[i] = 38;
                        break;
                    case 21: l2[i] = 44;
                        break;
                    case 22: l2[i] = 38;
                        break;
                    case 23: l2[i] = 44;
                        break;
                    case 24: l2[i] = 50;
                        break;
                    case 25: l2[i] = 56;
                        break;
                    case 26: l2[i] = 62;
                        break;
                    case 27: l2[i] = 79;
                        break;
                    case 55: l2[i] = 1;
                        break;
                }
            }
            if (durationl[i] == 2) {
                switch (ids[i]) {
                    case 0: l[i] = 1;
                        break;
                    case 1: l[i] = 3;
                        break;
                    case 2: l[i] = 9;
                        break;
                    case 3: l[i] = 15;
                        break;
                    case 4: l[i] = 21;
                        break;
                    case 5: l[i] = 27;
                        break;
                    case 6: l[i] = 33;
                        break;
                    case 7: l[i] = 27;
                        break;
                    case 8: l[i] = 27;
                        break;
                    case 9: l[i] = 33;
                        break;
                    case 10: l[i] = 27;
                        break;
                    case 11: l[i] = 33;
                        break;
                    case 12: l[i] = 27;
                        break;
                    case 13: l[i] = 33;
                        break;
                    case 14: l[i] = 27;
                        break;
                    case 15: l[i] = 39;
                        break;
                    case 16: l[i] = 45;
                        break;
                    case 17: l[i] = 39;
                        break;
                    case 18: l[i] = 45;
                        break;
                    case 19: l[i] = 39;
                        break;
                    case 20: l[i] = 39;
                        break;
                    case 21: l[i] = 45;
                        break;
                    case 22: l[i] = 39;
                        break;
                    case 23: l[i] = 45;
                        break;
                    case 24: l[i] = 51;
                        break;
                    case 25: l[i] = 57;
                        break;
                    case 26: l[i] = 63;
                        break;
                    case 27: l[i] = 80;
                        break;
                    // Stage markers 102 to 105 are mapped only for duration 2, to the empty
                    // fragment 1; with another duration they keep the default.
                    case 102: l[i] = 1;
                        break;
                    case 103: l[i] = 1;
                        break;
                    case 104: l[i] = 1;
                        break;
                    case 105: l[i] = 1;
                        break;
                    case 55: l[i] = 1;
                        break;
                }
            }
            if (durationl[i] == 2) {
                switch (chords[i]) {
                    case 0: l2[i] = 1;
                        break;
                    case 1: l2[i] = 3;
                        break;
                    case 2: l2[i] = 9;
                        break;
                    case 3: l2[i] = 15;
                        break;
                    case 4: l2[i] = 21;
                        break;
                    case 5: l2[i] = 27;
                        break;
                    case 6: l2[i] = 33;
                        break;
                    case 7: l2[i] = 27;
                        break;
                    case 8: l2[i] = 27;
                        break;
                    case 9: l2[i] = 33;
                        break;
                    case 10: l2[i] = 27;
                        break;
                    case 11: l2[i] = 33;
                        break;
                    case 12: l2[i] = 27;
                        break;
                    case 13: l2[i] = 33;
                        break;
                    case 14: l2[i] = 27;
                        break;
                    case 15: l2[i] = 39;
                        break;
                    case 16: l2[i] = 45;
                        break;
                    case 17: l2[i] = 39;
                        break;
                    case 18: l2[i] = 45;
                        break;
                    case 19: l2[i] = 39;
                        break;
                    case 20: l2[i] = 39;
                        break;
                    case 21: l2[i] = 45;
                        break;
                    case 22: l2[i] = 39;
                        break;
                    case 23: l2[i] = 45;
                        break;
                    case 24: l2[i] = 51;
                        break;
                    case 25: l2[i] = 57;
                        break;
                    case 26: l2[i] = 63;
                        break;
                    case 27: l2[i] = 80;
                        break;
                    case 55: l2[i] = 1;
                        break;
                }
            }
            if (durationl[i] == 3) {
                switch (ids[i]) {
                    case 0: l[i] = 1;
                        break;
                    case 1: l[i] = 4;
                        break;
                    case 2: l[i] = 10;
                        break;
                    case 3: l[i] = 16;
                        break;
                    case 4: l[i] = 22;
                        break;
                    case 5: l[i] = 28;
                        break;
                    case 6: l[i] = 34;
                        break;
                    case 7: l[i] = 28;
                        break;
                    case 8: l[i] = 28;
                        break;
                    case 9: l[i] = 34;
                        break;
                    case 10: l[i] = 28;
                        break;
                    case 11: l[i] = 34;
                        break;
                    case 12: l[i] = 28;
                        break;
                    case 13: l[i] = 34;
                        break;
                    case 14: l[i] = 28;
                        break;
                    case 15: l[i] = 40;
                        break;
                    case 16: l[i] = 46;
                        break;
                    case 17: l[i] = 40;
                        break;
                    case 18: l[i] = 46;
                        break;
                    case 19: l[i] = 40;
                        break;
                    case 20: l[i] = 40;
                        break;
                    case 21: l[i] = 46;
                        break;
                    case 22: l[i] = 40;
                        break;
                    case 23: l[i] = 46;
                        break;
                    case 24: l[i] = 52;
                        break;
                    case 25: l[i] = 58;
                        break;
                    case 26: l[i] = 64;
                        break;
                    case 27: l[i] = 81;
                        break;
                    case 55: l[i] = 1;
                        break;
                }
            }
            if (durationl[i] == 3) {
                switch (chords[i]) {
                    case 0: l2[i] = 1;
                        break;
                    case 1: l2[i] = 4;
                        break;
                    case 2: l2[i] = 10;
                        break;
                    case 3: l2[i] = 16;
                        break;
                    case 4: l2[i] = 22;
                        break;
                    case 5: l2[i] = 28;
                        break;
                    case 6: l2[i] = 34;
                        break;
                    case 7: l2[i] = 28;
                        break;
                    case 8: l2[i] = 28;
                        break;
                    case 9: l2[i] = 34;
                        break;
                    case 10: l2[i] = 28;
                        break;
                    case 11: l2[i] = 34;
                        break;
                    case 12: l2[i] = 28;
                        break;
                    case 13: l2[i] = 34;
                        break;
                    case 14: l2[i] = 28;
                        break;
                    case 15: l2[i] = 40;
                        break;
                    case 16: l2[i] = 46;
                        break;
                    case 17: l2[i] = 40;
                        break;
                    case 18: l2[i] = 46;
                        break;
                    case 19: l2[i] = 40;
                        break;
                    case 20: l2[i] = 40;
                        break;
                    case 21: l2[i] = 46;
                        break;
                    case 22: l2[i] = 40;
                        break;
                    case 23: l2[i] = 46;
                        break;
                    case 24: l2[i] = 52;
                        break;
                    case 25: l2[i] = 58;
                        break;
                    case 26: l2[i] = 64;
                        break;
                    case 27: l2[i] = 81;
                        break;
                    case 55: l2[i] = 1;
                        break;
                }
            }
            if (durationl[i] == 4) {
                switch (ids[i]) {
                    case 0: l[i] = 1;
                        break;
                    case 1: l[i] = 5;
                        break;
                    case 2: l[i] = 11;
                        break;
                    case 3: l[i] = 17;
                        break;
                    case 4: l[i] = 23;
                        break;
                    case 5: l[i] = 29;
                        break;
                    case 6: l[i] = 35;
                        break;
                    case 7: l[i] = 29;
                        break;
                    case 8: l[i] = 29;
                        break;
                    case 9: l[i] = 35;
                        break;
                    case 10: l[i] = 29;
                        break;
                    case 11: l[i] = 35;
                        break;
                    case 12: l[i] = 29;
                        break;
                    case 13: l[i] = 35;
                        break;
                    case 14: l[i] = 29;
                        break;
                    case 15: l[i] = 41;
                        break;
                    case 16: l[i] = 47;
                        break;
                    case 17: l[i] = 41;
                        break;
                    case 18: l[i] = 47;
                        break;
                    case 19: l[i] = 41;
                        break;
                    case 20: l[i] = 41;
                        break;
                    case 21: l[i] = 47;
                        break;
                    case 22: l[i] = 41;
                        break;
                    case 23: l[i] = 47;
                        break;
                    case 24: l[i] = 53;
                        break;
                    case 25: l[i] = 59;
                        break;
                    case 26: l[i] = 65;
                        break;
                    case 27: l[i] = 82;
                        break;
                    case 55: l[i] = 1;
                        break;
                }
            }
            if (durationl[i] == 4) {
                switch (chords[i]) {
                    case 0: l2[i] = 1;
                        break;
                    case 1: l2[i] = 5;
                        break;
                    case 2: l2[i] = 11;
                        break;
                    case 3: l2[i] = 17;
                        break;
                    case 4: l2[i] = 23;
                        break;
                    case 5: l2[i] = 29;
                        break;
                    case 6: l2[i] = 35;
                        break;
                    case 7: l2[i] = 29;
                        break;
                    case 8: l2[i] = 29;
                        break;
                    case 9: l2[i] = 35;
                        break;
                    case 10: l2[i] = 29;
                        break;
                    case 11: l2[i] = 35;
                        break;
                    case 12: l2[i] = 29;
                        break;
                    case 13: l2[i] = 35;
                        break;
                    case 14: l2[i] = 29;
                        break;
                    case 15: l2[i] = 41;
                        break;
                    case 16: l2[i] = 47;
                        break;
                    case 17: l2[i] = 41;
                        break;
                    case 18: l2[i] = 47;
                        break;
                    case 19: l2[i] = 41;
                        break;
                    case 20: l2[i] = 41;
                        break;
                    case 21: l2[i] = 47;
                        break;
                    case 22: l2[i] = 41;
                        break;
                    case 23: l2[i] = 47;
                        break;
                    case 24: l2[i] = 53;
                        break;
                    case 25: l2[i] = 59;
                        break;
                    case 26: l2[i] = 65;
                        break;
                    case 27: l2[i] = 82;
                        break;
                    case 55: l2[i] = 1;
                        break;
                }
            }
            if (durationl[i] == 6) {
                switch (ids[i]) {
                    case 0: l[i] = 1;
                        break;
                    case 1: l[i] = 6;
                        break;
                    case 2: l[i] = 12;
                        break;
                    case 3: l[i] = 18;
                        break;
                    case 4: l[i] = 24;
                        break;
                    case 5: l[i] = 30;
                        break;
                    case 6: l[i] = 36;
                        break;
                    case 7: l[i] = 30;
                        break;
                    case 8: l[i] = 30;
                        break;
                    case 9: l[i] = 36;
                        break;
                    case 10: l[i] = 30;
                        break;
                    case 11: l[i] = 36;
                        break;
                    case 12: l[i] = 30;
                        break;
                    case 13: l[i] = 36;
                        break;
                    case 14: l[i] = 30;
                        break;
                    case 15: l[i] = 42;
                        break;
                    case 16: l[i] = 48;
                        break;
                    case 17: l[i] = 42;
                        break;
                    case 18: l[i] = 48;
                        break;
                    case 19: l[i] = 42;
                        break;
                    case 20: l[i] = 42;
                        break;
                    case 21: l[i] = 48;
                        break;
                    case 22: l[i] = 42;
                        break;
                    case 23: l[i] = 48;
                        break;
                    case 24: l[i] = 54;
                        break;
                    case 25: l[i] = 60;
                        break;
                    case 26: l[i] = 66;
                        break;
                    case 27: l[i] = 83;
                        break;
                    case 55: l[i] = 1;
                        break;
                }
            }
            if (durationl[i] == 6) {
                switch (chords[i]) {
                    case 0: l2[i] = 1;
                        break;
                    case 1: l2[i] = 6;
                        break;
                    case 2: l2[i] = 12;
                        break;
                    case 3: l2[i] = 18;
                        break;
                    case 4: l2[i] = 24;
                        break;
                    case 5: l2[i] = 30;
                        break;
                    case 6: l2[i] = 36;
                        break;
                    case 7: l2[i] = 30;
                        break;
                    case 8: l2[i] = 30;
                        break;
                    case 9: l2[i] = 36;
                        break;
                    case 10: l2[i] = 30;
                        break;
                    case 11: l2[i] = 36;
                        break;
                    case 12: l2[i] = 30;
                        break;
                    case 13: l2[i] = 36;
                        break;
                    case 14: l2[i] = 30;
                        break;
                    case 15: l2[i] = 42;
                        break;
                    case 16: l2[i] = 48;
                        break;
                    case 17: l2[i] = 42;
                        break;
                    case 18: l2[i] = 48;
                        break;
                    case 19: l2[i] = 42;
                        break;
                    case 20: l2[i] = 42;
                        break;
                    case 21: l2[i] = 48;
                        break;
                    case 22: l2[i] = 42;
                        break;
                    case 23: l2[i] = 48;
                        break;
                    case 24: l2[i] = 54;
                        break;
                    case 25: l2[i] = 60;
                        break;
                    case 26: l2[i] = 66;
                        break;
                    case 27: l2[i] = 83;
                        break;
                    case 55: l2[i] = 1;
                        break;
                }
            }
            if (durationl[i] == 8) {
                switch (ids[i]) {
                    case 0: l[i] = 1;
                        break;
                    case 1: l[i] = 7;
                        break;
                    case 2: l[i] = 13;
                        break;
                    case 3: l[i] = 19;
                        break;
                    case 4: l[i] = 25;
                        break;
                    case 5: l[i] = 31;
                        break;
                    case 6: l[i] = 37;
                        break;
                    case 7: l[i] = 31;
                        break;
                    case 8: l[i] = 31;
                        break;
                    case 9: l[i] = 37;
                        break;
                    case 10: l[i] = 31;
                        break;
                    case 11: l[i] = 37;
                        break;
                    case 12: l[i] = 31;
                        break;
                    case 13: l[i] = 37;
                        break;
                    case 14: l[i] = 31;
                        break;
                    case 15: l[i] = 43;
                        break;
                    case 16: l[i] = 49;
                        break;
                    case 17: l[i] = 43;
                        break;
                    case 18: l[i] = 49;
                        break;
                    case 19: l[i] = 43;
                        break;
                    case 20: l[i] = 43;
                        break;
                    case 21: l[i] = 49;
                        break;
                    case 22: l[i] = 43;
                        break;
                    case 23: l[i] = 49;
                        break;
                    case 24: l[i] = 55;
                        break;
                    case 25: l[i] = 61;
                        break;
                    case 26: l[i] = 67;
                        break;
                    case 27: l[i] = 84;
                        break;
                    case 55: l[i] = 1;
                        break;
                }
            }
            if (durationl[i] == 8) {
                switch (chords[i]) {
                    case 0: l2[i] = 1;
                        break;
                    case 1: l2[i] = 7;
                        break;
                    case 2: l2[i] = 13;
                        break;
                    case 3: l2[i] = 19;
                        break;
                    case 4: l2[i] = 25;
                        break;
                    case 5: l2[i] = 31;
                        break;
                    case 6: l2[i] = 37;
                        break;
                    case 7: l2[i] = 31;
                        break;
                    case 8: l2[i] = 31;
                        break;
                    case 9: l2[i] = 37;
                        break;
                    case 10: l2[i] = 31;
                        break;
                    case 11: l2[i] = 37;
                        break;
                    case 12: l2[i] = 31;
                        break;
                    case 13: l2[i] = 37;
                        break;
                    case 14: l2[i] = 31;
                        break;
                    case 15: l2[i] = 43;
                        break;
                    case 16: l2[i] = 49;
                        break;
                    case 17: l2[i] = 43;
                        break;
                    case 18: l2[i] = 49;
                        break;
                    case 19: l2[i] = 43;
                        break;
                    case 20: l2[i] = 43;
                        break;
                    case 21: l2[i] = 49;
                        break;
                    case 22: l2[i] = 43;
                        break;
                    case 23: l2[i] = 49;
                        break;
                    case 24: l2[i] = 55;
                        break;
                    case 25: l2[i] = 61;
                        break;
                    case 26: l2[i] = 67;
                        break;
                    case 27: l2[i] = 84;
                        break;
                    case 55: l2[i] = 1;
                        break;
                }
            }
            // Duration 12 uses one fragment per group from a separate range: 68 to 73 for keys 1
            // to 14, 74 and 75 for keys 15 to 23, 76 to 78 for keys 24 to 26 and 85 for key 27.
            if (durationl[i] == 12) {
                switch (ids[i]) {
                    case 0: l[i] = 1;
                        break;
                    case 1: l[i] = 68;
                        break;
                    case 2: l[i] = 69;
                        break;
                    case 3: l[i] = 70;
                        break;
                    case 4: l[i] = 71;
                        break;
                    case 5: l[i] = 72;
                        break;
                    case 6: l[i] = 73;
                        break;
                    case 7: l[i] = 72;
                        break;
                    case 8: l[i] = 72;
                        break;
                    case 9: l[i] = 73;
                        break;
                    case 10: l[i] = 72;
                        break;
                    case 11: l[i] = 73;
                        break;
                    case 12: l[i] = 72;
                        break;
                    case 13: l[i] = 73;
                        break;
                    case 14: l[i] = 72;
                        break;
                    case 15: l[i] = 74;
                        break;
                    case 16: l[i] = 75;
                        break;
                    case 17: l[i] = 74;
                        break;
                    case 18: l[i] = 75;
                        break;
                    case 19: l[i] = 74;
                        break;
                    case 20: l[i] = 74;
                        break;
                    case 21: l[i] = 75;
                        break;
                    case 22: l[i] = 74;
                        break;
                    case 23: l[i] = 75;
                        break;
                    case 24: l[i] = 76;
                        break;
                    case 25: l[i] = 77;
                        break;
                    case 26: l[i] = 78;
                        break;
                    case 27: l[i] = 85;
                        break;
                    case 55: l[i] = 1;
                        break;
                }
            }
            if (durationl[i] == 12) {
                switch (chords[i]) {
                    case 0: l2[i] = 1;
                        break;
                    case 1: l2[i] = 68;
                        break;
                    case 2: l2[i] = 69;
                        break;
                    case 3: l2[i] = 70;
                        break;
                    case 4: l2[i] = 71;
                        break;
                    case 5: l2[i] = 72;
                        break;
                    case 6: l2[i] = 73;
                        break;
                    case 7: l2[i] = 72;
                        break;
                    case 8: l2[i] = 72;
                        break;
                    case 9: l2[i] = 73;
                        break;
                    case 10: l2[i] = 72;
                        break;
                    case 11: l2[i] = 73;
                        break;
                    case 12: l2[i] = 72;
                        break;
                    case 13: l2[i] = 73;
                        break;
                    case 14: l2[i] = 72;
                        break;
                    case 15: l2[i] = 74;
                        break;
                    case 16: l2[i] = 75;
                        break;
                    case 17: l2[i] = 74;
                        break;
                    case 18: l2[i] = 75;
                        break;
                    case 19: l2[i] = 74;
                        break;
                    case 20: l2[i] = 74;
                        break;
                    case 21: l2[i] = 75;
                        break;
                    case 22: l2[i] = 74;
                        break;
                    case 23: l2[i] = 75;
                        break;
                    case 24: l2[i] = 76;
                        break;
                    case 25: l2[i] = 77;
                        break;
                    case 26: l2[i] = 78;
                        break;
                    case 27: l2[i] = 85;
                        break;
                    case 55: l2[i] = 1;
                        break;
                }
            }
        }
        // h and w must be set before this call; if both are still 0, every offset and width
        // computed here is 0.
        btfi = h * 5/12;
        dr1 = w / 4;
        dr2 = w / 40;
        btfj = h/60;
        // This pass covers only bundle slots 1 to fLoad-1, so slots from fLoad on keep topFrags2
        // and bottomFrags2 at 0 and their chord fragment has zero height. For each key number
        // listed it sets the chord's vertical span, matching tn and bn for that key, and assigns
        // l2 the same values the first pass chose.
        for (int i=1; i<fLoad; i++){
            if (chords[i] == am3n){
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i]==1) {
                    l2[i] = 2;
                }
                if (durationl[i]==2) {
                    l2[i] = 3;
                }
                if (durationl[i]==3) {
                    l2[i] = 4;
                }
                if (durationl[i]==4) {
                    l2[i] = 5;
                }
                if (durationl[i]==6) {
                    l2[i] = 6;
                }
                if (durationl[i]==8) {
                    l2[i] = 7;
                }
            }
            if (chords[i] == b3n){
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i]==1) {
                    l2[i] = 8;
                }
                if (durationl[i]==2) {
                    l2[i] = 9;
                }
                if (durationl[i]==3) {
                    l2[i] = 10;
                }
                if (durationl[i]==4) {
                    l2[i] = 11;
                }
                if (durationl[i]==6) {
                    l2[i] = 12;
                }
                if (durationl[i]==8) {
                    l2[i] = 13;
                }
            }
            if (chords[i] == c4n){
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i]==1) {
                    l2[i] = 14;
                }
                if (durationl[i]==2) {
                    l2[i] = 15;
                }
                if (durationl[i]==3) {
                    l2[i] = 16;
                }
                if (durationl[i]==4) {
                    l2[i] = 17;
                }
                if (durationl[i]==6) {
                    l2[i] = 18;
                }
                if (durationl[i]==8) {
                    l2[i] = 19;
                }
            }
            if (chords[i] == cm4n){
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i]==1) {
                    l2[i] = 20;
                }
                if (durationl[i]==2) {
                    l2[i] = 21;
                }
                if (durationl[i]==3) {
                    l2[i] = 22;
                }
                if (durationl[i]==4) {
                    l2[i] = 23;
                }
                if (durationl[i]==6) {
                    l2[i] = 24;
                }
                if (durationl[i]==8) {
                    l2[i] = 25;
                }
            }
            // From here, each code shifts both edges by a multiple of btfj and keeps the span at
            // btfi.
            if (chords[i] == d4n){
                // For h = 1080, with btfj = 18 and btfi = 450, a d4n chord spans y = 90 to 540,
                // the same box as tn[5] and bn[5].
                topFrags2[i] = btfj*5;
                bottomFrags2[i] = btfi+btfj*5;
                if (durationl[i]==1) {
                    l2[i] = 26;
                }
                if (durationl[i]==2) {
                    l2[i] = 27;
                }
                if (durationl[i]==3) {
                    l2[i] = 28;
                }
                if (durationl[i]==4) {
                    l2[i] = 29;
                }
                if (durationl[i]==6) {
                    l2[i] = 30;
                }
                if (durationl[i]==8) {
                    l2[i] = 31;
                }
            }
            if (chords[i] == dm4n){
                topFrags2[i] = btfj*5;
                bottomFrags2[i] = btfi+btfj*5;
                if (durationl[i]==1) {
                    l2[i] = 32;
                }
                if (durationl[i]==2) {
                    l2[i] = 33;
                }
                if (durationl[i]==3) {
                    l2[i] = 34;
                }
                if (durationl[i]==4) {
                    l2[i] = 35;
                }
                if (durationl[i]==6) {
                    l2[i] = 36;
                }
                if (durationl[i]==8) {
                    l2[i] = 37;
                }
            }
            if (chords[i] == e4n){
                topFrags2[i] = btfj*4;
                bottomFrags2[i] = btfi+btfj*4;
                if (durationl[i]==1) {
                    l2[i] = 26;
                }
                if (durationl[i]==2) {
                    l2[i] = 27;
                }
                if (durationl[i]==3) {
                    l2[i] = 28;
                }
                if (durationl[i]==4) {
                    l2[i] = 29;
                }
                if (durationl[i]==6) {
                    l2[i] = 30;
                }
                if (durationl[i]==8) {
                    l2[i] = 31;
                }
            }
            if (chords[i] == f4n){
                topFrags2[i] = btfj*3;
                bottomFrags2[i] = btfi+btfj*3;
                if (durationl[i]==1) {
                    l2[i] = 26;
                }
                if (durationl[i]==2) {
                    l2[i] = 27;
                }
                if (durationl[i]==3) {
                    l2[i] = 28;
                }
                if (durationl[i]==4) {
                    l2[i] = 29;
                }
                if (durationl[i]==6) {
                    l2[i] = 30;
                }
                if (durationl[i]==8) {
                    l2[i] = 31;
                }
            }
            if (chords[i] == fm4n){
                topFrags2[i] = btfj*3;
                bottomFrags2[i] = btfi+btfj*3;
                if (durationl[i]==1) {
                    l2[i] = 32;
                }
                if (durationl[i]==2) {
                    l2[i] = 33;
                }
                if (durationl[i]==3) {
                    l2[i] = 34;
                }
                if (durationl[i]==4) {
                    l2[i] = 35;
                }
                if (durationl[i]==6) {
                    l2[i] = 36;
                }
                if (durationl[i]==8) {
                    l2[i] = 37;
                }
            }
            if (chords[i] == g4n){
                topFrags2[i] = btfj*2;
                bottomFrags2[i] = btfi+btfj*2;
                if (durationl[i]==1) {
                    l2[i] = 26;
                }
                if (durationl[i]==2) {
                    l2[i] = 27;
                }
                if (durationl[i]==3) {
                    l2[i] = 28;
                }
                if (durationl[i]==4) {
                    l2[i] = 29;
                }
                if (durationl[i]==6) {
                    l2[i] = 30;
                }
                if (durationl[i]==8) {
                    l2[i] = 31;
                }
            }
            if (chords[i] == gm4n){
                topFrags2[i] = btfj*2;
                bottomFrags2[i] = btfi+btfj*2;
                if (durationl[i]==1) {
                    l2[i] = 32;
                }
                if (durationl[i]==2) {
                    l2[i] = 33;
                }
                if (durationl[i]==3) {
                    l2[i] = 34;
                }
                if (durationl[i]==4) {
                    l2[i] = 35;
                }
                if (durationl[i]==6) {
                    l2[i] = 36;
                }
                if (durationl[i]==8) {
                    l2[i] = 37;
                }
            }
            if (chords[i] == a4n){
                topFrags2[i] = btfj;
                bottomFrags2[i] = btfi+btfj;
                if (durationl[i]==1) {
                    l2[i] = 26;
                }
                if (durationl[i]==2) {
                    l2[i] = 27;
                }
                if (durationl[i]==3) {
                    l2[i] = 28;
                }
                if (durationl[i]==4) {
                    l2[i] = 29;
                }
                if (durationl[i]==6) {
                    l2[i] = 30;
                }
                if (durationl[i]==8) {
                    l2[i] = 31;
                }
            }
            if (chords[i] == am4n){
                topFrags2[i] = btfj;
                bottomFrags2[i] = btfi+btfj;
                if (durationl[i]==1) {
                    l2[i] = 32;
                }
                if (durationl[i]==2) {
                    l2[i] = 33;
                }
                if (durationl[i]==3) {
                    l2[i] = 34;
                }
                if (durationl[i]==4) {
                    l2[i] = 35;
                }
                if (durationl[i]==6) {
                    l2[i] = 36;
                }
                if (durationl[i]==8) {
                    l2[i] = 37;
                }
            }
            if (chords[i] == b4n){
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i]==1) {
                    l2[i] = 26;
                }
                if (durationl[i]==2) {
                    l2[i] = 27;
                }
                if (durationl[i]==3) {
                    l2[i] = 28;
                }
                if (durationl[i]==4) {
                    l2[i] = 29;
                }
                if (durationl[i]==6) {
                    l2[i] = 30;
                }
                if (durationl[i]==8) {
                    l2[i] = 31;
                }
            }
            if (chords[i] == c5n){
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i]==1) {
                    l2[i] = 38;
                }
                if (durationl[i]==2) {
                    l2[i] = 39;
                }
                if (durationl[i]==3) {
                    l2[i] = 40;
                }
                if (durationl[i]==4) {
                    l2[i] = 41;
                }
                if (durationl[i]==6) {
                    l2[i] = 42;
                }
                if (durationl[i]==8) {
                    l2[i] = 43;
                }
            }
            if (chords[i] == cm5n){
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i]==1) {
                    l2[i] = 44;
                }
                if (durationl[i]==2) {
                    l2[i] = 45;
                }
                if (durationl[i]==3) {
                    l2[i] = 46;
                }
                if (durationl[i]==4) {
                    l2[i] = 47;
                }
                if (durationl[i]==6) {
                    l2[i] = 48;
                }
                if (durationl[i]==8) {
                    l2[i] = 49;
                }
            }
            if (chords[i] == d5n){
                // Negative tops put higher keys above the view's top edge: for h = 1080 a d5n
                // chord spans y = -18 to 432.
                topFrags2[i] = -btfj;
                bottomFrags2[i] = btfi-btfj;
                if (durationl[i]==1) {
                    l2[i] = 38;
                }
                if (durationl[i]==2) {
                    l2[i] = 39;
                }
                if (durationl[i]==3) {
                    l2[i] = 40;
                }
                if (durationl[i]==4) {
                    l2[i] = 41;
                }
                if (durationl[i]==6) {
                    l2[i] = 42;
                }
                if (durationl[i]==8) {
                    l2[i] = 43;
                }
            }
            if (chords[i] == dm5n){
                topFrags2[i] = -btfj;
                bottomFrags2[i] = btfi-btfj;
                if (durationl[i]==1) {
                    l2[i] = 44;
                }
                if (durationl[i]==2) {
                    l2[i] = 45;
                }
                if (durationl[i]==3) {
                    l2[i] = 46;
                }
                if (durationl[i]==4) {
                    l2[i] = 47;
                }
                if (durationl[i]==6) {
                    l2[i] = 48;
                }
                if (durationl[i]==8) {
                    l2[i] = 49;
                }
            }
            if (chords[i] == e5n){
                topFrags2[i] = btfj*-2;
                bottomFrags2[i] = btfi-btfj*2;
                if (durationl[i]==1) {
                    l2[i] = 38;
                }
                if (durationl[i]==2) {
                    l2[i] = 39;
                }
                if (durationl[i]==3) {
                    l2[i] = 40;
                }
                if (durationl[i]==4) {
                    l2[i] = 41;
                }
                if (durationl[i]==6) {
                    l2[i] = 42;
                }
                if (durationl[i]==8) {
                    l2[i] = 43;
                }
            }
            if (chords[i] == f5n){
                topFrags2[i] = btfj*-3;
                bottomFrags2[i] = btfi-btfj*3;
                if (durationl[i]==1) {
                    l2[i] = 38;
                }
                if (durationl[i]==2) {
                    l2[i] = 39;
                }
                if (durationl[i]==3) {
                    l2[i] = 40;
                }
                if (durationl[i]==4) {
                    l2[i] = 41;
                }
                if (durationl[i]==6) {
                    l2[i] = 42;
                }
                if (durationl[i]==8) {
                    l2[i] = 43;
                }
            }
            if (chords[i] == fm5n){
                topFrags2[i] = btfj*-3;
                bottomFrags2[i] = btfi-btfj*3;
                if (durationl[i]==1) {
                    l2[i] = 44;
                }
                if (durationl[i]==2) {
                    l2[i] = 45;
                }
                if (durationl[i]==3) {
                    l2[i] = 46;
                }
                if (durationl[i]==4) {
                    l2[i] = 47;
                }
                if (durationl[i]==6) {
                    l2[i] = 48;
                }
                if (durationl[i]==8) {
                    l2[i] = 49;
                }
            }
            if (chords[i] == g5n){
                topFrags2[i] = btfj*-4;
                bottomFrags2[i] = btfi-btfj*4;
                if (durationl[i]==1) {
                    l2[i] = 38;
                }
                if (durationl[i]==2) {
                    l2[i] = 39;
                }
                if (durationl[i]==3) {
                    l2[i] = 40;
                }
                if (durationl[i]==4) {
                    l2[i] = 41;
                }
                if (durationl[i]==6) {
                    l2[i] = 42;
                }
                if (durationl[i]==8) {
                    l2[i] = 43;
                }
            }
            if (chords[i] == gm5n){
                topFrags2[i] = btfj*-4;
                bottomFrags2[i] = btfi-btfj*4;
                if (durationl[i]==1) {
                    l2[i] = 44;
                }
                if (durationl[i]==2) {
                    l2[i] = 45;
                }
                if (durationl[i]==3) {
                    l2[i] = 46;
                }
                if (durationl[i]==4) {
                    l2[i] = 47;
                }
                if (durationl[i]==6) {
                    l2[i] = 48;
                }
                if (durationl[i]==8) {
                    l2[i] = 49;
                }
            }
            if (chords[i] == a5n){
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i]==1) {
                    l2[i] = 50;
                }
                if (durationl[i]==2) {
                    l2[i] = 51;
                }
                if (durationl[i]==3) {
                    l2[i] = 52;
                }
                if (durationl[i]==4) {
                    l2[i] = 53;
                }
                if (durationl[i]==6) {
                    l2[i] = 54;
                }
                if (durationl[i]==8) {
                    l2[i] = 55;
                }
            }
            // This group and b5n set l2 only for durations up to 6; a duration 8 chord keeps the
            // first pass's value, 61 or 67.
            if (chords[i] == am5n){
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i]==1) {
                    l2[i] = 56;
                }
                if (durationl[i]==2) {
                    l2[i] = 57;
                }
                if (durationl[i]==3) {
                    l2[i] = 58;
                }
                if (durationl[i]==4) {
                    l2[i] = 59;
                }
                if (durationl[i]==6) {
                    l2[i] = 60;
                }
            }
            if (chords[i] == b5n){
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i]==1) {
                    l2[i] = 62;
                }
                if (durationl[i]==2) {
                    l2[i] = 63;
                }
                if (durationl[i]==3) {
                    l2[i] = 64;
                }
                if (durationl[i]==4) {
                    l2[i] = 65;
                }
                if (durationl[i]==6) {
                    l2[i] = 66;
                }
            }
        }
        // anim1 = 1 makes the next frame run followthegost, and loaded = true switches onDraw from
        // loader to the game.
        anim1=1;
        loaded=true;
    }

    /**
     * Dispatches on anim1; any other non-zero value draws nothing and starts nothing.
     */
    private void startMessage(Canvas canvas){
        switch(anim1){
            case 1:
                followthegost( canvas);
                break;
            case 2:
                ghostTalker(canvas);
                break;
            case 6:
                ghostTalker6(canvas);
                break;
        }
    }
    /**
     * Game-over prompt. Draws gost1 on each frame and, once cY lies in the upper half, restores
     * the checkpoint saved by starter or ghostTalker6 and resumes play from that step. cY starts
     * at 0 and any lift sets it to h, so the restore waits for a finger to go down or move in the
     * upper half, unless the view was never touched.
     */
    private void ghostTalker(Canvas canvas){
        if(cY<h/2){
            anim1=0;
            logT=1;
            start=1;
            play=true;
            // Restoring selector, permutator, drawlist and dr1 together moves the track back to
            // the checkpoint step; onDraw rebuilds in[] from drawlist on the next frame.
            selector=loopselector;
            noteTimer=notetimerloop;
            Lf=timeLoopL;
            Rt=timeLoopR;
            dr1=timeLoopdr;
            drawlist=drawlistLoop;
            permutator=loopermutator;
            yourturn=0;
            auxlog=0;

            // With loopnum 1, starter saves this same state again and refills lives; with 2, bit1
            // refills lives and moves selector on by one.
            switch (loopnum) {
                case 1:
                    starter(canvas);
                    break;
                case 2:
                    bit1(canvas);
                    break;
            }
        }
        // Drawn even on the frame that resumes play, covering the view from the top to a height of
        // 3w/4.
        gost1.setBounds(0,0,w,w/2+w/4);
        gost1.draw(canvas);
    }
    /**
     * Start step of the game. Once more than 3000 ms have passed since startTime it raises play,
     * start and logT and zeroes followghost; the second test then clears anim1 and calls starter,
     * which saves the first checkpoint and judges this frame. It draws nothing itself.
     */
    private void followthegost(Canvas canvas){
        Tdiference=System.currentTimeMillis()-startTime;
        if(Tdiference>3000){
            followghost=0;
            initio=1;
            logT=1;
            start=1;
            play=true;
        }
        // followghost starts at 255, so this test passes only after the branch above has set it to
        // 0.
        if(followghost<15){
            anim1=0;
            followghost=0;
            starter(canvas);
        }
    }
    /**
     * Stage-cleared prompt. Draws vwinner over the whole view and, once cY is above h/2 + h/6 (720
     * for h = 1080), resumes: it advances selector and permutator past the marker step, stops the
     * applause, loads the new stage's life and saves the checkpoint that ghostTalker returns to
     * after a game over.
     */
    private void ghostTalker6(Canvas canvas){
        if(cY<h/2+h/6){
            logT=1;
            anim1=0;
            play=true;
            selector++;
            permutator++;
            aplausos.stop();
            // Both lives and the checkpoint fields must be set here, because a later game over
            // restarts from this point rather than from the previous stage.
            lives=life;
            timeLoopL=Lf;
            timeLoopR=Rt;
            timeLoopdr=dr1;
            drawlistLoop=drawlist;
            loopselector=selector;
            loopermutator=permutator;
        }
        vwinner.setBounds(0,0,w,h);
        vwinner.draw(canvas);
    }
    // Starts each loading step once; the finished step advances "loader" to the next one.
    private void loader(Canvas canvas) {
        // tempoLoaderStart is 0 until a task finishes, so the first wait passes at once; each
        // later step waits more than 5 ms after the previous task's onPostExecute.
        tempoLoaderDifference=System.currentTimeMillis()-tempoLoaderStart;
        if(loader==0){
            canvas.drawText("Loading... 10%", 10, 40, textPaint1);
            if(tempoLoaderDifference>5){
                // loaderlev1 stays one step ahead of loader and makes each task start once, even
                // though onDraw calls this method on every frame while a task runs.
                if(loaderlev1==0){
                    ciclon=0;
                    new AsincClass().execute();
                    loaderlev1=1;
                }
            }
        }
        tempoLoaderDifference=System.currentTimeMillis()-tempoLoaderStart;
        // Stage 1 starts AsincClass2 once AsincClass has set loader to 1.
        if(loader==1){
            canvas.drawText("Loading... 50%", 10, 40, textPaint1);
            if(tempoLoaderDifference>5){
                if(loaderlev1==1){
                    ciclon=1;
                    new AsincClass2().execute();
                    loaderlev1=2;
                }
            }
        }
        tempoLoaderDifference=System.currentTimeMillis()-tempoLoaderStart;
        if(loader==2){
            canvas.drawText("Loading... 70%", 10, 40, textPaint1);
            if(tempoLoaderDifference>5){
                if(loaderlev1==2){
                    ciclon=2;
                    new AsincClass3().execute();
                    loaderlev1=3;
                }
            }
        }
        tempoLoaderDifference=System.currentTimeMillis()-tempoLoaderStart;
        // AsincClass4 does not change loader, so the 90% text stays until the SoundPool callback
        // finishes setup and sets loaded.
        if(loader==3){
            canvas.drawText("Loading... 90%", 10, 40, textPaint1);
            if(tempoLoaderDifference>5){
                if(loaderlev1==3){
                    ciclon=3;
                    new AsincClass4().execute();
                    loaderlev1=4;
                }
            }
        }

    }
    /**
     * Abandons the game: releases the SoundPool and the applause player, resets the static loading
     * state so a later view loads from the start, and replaces this Activity with MainActivity.
     * The constructor calls it when the intent carries no extras.
     */
    public void chanelc() {

        if(sp1!=null) {
            sp1.release();
            sp1=null;
        }
        if(aplausos!=null){
        aplausos.release();
        aplausos=null;}

        loader=0;
        tempoLoaderStart = 0;
        list=1;
        // finish() after startActivity removes the game Activity from the back stack, so Back from
        // MainActivity does not return to it.
        intent=new Intent().setClass(getContext(), MainActivity.class);
        ((Activity) getContext()).startActivity(intent);
        ((Activity) getContext()).finish();

        loganim=1;
    }
    /**
     * Last loading stage, on a background thread: it loads samples 17 to 26 and 28 only when
     * loadSound marks them as used, always loads 27, and creates the applause player. Its
     * completion is signalled by the SoundPool listener, not by onPostExecute.
     */
    private static class AsincClass4 extends AsyncTask<Void,Void,Void> {
        @Override protected void onPreExecute(){
            super.onPreExecute();
        }
        @Override
        protected Void doInBackground(Void...v){
            // chanelc may release and clear the pool while this runs; a released pool loads nothing.
            SoundPool sp1 = GameKeyboardC.sp1;
            if (sp1 == null) return null;


            // loadSound was filled by AsincClass3, which finished before loader could start this
            // task, so the flags are complete here.
            if (loadSound[17]) {

                sounds[17] = sp1.load(mcontext, R.raw.d5, 1);

            }

            if (loadSound[18]) {

                sounds[18] = sp1.load(mcontext, R.raw.dm5, 1);

            }
            if (loadSound[19]) {

                sounds[19] = sp1.load(mcontext, R.raw.e5, 1);

            }
            if (loadSound[20]) {

                sounds[20] = sp1.load(mcontext, R.raw.f5, 1);

            }

            if (loadSound[21]) {

                sounds[21] = sp1.load(mcontext, R.raw.fm5, 1);

            }

            if (loadSound[22]) {

                sounds[22] = sp1.load(mcontext, R.raw.g5, 1);

            }

            if (loadSound[23]) {

                sounds[23] = sp1.load(mcontext, R.raw.gm5, 1);

            }

            if (loadSound[24]) {

                sounds[24] = sp1.load(mcontext, R.raw.a5, 1);

            }

            if (loadSound[25]) {

                sounds[25] = sp1.load(mcontext, R.raw.am5, 1);

            }
            if (loadSound[26]) {

                sounds[26] = sp1.load(mcontext, R.raw.b5, 1);

            }
            if (loadSound[28]) {
                sounds[28] = sp1.load(mcontext, R.raw.cm6, 1);
            }
            // Loaded last and unconditionally, because the constructor's listener waits for this
            // sample id to finish setup; without it loaded would stay false.
            sounds[27] = sp1.load(mcontext, R.raw.c6, 1);

            // Used by bit3, which starts it, and by ghostTalker6, which stops it.
            aplausos = MediaPlayer.create(mcontext,R.raw.aplausos);

            return null;
        }

        @Override protected void onPostExecute(Void v){
            super.onPostExecute(v);

        }
    }


    /**
     * Third loading stage: marks which key numbers the song uses, then loads samples 1 to 16 for
     * those keys; onPostExecute moves loader to 3.
     */
    private static class AsincClass3 extends AsyncTask<Void,Void,Void> {
        @Override protected void onPreExecute(){
            super.onPreExecute();
        }
        @Override
        protected Void doInBackground(Void...v){
            // chanelc may release and clear the pool while this runs; a released pool loads nothing.
            SoundPool sp1 = GameKeyboardC.sp1;
            if (sp1 == null) return null;


            // Covers bundle slots 1 to fLoad-1 only, because initloading3 appends its steps after
            // all tasks have run. Markers such as 55 or 102 set their own flag, which no load
            // checks.
            for (int i=1;i<fLoad;i++){
                loadSound[ids[i]]=true;
                loadSound[chords[i]]=true;
            }

            // Samples 3 and 4 are loaded whether or not the song uses them.
            sounds[3] = sp1.load(mcontext, R.raw.c4, 1);

            sounds[4] = sp1.load(mcontext, R.raw.cm4, 1);

            if (loadSound[1]) {

                sounds[1] = sp1.load(mcontext, R.raw.am3, 1);

            }
            if (loadSound[2]) {

                sounds[2] = sp1.load(mcontext, R.raw.b3, 1);

            }
            if (loadSound[3]) {

                sounds[3] = sp1.load(mcontext, R.raw.c4, 1);

            }
            if (loadSound[4]) {

                sounds[4] = sp1.load(mcontext, R.raw.cm4, 1);

            }
            if (loadSound[5]) {

                sounds[5] = sp1.load(mcontext, R.raw.d4, 1);

            }
            if (loadSound[6]) {

                sounds[6] = sp1.load(mcontext, R.raw.dm4, 1);

            }
            if (loadSound[7]) {

                sounds[7] = sp1.load(mcontext, R.raw.e4, 1);

            }
            if (loadSound[8]) {

                sounds[8] = sp1.load(mcontext, R.raw.f4, 1);

            }
            if (loadSound[9]) {

                sounds[9] = sp1.load(mcontext, R.raw.fm4, 1);

            }
            if (loadSound[10]) {

                sounds[10] = sp1.load(mcontext, R.raw.g4, 1);

            }
            if (loadSound[11]) {

                sounds[11] = sp1.load(mcontext, R.raw.gm4, 1);

            }
            if (loadSound[12]) {

                sounds[12] = sp1.load(mcontext, R.raw.a4, 1);

            }
            if (loadSound[13]) {

                sounds[13] = sp1.load(mcontext, R.raw.am4, 1);

            }
            if (loadSound[14]) {

                sounds[14] = sp1.load(mcontext, R.raw.b4, 1);

            }
            if (loadSound[15]) {

                sounds[15] = sp1.load(mcontext, R.raw.c5, 1);

            }
            if (loadSound[16]) {

                sounds[16] = sp1.load(mcontext, R.raw.cm5, 1);

            }

            return null;
        }

        @Override protected void onPostExecute(Void v){
            super.onPostExecute(v);
            // Stamps the time for loader's 5 ms wait and hands over to stage 3.
            tempoLoaderStart = System.currentTimeMillis();
            loader = 3;
        }
    }


    /**
     * Has no body, so the constructor's call to it has no effect.
     */
    private void initView() {
    }

    /**
     * First loading stage: loads the two overlay images and fragments 1 to 20 into the static
     * tables through the shared list cursor; onPostExecute moves loader to 1.
     */
    private static class AsincClass extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs off the main thread and writes statics that onDraw reads only once loaded is
            // true, which initloading4 sets after all four tasks.
            gost1 = mcontext.getResources().getDrawable(R.drawable.vertscreen2, null);
            vwinner = mcontext.getResources().getDrawable(R.drawable.imagewinner5, null);

            // list restarts at 1 so each fragment lands at a fixed index: empt at 1, the am3d
            // group at 2 to 7, b3d at 8 to 13, c4d at 14 to 19 and cm4d1 at 20. Within a group the
            // order d1, d2, d2m, d3, d3m, d4 matches the duration offsets 0 to 5 used by
            // initloading4.
            list = 1;/*frags 1 to 7*/
            frags[list] = mcontext.getResources().getDrawable(R.drawable.empt, null);
            // Zero bounds until onDraw positions the fragment on the track.
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.am3d1, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.am3d2, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.am3d2m, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.am3d3, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.am3d3m, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.am3d4, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            /*frags 8 to 13*/
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b3d1, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b3d2, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b3d2m, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b3d3, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b3d3m, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b3d4, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            /*frags 14 to 19*/
            frags[list] = mcontext.getResources().getDrawable(R.drawable.c4d1, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.c4d2, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.c4d2m, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.c4d3, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.c4d3m, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.c4d4, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            /*frag 20*/
            frags[list] = mcontext.getResources().getDrawable(R.drawable.cm4d1, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            tempoLoaderStart = System.currentTimeMillis();
            loader = 1;
        }
    }

    /**
     * Second loading stage: fills fragments 21 to 85 at fixed indexes, with the six-per-key groups
     * in the same order as AsincClass, then the single duration-12 fragments 68 to 78 and the
     * key-27 group 79 to 85; onPostExecute moves loader to 2.
     */
    private static class AsincClass2 extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            /*frags 21 to 25*/
            frags[21] = mcontext.getResources().getDrawable(R.drawable.cm4d2, null);
            // Indexes are explicit here rather than taken from list; list is still advanced with
            // each load and set back to 1 at the end.
            frags[21].setBounds(0, 0, 0, 0);
            list++;
            frags[22] = mcontext.getResources().getDrawable(R.drawable.cm4d2m, null);
            frags[22].setBounds(0, 0, 0, 0);
            list++;
            frags[23] = mcontext.getResources().getDrawable(R.drawable.cm4d3, null);
            frags[23].setBounds(0, 0, 0, 0);
            list++;
            frags[24] = mcontext.getResources().getDrawable(R.drawable.cm4d3m, null);
            frags[24].setBounds(0, 0, 0, 0);
            list++;
            frags[25] = mcontext.getResources().getDrawable(R.drawable.cm4d4, null);
            frags[25].setBounds(0, 0, 0, 0);
            list++;
            /*frags 26 to 31*/
            frags[26] = mcontext.getResources().getDrawable(R.drawable.b4d1, null);
            frags[26].setBounds(0, 0, 0, 0);
            list++;
            frags[27] = mcontext.getResources().getDrawable(R.drawable.b4d2, null);
            frags[27].setBounds(0, 0, 0, 0);
            list++;
            frags[28] = mcontext.getResources().getDrawable(R.drawable.b4d2m, null);
            frags[28].setBounds(0, 0, 0, 0);
            list++;
            frags[29] = mcontext.getResources().getDrawable(R.drawable.b4d3, null);
            frags[29].setBounds(0, 0, 0, 0);
            list++;
            frags[30] = mcontext.getResources().getDrawable(R.drawable.b4d3m, null);
            frags[30].setBounds(0, 0, 0, 0);
            list++;
            frags[31] = mcontext.getResources().getDrawable(R.drawable.b4d4, null);
            frags[31].setBounds(0, 0, 0, 0);
            list++;
            /*frags 32 to 37*/
            frags[32] = mcontext.getResources().getDrawable(R.drawable.bm4d1, null);
            frags[32].setBounds(0, 0, 0, 0);
            list++;
            frags[33] = mcontext.getResources().getDrawable(R.drawable.bm4d2, null);
            frags[33].setBounds(0, 0, 0, 0);
            list++;
            frags[34] = mcontext.getResources().getDrawable(R.drawable.bm4d2m, null);
            frags[34].setBounds(0, 0, 0, 0);
            list++;
            frags[35] = mcontext.getResources().getDrawable(R.drawable.bm4d3, null);
            frags[35].setBounds(0, 0, 0, 0);
            list++;
            frags[36] = mcontext.getResources().getDrawable(R.drawable.bm4d3m, null);
            frags[36].setBounds(0, 0, 0, 0);
            list++;
            frags[37] = mcontext.getResources().getDrawable(R.drawable.bm4d4, null);
            frags[37].setBounds(0, 0, 0, 0);
            list++;

            /*frags 38 to 43*/
            frags[38] = mcontext.getResources().getDrawable(R.drawable.c5d1, null);
            frags[38].setBounds(0, 0, 0, 0);
            list++;
            frags[39] = mcontext.getResources().getDrawable(R.drawable.c5d2, null);
            frags[39].setBounds(0, 0, 0, 0);
            list++;
            frags[40] = mcontext.getResources().getDrawable(R.drawable.c5d2m, null);
            frags[40].setBounds(0, 0, 0, 0);
            list++;
            frags[41] = mcontext.getResources().getDrawable(R.drawable.c5d3, null);
            frags[41].setBounds(0, 0, 0, 0);
            list++;
            frags[42] = mcontext.getResources().getDrawable(R.drawable.c5d3m, null);
            frags[42].setBounds(0, 0, 0, 0);
            list++;
            frags[43] = mcontext.getResources().getDrawable(R.drawable.c5d4, null);
            frags[43].setBounds(0, 0, 0, 0);
            list++;
            /*frags 44 to 49*/
            frags[44] = mcontext.getResources().getDrawable(R.drawable.cm5d1, null);
            frags[44].setBounds(0, 0, 0, 0);
            list++;
            frags[45] = mcontext.getResources().getDrawable(R.drawable.cm5d2, null);
            frags[45].setBounds(0, 0, 0, 0);
            list++;
            frags[46] = mcontext.getResources().getDrawable(R.drawable.cm5d2m, null);
            frags[46].setBounds(0, 0, 0, 0);
            list++;
            frags[47] = mcontext.getResources().getDrawable(R.drawable.cm5d3, null);
            frags[47].setBounds(0, 0, 0, 0);
            list++;
            frags[48] = mcontext.getResources().getDrawable(R.drawable.cm5d3m, null);
            frags[48].setBounds(0, 0, 0, 0);
            list++;
            frags[49] = mcontext.getResources().getDrawable(R.drawable.cm5d4, null);
            frags[49].setBounds(0, 0, 0, 0);
            list++;
            /*frags 50 to 55*/
            frags[50] = mcontext.getResources().getDrawable(R.drawable.a5d1, null);
            frags[50].setBounds(0, 0, 0, 0);
            list++;
            frags[51] = mcontext.getResources().getDrawable(R.drawable.a5d2, null);
            frags[51].setBounds(0, 0, 0, 0);
            list++;
            frags[52] = mcontext.getResources().getDrawable(R.drawable.a5d2m, null);
            frags[52].setBounds(0, 0, 0, 0);
            list++;
            frags[53] = mcontext.getResources().getDrawable(R.drawable.a5d3, null);
            frags[53].setBounds(0, 0, 0, 0);
            list++;
            frags[54] = mcontext.getResources().getDrawable(R.drawable.a5d3m, null);
            frags[54].setBounds(0, 0, 0, 0);
            list++;
            frags[55] = mcontext.getResources().getDrawable(R.drawable.a5d4, null);
            frags[55].setBounds(0, 0, 0, 0);
            list++;
            /*frags 56 to 61*/
            frags[56] = mcontext.getResources().getDrawable(R.drawable.am5d1, null);
            frags[56].setBounds(0, 0, 0, 0);
            list++;
            frags[57] = mcontext.getResources().getDrawable(R.drawable.am5d2, null);
            frags[57].setBounds(0, 0, 0, 0);
            list++;
            frags[58] = mcontext.getResources().getDrawable(R.drawable.am5d2m, null);
            frags[58].setBounds(0, 0, 0, 0);
            list++;
            frags[59] = mcontext.getResources().getDrawable(R.drawable.am5d3, null);
            frags[59].setBounds(0, 0, 0, 0);
            list++;
            frags[60] = mcontext.getResources().getDrawable(R.drawable.am5d3m, null);
            frags[60].setBounds(0, 0, 0, 0);
            list++;
            frags[61] = mcontext.getResources().getDrawable(R.drawable.am5d4, null);
            frags[61].setBounds(0, 0, 0, 0);
            list++;
            /*frags 62 to 67*/
            frags[62] = mcontext.getResources().getDrawable(R.drawable.b5d1, null);
            frags[62].setBounds(0, 0, 0, 0);
            list++;
            frags[63] = mcontext.getResources().getDrawable(R.drawable.b5d2, null);
            frags[63].setBounds(0, 0, 0, 0);
            list++;
            frags[64] = mcontext.getResources().getDrawable(R.drawable.b5d2m, null);
            frags[64].setBounds(0, 0, 0, 0);
            list++;
            frags[65] = mcontext.getResources().getDrawable(R.drawable.b5d3, null);
            frags[65].setBounds(0, 0, 0, 0);
            list++;
            frags[66] = mcontext.getResources().getDrawable(R.drawable.b5d3m, null);
            frags[66].setBounds(0, 0, 0, 0);
            list++;
            frags[67] = mcontext.getResources().getDrawable(R.drawable.b5d4, null);
            frags[67].setBounds(0, 0, 0, 0);
            list++;
            /*frags 68 to 73*/
            frags[68] = mcontext.getResources().getDrawable(R.drawable.am3d5, null);
            // Slots 68 to 78 hold one drawable each, the duration-12 fragments that initloading4
            // picks per key group.
            frags[68].setBounds(0, 0, 0, 0);
            list++;
            frags[69] = mcontext.getResources().getDrawable(R.drawable.b3d5, null);
            frags[69].setBounds(0, 0, 0, 0);
            list++;
            frags[70] = mcontext.getResources().getDrawable(R.drawable.c5d5, null);
            frags[70].setBounds(0, 0, 0, 0);
            list++;
            frags[71] = mcontext.getResources().getDrawable(R.drawable.cm5d5, null);
            frags[71].setBounds(0, 0, 0, 0);
            list++;
            frags[72] = mcontext.getResources().getDrawable(R.drawable.b4d5, null);
            frags[72].setBounds(0, 0, 0, 0);
            list++;
            frags[73] = mcontext.getResources().getDrawable(R.drawable.bm4d5, null);
            frags[73].setBounds(0, 0, 0, 0);
            list++;
            /*frags 74 to 78*/
            frags[74] = mcontext.getResources().getDrawable(R.drawable.c5d5, null);
            frags[74].setBounds(0, 0, 0, 0);
            list++;
            frags[75] = mcontext.getResources().getDrawable(R.drawable.cm5d5, null);
            frags[75].setBounds(0, 0, 0, 0);
            list++;
            frags[76] = mcontext.getResources().getDrawable(R.drawable.a5d5, null);
            frags[76].setBounds(0, 0, 0, 0);
            list++;
            frags[77] = mcontext.getResources().getDrawable(R.drawable.am5d5, null);
            frags[77].setBounds(0, 0, 0, 0);
            list++;
            frags[78] = mcontext.getResources().getDrawable(R.drawable.b5d5, null);
            frags[78].setBounds(0, 0, 0, 0);
            list++;
            /*frags 79 to 85*/
            frags[79] = mcontext.getResources().getDrawable(R.drawable.c6d1, null);
            // Slots 79 to 84 follow the six-per-key duration order for key 27, and slot 85 is its
            // duration-12 fragment.
            frags[79].setBounds(0, 0, 0, 0);
            list++;
            frags[80] = mcontext.getResources().getDrawable(R.drawable.c6d2, null);
            frags[80].setBounds(0, 0, 0, 0);
            list++;
            frags[81] = mcontext.getResources().getDrawable(R.drawable.c6d2m, null);
            frags[81].setBounds(0, 0, 0, 0);
            list++;
            frags[82] = mcontext.getResources().getDrawable(R.drawable.c6d3, null);
            frags[82].setBounds(0, 0, 0, 0);
            list++;
            frags[83] = mcontext.getResources().getDrawable(R.drawable.c6d3m, null);
            frags[83].setBounds(0, 0, 0, 0);
            list++;
            frags[84] = mcontext.getResources().getDrawable(R.drawable.c6d4, null);
            frags[84].setBounds(0, 0, 0, 0);
            list++;
            frags[85] = mcontext.getResources().getDrawable(R.drawable.c6d5, null);
            frags[85].setBounds(0, 0, 0, 0);
            // Leaves the shared cursor at 1; initloading3 later sets it to fLoad before appending
            // steps.
            list = 1;
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            tempoLoaderStart = System.currentTimeMillis();
            loader = 2;
        }
    }

}
