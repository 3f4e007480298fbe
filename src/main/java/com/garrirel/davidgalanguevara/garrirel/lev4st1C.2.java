package com.garrirel.davidgalanguevara.garrirel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

// Reads the level settings from the launching intent, allocates the note arrays and fills in
// the note sequence for the chosen level.
public class lev4st1C extends View {
    Context mcontext;
    SoundPool sp1;
    int[] sounds;
    int[] durationl;
    int[] ids;
    int[] fail;
    int[] chords;
    int[] finalscore;
    boolean[] loadSound;
    Drawable[] frags;
    int[] in;
    int[] v;
    int[] tn;
    int[] bn;
    int[] idr;
    int[] l;
    int fLoad, levelp, tempo, life;

    private Paint textPaint1;
    private SparseArray<PointF> mActivePointers;
    private Paint mPaint;
    private Paint textPaint;
    Drawable fondo;
    Drawable pentb;
    Drawable pentbk;

    /**
     * list is the next note slot to fill. It starts at 1, so level notes occupy index 1 upward and
     * slot 0 of the per-note arrays never receives a note from the level tables. maxStreams is the
     * number of sounds SoundPool may play at the same time.
     */
    int list = 1, maxStreams = 7;

    //***************************************************
    //*************** List of sounds ********************
    //***************************************************

    int c4n = 3,  cm4n = 4, d4n = 5, dm4n = 6, e4n = 7, f4n = 8, fm4n = 9, g4n = 10, gm4n = 11, a4n = 12, am4n = 13, b4n = 14,
            c5n = 15, cm5n = 16, d5n = 17, dm5n = 18, e5n = 19, f5n = 20, fm5n = 21, g5n = 22, gm5n = 23, a5n = 24, am5n = 25,
            c6n = 27;

    /**
     * Filled from index 1 to 5; index 0 is not set in this constructor.
     */
    int[] val;

