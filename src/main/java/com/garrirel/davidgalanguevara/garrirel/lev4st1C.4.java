package com.garrirel.davidgalanguevara.garrirel;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Custom view that redraws itself every frame and scrolls a row of fragment drawables left by T
 * pixels per frame.
 */
public class lev4st1C extends View {

    boolean loaded;
    int w, h, loader, tempo, dr1, dr2;
    int[] l, bn, tn, in, v, ids, durationl;
    int failId;

    Drawable[] frags;
    Drawable fondo, pentb, pentbk;

    private Paint textPaint;
    private Paint textPaint1;

    boolean play = false;
    int anim1 = 0;
    int start = 0;
    int drawlist = 1;
    int T = 0;
    int logT = 0;
    int Lf = 0;
    int Rt = 0;
    int lff = 0;
    int rtf = 0;
    int btf = 0;
    int lives = 5;

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        w = getWidth();
        h = getHeight();

        textPaint1.setTextSize(h/15.0F);

        Typeface boldTypeface = Typeface.create(Typeface.SERIF,Typeface.NORMAL);

        textPaint1.setTypeface(boldTypeface);


        // The second check below is separate so that, if loaded is true after loader(canvas),
        // drawing starts in the same frame.
        if (!loaded) {

            loader(canvas);
        }

