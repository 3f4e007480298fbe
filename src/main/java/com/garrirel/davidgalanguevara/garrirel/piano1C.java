/*
 * Shows a full-screen multitouch keyboard of touch regions that each draw a highlight image and
 * play one of 58 sound samples. Until the samples are loaded it shows a loading image and progress
 * text instead. onTouchEvent keeps a map from each finger's pointer id to its latest position.
 * onDraw ends by invalidating itself, so it runs every frame; each frame it clears the held flags,
 * hit-tests every finger against four rows of regions, then copies the flags into "last frame"
 * gates, so a sample plays once per press rather than every frame. Neighbour marks collected the
 * same way hide overlays on the next frame. Loading runs in four background stages that start
 * strictly one after another, and only while the view is wider than tall.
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
 * The view is built from a layout through the two-argument constructor. It needs an Activity as
 * its context, because a release in portrait casts getContext() to Activity.
 */
public class piano1C extends View {

    Drawable pentb;
    /**
     * Set only by the SoundPool load listener, when the sample whose id sits in slot c6p finishes
     * loading. onDraw shows the loading screen while this is false and the keyboard once it is
     * true.
     */
    boolean loaded;
    /**
     * Records the stage index, 0 to 3, most recently started by loader().
     */
    int ciclon;
    /**
     * Pointer count taken from mActivePointers at the start of each keyboard frame; it bounds the
     * hit-test loop.
     */
    int activated = 0;
    /**
     * Running counter used by the constructor to hand out consecutive slot numbers. It is reset to
     * 1 between the two numbering runs.
     */
    int list = 1;
    /**
     * Passed to the SoundPool builder, so the pool plays at most 15 streams at once.
     */
    int maxStreams = 15;
    long startTime;
    long minimuntempo , minimuntempoStart;
    int failsnum;
    int failId, failId2;
    /**
     * Time at which the previous load stage finished. It starts at 0, so loader()'s first
     * elapsed-time check passes at once and stage 0 launches on the first landscape frame.
     */
    long tempoLoaderStart;
    /**
     * width and height are refreshed at the top of every onDraw. Before the first draw both are 0,
     * so the portrait test in onTouchEvent is false until then.
     */
    int lff, btf, height,width;
    int rtf;
    /**
     * loaderlev1 guards stage launches: stage n starts only while it equals n, and it is raised to
     * n+1 right after the launch, so the repeated redraws never start a stage twice. loaderlev5 is
     * set to 2 by the load listener.
     */
    int loaderlev1=0,loaderlev2,loaderlev3,loaderlev4,loaderlev5;
    /**
     * Stage whose progress text is shown. The first three tasks' onPostExecute advance it 0, 1, 2,
     * 3; it stays at 3 after the last task.
     */
    int loader;
    int anim1=0;
    int frag = 1;
    int bonuslog=1;
    int finalscore = 0;
    long tempoLoaderDifference;
    int rootinit;
    int locintloading1,locintloading2,locintloading3,locintloading4,locintloading5;
    int locintloading;
    int noteTimer;
    float nx, ny = 0;

    int c4fd = 2;
    int d4fd = 3;
    int e4fd = 4;
    int f4fd = 5;
    int g4fd = 6;
    int a4fd = 7;
    int b4fd = 8;
    int c5fd = 9;
    int d5fd = 10;
    int e5fd = 11;
    int f5fd = 12;
    int g5fd = 13;
    int a5fd = 14;
    int b5fd = 15;
    int c6fd = 16;

    //level stuff
    int c2l = 0;
    /**
     * Each of these gates is 1 if its note was held in the previous frame (copied from the
     * capitalised flag at the end of onDraw) or has already been played in this frame. Its play
     * method sounds the sample only while the gate is 0.
     */
    int cm2l = 0;
    int d2l = 0;
    int dm2l = 0;
    int e2l =0;
    int f2l =0;
    int fm2l =0;
    int g2l =0;
    int gm2l =0;
    int a2l =0;
    int am2l =0;
    int b2l =0;
    int c3l =0;
    int cm3l =0;
    int d3l =0;
    int dm3l =0;
    int e3l =0;
    int f3l =0;
    int fm3l =0;
    int g3l =0;
    int gm3l =0;
    int a3l =0;
    int b3l =0;
    int c4l =0;
    int d4l =0;
    int e4l =0;
    int f4l =0;
    int g4l =0;
    int a4l =0;
    int b4l =0;
    int c5l =0;
    int d5l =0;
    int e5l =0;
    int f5l =0;
    int g5l =0;
    int a5l =0;
    int b5l =0;
    int c6l =0;
    int e1l = 0, f1l = 0, fm1l = 0, g1l = 0, gm1l = 0, a1l = 0, am1l = 0, b1l = 0;
    int am3l = 0, cm4l = 0, dm4l = 0, fm4l = 0, gm4l = 0, am4l = 0;
    int cm5l = 0, dm5l = 0, fm5l = 0, gm5l = 0, am5l = 0, cm6l = 0;

    // notes held during the current frame
    int E1 = 0, F1 = 0, Fm1 = 0, G1 = 0, Gm1 = 0, A1 = 0, Am1 = 0, B1 = 0;
    /**
     * Some flags are set from two regions. For example, B3 is set from row 1 (3w/4 to 19w/24) and
     * from row 4 (x < w/16), and both regions call si3. Touching both in one frame still plays the
     * sample once, because the first call closes the shared gate.
     */
    int C2 = 0, Cm2 = 0, D2 = 0, Dm2 = 0, E2 = 0, F2 = 0, Fm2 = 0, G2 = 0, Gm2 = 0, A2 = 0, Am2 = 0, B2 = 0;
    int C3 = 0, Cm3 = 0, D3 = 0, Dm3 = 0, E3 = 0, F3 = 0, Fm3 = 0, G3 = 0, Gm3 = 0, A3 = 0, Am3 = 0, B3 = 0;
    int C4 = 0, Cm4 = 0, D4 = 0, Dm4 = 0, E4 = 0, F4 = 0, Fm4 = 0, G4 = 0, Gm4 = 0, A4 = 0, Am4 = 0, B4 = 0;
    int C5 = 0, Cm5 = 0, D5 = 0, Dm5 = 0, E5 = 0, F5 = 0, Fm5 = 0, G5 = 0, Gm5 = 0, A5 = 0, Am5 = 0, B5 = 0;
    int C6 = 0, Cm6 = 0;

    int b3log = 0, c4log = 0, d4log = 0, e4log = 0, f4log = 0, g4log = 0, a4log = 0, b4log = 0;
    int c5log = 0, d5log = 0, e5log = 0, f5log = 0, g5log = 0, a5log = 0, b5log = 0, c6log = 0;
    int am3log = 0, cm4log = 0, dm4log = 0, fm4log = 0, gm4log = 0, am4log = 0;
    int cm5log = 0, dm5log = 0, fm5log = 0, gm5log = 0, am5log = 0, cm6log = 0;
    int e3rlog = 0, f3rlog = 0, g3rlog = 0, a3rlog = 0, b3rlog = 0;
    int c4rlog = 0, d4rlog = 0, e4rlog = 0, f4rlog = 0, g4rlog = 0, a4rlog = 0, b4rlog = 0;
    int c5rlog = 0, d5rlog = 0, e5rlog = 0, f5rlog = 0, g5rlog = 0, a5rlog = 0, b5rlog = 0;
    int c6rlog = 0, d6rlog = 0, e6rlog = 0, f6rlog = 0;
    int fm3rlog = 0, gm3rlog = 0, am3rlog = 0;
    int cm4rlog = 0, dm4rlog = 0, fm4rlog = 0, gm4rlog = 0, am4rlog = 0;
    int cm5rlog = 0, dm5rlog = 0, fm5rlog = 0, gm5rlog = 0, am5rlog = 0;
    int cm6rlog = 0, dm6rlog = 0;

    // neighbour highlights to suppress, collected in the current frame
    int b3k = 0, c4k = 0, d4k = 0, e4k = 0, f4k = 0, g4k = 0, a4k = 0, b4k = 0;
    int c5k = 0, d5k = 0, e5k = 0, f5k = 0, g5k = 0, a5k = 0, b5k = 0, c6k = 0;
    int am3k = 0, cm4k = 0, dm4k = 0, fm4k = 0, gm4k = 0, am4k = 0;
    int cm5k = 0, dm5k = 0, fm5k = 0, gm5k = 0, am5k = 0, cm6k = 0;
    int e3rk = 0, f3rk = 0, g3rk = 0, a3rk = 0, b3rk = 0;
    int c4rk = 0, d4rk = 0, e4rk = 0, f4rk = 0, g4rk = 0, a4rk = 0, b4rk = 0;
    int c5rk = 0, d5rk = 0, e5rk = 0, f5rk = 0, g5rk = 0, a5rk = 0, b5rk = 0;
    int c6rk = 0, d6rk = 0, e6rk = 0, f6rk = 0;
    int fm3rk = 0, gm3rk = 0, am3rk = 0;
    int cm4rk = 0, dm4rk = 0, fm4rk = 0, gm4rk = 0, am4rk = 0;
    int cm5rk = 0, dm5rk = 0, fm5rk = 0, gm5rk = 0, am5rk = 0;
    int cm6rk = 0, dm6rk = 0;

    // highlights suppressed while drawing, taken from the previous frame
    int b3kn = 0, c4kn = 0, d4kn = 0, e4kn = 0, f4kn = 0, g4kn = 0, a4kn = 0, b4kn = 0;
    int c5kn = 0, d5kn = 0, e5kn = 0, f5kn = 0, g5kn = 0, a5kn = 0, b5kn = 0, c6kn = 0;
    int am3kn = 0, cm4kn = 0, dm4kn = 0, fm4kn = 0, gm4kn = 0, am4kn = 0;
    int cm5kn = 0, dm5kn = 0, fm5kn = 0, gm5kn = 0, am5kn = 0, cm6kn = 0;
    int e3rkn = 0, f3rkn = 0, g3rkn = 0, a3rkn = 0, b3rkn = 0;
    int c4rkn = 0, d4rkn = 0, e4rkn = 0, f4rkn = 0, g4rkn = 0, a4rkn = 0, b4rkn = 0;
    int c5rkn = 0, d5rkn = 0, e5rkn = 0, f5rkn = 0, g5rkn = 0, a5rkn = 0, b5rkn = 0;
    int c6rkn = 0, d6rkn = 0, e6rkn = 0, f6rkn = 0;
    int fm3rkn = 0, gm3rkn = 0, am3rkn = 0;
    int cm4rkn = 0, dm4rkn = 0, fm4rkn = 0, gm4rkn = 0, am4rkn = 0;
    int cm5rkn = 0, dm5rkn = 0, fm5rkn = 0, gm5rkn = 0, am5rkn = 0;
    int cm6rkn = 0, dm6rkn = 0;

