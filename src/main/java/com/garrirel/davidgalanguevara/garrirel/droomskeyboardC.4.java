package com.garrirel.davidgalanguevara.garrirel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.View;

/*
 * Part of the droomskeyboardC class. This part handles the end-of-level state,
 * which starts Piano3 and closes the activity, and fills the note list and
 * final scores used during loading.
 */
public class droomskeyboardC extends View {

    // list-based variables
    int start = 0, life, tempo;
    static int list = 1;
    public static SoundPool sp1;
    static int fLoad, loader;

    // Song-based variables
    int g5n = 22, d4n = 5, f4n = 8;
    int a5n = 24, am5n = 25;
    static int ids[];
    int durationl[];
    static long tempoLoaderStart;
    boolean play = false;
    int loganim = 0;

    Intent intent;
    int anim1 = 0;

    // Game Animation Values
    int selector = 1;
    int lives = 1;
    int looper = 0, levelp, stage;
    int lifeget[], tempoget[], finalscore[], val[];
    static MediaPlayer aplausos;

    private void bit3(Canvas canvas) {
        if (lives >= 0) {
            play = false;
            aplausos.start();
            if (this.loganim == 0) {
                // note id 55 marks the end of the song
                if (this.ids[this.selector] == 55) {
                    // Both players are static and are released and set to null here, before the
                    // activity finishes.
                    if (sp1 != null) {
                        sp1.release();
                        sp1 = null;
                    }
                    if (aplausos != null) {
                        aplausos.stop();
                        aplausos.release();
                        aplausos = null;
                    }

                    // These loader fields are static and outlive this view, so they are reset
                    // before Piano3 starts, and the next load begins again from list = 1.
                    loader = 0;
                    tempoLoaderStart = 0;
                    list = 1;
                    intent = new Intent().setClass(this.getContext(), Piano3.class);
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
                // ids above 100 mark the start of a new stage
                if (this.ids[this.selector] > 100) {
                    // Each stage marker moves stage up by one, so lifeget and tempoget need an
                    // entry for every marker in the song.
                    stage++;
                    life = lifeget[stage];
                    tempo = tempoget[stage];
                    anim1 = 6;
                }
                // Setting loganim to 1 makes this block run only once until something else sets
                // loganim back to 0.
                loganim = 1;
            }
        }
        // With lives below zero the level ends without the clapping or the Piano3 transition.
        // looper counts how many times this happens.
        if (lives < 0 && loganim == 0) {
            play = false;
            loganim = 1;
            anim1 = 2;
            looper++;
        }
    }

    /**
     * Writes 37 entries from index fLoad, the first being the id 55 end marker. ids and durationl
     * need length of at least fLoad + 37; with fLoad = 1 the entries fill indices 1 to 37 and list
     * ends at 38.
     */
    private void initloading3() {

        // list is static, so this write is seen by every instance.
        this.list = fLoad;
        int j = list;

        this.durationl[j] = 2;
        this.ids[j] = 55;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        // Duration 6 holds the last note of each phrase; every other note gets 2.
        durationl[list] = 6;
        ids[list] = g5n;
        list++;

        durationl[list] = 2;
        ids[list] = am5n;
        list++;
        durationl[list] = 2;
        ids[list] = d4n;
        list++;
        durationl[list] = 2;
        ids[list] = f4n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 6;
        ids[list] = g5n;
        list++;

        durationl[list] = 2;
        ids[list] = am5n;
        list++;
        durationl[list] = 2;
        ids[list] = d4n;
        list++;
        durationl[list] = 2;
        ids[list] = f4n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 6;
        ids[list] = g5n;
        list++;

        durationl[list] = 2;
        ids[list] = am5n;
        list++;
        durationl[list] = 2;
        ids[list] = d4n;
        list++;
        durationl[list] = 2;
        ids[list] = f4n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 6;
        ids[list] = g5n;
        list++;

        durationl[list] = 2;
        ids[list] = am5n;
        list++;
        durationl[list] = 2;
        ids[list] = d4n;
        list++;
        durationl[list] = 2;
        ids[list] = f4n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 6;
        ids[list] = g5n;
        list++;

        durationl[list] = 2;
        ids[list] = am5n;
        list++;
        durationl[list] = 2;
        ids[list] = d4n;
        list++;
        durationl[list] = 2;
        ids[list] = f4n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 6;
        ids[list] = g5n;
        list++;

        durationl[list] = 2;
        ids[list] = am5n;
        list++;
        durationl[list] = 2;
        ids[list] = d4n;
        list++;
        durationl[list] = 2;
        ids[list] = f4n;
        list++;

        // initloading4 runs next, with list left one past the last entry written here.
        finalscore[1] = 17;
        finalscore[2] = 48;
        finalscore[3] = 2;
        initloading4();

    }

}
