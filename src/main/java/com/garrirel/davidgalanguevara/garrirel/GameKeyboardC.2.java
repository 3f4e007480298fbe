package com.garrirel.davidgalanguevara.garrirel;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

// Draws the keyboard frame and its notes each frame, and holds the helpers that start a
// game loop and advance it by one step.
public class GameKeyboardC extends View {

    //integers
    int w;
    int h;

    int anim1 = 0;
    int start = 0;
    int drawlistLoop = 1;
    int timeLoopL = 0;
    int timeLoopR = 0;
    int timeLoopdr = 0;

    int[] durationl;

    /**
     * Pixels the notes move per frame; stays 0 until logT is set to 1 while loaded.
     */
    int T =  0;
    int logT = 0;
    int Lf = 0;
    int Rt = 0;
    int permutator = 0;
    int loopermutator = 0;
    int loopselector;
    /**
     * Static, so every instance of this view shares one ids array.
     */
    static int[] ids;
    int lff = 0;
    int rtf = 0;
    int btf = 0;
    int lives = 1;
    int life;

    // note grid origin and step
    int dr1;
    int dr2;

    int failId;
    int failChordId;
    boolean loaded;

//drawables
    Drawable fondo;
    Drawable pentb;
    Drawable pentbk;

    private Paint textPaint;


    static int loader;

    /**
     * Static, so every instance shares these drawables, and the bounds set on them in onDraw.
     */
    static Drawable[] frags;

   int[] tn;
   int[] bn;
   int[] topFrags2;
   int[] bottomFrags2;
   int[] in;
   int[] v;
   int[] l;
   int[] l2;

//other
   int drawlist = 1;
   int selector = 1;
   int tempo;
   boolean play = false;
   private Paint textPaint1;


@Override
protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    w = getWidth();
    h = getHeight();
    // Text size follows the view height, e.g. 40 px on a 600 px high view.
    textPaint1.setTextSize(h / 15f);
   Typeface textTypeface = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
    textPaint1.setTypeface(textTypeface);


