/*
 * Runs one melody exercise on a two-row touch keyboard: it loads samples, plays the level's melody
 * as a demo, then checks the notes the player taps. The constructor fills durationl and ids from
 * the Intent's level. onDraw re-invalidates on every pass and drives loadmaster, whose growing bar
 * starts four AsyncTask batches that load 27 samples into a SoundPool. Afterwards followthegost
 * plays the steps, and the key zones' play methods set generator and call mozart to compare it
 * with ids[selector]. A clean pass ends in chanelchanger, which releases the pool and opens the
 * next screen; a pass with mistakes replays the demo through ghostTalker.
 */
package com.garrirel.davidgalanguevara.garrirel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

public class mlev1st1C extends View {


    /**
     * Counts wrong presses in the current attempt. mozart checks it when selector reaches loop,
     * and sets it back to 0 after a failed attempt.
     */
    int lives =0;
    /**
     * Number of tracked pointers that onDraw scans this frame. It is taken from mActivePointers
     * only while keys are being read, and it is forced to 0 while anim1 is above 0.
     */
    int activated=0;
    /**
     * Neighbour flags set during one frame: each pressed zone marks the keys beside it. For
     * example, the D4 zone sets c4k, cm4k, dm4k and e4k. onDraw clears them before the pointer
     * loop.
     */
    int b3k,c4k,d4k,e4k,f4k,g4k,a4k,b4k,c5k,d5k,e5k,f5k,g5k,a5k,b5k,c6k,am3k,cm4k,dm4k,fm4k,gm4k,am4k,cm5k,dm5k,fm5k,gm5k,am5k,cm6k;
    /**
     * Previous frame's copy of the k flags. A key whose kn flag is 1 skips drawing its highlight,
     * so a neighbour pressed on one frame hides that key's highlight on the next.
     */
    int b3kn,c4kn,d4kn,e4kn,f4kn,g4kn,a4kn,b4kn,c5kn,d5kn,e5kn,f5kn,g5kn,a5kn,b5kn,c6kn,am3kn,cm4kn,dm4kn,fm4kn,gm4kn,am4kn,cm5kn,dm5kn,fm5kn,gm5kn,am5kn,cm6kn;
    /**
     * Cleared at the start of each keyboard frame and copied into the matching rkn fields at its
     * end, the same way as the k flags.
     */
    int e3rk,f3rk,g3rk,a3rk,b3rk,c4rk,d4rk,e4rk,f4rk,g4rk,a4rk,b4rk,c5rk,d5rk,e5rk,f5rk,g5rk,a5rk,b5rk,c6rk,d6rk,e6rk,f6rk;
    int fm3rk,gm3rk,am3rk,cm4rk,dm4rk,fm4rk,gm4rk,am4rk,cm5rk,dm5rk,fm5rk,gm5rk,am5rk,cm6rk,dm6rk;
    int e3rkn,f3rkn,g3rkn,a3rkn,b3rkn,c4rkn,d4rkn,e4rkn,f4rkn,g4rkn,a4rkn,b4rkn,c5rkn,d5rkn,e5rkn,f5rkn,g5rkn,a5rkn,b5rkn,c6rkn,d6rkn,e6rkn,f6rkn;
    int fm3rkn,gm3rkn,am3rkn,cm4rkn,dm4rkn,fm4rkn,gm4rkn,am4rkn,cm5rkn,dm5rkn,fm5rkn,gm5rkn,am5rkn,cm6rkn,dm6rkn;


    /**
     * Per-note latches. Each one holds that note's press flag from the previous frame, and a play
     * method sounds its note only while its latch is 0, so holding a key plays it once.
     */
    int e1l,f1l,fm1l,g1l,gm1l,a1l,am1l,b1l,c2l,cm2l,d2l,dm2l,e2l,f2l,fm2l,g2l,gm2l,a2l,am2l,b2l,c3l,cm3l,d3l,dm3l,e3l,f3l,fm3l,g3l,gm3l,a3l,b3l,c4l,cm4l,d4l,dm4l,e4l,f4l,fm4l,g4l,gm4l,a4l,am4l,b4l,c5l,cm5l,d5l,dm5l,e5l,f5l,fm5l,g5l,gm5l,a5l,am5l,b5l,c6l;
    /**
     * Press flags for the current frame. They are reset to 0 before the pointer loop and set to 1
     * by the zone under each pointer; after the loop they are copied into the latches.
     */
    int E1,F1,Fm1,G1,Gm1,A1,Am1,B1,C2,Cm2,D2,Dm2,E2,F2,Fm2,G2,Gm2,A2,Am2,B2,C3,Cm3,D3,Dm3,E3,F3,Fm3,G3,Gm3,A3,Am3,B3,C4,Cm4,D4,Dm4,E4,F4,Fm4,G4,Gm4,A4,Am4,B4,C5,Cm5,D5,Dm5,E5,F5,Fm5,G5,Gm5,A5,Am5,B5,C6,Cm6;
    int am3l,cm6l;
    /**
     * Numbers 27 notes from am3n = 1 to c6n = 27 in the same order as the p indices. Each value is
     * its p index minus 30, e.g. c4n = 3 against c4p = 33.
     */
    int am3n =1,b3n=2,c4n=3,cm4n=4,d4n=5,dm4n=6,e4n=7,f4n=8,fm4n=9,g4n=10,gm4n=11,a4n=12,am4n=13,b4n=14,c5n=15,cm5n=16,d5n=17,dm5n=18,e5n=19,f5n=20,fm5n=21,g5n=22,gm5n=23,a5n=24,am5n=25,b5n=26,c6n=27;



    private static final int SIZE = 60;
    /**
     * Background image. The constructor gives it empty bounds, and onDraw stretches it over the
     * whole view on every keyboard frame.
     */
    Drawable fondo;
    Context mcontext;


    int lff ;
    int btf;
    int dr1,dr2;
    /**
     * View height and width, refreshed at the top of each onDraw. onTouchEvent and the demo timing
     * read these cached values, which stay 0 until the first draw.
     */
    int h,w;

    /**
     * Values val[1] to val[5], read from the launching Intent and handed on unchanged to the next
     * screen in chanelchanger. Index 0 is not filled.
     */
    int val[];
    int rtf;
    long startTime;
    /**
     * Write cursor shared by the constructor's index numbering, the level melodies and notes().
     * Each of these uses resets it before counting.
     */
    int list=1;
    int failId,failId2;
    /**
     * Index of the end marker written by notes(). mozart ends an attempt when selector reaches it.
     */
    int loop ;
    /**
     * Current step in ids and durationl, shared by the demo player and mozart. Both reset it to 1
     * when a demo or an attempt restarts.
     */
    int selector;
    int follow;
    int failsnum;
    int end=100;
    /**
     * Set by the load-complete listener once the last batch's watched sample is ready. Until then
     * onDraw only shows the loading screen.
     */
    boolean loaded;
    /**
     * One past the last melody step of the chosen level, e.g. 6 for level 1's five steps. It stays
     * 0 when levelp matches no case.
     */
    int fload;
    /**
     * p index of the note most recently played by a key. mozart compares it with ids[selector], so
     * the play methods set it before calling mozart.
     */
    int  generator;

    float nx;
    float ny;

    int noteTimer;
    /**
     * Upper bound on samples sounding at once in the pool.
     */
    int maxStreams=15;

    /**
     * Per-step length in tempo units. A step lasts durationl[step] * tempo milliseconds, e.g. 2 *
     * 300 = 600.
     */
    int durationl[];
    /**
     * Per-step note: a p index into sounds for melody steps, or the marker 55 that ends the demo.
     */
    int ids[];
    /**
     * Per-step drawable ids. The level cases write at most index 1.
     */
    int fail[];
    /**
     * Optional second sample per step. The demo plays sounds[chords[step]] alongside the step's
     * note only when the value is above 1.
     */
    int chords[];
    int in[];
    /**
     * SoundPool sample ids indexed by the p fields, filled batch by batch in AsincClass. Its 70
     * slots cover indices up to cm6p = 58.
     */
    int sounds[];

