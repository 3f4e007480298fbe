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
 * Game state lives in fields rather than being passed between methods. bit2 rewrites the uppercase
 * note flags, the k and kn neighbour flags and generator every frame. selector, permutator and
 * drawlist change only in bit1, bit2 and the two ghostTalker screens. Members the static nested
 * AsyncTask classes touch are static, since those classes hold no reference to a view.
 */
public class droomskeyboardC extends View {
    /**
     * Index of the end marker in the song arrays. Entries 1 to fLoad-1 come from the Intent, and
     * initloading3 writes code 55 at fLoad and pads after it. AsincClass3 and the third table loop
     * of initloading4 scan only entries below fLoad. If the extra is missing, the default of 1
     * leaves those loops empty.
     */
    static int fLoad;
    /**
     * Milliseconds since the last loading stage finished; loader recomputes it before each stage
     * test.
     */
    long tempoLoaderDifference;
    private static final int SIZE = 60;
    /**
     * One pool per view, built in the constructor. bit3 and chanelc release it and set it to null,
     * and the loader tasks copy it into a local and return early when it is null.
     */
    public static SoundPool sp1;
    /**
     * The exclusive upper bound for the two table loops in initloading4; with the default 1 those
     * loops do nothing.
     * Progress counter for the slot being loaded. It counts from 1 up through the first task and
     * continues through the second, then is reset to 1 at the end.
     */
    static int list = 1;

    /**
     * Maps a note code to the sample id returned by SoundPool.load, so bit2 can play sounds[id]
     * and sounds[chord] directly. A code whose sample was never requested keeps the 0 the array
     * starts with.
     */
    static int[] sounds;
    /**
     * Indexed by selector, one entry per step of the sequence, so each array needs more entries
     * than selector ever reaches.
     * These static codes are compared against the note fields below. They are read up to index
     * list-1 and fLoad-1, so the array must cover the larger of the two bounds.
     */
    static int[] chords;
    ProgressDialog progress;
    /**
     * Reused by bit3 and chanelc to start the next activity; the constructor declares its own
     * local Intent to read the extras.
     */
    Intent intent;

    private Paint mPaint;
    /**
     * Fixed-size paint for the lives counter drawn each frame once play has loaded.
     */
    private Paint textPaint;
    /**
     * White paint for the loading percentages drawn by loader.
     */
    private Paint textPaint1;
    /**
     * Keyed by pointer id. SparseArray keeps its keys in ascending order, so bit2's index i, and
     * with it generator[i], follows ascending pointer id.
     */
    private SparseArray<PointF> mActivePointers;

    /**
     * Reads the song and level extras, allocates every table, builds the SoundPool and registers
     * the load listener that finishes loading later. The view must be created with an Activity
     * context, because the constructor casts it to read the Intent, and the cast throws for any
     * other context.
     */
    public droomskeyboardC(Context context, AttributeSet attrs) {
        super(context, attrs);
        mcontext = context;
        // The background images start with empty bounds; onDraw gives them real bounds every frame
        // from the current width and height.
        fondo = mcontext.getResources().getDrawable(R.drawable.backfinalgame, null);
        fondo.setBounds(0, 0, 0, 0);

        pentb = mcontext.getResources().getDrawable(R.drawable.backcclief, null);
        pentb.setBounds(0, 0, 0, 0);

        pentbk = mcontext.getResources().getDrawable(R.drawable.backccliefback, null);
        pentbk.setBounds(0, 0, 0, 0);


        Activity activity = (Activity) context;
        Intent intent = activity.getIntent();
        // Only indexes 1 to 5 are filled. bit3 passes them unchanged to Piano3 when the song ends.
        val = new int[6];
        val[1] = intent.getIntExtra("mlevD1", 1);
        val[2] = intent.getIntExtra("rlevD1", 1);
        val[3] = intent.getIntExtra("rlevD2", 1);
        val[4] = intent.getIntExtra("rlevD3", 1);
        val[5] = intent.getIntExtra("flevD1", 1);

        // Picks which entry of the life and tmp arrays applies. bit3 increments it at each stage
        // marker, so those arrays need one entry per stage the song reaches.
        stage = intent.getIntExtra("stage", 1);

        // Forwarded to Piano3 as the "id" extra when the song ends.
        levelp = intent.getIntExtra("lvl", 2);


        stageInit = stage; //min stage for a given module

        // Position where initloading3 writes the end marker. initloading3 writes its padded tail
        // up to fLoad+36, and initloading4 reads chords that far, so the duration, ids and chords
        // arrays in the bundle must hold at least fLoad+37 entries.
        fLoad =intent.getIntExtra("fLoad",1);

        // durationl, ids and chords are indexed by song position starting at 1. The life and tmp
        // arrays are indexed by stage.
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            durationl = bundle.getIntArray("duration");
            ids = bundle.getIntArray("ids");
            chords = bundle.getIntArray("chords");
            lifeget = bundle.getIntArray("life");
            tempoget = bundle.getIntArray("tmp");
            // Without a life or tmp array the defaults of 7 lives and tempo 500 apply. With tempo
            // 500 on a 1080-pixel-wide view, T becomes 1080/500 = 2 pixels per frame.
            if (lifeget!=null){
                life =lifeget[stage];
            }
            else life = 7;
            if (tempoget!=null){
                tempo =tempoget[stage];
            }
            else tempo = 500;
        } else {
            // With no extras there is no song, so chanelc releases the sound resources, starts
            // MainActivity and finishes the activity.
            chanelc();
        }

// set painter color to a color you like
        textPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Its text size and typeface are set in onDraw, because the size is one fifteenth of the
        // view height.
        textPaint1.setColor(Color.WHITE);

        mActivePointers = new SparseArray<>();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //you can choose Paint.Style.FILL for making filled shapes
        mPaint.setColor(Color.BLUE);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Fixed 20-pixel text for the lives counter.
        textPaint.setTextSize(20.f);

        // maxStreams is an instance field whose initializer runs before this constructor body, so
        // the pool is built with 7 streams. That is the most it plays at once.
        sp1 = new SoundPool.Builder()
                .setMaxStreams(maxStreams)
                .build();
        // A new pool holds no samples yet, so loading starts again from the first stage.
        loader = 0;



        // Sample ids by note code. Codes run up to 28, hence 30 slots.
        sounds = new int[30]; //mapt
        // fail and chordsFail hold drawable resource ids by song position. initloading4 fills them
        // for each position below list whose code has a case there.
        fail = new int[600];
        chordsFail = new int[600];
        finalscore = new int[100];

        // Indexed by note code. It marks which samples AsincClass3 and AsincClass4 request; marker
        // codes such as 55 and those above 100 are flagged too, but no task has a load for them.
        loadSound = new boolean[600]; //ntl
        loadFrags = new boolean[600]; //ntl

        // Slot 0 stays null, and AsincClass and AsincClass2 fill slots 1 to 85. Every value
        // written into l and l2 must stay within 1 to 85.
        frags = new Drawable[86]; //mapi
        frags2= new Drawable[86]; //mapi

        // Top and bottom offsets of each chord symbol by song position, written by the third loop
        // of initloading4.
        topFrags2 = new int[600]; //mapsy
        bottomFrags2 = new int[600]; //mapsy
        in = new  int[600]; //mapx
        // in holds each song position's horizontal slot in dr2 steps, and v the slot where that
        // note ends. onDraw chains them so that each note starts where the previous one ends.
        v= new int[600]; //mapx

        // tn and bn are indexed by note code and give the top and bottom of a note symbol; onDraw
        // rebuilds them from the height every frame.
        tn = new int[600]; //mapy
        bn = new int[600]; //mapy
        idr = new int[600];
        // l and l2 hold, per song position, the frags index of the note image and of the chord
        // image.
        l = new int[600];
        l2 = new int[600];
        // Note code under each active pointer, in pointer order. bit2 fills it and the release
        // handler clears the first seven entries.
        generator = new int[10];
        // Entries 1 to 23 point at the empty image in frags[1] until initloading4 replaces them.
        // They keep it when an entry's code or duration has no case there.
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

        // Same default for the chord images. initloading4 also maps chord code 0 to slot 1, so a
        // note with no chord draws nothing beside it.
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

        ids[0] = 5;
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


