/*
 * Turns the view into a multi-touch instrument. Each finger in the lower two bands picks a key by
 * position, draws that key's overlay and starts, mutes or unmutes a SoundPool sample, while a
 * finger in the top band sets the shared control values. Until loading ends, onDraw shows a
 * loading image and, in landscape, loader() chains four AsyncTasks that queue samples into a
 * static pool, and the load listener then sets loaded. onDraw redraws itself every frame from the
 * pointer map that onTouchEvent keeps, and the per-key flags set in one frame become the latches
 * and overlay marks read in the next, so a held key fires once. chanelc releases the pool and
 * returns to MainActivity.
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
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

/**
 * The view must be hosted by an Activity: both the touch handler and chanelc cast getContext() to
 * Activity to start another screen, and any other Context there throws ClassCastException. Per-key
 * state lives in separate int fields rather than arrays, so a key is spread over the index series,
 * the flag resets, the hit test and the end-of-frame copies, and all of these have to change
 * together.
 */
public class piano2C extends View {
    /**
     * fondo is drawn over the whole view behind the key overlays once the samples are ready;
     * wileLoading covers the whole view until then.
     */
    Drawable fondo, wileLoading, pentb;
    private Paint textPaint1;
    private final static int SIZE =60;
    /**
     * w and h are refreshed from the view size at the start of every onDraw, so they are 0 before
     * the first frame. btf is 5/13 of the height and is the divisor that turns a top-band y into
     * sustainer.
     */
    int btf, w, h, cm6x;
    /**
     * Maps each pointer id to that finger's latest position. onTouchEvent adds, moves and removes
     * entries, and onDraw reads them once per frame.
     */
    private SparseArray<PointF> mActivePointers;
    /**
     * streamId holds the looping stream most recently changed by lam3, si3, do4, dom4 or rem4, and
     * a drag with the first pointer in the upper half pans that stream fully left. activated is
     * the number of tracked pointers, read at the start of each loaded frame.
     */
    int streamId, streamId2, activated = 0;
    /**
     * Static so the static nested loading tasks can reach it. Each constructor replaces it with a
     * new pool, and chanelc releases it and sets it to null.
     */
    static SoundPool sp1;
    /**
     * Sample ids returned by SoundPool.load, each stored at its note's index; a slot stays 0 until
     * a task stores an id there, and notes that no task loads keep 0.
     */
    static int[] sounds;
    /**
     * Time at which the most recent of the first three tasks finished. It is 0 at first and after
     * chanelc, so the first stage's 5 ms wait has already passed on the first loader() call.
     */
    static long tempoLoaderStart;
    /**
     * streams holds the ids of the looping streams at their note index. loaderlev1 counts how many
     * loading tasks this view has started, which keeps a task from being launched again on later
     * frames. maxStreams caps how many streams the pool plays at once.
     */
    int list= 1,maxStreams=15, loaderlev2, loaderlev3, loaderlev4, loaderlev5, ciclon, streams[], loaderlev1=0,anim1=0,failId, failId2, failsnum, frag=1, locintloading, locintloading1, locintloading2, locintloading3, locintloading4, locintloading5, bonuslog=1;
    int lff, rootinit, rtf;
    /**
     * Loading stage, 0 to 3. Each task's onPostExecute advances it, and loader() starts the task
     * that matches the current stage. The constructor and chanelc set it back to 0.
     */
    static int loader;
    /**
     * Control values from the top band: vL is the finger's x in pixels, lastVl is that x as a
     * fraction of the width, and sustainer is its y divided by btf. They keep their last values
     * after the finger lifts, so the bottom-row volume lines keep following the last control
     * position.
     */
    float volume, leftVolume, rightVolume, sustainer, lastVl, delayProportion,nx,ny,vL,vS,vN;
    /**
     * loaded is set by the load listener and switches onDraw from the loading screen to the
     * keyboard. soundOn is set from the latest top-band finger, true when its x is beyond a
     * quarter of the width, and it also keeps its value after that finger lifts.
     */
    boolean do6loop, do6looplock, loaded, soundOn;
    long startTime, tempoLoaderDifference;
    int noteTimer, miosilation, faosilation, siosilation, reosilation, doosilation, finalscore=0;
    /**
     * Static copy of the constructor's context, which the static loading tasks pass to load so
     * they can open the raw resources.
     */
    static Context mcontext;
    //positions
    int e1p, f1p, fm1p, g1p, gm1p, a1p, am1p, b1p, c2p, cm2p, d2p, dm2p, e2p, f2p, fm2p, g2p, gm2p, a2p, am2p, b2p, c3p, cm3p, d3p, dm3p, e3p, f3p, fm3p, g3p, gm3p, a3p, e3rx, f3rx, fm3rx, g3rx, gm3rx, a3rx, am3rx, b3rx, c4rx, cm4rx, d4rx, dm4rx, e4rx, f4rx, fm4rx, g4rx, gm4rx, a4rx, am4rx, b4rx, c5rx, cm5rx, d5rx, dm5rx, e5rx, f5rx, fm5rx, g5rx, gm5rx, a5rx, am5rx, b5rx, c6rx, cm6rx, d6rx, dm6rx, e6rx, f6rx;
    // positions shared with the loading tasks
    static int am3p, b3p, c4p, cm4p, d4p, dm4p, e4p, f4p, fm4p, g4p, gm4p, a4p, am4p, b4p, c5p, cm5p, d5p, dm5p, e5p, f5p, fm5p, g5p, gm5p, a5p, am5p, b5p, c6p, cm6p;
    int am3x, b3x, c4x, cm4x, d4x, dm4x, e4x, f4x, fm4x, g4x, gm4x, a4x, am4x, b4x, c5x, cm5x, d5x, dm5x, e5x, f5x, fm5x, g5x, gm5x, a5x, am5x, b5x, c6x;
    //fragments detection
    int c4fd =2, d4fd =3,e4fd =4,f4fd =5, g4fd =6,a4fd =7, b4fd =8 , c5fd = 9, d5fd = 10, e5fd = 11,f5fd = 12,g5fd = 13, a5fd = 14,b5fd = 15, c6fd = 16;
    // acorde left flags
    int c2l=0, cm2l=0, d2l=0, dm2l=0, e2l=0, f2l=0, fm2l=0, g2l=0, gm2l=0, a2l=0, am2l=0, b2l=0, c3l=0, cm3l=0, d3l=0, dm3l=0, e3l=0, f3l=0, fm3l=0, g3l=0, gm3l=0, a3l=0, b3l=0, c4l=0, d4l=0, e4l=0, f4l=0, g4l=0, a4l=0, b4l=0, c5l=0, d5l=0, e5l=0, f5l=0, g5l=0, a5l=0, b5l=0, c6l=0;
    int e1l=0, f1l=0, fm1l=0, g1l=0, gm1l=0, a1l=0, am1l=0, b1l=0;
    // acorde left contiguous flags
    int am3l=0, cm4l=0, dm4l=0, fm4l=0, gm4l=0, am4l=0, cm5l=0, dm5l=0, fm5l=0, gm5l=0, am5l=0, cm6l=0;
    // acorde right flags
    int E1=0, F1=0, Fm1=0, G1=0, Gm1=0, A1=0, Am1=0, B1=0, C2=0, Cm2=0, D2=0, Dm2=0, E2=0, F2=0, Fm2=0, G2=0, Gm2=0, A2=0, Am2=0, B2=0, C3=0, Cm3=0, D3=0, Dm3=0, E3=0, F3=0, Fm3=0, G3=0, Gm3=0, A3=0, Am3=0, B3=0, C4=0, Cm4=0, D4=0, Dm4=0, E4=0, F4=0, Fm4=0, G4=0, Gm4=0, A4=0, Am4=0, B4=0, C5=0, Cm5=0, D5=0, Dm5=0, E5=0, F5=0, Fm5=0, G5=0, Gm5=0, A5=0, Am5=0, B5=0, C6=0, Cm6=0;
    // acorde right contiguous flags
    int b3log = 0, c4log=0, d4log=0, e4log=0, f4log=0, g4log=0, a4log=0, b4log=0, c5log=0, d5log=0, e5log=0, f5log=0, g5log=0, a5log=0, b5log=0, c6log=0;
    int am3log = 0, cm4log=0, dm4log=0, fm4log=0, gm4log=0, am4log=0, cm5log=0, dm5log=0, fm5log=0, gm5log=0, am5log=0, cm6log=0;
    int e3rlog = 0, f3rlog=0, g3rlog=0, a3rlog=0, b3rlog=0, c4rlog=0, d4rlog=0, e4rlog=0, f4rlog=0, g4rlog=0, a4rlog=0, b4rlog=0, c5rlog=0, d5rlog=0, e5rlog=0, f5rlog=0, g5rlog=0, a5rlog=0, b5rlog=0, c6rlog=0, d6rlog=0, e6rlog=0, f6rlog=0;
    int fm3rlog = 0, gm3rlog=0, am3rlog=0, cm4rlog=0, dm4rlog=0, fm4rlog=0, gm4rlog=0, am4rlog=0, cm5rlog=0, dm5rlog=0, fm5rlog=0, gm5rlog=0, am5rlog=0, cm6rlog=0, dm6rlog=0;