    /**
     * Indices into sounds, numbered 1 to 58 in the constructor in the order listed here.
     */
    int e1p,f1p,fm1p,g1p,gm1p,a1p,am1p,b1p,c2p,cm2p,d2p,dm2p,e2p,f2p,fm2p,g2p,gm2p,a2p,am2p,b2p,c3p,cm3p,d3p,dm3p,e3p,f3p,fm3p,g3p,gm3p,a3p,am3p,b3p,c4p,cm4p,d4p,dm4p,e4p,f4p,fm4p,g4p,gm4p,a4p,am4p,b4p,c5p,cm5p,d5p,dm5p,e5p,f5p,fm5p,g5p,gm5p,a5p,am5p,b5p,c6p,cm6p;
    /**
     * Numbered in the constructor from e3rx = 1 to f6rx = 38.
     */
    int e3rx,f3rx,fm3rx,g3rx,gm3rx,a3rx,am3rx,b3rx,c4rx,cm4rx,d4rx,dm4rx,e4rx,f4rx,fm4rx,g4rx,gm4rx,a4rx,am4rx,b4rx,c5rx,cm5rx,d5rx,dm5rx,e5rx,f5rx,fm5rx,g5rx,gm5rx,a5rx,am5rx,b5rx,c6rx,cm6rx,d6rx,dm6rx,e6rx,f6rx;
    /**
     * Numbered after the rx fields, from am3x = 39 to cm6x = 66.
     */
    int am3x,b3x,c4x,cm4x,d4x,dm4x,e4x,f4x,fm4x,g4x,gm4x,a4x,am4x,b4x,c5x,cm5x,d5x,dm5x,e5x,f5x,fm5x,g5x,gm5x,a5x,am5x,b5x,c6x,cm6x;


    /**
     * 0 while the loading bar's first stage is growing. It is set to 1 when the first batch
     * starts, so that stage runs once.
     */
    int initio=0;

    /**
     * Current width in pixels of the loading bar. Each loadmaster stage grows it by w/200 per
     * frame and compares it against the threshold that starts the next batch.
     */
    int loaderlev1=0;

    /**
     * loaderlev2 to loaderlev4 become 2 when loading batches 0 to 2 finish issuing their loads,
     * and loaderlev5 becomes 2 when the last sample is ready. ciclon selects which batch
     * AsincClass loads.
     */
    int loaderlev2,loaderlev3,loaderlev4,loaderlev5,ciclon;
    /**
     * Flags that loadmaster checks before starting a batch, so a stage does not start its batch
     * again on later frames.
     */
    int locintloading,locintloading1,locintloading2,locintloading3,locintloading4,locintloading5;

    /**
     * tempo is milliseconds per duration unit; every level case replaces the Intent value with
     * 300.
     */
    int tempo,life;
    /**
     * Level number read from the Intent's lvl extra. It picks the melody in the constructor and is
     * passed on as levelp + 1.
     */
    int levelp;

    /**
     * Live touch positions keyed by pointer id, written by onTouchEvent and read by onDraw.
     */
    private SparseArray<PointF> mActivePointers;

    /**
     * Screen mode: 0 lets onDraw read keys, 1 runs the first demo, 2 replays the demo after a
     * failed attempt, and 3 ends the level through dim.
     */
    int anim1=0;
    int frag =1;
    /**
     * Start time of the current demo step and the milliseconds elapsed since it.
     */
    long time1;
    long time2;
    Drawable pentb;

    /**
     * Pool that plays every note. It is set to null after chanelchanger releases it.
     */
    SoundPool sp1;
    /**
     * Must be 1 for the demo to add a step's chords sample; the demo sets it back to 1 after each
     * step.
     */
    int bonuslog=1;
    int finalscore=0;
    /**
     * Numbers c4fd through c6fd from 2 to 16 in the order listed.
     */
    int c4fd=2,d4fd=3,e4fd=4,f4fd=5,g4fd=6,a4fd=7,b4fd=8,c5fd=9,d5fd=10,e5fd=11,f5fd=12,g5fd=13,a5fd=14,b5fd=15,c6fd=16;




