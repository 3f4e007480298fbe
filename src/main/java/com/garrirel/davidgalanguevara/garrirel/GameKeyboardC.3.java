package com.garrirel.davidgalanguevara.garrirel;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.view.View;

/**
 * GameKeyboardC is the on-screen piano keyboard view. It turns touches into highlighted keys and
 * key ids, and it checks the pressed note and chord against the current song step.
 */
public class GameKeyboardC extends View {
    // Current song tables, indexed by selector
    static int[] chords;
    static int[] ids;
    /**
     * sounds maps note and chord ids to loaded SoundPool sample ids. These tables and sp1 are
     * static, so all instances share them.
     */
    static int[] sounds;
    public static SoundPool sp1;
    // Horizontal origin and step used to place the scrolling notes
    int dr1;
    /**
     * dr2 is the distance between consecutive note positions. The next note always sits dr2 to the
     * right of the current one.
     */
    int dr2;
    int failChordId;
    int failId;
    // Screen dimensions
    int h;
    /**
     * nx is set to 1 whenever a pointer is down during play.
     */
    float nx;
    // current score
    int score;
    int w;
    // Key state copied from the upper-case flags at the end of each frame, one variable per key
    int c2l = 0, cm2l = 0, d2l = 0, dm2l = 0, e2l = 0, f2l = 0, fm2l = 0, g2l = 0, gm2l = 0, a2l = 0, am2l = 0, b2l = 0;
    int c3l = 0, cm3l = 0, d3l = 0, dm3l = 0, e3l = 0, f3l = 0, fm3l = 0, g3l = 0, gm3l = 0, a3l = 0, b3l = 0;
    int c4l = 0, d4l = 0, e4l = 0, f4l = 0, g4l = 0, a4l = 0, b4l = 0;
    int c5l = 0, d5l = 0, e5l = 0, f5l = 0, g5l = 0, a5l = 0, b5l = 0, c6l = 0;
    int e1l = 0, f1l = 0, fm1l = 0, g1l = 0, gm1l = 0, a1l = 0, am1l = 0, b1l = 0;
    // The same for the sharp keys
    int am3l = 0;
    int cm4l = 0, dm4l = 0, fm4l = 0, gm4l = 0, am4l = 0;
    int cm5l = 0, dm5l = 0, fm5l = 0, gm5l = 0, am5l = 0;
    // Set to 1 while the matching key is touched in the current frame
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
    // Neighbour-key flags set while touching; copied into the *kn fields, which suppress the highlight of that key
    int b3k = 0, c4k = 0, d4k = 0, e4k = 0, f4k = 0, g4k = 0, a4k = 0, b4k = 0, c5k = 0, d5k = 0, e5k = 0, f5k = 0, g5k = 0, a5k = 0, b5k = 0, c6k = 0;
    // The same for the sharp keys
    int am3k = 0, cm4k = 0, dm4k = 0, fm4k = 0, gm4k = 0, am4k = 0, cm5k = 0, dm5k = 0, fm5k = 0, gm5k = 0, am5k = 0, cm6k = 0;
    // Flags copied into the matching *rkn fields at the end of each frame
    int e3rk = 0, f3rk = 0, g3rk = 0, a3rk = 0, b3rk = 0;
    int c4rk = 0, d4rk = 0, e4rk = 0, f4rk = 0, g4rk = 0, a4rk = 0, b4rk = 0;
    int c5rk = 0, d5rk = 0, e5rk = 0, f5rk = 0, g5rk = 0, a5rk = 0, b5rk = 0, c6rk = 0, d6rk = 0, e6rk = 0, f6rk = 0;
    // The same for the sharp keys
    int fm3rk = 0, gm3rk = 0, am3rk = 0;
    int cm4rk = 0, dm4rk = 0, fm4rk = 0, gm4rk = 0, am4rk = 0;
    int cm5rk = 0, dm5rk = 0, fm5rk = 0, gm5rk = 0;

