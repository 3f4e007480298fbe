/*
 * Runs one level of a scrolling note game on a custom View. The constructor fills per-slot note
 * ids and durations for the level number from the launching Intent. onDraw then steps a staged
 * loader whose AsyncTasks fetch note drawables and SoundPool samples, and the load listener
 * finishes setup through initloading3 and initloading4. Once loaded, each onDraw scrolls the notes
 * by T pixels, draws a 22-slot window of fragments and calls bit2, which matches the key under the
 * first active touch against the note crossing one fifth of the width. bit3 ends the level either
 * by launching mwriter or by starting the restart screen shown by ghostTalker.
 */
package com.garrirel.davidgalanguevara.garrirel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

/**
 * Game state lives in instance fields shared by the UI thread and the loading AsyncTasks. Each
 * note is described across parallel arrays (ids, durationl, fail, l, chords, in, v), all indexed
 * by slot, with slot 1 holding the first note of the level.
 */
public class lev4st1C extends View{

    /**
     * The constructor casts this context to Activity to read its Intent, and bit3 and the touch
     * handler start activities through it, so the view has to be inflated inside an Activity.
     */
    Context mcontext;
    Intent intent;
    /**
     * Lives granted at the start of each run. The level switch overrides the Intent value, and
     * starter and bit1 copy it into lives.
     */
    int life;
    /**
     * Divisor for the scroll speed: onDraw computes T = w / tempo in whole pixels per frame, so a
     * larger tempo scrolls slower and a tempo above the view width gives T = 0.
     */
    int tempo;
    /**
     * Level number that selects the note table in the constructor; bit3 passes levelp + 1 on to
     * mwriter.
     */
    int levelp;
    /**
     * Remaining lives. bit2 takes one for each note that passes the hit line unplayed, and a value
     * below zero sends bit3 to the restart screen instead of the next level.
     */
    int lives = 5;
    int loker = 0;
    int loker2 = 0;
    int loker3 = 0;
    int loker4 = 0;
    int loker5 = 0;
    int loker6 = 0;
    int loker7=0;
    int loker8=0;
    int loker9=0;
    int loker10=0;
    int loker11=0;
    int loker12=0;
    int loker13=0;
    int loker14=0;
    int loker15=0;
    int looper = 0;

    /**
     * Progress values read from the Intent into indexes 1 to 5; bit3 passes them back to mwriter
     * under the same extra names.
     */
    int[]val;


    /**
     * pentb and pentbk cover the top 5/12 of the view once start is 1; pentbk is drawn first so
     * pentb lies on top of it.
     */
    Drawable pentb;
    Drawable pentbk;
    /**
     * Drawn before every other layer, with the full view as bounds once start is 1; until then its
     * bounds are empty and it draws nothing.
     */
    Drawable fondo;
    /**
     * Note fragment drawables filled by AsincClass (slots 1 to 26) and AsincClass2 (slots 27 to
     * 68); onDraw draws frags[l[slot]] for each slot in its window.
     */
    Drawable[]frags;
    private static final int SIZE = 60;
    private int[] colors = new int[] {Color.BLUE, Color.GREEN, Color.MAGENTA, Color.BLACK, Color.CYAN, Color.GRAY, Color.RED, Color.DKGRAY, Color.LTGRAY, Color.YELLOW };
    //map to remember which pointer is in which position in the array. We use this to remove objects later
    //( actually we just  make the object location go off screen)
    private SparseArray<PointF> mActivePointers;
    private Paint textPaint;
    /**
     * Paint for the loading percentage; onDraw sets its size to h/15 each frame, 128 px on a 1920
     * px tall view.
     */
    private Paint textPaint1;
    private Paint mPaint;
    int score;
    /**
     * Last touch position. onTouchEvent sets it to (w, h) on release so ghostTalker's upper-half
     * test cY < h/2 only fires while a finger is actually down in the upper half.
     */
    float cY;

    float cX;
    float nx;
    float ny;
    /**
     * False until initloading4 finishes; until then onDraw only runs loader(), and afterwards only
     * the game branch.
     */
    boolean loaded;
    /**
     * Loader stage 0 to 3, raised by the onPostExecute of AsincClass, AsincClass2 and AsincClass3,
     * and read by loader() to choose the text to show and the task to start.
     */
    int loader;
    int a4div;
    int c4div;
    int ciclon;
    int cm4div;
    int e4div;
    int b3div;
    int g4div;
    int b4div;
    int c5div;
    int cm5div;
    int d5div;
    int a5div;
    int g5div;
    int e5div;
    int c6div;
    int d4div;
    int f4div;
    int am4div;
    int am3div;
    int gm4div;
    int f5div;
    int am5div;
    int fm5div;
    int dm5div;
    int gm5div;
    int b5div;
    int dl2;
    int dr1;
    int dr2;
    /**
     * Fail drawable of the note currently due, copied from fail[selector] by bit2 each frame and
     * drawn by onDraw while the scroll is stopped.
     */
    int failId;
    int failId2;
    int failsnum;
    /**
     * Per-slot fail drawable ids. The level tables set a few slots, and initloading4 then
     * overwrites every slot whose note id has a case in its switch.
     */
    int[]fail;

    /**
     * Optional second sample per slot, played together with the note in bit2 only when its value
     * is above 1 and no miss has happened since the previous hit.
     */
    int[]chords;

    /**
     * Note id of the key under the first touch, set by bit2's key tests and cleared to 0 when a
     * touch ends; bit2 compares it with ids[selector].
     */
    int generator;
    int cm6div;
    int fm4div;
    int dm4div;
    int [] finalscore;
    /**
     * Value of selector captured by starter; ghostTalker copies it back when a run restarts.
     */
    int loopselector;
    /**
     * Running total of durations of the notes played; starter leaves it at 4 and each hit adds the
     * note's duration.
     */
    int noteTimer;
    /**
     * Timestamp that ghostTalker refreshes while its counter climbs; followthegost and ghostTalker
     * both measure elapsed time from it.
     */
    long startTime;

    int diloker;
    int dr3;
    int dr4;
    /**
     * View size in pixels, re-read at the start of every onDraw; layout, key zones, hit line and
     * scroll speed are all fractions of these two values.
     */
    int w;
    int h;


    /**
     * ids[slot] holds the note id, 1 to 27 from the constants below or 55 for the end marker; bit2
     * compares it with generator, tn and bn use it as row index and sounds uses it as sample
     * index.
     */
    int[] ids; //def id dei suoni
    /**
     * Length of each slot in dr2 units. initloading4 maps the values 1, 2, 3, 4, 6 and 8 to a
     * fragment, and onDraw starts the next slot this many units later.
     */
    int[] durationl;

    long usedInMb;

    /**
     * Sound pool shared with the loading tasks; bit3 and chanelchanger release it and set the
     * field to null, after which the tasks skip their loading.
     */
    SoundPool sp1;

    /**
     * Sample ids returned by SoundPool.load, stored at the note id's index so bit2 can play
     * sounds[note] directly; sounds[27] is the sample whose completion ends loading.
     */
    int[] sounds;
    /**
     * Flags indexed by note id, set by AsincClass3 for each id used in the level's slots, so
     * AsincClass3 and AsincClass4 load only the samples the level needs, apart from sounds[27].
     */
    boolean[] loadSound;
    /**
     * Gate for bit2 and for the fail overlay; followthegost sets it when the intro starts running,
     * and ghostTalker4 and ghostTalker5 clear it.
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
     * list is the next note slot to fill. It starts at 1, so level notes occupy index 1 upward and
     * slot 0 of the per-note arrays never receives a note from the level tables. maxStreams is the
     * number of sounds SoundPool may play at the same time.
     * Exclusive upper index for the note loops in initloading4; the default of 1 means no notes
     * are processed.
     */
    int list = 1;
    /**
     * Guard that lets bit3 act once: it is set when bit3 ends the level or shows the restart
     * screen, and bit2 clears it on every hit.
     */
    int loganim = 0;
    /**
     * Overlay selector read by startMessage: 1 shows the intro, 2 the restart screen after game
     * over, 3 the closing countdown, and 0 no overlay.
     */
    int anim1 = 0;
    int rootinit = 0;
    /**
     * Records which loading task has been started; it moves one step ahead of loader as soon as a
     * task is launched.
     */
    int loaderlev1 = 0;
    int loaderlev2 = 0;
    int loaderlev3 = 0;
    int loaderlev4 = 0;
    int loaderlev5 = 0;
    /**
     * Set by followthegost; from then on onDraw gives the background layers their real bounds on
     * every frame.
     */
    int start = 0;
    int locintloading = 0;
    int [] idr;
    int locintloading1 = 0;
    int locintloading2 = 0;
    int locintloading3 = 0;
    int locintloading4 = 0;
    int maxStreams = 7;
    /**
     * Slot of the note that must be played next, starting at 1; bit2 advances it on each hit and
     * ghostTalker can put it back to loopselector.
     */
    int selector = 1;
    int selector2 = 1;
    int frag = 0;

    /**
     * First slot drawn by onDraw. bit2 advances it on every hit that leaves selector above 5, that
     * is from the fifth hit on.
     */
    int drawlist = 1;
    int drawlistLoop =1;
    /**
     * 1 while no miss has happened since the last hit; a miss clears it, which suppresses the
     * chord sample of the hit that follows.
     */
    int bonuslog = 1;
    /**
     * Start position of each slot in dr2 units, rebuilt each frame by onDraw as a running sum of
     * durations from drawlist onward.
     */
    int[]in;
    /**
     * End position in dr2 units of each drawn slot, in + durationl; onDraw copies it into in of
     * the following slot.
     */
    int[]v;
    // Top offset of each button
    int[]tn;
    // Bottom offset of each button
    int[]bn;
    int loopscore = 1;

    /**
     * Set once a missed note has cost a life, so the penalty is taken once per note rather than
     * once per frame; a hit clears it.
     */
    int logscore = 0;
    /**
     * Frame counter for the overlays: ghostTalker raises it by 10 per frame until it reaches 250,
     * and ghostTalker4 counts it down from 250.
     */
    int yourturn = 0;

    /**
     * Set once yourturn reaches 250, which stops ghostTalker from raising it and from refreshing
     * startTime.
     */
    int auxlog = 0;

    /**
     * Selects which restart ghostTalker performs: 1 calls starter, 2 calls bit1.
     */
    int loopnum = 1;
    /**
     * Fragment index per slot into frags, chosen by initloading4 from the slot's note id and
     * duration.
     */
    int[]l;
    /**
     * Fade counter of the intro screen, lowered by 7 per frame from 255; once it falls below 15
     * the intro ends.
     */
    int followghost = 255;
    /**
     * timeLoopL, timeLoopR and timeLoopdr are copies of Lf, Rt and dr1 captured by starter, so
     * ghostTalker can put the scroll back where the run began.
     */
    int timeLoopL = 0;
    int timeLoopR = 0;
    int timeLoopdr = 0;
    int notetimerloop = 0;
    // set to 1 once a key has been pressed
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
    //***************************************************
    //*************** List of sounds ********************
    //***************************************************
    // note ids used in the level's note list
    int am3n = 1;
    int b3n = 2;
    int c4n = 3;
    int cm4n = 4;
    int d4n = 5;
    int dm4n = 6;
    int e4n = 7;
    int f4n = 8;
    int fm4n = 9;
    int g4n = 10;
    int gm4n = 11;
    int a4n = 12;
    int am4n = 13;
    int b4n = 14;
    int c5n = 15;
    int cm5n = 16;
    int d5n = 17;
    int dm5n = 18;
    int e5n = 19;
    int f5n = 20;
    int fm5n = 21;
    int g5n = 22;
    int gm5n = 23;
    int a5n = 24;
    int am5n = 25;
    int b5n = 26;
    int c6n = 27;