        // sounds[27] is the last load requested in AsincClass4 and has no loadSound check, so its
        // completion is taken as the end of loading. Every other completed sample id passes
        // through this listener with no effect.
        sp1.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        if (sampleId == sounds[27]){
                            // initloading3 pads the song and calls initloading4, which sets
                            // loaded, so onDraw stops calling loader from the next frame.
                            initloading3();
                        }


            }
        });

        mcontext =context;
        initView();
    }



    /**
     * Read only by the SoundPool builder in the constructor; changing it after construction does
     * not affect the existing pool.
     */
    int maxStreams = 7;

    /**
     * Sets the starting scroll layout from the current size. onDraw calls it while Lf is 0, and Lf
     * stays 0 until T first moves it, so the note window stays anchored at dr1 = w/4 until
     * scrolling starts. With w = 1080 that gives dr1 = 270 and a slot width dr2 = 27.
     */
    private void operatorfirst() {
        Lf = 0;
        Rt = w*3/2;
        btf = 0;
        // Height of the staff band: the staff images cover y 0 to btfi, 5/12 of the height, which
        // is 500 at h = 1200.
        btfi = h*5/12;
        dr1 = w/4;
        dr2 = w/40;
        // One staff step, used to shift note symbols up or down. h = 1200 gives 20.
        btfj = h/60;

    }
    /**
     * dr1 is the x of slot 0 of the note window and drops by T each frame; dr2 is the width of one
     * slot. The hit test in bit2 uses the same two values, so the drawing and the judging move
     * together.
     */
    int dr1;
    int dr2;
    int btfj;

    /**
     * Static so the static AsyncTask classes can reach them without a view. The constructor
     * allocates fresh arrays for each new view.
     */
    static boolean[] loadFrags;
    static  boolean[] loadSound;
    static Drawable[] frags;
    static Drawable[] frags2;
    int[] fail,chordsFail;
    int[] finalscore;
    /**
     * fondo fills the whole view. pentbk and then pentb are drawn over the top band from 0 to btf.
     */
    Drawable fondo,pentb,pentbk;
    int[] topFrags2, bottomFrags2;
    int[] in, v, tn, bn;
    /**
     * Static because AsincClass3 reads it on a background thread to decide which samples to
     * request.
     */
    static  int[] ids;
    /**
     * h and w are the view size in pixels. Every touch zone is computed from them with integer
     * division.
     * w and h must be set before initloading4 runs. With h at 0, btfi and btfj are 0 and every
     * vertical offset collapses to 0.
     */
    int h, w;

    /**
     * score and lives each drop by one per missed note. failId and failChordId hold the fail
     * drawables of the current note, which onDraw shows while T is 0. ciclon records the last
     * loader stage started.
     */
    int score,ciclon,failsnum,failId,failChordId;



    //playmode
    boolean loaded;
    /**
     * Reference time for the 3000 ms wait in followthegost.
     */
    long startTime;
    int[] idr, generator;
    int[] l,l2;

    /**
     * Copies of this frame's uppercase pressed flags, written at the end of bit2. Several of these
     * names first receive a note code during the pointer scan, and the copy then overwrites them
     * with 0 or 1.
     */
    int c2l = 0, cm2l = 0, d2l = 0, dm2l = 0, e2l = 0, f2l = 0, fm2l = 0, g2l = 0, gm2l = 0, a2l = 0, am2l = 0, b2l = 0, c3l = 0, cm3l = 0, d3l = 0, dm3l = 0, e3l = 0, f3l = 0, fm3l = 0, g3l = 0, gm3l = 0, a3l = 0, b3l = 0, c4l = 0, d4l = 0, e4l = 0, f4l = 0, g4l = 0, a4l = 0, b4l = 0, c5l = 0, d5l = 0, e5l = 0, f5l = 0, g5l = 0, a5l = 0, b5l = 0, c6l = 0;
    int e1l = 0, f1l = 0, fm1l = 0, g1l = 0, gm1l = 0, a1l = 0, am1l = 0, b1l = 0, am3l = 0, cm4l = 0, dm4l = 0, fm4l = 0, gm4l = 0, am4l = 0, cm5l = 0, dm5l = 0, fm5l = 0, gm5l = 0, am5l = 0, cm6l = 0;

    /**
     * Uppercase flags are 1 when some active pointer is on that key in the current frame. They are
     * cleared at the start of every bit2 call.
     */
    int E1 = 0, F1 = 0, Fm1 = 0, G1 = 0, Gm1 = 0, A1 = 0, Am1 = 0, B1 = 0;
    int C2 = 0, Cm2 = 0, D2 = 0, Dm2 = 0, E2 = 0, F2 = 0, Fm2 = 0, G2 = 0, Gm2 = 0, A2 = 0, Am2 = 0, B2 = 0;
    int C3 = 0, Cm3 = 0, D3 = 0, Dm3 = 0, E3 = 0, F3 = 0, Fm3 = 0, G3 = 0, Gm3 = 0, A3 = 0, Am3 = 0, B3 = 0;
    int C4 = 0, Cm4 = 0, D4 = 0, Dm4 = 0, E4 = 0, F4 = 0, Fm4 = 0, G4 = 0, Gm4 = 0, A4 = 0, Am4 = 0, B4 = 0;
    int C5 = 0, Cm5 = 0, D5 = 0, Dm5 = 0, E5 = 0, F5 = 0, Fm5 = 0, G5 = 0, Gm5 = 0, A5 = 0, Am5 = 0, B5 = 0;
    int C6 = 0, Cm6 = 0;

    /**
     * Neighbour flags, set when an adjacent key is touched this frame. bit2 copies them into the
     * kn fields below once the scan is done.
     */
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

    /**
     * Previous frame's neighbour flags. A key's highlight is drawn only when its kn is 0, so a
     * held key hides its neighbours' highlights on the next frame. For example, touching code 3
     * sets cm4k; on the next frame, a touch on code 4 still sets its flags and generator slot but
     * draws no highlight.
     */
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
    /**
     * True while the player is expected to hit notes. While it is false, onDraw skips bit2 and the
     * pointers are not judged.
     */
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
    /**
     * selector is the song position the player must hit next, and permutator+1 indexes that note's
     * slot in in. drawlist is the first position of the drawn window, and logscore makes a missed
     * note cost only once. loopnum chooses how ghostTalker restarts, and followghost starts at 255
     * and drops to 0 when the wait in followthegost ends.
     */
    int loganim = 0, rootinit =0, start =0, selector = 1
            ,drawlist = 1, drawlistLoop = 1, level = 1, bonuslog =1, logscore=0,yourturn =0, auxlog = 0, loopnum =1,followghost=255;
    /**
     * Overlay screen chosen by startMessage: 1 waits to start, 2 follows the loss of all lives, 6
     * follows a stage marker, and 0 shows none.
     */
    int anim1 = 0;
    /**
     * Checkpoint of Lf, Rt, dr1 and the note timer, restored by ghostTalker.
     */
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

    /**
     * Note codes used throughout. bit2 writes them into generator, the song arrays hold them, and
     * they index sounds, loadSound, tn and bn. Within each key band in bit2 the codes rise from
     * left to right, and together the two bands cover 1 to 28.
     */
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

    /**
     * Code of the sharp key touched. bit2 sets it, and it goes back to 0 whenever any pointer
     * lifts.
     */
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
    /**
     * T is the scroll step in pixels per frame, w/tempo, recomputed on the frame after logT is set
     * to 1. bit2 sets it to 0 to hold the staff still when a note is missed.
     */
    int T,logT = 0;
    /**
     * Lf and Rt scroll with dr1; Lf leaving 0 is what stops onDraw from calling operatorfirst
     * again. lff and rtf widen the fail images by w/8 on each side. nxLog records that the
     * expected note was held before it reached the line.
     */
    int Lf, Rt,permutator =0, loopermutator=0, lff, rtf, btf, btfi, logasighn=0, nxLog=0;
    /**
     * loaderlev1 makes each loading task start only once; looper counts how often the lost-lives
     * screen has been entered.
     */
    int initio =0,lives =1,loaderlev1 =0,looper =0;
    /**
     * Filled by AsincClass and drawn by ghostTalker and ghostTalker6.
     */
    static Drawable gost1,vwinner;
    /**
     * Created in AsincClass4 and started by bit3 at each marker. ghostTalker6 stops it, and the
     * end of the song and chanelc release it.
     */
    static MediaPlayer aplausos;
    int loopselector;
    /**
     * Stage flag. It stays at the default 0 until the first task finishes, becomes 1 after
     * AsincClass, 2 after AsincClass2 and 3 after AsincClass3. The tasks write it only in
     * onPostExecute, so it changes on the UI thread after every slot of that stage is filled.
     */
    static int loader;
    /**
     * Shared by the loader tasks. It must be set before any task runs, because every resource
     * lookup goes through it and a null context throws in the background thread.
     */
    static Context mcontext;
    /**
     * Set when a loading task finishes. loader starts the next stage only once more than 5 ms have
     * passed since then.
     */
    static long tempoLoaderStart;
    /**
     * cX and cY follow pointer index 0 of each event. On release they move to the bottom-right
     * corner, so the tap tests in ghostTalker and ghostTalker6 see no touch.
     */
    float nx,cX,cY;
    int stage, levelp, stageInit;



    int[] val,lifeget,tempoget;
    /**
     * Duration of each song position in dr2 slots. initloading4 maps only 1, 2, 3, 4, 6, 8 and 12
     * to images.
     */
    int[] durationl;

    /**
     * life is the number of lives given at each start or stage; tempo is the divisor that turns w
     * into T.
     */
    int life,tempo ;


    int noteTimer;

    /**
     * Keeps mActivePointers in step with the fingers and asks for a redraw. Hit testing happens
     * later in bit2 from these stored points, not here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // getActionMasked strips the pointer index, so second and later fingers arrive as
        // ACTION_POINTER_DOWN and ACTION_POINTER_UP, and getActionIndex tells which pointer it
        // was.
        int action = event.getActionMasked();
        int index = event.getActionIndex();
        int pointerId = event.getPointerId(index);
        switch (action) {

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {

                // f takes the position of the pointer that just went down, while cX and cY take
                // pointer index 0 of the event.
                PointF f = new PointF();
                cX = event.getX();
                cY = event.getY();
                f.x = event.getX(index);
                f.y = event.getY(index);
                // store this new pointer
                mActivePointers.put(pointerId, f);

                invalidate();

                return true;
            }
            // ACTION_MOVE reports every pointer at once, so each stored point is updated by its
            // id; pointers missing from the map are ignored.
            case MotionEvent.ACTION_MOVE: {
                int pointerNum = event.getPointerCount();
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


            // Any finger lifting clears the whole note state, not just that finger's. bit2
            // rebuilds generator from the pointers still down on the next frame while play is
            // true.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:{

                // Parking cX and cY at the bottom-right corner keeps the overlay screens from
                // treating a lifted finger as a tap in their upper zones.
                cX = w;
                cY = h;
                mActivePointers.remove(pointerId);
                // A note whose chord is 0 matches only while one of the first two generator slots
                // is 0, and clearing them here is what empties those slots.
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
                // Lifting a finger clears the early-press mark, so the player can press the note
                // again once it reaches the line.
                nxLog = 0;
                // releasing in the lower half of a portrait view opens the help page
                if ((h>w)&&(event.getY()>h/2)) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://keyboard-help.example/"));
                    ((Activity) getContext()).startActivity(browserIntent);

                }
            }
            // Falls through to the shared invalidate below; the down and move cases have already
            // returned.
            break;

        }
        invalidate();
        return true;
    }


    @Override
    protected void onDraw (Canvas canvas) {
        super.onDraw(canvas);
        // Width and height are read every frame, so every zone and bound follows the current size.
        w = this.getWidth();
        h = this.getHeight();
        // With h = 1200 these give btfi = 500 and btfj = 20.
        btfi = h * 5 / 12;
        btfj = h / 60;

        // Top and bottom of each note position on the staff
        tn [1] = 0;
        // Codes 1 to 4, 14 to 16 and 24 to 27 sit in the base band from 0 to btfi. Other codes
        // move down by up to five steps (codes 5 and 6: +100 at h = 1200) or up by up to four
        // (codes 22 and 23: -80). Code 0 is never given a row, so a chord of 0 gets zero height.
        bn [1] = btfi;
        tn [2] = 0;
        bn [2] = btfi;
        tn [3] = 0;
        bn [3] = btfi;
        tn [4] = 0;
        bn [4] = btfi;
        tn [5] = btfj * 5;
        bn [5] = btfi + btfj * 5;
        tn [6] = btfj * 5;
        bn [6] = btfi + btfj * 5;
        tn [7] = btfj * 4;
        bn [7] = btfi + btfj * 4;
        tn [8] = btfj * 3;
        bn [8] = btfi + btfj * 3;
        tn [9] = btfj * 3;
        bn [9] = btfi + btfj * 3;
        tn [10] = btfj * 2;
        bn [10] = btfi + btfj * 2;
        tn [11] = btfj * 2;
        bn [11] = btfi + btfj * 2;
        tn [12] = btfj;
        bn [12] = btfi + btfj;
        tn [13] = btfj;
        bn [13] = btfi + btfj;
        tn [14] = 0;
        bn [14] = btfi;
        tn [15] = 0;
        bn [15] = btfi;
        tn [16] = 0;
        bn [16] = btfi;
        tn [17] = -btfj;
        bn [17] = btfi - btfj;
        tn [18] = -btfj;
        bn [18] = btfi - btfj;
        tn [19] = -btfj * 2;
        bn [19] = btfi - btfj * 2;
        tn [20] = -btfj * 3;
        bn [20] = btfi - btfj * 3;
        tn [21] = -btfj * 3;
        bn [21] = btfi - btfj * 3;
        tn [22] = -btfj * 4;
        bn [22] = btfi - btfj * 4;
        tn [23] = -btfj * 4;
        bn [23] = btfi - btfj * 4;
        tn [24] = 0;
        bn [24] = btfi;
        tn [25] = 0;
        bn [25] = btfi;
        tn [26] = 0;
        bn [26] = btfi;
        tn [27] = 0;
        bn [27] = btfi;

        btfi = h * 5 / 12;
        btfj = h / 60;

        // h = 1200 gives 80-pixel text.
        textPaint1.setTextSize(h / 15.0F);
        textPaint1.setTypeface(Typeface.create(Typeface.SERIF, Typeface.NORMAL));

        // loader only starts the tasks. loaded becomes true later, from the sample-load callback
        // through initloading4.
        if (!loaded) {
            loader(canvas);
        }
        if (loaded) {
            // T is recomputed only after logT is set, by a correct hit or by a screen resuming
            // play. Integer division means a tempo larger than w gives T = 0 and no scrolling; w =
            // 1080 with tempo 500 gives T = 2.
            if (logT == 1) {
                T = w / tempo;
                logT = 0;
            }
            // Lf stays 0 until T first moves it, so the layout is reset every frame until
            // scrolling begins.
            if (Lf == 0) {
                operatorfirst();
            }


            // lff and rtf reach w/8 past each side of the view: -135 and 1215 for w = 1080.
            btf = h * 5 / 12;
            lff = -(w / 8);
            rtf = w * 9 / 8;
            btf = h*5/12;


            // The backgrounds are drawn first, so bit2's key highlights and the note window appear
            // over them.
            fondo.setBounds(0, 0, w, h);
            pentb.setBounds(0, 0, w, btf);
            pentbk.setBounds(0, 0, w, btf);
            fondo.draw(canvas);
            pentbk.draw(canvas);
            pentb.draw(canvas);

            // bit2 runs before the window is drawn, so the selector, T and failId it sets already
            // apply to this frame.
            if (play) {
                bit2(canvas);
            }
            // T is 0 whenever the scroll is held, which bit2 does when the current note passes the
            // line unmatched. The expected note's and chord's fail images are then shown under the
            // staff, from btf to the bottom.
            if (T == 0 && play) {
                Drawable ch = getResources().getDrawable(failId, null);
                ch.setBounds(lff + 1, btf + 1, rtf + 1, h - 1);
                ch.draw(canvas);
                ch = getResources().getDrawable(failChordId, null);
                ch.setBounds(lff + 1, btf + 1, rtf + 1, h - 1);
                ch.draw(canvas);
            }
            // Draw each visible note and its chord; every note starts where the previous one ends
            in[0] = 1;
            // Slot 1 is where the first note starts: with w = 1080 it sits at x 297 to 324 before
            // scrolling begins.
            in[1] = 1;


            // mutate returns the same drawable, so ch and frags[l[...]] are one object, and the
            // bounds set through ch are the ones this draw call uses. Several song positions can
            // share one frags entry, so each is drawn right after its bounds are set.
            Drawable ch = frags[l[drawlist]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist]), tn[ids [drawlist]], dr1 + dr2 * (in[drawlist] + 1), bn[ids [drawlist]]);
            frags[l[drawlist]].draw(canvas);
            ch = frags[l2[drawlist]].mutate();
            // The chord image sits w/80 to the left of its note (13 pixels at w = 1080), at the
            // height of the chord's own code in tn and bn.
            ch.setBounds(dr1 + (dr2 * in[drawlist]) - w / 80, tn[chords[drawlist]], dr1 + dr2 * (in[drawlist] + 1) - w / 80, bn[chords [drawlist]]);
            frags[l2[drawlist]].draw(canvas);
            // The next note starts where this one ends. With in = 1 and duration 2, the next slot
            // is 3, which is x 351 to 378 at w = 1080.
            v[drawlist] = in[drawlist] + durationl[drawlist];
            in[drawlist + 1] = v[drawlist];
            ch = frags[l[drawlist + 1]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 1]), tn[ids [drawlist + 1]], dr1 + dr2 * (in[drawlist + 1] + 1), bn[ids [drawlist + 1]]);
            frags[l[drawlist + 1]].draw(canvas);
            ch = frags[l2[drawlist + 1]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 1]) - w / 80, tn[chords [drawlist + 1]], dr1 + dr2 * (in[drawlist + 1] + 1) - w / 80, bn[chords [drawlist + 1]]);
            frags[l2[drawlist + 1]].draw(canvas);
            v[drawlist + 1] = in[drawlist + 1] + durationl[drawlist + 1];
            in[drawlist + 2] = v[drawlist + 1];
            ch = frags[l[drawlist + 2]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 2]), tn[ids [drawlist + 2]], dr1 + dr2 * (in[drawlist + 2] + 1), bn[ids [drawlist + 2]]);
            frags[l[drawlist + 2]].draw(canvas);
            ch = frags[ l2[drawlist + 2]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 2]) - w / 80, tn[chords [drawlist + 2]], dr1 + dr2 * (in[drawlist + 2] + 1) - w / 80, bn[chords [drawlist + 2]]);
            frags[l2[drawlist + 2]].draw(canvas);
            v[drawlist + 2] = in[drawlist + 2] + durationl[drawlist + 2];
            in[drawlist + 3] = v[drawlist + 2];
            ch = frags[l[drawlist + 3]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 3]), tn[ids [drawlist + 3]], dr1 + dr2 * (in[drawlist + 3] + 1), bn[ids [drawlist + 3]]);
            frags[l[drawlist + 3]].draw(canvas);
            ch = frags[ l2[drawlist + 3]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 3]) - w / 80, tn[chords [drawlist + 3]], dr1 + dr2 * (in[drawlist + 3] + 1) - w / 80, bn[chords [drawlist + 3]]);
            frags[l2[drawlist + 3]].draw(canvas);
            v[drawlist + 3] = in[drawlist + 3] + durationl[drawlist + 3];
            in[drawlist + 4] = v[drawlist + 3];
            ch = frags[l[drawlist + 4]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 4]), tn[ids [drawlist + 4]], dr1 + dr2 * (in[drawlist + 4] + 1), bn[ids [drawlist + 4]]);
            frags[l[drawlist + 4]].draw(canvas);
            ch = frags[ l2[drawlist + 4]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 4]) - w / 80, tn[chords [drawlist + 4]], dr1 + dr2 * (in[drawlist + 4] + 1) - w / 80, bn[chords [drawlist + 4]]);
            frags[l2[drawlist + 4]].draw(canvas);
            v[drawlist + 4] = in[drawlist + 4] + durationl[drawlist + 4];
            in[drawlist + 5] = v[drawlist + 4];
            ch = frags[l[drawlist + 5]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 5]), tn[ids [drawlist + 5]], dr1 + dr2 * (in[drawlist + 5] + 1), bn[ids [drawlist + 5]]);
            frags[l[drawlist + 5]].draw(canvas);
            ch = frags[ l2[drawlist + 5]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 5]) - w / 80, tn[chords [drawlist + 5]], dr1 + dr2 * (in[drawlist + 5] + 1) - w / 80, bn[chords [drawlist + 5]]);
            frags[l2[drawlist + 5]].draw(canvas);
            v[drawlist + 5] = in[drawlist + 5] + durationl[drawlist + 5];
            in[drawlist + 6] = v[drawlist + 5];
            ch = frags[l[drawlist + 6]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 6]), tn[ids [drawlist + 6]], dr1 + dr2 * (in[drawlist + 6] + 1), bn[ids [drawlist + 6]]);
            frags[l[drawlist + 6]].draw(canvas);
            ch = frags[ l2[drawlist + 6]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 6]) - w / 80, tn[chords [drawlist + 6]], dr1 + dr2 * (in[drawlist + 6] + 1) - w / 80, bn[chords [drawlist + 6]]);
            frags[l2[drawlist + 6]].draw(canvas);
            v[drawlist + 6] = in[drawlist + 6] + durationl[drawlist + 6];
            in[drawlist + 7] = v[drawlist + 6];
            ch = frags[l[drawlist + 7]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 7]), tn[ids [drawlist + 7]], dr1 + dr2 * (in[drawlist + 7] + 1), bn[ids [drawlist + 7]]);
            frags[l[drawlist + 7]].draw(canvas);
            ch = frags[ l2[drawlist + 7]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 7]) - w / 80, tn[chords [drawlist + 7]], dr1 + dr2 * (in[drawlist + 7] + 1) - w / 80, bn[chords [drawlist + 7]]);
            frags[l2[drawlist + 7]].draw(canvas);
            v[drawlist + 7] = in[drawlist + 7] + durationl[drawlist + 7];
            in[drawlist + 8] = v[drawlist + 7];
            ch = frags[l[drawlist + 8]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 8]), tn[ids [drawlist + 8]], dr1 + dr2 * (in[drawlist + 8] + 1), bn[ids [drawlist + 8]]);
            frags[l[drawlist + 8]].draw(canvas);
            ch = frags[ l2[drawlist + 8]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 8]) - w / 80, tn[chords [drawlist + 8]], dr1 + dr2 * (in[drawlist + 8] + 1) - w / 80, bn[chords [drawlist + 8]]);
            frags[l2[drawlist + 8]].draw(canvas);
            v[drawlist + 8] = in[drawlist + 8] + durationl[drawlist + 8];
            in[drawlist + 9] = v[drawlist + 8];
            ch = frags[l[drawlist + 9]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 9]), tn[ids [drawlist + 9]], dr1 + dr2 * (in[drawlist + 9] + 1), bn[ids [drawlist + 9]]);
            frags[l[drawlist + 9]].draw(canvas);
            ch = frags[ l2[drawlist + 9]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 9]) - w / 80, tn[chords [drawlist + 9]], dr1 + dr2 * (in[drawlist + 9] + 1) - w / 80, bn[chords [drawlist + 9]]);
            frags[l2[drawlist + 9]].draw(canvas);
            v[drawlist + 9] = in[drawlist + 9] + durationl[drawlist + 9];
            in[drawlist + 10] = v[drawlist + 9];
            ch = frags[l[drawlist + 10]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 10]), tn[ids [drawlist + 10]], dr1 + dr2 * (in[drawlist + 10] + 1), bn[ids [drawlist + 10]]);
            frags[l[drawlist + 10]].draw(canvas);
            ch = frags[ l2[drawlist + 10]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 10]) - w / 80, tn[chords [drawlist + 10]], dr1 + dr2 * (in[drawlist + 10] + 1) - w / 80, bn[chords [drawlist + 10]]);
            frags[l2[drawlist + 10]].draw(canvas);
            v[drawlist + 10] = in[drawlist + 10] + durationl[drawlist + 10];
            in[drawlist + 11] = v[drawlist + 10];
            ch = frags[l[drawlist + 11]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 11]), tn[ids [drawlist + 11]], dr1 + dr2 * (in[drawlist + 11] + 1), bn[ids [drawlist + 11]]);
            frags[l[drawlist + 11]].draw(canvas);
            ch = frags[ l2[drawlist + 11]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 11]) - w / 80, tn[chords [drawlist + 11]], dr1 + dr2 * (in[drawlist + 11] + 1) - w / 80, bn[chords [drawlist + 11]]);
            frags[l2[drawlist + 11]].draw(canvas);
            v[drawlist + 11] = in[drawlist + 11] + durationl[drawlist + 11];
            in[drawlist + 12] = v[drawlist + 11];
            ch = frags[l[drawlist + 12]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 12]), tn[ids [drawlist + 12]], dr1 + dr2 * (in[drawlist + 12] + 1), bn[ids [drawlist + 12]]);
            frags[l[drawlist + 12]].draw(canvas);
            ch = frags[ l2[drawlist + 12]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 12]) - w / 80, tn[chords [drawlist + 12]], dr1 + dr2 * (in[drawlist + 12] + 1) - w / 80, bn[chords [drawlist + 12]]);
            frags[l2[drawlist + 12]].draw(canvas);
            v[drawlist + 12] = in[drawlist + 12] + durationl[drawlist + 12];
            in[drawlist + 13] = v[drawlist + 12];
            ch = frags[l[drawlist + 13]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 13]), tn[ids [drawlist + 13]], dr1 + dr2 * (in[drawlist + 13] + 1), bn[ids [drawlist + 13]]);
            frags[l[drawlist + 13]].draw(canvas);
            ch = frags[ l2[drawlist + 13]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 13]) - w / 80, tn[chords [drawlist + 13]], dr1 + dr2 * (in[drawlist + 13] + 1) - w / 80, bn[chords [drawlist + 13]]);
            frags[l2[drawlist + 13]].draw(canvas);
            v[drawlist + 13] = in[drawlist + 13] + durationl[drawlist + 13];
            in[drawlist + 14] = v[drawlist + 13];
            ch = frags[l[drawlist + 14]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 14]), tn[ids [drawlist + 14]], dr1 + dr2 * (in[drawlist + 14] + 1), bn[ids [drawlist + 14]]);
            frags[l[drawlist + 14]].draw(canvas);
            ch = frags[ l2[drawlist + 14]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 14]) - w / 80, tn[chords [drawlist + 14]], dr1 + dr2 * (in[drawlist + 14] + 1) - w / 80, bn[chords [drawlist + 14]]);
            frags[l2[drawlist + 14]].draw(canvas);
            v[drawlist + 14] = in[drawlist + 14] + durationl[drawlist + 14];
            in[drawlist + 15] = v[drawlist + 14];
            ch = frags[l[drawlist + 15]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 15]), tn[ids [drawlist + 15]], dr1 + dr2 * (in[drawlist + 15] + 1), bn[ids [drawlist + 15]]);
            frags[l[drawlist + 15]].draw(canvas);
            ch = frags[ l2[drawlist + 15]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 15]) - w / 80, tn[chords [drawlist + 15]], dr1 + dr2 * (in[drawlist + 15] + 1) - w / 80, bn[chords [drawlist + 15]]);
            frags[l2[drawlist + 15]].draw(canvas);
            v[drawlist + 15] = in[drawlist + 15] + durationl[drawlist + 15];
            in[drawlist + 16] = v[drawlist + 15];
            ch = frags[l[drawlist + 16]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 16]), tn[ids [drawlist + 16]], dr1 + dr2 * (in[drawlist + 16] + 1), bn[ids [drawlist + 16]]);
            frags[l[drawlist + 16]].draw(canvas);
            ch = frags[ l2[drawlist + 16]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 16]) - w / 80, tn[chords [drawlist + 16]], dr1 + dr2 * (in[drawlist + 16] + 1) - w / 80, bn[chords [drawlist + 16]]);
            frags[l2[drawlist + 16]].draw(canvas);
            v[drawlist + 16] = in[drawlist + 16] + durationl[drawlist + 16];
            in[drawlist + 17] = v[drawlist + 16];
            ch = frags[l[drawlist + 17]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 17]), tn[ids [drawlist + 17]], dr1 + dr2 * (in[drawlist + 17] + 1), bn[ids [drawlist + 17]]);
            frags[l[drawlist + 17]].draw(canvas);
            ch = frags[ l2[drawlist + 17]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 17]) - w / 80, tn[chords [drawlist + 17]], dr1 + dr2 * (in[drawlist + 17] + 1) - w / 80, bn[chords [drawlist + 17]]);
            frags[l2[drawlist + 17]].draw(canvas);
            v[drawlist + 17] = in[drawlist + 17] + durationl[drawlist + 17];
            in[drawlist + 18] = v[drawlist + 17];
            ch = frags[l[drawlist + 18]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 18]), tn[ids [drawlist + 18]], dr1 + dr2 * (in[drawlist + 18] + 1), bn[ids [drawlist + 18]]);
            frags[l[drawlist + 18]].draw(canvas);
            ch = frags[ l2[drawlist + 18]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 18]) - w / 80, tn[chords [drawlist + 18]], dr1 + dr2 * (in[drawlist + 18] + 1) - w / 80, bn[chords [drawlist + 18]]);
            frags[l2[drawlist + 18]].draw(canvas);
            v[drawlist + 18] = in[drawlist + 18] + durationl[drawlist + 18];
            in[drawlist + 19] = v[drawlist + 18];
            ch = frags[l[drawlist + 19]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 19]), tn[ids [drawlist + 19]], dr1 + dr2 * (in[drawlist + 19] + 1), bn[ids [drawlist + 19]]);
            frags[l[drawlist + 19]].draw(canvas);
            ch = frags[ l2[drawlist + 19]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 19]) - w / 80, tn[chords [drawlist + 19]], dr1 + dr2 * (in[drawlist + 19] + 1) - w / 80, bn[chords [drawlist + 19]]);
            frags[l2[drawlist + 19]].draw(canvas);
            v[drawlist + 19] = in[drawlist + 19] + durationl[drawlist + 19];
            in[drawlist + 20] = v[drawlist + 19];
            ch = frags[l[drawlist + 20]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 20]), tn[ids [drawlist + 20]], dr1 + dr2 * (in[drawlist + 20] + 1), bn[ids [drawlist + 20]]);
            frags[l[drawlist + 20]].draw(canvas);
            ch = frags[ l2[drawlist + 20]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 20]) - w / 80, tn[chords [drawlist + 20]], dr1 + dr2 * (in[drawlist + 20] + 1) - w / 80, bn[chords [drawlist + 20]]);
            frags[l2[drawlist + 20]].draw(canvas);
            v[drawlist + 20] = in[drawlist + 20] + durationl[drawlist + 20];
            in[drawlist + 21] = v[drawlist + 20];
            ch = frags[l[drawlist + 21]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 21]), tn[ids [drawlist + 21]], dr1 + dr2 * (in[drawlist + 21] + 1), bn[ids [drawlist + 21]]);
            frags[l[drawlist + 21]].draw(canvas);
            ch = frags[ l2[drawlist + 21]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 21]) - w / 80, tn[chords [drawlist + 21]], dr1 + dr2 * (in[drawlist + 21] + 1) - w / 80, bn[chords [drawlist + 21]]);
            frags[l2[drawlist + 21]].draw(canvas);
            v[drawlist + 21] = in[drawlist + 21] + durationl[drawlist + 21];
            in[drawlist + 22] = v[drawlist + 21];
            ch = frags[l[drawlist + 22]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 22]), tn[ids [drawlist + 22]], dr1 + dr2 * (in[drawlist + 22] + 1), bn[ids [drawlist + 22]]);
            frags[l[drawlist + 22]].draw(canvas);
            ch = frags[ l2[drawlist + 22]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 22]) - w / 80, tn[chords [drawlist + 22]], dr1 + dr2 * (in[drawlist + 22] + 1) - w / 80, bn[chords [drawlist + 22]]);
            frags[l2[drawlist + 22]].draw(canvas);
            v[drawlist + 22] = in[drawlist + 22] + durationl[drawlist + 22];
            in[drawlist + 23] = v[drawlist + 22];
            ch = frags[l[drawlist + 23]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 23]), tn[ids [drawlist + 23]], dr1 + dr2 * (in[drawlist + 23] + 1), bn[ids [drawlist + 23]]);
            frags[l[drawlist + 23]].draw(canvas);
            ch = frags[l2[drawlist + 23]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 23]) - w / 80, tn[chords [drawlist + 23]], dr1 + dr2 * (in[drawlist + 23] + 1) - w / 80, bn[chords [drawlist + 23]]);
            frags[l2[drawlist + 23]].draw(canvas);
            // The window reads durationl, ids, chords, l and l2 up to drawlist+23, so the song
            // needs entries that far past the window start. The padding initloading3 writes after
            // the end marker provides them near the end.
            v[drawlist + 23] = in[drawlist + 23] + durationl[drawlist + 23];
            // This slot is kept for the next frame: when drawlist moves up by one, the new first
            // note keeps the position computed here.
            in[drawlist + 24] = v[drawlist + 23];

            // The overlay screens are drawn after the notes, so they cover them.
            if(anim1>0){startMessage(canvas);}
            canvas.drawText("Life: " + lives, 10, 40, textPaint);

            // Lowering dr1 moves every note and bit2's hit positions together, since both are
            // computed from dr1.
            Lf -= T;
            Rt -= T;
            dr1 -= T;
        }
        // Asks for the next frame unconditionally; both the loading progress and the game depend
        // on this loop.
        invalidate();

    }

    /**
     * Saves the current scroll and song position as the checkpoint ghostTalker restores, refills
     * lives to the stage value, and judges the current frame.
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
     * Moves on to the next song position with full lives and judges this frame; ghostTalker calls
     * it when loopnum is 2.
     */
    private void bit1(Canvas canvas){
        selector++;
        lives = life;
        bit2(canvas);
    }

    // Lights the keys under the active pointers, then checks the played notes against the expected chord.
    private void bit2(Canvas canvas) {

        // Every pressed flag describes only this frame's pointers, so all of them start at zero
        // before the scan.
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



        Drawable d;
        int size = mActivePointers.size();
        // Draw all pointers
        for (int i = 0; i < size; i++) {
            // A pointer outside both key bands writes nothing, so its generator slot keeps its
            // last value until a finger lifts.
            PointF point = mActivePointers.valueAt(i);
                // While play is false the pointers are ignored and generator keeps its previous
                // contents.
                if (play==true) {
                nx = 1.0F;
                // Upper band: sharp keys
                if (point.y > h * 131 / 270) {
                    // Sharp keys take the band between 131/270 and 199/270 of the height: y above
                    // 582 and below 884 for h = 1200.
                    if (point.y < h * 199 / 270) {
                        // The band splits by halves and quarters, then eighths, sixteenths and
                        // thirty-seconds. With w = 1080: x below 135 gives code 1, then 135 to 202
                        // code 4, 202 to 270 code 6, 270 to 371 code 9, 371 to 438 code 11, and
                        // 438 to 540 code 13. All the tests are strict, so a point exactly on a
                        // boundary hits no key.
                        if (point.x < w / 2) {
                            if (point.x < w / 4) {
                                if (point.x < w / 8) {
                                    d = getResources().getDrawable(R.drawable.am3cr, null);
                                    d.setBounds(0, 0, w, h);
                                    am3log = 1;
                                    am3 = 1;
                                    // generator receives this pointer's key code; after the scan,
                                    // bit2 compares slots 0 and 1 with the expected note and
                                    // chord.
                                    generator[i] = am3;
                                    // The highlight is skipped when a neighbour was held on the
                                    // previous frame; the flags and generator are still set.
                                    if (am3kn==0){
                                        d.draw(canvas);
                                    }
                                    Am3 = 1;
                                    // Marks the adjacent natural key so its highlight is
                                    // suppressed on the next frame.
                                    b3k = 1;
                                }
                                if (point.x > w / 8) {
                                    if (point.x < w * 3 / 16) {
                                        d = getResources().getDrawable(R.drawable.cm4cr, null);
                                        d.setBounds(0, 0, w, h);
                                        cm4log = 1;
                                        cm4 = 4;
                                        generator[i] = cm4;
                                        if (cm4kn==0){
                                            d.draw(canvas);
                                        }
                                        Cm4 = 1;
                                        c4k = 1;
                                        d4k =1;
                                    }
                                    if (point.x > w * 3 / 16) {
                                        d = getResources().getDrawable(R.drawable.dm4cr, null);
                                        d.setBounds(0, 0, w, h);
                                        dm4log = 1;
                                        dm4 = 6;
                                        generator[i] = dm4;
                                        if (dm4kn==0){
                                            d.draw(canvas);
                                        }
                                        Dm4 = 1;
                                        d4k = 1;
                                        e4k = 1;
                                    }
                                }
                            }
                            if (point.x > w / 4) {
                                if (point.x < w * 11 / 32) {
                                    d = getResources().getDrawable(R.drawable.fm4cr, null);
                                    d.setBounds(0, 0, w, h);
                                    fm4log = 1;
                                    fm4 = 9;
                                    generator[i] = fm4;
                                    if (fm4kn==0){
                                        d.draw(canvas);
                                    }
                                    Fm4 = 1;
                                    f4k = 1;
                                    g4k = 1;
                                }
                                if (point.x > w * 11 / 32) {
                                    if (point.x < w * 13 / 32) {
                                        d = getResources().getDrawable(R.drawable.gm4cr, null);
                                        d.setBounds(0, 0, w, h);
                                        gm4log = 1;
                                        gm4 = 11;
                                        generator[i] = gm4;
                                        if (gm4kn==0){
                                            d.draw(canvas);
                                        }
                                        Gm4 = 1;
                                        g4k = 1;
                                        a4k = 1;
                                    }
                                    if (point.x > w * 13 / 32) {
                                        d = getResources().getDrawable(R.drawable.am4cr, null);
                                        d.setBounds(0, 0, w, h);
                                        am4log = 1;
                                        am4 = 13;
                                        generator[i] = am4;
                                        if (am4kn==0){
                                            d.draw(canvas);
                                        }
                                        Am4 = 1;
                                        a4k = 1;
                                        b4k = 1;
                                    }
                                }
                            }
                        }
                        // Right half of the sharp band with w = 1080: 540 to 641 gives code 16,
                        // 641 to 708 code 18, 708 to 810 code 21, 810 to 877 code 23, 877 to 978
                        // code 25, and above 978 code 28.
                        if (point.x > w / 2) {
                            if (point.x < w * 3 / 4) {
                                if (point.x < w * 19 / 32) {
                                    d = getResources().getDrawable(R.drawable.cm5cr, null);
                                    d.setBounds(0, 0, w, h);
                                    cm5log = 1;
                                    cm5 = 16;
                                    generator[i] = cm5;
                                    if (cm5kn==0){
                                        d.draw(canvas);
                                    }
                                    Cm5 = 1;
                                    c5k = 1;
                                    d5k = 1;
                                }
                                if (point.x > w * 19 / 32) {
                                    if (point.x < w * 21 / 32) {
                                        d = getResources().getDrawable(R.drawable.dm5cr, null);
                                        d.setBounds(0, 0, w, h);
                                        dm5log = 1;
                                        dm5 = 18;
                                        generator[i] = dm5;
                                        if (dm5kn==0){
                                            d.draw(canvas);
                                        }
                                        Dm5 = 1;
                                        d5k = 1;
                                        e5k = 1;
                                    }
                                    if (point.x > w * 21 / 32) {
                                        d = getResources().getDrawable(R.drawable.fm5cr, null);
                                        d.setBounds(0, 0, w, h);
                                        fm5log = 1;
                                        fm5 = 21;
                                        generator[i] = fm5;
                                        if (fm5kn==0){
                                            d.draw(canvas);
                                        }
                                        Fm5 = 1;
                                        f5k = 1;
                                        g5k = 1;
                                    }
                                }
                            }
                            if (point.x > w * 3 / 4) {
                                if (point.x < w * 13 / 16) {
                                    d = getResources().getDrawable(R.drawable.gm5cr, null);
                                    d.setBounds(0, 0, w, h);
                                    gm5log = 1;
                                    gm5 = 23;
                                    generator[i] = gm5;
                                    if (gm5kn==0){
                                        d.draw(canvas);
                                    }
                                    Gm5 = 1;
                                    g5k = 1;
                                    a5k = 1;
                                }
                                if (point.x > w * 13 / 16) {
                                    if (point.x < w * 29 / 32) {
                                        d = getResources().getDrawable(R.drawable.bm5cr, null);
                                        d.setBounds(0, 0, w, h);
                                        am5log = 1;
                                        am5 = 25;
                                        generator[i] = am5;
                                        if (am5kn==0){
                                            d.draw(canvas);
                                        }
                                        Am5 = 1;
                                        a5k = 1;
                                        b5k = 1;
                                    }
                                    if (point.x > w * 29 / 32) {
                                        d = getResources().getDrawable(R.drawable.cm6cr, null);
                                        d.setBounds(0, 0, w, h);
                                        cm6log = 1;
                                        cm6 = 28;
                                        generator[i] = cm6;
                                        if (cm6kn==0){
                                            d.draw(canvas);
                                        }
                                        Cm6 = 1;
                                        c6k = 1;
                                    }
                                }
                            }
                        }
                    }
                }
                // Natural keys fill everything below 199/270 of the height, which is y above 884
                // for h = 1200, cut into sixteenths of the width. With w = 1080, x below 67 gives
                // code 2, and then codes 3, 5, 7, 8, 10, 12 and 14 take the spans that end at 135,
                // 202, 270, 337, 405, 472 and 540.
                if (point.y > h * 199 / 270) {
                    if (point.x < w / 2) {
                        if (point.x < w / 4) {
                            if (point.x < w / 8) {
                                if (point.x < w / 16) {
                                    d = getResources().getDrawable(R.drawable.b3cr, null);
                                    d.setBounds(0, 0, w, h);
                                    b3log = 1;
                                    // b3l holds the code only briefly; the copy from B3 after the
                                    // scan sets it back to 0 or 1.
                                    b3l = 2;
                                    generator[i] = b3l;
                                    if (b3kn==0){
                                        d.draw(canvas);
                                    }
                                    B3 = 1;
                                    am3k = 1;
                                    c4k = 1;
                                }
                                if (point.x > w / 16) {
                                    d = getResources().getDrawable(R.drawable.c4cr, null);
                                    d.setBounds(0, 0, w, h);
                                    c4log = 1;
                                    c4l = 3;
                                    generator[i] = c4l;
                                    if (c4kn==0){
                                        d.draw(canvas);
                                    }
                                    C4 = 1;
                                    b4k = 1;
                                    cm4k = 1;
                                    cm4k = 1;
                                }
                            }
                            if (point.x > w / 8) {
                                if (point.x < w * 3 / 16) {
                                    d = getResources().getDrawable(R.drawable.d4cr, null);
                                    d.setBounds(0, 0, w, h);
                                    d4log = 1;
                                    d4l = 5;
                                    generator[i] = d4l;
                                    if (d4kn==0){
                                        d.draw(canvas);
                                    }
                                    D4 = 1;
                                    c4k = 1;
                                    cm4k = 1;
                                    dm4k = 1;
                                    e4k = 1;
                                }
                                if (point.x > w * 3 / 16) {
                                    d = getResources().getDrawable(R.drawable.e4cr, null);
                                    d.setBounds(0, 0, w, h);
                                    e4log = 1;
                                    e4l = 7;
                                    generator[i] = e4l;
                                    if (e4kn==0){
                                        d.draw(canvas);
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
                                    d = getResources().getDrawable(R.drawable.f4cr, null);
                                    d.setBounds(0, 0, w, h);
                                    f4log = 1;
                                    f4l = 8;
                                    generator[i] = f4l;
                                    if (f4kn==0){
                                        d.draw(canvas);
                                    }
                                    F4 = 1;
                                    e4k = 1;
                                    fm4k = 1;
                                    g4k = 1;
                                }
                                if (point.x > w * 5 / 16) {
                                    d = getResources().getDrawable(R.drawable.g4cr, null);
                                    d.setBounds(0, 0, w, h);
                                    g4log = 1;
                                    g4l = 10;
                                    generator[i] = g4l;
                                    if (g4kn==0) {
                                        d.draw(canvas);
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
                                    d = getResources().getDrawable(R.drawable.a4cr, null);
                                    d.setBounds(0, 0, w, h);
                                    a4log = 1;
                                    a4l = 12;
                                    generator[i] = a4l;
                                    if (a4kn==0){
                                        d.draw(canvas);
                                    }
                                    A4 = 1;
                                    g4k = 1;
                                    gm4k = 1;
                                    am4k = 1;
                                    b4k = 1;
                                }
                                if (point.x > w * 7 / 16) {
                                    d = getResources().getDrawable(R.drawable.b4cr, null);
                                    d.setBounds(0, 0, w, h);
                                    b4log = 1;
                                    b4l = 14;
                                    generator[i] = b4l;
                                    if (b4kn==0) {
                                        d.draw(canvas);
                                    }
                                    B4 = 1;
                                    a4k = 1;
                                    am4k = 1;
                                    c5k = 1;
                                }
                            }
                        }
                    }
                    // Right half of the natural band: codes 15, 17, 19, 20, 22, 24, 26 and 27,
                    // split at 607, 675, 742, 810, 877, 945 and 1012 for w = 1080.
                    if (point.x > w / 2) {
                        if (point.x < w * 3 / 4) {
                            if (point.x < w * 5 / 8) {
                                if (point.x < w * 9 / 16) {
                                    d = getResources().getDrawable(R.drawable.c5cr, null);
                                    d.setBounds(0, 0, w, h);
                                    c5log = 1;
                                    c5l = 15;
                                    generator[i] = c5l;
                                    if (c5kn==0){
                                        d.draw(canvas);
                                    }
                                    C5 = 1;
                                    b5k = 1;
                                    cm5k = 1;
                                    d5k = 1;
                                }
                                if (point.x > w * 9 / 16) {
                                    d = getResources().getDrawable(R.drawable.d5cr, null);
                                    d.setBounds(0, 0, w, h);
                                    d5log = 1;
                                    d5l = 17;
                                    generator[i] = d5l;
                                    if (d5kn==0){
                                        d.draw(canvas);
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
                                    d = getResources().getDrawable(R.drawable.e5cr, null);
                                    d.setBounds(0, 0, w, h);
                                    e5log = 1;
                                    e5l = 19;
                                    generator[i] = e5l;
                                    if (e5kn==0){
                                        d.draw(canvas);
                                    }
                                    d5k = 1;
                                    dm5k = 1;
                                    f5k = 1;
                                    E5 = 1;
                                }
                                if (point.x > w * 11 / 16) {
                                    d = getResources().getDrawable(R.drawable.f5cr, null);
                                    d.setBounds(0, 0, w, h);
                                    f5log = 1;
                                    f5l = 20;
                                    generator[i] = f5l;
                                    if (f5kn==0){
                                        d.draw(canvas);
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
                                    d = getResources().getDrawable(R.drawable.g5cr, null);
                                    d.setBounds(0, 0, w, h);
                                    g5log = 1;
                                    g5l = 22;
                                    generator[i] = g5l;
                                    if (g5kn==0){
                                        d.draw(canvas);
                                    }
                                    f5k = 1;
                                    fm5k = 1;
                                    gm5k = 1;
                                    a5k = 1;
                                    G5 = 1;
                                }
                                if (point.x > w * 13 / 16) {
                                    d = getResources().getDrawable(R.drawable.a5cr, null);
                                    d.setBounds(0, 0, w, h);
                                    a5log = 1;
                                    a5l = 24;
                                    generator[i] = a5l;
                                    if (a5kn==0){
                                        d.draw(canvas);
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
                                    d = getResources().getDrawable(R.drawable.b5cr, null);
                                    d.setBounds(0, 0, w, h);
                                    b5log = 1;
                                    b5l = 26;
                                    generator[i] = b5l;
                                    if (b5kn==0) {
                                        d.draw(canvas);
                                    }
                                    b5l = 26;
                                    a5k = 1;
                                    am5k = 1;
                                    c6k = 1;
                                    B5 = 1;
                                }
                                if (point.x > w * 15 / 16) {
                                    d = getResources().getDrawable(R.drawable.c6cr, null);
                                    d.setBounds(0, 0, w, h);
                                    c6log = 1;
                                    c6l = 27;
                                    generator[i] = c6l;
                                    if (c6kn==0){
                                        d.draw(canvas);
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
        // These copies run once per frame after the scan; they are what later frames see of it.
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
        a5l= A5;
        am5l = Am5;
        b5l = B5;
        c6l = C6;

        // kn takes this frame's neighbour flags, so the highlight suppression checked during the
        // scan lags one frame behind the touches.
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

        // The expected note is the one at selector. Its slot in the window is in[permutator+1],
        // and the two advance together so they stay aligned.
        int duration = durationl[selector];
        int id = ids[selector];
        int chord = chords[selector];
        // x1 and x2 are the note's left and right edges on screen, one dr2 apart; both move left
        // as dr1 drops.
        int x1 = dr1 + dr2*in[permutator+1];
        int x2 = dr1 + dr2*(in[permutator+1]+1);
        failId = fail[selector];
        failChordId = chordsFail[selector];


        // w/5 is the hit line, 216 pixels at w = 1080. Holding the right key in slot 0 while the
        // note is still to the right of the line sets nxLog, and that blocks a match until a
        // finger lifts.
        if(x1>(w/5)) {

            if(id==generator[0]) {
                nxLog = 1;
            }

        }
        // The note has reached the line once its left edge is past it. It is missed once its right
        // edge is past as well, 27 pixels later at w = 1080.
        if(x1<(w/5)){
            if(x2<(w/5)) {
                // Stopping the scroll holds the missed note at the line; only a correct hit sets
                // logT again and restarts it.
                logT = 0;
                T = 0;
                bonuslog = 0;
                // This branch runs on every frame while the missed note waits, and logscore makes
                // its penalty apply only once.
                if (logscore == 0) {
                    score = score - 1;
                    lives = lives - 1;
                    logscore = 1;
                }
                // Lives falling below zero lead to the lost-lives screen through bit3.
                if (lives<0) {
                    bit3(canvas);
                }
                // No key writes 55 or a code above 100 into generator, so end and stage markers
                // always reach this branch, after the penalty above.
                if (id>=55) {
                    bit3(canvas);
                }

            }

            // The first two pointers must hold the note and the chord, in either order. For a note
            // whose chord is 0, one of the two slots must hold 0, which is the case when no second
            // finger has touched a key since the last release.
            if ((id == generator[0] && chord == generator[1]) || ((id == generator[1] && chord == generator[0]))) {
                if(nxLog==0){
                // A hit clears the miss bookkeeping, so the next note can be penalised once, and
                // sets logT, so onDraw recomputes T and the scroll restarts.
                logasighn = 0;
                bonuslog = 1;
                logscore = 0;
                loganim = 0;
                selector = selector + 1;
                permutator = permutator+1;
                logT = 1;
                    // Plays the note sample and then the chord sample, each at full volume on both
                    // sides, priority 1, no loop and normal rate.
                    sp1.play(sounds[id], 1, 1, 1, 0, 1);
                    sp1.play(sounds[chord], 1, 1, 1, 0, 1);


                    // drawlist starts to move only from the fifth hit on, so the window keeps the
                    // four most recently played notes at its left.
                    if(selector>5){
                        drawlist = drawlist + 1;
                    }

                }

            }

        }

    }

    /**
     * Handles a passed marker or a lost game. loganim makes each case run once, and a correct hit
     * in bit2 clears it again. When bit2 calls this twice in one frame, the first call sets
     * loganim and the second does nothing.
     */
    private void bit3(Canvas canvas) {
        if (lives >= 0) {
            play = false;
            // The applause starts at every marker and keeps playing until ghostTalker6 stops it or
            // the end of the song releases it.
            aplausos.start();
            if (this.loganim == 0) {
                // note id 55 marks the end of the song
                if (this.ids[this.selector] == 55) {
                    // At the end marker, the pool and the player are released, the static loading
                    // state is reset, and the level extras are carried over to Piano3 before the
                    // activity finishes.
                    if (sp1 != null) {
                        sp1.release();
                        sp1 = null;
                    }
                    if (aplausos != null) {
                        aplausos.stop();
                        aplausos.release();
                        aplausos = null;
                    }

                    // These statics outlive this view, so they are returned to their starting
                    // values before leaving.
                    loader = 0;
                    tempoLoaderStart = 0;
                    list = 1;
                    intent = new Intent().setClass(this.getContext(), Piano3.class);
                    intent.putExtra("mlevD1", val[1]);
                    intent.putExtra("rlevD1", val[2]);
                    intent.putExtra("rlevD2", val[3]);
                    intent.putExtra("rlevD3", val[4]);
                    intent.putExtra("flevD1", val[5]);
                    intent.putExtra("id", levelp);
                    ((Activity) getContext()).startActivity(intent);
                    ((Activity) getContext()).finish();
                    loganim = 1;
                }
                // ids above 100 mark the start of a new stage
                if (this.ids[this.selector] > 100) {
                    // The next stage's lives and tempo come from the bundle arrays, which
                    // therefore need an entry for each stage marker in the song.
                    stage++;
                    life = lifeget[stage];
                    tempo = tempoget[stage];
                    // anim1 = 6 shows the stage screen, where a tap resumes play after the marker.
                    anim1 = 6;
                }
                loganim = 1;
            }
        }
        // Lost lives: play stops, anim1 = 2 shows the retry screen, and looper counts how often
        // this happens.
        if (lives < 0 && loganim == 0) {
            play = false;
            loganim = 1;
            anim1 = 2;
            looper++;
        }
    }

    /**
     * Appends the end of the song after the bundle entries: the end marker at fLoad and a fixed
     * phrase after it, so the 24-note window still has codes and durations to draw near the end.
     * It then builds the tables through initloading4, which stops at list.
     */
    private void initloading3() {

        // Writing starts at fLoad, and list ends at fLoad+37, one past the last padded entry.
        this.list = fLoad;
        int j = list;

        // Code 55 at fLoad is the end marker that bit2 and bit3 act on.
        this.durationl[j] = 2;
        this.ids[j] = 55;
        list++;
        // The entries after the marker use only durations 2 and 6 and codes from the n fields, all
        // of which initloading4 maps to images.
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 6;
        ids[list] = g5n;
        list++;

        durationl[list] = 2;
        ids[list] = am5n;
        list++;
        durationl[list] = 2;
        ids[list] = d4n;
        list++;
        durationl[list] = 2;
        ids[list] = f4n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 6;
        ids[list] = g5n;
        list++;

        durationl[list] = 2;
        ids[list] = am5n;
        list++;
        durationl[list] = 2;
        ids[list] = d4n;
        list++;
        durationl[list] = 2;
        ids[list] = f4n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 6;
        ids[list] = g5n;
        list++;

        durationl[list] = 2;
        ids[list] = am5n;
        list++;
        durationl[list] = 2;
        ids[list] = d4n;
        list++;
        durationl[list] = 2;
        ids[list] = f4n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 6;
        ids[list] = g5n;
        list++;

        durationl[list] = 2;
        ids[list] = am5n;
        list++;
        durationl[list] = 2;
        ids[list] = d4n;
        list++;
        durationl[list] = 2;
        ids[list] = f4n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 6;
        ids[list] = g5n;
        list++;

        durationl[list] = 2;
        ids[list] = am5n;
        list++;
        durationl[list] = 2;
        ids[list] = d4n;
        list++;
        durationl[list] = 2;
        ids[list] = f4n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 6;
        ids[list] = g5n;
        list++;

        durationl[list] = 2;
        ids[list] = am5n;
        list++;
        durationl[list] = 2;
        ids[list] = d4n;
        list++;
        durationl[list] = 2;
        ids[list] = f4n;
        list++;

        finalscore[1] = 17;
        finalscore[2] = 48;
        finalscore[3] = 2;
        initloading4();

    }

    /**
     * Builds, for every song position, the fail images and the frags indexes of the note and chord
     * symbols, then resets the layout, starts the start screen and marks loading done. Positions 1
     * to list-1 cover both the bundle entries and the padding.
     */
    private void initloading4(){

        // A code with no case here, such as a stage marker above 100, leaves fail at 0 for that
        // position.
        for (int i=1;i<list;i++){
            switch (ids[i]){
                case 1: fail[i]= R.drawable.am3fail;break;
                case 2: fail[i]= R.drawable.si3fail; break;
                case 3: fail[i]= R.drawable.do4fail; break;
                case 4: fail[i]= R.drawable.cm4fail; break;
                case 5: fail[i]= R.drawable.re4fail;break;
                case 6: fail[i]= R.drawable.dm4fail;break;
                case 7: fail[i]= R.drawable.mi4fail;break;
                case 8: fail[i]= R.drawable.fa4fail;break;
                case 9: fail[i]= R.drawable.fm4fail;break;
                case 10: fail[i]= R.drawable.sol4fail;break;
                case 11: fail[i]= R.drawable.gm4fail;break;
                case 12: fail[i]= R.drawable.la4fail;break;
                case 13: fail[i]= R.drawable.lam4fail;break;
                case 14: fail[i]= R.drawable.si4fail;break;
                case 15: fail[i]= R.drawable.do5fail;break;
                case 16: fail[i]= R.drawable.dom5fail;break;
                case 17: fail[i]= R.drawable.re5fail;break;
                case 18: fail[i]= R.drawable.dm5fail;break;
                case 19: fail[i]= R.drawable.mi5fail;break;
                case 20: fail[i]= R.drawable.fa5fail;break;
                case 21: fail[i]= R.drawable.fm5fail;break;
                case 22: fail[i]= R.drawable.sol5fail;break;
                case 23: fail[i]= R.drawable.gm5fail;break;
                case 24: fail[i]= R.drawable.la5fail;break;
                case 25: fail[i]= R.drawable.lam5fail;break;
                case 26: fail[i]= R.drawable.si5fail;break;
                case 27: fail[i]= R.drawable.do6fail;break;
                case 55: fail[i]= R.drawable.si5fail;break;
            }

            switch (chords[i]) {
                // Chord code 0 means no chord and maps to the empty image.
                case 0: chordsFail[i]= R.drawable.empt;break;
                case 1: chordsFail[i] = R.drawable.am3fail; break;
                case 2: chordsFail[i] = R.drawable.si3fail; break;
                case 3: chordsFail[i] = R.drawable.do4fail; break;
                case 4: chordsFail[i] = R.drawable.cm4fail; break;
                case 5: chordsFail[i] = R.drawable.re4fail; break;
                case 6: chordsFail[i] = R.drawable.dm4fail; break;
                case 7: chordsFail[i] = R.drawable.mi4fail; break;
                case 8: chordsFail[i] = R.drawable.fa4fail; break;
                case 9: chordsFail[i] = R.drawable.fm4fail; break;
                case 10: chordsFail[i] = R.drawable.sol4fail; break;
                case 11: chordsFail[i] = R.drawable.gm4fail; break;
                case 12: chordsFail[i] = R.drawable.la4fail; break;
                case 13: chordsFail[i] = R.drawable.lam4fail; break;
                case 14: chordsFail[i] = R.drawable.si4fail; break;
                case 15: chordsFail[i] = R.drawable.do5fail; break;
                case 16: chordsFail[i] = R.drawable.dom5fail; break;
                case 17: chordsFail[i] = R.drawable.re5fail; break;
                case 18: chordsFail[i] = R.drawable.dm5fail; break;
                case 19: chordsFail[i] = R.drawable.mi5fail; break;
                case 20: chordsFail[i] = R.drawable.fa5fail; break;
                case 21: chordsFail[i] = R.drawable.fm5fail; break;
                case 22: chordsFail[i] = R.drawable.sol5fail; break;
                case 23: chordsFail[i] = R.drawable.gm5fail; break;
                case 24: chordsFail[i] = R.drawable.la5fail; break;
                case 25: chordsFail[i] = R.drawable.lam5fail; break;
                case 26: chordsFail[i] = R.drawable.si5fail; break;
                case 27: chordsFail[i] = R.drawable.do6fail; break;
                case 55: chordsFail[i] = R.drawable.si5fail; break;
            }

        }

        // Each duration picks an offset within a code's group of six frags entries: durations 1,
        // 2, 3, 4, 6 and 8 add 0 to 5. For example, code 10 with duration 4 gives 26 + 3 = 29.
        for(int i=1;i<list;i++) {
            if (durationl[i] == 1) {
                switch (ids[i]) {
                    // Codes 5, 7, 8, 10, 12 and 14 share the group that starts at 26, and the
                    // other shared groups work the same way. A note's height on the staff comes
                    // from tn and bn, not from the image.
                    case 0: l[i]=1;break;
                    case 1: l[i] = 2; break;
                    case 2: l[i] = 8; break;
                    case 3: l[i] = 14; break;
                    case 4: l[i] = 20; break;
                    case 5: l[i] = 26; break;
                    case 6: l[i] = 32; break;
                    case 7: l[i] = 26; break;
                    case 8: l[i] = 26; break;
                    case 9: l[i] = 32; break;
                    case 10: l[i] = 26; break;
                    case 11: l[i] = 32; break;
                    case 12: l[i] = 26; break;
                    case 13: l[i] = 32; break;
                    case 14: l[i] = 26; break;
                    case 15: l[i] = 38; break;
                    case 16: l[i] = 44; break;
                    case 17: l[i] = 38; break;
                    case 18: l[i] = 44; break;
                    case 19: l[i] = 38; break;
                    case 20: l[i] = 38;break;
                    case 21: l[i] = 44;break;
                    case 22: l[i] = 38;break;
                    case 23: l[i] = 44;break;
                    case 24: l[i] = 50;break;
                    case 25: l[i] = 56; break;
                    case 26: l[i] = 62; break;
                    case 27: l[i] = 79; break;
                    // Rests (code 0) and the end marker (code 55) draw the empty image at every
                    // duration.
                    case 55: l[i]=1;break;
                }
            }
            if (durationl[i] == 1) {
                switch (chords[i]) {
                    case 0: l2[i]=1;break;
                    case 1: l2[i] = 2; break;
                    case 2: l2[i] = 8; break;
                    case 3: l2[i] = 14; break;
                    case 4: l2[i] = 20; break;
                    case 5: l2[i] = 26; break;
                    case 6: l2[i] = 32; break;
                    case 7: l2[i] = 26; break;
                    case 8: l2[i] = 26; break;
                    case 9: l2[i] = 32; break;
                    case 10: l2[i] = 26; break;
                    case 11: l2[i] = 32; break;
                    case 12: l2[i] = 26; break;
                    case 13: l2[i] = 32; break;
                    case 14: l2[i] = 26; break;
                    case 15: l2[i] = 38; break;
                    case 16: l2[i] = 44; break;
                    case 17: l2[i] = 38; break;
                    case 18: l2[i] = 44; break;
                    case 19: l2[i] = 38; break;
                    case 20: l2[i] = 38;break;
                    case 21: l2[i] = 44;break;
                    case 22: l2[i] = 38;break;
                    case 23: l2[i] = 44;break;
                    case 24: l2[i] = 50;break;
                    case 25: l2[i] = 56; break;
                    case 26: l2[i] = 62; break;
                    case 27: l2[i] = 79; break;
                    case 55: l2[i]=1;break;
                }
            }

            if (durationl[i] == 2) {
                switch (ids[i]) {
                    case 0: l[i]=1;break;
                    case 1: l[i] = 3; break;
                    case 2: l[i] = 9; break;
                    case 3: l[i] = 15; break;
                    case 4: l[i] = 21; break;
                    case 5: l[i] = 27; break;
                    case 6: l[i] = 33; break;
                    case 7: l[i] = 27; break;
                    case 8: l[i] = 27; break;
                    case 9: l[i] = 33; break;
                    case 10: l[i] = 27; break;
                    case 11: l[i] = 33; break;
                    case 12: l[i] = 27; break;
                    case 13: l[i] = 33; break;
                    case 14: l[i] = 27; break;
                    case 15: l[i] = 39; break;
                    case 16: l[i] = 45; break;
                    case 17: l[i] = 39; break;
                    case 18: l[i] = 45; break;
                    case 19: l[i] = 39; break;
                    case 20: l[i] = 39;break;
                    case 21: l[i] = 45;break;
                    case 22: l[i] = 39;break;
                    case 23: l[i] = 45;break;
                    case 24: l[i] = 51;break;
                    case 25: l[i] = 57; break;
                    case 26: l[i] = 63; break;
                    case 27: l[i] = 80; break;
                    // Stage markers 102 to 105 have cases only at duration 2, where they draw the
                    // empty image.
                    case 102: l[i]=1; break;
                    case 103: l[i]=1; break;
                    case 104: l[i]=1; break;
                    case 105: l[i]=1; break;
                    case 55: l[i]=1;break;
                }
            }
            if (durationl[i] == 2) {
                switch (chords[i]) {
                    case 0: l2[i]=1;break;
                    case 1: l2[i] = 3; break;
                    case 2: l2[i] = 9; break;
                    case 3: l2[i] = 15; break;
                    case 4: l2[i] = 21; break;
                    case 5: l2[i] = 27; break;
                    case 6: l2[i] = 33; break;
                    case 7: l2[i] = 27; break;
                    case 8: l2[i] = 27; break;
                    case 9: l2[i] = 33; break;
                    case 10: l2[i] = 27; break;
                    case 11: l2[i] = 33; break;
                    case 12: l2[i] = 27; break;
                    case 13: l2[i] = 33; break;
                    case 14: l2[i] = 27; break;
                    case 15: l2[i] = 39; break;
                    case 16: l2[i] = 45; break;
                    case 17: l2[i] = 39; break;
                    case 18: l2[i] = 45; break;
                    case 19: l2[i] = 39; break;
                    case 20: l2[i] = 39;break;
                    case 21: l2[i] = 45;break;
                    case 22: l2[i] = 39;break;
                    case 23: l2[i] = 45;break;
                    case 24: l2[i] = 51;break;
                    case 25: l2[i] = 57; break;
                    case 26: l2[i] = 63; break;
                    case 27: l2[i] = 80; break;
                    case 55: l2[i]=1;break;
                }
            }

            if (durationl[i] == 3) {
                switch (ids[i]) {
                    case 0: l[i]=1;break;
                    case 1: l[i] = 4; break;
                    case 2: l[i] = 10; break;
                    case 3: l[i] = 16; break;
                    case 4: l[i] = 22; break;
                    case 5: l[i] = 28; break;
                    case 6: l[i] = 34; break;
                    case 7: l[i] = 28; break;
                    case 8: l[i] = 28; break;
                    case 9: l[i] = 34; break;
                    case 10: l[i] = 28; break;
                    case 11: l[i] = 34; break;
                    case 12: l[i] = 28; break;
                    case 13: l[i] = 34; break;
                    case 14: l[i] = 28; break;
                    case 15: l[i] = 40; break;
                    case 16: l[i] = 46; break;
                    case 17: l[i] = 40; break;
                    case 18: l[i] = 46; break;
                    case 19: l[i] = 40; break;
                    case 20: l[i] = 40;break;
                    case 21: l[i] = 46;break;
                    case 22: l[i] = 40;break;
                    case 23: l[i] = 46;break;
                    case 24: l[i] = 52;break;
                    case 25: l[i] = 58; break;
                    case 26: l[i] = 64; break;
                    case 27: l[i] = 81; break;
                    case 55: l[i]=1; break;
                }
            }
            if (durationl[i] == 3) {
                switch (chords[i]) {
                    case 0: l2[i]=1;break;
                    case 1: l2[i] = 4; break;
                    case 2: l2[i] = 10; break;
                    case 3: l2[i] = 16; break;
                    case 4: l2[i] = 22; break;
                    case 5: l2[i] = 28; break;
                    case 6: l2[i] = 34; break;
                    case 7: l2[i] = 28; break;
                    case 8: l2[i] = 28; break;
                    case 9: l2[i] = 34; break;
                    case 10: l2[i] = 28; break;
                    case 11: l2[i] = 34; break;
                    case 12: l2[i] = 28; break;
                    case 13: l2[i] = 34; break;
                    case 14: l2[i] = 28; break;
                    case 15: l2[i] = 40; break;
                    case 16: l2[i] = 46; break;
                    case 17: l2[i] = 40; break;
                    case 18: l2[i] = 46; break;
                    case 19: l2[i] = 40; break;
                    case 20: l2[i] = 40;break;
                    case 21: l2[i] = 46;break;
                    case 22: l2[i] = 40;break;
                    case 23: l2[i] = 46;break;
                    case 24: l2[i] = 52;break;
                    case 25: l2[i] = 58; break;
                    case 26: l2[i] = 64; break;
                    case 27: l2[i] = 81; break;
                    case 55: l2[i]=1; break;
                }
            }

            if (durationl[i] == 4) {
                switch (ids[i]) {
                    case 0: l[i]=1;break;
                    case 1: l[i] = 5; break;
                    case 2: l[i] = 11; break;
                    case 3: l[i] = 17; break;
                    case 4: l[i] = 23; break;
                    case 5: l[i] = 29; break;
                    case 6: l[i] = 35; break;
                    case 7: l[i] = 29; break;
                    case 8: l[i] = 29; break;
                    case 9: l[i] = 35; break;
                    case 10: l[i] = 29; break;
                    case 11: l[i] = 35; break;
                    case 12: l[i] = 29; break;
                    case 13: l[i] = 35; break;
                    case 14: l[i] = 29; break;
                    case 15: l[i] = 41; break;
                    case 16: l[i] = 47; break;
                    case 17: l[i] = 41; break;
                    case 18: l[i] = 47; break;
                    case 19: l[i] = 41; break;
                    case 20: l[i] = 41;break;
                    case 21: l[i] = 47;break;
                    case 22: l[i] = 41;break;
                    case 23: l[i] = 47;break;
                    case 24: l[i] = 53;break;
                    case 25: l[i] = 59; break;
                    case 26: l[i] = 65; break;
                    case 27: l[i] = 82; break;
                    case 55: l[i]=1; break;
                }
            }


            if (durationl[i] == 4) {
                switch (chords[i]) {
                    case 0: l2[i]=1;break;
                    case 1: l2[i] = 5; break;
                    case 2: l2[i] = 11; break;
                    case 3: l2[i] = 17; break;
                    case 4: l2[i] = 23; break;
                    case 5: l2[i] = 29; break;
                    case 6: l2[i] = 35; break;
                    case 7: l2[i] = 29; break;
                    case 8: l2[i] = 29; break;
                    case 9: l2[i] = 35; break;
                    case 10: l2[i] = 29; break;
                    case 11: l2[i] = 35; break;
                    case 12: l2[i] = 29; break;
                    case 13: l2[i] = 35; break;
                    case 14: l2[i] = 29; break;
                    case 15: l2[i] = 41; break;
                    case 16: l2[i] = 47; break;
                    case 17: l2[i] = 41; break;
                    case 18: l2[i] = 47; break;
                    case 19: l2[i] = 41; break;
                    case 20: l2[i] = 41;break;
                    case 21: l2[i] = 47;break;
                    case 22: l2[i] = 41;break;
                    case 23: l2[i] = 47;break;
                    case 24: l2[i] = 53;break;
                    case 25: l2[i] = 59; break;
                    case 26: l2[i] = 65; break;
                    case 27: l2[i] = 82; break;
                    case 55: l2[i]=1; break;
                }
            }


            if (durationl[i] == 6) {
                switch (ids[i]) {
                    case 0: l[i]=1;break;
                    case 1: l[i] = 6; break;
                    case 2: l[i] = 12; break;
                    case 3: l[i] = 18; break;
                    case 4: l[i] = 24; break;
                    case 5: l[i] = 30; break;
                    case 6: l[i] = 36; break;
                    case 7: l[i] = 30; break;
                    case 8: l[i] = 30; break;
                    case 9: l[i] = 36; break;
                    case 10: l[i] = 30; break;
                    case 11: l[i] = 36; break;
                    case 12: l[i] = 30; break;
                    case 13: l[i] = 36; break;
                    case 14: l[i] = 30; break;
                    case 15: l[i] = 42; break;
                    case 16: l[i] = 48; break;
                    case 17: l[i] = 42; break;
                    case 18: l[i] = 48; break;
                    case 19: l[i] = 42; break;
                    case 20: l[i] = 42;break;
                    case 21: l[i] = 48;break;
                    case 22: l[i] = 42;break;
                    case 23: l[i] = 48;break;
                    case 24: l[i] = 54;break;
                    case 25: l[i] = 60; break;
                    case 26: l[i] = 66; break;
                    case 27: l[i] = 83; break;
                    case 55: l[i]=1; break;
                }
            }


            if (durationl[i] == 6) {
                switch (chords[i]) {
                    case 0: l2[i]=1;break;
                    case 1: l2[i] = 6; break;
                    case 2: l2[i] = 12; break;
                    case 3: l2[i] = 18; break;
                    case 4: l2[i] = 24; break;
                    case 5: l2[i] = 30; break;
                    case 6: l2[i] = 36; break;
                    case 7: l2[i] = 30; break;
                    case 8: l2[i] = 30; break;
                    case 9: l2[i] = 36; break;
                    case 10: l2[i] = 30; break;
                    case 11: l2[i] = 36; break;
                    case 12: l2[i] = 30; break;
                    case 13: l2[i] = 36; break;
                    case 14: l2[i] = 30; break;
                    case 15: l2[i] = 42; break;
                    case 16: l2[i] = 48; break;
                    case 17: l2[i] = 42; break;
                    case 18: l2[i] = 48; break;
                    case 19: l2[i] = 42; break;
                    case 20: l2[i] = 42;break;
                    case 21: l2[i] = 48;break;
                    case 22: l2[i] = 42;break;
                    case 23: l2[i] = 48;break;
                    case 24: l2[i] = 54;break;
                    case 25: l2[i] = 60; break;
                    case 26: l2[i] = 66; break;
                    case 27: l2[i] = 83; break;
                    case 55: l2[i]=1; break;
                }
            }
            if (durationl[i] == 8) {
                switch (ids[i]) {
                    case 0: l[i]=1;break;
                    case 1: l[i] = 7; break;
                    case 2: l[i] = 13; break;
                    case 3: l[i] = 19; break;
                    case 4: l[i] = 25; break;
                    case 5: l[i] = 31; break;
                    case 6: l[i] = 37; break;
                    case 7: l[i] = 31; break;
                    case 8: l[i] = 31; break;
                    case 9: l[i] = 37; break;
                    case 10: l[i] = 31; break;
                    case 11: l[i] = 37; break;
                    case 12: l[i] = 31; break;
                    case 13: l[i] = 37; break;
                    case 14: l[i] = 31; break;
                    case 15: l[i] = 43; break;
                    case 16: l[i] = 49; break;
                    case 17: l[i] = 43; break;
                    case 18: l[i] = 49; break;
                    case 19: l[i] = 43; break;
                    case 20: l[i] = 43;break;
                    case 21: l[i] = 49;break;
                    case 22: l[i] = 43;break;
                    case 23: l[i] = 49;break;
                    case 24: l[i] = 55;break;
                    case 25: l[i] = 61; break;
                    case 26: l[i] = 67; break;
                    case 27: l[i] = 84; break;
                    case 55: l[i]=1; break;
                }
            }
            if (durationl[i] == 8) {
                switch (chords[i]) {
                    case 0: l2[i]=1;break;
                    case 1: l2[i] = 7; break;
                    case 2: l2[i] = 13; break;
                    case 3: l2[i] = 19; break;
                    case 4: l2[i] = 25; break;
                    case 5: l2[i] = 31; break;
                    case 6: l2[i] = 37; break;
                    case 7: l2[i] = 31; break;
                    case 8: l2[i] = 31; break;
                    case 9: l2[i] = 37; break;
                    case 10: l2[i] = 31; break;
                    case 11: l2[i] = 37; break;
                    case 12: l2[i] = 31; break;
                    case 13: l2[i] = 37; break;
                    case 14: l2[i] = 31; break;
                    case 15: l2[i] = 43; break;
                    case 16: l2[i] = 49; break;
                    case 17: l2[i] = 43; break;
                    case 18: l2[i] = 49; break;
                    case 19: l2[i] = 43; break;
                    case 20: l2[i] = 43;break;
                    case 21: l2[i] = 49;break;
                    case 22: l2[i] = 43;break;
                    case 23: l2[i] = 49;break;
                    case 24: l2[i] = 55;break;
                    case 25: l2[i] = 61; break;
                    case 26: l2[i] = 67; break;
                    case 27: l2[i] = 84; break;
                    case 55: l2[i]=1; break;
                }
            }

            // Duration 12 uses a separate block from 68 to 85, with one image per group instead of
            // an offset.
            if (durationl[i] == 12) {
                switch (ids[i]) {
                    case 0: l[i]=1;break;
                    case 1: l[i] = 68; break;
                    case 2: l[i] = 69; break;
                    case 3: l[i] = 70; break;
                    case 4: l[i] = 71; break;
                    case 5: l[i] = 72; break;
                    case 6: l[i] = 73; break;
                    case 7: l[i] = 72; break;
                    case 8: l[i] = 72; break;
                    case 9: l[i] = 73; break;
                    case 10: l[i] = 72; break;
                    case 11: l[i] = 73; break;
                    case 12: l[i] = 72; break;
                    case 13: l[i] = 73; break;
                    case 14: l[i] = 72; break;
                    case 15: l[i] = 74; break;
                    case 16: l[i] = 75; break;
                    case 17: l[i] = 74; break;
                    case 18: l[i] = 75; break;
                    case 19: l[i] = 74; break;
                    case 20: l[i] = 74;break;
                    case 21: l[i] = 75;break;
                    case 22: l[i] = 74;break;
                    case 23: l[i] = 75;break;
                    case 24: l[i] = 76;break;
                    case 25: l[i] = 77; break;
                    case 26: l[i] = 78; break;
                    case 27: l[i] = 85; break;
                    case 55: l[i]=1; break;
                }
            }
            if (durationl[i] == 12) {
                switch (chords[i]) {
                    case 0: l2[i]=1;break;
                    case 1: l2[i] = 68; break;
                    case 2: l2[i] = 69; break;
                    case 3: l2[i] = 70; break;
                    case 4: l2[i] = 71; break;
                    case 5: l2[i] = 72; break;
                    case 6: l2[i] = 73; break;
                    case 7: l2[i] = 72; break;
                    case 8: l2[i] = 72; break;
                    case 9: l2[i] = 73; break;
                    case 10: l2[i] = 72; break;
                    case 11: l2[i] = 73; break;
                    case 12: l2[i] = 72; break;
                    case 13: l2[i] = 73; break;
                    case 14: l2[i] = 72; break;
                    case 15: l2[i] = 74; break;
                    case 16: l2[i] = 75; break;
                    case 17: l2[i] = 74; break;
                    case 18: l2[i] = 75; break;
                    case 19: l2[i] = 74; break;
                    case 20: l2[i] = 74;break;
                    case 21: l2[i] = 75;break;
                    case 22: l2[i] = 74;break;
                    case 23: l2[i] = 75;break;
                    case 24: l2[i] = 76;break;
                    case 25: l2[i] = 77; break;
                    case 26: l2[i] = 78; break;
                    case 27: l2[i] = 85; break;
                    case 55: l2[i]=1; break;
                }
            }

        }

        // The layout is reset from the current size, so the window starts at w/4 when play begins.
        btfi  = h*5/12;

        dr1 = w/4;

        dr2 = w/40;

        btfj = h/60;

        // A pass over the bundle entries only (below fLoad) rewrites l2 by chord code and gives
        // the same values as the loop above, so any change to one table must be made in the other.
        // It also records each chord's vertical offsets. Duration 12 has no branch here, so the
        // earlier value stays.
        for (int i=1;i<fLoad;i++) {
            if (chords[i] == am3n) {
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i] == 1) {
                    l2[i] = 2;
                }
                if (durationl[i] == 2) {
                    l2[i] = 3;
                }
                if (durationl[i] == 3) {
                    l2[i] = 4;
                }
                if (durationl[i] == 4) {
                    l2[i] = 5;
                }
                if (durationl[i] == 6) {
                    l2[i] = 6;
                }
                if (durationl[i] == 8) {
                    l2[i] = 7;
                }
            }
            if (chords[i] == b3n) {
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i] == 1) {
                    l2[i] = 8;
                }
                if (durationl[i] == 2) {
                    l2[i] = 9;
                }
                if (durationl[i] == 3) {
                    l2[i] = 10;
                }
                if (durationl[i] == 4) {
                    l2[i] = 11;
                }
                if (durationl[i] == 6) {
                    l2[i] = 12;
                }
                if (durationl[i] == 8) {
                    l2[i] = 13;
                }
            }
            if (chords[i] == c4n) {
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i] == 1) {
                    l2[i] = 14;
                }
                if (durationl[i] == 2) {
                    l2[i] = 15;
                }
                if (durationl[i] == 3) {
                    l2[i] = 16;
                }
                if (durationl[i] == 4) {
                    l2[i] = 17;
                }
                if (durationl[i] == 6) {
                    l2[i] = 18;
                }
                if (durationl[i] == 8) {
                    l2[i] = 19;
                }
            }
            if (chords[i] == cm4n) {
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i] == 1) {
                    l2[i] = 20;
                }
                if (durationl[i] == 2) {
                    l2[i] = 21;
                }
                if (durationl[i] == 3) {
                    l2[i] = 22;
                }
                if (durationl[i] == 4) {
                    l2[i] = 23;
                }
                if (durationl[i] == 6) {
                    l2[i] = 24;
                }
                if (durationl[i] == 8) {
                    l2[i] = 25;
                }
            }
            // d4n and dm4n sit five steps down, 100 pixels at h = 1200, the same rows onDraw gives
            // codes 5 and 6.
            if (chords[i] == d4n) {
                topFrags2[i] = 0 + (5*btfj);
                bottomFrags2[i] = btfi + (5*btfj);
                if (durationl[i] == 1) {
                    l2[i] = 26;
                }
                if (durationl[i] == 2) {
                    l2[i] = 27;
                }
                if (durationl[i] == 3) {
                    l2[i] = 28;
                }
                if (durationl[i] == 4) {
                    l2[i] = 29;
                }
                if (durationl[i] == 6) {
                    l2[i] = 30;
                }
                if (durationl[i] == 8) {
                    l2[i] = 31;
                }
            }
            if (chords[i] == dm4n) {
                topFrags2[i] = 0 + (5*btfj);
                bottomFrags2[i] = btfi + (5*btfj);
                if (durationl[i] == 1) {
                    l2[i] = 32;
                }
                if (durationl[i] == 2) {
                    l2[i] = 33;
                }
                if (durationl[i] == 3) {
                    l2[i] = 34;
                }
                if (durationl[i] == 4) {
                    l2[i] = 35;
                }
                if (durationl[i] == 6) {
                    l2[i] = 36;
                }
                if (durationl[i] == 8) {
                    l2[i] = 37;
                }
            }
            if (chords[i] == e4n) {
                topFrags2[i] = 0 + (4*btfj);
                bottomFrags2[i] = btfi + (4*btfj);
                if (durationl[i] == 1) {
                    l2[i] = 26;
                }
                if (durationl[i] == 2) {
                    l2[i] = 27;
                }
                if (durationl[i] == 3) {
                    l2[i] = 28;
                }
                if (durationl[i] == 4) {
                    l2[i] = 29;
                }
                if (durationl[i] == 6) {
                    l2[i] = 30;
                }
                if (durationl[i] == 8) {
                    l2[i] = 31;
                }
            }
            if (chords[i] == f4n) {
                topFrags2[i] = 0 + (3*btfj);
                bottomFrags2[i] = btfi + (3*btfj);
                if (durationl[i] == 1) {
                    l2[i] = 26;
                }
                if (durationl[i] == 2) {
                    l2[i] = 27;
                }
                if (durationl[i] == 3) {
                    l2[i] = 28;
                }
                if (durationl[i] == 4) {
                    l2[i] = 29;
                }
                if (durationl[i] == 6) {
                    l2[i] = 30;
                }
                if (durationl[i] == 8) {
                    l2[i] = 31;
                }
            }
            if (chords[i] == fm4n) {
                topFrags2[i] = 0 + (3*btfj);
                bottomFrags2[i] = btfi + (3*btfj);
                if (durationl[i] == 1) {
                    l2[i] = 32;
                }
                if (durationl[i] == 2) {
                    l2[i] = 33;
                }
                if (durationl[i] == 3) {
                    l2[i] = 34;
                }
                if (durationl[i] == 4) {
                    l2[i] = 35;
                }
                if (durationl[i] == 6) {
                    l2[i] = 36;
                }
                if (durationl[i] == 8) {
                    l2[i] = 37;
                }
            }
            if (chords[i] == g4n) {
                topFrags2[i] = 0 + (2*btfj);
                bottomFrags2[i] = btfi + (2*btfj);
                if (durationl[i] == 1) {
                    l2[i] = 26;
                }
                if (durationl[i] == 2) {
                    l2[i] = 27;
                }
                if (durationl[i] == 3) {
                    l2[i] = 28;
                }
                if (durationl[i] == 4) {
                    l2[i] = 29;
                }
                if (durationl[i] == 6) {
                    l2[i] = 30;
                }
                if (durationl[i] == 8) {
                    l2[i] = 31;
                }
            }
            if (chords[i] == gm4n) {
                topFrags2[i] = 0 + (2*btfj);
                bottomFrags2[i] = btfi + (2*btfj);
                if (durationl[i] == 1) {
                    l2[i] = 32;
                }
                if (durationl[i] == 2) {
                    l2[i] = 33;
                }
                if (durationl[i] == 3) {
                    l2[i] = 34;
                }
                if (durationl[i] == 4) {
                    l2[i] = 35;
                }
                if (durationl[i] == 6) {
                    l2[i] = 36;
                }
                if (durationl[i] == 8) {
                    l2[i] = 37;
                }
            }
            if (chords[i] == a4n) {
                topFrags2[i] = 0 + (btfj);
                bottomFrags2[i] = btfi + (btfj);
                if (durationl[i] == 1) {
                    l2[i] = 26;
                }
                if (durationl[i] == 2) {
                    l2[i] = 27;
                }
                if (durationl[i] == 3) {
                    l2[i] = 28;
                }
                if (durationl[i] == 4) {
                    l2[i] = 29;
                }
                if (durationl[i] == 6) {
                    l2[i] = 30;
                }
                if (durationl[i] == 8) {
                    l2[i] = 31;
                }
            }
            if (chords[i] == am4n) {
                topFrags2[i] = 0 + (btfj);
                bottomFrags2[i] = btfi + (btfj);
                if (durationl[i] == 1) {
                    l2[i] = 32;
                }
                if (durationl[i] == 2) {
                    l2[i] = 33;
                }
                if (durationl[i] == 3) {
                    l2[i] = 34;
                }
                if (durationl[i] == 4) {
                    l2[i] = 35;
                }
                if (durationl[i] == 6) {
                    l2[i] = 36;
                }
                if (durationl[i] == 8) {
                    l2[i] = 37;
                }
            }
            if (chords[i] == b4n) {
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i] == 1) {
                    l2[i] = 26;
                }
                if (durationl[i] == 2) {
                    l2[i] = 27;
                }
                if (durationl[i] == 3) {
                    l2[i] = 28;
                }
                if (durationl[i] == 4) {
                    l2[i] = 29;
                }
                if (durationl[i] == 6) {
                    l2[i] = 30;
                }
                if (durationl[i] == 8) {
                    l2[i] = 31;
                }
            }
            if (chords[i] == c5n) {
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i] == 1) {
                    l2[i] = 38;
                }
                if (durationl[i] == 2) {
                    l2[i] = 39;
                }
                if (durationl[i] == 3) {
                    l2[i] = 40;
                }
                if (durationl[i] == 4) {
                    l2[i] = 41;
                }
                if (durationl[i] == 6) {
                    l2[i] = 42;
                }
                if (durationl[i] == 8) {
                    l2[i] = 43;
                }
            }
            if (chords[i] == cm5n) {
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i] == 1) {
                    l2[i] = 44;
                }
                if (durationl[i] == 2) {
                    l2[i] = 45;
                }
                if (durationl[i] == 3) {
                    l2[i] = 46;
                }
                if (durationl[i] == 4) {
                    l2[i] = 47;
                }
                if (durationl[i] == 6) {
                    l2[i] = 48;
                }
                if (durationl[i] == 8) {
                    l2[i] = 49;
                }
            }
            // From this key on, both bounds move up by multiples of btfj, keeping the span at btfi.
            // With h = 1200, d5n gives a top of -20 and a bottom of 480. e5n gives -40 and 460,
            // and g5n gives -80 and 420.
            if (chords[i] == d5n) {
                topFrags2[i] = 0 -btfj;
                bottomFrags2[i] = btfi -btfj;
                if (durationl[i] == 1) {
                    l2[i] = 38;
                }
                if (durationl[i] == 2) {
                    l2[i] = 39;
                }
                if (durationl[i] == 3) {
                    l2[i] = 40;
                }
                if (durationl[i] == 4) {
                    l2[i] = 41;
                }
                if (durationl[i] == 6) {
                    l2[i] = 42;
                }
                if (durationl[i] == 8) {
                    l2[i] = 43;
                }
            }
            if (chords[i] == dm5n) {
                topFrags2[i] = 0 -btfj;
                bottomFrags2[i] = btfi -btfj;
                if (durationl[i] == 1) {
                    l2[i] = 44;
                }
                if (durationl[i] == 2) {
                    l2[i] = 45;
                }
                if (durationl[i] == 3) {
                    l2[i] = 46;
                }
                if (durationl[i] == 4) {
                    l2[i] = 47;
                }
                if (durationl[i] == 6) {
                    l2[i] = 48;
                }
                if (durationl[i] == 8) {
                    l2[i] = 49;
                }
            }
            if (chords[i] == e5n) {
                topFrags2[i] = 0 +(btfj*-2);
                bottomFrags2[i] = btfi -(btfj*2);
                if (durationl[i] == 1) {
                    l2[i] = 38;
                }
                if (durationl[i] == 2) {
                    l2[i] = 39;
                }
                if (durationl[i] == 3) {
                    l2[i] = 40;
                }
                if (durationl[i] == 4) {
                    l2[i] = 41;
                }
                if (durationl[i] == 6) {
                    l2[i] = 42;
                }
                if (durationl[i] == 8) {
                    l2[i] = 43;
                }
            }
            if (chords[i] == f5n) {
                topFrags2[i] = 0 +(btfj*-3);
                bottomFrags2[i] = btfi -(btfj*3);
                if (durationl[i] == 1) {
                    l2[i] = 38;
                }
                if (durationl[i] == 2) {
                    l2[i] = 39;
                }
                if (durationl[i] == 3) {
                    l2[i] = 40;
                }
                if (durationl[i] == 4) {
                    l2[i] = 41;
                }
                if (durationl[i] == 6) {
                    l2[i] = 42;
                }
                if (durationl[i] == 8) {
                    l2[i] = 43;
                }
            }
            if (chords[i] == fm5n) {
                topFrags2[i] = 0 +(btfj*-3);
                bottomFrags2[i] = btfi -(btfj*3);
                if (durationl[i] == 1) {
                    l2[i] = 44;
                }
                if (durationl[i] == 2) {
                    l2[i] = 45;
                }
                if (durationl[i] == 3) {
                    l2[i] = 46;
                }
                if (durationl[i] == 4) {
                    l2[i] = 47;
                }
                if (durationl[i] == 6) {
                    l2[i] = 48;
                }
                if (durationl[i] == 8) {
                    l2[i] = 49;
                }
            }
            if (chords[i] == g5n) {
                topFrags2[i] = 0 +(btfj*-4);
                bottomFrags2[i] = btfi -(btfj*4);
                if (durationl[i] == 1) {
                    l2[i] = 38;
                }
                if (durationl[i] == 2) {
                    l2[i] = 39;
                }
                if (durationl[i] == 3) {
                    l2[i] = 40;
                }
                if (durationl[i] == 4) {
                    l2[i] = 41;
                }
                if (durationl[i] == 6) {
                    l2[i] = 42;
                }
                if (durationl[i] == 8) {
                    l2[i] = 43;
                }
            }
            if (chords[i] == gm5n) {
                topFrags2[i] = 0 +(btfj*-4);
                bottomFrags2[i] = btfi -(btfj*4);
                if (durationl[i] == 1) {
                    l2[i] = 44;
                }
                if (durationl[i] == 2) {
                    l2[i] = 45;
                }
                if (durationl[i] == 3) {
                    l2[i] = 46;
                }
                if (durationl[i] == 4) {
                    l2[i] = 47;
                }
                if (durationl[i] == 6) {
                    l2[i] = 48;
                }
                if (durationl[i] == 8) {
                    l2[i] = 49;
                }
            }
            if (chords[i] == a5n) {
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i] == 1) {
                    l2[i] = 50;
                }
                if (durationl[i] == 2) {
                    l2[i] = 51;
                }
                if (durationl[i] == 3) {
                    l2[i] = 52;
                }
                if (durationl[i] == 4) {
                    l2[i] = 53;
                }
                if (durationl[i] == 6) {
                    l2[i] = 54;
                }
                if (durationl[i] == 8) {
                    l2[i] = 55;
                }
            }
            if (chords[i] == am5n) {
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i] == 1) {
                    l2[i] = 56;
                }
                if (durationl[i] == 2) {
                    l2[i] = 57;
                }
                if (durationl[i] == 3) {
                    l2[i] = 58;
                }
                if (durationl[i] == 4) {
                    l2[i] = 59;
                }
                if (durationl[i] == 6) {
                    l2[i] = 60;
                }
            }
            // For code 26 these are the second loop's 62 to 66 again. Duration 8 has no branch
            // here, so it keeps 67.
            if (chords[i] == b5n) {
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i] == 1) {
                    l2[i] = 62;
                }
                if (durationl[i] == 2) {
                    l2[i] = 63;
                }
                if (durationl[i] == 3) {
                    l2[i] = 64;
                }
                if (durationl[i] == 4) {
                    l2[i] = 65;
                }
                if (durationl[i] == 6) {
                    l2[i] = 66;
                }
            }
        }
        // anim1 = 1 makes the next frames run followthegost, which starts play.
        anim1 = 1;
        // From the next frame on, onDraw stops calling loader and draws the game.
        loaded=true;
    }

    /**
     * Third loading stage: flags every note and chord code the song uses, then requests samples
     * for the flagged codes from 1 to 16. Codes 3 and 4 are requested whether or not they are
     * flagged.
     */
    private static class AsincClass3 extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // chanelc may release and clear the pool while this runs; a released pool loads nothing.
            SoundPool sp1 = droomskeyboardC.sp1;
            if (sp1 == null) return null;

            // Only the bundle entries below fLoad are scanned; initloading3 writes the padding
            // later, after a sample from AsincClass4 finishes loading.
            for(int i =1;i<fLoad;i++) {
                loadSound[ids[i]]= true;
                loadSound[chords[i]]= true;
            }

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
                sounds[5] = sp1.load(mcontext, R.raw.pedalkick, 1);
            }
            if (loadSound[6]) {
                sounds[6] = sp1.load(mcontext, R.raw.dm4, 1);
            }
            if (loadSound[7]) {
                sounds[7] = sp1.load(mcontext, R.raw.e4, 1);
            }
            if (loadSound[8]) {
                sounds[8] = sp1.load(mcontext, R.raw.redoblante, 1);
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

        /**
         * Runs on the UI thread, so loader moves to 3 between frames, and a frame more than 5 ms
         * later starts AsincClass4.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            tempoLoaderStart = System.currentTimeMillis();
            loader = 3;

        }

    }

    /**
     * Last loading stage: requests samples for the flagged codes 17 to 26 and 28, requests code 27
     * with no flag check, and creates the applause player. It leaves loader at 3; the load
     * listener on the code 27 sample ends the loading instead.
     */
    private static class AsincClass4 extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // chanelc may release and clear the pool while this runs; a released pool loads nothing.
            SoundPool sp1 = droomskeyboardC.sp1;
            if (sp1 == null) return null;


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
                sounds[22] = sp1.load(mcontext, R.raw.platillopequenoserrado, 1);
            }
            if (loadSound[23]) {
                sounds[23] = sp1.load(mcontext, R.raw.gm5, 1);

            }
            if (loadSound[24]) {
                sounds[24] = sp1.load(mcontext, R.raw.g5, 1);

            }
            if (loadSound[25]) {
                sounds[25] = sp1.load(mcontext, R.raw.platillopequenoabierto, 1);
            }
            if (loadSound[26]) {
                sounds[26] = sp1.load(mcontext, R.raw.b5, 1);
            }

            if (loadSound[28]) {
                sounds[28] = sp1.load(mcontext, R.raw.cm6, 1);
            }

            // Requested last; the constructor's listener compares every completed sample id with
            // sounds[27].
            sounds[27] = sp1.load(mcontext, R.raw.c6, 1);

            // The applause player is built here, on the background thread, and bit3 uses it from
            // the UI thread.
            aplausos = MediaPlayer.create(mcontext,R.raw.aplausos);

            return null;
        }

        /**
         * loaderlev1 is already 4, so loader starts nothing more while it waits for the listener.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

        }

    }


    /**
     * Start screen. Once more than 3000 ms have passed since startTime, it enables play and sets
     * logT so a new T is computed. In the same call followghost is then below 15, so anim1 is
     * cleared and starter saves the opening position as the first checkpoint.
     */
    private void followthegost(Canvas canvas) {

        Tdiference = System.currentTimeMillis() - startTime;
        if(Tdiference > 3000){
            followghost = 0;
            initio = 1;
            logT = 1;
            start = 1;
            play = true;
        }
        if(followghost < 15){
            followghost = 0;
            anim1 = 0;
            starter(canvas);
        }
    }

    /**
     * Retry screen after all lives are lost. A touch in the upper half restores the last
     * checkpoint of scroll and song position and restarts play, and the image is drawn either way.
     */
    private void ghostTalker(Canvas canvas) {
        if(cY < h/2) {
            logT = 1;
            start = 1;
            play = true;
            // Restoring drawlist and permutator along with selector keeps the window and the hit
            // slot aligned with the restored note.
            selector = loopselector;
            noteTimer = notetimerloop;
            Lf = timeLoopL;
            Rt = timeLoopR;
            dr1 = timeLoopdr;
            drawlist = drawlistLoop;
            permutator = loopermutator;
            yourturn = 0;
            anim1 = 0;
            auxlog = 0;
            // loopnum 1 replays the checkpoint note through starter; loopnum 2 skips ahead one
            // position through bit1.
            if(loopnum == 1){
                starter(canvas);
            }
            if(loopnum == 2){
                bit1(canvas);
            }


        }
        // The image is three quarters of the width tall, w/2 + w/4.
        gost1.setBounds(0, 0, w, w/2 + w/4);
        gost1.draw(canvas);
    }

    /**
     * Stage screen after a marker. A touch above two thirds of the height resumes play on the
     * position after the marker with full lives, stops the applause, and saves that position as
     * the checkpoint for ghostTalker.
     */
    private void ghostTalker6(Canvas canvas) {
        if(cY < h/2 + h/6 ) {
            play = true;
            anim1 = 0;
            // selector and permutator move past the marker together; drawlist is left where it
            // was.
            selector++;
            permutator++;
            logT = 1;
            aplausos.stop();
            lives = life;
            timeLoopL = Lf ;
            timeLoopR = Rt ;
            timeLoopdr = dr1 ;
            drawlistLoop = drawlist ;
            loopselector = selector ;
            loopermutator = permutator ;

        }

        vwinner.setBounds(0, 0, w, h);
        vwinner.draw(canvas);
    }

    /**
     * Picks the overlay for anim1; the values 3, 4 and 5 draw nothing.
     */
    private void startMessage(Canvas canvas) {
        switch (anim1){
            case 0:
                break;

            //captura de seguimiento del fantasma
            case 1:
                followthegost(canvas);
                break;

            //hablar con el fantasma
            case 2:
                ghostTalker(canvas);
                break;

            //final-game-sequence
            case 6:
                ghostTalker6(canvas);
                break;

        }
    }

    // Each loading stage starts its background task once, then waits for it to advance "loader"
    private void loader(Canvas canvas) {

        // Each finished task sets tempoLoaderStart, so this is the time since the last stage
        // ended. At first tempoLoaderStart is 0, so the difference is the whole clock value and
        // stage 0 starts at once.
        tempoLoaderDifference = System.currentTimeMillis() - tempoLoaderStart;


        // The stage checks are separate, but loader only changes in a task's onPostExecute on the
        // UI thread, the same thread as onDraw, so at most one stage matches per frame.
        if (loader == 0 ) {

            canvas.drawText("Loading... 10%", 10, 40, textPaint1);

            // loaderlev1 trails loader until that stage's task is started, which stops later
            // frames from starting the same task again.
            if(tempoLoaderDifference > 5 && loaderlev1== 0){
                ciclon =0;
                new AsincClass().execute();
                loaderlev1 = 1;
            }
        }

        tempoLoaderDifference = System.currentTimeMillis() - tempoLoaderStart;


        if (loader == 1 ) {

            canvas.drawText("Loading... 50%", 10, 40, textPaint1);

            if(tempoLoaderDifference > 5 && loaderlev1== 1){
                ciclon =1;
                new AsincClass2().execute();
                loaderlev1 = 2;

            }

        }

        tempoLoaderDifference = System.currentTimeMillis() - tempoLoaderStart;


        if (loader == 2 ) {

            canvas.drawText("Loading... 70%", 10, 40, textPaint1);

            if(tempoLoaderDifference > 5 && loaderlev1== 2) {
                ciclon =2;
                new AsincClass3().execute();
                loaderlev1=3;
            }

        }

        tempoLoaderDifference = System.currentTimeMillis() - tempoLoaderStart;


        if (loader == 3 ) {

            canvas.drawText("Loading... 90%", 10, 40, textPaint1);

            if(tempoLoaderDifference > 5 && loaderlev1== 3) {
                ciclon =3;
                new AsincClass4().execute();
                loaderlev1=4;
            }

        }

    }


    private void initView() {
    }

    //limpia los recursos asignados
    public void chanelc(){

        // Called from the constructor when the Intent has no extras. Besides releasing the sound
        // resources, it starts MainActivity and finishes the current activity.
        if(sp1 != null){
            sp1.release();
            sp1 = null;
        }
        if(aplausos != null){
            aplausos.release();
            aplausos = null;
        }
        // The statics are reset so a later view starts loading from the first stage.
        loader = 0;
        tempoLoaderStart = 0;
        list = 1;



        intent = new Intent().setClass(getContext(), MainActivity.class);
        ((Activity)getContext()).startActivity(intent);
        ((Activity)getContext()).finish();
        loganim = 1;

    }

    // Loads the screen images and the first batch of key drawables, then sets loader to 1
    private static class AsincClass extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // The two screen images drawn by ghostTalker and ghostTalker6 come from this first
            // task.
            gost1 = mcontext.getResources().getDrawable(R.drawable.vertscreen2, null);

            vwinner = mcontext.getResources().getDrawable(R.drawable.imagewinner5, null);

            // list counts the frags slots filled, reaching 21 at the end of this task; AsincClass2
            // continues from there.
            list = 1;

            {//Empty Key
                // Slot 1 is the empty image that l and l2 use for rests, markers and entries with
                // no mapping.
                frags[1] = mcontext.getResources().getDrawable(R.drawable.empt, null);
                // Zero bounds keep each image invisible until onDraw sets its bounds just before
                // drawing it.
                frags[1].setBounds(0, 0, 0, 0);
                list++;
            }

            {
                // Slots 2 to 7 form the first group of six, one for each duration offset
                // initloading4 uses. The next groups start at 8, 14 and 20, and AsincClass2
                // finishes the last of them.
                frags[2] = mcontext.getResources().getDrawable(R.drawable.am3d1, null);
                frags[2].setBounds(0, 0, 0, 0);
                list++;

                frags[3] = mcontext.getResources().getDrawable(R.drawable.am3d2, null);
                frags[3].setBounds(0, 0, 0, 0);
                list++;

                frags[4] = mcontext.getResources().getDrawable(R.drawable.am3d2m, null);
                frags[4].setBounds(0, 0, 0, 0);
                list++;

                frags[5] = mcontext.getResources().getDrawable(R.drawable.am3d3, null);
                frags[5].setBounds(0, 0, 0, 0);
                list++;

                frags[6] = mcontext.getResources().getDrawable(R.drawable.am3d3m, null);
                frags[6].setBounds(0, 0, 0, 0);
                list++;

                frags[7] = mcontext.getResources().getDrawable(R.drawable.am3d4, null);
                frags[7].setBounds(0, 0, 0, 0);
                list++;

                frags[8] = mcontext.getResources().getDrawable(R.drawable.b3d1, null);
                frags[8].setBounds(0, 0, 0, 0);
                list++;

                frags[9] = mcontext.getResources().getDrawable(R.drawable.b3d2, null);
                frags[9].setBounds(0, 0, 0, 0);
                list++;

                frags[10] = mcontext.getResources().getDrawable(R.drawable.b3d2m, null);
                frags[10].setBounds(0, 0, 0, 0);
                list++;

                frags[11] = mcontext.getResources().getDrawable(R.drawable.b3d3, null);
                frags[11].setBounds(0, 0, 0, 0);
                list++;

                frags[12] = mcontext.getResources().getDrawable(R.drawable.b3d3m, null);
                frags[12].setBounds(0, 0, 0, 0);
                list++;

                frags[13] = mcontext.getResources().getDrawable(R.drawable.b3d4, null);
                frags[13].setBounds(0, 0, 0, 0);
                list++;

                frags[14] = mcontext.getResources().getDrawable(R.drawable.c4d1, null);
                frags[14].setBounds(0, 0, 0, 0);
                list++;

                frags[15] = mcontext.getResources().getDrawable(R.drawable.c4d2, null);
                frags[15].setBounds(0, 0, 0, 0);
                list++;

                frags[16] = mcontext.getResources().getDrawable(R.drawable.c4d2m, null);
                frags[16].setBounds(0, 0, 0, 0);
                list++;

                frags[17] = mcontext.getResources().getDrawable(R.drawable.c4d3, null);
                frags[17].setBounds(0, 0, 0, 0);
                list++;

                frags[18] = mcontext.getResources().getDrawable(R.drawable.c4d3m, null);
                frags[18].setBounds(0, 0, 0, 0);
                list++;

                frags[19] = mcontext.getResources().getDrawable(R.drawable.c4d4, null);
                frags[19].setBounds(0, 0, 0, 0);
                list++;

                frags[20] = mcontext.getResources().getDrawable(R.drawable.cm4d1, null);
                frags[20].setBounds(0, 0, 0, 0);
                list++;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Restarts the 5 ms wait before the next stage.
            tempoLoaderStart = System.currentTimeMillis();
            loader = 1;
        }
    }

    // Loads the remaining key drawables, then resets list and sets loader to 2
    private static class AsincClass2 extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            {
                // Finishes the group at 20 with slots 21 to 25. Further groups start at 26, 32,
                // 38, 44, 50, 56 and 62.
                frags[21] = mcontext.getResources().getDrawable(R.drawable.cm4d2, null);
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
                // Slots 68 to 78 hold the duration-12 images, one per group, and slots 79 to 85
                // are the group of code 27, including its duration-12 image at 85.
                frags[68] = mcontext.getResources().getDrawable(R.drawable.am3d5, null);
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


                frags[79] = mcontext.getResources().getDrawable(R.drawable.c6d1, null);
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

                // list returns to 1 here; initloading3 later sets it to fLoad.
                list = 1;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Runs on the UI thread, so the next frame sees loader 2 and starts AsincClass3 once 5
            // ms have passed.
            tempoLoaderStart = System.currentTimeMillis();
            loader = 2;
        }


    }

}