    long Tdiference = 0;
    int T = 0;
    int animation = 1;
    int logT = 0;
    int Lf = 0;
    int Rt = 0;
    int logasighn = 0;
    int logasighn2 = 0;
    int nxLog = 0;
    int initio = 0;

////////////////////////////

    int e1p;int f1p;int fm1p;
    int g1p;int gm1p;int a1p;int am1p;int b1p;
    int c2p;int cm2p;int d2p;int dm2p;int e2p;int f2p;int fm2p;
    int g2p;int gm2p;int a2p;int am2p;int b2p;

    int c3p;int cm3p;int d3p;int dm3p;int e3p;int f3p;int fm3p;
    int g3p;int gm3p;int a3p;int am3p;int b3p;

    int c4p;int cm4p;int d4p;int dm4p;int e4p;int f4p;int fm4p;
    int g4p;int gm4p;int a4p;int am4p;int b4p;

    int c5p;int cm5p;int d5p;int dm5p;int e5p;int f5p;int fm5p;
    int g5p;int gm5p;int a5p;int am5p;int b5p;

    int c6p;int cm6p;

    //R keys
    int e3rx;int f3rx;int fm3rx;
    int g3rx;int gm3rx;int a3rx;int am3rx;int b3rx;

    int c4rx;int cm4rx;int d4rx;int dm4rx;int e4rx;int f4rx;int fm4rx;
    int g4rx;int gm4rx;int a4rx;int am4rx;int b4rx;

    int c5rx;int cm5rx;int d5rx;int dm5rx;int e5rx;int f5rx;int fm5rx;
    int g5rx;int gm5rx;int a5rx;int am5rx;int b5rx;

    int c6rx;int cm6rx;int d6rx;int dm6rx;int e6rx;int f6rx;

    //L keys
    int am3x;int b3x;

    int c4x;int cm4x;int d4x;int dm4x;int e4x;int f4x;int fm4x;
    int g4x;int gm4x;int a4x;int am4x;int b4x;

    int c5x;int cm5x;int d5x;int dm5x;int e5x;int f5x;int fm5x;
    int g5x;int gm5x;int a5x;int am5x;int b5x;

    int c6x;int cm6x;


    /**
     * Maps pointer id to that finger's latest position. Entries are added on down, updated on move
     * and removed on up or cancel. The map is read by onDraw each frame and touched only by
     * onTouchEvent and onDraw.
     */
    private SparseArray<PointF> mActivePointers;

    /**
     * fondo is the keyboard background and wileLoading the image shown until loaded. Each gets the
     * view's full size as bounds right before it is drawn.
     */
    Drawable fondo, wileLoading;

    /**
     * White anti-aliased paint for the progress text. onDraw resets its size to height/15 each
     * frame, e.g. 72 px on a 1080 px tall view.
     */
    private Paint textPaint1;

    private static final int SIZE = 60;

    Context mcontext;
    /**
     * Built in the constructor. The loader tasks read it through a local copy and skip loading
     * when that copy is null.
     */
    SoundPool soundPool;
    /**
     * SoundPool sample ids indexed by the slot numbers held in the p fields. Only slots 1 to 58
     * are written, by the four loader stages, and the play methods read them back by the same
     * index.
     */
    int [] sounds;