    int controlls1act = 0;
    // Per-note states, cleared when a touch ends
    int b3l = 0;
    int c4l = 0;
    int d4l = 0;
    int e4l = 0;
    int f4l =0;
    int g4l = 0;
    int a4l = 0;
    int b4l = 0;
    int c5l =0;
    int d5l =0;
    int e5l =0;
    int f5l =0;
    int g5l =0;
    int a5l =0;
    int b5l =0;
    int c6l =0;
    int am3 = 0;
    int cm4 = 0;
    int dm4 = 0;
    int fm4=0;
    int gm4 = 0;
    int am4 = 0;
    int cm5=0;
    int dm5=0;
    int fm5 = 0;
    int gm5=0;
    int am5=0;
    int cm6=0;
    /**
     * Elapsed milliseconds since startTime, recomputed by followthegost and ghostTalker on each
     * frame they run.
     */
    long Tdiference = 0;

    /**
     * Scroll step in pixels per frame. bit2 sets it to 0 on a miss, which both stops the scroll
     * and makes onDraw show the fail image, and onDraw recomputes it from tempo whenever logT is
     * 1.
     */
    int T;
    /**
     * Scroll accumulator. operatorfirst runs while it is 0 and sets it to 0 itself, so layout is
     * recomputed on every frame until the first nonzero T moves Lf below zero.
     */
    int Lf;
    int Rt;
    /**
     * Number of hits so far; bit2 reads in[1 + permutator] as the start position of the note
     * currently due.
     */
    int permutator;
    int loopermutator;
    int Winit;
    int Hinit;
    /**
     * Time the previous loader stage finished; loader() starts the next task only more than 5 ms
     * after it. Its initial 0 lets the first stage start on the first frame.
     */
    long tempoLoaderStart;
    long tempoLoaderDifference;
    /**
     * Horizontal bounds of the fail image, from -w/8 to 9w/8, so the image overhangs both edges by
     * an eighth of the width.
     */
    int lff;
    int rtf;
    /**
     * Bottom of the two staff layers and top of the fail image: operatorfirst sets it to 0 and
     * onDraw sets it to 5h/12 once start is 1.
     */
    int btf;
    /**
     * Height of each note row, 5h/12, which is 800 px on a 1920 px tall view.
     */
    int btfi;
    int btfj;
    int logasighn;
    int logasighn2;
    /**
     * Set when the current press has already been used for a note, either as an early press or as
     * a hit; it blocks both hit and miss handling until the touch ends and onTouchEvent clears it.
     */
    int nxLog;
    /**
     * Slot after the last level note, set by each level case. initloading3 writes the end marker
     * there and AsincClass3 flags samples for the slots below it; a level without a case leaves it
     * at 0.
     */
    int fLoad;


    int animation =1;
    int initio;
    /**
     * Asks onDraw to recompute T from tempo on the next frame; bit2 sets it on each hit, and
     * followthegost and ghostTalker set it when play resumes.
     */
    int logT;
    int step1 = 1;
    int step2 = 1;
    int step3 = 1;
    int step4 = 1;
    int step5 = 1;
    int step6 = 1;
    int step7 = 1;
    int step8 = 1;
    int step9 = 1;
    int step10 = 1;
    int step11 = 1;
    int step12 = 1;
    int step13 = 1;
    int step14 = 1;
    int step15 = 1;

