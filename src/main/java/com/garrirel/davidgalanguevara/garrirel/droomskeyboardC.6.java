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

public class droomskeyboardC extends View {

    static int[] sounds;
    static boolean[] loadSound;
    static int[] ids;
    static int[] chords;
    static Context mcontext;

    static Drawable gost1;
    static Drawable vwinner;
    int ciclon;
    int loganim = 0;
    int anim1 = 0;
    int start = 0;
    int selector = 1;
    int drawlist = 1;
    int drawlistLoop = 1;
    int yourturn = 0;
    int auxlog = 0;
    int loopnum = 1;
    int followghost = 255;
    int timeLoopL = 0;
    int timeLoopR = 0;
    int timeLoopdr = 0;
    int loopselector;

    int notetimerloop = 0;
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
    int cm6 = 0;

    long Tdiference = 0;
    int logT = 0;
    int Lf = 0;
    int Rt = 0;
    int permutator = 0;

    static int loader;
    int loaderlev1 = 0;
    static MediaPlayer aplausos;

    int loopermutator = 0;
    int initio = 0;

    int life;
    int lives = 1;

    Intent intent;

    float cY;
    int dr1;
    int h;
    int w;
    int noteTimer;
    long startTime;
    long tempoLoaderDifference;
    boolean play = false;
    private Paint textPaint1;
    int[] v;

    private static class AsincClass3 extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // Marks every sound that ids and chords refer to, from index 1 up to fLoad - 1; index
            // 0 is never marked. Every value in ids and chords must be a valid index into
            // loadSound.
            for(int i =1;i<fLoad;i++) {
                loadSound[ids[i]]= true;
                loadSound[chords[i]]= true;
            }

            // Slots 3 and 4 always get a sound id, whether or not any entry refers to them.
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

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onPostExecute runs on the UI thread, so the next draw sees loader == 3 with a fresh
            // timestamp and starts the last stage.
            tempoLoaderStart = System.currentTimeMillis();
            loader = 3;

        }

    }

    private static class AsincClass4 extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {


            // These sounds use indices up to 28, so sounds and loadSound need at least 29 entries.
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

            // Slot 27 is always loaded, whatever loadSound says; slot 27 is not checked in
            // loadSound.
            sounds[27] = sp1.load(mcontext, R.raw.c6, 1);

            aplausos = MediaPlayer.create(mcontext,R.raw.aplausos);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

        }

    }

    public static SoundPool sp1;
    static long tempoLoaderStart;
    static int fLoad;

    static int list = 1;


    private void followthegost(Canvas canvas) {

        // After 3 s from startTime the ghost phase ends; zeroing followghost lets the check below
        // call starter on this same frame.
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

    private void ghostTalker(Canvas canvas) {
        // A touch in the upper half replays the loop from the values that ghostTalker6 saved, so
        // the player starts again from the last cleared point.
        if(cY < h/2) {
            logT = 1;
            start = 1;
            play = true;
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
            // Only loops 1 and 2 are replayed; any other loopnum only resets state.
            if(loopnum == 1){
                starter(canvas);
            }
            if(loopnum == 2){
                bit1(canvas);
            }


        }
        // Height is three quarters of the width, e.g. w = 1080 gives 810.
        gost1.setBounds(0, 0, w, w/2 + w/4);
        gost1.draw(canvas);
    }

    private void ghostTalker6(Canvas canvas) {
        // Accepts touches in the upper two thirds, e.g. h = 1800 gives a limit of 1200.
        if(cY < h/2 + h/6 ) {
            play = true;
            anim1 = 0;
            // Both counters move on before the snapshot below, so a later replay from ghostTalker
            // begins at the next stage.
            selector++;
            permutator++;
            logT = 1;
            aplausos.stop();
            // Restores the life count before the next stage.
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

    private void startMessage(Canvas canvas) {
        // Only 1, 2 and 6 draw anything; any other value leaves the screen without a message.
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

        tempoLoaderDifference = System.currentTimeMillis() - tempoLoaderStart;


        if (loader == 0 ) {

            canvas.drawText("Loading... 10%", 10, 40, textPaint1);

            // The loaderlev1 check lets each stage start its task only once, even though this runs
            // on every draw. The 5 ms wait is measured from tempoLoaderStart, so a stage can begin
            // only after that timestamp has been set.
            if(tempoLoaderDifference > 5 && loaderlev1== 0){
                ciclon =0;
                AsincClass asincClass = new AsincClass();
                asincClass.execute();
                loaderlev1 = 1;
            }
        }

        tempoLoaderDifference = System.currentTimeMillis() - tempoLoaderStart;


        if (loader == 1 ) {

            canvas.drawText("Loading... 50%", 10, 40, textPaint1);

            if(tempoLoaderDifference > 5 && loaderlev1== 1){
                ciclon =1;
                AsincClass2 asincClass = new AsincClass2();
                asincClass.execute();
                loaderlev1 = 2;

            }

        }

        tempoLoaderDifference = System.currentTimeMillis() - tempoLoaderStart;


        if (loader == 2 ) {

            canvas.drawText("Loading... 70%", 10, 40, textPaint1);

            if(tempoLoaderDifference > 5 && loaderlev1== 2) {
                ciclon =2;
                AsincClass3 asincClass = new AsincClass3();
                asincClass.execute();
                loaderlev1=3;
            }

        }

        tempoLoaderDifference = System.currentTimeMillis() - tempoLoaderStart;


        if (loader == 3 ) {

            canvas.drawText("Loading... 90%", 10, 40, textPaint1);

            if(tempoLoaderDifference > 5 && loaderlev1== 3) {
                ciclon =3;
                AsincClass4 asincClass = new AsincClass4();
                asincClass.execute();
                loaderlev1=4;
            }

        }

    }


    private void initView() {
    }

    //limpia los recursos asignados
    public void chanelc(){

        // Both players are static, so they outlive this view; nulling them means the next load
        // must create them again.
        if(sp1 != null){
            sp1.release();
            sp1 = null;
        }
        if(aplausos != null){
            aplausos.release();
            aplausos = null;
        }
        // The loader state is static as well, so it is reset here or the next keyboard would skip
        // the loading stages.
        loader = 0;
        tempoLoaderStart = 0;
        list = 1;



        // getContext() must be an Activity, or these casts throw ClassCastException.
        intent = new Intent().setClass(getContext(), MainActivity.class);
        ((Activity)getContext()).startActivity(intent);
        ((Activity)getContext()).finish();
        loganim = 1;

    }


}
