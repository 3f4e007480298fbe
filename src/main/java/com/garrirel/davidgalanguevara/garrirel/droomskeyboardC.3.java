package com.garrirel.davidgalanguevara.garrirel;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.view.View;

/**
 * Keyboard view that maps touch points to key zones by fractions of its own width and height,
 * draws a full-view highlight for each touched key, and scores the touched notes against a
 * scripted sequence.
 */
public class droomskeyboardC extends View {
    /**
     * Indexed by selector, one entry per step of the sequence, so each array needs more entries
     * than selector ever reaches.
     */
    static int[] chords;
    static int[] ids;
    /**
     * Indexed by the note codes found in ids, chords and generator, so every code in use must be a
     * valid index here.
     */
    static int[] sounds;
    /**
     * Static, so every instance of this view shares one pool.
     */
    public static SoundPool sp1;
    /**
     * dr1 is the offset and dr2 the step from which bit2 derives x1 and x2.
     */
    int dr1;
    int dr2;
    int failChordId;
    int failId;
    /**
     * h and w are the view size in pixels. Every touch zone is computed from them with integer
     * division.
     */
    int h;
    float nx;
    int score;
    int w;
    /**
     * The lower-case *l fields receive this frame's uppercase flags at the end of bit2. Some also
     * hold note codes inside the pointer loop, and the copy after the loop overwrites those codes.
     */
    int c2l = 0;
    int cm2l = 0;
    int d2l = 0;
    int dm2l = 0;
    int e2l = 0;
    int f2l = 0;
    int fm2l = 0;
    int g2l = 0;
    int gm2l = 0;
    int a2l = 0;
    int am2l = 0;
    int b2l = 0;
    int c3l = 0;
    int cm3l = 0;
    int d3l = 0;
    int dm3l = 0;
    int e3l = 0;
    int f3l = 0;
    int fm3l = 0;
    int g3l = 0;
    int gm3l = 0;
    int a3l = 0;
    int b3l = 0;
    int c4l = 0;
    int d4l = 0;
    int e4l = 0;
    int f4l = 0;
    int g4l = 0;
    int a4l = 0;
    int b4l = 0;
    int c5l = 0;
    int d5l = 0;
    int e5l = 0;
    int f5l = 0;
    int g5l = 0;
    int a5l = 0;
    int b5l = 0;
    int c6l = 0;
    int e1l = 0;
    int f1l = 0;
    int fm1l = 0;
    int g1l = 0;
    int gm1l = 0;
    int a1l = 0;
    int am1l = 0;
    int b1l = 0;
    int am3l = 0;
    int cm4l = 0;
    int dm4l = 0;
    int fm4l = 0;
    int gm4l = 0;
    int am4l = 0;
    int cm5l = 0;
    int dm5l = 0;
    int fm5l = 0;
    int gm5l = 0;
    int am5l = 0;

    /**
     * Per-frame key flags. They are cleared at the start of bit2 and set to 1 for each key under a
     * pointer.
     */
    int E1 = 0;
    int F1 = 0;
    int Fm1 = 0;
    int G1 = 0;
    int Gm1 = 0;
    int A1 = 0;
    int Am1 = 0;
    int B1 = 0;
    int C2 = 0;
    int Cm2 = 0;
    int D2 = 0;
    int Dm2 = 0;
    int E2 = 0;
    int F2 = 0;
    int Fm2 = 0;
    int G2 = 0;
    int Gm2 = 0;
    int A2 = 0;
    int Am2 = 0;
    int B2 = 0;
    int C3 = 0;
    int Cm3 = 0;
    int D3 = 0;
    int Dm3 = 0;
    int E3 = 0;
    int F3 = 0;
    int Fm3 = 0;
    int G3 = 0;
    int Gm3 = 0;
    int A3 = 0;
    int Am3 = 0;
    int B3 = 0;
    int C4 = 0;
    int Cm4 = 0;
    int D4 = 0;
    int Dm4 = 0;
    int E4 = 0;
    int F4 = 0;
    int Fm4 = 0;
    int G4 = 0;
    int Gm4 = 0;
    int A4 = 0;
    int Am4 = 0;
    int B4 = 0;
    int C5 = 0;
    int Cm5 = 0;
    int D5 = 0;
    int Dm5 = 0;
    int E5 = 0;
    int F5 = 0;
    int Fm5 = 0;
    int G5 = 0;
    int Gm5 = 0;
    int A5 = 0;
    int Am5 = 0;
    int B5 = 0;
    int C6 = 0;
    int Cm6 = 0;