    if(loaded == false){
        loader(canvas);
    }
    if(loaded == true){

//tempo section
        if(logT == 1){
            // Integer division: w = 1080 and tempo = 120 give T = 9 pixels per frame. A tempo
            // larger than w gives T = 0, which stops scrolling and, while playing, draws the fail
            // drawables below; a tempo of 0 throws ArithmeticException. logT is cleared so this
            // runs once per request.
            T = w/tempo;
            logT = 0;
        }

        // Lf starts at 0, so this runs on the first loaded frame, and again on any frame where Lf
        // equals 0.
        if(Lf == 0){
            operatorfirst();
        }

//background
        if(start == 1){
            fondo.setBounds(0, 0, w, h);
            pentb.setBounds(0, 0, w, btf);
            pentbk.setBounds(0,0, w, btf);
            btf = h*5/12;
            // The frame runs w / 8 past both view edges; with w = 800, lff = -100 and rtf = 900.
            // btf places the staff bottom at 5/12 of the height, e.g. 250 on a 600 px high view.
            lff = -w/8;
            rtf = w*9/8;
            btf = h*5/12;
        }

        // Draw order sets the layering: background first, then pentbk, then pentb over it, and the
        // notes after that.
        fondo.draw(canvas);

        pentbk.draw(canvas);
        pentb.draw(canvas);

//bitmap reader
       if(play == true) {
            bit2(canvas);
       }
        // With T at 0 while playing, both fail drawables are layered over the area below the
        // staff, inset 1 px from btf and from the bottom edge.
        if(T == 0 && play == true){
            Drawable f = getResources().getDrawable(failId, null);
            f.setBounds(lff + 1,btf + 1,rtf + 1,h - 1);
            f.draw(canvas);
            Drawable fc = getResources().getDrawable(failChordId, null);
            fc.setBounds(lff + 1,btf + 1,rtf + 1,h - 1);
            fc.draw(canvas);
        }

//control section
        int[] in = this.in;
        // The first two slots are reset to column 1 on every frame, so the running sums below
        // always start from the same column and horizontal movement comes from dr1.
        in[0] = 1;
        in[1] = 1;
        // The 24 blocks below need in and v to hold at least drawlist + 25 entries, and l, l2,
        // ids, durationl, topFrags2 and bottomFrags2 at least drawlist + 24. Every value in l and
        // l2 must index frags, and every value in ids must index tn and bn; otherwise an
        // ArrayIndexOutOfBoundsException is thrown partway through the draw.
        Drawable n0 = this.frags[this.l[this.drawlist]].mutate();
        // Each note sits in column in[i]: x runs from dr1 + dr2 * in[i] to one step dr2 further,
        // and its height comes from tn/bn looked up through ids[i]. mutate() returns this same
        // drawable, so these bounds are the ones used when frags[...] draws.
        n0.setBounds(dr1 + (dr2 * in[this.drawlist]), tn[ids[this.drawlist]], dr1 + dr2 * (in[this.drawlist] + 1), bn[ids[this.drawlist]]);
        this.frags[this.l[this.drawlist]].draw(canvas);
        Drawable b0 = frags[this.l2[this.drawlist]].mutate();
        // The second fragment shares the note's column but is shifted left by w / 80, e.g. 10 px
        // on an 800 px wide view, and uses its own per-slot vertical bounds.
        b0.setBounds(dr1 + (dr2 * in[this.drawlist]) - (w / 80), topFrags2[this.drawlist], dr1 + dr2 * (in[this.drawlist] + 1) - (w / 80), bottomFrags2[this.drawlist]);
        this.frags[this.l2[this.drawlist]].draw(canvas);
        // A note ends at its start column plus its duration, and the next note starts there, so
        // columns are a running sum. Example: in[1] = 1, durationl[1] = 2 and durationl[2] = 1
        // give in[2] = 3 and in[3] = 4; with dr1 = 50 and dr2 = 40 the note at in[2] spans x 170
        // to 210.
        v[this.drawlist] = in[this.drawlist] + durationl[this.drawlist];
        in[this.drawlist + 1] = v[this.drawlist];

        Drawable n1 = frags[l[drawlist+1]].mutate();
        n1.setBounds(dr1 + (dr2 * in[drawlist + 1]), tn[ids[drawlist + 1]], dr1 + dr2 * (in[drawlist + 1] + 1), bn[ids[drawlist + 1]]);
        frags[l[drawlist + 1]].draw(canvas);
        Drawable b1 = frags[l2[drawlist + 1]].mutate();
        b1.setBounds(dr1 + (dr2 * in[drawlist + 1]) - (w / 80), topFrags2[drawlist + 1], dr1 + dr2 * (in[drawlist + 1] + 1) - (w / 80), bottomFrags2[drawlist + 1]);
        frags[l2[drawlist + 1]].draw(canvas);
        v[drawlist + 1] = in[drawlist + 1] + durationl[drawlist + 1];
        in[drawlist+2] = v[drawlist + 1];

        Drawable n2 = frags[l[drawlist + 2]].mutate();
        n2.setBounds(dr1 + (dr2 * in[drawlist + 2]), tn[ids[drawlist + 2]], dr1 + dr2 * (in[drawlist + 2] + 1), bn[ids[drawlist + 2]]);
        frags[l[drawlist + 2]].draw(canvas);
        Drawable b2 = frags[l2[drawlist + 2]].mutate();
        b2.setBounds(dr1 + (dr2 * in[drawlist + 2]) - (w / 80), topFrags2[drawlist + 2], dr1 + dr2 * (in[drawlist + 2] + 1) - (w / 80), bottomFrags2[drawlist + 2]);
        frags[l2[drawlist + 2]].draw(canvas);
        v[drawlist + 2] = in[drawlist + 2] + durationl[drawlist + 2];
        in[drawlist + 3] = v[drawlist + 2];

        Drawable n3 = frags[l[drawlist + 3]].mutate();
        n3.setBounds(dr1 + (dr2 * in[drawlist + 3]), tn[ids[drawlist + 3]], dr1 + dr2 * (in[drawlist + 3] + 1), bn[ids[drawlist + 3]]);
        frags[l[drawlist + 3]].draw(canvas);
        Drawable b3 = frags[l2[drawlist + 3]].mutate();
        b3.setBounds(dr1 + (dr2 * in[drawlist + 3]) - (w / 80), topFrags2[drawlist + 3], dr1 + dr2 * (in[drawlist + 3] + 1) - (w / 80), bottomFrags2[drawlist + 3]);
        frags[l2[drawlist + 3]].draw(canvas);
        v[drawlist + 3] = in[drawlist + 3] + durationl[drawlist + 3];
        in[drawlist + 4] = v[drawlist + 3];

        Drawable n4 = frags[l[drawlist + 4]].mutate();
        n4.setBounds(dr1 + (dr2 * in[drawlist + 4]), tn[ids[drawlist + 4]], dr1 + dr2 * (in[drawlist + 4] + 1), bn[ids[drawlist + 4]]);
        frags[l[drawlist + 4]].draw(canvas);
        Drawable b4 = frags[l2[drawlist + 4]].mutate();
        b4.setBounds(dr1 + (dr2 * in[drawlist + 4]) - (w / 80), topFrags2[drawlist + 4], dr1 + dr2 * (in[drawlist + 4] + 1) - (w / 80), bottomFrags2[drawlist + 4]);
        frags[l2[drawlist + 4]].draw(canvas);
        v[drawlist + 4] = in[drawlist + 4] + durationl[drawlist + 4];
        in[drawlist + 5] = v[drawlist + 4];

        Drawable n5 = frags[l[drawlist + 5]].mutate();
        n5.setBounds(dr1 + (dr2 * in[drawlist + 5]), tn[ids[drawlist + 5]], dr1 + dr2 * (in[drawlist + 5] + 1), bn[ids[drawlist + 5]]);
        frags[l[drawlist + 5]].draw(canvas);
        Drawable b5 = frags[l2[drawlist + 5]].mutate();
        b5.setBounds(dr1 + (dr2 * in[drawlist + 5]) - (w / 80), topFrags2[drawlist + 5], dr1 + dr2 * (in[drawlist + 5] + 1) - (w / 80), bottomFrags2[drawlist + 5]);
        frags[l2[drawlist + 5]].draw(canvas);
        v[drawlist + 5] = in[drawlist + 5] + durationl[drawlist + 5];
        in[drawlist + 6] = v[drawlist + 5];

        Drawable n6 = frags[l[drawlist + 6]].mutate();
        n6.setBounds(dr1 + (dr2 * in[drawlist + 6]), tn[ids[drawlist + 6]], dr1 + dr2 * (in[drawlist + 6] + 1), bn[ids[drawlist + 6]]);
        frags[l[drawlist + 6]].draw(canvas);
        Drawable b6 = frags[l2[drawlist + 6]].mutate();
        b6.setBounds(dr1 + (dr2 * in[drawlist + 6]) - (w / 80), topFrags2[drawlist + 6], dr1 + dr2 * (in[drawlist + 6] + 1) - (w / 80), bottomFrags2[drawlist + 6]);
        frags[l2[drawlist + 6]].draw(canvas);
        v[drawlist + 6] = in[drawlist + 6] + durationl[drawlist + 6];
        in[drawlist + 7] = v[drawlist + 6];

        Drawable n7 = frags[l[drawlist + 7]].mutate();
        n7.setBounds(dr1 + (dr2 * in[drawlist + 7]), tn[ids[drawlist + 7]], dr1 + dr2 * (in[drawlist + 7] + 1), bn[ids[drawlist + 7]]);
        frags[l[drawlist + 7]].draw(canvas);
        Drawable b7 = frags[l2[drawlist + 7]].mutate();
        b7.setBounds(dr1 + (dr2 * in[drawlist + 7]) - (w / 80), topFrags2[drawlist + 7], dr1 + dr2 * (in[drawlist + 7] + 1) - (w / 80), bottomFrags2[drawlist + 7]);
        frags[l2[drawlist + 7]].draw(canvas);
        v[drawlist + 7] = in[drawlist + 7] + durationl[drawlist + 7];
        in[drawlist + 8] = v[drawlist + 7];

        Drawable n8 = frags[l[drawlist + 8]].mutate();
        n8.setBounds(dr1 + (dr2 * in[drawlist + 8]), tn[ids[drawlist + 8]], dr1 + dr2 * (in[drawlist + 8] + 1), bn[ids[drawlist + 8]]);
        frags[l[drawlist + 8]].draw(canvas);
        Drawable b8 = frags[l2[drawlist + 8]].mutate();
        b8.setBounds(dr1 + (dr2 * in[drawlist + 8]) - (w / 80), topFrags2[drawlist + 8], dr1 + dr2 * (in[drawlist + 8] + 1) - (w / 80), bottomFrags2[drawlist + 8]);
        frags[l2[drawlist + 8]].draw(canvas);
        v[drawlist + 8] = in[drawlist + 8] + durationl[drawlist + 8];
        in[drawlist + 9] = v[drawlist + 8];

        Drawable n9 = frags[l[drawlist + 9]].mutate();
        n9.setBounds(dr1 + (dr2 * in[drawlist + 9]), tn[ids[drawlist + 9]], dr1 + dr2 * (in[drawlist + 9] + 1), bn[ids[drawlist + 9]]);
        frags[l[drawlist + 9]].draw(canvas);
        Drawable b9 = frags[l2[drawlist + 9]].mutate();
        b9.setBounds(dr1 + (dr2 * in[drawlist + 9]) - (w / 80), topFrags2[drawlist + 9], dr1 + dr2 * (in[drawlist + 9] + 1) - (w / 80), bottomFrags2[drawlist + 9]);
        frags[l2[drawlist + 9]].draw(canvas);
        v[drawlist + 9] = in[drawlist + 9] + durationl[drawlist + 9];
        in[drawlist + 10] = v[drawlist + 9];

        Drawable n10 = frags[l[drawlist + 10]].mutate();
        n10.setBounds(dr1 + (dr2 * in[drawlist + 10]), tn[ids[drawlist + 10]], dr1 + dr2 * (in[drawlist + 10] + 1), bn[ids[drawlist + 10]]);
        frags[l[drawlist + 10]].draw(canvas);
        Drawable b10 = frags[l2[drawlist + 10]].mutate();
        b10.setBounds(dr1 + (dr2 * in[drawlist + 10]) - (w / 80), topFrags2[drawlist + 10], dr1 + dr2 * (in[drawlist + 10] + 1) - (w / 80), bottomFrags2[drawlist + 10]);
        frags[l2[drawlist + 10]].draw(canvas);
        v[drawlist + 10] = in[drawlist + 10] + durationl[drawlist + 10];
        in[drawlist + 11] = v[drawlist + 10];

        Drawable n11 = frags[l[drawlist + 11]].mutate();
        n11.setBounds(dr1 + (dr2 * in[drawlist + 11]), tn[ids[drawlist + 11]], dr1 + dr2 * (in[drawlist + 11] + 1), bn[ids[drawlist + 11]]);
        frags[l[drawlist + 11]].draw(canvas);
        Drawable b11 = frags[l2[drawlist + 11]].mutate();
        b11.setBounds(dr1 + (dr2 * in[drawlist + 11]) - (w / 80), topFrags2[drawlist + 11], dr1 + dr2 * (in[drawlist + 11] + 1) - (w / 80), bottomFrags2[drawlist + 11]);
        frags[l2[drawlist + 11]].draw(canvas);
        v[drawlist + 11] = in[drawlist + 11] + durationl[drawlist + 11];
        in[drawlist + 12] = v[drawlist + 11];

        Drawable n12 = frags[l[drawlist + 12]].mutate();
        n12.setBounds(dr1 + (dr2 * in[drawlist + 12]), tn[ids[drawlist + 12]], dr1 + dr2 * (in[drawlist + 12] + 1), bn[ids[drawlist + 12]]);
        frags[l[drawlist + 12]].draw(canvas);
        Drawable b12 = frags[l2[drawlist + 12]].mutate();
        b12.setBounds(dr1 + (dr2 * in[drawlist + 12]) - (w / 80), topFrags2[drawlist + 12], dr1 + dr2 * (in[drawlist + 12] + 1) - (w / 80), bottomFrags2[drawlist + 12]);
        frags[l2[drawlist + 12]].draw(canvas);
        v[drawlist + 12] = in[drawlist + 12] + durationl[drawlist + 12];
        in[drawlist + 13] = v[drawlist + 12];

        Drawable n13 = frags[l[drawlist + 13]].mutate();
        n13.setBounds(dr1 + (dr2 * in[drawlist + 13]), tn[ids[drawlist + 13]], dr1 + dr2 * (in[drawlist + 13] + 1), bn[ids[drawlist + 13]]);
        frags[l[drawlist + 13]].draw(canvas);
        Drawable b13 = frags[l2[drawlist + 13]].mutate();
        b13.setBounds(dr1 + (dr2 * in[drawlist + 13]) - (w / 80), topFrags2[drawlist + 13], dr1 + dr2 * (in[drawlist + 13] + 1) - (w / 80), bottomFrags2[drawlist + 13]);
        frags[l2[drawlist + 13]].draw(canvas);
        v[drawlist + 13] = in[drawlist + 13] + durationl[drawlist + 13];
        in[drawlist + 14] = v[drawlist + 13];

        Drawable n14 = frags[l[drawlist + 14]].mutate();
        n14.setBounds(dr1 + (dr2 * in[drawlist + 14]), tn[ids[drawlist + 14]], dr1 + dr2 * (in[drawlist + 14] + 1), bn[ids[drawlist + 14]]);
        frags[l[drawlist + 14]].draw(canvas);
        Drawable b14 = frags[l2[drawlist + 14]].mutate();
        b14.setBounds(dr1 + (dr2 * in[drawlist + 14]) - (w / 80), topFrags2[drawlist + 14], dr1 + dr2 * (in[drawlist + 14] + 1) - (w / 80), bottomFrags2[drawlist + 14]);
        frags[l2[drawlist + 14]].draw(canvas);
        v[drawlist + 14] = in[drawlist + 14] + durationl[drawlist + 14];
        in[drawlist + 15] = v[drawlist + 14];

        Drawable n15 = frags[l[drawlist + 15]].mutate();
        n15.setBounds(dr1 + (dr2 * in[drawlist + 15]), tn[ids[drawlist + 15]], dr1 + dr2 * (in[drawlist + 15] + 1), bn[ids[drawlist + 15]]);
        frags[l[drawlist + 15]].draw(canvas);
        Drawable b15 = frags[l2[drawlist + 15]].mutate();
        b15.setBounds(dr1 + (dr2 * in[drawlist + 15]) - (w / 80), topFrags2[drawlist + 15], dr1 + dr2 * (in[drawlist + 15] + 1) - (w / 80), bottomFrags2[drawlist + 15]);
        frags[l2[drawlist + 15]].draw(canvas);
        v[drawlist + 15] = in[drawlist + 15] + durationl[drawlist + 15];
        in[drawlist + 16] = v[drawlist + 15];

        Drawable n16 = frags[l[drawlist + 16]].mutate();
        n16.setBounds(dr1 + (dr2 * in[drawlist + 16]), tn[ids[drawlist + 16]], dr1 + dr2 * (in[drawlist + 16] + 1), bn[ids[drawlist + 16]]);
        frags[l[drawlist + 16]].draw(canvas);
        Drawable b16 = frags[l2[drawlist + 16]].mutate();
        b16.setBounds(dr1 + (dr2 * in[drawlist + 16]) - (w / 80), topFrags2[drawlist + 16], dr1 + dr2 * (in[drawlist + 16] + 1) - (w / 80), bottomFrags2[drawlist + 16]);
        frags[l2[drawlist + 16]].draw(canvas);
        v[drawlist + 16] = in[drawlist + 16] + durationl[drawlist + 16];
        in[drawlist + 17] = v[drawlist + 16];

        Drawable n17 = frags[l[drawlist + 17]].mutate();
        n17.setBounds(dr1 + (dr2 * in[drawlist + 17]), tn[ids[drawlist + 17]], dr1 + dr2 * (in[drawlist + 17] + 1), bn[ids[drawlist + 17]]);
        frags[l[drawlist + 17]].draw(canvas);
        Drawable b17 = frags[l2[drawlist + 17]].mutate();
        b17.setBounds(dr1 + (dr2 * in[drawlist + 17]) - (w / 80), topFrags2[drawlist + 17], dr1 + dr2 * (in[drawlist + 17] + 1) - (w / 80), bottomFrags2[drawlist + 17]);
        frags[l2[drawlist + 17]].draw(canvas);
        v[drawlist + 17] = in[drawlist + 17] + durationl[drawlist + 17];
        in[drawlist + 18] = v[drawlist + 17];

        Drawable n18 = frags[l[drawlist + 18]].mutate();
        n18.setBounds(dr1 + (dr2 * in[drawlist + 18]), tn[ids[drawlist + 18]], dr1 + dr2 * (in[drawlist + 18] + 1), bn[ids[drawlist + 18]]);
        frags[l[drawlist + 18]].draw(canvas);
        Drawable b18 = frags[l2[drawlist + 18]].mutate();
        b18.setBounds(dr1 + (dr2 * in[drawlist + 18]) - (w / 80), topFrags2[drawlist + 18], dr1 + dr2 * (in[drawlist + 18] + 1) - (w / 80), bottomFrags2[drawlist + 18]);
        frags[l2[drawlist + 18]].draw(canvas);
        v[drawlist + 18] = in[drawlist + 18] + durationl[drawlist + 18];
        in[drawlist + 19] = v[drawlist + 18];

        Drawable n19 = frags[l[drawlist + 19]].mutate();
        n19.setBounds(dr1 + (dr2 * in[drawlist + 19]), tn[ids[drawlist + 19]], dr1 + dr2 * (in[drawlist + 19] + 1), bn[ids[drawlist + 19]]);
        frags[l[drawlist + 19]].draw(canvas);
        Drawable b19 = frags[l2[drawlist + 19]].mutate();
        b19.setBounds(dr1 + (dr2 * in[drawlist + 19]) - (w / 80), topFrags2[drawlist + 19], dr1 + dr2 * (in[drawlist + 19] + 1) - (w / 80), bottomFrags2[drawlist + 19]);
        frags[l2[drawlist + 19]].draw(canvas);
        v[drawlist + 19] = in[drawlist + 19] + durationl[drawlist + 19];
        in[drawlist + 20] = v[drawlist + 19];

        Drawable n20 = frags[l[drawlist + 20]].mutate();
        n20.setBounds(dr1 + (dr2 * in[drawlist + 20]), tn[ids[drawlist + 20]], dr1 + dr2 * (in[drawlist + 20] + 1), bn[ids[drawlist + 20]]);
        frags[l[drawlist + 20]].draw(canvas);
        Drawable b20 = frags[l2[drawlist + 20]].mutate();
        b20.setBounds(dr1 + (dr2 * in[drawlist + 20]) - (w / 80), topFrags2[drawlist + 20], dr1 + dr2 * (in[drawlist + 20] + 1) - (w / 80), bottomFrags2[drawlist + 20]);
        frags[l2[drawlist + 20]].draw(canvas);
        v[drawlist + 20] = in[drawlist + 20] + durationl[drawlist + 20];
        in[drawlist + 21] = v[drawlist + 20];

        Drawable n21 = frags[l[drawlist + 21]].mutate();
        n21.setBounds(dr1 + (dr2 * in[drawlist + 21]), tn[ids[drawlist + 21]], dr1 + dr2 * (in[drawlist + 21] + 1), bn[ids[drawlist + 21]]);
        frags[l[drawlist + 21]].draw(canvas);
        Drawable b21 = frags[l2[drawlist + 21]].mutate();
        b21.setBounds(dr1 + (dr2 * in[drawlist + 21]) - (w / 80), topFrags2[drawlist + 21], dr1 + dr2 * (in[drawlist + 21] + 1) - (w / 80), bottomFrags2[drawlist + 21]);
        frags[l2[drawlist + 21]].draw(canvas);
        v[drawlist + 21] = in[drawlist + 21] + durationl[drawlist + 21];
        in[drawlist + 22] = v[drawlist + 21];

        Drawable n22 = frags[l[drawlist + 22]].mutate();
        n22.setBounds(dr1 + (dr2 * in[drawlist + 22]), tn[ids[drawlist + 22]], dr1 + dr2 * (in[drawlist + 22] + 1), bn[ids[drawlist + 22]]);
        frags[l[drawlist + 22]].draw(canvas);
        Drawable b22 = frags[l2[drawlist + 22]].mutate();
        b22.setBounds(dr1 + (dr2 * in[drawlist + 22]) - (w / 80), topFrags2[drawlist + 22], dr1 + dr2 * (in[drawlist + 22] + 1) - (w / 80), bottomFrags2[drawlist + 22]);
        frags[l2[drawlist + 22]].draw(canvas);
        v[drawlist + 22] = in[drawlist + 22] + durationl[drawlist + 22];
        in[drawlist + 23] = v[drawlist + 22];

        Drawable n23 = frags[l[drawlist + 23]].mutate();
        n23.setBounds(dr1 + (dr2 * in[drawlist + 23]), tn[ids[drawlist + 23]], dr1 + dr2 * (in[drawlist + 23] + 1), bn[ids[drawlist + 23]]);
        frags[l[drawlist + 23]].draw(canvas);
        Drawable b23 = frags[l2[drawlist + 23]].mutate();
        b23.setBounds(dr1 + (dr2 * in[drawlist + 23]) - (w / 80), topFrags2[drawlist + 23], dr1 + dr2 * (in[drawlist + 23] + 1) - (w / 80), bottomFrags2[drawlist + 23]);
        frags[l2[drawlist + 23]].draw(canvas);
        v[drawlist + 23] = in[drawlist + 23] + durationl[drawlist + 23];
        in[drawlist + 24] = v[drawlist + 23];

       if(anim1 > 0) {
            startMessage(canvas);
            }

        canvas.drawText("Life: " + lives, 10f, 40f, textPaint);

        // Each frame moves the left and right markers and the grid origin by T pixels, scrolling
        // all notes left; because invalidate() redraws continuously, the on-screen speed depends
        // on the frame rate.
        Lf = Lf - T;
        Rt = Rt - T;
        dr1 -= T;

    }

    // Called on every path, including while loader runs, so onDraw keeps being requested every
    // frame.
    invalidate();
}

    /**
     * Copies the current scroll positions (Lf, Rt, dr1), list position, selector and permutator
     * into the loop fields, restores lives to life, then runs one bit2 step.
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
     * Moves to the next selector value without touching the saved loop fields, restores lives to
     * life, then runs one bit2 step.
     */
    private void bit1(Canvas canvas){
        selector++;
        lives = life;
        bit2(canvas);
    }

}
