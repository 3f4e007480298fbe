package com.garrirel.davidgalanguevara.garrirel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

/**
 * Game keyboard view. The constructor casts its context to Activity and reads that Activity's
 * intent, so the view must be inflated inside an Activity.
 */
public class GameKeyboardC extends View {
	static Drawable gost1;
	int noteTimer;
    private Paint textPaint, textPaint1, mPaint;
    private SparseArray<PointF> mActivePointers;
    private int[] colors = {
            Color.BLUE, Color.GREEN, Color.MAGENTA, Color.BLACK, Color.CYAN, Color.GRAY, Color.RED,
            Color.DKGRAY, Color.LTGRAY, Color.YELLOW };
    float cX, cY, nx;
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
    int w,h;
    static MediaPlayer aplausos;

		int loganim = 0;
		int anim1 = 0;
		int rootinit = 0;
		int start = 0;
		static int fLoad;
		static Context mcontext;
		int maxStreams = 7;
		public static SoundPool sp1;

		static int loader;
		int[] l, l2, tn, bn, idr;
		int selector = 1;
	    static int list = 1;
	    int drawlist = 1;
	    int drawlistLoop = 1;
		int level = 1;
		int[] generator;
		int bonuslog = 1;
		int logscore = 0;
		int yourturn = 0;
		int auxlog=0;
		int loopnum=1;
		int followghost = 255;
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
	    
		
	    long Tdiference=0;
	    
		static int[] sounds;
		int T = 0;
		int logT = 0;
		int Lf = 0, Rt = 0;
		int permutator = 0, loopermutator=0;
		int lff = 0, rtf = 0;
		static boolean[] loadSound;
		static Drawable[] frags, frags2;
		int dr1, dr2;
		int btf = 0;
		int btfi = 0, btfj = 0;
		long startTime;
	int logasighn=0;
	int nxLog = 0;
	Drawable fondo, pentb, pentbk;
	int initio = 0;
	int lives = 1;
	int [] fail, chordsFail;
	int [] finalscore;
	int failsnum;
	int failId, failChordId, score;
	int [] topFrags2, bottomFrags2;
	static boolean[] loadFrags;
	static int [] chords;
	static Drawable vwinner;
    int [] in, v;
    ProgressDialog progress;
	int loaderlev1 = 0;
	int looper = 0;
    static long tempoLoaderStart;
    long tempoLoaderDifference;
	int [] lifeget;
	int [] tempoget;
	int life;
	int tempo;
	int stage;
	int levelp;
	int stageInit;
	int [] durationl;

    static int[] ids;
    Intent intent;
	int [] val;
	int ciclon;
	boolean loaded;
	int loopselector;

		int c2l = 0, cm2l = 0, d2l = 0, dm2l = 0, e2l = 0, f2l = 0, fm2l = 0, g2l = 0, gm2l = 0, a2l = 0, am2l = 0, b2l = 0;
		int c3l = 0, cm3l = 0, d3l = 0, dm3l = 0, e3l = 0, f3l = 0, fm3l = 0, g3l = 0, gm3l = 0, a3l = 0;
		int b3l = 0, c4l = 0, d4l = 0, e4l = 0, f4l = 0, g4l = 0, a4l = 0, b4l = 0, c5l = 0, d5l = 0, e5l = 0, f5l = 0, g5l = 0, a5l=0, b5l=0, c6l=0;
		int e1l = 0, f1l = 0, fm1l = 0, g1l = 0, gm1l=0, a1l=0, am1l = 0, b1l=0;
		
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


