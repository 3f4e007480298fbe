package com.garrirel.davidgalanguevara.garrirel;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Holds the note tables and loop state for this view; the two drawing helpers below change that
 * state and can hand over to starter or bit1.
 */
public class lev4st1C extends View {
    boolean loaded;
    long startTime;
    float cY;
    boolean play = false;
    /**
     * Exclusive upper index for the note loops in initloading4; the default of 1 means no notes
     * are processed.
     */
    int list = 1;
    int anim1 = 0;
    int rootinit = 0;
    int[] durationl;
    int noteTimer;
    int start = 0;
    int selector = 1;
    int drawlist = 1;
    int drawlistLoop = 1;
    int yourturn = 0;
    int auxlog = 0;
    int loopnum = 1;
    /**
     * Starts at 255 and is lowered in steps of 7 by followthegost.
     */
    int followghost = 255;
    int timeLoopL = 0;
    int timeLoopR = 0;
    int timeLoopdr = 0;
    int loopselector;
    int notetimerloop = 0;
    long Tdiference = 0;
    int logT = 0;
    int Lf = 0;
    int Rt = 0;
    int permutator = 0;
    int loopermutator = 0;
    int initio = 0;
    int h;
    int w;
    int dr1;
    int[] ids;
    int[] fail;
    int[] l;

