package com.garrirel.davidgalanguevara.garrirel;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Custom View that scrolls a staff of notes and their chords from right to left by T pixels per
 * frame. chords, frags and ids are static, so all instances share them.
 */
public class droomskeyboardC extends View {
    static int[] chords;
    static Drawable[] frags;
    static int[] ids;
    static int loader;
    int dr1;
    int dr2;
    int failChordId;
    int failId;
    int h;
    boolean loaded;
    int loopselector;
    int w;
    boolean play = false;
    int anim1 = 0;
    int selector = 1;
    int drawlist = 1;
    int drawlistLoop = 1;
    int timeLoopL = 0;
    int timeLoopR = 0;
    int timeLoopdr = 0;
    int T = 0;
    int logT = 0;
    int Lf = 0;
    int Rt = 0;
    int permutator = 0;
    int loopermutator = 0;
    int lff = 0;
    int rtf = 0;
    int btf = 0;
    int btfi = 0;
    int btfj = 0;
    int lives = 1;
    Drawable fondo;
    Drawable pentb;
    Drawable pentbk;
    int[] durationl;
    int life;
    int tempo;
    private Paint textPaint1;
    private Paint textPaint;
    int[] in;
    int[] v;
    int[] tn;
    int[] bn;
    int[] l;
    int[] l2;