    /**
     * Per-frame neighbour flags that a touched key sets on the keys next to it. After the loop
     * they are copied into the matching *kn fields, where they hold back those keys' highlights on
     * the next frame.
     */
    int b3k = 0;
    int c4k = 0;
    int d4k = 0;
    int e4k = 0;
    int f4k = 0;
    int g4k = 0;
    int a4k = 0;
    int b4k = 0;
    int c5k = 0;
    int d5k = 0;
    int e5k = 0;
    int f5k = 0;
    int g5k = 0;
    int a5k = 0;
    int b5k = 0;
    int c6k = 0;
    int am3k = 0;
    int cm4k = 0;
    int dm4k = 0;
    int fm4k = 0;
    int gm4k = 0;
    int am4k = 0;
    int cm5k = 0;
    int dm5k = 0;
    int fm5k = 0;
    int gm5k = 0;
    int am5k = 0;
    int cm6k = 0;

    /**
     * These are copied into the *rkn fields at the end of bit2. The pointer loop writes none of
     * them.
     */
    int e3rk = 0;
    int f3rk = 0;
    int g3rk = 0;
    int a3rk = 0;
    int b3rk = 0;
    int c4rk = 0;
    int d4rk = 0;
    int e4rk = 0;
    int f4rk = 0;
    int g4rk = 0;
    int a4rk = 0;
    int b4rk = 0;
    int c5rk = 0;
    int d5rk = 0;
    int e5rk = 0;
    int f5rk = 0;
    int g5rk = 0;
    int a5rk = 0;
    int b5rk = 0;
    int c6rk = 0;
    int d6rk = 0;
    int e6rk = 0;
    int f6rk = 0;
    int fm3rk = 0;
    int gm3rk = 0;
    int am3rk = 0;
    int cm4rk = 0;
    int dm4rk = 0;
    int fm4rk = 0;
    int gm4rk = 0;
    int am4rk = 0;
    int cm5rk = 0;
    int dm5rk = 0;
    int fm5rk = 0;
    int gm5rk = 0;

