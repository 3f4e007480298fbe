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
 * Custom keyboard view. Its static fields (sounds, chords, ids, sp1, mcontext, fLoad and others)
 * are shared by every instance, so building a second view replaces them for the first one as well.
 */
public class droomskeyboardC extends View {
    static int fLoad;
    long tempoLoaderDifference;
    private static final int SIZE = 60;
    public static SoundPool sp1;
    static int list = 1;

    static int[] sounds;
    static int[] chords;
    ProgressDialog progress;
    Intent intent;

    private Paint mPaint;
    private Paint textPaint;
    private Paint textPaint1;
    private SparseArray<PointF> mActivePointers;

    public droomskeyboardC(Context context, AttributeSet attrs) {
        super(context, attrs);
        mcontext = context;
        // Each background gets empty bounds, so it draws nothing until real bounds are set.
        fondo = mcontext.getResources().getDrawable(R.drawable.backfinalgame, null);
        fondo.setBounds(0, 0, 0, 0);

        pentb = mcontext.getResources().getDrawable(R.drawable.backcclief, null);
        pentb.setBounds(0, 0, 0, 0);

        pentbk = mcontext.getResources().getDrawable(R.drawable.backccliefback, null);
        pentbk.setBounds(0, 0, 0, 0);


        // The hosting context must be an Activity; any other context throws ClassCastException
        // here.
        Activity activity = (Activity) context;
        Intent intent = activity.getIntent();
        // Only slots 1 to 5 are filled; slot 0 stays 0.
        val = new int[6];
        val[1] = intent.getIntExtra("mlevD1", 1);
        val[2] = intent.getIntExtra("rlevD1", 1);
        val[3] = intent.getIntExtra("rlevD2", 1);
        val[4] = intent.getIntExtra("rlevD3", 1);
        val[5] = intent.getIntExtra("flevD1", 1);

        stage = intent.getIntExtra("stage", 1);

        levelp = intent.getIntExtra("lvl", 2);


        stageInit = stage; //min stage for a given module

        fLoad =intent.getIntExtra("fLoad",1);

        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            durationl = bundle.getIntArray("duration");
            ids = bundle.getIntArray("ids");
            chords = bundle.getIntArray("chords");
            lifeget = bundle.getIntArray("life");
            tempoget = bundle.getIntArray("tmp");
            // A "life" array that is present must have more than stage entries, or this throws
            // ArrayIndexOutOfBoundsException. Without the array, life falls back to 7.
            if (lifeget!=null){
                life =lifeget[stage];
            }
            else life = 7;
            // The same length rule applies to "tmp". Without it, tempo falls back to 500.
            if (tempoget!=null){
                tempo =tempoget[stage];
            }
            else tempo = 500;
        } else {
            chanelc();
        }

// set painter color to a color you like
        textPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint1.setColor(Color.WHITE);

        mActivePointers = new SparseArray<>();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //you can choose Paint.Style.FILL for making filled shapes
        mPaint.setColor(Color.BLUE);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(20.f);

        // Field initializers run before this constructor body, so maxStreams is already 7 here.
        sp1 = new SoundPool.Builder()
                .setMaxStreams(maxStreams)
                .build();



        sounds = new int[30]; //mapt
        fail = new int[600];
        chordsFail = new int[600];
        finalscore = new int[100];

        loadSound = new boolean[600]; //ntl
        loadFrags = new boolean[600]; //ntl

        frags = new Drawable[86]; //mapi
        frags2= new Drawable[86]; //mapi

        topFrags2 = new int[600]; //mapsy
        bottomFrags2 = new int[600]; //mapsy
        in = new  int[600]; //mapx
        v= new int[600]; //mapx

        tn = new int[600]; //mapy
        bn = new int[600]; //mapy
        idr = new int[600];
        l = new int[600];
        l2 = new int[600];
        generator = new int[10];
        // Slots 1 to 23 of l and l2 start at 1; slot 0 and slots above 23 stay 0.
        l[1] = 1;
        l[2] = 1;
        l[3] = 1;
        l[4] = 1;
        l[5] = 1;
        l[6] = 1;
        l[7] = 1;
        l[8] = 1;
        l[9] = 1;
        l[10] = 1;
        l[11] = 1;
        l[12] = 1;
        l[13] = 1;
        l[14] = 1;
        l[15] = 1;
        l[16] = 1;
        l[17] = 1;
        l[18] = 1;
        l[19] = 1;
        l[20] = 1;
        l[21] = 1;
        l[22] = 1;
        l[23] = 1;

