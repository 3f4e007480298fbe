package com.garrirel.davidgalanguevara.garrirel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.util.SparseArray;
import android.view.View;

/**
 * A level screen drawn on a Canvas. It lights up the touched piano key and checks it against the
 * current note's span, which is judged against the line x = w/5. It plays the note and chord
 * through SoundPool and hands the results to mwriter when the end marker is reached.
 */
public class lev4st1C extends View {
    int dr1, dr2;
    int failId, failsnum;
    int generator;
    int h;
    Intent intent;
    int loopselector;
    int noteTimer;
    float nx;
    int score;
    int w;
    int list=1, loganim=0, anim1=0, selector=1, drawlist=1, drawlistLoop=1, bonuslog=1, logscore=0;
    int timeLoopL=0, timeLoopR=0, timeLoopdr=0, notetimerloop=0;

    // set to 1 once a key has been pressed
    int b3log=0, c4log=0, d4log=0, e4log=0, f4log=0, g4log=0, a4log=0, b4log=0,
            c5log=0, d5log=0, e5log=0, f5log=0, g5log=0, a5log=0, b5log=0, c6log=0,
            am3log=0, cm4log=0, dm4log=0, fm4log=0, gm4log=0, am4log=0, cm5log=0,
            dm5log=0, fm5log=0, gm5log=0, am5log=0, cm6log=0;

    // note ids used in the level's note list
    int e4n = 7, f4n = 8, fm4n = 9, g4n = 10, gm4n = 11,
            a4n = 12, am4n = 13, b4n = 14, c5n = 15,
            cm5n = 16, d5n = 17,
            dm5n = 18, e5n = 19, f5n = 20, fm5n = 21,
            g5n = 22, gm5n = 23, a5n = 24, am5n = 25,
            b5n = 26, c6n = 27;

    /**
     * Each stays 0 until its key is touched, then holds a nonzero value, mostly the same id that
     * key puts into generator.
     */
    int b3l=0, c4l=0, d4l=0, e4l=0, f4l=0, g4l=0, a4l=0, b4l=0,
            c5l=0, d5l=0, e5l=0, f5l=0, g5l=0, a5l=0, b5l=0, c6l=0,
            am3=0, cm4=0, dm4=0, fm4=0, gm4=0, am4=0, cm5=0,
            dm5=0, fm5=0, gm5=0, am5=0, cm6=0;
    int T=0, logT=0, Lf=0, Rt=0;
    int permutator=0, loopermutator=0, logasighn=0, nxLog=0;
    int lives=5;
    int[] val;
    int levelp;
    int life;
    private SparseArray<PointF> mActivePointers;
    SoundPool sp1;
    int[] sounds;
    int[] durationl;
    int[] ids;
    int[] fail;
    int[] chords;
    int[] finalscore;
    int[] in;
    int fLoad;

    /**
     * Starts a level run. noteTimer ends at 4 (2, then +2), and score and lives are reset to 17
     * and life. The current positions and counters are copied into the *Loop fields before the
     * first key check.
     */
    private void starter(Canvas canvas){
        noteTimer=2; failsnum=1;
        noteTimer = noteTimer+2;
        bonuslog=1; logasighn = 0;
        notetimerloop=noteTimer; timeLoopL=Lf; timeLoopR=Rt; timeLoopdr=dr1;
        drawlistLoop=drawlist; loopselector=selector; loopermutator=permutator;
        score=17;

        lives=life;
        bit2(canvas);
    }

    /**
     * Like starter, but it keeps the *Loop copies untouched, adds 2 to the existing noteTimer and
     * moves selector to the next entry.
     */
    private void bit1(Canvas canvas){
        bonuslog=1; logasighn =0;
        score=17;
        noteTimer = noteTimer+2;
        selector++;
        lives=life;

        bit2(canvas);
    }