    /**
     * Reads the level settings, numbers the note indices, creates the pool and arrays, writes the
     * chosen level's melody into durationl and ids, and registers the load listener. Sample
     * loading itself starts later, from loadmaster in onDraw.
     */
    public mlev1st1C(Context con, AttributeSet atts) {
        super(con,atts);
        this.mcontext=con;
        // The context is cast to Activity to read its Intent, so the view has to be inflated
        // inside an Activity.
        Intent intent=((Activity)con).getIntent();
        val = new int[6];
        // Each missing extra falls back to 1.
        val[1]=intent.getIntExtra("mlevD1",1);
        val[2]=intent.getIntExtra("rlevD1",1);
        val[3]=intent.getIntExtra("rlevD2",1);
        val[4]=intent.getIntExtra("rlevD3",1);
        val[5]=intent.getIntExtra("flevD1",1);
        levelp=intent.getIntExtra("lvl",1);
        tempo=intent.getIntExtra("tmp",1);
        life=intent.getIntExtra("lf",1);

        mActivePointers = new SparseArray<PointF>();// Init the SparseArray that will contain the pointers positions
        startTime=System.currentTimeMillis();
        fondo=getResources().getDrawable(R.drawable.transparentback,null);
        fondo.setBounds(0,0,0,0);


        // indices into sounds for each piano note
        e1p=list++;
        // Continuing from e1p = 1, each field takes the next number: c4p ends as 33, c6p as 57 and
        // cm6p as 58, all within the 70 slots of sounds.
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
        cm6p=list++;

        // The rx fields and then the x fields get their own numbering, starting again from 1.
        list=1;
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
        cm6x=list++;

        sp1= new SoundPool.Builder().setMaxStreams(maxStreams).build();


        // durationl, ids, fail and chords are indexed by step and hold 150 entries. The largest
        // layout, level 10 plus the entries from notes(), ends at index 71.
        sounds = new int[70];
        durationl = new int[150];
        ids = new int[150];
        fail = new int[150];
        chords= new int[150];
        in= new int[150];

        permutator=1;
        // w is only set in onDraw, so at construction it is still 0 and dr1 and dr2 both get 0.
        dr1=w/4;
        dr2=w/40;
        list=1;
        // Each case writes one step per note starting at index 1, leaves fload one past the last
        // step, and replaces tempo with 300. A levelp outside 1 to 10 writes nothing and leaves
        // fload at 0.
        switch(levelp){
            case 1:

                list=1;

                durationl[list]=2;
                // Every level except 3 puts a drawable id in fail[1]; no other index of fail is
                // written here.
                fail[list]=R.drawable.re4fail;
                ids[list]=d5p;
                list++;

                durationl[list]=2;
                ids[list]=f5p;
                list++;
                durationl[list]=2;
                ids[list]=f5p;
                list++;


                durationl[list]=2;
                ids[list]=a5p;
                list++;
                durationl[list]=2;
                ids[list]=a5p;
                list++;
                tempo=300;

                // Five steps fill indices 1 to 5, so fload becomes 6; notes() later puts the end
                // marker there.
                fload=list;
                break;
            case 2:
                list=1;

                durationl[list]=2;
                fail[list]=R.drawable.re4fail;
                ids[list]=d5p;
                list++;

                durationl[list]=2;
                ids[list]=f5p;
                list++;
                durationl[list]=2;
                ids[list]=f5p;
                list++;


                durationl[list]=2;
                ids[list]=a5p;
                list++;
                durationl[list]=2;
                ids[list]=a5p;
                list++;

                durationl[list]=2;
                ids[list]=c6p;
                list++;
                durationl[list]=2;
                ids[list]=c6p;
                list++;
                durationl[list]=2;
                ids[list]=a5p;
                list++;
                durationl[list]=2;
                ids[list]=b5p;
                list++;

               tempo=300;
                fload=list;

                break;
            case 3:

                // Here durations are written one slot ahead of the note: index 1 is set directly,
                // and each later line sets durationl[list + 1]. For example, the line before the
                // f4p step at index 5 gives index 6, the g4p step, a duration of 6 units.
                durationl[list]=2;
                durationl[list+1]=2;
                ids[list]=e4p;
                list++;

                durationl[list+1]=2;
                ids[list]=d4p;
                list++;

                durationl[list+1]=2;
                ids[list]=cm4p;
                list++;

                durationl[list+1]=2;
                ids[list]=d4p;
                list++;

                durationl[list+1]=6;
                ids[list]=f4p;
                list++;

                durationl[list+1]=2;
                ids[list]=g4p;
                list++;

                durationl[list+1]=2;
                ids[list]=f4p;
                list++;

                durationl[list+1]=2;
                ids[list]=e4p;
                list++;

                durationl[list+1]=2;
                ids[list]=f4p;
                list++;

                durationl[list+1]=2;

                ids[list]=a4p;
                list++;


                  tempo=300;

                // Ten steps, so fload is 11. The last durationl[list + 1] write also set index 11,
                // which notes() overwrites.
                fload=list;

                break;
            case 4:
                list=1;
                durationl[list]=2;
                fail[list]=R.drawable.re4fail;
                ids[list]=g4p;
                list++;

                durationl[list]=2;
                ids[list]=g4p;
                list++;

                durationl[list]=2;
                ids[list]=g4p;
                list++;

                durationl[list]=2;
                ids[list]=dm4p;
                list++;

                durationl[list]=4;
                ids[list]=f4p;
                list++;

                durationl[list]=2;
                ids[list]=f4p;
                list++;
                durationl[list]=2;
                ids[list]=f4p;
                list++;

                durationl[list]=2;
                ids[list]=d4p;
                list++;


                 tempo=300;

                fload=list;

                break;
            case 5:
                list=1;

                durationl[list]=2;
                fail[list]=R.drawable.re4fail;
                ids[list]=g4p;
                list++;

                durationl[list]=2;
                ids[list]=g4p;
                list++;
                durationl[list]=2;
                ids[list]=g4p;
                list++;

                durationl[list]=2;
                ids[list]=dm4p;
                list++;
                durationl[list]=2;
                ids[list]=gm4p;
                list++;
                durationl[list]=2;
                ids[list]=gm4p;
                list++;

                durationl[list]=2;
                ids[list]=gm4p;
                list++;
                durationl[list]=2;
                ids[list]=g4p;
                list++;
                durationl[list]=2;
                ids[list]=dm5p;
                list++;

                durationl[list]=2;
                ids[list]=dm5p;
                list++;
                durationl[list]=2;
                ids[list]=dm5p;
                list++;
                durationl[list]=2;
                ids[list]=c5p;
                list++;


                tempo=300;

                fload=list;

                break;
            case 6:

                // At tempo 300, a duration of 4 lasts 1200 ms, and the 8 that follows lasts 2400
                // ms.
                durationl[list]=4;
                fail[list]=R.drawable.re4fail;
                ids[list]=a5p;
                list++;

                durationl[list]=8;
                ids[list]=gm5p;
                list++;
                durationl[list]=4;
                ids[list]=f5p;
                list++;

                durationl[list]=2;
                ids[list]=e5p;
                list++;
                durationl[list]=2;
                ids[list]=d5p;
                list++;

                tempo=300;

                fload=list;

                break;
            case 7:

                durationl[list]=6;
                fail[list]=R.drawable.re4fail;
                ids[list]=g4p;
                list++;
                durationl[list]=6;
                ids[list]=d4p;
                list++;

                durationl[list]=2;
                ids[list]=g4p;
                list++;
                durationl[list]=6;
                ids[list]=d4p;
                list++;
                durationl[list]=2;
                ids[list]=g4p;
                list++;
                durationl[list]=2;
                ids[list]=d4p;
                list++;
                durationl[list]=2;
                ids[list]=g4p;
                list++;



                durationl[list]=2;
                ids[list]=b4p;
                list++;
                durationl[list]=2;
                ids[list]=d5p;
                list++;


                tempo=300;

                fload=list;

                break;

            case 8:
                list=1;

                durationl[list]=6;
                fail[list]=R.drawable.re4fail;
                ids[list]=g4p;
                list++;
                durationl[list]=4;
                ids[list]=g4p;
                list++;


                durationl[list]=6;
                ids[list]=b4p;
                list++;
                durationl[list]=2;
                ids[list]=a4p;
                list++;

                durationl[list]=2;
                ids[list]=g4p;
                list++;
                durationl[list]=2;
                ids[list]=g4p;
                list++;
                durationl[list]=2;
                ids[list]=fm4p;
                list++;
                durationl[list]=2;
                ids[list]=fm4p;
                list++;


                tempo=300;

                fload=list;

                break;

            case 9:
                durationl[list]=4;
                fail[list]=R.drawable.re4fail;
                ids[list]=e5p;
                list++;
                durationl[list]=4;
                ids[list]=e5p;
                list++;

                // The split durations 3 and 1 give 900 ms and 300 ms at tempo 300.
                durationl[list]=3;
                ids[list]=e5p;
                list++;
                durationl[list]=1;
                ids[list]=e5p;
                list++;
                durationl[list]=4;
                ids[list]=c5p;
                list++;
                durationl[list]=3;
                ids[list]=a4p;
                list++;
                durationl[list]=1;
                ids[list]=a4p;
                list++;

                durationl[list]=3;
                ids[list]=gm4p;
                list++;
                durationl[list]=1;
                ids[list]=gm4p;
                list++;

                tempo=300;

                fload=list;

                break;
                case 10:

                     // Sixteen steps, the longest level, so fload ends at 17.
                     durationl[list]=4;
                    fail[list]=R.drawable.re4fail;
                    ids[list]=d5p;
                                list++;
                    durationl[list]=2;
                     ids[list]=b4p;
                     list++;
                    durationl[list]=4;
                    ids[list]=d5p;
                     list++;
                    durationl[list]=2;
                     ids[list]=b4p;
                     list++;
                     durationl[list]=4;
                    ids[list]=b4p;
                     list++;
                     durationl[list]=2;
                     ids[list]=a4p;
                     list++;
                     durationl[list]=2;
                     ids[list]=b4p;
                    list++;
                     durationl[list]=2;
                     ids[list]=c5p;
                         list++;
                         durationl[list]=4;
                         ids[list]=e5p;
                         list++;
                         durationl[list]=2;
                         ids[list]=c5p;
                         list++;
                         durationl[list]=4;
                         ids[list]=e5p;
                         list++;
                         durationl[list]=2;
                         ids[list]=c5p;
                         list++;
                         durationl[list]=4;
                         ids[list]=c5p;
                         list++;
                         durationl[list]=2;
                         ids[list]=b4p;
                        list++;
                         durationl[list]=2;
                         ids[list]=c5p;
                         list++;
                         durationl[list]=2;
                         ids[list]=d4p;
                         list++;

                    tempo=300;
                    fload=list;

                    break;



        }


        // Fires for each sample that finishes loading, and only the sample id stored for c6p ends
        // loading. The status argument is not checked, and the other samples are not waited on
        // one by one.
        sp1.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // sounds[c6p] is filled only by the last loading batch. When the completed sample
                // matches it, notes() appends the end marker, and loaded switches onDraw from the
                // loading screen to the keyboard.
                if (sampleId == sounds[c6p]) {
                    loaderlev5 = 2;
                    notes();
                    loaded=true;
                }

            }
        });
    }
    /**
     * Keeps mActivePointers in step with the fingers on screen: a down adds the pointer's position
     * under its id, a move updates every tracked pointer, and an up or cancel removes it. Notes
     * are played only when onDraw reads the map on the next frame.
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
            case MotionEvent.ACTION_POINTER_DOWN:
            {
                // A new PointF is created for each pointer, and ACTION_MOVE later updates it in
                // place.
                PointF f = new PointF();
                f.x = event.getX(pointerIndex);
                f.y = event.getY(pointerIndex);
                mActivePointers.put(pointerId, f);
                break;
            } case MotionEvent.ACTION_MOVE: {      // a pointer was moved
                // A move event carries all pointers at once, so each is looked up by id. Ids that
                // were never added on a down are skipped.
                int size = event.getPointerCount();
                for (int i = 0; i < size; i++) {
                    PointF point = mActivePointers.get(event.getPointerId(i));
                    if (point != null) {
                        point.x = event.getX(i);
                        point.y = event.getY(i);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP: {
                // In portrait, lifting a finger in the lower half starts an ACTION_VIEW Intent for
                // a fixed address. The no-argument getY reads pointer index 0, which for
                // ACTION_POINTER_UP may belong to a different finger from the one lifted.
                if ( h>w && event.getY()>h/2) {
                    Intent Browse = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://piano.example/projections/"));
                    ((Activity)getContext()).startActivity(Browse);
                }
                // Removing by id rather than by index keeps the other fingers' entries valid when
                // one of several fingers lifts.
                mActivePointers.remove(pointerId);
                break;

            }

        }

        invalidate();
        // Returning true keeps the gesture's later events coming to this view.
        return true;

    }
    /**
     * Runs every frame because it ends with invalidate(). Before loading ends it draws the loading
     * bar. Afterwards it turns touches into key presses, plays notes through the play methods,
     * updates the latch and neighbour flags, and hands control to startMessage while anim1 is
     * above 0. Portrait frames are painted black.
     */
    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);
        // The size is re-read on every frame, so rotation or resizing moves the key zones at once.
        w=this.getWidth();
         h=this.getHeight();



        // Loading only advances while the view is wider than it is tall; in portrait the bar stays
        // where it is.
        if (!loaded) {
              canvas.drawColor(Color.BLACK);
            if (w > h) {
                loadmaster(canvas);

            }
        }
        // no square screen allowed
        if (loaded) {
            if(h>w) {
                canvas.drawColor(Color.BLACK);
            }
            if (w > h) {
                // rootinit stays 0 until the first demo reaches its end marker. While it is 0 and
                // the view is landscape, loadmaster runs each frame and, once loaderlev5 is set,
                // keeps anim1 at 1.
                if (rootinit == 0) {
                    loadmaster(canvas);
                }
                //loading screen
            }
            // Keys are read only after the demo has handed over, while no playback or transition
            // runs and until chanelchanger releases the sounds. Whenever anim1 > 0, the end of this
            // method forces activated to 0.
            if(rootinit==1 && anim1==0 && sp1!=null) {
                // With three fingers down, size() is 3 and the loop below runs three times.
                activated = mActivePointers.size();
            }
            // The background is drawn before the highlights, so the key overlays land on top of
            // it.
            fondo.setBounds(0,0,w,h);
            fondo.draw(canvas);

            // Press flags start each frame at 0; only the zones under current pointers set them
            // again below.
            E1=F1=Fm1=G1=Gm1=A1=Am1=B1=0;

            C2=Cm2=D2=Dm2=E2=F2=Fm2=0;
            G2=Gm2=A2=Am2=B2=0;

            C3=Cm3=D3=Dm3=E3=F3=Fm3=0;
            G3=Gm3=A3=Am3=B3=0;

            C4=Cm4=D4=Dm4=E4=F4=Fm4=0;
            G4=Gm4=A4=Am4=B4=0;

            C5=Cm5=D5=Dm5=E5=F5=Fm5=0;
            G5=Gm5=A5=Am5=B5=0;

            C6=0;

            // Neighbour flags are rebuilt from scratch each frame too.
            b3k=c4k=d4k=e4k=f4k=g4k=a4k=b4k=0;
            c5k=d5k=e5k=f5k=g5k=a5k=b5k=c6k=0;
            am3k=cm4k=dm4k=fm4k=gm4k=am4k=0;
            cm5k=dm5k=fm5k=gm5k=am5k=cm6k=0;


            f3rk=g3rk=a3rk=b3rk=c4rk=0;
            d4rk=e4rk=f4rk=g4rk=a4rk=b4rk=0;
            c5rk=d5rk=e5rk=f5rk=g5rk=a5rk=0;
            b5rk=c6rk=d6rk=e6rk=f6rk=0;
            fm3rk=gm3rk=am3rk=0;
            cm4rk=dm4rk=fm4rk=gm4rk=am4rk=0;
            cm5rk=dm5rk=fm5rk=gm5rk=am5rk=0;
            cm6rk=dm6rk=0;


            // valueAt walks the pointers in ascending id order. Several pointers may hit the same
            // key; its latch lets only the first one sound.
            for (int i = 0; i < activated; i++) {                    // for each pointer do
                PointF f = mActivePointers.valueAt(i);                // get the PointF at the position in the SparseArray
                if (f != null) {                                      // if PointF is not null do
                    nx=1;
                    // sharp keys row
                    if (f.y > h * 131 / 270 && f.y < h * 199 / 270) {
                        // Sharp-row zone edges for w = 1600: w/8 = 200, 3w/16 = 300, w/4 = 400,
                        // 11w/32 = 550, 13w/32 = 650, w/2 = 800, 19w/32 = 950, 21w/32 = 1050, 3w/4
                        // = 1200, 13w/16 = 1300, 29w/32 = 1450. With h = 900, integer division
                        // makes the row span y 436 to 663.
                        if (f.x < w / 2) {
                            if (f.x < w / 4) {
                                // All comparisons are strict, so a touch exactly on an edge such
                                // as x = w/8 falls into neither zone and plays nothing.
                                if (f.x < w / 8) {



                                    // A fresh Drawable is fetched on every frame the key is held.
                                    // Its bounds span the whole view, so where the highlight
                                    // appears is set by the image itself.
                                    Drawable back = getResources().getDrawable(R.drawable.am3cr, null);
                                    back.setBounds(0, 0, w, h);
                                    // The highlight is skipped when a neighbouring key pressed on
                                    // the previous frame flagged this key.
                                    if (am3kn == 0) {
                                        back.draw(canvas);
                                    }
                                    // Setting the press flag keeps the latch at 1 after this
                                    // frame, so lam3 plays only on the first frame of a press.
                                    Am3=1;
                                    lam3();
                                    // Marks the neighbour whose highlight is hidden on the next
                                    // frame.
                                    b3k=1;

                                }
                                if (f.x > w / 8) {
                                    if (f.x < w * 3 / 16) {

                                        Drawable back = getResources().getDrawable(R.drawable.cm4cr, null);
                                        back.setBounds(0, 0, w, h);
                                        if (cm4kn == 0) {
                                            back.draw(canvas);
                                        }
                                        Cm4 = 1;
                                        dom4();
                                        c4k = 1;
                                        d4k = 1;
                                    }
                                    if (f.x > w * 3 / 16) {
                                        Drawable back = getResources().getDrawable(R.drawable.dm4cr, null);
                                        back.setBounds(0, 0, w, h);
                                        if (dm4kn == 0) {
                                            back.draw(canvas);
                                        }
                                        Dm4 = 1;
                                        rem4();
                                        d4k = 1;
                                        e4k = 1;
                                    }
                                }
                            }
                            if (f.x > w / 4) {
                                if (f.x < w * 11 / 32) {

                                    Drawable back = getResources().getDrawable(R.drawable.fm4cr, null);
                                    back.setBounds(0, 0, w, h);
                                    if (fm4kn == 0) {
                                        back.draw(canvas);
                                    }
                                    Fm4 = 1;
                                    fam4();
                                    f4k = 1;
                                    g4k = 1;
                                }
                                if (f.x > w * 11 / 32) {
                                    if (f.x < w * 13 / 32) {
                                        Drawable back = getResources().getDrawable(R.drawable.gm4cr, null);
                                        back.setBounds(0, 0, w, h);
                                        if (gm4kn == 0) {
                                            back.draw(canvas);
                                        }
                                        Gm4 = 1;
                                        solm4();
                                        g4k = 1;
                                        a4k = 1;
                                    }
                                    if (f.x > w * 13 / 32) {

                                        Drawable back = getResources().getDrawable(R.drawable.am4cr, null);
                                        back.setBounds(0, 0, w, h);
                                        if (am4kn == 0) {
                                            back.draw(canvas);
                                        }
                                        Am4 = 1;
                                        lam4();
                                        a4k = 1;
                                        b4k = 1;
                                    }
                                }
                            }
                        }
                        if (f.x > w / 2) {
                            if (f.x < w * 3 / 4) {
                                if (f.x < w * 19 / 32) {
                                    Drawable back = getResources().getDrawable(R.drawable.cm5cr, null);
                                    back.setBounds(0, 0, w, h);
                                    if (cm5kn == 0) {
                                        back.draw(canvas);
                                    }
                                    Cm5 = 1;
                                    dom5();
                                    c5k = 1;
                                    d5k = 1;
                                }
                                if (f.x > w * 19 / 32) {
                                    if (f.x < w * 21 / 32) {
                                        Drawable back = getResources().getDrawable(R.drawable.dm5cr, null);
                                        back.setBounds(0, 0, w, h);
                                        if (dm5kn == 0) {
                                            back.draw(canvas);
                                        }
                                        Dm5 = 1;
                                        rem5();
                                        d5k = 1;
                                        e5k = 1;
                                    }
                                    if (f.x > w * 21 / 32) {
                                        Drawable back = getResources().getDrawable(R.drawable.fm5cr, null);
                                        back.setBounds(0, 0, w, h);
                                        if (fm5kn == 0) {
                                            back.draw(canvas);
                                        }
                                        Fm5 = 1;
                                        fam5();
                                        f5k = 1;
                                        g5k = 1;
                                    }
                                }

                            }
                            if (f.x > w * 3 / 4) {
                                if (f.x < w * 13 / 16) {

                                    Drawable back = getResources().getDrawable(R.drawable.gm5cr, null);
                                    back.setBounds(0, 0, w, h);
                                    if (gm5kn == 0) {
                                        back.draw(canvas);
                                    }
                                    Gm5 = 1;
                                    solm5();
                                    g5k=1;
                                    a5k = 1;
                                }
                                if (f.x > w * 13 / 16) {
                                    if (f.x < w * 29 / 32) {

                                        Drawable back = getResources().getDrawable(R.drawable.bm5cr, null);
                                        back.setBounds(0, 0, w, h);
                                        if (am5kn == 0) {
                                            back.draw(canvas);
                                        }
                                        Am5 = 1;
                                        lam5();
                                        a5k = 1;
                                        b5k = 1;
                                    }
                                    if (f.x > w * 29 / 32) {

                                        Drawable back = getResources().getDrawable(R.drawable.cm6cr, null);
                                        back.setBounds(0, 0, w, h);
                                        if (cm6kn == 0) {
                                            back.draw(canvas);
                                        }
                                        Cm6 = 1;

                                        c6k=1;
                                    }
                                }
                            }


                        }
                    }



                    // natural keys row
                    if (f.y > h * 199 / 270  ) {
                        // The natural row splits the width into 16 equal zones of w/16, from the
                        // zone that sets B3 at the left edge to the zone that sets C6 at the
                        // right. Touches above h*131/270 match neither row.
                        if (f.x < w / 2) {
                            if (f.x < w / 4) {
                                if (f.x < w / 8) {
                                    // For w = 1600 each natural zone is 100 px wide, so x = 250
                                    // lands in the D4 zone, between w/8 = 200 and 3w/16 = 300.
                                    if (f.x < w / 16) {

                                        Drawable back = getResources().getDrawable(R.drawable.b3cr, null);
                                        back.setBounds(0, 0, w, h);
                                        if (b3kn == 0) {
                                            back.draw(canvas);
                                        }
                                        B3 = 1;
                                        si3();
                                        am3k=1;
                                        c4k = 1;
                                    }
                                    if (f.x > w / 16) {
                                        Drawable back = getResources().getDrawable(R.drawable.c4cr, null);
                                        back.setBounds(0, 0, w, h);
                                        if (c4kn == 0) {
                                            back.draw(canvas);
                                        }
                                        C4 = 1;
                                        do4();
                                        b4k = 1;
                                        cm4k = 1;
                                        cm4k = 1;
                                    }
                                }
                                if (f.x > w / 8) {
                                    if (f.x < w * 3 / 16) {

                                        Drawable back = getResources().getDrawable(R.drawable.d4cr, null);
                                        back.setBounds(0, 0, w, h);
                                        if (d4kn == 0) {
                                            back.draw(canvas);
                                        }
                                        D4 = 1;
                                        re4();
                                        c4k = 1;
                                        cm4k=1;
                                        dm4k=1;
                                        e4k=1;
                                    }
                                    if (f.x > w * 3 / 16) {
                                        Drawable back = getResources().getDrawable(R.drawable.e4cr, null);
                                        back.setBounds(0, 0, w, h);
                                        if (e4kn == 0) {
                                            back.draw(canvas);
                                        }
                                        E4 = 1;
                                        mi4();
                                        d4k=1;
                                        dm4k=1;
                                        f4k=1;
                                    }
                                }
                            }
                            if (f.x > w / 4) {
                                if (f.x < w * 3 / 8) {
                                    if (f.x < w * 5 / 16) {


                                        Drawable back = getResources().getDrawable(R.drawable.f4cr, null);
                                        back.setBounds(0, 0, w, h);
                                        if (f4kn == 0) {
                                            back.draw(canvas);
                                        }
                                        F4 = 1;
                                        fa4();
                                        e4k=1;
                                        fm4k =1;
                                        g4k=1;
                                    }
                                    if (f.x > w * 5 / 16) {
                                        Drawable back = getResources().getDrawable(R.drawable.g4cr, null);
                                        back.setBounds(0, 0, w, h);
                                        if (g4kn == 0) {
                                            back.draw(canvas);
                                        }
                                        G4 = 1;
                                        sol4();
                                        f4k=1;
                                        fm4k =1;
                                        gm4k =1;
                                        a4k=1;
                                    }
                                }
                                if (f.x > w * 3 / 8) {
                                    if (f.x < w * 7 / 16) {

                                        Drawable back = getResources().getDrawable(R.drawable.a4cr, null);
                                        back.setBounds(0, 0, w, h);
                                        if (a4kn == 0) {
                                            back.draw(canvas);
                                        }
                                        A4 = 1;
                                        la4();
                                        g4k=1;
                                        gm4k =1;
                                        am4k=1;
                                        b4k =1;
                                    }
                                    if (f.x > w * 7 / 16) {
                                        Drawable back = getResources().getDrawable(R.drawable.b4cr, null);
                                        back.setBounds(0, 0, w, h);
                                        if (b4kn == 0) {
                                            back.draw(canvas);
                                        }
                                        B4 = 1;
                                        si4();
                                        a4k =1;
                                        am4k=1;
                                        c5k=1;
                                    }
                                }
                            }
                        }
                        if (f.x > w / 2) {
                            if (f.x < w * 3 / 4) {
                                if (f.x < w * 5 / 8) {
                                    if (f.x < w * 9 / 16) {
                                        Drawable back = getResources().getDrawable(R.drawable.c5cr, null);
                                        back.setBounds(0, 0, w, h);
                                        if (c5kn == 0) {
                                            back.draw(canvas);
                                        }
                                        C5 = 1;
                                        do5();
                                        b5k =1;
                                        cm5k =1;
                                        d5k=1;

                                    }
                                    if (f.x > w * 9 / 16) {
                                        Drawable back = getResources().getDrawable(R.drawable.d5cr, null);
                                        back.setBounds(0, 0, w, h);
                                        if (d5kn == 0) {
                                            back.draw(canvas);
                                        }
                                        D5 = 1;
                                        re5();
                                        c5k =1;
                                        cm5k =1;
                                        dm5k=1;
                                        e5k=1;
                                    }
                                }
                                if (f.x > w * 5 / 8) {
                                    if (f.x < w * 11 / 16) {
                                        Drawable back = getResources().getDrawable(R.drawable.e5cr, null);
                                        back.setBounds(0, 0, w, h);
                                        if (e5kn == 0) {
                                            back.draw(canvas);
                                        }
                                        d5k=1;
                                        dm5k=1;
                                        f5k=1;
                                        E5 = 1;
                                        mi5();
                                    }
                                    if (f.x > w * 11 / 16) {
                                        Drawable back = getResources().getDrawable(R.drawable.f5cr, null);
                                        back.setBounds(0, 0, w, h);
                                        if (f5kn == 0) {
                                            back.draw(canvas);
                                        }
                                        e5k=1;
                                        fm5k=1;
                                        gm5k=1;
                                        g5k=1;
                                        F5 = 1;
                                        fa5();
                                        generator=f5p;
                                    }
                                }
                            }
                            if (f.x > w * 3 / 4) {
                                if (f.x < w * 7 / 8) {
                                    if (f.x < w * 13 / 16) {


                                        Drawable back = getResources().getDrawable(R.drawable.g5cr, null);
                                        back.setBounds(0, 0, w, h);
                                        if (g5kn == 0) {
                                            back.draw(canvas);
                                        }
                                        f5k=1;
                                        fm5k=1;
                                        gm5k=1;
                                        a5k=1;
                                        G5 = 1;
                                        sol5();
                                    }
                                    if (f.x > w * 13 / 16) {
                                        Drawable back = getResources().getDrawable(R.drawable.a5cr, null);
                                        back.setBounds(0, 0, w, h);
                                        if (a5kn == 0) {
                                            back.draw(canvas);
                                        }
                                        g5k=1;
                                        gm5k=1;
                                        am5k=1;
                                        b5k=1;
                                        A5 = 1;
                                        la5();

                                    }
                                }
                                if (f.x > w * 7 / 8) {
                                    if (f.x < w * 15 / 16) {
                                        Drawable back = getResources().getDrawable(R.drawable.b5cr, null);
                                        back.setBounds(0, 0, w, h);
                                        if (b5kn == 0) {
                                            back.draw(canvas);
                                        }
                                        a5k=1;
                                        am5k=1;
                                        c6k=1;
                                        B5 = 1;
                                        si5();
                                    }
                                    if (f.x > w * 15 / 16) {
                                        Drawable back = getResources().getDrawable(R.drawable.c6cr, null);
                                        back.setBounds(0, 0, w, h);
                                        if (c6kn == 0) {
                                            back.draw(canvas);
                                        }
                                        b5k=1;
                                        cm6k =1;
                                        C6 = 1;
                                        do6();
                                    }
                                }

                            }
                        }
                    }
                }
            }



            // Copies this frame's press flags into the latches. A key held across frames keeps its
            // latch at 1 and is not replayed; once it is released, its flag and latch return to 0,
            // and the next touch plays it again.
            e1l=E1;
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

            // Saves the neighbour flags for the next frame's highlight checks.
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

            // The rk flags are carried over in the same way.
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

            // While the demo runs or the level is ending, touches are ignored for the rest of the
            // frame, and startMessage draws or advances that mode.
            if (anim1 > 0) {
                activated = 0;
                startMessage(canvas);
            }


        }
        // Requests the next frame straight away; the loading bar, the demo timing and key reading
        // all advance once per pass.
        invalidate();
    }





    /**
     * Plays its sample once per press, only while its latch is 0, through sp1.play at full left
     * and right volume, priority 1, no loop and normal rate. Unlike lam3 through do6, it leaves
     * generator unchanged before calling mozart, so the comparison uses the last note a key set.
     */
    private void mi1() {
        if(e1l<1){sp1.play(sounds[e1p],1,1,1,0,1);
            e1l=1;
            mozart();
        }

    }
    private void fa1() {
        if(f1l<1){sp1.play(sounds[f1p],1,1,1,0,1);
            f1l=1;
            mozart();
        }


    }
    private void fam1() {
        if(fm1l<1){sp1.play(sounds[fm1p],1,1,1,0,1);
            fm1l=1;
            mozart();
        }


    }
    private void sol1() {
        if(g1l<1){sp1.play(sounds[g1p],1,1,1,0,1);
            g1l=1;
            mozart();
        }
    }
    private void solm1() {
        if(gm1l<1){sp1.play(sounds[gm1p],1,1,1,0,1);
            gm1l=1;
            mozart();
        }

    }
    private void la1() {
        if(a1l<1){sp1.play(sounds[a1p],1,1,1,0,1);
            a1l=1;
            mozart();
        }
    }
    private void lam1() {
        if(am1l<1){sp1.play(sounds[am1p],1,1,1,0,1);
            am1l=1;
            mozart();
        }
    }
    private void si1() {
        if(b1l<1){sp1.play(sounds[b1p],1,1,1,0,1);
            b1l=1;
            mozart();
        }
    }


    private void do2() {
        if(c2l<1){sp1.play(sounds[c2p],1,1,1,0,1);
            c2l=1;
            mozart();
        }
    }
    private void dom2() {
        if(cm2l<1){sp1.play(sounds[cm2p],1,1,1,0,1);
            cm2l=1;
            mozart();
        }

    }
    private void re2() {
        if(d2l<1){sp1.play(sounds[d2p],1,1,1,0,1);
            d2l=1;
            mozart();
        }
    }
    private void rem2() {
        if(dm2l<1){sp1.play(sounds[dm2p],1,1,1,0,1);
            dm2l=1;
            mozart();
        }
    }
    private void mi2() {
        if(e2l<1){sp1.play(sounds[e2p],1,1,1,0,1);
            e2l=1;
            mozart();
        }
    }
    private void fa2() {
        if(f2l<1){sp1.play(sounds[f2p],1,1,1,0,1);
            f2l=1;
            mozart();
        }
    }
    private void fam2() {
        if(fm2l<1){sp1.play(sounds[fm2p],1,1,1,0,1);
            fm2l=1;
            mozart();
        }

    }
    private void sol2() {
        if(g2l<1){sp1.play(sounds[g2p],1,1,1,0,1);
            g2l=1;
            mozart();
        }
    }
    private void solm2() {
        if(gm2l<1){sp1.play(sounds[gm2p],1,1,1,0,1);
            gm2l=1;
            mozart();
        }

    }
    private void la2() {
        if(a2l<1){sp1.play(sounds[a2p],1,1,1,0,1);
            a2l=1;
            mozart();
        }
    }
    private void lam2() {
        if(am2l<1){sp1.play(sounds[am2p],1,1,1,0,1);
            am2l=1;
            mozart();
        }
    }
    private void si2() {
        if(b2l<1){sp1.play(sounds[b2p],1,1,1,0,1);
            b2l=1;
            mozart();
        }
    }

    private void do3() {
        if(c3l<1){sp1.play(sounds[c3p],1,1,1,0,1);
            c3l=1;
            mozart();
        }
    }
    private void dom3() {
        if(cm3l<1){sp1.play(sounds[cm3p],1,1,1,0,1);
            cm3l=1;
            mozart();
        }

    }
    private void re3() {
        if(d3l<1){sp1.play(sounds[d3p],1,1,1,0,1);
            d3l=1;
            mozart();
        }
    }
    private void rem3() {
        if(dm3l<1){sp1.play(sounds[dm3p],1,1,1,0,1);
            dm3l=1;
            mozart();
        }
    }
    private void mi3() {
        if(e3l<1){sp1.play(sounds[e3p],1,1,1,0,1);
            e3l=1;
            mozart();
        }
    }
    private void fa3() {
        if(f3l<1){sp1.play(sounds[f3p],1,1,1,0,1);
            f3l=1;
            mozart();
        }
    }
    /**
     * fam3, sol3, solm3 and la3 only play and latch. They do not call mozart, so they do not move
     * selector.
     */
    private void fam3() {
        if(fm3l<1){sp1.play(sounds[fm3p],1,1,1,0,1);
            fm3l=1;

        }


    }
    private void sol3() {
        if(g3l<1){sp1.play(sounds[g3p],1,1,1,0,1);
            g3l=1;

        }
    }
    private void solm3() {
        if(gm3l<1){sp1.play(sounds[gm3p],1,1,1,0,1);
            gm3l=1;

        }

    }
    private void la3() {
        if(a3l<1){sp1.play(sounds[a3p],1,1,1,0,1);
            a3l=1;

        }
    }
    /**
     * generator is set before mozart so the check compares this note. The latch is set afterwards;
     * mozart does not read it.
     */
    private void lam3() {
        if(am3l<1){sp1.play(sounds[am3p],1,1,1,0,1);
            generator=am3p;
            mozart();
            am3l=1;
        }
    }
    private void si3() {
        if(b3l<1){sp1.play(sounds[b3p],1,1,1,0,1);
            generator=b3p;
            mozart();
            b3l=1;
        }
    }
    private void do4() {
        if(c4l<1){sp1.play(sounds[c4p],1,1,1,0,1);
            generator=c4p;
            mozart();
            c4l=1;
        }
    }
    private void dom4() {
        if(cm4l<1){sp1.play(sounds[cm4p],1,1,1,0,1);
            generator=cm4p;
            mozart();
            cm4l=1;
        }

    }
    private void re4() {
        if(d4l<1){sp1.play(sounds[d4p],1,1,1,0,1);
            generator=d4p;
            mozart();
            d4l=1;
        }
    }
    private void rem4() {
        if(dm4l<1){sp1.play(sounds[dm4p],1,1,1,0,1);
            generator=dm4p;
            mozart();
            dm4l=1;
        }
    }
    private void mi4() {
        if(e4l<1){sp1.play(sounds[e4p],1,1,1,0,1);
            generator=e4p;
            mozart();
            e4l=1;
        }
    }
    private void fa4() {
        if(f4l<1){sp1.play(sounds[f4p],1,1,1,0,1);
            generator=f4p;
            mozart();
            f4l=1;
        }
    }
    private void fam4() {
        if(fm4l<1){sp1.play(sounds[fm4p],1,1,1,0,1);
            generator=fm4p;
            mozart();
            fm4l=1;
        }


    }
    private void sol4() {
        if(g4l<1){sp1.play(sounds[g4p],1,1,1,0,1);
            generator=g4p;
            mozart();
            g4l=1;
        }
    }
    private void solm4() {
        if(gm4l<1){sp1.play(sounds[gm4p],1,1,1,0,1);
            generator=gm4p;
            mozart();
            gm4l=1;
        }

    }
    private void la4() {
        if(a4l<1){sp1.play(sounds[a4p],1,1,1,0,1);
            generator=a4p;
            mozart();
            a4l=1;
        }
    }
    private void lam4() {
        if(am4l<1){sp1.play(sounds[am4p],1,1,1,0,1);
            generator=am4p;
            mozart();
            am4l=1;
        }
    }
    private void si4() {
        if(b4l<1){sp1.play(sounds[b4p],1,1,1,0,1);
            generator=b4p;
            mozart();
            b4l=1;
        }
    }


    private void do5() {
        if(c5l<1){sp1.play(sounds[c5p],1,1,1,0,1);
            generator=c5p;
            mozart();
            c5l=1;
        }
    }
    private void dom5() {
        if(cm5l<1){sp1.play(sounds[cm5p],1,1,1,0,1);
            generator=cm5p;
            mozart();
            cm5l=1;
        }

    }
    private void re5() {
        if(d5l<1){sp1.play(sounds[d5p],1,1,1,0,1);
            generator=d5p;
            mozart();
            d5l=1;
        }
    }
    private void rem5() {
        if(dm5l<1){sp1.play(sounds[dm5p],1,1,1,0,1);
            generator=dm5p;
            mozart();
            dm5l=1;
        }
    }
    private void mi5() {
        if(e5l<1){sp1.play(sounds[e5p],1,1,1,0,1);
            generator=e5p;
            mozart();
            e5l=1;
        }
    }
    private void fa5() {
        if(f5l<1){sp1.play(sounds[f5p],1,1,1,0,1);
            generator=f5p;
            mozart();
            f5l=1;
        }
    }
    private void fam5() {
        if(fm5l<1){sp1.play(sounds[fm5p],1,1,1,0,1);
            generator=fm5p;
            mozart();
            fm5l=1;
        }

    }
    private void sol5() {
        if(g5l<1){sp1.play(sounds[g5p],1,1,1,0,1);
            generator=g5p;
            mozart();
            g5l=1;
        }
    }
    private void solm5() {
        if(gm5l<1){sp1.play(sounds[gm5p],1,1,1,0,1);
            generator=gm5p;
            mozart();
            gm5l=1;
        }

    }
    private void la5() {
        if(a5l<1){sp1.play(sounds[a5p],1,1,1,0,1);
            generator=a5p;
            mozart();
            a5l=1;
        }
    }
    private void lam5() {
        if(am5l<1){sp1.play(sounds[am5p],1,1,1,0,1);
            generator=am5p;
            mozart();
            am5l=1;
        }
    }
    private void si5() {
        if(b5l<1){sp1.play(sounds[b5p],1,1,1,0,1);
            generator=b5p;
            mozart();
            b5l=1;
        }
    }
    /**
     * do6 plays the sample whose id the load listener waits for.
     */
    private void do6() {
        if(c6l<1){sp1.play(sounds[c6p],1,1,1,0,1);
            generator=c6p;
            mozart();
            c6l=1;
        }
    }




    /**
     * logT is 1 when the demo must start a new step; ghostTalker and followthegost then reset the
     * step timer and clear it.
     */
    int logT =1;
    int Lf=0;
    int Rt=0;
    private void mozart() {
        // Every sounded press moves selector one step, right or wrong, and a wrong one also counts
        // in lives. For level 1 (loop 6), presses that set d5p, f5p, a5p, a5p, a5p leave lives at
        // 1 when selector reaches 6, so selector returns to 1 and anim1 becomes 2 to replay the
        // demo. Five matching presses give anim1 3, and the level ends.
        int id=ids[selector];
        if (id!=generator) {
            lives++;
            selector++;
        }
        if (id==generator) {
            selector++;
        }
        // The equality test relies on selector rising by exactly one per press, from 1 up to loop.
        if (selector == loop) {
            if(lives==0) {
                anim1 = 3;
            }
            if(lives>0) {
                lives=0;
                selector=1;
                anim1=2;
            }
        }
    }


    /**
     * Called by the load listener once the last sample is ready. It sets loop to fload and appends
     * entries from index fload onward, so the melody's steps are followed by the marker 55 that
     * ends both the demo and the player's attempt. For level 10 (fload 17) its 55 entries fill
     * indices 17 to 71.
     */
    private void notes() {

        list=fload;
        loop=list;
        durationl[list]=2;
        // 55 is the marker that ghostTalker and followthegost test for; reaching it hands control
        // to the player.
        ids[list]=55;
        list++;
        durationl[list]=2;
        // The entries after the marker use the n numbering, 1 for am3n up to 27 for c6n, rather
        // than the p indices of sounds.
        ids[list]=fm5n;
        list++;

        durationl[list]=2;
        ids[list]=g5n;
        list++;

        durationl[list]=2;
        ids[list]=gm5n;
        list++;

        durationl[list]=2;
        ids[list]=a5n;
        list++;

        durationl[list]=2;
        ids[list]=am5n;
        list++;

        durationl[list]=2;
        ids[list]=b5n;
        list++;
        durationl[list]=2;
        ids[list]=c6n;
        list++;

        durationl[list]=2;
        ids[list]=d4n;
        list++;
        durationl[list]=2;
        ids[list]=dm4n;
        list++;
        durationl[list]=2;
        ids[list]=e4n;
        list++;
        durationl[list]=2;
        ids[list]=f4n;
        list++;
        durationl[list]=2;
        ids[list]=fm4n;
        list++;
        durationl[list]=2;
        ids[list]=g4n;
        list++;
        durationl[list]=2;
        ids[list]=gm4n;
        list++;
        durationl[list]=2;
        ids[list]=a4n;
        list++;
        durationl[list]=2;
        ids[list]=am4n;
        list++;
        durationl[list]=2;
        ids[list]=b4n;
        list++;
        durationl[list]=2;
        ids[list]=c5n;
        list++;
        durationl[list]=2;
        ids[list]=cm5n;
        list++;
        durationl[list]=2;
        ids[list]=d5n;
        list++;
        durationl[list]=2;
        ids[list]=dm5n;
        list++;
        durationl[list]=2;
        ids[list]=e5n;
        list++;
        durationl[list]=2;
        ids[list]=f5n;
        list++;
        durationl[list]=2;
        ids[list]=fm5n;
        list++;
        durationl[list]=2;
        ids[list]=g5n;
        list++;
        durationl[list]=2;
        ids[list]=gm5n;
        list++;
        durationl[list]=2;
        ids[list]=a5n;
        list++;
        durationl[list]=2;
        ids[list]=am5n;
        list++;
        durationl[list]=2;
        ids[list]=b5n;
        list++;
        durationl[list]=2;
        ids[list]=c6n;
        list++;
        // A second 55 marker, with duration 8, sits further down the list.
        durationl[list]=8;
        ids[list]=55;
        list++;
        durationl[list]=2;
        ids[list]=f5n;
        list++;

        durationl[list]=2;
        ids[list]=e5n;
        list++;

        durationl[list]=2;
        ids[list]=e4n;
        list++;
        durationl[list]=2;
        ids[list]=f4n;
        list++;
        durationl[list]=2;
        ids[list]=fm4n;
        list++;
        durationl[list]=2;
        ids[list]=g4n;
        list++;
        durationl[list]=2;
        ids[list]=gm4n;
        list++;
        durationl[list]=2;
        ids[list]=a4n;
        list++;
        durationl[list]=2;
        ids[list]=am4n;
        list++;
        durationl[list]=2;
        ids[list]=b4n;
        list++;
        durationl[list]=2;
        ids[list]=c5n;
        list++;
        durationl[list]=2;
        ids[list]=cm5n;
        list++;
        durationl[list]=2;
        ids[list]=d5n;
        list++;
        durationl[list]=2;
        ids[list]=dm5n;
        list++;
        durationl[list]=2;
        ids[list]=e5n;
        list++;
        durationl[list]=2;
        ids[list]=f5n;
        list++;
        durationl[list]=2;
        ids[list]=fm5n;
        list++;
        durationl[list]=2;
        ids[list]=g5n;
        list++;
        durationl[list]=2;
        ids[list]=gm5n;
        list++;
        durationl[list]=2;
        ids[list]=a5n;
        list++;
        durationl[list]=2;
        ids[list]=am5n;
        list++;

        durationl[list]=2;
        ids[list]=b5n;
        list++;

        durationl[list]=2;
        ids[list]=c6n;
        list++;
        // Set here as well as in the listener that calls this method.
        loaderlev5=2;
    }
    /**
     * Loads one batch of samples off the UI thread, picked by ciclon when doInBackground runs. For
     * batches 0 to 2, it then raises the flag that lets loadmaster start the next batch. The load
     * calls return sample ids at once; the pool decodes the samples afterwards and reports through
     * the load-complete listener.
     */
    private class AsincClass extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }
        @Override
        protected Void doInBackground(Void... params) {
            // Back may release and clear the pool while this runs; a released pool loads nothing.
            SoundPool sp1 = mlev1st1C.this.sp1;
            if (sp1 == null) return null;
            // Batch sizes are 6, 7, 8 and 6 samples, 27 in all, covering am3p through c6p.
            switch(ciclon){
                case 0:
                    // Each sample goes into sounds at the matching p index, so a play method finds
                    // its sample by its own index.
                    sounds[am3p]= sp1.load(mcontext,R.raw.am3,1);
                    sounds[b3p]= sp1.load(mcontext,R.raw.b3,1);
                    sounds[c4p]= sp1.load(mcontext,R.raw.c4,1);
                    sounds[cm4p]= sp1.load(mcontext,R.raw.cm4,1);
                    sounds[d4p]= sp1.load(mcontext,R.raw.d4,1);
                    sounds[dm4p]= sp1.load(mcontext,R.raw.dm4,1);
                    break;
                case 1:
                    sounds[e4p]= sp1.load(mcontext,R.raw.e4,1);
                    sounds[f4p]= sp1.load(mcontext,R.raw.f4,1);
                    sounds[fm4p]= sp1.load(mcontext,R.raw.fm4,1);
                    sounds[g4p]= sp1.load(mcontext,R.raw.g4,1);
                    sounds[gm4p]= sp1.load(mcontext,R.raw.gm4,1);
                    sounds[a4p]= sp1.load(mcontext,R.raw.a4,1);
                    sounds[am4p]= sp1.load(mcontext,R.raw.am4,1);
                    break;
                case 2:
                    sounds[b4p]= sp1.load(mcontext,R.raw.b4,1);
                    sounds[c5p]= sp1.load(mcontext,R.raw.c5,1);
                    sounds[cm5p]= sp1.load(mcontext,R.raw.cm5,1);
                    sounds[d5p]= sp1.load(mcontext,R.raw.d5,1);
                    sounds[dm5p]= sp1.load(mcontext,R.raw.dm5,1);
                    sounds[e5p]= sp1.load(mcontext,R.raw.e5,1);
                    sounds[f5p]= sp1.load(mcontext,R.raw.f5,1);
                    sounds[fm5p]= sp1.load(mcontext,R.raw.fm5,1);
                    break;
                case 3:
                    sounds[g5p]= sp1.load(mcontext,R.raw.g5,1);
                    sounds[gm5p]= sp1.load(mcontext,R.raw.gm5,1);
                    sounds[a5p]= sp1.load(mcontext,R.raw.a5,1);
                    sounds[am5p]= sp1.load(mcontext,R.raw.am5,1);
                    sounds[b5p]= sp1.load(mcontext,R.raw.b5,1);
                    // The constructor's listener waits for this sample id. Batch 3 has no flag in
                    // onPostExecute, so this completion is how loading ends.
                    sounds[c6p]= sp1.load(mcontext,R.raw.c6,1);
                    break;
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // ciclon is read again here. It still matches this task's batch because loadmaster
            // starts the next batch only after this flag is set.
            switch(ciclon){
                case 0:
                    loaderlev2=2;
                    break;
                case 1:
                    loaderlev3=2;
                    break;
                case 2:
                    loaderlev4=2;
                    break;
            }
        }


    }
    /**
     * Each starter sets ciclon before execute, so the task sees its batch number when it runs.
     * loadmaster calls them in order, 0 to 3.
     */
    private void initloading(){
        ciclon=0;
        new AsincClass().execute();
    }
    private void initloading2(){
        ciclon=1;
        new AsincClass().execute();
    }
    private void initloading3(){
        ciclon=2;
        new AsincClass().execute();
    }
    private void initloading4(){
        ciclon=3;
        new AsincClass().execute();
    }




    int logasighn =0;
    int logasighn2 =0;
    int nxLog =0;
    /**
     * Countdown set from the step length at each new demo step and reduced by T every frame.
     */
    int permutator;
    long Tdiference =0;
    /**
     * Per-frame decrement w/tempo, e.g. 1600/300 = 5 with integer division.
     */
    int T=0;
    int animation =1;

    /**
     * Replays the melody after a failed attempt, one step per durationl[selector] * tempo
     * milliseconds, and draws the find image over the top of the view. On reaching the marker 55,
     * it resets selector to 1, sets anim1 to 0 and sets rootinit to 1, which returns key input to
     * the player.
     */
    private void ghostTalker(Canvas canvas) {
        if (logT==1){
            // Runs once per step, because logT is cleared here and set again only when a step ends
            // or the marker is reached.
            T=w/tempo;
            logT=0;
            // For w = 1600 and a duration of 2, permutator starts at 106.
            permutator =(w*durationl[selector])/30;
            time1 = System.currentTimeMillis();
        }
        int id=ids[selector];
        int chord=chords[selector];
        permutator=permutator-T;
        // time1 was reset at the top of this call when the marker step began. The play branch
        // below is therefore reached in the same call only if more than durationl[1] * tempo
        // milliseconds pass in between.
        if (id ==55) {
            selector=1;
            permutator=w/30;
            rootinit=1;
            anim1=0;
            logT=1;
        }
        time2 = System.currentTimeMillis() - time1;

        // A step's note sounds when its time runs out, not when it starts. With duration 2 and
        // tempo 300, the note plays on the first frame more than 600 ms after the step began, and
        // selector moves on.
        if (time2>durationl[selector]*tempo) {
            selector++;
            // id was read before selector was incremented, so this plays the step that just ended.
            sp1.play(sounds[id],1,1,1,0,1);
            if (bonuslog==1){
                if (chord>1) {
                    sp1.play(sounds[chord],1,1,1,0,1);
                }
            }

            logasighn=0;
            bonuslog=1;
            logT=1;
        }

        Drawable bee = getResources().getDrawable(R.drawable.find,null);

        // The image is drawn as a w-by-w square from the top-left corner.
        bee.setBounds(0,0,w,w);
        bee.draw(canvas);

    }
    /**
     * Performs the same steps as ghostTalker. startMessage uses it for the first demo after
     * loading, when anim1 is 1.
     */
    private void followthegost(Canvas canvas) {
        if (logT==1){
            T=w/tempo;
            logT=0;
            permutator =(w*durationl[selector])/30;
            time1 = System.currentTimeMillis();
        }
        int id=ids[selector];
        int chord=chords[selector];
        permutator=permutator-T;
        if (id ==55) {
            selector=1;
            permutator=w/30;
            rootinit=1;
            anim1=0;
            logT=1;
        }
        time2 = System.currentTimeMillis() - time1;

        if (time2>durationl[selector]*tempo) {
            selector++;
            sp1.play(sounds[id],1,1,1,0,1);
            if (bonuslog==1){
                if (chord>1) {
                    sp1.play(sounds[chord],1,1,1,0,1);
                }
            }

            logasighn=0;
            bonuslog=1;
            logT=1;
        }

        Drawable bee = getResources().getDrawable(R.drawable.find,null);

        bee.setBounds(0,0,w,w);
        bee.draw(canvas);

    }
    /**
     * Dispatches on anim1: 1 and 2 advance the demo by one frame, and 3 ends the level. loadmaster
     * sets 1, and mozart sets 2 or 3.
     */
    private void startMessage(Canvas canvas) {
        switch(anim1){
            case 1:
                followthegost(canvas);
                break;
            case 2:
                ghostTalker(canvas);
                break;
            case 3:
                dim(canvas);
                break;


        }
    }
    /**
     * Ends the level after a clean attempt. activated is cleared first so no key is read again;
     * after chanelchanger releases the pool, onDraw's sp1 check keeps it at 0.
     */
    private void dim(Canvas canvas) {
        activated=0;
        if (anim1 == 3) {
            chanelchanger();

            // Setting anim1 back to 0 stops startMessage from running dim again on later frames.
            anim1 = 0;
        }
    }
    /**
     * Releases the pool, clears sp1, starts mwriter with the same val entries, the level number
     * plus one and id 1, then finishes the current Activity.
     */
    private void chanelchanger() {
        sp1.autoResume();
        sp1.release();
        sp1=null;
        Intent intent= new Intent().setClass(getContext(),mwriter.class);
        intent.putExtra("mlevD1",val[1]);
        intent.putExtra("rlevD1",val[2]);
        intent.putExtra("rlevD2",val[3]);
        intent.putExtra("rlevD3",val[4]);
        intent.putExtra("flevD1",val[5]);

        // The next level goes under the key levelp, while this view reads its own level from the
        // lvl extra.
        intent.putExtra("levelp",levelp+1);
        intent.putExtra("id",1);
        ((Activity)getContext()).startActivity(intent);
        ((Activity)getContext()).finish();
    }



    /**
     * 0 until the first demo reaches its end marker, then 1 for the rest of the level. While it is
     * 0, onDraw keeps calling loadmaster in landscape and reads no keys.
     */
    int rootinit;

    private void initView() {
    }

    private void vertView(Canvas canvas){
    }
    /**
     * Draws the loading bar and advances loading by one frame per call. It grows the bar to a
     * quarter of the width and starts batch 0, then, after each batch's flag, grows the bar
     * further and starts the next batch. Once the last sample is ready, it keeps anim1 at 1 so the
     * demo runs.
     */
    private void loadmaster(Canvas canvas) {


        Drawable Tronchetos = getResources().getDrawable(R.drawable.loading25,null);
        // The bar spans x from 0 to loaderlev1 and y from 0 to w, drawn at alpha 180 of 255.
        Tronchetos.setBounds(0,0, loaderlev1,w);
        Tronchetos.setAlpha(180);
        Tronchetos.draw(canvas);

        if (initio==0) {

            // The bar grows by w/200 per frame: for w = 1600 that is 8 px, so passing w/4 = 400
            // takes 51 frames. On a view narrower than 200 px the step is 0, and the bar never
            // reaches a trigger.
            if(loaderlev1<w ){
                loaderlev1+=w/200;
            }
            if (loaderlev1 > w/4  && locintloading==0 ) {
                locintloading = 1;
                initio = 1;
                initloading();
            }
        }

        // Waits for batch 0's flag, then grows the bar past w/2 and starts batch 1. Clearing
        // loaderlev2 keeps this stage from starting the batch twice.
        if (loaderlev2>0 ) {

            if(loaderlev1<w ){
                loaderlev1+=w/200;
            }
            if (loaderlev1>w/2&& locintloading2==0){
                loaderlev2=0;
                locintloading=2;
                initloading2();
            }
        }
        // Same pattern for batch 2, triggered once the bar passes 3w/4.
        if (loaderlev3>0){
            if(loaderlev1<w ){
                loaderlev1+=w/200;
            }
            if (loaderlev1>w*3/4 && locintloading3==0){
                loaderlev3=0;
                locintloading3=1;
                initloading3();
            }
        }
        if (loaderlev4>0){
            // Here the bar may grow up to 2w, so it can pass the w threshold for the last batch.
            if(loaderlev1<w*2 ){
                loaderlev1+=w/200;
            }
            // loaderlev4 is cleared only after the trigger, and locintloading4 keeps batch 3 from
            // starting twice.
            if (loaderlev1>w){
                if (locintloading4==0){
                    locintloading4=1;
                    initloading4();
                }
                loaderlev4=0;
            }
        }
        // loaderlev5 is set once the listener reports the last sample. From then on every call
        // forces anim1 to 1, so the first demo runs while rootinit is still 0.
        if (loaderlev5>0){
            anim1=1;
            startTime=System.currentTimeMillis();

        }
    }




}
