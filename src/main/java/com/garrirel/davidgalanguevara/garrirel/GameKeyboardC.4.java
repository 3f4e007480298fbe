package com.garrirel.davidgalanguevara.garrirel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.View;

public class GameKeyboardC extends View {

    boolean play=false;
    int loganim=0;
    int anim1=0;
    int tempo,life;
    Intent intent;
    int stage;
    int[]val;
    int start=0;


    int selector=1;
    /**
     * Note ids stay below 55 and 100, so they never trigger the end or next-stage checks in bit3.
     */
    int e4n=7;
    int f4n=8;
    int g4n=10;
    int b4n=14;
    int c5n=15;
    int d5n=17;
    int e5n=19;
    int f5n=20;
    int lives=1;

    int looper=0;
    static long tempoLoaderStart;
    static MediaPlayer aplausos;
    public static SoundPool sp1;

    static int fLoad;
    int levelp;
    static int loader,list=1;
    static int[]ids;
     int[]durationl;
     int[]lifeget;
    int[]tempoget;
     int[]finalscore;
    /**
     * Runs the end-of-step logic at most once while loganim is 0. Both branches set loganim to 1,
     * so it must be reset elsewhere before this runs again.
     */
    private  void bit3(Canvas canvas)
    {
if (lives>=0)
{
    play=false;
    aplausos.start();
    if(loganim==0) {
            // id 55 ends the level: free the sounds and open mwriter with the results
            if (ids[selector] == 55) {
                if (sp1 != null) {
                    // Set to null after release so the null check skips a second release.
                    sp1.release();
                    sp1 = null;
                }

                if (aplausos != null) {
                    aplausos.stop();
                    aplausos.release();
                    aplausos = null;
                }
                // These fields are static and outlive this view and its activity, so they are
                // reset before the next level loads.
                loader = 0;
                tempoLoaderStart = 0;
                list = 1;

                intent = new Intent().setClass(getContext(), mwriter.class);
                intent.putExtra("mlevD1", val[1]);
                intent.putExtra("rlevD1", val[2]);
                intent.putExtra("rlevD2", val[3]);
                intent.putExtra("rlevD3", val[4]);
                intent.putExtra("flevD1", val[5]);
                intent.putExtra("id", levelp);
                ((Activity) getContext()).startActivity(intent);
                ((Activity) getContext()).finish();
                loganim = 1;
            }
            // ids above 100 move on to the next stage
            if (ids[selector] > 100) {
                // lifeget and tempoget must hold an entry at stage+1, or this throws.
                stage++;
                life = lifeget[stage];
                tempo = tempoget[stage];
                anim1 = 6;
            }

            loganim = 1;
    }
}
        if (lives<0&&loganim==0)
        {
            play=false;
            loganim=1;
            anim1=2;
            // looper counts failures, and the loganim guard lets it rise only once per pass.
            looper++;

        }


        }
    private  void initloading3()
    {
        // Fills the note table from fLoad onward: the 55 end marker first, then 41 notes. This
        // leaves list at fLoad+42 as the next free slot, so ids and durationl need at least that
        // length.
        list=fLoad;
        durationl[list]=2;
        ids[list]=55;
        list++;
        durationl[list]=2;
        ids[list]=f5n;
        list++;

        durationl[list]=2;
        ids[list]=e5n;
        list++;

        // Duration 6 is three times the 2 used for most notes.
        durationl[list]=6;
        ids[list]=d5n;
        list++;
        durationl[list]=2;
        ids[list]=g4n;
        list++;
        durationl[list]=2;
        ids[list]=e5n;
        list++;
        durationl[list]=2;
        ids[list]=d5n;
        list++;
        durationl[list]=6;
        ids[list]=c5n;
        list++;
        durationl[list]=2;
        ids[list]=f4n;
        list++;
        durationl[list]=2;
        ids[list]=d5n;
        list++;
        durationl[list]=2;
        ids[list]=c5n;
        list++;
        durationl[list]=2;
        ids[list]=b4n;
        list++;
        durationl[list]=2;
        ids[list]=e4n;
        list++;
        durationl[list]=2;
        ids[list]=e4n;
        list++;
        durationl[list]=2;
        ids[list]=e5n;
        list++;
        durationl[list]=2;
        ids[list]=e5n;
        list++;
        durationl[list]=6;
        ids[list]=d5n;
        list++;
        durationl[list]=2;
        ids[list]=g4n;
        list++;
        durationl[list]=2;
        ids[list]=e5n;
        list++;
        durationl[list]=2;
        ids[list]=d5n;
        list++;
        durationl[list]=6;
        ids[list]=c5n;
        list++;
        durationl[list]=2;
        ids[list]=f4n;
        list++;
        durationl[list]=2;
        ids[list]=d5n;
        list++;
        durationl[list]=2;
        ids[list]=c5n;
        list++;
        durationl[list]=2;
        ids[list]=b4n;
        list++;

        durationl[list]=2;
        ids[list]=e4n;
        list++;

        durationl[list]=2;
        ids[list]=e4n;
        list++;
        durationl[list]=2;
        ids[list]=e5n;
        list++;

        durationl[list]=2;
        ids[list]=e5n;
        list++;

        durationl[list]=6;
        ids[list]=d5n;
        list++;

        durationl[list]=2;
        ids[list]=g4n;
        list++;

        durationl[list]=2;
        ids[list]=e5n;
        list++;

        durationl[list]=2;
        ids[list]=d5n;
        list++;

        durationl[list]=6;
        ids[list]=c5n;
        list++;

        durationl[list]=2;
        ids[list]=f4n;
        list++;

        durationl[list]=2;
        ids[list]=d5n;
        list++;

        durationl[list]=2;
        ids[list]=c5n;
        list++;

        durationl[list]=2;
        ids[list]=b4n;
        list++;

        durationl[list]=2;
        ids[list]=e4n;
        list++;

        durationl[list]=2;
        ids[list]=e4n;
        list++;

        durationl[list]=2;
        ids[list]=e5n;
        list++;

        durationl[list]=2;
        ids[list]=e5n;
        list++;

        // Index 0 of finalscore is left unset.
        finalscore[1]=17;
        finalscore[2]=48;
        finalscore[3]=2;
        initloading4();
    }




}