    /**
     * Reads the first active touch, draws that key's highlight and sets generator to the key's
     * note id. It then judges the note at selector: a miss costs a score point and a life, and a
     * hit advances to the next note.
     */
    private void bit2(Canvas canvas){
        // generator is not cleared when there is no touch, so the last key's id stays in it and
        // can still match the note check below.
        if(mActivePointers.size()>0) {
            // valueAt(0) is the pointer with the lowest id, because SparseArray keeps keys in
            // ascending order. Only that one touch is judged.
            PointF point = mActivePointers.valueAt(0);
            nx=1;

            // Sharp keys sit in the band between 131/270 and 199/270 of the height, and natural
            // keys sit below it. With h = 1080, that is y from 524 to 796, and naturals are y >
            // 796. Comparisons are strict, so a touch exactly on a split line matches no key and
            // leaves generator as it was.
            if (point.y > (h * 131 / 270) && point.y < (h * 199 / 270)) {
    //sharp keys

                if (point.x < (w / 2)) {
                    if (point.x < (w / 4)) {
                        if (point.x < (w / 8)) {
                            // The highlight image covers the whole view, so the key's look comes
                            // from the drawable itself, not from the bounds.
                            Drawable mBackground = getResources().getDrawable(R.drawable.am3cr, null);
                            mBackground.setBounds(0, 0, w, h);
                            am3log =1;
                            mBackground.draw(canvas);
                            am3=1;
                            generator=1;
                        }
                        if (point.x > (w / 8)) {
                            if (point.x < (w * 3 / 16)) {
                            Drawable mBackground = getResources().getDrawable(R.drawable.cm4cr, null);
                            mBackground.setBounds(0, 0, w, h);
                            cm4log = 1;
                            mBackground.draw(canvas);
                            cm4=4;
                            generator=4;
                        }
                            if (point.x > (w * 3 / 16)) {
                            Drawable mBackground = getResources().getDrawable(R.drawable.dm4cr, null);
                            mBackground.setBounds(0, 0, w, h);
                                dm4log = 1;
                            mBackground.draw(canvas);
                            dm4=6;
                                generator=6;
                        }
                        }
                    }
                    if (point.x > (w / 4)) {
                        if (point.x < (w * 11 / 32)) {
                            Drawable mBackground = getResources().getDrawable(R.drawable.fm4cr, null);
                            mBackground.setBounds(0, 0, w, h);
                            fm4log = 1;
                            mBackground.draw(canvas);
                            fm4=9;
                            generator = 9;
                        }
                        if (point.x > (w * 11 / 32)) {
                            if (point.x < (w * 13 / 32)) {
                            Drawable mBackground = getResources().getDrawable(R.drawable.gm4cr, null);
                            mBackground.setBounds(0, 0, w, h);
                                gm4log = 1;
                            mBackground.draw(canvas);
                            gm4=11;
                                generator = 11 ;
                        }
                            if (point.x > (w * 13 / 32)) {
                            Drawable mBackground = getResources().getDrawable(R.drawable.am4cr, null);
                            mBackground.setBounds(0, 0, w, h);
                                am4log = 1;
                            mBackground.draw(canvas);
                            am4=13;
                                generator = 13;
                        }
                    }
                }
                }
                if (point.x > (w / 2)) {
                    if (point.x < (w * 3 / 4)) {
                        if (point.x < (w * 19 / 32)) {
                            Drawable mBackground = getResources().getDrawable(R.drawable.cm5cr, null);
                            mBackground.setBounds(0, 0, w, h);
                           cm5log=1;
                            mBackground.draw(canvas);
                            cm5=16;
                            generator=16;
                        }
                        if (point.x > (w * 19 / 32)) {
                            if (point.x < (w * 21 / 32)) {
                                Drawable mBackground = getResources().getDrawable(R.drawable.dm5cr, null);
                                mBackground.setBounds(0, 0, w, h);
                                dm5log=1;
                                mBackground.draw(canvas);
                                dm5=18;
                                generator=18;
                        }
                            if (point.x > (w * 21 / 32)) {
                                Drawable mBackground = getResources().getDrawable(R.drawable.fm5cr, null);
                                mBackground.setBounds(0, 0, w, h);
                                fm5log=1;
                                mBackground.draw(canvas);
                                fm5=21;
                                generator=21;
                        }
                    }
                }
                    if (point.x > (w * 3 / 4)) {
                        if (point.x < (w * 13 / 16)) {
                            Drawable mBackground = getResources().getDrawable(R.drawable.gm5cr, null);
                            mBackground.setBounds(0, 0, w, h);
                           gm5log=1;
                            mBackground.draw(canvas);
                            gm5=23;
                            generator=23;
                        }
                        if (point.x > (w * 13 / 16)) {
                            if (point.x < (w * 29 / 32)) {
                            Drawable mBackground = getResources().getDrawable(R.drawable.bm5cr, null);
                            mBackground.setBounds(0, 0, w, h);
                                am5log=1;
                            mBackground.draw(canvas);
                            am5=25;
                                generator=25;
                        }
                            if (point.x > (w * 29 / 32)) {
                                Drawable mBackground = getResources().getDrawable(R.drawable.cm6cr, null);
                                mBackground.setBounds(0, 0, w, h);
                                cm6log=1;
                                mBackground.draw(canvas);
                                cm6=2;
                                generator=2;
                        }
                    }
                }
            }
            }
    //natural keys
                if (point.y > (h * 199 / 270)) {
                    // The naturals split the width into 16 equal keys, b3 through c6. With w =
                    // 1600, each key is 100 px wide.
                    if (point.x < (w / 2)) {
                        if (point.x < (w / 4)) {
                            if (point.x < (w / 8)) {
                                if (point.x < (w / 16)) {
                            Drawable mBackground = getResources().getDrawable(R.drawable.b3cr, null);
                            mBackground.setBounds(0, 0, w, h);
                                    b3log=1;
                            mBackground.draw(canvas);
                                    b3l=2;
                                    generator=2;
                        }
                                if (point.x > (w / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.c4cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    c4log=1;
                                    mBackground.draw(canvas);
                                    c4l=3;
                                    generator=3;
                                }
                            }
                            if (point.x > (w / 8)) {
                                if (point.x < (w * 3 / 16)) {
                                Drawable mBackground = getResources().getDrawable(R.drawable.d4cr, null);
                                mBackground.setBounds(0, 0, w, h);
                                    d4log=1;
                                    mBackground.draw(canvas);
                                    d4l=5;
                                    generator = 5;
                            }
                                if (point.x > (w * 3 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.e4cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    e4log=1;
                                    mBackground.draw(canvas);
                                    e4l=7;
                                    generator = 7;
                                }
                            }
                        }
                        if (point.x > (w / 4)) {
                            if (point.x < (w * 3 / 8)) {
                                if (point.x < (w * 5 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.f4cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    f4log=1;
                                    mBackground.draw(canvas);
                                    f4l=8;
                                    generator = 8;
                                }
                                if (point.x > (w * 5 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.g4cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    g4log=1;
                                    mBackground.draw(canvas);
                                    g4l=10;
                                    generator = 10;
                                }
                            }
                            if (point.x > (w * 3 / 8)) {
                                if (point.x < (w * 7 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.a4cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    a4log=1;
                                    mBackground.draw(canvas);
                                    a4l=12;
                                    generator = 12;
                                }
                                if (point.x > (w * 7 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.b4cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    b4log=1;
                                    mBackground.draw(canvas);
                                    b4l=14;
                                    generator = 14;
                                }
                            }
                        }
                    }
                    if (point.x > (w / 2)) {
                        if (point.x < (w * 3 / 4)) {
                            if (point.x < (w * 5 / 8)) {
                                if (point.x < (w * 9 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.c5cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    c5log=1;
                                    mBackground.draw(canvas);
                                    c5l=15;
                                    generator = 15;
                                }
                                if (point.x > (w * 9 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.d5cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    d5log=1;
                                    mBackground.draw(canvas);
                                    d5l=17;
                                    generator = 17;
                                }
                            }
                            if (point.x > (w * 5 / 8)) {
                                if (point.x < (w * 11 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.e5cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    e5log=1;
                                    mBackground.draw(canvas);
                                    e5l=19;
                                    generator = 19;
                                }
                                if (point.x > (w * 11 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.f5cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    f5log=1;
                                    mBackground.draw(canvas);
                                    f5l=20;
                                    generator = 20;
                                }
                            }
                        }
                        if (point.x > (w * 3 / 4)) {
                            if (point.x < (w * 7 / 8)) {
                                if (point.x < (w * 13 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.g5cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    g5log=1;
                                    mBackground.draw(canvas);
                                    g5l=22;
                                    generator = 22;
                                }
                                if (point.x > (w * 13 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.a5cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    a5log=1;
                                    mBackground.draw(canvas);
                                    a5l=24;
                                    generator = 24;
                                }
                            }
                            if (point.x > (w * 7 / 8)) {
                                if (point.x < (w * 15 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.b5cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    b5log=1;
                                    mBackground.draw(canvas);
                                    b5l=26;
                                    generator = 26;
                                }
                                if (point.x > (w * 15 / 16)) {
                                    Drawable mBackground = getResources().getDrawable(R.drawable.c6cr, null);
                                    mBackground.setBounds(0, 0, w, h);
                                    c6log=1;
                                    mBackground.draw(canvas);
                                    c6l=27;
                                    generator = 27;
                                }
                            }
                        }
                    }
                }
            }

    //left and right edge of the current note on screen
        int duration = durationl[selector];
        // ids holds the note ids written by initloading3 and its siblings. 55 marks the end of the
        // level and matches no key.
        int note = ids[selector];
        int chord = chords[selector];
        int increment=dr1;
        int incrementR=dr2;
        int i = 1 ;

        // The note spans one dr2-wide slot after the offset dr1. For example, dr1 = 100, dr2 = 40
        // and in[1+permutator] = 3 give left = 220 and right = 260. i stays 1, so only permutator
        // moves along in[].
        int left = (increment) + (incrementR)*(in[i+permutator]);
        int right = (increment) + (incrementR)*(in[i+permutator]+1);

        failId = fail[selector];

        // Pressing the note's key while its left edge is still past w/5 sets nxLog. While nxLog is
        // 1, both the miss and the hit handling below are skipped.
        if (left > (w / 5)) {
            if (note == generator) {nxLog = 1;}
        }
            if (left < (w / 5) && nxLog == 0) {
                // The note has fully passed w/5 without a hit. logscore limits the penalty to one
                // point and one life per note, even though this runs on every draw.
                if (right < (w / 5)) {
                    logT = 0;
                    T = 0; bonuslog = 0;
                    if (logscore == 0) {
                        score--;
                        lives--;
                        logscore = 1;
                    }
                    if (lives < 0) {bit3();}
                // The end marker also takes the penalty above. If lives was 0 beforehand, the
                // first bit3 call takes the fail path and sets loganim, so this second call does
                // nothing.
                if(note == 55){
                         bit3();
                    }
                }
                // Hit handling. A key pressed after the note has already passed still counts, but
                // bonuslog was cleared by the miss, so the chord stays silent.
                if (note == generator && nxLog == 0) {
                    nxLog = 1;
                    selector++;
                    permutator++;
                    logT = 1;
                    noteTimer += duration;
                    // Arguments are left and right volume 1.0, priority 1, no loop (0) and normal
                    // rate.
                    sp1.play(sounds[note], 1.0f, 1.0f, 1, 0, 1.0f);

                    if (bonuslog == 1) {
                        // Chord ids of 0 or 1 mean no chord is played.
                        if(chord > 1){sp1.play(sounds[chord], 1.0f, 1.0f, 1, 0, 1.0f);}  }
                    if (selector > 5) {drawlist++;}
                    // Resets the per-note flags so that the next note can be missed or hit once.
                    logasighn =0; bonuslog = 1; logscore = 0; loganim =0;
                }
            }

    }

    // level done: hand the results over to mwriter; out of lives: start the fail animation
    private void bit3(){
                // lives >= 0 here means the end marker was reached with lives left. loganim keeps
                // both branches from running more than once.
                if (lives >=0 && loganim == 0){

                    sp1.autoResume();

                    // sp1 is released and set to null before the hand-over, so no sound can be
                    // played after this branch.
                    sp1.release();
                    sp1=null;

                    intent = new Intent().setClass(getContext(),mwriter.class);
                    // mwriter gets val[1..5], the next level number (levelp + 1) and id 5.
                    intent.putExtra("mlevD1",val[1]);
                    intent.putExtra("rlevD1",val[2]);
                    intent.putExtra("rlevD2",val[3]);
                    intent.putExtra("rlevD3",val[4]);
                    intent.putExtra("flevD1",val[5]);
                    intent.putExtra("levelp",levelp+1);
                    intent.putExtra("id",5);

                    ((Activity) getContext()).startActivity(intent);
                    ((Activity) getContext()).finish();
                    loganim =1;}
                // Out of lives. Only the anim1 and loganim flags change here, and nothing is
                // released or started.
                if (lives < 0 && loganim == 0){
                    loganim =1;
                    anim1 =2;
                }
    }


    /**
     * Appends 24 entries from index fLoad, each with duration 2. durationl and ids must have at
     * least fLoad + 24 slots. list ends at fLoad + 24 for initloading4.
     */
    private void initloading3(){
        list = fLoad;
        final int f5ID, e5ID;
        // The first entry is the end marker 55, checked in bit2.
        durationl[list] = 2; ids[list] = 55; list++;
        // f5ID and e5ID keep these ids so that the same values can be written again at the top of
        // the run.
        durationl[list] = 2; f5ID = ids[list] = f5n; list++;
        durationl[list] = 2; e5ID = ids[list] = e5n; list++;
        durationl[list] = 2; ids[list] = e4n; list++;
        durationl[list] = 2; ids[list] = f4n; list++;
        durationl[list] = 2; ids[list] = fm4n; list++;
        durationl[list] = 2; ids[list] = g4n;  list++;
        durationl[list] = 2; ids[list] = gm4n; list++;
        durationl[list] = 2; ids[list] = a4n;  list++;
        durationl[list] = 2; ids[list] = am4n;   list++;
        durationl[list] = 2; ids[list] = b4n;     list++;
        durationl[list] = 2; ids[list] = c5n;   list++;
        durationl[list] = 2; ids[list] = cm5n;   list++;
        durationl[list] = 2; ids[list] = d5n;   list++;
        durationl[list] = 2; ids[list] = dm5n;   list++;
        durationl[list] = 2; ids[list] = e5ID;     list++;
        durationl[list] = 2; ids[list] = f5ID;   list++;
        durationl[list] = 2; ids[list] = fm5n;   list++;
        durationl[list] = 2; ids[list] = g5n;   list++;
        durationl[list] = 2; ids[list] = gm5n;   list++;
        durationl[list] = 2; ids[list] = a5n;   list++;
        durationl[list] = 2; ids[list] = am5n;   list++;
        durationl[list] = 2; ids[list] = b5n;   list++;
        durationl[list] = 2; ids[list] = c6n;   list++;
        // finalscore[1] = 17 matches the starting score set in starter and bit1.
        finalscore[1]=17; finalscore[2] = 48;
        finalscore[3]=2;
        initloading4();
    }

    }
