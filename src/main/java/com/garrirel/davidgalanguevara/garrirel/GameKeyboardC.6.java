package com.garrirel.davidgalanguevara.garrirel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.view.View;

/**
 * View that loads the note sounds in stages, then runs the ghost-guided play loop; the sound pool
 * and sound tables are static, so they are shared by every instance.
 */
public class GameKeyboardC extends View {

    private Paint textPaint1;
    Intent intent;
    int w;
    int yourturn = 0;
    int auxlog = 0;
    int loopnum = 1;
    int lives = 1;
    float cY;
    int selector = 1;
    int loopselector;
    int timeLoopL = 0;
    int timeLoopR = 0;
    int timeLoopdr = 0;
    int notetimerloop = 0;
    int drawlist = 1;
    int drawlistLoop = 1;
    int permutator = 0;
    int loopermutator = 0;
    int initio = 0;

    long startTime;
    long Tdiference = 0;

    int logT = 0;
    int life;
    int Lf = 0;
    int Rt = 0;
    int h;
    int dr1;
    int[] v;
    int followghost = 255;
    int loaderlev1 = 0;
    int start = 0;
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
    static int loader=0;
    static Context mcontext;
    static int[] sounds;
    static int[] ids;
    static int list=1;
    int anim1=0;
    //actual note
    int noteTimer;

    static MediaPlayer aplausos;
    static Drawable vwinner;
    int ciclon;
    static long tempoLoaderStart;
    long tempoLoaderDifference;

    static int []chords;
    static boolean[]loadSound;
    static int fLoad;
    static Drawable gost1;

    public static SoundPool sp1;
    /**
     * anim1 values other than 1, 2 and 6 draw no overlay here.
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
    private void ghostTalker(Canvas canvas){
        // When cY is below half the height, the current loop replays from the checkpoint that
        // ghostTalker6 last saved.
        if(cY<h/2){
            anim1=0;
            logT=1;
            start=1;
            play=true;
            selector=loopselector;
            noteTimer=notetimerloop;
            Lf=timeLoopL;
            Rt=timeLoopR;
            dr1=timeLoopdr;
            drawlist=drawlistLoop;
            permutator=loopermutator;
            yourturn=0;
            auxlog=0;

            // loopnum values other than 1 and 2 only reset the state without drawing a sequence.
            switch (loopnum) {
                case 1:
                    starter(canvas);
                    break;
                case 2:
                    bit1(canvas);
                    break;
            }
        }
        // The height is three quarters of the width, e.g. w=800 gives 600.
        gost1.setBounds(0,0,w,w/2+w/4);
        gost1.draw(canvas);
    }
    private void followthegost(Canvas canvas){
        Tdiference=System.currentTimeMillis()-startTime;
        // After 3 seconds the wait ends regardless, and zeroing followghost lets the check below
        // pass on the same frame.
        if(Tdiference>3000){
            followghost=0;
            initio=1;
            logT=1;
            start=1;
            play=true;
        }
        if(followghost<15){
            anim1=0;
            followghost=0;
            starter(canvas);
        }
    }
    private void ghostTalker6(Canvas canvas){
        // The threshold is two thirds of the height with integer division, e.g. h=1200 gives 800.
        if(cY<h/2+h/6){
            logT=1;
            anim1=0;
            play=true;
            // Advances to the next part, then saves it as the checkpoint that ghostTalker
            // restores, so a retry resumes here rather than from the start.
            selector++;
            permutator++;
            // aplausos is only created by AsincClass4, so this relies on loading having finished.
            aplausos.stop();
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
        tempoLoaderDifference=System.currentTimeMillis()-tempoLoaderStart;
        if(loader==0){
            canvas.drawText("Loading... 10%", 10, 40, textPaint1);
            // Each step waits more than 5 ms after tempoLoaderStart, which AsincClass3 resets when
            // it finishes.
            if(tempoLoaderDifference>5){
                if(loaderlev1==0){
                    ciclon=0;
                    new AsincClass().execute();
                    loaderlev1=1;
                }
            }
        }
        tempoLoaderDifference=System.currentTimeMillis()-tempoLoaderStart;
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
    boolean play=false;
    int loganim=0;
    public void chanelc() {

        // The players are released and nulled, so a later screen neither reuses a released pool
        // nor releases it twice.
        if(sp1!=null) {
            sp1.release();
            sp1=null;
        }
        if(aplausos!=null){
        aplausos.release();
        aplausos=null;}

        // These fields are static and outlive this view; resetting them makes the next game start
        // loading from the first step.
        loader=0;
        tempoLoaderStart = 0;
        list=1;
        // getContext() must be an Activity here, or the casts below throw ClassCastException.
        intent=new Intent().setClass(getContext(), MainActivity.class);
        ((Activity) getContext()).startActivity(intent);
        ((Activity) getContext()).finish();

        loganim=1;
    }
    private static class AsincClass4 extends AsyncTask<Void,Void,Void> {
        @Override protected void onPreExecute(){
            super.onPreExecute();
        }
        @Override
        protected Void doInBackground(Void...v){


            // The flags for 17 to 28 are set by AsincClass3, which finishes before loader() starts
            // this task.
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
            // c6 is loaded whatever its flag says.
            sounds[27] = sp1.load(mcontext, R.raw.c6, 1);

            aplausos = MediaPlayer.create(mcontext,R.raw.aplausos);

            return null;
        }

        @Override protected void onPostExecute(Void v){
            super.onPostExecute(v);

        }
    }


    private static class AsincClass3 extends AsyncTask<Void,Void,Void> {
        @Override protected void onPreExecute(){
            super.onPreExecute();
        }
        @Override
        protected Void doInBackground(Void...v){


            // The loop starts at 1, so entry 0 of ids and chords is never marked. It must run
            // before the checks below and before AsincClass4, which read these flags.
            for (int i=1;i<fLoad;i++){
                loadSound[ids[i]]=true;
                loadSound[chords[i]]=true;
            }

            // c4 and cm4 are loaded even when they are not flagged.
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
            // Restarts the 5 ms wait and moves loader() to the final step.
            tempoLoaderStart = System.currentTimeMillis();
            loader = 3;
        }
    }


    private void initView() {
    }

}