    /**
     * Sets up drawables, paint, timestamps and slot numbers, then builds the SoundPool and its
     * load listener. No samples are loaded here; loading begins when loader() runs on the first
     * landscape frame.
     */
    public piano1C(Context context, AttributeSet attrs) {
        super(context, attrs);
        mcontext = context;


        fondo = getResources().getDrawable(R.drawable.backfinalgame, null);
        // Zero-size bounds are only a placeholder; onDraw sets the real view size before fondo is
        // ever drawn.
        fondo.setBounds(0, 0, 0, 0);
        wileLoading = getResources().getDrawable(R.drawable.freemodeloaderintro, null);

        textPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint1.setColor(Color.WHITE);

        mActivePointers = new SparseArray<>();
        startTime = System.currentTimeMillis();
        minimuntempoStart = System.currentTimeMillis();

        // First numbering run. Each line takes the counter and then advances it, so e1p through
        // b1p get 1 to 8 and each octave group of twelve continues from there.
        e1p=list; list++;
        f1p=list; list++;
        fm1p=list; list++;
        g1p=list; list++;
        gm1p=list; list++;
        a1p=list; list++;
        am1p=list; list++;
        b1p=list; list++;

        c2p = list; list++;
        cm2p = list; list++;
        d2p = list; list++;
        dm2p = list; list++;
        e2p = list; list++;
        f2p = list; list++;
        fm2p = list; list++;
        g2p = list; list++;
        gm2p = list; list++;
        a2p = list; list++;
        am2p = list; list++;
        b2p = list; list++;

        c3p = list; list++;
        cm3p = list; list++;
        d3p = list; list++;
        dm3p = list; list++;
        e3p = list; list++;
        f3p = list; list++;
        fm3p = list; list++;
        g3p = list; list++;
        gm3p = list; list++;
        a3p = list; list++;
        am3p = list; list++;
        b3p = list; list++;

        c4p = list; list++;
        cm4p = list; list++;
        d4p = list; list++;
        dm4p = list; list++;
        e4p = list; list++;
        f4p = list; list++;
        fm4p = list; list++;
        g4p = list; list++;
        gm4p = list; list++;
        a4p = list; list++;
        am4p = list; list++;
        b4p = list; list++;

        c5p = list; list++;
        cm5p = list; list++;
        d5p = list; list++;
        dm5p = list; list++;
        e5p = list; list++;
        f5p = list; list++;
        fm5p = list; list++;
        g5p = list; list++;
        gm5p = list; list++;
        a5p = list; list++;
        am5p = list; list++;
        b5p = list; list++;

        c6p = list; list++;
        // After cm6p has taken 58 the counter is reset to 1, so the rx and x fields below form a
        // separate sequence starting again at 1.
        cm6p = list; list++;list=1;

        // e3rx through b3rx take 1 to 8, and each later group continues the count. f6rx ends at
        // 38, and the L-key fields continue with am3x = 39.
        e3rx = list; list++;
        f3rx = list; list++;
        fm3rx = list; list++;
        g3rx = list; list++;
        gm3rx = list; list++;
        a3rx = list; list++;
        am3rx = list; list++;
        b3rx = list; list++;

        c4rx = list; list++;
        cm4rx = list; list++;
        d4rx = list; list++;
        dm4rx = list; list++;
        e4rx = list; list++;
        f4rx = list; list++;
        fm4rx = list; list++;
        g4rx = list; list++;
        gm4rx = list; list++;
        a4rx = list; list++;
        am4rx = list; list++;
        b4rx = list; list++;

        c5rx = list; list++;
        cm5rx = list; list++;
        d5rx = list; list++;
        dm5rx = list; list++;
        e5rx = list; list++;
        f5rx = list; list++;
        fm5rx = list; list++;
        g5rx = list; list++;
        gm5rx = list; list++;
        a5rx = list; list++;
        am5rx = list; list++;
        b5rx = list; list++;

        c6rx = list; list++;
        cm6rx = list; list++;
        d6rx = list; list++;
        dm6rx = list; list++;
        e6rx = list; list++;
        f6rx = list; list++;

        am3x = list; list++;
        b3x = list; list++;

        c4x = list; list++;
        cm4x = list; list++;
        d4x = list; list++;
        dm4x = list; list++;
        e4x = list; list++;
        f4x = list; list++;
        fm4x = list; list++;
        g4x = list; list++;
        gm4x = list; list++;
        a4x = list; list++;
        am4x = list; list++;
        b4x = list; list++;

        c5x = list; list++;
        cm5x = list; list++;
        d5x = list; list++;
        dm5x = list; list++;
        e5x = list; list++;
        f5x = list; list++;
        fm5x = list; list++;
        g5x = list; list++;
        gm5x = list; list++;
        a5x = list; list++;
        am5x = list; list++;
        b5x = list; list++;

        c6x = list; list++;
        // The last assignment does not advance the counter, so cm6x is 66.
        cm6x = list;



        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setMaxStreams(maxStreams);
        soundPool = builder.build();
        sounds = new int[70];

        // Called once per finished sample load. Only the id stored in slot c6p, filled by the
        // fourth stage's final load call, ends the loading screen.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // the last sample has finished loading
                if (sampleId==sounds[c6p]) {
                    loaderlev5 = 2;
                    loaded = true;
                }

            }
        });
    }




    /**
     * Tracks every finger by pointer id so onDraw can hit-test all of them each frame. It always
     * returns true, so this view keeps receiving the rest of each gesture's move and up events.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The action index identifies the pointer that went down or up. The move case ignores it
        // and walks every pointer instead, because one move event carries all current positions.
        int pointerIndex = event.getActionIndex();
        int pointerId = event.getPointerId(pointerIndex);
        int maskedAction = event.getActionMasked();

        switch (maskedAction) {

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                // A new PointF per pointer id; a later down for the same id replaces the stored
                // point.
                PointF f = new PointF();
                f.x = event.getX(pointerIndex);
                f.y = event.getY(pointerIndex);
                mActivePointers.put(pointerId, f);
                invalidate();

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int numPointers = event.getPointerCount();
                // Ids that were never recorded on a down give a null lookup and are skipped, not
                // added, so the map holds only fingers seen going down.
                for (int i = 0; i < numPointers; i++) {
                    PointF point = mActivePointers.get(event.getPointerId(i));
                    if (point != null) {
                        point.x = event.getX(i);
                        point.y = event.getY(i);
                    }
                }
                invalidate();

                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL: {
                // in portrait, releasing on the lower half opens the web page
                if (height > width) {
                    // height and width come from the last onDraw. event.getY() without an index
                    // reads the pointer at index 0. Example: on a portrait view 1080 wide and 1920
                    // tall, a release below y = 960 starts the browser intent.
                    if (event.getY() > height / 2) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://site.example/projections/"));
                        ((Activity) getContext()).startActivity(browserIntent);
                    }
                }
                // Every up or cancel removes its pointer after the browser check. From the next
                // frame that finger's key is not marked held, so its gate drops to 0 and the next
                // press on it plays again.
                mActivePointers.remove(pointerId);
                invalidate();

                break;
            }
            // Any other action, such as a hover or outside event, only requests a redraw.
            default:
                invalidate();
                break;
        }
        return true;

    }

    /**
     * Runs every frame, because it ends with invalidate(). That is what drives the loader polling
     * and the frame-to-frame key state described below.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Sizes are re-read every frame, so rotation and layout changes take effect at once. Every
        // region boundary below is an integer fraction of these; for a width of 1000, width/24
        // truncates to 41.
        width = getWidth();
        height = getHeight();
        textPaint1.setTextSize(height/15f);
        textPaint1.setTypeface(Typeface.create(Typeface.SERIF, Typeface.NORMAL));

        // Until loaded, only the loading image is drawn. loader() is called only when width >
        // height, so in portrait no new stage starts, although a stage already running still
        // finishes.
        if (!loaded){
            wileLoading.setBounds(0, 0, width, height);
            wileLoading.draw(canvas);
            if (width>height) {
                loader(canvas);
            }


        }

        // Keyboard frame, in three steps: clear this frame's flags, hit-test every pointer, then
        // publish the flags as last-frame state. The order matters. Play methods compare against
        // the gates left by the previous frame and overlays check the kn/rkn values from the
        // previous frame, so both copies must come after the loop.
        if (loaded) {

            if (height > width) {

                vertView(canvas);
            }

            // The background is drawn before any overlay, so the highlighted regions land on top
            // of it.
            fondo.setBounds(0, 0, width, height);
            activated = mActivePointers.size();
            fondo.draw(canvas);

            // Held flags start each frame at 0 and are set again only for regions under a finger
            // now. A lifted finger's note therefore reads 0 when it is copied into its gate after
            // the loop.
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

            // Neighbour marks are rebuilt from scratch each frame. The values that decide drawing
            // in this frame are the kn/rkn copies made at the end of the previous frame.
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

            e3rk = 0;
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

            // valueAt walks the map by position from 0 to size-1. Each pointer lands in at most
            // one region because every row and column test is strict on ranges that do not
            // overlap. A point exactly on a boundary matches none.
            for (int z = 0; z < activated; z++) {

                PointF f = mActivePointers.valueAt(z);

                if (f != null) {
                    nx = 1;
                    // Top band, holding rows 1 and 2: y below 131/270 of the height, e.g. below
                    // 524 on a 1080 px tall view. The integer math multiplies height by 131 before
                    // dividing.
                    if (f.y < height * 131 / 270) {

                        //row 1
                        if (f.y < height * 7 / 27) {
                            // Row 1 is y below 7/27 of the height (280 px at 1080). It has 23
                            // regions: 22 of width w/24 from 0 to 11w/12, then one of w/12 out to
                            // the edge. With width 1920, x = 100 fails x < 80, passes x < 160, and
                            // lands in the second region, which calls fa1.
                            if (f.x < width / 2) {


                                if (f.x < width / 6) {
                                    if (f.x < width / 12) {

                                        if (f.x < width / 24) {
                                            // Each pressed region fetches its overlay image again
                                            // every frame and stretches it over the whole view,
                                            // like the background.
                                            Drawable e3m1 = getResources().getDrawable(R.drawable.e3mirror, null);
                                            e3m1.setBounds(0, 0, width, height);

                                            // Drawn only if no region that marks e3rk was held
                                            // last frame. In row 1 only the neighbouring region
                                            // from w/24 to w/12 sets e3rk.
                                            if (e3rkn == 0) {
                                                e3m1.draw(canvas);
                                            }


                                            // The held flag and play call run even when the
                                            // overlay is suppressed, so suppression changes only
                                            // the picture.
                                            E1 = 1;
                                            mi1();
                                            f3rk = 1;
                                        }


                                        // Both tests are strict, so a touch exactly at x =
                                        // width/24 falls in neither region and does nothing this
                                        // frame.
                                        if (f.x > width / 24) {
                                            Drawable f3m1 = getResources().getDrawable(R.drawable.f3mirror, null);
                                            f3m1.setBounds(0, 0, width, height);


                                            if (f3rkn == 0) {
                                                f3m1.draw(canvas);
                                            }

                                            F1 = 1;
                                            fa1();
                                            e3rk = 1;
                                            fm3rk = 1;
                                            g4rk = 1;
                                        }
                                    }


                                    if (f.x > width / 12) {
                                        if (f.x < width / 8) {
                                            Drawable g3m1 = getResources().getDrawable(R.drawable.g3mirror, null);
                                            g3m1.setBounds(0, 0, width, height);

                                            if (g3rkn == 0){
                                                g3m1.draw(canvas);
                                            }

                                            G1 = 1;
                                            sol1();
                                            f3rk = 1;
                                            fm3rk = 1;
                                            gm3rk = 1;
                                            a4rk = 1;
                                        }
                                        if (f.x > width / 8) {


                                            Drawable a3m1 = getResources().getDrawable(R.drawable.a3mirror, null);
                                            a3m1.setBounds(0, 0, width, height);

                                            if (a3rkn == 0) {
                                                a3m1.draw(canvas);
                                            }

                                            A1 = 1;
                                            la1();
                                            g3rk = 1;
                                            gm3rk = 1;
                                            am3rk = 1;
                                            b4rk = 1;
                                        }
                                    }
                                }


                                // Second sixth of the left half, w/6 to w/3. It holds four regions
                                // of w/24, chosen by testing w/4 first and then 5w/24 or 7w/24.
                                if (f.x < width / 3) {
                                    if (f.x > width / 6) {
                                        if (f.x < width / 4) {
                                            if (f.x < width * 5 / 24) {
                                                Drawable b3m1 = getResources().getDrawable(R.drawable.b3mirror, null);
                                                b3m1.setBounds(0, 0, width, height);

                                                if (b3rkn == 0) {
                                                    b3m1.draw(canvas);
                                                }

                                                B1 = 1;
                                                si1();
                                                a3rk = 1;
                                                am3rk = 1;
                                                c4rk = 1;
                                            }


                                            if (f.x > width * 5 / 24) {
                                                Drawable c4m1 = getResources().getDrawable(R.drawable.c4mirror, null);
                                                c4m1.setBounds(0, 0, width, height);

                                                if (c4rkn == 0) {
                                                    c4m1.draw(canvas);
                                                }

                                                C2 = 1;
                                                do2();
                                                b3rk = 1;
                                                cm4rk = 1;
                                                d4rk = 1;
                                            }

                                        }


                                        if (f.x > width / 4) {


                                            if (f.x < width * 7 / 24) {
                                                Drawable d4m1 = getResources().getDrawable(R.drawable.d4mirror, null);
                                                d4m1.setBounds(0, 0, width, height);

                                                if (d4rkn == 0) {
                                                    d4m1.draw(canvas);
                                                }

                                                D2 = 1;
                                                re2();
                                                c4rk = 1;
                                                cm4rk = 1;
                                                dm4rk = 1;
                                                e4rk = 1;
                                            }

                                            if (f.x > width * 7 / 24) {


                                                Drawable e4m1 = getResources().getDrawable(R.drawable.e4mirror, null);
                                                e4m1.setBounds(0, 0, width, height);

                                                if (e4rkn == 0) {
                                                    e4m1.draw(canvas);
                                                }


                                                E2 = 1;
                                                mi2();
                                                d4rk = 1;
                                                dm4rk = 1;
                                                f4rk = 1;
                                            }


                                        }
                                    }
                                }
                                // From w/3 to w/2 there are four more regions, split first at
                                // 5w/12 and then at 3w/8 or 11w/24.
                                if (f.x > width / 3) {


                                    if (f.x < width * 5 / 12) {
                                        if (f.x < width * 3 / 8) {
                                            Drawable f4m1 = getResources().getDrawable(R.drawable.f4mirror, null);
                                            f4m1.setBounds(0, 0, width, height);

                                            if (f4rkn == 0) {
                                                f4m1.draw(canvas);
                                            }


                                            F2 = 1;
                                            fa2();
                                            e4rk = 1;
                                            fm4rk = 1;
                                            g4rk = 1;
                                        }


                                        if (f.x > width * 3 / 8) {
                                            Drawable g4m1 = getResources().getDrawable(R.drawable.g4mirror, null);
                                            g4m1.setBounds(0, 0, width, height);

                                            if (g4rkn == 0) {
                                                g4m1.draw(canvas);
                                            }

                                            G2 = 1;
                                            sol2();
                                            f4rk = 1;
                                            fm4rk = 1;
                                            gm4rk = 1;
                                            a4rk = 1;
                                        }
                                    }


                                    if (f.x > width * 5 / 12) {


                                        if (f.x < width * 11 / 24) {
                                            Drawable a4m1 = getResources().getDrawable(R.drawable.a4mirror, null);
                                            a4m1.setBounds(0, 0, width, height);

                                            if (a4rkn == 0) {
                                                a4m1.draw(canvas);
                                            }

                                            A2 = 1;
                                            la2();
                                            g4rk = 1;
                                            gm4rk = 1;
                                            am4rk = 1;
                                            b5rk = 1;
                                        }

                                        if (f.x > width * 11 / 24) {
                                            Drawable b4m1 = getResources().getDrawable(R.drawable.b4mirror, null);
                                            b4m1.setBounds(0, 0, width, height);

                                            if (b4rkn == 0) {
                                                b4m1.draw(canvas);
                                            }

                                            B2 = 1;
                                            si2();
                                            a4rk = 1;
                                            am4rk = 1;
                                            c5rk = 1;
                                        }
                                    }
                                }
                            }


                            // The right half repeats the w/24 layout from w/2 up to 11w/12, using
                            // boundaries such as 13w/24 and 7w/12.
                            if (f.x > width / 2) {


                                if (f.x < width * 2 / 3) {
                                    if (f.x < width * 7 / 12) {
                                        if (f.x < width * 13 / 24) {
                                            Drawable c5m1 = getResources().getDrawable(R.drawable.c5mirror, null);
                                            c5m1.setBounds(0, 0, width, height);

                                            if (c5rkn == 0) {
                                                c5m1.draw(canvas);
                                            }

                                            C3 = 1;
                                            do3();
                                            b5rk = 1;
                                            cm5rk = 1;
                                            d5rk = 1;
                                        }
                                        if (f.x > width * 13 / 24) {
                                            Drawable d5m1 = getResources().getDrawable(R.drawable.d5mirror, null);
                                            d5m1.setBounds(0, 0, width, height);

                                            if (d5rkn == 0) {
                                                d5m1.draw(canvas);
                                            }

                                            D3 = 1;
                                            re3();
                                            c5rk = 1;
                                            cm5rk = 1;
                                            dm5rk = 1;
                                            e5rk = 1;
                                        }
                                    }
                                    if (f.x > width * 7 / 12) {


                                        if (f.x < width * 5 / 8) {
                                            Drawable e5m1 = getResources().getDrawable(R.drawable.e5mirror, null);
                                            e5m1.setBounds(0, 0, width, height);

                                            if (e5rkn == 0) {

                                                e5m1.draw(canvas);
                                            }

                                            E3 = 1;
                                            mi3();
                                            d5rk = 1;
                                            dm5rk = 1;
                                            f5rk = 1;
                                        }
                                        if (f.x > width * 5 / 8) {
                                            Drawable f5m1 = getResources().getDrawable(R.drawable.f5mirror, null);
                                            f5m1.setBounds(0, 0, width, height);

                                            if (f5rkn == 0) {
                                                f5m1.draw(canvas);
                                            }

                                            F3 = 1;
                                            fa3();
                                            e5rk = 1;
                                            fm5rk = 1;
                                            g5rk = 1;
                                        }

                                    }
                                }
                                if (f.x > width * 2 / 3) {


                                    if (f.x < width * 3 / 4) {
                                        if (f.x < width * 17 / 24) {
                                            Drawable g5m1 = getResources().getDrawable(R.drawable.g5mirror, null);
                                            g5m1.setBounds(0, 0, width, height);

                                            if (g5rkn == 0) {
                                                g5m1.draw(canvas);
                                            }

                                            G3 = 1;
                                            sol3();
                                            f5rk = 1;
                                            fm5rk = 1;
                                            gm5rk = 1;
                                            a5rk = 1;
                                        }
                                        if (f.x > width * 17 / 24) {


                                            Drawable a5m1 = getResources().getDrawable(R.drawable.a5mirror, null);
                                            a5m1.setBounds(0, 0, width, height);

                                            if (a5rkn == 0) {
                                                a5m1.draw(canvas);
                                            }

                                            A3 = 1;
                                            la3();
                                            g5rk = 1;
                                            gm5rk = 1;
                                            am5rk = 1;
                                            b5rk = 1;
                                        }
                                    }

                                    if (f.x > width * 3 / 4) {
                                        if (f.x < width * 5 / 6) {

                                            if (f.x < width * 19 / 24) {
                                                Drawable b5m1 = getResources().getDrawable(R.drawable.b5mirror, null);
                                                b5m1.setBounds(0, 0, width, height);

                                                if (b5rkn == 0) {
                                                    b5m1.draw(canvas);
                                                }

                                                B3 = 1;
                                                si3();
                                                a5rk = 1;
                                                am5rk = 1;
                                                c6rk = 1;
                                            }
                                            if (f.x > width * 19 / 24) {
                                                Drawable c6m1 = getResources().getDrawable(R.drawable.c6mirror, null);
                                                c6m1.setBounds(0, 0, width, height);

                                                if (c6rkn == 0) {
                                                    c6m1.draw(canvas);
                                                }

                                                C4 = 1;
                                                do4();
                                                b5rk = 1;
                                                cm6rk = 1;
                                                d6rk = 1;
                                            }

                                        }
                                    }

                                    // The last sixth has regions from 5w/6 to 7w/8 and from 7w/8
                                    // to 11w/12, then one double-width region from 11w/12 to the
                                    // edge, e.g. 1760 to 1920 px on a 1920 px view.
                                    if (f.x > width * 5 / 6) {
                                        if (f.x < width * 11 / 12) {
                                            if (f.x < width * 7 / 8) {
                                                Drawable d6m1 = getResources().getDrawable(R.drawable.d6mirror, null);
                                                d6m1.setBounds(0, 0, width, height);

                                                if (d6rkn == 0) {
                                                    d6m1.draw(canvas);
                                                }

                                                D4 = 1;
                                                re4();
                                                c6rk = 1;
                                                cm6rk = 1;
                                                dm6rk = 1;
                                                e6rk = 1;
                                            }

                                            if (f.x > width * 7 / 8) {
                                                Drawable e6m1 = getResources().getDrawable(R.drawable.e6mirror, null);
                                                e6m1.setBounds(0, 0, width, height);

                                                if (e6rkn == 0) {
                                                    e6m1.draw(canvas);
                                                }

                                                E4 = 1;
                                                mi4();
                                                d6rk = 1;
                                                dm6rk = 1;
                                                f6rk = 1;
                                            }


                                        }


                                        if (f.x > width * 11 / 12) {
                                            Drawable f6m1 = getResources().getDrawable(R.drawable.f6mirror, null);
                                            f6m1.setBounds(0, 0, width, height);

                                            if (f6rkn == 0) {
                                                f6m1.draw(canvas);
                                            }

                                            F4 = 1;
                                            fa4();
                                            e6rk = 1;

                                        }

                                    }


                                }
                            }
                        }

                        //row 2
                        if (f.y > height * 7 / 27) {
                            // Row 2 lies between 7/27 and 131/270 of the height (280 to 524 px at
                            // 1080). Its regions are mostly w/16 wide, 120 px at width 1920, and
                            // there are 15 of them ending at 15w/16.
                            if (f.x < width / 2) {


                                if (f.x < width / 4) {


                                    if (f.x < width / 8) {
                                        if (f.x < width / 16) {
                                            Drawable fm3m1 = getResources().getDrawable(R.drawable.fm3mirror, null);
                                            fm3m1.setBounds(0, 0, width, height);

                                            if (fm3rkn == 0) {
                                                fm3m1.draw(canvas);
                                            }

                                            Fm1 = 1;
                                            fam1();
                                            f3rk = 1;
                                            g3rk = 1;
                                        }
                                        if (f.x > width / 16) {


                                            Drawable gm3m1 = getResources().getDrawable(R.drawable.gm3mirror, null);
                                            gm3m1.setBounds(0, 0, width, height);

                                            if (gm3rkn == 0) {
                                                gm3m1.draw(canvas);
                                            }

                                            Gm1 = 1;
                                            solm1();
                                            g3rk = 1;
                                            a3rk = 1;

                                        }
                                    }


                                    if (f.x > width / 8) {
                                        if (f.x < 3 * width / 16) {
                                            Drawable am3m1 = getResources().getDrawable(R.drawable.am3mirror, null);
                                            am3m1.setBounds(0, 0, width, height);

                                            if (am3rkn == 0) {
                                                am3m1.draw(canvas);
                                            }

                                            Am1 = 1;
                                            lam1();
                                            a3rk = 1;
                                            b3rk = 1;
                                        }


                                        if (f.x > 3 * width / 16) {
                                            Drawable cm4m1 = getResources().getDrawable(R.drawable.cm4mirror, null);
                                            cm4m1.setBounds(0, 0, width, height);

                                            if (cm4rkn == 0) {
                                                cm4m1.draw(canvas);
                                            }

                                            Cm2 = 1;
                                            dom2();
                                            c4rk = 1;
                                            d4rk = 1;
                                        }
                                    }
                                }


                                if (f.x > width / 4) {

                                    if (f.x < width * 3 / 8) {

                                        if (f.x < width * 5 / 16) {
                                            Drawable dm4m1 = getResources().getDrawable(R.drawable.dm4mirror, null);
                                            dm4m1.setBounds(0, 0, width, height);

                                            if (dm4rkn == 0) {
                                                dm4m1.draw(canvas);
                                            }

                                            Dm2 = 1;
                                            rem2();
                                            d4rk = 1;
                                            e4rk = 1;
                                        }

                                        if (f.x > width * 5 / 16) {

                                            Drawable fm4m1 = getResources().getDrawable(R.drawable.fm4mirror, null);
                                            fm4m1.setBounds(0, 0, width, height);

                                            if (fm4rkn == 0) {
                                                fm4m1.draw(canvas);
                                            }

                                            Fm2 = 1;
                                            fam2();
                                            f4rk = 1;
                                            g4rk = 1;
                                        }
                                    }

                                    if (f.x > width * 3 / 8) {

                                        if (f.x < width * 7 / 16) {

                                            Drawable gm4m1 = getResources().getDrawable(R.drawable.gm4mirror, null);
                                            gm4m1.setBounds(0, 0, width, height);

                                            if (gm4rkn == 0) {
                                                gm4m1.draw(canvas);
                                            }

                                            Gm2 = 1;
                                            solm2();
                                            g4rk = 1;
                                            a4rk = 1;
                                        }

                                        if (f.x > width * 7 / 16) {
                                            Drawable am4m1 = getResources().getDrawable(R.drawable.am4mirror, null);
                                            am4m1.setBounds(0, 0, width, height);

                                            if (am4rkn == 0) {
                                                am4m1.draw(canvas);
                                            }

                                            Am2 = 1;
                                            lam2();
                                            a4rk = 1;
                                            b4rk = 1;
                                        }
                                    }


                                }
                            }


                            if (f.x > width / 2) {

                                if (f.x < width * 3 / 4) {
                                    if (f.x < width * 5 / 8) {

                                        if (f.x < width * 9 / 16) {
                                            Drawable cm5m1 = getResources().getDrawable(R.drawable.cm5mirror, null);
                                            cm5m1.setBounds(0, 0, width, height);

                                            if (cm5rkn == 0) {
                                                cm5m1.draw(canvas);
                                            }

                                            Cm3 = 1;
                                            dom3();
                                            c4rk = 1;
                                            d4rk = 1;
                                        }
                                        if (f.x > width * 9 / 16) {
                                            Drawable dm5m1 = getResources().getDrawable(R.drawable.dm5mirror, null);
                                            dm5m1.setBounds(0, 0, width, height);

                                            if (dm5rkn == 0) {
                                                dm5m1.draw(canvas);
                                            }

                                            Dm3 = 1;
                                            rem3();
                                            d4rk = 1;
                                            e4rk = 1;
                                        }
                                    }


                                    if (f.x > width * 5 / 8) {
                                        // This split falls at 17w/24 rather than at a sixteenth.
                                        // At width 1920, Fm3 spans 1200 to 1360 px and Gm3 spans
                                        // 1360 to 1440 px.
                                        if (f.x < width * 17 / 24) {

                                            Drawable fm5m1 = getResources().getDrawable(R.drawable.fm5mirror, null);
                                            fm5m1.setBounds(0, 0, width, height);

                                            if (fm5rkn == 0) {
                                                fm5m1.draw(canvas);
                                            }

                                            Fm3 = 1;
                                            fam3();
                                            f4rk = 1;
                                            g4rk = 1;
                                        }

                                        if (f.x>width*17/24){
                                            Drawable gm5m1 = getResources().getDrawable(R.drawable.gm5mirror, null);
                                            gm5m1.setBounds(0, 0, width, height);

                                            if (gm5rkn==0){
                                                gm5m1.draw(canvas);
                                            }

                                            Gm3=1;
                                            solm3();
                                            g4rk = 1;
                                            a4rk = 1;
                                        }


                                    }

                                }


                                if (f.x > width * 3 / 4) {

                                    if (f.x < width * 7 / 8) {

                                        if (f.x < width * 13 / 16) {
                                            // This region draws the bm5mirror image but is gated
                                            // by am5rkn. It sets Am3 through lam3, the same flag
                                            // and sample as row 3's leftmost region.
                                            Drawable bm5m1 = getResources().getDrawable(R.drawable.bm5mirror, null);
                                            bm5m1.setBounds(0, 0, width, height);

                                            if (am5rkn == 0) {
                                                bm5m1.draw(canvas);
                                            }

                                            Am3 = 1;
                                            lam3();
                                            a5rk = 1;
                                            b5rk = 1;
                                        }
                                        if (f.x > width * 13 / 16) {
                                            Drawable cm6m1 = getResources().getDrawable(R.drawable.cm6mirror, null);
                                            cm6m1.setBounds(0, 0, width, height);

                                            if (cm6rkn == 0) {
                                                cm6m1.draw(canvas);
                                            }

                                            Cm4 = 1;
                                            dom4();
                                            c6rk = 1;
                                            d6rk = 1;
                                        }
                                    }


                                    // From 7w/8 to 15w/16 the region sets Dm4, plays rem4 and
                                    // marks its neighbours without drawing an overlay. Any x
                                    // beyond 15w/16 in row 2 matches no region.
                                    if (f.x > width * 7 / 8) {

                                        if (f.x < width * 15 / 16) {

                                            Dm4 = 1;
                                            rem4();
                                            d6rk = 1;
                                            e6rk = 1;
                                        }
                                    }

                                }

                            }
                        }


                    }


                    //row 3

                    if (f.y > height * 131 / 270) {
                        // Row 3 spans 131/270 to 199/270 of the height (524 to 796 px at 1080).
                        // Its twelve regions are w/16 to w/8 wide. For example, Fm4 covers w/4 to
                        // 11w/32, which is 480 to 660 px at width 1920.
                        if (f.y < height * 199 / 270) {


                            if (f.x < width / 2) {


                                if (f.x < width / 4) {


                                    if (f.x < width / 8) {


                                        // Row 3 and row 4 overlays use the cr images. They are
                                        // gated by the kn flags rather than rkn, and they mark
                                        // neighbours in the k set.
                                        Drawable am3m1 = getResources().getDrawable(R.drawable.am3cr, null);
                                        am3m1.setBounds(0, 0, width, height);

                                        if (am3kn == 0) {
                                            am3m1.draw(canvas);
                                        }

                                        Am3 = 1;
                                        lam3();
                                        b3k = 1;
                                    }
                                    if (f.x > width / 8) {

                                        if (f.x < 3 * width / 16) {
                                            Drawable cm4m1 = getResources().getDrawable(R.drawable.cm4cr, null);
                                            cm4m1.setBounds(0, 0, width, height);

                                            if (cm4kn == 0) {
                                                cm4m1.draw(canvas);
                                            }

                                            Cm4 = 1;
                                            dom4();
                                            c4k = 1;
                                            d4k = 1;
                                        }


                                        if (f.x > 3 * width / 16) {
                                            Drawable dm4m1 = getResources().getDrawable(R.drawable.dm4cr, null);
                                            dm4m1.setBounds(0, 0, width, height);

                                            if (dm4kn == 0) {
                                                dm4m1.draw(canvas);
                                            }

                                            Dm4 = 1;
                                            rem4();
                                            d4k = 1;
                                            e4k = 1;
                                        }
                                    }
                                }


                                if (f.x > width / 4) {
                                    if (f.x < width * 11 / 32) {
                                        Drawable fm4m1 = getResources().getDrawable(R.drawable.fm4cr, null);
                                        fm4m1.setBounds(0, 0, width, height);

                                        if (fm4kn == 0) {
                                            fm4m1.draw(canvas);
                                        }

                                        Fm4 = 1;
                                        fam4();
                                        f4k = 1;
                                        g4k = 1;
                                    }


                                    if (f.x > width * 11 / 32) {
                                        if (f.x < width * 13 / 32) {
                                            Drawable gm4m1 = getResources().getDrawable(R.drawable.gm4cr, null);
                                            gm4m1.setBounds(0, 0, width, height);

                                            if (gm4kn == 0) {
                                                gm4m1.draw(canvas);
                                            }

                                            Gm4 = 1;
                                            solm4();
                                            g4k = 1;
                                            a4k = 1;
                                        }


                                        if (f.x > width * 13 / 32) {
                                            Drawable am4m1 = getResources().getDrawable(R.drawable.am4cr, null);
                                            am4m1.setBounds(0, 0, width, height);

                                            if (am4kn == 0) {
                                                am4m1.draw(canvas);
                                            }

                                            Am4 = 1;
                                            lam4();
                                            a4k = 1;
                                            b4k = 1;
                                        }

                                    }

                                }


                            }


                            if (f.x > width / 2) {


                                if (f.x < width * 3 / 4) {

                                    if (f.x < width * 19 / 32) {

                                        Drawable cm5m1 = getResources().getDrawable(R.drawable.cm5cr, null);
                                        cm5m1.setBounds(0, 0, width, height);

                                        if (cm5kn == 0) {
                                            cm5m1.draw(canvas);
                                        }

                                        Cm5 = 1;
                                        dom5();
                                        c5k = 1;
                                        d5k = 1;
                                    }
                                    if (f.x > width * 19 / 32) {

                                        if (f.x < width * 21 / 32) {
                                            Drawable dm5m1 = getResources().getDrawable(R.drawable.dm5cr, null);
                                            dm5m1.setBounds(0, 0, width, height);

                                            if (dm5kn == 0) {
                                                dm5m1.draw(canvas);
                                            }

                                            Dm5 = 1;
                                            rem5();
                                            d5k = 1;
                                            e5k = 1;
                                        }
                                        if (f.x > width * 21 / 32) {

                                            Drawable fm5m1 = getResources().getDrawable(R.drawable.fm5cr, null);
                                            fm5m1.setBounds(0, 0, width, height);

                                            if (fm5kn == 0) {
                                                fm5m1.draw(canvas);
                                            }

                                            Fm5 = 1;
                                            fam5();
                                            f5k = 1;
                                            g5k = 1;
                                        }

                                    }

                                }


                                if (f.x > width * 3 / 4) {

                                    if (f.x < width * 13 / 16) {

                                        Drawable gm5m1 = getResources().getDrawable(R.drawable.gm5cr, null);
                                        gm5m1.setBounds(0, 0, width, height);

                                        if (gm5kn == 0) {
                                            gm5m1.draw(canvas);
                                        }

                                        Gm5 = 1;
                                        solm5();
                                        g5k = 1;
                                        a5k = 1;
                                    }


                                    if (f.x > width * 13 / 16) {


                                        if (f.x < width * 29 / 32) {


                                            Drawable am5m1 = getResources().getDrawable(R.drawable.bm5cr, null);
                                            am5m1.setBounds(0, 0, width, height);

                                            if (am5kn == 0) {
                                                am5m1.draw(canvas);
                                            }

                                            Am5 = 1;
                                            lam5();
                                            a5k = 1;
                                            b5k = 1;
                                        }

                                        if (f.x > width * 29 / 32) {

                                            Drawable cm6m1 = getResources().getDrawable(R.drawable.cm6cr, null);
                                            cm6m1.setBounds(0, 0, width, height);

                                            if (cm6kn == 0) {
                                                cm6m1.draw(canvas);
                                            }

                                            Cm6 = 1;
                                            dom6();
                                            c6k = 1;
                                        }

                                    }

                                }


                            }


                        }
                    }


                    //row 4


                    if (f.y > height * 199 / 270) {

                        // Row 4 is everything below 199/270 of the height, split into sixteen
                        // equal regions of w/16. With width 1920, x = 700 passes x > 480, x < 720
                        // and x > 600, so it lands in the G4 region and calls sol4.
                        if (f.x < width / 2) {


                            if (f.x < width / 4) {


                                if (f.x < width / 8) {

                                    if (f.x < width / 16) {
                                        Drawable b3m1 = getResources().getDrawable(R.drawable.b3cr, null);
                                        b3m1.setBounds(0, 0, width, height);

                                        if (b3kn == 0) {
                                            b3m1.draw(canvas);
                                        }

                                        // This region shares B3 and si3 with row 1's region from
                                        // 3w/4 to 19w/24, so one sample answers both places.
                                        B3 = 1;
                                        si3();
                                        am3k = 1;
                                        c4k = 1;
                                    }
                                    if (f.x > width / 16) {


                                        Drawable c4m1 = getResources().getDrawable(R.drawable.c4cr, null);
                                        c4m1.setBounds(0, 0, width, height);

                                        if (c4kn == 0) {
                                            c4m1.draw(canvas);
                                        }

                                        C4 = 1;
                                        do4();
                                        b4k = 1;
                                        cm4k = 1;
                                        cm4k = 1;
                                    }
                                }


                                if (f.x > width / 8) {


                                    if (f.x < 3 * width / 16) {
                                        Drawable d4m1 = getResources().getDrawable(R.drawable.d4cr, null);
                                        d4m1.setBounds(0, 0, width, height);

                                        if (d4kn == 0) {
                                            d4m1.draw(canvas);
                                        }

                                        D4 = 1;
                                        re4();
                                        c4k = 1;
                                        cm4k = 1;
                                        dm4k = 1;
                                        e4k = 1;
                                    }


                                    if (f.x > 3 * width / 16) {
                                        Drawable e4m1 = getResources().getDrawable(R.drawable.e4cr, null);
                                        e4m1.setBounds(0, 0, width, height);

                                        if (e4kn == 0) {
                                            e4m1.draw(canvas);
                                        }

                                        E4 = 1;
                                        mi4();
                                        d4k = 1;
                                        dm4k = 1;
                                        f4k = 1;
                                    }
                                }

                            }


                            if (f.x > width / 4) {

                                if (f.x < width * 3 / 8) {

                                    if (f.x < width * 5 / 16) {

                                        Drawable f4m1 = getResources().getDrawable(R.drawable.f4cr, null);
                                        f4m1.setBounds(0, 0, width, height);

                                        if (f4kn == 0) {
                                            f4m1.draw(canvas);
                                        }

                                        F4 = 1;
                                        fa4();
                                        e4k = 1;
                                        fm4k = 1;
                                        g4k = 1;
                                    }

                                    if (f.x > width * 5 / 16) {


                                        Drawable g4m1 = getResources().getDrawable(R.drawable.g4cr, null);
                                        g4m1.setBounds(0, 0, width, height);

                                        if (g4kn == 0) {
                                            g4m1.draw(canvas);
                                        }

                                        G4 = 1;
                                        sol4();
                                        f4k = 1;
                                        fm4k = 1;
                                        gm4k = 1;
                                        a4k = 1;
                                    }

                                }


                                if (f.x > width * 3 / 8) {


                                    if (f.x < width * 7 / 16) {
                                        Drawable a4m1 = getResources().getDrawable(R.drawable.a4cr, null);
                                        a4m1.setBounds(0, 0, width, height);

                                        if (a4kn == 0) {
                                            a4m1.draw(canvas);
                                        }

                                        A4 = 1;
                                        la4();
                                        g4k = 1;
                                        gm4k = 1;
                                        am4k = 1;
                                        b4k = 1;
                                    }

                                    if (f.x > width * 7 / 16) {
                                        Drawable b4m1 = getResources().getDrawable(R.drawable.b4cr, null);
                                        b4m1.setBounds(0, 0, width, height);

                                        if (b4kn == 0) {
                                            b4m1.draw(canvas);
                                        }

                                        B4 = 1;
                                        si4();
                                        a4k = 1;
                                        am4k = 1;
                                        c5k = 1;
                                    }
                                }

                            }
                        }


                        if (f.x > width / 2) {


                            if (f.x < width * 3 / 4) {

                                if (f.x < width * 5 / 8) {

                                    if (f.x < width * 9 / 16) {
                                        Drawable c5m1 = getResources().getDrawable(R.drawable.c5cr, null);
                                        c5m1.setBounds(0, 0, width, height);

                                        if (c5kn == 0) {
                                            c5m1.draw(canvas);
                                        }

                                        C5 = 1;
                                        do5();
                                        b5k = 1;
                                        cm5k = 1;
                                        d5k = 1;
                                    }

                                    if (f.x > width * 9 / 16) {


                                        Drawable d5m1 = getResources().getDrawable(R.drawable.d5cr, null);
                                        d5m1.setBounds(0, 0, width, height);

                                        if (d5kn == 0) {
                                            d5m1.draw(canvas);
                                        }

                                        D5 = 1;
                                        re5();
                                        c5k = 1;
                                        cm5k = 1;
                                        dm5k = 1;
                                        e5k = 1;
                                    }
                                }

                                if (f.x > width * 5 / 8) {

                                    if (f.x < width * 11 / 16) {
                                        Drawable e5m1 = getResources().getDrawable(R.drawable.e5cr, null);
                                        e5m1.setBounds(0, 0, width, height);

                                        if (e5kn == 0) {
                                            e5m1.draw(canvas);
                                        }

                                        // Here the neighbour marks come before the held flag and
                                        // play call. Order inside a region does not change the
                                        // result, since none of these statements reads the values
                                        // the others write.
                                        d5k = 1;
                                        dm5k = 1;
                                        f5k = 1;
                                        E5 = 1;
                                        mi5();
                                    }

                                    if (f.x > width * 11 / 16) {
                                        Drawable f5m1 = getResources().getDrawable(R.drawable.f5cr, null);
                                        f5m1.setBounds(0, 0, width, height);

                                        if (f5kn == 0) {
                                            f5m1.draw(canvas);
                                        }

                                        e5k = 1;
                                        fm5k = 1;
                                        gm5k = 1;
                                        g5k = 1;
                                        F5 = 1;
                                        fa5();
                                    }

                                }

                            }


                            if (f.x > width * 3 / 4) {

                                if (f.x < width * 7 / 8) {

                                    if (f.x < width * 13 / 16) {

                                        Drawable g5m1 = getResources().getDrawable(R.drawable.g5cr, null);
                                        g5m1.setBounds(0, 0, width, height);

                                        if (g5kn == 0) {
                                            g5m1.draw(canvas);
                                        }

                                        f5k = 1;
                                        fm5k = 1;
                                        gm5k = 1;
                                        a5k = 1;
                                        G5 = 1;
                                        sol5();
                                    }


                                    if (f.x > width * 13 / 16) {


                                        Drawable a5m1 = getResources().getDrawable(R.drawable.a5cr, null);
                                        a5m1.setBounds(0, 0, width, height);

                                        if (a5kn == 0) {
                                            a5m1.draw(canvas);
                                        }

                                        g5k = 1;
                                        gm5k = 1;
                                        am5k = 1;
                                        b5k = 1;
                                        A5 = 1;
                                        la5();
                                    }

                                }

                                if (f.x > width * 7 / 8) {

                                    if (f.x < width * 15 / 16) {


                                        Drawable b5m1 = getResources().getDrawable(R.drawable.b5cr, null);
                                        b5m1.setBounds(0, 0, width, height);

                                        if (b5kn == 0) {
                                            b5m1.draw(canvas);
                                        }

                                        a5k = 1;
                                        am5k = 1;
                                        c6k = 1;
                                        B5 = 1;
                                        si5();
                                    }

                                    if (f.x > width * 15 / 16) {


                                        Drawable c6m1 = getResources().getDrawable(R.drawable.c6cr, null);
                                        c6m1.setBounds(0, 0, width, height);

                                        if (c6kn == 0) {
                                            c6m1.draw(canvas);
                                        }

                                        b5k = 1;
                                        cm6k = 1;
                                        C6 = 1;
                                        do6();
                                    }

                                }

                            }

                        }


                    }

                }

            }

            // Publish this frame's held flags as the gates for the next frame. Example: G4 pressed
            // in frame 1 plays because g4l was 0. It stays silent in frame 2 while held, g4l falls
            // to 0 in frame 3 after release, and a press in frame 4 plays again.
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
            cm6l = Cm6;


            // Copy this frame's neighbour marks into the kn/rkn sets that gate overlay drawing.
            // Suppression therefore always trails the touches by exactly one frame.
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


        }
        // Unconditional redraw request. loader() is called only from onDraw, so without this the
        // load stages would advance only when a touch triggered a redraw.
        invalidate();
    }





    private void initView(){


    }

    /**
     * Plays slot 1, loaded by the first stage, for row 1's leftmost region (x < w/24). The
     * arguments are full left and right volume, priority 1, no loop and normal rate. The gate
     * closes right after the call.
     */
    private void mi1(){
        if (e1l<1){
            soundPool.play(sounds[e1p], 1,1,1,0,1);
            e1l=1;
        }
    }
    /**
     * Slot 2; reached only from row 1, w/24 to w/12. A second finger in the same region during
     * this frame stays silent because the gate is already 1.
     */
    private void fa1() {
        if (f1l<1){
            soundPool.play(sounds[f1p], 1,1,1,0,1);
            f1l=1;
        }
    }

    /**
     * Slot 3; reached only from row 2's first region, x < w/16.
     */
    private void fam1() {
        if (fm1l<1){
            soundPool.play(sounds[fm1p], 1,1,1,0,1);
            fm1l=1;
        }
    }

    /**
     * Slot 4; reached only from row 1, w/12 to w/8.
     */
    private void sol1() {
        if (g1l<1){
            soundPool.play(sounds[g1p], 1,1,1,0,1);
            g1l=1;
        }
    }

    /**
     * Slot 5; reached only from row 2, w/16 to w/8.
     */
    private void solm1() {
        if (gm1l<1){
            soundPool.play(sounds[gm1p], 1,1,1,0,1);
            gm1l=1;
        }
    }

    /**
     * Slot 6; reached only from row 1, w/8 to w/6.
     */
    private void la1() {
        if (a1l<1){
            soundPool.play(sounds[a1p], 1,1,1,0,1);
            a1l=1;
        }
    }

    /**
     * Slot 7; reached only from row 2, w/8 to 3w/16.
     */
    private void lam1() {
        if (am1l<1){
            soundPool.play(sounds[am1p], 1,1,1,0,1);
            am1l=1;
        }
    }

    /**
     * Slot 8; reached only from row 1, w/6 to 5w/24.
     */
    private void si1() {
        if (b1l<1){
            soundPool.play(sounds[b1p], 1,1,1,0,1);
            b1l=1;
        }
    }

    /**
     * Slot 9; reached only from row 1, 5w/24 to w/4, e.g. 400 to 480 px at width 1920.
     */
    private void do2() {
        if (c2l<1){
            soundPool.play(sounds[c2p], 1,1,1,0,1);
            c2l=1;
        }
    }

    /**
     * Slot 10; reached only from row 2, 3w/16 to w/4.
     */
    private void dom2() {
        if (cm2l<1){
            soundPool.play(sounds[cm2p], 1,1,1,0,1);
            cm2l=1;
        }
    }

    /**
     * Slot 11; reached only from row 1, w/4 to 7w/24.
     */
    private void re2() {
        if (d2l<1){
            soundPool.play(sounds[d2p], 1,1,1,0,1);
            d2l=1;
        }
    }

    /**
     * Slot 12, the last of the twelve queued by the first stage; reached only from row 2, w/4 to
     * 5w/16.
     */
    private void rem2() {
        if (dm2l<1){
            soundPool.play(sounds[dm2p], 1,1,1,0,1);
            dm2l=1;
        }
    }

    /**
     * Slot 13, the first queued by the second stage; reached only from row 1, 7w/24 to w/3.
     */
    private void mi2() {
        if (e2l<1){
            soundPool.play(sounds[e2p], 1,1,1,0,1);
            e2l=1;
        }
    }

    /**
     * Slot 14; reached only from row 1, w/3 to 3w/8.
     */
    private void fa2() {
        if (f2l<1){
            soundPool.play(sounds[f2p], 1,1,1,0,1);
            f2l=1;
        }
    }

    /**
     * Slot 15; reached only from row 2, 5w/16 to 3w/8.
     */
    private void fam2() {
        if (fm2l<1){
            soundPool.play(sounds[fm2p], 1,1,1,0,1);
            fm2l=1;
        }
    }

    /**
     * Slot 16; reached only from row 1, 3w/8 to 5w/12.
     */
    private void sol2() {
        if (g2l<1){
            soundPool.play(sounds[g2p], 1,1,1,0,1);
            g2l=1;
        }
    }

    /**
     * Slot 17; reached only from row 2, 3w/8 to 7w/16.
     */
    private void solm2() {
        if (gm2l<1){
            soundPool.play(sounds[gm2p], 1,1,1,0,1);
            gm2l=1;
        }
    }

    /**
     * Slot 18; reached only from row 1, 5w/12 to 11w/24.
     */
    private void la2() {
        if (a2l<1){
            soundPool.play(sounds[a2p], 1,1,1,0,1);
            a2l=1;
        }
    }

    /**
     * Slot 19; reached only from row 2, 7w/16 to w/2.
     */
    private void lam2() {
        if (am2l<1){
            soundPool.play(sounds[am2p], 1,1,1,0,1);
            am2l=1;
        }
    }

    /**
     * Slot 20; reached only from row 1, 11w/24 to w/2.
     */
    private void si2() {
        if (b2l<1){
            soundPool.play(sounds[b2p], 1,1,1,0,1);
            b2l=1;
        }
    }

    /**
     * Slot 21; reached only from row 1, w/2 to 13w/24.
     */
    private void do3() {
        if (c3l<1){
            soundPool.play(sounds[c3p], 1,1,1,0,1);
            c3l=1;
        }
    }
    /**
     * Slot 22; reached only from row 2, w/2 to 9w/16.
     */
    private void dom3() {
        if (cm3l<1){
            soundPool.play(sounds[cm3p], 1,1,1,0,1);
            cm3l=1;
        }
    }

    /**
     * Slot 23; reached only from row 1, 13w/24 to 7w/12.
     */
    private void re3() {
        if (d3l<1){
            soundPool.play(sounds[d3p], 1,1,1,0,1);
            d3l=1;
        }
    }

    /**
     * Slot 24; reached only from row 2, 9w/16 to 5w/8.
     */
    private void rem3() {
        if (dm3l<1){
            soundPool.play(sounds[dm3p], 1,1,1,0,1);
            dm3l=1;
        }
    }

    /**
     * Slot 25; reached only from row 1, 7w/12 to 5w/8.
     */
    private void mi3() {
        if (e3l<1){
            soundPool.play(sounds[e3p], 1,1,1,0,1);
            e3l=1;
        }
    }

    /**
     * Slot 26; reached only from row 1, 5w/8 to 2w/3.
     */
    private void fa3() {
        if (f3l<1){
            soundPool.play(sounds[f3p], 1,1,1,0,1);
            f3l=1;
        }
    }

    /**
     * Slot 27; reached only from row 2, 5w/8 to 17w/24.
     */
    private void fam3() {
        if (fm3l<1){
            soundPool.play(sounds[fm3p], 1,1,1,0,1);
            fm3l=1;
        }

    }

    /**
     * Slot 28, the last queued by the second stage; reached only from row 1, 2w/3 to 17w/24.
     */
    private void sol3() {
        if (g3l<1){
            soundPool.play(sounds[g3p], 1,1,1,0,1);
            g3l=1;
        }
    }

    /**
     * Slot 29, the first queued by the third stage; reached only from row 2, 17w/24 to 3w/4.
     */
    private void solm3() {
        if (gm3l<1){
            soundPool.play(sounds[gm3p], 1,1,1,0,1);
            gm3l=1;
        }
    }

    /**
     * Slot 30; reached only from row 1, 17w/24 to 3w/4.
     */
    private void la3() {
        if (a3l<1){
            soundPool.play(sounds[a3p], 1,1,1,0,1);
            a3l=1;
        }
    }

    /**
     * Slot 31, with two callers: row 2 from 3w/4 to 13w/16 and row 3 for x < w/8. Both share am3l,
     * so touching both in one frame plays the sample once.
     */
    private void lam3() {
        if (am3l<1){
            soundPool.play(sounds[am3p], 1,1,1,0,1);
            am3l=1;
        }
    }

    /**
     * Slot 32, reached from row 1 (3w/4 to 19w/24) and row 4 (x < w/16) through the shared gate
     * b3l.
     */
    private void si3() {
        if (b3l<1){
            soundPool.play(sounds[b3p], 1,1,1,0,1);
            b3l=1;
        }
    }
    /**
     * Slot 33, reached from row 1 (19w/24 to 5w/6) and row 4 (w/16 to w/8).
     */
    private void do4() {
        if (c4l<1){
            soundPool.play(sounds[c4p], 1,1,1,0,1);
            c4l=1;
        }
    }

    /**
     * Slot 34, reached from row 2 (13w/16 to 7w/8) and row 3 (w/8 to 3w/16).
     */
    private void dom4() {
        if (cm4l<1){
            soundPool.play(sounds[cm4p], 1,1,1,0,1);
            cm4l=1;
        }
    }

    /**
     * Slot 35, reached from row 1 (5w/6 to 7w/8) and row 4 (w/8 to 3w/16).
     */
    private void re4() {
        if (d4l<1){
            soundPool.play(sounds[d4p], 1,1,1,0,1);
            d4l=1;
        }
    }

    /**
     * Slot 36, reached from row 2 (7w/8 to 15w/16, which draws no overlay) and row 3 (3w/16 to
     * w/4).
     */
    private void rem4() {
        if (dm4l<1){
            soundPool.play(sounds[dm4p], 1,1,1,0,1);
            dm4l=1;
        }
    }

    /**
     * Slot 37, reached from row 1 (7w/8 to 11w/12) and row 4 (3w/16 to w/4).
     */
    private void mi4() {
        if (e4l<1){
            soundPool.play(sounds[e4p], 1,1,1,0,1);
            e4l=1;
        }
    }

    /**
     * Slot 38, reached from row 1's double-width region beyond 11w/12 and from row 4, w/4 to
     * 5w/16.
     */
    private void fa4() {
        if (f4l<1){
            soundPool.play(sounds[f4p], 1,1,1,0,1);
            f4l=1;
        }
    }
     /**
      * Slot 39; reached only from row 3, w/4 to 11w/32.
      */
     private void fam4() {
        if (fm4l<1){
            soundPool.play(sounds[fm4p], 1,1,1,0,1);
            fm4l=1;
        }
    }

    /**
     * Slot 40; reached only from row 4, 5w/16 to 3w/8.
     */
    private void sol4() {
        if (g4l<1){
            soundPool.play(sounds[g4p], 1,1,1,0,1);
            g4l=1;
        }
    }

    /**
     * Slot 41; reached only from row 3, 11w/32 to 13w/32.
     */
    private void solm4() {
        if (gm4l<1){
            soundPool.play(sounds[gm4p], 1,1,1,0,1);
            gm4l=1;
        }
    }

    /**
     * Slot 42; reached only from row 4, 3w/8 to 7w/16.
     */
    private void la4() {
        if (a4l<1){
            soundPool.play(sounds[a4p], 1,1,1,0,1);
            a4l=1;
        }
    }

    /**
     * Slot 43, the last queued by the third stage; reached only from row 3, 13w/32 to w/2.
     */
    private void lam4() {
        if (am4l<1){
            soundPool.play(sounds[am4p], 1,1,1,0,1);
            am4l=1;
        }
    }

    /**
     * Slot 44, the first queued by the fourth stage; reached only from row 4, 7w/16 to w/2.
     */
    private void si4() {
        if (b4l<1){
            soundPool.play(sounds[b4p], 1,1,1,0,1);
            b4l=1;
        }
    }
    /**
     * Slot 45; reached only from row 4, w/2 to 9w/16.
     */
    private void do5() {
        if (c5l<1){
            soundPool.play(sounds[c5p], 1,1,1,0,1);
            c5l=1;
        }
    }

    /**
     * Slot 46; reached only from row 3, w/2 to 19w/32.
     */
    private void dom5() {
        if (cm5l<1){
            soundPool.play(sounds[cm5p], 1,1,1,0,1);
            cm5l=1;
        }
    }

    /**
     * Slot 47; reached only from row 4, 9w/16 to 5w/8.
     */
    private void re5() {
        if (d5l<1){
            soundPool.play(sounds[d5p], 1,1,1,0,1);
            d5l=1;
        }
    }

    /**
     * Slot 48; reached only from row 3, 19w/32 to 21w/32.
     */
    private void rem5() {
        if (dm5l<1){
            soundPool.play(sounds[dm5p], 1,1,1,0,1);
            dm5l=1;
        }
    }

    /**
     * Slot 49; reached only from row 4, 5w/8 to 11w/16.
     */
    private void mi5() {
        if (e5l<1){
            soundPool.play(sounds[e5p], 1,1,1,0,1);
            e5l=1;
        }
    }

    /**
     * Slot 50; reached only from row 4, 11w/16 to 3w/4.
     */
    private void fa5() {
        if (f5l<1){
            soundPool.play(sounds[f5p], 1,1,1,0,1);
            f5l=1;
        }
    }

    /**
     * Slot 51; reached only from row 3, 21w/32 to 3w/4.
     */
    private void fam5() {
        if (fm5l<1){
            soundPool.play(sounds[fm5p], 1,1,1,0,1);
            fm5l=1;
        }
    }

    /**
     * Slot 52; reached only from row 4, 3w/4 to 13w/16.
     */
    private void sol5() {
        if (g5l<1){
            soundPool.play(sounds[g5p], 1,1,1,0,1);
            g5l=1;
        }
    }

    /**
     * Slot 53; reached only from row 3, 3w/4 to 13w/16.
     */
    private void solm5() {
        if (gm5l<1){
            soundPool.play(sounds[gm5p], 1,1,1,0,1);
            gm5l=1;
        }
    }

    /**
     * Slot 54; reached only from row 4, 13w/16 to 7w/8.
     */
    private void la5() {
        if (a5l<1){
            soundPool.play(sounds[a5p], 1,1,1,0,1);
            a5l=1;
        }
    }

    /**
     * Slot 55; reached only from row 3, 13w/16 to 29w/32.
     */
    private void lam5() {
        if (am5l<1){
            soundPool.play(sounds[am5p], 1,1,1,0,1);
            am5l=1;
        }
    }

    /**
     * Slot 56; reached only from row 4, 7w/8 to 15w/16.
     */
    private void si5() {
        if (b5l<1){
            soundPool.play(sounds[b5p], 1,1,1,0,1);
            b5l=1;
        }
    }
    /**
     * Slot 57, whose load completion switches the view to the keyboard; reached only from row 4,
     * beyond 15w/16.
     */
    private void do6() {
        if (c6l<1){
            soundPool.play(sounds[c6p], 1,1,1,0,1);
            c6l=1;
        }
    }

    /**
     * Slot 58; reached only from row 3, beyond 29w/32.
     */
    private void dom6() {
        if (cm6l<1){
            soundPool.play(sounds[cm6p], 1,1,1,0,1);
            cm6l=1;
        }
    }






    /**
     * Called once per keyboard frame in portrait, before the background is drawn.
     */
    private void vertView(Canvas canvas){

    }

    /**
     * Called once per frame while not loaded and in landscape. It draws the current stage's
     * percentage and launches that stage once. The time is measured from tempoLoaderStart, so
     * after a stage finishes the next one waits just over 5 ms before it starts.
     */
    private void loader(Canvas canvas){
        tempoLoaderDifference = System.currentTimeMillis()-tempoLoaderStart;

        // Stage 0 queues slots 1 to 12. Raising loaderlev1 to 1 right after the launch means later
        // frames only redraw the text.
        if (loader==0){


            canvas.drawText("Loading... 10%", 10, 40, textPaint1);

            if(tempoLoaderDifference>5&&loaderlev1==0){


                ciclon=0;
                new AsincClass().execute();

                loaderlev1=1;
            }
        }

        // Elapsed time is recomputed before each stage test. Only the block matching the current
        // value of loader draws and launches anything.
        tempoLoaderDifference = System.currentTimeMillis()-tempoLoaderStart;


        // Stage 1 can start only after the first task's onPostExecute has set loader to 1, so no
        // two stages run at once. It queues slots 13 to 28.
        if (loader==1){

            canvas.drawText("Loading... 50%", 10, 40, textPaint1);


            if(tempoLoaderDifference>5&&loaderlev1==1){

                ciclon=1;
                new AsincClass2().execute();
                loaderlev1=2;
            }

        }

        tempoLoaderDifference = System.currentTimeMillis()-tempoLoaderStart;

        // Stage 2 queues slots 29 to 43 once the second task has finished and set loader to 2.
        if (loader==2){

            canvas.drawText("Loading... 70%", 10, 40, textPaint1);


            if(tempoLoaderDifference>5&&loaderlev1==2){
                ciclon=2;
                new AsincClass3().execute();
                loaderlev1=3;
            }
        }

        tempoLoaderDifference = System.currentTimeMillis()-tempoLoaderStart;

        // The final stage. Its task leaves loader at 3, so this text stays on screen until the
        // load listener sets loaded and onDraw stops calling loader().
        if (loader==3){

            canvas.drawText("Loading... 90%", 10, 40, textPaint1);


            if(tempoLoaderDifference>5&&loaderlev1==3){
                ciclon=3;

                new AsincClass4().execute();
                loaderlev1=4;
            }
        }

    }


    /**
     * First load stage. Its load calls run off the UI thread. Back on the UI thread, onPostExecute
     * stamps the finish time and sets loader to 1, so the next frame's loader() call launches the
     * second stage.
     */
    private class AsincClass extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Back may release and clear the pool while this runs; a released pool loads nothing.
            SoundPool soundPool = piano1C.this.soundPool;
            if (soundPool == null) return null;

            // Each load returns a sample id, stored in the slot the constructor numbered for that
            // note. The play methods read it back by the same index.
            sounds[e1p] = soundPool.load(mcontext, R.raw.e1, 1);
            sounds[f1p] = soundPool.load(mcontext, R.raw.f1, 1);
            sounds[fm1p] = soundPool.load(mcontext, R.raw.fm1, 1);
            sounds[g1p] = soundPool.load(mcontext, R.raw.g1, 1);
            sounds[gm1p] = soundPool.load(mcontext, R.raw.gm1, 1);
            sounds[a1p] = soundPool.load(mcontext, R.raw.a1, 1);
            sounds[am1p] = soundPool.load(mcontext, R.raw.am1, 1);
            sounds[b1p] = soundPool.load(mcontext, R.raw.b1, 1);

            sounds[c2p] = soundPool.load(mcontext, R.raw.c2, 1);
            sounds[cm2p] = soundPool.load(mcontext, R.raw.cm2, 1);
            sounds[d2p] = soundPool.load(mcontext, R.raw.d2, 1);
            sounds[dm2p] = soundPool.load(mcontext, R.raw.dm2, 1);


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // The finish time is stamped before loader changes, so the next stage's 5 ms wait is
            // counted from this moment.
            tempoLoaderStart= System.currentTimeMillis();
            loader=1;

        }
    }

    /**
     * Second load stage: 16 samples for slots 13 to 28, after which onPostExecute sets loader to
     * 2.
     */
    private class AsincClass2 extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Back may release and clear the pool while this runs; a released pool loads nothing.
            SoundPool soundPool = piano1C.this.soundPool;
            if (soundPool == null) return null;

            sounds[e2p] = soundPool.load(mcontext, R.raw.e2, 1);
            sounds[f2p] = soundPool.load(mcontext, R.raw.f2, 1);
            sounds[fm2p] = soundPool.load(mcontext, R.raw.fm2, 1);
            sounds[g2p] = soundPool.load(mcontext, R.raw.g2, 1);
            sounds[gm2p] = soundPool.load(mcontext, R.raw.gm2, 1);
            sounds[a2p] = soundPool.load(mcontext, R.raw.a2, 1);
            sounds[am2p] = soundPool.load(mcontext, R.raw.am2, 1);
            sounds[b2p] = soundPool.load(mcontext, R.raw.b2, 1);
            sounds[c3p] = soundPool.load(mcontext, R.raw.c3, 1);
            sounds[cm3p] = soundPool.load(mcontext, R.raw.cm3, 1);
            sounds[d3p] = soundPool.load(mcontext, R.raw.d3, 1);
            sounds[dm3p] = soundPool.load(mcontext, R.raw.dm3, 1);
            sounds[e3p] = soundPool.load(mcontext, R.raw.e3, 1);
            sounds[f3p] = soundPool.load(mcontext, R.raw.f3, 1);
            sounds[fm3p] = soundPool.load(mcontext, R.raw.fm3, 1);
            sounds[g3p] = soundPool.load(mcontext, R.raw.g3, 1);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Same handoff as the first stage. The timestamp restarts the short wait, and loader =
            // 2 makes loader() launch the third stage.
            tempoLoaderStart= System.currentTimeMillis();
            loader=2;

        }
    }

    /**
     * Third load stage: 15 samples for slots 29 to 43, after which onPostExecute sets loader to 3.
     */
    private class AsincClass3 extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Back may release and clear the pool while this runs; a released pool loads nothing.
            SoundPool soundPool = piano1C.this.soundPool;
            if (soundPool == null) return null;

            sounds[gm3p] = soundPool.load(mcontext, R.raw.gm3, 1);
            sounds[a3p] = soundPool.load(mcontext, R.raw.a3, 1);
            sounds[am3p] = soundPool.load(mcontext, R.raw.am3, 1);
            sounds[b3p] = soundPool.load(mcontext, R.raw.b3, 1);

            sounds[c4p] = soundPool.load(mcontext, R.raw.c4, 1);
            sounds[cm4p] = soundPool.load(mcontext, R.raw.cm4, 1);
            sounds[d4p] = soundPool.load(mcontext, R.raw.d4, 1);
            sounds[dm4p] = soundPool.load(mcontext, R.raw.dm4, 1);
            sounds[e4p] = soundPool.load(mcontext, R.raw.e4, 1);
            sounds[f4p] = soundPool.load(mcontext, R.raw.f4, 1);
            sounds[fm4p] = soundPool.load(mcontext, R.raw.fm4, 1);
            sounds[g4p] = soundPool.load(mcontext, R.raw.g4, 1);
            sounds[gm4p] = soundPool.load(mcontext, R.raw.gm4, 1);
            sounds[a4p] = soundPool.load(mcontext, R.raw.a4, 1);
            sounds[am4p] = soundPool.load(mcontext, R.raw.am4, 1);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            tempoLoaderStart= System.currentTimeMillis();
            // This is the last stage number loader() acts on, because the fourth task's
            // onPostExecute does not change loader.
            loader=3;

        }
    }

    /**
     * Stage 3: queues the 15 samples for slots 44 to 58. Each load call returns an id at once, and
     * SoundPool reports completion later through the listener set in the constructor.
     */
    private class AsincClass4 extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Back may release and clear the pool while this runs; a released pool loads nothing.
            SoundPool soundPool = piano1C.this.soundPool;
            if (soundPool == null) return null;

            // The listener compares each finished id with sounds[c6p], and that slot is filled
            // only by the final call in this list.
            sounds[b4p] = soundPool.load(mcontext, R.raw.b4, 1);
            sounds[c5p] = soundPool.load(mcontext, R.raw.c5, 1);
            sounds[cm5p] = soundPool.load(mcontext, R.raw.cm5, 1);
            sounds[d5p] = soundPool.load(mcontext, R.raw.d5, 1);
            sounds[dm5p] = soundPool.load(mcontext, R.raw.dm5, 1);
            sounds[e5p] = soundPool.load(mcontext, R.raw.e5, 1);
            sounds[f5p] = soundPool.load(mcontext, R.raw.f5, 1);
            sounds[fm5p] = soundPool.load(mcontext, R.raw.fm5, 1);
            sounds[g5p] = soundPool.load(mcontext, R.raw.g5, 1);
            sounds[gm5p] = soundPool.load(mcontext, R.raw.gm5, 1);
            sounds[a5p] = soundPool.load(mcontext, R.raw.a5, 1);
            sounds[am5p] = soundPool.load(mcontext, R.raw.am5, 1);
            sounds[b5p] = soundPool.load(mcontext, R.raw.b5, 1);
            sounds[cm6p] = soundPool.load(mcontext, R.raw.cm6, 1);
            sounds[c6p] = soundPool.load(mcontext, R.raw.c6, 1); // last file loaded

            return null;
        }

        /**
         * Neither loader nor tempoLoaderStart is changed here, and loaded is not set. The switch
         * to the keyboard waits for the load listener to report the sample in slot c6p.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

        }
    }




}