        if (loaded) {

            // T is recomputed only when logT is 1 and is then cleared, so a later width change
            // does not update T until logT is set again.
            if (logT==1){

                // Integer division: for example w=1080 and tempo=240 give T=4 pixels per frame. A
                // tempo larger than w gives 0, and a tempo of 0 throws ArithmeticException.
                T = w/tempo;

                logT = 0;


            }

            // Lf drops by T at the end of every frame, so this holds only while Lf is still 0, for
            // example while T is 0.
            if (Lf==0){

                operatorfirst();

            }

            if (start==1){

                fondo.setBounds(0, 0, w, h);
                // These bounds use btf from before this block, since btf is assigned only after
                // them.
                pentb.setBounds(0,0,w,btf);
                pentbk.setBounds(0, 0, w,btf);
                btf=5*h/12;
                // Both edges reach w/8 past the screen; for example w=800 gives lff=-100 and
                // rtf=900.
                lff = -w/8;
                rtf = 9*w/8;
                btf=5*h/12;
            }


            fondo.draw(canvas);
            pentbk.draw(canvas);
            pentb.draw(canvas);

            // bit2 runs before the fragments, so the fragments are drawn over it.
            if (play) bit2(canvas);


            if (T == 0  && play) {

                Drawable d = getResources().getDrawable(failId, null);
                // The inset of 1 pixel keeps this image inside the band from btf down to h-1.
                d.setBounds(lff + 1, btf + 1, rtf + 1, h - 1);
                d.draw(canvas);
            }


            in[0] = 1;
            // Slot 1 is reset every frame, so with drawlist=1 the chain always starts at slot 1.
            in[1] = 1;

            // Each fragment is placed where the previous one ends
            Drawable d3 = frags[l[drawlist]].mutate();
            // Left edge is dr1 plus dr2 pixels per slot. For example dr1=100, dr2=50 and in=3 give
            // 250 to 300. Each image is one slot wide whatever its duration.
            int d4 = dr1 + dr2 * in[drawlist];
            d3.setBounds(d4, tn[ids[drawlist]], dr1 + dr2 * (in[drawlist] + 1), bn[ids[drawlist]]);
            // Drawable.mutate() returns the drawable itself, so drawing frags[...] draws the
            // bounds just set on d3.
            frags[l[drawlist]].draw(canvas);
            // The next fragment starts durationl slots after this one; for example in=3 and
            // durationl=2 put the next one at slot 5.
            v[drawlist] = in[drawlist] + durationl[drawlist];
            in[drawlist + 1] = v[drawlist];

            // The same step repeats for 22 fragments in all. in needs index drawlist+22, and l,
            // ids, v and durationl need index drawlist+21. Values in ids must index tn and bn, and
            // values in l must index frags.
            Drawable d5 = frags[l[drawlist + 1]].mutate();
            d4 = dr1 + dr2 * in[drawlist + 1];
            d5.setBounds(d4, tn[ids[drawlist + 1]], dr1 + dr2 * (in[drawlist + 1] + 1), bn[ids[drawlist + 1]]);
            frags[l[drawlist + 1]].draw(canvas);
            v[drawlist + 1] = in[drawlist + 1] + durationl[drawlist + 1];
            in[drawlist + 2] = v[drawlist + 1];

            Drawable d6 = frags[l[drawlist + 2]].mutate();
            d4 = dr1 + dr2 * in[drawlist + 2];
            d6.setBounds(d4, tn[ids[drawlist + 2]], dr1 + dr2 * (in[drawlist + 2] + 1), bn[ids[drawlist + 2]]);
            frags[l[drawlist + 2]].draw(canvas);
            v[drawlist + 2] = in[drawlist + 2] + durationl[drawlist + 2];
            in[drawlist + 3] = v[drawlist + 2];

            Drawable d7 = frags[l[drawlist + 3]].mutate();
            d4 = dr1 + dr2 * in[drawlist + 3];
            d7.setBounds(d4, tn[ids[drawlist + 3]], dr1 + dr2 * (in[drawlist + 3] + 1), bn[ids[drawlist + 3]]);
            frags[l[drawlist + 3]].draw(canvas);
            v[drawlist + 3] = in[drawlist + 3] + durationl[drawlist + 3];
            in[drawlist + 4] = v[drawlist + 3];

            Drawable d8 = frags[l[drawlist + 4]].mutate();
            d4 = dr1 + dr2 * in[drawlist + 4];
            d8.setBounds(d4, tn[ids[drawlist + 4]], dr1 + dr2 * (in[drawlist + 4] + 1), bn[ids[drawlist + 4]]);
            frags[l[drawlist + 4]].draw(canvas);
            v[drawlist + 4] = in[drawlist + 4] + durationl[drawlist + 4];
            in[drawlist + 5] = v[drawlist + 4];

            Drawable d9 = frags[l[drawlist + 5]].mutate();
            d4 = dr1 + dr2 * in[drawlist + 5];
            d9.setBounds(d4, tn[ids[drawlist + 5]], dr1 + dr2 * (in[drawlist + 5] + 1), bn[ids[drawlist + 5]]);
            frags[l[drawlist + 5]].draw(canvas);
            v[drawlist + 5] = in[drawlist + 5] + durationl[drawlist + 5];
            in[drawlist + 6] = v[drawlist + 5];

            Drawable d10 = frags[l[drawlist + 6]].mutate();
            d4 = dr1 + dr2 * in[drawlist + 6];
            d10.setBounds(d4, tn[ids[drawlist + 6]], dr1 + dr2 * (in[drawlist + 6] + 1), bn[ids[drawlist + 6]]);
            frags[l[drawlist + 6]].draw(canvas);
            v[drawlist + 6] = in[drawlist + 6] + durationl[drawlist + 6];
            in[drawlist + 7] = v[drawlist + 6];

            Drawable d11 = frags[l[drawlist + 7]].mutate();
            d4 = dr1 + dr2 * in[drawlist + 7];
            d11.setBounds(d4, tn[ids[drawlist + 7]], dr1 + dr2 * (in[drawlist + 7] + 1), bn[ids[drawlist + 7]]);
            frags[l[drawlist + 7]].draw(canvas);
            v[drawlist + 7] = in[drawlist + 7] + durationl[drawlist + 7];
            in[drawlist + 8] = v[drawlist + 7];

            Drawable d12 = frags[l[drawlist + 8]].mutate();
            d4 = dr1 + dr2 * in[drawlist + 8];
            d12.setBounds(d4, tn[ids[drawlist + 8]], dr1 + dr2 * (in[drawlist + 8] + 1), bn[ids[drawlist + 8]]);
            frags[l[drawlist + 8]].draw(canvas);
            v[drawlist + 8] = in[drawlist + 8] + durationl[drawlist + 8];
            in[drawlist + 9] = v[drawlist + 8];

            Drawable d13 = frags[l[drawlist + 9]].mutate();
            d4 = dr1 + dr2 * in[drawlist + 9];
            d13.setBounds(d4, tn[ids[drawlist + 9]], dr1 + dr2 * (in[drawlist + 9] + 1), bn[ids[drawlist + 9]]);
            frags[l[drawlist + 9]].draw(canvas);
            v[drawlist + 9] = in[drawlist + 9] + durationl[drawlist + 9];
            in[drawlist + 10] = v[drawlist + 9];

            Drawable d14 = frags[l[drawlist + 10]].mutate();
            d4 = dr1 + dr2 * in[drawlist + 10];
            d14.setBounds(d4, tn[ids[drawlist + 10]], dr1 + dr2 * (in[drawlist + 10] + 1), bn[ids[drawlist + 10]]);
            frags[l[drawlist + 10]].draw(canvas);
            v[drawlist + 10] = in[drawlist + 10] + durationl[drawlist + 10];
            in[drawlist + 11] = v[drawlist + 10];

            Drawable d15 = frags[l[drawlist + 11]].mutate();
            d4 = dr1 + dr2 * in[drawlist + 11];
            d15.setBounds(d4, tn[ids[drawlist + 11]], dr1 + dr2 * (in[drawlist + 11] + 1), bn[ids[drawlist + 11]]);
            frags[l[drawlist + 11]].draw(canvas);
            v[drawlist + 11] = in[drawlist + 11] + durationl[drawlist + 11];
            in[drawlist + 12] = v[drawlist + 11];

            Drawable d16 = frags[l[drawlist + 12]].mutate();
            d4 = dr1 + dr2 * in[drawlist + 12];
            d16.setBounds(d4, tn[ids[drawlist + 12]], dr1 + dr2 * (in[drawlist + 12] + 1), bn[ids[drawlist + 12]]);
            frags[l[drawlist + 12]].draw(canvas);
            v[drawlist + 12] = in[drawlist + 12] + durationl[drawlist + 12];
            in[drawlist + 13] = v[drawlist + 12];

            Drawable d17 = frags[l[drawlist + 13]].mutate();
            d4 = dr1 + dr2 * in[drawlist + 13];
            d17.setBounds(d4, tn[ids[drawlist + 13]], dr1 + dr2 * (in[drawlist + 13] + 1), bn[ids[drawlist + 13]]);
            frags[l[drawlist + 13]].draw(canvas);
            v[drawlist + 13] = in[drawlist + 13] + durationl[drawlist + 13];
            in[drawlist + 14] = v[drawlist + 13];

            Drawable d18 = frags[l[drawlist + 14]].mutate();
            d4 = dr1 + dr2 * in[drawlist + 14];
            d18.setBounds(d4, tn[ids[drawlist + 14]], dr1 + dr2 * (in[drawlist + 14] + 1), bn[ids[drawlist + 14]]);
            frags[l[drawlist + 14]].draw(canvas);
            v[drawlist + 14] = in[drawlist + 14] + durationl[drawlist + 14];
            in[drawlist + 15] = v[drawlist + 14];

            Drawable d19 = frags[l[drawlist + 15]].mutate();
            d4 = dr1 + dr2 * in[drawlist + 15];
            d19.setBounds(d4, tn[ids[drawlist + 15]], dr1 + dr2 * (in[drawlist + 15] + 1), bn[ids[drawlist + 15]]);
            frags[l[drawlist + 15]].draw(canvas);
            v[drawlist + 15] = in[drawlist + 15] + durationl[drawlist + 15];
            in[drawlist + 16] = v[drawlist + 15];

            Drawable d20 = frags[l[drawlist + 16]].mutate();
            d4 = dr1 + dr2 * in[drawlist + 16];
            d20.setBounds(d4, tn[ids[drawlist + 16]], dr1 + dr2 * (in[drawlist + 16] + 1), bn[ids[drawlist + 16]]);
            frags[l[drawlist + 16]].draw(canvas);
            v[drawlist + 16] = in[drawlist + 16] + durationl[drawlist + 16];
            in[drawlist + 17] = v[drawlist + 16];

            Drawable d21 = frags[l[drawlist + 17]].mutate();
            d4 = dr1 + dr2 * in[drawlist + 17];
            d21.setBounds(d4, tn[ids[drawlist + 17]], dr1 + dr2 * (in[drawlist + 17] + 1), bn[ids[drawlist + 17]]);
            frags[l[drawlist + 17]].draw(canvas);
            v[drawlist + 17] = in[drawlist + 17] + durationl[drawlist + 17];
            in[drawlist + 18] = v[drawlist + 17];

            Drawable d22 = frags[l[drawlist + 18]].mutate();
            d4 = dr1 + dr2 * in[drawlist + 18];
            d22.setBounds(d4, tn[ids[drawlist + 18]], dr1 + dr2 * (in[drawlist + 18] + 1), bn[ids[drawlist + 18]]);
            frags[l[drawlist + 18]].draw(canvas);
            v[drawlist + 18] = in[drawlist + 18] + durationl[drawlist + 18];
            in[drawlist + 19] = v[drawlist + 18];

            Drawable d23 = frags[l[drawlist + 19]].mutate();
            d4 = dr1 + dr2 * in[drawlist + 19];
            d23.setBounds(d4, tn[ids[drawlist + 19]], dr1 + dr2 * (in[drawlist + 19] + 1), bn[ids[drawlist + 19]]);
            frags[l[drawlist + 19]].draw(canvas);
            v[drawlist + 19] = in[drawlist + 19] + durationl[drawlist + 19];
            in[drawlist + 20] = v[drawlist + 19];

            Drawable d24 = frags[l[drawlist + 20]].mutate();
            d4 = dr1 + dr2 * in[drawlist + 20];
            d24.setBounds(d4, tn[ids[drawlist + 20]], dr1 + dr2 * (in[drawlist + 20] + 1), bn[ids[drawlist + 20]]);
            frags[l[drawlist + 20]].draw(canvas);
            v[drawlist + 20] = in[drawlist + 20] + durationl[drawlist + 20];
            in[drawlist + 21] = v[drawlist + 20];

            Drawable d25 = frags[l[drawlist + 21]].mutate();
            d4 = dr1 + dr2 * in[drawlist + 21];
            d25.setBounds(d4, tn[ids[drawlist + 21]], dr1 + dr2 * (in[drawlist + 21] + 1), bn[ids[drawlist + 21]]);
            frags[l[drawlist + 21]].draw(canvas);
            v[drawlist + 21] = in[drawlist + 21] + durationl[drawlist + 21];
            in[drawlist + 22] = v[drawlist + 21];

            // The start message is drawn after the fragments, so it appears on top of them.
            if (anim1 > 0) {
                startMessage(canvas);
            }

            // Fixed pixel position; the baseline is at y=40.
            canvas.drawText("Life: " + lives, 10, 40, textPaint);

            // Lf, Rt and the fragment origin dr1 all move left by the same T, so they stay aligned
            // with each other.
            Lf = Lf-T;
            Rt=Rt-T;
            dr1 = dr1-T;

            // The portrait-only overlay is drawn last, over everything else.
            if (h>w){

                vertView(canvas);

            }

        }

        // Schedules the next frame on every pass, even before loading has finished, which keeps
        // the animation running.
        invalidate();


    }

}