    /**
     * Neighbour marks. While a key is touched, the hit test sets the marks of the keys next to it;
     * these marks are zeroed at the start of each loaded frame and copied into the matching kn
     * fields after the pointer loop.
     */
    int b3k = 0, c4k=0, d4k=0, e4k=0, f4k=0, g4k=0, a4k=0, b4k=0, c5k=0, d5k=0, e5k=0, f5k=0, g5k=0, a5k=0, b5k=0, c6k=0;
    int am3k = 0, cm4k=0, dm4k=0, fm4k=0, gm4k=0, am4k=0, cm5k=0, dm5k=0, fm5k=0, gm5k=0, am5k=0, cm6k=0;
    int e3rk = 0, f3rk=0, g3rk=0, a3rk=0, b3rk=0, c4rk=0, d4rk=0, e4rk=0, f4rk=0, g4rk=0, a4rk=0, b4rk=0, c5rk=0, d5rk=0, e5rk=0, f5rk=0, g5rk=0, a5rk=0, b5rk=0, c6rk=0, d6rk=0, e6rk=0, f6rk=0;
    int fm3rk = 0, gm3rk=0, am3rk=0, cm4rk=0, dm4rk=0, fm4rk=0, gm4rk=0, am4rk=0, cm5rk=0, dm5rk=0, fm5rk=0, gm5rk=0, am5rk=0, cm6rk=0, dm6rk=0;

    // note on area flags
    int b3kn = 0, c4kn=0, d4kn=0, e4kn=0, f4kn=0, g4kn=0, a4kn=0, b4kn=0, c5kn=0, d5kn=0, e5kn=0, f5kn=0, g5kn=0, a5kn=0, b5kn=0, c6kn=0;
    /**
     * Previous frame's neighbour marks. A key's overlay is drawn only while its mark here is 0, so
     * on the frame after a neighbouring key was touched the overlay stays hidden.
     */
    int am3kn = 0, cm4kn=0, dm4kn=0, fm4kn=0, gm4kn=0, am4kn=0, cm5kn=0, dm5kn=0, fm5kn=0, gm5kn=0, am5kn=0, cm6kn=0;
    int e3rkn = 0, f3rkn=0, g3rkn=0, a3rkn=0, b3rkn=0, c4rkn=0, d4rkn=0, e4rkn=0, f4rkn=0, g4rkn=0, a4rkn=0, b4rkn=0, c5rkn=0, d5rkn=0, e5rkn=0, f5rkn=0, g5rkn=0, a5rkn=0, b5rkn=0, c6rkn=0, d6rkn=0, e6rkn=0, f6rkn=0;
    int fm3rkn = 0, gm3rkn=0, am3rkn=0, cm4rkn=0, dm4rkn=0, fm4rkn=0, gm4rkn=0, am4rkn=0, cm5rkn=0, dm5rkn=0, fm5rkn=0, gm5rkn=0, am5rkn=0, cm6rkn=0, dm6rkn=0;