        l2[1] = 1;
        l2[2] = 1;
        l2[3] = 1;
        l2[4] = 1;
        l2[5] = 1;
        l2[6] = 1;
        l2[7] = 1;
        l2[8] = 1;
        l2[9] = 1;
        l2[10] = 1;
        l2[11] = 1;
        l2[12] = 1;
        l2[13] = 1;
        l2[14] = 1;
        l2[15] = 1;
        l2[16] = 1;
        l2[17] = 1;
        l2[18] = 1;
        l2[19] = 1;
        l2[20] = 1;
        l2[21] = 1;
        l2[22] = 1;
        l2[23] = 1;

        // This overwrites slot 0 of the ids array read from the extras.
        ids[0] = 5;
        // Slots 5 to 14 hold 2 and slots 15 to 23 hold 1; every other slot stays 0.
        idr[5] = 2;
        idr[6] = 2;
        idr[7] = 2;
        idr[8] = 2;
        idr[9] = 2;
        idr[10] = 2;
        idr[11] = 2;
        idr[12] = 2;
        idr[13] = 2;
        idr[14] = 2;
        idr[15] = 1;
        idr[16] = 1;
        idr[17] = 1;
        idr[18] = 1;
        idr[19] = 1;
        idr[20] = 1;
        idr[21] = 1;
        idr[22] = 1;
        idr[23] = 1;