    // Lights the keys under the active pointers, then checks the played notes against the expected chord.
    private void bit2(Canvas canvas) {

        // Clearing everything first means only keys touched in this frame end up set, so a lifted
        // finger unlights its key on the next draw.
        E1 = 0;
        F1 = 0;
        Fm1 = 0;
        G1 = 0;
        Gm1 = 0;
        A1 = 0;
        Am1 = 0;
        B1 = 0;
        C2 = 0;
        Cm2 = 0;
        D2 = 0;
        Dm2 = 0;
        E2 = 0;
        F2 = 0;
        Fm2 = 0;
        G2 = 0;
        Gm2 = 0;
        A2 = 0;
        Am2 = 0;
        B2 = 0;
        C3 = 0;
        Cm3 = 0;
        D3 = 0;
        Dm3 = 0;
        E3 = 0;
        F3 = 0;
        Fm3 = 0;
        G3 = 0;
        Gm3 = 0;
        A3 = 0;
        Am3 = 0;
        B3 = 0;
        C4 = 0;
        Cm4 = 0;
        D4 = 0;
        Dm4 = 0;
        E4 = 0;
        F4 = 0;
        Fm4 = 0;
        G4 = 0;
        Gm4 = 0;
        A4 = 0;
        Am4 = 0;
        B4 = 0;
        C5 = 0;
        Cm5 = 0;
        D5 = 0;
        Dm5 = 0;
        E5 = 0;
        F5 = 0;
        Fm5 = 0;
        G5 = 0;
        Gm5 = 0;
        A5 = 0;
        Am5 = 0;
        B5 = 0;
        C6 = 0;

        b3k = 0;
        c4k = 0;
        d4k = 0;
        e4k = 0;
        f4k = 0;
        g4k = 0;
        a4k = 0;
        b4k = 0;
        c5k = 0;
        d5k = 0;
        e5k = 0;
        f5k = 0;
        g5k = 0;
        a5k = 0;
        b5k = 0;
        c6k = 0;
        am3k = 0;
        cm4k = 0;
        dm4k = 0;
        fm4k = 0;
        gm4k = 0;
        am4k = 0;
        cm5k = 0;
        dm5k = 0;
        fm5k = 0;
        gm5k = 0;
        am5k = 0;
        cm6k = 0;

        f3rk = 0;
        g3rk = 0;
        a3rk = 0;
        b3rk = 0;
        c4rk = 0;
        d4rk = 0;
        e4rk = 0;
        f4rk = 0;
        g4rk = 0;
        a4rk = 0;
        b4rk = 0;
        c5rk = 0;
        d5rk = 0;
        e5rk = 0;
        f5rk = 0;
        g5rk = 0;
        a5rk = 0;
        b5rk = 0;
        c6rk = 0;
        d6rk = 0;
        e6rk = 0;
        f6rk = 0;
        fm3rk = 0;
        gm3rk = 0;
        am3rk = 0;
        cm4rk = 0;
        dm4rk = 0;
        fm4rk = 0;
        gm4rk = 0;
        am4rk = 0;
        cm5rk = 0;
        dm5rk = 0;
        fm5rk = 0;
        gm5rk = 0;
        am5rk = 0;
        cm6rk = 0;
        dm6rk = 0;



        Drawable d;
        // The size is read once. The pointer index i is also the slot written in generator.
        int size = mActivePointers.size();
        // Draw all pointers
        for (int i = 0; i < size; i++) {
            PointF point = mActivePointers.valueAt(i);
                // With play false no pointer lights anything, but the copies and the sequence
                // check below still run.
                if (play==true) {
                nx = 1.0F;
                // Upper band: sharp keys
                if (point.y > h * 131 / 270) {
                    if (point.y < h * 199 / 270) {
                        // All tests are strict, so a pointer exactly on a boundary such as x ==
                        // w/2 falls into neither branch and lights nothing.
                        if (point.x < w / 2) {
                            if (point.x < w / 4) {
                                // For w = 1920 the zones in this quarter are 0–240, 240–360 and
                                // 360–480 (w/8, w*3/16, w/4).
                                if (point.x < w / 8) {
                                    // Each highlight image is stretched over the whole view, so
                                    // the key's shape comes from the image, not from these bounds.
                                    d = getResources().getDrawable(R.drawable.am3cr, null);
                                    d.setBounds(0, 0, w, h);
                                    am3log = 1;
                                    am3 = 1;
                                    // generator[i] records the code of the key under pointer i.
                                    // Only slots 0 and 1 feed the chord check below, and no slot
                                    // is cleared between frames.
                                    generator[i] = am3;
                                    // The kn values come from the previous frame. A key whose
                                    // neighbour was held last frame therefore skips its highlight
                                    // image this frame, while its flags are still set.
                                    if (am3kn==0){
                                        d.draw(canvas);
                                    }
                                    Am3 = 1;
                                    b3k = 1;
                                }
                                if (point.x > w / 8) {
                                    if (point.x < w * 3 / 16) {
                                        d = getResources().getDrawable(R.drawable.cm4cr, null);
                                        d.setBounds(0, 0, w, h);
                                        cm4log = 1;
                                        cm4 = 4;
                                        generator[i] = cm4;
                                        if (cm4kn==0){
                                            d.draw(canvas);
                                        }
                                        Cm4 = 1;
                                        c4k = 1;
                                        d4k =1;
                                    }
                                    if (point.x > w * 3 / 16) {
                                        d = getResources().getDrawable(R.drawable.dm4cr, null);
                                        d.setBounds(0, 0, w, h);
                                        dm4log = 1;
                                        dm4 = 6;
                                        generator[i] = dm4;
                                        if (dm4kn==0){
                                            d.draw(canvas);
                                        }
                                        Dm4 = 1;
                                        d4k = 1;
                                        e4k = 1;
                                    }
                                }
                            }
                            if (point.x > w / 4) {
                                if (point.x < w * 11 / 32) {
                                    d = getResources().getDrawable(R.drawable.fm4cr, null);
                                    d.setBounds(0, 0, w, h);
                                    fm4log = 1;
                                    fm4 = 9;
                                    generator[i] = fm4;
                                    if (fm4kn==0){
                                        d.draw(canvas);
                                    }
                                    Fm4 = 1;
                                    f4k = 1;
                                    g4k = 1;
                                }
                                if (point.x > w * 11 / 32) {
                                    if (point.x < w * 13 / 32) {
                                        d = getResources().getDrawable(R.drawable.gm4cr, null);
                                        d.setBounds(0, 0, w, h);
                                        gm4log = 1;
                                        gm4 = 11;
                                        generator[i] = gm4;
                                        if (gm4kn==0){
                                            d.draw(canvas);
                                        }
                                        Gm4 = 1;
                                        g4k = 1;
                                        a4k = 1;
                                    }
                                    if (point.x > w * 13 / 32) {
                                        d = getResources().getDrawable(R.drawable.am4cr, null);
                                        d.setBounds(0, 0, w, h);
                                        am4log = 1;
                                        am4 = 13;
                                        generator[i] = am4;
                                        if (am4kn==0){
                                            d.draw(canvas);
                                        }
                                        Am4 = 1;
                                        a4k = 1;
                                        b4k = 1;
                                    }
                                }
                            }
                        }
                        if (point.x > w / 2) {
                            if (point.x < w * 3 / 4) {
                                if (point.x < w * 19 / 32) {
                                    d = getResources().getDrawable(R.drawable.cm5cr, null);
                                    d.setBounds(0, 0, w, h);
                                    cm5log = 1;
                                    cm5 = 16;
                                    generator[i] = cm5;
                                    if (cm5kn==0){
                                        d.draw(canvas);
                                    }
                                    Cm5 = 1;
                                    c5k = 1;
                                    d5k = 1;
                                }
                                if (point.x > w * 19 / 32) {
                                    if (point.x < w * 21 / 32) {
                                        d = getResources().getDrawable(R.drawable.dm5cr, null);
                                        d.setBounds(0, 0, w, h);
                                        dm5log = 1;
                                        dm5 = 18;
                                        generator[i] = dm5;
                                        if (dm5kn==0){
                                            d.draw(canvas);
                                        }
                                        Dm5 = 1;
                                        d5k = 1;
                                        e5k = 1;
                                    }
                                    if (point.x > w * 21 / 32) {
                                        d = getResources().getDrawable(R.drawable.fm5cr, null);
                                        d.setBounds(0, 0, w, h);
                                        fm5log = 1;
                                        fm5 = 21;
                                        generator[i] = fm5;
                                        if (fm5kn==0){
                                            d.draw(canvas);
                                        }
                                        Fm5 = 1;
                                        f5k = 1;
                                        g5k = 1;
                                    }
                                }
                            }
                            if (point.x > w * 3 / 4) {
                                if (point.x < w * 13 / 16) {
                                    d = getResources().getDrawable(R.drawable.gm5cr, null);
                                    d.setBounds(0, 0, w, h);
                                    gm5log = 1;
                                    gm5 = 23;
                                    generator[i] = gm5;
                                    if (gm5kn==0){
                                        d.draw(canvas);
                                    }
                                    Gm5 = 1;
                                    g5k = 1;
                                    a5k = 1;
                                }
                                if (point.x > w * 13 / 16) {
                                    if (point.x < w * 29 / 32) {
                                        d = getResources().getDrawable(R.drawable.bm5cr, null);
                                        d.setBounds(0, 0, w, h);
                                        am5log = 1;
                                        am5 = 25;
                                        generator[i] = am5;
                                        if (am5kn==0){
                                            d.draw(canvas);
                                        }
                                        Am5 = 1;
                                        a5k = 1;
                                        b5k = 1;
                                    }
                                    if (point.x > w * 29 / 32) {
                                        d = getResources().getDrawable(R.drawable.cm6cr, null);
                                        d.setBounds(0, 0, w, h);
                                        cm6log = 1;
                                        cm6 = 2;
                                        generator[i] = cm6;
                                        if (cm6kn==0){
                                            d.draw(canvas);
                                        }
                                        Cm6 = 1;
                                        c5k = 1;
                                    }
                                }
                            }
                        }
                    }
                }
                // Lower band: y greater than h*199/270. A touch exactly on that line matches
                // neither band.
                if (point.y > h * 199 / 270) {
                    if (point.x < w / 2) {
                        if (point.x < w / 4) {
                            // Worked numbers for w = 1920: zones are w/16 = 120 wide here, giving
                            // 0–120, 120–240, 240–360 and 360–480.
                            if (point.x < w / 8) {
                                if (point.x < w / 16) {
                                    d = getResources().getDrawable(R.drawable.b3cr, null);
                                    d.setBounds(0, 0, w, h);
                                    b3log = 1;
                                    // This value is the code stored in generator. The b3l field
                                    // itself is overwritten by the copy after the loop.
                                    b3l = 2;
                                    generator[i] = b3l;
                                    if (b3kn==0){
                                        d.draw(canvas);
                                    }
                                    B3 = 1;
                                    am3k = 1;
                                    c4k = 1;
                                }
                                if (point.x > w / 16) {
                                    d = getResources().getDrawable(R.drawable.c4cr, null);
                                    d.setBounds(0, 0, w, h);
                                    c4log = 1;
                                    c4l = 3;
                                    generator[i] = c4l;
                                    if (c4kn==0){
                                        d.draw(canvas);
                                    }
                                    C4 = 1;
                                    b4k = 1;
                                    cm4k = 1;
                                    cm4k = 1;
                                }
                            }
                            if (point.x > w / 8) {
                                if (point.x < w * 3 / 16) {
                                    d = getResources().getDrawable(R.drawable.d4cr, null);
                                    d.setBounds(0, 0, w, h);
                                    d4log = 1;
                                    d4l = 5;
                                    generator[i] = d4l;
                                    if (d4kn==0){
                                        d.draw(canvas);
                                    }
                                    D4 = 1;
                                    c4k = 1;
                                    cm4k = 1;
                                    dm4k = 1;
                                    e4k = 1;
                                }
                                if (point.x > w * 3 / 16) {
                                    d = getResources().getDrawable(R.drawable.e4cr, null);
                                    d.setBounds(0, 0, w, h);
                                    e4log = 1;
                                    e4l = 7;
                                    generator[i] = e4l;
                                    if (e4kn==0){
                                        d.draw(canvas);
                                    }
                                    E4 = 1;
                                    d4k = 1;
                                    dm4k = 1;
                                    f4k = 1;
                                }
                            }
                        }
                        if (point.x > w / 4) {
                            if (point.x < w * 3 / 8) {
                                if (point.x < w * 5 / 16) {
                                    d = getResources().getDrawable(R.drawable.f4cr, null);
                                    d.setBounds(0, 0, w, h);
                                    f4log = 1;
                                    f4l = 8;
                                    generator[i] = f4l;
                                    if (f4kn==0){
                                        d.draw(canvas);
                                    }
                                    F4 = 1;
                                    e4k = 1;
                                    fm4k = 1;
                                    g4k = 1;
                                }
                                if (point.x > w * 5 / 16) {
                                    d = getResources().getDrawable(R.drawable.g4cr, null);
                                    d.setBounds(0, 0, w, h);
                                    g4log = 1;
                                    g4l = 10;
                                    generator[i] = g4l;
                                    if (g4kn==0) {
                                        d.draw(canvas);
                                    }
                                    G4 = 1;
                                    f4k = 1;
                                    fm4k = 1;
                                    gm4k = 1;
                                    a4k = 1;
                                }
                            }
                            if (point.x > w * 3 / 8) {
                                if (point.x < w * 7 / 16) {
                                    d = getResources().getDrawable(R.drawable.a4cr, null);
                                    d.setBounds(0, 0, w, h);
                                    a4log = 1;
                                    a4l = 12;
                                    generator[i] = a4l;
                                    if (a4kn==0){
                                        d.draw(canvas);
                                    }
                                    A4 = 1;
                                    g4k = 1;
                                    gm4k = 1;
                                    am4k = 1;
                                    b4k = 1;
                                }
                                if (point.x > w * 7 / 16) {
                                    d = getResources().getDrawable(R.drawable.b4cr, null);
                                    d.setBounds(0, 0, w, h);
                                    b4log = 1;
                                    b4l = 14;
                                    generator[i] = b4l;
                                    if (b4kn==0) {
                                        d.draw(canvas);
                                    }
                                    B4 = 1;
                                    a4k = 1;
                                    am4k = 1;
                                    c5k = 1;
                                }
                            }
                        }
                    }
                    if (point.x > w / 2) {
                        if (point.x < w * 3 / 4) {
                            if (point.x < w * 5 / 8) {
                                if (point.x < w * 9 / 16) {
                                    d = getResources().getDrawable(R.drawable.c5cr, null);
                                    d.setBounds(0, 0, w, h);
                                    c5log = 1;
                                    c5l = 15;
                                    generator[i] = c5l;
                                    if (c5kn==0){
                                        d.draw(canvas);
                                    }
                                    C5 = 1;
                                    b5k = 1;
                                    cm5k = 1;
                                    d5k = 1;
                                }
                                if (point.x > w * 9 / 16) {
                                    d = getResources().getDrawable(R.drawable.d5cr, null);
                                    d.setBounds(0, 0, w, h);
                                    d5log = 1;
                                    d5l = 17;
                                    generator[i] = d5l;
                                    if (d5kn==0){
                                        d.draw(canvas);
                                    }
                                    D5 = 1;
                                    c5k = 1;
                                    cm5k = 1;
                                    dm5k = 1;
                                    e5k = 1;
                                }
                            }
                            if (point.x > w * 5 / 8) {
                                if (point.x < w * 11 / 16) {
                                    d = getResources().getDrawable(R.drawable.e5cr, null);
                                    d.setBounds(0, 0, w, h);
                                    e5log = 1;
                                    e5l = 19;
                                    generator[i] = e5l;
                                    if (e5kn==0){
                                        d.draw(canvas);
                                    }
                                    d5k = 1;
                                    dm5k = 1;
                                    f5k = 1;
                                    E5 = 1;
                                }
                                if (point.x > w * 11 / 16) {
                                    d = getResources().getDrawable(R.drawable.f5cr, null);
                                    d.setBounds(0, 0, w, h);
                                    f5log = 1;
                                    f5l = 20;
                                    generator[i] = f5l;
                                    if (f5kn==0){
                                        d.draw(canvas);
                                    }
                                    e5k = 1;
                                    fm5k = 1;
                                    gm5k = 1;
                                    g5k = 1;
                                    F5 = 1;
                                }
                            }
                        }
                        if (point.x > w * 3 / 4) {
                            if (point.x < w * 7 / 8) {
                                if (point.x < w * 13 / 16) {
                                    d = getResources().getDrawable(R.drawable.g5cr, null);
                                    d.setBounds(0, 0, w, h);
                                    g5log = 1;
                                    g5l = 22;
                                    generator[i] = g5l;
                                    if (g5kn==0){
                                        d.draw(canvas);
                                    }
                                    f5k = 1;
                                    fm5k = 1;
                                    gm5k = 1;
                                    a5k = 1;
                                    G5 = 1;
                                }
                                if (point.x > w * 13 / 16) {
                                    d = getResources().getDrawable(R.drawable.a5cr, null);
                                    d.setBounds(0, 0, w, h);
                                    a5log = 1;
                                    a5l = 24;
                                    generator[i] = a5l;
                                    if (a5kn==0){
                                        d.draw(canvas);
                                    }
                                    g5k = 1;
                                    gm5k = 1;
                                    am5k = 1;
                                    b5k = 1;
                                    A5 = 1;
                                }
                            }
                            if (point.x > w * 7 / 8) {
                                if (point.x < w * 15 / 16) {
                                    d = getResources().getDrawable(R.drawable.b5cr, null);
                                    d.setBounds(0, 0, w, h);
                                    b5log = 1;
                                    b5l = 26;
                                    generator[i] = b5l;
                                    if (b5kn==0) {
                                        d.draw(canvas);
                                    }
                                    b5l = 26;
                                    a5k = 1;
                                    am5k = 1;
                                    c6k = 1;
                                    B5 = 1;
                                }
                                if (point.x > w * 15 / 16) {
                                    d = getResources().getDrawable(R.drawable.c6cr, null);
                                    d.setBounds(0, 0, w, h);
                                    c6log = 1;
                                    c6l = 27;
                                    generator[i] = c6l;
                                    if (c6kn==0){
                                        d.draw(canvas);
                                    }
                                    b5k = 1;
                                    cm6k = 1;
                                    C6 = 1;
                                }
                            }
                        }
                    }
                }
                }
        }
        // The copies run only after every pointer is processed, so these fields hold the combined
        // result of a whole frame and never a partial one.
        e1l = E1;
        f1l = F1;
        fm1l = Fm1;
        g1l = G1;
        gm1l = Gm1;
        a1l = A1;
        am1l = Am1;
        b1l = B1;
        c2l = C2;
        cm2l = Cm2;
        d2l = D2;
        dm2l = Dm2;
        e2l = E2;
        f2l = F2;
        fm2l = Fm2;
        g2l = G2;
        gm2l = Gm2;
        a2l = A2;
        am2l = Am2;
        b2l = B2;
        c3l = C3;
        cm3l = Cm3;
        d3l = D3;
        dm3l = Dm3;
        e3l = E3;
        f3l = F3;
        fm3l = Fm3;
        g3l = G3;
        gm3l = Gm3;
        a3l = A3;
        am3l = Am3;
        b3l = B3;
        c4l = C4;
        cm4l = Cm4;
        d4l = D4;
        dm4l = Dm4;
        e4l = E4;
        f4l = F4;
        fm4l = Fm4;
        g4l = G4;
        gm4l = Gm4;
        a4l = A4;
        am4l = Am4;
        b4l = B4;
        c5l = C5;
        cm5l = Cm5;
        d5l = D5;
        dm5l = Dm5;
        e5l = E5;
        f5l = F5;
        fm5l = Fm5;
        g5l = G5;
        gm5l = Gm5;
        a5l= A5;
        am5l = Am5;
        b5l = B5;
        c6l = C6;

        // The draw gates read these on the next call, which produces the one-frame lag in
        // highlight suppression.
        b3kn = b3k;
        c4kn = c4k;
        d4kn = d4k;
        e4kn = e4k;
        f4kn = f4k;
        g4kn = g4k;
        a4kn = a4k;
        b4kn = b4k;
        c5kn = c5k;
        d5kn = d5k;
        e5kn = e5k;
        f5kn = f5k;
        g5kn = g5k;
        a5kn = a5k;
        b5kn = b5k;
        c6kn = c5k;
        am3kn = am3k;
        cm4kn = cm4k;
        dm4kn = dm4k;
        fm4kn = fm4k;
        gm4kn = gm4k;
        am4kn = am4k;
        cm5kn = cm5k;
        dm5kn = dm5k;
        fm5kn = fm5k;
        gm5kn = gm5k;
        am5kn = am5k;
        cm6kn = cm6k;

        e3rkn = e3rk;
        f3rkn = f3rk;
        g3rkn = g3rk;
        a3rkn = a3rk;
        b3rkn = b3rk;
        c4rkn = c4rk;
        d4rkn = d4rk;
        e4rkn = e4rk;
        f4rkn = f4rk;
        g4rkn = g4rk;
        a4rkn = a4rk;
        b4rkn = b4rk;
        c5rkn = c5rk;
        d5rkn = d5rk;
        e5rkn = e5rk;
        f5rkn = f5rk;
        g5rkn = g5rk;
        a5rkn = a5rk;
        b5rkn = b5rk;
        c6rkn = c5rk;
        d6rkn = d6rk;
        e6rkn = e6rk;
        f6rkn = f6rk;
        fm3rkn = fm3rk;
        gm3rkn = gm3rk;
        am3rkn = am3rk;
        cm4rkn = cm4rk;
        dm4rkn = dm4rk;
        fm4rkn = fm4rk;
        gm4rkn = gm4rk;
        am4rkn = am4rk;
        cm5rkn = cm5rk;
        dm5rkn = dm5rk;
        fm5rkn = fm5rk;
        gm5rkn = gm5rk;
        am5rkn = am5rk;
        cm6rkn = cm6rk;
        dm6rkn = dm6rk;

        // selector picks the current step in every scripted array, and permutator+1 picks its
        // entry in in. Both must stay within bounds.
        int duration = durationl[selector];
        int id = ids[selector];
        int chord = chords[selector];
        // x1 and x2 bound the current step on the x axis, with x2 one dr2 beyond x1. Example: dr1
        // = 100, dr2 = 40 and in[permutator+1] = 3 give x1 = 220 and x2 = 260.
        int x1 = (dr1 + (dr2*(in[permutator+1])));
        int x2 = (dr1 + (dr2*((in[permutator+1]+1))));
        failId = fail[selector];
        failChordId = chordsFail[selector];


        // While x1 is still right of w/5, a first pointer already on the step's note sets nxLog.
        // The advance below requires nxLog to be 0, and this method only ever sets it to 1. An x1
        // exactly equal to w/5 takes neither branch.
        if(x1>(w/5)) {

            if(id==generator[0]) {
                nxLog = 1;
            }

        }
        if(x1<(w/5)){
            // Both x1 and x2 have passed w/5 (384 for w = 1920), so the step counts as missed.
            if(x2<(w/5)) {
                logT = 0;
                T = 0;
                bonuslog = 0;
                // logscore latches the penalty, so a missed step costs one point and one life only
                // once, however many frames it stays past the line. A correct match clears the
                // latch.
                if (logscore == 0) {
                    score = score - 1;
                    lives = lives - 1;
                    logscore = 1;
                }
                // lives must drop below zero, so reaching exactly zero still lets play continue.
                if (lives<0) {
                    bit3(canvas);
                }
                // Inside the missed branch, an id of 55 or more also calls bit3, whatever lives
                // remain.
                if (id>=55) {
                    bit3(canvas);
                }

            }

            // The two notes may come from either of the first two pointer slots, in either order.
            // Any further pointers are ignored.
            if ((id == generator[0] && chord == generator[1]) || ((id == generator[1] && chord == generator[0]))) {
                if(nxLog==0){
                logasighn = 0;
                bonuslog = 1;
                logscore = 0;
                loganim = 0;
                // selector and permutator advance together, one step per match.
                selector = selector + 1;
                permutator = permutator+1;
                logT = 1;
                    // SoundPool.play arguments: full volume on both channels, priority 1, loop 0
                    // (play once), rate 1 (normal speed).
                    sp1.play(sounds[id], 1, 1, 1, 0, 1);
                    sp1.play(sounds[chord], 1, 1, 1, 0, 1);


                    // Starting with the match that moves selector to 6, every match increments
                    // drawlist.
                    if(selector>5){
                        drawlist = drawlist + 1;
                    }

                }

            }

        }

    }

}