    long Tdiference = 0;
    int T = 0, animation=1, logT=0, Lf=0,Rt=0, initio=0,logasighn=0, logasighn2=0, nxLog=0;
    AudioManager audioManager;
    /**
     * Two-argument form, which is the one used when the view is inflated from a layout. It fills
     * the note index fields, creates a fresh pool and a fresh static sounds array and resets the
     * loading stage, so it must run before loader() starts any task.
     */
    public piano2C(Context context, AttributeSet attrs ) {

        super(context, attrs);

        mcontext = context;
        // Bounds stay empty until onDraw stretches the drawable over the full view.
        fondo = getResources().getDrawable(R.drawable.transparentback, null);
        fondo.setBounds(0,0,0,0);
        // drawing the loading screen
        wileLoading = getResources().getDrawable(R.drawable.freemodeloaderintro, null);

        textPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint1.setColor(Color.WHITE);
        mActivePointers = new SparseArray<PointF>();

        startTime = System.currentTimeMillis();
        // Seventy slots cover the note indices 1 to 58 handed out below.
        streams = new int[70];
        // indexes of the notes in the sounds and streams arrays
        e1p = list; // e1
        f1p = list = list +1; // f1
        fm1p = list = list +1; // f1#
        g1p = list = list +1; // g1
        gm1p = list = list +1; // g1#
        a1p = list = list +1; // a1
        am1p = list = list +1; // a1#
        b1p = list = list +1; // b1
        c2p = list = list +1; // c2
        cm2p = list = list +1; // c2#
        d2p = list = list +1; // d2
        dm2p = list = list +1; // d2#
        e2p = list = list +1; // e2
        f2p = list = list +1; // f2
        fm2p = list = list +1; // f2#
        g2p = list = list +1; // g2
        gm2p = list = list +1; // g2#
        a2p = list = list +1; // a2
        am2p = list = list +1; // a2#
        b2p = list = list +1; // b2
        c3p = list = list +1; // c3
        cm3p = list = list +1; // c3#
        d3p = list = list +1; // d3
        dm3p = list = list +1; // d3#
        e3p = list = list +1; // e3
        f3p = list = list +1; // f3
        fm3p = list = list +1; // f3#
        g3p = list = list +1; // g3
        gm3p = list = list +1; // g3#
        a3p = list = list +1; // a3
        am3p = list = list +1; // a3#
        b3p = list = list +1; // b3
        c4p = list = list +1; // c4
        cm4p = list = list +1; // c4#
        d4p = list = list +1; //d4
        dm4p = list = list +1; //d4#
        e4p = list = list +1; //e4
        f4p = list = list +1; //f4
        fm4p = list = list +1; //f4#
        g4p = list = list +1; //g4
        gm4p = list = list +1; //g4#
        a4p = list = list +1; //a4
        am4p = list = list +1; //a4#
        b4p = list = list +1; //b4
        c5p = list = list +1; // c5
        cm5p = list = list +1; // c5#
        d5p = list = list +1; //d5
        dm5p = list = list +1; //d5#
        e5p = list = list +1; //e5
        f5p = list = list +1; //f5
        fm5p = list = list +1; //f5#
        g5p = list = list +1; //g5
        gm5p = list = list +1; //g5#
        a5p = list = list +1; //a5
        am5p = list = list +1; //a5#
        b5p = list = list +1; //b5
        c6p = list = list +1; // c6
        cm6p = list = list+1; // c6#
        list = 1;
        // second index series, restarting at 1
        e3rx = list;
        f3rx = list = list +1;
        fm3rx = list = list +1;
        g3rx = list = list +1;
        gm3rx = list = list +1;
        a3rx = list = list +1;
        am3rx = list = list +1;
        b3rx = list = list +1;
        c4rx = list = list +1;
        cm4rx = list = list +1;
        d4rx = list = list +1;
        dm4rx = list = list +1;
        e4rx = list = list +1;
        f4rx = list = list +1;
        fm4rx = list = list +1;
        g4rx = list = list +1;
        gm4rx = list = list +1;
        a4rx = list = list +1;
        am4rx = list = list +1;
        b4rx = list = list +1;
        c5rx = list = list +1;
        cm5rx = list = list +1;
        d5rx = list = list +1;
        dm5rx = list = list +1;
        e5rx = list = list +1;
        f5rx = list = list +1;
        fm5rx = list = list +1;
        g5rx = list = list +1;
        gm5rx = list = list +1;
        a5rx = list = list +1;
        am5rx = list = list +1;
        b5rx = list = list +1;
        c6rx = list = list +1;
        cm6rx = list = list +1;
        d6rx = list = list +1;
        dm6rx = list = list +1;
        e6rx = list = list +1;
        f6rx = list = list +1;
        am3x = list = list +1;
        b3x = list = list +1;
        c4x = list = list +1;
        cm4x = list = list +1;
        d4x = list = list +1;
        dm4x = list = list +1;
        e4x = list = list +1;
        f4x = list = list +1;
        fm4x = list = list +1;
        g4x = list = list +1;
        gm4x = list = list +1;
        a4x = list = list +1;
        am4x = list = list +1;
        b4x = list = list +1;
        c5x = list = list +1;
        cm5x = list = list +1;
        d5x = list = list +1;
        dm5x = list = list +1;
        e5x = list = list +1;
        f5x = list = list +1;
        fm5x = list = list +1;
        g5x = list = list +1;
        gm5x = list = list +1;
        a5x = list = list +1;
        am5x = list = list +1;
        b5x = list = list +1;
        c6x = list = list +1;
        cm6x = list= list +1;
        // setting the sound pool
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setAudioAttributes(attributes)
                .setMaxStreams(maxStreams);

        sp1 = builder.build();
        // The pool stored in sp1 is this one, limited to maxStreams (15) simultaneous streams.
        // When more are requested, SoundPool stops an existing stream, lower priority first.
        sp1 = (new SoundPool.Builder()).setAudioAttributes(attributes).setMaxStreams(maxStreams).build();
        // A new pool holds no samples yet, so loading starts again from the first stage.
        loader = 0;

        // A new array for each constructor, so sample ids stored by an earlier view are discarded
        // along with their array.
        sounds = new int[70];
        // SoundPool reports each finished load here, passing the sample id and a status.
        sp1.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId,
                                       int status) {

                // Only the c6p sample, the last one the fourth task queues, ends the loading;
                // completions of the other samples change nothing here.
                if (sampleId == sounds[c6p]){
                    loaderlev5 = 2;
                    // From the next frame on, onDraw draws the keyboard instead of the loading
                    // screen.
                    loaded = true;
                // warming up the processor (soundPool ones are to many is not possible to warm up all of them

                // left hand sound
                    // b3p
                    streams [b3p] = sp1.play(sounds[b3p], 0, 0, 1, -1, 1f);

                    // The three looping streams start silent and their ids are kept in streams.
                    // After this only their volume (and, for c4, their rate) is changed, so these
                    // notes sound by being unmuted rather than started. A loop count of -1 keeps
                    // them running until they are stopped or the pool is released.
                    sp1.setVolume(streams[b3p], 0, 0);
                    // c4p
                    streams [c4p] = sp1.play(sounds[c4p], 0, 0, 1, -1, 1f);

                    sp1.setVolume(streams[c4p], 0, 0);
                    // d4p
                    streams [d4p] = sp1.play(sounds[d4p], 0, 0, 1, -1, 1f);

                    sp1.setVolume(streams[d4p], 0, 0);
                }

            }

        });

    }
    /**
     * Only tracks where the fingers are; apart from the volume change on a drag, no sound is
     * changed here. Returning true keeps this view receiving the rest of each gesture.
     */
    @Override // overide onTouch Event postion
    public boolean onTouchEvent(MotionEvent event) {
        // get pointer index from the event object  

        int pointerIndex = event.getActionIndex();

        // get pointer ID  

        int pointerId = event.getPointerId(pointerIndex);

        // getActionMasked strips the pointer-index bits, so ACTION_POINTER_DOWN and
        // ACTION_POINTER_UP match their case labels for any finger, not just the first.
        int maskedAction = event.getActionMasked();

        switch (maskedAction)   {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                PointF f = new PointF();
                f.x = event.getX(pointerIndex);
                f.y = event.getY(pointerIndex);

                // Keyed by pointer id, which stays fixed for a finger for the whole gesture, while
                // pointer indices can shift as other fingers go down or up.
                mActivePointers.put(pointerId, f);

                break;
            }
            case MotionEvent.ACTION_MOVE: { // a pointer was moved

                // One move event carries every pointer, so each tracked position is updated; an id
                // that is not in the map is skipped.
                int size = event.getPointerCount();
                for (int i = 0; i < size; i++) {
                    PointF point = mActivePointers.get(event.getPointerId(i));
                    if (point != null) {
                        point.x = event.getX(i);
                        point.y = event.getY(i);
                    }
                }
                // sound volume sustain

                if (event.getY() < h / 2) {
                    // getY() without an index reads the event's first pointer. When that pointer
                    // is above h / 2 (integer division, 540 for h = 1080), the stream in streamId
                    // gets full volume on the left and none on the right.
                    sp1.setVolume(streamId, 1f, 0f);
                }


                break;

            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Turns the last top-band x into a fraction of the width, for example 960 / 1920 =
                // 0.5. Before the first frame w is 0, and float division then gives infinity or
                // NaN instead of throwing.
                lastVl= vL/w;
                // In portrait only, lifting any finger while the event's first pointer is in the
                // lower half opens a fixed web address through an ACTION_VIEW intent. The cast
                // requires an Activity context.
                if (h>w && event.getY()>h/2) {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://pianoapp.example/projections/"));
                    ((Activity) getContext()).startActivity(intent);}



                // Dropping the lifted pointer stops onDraw from treating its last position as a
                // held key.
                mActivePointers.remove(pointerId);

                if (do6loop) {do6looplock = true;}

                break;

            }
        }

        invalidate(); // call onDraw

        return true;

    }
    /**
     * Runs every frame, because it invalidates itself at the end. Before loading ends it shows the
     * loading image and drives the staged loading. Afterwards, in each frame, it hit-tests every
     * tracked pointer, draws overlays, fires the note routines and then copies the per-key flags,
     * in that order.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // get width  

        w = getWidth();


        // get height   
        h = getHeight();
        // Integer arithmetic: h = 1080 gives 5400 / 13 = 415, with the fraction dropped.
        btf=h*5/13;
        // we are gonna use the screen dimensions to place here our triggers
        // font config starts
        // Text size is h/15, e.g. 72 px for a 1080 px tall view.
        textPaint1.setTextSize(h / 15f);
        textPaint1.setTypeface(Typeface.create(Typeface.SERIF, Typeface.NORMAL));
        // font config ends
        // loading screen while the sounds are not ready
        if (!loaded) {

            // The loading image fills the view in either orientation.
            wileLoading.setBounds(0,0,w,h);
            wileLoading.draw(canvas);
            // Loading stages advance only in landscape. In portrait the loading image stays up and
            // no task is started.
            if (w>h) {
                // loading the notes here.

                loader(canvas);

            }

        }
        if (loaded) {
            // In portrait the canvas is cleared to black first and fondo is drawn over it.
            if (h > w) {
                canvas.drawColor(Color.BLACK);
            }


            fondo.setBounds(0, 0, w, h);
            // The pointer loop below runs this many times and reads the entries by position rather
            // than by id.
            activated = mActivePointers.size();
            fondo.draw(canvas);
            // checking pointers
            // On every frame the uppercase note flags and the neighbour flags below start at 0.
            // They are set again only for keys under a finger in this frame, so a key counts as
            // held while a pointer sits on it.
            // clean left notes flags
            E1=0;
            F1=0;
            Fm1=0;
            G1=0;
            Gm1=0;
            A1=0;
            Am1=0;
            B1=0;
            C2=0;
            Cm2=0;
            D2=0;
            Dm2=0;
            E2=0;
            F2=0;
            Fm2=0;
            G2=0;
            Gm2=0;
            A2=0;
            Am2=0;
            B2=0;
            C3=0;
            Cm3=0;
            D3=0;
            Dm3=0;
            E3=0;
            F3=0;
            Fm3=0;
            G3=0;
            Gm3=0;
            A3=0;
            Am3=0;
            B3=0;
            C4=0;
            Cm4=0;
            D4=0;
            Dm4=0;
            E4=0;
            F4=0;
            Fm4=0;
            G4=0;
            Gm4=0;
            A4=0;
            Am4=0;
            B4=0;
            C5=0;
            Cm5=0;
            D5=0;
            Dm5=0;
            E5=0;
            F5=0;
            Fm5=0;
            G5=0;
            Gm5=0;
            A5=0;
            Am5=0;
            B5=0;
            C6=0;
            // clean note on area
            b3k=0;
            c4k=0;
            d4k=0;
            e4k=0;
            f4k=0;
            g4k=0;
            a4k=0;
            b4k=0;

            c5k=0;
            d5k=0;
            e5k=0;
            f5k=0;
            g5k=0;
            a5k=0;
            b5k=0;
            c6k=0;

            am3k=0;
            cm4k=0;
            dm4k=0;

            fm4k=0;
            gm4k=0;
            am4k=0;

            cm5k=0;
            dm5k=0;

            fm5k=0;
            gm5k=0;
            am5k=0;
            cm6k=0;

            f3rk=0;
                    g3rk=0;
                    a3rk=0;
                    b3rk=0;
            //right hand repetition detection
                    c4rk=0;
                    d4rk=0;
                    e4rk=0;
                    f4rk=0;
                    g4rk=0;
                    a4rk=0;
                    b4rk=0;

                    c5rk=0;
                    d5rk=0;
                    e5rk=0;
                    f5rk=0;
                    g5rk=0;
                    a5rk=0;
                    b5rk=0;

                    c6rk=0;
                    d6rk=0;
                    e6rk=0;
                    f6rk=0;

                    fm3rk=0;
                    gm3rk=0;
                    am3rk=0;

                    cm4rk=0;
                    dm4rk=0;

                    fm4rk=0;
                    gm4rk=0;
                    am4rk=0;

                    cm5rk=0;
                    dm5rk=0;

                    fm5rk=0;
                    gm5rk=0;
                    am5rk=0;

                    cm6rk=0;
                    dm6rk=0;

            // valueAt walks the map by position, so each tracked finger is tested exactly once per
            // frame, whatever its id.
            for (int i = 0; i < activated; i++) {

                PointF point = mActivePointers.valueAt(i);
                if (point!=null) {
                    // quadrant signaling
                    nx=1;
                    // The top band ends at 131/270 of the height, which is 524 px for h = 1080. A
                    // finger there plays no key but sets the control values that the bottom-row
                    // volume lines use. With several fingers in the band, the last one in map
                    // order wins.
                    if (point.y<h*131/270.0F) {

                        // x beyond a quarter of the width enables the B3 and C4 panning below. At
                        // or left of that line, those two loop streams are muted while their keys
                        // are held.
                        if(point.x>w/4.0F) {soundOn=true;} else {soundOn=false;}

                        vL=point.x;
                         // y over btf runs from 0 at the top edge to about 1.26 at the band's
                         // lower edge, since (131/270) / (5/13) ≈ 1.26. For h = 1080 and y = 300
                         // it gives 300 / 415 ≈ 0.72.
                         sustainer=point.y/btf;
                        lastVl=point.x/w;
                        delayProportion=point.y;
                    }
                    // left hand notes detection
                        // b section
                        if (point.y > h * 131.0F / 270.0F && point.y < h * 199.0F / 270.0F) {
                            // The middle band, between 131/270 and 199/270 of the height (524 to
                            // 796 px for h = 1080), is cut into twelve unequal slots. For w = 1920
                            // the slots start at 0, 240, 360, 480, 660, 780, 960, 1140, 1260,
                            // 1440, 1560 and 1740 px. Every test is strict, so a finger exactly on
                            // a boundary selects no key.
                            if (point.x < w / 2.0F) {
                                if (point.x < w / 4.0F) {
                                    if (point.x < w / 8.0F) {
                                        // The overlay is loaded from resources on every frame the
                                        // key is touched and is sized to the whole view.
                                        Drawable am3cr = getResources().getDrawable(R.drawable.am3cr, null);
                                        am3cr.setBounds(0, 0, w, h);
                                        // Hidden when the previous frame's mark for this key is 1,
                                        // which happens after a bordering key such as the
                                        // bottom-row B3 was touched.
                                        if (am3kn==0) {am3cr.draw(canvas);}
                                        Am3 = 1;
                                        // Mutes the b3 loop stream once per press.
                                        lam3();
                                        // checking expired notes
                                        b3k=1;

                                    }
                                    if (point.x > w / 8.0F) {
                                        // it is c4 rmc  - dom

                                        if (point.x < w * 3.0F / 16.0F) {
                                            Drawable cm4cr = getResources().getDrawable(R.drawable.cm4cr, null);
                                            cm4cr.setBounds(0, 0, w, h);
                                            if (cm4kn==0) {cm4cr.draw(canvas);}
                                            Cm4 = 1;
                                            // Mutes the c4 loop stream, the same stream that the
                                            // bottom-row C4 key unmutes.
                                            dom4();
                                            // checking expired notes
                                            c4k=1;
                                            d4k=1;
                                        }
                                        if (point.x > w * 3.0F / 16.0F) {
                                            Drawable dm4cr = getResources().getDrawable(R.drawable.dm4cr, null);
                                            dm4cr.setBounds(0, 0, w, h);
                                            if (dm4kn==0) {dm4cr.draw(canvas);}
                                            Dm4 = 1;
                                            // Mutes the d4 loop stream, the stream that the
                                            // bottom-row D4 key sets to 0.3 on the left and lastVl
                                            // on the right.
                                            rem4();
                                            d4k=1;
                                            e4k=1;
                                        }
                                    }


                                }
                                // Fa4 Sol4
                                if (point.x>w/4.0F) {
                                    if (point.x < w * 11.0F / 32.0F) {
                                        Drawable fm4cr = getResources().getDrawable(R.drawable.fm4cr, null);
                                        fm4cr.setBounds(0, 0, w, h);
                                        if (fm4kn==0) {fm4cr.draw(canvas);}
                                        Fm4 = 1;
                                        // From this slot rightwards, the middle-band routines
                                        // start one-shot samples instead of changing a loop
                                        // stream.
                                        fam4();
                                        f4k=1;
                                        g4k=1;
                                    }
                                    if (point.x > w * 11.0F / 32.0F) {

                                        if (point.x < w * 13.0F / 32.0F) {
                                            Drawable gm4cr = getResources().getDrawable(R.drawable.gm4cr, null);
                                            gm4cr.setBounds(0, 0, w, h);
                                            if (gm4kn==0) {gm4cr.draw(canvas);}

                                            Gm4 = 1;
                                            solm4();
                                            g4k=1;
                                            a4k=1;
                                        }
                                        if (point.x > w * 13.0F / 32.0F) {
                                            Drawable am4cr = getResources().getDrawable(R.drawable.am4cr, null);
                                            am4cr.setBounds(0, 0, w, h);
                                            if (am4kn==0) {am4cr.draw(canvas);}

                                            Am4 = 1;
                                            lam4();
                                            a4k=1;
                                            b4k=1;
                                        }
                                    }
                                }

                            }
                             if (point.x>w/2.0F) {
                                 // it is Do5 rmc
                                 if (point.x < w * 3.0F / 4.0F) {
                                     if (point.x < w * 19.0F / 32.0F) {
                                         Drawable cm5cr = getResources().getDrawable(R.drawable.cm5cr, null);
                                         cm5cr.setBounds(0, 0, w, h);
                                         if (cm5kn==0) {cm5cr.draw(canvas);}
                                         Cm5 = 1;
                                         dom5();
                                         c5k=1;
                                         d5k=1;
                                     }
                                     if (point.x > w * 19.0F / 32.0F) {
                                         if (point.x < w * 21.0F / 32.0F) {
                                             Drawable dm5cr = getResources().getDrawable(R.drawable.dm5cr, null);
                                             dm5cr.setBounds(0, 0, w, h);
                                             if (dm5kn==0) {dm5cr.draw(canvas);}
                                             Dm5 = 1;
                                             rem5();
                                             d5k=1;
                                             e5k=1;
                                         }
                                         if (point.x > w * 21.0F / 32.0F) {
                                             Drawable fm5cr = getResources().getDrawable(R.drawable.fm5cr, null);
                                             fm5cr.setBounds(0, 0, w, h);
                                             if (fm5kn==0) {fm5cr.draw(canvas);}
                                             Fm5 = 1;
                                             fam5();
                                             f5k=1;
                                             g5k=1;
                                         }
                                     }
                                 }
                                 if (point.x>w*3.0F/4.0F) {

                                     if (point.x < w * 13.0F / 16.0F) {
                                         Drawable gm5cr = getResources().getDrawable(R.drawable.gm5cr, null);
                                         gm5cr.setBounds(0, 0, w, h);
                                         if (gm5kn==0) {gm5cr.draw(canvas);}
                                         Gm5 = 1;
                                         solm5();
                                         g5k=1;
                                         a5k=1;
                                     }
                                     if (point.x > w * 13 / 16.0F) {
                                         if (point.x < w * 29 / 32.0F) {
                                             // This slot counts as Am5 and calls lam5, but its
                                             // overlay is the bm5cr image.
                                             Drawable bm5cr = getResources().getDrawable(R.drawable.bm5cr, null);
                                             bm5cr.setBounds(0, 0, w, h);
                                             if (am5kn==0) {bm5cr.draw(canvas);}
                                             Am5 = 1;
                                             lam5();
                                             a5k=1;
                                             b5k=1;
                                         }
                                         if (point.x>w*29/32.0F) {
                                             Drawable cm6cr = getResources().getDrawable(R.drawable.cm6cr, null);
                                             cm6cr.setBounds(0, 0, w, h);
                                             if (cm6kn==0) {cm6cr.draw(canvas);}
                                             Cm6 = 1;
                                             // Plays the cm6 sample in the right-most middle-band
                                             // slot, beyond 29/32 of the width.
                                             dom6();
                                             c6k=1;
                                         }
                                     }
                                 }
                             }
                         }

                    // The bottom band lies below 199/270 of the height (796 px for h = 1080) and
                    // holds sixteen equal slots of w / 16, from B3 at the left edge to C6 at the
                    // right; each slot is 120 px wide for w = 1920. A finger exactly on either
                    // band boundary falls into neither band.
                    if (point.y > h * 199.0F / 270.0F) {
                        if (point.x < w / 2.0F) {
                            if (point.x < w / 4.0F) {
                                if (point.x < w / 8.0F) {
                                    // B3 covers x below w / 16, which is under 120 px for w =
                                    // 1920.
                                    if (point.x < w / 16.0F) {
                                         Drawable b3cr = getResources().getDrawable(R.drawable.b3cr, null);
                                        b3cr.setBounds(0, 0, w, h);
                                        if (b3kn==0) {b3cr.draw(canvas);}


                                        B3 = 1;
                                       // si3 toggles the b3 loop between 0.3 and silence on each
                                       // new press, but the volume set below replaces its value
                                       // within the same frame.
                                       si3();

                                        // Marks am3 and c4 so that their overlays stay hidden on
                                        // the next frame.
                                        am3k=1;
                                        c4k=1;
                                       // text player
                                        // Shows the current control values next to the control
                                        // finger's x position.
                                        canvas.drawText("b" + lastVl, vL, h / 3.0F, textPaint1);
                                        // The second line sits h / 10 below the first, at 13/30 of
                                        // the height.
                                        canvas.drawText("b" + sustainer, vL, h / 10.0F + h / 3.0F, textPaint1);
                                        // With soundOn, the left gain is sustainer × lastVl and
                                        // the right gain is (1 − sustainer) × lastVl, so sustainer
                                        // 0.7 and lastVl 0.5 give 0.35 left and 0.15 right. Moving
                                        // the control finger higher shifts the sound right, and
                                        // moving it further right raises both sides.
                                        if (soundOn==true){
                                        sp1.setVolume(streams[b3p],  sustainer*lastVl,  (1-sustainer)*lastVl);
                                       }else{sp1.setVolume(streams[b3p],0f,0f);}
                                    }
                                    if (point.x>w/16.0F) {

                                        Drawable c4cr = getResources().getDrawable(R.drawable.c4cr, null);
                                        c4cr.setBounds(0, 0, w, h);
                                        if (c4kn==0) {c4cr.draw(canvas);}
                                        C4 = 1;
                                        // Unmutes the c4 loop to 0.3 on a new press; the lines
                                        // below then override that level every frame.
                                        do4();
                                        b4k=1;
                                        cm4k=1;
                                        d4k=1;
                                        canvas.drawText("c" + vL, vL, h / 3.0F, textPaint1);
                                        canvas.drawText("c" + sustainer, vL, h / 10.0F + h / 3.0F, textPaint1);
                                        // Uses the same panning as B3 and replaces do4's 0.3 every
                                        // frame. Without soundOn, the c4 loop is muted even while
                                        // the key is held.
                                        if (soundOn==true){
                                        sp1.setVolume(streams[c4p],  sustainer*lastVl,  (1-sustainer)*lastVl);
                                        // The playback rate falls as the control finger moves
                                        // down: sustainer 0.25 gives a rate of 0.75.
                                        sp1.setRate(streams[c4p],1f-sustainer);}
                                        else{sp1.setVolume(streams[c4p],0f,0f);}

                                    }
                                }
                                if (point.x > w / 8.0F) {

                                    if (point.x < w * 3 / 16.0F) {
                                        Drawable d4cr = getResources().getDrawable(R.drawable.d4cr, null);
                                        d4cr.setBounds(0, 0, w, h);
                                        if (d4kn==0) {d4cr.draw(canvas);}
                                        D4 = 1;
                                        re4();
                                        c4k=1;
                                        cm4k=1;
                                        dm4k=1;
                                        e4k=1;
                                        canvas.drawText("d" + vL, vL, h / 3.0F, textPaint1);
                                        // Sets the d4 loop to 0.3 on the left and lastVl on the
                                        // right on every held frame, whatever soundOn says.
                                        sp1.setVolume(streams[d4p], 0.3f,lastVl);
                                    }


                                    if (point.x > w * 3 / 16.0F) {
                                        Drawable e4cr = getResources().getDrawable(R.drawable.e4cr, null);
                                        e4cr.setBounds(0, 0, w, h);
                                        if (e4kn==0) {e4cr.draw(canvas);}
                                        E4 = 1;
                                        mi4();
                                        d4k=1;
                                        dm4k=1;
                                        f4k=1;
                                        canvas.drawText("e" + vL, vL, h / 3.0F, textPaint1);
                                        sp1.setVolume(streams[e4p], lastVl,lastVl);
                                    }
                                }
                            }
                            // F4 to B4 fill the second quarter of the width in four slots of w /
                            // 16: 480, 600, 720 and 840 px for w = 1920.
                            if (point.x > w / 4.0F) {
                                if (point.x < w * 3 / 8.0F) {
                                    if (point.x < w * 5 / 16.0F) {
                                        Drawable f4cr = getResources().getDrawable(R.drawable.f4cr, null);
                                        f4cr.setBounds(0, 0, w, h);
                                        if (f4kn==0) {f4cr.draw(canvas);}
                                        F4 = 1;
                                        fa4();
                                        e4k=1;
                                        fm4k=1;
                                        g4k=1;
                                        canvas.drawText("f" + vL, vL, h / 3.0F, textPaint1);
                                        sp1.setVolume(streams[f4p], 0.3f,lastVl);
                                    }
                                    if (point.x > w * 5 / 16.0F) {

                                        Drawable g4cr = getResources().getDrawable(R.drawable.g4cr, null);
                                        g4cr.setBounds(0, 0, w, h);
                                        if (g4kn==0) {g4cr.draw(canvas);}
                                        G4 = 1;
                                        sol4();
                                        f4k=1;
                                        fm4k=1;
                                        gm4k=1;
                                        a4k=1;
                                    }
                                }
                                // a4 - b4
                                if (point.x > w * 3 / 8.0F) {

                                    if (point.x < w * 7 / 16.0F) {
                                        Drawable a4cr = getResources().getDrawable(R.drawable.a4cr, null);
                                        a4cr.setBounds(0, 0, w, h);
                                        if (a4kn==0) {a4cr.draw(canvas);}
                                        A4 =1;
                                        la4();
                                        g4k=1;
                                        gm4k=1;
                                        am4k=1;
                                        b4k=1;
                                    }
                                    if (point.x > w * 7 / 16.0F) {

                                        Drawable b4cr = getResources().getDrawable(R.drawable.b4cr, null);
                                        b4cr.setBounds(0, 0, w, h);
                                        if (b4kn==0) {b4cr.draw(canvas);}
                                        B4 = 1;
                                        si4();
                                        a4k=1;
                                        am4k=1;
                                        c5k=1;
                                    }
                                }

                            }
                        }
                        // The right half of the bottom band uses integer thresholds, so each
                        // boundary is truncated: for w = 1918, w * 9 / 16 is 1078 rather than
                        // 1078.875.
                        if (point.x > w / 2) {
                            if (point.x < w * 3 / 4) {

                                if (point.x < w * 5 / 8) {
                                    if (point.x < w * 9 / 16) {

                                        Drawable c5cr = getResources().getDrawable(R.drawable.c5cr, null);
                                        c5cr.setBounds(0, 0, w, h);
                                        if (c5kn==0) {c5cr.draw(canvas);}
                                        C5 = 1;
                                        do5();
                                        b5k=1;
                                        cm5k=1;
                                        d5k=1;
                                    }
                                    if (point.x > w * 9 / 16) {

                                        Drawable d5cr = getResources().getDrawable(R.drawable.d5cr, null);
                                        d5cr.setBounds(0, 0, w, h);
                                        if (d5kn==0) {d5cr.draw(canvas);}
                                        D5 = 1;
                                        re5();
                                        c5k=1;
                                        cm5k=1;
                                        dm5k=1;
                                        e5k=1;
                                    }
                                }
                                if (point.x > w * 5 / 8) {

                                    if (point.x < w * 11 / 16) {

                                        Drawable e5cr = getResources().getDrawable(R.drawable.e5cr, null);
                                        e5cr.setBounds(0, 0, w, h);
                                        if (e5kn==0) {e5cr.draw(canvas);}
                                        d5k=1;
                                        dm5k=1;
                                        f5k=1;
                                        E5 = 1;
                                        mi5();
                                    }

                                    if (point.x > w * 11 / 16) {

                                        Drawable f5cr = getResources().getDrawable(R.drawable.f5cr, null);
                                        f5cr.setBounds(0, 0, w, h);
                                        if (f5kn==0) {f5cr.draw(canvas);}
                                        e5k=1;
                                        fm5k=1;
                                        gm5k=1;
                                        g5k=1;
                                        F5 = 1;
                                        fa5();
                                    }

                                }
                            }
                            // G5 to C6 take the last quarter of the width, with C6 beyond 15/16
                            // (1800 px for w = 1920).
                            if (point.x > w * 3 / 4) {
                                if (point.x < w * 7 / 8) {

                                    if (point.x < w * 13 / 16) {

                                        Drawable g5cr = getResources().getDrawable(R.drawable.g5cr, null);
                                        g5cr.setBounds(0, 0, w, h);
                                        if (g5kn==0){g5cr.draw(canvas);}
                                        f5k=1;
                                        fm5k=1;
                                        gm5k=1;
                                        a5k=1;
                                        G5 = 1;
                                        sol5();
                                    }
                                    if (point.x > w * 13 / 16) {

                                        Drawable a5cr = getResources().getDrawable(R.drawable.a5cr, null);
                                        a5cr.setBounds(0, 0, w, h);
                                        if (a5kn==0) {a5cr.draw(canvas);}
                                        g5k=1;
                                        gm5k=1;
                                        am5k=1;
                                        b5k=1;
                                        A5 = 1;
                                        la5();
                                    }
                                }
                                if (point.x > w * 7 / 8) {

                                    if (point.x < w * 15 / 16) {
                                        Drawable b5cr = getResources().getDrawable(R.drawable.b5cr, null);
                                        b5cr.setBounds(0, 0, w, h);
                                        if (b5kn==0) {b5cr.draw(canvas);}
                                        a5k=1;
                                        am5k=1;
                                        c6k=1;
                                        B5 = 1;
                                        si5();
                                    }
                                    if (point.x > w * 15 / 16) {
                                        Drawable c6cr = getResources().getDrawable(R.drawable.c6cr, null);
                                        c6cr.setBounds(0, 0, w, h);
                                       if (c6kn==0) { c6cr.draw(canvas);}
                                        b5k=1;
                                        cm6k=1;
                                        C6 = 1;
                                        // Plays the c6 sample, the one whose load completion
                                        // marked the keyboard as loaded.
                                        do6();
                                    }
                                }
                            }

                        }
                    }
                }
            }
            // After the pointer loop, each latch (*l) takes this frame's uppercase flag. A note
            // routine acts only while its latch is 0 and then sets it, so a held key triggers
            // once. The latch drops back to 0 on the first frame the key is untouched, which
            // re-arms it.
            // acorde left flags
            e1l=E1;
            // These copies run only after every pointer has been handled, so if a second finger
            // lands on the same key in this frame, its routine still sees the latch the first one
            // set.
            f1l=F1;
            fm1l=Fm1;
            g1l=G1;
            gm1l=Gm1;
            a1l=A1;
            am1l=Am1;
            b1l=B1;

            c2l=C2;
            cm2l=Cm2;
            d2l=D2;
            dm2l=Dm2;
            e2l=E2;
            f2l=F2;
            fm2l=Fm2;
            g2l=G2;
            gm2l=Gm2;
            a2l=A2;
            am2l=Am2;
            b2l=B2;
            c3l=C3;
            cm3l=Cm3;
            d3l=D3;
            dm3l=Dm3;
            e3l=E3;
            f3l=F3;
            fm3l=Fm3;
            g3l=G3;
            gm3l=Gm3;
            a3l=A3;
            am3l=Am3;
            b3l=B3;
            c4l=C4;
            cm4l=Cm4;
            d4l=D4;
            dm4l=Dm4;
            e4l=E4;
            f4l=F4;
            fm4l=Fm4;
            g4l=G4;
            gm4l=Gm4;
            a4l=A4;
            am4l=Am4;
            b4l=B4;
            c5l=C5;
            cm5l=Cm5;
            d5l=D5;
            dm5l=Dm5;
            e5l=E5;
            f5l=F5;
            fm5l=Fm5;
            g5l=G5;
            gm5l=Gm5;
            a5l=A5;
            am5l=Am5;
            b5l=B5;
            c6l=C6;
            cm6l=Cm6;

            // The marks gathered in this frame become next frame's overlay-suppression values.
            b3kn=b3k;
            c4kn=c4k;
            d4kn=d4k;
            e4kn=e4k;
            f4kn=f4k;
            g4kn=g4k;
            a4kn=a4k;
            b4kn=b4k;

            c5kn=c5k;
            d5kn=d5k;
            e5kn=e5k;
            f5kn=f5k;
            g5kn=g5k;
            a5kn=a5k;
            b5kn=b5k;
            c6kn=c6k;

            am3kn=am3k;
            cm4kn=cm4k;
            dm4kn=dm4k;

            fm4kn=fm4k;
            gm4kn=gm4k;
            am4kn=am4k;

            cm5kn=cm5k;
            dm5kn=dm5k;

            fm5kn=fm5k;
            gm5kn=gm5k;
            am5kn=am5k;
            cm6kn=cm6k;

            e3rkn=e3rk;
            f3rkn=f3rk;
            g3rkn=g3rk;
            a3rkn=a3rk;
            b3rkn=b3rk;
            c4rkn=c4rk;
            d4rkn=d4rk;
            e4rkn=e4rk;
            f4rkn=f4rk;
            g4rkn=g4rk;
            a4rkn=a4rk;
            b4rkn=b4rk;

            c5rkn=c5rk;
            d5rkn=d5rk;
            e5rkn=e5rk;
            f5rkn=f5rk;
            g5rkn=g5rk;
            a5rkn=a5rk;
            b5rkn=b5rk;
            c6rkn=c6rk;

            d6rkn=d6rk;
            e6rkn=e6rk;
            f6rkn=f6rk;

            fm3rkn=fm3rk;
            gm3rkn=gm3rk;
            am3rkn=am3rk;

            cm4rkn=cm4rk;
            dm4rkn=dm4rk;

            fm4rkn=fm4rk;
            gm4rkn=gm4rk;
            am4rkn=am4rk;

            cm5rkn=cm5rk;
            dm5rkn=dm5rk;

            fm5rkn=fm5rk;
            gm5rkn=gm5rk;
            am5rkn=am5rk;

            cm6rkn=cm6rk;

            dm6rkn=dm6rk;

        }






        // Schedules the next frame unconditionally, so onDraw runs continuously. The loader()
        // polling and the per-frame flag reset both depend on this.
        invalidate(); // call onDraw(Canvas canvas) --> ensures all paths are re-drawn  


    }

    /**
     * Mutes the b3 loop unless b3 was already handled, and latches am3 and, when it acts, b3.
     * Setting b3l here also stops si3 from toggling later in the same frame, until the
     * end-of-frame copy resets it.
     */
    private void lam3(){
        if (am3l < 1) {
            if (b3l < 1) {
                sp1.setVolume(streams[b3p], 0f, 0f);
                streamId = streams[b3p];
                b3l = 1;
            }
            am3l = 1;
        }
    }
    /**
     * siosilation remembers whether the last press unmuted the loop. The first new press sets 0.3
     * on both sides and flips it to 1; the next new press mutes the loop and flips it back to 0.
     */
    private void si3 (){

        if (b3l < 1) {
            if (siosilation == 0) {
                sp1.setVolume(streams[b3p], 0.3f,0.3f);
                streamId = streams[b3p];
                b3l = 1;
                siosilation = 1;
            } else {sp1.setVolume(streams[b3p], 0f, 0f);
                streamId = streams[b3p];
                b3l = 1;
                siosilation = 0;}
        }

    }
    /**
     * Unmutes the c4 loop stream to 0.3 on a new press and records it in streamId, so a later drag
     * in the upper half can pan it fully left.
     */
    private void do4 (){
        if (c4l < 1) {
               sp1.setVolume(streams[c4p], 0.3F, 0.3F);
               streamId = streams[c4p];
                c4l = 1;}



    }
    /**
     * Guarded by cm4l but sets c4l, so within the frame it also keeps do4 from unmuting the same
     * stream.
     */
    private void dom4 (){
        if (cm4l < 1) {
            sp1.setVolume(streams[c4p], 0f, 0f);
            streamId = streams[c4p];
            c4l = 1;
        }
    }
    private void re4 (){
        if (d4l < 1) {

        }

    }
    /**
     * Mutes the d4 loop on a new press and records it in streamId.
     */
    private void rem4 (){
        if (dm4l < 1) {
            sp1.setVolume(streams[d4p], 0f, 0f);
            streamId = streams[d4p];
            dm4l = 1;
        }

    }
    /**
     * Starts the sample once at full volume on both sides, with priority 1, no loop (0) and normal
     * rate (1). The stream id that play returns is not stored, so the note plays to its end. The
     * other one-shot routines below, through lam5, follow the same pattern for their own latch and
     * sample.
     */
    private void mi4 (){
        if (e4l < 1) {
                sp1.play(sounds[e4p], 1f, 1f, 1, 0, 1f);

                e4l = 1;
            }

    }
    private void fa4 (){
        if (f4l < 1) {
               sp1.play(sounds[f4p], 1f, 1f, 1, 0, 1f);

                f4l = 1;
            }

    }
    private void fam4 (){
           if (fm4l < 1) {
                sp1.play(sounds[fm4p], 1f, 1f, 1, 0, 1f);

               fm4l = 1;
          }
    }
    private void sol4 (){
           if (g4l < 1) {
                sp1.play(sounds[g4p], 1f, 1f, 1, 0, 1f);

               g4l = 1;
           }
    }
    private void solm4 (){
           if (gm4l < 1) {
                sp1.play(sounds[gm4p], 1f, 1f, 1, 0, 1f);

               gm4l = 1;
           }
    }
    private void la4 (){
           if (a4l < 1) {
                sp1.play(sounds[a4p], 1f, 1f, 1, 0, 1f);

                a4l = 1;
            }
    }
    private void lam4 (){
           if (am4l < 1) {
                sp1.play(sounds[am4p], 1f, 1f, 1, 0, 1f);

               am4l = 1;
           }
    }
    private void si4 (){
           if (b4l < 1) {
                sp1.play(sounds[b4p], 1f, 1f, 1, 0, 1f);

               b4l = 1;
          }
    }
    private void do5 (){
        if (c5l < 1) {
          sp1.play(sounds[c5p], 1f, 1f, 1, 0, 1f);

            c5l = 1;
        }
    }
    private void dom5 (){
           if (cm5l < 1) {
               sp1.play(sounds[cm5p], 1f, 1f, 1, 0, 1f);

               cm5l = 1;
         }
    }
    /**
     * Plays the cm6 sample; it is triggered from the middle band's right-most slot.
     */
    private void dom6 (){
           if (cm6l < 1) {
               sp1.play(sounds[cm6p], 1f, 1f, 1, 0, 1f);

               cm6l = 1;
         }
    }
    private void re5 (){
          if (d5l < 1) {
              sp1.play(sounds[d5p], 1f, 1f, 1, 0, 1f);

              d5l = 1;
          }
    }
    private void rem5 (){
           if (dm5l < 1) {
              sp1.play(sounds[dm5p], 1f, 1f, 1, 0, 1f);

               dm5l = 1;
           }
    }
    private void mi5 (){
           if (e5l < 1) {
               sp1.play(sounds[e5p], 1f, 1f, 1, 0, 1f);

               e5l = 1;
           }
    }
    private void fa5 (){
           if (f5l < 1) {
               sp1.play(sounds[f5p], 1f, 1f, 1, 0, 1f);

               f5l = 1;
           }
    }
    private void fam5 (){
           if (fm5l < 1) {
               sp1.play(sounds[fm5p], 1f, 1f, 1, 0, 1f);

               fm5l = 1;
           }
    }
    private void sol5 (){
           if (g5l < 1) {
               sp1.play(sounds[g5p], 1f, 1f, 1, 0, 1f);

               g5l = 1;
          }
    }
    private void solm5 (){
           if (gm5l < 1) {
               sp1.play(sounds[gm5p], 1f, 1f, 1, 0, 1f);

               gm5l = 1;
           }
    }
    private void la5 (){
         if (a5l < 1) {
              sp1.play(sounds[a5p], 1f, 1f, 1, 0, 1f);

             a5l = 1;
         }
    }
    private void lam5 (){
           if (am5l < 1) {
               sp1.play(sounds[am5p], 1f, 1f, 1, 0, 1f);

               am5l = 1;
          }
    }
    private void si5 (){
           if (b5l < 1) {
               sp1.play(sounds[b5p], 1f, 1f, 1, 0, 1f);

               b5l = 1;

             sp1.setLoop(c6p, 0);
           }
    }
    /**
     * Unlike the other one-shots, keeps the stream id in streamId2 and pans that stream fully left
     * right after starting it.
     */
    private void do6 (){
           if (c6l < 1) {

               streamId2 = sp1.play(sounds[c6p], 1f, 1f, 1, 0, 1f);
               sp1.setVolume(streamId2, 1f, 0f);
               c6l =1;
           }
    }
    private void initView() {

    }

    private void vertView(Canvas canvas) {


    }
    /**
     * Called on every landscape frame until loading ends. The stage picks the progress text and
     * which task may start. A task starts once more than 5 ms have passed since tempoLoaderStart
     * and loaderlev1 shows it has not been started yet, so each of the four tasks runs at most
     * once per view even though this method runs every frame.
     */
    private void loader (Canvas canvas){
        // here we gonna load the all the notes

            tempoLoaderDifference = System.currentTimeMillis()-tempoLoaderStart;

            if (loader == 0 ) {

                canvas.drawText("Loading... 10%", 10, h-40, textPaint1);
                // tempoLoaderStart is 0 at first and after chanelc, so the difference equals the
                // whole clock value and the first task starts on the first landscape frame.
                if (tempoLoaderDifference>5 && loaderlev1==0 ) {
                    ciclon = 0;


                    new AsincClass().execute();
                    loaderlev1 = 1;
                }

            }

            tempoLoaderDifference = System.currentTimeMillis()-tempoLoaderStart;
            if (loader==1) {

                canvas.drawText("Loading... 50%", 10, h-40, textPaint1);

                // The 5 ms gap counts from the previous task's onPostExecute, and the clock has
                // millisecond steps, so each stage starts on the first frame at least 6 ms after
                // the previous one finished.
                if (tempoLoaderDifference>5 && loaderlev1==1 ) {
                    ciclon=1;

                    new AsincClass2().execute();
                    loaderlev1=2;
                }

            }
        tempoLoaderDifference = System.currentTimeMillis()-tempoLoaderStart;
        if (loader==2) {

            canvas.drawText("Loading... 70%", 10, h-40, textPaint1);
            if (tempoLoaderDifference>5 && loaderlev1==2 ) {
                ciclon =2;

                new AsincClass3().execute();
                loaderlev1=3;
            }

        }
        tempoLoaderDifference = System.currentTimeMillis()-tempoLoaderStart;
        // The last task leaves loader at 3, and loaderlev1 reaching 4 stops a restart, so the view
        // stays at 90% until the load listener sets loaded.
        if (loader==3) {
            canvas.drawText("Loading... 90%", 10, h-40, textPaint1);
            if (tempoLoaderDifference>5 && loaderlev1==3 ) {
                   ciclon=3;
                new AsincClass4().execute();
                loaderlev1=4;
            }

        }

    }

    /**
     * A static nested task, so it holds no reference to the view and works only through the static
     * pool, sample array, context and note indices. doInBackground runs off the main thread and
     * onPostExecute runs on it, so the stage change made there is seen by a later onDraw.
     */
    private static class AsincClass extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        protected Void doInBackground(Void... voids) {
            // chanelc may release and clear the pool while this runs; a released pool loads nothing.
            SoundPool sp1 = piano2C.sp1;
            if (sp1 == null) return null;

                // Each load queues a raw resource and returns its sample id; completion is
                // reported later to the listener set in the constructor. This stage queues the
                // am3, b3, c4, cm4 and d4 samples, which include the three loops that start when
                // loading ends.
                sounds[am3p] = sp1.load(mcontext, R.raw.am3, 1);
                // b3p
                sounds[b3p] = sp1.load(mcontext, R.raw.pulse1, 1);
                // c4p
                sounds[c4p] = sp1.load(mcontext, R.raw.guitarrift2notesdelay, 1);
                //Cm4
                sounds[cm4p] = sp1.load(mcontext, R.raw.cm4, 1);
                // d4p
                sounds[d4p] = sp1.load(mcontext, R.raw.coro2, 1);



            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // Restarts the 5 ms gap from now and moves to stage 1, so the next landscape frame's
            // loader() call launches the second task.
            tempoLoaderStart = System.currentTimeMillis();
            loader=1;

        }
    }

    /**
     * Second stage: queues the dm4, e4, f4, fm4 and g4 samples, then moves loader to 2.
     */
    private static class AsincClass2 extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        protected Void doInBackground(Void... voids) {
            // chanelc may release and clear the pool while this runs; a released pool loads nothing.
            SoundPool sp1 = piano2C.sp1;
            if (sp1 == null) return null;


                // right hand sound
                // dm4
                sounds[dm4p] = sp1.load(mcontext, R.raw.dm4, 1);
                // e4
                sounds[e4p] = sp1.load(mcontext, R.raw.e4, 1);
                // f4
                sounds[f4p] = sp1.load(mcontext, R.raw.f4, 1);

                // fm4
                sounds[fm4p] = sp1.load(mcontext, R.raw.fm4, 1);

                // g4
                sounds[g4p] = sp1.load(mcontext, R.raw.g4, 1);



            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            tempoLoaderStart = System.currentTimeMillis();
            loader=2;

        }
    }

    /**
     * Third stage: queues the gm4, a4 and am4 samples, then moves loader to 3.
     */
    private static class AsincClass3 extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        protected Void doInBackground(Void... voids) {
            // chanelc may release and clear the pool while this runs; a released pool loads nothing.
            SoundPool sp1 = piano2C.sp1;
            if (sp1 == null) return null;


                // right hand sound

                // gm4
                sounds[gm4p] = sp1.load(mcontext, R.raw.gm4, 1);
                // a4
                sounds[a4p] = sp1.load(mcontext, R.raw.a4, 1);
                // am4
                sounds[am4p] = sp1.load(mcontext, R.raw.am4, 1);


            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            tempoLoaderStart = System.currentTimeMillis();
            loader=3;

        }
    }

    /**
     * Final stage: queues the remaining fifteen samples, b4 through cm6 and then c6. Its
     * onPostExecute leaves loader unchanged; loading ends only when the listener sees the c6
     * sample complete.
     */
    private static class AsincClass4 extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        protected Void doInBackground(Void... voids) {
            // chanelc may release and clear the pool while this runs; a released pool loads nothing.
            SoundPool sp1 = piano2C.sp1;
            if (sp1 == null) return null;


                // right hand sound
                // b4
                sounds[b4p] = sp1.load(mcontext, R.raw.b4, 1);
                // do5
                sounds[c5p] = sp1.load(mcontext, R.raw.c5, 1);
                // c#5
                sounds[cm5p] = sp1.load(mcontext, R.raw.cm5, 1);
                // d5
                sounds[d5p] = sp1.load(mcontext, R.raw.d5, 1);
                // d#5
                sounds[dm5p] = sp1.load(mcontext, R.raw.dm5, 1);
                // e5
                sounds[e5p] = sp1.load(mcontext, R.raw.e5, 1);
                // f5
                sounds[f5p] = sp1.load(mcontext, R.raw.loop1osilator, 1);
                //fm5p
                sounds[fm5p] = sp1.load(mcontext, R.raw.fm5, 1);
                // g5p
                sounds[g5p] = sp1.load(mcontext, R.raw.rithm1wave, 1);
                // gm5p
                sounds[gm5p] = sp1.load(mcontext, R.raw.gm5, 1);
                // a5p
                sounds[a5p] = sp1.load(mcontext, R.raw.upwave1, 1);
                // am5p
                sounds[am5p] = sp1.load(mcontext, R.raw.atack1, 1);
                // b5p
                sounds[b5p] = sp1.load(mcontext, R.raw.b5, 1);
                // c6p
                sounds[cm6p] = sp1.load(mcontext, R.raw.cm6, 1);
                // Queued last; its completion is the one the listener treats as the end of
                // loading.
                sounds[c6p] = sp1.load(mcontext, R.raw.kick8, 1);

            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);

        }
    }


    /**
     * Leaves the instrument. It releases the pool's resources, resets the static state that the
     * next view's loading depends on, then opens MainActivity and finishes the hosting Activity.
     */
    public void chanelc(){
        if (sp1 !=null) {
            sp1.release();
            // The loading tasks check this field for null before loading into it, so a task still
            // running afterwards queues nothing.
            sp1 = null;
        }
        // loader and tempoLoaderStart return to their start values, so the next view begins with
        // the first task at once.
        loader = 0;
        tempoLoaderStart =0;
        list=1;
        // The explicit intent relies on getContext() being an Activity, as the touch handler does.
        Intent intent = new Intent().setClass(getContext(), MainActivity.class);
        ((Activity) getContext()).startActivity(intent);
        ((Activity) getContext() ).finish();

    }




}