        // The listener is registered before initView() runs, so any load that initView starts
        // reports here. SoundPool loads asynchronously, and only the sample whose id is in
        // sounds[27] triggers initloading3(). Completions for other samples are ignored.
        sp1.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        if (sampleId == sounds[27]){
                            initloading3();
                        }


            }
        });

        mcontext =context;
        initView();
    }



    int maxStreams = 7;

    /**
     * Layout values derived from w and h using integer division. If w or h is still 0, every value
     * is 0.
     */
    private void operatorfirst() {
        Lf = 0;
        // The multiply happens before the divide to keep the odd half. With w = 1081, w*3/2 gives
        // 1621, while w/2*3 would give 1620.
        Rt = w*3/2;
        btf = 0;
        // Example: h = 1920 gives btfi 800 and btfj 32. With w = 1080, dr1 is 270 and dr2 is 27.
        btfi = h*5/12;
        dr1 = w/4;
        dr2 = w/40;
        btfj = h/60;

    }
    int dr1;
    int dr2;
    int btfj;

    static boolean[] loadFrags;
    static  boolean[] loadSound;
    static Drawable[] frags, frags2;
    int[] fail,chordsFail, finalscore;
    Drawable fondo,pentb,pentbk;
    int[] topFrags2, bottomFrags2, in, v, tn, bn;
    static  int[] ids;
    int h, w;

    int score,ciclon,failsnum,failId,failChordId;



    //playmode
    boolean loaded;
    long startTime;
    int[] idr, l,l2,generator;

    int c2l = 0, cm2l = 0, d2l = 0, dm2l = 0, e2l = 0, f2l = 0, fm2l = 0, g2l = 0, gm2l = 0, a2l = 0, am2l = 0, b2l = 0, c3l = 0, cm3l = 0, d3l = 0, dm3l = 0, e3l = 0, f3l = 0, fm3l = 0, g3l = 0, gm3l = 0, a3l = 0, b3l = 0, c4l = 0, d4l = 0, e4l = 0, f4l = 0, g4l = 0, a4l = 0, b4l = 0, c5l = 0, d5l = 0, e5l = 0, f5l = 0, g5l = 0, a5l = 0, b5l = 0, c6l = 0;
    int e1l = 0, f1l = 0, fm1l = 0, g1l = 0, gm1l = 0, a1l = 0, am1l = 0, b1l = 0, am3l = 0, cm4l = 0, dm4l = 0, fm4l = 0, gm4l = 0, am4l = 0, cm5l = 0, dm5l = 0, fm5l = 0, gm5l = 0, am5l = 0, cm6l = 0;

    int E1 = 0, F1 = 0, Fm1 = 0, G1 = 0, Gm1 = 0, A1 = 0, Am1 = 0, B1 = 0;
    int C2 = 0, Cm2 = 0, D2 = 0, Dm2 = 0, E2 = 0, F2 = 0, Fm2 = 0, G2 = 0, Gm2 = 0, A2 = 0, Am2 = 0, B2 = 0;
    int C3 = 0, Cm3 = 0, D3 = 0, Dm3 = 0, E3 = 0, F3 = 0, Fm3 = 0, G3 = 0, Gm3 = 0, A3 = 0, Am3 = 0, B3 = 0;
    int C4 = 0, Cm4 = 0, D4 = 0, Dm4 = 0, E4 = 0, F4 = 0, Fm4 = 0, G4 = 0, Gm4 = 0, A4 = 0, Am4 = 0, B4 = 0;
    int C5 = 0, Cm5 = 0, D5 = 0, Dm5 = 0, E5 = 0, F5 = 0, Fm5 = 0, G5 = 0, Gm5 = 0, A5 = 0, Am5 = 0, B5 = 0;
    int C6 = 0, Cm6 = 0;

    int b3k = 0;
    int c4k = 0;
    int d4k = 0;
    int e4k = 0;
    int f4k = 0;
    int g4k = 0;
    int a4k = 0;
    int b4k = 0;
    int c5k = 0;
    int d5k = 0;
    int e5k = 0;
    int f5k = 0;
    int g5k = 0;
    int a5k = 0;
    int b5k = 0;
    int c6k = 0;
    int am3k = 0, cm4k = 0, dm4k = 0, fm4k = 0, gm4k = 0, am4k = 0, cm5k = 0, dm5k = 0, fm5k = 0, gm5k = 0, am5k = 0, cm6k = 0;

    int b3kn = 0;
    int c4kn = 0;
    int d4kn = 0;
    int e4kn = 0;
    int f4kn = 0;
    int g4kn = 0;
    int a4kn = 0;
    int b4kn = 0;
    int c5kn = 0;
    int d5kn = 0;
    int e5kn = 0;
    int f5kn = 0;
    int g5kn = 0;
    int a5kn = 0;
    int b5kn = 0;
    int c6kn = 0;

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

    int e3rk = 0;
    int f3rk = 0;
    int g3rk = 0;
    int a3rk = 0;
    int b3rk = 0;
    int c4rk = 0;
    int d4rk = 0;
    int e4rk = 0;
    int f4rk = 0;
    int g4rk = 0;
    int a4rk = 0;
    int b4rk = 0;
    int c5rk = 0;
    int d5rk = 0;
    int e5rk = 0;
    int f5rk = 0;
    int g5rk = 0;
    int a5rk = 0;
    int b5rk = 0;
    int c6rk = 0;
    int d6rk = 0;
    int e6rk = 0;
    int f6rk = 0;
    int fm3rk = 0, gm3rk = 0, am3rk = 0, cm4rk = 0, dm4rk = 0, fm4rk = 0, gm4rk = 0, am4rk = 0, cm5rk = 0, dm5rk = 0, fm5rk = 0, gm5rk = 0, am5rk = 0;
    int cm6rk = 0, dm6rk = 0;

    int b3rkn = 0;
    int c4rkn = 0;
    int d4rkn = 0;
    int e4rkn = 0;
    int f4rkn = 0;
    int g4rkn = 0;
    int a4rkn = 0;
    int b4rkn = 0;
    int c5rkn = 0;
    int d5rkn = 0;
    int e5rkn = 0;
    int f5rkn = 0;
    int g5rkn = 0;
    int a5rkn = 0;
    int b5rkn = 0;
    int c6rkn = 0;
    int e3rkn = 0;
    int f3rkn = 0;
    int g3rkn = 0;
    int a3rkn = 0;
    int d6rkn = 0;
    int e6rkn = 0;
    int f6rkn = 0;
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

    private int[] colors = {	Color.BLUE,
            Color.GREEN,
            Color.MAGENTA,
            Color.BLACK,
            Color.CYAN,
            Color.GRAY,
            Color.RED,
            Color.DKGRAY,
            Color.LTGRAY,
            Color.YELLOW };
    boolean play = false;
    boolean lam3b = false;
    boolean si3b = false;
    boolean ut4b = false;
    boolean utm4b = false;
    boolean re4b = false;
    boolean rem4b = false;
    boolean mi4b = false;
    boolean fa4b = false;
    boolean fam4b = false;
    boolean sol4b = false;
    boolean solm4b = false;
    boolean la4b = false;
    boolean lam4b = false;
    boolean si4b = false;
    boolean ut5b = false;
    boolean utm5b = false;
    boolean re5b = false;
    boolean rem5b = false;
    boolean mi5b = false;
    boolean fa5b = false;
    boolean fam5b = false;
    boolean sol5b = false;
    boolean solm5b = false;
    boolean la5b = false;
    boolean lam5b = false;
    boolean si5b = false;
    boolean ut6b = false;
    boolean utm6b = false;
    int loganim = 0, anim1 = 0, rootinit =0, start =0, selector = 1
            ,drawlist = 1, drawlistLoop = 1, level = 1, bonuslog =1, logscore=0,yourturn =0, auxlog = 0, loopnum =1,followghost=255;
    int timeLoopL=0,timeLoopR=0,timeLoopdr=0,notetimerloop=0;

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

    int am3n = 1;// A sharp 3;
    int cm4n = 4;//C sharp 4;
    int dm4n = 6;//D sharp 4;
    int fm4n = 9;//F sharp 4;
    int gm4n = 11;//G sharp 4;
    int am4n = 13;//A sharp 4;
    int cm5n = 16;//C sharp 5;
    int dm5n = 18;//D sharp 5;
    int fm5n = 21;//F sharp 5;
    int gm5n = 23;//G sharp 5;
    int am5n = 25;//A sharp 5;
    int cm6n = 28;//C sharp 6;
    int b3n = 2;//B 3;
    int c4n = 3;//C 4;
    int d4n = 5;//D 4;
    int e4n = 7;//E 4;
    int f4n = 8;//F 4;
    int g4n = 10;//G 4;
    int a4n = 12;//A 4;
    int b4n = 14;//B 4;
    int c5n = 15;//C 5;
    int d5n = 17;//D 5;
    int e5n = 19;//E 5;
    int f5n = 20;//F 5;
    int g5n = 22;//G 5;
    int a5n = 24;//A 5;
    int b5n = 26;//B 5;
    int c6n = 27;//C 6;

    int am3 = 0;// A sharp 3;
    int cm4 = 0;//C sharp 4;
    int dm4 = 0;//D sharp 4;
    int fm4 = 0;//F sharp 4;
    int gm4 = 0;//G sharp 4;
    int am4 = 0;//A sharp 4;
    int cm5 = 0;//C sharp 5;
    int dm5 = 0;//D sharp 5;
    int fm5 = 0;//F sharp 5;
    int gm5 = 0;//G sharp 5;
    int am5 = 0;//A sharp 5;
    int cm6 = 0;//C sharp 6;

    long Tdiference=0;
    int T,logT = 0;
    int Lf, Rt,permutator =0, loopermutator=0, lff, rtf, btf, btfi, logasighn=0, nxLog=0;
    int initio =0,lives =1,loaderlev1 =0,looper =0;
    static Drawable gost1,vwinner;
    static MediaPlayer aplausos;
    int loopselector;
    static int loader;
    static Context mcontext;
    static long tempoLoaderStart;
    float nx,cX,cY;
    int stage, levelp, stageInit;



    int[] val,durationl,lifeget,tempoget;

    int life,tempo ;


    int noteTimer;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The action index identifies which pointer went down or up. Pointer ids stay stable while
        // a finger is down, but indices can shift between events.
        int action = event.getActionMasked();
        int index = event.getActionIndex();
        int pointerId = event.getPointerId(index);
        switch (action) {

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {

                PointF f = new PointF();
                // cX and cY always follow the first pointer, index 0, even when the event comes
                // from a different finger.
                cX = event.getX();
                cY = event.getY();
                f.x = event.getX(index);
                f.y = event.getY(index);
                // store this new pointer
                mActivePointers.put(pointerId, f);

                invalidate();

                // Returning true for ACTION_DOWN is required; otherwise the view receives no
                // further events for that gesture.
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                int pointerNum = event.getPointerCount();
                // A MOVE event carries every active pointer, so each one is looked up by id rather
                // than by index. A pointer that was never stored is skipped.
                for (int i = 0; i < pointerNum; i++) {
                    PointF ff = mActivePointers.get(event.getPointerId(i));
                    if (ff != null) {
                        ff.x = event.getX(i);
                        ff.y = event.getY(i);
                    }
                }
                cX = event.getX();
                cY = event.getY();

                invalidate();

                return true;
            }


            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:{

                // The tracked point is parked at the bottom-right corner of the view, so it no
                // longer sits where the finger was.
                cX = w;
                cY = h;
                mActivePointers.remove(pointerId);
                // Lifting any single finger clears generator slots 0 to 6 and all of these key
                // flags, even if other fingers are still down. generator slots 7 to 9 are left as
                // they are.
                generator[0] = 0;
                generator[1] = 0;
                generator[2] = 0;
                generator[3] = 0;
                generator[4] = 0;
                generator[5] = 0;
                generator[6] = 0;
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
                am3 = 0; // A sharp 3;
                cm4 = 0;//C sharp 4;
                dm4 = 0;//D sharp 4;
                fm4 = 0;//F sharp 4;
                gm4 = 0;//G sharp 4;
                am4 = 0;//A sharp 4;
                cm5 = 0;//C sharp 5;
                dm5 = 0;//D sharp 5;
                fm5 = 0;//F sharp 5;
                gm5 = 0;//G sharp 5;
                am5 = 0;//A sharp 5;
                cm6 = 0;//C sharp 6;
                nxLog = 0;
                // releasing in the lower half of a portrait view opens the help page
                if ((h>w)&&(event.getY()>h/2)) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://keyboard-help.example/"));
                    ((Activity) getContext()).startActivity(browserIntent);

                }
            }
            // After the break, execution continues to the invalidate() and return true below, so
            // the release is still reported as handled.
            break;

        }
        invalidate();
        return true;
    }

}