    /**
     * Runs when the view is inflated, so the launching intent must already carry the level
     * settings. Every array is sized once here, and later note data must fit within these sizes.
     */
    public lev4st1C (Context context, AttributeSet attrs) {
        super(context, attrs);
        mcontext = context;
        // The context must be an Activity. Inflating this view with any other kind of context
        // throws ClassCastException at this cast.
        Intent intent = ((Activity)mcontext).getIntent();

        val = new int[6];
        val[1] = intent.getIntExtra("mlevD1",1);
        val[2] = intent.getIntExtra("rlevD1",1);
        val[3] = intent.getIntExtra("rlevD2",1);
        val[4] = intent.getIntExtra("rlevD3",1);
        val[5] = intent.getIntExtra("flevD1",1);
        // These intent defaults only survive for levels without a case below, because every listed
        // level overwrites tempo and life.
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
        // getDrawable with a theme argument, like SoundPool.Builder below, requires API level 21
        // or later.
        fondo = getResources().getDrawable(R.drawable.backfinalgame, null);
        // Zero bounds make these drawables draw nothing until real bounds are set.
        fondo.setBounds(0,0,0,0);
        pentb = getResources().getDrawable(R.drawable.backcclieff, null);
        pentb.setBounds(0,0,0,0);
        pentbk = getResources().getDrawable(R.drawable.backccliefback, null);
        pentbk.setBounds(0,0,0,0);
        // With 7 streams allowed, starting an eighth makes SoundPool stop one of the playing
        // streams, chosen by priority and then by age.
        sp1 = new SoundPool.Builder().setMaxStreams(maxStreams).build();
        // sounds has 35 slots. The load listener below compares against index 27, which is the
        // value of c6n.
        sounds = new int[35];
        // durationl, ids, fail, chords, in, v, tn, bn, idr and l are all indexed by the same slot
        // that list walks. Their 180 entries allow slots up to 179. The longest sequence below,
        // level 2, uses slots 1–65.
        durationl = new int[180];
        ids = new int[180];
        fail = new int[180];
        chords = new int[180];
        finalscore = new int[100];
        loadSound = new boolean[150];
        frags = new Drawable[120];
        in = new int[180];
        v = new int[180];
        tn = new int[180];
        bn = new int[180];
        idr = new int[180];
        l = new int[180];
        // Only slots 1–23 of l are set to 1; slot 0 and slots 24 and up stay 0.
        for (int i = 1;i <= 23;i++) {l[i] = 1;}
        // Slot 0 of ids is given its own value, apart from the note sequence that starts at slot
        // 1.
        ids[0] = 5;
        // The idr indices 5–14 are the values of d4n through b4n and get 2. The indices 15–23 are
        // the values of c5n through gm5n and get 1. Indices 3, 4, 24, 25 and 27, the values of
        // c4n, cm4n, a5n, am5n and c6n, stay 0.
        idr[5] = 2;idr[6] = 2;idr[7] = 2;idr[8] = 2;idr[9] = 2;
        idr[10] = 2;idr[11] = 2;idr[12] = 2;idr[13] = 2;idr[14] = 2;
        idr[15] = 1;idr[16] = 1;idr[17] = 1;idr[18] = 1;idr[19] = 1;
        idr[20] = 1;idr[21] = 1;idr[22] = 1;idr[23] = 1;

        // Each level case appends its notes from slot 1. It then overwrites the tempo and life
        // read from the intent and sets fLoad. A level with no case here, including the default
        // 31, keeps the intent's tempo and life and leaves fLoad at 0.
        switch (levelp) {
            case 1:
                // fail is set only on the first note of a sequence and at a later restart point in
                // levels 3 and 5. Every other slot stays 0.
                durationl[list] = 2;fail[list] = R.drawable.re4fail;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = am4n;list++;
                durationl[list] = 2;ids[list] = a4n;list++;
                durationl[list] = 2;ids[list] = f4n;list++;
                // durationl values across the levels are 1, 2, 3, 4, 6 or 8. Level 1 totals 14 × 2
                // + 4 = 32.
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
                // fLoad is one past the last filled slot, because list is incremented after every
                // note. Here 15 notes fill slots 1–15, so fLoad becomes 16.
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
                // Level 2 fills slots 1–65, so fLoad is 66.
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
                // A second fail entry at slot 17. Slots 2–16 between the two entries keep fail at
                // 0.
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
                // Level 3 fills slots 1–33, so fLoad is 34.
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
                // Level 4 fills slots 1–25, so fLoad is 26.
                tempo = 500;life = 7;fLoad = list;
                break;
            case 5:
                // list is still 1 on entry, so this assignment leaves the start slot unchanged.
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
                // The second fail entry of level 5 falls on slot 12.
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
                // Level 5 fills slots 1–50, so fLoad is 51.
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
                // Level 6 fills slots 1–31, so fLoad is 32.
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
                // Level 7 fills slots 1–64, so fLoad is 65.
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
                // Level 8 fills slots 1–52, so fLoad is 53.
                tempo = 300;life = 15;fLoad = list;
                break;
            // Levels 19 and 20 add no notes. fLoad therefore stays at 1, and only tempo and life
            // change.
            case 19:
                life = 13;tempo = 300;
                fLoad = list;
                break;
            case 20:
                tempo = 350;life = 17;
                fLoad = list;
                break;
        }
        // SoundPool reports each finished load through this listener. It must be registered before
        // the sample held in sounds[27] is loaded, or that completion is never seen and
        // initloading3 never runs.
        sp1.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Every finished load calls this, but only the sample whose ID is stored in
                // sounds[27] leads on to initloading3. Completions of any other sample are
                // ignored, and so is the status value.
                boolean finishLoad = false;
                // Continue once the last sound sample has been loaded
                if (sampleId == sounds[27]) {
                    finishLoad = true;
                }
                if (finishLoad) {
                    initloading3();
                }
            }
        });
    }

    //Close constructor Block

}