    @Override
    protected void onDraw (Canvas canvas) {
        super.onDraw(canvas);
        w = this.getWidth();
        h = this.getHeight();
        // Every note band is btfi tall, 5/12 of the view, which is the same height as the staff
        // layers drawn below. btfj is the step between positions. With h = 1200, btfi = 500 and
        // btfj = 20.
        btfi = h * 5 / 12;
        btfj = h / 60;

        // Top and bottom of each note position on the staff
        tn [1] = 0;
        bn [1] = btfi;
        tn [2] = 0;
        bn [2] = btfi;
        tn [3] = 0;
        bn [3] = btfi;
        tn [4] = 0;
        bn [4] = btfi;
        // Canvas y grows downward. Positions 5 to 13 are shifted down by 5 to 1 steps and 17 to 23
        // up by 1 to 4 steps; the rest match the staff band. With btfj = 20, position 5 spans y
        // 100 to 600 and position 23 spans -80 to 420. tn and bn need at least 28 entries.
        tn [5] = btfj * 5;
        bn [5] = btfi + btfj * 5;
        tn [6] = btfj * 5;
        bn [6] = btfi + btfj * 5;
        tn [7] = btfj * 4;
        bn [7] = btfi + btfj * 4;
        tn [8] = btfj * 3;
        bn [8] = btfi + btfj * 3;
        tn [9] = btfj * 3;
        bn [9] = btfi + btfj * 3;
        tn [10] = btfj * 2;
        bn [10] = btfi + btfj * 2;
        tn [11] = btfj * 2;
        bn [11] = btfi + btfj * 2;
        tn [12] = btfj;
        bn [12] = btfi + btfj;
        tn [13] = btfj;
        bn [13] = btfi + btfj;
        tn [14] = 0;
        bn [14] = btfi;
        tn [15] = 0;
        bn [15] = btfi;
        tn [16] = 0;
        bn [16] = btfi;
        tn [17] = -btfj;
        bn [17] = btfi - btfj;
        tn [18] = -btfj;
        bn [18] = btfi - btfj;
        tn [19] = -btfj * 2;
        bn [19] = btfi - btfj * 2;
        tn [20] = -btfj * 3;
        bn [20] = btfi - btfj * 3;
        tn [21] = -btfj * 3;
        bn [21] = btfi - btfj * 3;
        tn [22] = -btfj * 4;
        bn [22] = btfi - btfj * 4;
        tn [23] = -btfj * 4;
        bn [23] = btfi - btfj * 4;
        tn [24] = 0;
        bn [24] = btfi;
        tn [25] = 0;
        bn [25] = btfi;
        tn [26] = 0;
        bn [26] = btfi;
        tn [27] = 0;
        bn [27] = btfi;

        btfi = h * 5 / 12;
        btfj = h / 60;

        // The text size follows the view height: h = 1200 gives 80.
        textPaint1.setTextSize(h / 15.0F);
        Typeface t = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
        textPaint1.setTypeface(t);

        if (!loaded) {
            loader(canvas);
        }
        // This is a separate test, not an else, so drawing begins in the same frame in which
        // loader(canvas) leaves loaded true.
        if (loaded) {
            // T is the scroll step in pixels per frame and is recomputed only when logT is set to
            // 1. With w = 1080 and tempo = 120, T = 9. Integer division makes T 0 when tempo is
            // larger than w, and a tempo of 0 throws ArithmeticException.
            if (logT == 1) {
                T = w / tempo;
                logT = 0;
            }
            // Lf starts at 0, so this runs on the first loaded frame. After that Lf falls by T
            // every frame, and this runs again only when Lf lands exactly on 0.
            if (Lf == 0) {
                operatorfirst();
            }


            btf = h * 5 / 12;
            // The fail images reach w / 8 past each side of the view. With w = 800 they span x
            // -100 to 900.
            lff = -(w / 8);
            rtf = (w * 9 / 8);
            btf = h*5/12;


            // Later draws cover earlier ones: the background fills the whole view, then both staff
            // layers cover the top btf pixels.
            fondo.setBounds(0, 0, w, h);
            pentb.setBounds(0, 0, w, btf);
            pentbk.setBounds(0, 0, w, btf);
            fondo.draw(canvas);
            pentbk.draw(canvas);
            pentb.draw(canvas);

            if (play) {
                bit2(canvas);
            }
            // With play on and a zero step nothing scrolls. In that case both fail images are
            // drawn over the area below the staff, one pixel inside its edges.
            if (T == 0 && play) {
                Drawable ch = getResources().getDrawable(failId, null);
                ch.setBounds(lff + 1, btf + 1, rtf + 1, h - 1);
                ch.draw(canvas);
                ch = getResources().getDrawable(failChordId, null);
                ch.setBounds(lff + 1, btf + 1, rtf + 1, h - 1);
                ch.draw(canvas);
            }
            // Draw each visible note and its chord; every note starts where the previous one ends
            in[0] = 1;
            in[1] = 1;


            // Each frags entry is shared by every note that uses the same image. Drawable.mutate()
            // returns that same object, so the bounds set on ch are the ones frags[...] draws
            // with. Each note therefore sets its bounds and draws before the next note can reuse
            // the image.
            Drawable ch = frags[l[drawlist]].mutate();
            // A note fills one dr2-wide slot starting at slot in[i], shifted by dr1, and takes its
            // height from tn/bn at ids[i]. With dr1 = 0, dr2 = 50 and in[1] = 1, note 1 covers x
            // 50 to 100.
            ch.setBounds(dr1 + (dr2 * in[drawlist]), tn[ids [drawlist]], dr1 + dr2 * (in[drawlist] + 1), bn[ids [drawlist]]);
            frags[l[drawlist]].draw(canvas);
            ch = frags[l2[drawlist]].mutate();
            // The chord uses the same slot as its note, moved w / 80 to the left, with its height
            // taken from tn/bn at chords[i]. With w = 800 it sits 10 pixels left of the note.
            ch.setBounds(dr1 + (dr2 * in[drawlist]) - w / 80, tn[chords[drawlist]], dr1 + dr2 * (in[drawlist] + 1) - w / 80, bn[chords [drawlist]]);
            frags[l2[drawlist]].draw(canvas);
            // The next note starts at this note's slot plus its duration. With in[1] = 1 and
            // durationl[1] = 2, note 2 is at slot 3, which is x 150 to 200 with the numbers above.
            v[drawlist] = in[drawlist] + durationl[drawlist];
            in[drawlist + 1] = v[drawlist];
            ch = frags[l[drawlist + 1]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 1]), tn[ids [drawlist + 1]], dr1 + dr2 * (in[drawlist + 1] + 1), bn[ids [drawlist + 1]]);
            frags[l[drawlist + 1]].draw(canvas);
            ch = frags[l2[drawlist + 1]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 1]) - w / 80, tn[chords [drawlist + 1]], dr1 + dr2 * (in[drawlist + 1] + 1) - w / 80, bn[chords [drawlist + 1]]);
            frags[l2[drawlist + 1]].draw(canvas);
            v[drawlist + 1] = in[drawlist + 1] + durationl[drawlist + 1];
            in[drawlist + 2] = v[drawlist + 1];
            ch = frags[l[drawlist + 2]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 2]), tn[ids [drawlist + 2]], dr1 + dr2 * (in[drawlist + 2] + 1), bn[ids [drawlist + 2]]);
            frags[l[drawlist + 2]].draw(canvas);
            ch = frags[ l2[drawlist + 2]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 2]) - w / 80, tn[chords [drawlist + 2]], dr1 + dr2 * (in[drawlist + 2] + 1) - w / 80, bn[chords [drawlist + 2]]);
            frags[l2[drawlist + 2]].draw(canvas);
            v[drawlist + 2] = in[drawlist + 2] + durationl[drawlist + 2];
            in[drawlist + 3] = v[drawlist + 2];
            ch = frags[l[drawlist + 3]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 3]), tn[ids [drawlist + 3]], dr1 + dr2 * (in[drawlist + 3] + 1), bn[ids [drawlist + 3]]);
            frags[l[drawlist + 3]].draw(canvas);
            ch = frags[ l2[drawlist + 3]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 3]) - w / 80, tn[chords [drawlist + 3]], dr1 + dr2 * (in[drawlist + 3] + 1) - w / 80, bn[chords [drawlist + 3]]);
            frags[l2[drawlist + 3]].draw(canvas);
            v[drawlist + 3] = in[drawlist + 3] + durationl[drawlist + 3];
            in[drawlist + 4] = v[drawlist + 3];
            ch = frags[l[drawlist + 4]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 4]), tn[ids [drawlist + 4]], dr1 + dr2 * (in[drawlist + 4] + 1), bn[ids [drawlist + 4]]);
            frags[l[drawlist + 4]].draw(canvas);
            ch = frags[ l2[drawlist + 4]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 4]) - w / 80, tn[chords [drawlist + 4]], dr1 + dr2 * (in[drawlist + 4] + 1) - w / 80, bn[chords [drawlist + 4]]);
            frags[l2[drawlist + 4]].draw(canvas);
            v[drawlist + 4] = in[drawlist + 4] + durationl[drawlist + 4];
            in[drawlist + 5] = v[drawlist + 4];
            ch = frags[l[drawlist + 5]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 5]), tn[ids [drawlist + 5]], dr1 + dr2 * (in[drawlist + 5] + 1), bn[ids [drawlist + 5]]);
            frags[l[drawlist + 5]].draw(canvas);
            ch = frags[ l2[drawlist + 5]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 5]) - w / 80, tn[chords [drawlist + 5]], dr1 + dr2 * (in[drawlist + 5] + 1) - w / 80, bn[chords [drawlist + 5]]);
            frags[l2[drawlist + 5]].draw(canvas);
            v[drawlist + 5] = in[drawlist + 5] + durationl[drawlist + 5];
            in[drawlist + 6] = v[drawlist + 5];
            ch = frags[l[drawlist + 6]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 6]), tn[ids [drawlist + 6]], dr1 + dr2 * (in[drawlist + 6] + 1), bn[ids [drawlist + 6]]);
            frags[l[drawlist + 6]].draw(canvas);
            ch = frags[ l2[drawlist + 6]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 6]) - w / 80, tn[chords [drawlist + 6]], dr1 + dr2 * (in[drawlist + 6] + 1) - w / 80, bn[chords [drawlist + 6]]);
            frags[l2[drawlist + 6]].draw(canvas);
            v[drawlist + 6] = in[drawlist + 6] + durationl[drawlist + 6];
            in[drawlist + 7] = v[drawlist + 6];
            ch = frags[l[drawlist + 7]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 7]), tn[ids [drawlist + 7]], dr1 + dr2 * (in[drawlist + 7] + 1), bn[ids [drawlist + 7]]);
            frags[l[drawlist + 7]].draw(canvas);
            ch = frags[ l2[drawlist + 7]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 7]) - w / 80, tn[chords [drawlist + 7]], dr1 + dr2 * (in[drawlist + 7] + 1) - w / 80, bn[chords [drawlist + 7]]);
            frags[l2[drawlist + 7]].draw(canvas);
            v[drawlist + 7] = in[drawlist + 7] + durationl[drawlist + 7];
            in[drawlist + 8] = v[drawlist + 7];
            ch = frags[l[drawlist + 8]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 8]), tn[ids [drawlist + 8]], dr1 + dr2 * (in[drawlist + 8] + 1), bn[ids [drawlist + 8]]);
            frags[l[drawlist + 8]].draw(canvas);
            ch = frags[ l2[drawlist + 8]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 8]) - w / 80, tn[chords [drawlist + 8]], dr1 + dr2 * (in[drawlist + 8] + 1) - w / 80, bn[chords [drawlist + 8]]);
            frags[l2[drawlist + 8]].draw(canvas);
            v[drawlist + 8] = in[drawlist + 8] + durationl[drawlist + 8];
            in[drawlist + 9] = v[drawlist + 8];
            ch = frags[l[drawlist + 9]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 9]), tn[ids [drawlist + 9]], dr1 + dr2 * (in[drawlist + 9] + 1), bn[ids [drawlist + 9]]);
            frags[l[drawlist + 9]].draw(canvas);
            ch = frags[ l2[drawlist + 9]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 9]) - w / 80, tn[chords [drawlist + 9]], dr1 + dr2 * (in[drawlist + 9] + 1) - w / 80, bn[chords [drawlist + 9]]);
            frags[l2[drawlist + 9]].draw(canvas);
            v[drawlist + 9] = in[drawlist + 9] + durationl[drawlist + 9];
            in[drawlist + 10] = v[drawlist + 9];
            ch = frags[l[drawlist + 10]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 10]), tn[ids [drawlist + 10]], dr1 + dr2 * (in[drawlist + 10] + 1), bn[ids [drawlist + 10]]);
            frags[l[drawlist + 10]].draw(canvas);
            ch = frags[ l2[drawlist + 10]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 10]) - w / 80, tn[chords [drawlist + 10]], dr1 + dr2 * (in[drawlist + 10] + 1) - w / 80, bn[chords [drawlist + 10]]);
            frags[l2[drawlist + 10]].draw(canvas);
            v[drawlist + 10] = in[drawlist + 10] + durationl[drawlist + 10];
            in[drawlist + 11] = v[drawlist + 10];
            ch = frags[l[drawlist + 11]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 11]), tn[ids [drawlist + 11]], dr1 + dr2 * (in[drawlist + 11] + 1), bn[ids [drawlist + 11]]);
            frags[l[drawlist + 11]].draw(canvas);
            ch = frags[ l2[drawlist + 11]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 11]) - w / 80, tn[chords [drawlist + 11]], dr1 + dr2 * (in[drawlist + 11] + 1) - w / 80, bn[chords [drawlist + 11]]);
            frags[l2[drawlist + 11]].draw(canvas);
            v[drawlist + 11] = in[drawlist + 11] + durationl[drawlist + 11];
            in[drawlist + 12] = v[drawlist + 11];
            ch = frags[l[drawlist + 12]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 12]), tn[ids [drawlist + 12]], dr1 + dr2 * (in[drawlist + 12] + 1), bn[ids [drawlist + 12]]);
            frags[l[drawlist + 12]].draw(canvas);
            ch = frags[ l2[drawlist + 12]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 12]) - w / 80, tn[chords [drawlist + 12]], dr1 + dr2 * (in[drawlist + 12] + 1) - w / 80, bn[chords [drawlist + 12]]);
            frags[l2[drawlist + 12]].draw(canvas);
            v[drawlist + 12] = in[drawlist + 12] + durationl[drawlist + 12];
            in[drawlist + 13] = v[drawlist + 12];
            ch = frags[l[drawlist + 13]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 13]), tn[ids [drawlist + 13]], dr1 + dr2 * (in[drawlist + 13] + 1), bn[ids [drawlist + 13]]);
            frags[l[drawlist + 13]].draw(canvas);
            ch = frags[ l2[drawlist + 13]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 13]) - w / 80, tn[chords [drawlist + 13]], dr1 + dr2 * (in[drawlist + 13] + 1) - w / 80, bn[chords [drawlist + 13]]);
            frags[l2[drawlist + 13]].draw(canvas);
            v[drawlist + 13] = in[drawlist + 13] + durationl[drawlist + 13];
            in[drawlist + 14] = v[drawlist + 13];
            ch = frags[l[drawlist + 14]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 14]), tn[ids [drawlist + 14]], dr1 + dr2 * (in[drawlist + 14] + 1), bn[ids [drawlist + 14]]);
            frags[l[drawlist + 14]].draw(canvas);
            ch = frags[ l2[drawlist + 14]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 14]) - w / 80, tn[chords [drawlist + 14]], dr1 + dr2 * (in[drawlist + 14] + 1) - w / 80, bn[chords [drawlist + 14]]);
            frags[l2[drawlist + 14]].draw(canvas);
            v[drawlist + 14] = in[drawlist + 14] + durationl[drawlist + 14];
            in[drawlist + 15] = v[drawlist + 14];
            ch = frags[l[drawlist + 15]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 15]), tn[ids [drawlist + 15]], dr1 + dr2 * (in[drawlist + 15] + 1), bn[ids [drawlist + 15]]);
            frags[l[drawlist + 15]].draw(canvas);
            ch = frags[ l2[drawlist + 15]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 15]) - w / 80, tn[chords [drawlist + 15]], dr1 + dr2 * (in[drawlist + 15] + 1) - w / 80, bn[chords [drawlist + 15]]);
            frags[l2[drawlist + 15]].draw(canvas);
            v[drawlist + 15] = in[drawlist + 15] + durationl[drawlist + 15];
            in[drawlist + 16] = v[drawlist + 15];
            ch = frags[l[drawlist + 16]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 16]), tn[ids [drawlist + 16]], dr1 + dr2 * (in[drawlist + 16] + 1), bn[ids [drawlist + 16]]);
            frags[l[drawlist + 16]].draw(canvas);
            ch = frags[ l2[drawlist + 16]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 16]) - w / 80, tn[chords [drawlist + 16]], dr1 + dr2 * (in[drawlist + 16] + 1) - w / 80, bn[chords [drawlist + 16]]);
            frags[l2[drawlist + 16]].draw(canvas);
            v[drawlist + 16] = in[drawlist + 16] + durationl[drawlist + 16];
            in[drawlist + 17] = v[drawlist + 16];
            ch = frags[l[drawlist + 17]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 17]), tn[ids [drawlist + 17]], dr1 + dr2 * (in[drawlist + 17] + 1), bn[ids [drawlist + 17]]);
            frags[l[drawlist + 17]].draw(canvas);
            ch = frags[ l2[drawlist + 17]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 17]) - w / 80, tn[chords [drawlist + 17]], dr1 + dr2 * (in[drawlist + 17] + 1) - w / 80, bn[chords [drawlist + 17]]);
            frags[l2[drawlist + 17]].draw(canvas);
            v[drawlist + 17] = in[drawlist + 17] + durationl[drawlist + 17];
            in[drawlist + 18] = v[drawlist + 17];
            ch = frags[l[drawlist + 18]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 18]), tn[ids [drawlist + 18]], dr1 + dr2 * (in[drawlist + 18] + 1), bn[ids [drawlist + 18]]);
            frags[l[drawlist + 18]].draw(canvas);
            ch = frags[ l2[drawlist + 18]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 18]) - w / 80, tn[chords [drawlist + 18]], dr1 + dr2 * (in[drawlist + 18] + 1) - w / 80, bn[chords [drawlist + 18]]);
            frags[l2[drawlist + 18]].draw(canvas);
            v[drawlist + 18] = in[drawlist + 18] + durationl[drawlist + 18];
            in[drawlist + 19] = v[drawlist + 18];
            ch = frags[l[drawlist + 19]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 19]), tn[ids [drawlist + 19]], dr1 + dr2 * (in[drawlist + 19] + 1), bn[ids [drawlist + 19]]);
            frags[l[drawlist + 19]].draw(canvas);
            ch = frags[ l2[drawlist + 19]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 19]) - w / 80, tn[chords [drawlist + 19]], dr1 + dr2 * (in[drawlist + 19] + 1) - w / 80, bn[chords [drawlist + 19]]);
            frags[l2[drawlist + 19]].draw(canvas);
            v[drawlist + 19] = in[drawlist + 19] + durationl[drawlist + 19];
            in[drawlist + 20] = v[drawlist + 19];
            ch = frags[l[drawlist + 20]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 20]), tn[ids [drawlist + 20]], dr1 + dr2 * (in[drawlist + 20] + 1), bn[ids [drawlist + 20]]);
            frags[l[drawlist + 20]].draw(canvas);
            ch = frags[ l2[drawlist + 20]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 20]) - w / 80, tn[chords [drawlist + 20]], dr1 + dr2 * (in[drawlist + 20] + 1) - w / 80, bn[chords [drawlist + 20]]);
            frags[l2[drawlist + 20]].draw(canvas);
            v[drawlist + 20] = in[drawlist + 20] + durationl[drawlist + 20];
            in[drawlist + 21] = v[drawlist + 20];
            ch = frags[l[drawlist + 21]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 21]), tn[ids [drawlist + 21]], dr1 + dr2 * (in[drawlist + 21] + 1), bn[ids [drawlist + 21]]);
            frags[l[drawlist + 21]].draw(canvas);
            ch = frags[ l2[drawlist + 21]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 21]) - w / 80, tn[chords [drawlist + 21]], dr1 + dr2 * (in[drawlist + 21] + 1) - w / 80, bn[chords [drawlist + 21]]);
            frags[l2[drawlist + 21]].draw(canvas);
            v[drawlist + 21] = in[drawlist + 21] + durationl[drawlist + 21];
            in[drawlist + 22] = v[drawlist + 21];
            ch = frags[l[drawlist + 22]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 22]), tn[ids [drawlist + 22]], dr1 + dr2 * (in[drawlist + 22] + 1), bn[ids [drawlist + 22]]);
            frags[l[drawlist + 22]].draw(canvas);
            ch = frags[ l2[drawlist + 22]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 22]) - w / 80, tn[chords [drawlist + 22]], dr1 + dr2 * (in[drawlist + 22] + 1) - w / 80, bn[chords [drawlist + 22]]);
            frags[l2[drawlist + 22]].draw(canvas);
            v[drawlist + 22] = in[drawlist + 22] + durationl[drawlist + 22];
            in[drawlist + 23] = v[drawlist + 22];
            ch = frags[l[drawlist + 23]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 23]), tn[ids [drawlist + 23]], dr1 + dr2 * (in[drawlist + 23] + 1), bn[ids [drawlist + 23]]);
            frags[l[drawlist + 23]].draw(canvas);
            ch = frags[l2[drawlist + 23]].mutate();
            ch.setBounds(dr1 + (dr2 * in[drawlist + 23]) - w / 80, tn[chords [drawlist + 23]], dr1 + dr2 * (in[drawlist + 23] + 1) - w / 80, bn[chords [drawlist + 23]]);
            frags[l2[drawlist + 23]].draw(canvas);
            v[drawlist + 23] = in[drawlist + 23] + durationl[drawlist + 23];
            in[drawlist + 24] = v[drawlist + 23];

            if(anim1>0){startMessage(canvas);}
            // The lives counter is drawn at a fixed pixel position and does not scale with the
            // view.
            canvas.drawText("Life: " + lives, 10, 40, textPaint);

            // Scrolling happens after drawing, so the next frame shows everything T pixels further
            // left. Lf reaching 0 here is what triggers operatorfirst above.
            Lf -= T;
            Rt -= T;
            dr1 -= T;
        }
        // A redraw is requested on every frame, whether loaded or not, which keeps onDraw running
        // as the animation loop.
        invalidate();

    }

    /**
     * Copies the current scroll positions, note index, selector and permutator into their loop
     * copies, restores lives to life, then runs bit2.
     */
    private void starter(Canvas canvas){
        timeLoopL = Lf;
        timeLoopR = Rt;
        timeLoopdr = dr1;
        drawlistLoop = drawlist;
        loopselector = selector;
        loopermutator = permutator;
        lives = life;
        bit2(canvas);
    }

    /**
     * Moves to the next selector value and restores lives to life before running bit2.
     */
    private void bit1(Canvas canvas){
        selector++;
        lives = life;
        bit2(canvas);
    }
}
