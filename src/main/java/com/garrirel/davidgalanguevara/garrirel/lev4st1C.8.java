package com.garrirel.davidgalanguevara.garrirel;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;

// This file shows part of the class lev4st1C. This part holds the background loaders
// that fill the drawable frames and record the load time. It uses these members of the class:
// int loader;
// long tempoLoaderStart;
// int list = 1;
// Context mcontext;
// Drawable[] frags;
// int[] v;
public class lev4st1C extends View {
    Drawable[] frags;
    Context mcontext;
    int[] v;
    int loader;
    int list = 1;
    long tempoLoaderStart;

    /**
     * Loads the first batch of frames off the UI thread into frags[1] through frags[26]. Slot 0 is
     * never written here, and frags must hold at least 27 entries or the task throws
     * ArrayIndexOutOfBoundsException in the background.
     */
    private class AsincClass extends AsyncTask<Void, Void, Void>{
        @Override
        protected void onPreExecute(){
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0){
            // The cursor is reset so this batch always starts at slot 1, whatever value list held
            // before.
            list = 1;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.a3d1,null);
            // Zero-size bounds keep the frame invisible until the drawing code gives it real
            // bounds. Every loaded frame follows this pattern.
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
            // Slots 13 to 24 load the same resources as slots 1 to 12, in the same order. Frames
            // are therefore picked by slot number, not by resource name, and inserting or removing
            // a load shifts every later index.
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
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b3d1,null);
            frags[list].setBounds(0,0,0,0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b3d2,null);
            frags[list].setBounds(0,0,0,0);
            // After this increment list is 27, which AsincClass2 takes as its first slot.
            list++;
            return null;
        }
        /**
         * Runs on the UI thread once doInBackground has returned. AsyncTask makes the array writes
         * done in the background visible here.
         */
        @Override
        protected void onPostExecute(Void result){
            super.onPostExecute(result);
            // Records, in milliseconds, when the first batch became usable.
            tempoLoaderStart = System.currentTimeMillis();
            // Set only after all 26 frames are stored, so loader equal to 1 means slots 1 to 26
            // are filled.
            loader = 1;
        }

    }
    /**
     * Loads the second batch of 42 frames and continues from the current value of list instead of
     * resetting it. Run after AsincClass has finished, it fills frags[27] through frags[68], so
     * frags needs at least 69 entries. If it starts before that task ends, both tasks advance the
     * same unsynchronised cursor and the slots are unpredictable.
     */
    private class AsincClass2 extends AsyncTask<Void, Void, Void>{
        @Override
        protected void onPreExecute(){
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0){
            // The first slot is whatever the previous loader left in list, normally 27.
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
            // After this increment list is 69, one past the last slot written.
            list++;
            return null;
        }
        /**
         * Like AsincClass, this runs on the UI thread after every frame of this batch has been
         * stored.
         */
        @Override
        protected void onPostExecute(Void result){
            super.onPostExecute(result);
            // Overwrites the time recorded by the first batch, so it now marks when the second
            // batch finished.
            tempoLoaderStart = System.currentTimeMillis();
            // loader equal to 2 means slots 27 to 68 are filled as well, provided AsincClass ran
            // first.
            loader = 2;
        }

    }
}
