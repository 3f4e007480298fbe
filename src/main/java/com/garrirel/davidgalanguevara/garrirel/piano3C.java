/*
 * Turns a View into a multitouch keyboard that plays sound samples from a SoundPool. The
 * constructor numbers the sample slots, builds the pool and registers a load listener. While
 * nothing is loaded and the view is wider than tall, onDraw steps through four static background
 * tasks that fill the shared sounds array stage by stage. onTouchEvent keeps a map from pointer
 * ids to their latest positions. Each loaded frame, onDraw sorts every point into a band and a key
 * zone by fractions of the view size, draws that key's full-view overlay and plays its slot once
 * per press; per-frame flags copied into latch fields stop retriggering. chanelc releases the pool
 * and resets the static stage counter before returning to MainActivity.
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

//This is the View Class of the Custom Piano------------------------------------------------------------------------------
public class piano3C extends View

{
   //Global initializations and variable declarations
   long  startTime;
   int lff;
   /**
    * Width of the view in pixels, refreshed at the top of each onDraw. Every horizontal key
    * boundary is an integer fraction of it, so the zones scale with the screen, and onTouchEvent
    * sees the value from the last frame drawn.
    */
   int w;
   /**
    * Height of the view in pixels, refreshed each onDraw. The band limits in onDraw and the
    * half-height tests in onTouchEvent are fractions of it, and it is 0 until the first frame is
    * drawn.
    */
   int h;
   int btf;
   int rtf;
   int loaderlev2;
   int loaderlev3;
   int loaderlev4;
   int loaderlev5;
   float rightVolume;
   float leftVolume;
   int streamId;
   int streamId2;
   float volume;
   float lastVl;
   /**
    * Static so the static loader tasks, which hold no reference to a view, can pass a context to
    * SoundPool.load. Each new view overwrites it in its constructor.
    */
   static Context mcontext;
   /**
    * The shared pool: the load listener and the play methods play from it, and the loader tasks
    * load into it. It is static for the same reason as mcontext, and chanelc sets it to null after
    * releasing it.
    */
   static SoundPool sp1;
   /**
    * Sample ids returned by SoundPool.load, indexed by the slot numbers the constructor hands out
    * (1 to 58), so 70 entries leave room. An entry stays 0 until a loader task stores the id for
    * its slot.
    */
   static int[] sounds;
   /**
    * Stream ids of the samples the load listener starts looping, indexed by the same slot numbers
    * as sounds, so a stream can be found again from the slot that started it.
    */
   int[] streams;
   int failId;
   int failId2;
   int failsnum;
   AudioManager audioManager;
   /**
    * Paint for the loading percentage text. onDraw sets its size and typeface from the current
    * height each frame, so only the colour and anti-aliasing set in the constructor persist.
    */
   private Paint textPaint1;
   float vL;
   int miosilation;
   int siosilation;
   int reosilation;
   int doosilation;
   int faosilation;
    /**
     * Background drawn under the key overlays once loading is done. onDraw sets its bounds to the
     * full view right before drawing it, so the zero bounds from the constructor do not reach the
     * screen.
     */
    Drawable fondo;
    /**
     * Full-screen image drawn on each frame until loaded becomes true.
     */
    Drawable wileLoading;
    Drawable pentb;
   /**
    * Number of active pointers, taken from the pointer map at the start of each loaded frame and
    * used as the loop bound.
    */
   int activated=0;
    /**
     * Maps each pointer id to its latest position. onTouchEvent writes it and onDraw reads it,
     * both on the UI thread, so a finger keeps its key active across frames until its up event
     * removes the entry.
     */
    private SparseArray<PointF> mActivePointers;
   /**
    * Running counter the constructor uses to hand out consecutive slot numbers. It starts at 1, so
    * no slot gets 0, which is the value unset entries of sounds and streams hold.
    */
   int list=1;
   int rootinit;
   /**
    * Upper limit on simultaneous streams in the pool. The three silent loops started after loading
    * are streams too and count against this limit.
    */
   int maxStreams=15;
   /**
    * Records the loader stage last started, 0 to 3, set just before each task is launched.
    */
   int ciclon;
   int locintloading;
   int locintloading1;
   int locintloading2;
   int locintloading3;
   int locintloading4;
   int locintloading5;

   //Level Variables
   int loaderlev1=0;

   int  anim1=0;

   //Game Variables
   int frag=1;
   int bonuslog=1;
   int finalscore=0;
   int c4fd=2, d4fd=3, e4fd=4, f4fd=5, g4fd=6, a4fd=7, b4fd=8, c5fd=9, d5fd=10, e5fd=11, f5fd=12, g5fd=13, a5fd=14, b5fd=15, c6fd=16;