    /**
     * Reads level and progress from the hosting Activity's Intent, creates paints and layer
     * drawables, sizes the per-slot arrays to 180 and fills the note table for levelp. Sound
     * loading does not start here: the first onDraw calls loader(), and the listener registered at
     * the end completes setup once the last sample has loaded.
     */
    public lev4st1C (Context context, AttributeSet attrs) {
        super(context, attrs);
        mcontext = context;
        // This local Intent is only used to read extras; bit3 builds a new Intent in the field
        // when the level ends.
        Intent intent = ((Activity)mcontext).getIntent();

        val = new int[6];
        val[1] = intent.getIntExtra("mlevD1",1);
        val[2] = intent.getIntExtra("rlevD1",1);
        val[3] = intent.getIntExtra("rlevD2",1);
        val[4] = intent.getIntExtra("rlevD3",1);
        val[5] = intent.getIntExtra("flevD1",1);
        // The defaults apply only when an extra is missing, and for levels 1 to 8, 19 and 20 the
        // switch below replaces the tempo and life read here.
        levelp = intent.getIntExtra("lvl",31);
        tempo = intent.getIntExtra("tmp",500);
        life = intent.getIntExtra("lf",1);

        textPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);textPaint1.setColor(Color.WHITE);
        mActivePointers = new SparseArray<PointF>();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.BLUE);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(20);
        fondo = getResources().getDrawable(R.drawable.backfinalgame, null);
        // Empty bounds keep these layers from drawing anything until onDraw sizes them after start
        // becomes 1.
        fondo.setBounds(0,0,0,0);
        pentb = getResources().getDrawable(R.drawable.backcclieff, null);
        pentb.setBounds(0,0,0,0);
        pentbk = getResources().getDrawable(R.drawable.backccliefback, null);
        pentbk.setBounds(0,0,0,0);
        // At most maxStreams (7) samples can play at the same time from this pool.
        sp1 = new SoundPool.Builder().setMaxStreams(maxStreams).build();
        // Sized past 28, the highest index the loading tasks write.
        sounds = new int[35];
        // Per-slot arrays hold 180 slots; onDraw writes in[] up to drawlist + 22, so drawlist has
        // to stay below 158.
        durationl = new int[180];
        ids = new int[180];
        fail = new int[180];
        chords = new int[180];
        finalscore = new int[100];
        // Indexed by note id; 150 entries cover every id the tables use, including the end marker
        // 55.
        loadSound = new boolean[150];
        frags = new Drawable[120];
        in = new int[180];
        v = new int[180];
        tn = new int[180];
        bn = new int[180];
        idr = new int[180];
        l = new int[180];
        // Slots 1 to 23 start with fragment index 1, so they draw frags[1] until initloading4
        // assigns their real index.
        for (int i = 1;i <= 23;i++) {l[i] = 1;}
        ids[0] = 5;
        idr[5] = 2;idr[6] = 2;idr[7] = 2;idr[8] = 2;idr[9] = 2;
        idr[10] = 2;idr[11] = 2;idr[12] = 2;idr[13] = 2;idr[14] = 2;
        idr[15] = 1;idr[16] = 1;idr[17] = 1;idr[18] = 1;idr[19] = 1;
        idr[20] = 1;idr[21] = 1;idr[22] = 1;idr[23] = 1;

        // Each case appends the level's notes from slot 1, one slot per statement, then sets
        // tempo, life and fLoad, the first free slot. Only some fail entries are set here;
        // initloading4 replaces them for every id with a case in its switch. Levels without a case
        // keep fLoad at 0 and the Intent's tempo and life.
        switch (levelp) {
            case 1:
                // Level 1 fills slots 1 to 15, so fLoad becomes 16; tempo 900 makes T = 1 px per
                // frame on a 1080 px wide view.
                durationl[list] = 2;fail[list] = R.drawable.re4fail;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = am4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = f4n;list++;
                durationl[list] = 4;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = am4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = f4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = g4n;list++;
                tempo = 900;life = 6;
                fLoad = list;
                break;
            case 2:
                durationl[list] = 2;fail[list] = R.drawable.re4fail;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = am4n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = g4n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = fm4n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = g4n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = am4n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = d4n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = e4n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = fm4n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = g4n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = fm4n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = g4n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = am4n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = f5n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = dm5n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = b4n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = dm5n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = g4n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = b4n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = b4n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = dm5n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                // Level 2 fills slots 1 to 65, giving fLoad 66; tempo 450 gives T = 2 at width
                // 1080.
                tempo = 450;life = 6;fLoad = list;
                break;
            case 3:
                durationl[list] = 2;fail[list] = R.drawable.cm4fail;ids[list] = cm4n;list++;
                durationl[list] = 2;ids[list] = gm4n;list++;
                durationl[list] = 2;ids[list] = e4n;list++;
                durationl[list] = 2;ids[list] = gm4n;list++;
                durationl[list] = 2;ids[list] = dm4n;list++;
                durationl[list] = 2;ids[list] = gm4n;list++;
                durationl[list] = 2;ids[list] = cm4n;list++;
                durationl[list] = 2;ids[list] = gm4n;list++;
                durationl[list] = 2;ids[list] = c4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = gm4n;list++;
                durationl[list] = 2;ids[list] = fm4n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = gm4n;list++;
                durationl[list] = 2;ids[list] = fm4n;list++;
                durationl[list] = 2;fail[list] = R.drawable.cm4fail;ids[list] = cm5n;list++;
                durationl[list] = 2;ids[list] = gm5n;list++;
                durationl[list] = 2;ids[list] = e5n;list++;
                durationl[list] = 2;ids[list] = gm5n;list++;
                durationl[list] = 2;ids[list] = dm5n;list++;
                durationl[list] = 2;ids[list] = gm5n;list++;
                durationl[list] = 2;ids[list] = cm5n;list++;
                durationl[list] = 2;ids[list] = gm5n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 2;ids[list] = a5n;list++;
                durationl[list] = 2;ids[list] = gm5n;list++;
                durationl[list] = 2;ids[list] = fm5n;list++;
                durationl[list] = 2;ids[list] = c6n;list++;
                durationl[list] = 2;ids[list] = a5n;list++;
                durationl[list] = 2;ids[list] = gm5n;list++;
                durationl[list] = 2;ids[list] = fm5n;list++;
                durationl[list] = 2;ids[list] = cm4n;list++;
                // Level 3 fills slots 1 to 33, giving fLoad 34, with T = 2 at width 1080.
                tempo = 500;life = 5;fLoad = list;
                break;
            case 4:
                durationl[list] = 2;fail[list] = R.drawable.mi5fail;ids[list] = e5n;list++;
                durationl[list] = 2;ids[list] = fm5n;list++;
                durationl[list] = 4;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = fm5n;list++;
                durationl[list] = 2;ids[list] = e5n;list++;
                durationl[list] = 4;ids[list] = dm5n;list++;
                durationl[list] = 2;ids[list] = e5n;list++;
                durationl[list] = 2;ids[list] = fm5n;list++;
                durationl[list] = 4;ids[list] = b4n;list++;
                durationl[list] = 2;ids[list] = cm5n;list++;
                durationl[list] = 2;ids[list] = dm5n;list++;
                durationl[list] = 4;ids[list] = e5n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 4;ids[list] = b4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = g4n;list++;
                durationl[list] = 4;ids[list] = fm4n;list++;
                durationl[list] = 2;ids[list] = g4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = b4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = g4n;list++;
                durationl[list] = 2;ids[list] = fm4n;list++;
                durationl[list] = 4;ids[list] = e4n;list++;
                // Level 4 fills slots 1 to 25, giving fLoad 26; its durations of 4 make those
                // notes start four dr2 units after the previous one.
                tempo = 500;life = 7;fLoad = list;
                break;
            case 5:
                // list is still 1 at this point, so level 5 also starts at slot 1.
                list = 1;
                durationl[list] = 4;fail[list] = R.drawable.re4fail;ids[list] = e5n;list++;
                durationl[list] = 3;ids[list] = e5n;list++;
                durationl[list] = 1;ids[list] = e5n;list++;
                durationl[list] = 4;ids[list] = e5n;list++;
                durationl[list] = 3;ids[list] = c5n;list++;
                durationl[list] = 1;ids[list] = a4n;list++;
                durationl[list] = 3;ids[list] = a4n;list++;
                durationl[list] = 1;ids[list] = gm4n;list++;
                durationl[list] = 8;ids[list] = gm4n;list++;
                durationl[list] = 3;ids[list] = d5n;list++;
                durationl[list] = 1;ids[list] = b4n;list++;
                durationl[list] = 4;fail[list] = R.drawable.re4fail;ids[list] = e5n;list++;
                durationl[list] = 3;ids[list] = e5n;list++;
                durationl[list] = 1;ids[list] = e5n;list++;
                durationl[list] = 4;ids[list] = e5n;list++;
                durationl[list] = 1;ids[list] = f5n;list++;
                durationl[list] = 1;ids[list] = e5n;list++;
                durationl[list] = 1;ids[list] = d5n;list++;
                durationl[list] = 1;ids[list] = c5n;list++;
                durationl[list] = 1;ids[list] = b4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 4;ids[list] = gm4n;list++;
                durationl[list] = 8;ids[list] = gm4n;list++;
                durationl[list] = 3;ids[list] = d5n;list++;
                durationl[list] = 1;ids[list] = b4n;list++;
                durationl[list] = 4;ids[list] = e5n;list++;
                durationl[list] = 6;ids[list] = c5n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = e5n;list++;
                durationl[list] = 4;ids[list] = e5n;list++;
                durationl[list] = 6;ids[list] = f5n;list++;
                durationl[list] = 2;ids[list] = b4n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 4;ids[list] = dm5n;list++;
                durationl[list] = 6;ids[list] = e5n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = b4n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 3;ids[list] = c5n;list++;
                durationl[list] = 1;ids[list] = b4n;list++;
                durationl[list] = 3;ids[list] = f5n;list++;
                durationl[list] = 1;ids[list] = d5n;list++;
                durationl[list] = 3;ids[list] = c5n;list++;
                durationl[list] = 1;ids[list] = e5n;list++;
                durationl[list] = 3;ids[list] = d5n;list++;
                durationl[list] = 4;ids[list] = b4n;list++;
                durationl[list] = 4;ids[list] = e5n;list++;
                // Level 5 fills slots 1 to 50, giving fLoad 51; tempo 300 makes T = 3 at width
                // 1080, and it uses durations 1, 2, 3, 4, 6 and 8, all of which initloading4 maps.
                tempo = 300;life = 13;fLoad = list;
                break;
            case 6:
                durationl[list] = 2;fail[list] = R.drawable.re4fail;ids[list] = am4n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = f5n;list++;
                durationl[list] = 2;ids[list] = dm5n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 2;ids[list] = am4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 2;ids[list] = f5n;list++;
                durationl[list] = 2;ids[list] = dm5n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 2;ids[list] = am4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = g4n;list++;
                durationl[list] = 2;ids[list] = am4n;list++;
                durationl[list] = 2;ids[list] = dm5n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 2;ids[list] = am4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = g4n;list++;
                durationl[list] = 2;ids[list] = fm4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 2;ids[list] = am4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = g4n;list++;
                // Level 6 fills slots 1 to 31, giving fLoad 32.
                tempo = 400;life = 5;fLoad = list;
                break;
            case 7:
                durationl[list] = 2;fail[list] = R.drawable.re4fail;ids[list] = g4n;list++;
                durationl[list] = 2;ids[list] = am5n;list++;
                durationl[list] = 2;ids[list] = a5n;list++;
                durationl[list] = 2;ids[list] = am5n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = am5n;list++;
                durationl[list] = 2;ids[list] = f5n;list++;
                durationl[list] = 2;ids[list] = am5n;list++;
                durationl[list] = 2;ids[list] = dm5n;list++;
                durationl[list] = 2;ids[list] = am5n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = am5n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 2;ids[list] = am5n;list++;
                durationl[list] = 2;ids[list] = am4n;list++;
                durationl[list] = 2;ids[list] = am5n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = a5n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = a5n;list++;
                durationl[list] = 2;ids[list] = f5n;list++;
                durationl[list] = 2;ids[list] = a5n;list++;
                durationl[list] = 2;ids[list] = dm5n;list++;
                durationl[list] = 2;ids[list] = a5n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = a5n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 2;ids[list] = a5n;list++;
                durationl[list] = 2;ids[list] = am4n;list++;
                durationl[list] = 2;ids[list] = a5n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = a5n;list++;
                durationl[list] = 2;ids[list] = g4n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = f5n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = dm5n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = am4n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = g4n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = fm5n;list++;
                durationl[list] = 2;ids[list] = e5n;list++;
                durationl[list] = 2;ids[list] = fm5n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = e5n;list++;
                durationl[list] = 2;ids[list] = fm5n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = am4n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = am4n;list++;
                // Level 7 fills slots 1 to 64, giving fLoad 65, with T = 3 at width 1080.
                tempo = 300;life = 18;fLoad = list;
                break;
            case 8:
                durationl[list] = 2;fail[list] = R.drawable.re4fail;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = gm4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = b4n;list++;
                durationl[list] = 2;ids[list] = e4n;list++;
                durationl[list] = 2;ids[list] = e5n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 2;ids[list] = b4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = b4n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = b4n;list++;
                durationl[list] = 2;ids[list] = g4n;list++;
                durationl[list] = 2;ids[list] = fm4n;list++;
                durationl[list] = 2;ids[list] = g4n;list++;
                durationl[list] = 2;ids[list] = b4n;list++;
                durationl[list] = 2;ids[list] = g4n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = f5n;list++;
                durationl[list] = 2;ids[list] = f5n;list++;
                durationl[list] = 2;ids[list] = e5n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = e5n;list++;
                durationl[list] = 2;ids[list] = c5n;list++;
                durationl[list] = 2;ids[list] = cm5n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = cm5n;list++;
                durationl[list] = 2;ids[list] = e5n;list++;
                durationl[list] = 2;ids[list] = a5n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = g5n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = f5n;list++;
                durationl[list] = 2;ids[list] = e5n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = cm5n;list++;
                durationl[list] = 2;ids[list] = d5n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = gm4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = dm5n;list++;
                durationl[list] = 2;ids[list] = b4n;list++;
                durationl[list] = 2;ids[list] = dm5n;list++;
                durationl[list] = 2;ids[list] = fm5n;list++;
                durationl[list] = 2;ids[list] = e5n;list++;
                // Level 8 fills slots 1 to 52, giving fLoad 53.
                tempo = 300;life = 15;fLoad = list;
                break;
            // Levels 19 and 20 add no notes here: fLoad stays 1, so the end marker written by
            // initloading3 lands in slot 1.
            case 19:
                life = 13;tempo = 300;
                fLoad = list;
                break;
            case 20:
                tempo = 350;life = 17;
                fLoad = list;
                break;
        }
        // Setup finishes on the completion of sounds[27], the sample AsincClass4 loads last and
        // without a flag check; only then are the tail notes and fragment indexes built.
        sp1.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                boolean finishLoad = false;
                // Continue once the last sound sample has been loaded
                if (sampleId == sounds[27]) {
                    finishLoad = true;
                }
                if (finishLoad) {
                    // initloading3 runs from this listener, so loaded becomes true only after the
                    // final load has reported back; status is not read, so a failed load finishes
                    // setup as well.
                    initloading3();
                }
            }
        });
    }

    //Close constructor Block

    private void operatorfirst(){
        // Computes layout from the current w and h. Because Lf is set to 0 here and onDraw calls
        // this method while Lf is 0, it runs on every frame until scrolling starts, and dr1 snaps
        // back to w/4 on each of those frames.
        Lf = 0;

        // Rt starts at one and a half widths and drops by T each frame together with Lf.
        Rt = w*3/2;

        btf = 0;

        // Rows are 5/12 of the view tall, the same height the staff layers get from btf in onDraw.
        btfi = h*5/12;

        // dr1 places slot position 0 a quarter width in, and dr2 is one duration unit, a fortieth
        // of the width. With w = 1080, dr1 = 270 and dr2 = 27, so the first slot (in = 1) is drawn
        // from x = 297 to 324.
        dr1 = w/4;
        dr2 = w/40;

        // Vertical step between shifted button rows
        btfj = h/60;

        // Each button spans btfi in height, shifted up or down by a multiple of btfj
        tn[1] = 0; bn[1] = btfi;
        tn[2] = 0; bn[2] = btfi;
        tn[3] = 0; bn[3] = btfi;
        tn[4] = 0; bn[4] = btfi;
        tn[5] = 0; bn[5] = btfi;
        tn[6] = 0; bn[6] = btfi;
        tn[7] = 0; bn[7] = btfi;
        // The row index is the note id. Ids 8 and 9 move down five steps: with h = 1920 (btfi =
        // 800, btfj = 32) id 8 spans y = 160 to 960.
        tn[8] = 5*btfj; bn[8] = 5*btfj+btfi;
        tn[9] = 5*btfj; bn[9] = 5*btfj+btfi;
        tn[10] = 4*btfj; bn[10] = 4*btfj+btfi;
        tn[11] = 4*btfj; bn[11] = 4*btfj+btfi;
        tn[12] = 3*btfj; bn[12] = 3*btfj+btfi;
        tn[13] = 3*btfj; bn[13] = 3*btfj+btfi;
        tn[14] = 2*btfj; bn[14] = 2*btfj+btfi;
        tn[15] = btfj; bn[15] = btfj+btfi;
        tn[16] = btfj; bn[16] = btfj+btfi;
        tn[17] = 0; bn[17] = btfi;
        tn[18] = 0; bn[18] = btfi;
        tn[19] = 0; bn[19] = btfi;

        // Negative offsets lift the row above the view top: id 26 spans -4*btfj to btfi - 4*btfj,
        // which is -128 to 672 at h = 1920.
        tn[20] = -1*btfj; bn[20] = btfi-btfj;
        tn[21] = -1*btfj; bn[21] = btfi-btfj;
        tn[22] = -2*btfj; bn[22] = btfi-2*btfj;
        tn[23] = -2*btfj; bn[23] = btfi-2*btfj;
        tn[24] = -3*btfj; bn[24] = btfi-3*btfj;
        tn[25] = -3*btfj; bn[25] = btfi-3*btfj;
        tn[26] = -4*btfj; bn[26] = btfi-4*btfj;
        // Index 28 matches the value bit2 assigns for its rightmost sharp key.
        tn[27] = 0; bn[27] = btfi;
        tn[28] = 0; bn[28] = btfi;
    }

    /**
     * Only records touches: bit2 reads the point stored at index 0 of mActivePointers on the next
     * frame, so a key counts as held for as long as its finger stays down.
     */
    @Override
    public boolean onTouchEvent (MotionEvent event) {
        int pointerCount = event.getPointerCount();
        PointF point;
        int action = event.getActionMasked();
        // Get pointer index from the event object
        int pointerIndex = event.getActionIndex();
        // Get pointer ID
        int pointerId = event.getPointerId(pointerIndex);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // cX and cY take the event's first pointer rather than the one that went down;
                // ghostTalker tests cY.
                cX = event.getX(); cY = event.getY();
                // Each pointer gets its own PointF keyed by pointer id, which stays stable across
                // moves while pointer indexes can shift.
                point = new PointF(); point.x = event.getX(pointerIndex);
                point.y = event.getY(pointerIndex); mActivePointers.put(pointerId, point);
                break;
            case MotionEvent.ACTION_MOVE:
                // Move events carry every pointer, so each stored point is updated through its id;
                // ids with no stored point are skipped.
                for (int index = 0; index < pointerCount; index++) {
                    point = mActivePointers.get(event.getPointerId(index));
                    if (point != null) {
                        point.x = event.getX(index);
                        point.y = event.getY(index);
                    }
                }
                cX = event.getX(); cY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                // Parking the position at the bottom-right corner keeps ghostTalker's cY < h/2
                // test false after the finger lifts.
                cX = w;
                cY = h;
                mActivePointers.remove(pointerId);
                // Clearing generator and every per-note state stops a lifted key from matching the
                // next note, and clearing nxLog lets the next press be judged. This also runs when
                // one of several fingers lifts; bit2 re-reads the remaining fingers on the next
                // frame.
                generator = 0; b3l = 0; c4l = 0; d4l = 0;
                e4l = 0; f4l = 0; g4l = 0; a4l = 0; b4l = 0;
                c5l = 0; d5l = 0; e5l = 0; f5l = 0; g5l = 0; a5l = 0;
                b5l = 0; c6l = 0; am3 = 0; cm4 = 0; dm4 = 0; fm4 = 0;
                gm4 = 0; am4 = 0; cm5 = 0; dm5 = 0; fm5 = 0;
                gm5 = 0; am5 = 0; cm6 = 0;
                nxLog = 0;
                // In portrait, releasing on the lower half opens the web page
                if ((h > w) && (event.getY() > h/2)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://projections-site.example/projections/"));
                    ((Activity) this.getContext()).startActivity(intent);
                }
                break;
        }
        // Requests a redraw so bit2 sees the new touch state on the next frame.
        invalidate();
        return true;
    }

    /**
     * Runs every frame, since it ends with invalidate(): shows the loader until loaded, then lays
     * out, draws the layers, runs bit2 while play is set, draws 22 note fragments from drawlist
     * onward and scrolls by T.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // Size is re-read every frame, so key zones and fragment positions follow a resize at
        // once, while operatorfirst reapplies the layout only while Lf is 0.
        w = getWidth();
        h = getHeight();

        textPaint1.setTextSize(h/15.0F);

        textPaint1.setTypeface(Typeface.create(Typeface.SERIF,Typeface.NORMAL));


        // loader() draws the progress text and launches the next loading task; nothing else is
        // drawn until initloading4 sets loaded.
        if (!loaded) {

            loader(canvas);
        }

        if (loaded) {

            // Integer division: w = 1080 with tempo 500 gives T = 2 px per frame, and a tempo
            // above w gives 0 so the notes stand still.
            if (logT==1){

                T = w/tempo;

                logT = 0;


            }

            // Lf stays 0 until the first nonzero T is subtracted below, so layout is recomputed on
            // every frame up to that point.
            if (Lf==0){

                operatorfirst();

            }

            // Done every frame once started, so the layers follow size changes; the staff layers
            // get the top 5h/12 and the background the whole view.
            if (start==1){

                fondo.setBounds(0, 0, w, h);
                btf=5*h/12;
                pentb.setBounds(0,0,w,btf);
                pentbk.setBounds(0, 0, w,btf);
                lff = -w/8;
                rtf = 9*w/8;
                btf=5*h/12;
            }


            fondo.draw(canvas);
            pentbk.draw(canvas);
            pentb.draw(canvas);

            // bit2 runs before the fail check, so a miss detected in this frame already shows the
            // fail image in the same frame.
            if (play) bit2(canvas);


            // T is 0 after a miss in bit2, or whenever tempo exceeds w; the image for failId is
            // redrawn each frame until a hit sets logT and T is recomputed.
            if (T == 0  && play) {

                Drawable d = getResources().getDrawable(failId, null);
                d.setBounds(lff + 1, btf + 1, rtf + 1, h - 1);
                d.draw(canvas);
            }


            in[0] = 1;
            // Slots 0 and 1 start at position 1. Later slots get their start from the previous
            // slot's end below, and when drawlist is above 1, in[drawlist] keeps the value written
            // in an earlier frame.
            in[1] = 1;

            // Each fragment is placed where the previous one ends
            Drawable n0 = frags[l[drawlist]].mutate();
            // Each fragment is dr2 wide, from dr1 + dr2*in to dr1 + dr2*(in + 1), with its
            // vertical band taken from the row of its note id.
            n0.setBounds(dr1 + dr2 * in[drawlist], tn[ids[drawlist]], dr1 + dr2 * (in[drawlist] + 1), bn[ids[drawlist]]);
            // Drawable.mutate() returns the drawable itself, so drawing frags[...] draws the
            // bounds just set on n0.
            frags[l[drawlist]].draw(canvas);
            // The next slot starts durationl units later: with in = 1 and durations 2, 2 and 4,
            // the first three slots start at 1, 3 and 5 and the fourth at 9.
            v[drawlist] = in[drawlist] + durationl[drawlist];
            in[drawlist + 1] = v[drawlist];

            // The same three steps repeat for slots drawlist + 1 to drawlist + 21, 22 fragments in
            // all; the last one also writes in[drawlist + 22].
            Drawable n1 = frags[l[drawlist + 1]].mutate();
            n1.setBounds(dr1 + dr2 * in[drawlist + 1], tn[ids[drawlist + 1]], dr1 + dr2 * (in[drawlist + 1] + 1), bn[ids[drawlist + 1]]);
            frags[l[drawlist + 1]].draw(canvas);
            v[drawlist + 1] = in[drawlist + 1] + durationl[drawlist + 1];
            in[drawlist + 2] = v[drawlist + 1];

            Drawable n2 = frags[l[drawlist + 2]].mutate();
            n2.setBounds(dr1 + dr2 * in[drawlist + 2], tn[ids[drawlist + 2]], dr1 + dr2 * (in[drawlist + 2] + 1), bn[ids[drawlist + 2]]);
            frags[l[drawlist + 2]].draw(canvas);
            v[drawlist + 2] = in[drawlist + 2] + durationl[drawlist + 2];
            in[drawlist + 3] = v[drawlist + 2];

            Drawable n3 = frags[l[drawlist + 3]].mutate();
            n3.setBounds(dr1 + dr2 * in[drawlist + 3], tn[ids[drawlist + 3]], dr1 + dr2 * (in[drawlist + 3] + 1), bn[ids[drawlist + 3]]);
            frags[l[drawlist + 3]].draw(canvas);
            v[drawlist + 3] = in[drawlist + 3] + durationl[drawlist + 3];
            in[drawlist + 4] = v[drawlist + 3];

            Drawable n4 = frags[l[drawlist + 4]].mutate();
            n4.setBounds(dr1 + dr2 * in[drawlist + 4], tn[ids[drawlist + 4]], dr1 + dr2 * (in[drawlist + 4] + 1), bn[ids[drawlist + 4]]);
            frags[l[drawlist + 4]].draw(canvas);
            v[drawlist + 4] = in[drawlist + 4] + durationl[drawlist + 4];
            in[drawlist + 5] = v[drawlist + 4];

            Drawable n5 = frags[l[drawlist + 5]].mutate();
            n5.setBounds(dr1 + dr2 * in[drawlist + 5], tn[ids[drawlist + 5]], dr1 + dr2 * (in[drawlist + 5] + 1), bn[ids[drawlist + 5]]);
            frags[l[drawlist + 5]].draw(canvas);
            v[drawlist + 5] = in[drawlist + 5] + durationl[drawlist + 5];
            in[drawlist + 6] = v[drawlist + 5];

            Drawable n6 = frags[l[drawlist + 6]].mutate();
            n6.setBounds(dr1 + dr2 * in[drawlist + 6], tn[ids[drawlist + 6]], dr1 + dr2 * (in[drawlist + 6] + 1), bn[ids[drawlist + 6]]);
            frags[l[drawlist + 6]].draw(canvas);
            v[drawlist + 6] = in[drawlist + 6] + durationl[drawlist + 6];
            in[drawlist + 7] = v[drawlist + 6];

            Drawable n7 = frags[l[drawlist + 7]].mutate();
            n7.setBounds(dr1 + dr2 * in[drawlist + 7], tn[ids[drawlist + 7]], dr1 + dr2 * (in[drawlist + 7] + 1), bn[ids[drawlist + 7]]);
            frags[l[drawlist + 7]].draw(canvas);
            v[drawlist + 7] = in[drawlist + 7] + durationl[drawlist + 7];
            in[drawlist + 8] = v[drawlist + 7];

            Drawable n8 = frags[l[drawlist + 8]].mutate();
            n8.setBounds(dr1 + dr2 * in[drawlist + 8], tn[ids[drawlist + 8]], dr1 + dr2 * (in[drawlist + 8] + 1), bn[ids[drawlist + 8]]);
            frags[l[drawlist + 8]].draw(canvas);
            v[drawlist + 8] = in[drawlist + 8] + durationl[drawlist + 8];
            in[drawlist + 9] = v[drawlist + 8];

            Drawable n9 = frags[l[drawlist + 9]].mutate();
            n9.setBounds(dr1 + dr2 * in[drawlist + 9], tn[ids[drawlist + 9]], dr1 + dr2 * (in[drawlist + 9] + 1), bn[ids[drawlist + 9]]);
            frags[l[drawlist + 9]].draw(canvas);
            v[drawlist + 9] = in[drawlist + 9] + durationl[drawlist + 9];
            in[drawlist + 10] = v[drawlist + 9];

            Drawable n10 = frags[l[drawlist + 10]].mutate();
            n10.setBounds(dr1 + dr2 * in[drawlist + 10], tn[ids[drawlist + 10]], dr1 + dr2 * (in[drawlist + 10] + 1), bn[ids[drawlist + 10]]);
            frags[l[drawlist + 10]].draw(canvas);
            v[drawlist + 10] = in[drawlist + 10] + durationl[drawlist + 10];
            in[drawlist + 11] = v[drawlist + 10];

            Drawable n11 = frags[l[drawlist + 11]].mutate();
            n11.setBounds(dr1 + dr2 * in[drawlist + 11], tn[ids[drawlist + 11]], dr1 + dr2 * (in[drawlist + 11] + 1), bn[ids[drawlist + 11]]);
            frags[l[drawlist + 11]].draw(canvas);
            v[drawlist + 11] = in[drawlist + 11] + durationl[drawlist + 11];
            in[drawlist + 12] = v[drawlist + 11];

            Drawable n12 = frags[l[drawlist + 12]].mutate();
            n12.setBounds(dr1 + dr2 * in[drawlist + 12], tn[ids[drawlist + 12]], dr1 + dr2 * (in[drawlist + 12] + 1), bn[ids[drawlist + 12]]);
            frags[l[drawlist + 12]].draw(canvas);
            v[drawlist + 12] = in[drawlist + 12] + durationl[drawlist + 12];
            in[drawlist + 13] = v[drawlist + 12];

            Drawable n13 = frags[l[drawlist + 13]].mutate();
            n13.setBounds(dr1 + dr2 * in[drawlist + 13], tn[ids[drawlist + 13]], dr1 + dr2 * (in[drawlist + 13] + 1), bn[ids[drawlist + 13]]);
            frags[l[drawlist + 13]].draw(canvas);
            v[drawlist + 13] = in[drawlist + 13] + durationl[drawlist + 13];
            in[drawlist + 14] = v[drawlist + 13];

            Drawable n14 = frags[l[drawlist + 14]].mutate();
            n14.setBounds(dr1 + dr2 * in[drawlist + 14], tn[ids[drawlist + 14]], dr1 + dr2 * (in[drawlist + 14] + 1), bn[ids[drawlist + 14]]);
            frags[l[drawlist + 14]].draw(canvas);
            v[drawlist + 14] = in[drawlist + 14] + durationl[drawlist + 14];
            in[drawlist + 15] = v[drawlist + 14];

            Drawable n15 = frags[l[drawlist + 15]].mutate();
            n15.setBounds(dr1 + dr2 * in[drawlist + 15], tn[ids[drawlist + 15]], dr1 + dr2 * (in[drawlist + 15] + 1), bn[ids[drawlist + 15]]);
            frags[l[drawlist + 15]].draw(canvas);
            v[drawlist + 15] = in[drawlist + 15] + durationl[drawlist + 15];
            in[drawlist + 16] = v[drawlist + 15];

            Drawable n16 = frags[l[drawlist + 16]].mutate();
            n16.setBounds(dr1 + dr2 * in[drawlist + 16], tn[ids[drawlist + 16]], dr1 + dr2 * (in[drawlist + 16] + 1), bn[ids[drawlist + 16]]);
            frags[l[drawlist + 16]].draw(canvas);
            v[drawlist + 16] = in[drawlist + 16] + durationl[drawlist + 16];
            in[drawlist + 17] = v[drawlist + 16];

            Drawable n17 = frags[l[drawlist + 17]].mutate();
            n17.setBounds(dr1 + dr2 * in[drawlist + 17], tn[ids[drawlist + 17]], dr1 + dr2 * (in[drawlist + 17] + 1), bn[ids[drawlist + 17]]);
            frags[l[drawlist + 17]].draw(canvas);
            v[drawlist + 17] = in[drawlist + 17] + durationl[drawlist + 17];
            in[drawlist + 18] = v[drawlist + 17];

            Drawable n18 = frags[l[drawlist + 18]].mutate();
            n18.setBounds(dr1 + dr2 * in[drawlist + 18], tn[ids[drawlist + 18]], dr1 + dr2 * (in[drawlist + 18] + 1), bn[ids[drawlist + 18]]);
            frags[l[drawlist + 18]].draw(canvas);
            v[drawlist + 18] = in[drawlist + 18] + durationl[drawlist + 18];
            in[drawlist + 19] = v[drawlist + 18];

            Drawable n19 = frags[l[drawlist + 19]].mutate();
            n19.setBounds(dr1 + dr2 * in[drawlist + 19], tn[ids[drawlist + 19]], dr1 + dr2 * (in[drawlist + 19] + 1), bn[ids[drawlist + 19]]);
            frags[l[drawlist + 19]].draw(canvas);
            v[drawlist + 19] = in[drawlist + 19] + durationl[drawlist + 19];
            in[drawlist + 20] = v[drawlist + 19];

            Drawable n20 = frags[l[drawlist + 20]].mutate();
            n20.setBounds(dr1 + dr2 * in[drawlist + 20], tn[ids[drawlist + 20]], dr1 + dr2 * (in[drawlist + 20] + 1), bn[ids[drawlist + 20]]);
            frags[l[drawlist + 20]].draw(canvas);
            v[drawlist + 20] = in[drawlist + 20] + durationl[drawlist + 20];
            in[drawlist + 21] = v[drawlist + 20];

            Drawable n21 = frags[l[drawlist + 21]].mutate();
            n21.setBounds(dr1 + dr2 * in[drawlist + 21], tn[ids[drawlist + 21]], dr1 + dr2 * (in[drawlist + 21] + 1), bn[ids[drawlist + 21]]);
            frags[l[drawlist + 21]].draw(canvas);
            v[drawlist + 21] = in[drawlist + 21] + durationl[drawlist + 21];
            in[drawlist + 22] = v[drawlist + 21];

            // The overlay is drawn after the fragments so it sits above the notes.
            if (anim1 > 0) {
                startMessage(canvas);
            }

            // textPaint has no color set, so the lives counter is drawn in Paint's default black
            // at 20 px.
            canvas.drawText("Life: " + lives, 10, 40, textPaint);

            // The scroll is done by moving dr1: every fragment and bit2's hit test are measured
            // from dr1, so subtracting T moves all notes left together, and Lf and Rt move in
            // step.
            Lf = Lf-T;
            Rt=Rt-T;
            dr1 = dr1-T;

            if (h>w){

                vertView(canvas);

            }

        }

        // Keeps the frame loop running in every state; the loading stages, overlays and hit
        // detection all advance only through these redraws.
        invalidate();


    }

    /**
     * Begins a run: resets counters and lives, snapshots scroll and selection state into the loop
     * fields so ghostTalker can return to this point, and evaluates input once through bit2.
     */
    private void starter(Canvas canvas){
        noteTimer=2; failsnum=1;
        noteTimer = noteTimer+2;
        bonuslog=1; logasighn = 0;
        // The snapshot is taken when the intro ends, and ghostTalker restores these values on a
        // restart.
        notetimerloop=noteTimer; timeLoopL=Lf; timeLoopR=Rt; timeLoopdr=dr1;
        drawlistLoop=drawlist; loopselector=selector; loopermutator=permutator;
        score=17;

        // lives gets life, the value chosen by the level case or read from the Intent.
        lives=life;
        bit2(canvas);
    }

    /**
     * Resumes a run after a restart like starter does, but without taking a new snapshot and with
     * selector moved one slot forward.
     */
    private void bit1(Canvas canvas){
        bonuslog=1; logasighn =0;
        score=17;
        noteTimer = noteTimer+2;
        selector++;
        lives=life;

        bit2(canvas);
    }

    /**
     * Maps the first stored touch to a key id in generator and draws that key's highlight, then
     * checks the note at selector against the hit line at w/5. A matching key inside the window
     * plays the note and advances; a note fully past the line without a match stops the scroll and
     * costs a life.
     */
    private void bit2(Canvas canvas){
        // Without a touch the key tests are skipped and generator keeps its last value, which
        // onTouchEvent set to 0 when the touch ended.
        if(mActivePointers.size()>0) {
            // valueAt(0) is the stored pointer with the smallest id, so with several fingers down
            // only that one is judged.
            PointF point = mActivePointers.valueAt(0);
            nx=1;

            // Sharp-key band between 131/270 and 199/270 of the height, y = 931 to 1415 on a 1920
            // px view. All tests are strict, so a touch exactly on a boundary selects no key.
            if (point.y > (h * 131 / 270) && point.y < (h * 199 / 270)) {
    //sharp keys

                if (point.x < (w / 2)) {
                    // The left half is cut into ever finer fractions, and each leaf draws a
                    // full-view highlight and stores its key's note id in generator. A touch at x
                    // = 100 on a 1080 px view lies left of w/8 = 135 and selects id 1.
                    if (point.x < (w / 4)) {
                        if (point.x < (w / 8)) {
                            Drawable mBackground = getResources().getDrawable(R.drawable.am3cr, null);
                            mBackground.setBounds(0, 0, w, h);
                            am3log =1;
                            mBackground.draw(canvas);
                            am3=1;
                            generator=1;
                        }
                        if (point.x > (w / 8)) {
                            if (point.x < (w * 3 / 16)) {
                            Drawable mBackground = getResources().getDrawable(R.drawable.cm4cr, null);
                            mBackground.setBounds(0, 0, w, h);
                            cm4log = 1;
                            mBackground.draw(canvas);
                            cm4=4;
                            generator=4;
                        }
                            if (point.x > (w * 3 / 16)) {
                            Drawable mBackground = getResources().getDrawable(R.drawable.dm4cr, null);
                            mBackground.setBounds(0, 0, w, h);
                                dm4log = 1;
                            mBackground.draw(canvas);
                            dm4=6;
                                generator=6;
                        }
                        }
                    }
                    // From w/4 to w*11/32 the key is id 9, up to w*13/32 it is id 11, and beyond
                    // that id 13; at w = 1080 the cuts fall at 270, 371 and 438.
                    if (point.x > (w / 4)) {
                        if (point.x < (w * 11 / 32)) {
                            Drawable mBackground = getResources().getDrawable(R.drawable.fm4cr, null);
                            mBackground.setBounds(0, 0, w, h);
                            fm4log = 1;
                            mBackground.draw(canvas);
                            fm4=9;
                            generator = 9;
                        }
                        if (point.x > (w * 11 / 32)) {
                            if (point.x < (w * 13 / 32)) {
                            Drawable mBackground = getResources().getDrawable(R.drawable.gm4cr, null);
                            mBackground.setBounds(0, 0, w, h);
                                gm4log = 1;
                            mBackground.draw(canvas);
                            gm4=11;
                                generator = 11 ;
                        }
                            if (point.x > (w * 13 / 32)) {
                            Drawable mBackground = getResources().getDrawable(R.drawable.am4cr, null);
                            mBackground.setBounds(0, 0, w, h);
                                am4log = 1;
                            mBackground.draw(canvas);
                            am4=13;
                                generator = 13;
                        }
                    }
                }
                }
                // The right half repeats the pattern with ids 16, 18, 21, 23, 25 and 28 from left
                // to right.
                if (point.x > (w / 2)) {
                    if (point.x < (w * 3 / 4)) {
                        if (point.x < (w * 19 / 32)) {
                            Drawable mBackground = getResources().getDrawable(R.drawable.cm5cr, null);
                            mBackground.setBounds(0, 0, w, h);
                           cm5log=1;
                            mBackground.draw(canvas);
                            cm5=16;
                            generator=16;
                        }
                        if (point.x > (w * 19 / 32)) {
                            if (point.x < (w * 21 / 32)) {
                                Drawable mBackground = getResources().getDrawable(R.drawable.dm5cr, null);
                                mBackground.setBounds(0, 0, w, h);
                                dm5log=1;
                                mBackground.draw(canvas);
                                dm5=18;
                                generator=18;
                        }
                            if (point.x > (w * 21 / 32)) {
                                Drawable mBackground = getResources().getDrawable(R.drawable.fm5cr, null);
                                mBackground.setBounds(0, 0, w, h);
                                fm5log=1;
                                mBackground.draw(canvas);
                                fm5=21;
                                generator=21;
                        }
                    }
                }
                    if (point.x > (w * 3 / 4)) {
                        if (point.x < (w * 13 / 16)) {
                            Drawable mBackground = getResources().getDrawable(R.drawable.gm5cr, null);
                            mBackground.setBounds(0, 0, w, h);
                           gm5log=1;
                            mBackground.draw(canvas);
                            gm5=23;
                            generator=23;
                        }
                        if (point.x > (w * 13 / 16)) {
                            if (point.x < (w * 29 / 32)) {
                            Drawable mBackground = getResources().getDrawable(R.drawable.bm5cr, null);
                            mBackground.setBounds(0, 0, w, h);
                                am5log=1;
                            mBackground.draw(canvas);
                            am5=25;
                                generator=25;
                        }
                            if (point.x > (w * 29 / 32)) {
                                Drawable mBackground = getResources().getDrawable(R.drawable.cm6cr, null);
                                mBackground.setBounds(0, 0, w, h);
                                cm6log=1;
                                mBackground.draw(canvas);
                                cm6=28;
                                generator=28;
                        }
                    }
                }
            }
            }
    //natural keys
                if (point.y > (h * 199 / 270)) {
                    if (point.x < (w / 2)) {
                        if (point.x < (w / 4)) {
                            if (point.x < (w / 8)) {
                                if (point.x < (w / 16)) {
                            Drawable mBackground = getResources().getDrawable(R.drawable.b3cr, null);
                            mBackground.setBounds(0, 0, w, h);
                                    b3log=1;
                            mBackground.draw(canvas);
                                    b3l=2;
                                    generator=2;
                        }
                                if (point.x > (w / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.c4cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    c4log=1;
                                    mBackground.draw(canvas);
                                    c4l=3;
                                    generator=3;
                                }
                            }
                            if (point.x > (w / 8)) {
                                if (point.x < (w * 3 / 16)) {
                                Drawable mBackground = getResources().getDrawable(R.drawable.d4cr, null);
                                mBackground.setBounds(0, 0, w, h);
                                    d4log=1;
                                    mBackground.draw(canvas);
                                    d4l=5;
                                    generator = 5;
                            }
                                if (point.x > (w * 3 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.e4cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    e4log=1;
                                    mBackground.draw(canvas);
                                    e4l=7;
                                    generator = 7;
                                }
                            }
                        }
                        if (point.x > (w / 4)) {
                            if (point.x < (w * 3 / 8)) {
                                if (point.x < (w * 5 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.f4cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    f4log=1;
                                    mBackground.draw(canvas);
                                    f4l=8;
                                    generator = 8;
                                }
                                if (point.x > (w * 5 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.g4cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    g4log=1;
                                    mBackground.draw(canvas);
                                    g4l=10;
                                    generator = 10;
                                }
                            }
                            if (point.x > (w * 3 / 8)) {
                                if (point.x < (w * 7 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.a4cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    a4log=1;
                                    mBackground.draw(canvas);
                                    a4l=12;
                                    generator = 12;
                                }
                                if (point.x > (w * 7 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.b4cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    b4log=1;
                                    mBackground.draw(canvas);
                                    b4l=14;
                                    generator = 14;
                                }
                            }
                        }
                    }
                    if (point.x > (w / 2)) {
                        if (point.x < (w * 3 / 4)) {
                            if (point.x < (w * 5 / 8)) {
                                if (point.x < (w * 9 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.c5cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    c5log=1;
                                    mBackground.draw(canvas);
                                    c5l=15;
                                    generator = 15;
                                }
                                if (point.x > (w * 9 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.d5cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    d5log=1;
                                    mBackground.draw(canvas);
                                    d5l=17;
                                    generator = 17;
                                }
                            }
                            if (point.x > (w * 5 / 8)) {
                                if (point.x < (w * 11 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.e5cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    e5log=1;
                                    mBackground.draw(canvas);
                                    e5l=19;
                                    generator = 19;
                                }
                                if (point.x > (w * 11 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.f5cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    f5log=1;
                                    mBackground.draw(canvas);
                                    f5l=20;
                                    generator = 20;
                                }
                            }
                        }
                        if (point.x > (w * 3 / 4)) {
                            if (point.x < (w * 7 / 8)) {
                                if (point.x < (w * 13 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.g5cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    g5log=1;
                                    mBackground.draw(canvas);
                                    g5l=22;
                                    generator = 22;
                                }
                                if (point.x > (w * 13 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.a5cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    a5log=1;
                                    mBackground.draw(canvas);
                                    a5l=24;
                                    generator = 24;
                                }
                            }
                            if (point.x > (w * 7 / 8)) {
                                if (point.x < (w * 15 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.b5cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    b5log=1;
                                    mBackground.draw(canvas);
                                    b5l=26;
                                    generator = 26;
                                }
                                if (point.x > (w * 15 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.c6cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    c6log=1;
                                    mBackground.draw(canvas);
                                    c6l=27;
                                    generator = 27;
                                }
                            }
                        }
                    }
                }
            }

    //left and right edge of the current note on screen
        int duration = durationl[selector];
        // The id the player must press; it also indexes sounds, and 55 marks the end of the level.
        int note = ids[selector];
        // chord is read before selector advances, so the extra sample belongs to the note being
        // hit.
        int chord = chords[selector];

        // The note spans one dr2-wide slot after the offset dr1. For example, dr1 = 100, dr2 = 40
        // and in[1+permutator] = 3 give left = 220 and right = 260.
        int left = dr1 + dr2*in[1+permutator];
        int right = dr1 + dr2*(in[1+permutator]+1);

        // failId follows selector on every frame, so the fail image onDraw shows is always the one
        // for the note currently due.
        failId = fail[selector];

        // Early press: when the matching key is down while the note is still right of the line,
        // nxLog is set and this note can then be neither hit nor missed until the finger lifts.
        if (left > (w / 5)) {
            if (note == generator) {nxLog = 1;}
        }
            // The hit window opens once the note's left edge crosses w/5, which is 216 px at w =
            // 1080.
            if (left < (w / 5) && nxLog == 0) {
                // The right edge is also past the line, so the note went by unplayed: T = 0
                // freezes the scroll on the following frames, and clearing bonuslog drops the
                // chord of the hit that eventually comes.
                if (right < (w / 5)) {
                    logT = 0;
                    T = 0; bonuslog = 0;
                    // logscore limits the penalty to one life per note, although this branch runs
                    // on every frame while the note waits.
                    if (logscore == 0) {
                        score--;
                        lives--;
                        logscore = 1;
                    }
                    // With lives below zero bit3 opens the restart screen; the end marker 55
                    // passing the line also calls bit3, which ends the level when lives remain.
                    if (lives < 0) {bit3();}
                if(note == 55){
                         bit3();
                    }
                }
                // A matching key inside the window, also after a miss froze the scroll: the hit
                // advances selector and permutator, asks onDraw for a fresh T through logT and
                // plays the note's sample at full volume, priority 1, without loop, at normal
                // rate.
                if (note == generator && nxLog == 0) {
                    // Setting nxLog makes a held press count once, so the next note needs the
                    // finger lifted and pressed again.
                    nxLog = 1;
                    selector++;
                    permutator++;
                    logT = 1;
                    noteTimer += duration;
                    sp1.play(sounds[note], 1.0f, 1.0f, 1, 0, 1.0f);

                    if (bonuslog == 1) {
                        if(chord > 1){sp1.play(sounds[chord], 1.0f, 1.0f, 1, 0, 1.0f);}  }
                    // drawlist first advances on the hit that moves selector from 5 to 6, so the
                    // first five notes pass before the drawn window starts dropping slots.
                    if (selector > 5) {drawlist++;}
                    // Resetting logscore, loganim and bonuslog re-arms the miss penalty, the bit3
                    // guard and the chord for the next note.
                    logasighn =0; bonuslog = 1; logscore = 0; loganim =0;
                }
            }

    }

    // level done: hand the results over to mwriter; out of lives: start the fail animation
    private void bit3(){
                // Level complete with lives left: releases the pool, starts mwriter with the five
                // progress values, levelp + 1 and id 5, and finishes this Activity. Setting
                // loganim keeps the calls made on later frames from launching it again.
                if (lives >=0 && loganim == 0){

                    sp1.autoResume();

                    sp1.release();
                    // The field is cleared after release so any loading task still running sees
                    // null and skips its loads.
                    sp1=null;

                    intent = new Intent().setClass(getContext(),mwriter.class);
                    intent.putExtra("mlevD1",val[1]);
                    intent.putExtra("rlevD1",val[2]);
                    intent.putExtra("rlevD2",val[3]);
                    intent.putExtra("rlevD3",val[4]);
                    intent.putExtra("flevD1",val[5]);
                    intent.putExtra("levelp",levelp+1);
                    intent.putExtra("id",5);

                    ((Activity) getContext()).startActivity(intent);
                    ((Activity) getContext()).finish();
                    loganim =1;}
                // Out of lives: anim1 = 2 hands the screen to ghostTalker through startMessage,
                // and loganim stops this branch from repeating on every frame.
                if (lives < 0 && loganim == 0){
                    loganim =1;
                    anim1 =2;
                }
    }


    /**
     * Appends the end marker and trailing notes after the level, then builds the remaining tables.
     * list is reset from fLoad first because the fragment loaders used list as their slot cursor.
     */
    private void initloading3(){
        list = fLoad;
        // Id 55 marks the end, and bit2 calls bit3 when it passes the hit line. The 23 notes after
        // it give onDraw's 22-slot window note data to draw as drawlist approaches the end.
        durationl[list] = 2; ids[list] = 55; list++;
        durationl[list] = 2; ids[list] = f5n; list++;
        durationl[list] = 2; ids[list] = e5n; list++;
        durationl[list] = 2; ids[list] = e4n; list++;
        durationl[list] = 2; ids[list] = f4n; list++;
        durationl[list] = 2; ids[list] = fm4n; list++;
        durationl[list] = 2; ids[list] = g4n;  list++;
        durationl[list] = 2; ids[list] = gm4n; list++;
        durationl[list] = 2; ids[list] = a4n;  list++;
        durationl[list] = 2; ids[list] = am4n;   list++;
        durationl[list] = 2; ids[list] = b4n;     list++;
        durationl[list] = 2; ids[list] = c5n;   list++;
        durationl[list] = 2; ids[list] = cm5n;   list++;
        durationl[list] = 2; ids[list] = d5n;   list++;
        durationl[list] = 2; ids[list] = dm5n;   list++;
        durationl[list] = 2; ids[list] = e5n;     list++;
        durationl[list] = 2; ids[list] = f5n;   list++;
        durationl[list] = 2; ids[list] = fm5n;   list++;
        durationl[list] = 2; ids[list] = g5n;   list++;
        durationl[list] = 2; ids[list] = gm5n;   list++;
        durationl[list] = 2; ids[list] = a5n;   list++;
        durationl[list] = 2; ids[list] = am5n;   list++;
        durationl[list] = 2; ids[list] = b5n;   list++;
        durationl[list] = 2; ids[list] = c6n;   list++;
        finalscore[1]=17; finalscore[2] = 48;
        finalscore[3]=2;
        // initloading4 has to run after the tail is appended, since both of its loops stop at
        // list.
        initloading4();
    }

    /**
     * Fills fail and l for slots 1 to list - 1, then sets anim1 = 1 and loaded, which moves onDraw
     * from the loader to the intro overlay.
     */
    private void initloading4(){
        // Pick the "fail" drawable for every note of the level
        for (int i=1; i<list;i++){
            // Ids without a case, such as 1 and 2, keep the fail value the level table gave them,
            // or 0.
            switch (ids[i]){
                case 3: fail[i]=R.drawable.do4fail; break;
                case 4: fail[i]=R.drawable.cm4fail;break;
                case 5: fail[i]=R.drawable.re4fail;break;
                case 6: fail[i]=R.drawable.dm4fail; break;
                case 7: fail[i]=R.drawable.mi4fail; break;
                case 8: fail[i]=R.drawable.fa4fail; break;
                case 9: fail[i]=R.drawable.fm4fail; break;
                case 10: fail[i]=R.drawable.sol4fail; break;
                case 11: fail[i]=R.drawable.gm4fail;break;
                case 12: fail[i]=R.drawable.la4fail; break;
                case 13: fail[i]=R.drawable.lam4fail;break;
                case 14: fail[i]=R.drawable.si4fail; break;
                case 15: fail[i]=R.drawable.do5fail; break;
                case 16: fail[i]=R.drawable.dom5fail; break;
                case 17: fail[i]=R.drawable.re5fail; break;
                case 18: fail[i]=R.drawable.dm5fail; break;
                case 19: fail[i]=R.drawable.mi5fail; break;
                case 20: fail[i]=R.drawable.fa5fail; break;
                case 21: fail[i]=R.drawable.fm5fail; break;
                case 22: fail[i]=R.drawable.sol5fail; break;
                case 23: fail[i]=R.drawable.gm5fail; break;
                case 24: fail[i]=R.drawable.la5fail; break;
                case 25: fail[i]=R.drawable.lam5fail; break;
                case 26: fail[i]=R.drawable.si5fail; break;
                case 27: fail[i]=R.drawable.do6fail; break;
                case 28: fail[i]=R.drawable.lam5fail; break;
                case 29: fail[i]=R.drawable.si5fail; break;
                case 30: fail[i]=R.drawable.do6fail; break;
                case 55: fail[i]=R.drawable.si5fail; break;
            }
        }
        // Map each note id and duration to its index in l
        for (int i=1; i<list;i++){
            // Each id uses six fragment slots for durations 1, 2, 3, 4, 6 and 8 in that order, and
            // any other duration leaves l unchanged. For example a4n (id 12) with duration 2 gets
            // l = 44, and frags[44] holds b4d2, loaded by AsincClass2.
            if (ids[i]==1) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 1;
                        break;
                    case 2:
                        l[i] = 2;
                        break;
                    case 3:
                        l[i] = 3;
                        break;
                    case 4:
                        l[i] = 4;
                        break;
                    case 6:
                        l[i] = 5;
                        break;
                    case 8:
                        l[i] = 6;
                        break;
                }
            }
            // Ids 1 to 9 each get their own group: id n uses slots 6(n-1)+1 to 6n, so id 2 maps to
            // 7 to 12 and id 9 to 49 to 54.
            if (ids[i]==2) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 7;
                        break;
                    case 2:
                        l[i] = 8;
                        break;
                    case 3:
                        l[i] = 9;
                        break;
                    case 4:
                        l[i] = 10;
                        break;
                    case 6:
                        l[i] = 11;
                        break;
                    case 8:
                        l[i] = 12;
                        break;
                }
            }
            if (ids[i]==3) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 13;
                        break;
                    case 2:
                        l[i] = 14;
                        break;
                    case 3:
                        l[i] = 15;
                        break;
                    case 4:
                        l[i] = 16;
                        break;
                    case 6:
                        l[i] = 17;
                        break;
                    case 8:
                        l[i] = 18;
                        break;
                }
            }
            if (ids[i]==4) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 19;
                        break;
                    case 2:
                        l[i] = 20;
                        break;
                    case 3:
                        l[i] = 21;
                        break;
                    case 4:
                        l[i] = 22;
                        break;
                    case 6:
                        l[i] = 23;
                        break;
                    case 8:
                        l[i] = 24;
                        break;
                }
            }
            if (ids[i]==5) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 25;
                        break;
                    case 2:
                        l[i] = 26;
                        break;
                    case 3:
                        l[i] = 27;
                        break;
                    case 4:
                        l[i] = 28;
                        break;
                    case 6:
                        l[i] = 29;
                        break;
                    case 8:
                        l[i] = 30;
                        break;
                }
            }
            if (ids[i]==6) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 31;
                        break;
                    case 2:
                        l[i] = 32;
                        break;
                    case 3:
                        l[i] = 33;
                        break;
                    case 4:
                        l[i] = 34;
                        break;
                    case 6:
                        l[i] = 35;
                        break;
                    case 8:
                        l[i] = 36;
                        break;
                }
            }
            if (ids[i]==7) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 37;
                        break;
                    case 2:
                        l[i] = 38;
                        break;
                    case 3:
                        l[i] = 39;
                        break;
                    case 4:
                        l[i] = 40;
                        break;
                    case 6:
                        l[i] = 41;
                        break;
                    case 8:
                        l[i] = 42;
                        break;
                }
            }
            if (ids[i]==8) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 43;
                        break;
                    case 2:
                        l[i] = 44;
                        break;
                    case 3:
                        l[i] = 45;
                        break;
                    case 4:
                        l[i] = 46;
                        break;
                    case 6:
                        l[i] = 47;
                        break;
                    case 8:
                        l[i] = 48;
                        break;
                }
            }
            if (ids[i]==9) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 49;
                        break;
                    case 2:
                        l[i] = 50;
                        break;
                    case 3:
                        l[i] = 51;
                        break;
                    case 4:
                        l[i] = 52;
                        break;
                    case 6:
                        l[i] = 53;
                        break;
                    case 8:
                        l[i] = 54;
                        break;
                }
            }
            // From id 10 on, groups are shared: ids 10, 12, 14, 15 and 17 reuse 43 to 48 like id
            // 8, and ids 11, 13, 16 and 18 reuse 49 to 54 like id 9.
            if (ids[i]==10) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 43;
                        break;
                    case 2:
                        l[i] = 44;
                        break;
                    case 3:
                        l[i] = 45;
                        break;
                    case 4:
                        l[i] = 46;
                        break;
                    case 6:
                        l[i] = 47;
                        break;
                    case 8:
                        l[i] = 48;
                        break;
                }
            }
            if (ids[i]==11) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 49;
                        break;
                    case 2:
                        l[i] = 50;
                        break;
                    case 3:
                        l[i] = 51;
                        break;
                    case 4:
                        l[i] = 52;
                        break;
                    case 6:
                        l[i] = 53;
                        break;
                    case 8:
                        l[i] = 54;
                        break;
                }
            }
            if (ids[i]==12) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 43;
                        break;
                    case 2:
                        l[i] = 44;
                        break;
                    case 3:
                        l[i] = 45;
                        break;
                    case 4:
                        l[i] = 46;
                        break;
                    case 6:
                        l[i] = 47;
                        break;
                    case 8:
                        l[i] = 48;
                        break;
                }
            }
            if (ids[i]==13) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 49;
                        break;
                    case 2:
                        l[i] = 50;
                        break;
                    case 3:
                        l[i] = 51;
                        break;
                    case 4:
                        l[i] = 52;
                        break;
                    case 6:
                        l[i] = 53;
                        break;
                    case 8:
                        l[i] = 54;
                        break;
                }
            }
            if (ids[i]==14) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 43;
                        break;
                    case 2:
                        l[i] = 44;
                        break;
                    case 3:
                        l[i] = 45;
                        break;
                    case 4:
                        l[i] = 46;
                        break;
                    case 6:
                        l[i] = 47;
                        break;
                    case 8:
                        l[i] = 48;
                        break;
                }
            }
            if (ids[i]==15) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 43;
                        break;
                    case 2:
                        l[i] = 44;
                        break;
                    case 3:
                        l[i] = 45;
                        break;
                    case 4:
                        l[i] = 46;
                        break;
                    case 6:
                        l[i] = 47;
                        break;
                    case 8:
                        l[i] = 48;
                        break;
                }
            }
            if (ids[i]==16) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 49;
                        break;
                    case 2:
                        l[i] = 50;
                        break;
                    case 3:
                        l[i] = 51;
                        break;
                    case 4:
                        l[i] = 52;
                        break;
                    case 6:
                        l[i] = 53;
                        break;
                    case 8:
                        l[i] = 54;
                        break;
                }
            }
            if (ids[i]==17) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 43;
                        break;
                    case 2:
                        l[i] = 44;
                        break;
                    case 3:
                        l[i] = 45;
                        break;
                    case 4:
                        l[i] = 46;
                        break;
                    case 6:
                        l[i] = 47;
                        break;
                    case 8:
                        l[i] = 48;
                        break;
                }
            }
            if (ids[i]==18) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 49;
                        break;
                    case 2:
                        l[i] = 50;
                        break;
                    case 3:
                        l[i] = 51;
                        break;
                    case 4:
                        l[i] = 52;
                        break;
                    case 6:
                        l[i] = 53;
                        break;
                    case 8:
                        l[i] = 54;
                        break;
                }
            }
            // Ids 19, 20, 22, 24 and 26 share slots 55 to 60, and ids 21, 23 and 25 share 61 to
            // 66.
            if (ids[i]==19) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 55;
                        break;
                    case 2:
                        l[i] = 56;
                        break;
                    case 3:
                        l[i] = 57;
                        break;
                    case 4:
                        l[i] = 58;
                        break;
                    case 6:
                        l[i] = 59;
                        break;
                    case 8:
                        l[i] = 60;
                        break;
                }
            }
            if (ids[i]==20) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 55;
                        break;
                    case 2:
                        l[i] = 56;
                        break;
                    case 3:
                        l[i] = 57;
                        break;
                    case 4:
                        l[i] = 58;
                        break;
                    case 6:
                        l[i] = 59;
                        break;
                    case 8:
                        l[i] = 60;
                        break;
                }
            }
            if (ids[i]==21) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 61;
                        break;
                    case 2:
                        l[i] = 62;
                        break;
                    case 3:
                        l[i] = 63;
                        break;
                    case 4:
                        l[i] = 64;
                        break;
                    case 6:
                        l[i] = 65;
                        break;
                    case 8:
                        l[i] = 66;
                        break;
                }
            }
            if (ids[i]==22) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 55;
                        break;
                    case 2:
                        l[i] = 56;
                        break;
                    case 3:
                        l[i] = 57;
                        break;
                    case 4:
                        l[i] = 58;
                        break;
                    case 6:
                        l[i] = 59;
                        break;
                    case 8:
                        l[i] = 60;
                        break;
                }
            }
            if (ids[i]==23) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 61;
                        break;
                    case 2:
                        l[i] = 62;
                        break;
                    case 3:
                        l[i] = 63;
                        break;
                    case 4:
                        l[i] = 64;
                        break;
                    case 6:
                        l[i] = 65;
                        break;
                    case 8:
                        l[i] = 66;
                        break;
                }
            }
            if (ids[i]==24) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 55;
                        break;
                    case 2:
                        l[i] = 56;
                        break;
                    case 3:
                        l[i] = 57;
                        break;
                    case 4:
                        l[i] = 58;
                        break;
                    case 6:
                        l[i] = 59;
                        break;
                    case 8:
                        l[i] = 60;
                        break;
                }
            }
            if (ids[i]==25) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 61;
                        break;
                    case 2:
                        l[i] = 62;
                        break;
                    case 3:
                        l[i] = 63;
                        break;
                    case 4:
                        l[i] = 64;
                        break;
                    case 6:
                        l[i] = 65;
                        break;
                    case 8:
                        l[i] = 66;
                        break;
                }
            }
            if (ids[i]==26) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 55;
                        break;
                    case 2:
                        l[i] = 56;
                        break;
                    case 3:
                        l[i] = 57;
                        break;
                    case 4:
                        l[i] = 58;
                        break;
                    case 6:
                        l[i] = 59;
                        break;
                    case 8:
                        l[i] = 60;
                        break;
                }
            }
            // Id 27 and the end marker 55 share the last group, 67 to 72; the tail gives 55
            // duration 2, so the marker draws frags[68].
            if (ids[i]==27) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 67;
                        break;
                    case 2:
                        l[i] = 68;
                        break;
                    case 3:
                        l[i] = 69;
                        break;
                    case 4:
                        l[i] = 70;
                        break;
                    case 6:
                        l[i] = 71;
                        break;
                    case 8:
                        l[i] = 72;
                        break;
                }
            }
            if (ids[i]==55) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 67;
                        break;
                    case 2:
                        l[i] = 68;
                        break;
                    case 3:
                        l[i] = 69;
                        break;
                    case 4:
                        l[i] = 70;
                        break;
                    case 6:
                        l[i] = 71;
                        break;
                    case 8:
                        l[i] = 72;
                        break;
                }
            }
        }
        // loaded is set last, after every table it depends on is filled, and anim1 = 1 starts the
        // intro through startMessage.
        anim1 = 1;
        rootinit = 1;
        loaded = true;
    }

    /**
     * Intro screen: lowers followghost by 7 per frame, enabling play and the scroll as soon as the
     * elapsed time exceeds 3000 ms, then clears anim1 and calls starter. While startTime is still
     * 0, as before any ghostTalker run, the elapsed time is the whole clock value and the fade
     * starts on the first frame.
     */
    private void followthegost(Canvas canvas) {
        Tdiference = System.currentTimeMillis() - startTime;
        if (Tdiference > 3000) {
            followghost -= 7;
            initio = 1;
            logT = 1;
            start = 1;
            play = true;
        }
        // 255 - 7*35 = 10 is the first value below 15, so starter runs on the 35th frame; the
        // intro drawable is still drawn on that frame.
        if (followghost < 15) {
            followghost = 0;
            anim1 = 0;
            starter(canvas);
        }
        Drawable ghost = getResources().getDrawable(R.drawable.catchthetempo, null);
        // The intro drawable gets square bounds, w by w from the top-left corner.
        ghost.setBounds(0, 0, w, w);
        ghost.draw(canvas);
    }

    /**
     * Restart screen after game over: counts yourturn up, and on a touch in the upper half, or
     * after 300000 ms without a fresh startTime, puts selector, scroll and window back to the
     * snapshot taken by starter and replays from there.
     */
    private void ghostTalker(Canvas canvas) {
        // yourturn climbs 10 per frame from 0 and stops after 25 frames when auxlog is set at 250;
        // startTime is refreshed on each of those frames, so the timeout counts from that point.
        if (yourturn < (20 * 14) & auxlog == 0) {
            yourturn += 10;
            startTime = System.currentTimeMillis();
        }
        if (yourturn >= (20 * 14) - 30) {
            auxlog = 1;
        }
        Tdiference = System.currentTimeMillis() - startTime;
        // After the timeout, restore the loop state and restart the loop
        if (Tdiference > 300000) {
            // Past the timeout this runs on every frame, lowering yourturn from 250 by 10; on the
            // 24th frame it reaches 10 and the run restarts.
            yourturn -= 10;
            logT = 1;
            start = 1;
            play = true;
            selector=loopselector;
            noteTimer=notetimerloop;
            Lf=timeLoopL;
            Rt=timeLoopR;
            dr1=timeLoopdr;
            drawlist=drawlistLoop;
            permutator = loopermutator;
            if (yourturn < 15) {
                yourturn = 0;
                anim1 = 0;
                auxlog = 0;
                if (loopnum == 1) {
                    starter(canvas);
                }
                if (loopnum == 2) {
                    bit1(canvas);
                }
            }
        }
        // Touch in the upper half restarts the loop at once
        if (cY < h / 2) {
            // The touch restarts the run at once, since yourturn is set to 0 below; cY keeps the
            // touch's value until onTouchEvent moves it to h on release.
            yourturn -= 10;
            logT = 1;
            start = 1;
            play = true;
            selector=loopselector;
            noteTimer=notetimerloop;
            Lf=timeLoopL;
            Rt=timeLoopR;
            dr1=timeLoopdr;
            drawlist=drawlistLoop;
            permutator = loopermutator;
            yourturn = 0;
            anim1 = 0;
            auxlog = 0;
            if (loopnum == 1) {
                starter(canvas);
            }
            if (loopnum == 2) {
                bit1(canvas);
            }
        }
        Drawable ghost = getResources().getDrawable(R.drawable.vertscreen2, null);
        // The restart drawable is w wide and 3w/4 tall from the top-left corner.
        ghost.setBounds(0, 0, w, w / 2 + w / 4);
        ghost.draw(canvas);
    }

    /**
     * Stops play and counts yourturn down from 250 by 10 per frame; after 24 frames it reaches 10
     * and chanelchanger runs, which acts only while anim1 is 3.
     */
    private void ghostTalker4(Canvas canvas){
        play = false;
        if (yourturn == 0){
            yourturn = 250;
        }
        yourturn = yourturn - 10;
        if (yourturn < 11){
            chanelchanger();
        }
    }

    /**
     * Stops play and asks chanelchanger to release the pool at once; as with ghostTalker4, nothing
     * is released unless anim1 is 3.
     */
    private void ghostTalker5(Canvas canvas){
        play = false;
        chanelchanger();
    }

    /**
     * Chooses the overlay from anim1; values outside 1 to 3 draw nothing.
     */
    private void startMessage(Canvas canvas){
        switch (anim1) {
            case 1: followthegost(canvas);
            break;
            case 2: ghostTalker(canvas);
            break;
            case 3: ghostTalker4(canvas);
            break;
        }
    }

    /**
     * Releases the sound pool and clears anim1 only while the countdown overlay (anim1 = 3) is
     * active; clearing sp1 makes the loading tasks skip their work.
     */
    private void chanelchanger(){
        if (anim1 == 3) {
            anim1 = 0;
            sp1.autoResume();
            sp1.release();
            sp1 = null;

        }
    }

        /**
         * Called every frame until loading ends: shows the stage's percentage and starts that
         * stage's AsyncTask once, when more than 5 ms have passed since the previous stage's
         * onPostExecute stamped tempoLoaderStart. AsincClass4 does not raise loader, so the 90%
         * text stays until the load listener sets loaded.
         */
        private void loader(Canvas canvas) {
            // tempoLoaderStart starts at 0, so the first stage starts on the first frame.
            tempoLoaderDifference = System.currentTimeMillis() - tempoLoaderStart;
            if (loader == 0) {
                canvas.drawText("Loading... 10%", 10, 40, textPaint1);

                if (tempoLoaderDifference > 5 && loaderlev1 == 0) {
                    ciclon=0;
                    new AsincClass().execute();
                    loaderlev1 = 1;

                }
            }
            tempoLoaderDifference = System.currentTimeMillis() - tempoLoaderStart;
            if (loader == 1) {
                canvas.drawText("Loading... 50%", 10, 40, textPaint1);

                // A stage starts only while loaderlev1 equals loader; launching the task moves
                // loaderlev1 ahead, so later frames of the same stage start nothing.
                if (tempoLoaderDifference > 5 && loaderlev1 == 1) {
                    ciclon=1;
                    new AsincClass2().execute();
                    loaderlev1 = 2;

                }
            }
            tempoLoaderDifference = System.currentTimeMillis() - tempoLoaderStart;
            if (loader == 2) {
                canvas.drawText("Loading... 70%", 10, 40, textPaint1);

                if (tempoLoaderDifference > 5 && loaderlev1 == 2) {
                    ciclon=2;
                    new AsincClass3().execute();
                    loaderlev1 = 3;
                }
            }
            tempoLoaderDifference = System.currentTimeMillis() - tempoLoaderStart;
            if (loader == 3) {
                canvas.drawText("Loading... 90%", 10, 40, textPaint1);
                if (tempoLoaderDifference > 5 && loaderlev1 == 3) {
                    ciclon=3;
                    new AsincClass4().execute();
                    loaderlev1 = 4;
                }

            }
        }

        /**
         * Final loading stage: loads the samples for note ids 17 to 26 and 28 that AsincClass3
         * flagged, then loads sounds[27] unconditionally, the sample whose completion the
         * constructor's listener waits for.
         */
        private class AsincClass4 extends AsyncTask<Void, Void, Void> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {
                // Back may release and clear the pool while this runs; a released pool loads nothing.
                SoundPool sp1 = lev4st1C.this.sp1;
                if (sp1 == null) return null;
                // Each sample id is stored at its note id's index, so bit2 can play sounds[note]
                // directly.
                if (loadSound[17]) {
                    sounds[17] = sp1.load(mcontext, R.raw.d4, 1); //d4
                }
                if (loadSound[18]) {
                    sounds[18] = sp1.load(mcontext, R.raw.dm4, 1); //dm4
                }
                if (loadSound[19]) {
                    sounds[19] = sp1.load(mcontext, R.raw.e4, 1); //e4
                }
                if (loadSound[20]) {
                    sounds[20] = sp1.load(mcontext, R.raw.f4, 1); //f4
                }
                if (loadSound[21]) {
                    sounds[21] = sp1.load(mcontext, R.raw.fm4, 1); //fm4
                }
                if (loadSound[22]) {
                    sounds[22] = sp1.load(mcontext, R.raw.g4, 1); //g4
                }
                if (loadSound[23]) {
                    sounds[23] = sp1.load(mcontext, R.raw.gm4, 1); //gm4
                }
                if (loadSound[24]) {
                    sounds[24] = sp1.load(mcontext, R.raw.a4, 1); //a4
                }
                if (loadSound[25]) {
                    sounds[25] = sp1.load(mcontext, R.raw.am4, 1); //am4
                }
                if (loadSound[26]) {
                    sounds[26] = sp1.load(mcontext, R.raw.b4, 1); //b4
                }
                if (loadSound[28]) {
                    sounds[28] = sp1.load(mcontext, R.raw.cm5, 1); //cm5
                }
                // c5 is loaded regardless of its loadSound flag
                sounds[27] = sp1.load(mcontext, R.raw.c5, 1); //c5
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // No stage change here: loader stays 3 and setup continues from the SoundPool
                // listener instead.
                super.onPostExecute(result);
            }
        }

        /**
         * Third stage: flags in loadSound every note id used by the slots below fLoad, then loads
         * the flagged samples for ids 1 to 16. AsincClass4 reads the same flags, so it has to run
         * after this task.
         */
        private class AsincClass3 extends AsyncTask<Void, Void, Void> {


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }


            @Override
            protected Void doInBackground(Void... params) {
                // Back may release and clear the pool while this runs; a released pool loads nothing.
                SoundPool sp1 = lev4st1C.this.sp1;
                if (sp1 == null) return null;
                // This runs before initloading3, so only level notes are flagged, not the end
                // marker or the tail. With fLoad = 16 (level 1), slots 1 to 15 are scanned and ids
                // 8, 10, 12 and 13 are flagged.
                for (int i = 1; i < fLoad; i++) {
                    loadSound[ids[i]] = true;
                }
                if (loadSound[1]) {
                    sounds[1] = sp1.load(mcontext, R.raw.am2, 1);   //am
                }
                if (loadSound[2]) {
                    sounds[2] = sp1.load(mcontext, R.raw.b2, 1);    //b
                }
                if (loadSound[3]) {
                    sounds[3] = sp1.load(mcontext, R.raw.c3, 1);   //c
                }
                if (loadSound[4]) {
                    sounds[4] = sp1.load(mcontext, R.raw.cm3, 1);    //cm
                }
                if (loadSound[5]) {
                    sounds[5] = sp1.load(mcontext, R.raw.d3, 1);    //d
                }
                if (loadSound[6]) {
                    sounds[6] = sp1.load(mcontext, R.raw.dm3, 1);   //dm
                }
                if (loadSound[7]) {
                    sounds[7] = sp1.load(mcontext, R.raw.e3, 1);   //e
                }
                if (loadSound[8]) {
                    sounds[8] = sp1.load(mcontext, R.raw.f3, 1);    //f
                }
                if (loadSound[9]) {
                    sounds[9] = sp1.load(mcontext, R.raw.fm3, 1);    //fm
                }
                if (loadSound[10]) {
                    sounds[10] = sp1.load(mcontext, R.raw.g3, 1);   //g
                }
                if (loadSound[11]) {
                    sounds[11] = sp1.load(mcontext, R.raw.gm3, 1);   //gm
                }
                if (loadSound[12]) {
                    sounds[12] = sp1.load(mcontext, R.raw.a3, 1);    //a
                }
                if (loadSound[13]) {
                    sounds[13] = sp1.load(mcontext, R.raw.am3, 1);    //am3
                }
                if (loadSound[14]) {
                    sounds[14] = sp1.load(mcontext, R.raw.b3, 1);    //b
                }
                if (loadSound[15]) {
                    sounds[15] = sp1.load(mcontext, R.raw.c4, 1);   //c4
                }
                if (loadSound[16]) {
                    sounds[16] = sp1.load(mcontext, R.raw.cm4, 1);    //cm
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // Stamps the end of this stage; loader waits more than 5 ms after it before
                // starting AsincClass4.
                tempoLoaderStart = System.currentTimeMillis();
                loader = 3;

            }
        }

    private void controlls(Canvas canvas){}
    private void vertView(Canvas canvas){}

    /**
     * First stage: fills frags slots 1 to 26 off the UI thread, using list as the slot cursor from
     * 1, and leaves list at 27 for AsincClass2. Each drawable gets empty bounds until onDraw
     * positions it.
     */
    private class AsincClass extends AsyncTask<Void, Void, Void>{
        @Override
        protected void onPreExecute(){
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0){
            // Setting list here replaces the count the constructor left in it; initloading3 later
            // rebuilds list from fLoad.
            list = 1;
            // Slots 1 to 6 and 13 to 18 hold the same six drawables, as do 7 to 12 and 19 to 24;
            // each six-slot run follows the duration order 1, 2, 3, 4, 6 and 8 that initloading4
            // uses.
            frags[list] = mcontext.getResources().getDrawable(R.drawable.a3d1,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.a3d2,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.a3d2m,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.a3d3,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.a3d3m,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.a3d4,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.am3d1,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.am3d2,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.am3d2m,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.am3d3,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.am3d3m,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.am3d4,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.a3d1,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.a3d2,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.a3d2m,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.a3d3,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.a3d3m,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.a3d4,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.am3d1,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.am3d2,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.am3d2m,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.am3d3,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.am3d3m,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.am3d4,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            // Slots 25 and 26 begin the next six-slot group, which AsincClass2 completes in slots
            // 27 to 30.
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b3d1,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b3d2,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            return null;
        }
        @Override
        protected void onPostExecute(Void result){
            super.onPostExecute(result);
            tempoLoaderStart = System.currentTimeMillis();
            // loader = 1 makes the next onDraw show 50% and start AsincClass2.
            loader = 1;
        }

    }
    /**
     * Second stage: continues from the list value AsincClass left, 27, and fills frags up to slot
     * 68, leaving list at 69.
     */
    private class AsincClass2 extends AsyncTask<Void, Void, Void>{
        @Override
        protected void onPreExecute(){
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0){
            // Slots 27 to 30 complete the group begun at 25; the following groups start at 31, 37,
            // 43, 49, 55 and 61, and slots 67 and 68 begin the group used by id 27 and the end
            // marker.
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b3d2m,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b3d3,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b3d3m,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b3d4,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.bm3d1,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.bm3d2,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.bm3d2m,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.bm3d3,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.bm3d3m,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.bm3d4,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.c4d1,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.c4d2,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.c4d2m,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.c4d3,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.c4d3m,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.c4d4,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b4d1,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b4d2,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b4d2m,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b4d3,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b4d3m,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b4d4,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.bm4d1,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.bm4d2,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.bm4d2m,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.bm4d3,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.bm4d3m,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.bm4d4,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.c5d1,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.c5d2,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.c5d2m,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.c5d3,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.c5d3m,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.c5d4,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.cm5d1,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.cm5d2,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.cm5d2m,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.cm5d3,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.cm5d3m,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.cm5d4,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.a5d1,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.a5d2,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            return null;
        }
        @Override
        protected void onPostExecute(Void result){
            super.onPostExecute(result);
            tempoLoaderStart = System.currentTimeMillis();
            // loader = 2 leads to the 70% text and AsincClass3 on a later frame.
            loader = 2;
        }

    }

}