	public GameKeyboardC(final Context context, AttributeSet attrs) {
		super(context, attrs);

	    this.mcontext = context;
		fondo = mcontext.getResources().getDrawable(R.drawable.backfinalgame, null);
		// Empty bounds make these drawables draw nothing until real bounds are set for the view
		// size.
		fondo.setBounds(0,0, 0, 0);
		pentb = mcontext.getResources().getDrawable(R.drawable.backcclief, null);
		pentb.setBounds(0,0, 0, 0);	
		pentbk = mcontext.getResources().getDrawable(R.drawable.backccliefback, null);
		pentbk.setBounds(0,0, 0, 0);

        // This local shadows the intent field, which is not assigned in this constructor.
        Intent intent = ((Activity) mcontext).getIntent();

		// Indices 1 to 5 hold the level extras; index 0 stays 0. Every missing extra defaults to
		// 1.
		val = new int[6];
        val[1] = intent.getIntExtra("mlevD1", 1);
		val[2] = intent.getIntExtra("rlevD1", 1); 
		val[3] = intent.getIntExtra("rlevD2", 1); 
		val[4] = intent.getIntExtra("rlevD3", 1); 
		val[5] = intent.getIntExtra("flevD1", 1);
		stage = intent.getIntExtra("stage", 1);
		levelp = intent.getIntExtra("lvl", 2);
		// Keeps the starting stage, since stage itself may change later.
		stageInit = stage;
		fLoad = intent.getIntExtra("fLoad", 1);

		Bundle bundle = ((Activity) mcontext).getIntent().getExtras();
		// Without any extras the arrays are not read here, and chanelc() runs instead.
		if (bundle != null){
			durationl = bundle.getIntArray("duration");

			ids = bundle.getIntArray("ids");

			chords = bundle.getIntArray("chords");

			lifeget = bundle.getIntArray("life");

			tempoget = bundle.getIntArray("tmp");

			// Stage is used directly as an index, so the "life" array needs more than stage
			// elements; for example, stage 3 needs at least 4.
			if (lifeget != null)
			life = lifeget[stage];
			else life = 7;
			// Same indexing rule as the life array: tempoget needs more than stage elements. 500
			// is the fallback when the extra is absent.
			if (tempoget != null)
			tempo = tempoget[stage];
			else tempo = 500;


			}/*end if*/
			else {
				chanelc();
		}//end else
		textPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint1.setColor(Color.WHITE);
		
        mActivePointers = new SparseArray<PointF>();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.BLUE);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);	
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setTextSize(20);

			// At most seven sounds play at once; SoundPool stops an older stream to start an
			// eighth.
			sp1 = new SoundPool.Builder().setMaxStreams(maxStreams).build();

			// The load listener reads index 27, so this array needs at least 28 entries.
			sounds = new int[30];

			fail = new int[600];
			chordsFail = new int[600];
			finalscore = new int[100];

			loadSound = new boolean[600];

			loadFrags = new boolean[600];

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

		// Slots 1 to 23 of l and l2 start at 1; slot 0 and slots above 23 stay 0.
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

		// Expects the launching intent to carry an "ids" int array of at least one element; index
		// 0 is overwritten with 5.
		ids[0]=5;
		// Slots 5 to 14 get 2 and slots 15 to 23 get 1; all other slots stay 0.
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

			sp1.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
				@Override
				public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
					// the last sound loaded starts the next loading stage
					if (sampleId==sounds[27]) {
						// Runs on the SoundPool callback, not from the constructor, so the next
						// stage starts only after that sample finishes loading.
						initloading3();

					}//end if
			  				  				  
				}});
			// The context is static, so every instance of this view shares the most recently
			// constructed context.
			GameKeyboardC.mcontext = mcontext;
        this.initView();
		}

	  private void operatorfirst() {
				
				Lf = 0;
				// All positions are integer fractions of the view size, so w and h must already be
				// set. With w=800 and h=1200: Rt=1200, btfi=500, btfj=20, dr1=200, dr2=20.
				Rt = w*3/2;
				btf = 0;
				btfi = h*5/12;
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
				// Each bn is its tn plus btfi, so every slot has the same height btfi. Only the
				// vertical offset changes, in steps of btfj. With btfj=20, slot 5 spans 100 to
				// 600.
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
				// From slot 17 the offsets turn negative and shift the slot upward. With btfj=20,
				// slot 23 spans -80 to 420.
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
	
				tn[24] = 0;
				bn[24] = btfi;
	
				tn[25] = 0;
				bn[25] = btfi;
				
				
				tn[26] = 0;
				bn[26] = btfi;
	
				tn[27] = 0;
				bn[27] = btfi;
				}
	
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
	                // cX and cY come from pointer index 0, not from the pointer that went down, so
	                // a second finger does not move them.
	                cX = event.getX();
                    cY = event.getY();
	                f.x = event.getX(pointerIndex);
	                f.y = event.getY(pointerIndex);
	                mActivePointers.put(pointerId, f);
	                break;
	            }
	            case MotionEvent.ACTION_MOVE: { // a pointer was moved
	                // Only pointers that were recorded on a down event are updated; unknown ids
	                // return null and are skipped.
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
	            // Any single finger lifting clears every held note and the generator flags, even
	            // while other fingers stay down.
	            case MotionEvent.ACTION_POINTER_UP:
	            case MotionEvent.ACTION_CANCEL: {
	            	
                    // Moves the tracked point to (w, h) so the last finger position is no longer
                    // reported after release.
                    cX = w;
                    cY = h;
	            	
	                mActivePointers.remove(pointerId);
                    // Only generator slots 0 to 6 are reset; slots 7 to 9 keep their values.
                    generator[0]=0;
                    generator[1]=0;
                    generator[2]=0;
                    generator[3]=0;
                    generator[4]=0;
                    generator[5]=0;
                    generator[6]=0;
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
                    nxLog = 0;
	                
	                // Only in portrait (h > w), and only when the lower half is released, this
	                // opens the browser. getY() without an index reads the first pointer, not the
	                // one lifted.
	                if ((h > w) && (event.getY() > (h/2))) {
	                	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://homepage.example/projections/"));
	                	((Activity)getContext()).startActivity(intent);	               
	                }/*end if*/
	                
	                invalidate();
	            	break;
	          }
	        }/*end switch*/
	        invalidate();
	        // Returning true keeps the later move and up events of this gesture coming to this
	        // view.
	        return true;
	    }/*end onTouch*/

	
}