    /**
     * Fills fail and l for indices 1 to list - 1, and never touches index 0. ids, durationl, fail
     * and l must already exist and hold at least list entries, or the loops throw. With list at
     * its default of 1 both loops do nothing, yet the flags at the end are still set.
     */
    private void initloading4(){
        // Pick the "fail" drawable for every note of the level
        for (int i=1; i<list;i++){
            // Ids 1 and 2, and any id with no case, leave fail[i] as it was; a freshly created int
            // array holds 0 there. Some ids share one drawable, for example 25 and 28.
            switch (ids[i]){
                case 3: fail[i]=R.drawable.do4fail; break;
                case 4: fail[i]=R.drawable.cm4fail;break;
                case 5: fail[i]=R.drawable.re4fail;break;
                case 6: fail[i]=R.drawable.dm4fail; break;
                case 7: fail[i]=R.drawable.mi4fail; break;
                case 8: fail[i]=R.drawable.fa4fail; break;
                case 9: fail[i]=R.drawable.fm4fail; break;
                case 10: fail[i]=R.drawable.sol4fail; break;
                case 11: fail[i]=R.drawable.gm4fail;break;
                case 12: fail[i]=R.drawable.la4fail; break;
                case 13: fail[i]=R.drawable.lam4fail;break;
                case 14: fail[i]=R.drawable.si4fail; break;
                case 15: fail[i]=R.drawable.do5fail; break;
                case 16: fail[i]=R.drawable.dom5fail; break;
                case 17: fail[i]=R.drawable.re5fail; break;
                case 18: fail[i]=R.drawable.dm5fail; break;
                case 19: fail[i]=R.drawable.mi5fail; break;
                case 20: fail[i]=R.drawable.fa5fail; break;
                case 21: fail[i]=R.drawable.fm5fail; break;
                case 22: fail[i]=R.drawable.sol5fail; break;
                case 23: fail[i]=R.drawable.gm5fail; break;
                case 24: fail[i]=R.drawable.la5fail; break;
                case 25: fail[i]=R.drawable.lam5fail; break;
                case 26: fail[i]=R.drawable.si5fail; break;
                case 27: fail[i]=R.drawable.do6fail; break;
                case 28: fail[i]=R.drawable.lam5fail; break;
                case 29: fail[i]=R.drawable.si5fail; break;
                case 30: fail[i]=R.drawable.do6fail; break;
                case 55: fail[i]=R.drawable.si5fail; break;
            }
        }
        // Map each note id and duration to its index in l
        for (int i=1; i<list;i++){
            // Ids 1 to 9 each own six consecutive values, l = 6 * (id - 1) + rank, where durations
            // 1, 2, 3, 4, 6 and 8 have ranks 1 to 6. For example, id 3 with duration 4 gives 6 * 2
            // + 4 = 16. A duration of 5, 7 or any other value outside this set leaves l[i]
            // unchanged.
            if (ids[i]==1) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 1;
                        break;
                    case 2:
                        l[i] = 2;
                        break;
                    case 3:
                        l[i] = 3;
                        break;
                    case 4:
                        l[i] = 4;
                        break;
                    case 6:
                        l[i] = 5;
                        break;
                    case 8:
                        l[i] = 6;
                        break;
                }
            }
            if (ids[i]==2) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 7;
                        break;
                    case 2:
                        l[i] = 8;
                        break;
                    case 3:
                        l[i] = 9;
                        break;
                    case 4:
                        l[i] = 10;
                        break;
                    case 6:
                        l[i] = 11;
                        break;
                    case 8:
                        l[i] = 12;
                        break;
                }
            }
            if (ids[i]==3) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 13;
                        break;
                    case 2:
                        l[i] = 14;
                        break;
                    case 3:
                        l[i] = 15;
                        break;
                    case 4:
                        l[i] = 16;
                        break;
                    case 6:
                        l[i] = 17;
                        break;
                    case 8:
                        l[i] = 18;
                        break;
                }
            }
            if (ids[i]==4) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 19;
                        break;
                    case 2:
                        l[i] = 20;
                        break;
                    case 3:
                        l[i] = 21;
                        break;
                    case 4:
                        l[i] = 22;
                        break;
                    case 6:
                        l[i] = 23;
                        break;
                    case 8:
                        l[i] = 24;
                        break;
                }
            }
            if (ids[i]==5) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 25;
                        break;
                    case 2:
                        l[i] = 26;
                        break;
                    case 3:
                        l[i] = 27;
                        break;
                    case 4:
                        l[i] = 28;
                        break;
                    case 6:
                        l[i] = 29;
                        break;
                    case 8:
                        l[i] = 30;
                        break;
                }
            }
            if (ids[i]==6) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 31;
                        break;
                    case 2:
                        l[i] = 32;
                        break;
                    case 3:
                        l[i] = 33;
                        break;
                    case 4:
                        l[i] = 34;
                        break;
                    case 6:
                        l[i] = 35;
                        break;
                    case 8:
                        l[i] = 36;
                        break;
                }
            }
            if (ids[i]==7) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 37;
                        break;
                    case 2:
                        l[i] = 38;
                        break;
                    case 3:
                        l[i] = 39;
                        break;
                    case 4:
                        l[i] = 40;
                        break;
                    case 6:
                        l[i] = 41;
                        break;
                    case 8:
                        l[i] = 42;
                        break;
                }
            }
            if (ids[i]==8) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 43;
                        break;
                    case 2:
                        l[i] = 44;
                        break;
                    case 3:
                        l[i] = 45;
                        break;
                    case 4:
                        l[i] = 46;
                        break;
                    case 6:
                        l[i] = 47;
                        break;
                    case 8:
                        l[i] = 48;
                        break;
                }
            }
            if (ids[i]==9) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 49;
                        break;
                    case 2:
                        l[i] = 50;
                        break;
                    case 3:
                        l[i] = 51;
                        break;
                    case 4:
                        l[i] = 52;
                        break;
                    case 6:
                        l[i] = 53;
                        break;
                    case 8:
                        l[i] = 54;
                        break;
                }
            }
            // Ids 10 to 18 have no block of their own. Ids 10, 12, 14, 15 and 17 reuse 43 to 48,
            // and ids 11, 13, 16 and 18 reuse 49 to 54, so l alone cannot tell these ids apart.
            if (ids[i]==10) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 43;
                        break;
                    case 2:
                        l[i] = 44;
                        break;
                    case 3:
                        l[i] = 45;
                        break;
                    case 4:
                        l[i] = 46;
                        break;
                    case 6:
                        l[i] = 47;
                        break;
                    case 8:
                        l[i] = 48;
                        break;
                }
            }
            if (ids[i]==11) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 49;
                        break;
                    case 2:
                        l[i] = 50;
                        break;
                    case 3:
                        l[i] = 51;
                        break;
                    case 4:
                        l[i] = 52;
                        break;
                    case 6:
                        l[i] = 53;
                        break;
                    case 8:
                        l[i] = 54;
                        break;
                }
            }
            if (ids[i]==12) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 43;
                        break;
                    case 2:
                        l[i] = 44;
                        break;
                    case 3:
                        l[i] = 45;
                        break;
                    case 4:
                        l[i] = 46;
                        break;
                    case 6:
                        l[i] = 47;
                        break;
                    case 8:
                        l[i] = 48;
                        break;
                }
            }
            if (ids[i]==13) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 49;
                        break;
                    case 2:
                        l[i] = 50;
                        break;
                    case 3:
                        l[i] = 51;
                        break;
                    case 4:
                        l[i] = 52;
                        break;
                    case 6:
                        l[i] = 53;
                        break;
                    case 8:
                        l[i] = 54;
                        break;
                }
            }
            if (ids[i]==14) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 43;
                        break;
                    case 2:
                        l[i] = 44;
                        break;
                    case 3:
                        l[i] = 45;
                        break;
                    case 4:
                        l[i] = 46;
                        break;
                    case 6:
                        l[i] = 47;
                        break;
                    case 8:
                        l[i] = 48;
                        break;
                }
            }
            if (ids[i]==15) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 43;
                        break;
                    case 2:
                        l[i] = 44;
                        break;
                    case 3:
                        l[i] = 45;
                        break;
                    case 4:
                        l[i] = 46;
                        break;
                    case 6:
                        l[i] = 47;
                        break;
                    case 8:
                        l[i] = 48;
                        break;
                }
            }
            if (ids[i]==16) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 49;
                        break;
                    case 2:
                        l[i] = 50;
                        break;
                    case 3:
                        l[i] = 51;
                        break;
                    case 4:
                        l[i] = 52;
                        break;
                    case 6:
                        l[i] = 53;
                        break;
                    case 8:
                        l[i] = 54;
                        break;
                }
            }
            if (ids[i]==17) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 43;
                        break;
                    case 2:
                        l[i] = 44;
                        break;
                    case 3:
                        l[i] = 45;
                        break;
                    case 4:
                        l[i] = 46;
                        break;
                    case 6:
                        l[i] = 47;
                        break;
                    case 8:
                        l[i] = 48;
                        break;
                }
            }
            if (ids[i]==18) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 49;
                        break;
                    case 2:
                        l[i] = 50;
                        break;
                    case 3:
                        l[i] = 51;
                        break;
                    case 4:
                        l[i] = 52;
                        break;
                    case 6:
                        l[i] = 53;
                        break;
                    case 8:
                        l[i] = 54;
                        break;
                }
            }
            // Ids 19 to 26 share two blocks. Ids 19, 20, 22, 24 and 26 take 55 to 60, while ids
            // 21, 23 and 25 take 61 to 66.
            if (ids[i]==19) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 55;
                        break;
                    case 2:
                        l[i] = 56;
                        break;
                    case 3:
                        l[i] = 57;
                        break;
                    case 4:
                        l[i] = 58;
                        break;
                    case 6:
                        l[i] = 59;
                        break;
                    case 8:
                        l[i] = 60;
                        break;
                }
            }
            if (ids[i]==20) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 55;
                        break;
                    case 2:
                        l[i] = 56;
                        break;
                    case 3:
                        l[i] = 57;
                        break;
                    case 4:
                        l[i] = 58;
                        break;
                    case 6:
                        l[i] = 59;
                        break;
                    case 8:
                        l[i] = 60;
                        break;
                }
            }
            if (ids[i]==21) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 61;
                        break;
                    case 2:
                        l[i] = 62;
                        break;
                    case 3:
                        l[i] = 63;
                        break;
                    case 4:
                        l[i] = 64;
                        break;
                    case 6:
                        l[i] = 65;
                        break;
                    case 8:
                        l[i] = 66;
                        break;
                }
            }
            if (ids[i]==22) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 55;
                        break;
                    case 2:
                        l[i] = 56;
                        break;
                    case 3:
                        l[i] = 57;
                        break;
                    case 4:
                        l[i] = 58;
                        break;
                    case 6:
                        l[i] = 59;
                        break;
                    case 8:
                        l[i] = 60;
                        break;
                }
            }
            if (ids[i]==23) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 61;
                        break;
                    case 2:
                        l[i] = 62;
                        break;
                    case 3:
                        l[i] = 63;
                        break;
                    case 4:
                        l[i] = 64;
                        break;
                    case 6:
                        l[i] = 65;
                        break;
                    case 8:
                        l[i] = 66;
                        break;
                }
            }
            if (ids[i]==24) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 55;
                        break;
                    case 2:
                        l[i] = 56;
                        break;
                    case 3:
                        l[i] = 57;
                        break;
                    case 4:
                        l[i] = 58;
                        break;
                    case 6:
                        l[i] = 59;
                        break;
                    case 8:
                        l[i] = 60;
                        break;
                }
            }
            if (ids[i]==25) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 61;
                        break;
                    case 2:
                        l[i] = 62;
                        break;
                    case 3:
                        l[i] = 63;
                        break;
                    case 4:
                        l[i] = 64;
                        break;
                    case 6:
                        l[i] = 65;
                        break;
                    case 8:
                        l[i] = 66;
                        break;
                }
            }
            if (ids[i]==26) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 55;
                        break;
                    case 2:
                        l[i] = 56;
                        break;
                    case 3:
                        l[i] = 57;
                        break;
                    case 4:
                        l[i] = 58;
                        break;
                    case 6:
                        l[i] = 59;
                        break;
                    case 8:
                        l[i] = 60;
                        break;
                }
            }
            // Ids 27 and 55 share the last block, 67 to 72, so every value written to l lies in 1
            // to 72. Ids 28 to 30 match no branch in this loop and keep their previous l[i].
            if (ids[i]==27) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 67;
                        break;
                    case 2:
                        l[i] = 68;
                        break;
                    case 3:
                        l[i] = 69;
                        break;
                    case 4:
                        l[i] = 70;
                        break;
                    case 6:
                        l[i] = 71;
                        break;
                    case 8:
                        l[i] = 72;
                        break;
                }
            }
            if (ids[i]==55) {
                switch (durationl[i]) {
                    case 1:
                        l[i] = 67;
                        break;
                    case 2:
                        l[i] = 68;
                        break;
                    case 3:
                        l[i] = 69;
                        break;
                    case 4:
                        l[i] = 70;
                        break;
                    case 6:
                        l[i] = 71;
                        break;
                    case 8:
                        l[i] = 72;
                        break;
                }
            }
        }
        // These flags are set only after both loops finish, so loaded turns true once every index
        // below list has had its lookups run.
        anim1 = 1;
        rootinit = 1;
        loaded = true;
    }

    /**
     * Waits three seconds from startTime, then lowers followghost by 7 on every call, so the fade
     * speed follows how often this method runs. Starting from 255, it drops below 15 on the 35th
     * call after the wait (255 - 35 * 7 = 10), is clamped to 0, and starter runs.
     */
    private void followthegost(Canvas canvas) {
        // Tdiference is also written by ghostTalker; each method reads only the value it has just
        // computed.
        Tdiference = System.currentTimeMillis() - startTime;
        if (Tdiference > 3000) {
            followghost -= 7;
            initio = 1;
            logT = 1;
            start = 1;
            play = true;
        }
        if (followghost < 15) {
            followghost = 0;
            anim1 = 0;
            starter(canvas);
        }
        // The image is still drawn on the call that runs starter, after it returns, as a w by w
        // square at the top left.
        Drawable ghost = getResources().getDrawable(R.drawable.catchthetempo, null);
        ghost.setBounds(0, 0, w, w);
        ghost.draw(canvas);
    }

    /**
     * Grows yourturn by 10 per call and moves startTime forward on every step, so the five minute
     * timeout counts from the last step. Growth stops at 250: the step from 240 reaches 250, which
     * meets the limit of 280 - 30 and sets auxlog.
     */
    private void ghostTalker(Canvas canvas) {
        // The single & evaluates both sides, but both are plain comparisons, so the result is the
        // same as with &&.
        if (yourturn < (20 * 14) & auxlog == 0) {
            yourturn += 10;
            startTime = System.currentTimeMillis();
        }
        if (yourturn >= (20 * 14) - 30) {
            auxlog = 1;
        }
        Tdiference = System.currentTimeMillis() - startTime;
        // After the timeout, restore the loop state and restart the loop
        if (Tdiference > 300000) {
            yourturn -= 10;
            logT = 1;
            start = 1;
            play = true;
            // The saved loop fields are copied back before starter or bit1 runs in this call.
            // Those calls therefore see the values held in loopselector, notetimerloop, timeLoopL,
            // timeLoopR, timeLoopdr, drawlistLoop and loopermutator.
            selector=loopselector;
            noteTimer=notetimerloop;
            Lf=timeLoopL;
            Rt=timeLoopR;
            dr1=timeLoopdr;
            drawlist=drawlistLoop;
            permutator = loopermutator;
            if (yourturn < 15) {
                yourturn = 0;
                anim1 = 0;
                // Clearing auxlog lets the first branch grow yourturn and reset startTime again on
                // the next call.
                auxlog = 0;
                // loopnum picks which method restarts the loop. Any value other than 1 or 2 resets
                // the counters without calling either.
                if (loopnum == 1) {
                    starter(canvas);
                }
                if (loopnum == 2) {
                    bit1(canvas);
                }
            }
        }
        // Touch in the upper half restarts the loop at once
        if (cY < h / 2) {
            yourturn -= 10;
            logT = 1;
            start = 1;
            play = true;
            selector=loopselector;
            noteTimer=notetimerloop;
            Lf=timeLoopL;
            Rt=timeLoopR;
            dr1=timeLoopdr;
            drawlist=drawlistLoop;
            permutator = loopermutator;
            // yourturn ends at 0 here whatever its earlier value, so this path restarts at once
            // instead of counting down like the timeout path.
            yourturn = 0;
            anim1 = 0;
            auxlog = 0;
            if (loopnum == 1) {
                starter(canvas);
            }
            if (loopnum == 2) {
                bit1(canvas);
            }
        }
        // The bounds are w wide and w / 2 + w / 4 high in integer steps, about three quarters of
        // the width; for example, w = 1080 gives 540 + 270 = 810.
        Drawable dr2 = getResources().getDrawable(R.drawable.vertscreen2, null);
        dr2.setBounds(0, 0, w, w / 2 + w / 4);
        dr2.draw(canvas);
    }
}