//Positioning Variables--E3 to C6
    int e1p,f1p,fm1p,g1p,gm1p,a1p,am1p,b1p,
            c2p,cm2p,d2p,dm2p,e2p,f2p,fm2p,
            g2p,gm2p,a2p,am2p,b2p,c3p,cm3p,
            d3p,dm3p,e3p,f3p,fm3p,g3p,gm3p,
            a3p;
    /**
     * These slot numbers are static, unlike the ones above, because the static loader tasks read
     * them through the class name. The constructor still assigns them for each view, and it gives
     * them the same values every time.
     */
    static int am3p,b3p,c4p,cm4p,d4p,dm4p,
            e4p,f4p,fm4p,g4p,gm4p,a4p,am4p,
            b4p,c5p,cm5p,d5p,dm5p,e5p,f5p,
            fm5p,g5p,gm5p,a5p,am5p,b5p,c6p,cm6p;

   //Position in E3 to C6 IDs
    int e3rx, f3rx,fm3rx,g3rx,gm3rx,  a3rx,am3rx,b3rx,
            c4rx,cm4rx,d4rx,dm4rx,e4rx,f4rx,fm4rx,
            g4rx,gm4rx,a4rx,am4rx,b4rx,c5rx,cm5rx,
            d5rx,dm5rx,e5rx,f5rx,fm5rx,g5rx,gm5rx,
            a5rx,am5rx,b5rx,c6rx,cm6rx,d6rx;

    int dm6rx,e6rx,f6rx,am3x,b3x,c4x,cm4x,d4x,dm4x,
            e4x,f4x,fm4x,g4x,gm4x,a4x,am4x,b4x,c5x,cm5x,
            d5x,dm5x,e5x,f5x,fm5x,g5x,gm5x,a5x,am5x,b5x,c6x,cm6x;

   //Notes Played Variables, E1 to B5
    int E1=0;int F1=0;int Fm1=0;int G1=0;int Gm1=0;int A1=0;int Am1=0;int B1=0;int C2=0;int Cm2=0;int D2=0;int Dm2=0;int E2=0;int F2=0;int Fm2=0;int G2=0;
    /**
     * Held flags: a loaded frame clears them before walking the pointers and sets one to 1 for
     * every key zone that holds a pointer during that frame. Two different zones can set the same
     * flag when they call the same play method.
     */
    int Gm2=0;int A2=0;int Am2=0;int B2=0;int C3=0;int Cm3=0;int D3=0;int Dm3=0;int E3=0;int F3=0;int Fm3=0;int G3=0;int Gm3=0;int A3=0;int Am3=0;int B3=0;int C4=0;
    int Cm4=0;int D4=0;int Dm4=0;int E4=0;int F4=0;int Fm4=0;int G4=0;int Gm4=0;int A4=0;int Am4=0;int B4=0;int C5=0;int Cm5=0;int D5=0;int Dm5=0;int E5=0;
    int F5=0;int Fm5=0;int G5=0;int Gm5=0;int A5=0;int Am5=0;int B5=0;int C6=0;int Cm6=0;
    /**
     * Latches, one per play method. A play method sounds only while its latch is below 1 and then
     * sets it to 1; the end of each loaded frame copies the held flags into these, so a key sounds
     * once per press and again only after a frame without a pointer on it.
     */
    int  e1l=0,f1l=0,fm1l=0,g1l=0,gm1l=0,a1l=0,am1l=0,b1l=0;
    int  c2l=0,cm2l=0,d2l=0,dm2l=0,e2l=0,f2l=0,fm2l=0,g2l=0,gm2l=0,a2l=0,am2l=0,b2l=0;
    int  c3l=0,cm3l=0,d3l=0,dm3l=0,e3l=0,f3l=0,fm3l=0,g3l=0,gm3l=0,a3l=0,b3l=0;
    int  c4l=0,d4l=0,e4l=0,f4l=0,g4l=0,a4l=0,b4l=0;
    int  c5l=0,d5l=0,e5l=0,f5l=0,g5l=0,a5l=0,b5l=0;
    int  c6l=0;
    int  am3l=0,cm4l=0,dm4l=0,fm4l=0,gm4l=0,am4l=0,cm5l=0,dm5l=0,fm5l=0,gm5l=0,am5l=0,cm6l=0;

    int  b3log=0, c4log=0, d4log=0, e4log=0, f4log=0, g4log=0, a4log=0, b4log=0, c5log=0, d5log=0, e5log=0, f5log=0, g5log=0, a5log=0, b5log=0, c6log=0;
    int  am3log=0, cm4log=0, dm4log=0, fm4log=0, gm4log=0, am4log=0, cm5log=0, dm5log=0, fm5log=0, gm5log=0, am5log=0, cm6log=0;
    int  e3rlog=0, f3rlog=0, g3rlog=0, a3rlog=0, b3rlog=0, c4rlog=0, d4rlog=0, e4rlog=0, f4rlog=0, g4rlog=0, a4rlog=0, b4rlog=0, c5rlog=0, d5rlog=0, e5rlog=0, f5rlog=0, g5rlog=0, a5rlog=0, b5rlog=0, c6rlog=0, d6rlog=0, e6rlog=0, f6rlog=0;
    int  fm3rlog=0, gm3rlog=0, am3rlog=0, cm4rlog=0, dm4rlog=0, fm4rlog=0, gm4rlog=0, am4rlog=0, cm5rlog=0, dm5rlog=0, fm5rlog=0, gm5rlog=0, am5rlog=0, cm6rlog=0, dm6rlog=0;

    //Notes ErrorsPlayed Variables, E3R to D6R
    int  b3k=0, c4k=0, d4k=0, e4k=0, f4k=0, g4k=0, a4k=0, b4k=0, c5k=0, d5k=0, e5k=0, f5k=0, g5k=0, a5k=0, b5k=0, c6k=0;
    /**
     * Neighbour flags for the middle and bottom rows. A key in those rows sets the flags of the
     * keys beside it, and each loaded frame clears them before the pointers are walked.
     */
    int  am3k=0, cm4k=0, dm4k=0, fm4k=0, gm4k=0, am4k=0, cm5k=0, dm5k=0, fm5k=0, gm5k=0, am5k=0, cm6k=0;
    /**
     * Neighbour flags for the upper and sharps rows, with the same per-frame life as the flags
     * above: cleared at the start of a loaded frame and set by keys that are held in it.
     */
    int  e3rk=0, f3rk=0, g3rk=0, a3rk=0, b3rk=0, c4rk=0, d4rk=0, e4rk=0, f4rk=0, g4rk=0, a4rk=0, b4rk=0, c5rk=0, d5rk=0, e5rk=0, f5rk=0, g5rk=0, a5rk=0, b5rk=0, c6rk=0, d6rk=0, e6rk=0, f6rk=0;
    int  fm3rk=0, gm3rk=0, am3rk=0, cm4rk=0, dm4rk=0, fm4rk=0, gm4rk=0, am4rk=0, cm5rk=0, dm5rk=0, fm5rk=0, gm5rk=0, am5rk=0, cm6rk=0, dm6rk=0;


    /**
     * Previous-frame copies of the lower-row neighbour flags, taken at the end of onDraw. A key
     * draws its overlay only while its own copy is 0, so the overlay of a key beside one held on
     * the last frame is hidden.
     */
    int  b3kn=0, c4kn=0, d4kn=0, e4kn=0, f4kn=0, g4kn=0, a4kn=0, b4kn=0, c5kn=0, d5kn=0, e5kn=0, f5kn=0, g5kn=0, a5kn=0, b5kn=0, c6kn=0;
    int  am3kn=0, cm4kn=0, dm4kn=0, fm4kn=0, gm4kn=0, am4kn=0, cm5kn=0, dm5kn=0, fm5kn=0, gm5kn=0, am5kn=0, cm6kn=0;
    /**
     * Previous-frame copies of the upper-row neighbour flags; each upper or sharps key checks its
     * own copy before drawing its overlay, exactly as the lower rows do.
     */
    int  e3rkn=0, f3rkn=0, g3rkn=0, a3rkn=0, b3rkn=0, c4rkn=0, d4rkn=0, e4rkn=0, f4rkn=0, g4rkn=0, a4rkn=0, b4rkn=0, c5rkn=0, d5rkn=0, e5rkn=0, f5rkn=0, g5rkn=0, a5rkn=0, b5rkn=0, c6rkn=0, d6rkn=0, e6rkn=0, f6rkn=0;
    int  fm3rkn=0, gm3rkn=0, am3rkn=0, cm4rkn=0, dm4rkn=0, fm4rkn=0, gm4rkn=0, am4rkn=0, cm5rkn=0, dm5rkn=0, fm5rkn=0, gm5rkn=0, am5rkn=0, cm6rkn=0, dm6rkn=0;



   //Timers
   long Tdiference = 0;
   /**
    * Milliseconds since the last loader stage changed, recomputed before each stage test in
    * loader().
    */
   long tempoLoaderDifference;
   /**
    * Time the last loader task finished, written on the UI thread by onPostExecute. It starts at 0
    * and chanelc resets it to 0, so the delay test for the first stage passes on the very first
    * frame.
    */
   static long tempoLoaderStart;
   int T=0;
   int animation=1;
   int logT=0;
   int Lf=0;
   int Rt=0;
   int logasighn=0;
   int logasighn2=0;
   //Particle Initialized Variables
   float nx,ny;
   private static final int SIZE = 60;
   int noteTimer;
   //Synchro Points
   int nxLog=0; int initio=0; boolean do6loop; boolean do6looplock;

   private void initView() {}

   //Constructor
    public piano3C(Context context, AttributeSet attrs) {
       // The (Context, AttributeSet) constructor is the one LayoutInflater calls, which lets the
       // view be declared in a layout file.
       super(context,attrs);
       // Overwriting the static context means the loader tasks always load through the most
       // recently created view's context.
       mcontext=context;

       // The two-argument getDrawable with a null theme needs API 21, as does SoundPool.Builder
       // further down.
       fondo =getResources().getDrawable(R.drawable.backfinalgame, null);
       fondo.setBounds(0,0,0,0);

       // Shown on every frame until loading finishes; onDraw stretches it to the whole view, so no
       // bounds are set here.
       wileLoading=getResources().getDrawable(R.drawable.freemodeloaderintro, null);

        // Anti-aliasing smooths the edges of the percentage text; size and typeface are left to
        // onDraw because the height is not known yet.
        textPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint1.setColor(Color.WHITE);

        // Keyed by pointer id rather than by index, because a finger's index can shift when
        // another finger goes down or up while its id stays the same.
        mActivePointers = new SparseArray<PointF>();

        startTime = System.currentTimeMillis();

       //-------------------------initialized notes names posisitonal values-------------------------
        streams = new int[70];
        // Hands out slot numbers 1 to 58 in pitch order: e1p gets 1, b3p 32, c4p 33 and c6p 57,
        // and cm6p takes the final value 58 without a further increment. These numbers index
        // sounds and streams, so both arrays must stay longer than 58.
        e1p=list++;
        f1p=list++;
        fm1p=list++;
        g1p=list++;
        gm1p=list++;
        a1p=list++;
        am1p=list++;
        b1p=list++;
        c2p=list++;
        cm2p=list++;
        d2p=list++;
        dm2p=list++;
        e2p=list++;
        f2p=list++;
        fm2p=list++;
        g2p=list++;
        gm2p=list++;
        a2p=list++;
        am2p=list++;
        b2p=list++;
        c3p=list++;
        cm3p=list++;
        d3p=list++;
        dm3p=list++;
        e3p=list++;
        f3p=list++;
        fm3p=list++;
        g3p=list++;
        gm3p=list++;
        a3p=list++;
        am3p=list++;
        b3p=list++;
        c4p=list++;
        cm4p=list++;
        d4p=list++;
        dm4p=list++;
        e4p=list++;
        f4p=list++;
        fm4p=list++;
        g4p=list++;
        gm4p=list++;
        a4p=list++;
        am4p=list++;
        b4p=list++;
        c5p=list++;
        cm5p=list++;
        d5p=list++;
        dm5p=list++;
        e5p=list++;
        f5p=list++;
        fm5p=list++;
        g5p=list++;
        gm5p=list++;
        a5p=list++;
        am5p=list++;
        b5p=list++;
        c6p=list++;
        cm6p=list;
        //Allocatation E3 to F6
        list=1;
        // Restarts numbering at 1 for a second, separate sequence: e3rx is 1 and f6rx is 38, then
        // the x series continues from 39 at am3x and ends with cm6x at 66, again without a last
        // increment.
        e3rx=list++;
        f3rx=list++;
        fm3rx=list++;
        g3rx=list++;
        gm3rx=list++;
        a3rx=list++;
        am3rx=list++;
        b3rx=list++;
        c4rx=list++;
        cm4rx=list++;
        d4rx=list++;
        dm4rx=list++;
        e4rx=list++;
        f4rx=list++;
        fm4rx=list++;
        g4rx=list++;
        gm4rx=list++;
        a4rx=list++;
        am4rx=list++;
        b4rx=list++;
        c5rx=list++;
        cm5rx=list++;
        d5rx=list++;
        dm5rx=list++;
        e5rx=list++;
        f5rx=list++;
        fm5rx=list++;
        g5rx=list++;
        gm5rx=list++;
        a5rx=list++;
        am5rx=list++;
        b5rx=list++;
        c6rx=list++;
        cm6rx=list++;
        d6rx=list++;
        dm6rx=list++;
        e6rx=list++;
        f6rx=list++;

        //ErrorAllocatation(Drawables) C C# D D# E F F# G G# A A# B C
        am3x=list++;
        b3x=list++;
        c4x=list++;
        cm4x=list++;
        d4x=list++;
        dm4x=list++;
        e4x=list++;
        f4x=list++;
        fm4x=list++;
        g4x=list++;
        gm4x=list++;
        a4x=list++;
        am4x=list++;
        b4x=list++;
        c5x=list++;
        cm5x=list++;
        d5x=list++;
        dm5x=list++;
        e5x=list++;
        f5x=list++;
        fm5x=list++;
        g5x=list++;
        gm5x=list++;
        a5x=list++;
        am5x=list++;
        b5x=list++;
        c6x=list++;
        cm6x=list;


        //attributes
        AudioAttributes audioAttrib = new AudioAttributes.Builder

                ().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
        //build SoundPool creation

        SoundPool.Builder poolBuilder = new SoundPool.Builder();

        // Sounds are tagged as game sonification, and the pool plays at most maxStreams (15)
        // streams at once; every play call in this view uses the same priority, 1.
        poolBuilder.setAudioAttributes(audioAttrib).setMaxStreams(maxStreams);
        sp1 = poolBuilder.build();

        // sp1 from here on is the pool that the listener, the loader tasks, the play methods and
        // chanelc all work with.
        sp1 = new SoundPool.Builder()
                .setAudioAttributes(audioAttrib)
                .setMaxStreams(maxStreams)
                .build();
        // A new pool holds no samples yet, so loading starts again from the first stage.
        loader = 0;
        // A fresh array for this view, so sample ids stored for an earlier view's pool are not
        // compared against by the listener below or played by the play methods.
        sounds = new int[70];

        // The listener is called once for each load call made on this pool, so it sees every slot
        // the loader tasks fill, one completion at a time.
        sp1.setOnLoadCompleteListener
                (new SoundPool.OnLoadCompleteListener()
        {
            @Override
         public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Only the id stored last, by the fourth task, ends loading; every earlier
                // completion falls through this test without effect, and until the fourth task
                // runs sounds[c6p] is still 0.
                if (sampleId == sounds[c6p]) {

                    loaderlev5 =2;

                     // From the next onDraw on, the loading image and loader() are skipped and key
                     // handling begins. onDraw requests its own redraws, so the change is picked
                     // up without one here.
                     loaded=true;
                    //Infinite loop sounds in streams array position
                    streams[b3p] = sp1.play(sounds[b3p], 0, 0, 1, -1, 1);
                    sp1.setVolume(streams[b3p], 0, 0);
                    streams[c4p] = sp1.play(sounds[c4p], 0, 0, 1, -1, 1);
                    sp1.setVolume(streams[c4p], 0, 0);
                    streams[d4p] = sp1.play(sounds[d4p], 0, 0, 1, -1, 1);
                    sp1.setVolume(streams[d4p], 0, 0);
                }

            }
        });
    }

    /**
     * False until the load listener sees the last slot complete. onDraw reads it on each frame to
     * choose between the loading screen and the keyboard, and nothing sets it back to false.
     */
    boolean loaded=false;

    /**
     * The current load stage, 0 to 3, advanced only by the first three tasks. It is static, so
     * the constructor and chanelc reset it for the next view to load from stage 0.
     */
    static int loader;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The action index names the finger that went down or up; it is meaningful only for those
        // actions, which is why the move branch reads every pointer instead.
        int pointerIndex = event.getActionIndex();

            int pointerId = event.getPointerId(pointerIndex);

            // Masking strips the pointer index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP
            // match the cases below whichever finger caused them.
            int maskedAction = event.getActionMasked();

            switch (maskedAction) {

                // First and later fingers are handled alike: each gets a new PointF under its
                // pointer id, and a put with an id already in the map replaces the old point.
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN: {


                    PointF f = new PointF();
                    f.x = event.getX(pointerIndex);
                    f.y = event.getY(pointerIndex);
                    mActivePointers.put(pointerId, f);
                        invalidate();
                    break;
                }
                // A single move event carries the positions of every pointer, so the loop updates
                // each one by index; an id with no entry in the map is skipped by the null check
                // instead of being added.
                case MotionEvent.ACTION_MOVE: { // a pointer was moved


                    for (int size = event.getPointerCount(), i = 0; i < size; i++) {
                        PointF point = mActivePointers.get(event.getPointerId(i));
                        if (point != null) {
                            point.x = event.getX(i);
                            point.y = event.getY(i);
                        }
                    }


                    // event.getY() without an index reads pointer 0, and h is the height from the
                    // last onDraw, so before the first frame the test compares against 0 and
                    // fails.
                    if (event.getY() < h / 2 ) {
                        // Sets the stream named by streamId to full volume on the left channel and
                        // silence on the right.
                        sp1.setVolume(streamId,1,0);
                    }
                        invalidate();

                    break;
                }

                // Up and cancel share one branch; the pointer removed is the one at the action
                // index of this event.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_CANCEL: {

                    lastVl = vL;

                    // In portrait, lifting a finger while pointer 0 is in the lower half hands the
                    // address below to another app through ACTION_VIEW. getContext() must be an
                    // Activity for the cast to succeed.
                    if (h > w) {

                        if (event.getY() > h/2) {

                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse("https://projections.example/projections/"));
                            ((Activity) getContext()).startActivity(i);
                        }
                    }

                    // Removing the id is what ends a key: the next onDraw no longer finds the
                    // point, its held flag stays 0, and the latch copy at the end of that frame
                    // re-arms the play method.
                    mActivePointers.remove(pointerId);

                            // This branch only ever sets do6looplock to true; nothing here clears
                            // it again.
                            if(do6loop){
                                do6looplock=true;
                            }

                    invalidate();
                    break;
                }

                default: {
                    invalidate();
                    break;
                }
            }

        // Returning true claims the whole gesture, so the later move and up events for these
        // pointers keep arriving here; returning false on ACTION_DOWN would stop them.
        return true;

    }





    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Reading the size on every frame, rather than once, keeps the key zones right after
        // rotation or resizing.
        w = this.getWidth();
        h = this.getHeight();

        // Text height is a fifteenth of the view height, e.g. 72 px on a view 1080 px tall.
        textPaint1.setTextSize(h /15f);

        textPaint1.setTypeface(Typeface.create(Typeface.SERIF, Typeface.NORMAL));

        // Until the listener sets loaded, only the loading image is drawn. loader() runs only when
        // the view is wider than tall, so in portrait no loader task is started and loading does
        // not advance.
        if(!loaded){
            wileLoading.setBounds(0,0,w,h);
            wileLoading.draw(canvas);
            if(w>h)   {

            loader(canvas);
            }

        }



        //Initialized Cursor and Pointers

            if (loaded) {




        // vertView has no body, so a loaded portrait frame goes on to draw and handle keys just as
        // a landscape frame does.
        if(h>w){

            vertView(canvas);
        }


        // Bounds are set before the draw below, and only in this branch, so the image always fills
        // the current view size.
        fondo.setBounds(0,0,w,h);


                // Taking the count once fixes how many map entries this frame visits.
                activated=mActivePointers.size();

                // Drawing the background first puts the key overlays, drawn later in the pointer
                // loop, on top of it.
                fondo.draw(canvas);
                // Clears the held flags, so a key counts as held only if a pointer lies in its
                // zone during this frame.
                E1=0; F1=0; Fm1=0; G1=0; Gm1=0; A1=0; Am1=0; B1=0; C2=0; Cm2=0; D2=0; Dm2=0; E2=0; F2=0; Fm2=0; G2=0; Gm2=0; A2=0; Am2=0; B2=0;
                C3=0; Cm3=0; D3=0; Dm3=0; E3=0; F3=0; Fm3=0; G3=0; Gm3=0; A3=0; Am3=0; B3=0; C4=0; Cm4=0; D4=0; Dm4=0;  E4=0; F4=0; Fm4=0; G4=0; Gm4=0; A4=0; Am4=0; B4=0;
                C5=0; Cm5=0; D5=0; Dm5=0;  E5=0; F5=0; Fm5=0; G5=0; Gm5=0; A5=0; Am5=0; B5=0; C6=0;
                // Clears the neighbour flags; the zones below set them afresh, and the end of the
                // frame copies them into the kn and rkn fields.
                b3k=0; c4k=0; d4k=0; e4k=0; f4k=0; g4k=0; a4k=0; b4k=0; c5k=0; d5k=0; e5k=0; f5k=0; g5k=0; a5k=0; b5k=0; c6k=0;
                am3k=0; cm4k=0; dm4k=0; fm4k=0; gm4k=0; am4k=0; cm5k=0; dm5k=0; fm5k=0; gm5k=0; am5k=0; cm6k=0;
                e3rk=0; f3rk=0; g3rk=0; a3rk=0; b3rk=0; c4rk=0; d4rk=0; e4rk=0; f4rk=0; g4rk=0; a4rk=0; b4rk=0; c5rk=0; d5rk=0; e5rk=0; f5rk=0; g5rk=0; a5rk=0; b5rk=0; c6rk=0; d6rk=0; e6rk=0; f6rk=0;
                fm3rk=0; gm3rk=0; am3rk=0; cm4rk=0; dm4rk=0; fm4rk=0; gm4rk=0; am4rk=0; cm5rk=0; dm5rk=0; fm5rk=0; gm5rk=0; am5rk=0; cm6rk=0; dm6rk=0;

                // Iterates pointers by index with the count taken before the loop. The map is
                // changed only by onTouchEvent on the same thread, so it cannot shrink while this
                // loop runs.
                for (int size = activated, i = 0; i < size; i++) {

                    PointF point = mActivePointers.valueAt(i);
                    //--------------------------------------------------



                    if (point != null) {
                        nx = 1;

                        // Four bands by height, as integer fractions of h: upper keys below 7h/27,
                        // sharps up to 131h/270, middle row up to 199h/270 and the bottom row
                        // beyond that. With h = 1080 these limits are 280, 524 and 796 px. The
                        // tests are strict, so a point at exactly y = 524 falls in no band and
                        // plays nothing.
                        if (point.y < h * 131 / 270) {


                            //E3 to C6--------------------------------------------------------------------------------------------------------------------------------------

                            if
                                    (point.y < (h * 7) / 27)


                            {

                                // The upper band is cut into 24 slices of w/24, one key per slice
                                // from E3 at the left, with F6 taking the last two. With w = 1920
                                // each slice is 80 px, so x = 100 lands in the F3 zone (80 to
                                // 160). Bounds are integer divisions, so with w not divisible by
                                // 24 a zone edge can move by a pixel.
                                if (point.x < w / 2) {

                                    if (point.x < (w / 6)) {

                                        if (point.x < (w / 12)) {


                                            //E3-
                                            if (point.x < (w / 24)) {
                                                // Overlays are fetched from resources on every frame
                                                // the key is held and stretched to the whole view,
                                                // so each image has to carry its key's position.
                                                // This one is drawn only if e3rkn is 0, that is, if
                                                // no key that marks E3 as a neighbour was held on
                                                // the previous frame.
                                                Drawable e3m1=getResources().getDrawable(R.drawable.e3mirror, null);
                                                e3m1.setBounds(0,0,w,h);
                                                if (e3rkn==0) {
                                                    e3m1.draw(canvas);
                                                }
                                                // Setting the held flag keeps the latch at 1 when
                                                // the frame ends, so the sample is not started again
                                                // on the next frame while the finger stays.
                                                E1=1;
                                                // mi1 plays slot e1p only while its latch is 0, so a
                                                // finger resting on this zone sounds once, not once
                                                // per frame.
                                                mi1();
                                                // Marks F3 as a neighbour, so on the next frame F3's
                                                // overlay is hidden while this key is down.
                                                f3rk=1;
                                           }
                                            //F3-
                                            if (point.x > (w / 24)) {
                                                Drawable f3m1=getResources().getDrawable(R.drawable.f3mirror, null);
                                                f3m1.setBounds(0,0,w,h);
                                                if (f3rkn==0) {
                                                    f3m1.draw(canvas);
                                                }
                                                F1=1;
                                                fa1();
                                                // F3 marks three keys, so any of their overlays is
                                                // suppressed on the following frame while F3 stays
                                                // held.
                                                e3rk=1; fm3rk=1; g4rk = 1;
                                            }
                                        }
                                        //G3-
                                        if (point.x > (w / 12)) {

                                            // G3 covers w/12 to w/8; with w = 1920 that is 160 to
                                            // 240 px.
                                            if (point.x < w / 8) {
                                                Drawable g3m1=getResources().getDrawable(R.drawable.g3mirror, null);
                                                g3m1.setBounds(0,0,w,h);
                                                if (g3rkn==0) {
                                                    g3m1.draw(canvas);
                                                }
                                                G1=1;
                                                sol1();
                                                f3rk=1; fm3rk=1; gm3rk=1; a4rk=1;
                                            }
                                            //A3-
                                            if (point.x > w / 8) {

                                                // A3 covers w/8 to w/6, the last slice before the B3
                                                // group.
                                                Drawable a3m1=getResources().getDrawable(R.drawable.a3mirror, null);
                                                a3m1.setBounds(0,0,w,h);
                                                if (a3rkn==0) {
                                                    a3m1.draw(canvas);
                                                }
                                                A1=1;
                                                la1();
                                                g3rk=1;gm3rk=1;am3rk=1;b4rk=1;
                                            }
                                        }
                                    }
                                    //B3-
                                    if (point.x < w / 3 && point.x > w / 6) {

                                        // B3 to E4 share w/6 to w/3, split first at w/4 and then
                                        // at 5w/24 and 7w/24.
                                        if (point.x < w / 4) {

                                            if (point.x < w * 5 / 24) {
                                                Drawable b3m1=getResources().getDrawable(R.drawable.b3mirror, null);
                                                b3m1.setBounds(0,0,w,h);
                                                if (b3rkn==0) {
                                                    b3m1.draw(canvas);
                                                }
                                                B1=1;
                                                si1();
                                                a3rk=1; am3rk=1; c4rk=1;
                                            }

                                            //C4-
                                            if (point.x > w * 5 / 24) {
                                                // With w = 1920, 5w/24 = 400 and w/4 = 480, so x =
                                                // 450 reaches this zone and plays do2.
                                                Drawable c4m1=getResources().getDrawable(R.drawable.c4mirror, null);
                                                c4m1.setBounds(0,0,w,h);
                                                if (c4rkn==0) {
                                                    c4m1.draw(canvas);
                                                }
                                                C2=1;
                                                do2();
                                                b3rk=1; cm4rk=1; d4rk=1;
                                            }
                                        }
                                        //D4-
                                        if (point.x > w / 4) {

                                            // D4 covers w/4 to 7w/24; with w = 1920 that is 480 to
                                            // 560 px.
                                            if (point.x < w * 7 / 24) {
                                                Drawable d4m1=getResources().getDrawable(R.drawable.d4mirror, null);
                                                d4m1.setBounds(0,0,w,h);
                                                if (d4rkn==0) {
                                                    d4m1.draw(canvas);
                                                }
                                                D2=1;
                                                re2();
                                                c4rk=1;cm4rk=1;dm4rk=1; e4rk=1;
                                            }

                                            //E4-
                                            if (point.x > w * 7 / 24) {

                                                Drawable e4m1=getResources().getDrawable(R.drawable.e4mirror, null);
                                                e4m1.setBounds(0,0,w,h);
                                                if (e4rkn==0) {
                                                    e4m1.draw(canvas);
                                                }
                                                E2=1;
                                                mi2();
                                                d4rk=1;dm4rk=1;f4rk=1;
                                            }
                                        }
                                    }
                                    //F4-
                                    if (point.x > w / 3) {

                                        // F4 to B4 fill w/3 to w/2, split at 5w/12 and then at
                                        // 3w/8 and 11w/24.
                                        if (point.x < w * 5 / 12) {

                                            if (point.x < w * 3 / 8) {
                                                Drawable f4m1=getResources().getDrawable(R.drawable.f4mirror, null);
                                                f4m1.setBounds(0,0,w,h);
                                                if (f4rkn==0) {
                                                    f4m1.draw(canvas);
                                                }
                                                F2=1;
                                                fa2();
                                                e4rk=1; fm4rk=1; g4rk=1;
                                            }
                                            //G4-
                                            if (point.x > w * 3 / 8) {
                                                Drawable g4m1=getResources().getDrawable(R.drawable.g4mirror, null);
                                                g4m1.setBounds(0,0,w,h);
                                                if (g4rkn==0) {
                                                    g4m1.draw(canvas);
                                                }
                                                G2=1;
                                                sol2();
                                                f4rk=1; fm4rk=1; gm4rk=1; a4rk=1;
                                            }
                                        }
                                        //A4-

                                        if (point.x > w * 5 / 12) {

                                            if (point.x < w * 11 / 24) {
                                                Drawable a4m1=getResources().getDrawable(R.drawable.a4mirror, null);
                                                a4m1.setBounds(0,0,w,h);
                                                if (a4rkn==0) {
                                                    a4m1.draw(canvas);
                                                }
                                                A2=1;
                                                la2();
                                                g4rk=1; gm4rk=1; am4rk=1; b5rk=1;
                                            }
                                            //B4-
                                            if (point.x > w * 11 / 24) {
                                                Drawable b4m1=getResources().getDrawable(R.drawable.b4mirror, null);
                                                b4m1.setBounds(0,0,w,h);
                                                if (b4rkn==0) {
                                                    b4m1.draw(canvas);
                                                }
                                                B2=1;
                                                si2();
                                                a4rk=1; am4rk=1; c5rk=1;
                                            }
                                        }
                                    }




                                }
                                //Mid------------------------------------------------------------------------------------------------------------------------------
                                if (point.x > w / 2) {

                                    // The right half repeats the pattern from C5 at w/2, again in
                                    // slices of w/24.
                                    if (point.x < w * 2 / 3) {

                                        if (point.x < w * 7 / 12) {
                                            //C5-
                                            if (point.x < w * 13 / 24) {
                                                Drawable c5m1=getResources().getDrawable(R.drawable.c5mirror, null);
                                                c5m1.setBounds(0,0,w,h);
                                                if (c5rkn==0) {
                                                    c5m1.draw(canvas);
                                                }
                                                C3=1;
                                                do3();
                                                b5rk=1; cm5rk=1; d5rk=1;
                                            }

                                            //D5-
                                            if (point.x > w * 13 / 24) {

                                                Drawable d5m1=getResources().getDrawable(R.drawable.d5mirror, null);
                                                d5m1.setBounds(0,0,w,h);
                                                if (d5rkn==0) {
                                                    d5m1.draw(canvas);
                                                }
                                                D3=1;
                                                re3();
                                                c5rk=1;cm5rk=1;dm5rk=1; e5rk=1;
                                            }
                                        }

                                        //E5-
                                        if (point.x > w * 7 / 12) {

                                            // E5 covers 7w/12 to 5w/8; with w = 1920 that is 1120
                                            // to 1200 px.
                                            if (point.x < w * 5 / 8) {

                                                Drawable e5m1=getResources().getDrawable(R.drawable.e5mirror, null);
                                                e5m1.setBounds(0,0,w,h);
                                                if (e5rkn==0) {
                                                    e5m1.draw(canvas);
                                                }
                                                E3=1;
                                                mi3();
                                                d5rk=1;dm5rk=1; f5rk=1;
                                            }

                                            //F5-
                                            if (point.x > w * 5 / 8) {

                                                Drawable f5m1=getResources().getDrawable(R.drawable.f5mirror, null);
                                                f5m1.setBounds(0,0,w,h);
                                                if (f5rkn==0) {
                                                    f5m1.draw(canvas);
                                                }
                                                F3=1;
                                                fa3();
                                                e5rk=1; fm5rk=1; g5rk=1;
                                            }
                                        }
                                    }
                                    //G5--------------------------------------------------------------------------------------------------------------------------------
                                    if (point.x > w * 2 / 3) {

                                        // G5 and A5 fill 2w/3 to 3w/4, split at 17w/24.
                                        if (point.x < w * 3 / 4) {
                                            //G5-
                                            if (point.x < w * 17 / 24) {
                                                Drawable g5m1=getResources().getDrawable(R.drawable.g5mirror, null);
                                                g5m1.setBounds(0,0,w,h);
                                                if (g5rkn==0) {
                                                    g5m1.draw(canvas);
                                                }
                                                G3=1;
                                                sol3();
                                                f5rk=1; fm5rk=1; gm5rk=1; a5rk=1;
                                            }

                                            //A5-
                                            if (point.x > w * 17 / 24) {
                                                Drawable a5m1=getResources().getDrawable(R.drawable.a5mirror, null);
                                                a5m1.setBounds(0,0,w,h);
                                                if (a5rkn==0) {
                                                    a5m1.draw(canvas);
                                                }
                                                A3=1;
                                                la3();
                                                g5rk=1;gm5rk=1;am5rk=1; b5rk=1;
                                            }
                                        }

                                        //B5-------------------------------------------------------------------------------------------------------------------------------
                                        if (point.x > w * 3 / 4) {

                                            if (point.x < w * 5 / 6) {


                                                // This zone calls si3 and sets B3, like the
                                                // bottom-row B3 zone, so holding both sets one flag
                                                // and the shared latch lets the sample sound once.
                                                if (point.x < w * 19 / 24) {
                                                    Drawable b5m1=getResources().getDrawable(R.drawable.b5mirror, null);
                                                    b5m1.setBounds(0,0,w,h);
                                                    if (b5rkn==0) {
                                                        b5m1.draw(canvas);
                                                    }
                                                    B3=1;
                                                    si3();
                                                    a5rk=1; am5rk=1; c6rk=1;
                                                }

                                                //C6-
                                                if (point.x > w * 19 / 24) {
                                                    // C6, D6, E6 and F6 here call do4, re4, mi4 and fa4,
                                                    // the same methods and held flags as four bottom-row
                                                    // keys, so each pair shares one latch.
                                                    Drawable c6m1=getResources().getDrawable(R.drawable.c6mirror, null);
                                                    c6m1.setBounds(0,0,w,h);
                                                    if (c6rkn==0) {
                                                        c6m1.draw(canvas);
                                                    }
                                                    C4=1;
                                                    do4();
                                                    b5rk=1; cm6rk=1; d6rk=1;
                                                }
                                            }

                                            //D6---------------------------------------------------------------------------------------------------------------------------------
                                            if (point.x > w * 5 / 6) {

                                                if (point.x < w * 11 / 12) {

                                                    //D6-
                                                    if (point.x < w * 7 / 8) {
                                                        Drawable d6m1=getResources().getDrawable(R.drawable.d6mirror, null);
                                                        d6m1.setBounds(0,0,w,h);
                                                        if (d6rkn==0) {

                                                            d6m1.draw(canvas);
                                                        }
                                                        D4=1;
                                                        re4();
                                                        c6rk=1; cm6rk=1; dm6rk=1; e6rk=1;
                                                    }

                                                    //E6-
                                                    if (point.x > w * 7 / 8) {
                                                        Drawable e6m1=getResources().getDrawable(R.drawable.e6mirror, null);
                                                        e6m1.setBounds(0,0,w,h);
                                                        if (e6rkn==0) {
                                                            e6m1.draw(canvas);
                                                        }
                                                        E4=1;
                                                        mi4();
                                                        d6rk=1; dm6rk=1; f6rk=1;
                                                    }
                                                }
                                                // F6 takes the whole last twelfth, from 11w/12 to
                                                // the right edge, twice the width of the other upper
                                                // keys.
                                                if (point.x > w * 11 / 12) {
                                                    Drawable f6m1=getResources().getDrawable(R.drawable.f6mirror, null);
                                                    f6m1.setBounds(0,0,w,h);
                                                    if (f6rkn==0) {
                                                        f6m1.draw(canvas);
                                                    }
                                                    F4=1;
                                                    fa4();
                                                    e6rk=1;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
//Sharps row-------------------------------------------------------------------------------------------------------------------------------
                            if (point.y > ((h * 7) / 27)) {


                                //F3-------------------------------------------------------------------------------------------------------------------------------
                                if (point.x < w / 2) {
                                    // The left half of the sharps band uses slices of w/16, from
                                    // FM3 at 0 to AM4 ending at w/2, one key per slice.
                                    if (point.x < w / 4) {

                                        if (point.x < w / 8) {

                                            //FM3-
                                            if (point.x < (w / 16)) {
                                                // Each sharp zone follows the upper-row rule: draw
                                                // its overlay only while its own rkn copy is 0, set
                                                // its held flag, call its play method and mark its
                                                // neighbours.
                                                Drawable fm3m1=getResources().getDrawable(R.drawable.fm3mirror, null);
                                                fm3m1.setBounds(0,0,w,h);
                                                if (fm3rkn==0) {
                                                    fm3m1.draw(canvas);
                                                }
                                                Fm1=1;
                                                fam1();
                                                f3rk=1; g3rk=1;
                                            }

                                            //GM3-
                                            if (point.x > w/16) {
                                                Drawable gm3m1=getResources().getDrawable(R.drawable.gm3mirror, null);
                                                gm3m1.setBounds(0,0,w,h);
                                                if (gm3rkn==0) {
                                                    gm3m1.draw(canvas);
                                                }
                                                Gm1=1;
                                                solm1();
                                                g3rk=1; a3rk=1;
                                            }
                                        }
                                        //A3
                                        if (point.x > (w / 8)) {

                                            //AM3-----------------------------------------------------------------------------------------
                                            if (point.x < w * 3/16) {
                                                // AM3 covers w/8 to 3w/16; with w = 1920 that is 240
                                                // to 360 px.
                                                Drawable am3m1=getResources().getDrawable(R.drawable.am3mirror, null);
                                                am3m1.setBounds(0,0,w,h);
                                                if (am3rkn==0) {
                                                    am3m1.draw(canvas);
                                                }
                                                Am1=1;
                                                lam1();
                                                a3rk=1; b3rk=1;
                                            }


                                            //CM4---------------------------------------------------------------------------------------------------------
                                            if (point.x > (w * 3 / 16)) {
                                                Drawable cm4m1=getResources().getDrawable(R.drawable.cm4mirror, null);
                                                cm4m1.setBounds(0,0,w,h);
                                                if (cm4rkn==0) {
                                                    cm4m1.draw(canvas);
                                                }
                                                Cm2=1;
                                                dom2();
                                                c4rk=1; d4rk=1;
                                            }
                                        }
                                    }
                                    //FM4A
                                    if (point.x > w / 4) {

                                    if (point.x < (w * 3 / 8)) {

                                        // Within w/4 to 3w/8 the split at 5w/16 chooses DM4 or
                                        // FM4; with w = 1920, 5w/16 = 600, so x = 620 plays fam2.
                                        if (point.x < (w * 5 / 16)) {
                                            //DM4
                                            Drawable dm4m1=getResources().getDrawable(R.drawable.dm4mirror, null);
                                            dm4m1.setBounds(0,0,w,h);
                                            if (dm4rkn==0) {
                                                dm4m1.draw(canvas);
                                            }

                                            Dm2=1;
                                            rem2();
                                            d4rk=1; e4rk=1;
                                        }
                                        //fm4
                                        if (point.x > w*5/16) {
                                        Drawable fm4m1=getResources().getDrawable(R.drawable.fm4mirror, null);
                                        fm4m1.setBounds(0,0,w,h);
                                        if (fm4rkn==0) {
                                            fm4m1.draw(canvas);
                                        }

                                            Fm2=1;
                                            fam2();
                                            f4rk=1; g4rk=1;
                                        }
                                    }
                                    //gm4
                                    if (point.x >  w * 3 / 8) {
                                        // GM4 and AM4 split 3w/8 to w/2 at 7w/16.
                                        if (point.x < w * 7 / 16) {

                                                Drawable gm4m1=getResources().getDrawable(R.drawable.gm4mirror, null);
                                                gm4m1.setBounds(0,0,w,h);
                                                if (gm4rkn==0) {
                                                    gm4m1.draw(canvas);
                                                }

                                            Gm2=1;
                                            solm2();
                                            g4rk=1; a4rk=1;
                                        }
                                        //am4
                                        if (point.x > w * 7 / 16) {

                                            Drawable am4m1=getResources().getDrawable(R.drawable.am4mirror, null);
                                            am4m1.setBounds(0,0,w,h);
                                            if (am4rkn==0) {
                                                am4m1.draw(canvas);
                                            }

                                            Am2=1;
                                            lam2();
                                            a4rk=1; b4rk=1;
                                        }
                                    }

                                }}
                                //mid------------------------------------------------------------------------------------------------------------------
                                if (point.x > (w / 2)) {

                                    // The right half keeps slices of w/16 up to 5w/8, then splits
                                    // 5w/8 to 3w/4 at 17w/24, so FM5 is wider than GM5: with w =
                                    // 1920 FM5 spans 1200 to 1360 and GM5 1360 to 1440.
                                    if (point.x < (w * 3 / 4)) {

                                        if (point.x < w * 5 / 8) {
                                            if (point.x < w * 9 / 16) {
                                                //dom3
                                                Drawable cm5m1=getResources().getDrawable(R.drawable.cm5mirror, null);
                                                cm5m1.setBounds(0,0,w,h);
                                                if (cm5rkn==0) {
                                                    cm5m1.draw(canvas);
                                                }
                                                Cm3=1;
                                                dom3();
                                                c4rk=1; d4rk=1;
                                            }

                                            if (point.x > w*9/16) {
                                                //rem3
                                                Drawable dm5m1=getResources().getDrawable(R.drawable.dm5mirror, null);
                                                dm5m1.setBounds(0,0,w,h);
                                                if (dm5rkn==0) {
                                                    dm5m1.draw(canvas);
                                                }
                                                Dm3=1;
                                                rem3();
                                                d4rk=1; e4rk=1;
                                            }
                                        }
                                        if (point.x >  w * 5 / 8) {
                                            if (point.x < w * 17 / 24) {
                                                //fam3
                                                Drawable fm5m1=getResources().getDrawable(R.drawable.fm5mirror, null);
                                                fm5m1.setBounds(0,0,w,h);
                                                if (fm5rkn==0) {
                                                    fm5m1.draw(canvas);
                                                }
                                                Fm3=1;
                                                fam3();
                                                f4rk=1; g4rk=1;
                                            }

                                            if (point.x > w * 17 / 24) {
                                                //solm3
                                                Drawable gm5m1=getResources().getDrawable(R.drawable.gm5mirror, null);
                                                gm5m1.setBounds(0,0,w,h);
                                                if (gm5rkn==0) {
                                                    gm5m1.draw(canvas);
                                                }
                                                Gm3=1;
                                                solm3();
                                                g4rk=1; a4rk=1;
                                            }
                                        }
                                    }

                                    //------------------------------------------------------------------------------------------------------------------------------------
                                    if (point.x >  w * 3 / 4) {

                                        if (point.x < w * 7 / 8) {
                                            //lam3
                                            if (point.x < w * 13 / 16) {
                                                // This zone calls lam3, which the middle-row AM3
                                                // zone also calls, so both set Am3 and share one
                                                // latch.
                                                Drawable bm5m1=getResources().getDrawable(R.drawable.bm5mirror, null);
                                                bm5m1.setBounds(0,0,w,h);
                                                if (am5rkn==0) {
                                                    bm5m1.draw(canvas);
                                                }
                                                Am3=1;
                                                lam3();
                                                a5rk=1; b5rk=1;
                                            }
                                            //dom4
                                            if (point.x > w * 13 / 16) {

                                                // dom4 and the Cm4 flag are shared with the
                                                // middle-row CM4 zone.
                                                Drawable cm6m1=getResources().getDrawable(R.drawable.cm6mirror, null);
                                                cm6m1.setBounds(0,0,w,h);
                                                if (cm6rkn==0) {
                                                    cm6m1.draw(canvas);
                                                }
                                                Cm4=1;
                                                dom4();
                                                c6rk=1; d6rk=1;
                                            }
                                        }

                                        // Beyond 15w/16 the sharps band has no zone, so a touch
                                        // there plays nothing.
                                        if (point.x >  w * 7 / 8) {

                                            if (point.x < w * 15 / 16) {
                                                //REM4
                                                if (cm6rkn==0) {

                                                }
                                                // rem4 and the Dm4 flag are shared with the
                                                // middle-row DM4 zone, so holding both sounds the
                                                // sample once.
                                                Dm4=1;
                                                rem4();
                                                d6rk=1; e6rk=1;
                                            }

                                            if (point.x >  w * 15 / 16) {
                                            }
                                        }
                                    }
                                }
                            }
                            //========================================================================================================================================
                        }

                        //Middle row---------------------------------------------------------------------------------------------------------------
                        if (point.y > (h * 131 / 270) && point.y < (h * 199 / 270)) {

                            // The middle band has 12 zones of uneven width; in thirty-seconds of w
                            // they are 4, 2, 2, 3, 2, 3 on the left and 3, 2, 3, 2, 3, 3 on the
                            // right. With w = 1920 one thirty-second is 60 px, so AM3 spans 0 to
                            // 240.
                            if (point.x < w / 2) {

                                if (point.x < w / 4) {

                                    if (point.x < w / 8) {
                                        //AM3
                                        Drawable am3m1=getResources().getDrawable(R.drawable.am3cr, null);
                                        am3m1.setBounds(0,0,w,h);
                                        if (am3kn==0) {
                                            am3m1.draw(canvas);
                                        }
                                        Am3=1;
                                        lam3();
                                        // Marks B3 in the bottom row, whose overlay is then hidden
                                        // on the next frame.
                                        b3k=1;
                                    }

                                    if (point.x > w/8) {

                                        if (point.x < w * 3 / 16   ) {
                                            //CM4
                                            Drawable cm4m1=getResources().getDrawable(R.drawable.cm4cr, null);
                                            cm4m1.setBounds(0,0,w,h);
                                            if (cm4kn==0) {
                                                cm4m1.draw(canvas);
                                            }
                                            // Shares dom4 and Cm4 with the sharps-band CM6 zone.
                                            Cm4=1;
                                            dom4();
                                            c4k=1; d4k=1;
                                        }

                                        //DM4
                                        if (point.x >  w * 3 / 16) {
                                            Drawable dm4m1=getResources().getDrawable(R.drawable.dm4cr, null);
                                            dm4m1.setBounds(0,0,w,h);
                                            if (dm4kn==0) {
                                                dm4m1.draw(canvas);
                                            }
                                            Dm4=1;
                                            rem4();
                                            d4k=1; e4k=1;
                                        }
                                    }
                                }
                                //--------------------------------------------------------------------------------
                                if (point.x > w / 4) {

                                    // FM4 spans w/4 to 11w/32; with w = 1920 that is 480 to 660
                                    // px.
                                    if (point.x < w * 11 / 32) {
                                        //fm4
                                        Drawable fm4m1=getResources().getDrawable(R.drawable.fm4cr, null);
                                        fm4m1.setBounds(0,0,w,h);
                                        if (fm4kn==0) {
                                            fm4m1.draw(canvas);
                                        }
                                        Fm4=1;
                                        fam4();
                                        f4k=1; g4k=1;
                                    }
                                    //GM4
                                    if (point.x >  w * 11 / 32) {

                                        // GM4 is the narrow 11w/32 to 13w/32 strip between FM4 and
                                        // AM4.
                                        if (point.x < w * 13 / 32) {
                                            //GM4
                                            Drawable gm4m1=getResources().getDrawable(R.drawable.gm4cr, null);
                                            gm4m1.setBounds(0,0,w,h);
                                            if (gm4kn==0) {
                                                gm4m1.draw(canvas);
                                            }
                                            Gm4=1;
                                            solm4();
                                            g4k=1; a4k=1;
                                        }

                                        if (point.x >  w * 13 / 32) {
                                            //am4
                                            Drawable am4m1=getResources().getDrawable(R.drawable.am4cr, null);
                                            am4m1.setBounds(0,0,w,h);
                                            if (am4kn==0) {
                                                am4m1.draw(canvas);
                                            }
                                            Am4=1;
                                            lam4();
                                            a4k=1; b4k=1;
                                        }
                                    }
                                }
                            }
                            //----------------------------------------------------------------------------------------
                            if (point.x > w / 2 ) {

                                if (point.x < w * 3 / 4) {

                                    // CM5 spans w/2 to 19w/32; with w = 1920 that is 960 to 1140
                                    // px.
                                    if (point.x < w * 19 / 32) {
                                        //cm5
                                        Drawable cm5m1=getResources().getDrawable(R.drawable.cm5cr, null);
                                        cm5m1.setBounds(0,0,w,h);
                                        if (cm5kn==0) {
                                            cm5m1.draw(canvas);
                                        }
                                        Cm5=1;
                                        dom5();
                                        c5k=1; d5k=1;
                                    }

                                    if (point.x >  w * 19 / 32) {

                                        if (point.x < w * 21 / 32) {
                                            //Rem5
                                            Drawable dm5m1=getResources().getDrawable(R.drawable.dm5cr, null);
                                            dm5m1.setBounds(0,0,w,h);
                                            if (dm5kn==0) {
                                                dm5m1.draw(canvas);
                                            }
                                            Dm5=1;
                                            rem5();
                                            d5k=1; e5k=1;
                                        }

                                        if (point.x >  w * 21 / 32) {
                                            //fam5
                                            Drawable fm5m1=getResources().getDrawable(R.drawable.fm5cr, null);
                                            fm5m1.setBounds(0,0,w,h);
                                            if (fm5kn==0) {
                                                fm5m1.draw(canvas);
                                            }
                                            Fm5=1;
                                            fam5();
                                            f5k=1; g5k=1;
                                        }
                                    }
                                }
                                //----------------------------------------------------------------------------------------
                                if (point.x >  w * 3 / 4) {

                                    // GM5 spans 3w/4 to 13w/16, two thirty-seconds wide.
                                    if (point.x < w * 13 / 16) {
                                        //solm5
                                        Drawable gm5m1=getResources().getDrawable(R.drawable.gm5cr, null);
                                        gm5m1.setBounds(0,0,w,h);
                                        if (gm5kn==0) {
                                            gm5m1.draw(canvas);
                                        }
                                        Gm5=1;
                                        solm5();
                                        g5k=1; a5k=1;
                                    }

                                    if (point.x > w * 13 / 16) {

                                        // AM5 spans 13w/16 to 29w/32; with w = 1920 that is 1560
                                        // to 1740 px.
                                        if (point.x <   w * 29 / 32) {
                                            //lam5
                                            Drawable bm5m1=getResources().getDrawable(R.drawable.bm5cr, null);
                                            bm5m1.setBounds(0,0,w,h);
                                            if (am5kn==0) {
                                                bm5m1.draw(canvas);
                                            }
                                            Am5=1;
                                            lam5();
                                            a5k=1; b5k=1;
                                        }

                                        if (point.x >  w * 29 / 32) {
                                            //CM6
                                            Drawable cm6m1=getResources().getDrawable(R.drawable.cm6cr, null);
                                            cm6m1.setBounds(0,0,w,h);
                                            if (cm6kn==0) {
                                                cm6m1.draw(canvas);
                                            }
                                            // dom6 plays slot cm6p, loaded by the fourth task,
                                            // with its own latch.
                                            Cm6=1;
                                            dom6();
                                            c6k=1;
                                        }
                                    }
                                }
                            }
                        }


                        //B3 to C6-----------------------------------------------------------------------
                        if (point.y > (h * 199 / 270)) {

                            //B3
                            if (point.x < w /2) {

                                // The bottom band holds 16 keys of w/16 each, from B3 at the left
                                // to C6 beyond 15w/16. With w = 1920 each key is 120 px, so x =
                                // 700 lands in G4 (600 to 720).
                                if (point.x < w /4) {

                                    if (point.x < w /8) {

                                        if (point.x < w /16) {
                                            //B3---------------------B3
                                            Drawable b3m1=getResources().getDrawable(R.drawable.b3cr, null);
                                            b3m1.setBounds(0,0,w,h);
                                            if (b3kn==0) {
                                                b3m1.draw(canvas);
                                            }
                                            // Shares si3 and the B3 flag with the upper-band B5
                                            // zone.
                                            B3=1;
                                            si3();
                                            am3k=1; c4k=1;
                                        }

                                        if (point.x > w/16) {
                                            //c4----------------------c4
                                            Drawable c4m1=getResources().getDrawable(R.drawable.c4cr, null);
                                            c4m1.setBounds(0,0,w,h);
                                            if (c4kn==0) {
                                                c4m1.draw(canvas);
                                            }
                                            // Shares do4 and the C4 flag with the upper-band C6
                                            // zone, so one finger on each sounds the sample once.
                                            C4=1;
                                            do4();
                                            b4k=1;cm4k=1; cm4k=1;
                                        }
                                    }

                                    if (point.x > w/8) {

                                        if (point.x < w * 3 / 16) {
                                            //D4--------------------d4
                                            Drawable d4m1=getResources().getDrawable(R.drawable.d4cr, null);
                                            d4m1.setBounds(0,0,w,h);
                                            if (d4kn==0) {
                                                d4m1.draw(canvas);
                                            }
                                            // Shares re4 with the upper-band D6 zone; the slot re4
                                            // plays is also one of the three looped silently after
                                            // loading.
                                            D4=1;
                                            re4();
                                            c4k=1;cm4k=1;dm4k=1; e4k=1;
                                        }

                                        if (point.x > w * 3 / 16) {
                                            //e4--------------------e4
                                            Drawable e4m1=getResources().getDrawable(R.drawable.e4cr, null);
                                            e4m1.setBounds(0,0,w,h);
                                            if (e4kn==0) {
                                                e4m1.draw(canvas);
                                            }
                                            // Shares mi4 and E4 with the upper-band E6 zone.
                                            E4=1;
                                            mi4();
                                            d4k=1; dm4k=1;f4k=1;
                                        }
                                    }
                                }
                                //------------------------FA
                                if (point.x >  w / 4) {

                                    if (point.x < w * 3 / 8) {

                                        if (point.x < w * 5 / 16) {
                                            //FA
                                            Drawable f4m1=getResources().getDrawable(R.drawable.f4cr, null);
                                            f4m1.setBounds(0,0,w,h);
                                            if (f4kn==0) {
                                                f4m1.draw(canvas);
                                            }
                                            // Shares fa4 and F4 with the upper-band F6 zone.
                                            F4=1;
                                            fa4();
                                            e4k=1;fm4k=1;g4k=1;
                                        }

                                        if (point.x > w * 5/16) {
                                            //g4--------------------g4
                                            Drawable g4m1=getResources().getDrawable(R.drawable.g4cr, null);
                                            g4m1.setBounds(0,0,w,h);
                                            if (g4kn==0) {
                                                g4m1.draw(canvas);
                                            }
                                            // G4 spans 5w/16 to 3w/8; sol4 has no second zone.
                                            G4=1;
                                            sol4();
                                            f4k=1; fm4k=1;gm4k=1;a4k=1;
                                        }
                                    }


                                    if (point.x >  w * 3 / 8) {

                                        if (point.x < w *  7 / 16) {
                                            //a4--------------------a4
                                            Drawable a4m1=getResources().getDrawable(R.drawable.a4cr, null);
                                            a4m1.setBounds(0,0,w,h);
                                            if (a4kn==0) {
                                                a4m1.draw(canvas);
                                            }
                                            A4=1;
                                            la4();
                                            g4k=1;gm4k=1;am4k=1;b4k=1;
                                        }

                                        if (point.x > w * 7 / 16) {
                                            //b4-----------------------b4
                                            Drawable b4m1=getResources().getDrawable(R.drawable.b4cr, null);
                                            b4m1.setBounds(0,0,w,h);
                                            if (b4kn==0) {
                                                b4m1.draw(canvas);
                                            }
                                            B4=1;
                                            si4();
                                            a4k=1; am4k=1;c5k=1;
                                        }
                                    }
                                }
                            }

                            //-------------SECOND MID OCTAVE----------------------------------------
                            if (point.x > w/2) {

                                if (point.x < w * 3 / 4) {

                                    if (point.x < w * 5 / 8) {

                                        // The right half of the bottom band continues in slices of
                                        // w/16, from C5 at w/2.
                                        if (point.x < w * 9 / 16) {
                                            //c5--------------------------------------------------------------c5
                                            Drawable c5m1=getResources().getDrawable(R.drawable.c5cr, null);
                                            c5m1.setBounds(0,0,w,h);
                                            if (c5kn==0) {
                                                c5m1.draw(canvas);
                                            }
                                            C5=1;
                                            do5();
                                            b5k=1;cm5k=1;d5k=1;
                                        }

                                        if (point.x > w* 9 / 16) {
                                        //d5--------------------------------------------------
                                            Drawable d5m1=getResources().getDrawable(R.drawable.d5cr, null);
                                            d5m1.setBounds(0,0,w,h);
                                            if (d5kn==0) {
                                                d5m1.draw(canvas);
                                            }
                                            D5=1;re5();
                                            c5k=1;cm5k=1;dm5k=1;e5k=1;
                                        }
                                    }


                                    if (point.x >  w * 5 / 8) {

                                        if (point.x < w * 11 /  16) {
                                        //e5-------------------------------e5
                                            Drawable e5m1=getResources().getDrawable(R.drawable.e5cr, null);
                                            e5m1.setBounds(0,0,w,h);
                                            if (e5kn==0) {
                                                e5m1.draw(canvas);
                                            }

                                            // Neighbour flags and the held flag are set before mi5
                                            // is called; their order does not matter because they
                                            // are only read after the loop.
                                            d5k=1; dm5k=1;
                                            f5k=1; E5=1;
                                            mi5();
                                        }

                                        if (point.x > w * 11/ 16) {

                                            //f5---------------------------------f5
                                            Drawable f5m1=getResources().getDrawable(R.drawable.f5cr, null);
                                            f5m1.setBounds(0,0,w,h);
                                            if (f5kn==0) {
                                                f5m1.draw(canvas);
                                            }

                                            e5k=1; fm5k=1;
                                            gm5k=1; g5k=1;
                                            F5=1;fa5();
                                        }
                                    }
                                }
                                if (point.x >  w * 3 / 4) {

                                    if (point.x < w * 7 / 8) {

                                        // G5 spans 3w/4 to 13w/16; with w = 1920 that is 1440 to
                                        // 1560 px.
                                        if (point.x < w *  13 / 16) {

                                            //g5--------------------------------------g5
                                            Drawable g5m1=getResources().getDrawable(R.drawable.g5cr, null);
                                            g5m1.setBounds(0,0,w,h);
                                            if (g5kn==0) {
                                                g5m1.draw(canvas);
                                            }

                                            f5k=1; fm5k=1; gm5k=1; a5k=1; G5=1; sol5();
                                        }

                                        if (point.x > w * 13 / 16) {

                                        //a5------------------------------------------a5
                                            Drawable a5m1=getResources().getDrawable(R.drawable.a5cr, null);
                                            a5m1.setBounds(0,0,w,h);
                                            if (a5kn==0) {
                                                a5m1.draw(canvas);
                                            }

                                            g5k=1; gm5k=1; am5k=1; b5k=1; A5=1; la5();
                                        }
                                    }


                                    if (point.x > w * 7 / 8) {

                                        // B5 spans 7w/8 to 15w/16, the last slice before C6.
                                        if (point.x < w * 15 /16) {
                                        //b5---------------------------------------------b5
                                            Drawable b5m1=getResources().getDrawable(R.drawable.b5cr, null);
                                            b5m1.setBounds(0,0,w,h);
                                            if (b5kn==0) {
                                                b5m1.draw(canvas);
                                            }

                                            a5k=1; am5k=1;
                                            c6k=1; B5=1;
                                            si5();
                                        }

                                        if (point.x >  w * 15 / 16) {

                                            //c6---------------------------------------------c6
                                            Drawable c6m1=getResources().getDrawable(R.drawable.c6cr, null);
                                            c6m1.setBounds(0,0,w,h);
                                            if (c6kn==0) {
                                                c6m1.draw(canvas);
                                            }

                                                b5k = 1;
                                                cm6k = 1;
                                                C6=1;
                                                // do6 plays slot c6p, the slot whose load completion
                                                // switched the view to playing.
                                                do6();

                                        }
                                    }
                                }
                            }
                        }
                    }

                }

                // Copying the held flags into the latches after every pointer is handled is what
                // re-arms a key. Trace for one finger on E3: frame 1 sets E1, mi1 finds e1l at 0
                // and plays, and e1l ends at 1; on frame 2 mi1 finds 1 and stays silent; after the
                // finger lifts, E1 stays 0 and e1l returns to 0.
                e1l=E1; f1l=F1; fm1l=Fm1; g1l=G1; gm1l=Gm1; a1l=A1; am1l=Am1; b1l=B1; c2l=C2; cm2l=Cm2; d2l=D2; dm2l=Dm2; e2l=E2; f2l=F2; fm2l=Fm2;
                g2l=G2; gm2l=Gm2; a2l=A2; am2l=Am2; b2l=B2; c3l=C3; cm3l=Cm3; d3l=D3; dm3l=Dm3; e3l=E3; f3l=F3; fm3l=Fm3; g3l=G3; gm3l=Gm3;
                a3l=A3; am3l=Am3; b3l=B3; c4l=C4;cm4l=Cm4; d4l=D4;dm4l=Dm4; e4l=E4; f4l=F4;fm4l=Fm4; g4l=G4; gm4l=Gm4; a4l=A4; am4l=Am4; b4l=B4;
                c5l=C5; cm5l=Cm5; d5l=D5; dm5l=Dm5; e5l=E5; f5l=F5; fm5l=Fm5; g5l=G5; gm5l=Gm5; a5l=A5; am5l=Am5; b5l=B5; c6l=C6; cm6l=Cm6;

                // These copies are read by the next frame's overlay checks, so hiding a
                // neighbour's overlay lags one frame behind the press that causes it.
                b3kn=b3k; c4kn=c4k; d4kn=d4k; e4kn=e4k; f4kn=f4k; g4kn=g4k; a4kn=a4k; b4kn=b4k; c5kn=c5k; d5kn=d5k; e5kn=e5k; f5kn=f5k; g5kn=g5k; a5kn=a5k; b5kn=b5k; c6kn=c6k;
                am3kn=am3k; cm4kn=cm4k; dm4kn=dm4k; fm4kn=fm4k; gm4kn=gm4k; am4kn=am4k; cm5kn=cm5k; dm5kn=dm5k; fm5kn=fm5k; gm5kn=gm5k; am5kn=am5k; cm6kn=cm6k;
                e3rkn=e3rk; f3rkn=f3rk; g3rkn=g3rk; a3rkn=a3rk; b3rkn=b3rk; c4rkn=c4rk; d4rkn=d4rk; e4rkn=e4rk; f4rkn=f4rk; g4rkn=g4rk; a4rkn=a4rk; b4rkn=b4rk; c5rkn=c5rk; d5rkn=d5rk; e5rkn=e5rk; f5rkn=f5rk; g5rkn=g5rk; a5rkn=a5rk; b5rkn=b5rk; c6rkn=c6rk; d6rkn=d6rk; e6rkn=e6rk; f6rkn=f6rk;
                fm3rkn=fm3rk; gm3rkn=gm3rk; am3rkn=am3rk; cm4rkn=cm4rk; dm4rkn=dm4rk; fm4rkn=fm4rk; gm4rkn=gm4rk; am4rkn=am4rk; cm5rkn=cm5rk; dm5rkn=dm5rk; fm5rkn=fm5rk; gm5rkn=gm5rk; am5rkn=am5rk; cm6rkn=cm6rk; dm6rkn=dm6rk;




            }
            // Requesting a redraw at the end of every onDraw keeps frames coming without touch
            // input; the loader's delay checks and the latch resets both depend on this steady
            // stream of frames.
            invalidate();
    }


    //Functions that play each E3 to C6 note once while its key is held----------------------------------------------------------------------------

    private  void mi1() {
        // Every play method has this shape: if its latch is below 1, play its slot once at full
        // left and right volume, priority 1, no loop and normal rate, then set the latch. A second
        // call in the same frame, from another pointer in the same or a shared zone, therefore
        // stays silent.
        if (e1l < 1) {  sp1.play(sounds[e1p], 1, 1, 1, 0, 1);e1l=1; }}
    private  void fa1() {
        if (f1l < 1) {  sp1.play(sounds[f1p], 1, 1, 1, 0, 1);f1l=1; }}
    private  void fam1() {
        if (fm1l < 1) {
            sp1.play(sounds[fm1p], 1, 1, 1, 0, 1);fm1l=1;
        }}
    private  void sol1() {
        if (g1l < 1) {
            sp1.play(sounds[g1p], 1, 1, 1, 0, 1);g1l=1;}}
           private  void solm1() {if (gm1l < 1) {
               sp1.play(sounds[gm1p], 1, 1, 1, 0, 1);gm1l=1; }}
    private  void la1() {if (a1l < 1) {
        sp1.play(sounds[a1p], 1, 1, 1, 0, 1);a1l=1;
    }}
    private  void lam1() {if (am1l < 1) {
        sp1.play(sounds[am1p], 1, 1, 1, 0, 1);am1l=1;}}
    /**
     * Reached from the upper-band B3 zone.
     */
    private  void si1() { if (b1l < 1) {  sp1.play(sounds[b1p], 1, 1, 1, 0, 1);b1l=1; }}
    private  void do2() {
        if (c2l < 1) {  sp1.play(sounds[c2p], 1, 1, 1, 0, 1);c2l=1;}}
    private  void dom2() { if (cm2l < 1) {
        sp1.play(sounds[cm2p], 1, 1, 1, 0, 1);cm2l=1;}}
    private  void re2() { if (d2l < 1) { sp1.play(sounds[d2p], 1, 1, 1, 0, 1);d2l=1;}}
    private  void rem2() {if (dm2l < 1) {
        sp1.play(sounds[dm2p], 1, 1, 1, 0, 1);dm2l=1;}}
    private  void mi2() {
        if (e2l < 1) {
            sp1.play(sounds[e2p], 1, 1, 1, 0, 1); e2l=1;
        }
    }
    private  void fa2() {if (f2l < 1) {
        sp1.play(sounds[f2p], 1, 1, 1, 0, 1);f2l=1;}}
    private  void fam2() {
        if (fm2l < 1) {   sp1.play(sounds[fm2p], 1, 1, 1, 0, 1);fm2l=1;}}
    private  void sol2() {
        if (g2l < 1) { sp1.play(sounds[g2p], 1, 1, 1, 0, 1);g2l=1; }}
            private  void solm2() {if (gm2l < 1) {
                sp1.play(sounds[gm2p], 1, 1, 1, 0, 1);gm2l=1; }}
            private  void la2() {
                if (a2l < 1) {  sp1.play(sounds[a2p], 1, 1, 1, 0, 1);a2l=1; }}
            private  void lam2() {if (am2l < 1) {
                sp1.play(sounds[am2p], 1, 1, 1, 0, 1);am2l=1; }}
            private  void si2() {
                if (b2l < 1) { sp1.play(sounds[b2p], 1, 1, 1, 0, 1);b2l=1; }}
            /**
             * Reached from the upper-band C5 zone; its latch is c3l.
             */
            private  void do3() {if (c3l < 1) {sp1.play(sounds[c3p], 1, 1, 1, 0, 1);c3l=1;}}
            private  void dom3() { if (cm3l < 1) {sp1.play(sounds[cm3p], 1, 1, 1, 0, 1);cm3l=1; }}
            private  void re3() {
                if (d3l < 1) { sp1.play(sounds[d3p], 1, 1, 1, 0, 1);d3l=1; }}
            private  void rem3() {if (dm3l < 1) {sp1.play(sounds[dm3p], 1, 1, 1, 0, 1);dm3l=1; }}
            private  void mi3() {if (e3l < 1) {sp1.play(sounds[e3p], 1, 1, 1, 0, 1);e3l=1; }}
            private  void fa3() { if (f3l < 1) {sp1.play(sounds[f3p], 1, 1, 1, 0, 1);f3l=1; }}
            private  void fam3() {if (fm3l < 1) {sp1.play(sounds[fm3p], 1, 1, 1, 0, 1);fm3l=1; }}
            private  void sol3() { if (g3l < 1) {  sp1.play(sounds[g3p], 1, 1, 1, 0, 1);g3l=1; }}
            private  void solm3() { if (gm3l < 1) { sp1.play(sounds[gm3p], 1, 1, 1, 0, 1);gm3l=1; }}
            private  void la3() { if (a3l < 1) {   sp1.play(sounds[a3p], 1, 1, 1, 0, 1); a3l=1;  }    }
            private  void lam3() {  if (am3l < 1) { sp1.play(sounds[am3p], 1, 1, 1, 0, 1);am3l=1; }}
            private  void si3() {
                // Reached from both the bottom-row B3 zone and the upper-band B5 zone.
                if (b3l < 1) {sp1.play(sounds[b3p], 1, 1, 1, 0, 1);b3l=1;}}
            /**
             * Reached from the bottom-row C4 and the upper-band C6 zones; its slot is also one of
             * the three looped silently after loading.
             */
            private  void do4() {if (c4l < 1) {sp1.play(sounds[c4p], 1, 1, 1, 0, 1);c4l=1;}}
            private  void dom4() {if (cm4l < 1) {sp1.play(sounds[cm4p], 1, 1, 1, 0, 1);cm4l=1; }}
            private  void re4() {
                if (d4l < 1) {sp1.play(sounds[d4p], 1, 1, 1, 0, 1);  d4l=1;}}
            /**
             * Reached from the middle-row DM4 and sharps-band DM6 zones, which share its latch.
             */
            private  void rem4() { if (dm4l < 1) { sp1.play(sounds[dm4p], 1, 1, 1, 0, 1); dm4l=1; }}
            private  void mi4() {if (e4l < 1) { sp1.play(sounds[e4p], 1, 1, 1, 0, 1);e4l=1;}}
            private  void fa4() { if (f4l < 1) {  sp1.play(sounds[f4p], 1, 1, 1, 0, 1);f4l=1;}}
            private  void fam4() {if (fm4l < 1) {sp1.play(sounds[fm4p], 1, 1, 1, 0, 1);fm4l=1; }}
            private  void sol4() { if (g4l < 1) {sp1.play(sounds[g4p], 1, 1, 1, 0, 1);g4l=1; }}
            private  void solm4() { if (gm4l < 1) { sp1.play(sounds[gm4p], 1, 1, 1, 0, 1);gm4l=1;}}
            private  void la4() { if (a4l < 1) {   sp1.play(sounds[a4p], 1, 1, 1, 0, 1);a4l=1;}}
            private  void lam4() {if (am4l < 1) {sp1.play(sounds[am4p], 1, 1, 1, 0, 1);am4l=1; }}
            private  void si4() { if (b4l < 1) { sp1.play(sounds[b4p], 1, 1, 1, 0, 1);b4l=1;  }}
            private  void do5() { if (c5l < 1) { sp1.play(sounds[c5p], 1, 1, 1, 0, 1);c5l=1; }}
            private  void dom5() {if (cm5l < 1) {sp1.play(sounds[cm5p], 1, 1, 1, 0, 1);cm5l=1; }}
            private  void re5() { if (d5l < 1) {  sp1.play(sounds[d5p], 1, 1, 1, 0, 1);d5l=1; }}
            private  void rem5() {if (dm5l < 1) { sp1.play(sounds[dm5p], 1, 1, 1, 0, 1);dm5l=1; }}
            private  void mi5() {if (e5l < 1) { sp1.play(sounds[e5p], 1, 1, 1, 0, 1);e5l=1; }}
            private  void fa5() {if (f5l < 1) {  sp1.play(sounds[f5p], 1, 1, 1, 0, 1);f5l=1; }}
            private  void fam5() {if (fm5l < 1) {sp1.play(sounds[fm5p], 1, 1, 1, 0, 1);fm5l=1; }}
            private  void sol5() {if (g5l < 1) {sp1.play(sounds[g5p], 1, 1, 1, 0, 1);g5l=1;  }}
            private  void solm5() {if (gm5l < 1) {sp1.play(sounds[gm5p], 1, 1, 1, 0, 1);gm5l=1; }}
            private  void la5() {if (a5l < 1) { sp1.play(sounds[a5p], 1, 1, 1, 0, 1);a5l=1; }}
            private  void lam5() {if (am5l < 1) {sp1.play(sounds[am5p], 1, 1, 1, 0, 1);am5l=1; }}
            private  void si5() {if (b5l < 1) {sp1.play(sounds[b5p], 1, 1, 1, 0, 1);b5l=1; }}
            /**
             * Plays the slot loaded last, whose completion ended loading.
             */
            private  void do6() {if (c6l < 1) {sp1.play(sounds[c6p], 1, 1, 1, 0, 1);c6l=1;  } }
            /**
             * Called only from the middle-row CM6 zone.
             */
            private  void dom6() {if (cm6l < 1) {sp1.play(sounds[cm6p], 1, 1, 1, 0, 1);cm6l=1; }}




    //Background loaders, one per loading step
    private static class AsincClass extends AsyncTask<Void, Void, Void> {



        @Override
        protected void onPreExecute (){

            super.onPreExecute();


        }

        /**
         * Runs on a background thread and fills slots am3p to d4p. SoundPool.load returns an id
         * right away and decodes in the background, and each finished decode reaches the listener
         * set in the constructor.
         */
        @Override
        protected Void doInBackground(Void... params) {
            // chanelc may release and clear the pool while this runs; a released pool loads nothing.
            SoundPool sp1 = piano3C.sp1;
            if (sp1 == null) return null;
           sounds[piano3C.am3p]=sp1.load(mcontext,R.raw.am3,1);
            // b3p, c4p, cm4p and d4p load the same raw resource, each under its own sample id;
            // b3p, c4p and d4p are the ones the listener later loops.
            sounds[piano3C.b3p]=sp1.load(mcontext,R.raw.pedalkick,1);
            sounds[piano3C.c4p]=sp1.load(mcontext,R.raw.pedalkick,1);
            sounds[piano3C.cm4p]=sp1.load(mcontext,R.raw.pedalkick,1);
            sounds[piano3C.d4p]=sp1.load(mcontext,R.raw.pedalkick,1);
            //----------------------
            return null;
        }
        @Override
        protected void onPostExecute (Void result){
            super.onPostExecute(result);

            // Runs on the UI thread after the loads are queued. Stamping the time before raising
            // loader to 1 lets the next onDraw start the second task once more than 5 ms have
            // passed.
            piano3C.tempoLoaderStart= System.currentTimeMillis();

            piano3C.loader=1;

        }

    }

    /**
     * Second stage: fills dm4p to g4p and then raises loader to 2. loader() starts it only after
     * the first stage has posted its result.
     */
    private static class AsincClass2 extends AsyncTask<Void, Void, Void> {



        @Override
        protected void onPreExecute (){

            super.onPreExecute();


        }

        @Override
        protected Void doInBackground(Void... params) {
            // chanelc may release and clear the pool while this runs; a released pool loads nothing.
            SoundPool sp1 = piano3C.sp1;
            if (sp1 == null) return null;
           // e4p, f4p, fm4p and g4p share one resource, loaded four times under separate ids.
           sounds[piano3C.dm4p]=sp1.load(mcontext,R.raw.dm4,1);
            sounds[piano3C.e4p]=sp1.load(mcontext,R.raw.redoblante,1);
            sounds[piano3C.f4p]=sp1.load(mcontext,R.raw.redoblante,1);
            sounds[piano3C.fm4p]=sp1.load(mcontext,R.raw.redoblante,1);
            sounds[piano3C.g4p]=sp1.load(mcontext,R.raw.redoblante,1);
            //----------------------
            return null;
        }
        @Override
        protected void onPostExecute (Void result){
            super.onPostExecute(result);

            piano3C.tempoLoaderStart= System.currentTimeMillis();

            // Raising the static counter rather than a view field is how a task with no view
            // reference tells loader() to move on.
            piano3C.loader=2;

        }

    }


    /**
     * Third stage: fills gm4p, a4p and am4p and then raises loader to 3.
     */
    private static class AsincClass3 extends AsyncTask<Void, Void, Void> {



        @Override
        protected void onPreExecute (){

            super.onPreExecute();


        }

        @Override
        protected Void doInBackground(Void... params) {
            // chanelc may release and clear the pool while this runs; a released pool loads nothing.
            SoundPool sp1 = piano3C.sp1;
            if (sp1 == null) return null;

            sounds[piano3C.gm4p]= sp1.load(mcontext,R.raw.gm4,1);
            //(A4)
            sounds[piano3C.a4p]=sp1.load(mcontext,R.raw.platillopequenoserrado,1);

            sounds[piano3C.am4p]=sp1.load(mcontext,R.raw.platillopequenoserrado,1);
            //----------------------
            return null;
        }
        @Override
        protected void onPostExecute (Void result){
            super.onPostExecute(result);

            piano3C.tempoLoaderStart= System.currentTimeMillis();

            piano3C.loader=3;

        }

    }

    /**
     * Fourth stage: fills b4p to cm6p and loads c6p last. It leaves loader alone, because the end
     * of loading is signalled by the load listener when slot c6p completes.
     */
    private static class AsincClass4 extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute (){

            super.onPreExecute();


        }

        @Override
        protected Void doInBackground(Void... params) {
            // chanelc may release and clear the pool while this runs; a released pool loads nothing.
            SoundPool sp1 = piano3C.sp1;
            if (sp1 == null) return null;



            sounds[piano3C.b4p]=sp1.load(mcontext,R.raw.platillopequenoserrado,1);
            //c5
            sounds[piano3C.c5p]=sp1.load(mcontext,R.raw.c5,1);
            sounds[piano3C.cm5p]=sp1.load(mcontext,R.raw.cm5,1);
            sounds[piano3C.d5p]=sp1.load(mcontext,R.raw.d5,1);
            sounds[piano3C.dm5p]=sp1.load(mcontext,R.raw.dm5,1);
            sounds[piano3C.e5p]=sp1.load(mcontext,R.raw.e5,1);
            sounds[piano3C.f5p]=sp1.load(mcontext,R.raw.loop1osilator,1);
            sounds[piano3C.fm5p]=sp1.load(mcontext,R.raw.fm5,1);
            sounds[piano3C.g5p]=sp1.load(mcontext,R.raw.rithm1wave,1);
            sounds[piano3C.gm5p]=sp1.load(mcontext,R.raw.gm5,1);
            // a5p and am5p share one resource under separate ids.
            sounds[piano3C.a5p]=sp1.load(mcontext,R.raw.platillopequenoabierto,1);
            sounds[piano3C.am5p]=sp1.load(mcontext,R.raw.platillopequenoabierto,1);
            sounds[piano3C.b5p]=sp1.load(mcontext,R.raw.b5,1);
            sounds[piano3C.cm6p]=sp1.load(mcontext,R.raw.cm6,1);
            // last sample; its load completion marks the view as loaded
            sounds[piano3C.c6p]=sp1.load(mcontext,R.raw.kick8,1);

            //----------------------
            return null;
        }
        @Override
        protected void onPostExecute (Void result){
            // loader stays at 3, so loader() keeps drawing 90% until the listener sets loaded;
            // loaderlev1 is already 4, which blocks a second launch.
            super.onPostExecute(result);

        }

    }

    //Releases the sounds and returns to the main activity---------------------------------

    public void chanelc (){

       // Releasing frees the pool's samples and streams, including the three silent loops; a null
       // field is then what a still-running loader task finds when it reads the pool.
       if(sp1 != null) {
           sp1.release();
           sp1 = null;
       }

        // Resetting the static stage counter and timestamp lets the next view start its first task
        // on its first landscape frame; loaderlev1 needs no reset because each view begins its own
        // at 0.
        loader = 0;
        tempoLoaderStart =0;

        list=1;

        // getContext() must be an Activity: the code starts MainActivity and then finishes the
        // current one, so this view goes away with it.
        Intent myIntent = new Intent().setClass(getContext(),MainActivity.class);

        ((Activity) getContext()).startActivity(myIntent);

        ((Activity) getContext()).finish();

    }




/**
 * Called from onDraw only while not loaded and while the view is wider than tall. Each stage block
 * draws its percentage 40 px above the bottom edge and, once more than 5 ms have passed since the
 * last stage change, starts the next task. loaderlev1 makes each launch happen once, and since
 * loader only changes in onPostExecute on this same thread, at most one block acts per call.
 */
private void loader(Canvas canvas) {
    tempoLoaderDifference =System.currentTimeMillis()-tempoLoaderStart;

    // On a new view tempoLoaderStart is 0, so the difference is the current epoch time in
    // milliseconds, far above 5, and the first frame starts AsincClass and sets loaderlev1 to 1.
    if (loader == 0) {


        canvas.drawText("Loading... 10%", 10, h-40, textPaint1);

        if (tempoLoaderDifference > 5 ) {
            if (loaderlev1 == 0) {
                ciclon=0;

                new AsincClass().execute();
                loaderlev1 = 1;
            }


        }

    }

    // Recomputed before each test; between tests it grows only by the time spent drawing text.
    tempoLoaderDifference =System.currentTimeMillis()-tempoLoaderStart;

    // Stage 1 waits for AsincClass's onPostExecute. If that ran at time T, a frame at T + 16 ms
    // sees a difference of 16, starts AsincClass2 and sets loaderlev1 to 2.
    if (loader == 1) {

        canvas.drawText("Loading... 50%", 10, h-40, textPaint1);

        if (tempoLoaderDifference > 5 ) {
            if (loaderlev1 == 1) {

                ciclon=1;

                new AsincClass2().execute();



                loaderlev1 = 2;
            }


        }

    }

    tempoLoaderDifference =System.currentTimeMillis()-tempoLoaderStart;

    // Same pattern for stage 2: once AsincClass2 has posted, the next frame past the 5 ms mark
    // starts AsincClass3.
    if (loader == 2) {

        canvas.drawText("Loading... 70%", 10, h-40, textPaint1);

        if (tempoLoaderDifference > 5 ) {
            if (loaderlev1 == 2) {
                ciclon=2;

                new AsincClass3().execute();
                loaderlev1 = 3;
            }


        }

    }

    tempoLoaderDifference =System.currentTimeMillis()-tempoLoaderStart;

    // Stage 3 starts the last task; its onPostExecute does not change loader, so this block keeps
    // matching until loaded hides the loading screen.
    if (loader == 3) {

        canvas.drawText("Loading... 90%", 10, h-40, textPaint1);

        if (tempoLoaderDifference > 5 ) {
            if (loaderlev1 == 3) {

                ciclon=3;

                new AsincClass4().execute();



                // Setting 4 leaves no later launch to match, so from here on each call only
                // redraws the 90% text.
                loaderlev1 = 4;
            }


        }
    }

}

    /**
     * Called for each loaded portrait frame before the background is drawn; with no body it leaves
     * those frames to the shared drawing that follows.
     */
    private void vertView(Canvas canvas) {}
    }