    /**
     * bit2 runs once per drawn frame. It clears the per-frame flags, hit-tests every active
     * pointer against the key areas and draws the highlights. It then publishes the flags for the
     * next frame and runs the scoring step for the current note. The order matters: the hit test
     * must fill generator before the scoring step reads generator[0] and generator[1].
     */
    private void bit2(Canvas canvas)
    {
        // reset the per-frame key flags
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

        ////// TOUCH EVENT //////
        int pointerCount = mActivePointers.size();
        // i is both the pointer index and the slot written in generator, so generator needs at
        // least as many slots as there can be active pointers.
        for (int i = 0; i < pointerCount; i++) {
            PointF point = mActivePointers.valueAt(i);
            // When play is 0, touches change no flags and no generator slot, but the scoring step
            // below still runs.
            if (play) {
                // nx is set as soon as any pointer is down during play, whatever the pointer's
                // position.
                nx = 1.0F;
                //////////////// SHARP KEYS //////////////////
                // Middle row: between 131/270 and 199/270 of the height
                if (point.y > h * 131/270 && point.y < h * 199/270) {
                    // Left Hand Side Octaves
                    if (point.x < w / 2) {
                        // Every boundary test is strict, so a touch exactly on a boundary such as
                        // w/8 selects neither neighbour. The sharp keys split the halves unevenly.
                        // For w = 1920 the cuts fall at 240, 360, 480, 660 and 780.
                        if (point.x < w / 4) {
                            if (point.x < w / 8) {
                                Drawable rect = getResources().getDrawable(R.drawable.am3cr, null);
                                // the highlight image covers the whole view
                                rect.setBounds(0, 0, w, h);
                                am3log = 1;
                                am3 = 1;
                                // generator holds one key id per pointer slot i. The ids run
                                // upward from left to right, from 1 for am3 to 27 for c6. These
                                // are the values compared with ids and chords below.
                                generator[i] = am3;
                                // This reads the neighbour flag published at the end of the
                                // previous frame, not the one being built now.
                                if (am3kn == 0){
                                    rect.draw(canvas);
                                }
                                Am3 = 1;
                                // Flag the neighbouring keys so their highlight is held back next
                                // frame, while this key is being touched.
                                b3k = 1;
                            }
                            if (point.x > w / 8) {
                                if (point.x < w * 3 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.cm4cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    cm4log = 1;
                                    cm4 = 4;
                                    generator[i] = cm4;
                                    if (cm4kn == 0){
                                        rect.draw(canvas);
                                    }
                                    Cm4 = 1;
                                    c4k = 1;
                                    // A sharp key flags both white keys beside it.
                                    d4k = 1;
                                }
                                if (point.x > w * 3 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.dm4cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    dm4log = 1;
                                    dm4 = 6;
                                    generator[i] = dm4;
                                    if (dm4kn == 0){
                                        rect.draw(canvas);
                                    }
                                    Dm4 = 1;
                                    d4k = 1;
                                    e4k = 1;
                                }
                            }
                        }
                        if (point.x > w / 4) {
                            if (point.x < w * 11 / 32) {
                                Drawable rect = getResources().getDrawable(R.drawable.fm4cr, null);
                                rect.setBounds(0, 0, w, h);
                                fm4log = 1;
                                fm4 = 9;
                                generator[i] = fm4;
                                if (fm4kn == 0){
                                    rect.draw(canvas);
                                }
                                Fm4 = 1;
                                f4k = 1;
                                g4k = 1;
                            }
                            if (point.x > w * 11 / 32) {
                                if (point.x < w * 13 / 32) {
                                    Drawable rect = getResources().getDrawable(R.drawable.gm4cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    gm4log = 1;
                                    gm4 = 11;
                                    generator[i] = gm4;
                                    if (gm4kn == 0){
                                        rect.draw(canvas);
                                    }
                                    Gm4 = 1;
                                    g4k = 1;
                                    a4k = 1;
                                }
                                if (point.x > w * 13 / 32) {
                                    Drawable rect = getResources().getDrawable(R.drawable.am4cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    am4log = 1;
                                    am4 = 13;
                                    generator[i] = am4;
                                    if (am4kn == 0){
                                        rect.draw(canvas);
                                    }
                                    Am4 = 1;
                                    a4k = 1;
                                    b4k = 1;
                                }
                            }
                        }
                    }
                    // Right Hand Side Octaves
                    if (point.x > w / 2) {
                        if (point.x < w * 3 / 4) {
                            if (point.x < w * 19 / 32) {
                                Drawable rect = getResources().getDrawable(R.drawable.cm5cr, null);
                                rect.setBounds(0, 0, w, h);
                                cm5log = 1;
                                cm5 = 16;
                                generator[i] = cm5;
                                if (cm5kn == 0){
                                    rect.draw(canvas);
                                }
                                Cm5 = 1;
                                c5k = 1;
                                d5k = 1;
                            }
                            if (point.x > w * 19 / 32) {
                                if (point.x < w * 21 / 32) {
                                    Drawable rect = getResources().getDrawable(R.drawable.dm5cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    dm5log = 1;
                                    dm5 = 18;
                                    generator[i] = dm5;
                                    if (dm5kn == 0){
                                        rect.draw(canvas);
                                    }
                                    Dm5 = 1;
                                    d5k = 1;
                                    e5k = 1;
                                }
                                if (point.x > w * 21 / 32) {
                                    Drawable rect = getResources().getDrawable(R.drawable.fm5cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    fm5log = 1;
                                    fm5 = 21;
                                    generator[i] = fm5;
                                    if (fm5kn == 0){
                                        rect.draw(canvas);
                                    }
                                    Fm5 = 1;
                                    f5k = 1;
                                    g5k = 1;
                                }
                            }
                        }
                        if (point.x > w * 3 / 4) {
                            if (point.x < w * 13 / 16) {
                                Drawable rect = getResources().getDrawable(R.drawable.gm5cr, null);
                                rect.setBounds(0, 0, w, h);
                                gm5log = 1;
                                gm5 = 23;
                                generator[i] = gm5;
                                if (gm5kn == 0){
                                    rect.draw(canvas);
                                }
                                Gm5 = 1;
                                g5k = 1;
                                a5k = 1;
                            }
                            if (point.x > w * 13 / 16) {
                                if (point.x < w * 29 / 32) {
                                    Drawable rect = getResources().getDrawable(R.drawable.bm5cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    am5log = 1;
                                    am5 = 25;
                                    generator[i] = am5;
                                    if (am5kn == 0){
                                        rect.draw(canvas);
                                    }
                                    Am5 = 1;
                                    a5k = 1;
                                    b5k = 1;
                                }
                                if (point.x > w * 29 / 32) {
                                    Drawable rect = getResources().getDrawable(R.drawable.cm6cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    cm6log = 1;
                                    cm6 = 2;
                                    generator[i] = cm6;
                                    if (cm6kn == 0){
                                        rect.draw(canvas);
                                    }
                                    Cm6 = 1;
                                    c5k = 1;
                                }
                            }
                        }
                    }
                }
                //////////////// WHITE KEYS //////////////////
                // Lower row: below 199/270 of the height
                if (point.y > h * 199/270) {
                    // Left Hand Side Octaves
                    if (point.x < w / 2) {
                        if (point.x < w / 4) {
                            if (point.x < w / 8) {
                                // White keys are each w/16 wide, which is 120 px when w is 1920.
                                // The left half runs b3, c4, d4 … b4 and the right half runs c5 …
                                // c6.
                                if (point.x < w / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.b3cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    b3log = 1;
                                    b3l = 2;
                                    generator[i] = b3l;
                                    if (b3kn == 0){
                                        rect.draw(canvas);
                                    }
                                    B3 = 1;
                                    am3k = 1;
                                    c4k = 1;
                                }
                                if (point.x > w / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.c4cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    c4log = 1;
                                    c4l = 3;
                                    generator[i] = c4l;
                                    if (c4kn == 0){
                                        rect.draw(canvas);
                                    }
                                    C4 = 1;
                                    b4k = 1;
                                    cm4k = 1;
                                    cm4k = 1;
                                }
                            }
                            if (point.x > w / 8) {
                                if (point.x < w * 3 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.d4cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    d4log = 1;
                                    d4l = 5;
                                    generator[i] = d4l;
                                    if (d4kn == 0){
                                        rect.draw(canvas);
                                    }
                                    D4 = 1;
                                    c4k = 1;
                                    cm4k = 1;
                                    dm4k= 1;
                                    e4k = 1;
                                }
                                if (point.x > w * 3 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.e4cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    e4log = 1;
                                    e4l = 7;
                                    generator[i] = e4l;
                                    if (e4kn == 0){
                                        rect.draw(canvas);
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
                                    Drawable rect = getResources().getDrawable(R.drawable.f4cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    f4log = 1;
                                    f4l = 8;
                                    generator[i] = f4l;
                                    if (f4kn == 0){
                                        rect.draw(canvas);
                                    }
                                    F4 = 1;
                                    e4k = 1;
                                    fm4k = 1;
                                    g4k = 1;
                                }
                                if (point.x > w * 5 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.g4cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    g4log = 1;
                                    g4l = 10;
                                    generator[i] = g4l;
                                    if (g4kn == 0){
                                        rect.draw(canvas);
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
                                    Drawable rect = getResources().getDrawable(R.drawable.a4cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    a4log = 1;
                                    a4l = 12;
                                    generator[i] = a4l;
                                    if (a4kn == 0){
                                        rect.draw(canvas);
                                    }
                                    A4 = 1;
                                    g4k = 1;
                                    gm4k = 1;
                                    am4k = 1;
                                    b4k = 1;
                                }
                                if (point.x > w * 7 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.b4cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    b4log = 1;
                                    b4l = 14;
                                    generator[i] = b4l;
                                    if (b4kn == 0){
                                        rect.draw(canvas);
                                    }
                                    B4 = 1;
                                    a4k = 1;
                                    am4k = 1;
                                    c5k = 1;
                                }
                            }
                        }
                    }
                    // Right Hand Side Octaves
                    if (point.x > w / 2) {
                        if (point.x < w * 3 / 4) {
                            if (point.x < w * 5 / 8) {
                                if (point.x < w * 9 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.c5cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    c5log = 1;
                                    c5l = 15;
                                    generator[i] = c5l;
                                    if (c5kn == 0){
                                        rect.draw(canvas);
                                    }
                                    C5 = 1;
                                    b5k = 1;
                                    cm5k = 1;
                                    d5k = 1;
                                }
                                if (point.x > w * 9 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.d5cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    d5log = 1;
                                    d5l = 17;
                                    generator[i] = d5l;
                                    if (d5kn == 0){
                                        rect.draw(canvas);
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
                                    Drawable rect = getResources().getDrawable(R.drawable.e5cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    e5log = 1;
                                    e5l = 19;
                                    generator[i] = e5l;
                                    if (e5kn == 0){
                                        rect.draw(canvas);
                                    }
                                    d5k = 1;
                                    dm5k = 1;
                                    f5k = 1;
                                    E5 = 1;
                                }
                                if (point.x > w * 11 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.f5cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    f5log = 1;
                                    f5l = 20;
                                    generator[i] = f5l;
                                    if (f5kn == 0){
                                        rect.draw(canvas);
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
                                    Drawable rect = getResources().getDrawable(R.drawable.g5cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    g5log = 1;
                                    g5l = 22;
                                    generator[i] = g5l;
                                    if (g5kn == 0){
                                        rect.draw(canvas);
                                    }
                                    f5k = 1;
                                    fm5k = 1;
                                    gm5k = 1;
                                    a5k = 1;
                                    G5 = 1;
                                }
                                if (point.x > w * 13 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.a5cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    a5log = 1;
                                    a5l = 24;
                                    generator[i] = a5l;
                                    if (a5kn == 0){
                                        rect.draw(canvas);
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
                                    Drawable rect = getResources().getDrawable(R.drawable.b5cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    b5log = 1;
                                    b5l = 26;
                                    generator[i] = b5l;
                                    if (b5kn == 0){
                                        rect.draw(canvas);
                                    }
                                    b5l = 26;
                                    a5k = 1;
                                    am5k = 1;
                                    c6k = 1;
                                    B5 = 1;
                                }
                                if (point.x > w * 15 / 16) {
                                    Drawable rect = getResources().getDrawable(R.drawable.c6cr, null);
                                    rect.setBounds(0, 0, w, h);
                                    c6log = 1;
                                    c6l = 27;
                                    generator[i] = c6l;
                                    if (c6kn == 0){
                                        rect.draw(canvas);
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
        // copy this frame's key flags into the saved state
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
        a5l = A5;
        am5l = Am5;
        b5l = B5;
        c6l = C6;
        // publish the neighbour-key flags for the next frame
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
        // likewise for the rk flags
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
        ////////// GAME BOARD LOGIC STARTS HERE ///////
        // duration, note id and chord id of the current step
        int noteXPos = durationl[selector];
        int noteIDPos = ids[selector];
        int chordIDPos = chords[selector];
        // X positions of the current and the next note
        int currentX=dr1+dr2*(in[permutator+1]);
        // nextX is always currentX + dr2. The note counts as missed only once this point has also
        // crossed w/5, which leaves a window of dr2 pixels for the hit.
        int nextX=dr1+dr2*(in[permutator+1]+1);
        // The fail ids are refreshed every frame from the same step as the note, so they always
        // describe the current step.
        failId = fail[selector];
        failChordId = chordsFail[selector];
        // Only generator[0] is checked for an early press. Once nxLog is 1, the match below is
        // refused while nxLog stays 1, so pressing early blocks the hit.
        if (currentX > w/5 && noteIDPos == generator[0]){  // pressed before the note reached the line
            nxLog = 1;
        }
        if (currentX < w/5){   // time to log the score
            if (nextX < w/5){  // note missed --> lose a life, reset time window and bonus
                // A miss clears the timing window and the bonus every frame while the note stays
                // missed, not just once.
                logT = 0;
                T = 0;
                bonuslog = 0;
                // logscore lets a miss cost one point and one life only once. It stays 1 until a
                // correct hit resets it, so later frames past the line do not keep subtracting.
                if (logscore == 0) {
                    score = score - 1;
                    lives = lives - 1;
                    logscore = 1;
                }
                // The end screen is reached only when lives drops below zero, so play continues
                // with 0 lives left.
                if (lives < 0){
                    bit3(canvas);
                }
                if (noteIDPos >= 55) { // last note passed: go to the end screen
                    bit3(canvas);
                }
            }
            // Both fingers must match, with the note and the chord in either order across the
            // first two pointer slots. && binds tighter than ||, so each pair is tested as a unit.
            // Touches in slots 2 and up never count here.
            if (noteIDPos == generator[0] && chordIDPos == generator[1] || noteIDPos == generator[1] && chordIDPos == generator[0]) {
                if (nxLog == 0) {
                    // selector and permutator always advance together by one, so permutator + 1
                    // keeps pointing at the in entry for the current step. Every table read with
                    // selector must be longer than the number of steps played, or the reads above
                    // throw.
                    selector = selector + 1;  // increase counter/selector
                    permutator = permutator + 1;
                    // logT marks a hit for the timing code, and bonuslog re-enables the bonus that
                    // a miss turns off.
                    logT = 1;
                    // The arguments are full left and right volume, priority 1, no loop and normal
                    // rate. sounds is indexed directly by the note id and the chord id, so it must
                    // be longer than the largest id used in ids and chords.
                    sp1.play(sounds[noteIDPos],1,1,1,0,1);
                    sp1.play(sounds[chordIDPos],1,1,1,0,1);
                    // With selector starting at 0, drawlist first grows on the sixth correct hit,
                    // when selector becomes 6. It then grows once per hit after that.
                    if (selector>5){
                        drawlist = drawlist + 1;
                    }
                    logasighn = 0;
                    bonuslog = 1;
                    // This rearms the miss penalty for the next note.
                    logscore = 0;
                    loganim = 0;
                }
            }
        }
    }
}
