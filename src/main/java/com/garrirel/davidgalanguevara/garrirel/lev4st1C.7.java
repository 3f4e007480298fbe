package com.garrirel.davidgalanguevara.garrirel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.view.View;

public class lev4st1C extends View {
    int anim1 = 0;
    int loaderlev1 = 0;
    int loader;
    int ciclon;
    long tempoLoaderStart;
    long tempoLoaderDifference;
    private Paint textPaint1;
    int yourturn = 0;

    int fLoad;

    SoundPool sp1;
    int[] sounds;
    int[] ids; //def id dei suoni
    boolean[] loadSound;
    int[] v;
    Context mcontext;

    int am3 = 0;
    int cm4 = 0;
    int dm4 = 0;
    int fm4 = 0;
    int gm4 = 0;
    int am4 = 0;
    int cm5 = 0;
    boolean play = false;

    private void ghostTalker4(Canvas canvas){
        play = false;
        if (yourturn == 0){
            yourturn = 250;
        }
        // Counts down from 250 in steps of 10: call n leaves 250 - 10n, so the 24th call reaches
        // 10 and triggers chanelchanger. The call after that leaves 0, and the next one restarts
        // at 250.
        yourturn = yourturn - 10;
        if (yourturn < 11){
            chanelchanger();
        }
    }

    private void ghostTalker5(Canvas canvas){
        play = false;
        // Releases the pool at once, but only when anim1 is 3.
        chanelchanger();
    }

    private void startMessage(Canvas canvas){
        // Any anim1 value other than 1, 2 or 3 draws no message.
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
     * Acts only while anim1 is 3; it resets anim1 to 0, so repeated calls release the pool at most
     * once. sp1 is null afterwards, so code reaching sp1 after this point must check for null.
     */
    private void chanelchanger(){
        if (anim1 == 3) {
            anim1 = 0;
            sp1.autoResume();
            sp1.release();
            sp1 = null;

        }
    }

        private void loader(Canvas canvas) {
            tempoLoaderDifference = System.currentTimeMillis() - tempoLoaderStart;
            if (loader == 0) {
                canvas.drawText("Loading... 10%", 10, 40, textPaint1);

                // loaderlev1 advances as soon as a task starts, so each stage launches its task
                // once even though loader keeps this stage showing on every draw until
                // onPostExecute moves it on.
                if (tempoLoaderDifference > 5 && loaderlev1 == 0) {
                    ciclon=0;
                    AsincClass runAsinc = new AsincClass();
                    runAsinc.execute();
                    loaderlev1 = 1;

                }
            }
            // Recomputed before each stage so every threshold is measured from the latest
            // tempoLoaderStart.
            tempoLoaderDifference = System.currentTimeMillis() - tempoLoaderStart;
            if (loader == 1) {
                canvas.drawText("Loading... 50%", 10, 40, textPaint1);

                if (tempoLoaderDifference > 5 && loaderlev1 == 1) {
                    ciclon=1;
                    AsincClass2 runAsinc2 = new AsincClass2();
                    runAsinc2.execute();
                    loaderlev1 = 2;

                }
            }
            tempoLoaderDifference = System.currentTimeMillis() - tempoLoaderStart;
            if (loader == 2) {
                canvas.drawText("Loading... 70%", 10, 40, textPaint1);

                if (tempoLoaderDifference > 5 && loaderlev1 == 2) {
                    ciclon=2;
                    AsincClass3 runAsinc3 = new AsincClass3();
                    runAsinc3.execute();
                    loaderlev1 = 3;
                }
            }
            tempoLoaderDifference = System.currentTimeMillis() - tempoLoaderStart;
            if (loader == 3) {
                canvas.drawText("Loading... 90%", 10, 40, textPaint1);
                if (tempoLoaderDifference > 5 && loaderlev1 == 3) {
                    ciclon=3;
                    AsincClass4 runAsinc4 = new AsincClass4();
                    runAsinc4.execute();
                    loaderlev1 = 4;
                }

            }
        }

        private class AsincClass4 extends AsyncTask<Void, Void, Void> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {
                // Covers slots 17 to 28; slots 1 to 16 are filled by AsincClass3. Each load
                // returns an ID right away, but the sample may not be playable until SoundPool
                // finishes decoding it.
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
                super.onPostExecute(result);
            }
        }

        private class AsincClass3 extends AsyncTask<Void, Void, Void> {


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }


            @Override
            protected Void doInBackground(Void... params) {
                // Starts at 1, so ids[0] never marks a sound; with fLoad of 1 or less nothing is
                // marked. The flags must be set before the checks below read them.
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
                // Runs on the UI thread after all loads are queued. Restarting the timer makes the
                // next stage wait more than 5 ms from now, and loader = 3 lets the next draw start
                // AsincClass4.
                tempoLoaderStart = System.currentTimeMillis();
                loader = 3;

            }
        }

    private void controlls(Canvas canvas){}
    private void vertView(Canvas canvas){}

    }
