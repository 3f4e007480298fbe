package com.garrirel.davidgalanguevara.garrirel;
import android.view.View;

/**
 * A View that fills per-slot arrays for a keyboard display in initloading4. Every loop starts at
 * index 1, so slot 0 of each array is never written here.
 */
public class droomskeyboardC extends View {

    /**
     * This is static, so every instance shares it. It is the exclusive upper bound for the two
     * table loops in initloading4, and with the default 1 those loops do nothing.
     */
    static int list = 1;
    /**
     * This is the exclusive upper bound for the position loop in initloading4 and is separate from
     * list. Every array read in that loop must hold at least fLoad entries. At 0 or 1 the loop is
     * skipped.
     */
    static int fLoad;
    /**
     * These static key codes are read from ids[1] to ids[list-1], so the array must be at least
     * list long or the first loop throws.
     */
    static int[] ids;
    /**
     * These static codes are compared against the note fields below. They are read up to index
     * list-1 and fLoad-1, so the array must cover the larger of the two bounds.
     */
    static int[] chords;
    /**
     * Drawable resource ids are chosen from ids and chords. A code with no matching case leaves
     * the slot as it was, which is 0 in a freshly created array.
     */
    int[] fail;
    int[] chordsFail;
    /**
     * These frame numbers come from a code and durationl together. Codes 0 and 55 give 1. Every
     * other key owns a run of six consecutive numbers, one for each duration 1, 2, 3, 4, 6 and 8.
     */
    int[] l;
    int[] l2;
    /**
     * The vertical bounds per slot are set in the third loop of initloading4. A slot whose chord
     * matches no note field keeps its earlier values.
     */
    int[] bottomFrags2;
    int[] topFrags2;
    /**
     * This becomes 1 only when initloading4 reaches its end.
     */
    int anim1 = 0;
    /**
     * w and h must be set before initloading4 runs. With h at 0, btfi and btfj are 0 and every
     * vertical offset collapses to 0.
     */
    int w;
    int h;
    int dr1;
    int dr2;
    /**
     * This is the duration code per slot. Only 1, 2, 3, 4, 6, 8 and 12 are recognised, and any
     * other value leaves l and l2 untouched for that slot. The array must cover both list and
     * fLoad.
     */
    int[] durationl;
    /**
     * These values must match the case labels 1 to 26 in initloading4. Changing one puts that key
     * out of step with the tables there. They must also stay distinct, because the position loop
     * tests each with its own if, and a duplicate would let a later block overwrite an earlier
     * one.
     */
    int am3n = 1;
    int cm4n = 4;
    int dm4n = 6;
    int dm5n = 18;
    int e5n = 19;
    int f4n = 8;
    int f5n = 20;
    int fm4n = 9;
    int fm5n = 21;
    int g4n = 10;
    int g5n = 22;
    int gm4n = 11;
    int gm5n = 23;
    int a4n = 12;
    int a5n = 24;
    int am4n = 13;
    int am5n = 25;
    int b3n =2;
    int b4n = 14;
    int b5n = 26;
    int c4n =3;
    int c5n = 15;
    int cm5n = 16;
    int d4n =5;
    int d5n = 17;
    int e4n = 7;
    /**
     * This is set true only as the last step of initloading4. Any exception there, such as a null
     * array or one shorter than list or fLoad, leaves it false.
     */
    boolean loaded;
    /**
     * btfi and btfj are recomputed from h on every call to initloading4.
     */
    int btfi = 0;
    int btfj = 0;

    /**
     * This fills fail, chordsFail, l and l2 for slots 1 to list-1, then derives sizes from w and
     * h, then sets bounds and rewrites l2 for slots 1 to fLoad-1. The order matters because the
     * third loop overwrites l2 values written by the second, so swapping the loops changes the
     * result for any key whose two tables differ.
     */
    private void initloading4(){

        // The loop starts at 1, so slot 0 is never set.
        for (int i=1;i<list;i++){
            // There is no case 0 here, so an ids code of 0 leaves fail unchanged. Code 55 shares
            // the drawable of code 26.
            switch (ids[i]){
                case 1: fail[i]= R.drawable.am3fail;break;
                case 2: fail[i]= R.drawable.si3fail; break;
                case 3: fail[i]= R.drawable.do4fail; break;
                case 4: fail[i]= R.drawable.cm4fail; break;
                case 5: fail[i]= R.drawable.re4fail;break;
                case 6: fail[i]= R.drawable.dm4fail;break;
                case 7: fail[i]= R.drawable.mi4fail;break;
                case 8: fail[i]= R.drawable.fa4fail;break;
                case 9: fail[i]= R.drawable.fm4fail;break;
                case 10: fail[i]= R.drawable.sol4fail;break;
                case 11: fail[i]= R.drawable.gm4fail;break;
                case 12: fail[i]= R.drawable.la4fail;break;
                case 13: fail[i]= R.drawable.lam4fail;break;
                case 14: fail[i]= R.drawable.si4fail;break;
                case 15: fail[i]= R.drawable.do5fail;break;
                case 16: fail[i]= R.drawable.dom5fail;break;
                case 17: fail[i]= R.drawable.re5fail;break;
                case 18: fail[i]= R.drawable.dm5fail;break;
                case 19: fail[i]= R.drawable.mi5fail;break;
                case 20: fail[i]= R.drawable.fa5fail;break;
                case 21: fail[i]= R.drawable.fm5fail;break;
                case 22: fail[i]= R.drawable.sol5fail;break;
                case 23: fail[i]= R.drawable.gm5fail;break;
                case 24: fail[i]= R.drawable.la5fail;break;
                case 25: fail[i]= R.drawable.lam5fail;break;
                case 26: fail[i]= R.drawable.si5fail;break;
                case 27: fail[i]= R.drawable.do6fail;break;
                case 55: fail[i]= R.drawable.si5fail;break;
            }

            // Unlike the ids switch, chord code 0 has a case here and gets the empt drawable.
            switch (chords[i]) {
                case 0: chordsFail[i]= R.drawable.empt;break;
                case 1: chordsFail[i] = R.drawable.am3fail; break;
                case 2: chordsFail[i] = R.drawable.si3fail; break;
                case 3: chordsFail[i] = R.drawable.do4fail; break;
                case 4: chordsFail[i] = R.drawable.cm4fail; break;
                case 5: chordsFail[i] = R.drawable.re4fail; break;
                case 6: chordsFail[i] = R.drawable.dm4fail; break;
                case 7: chordsFail[i] = R.drawable.mi4fail; break;
                case 8: chordsFail[i] = R.drawable.fa4fail; break;
                case 9: chordsFail[i] = R.drawable.fm4fail; break;
                case 10: chordsFail[i] = R.drawable.sol4fail; break;
                case 11: chordsFail[i] = R.drawable.gm4fail; break;
                case 12: chordsFail[i] = R.drawable.la4fail; break;
                case 13: chordsFail[i] = R.drawable.lam4fail; break;
                case 14: chordsFail[i] = R.drawable.si4fail; break;
                case 15: chordsFail[i] = R.drawable.do5fail; break;
                case 16: chordsFail[i] = R.drawable.dom5fail; break;
                case 17: chordsFail[i] = R.drawable.re5fail; break;
                case 18: chordsFail[i] = R.drawable.dm5fail; break;
                case 19: chordsFail[i] = R.drawable.mi5fail; break;
                case 20: chordsFail[i] = R.drawable.fa5fail; break;
                case 21: chordsFail[i] = R.drawable.fm5fail; break;
                case 22: chordsFail[i] = R.drawable.sol5fail; break;
                case 23: chordsFail[i] = R.drawable.gm5fail; break;
                case 24: chordsFail[i] = R.drawable.la5fail; break;
                case 25: chordsFail[i] = R.drawable.lam5fail; break;
                case 26: chordsFail[i] = R.drawable.si5fail; break;
                case 27: chordsFail[i] = R.drawable.do6fail; break;
                case 55: chordsFail[i] = R.drawable.si5fail; break;
            }

        }

        // This loop uses the same bound as the first one. Each duration block below is a separate
        // if, but only one can match because durationl[i] holds a single value. The ids table
        // writes l and the chords table writes l2, so the two tables for a duration must be
        // changed together.
        for(int i=1;i<list;i++) {
            if (durationl[i] == 1) {
                switch (ids[i]) {
                    // For example, ids 3 with duration 1 gives 14, the start of its run 14 to 19.
                    // With duration 4 it gives 17, which is 14 + 3.
                    case 0: l[i]=1;break;
                    case 1: l[i] = 2; break;
                    case 2: l[i] = 8; break;
                    case 3: l[i] = 14; break;
                    case 4: l[i] = 20; break;
                    case 5: l[i] = 26;; break;
                    case 6: l[i] = 32; break;
                    // Several codes share runs. Codes 7, 8, 10, 12 and 14 share run 26 to 31 with
                    // code 5, and codes 9, 11 and 13 share 32 to 37 with code 6. Further on, 17,
                    // 19, 20 and 22 share 38 to 43 with code 15, and 18, 21 and 23 share 44 to 49
                    // with code 16.
                    case 7: l[i] = 26; break;
                    case 8: l[i] = 26; break;
                    case 9: l[i] = 32; break;
                    case 10: l[i] = 26; break;
                    case 11: l[i] = 32; break;
                    case 12: l[i] = 26; break;
                    case 13: l[i] = 32; break;
                    case 14: l[i] = 26; break;
                    case 15: l[i] = 38; break;
                    case 16: l[i] = 44; break;
                    case 17: l[i] = 38; break;
                    case 18: l[i] = 44; break;
                    case 19: l[i] = 38; break;
                    case 20: l[i] = 38;break;
                    case 21: l[i] = 44;break;
                    case 22: l[i] = 38;break;
                    case 23: l[i] = 44;break;
                    case 24: l[i] = 50;break;
                    case 25: l[i] = 56; break;
                    case 26: l[i] = 62; break;
                    // Code 27 does not use a run of six. Its values 79 to 85 step through the
                    // durations 1, 2, 3, 4, 6, 8 and 12 in that order.
                    case 27: l[i] = 79; break;
                    case 55: l[i]=1;break;
                }
            }
            if (durationl[i] == 1) {
                switch (chords[i]) {
                    case 0: l2[i]=1;break;
                    case 1: l2[i] = 2; break;
                    case 2: l2[i] = 8; break;
                    case 3: l2[i] = 14; break;
                    case 4: l2[i] = 20; break;
                    case 5: l2[i] = 26;; break;
                    case 6: l2[i] = 32; break;
                    case 7: l2[i] = 26; break;
                    case 8: l2[i] = 26; break;
                    case 9: l2[i] = 32; break;
                    case 10: l2[i] = 26; break;
                    case 11: l2[i] = 32; break;
                    case 12: l2[i] = 26; break;
                    case 13: l2[i] = 32; break;
                    case 14: l2[i] = 26; break;
                    case 15: l2[i] = 38; break;
                    case 16: l2[i] = 44; break;
                    case 17: l2[i] = 38; break;
                    case 18: l2[i] = 44; break;
                    case 19: l2[i] = 38; break;
                    case 20: l2[i] = 38;break;
                    case 21: l2[i] = 44;break;
                    case 22: l2[i] = 38;break;
                    case 23: l2[i] = 44;break;
                    case 24: l2[i] = 50;break;
                    case 25: l2[i] = 56; break;
                    case 26: l2[i] = 62; break;
                    case 27: l2[i] = 79; break;
                    case 55: l2[i]=1;break;
                }
            }

            // Every value in this table is exactly one more than the same code's value under
            // duration 1, apart from codes 0, 55 and 102 to 105, which give 1.
            if (durationl[i] == 2) {
                switch (ids[i]) {
                    case 0: l[i]=1;break;
                    case 1: l[i] = 3; break;
                    case 2: l[i] = 9; break;
                    case 3: l[i] = 15; break;
                    case 4: l[i] = 21; break;
                    case 5: l[i] = 27;; break;
                    case 6: l[i] = 33; break;
                    case 7: l[i] = 27; break;
                    case 8: l[i] = 27; break;
                    case 9: l[i] = 33; break;
                    case 10: l[i] = 27; break;
                    case 11: l[i] = 33; break;
                    case 12: l[i] = 27; break;
                    case 13: l[i] = 33; break;
                    case 14: l[i] = 27; break;
                    case 15: l[i] = 39; break;
                    case 16: l[i] = 45; break;
                    case 17: l[i] = 39; break;
                    case 18: l[i] = 45; break;
                    case 19: l[i] = 39; break;
                    case 20: l[i] = 39;break;
                    case 21: l[i] = 45;break;
                    case 22: l[i] = 39;break;
                    case 23: l[i] = 45;break;
                    case 24: l[i] = 51;break;
                    case 25: l[i] = 57; break;
                    case 26: l[i] = 63; break;
                    case 27: l[i] = 80; break;
                    // Codes 102 to 105 are recognised only here, for ids under duration 2. Under
                    // any other duration, and in the chords tables, they leave the slot unchanged.
                    case 102: l[i]=1; break;
                    case 103: l[i]=1; break;
                    case 104: l[i]=1; break;
                    case 105: l[i]=1; break;
                    case 55: l[i]=1;break;
                }
            }
            if (durationl[i] == 2) {
                switch (chords[i]) {
                    case 0: l2[i]=1;break;
                    case 1: l2[i] = 3; break;
                    case 2: l2[i] = 9; break;
                    case 3: l2[i] = 15; break;
                    case 4: l2[i] = 21; break;
                    case 5: l2[i] = 27;; break;
                    case 6: l2[i] = 33; break;
                    case 7: l2[i] = 27; break;
                    case 8: l2[i] = 27; break;
                    case 9: l2[i] = 33; break;
                    case 10: l2[i] = 27; break;
                    case 11: l2[i] = 33; break;
                    case 12: l2[i] = 27; break;
                    case 13: l2[i] = 33; break;
                    case 14: l2[i] = 27; break;
                    case 15: l2[i] = 39; break;
                    case 16: l2[i] = 45; break;
                    case 17: l2[i] = 39; break;
                    case 18: l2[i] = 45; break;
                    case 19: l2[i] = 39; break;
                    case 20: l2[i] = 39;break;
                    case 21: l2[i] = 45;break;
                    case 22: l2[i] = 39;break;
                    case 23: l2[i] = 45;break;
                    case 24: l2[i] = 51;break;
                    case 25: l2[i] = 57; break;
                    case 26: l2[i] = 63; break;
                    case 27: l2[i] = 80; break;
                    case 55: l2[i]=1;break;
                }
            }

            if (durationl[i] == 3) {
                switch (ids[i]) {
                    case 0: l[i]=1;break;
                    case 1: l[i] = 4; break;
                    case 2: l[i] = 10; break;
                    case 3: l[i] = 16; break;
                    case 4: l[i] = 22; break;
                    case 5: l[i] = 28;; break;
                    case 6: l[i] = 34; break;
                    case 7: l[i] = 28; break;
                    case 8: l[i] = 28; break;
                    case 9: l[i] = 34; break;
                    case 10: l[i] = 28; break;
                    case 11: l[i] = 34; break;
                    case 12: l[i] = 28; break;
                    case 13: l[i] = 34; break;
                    case 14: l[i] = 28; break;
                    case 15: l[i] = 40; break;
                    case 16: l[i] = 46; break;
                    case 17: l[i] = 40; break;
                    case 18: l[i] = 46; break;
                    case 19: l[i] = 40; break;
                    case 20: l[i] = 40;break;
                    case 21: l[i] = 46;break;
                    case 22: l[i] = 40;break;
                    case 23: l[i] = 46;break;
                    case 24: l[i] = 52;break;
                    case 25: l[i] = 58; break;
                    case 26: l[i] = 64; break;
                    case 27: l[i] = 81; break;
                    case 55: l[i]=1; break;
                }
            }
            if (durationl[i] == 3) {
                switch (chords[i]) {
                    case 0: l2[i]=1;break;
                    case 1: l2[i] = 4; break;
                    case 2: l2[i] = 10; break;
                    case 3: l2[i] = 16; break;
                    case 4: l2[i] = 22; break;
                    case 5: l2[i] = 28;; break;
                    case 6: l2[i] = 34; break;
                    case 7: l2[i] = 28; break;
                    case 8: l2[i] = 28; break;
                    case 9: l2[i] = 34; break;
                    case 10: l2[i] = 28; break;
                    case 11: l2[i] = 34; break;
                    case 12: l2[i] = 28; break;
                    case 13: l2[i] = 34; break;
                    case 14: l2[i] = 28; break;
                    case 15: l2[i] = 40; break;
                    case 16: l2[i] = 46; break;
                    case 17: l2[i] = 40; break;
                    case 18: l2[i] = 46; break;
                    case 19: l2[i] = 40; break;
                    case 20: l2[i] = 40;break;
                    case 21: l2[i] = 46;break;
                    case 22: l2[i] = 40;break;
                    case 23: l2[i] = 46;break;
                    case 24: l2[i] = 52;break;
                    case 25: l2[i] = 58; break;
                    case 26: l2[i] = 64; break;
                    case 27: l2[i] = 81; break;
                    case 55: l2[i]=1; break;
                }
            }

            if (durationl[i] == 4) {
                switch (ids[i]) {
                    case 0: l[i]=1;break;
                    case 1: l[i] = 5; break;
                    case 2: l[i] = 11; break;
                    case 3: l[i] = 17; break;
                    case 4: l[i] = 23; break;
                    case 5: l[i] = 29; break;
                    case 6: l[i] = 35; break;
                    case 7: l[i] = 29; break;
                    case 8: l[i] = 29; break;
                    case 9: l[i] = 35; break;
                    case 10: l[i] = 29; break;
                    case 11: l[i] = 35; break;
                    case 12: l[i] = 29; break;
                    case 13: l[i] = 35; break;
                    case 14: l[i] = 29; break;
                    case 15: l[i] = 41; break;
                    case 16: l[i] = 47; break;
                    case 17: l[i] = 41; break;
                    case 18: l[i] = 47; break;
                    case 19: l[i] = 41; break;
                    case 20: l[i] = 41;break;
                    case 21: l[i] = 47;break;
                    case 22: l[i] = 41;break;
                    case 23: l[i] = 47;break;
                    case 24: l[i] = 53;break;
                    case 25: l[i] = 59; break;
                    case 26: l[i] = 65; break;
                    case 27: l[i] = 82; break;
                    case 55: l[i]=1; break;
                }
            }


            if (durationl[i] == 4) {
                switch (chords[i]) {
                    case 0: l2[i]=1;break;
                    case 1: l2[i] = 5; break;
                    case 2: l2[i] = 11; break;
                    case 3: l2[i] = 17; break;
                    case 4: l2[i] = 23; break;
                    case 5: l2[i] = 29; break;
                    case 6: l2[i] = 35; break;
                    case 7: l2[i] = 29; break;
                    case 8: l2[i] = 29; break;
                    case 9: l2[i] = 35; break;
                    case 10: l2[i] = 29; break;
                    case 11: l2[i] = 35; break;
                    case 12: l2[i] = 29; break;
                    case 13: l2[i] = 35; break;
                    case 14: l2[i] = 29; break;
                    case 15: l2[i] = 41; break;
                    case 16: l2[i] = 47; break;
                    case 17: l2[i] = 41; break;
                    case 18: l2[i] = 47; break;
                    case 19: l2[i] = 41; break;
                    case 20: l2[i] = 41;break;
                    case 21: l2[i] = 47;break;
                    case 22: l2[i] = 41;break;
                    case 23: l2[i] = 47;break;
                    case 24: l2[i] = 53;break;
                    case 25: l2[i] = 59; break;
                    case 26: l2[i] = 65; break;
                    case 27: l2[i] = 82; break;
                    case 55: l2[i]=1; break;
                }
            }


            if (durationl[i] == 6) {
                switch (ids[i]) {
                    case 0: l[i]=1;break;
                    case 1: l[i] = 6; break;
                    case 2: l[i] = 12; break;
                    case 3: l[i] = 18; break;
                    case 4: l[i] = 24; break;
                    case 5: l[i] = 30;; break;
                    case 6: l[i] = 36; break;
                    case 7: l[i] = 30; break;
                    case 8: l[i] = 30; break;
                    case 9: l[i] = 36; break;
                    case 10: l[i] = 30; break;
                    case 11: l[i] = 36; break;
                    case 12: l[i] = 30; break;
                    case 13: l[i] = 36; break;
                    case 14: l[i] = 30; break;
                    case 15: l[i] = 42; break;
                    case 16: l[i] = 48; break;
                    case 17: l[i] = 42; break;
                    case 18: l[i] = 48; break;
                    case 19: l[i] = 42; break;
                    case 20: l[i] = 42;break;
                    case 21: l[i] = 48;break;
                    case 22: l[i] = 42;break;
                    case 23: l[i] = 48;break;
                    case 24: l[i] = 54;break;
                    case 25: l[i] = 60; break;
                    case 26: l[i] = 66; break;
                    case 27: l[i] = 83; break;
                    case 55: l[i]=1; break;
                }
            }


            if (durationl[i] == 6) {
                switch (chords[i]) {
                    case 0: l2[i]=1;break;
                    case 1: l2[i] = 6; break;
                    case 2: l2[i] = 12; break;
                    case 3: l2[i] = 18; break;
                    case 4: l2[i] = 24; break;
                    case 5: l2[i] = 30;; break;
                    case 6: l2[i] = 36; break;
                    case 7: l2[i] = 30; break;
                    case 8: l2[i] = 30; break;
                    case 9: l2[i] = 36; break;
                    case 10: l2[i] = 30; break;
                    case 11: l2[i] = 36; break;
                    case 12: l2[i] = 30; break;
                    case 13: l2[i] = 36; break;
                    case 14: l2[i] = 30; break;
                    case 15: l2[i] = 42; break;
                    case 16: l2[i] = 48; break;
                    case 17: l2[i] = 42; break;
                    case 18: l2[i] = 48; break;
                    case 19: l2[i] = 42; break;
                    case 20: l2[i] = 42;break;
                    case 21: l2[i] = 48;break;
                    case 22: l2[i] = 42;break;
                    case 23: l2[i] = 48;break;
                    case 24: l2[i] = 54;break;
                    case 25: l2[i] = 60; break;
                    case 26: l2[i] = 66; break;
                    case 27: l2[i] = 83; break;
                    case 55: l2[i]=1; break;
                }
            }
            if (durationl[i] == 8) {
                switch (ids[i]) {
                    case 0: l[i]=1;break;
                    case 1: l[i] = 7; break;
                    case 2: l[i] = 13; break;
                    case 3: l[i] = 19; break;
                    case 4: l[i] = 25; break;
                    case 5: l[i] = 31;; break;
                    case 6: l[i] = 37; break;
                    case 7: l[i] = 31; break;
                    case 8: l[i] = 31; break;
                    case 9: l[i] = 37; break;
                    case 10: l[i] = 31; break;
                    case 11: l[i] = 37; break;
                    case 12: l[i] = 31; break;
                    case 13: l[i] = 37; break;
                    case 14: l[i] = 31; break;
                    case 15: l[i] = 43; break;
                    case 16: l[i] = 49; break;
                    case 17: l[i] = 43; break;
                    case 18: l[i] = 49; break;
                    case 19: l[i] = 43; break;
                    case 20: l[i] = 43;break;
                    case 21: l[i] = 49;break;
                    case 22: l[i] = 43;break;
                    case 23: l[i] = 49;break;
                    case 24: l[i] = 55;break;
                    case 25: l[i] = 61; break;
                    case 26: l[i] = 67; break;
                    case 27: l[i] = 84; break;
                    case 55: l[i]=1; break;
                }
            }
            if (durationl[i] == 8) {
                switch (chords[i]) {
                    case 0: l2[i]=1;break;
                    case 1: l2[i] = 7; break;
                    case 2: l2[i] = 13; break;
                    case 3: l2[i] = 19; break;
                    case 4: l2[i] = 25; break;
                    case 5: l2[i] = 31;; break;
                    case 6: l2[i] = 37; break;
                    case 7: l2[i] = 31; break;
                    case 8: l2[i] = 31; break;
                    case 9: l2[i] = 37; break;
                    case 10: l2[i] = 31; break;
                    case 11: l2[i] = 37; break;
                    case 12: l2[i] = 31; break;
                    case 13: l2[i] = 37; break;
                    case 14: l2[i] = 31; break;
                    case 15: l2[i] = 43; break;
                    case 16: l2[i] = 49; break;
                    case 17: l2[i] = 43; break;
                    case 18: l2[i] = 49; break;
                    case 19: l2[i] = 43; break;
                    case 20: l2[i] = 43;break;
                    case 21: l2[i] = 49;break;
                    case 22: l2[i] = 43;break;
                    case 23: l2[i] = 49;break;
                    case 24: l2[i] = 55;break;
                    case 25: l2[i] = 61; break;
                    case 26: l2[i] = 67; break;
                    case 27: l2[i] = 84; break;
                    case 55: l2[i]=1; break;
                }
            }

            // Duration 12 uses a compact block 68 to 78 with one value per run instead of six.
            // Keys sharing a run above also share a value here. For example, codes 5, 7 and 8 all
            // give 72.
            if (durationl[i] == 12) {
                switch (ids[i]) {
                    case 0: l[i]=1;break;
                    case 1: l[i] = 68; break;
                    case 2: l[i] = 69; break;
                    case 3: l[i] = 70; break;
                    case 4: l[i] = 71; break;
                    case 5: l[i] = 72;; break;
                    case 6: l[i] = 73; break;
                    case 7: l[i] = 72; break;
                    case 8: l[i] = 72; break;
                    case 9: l[i] = 73; break;
                    case 10: l[i] = 72; break;
                    case 11: l[i] = 73; break;
                    case 12: l[i] = 72; break;
                    case 13: l[i] = 73; break;
                    case 14: l[i] = 72; break;
                    case 15: l[i] = 74; break;
                    case 16: l[i] = 75; break;
                    case 17: l[i] = 74; break;
                    case 18: l[i] = 75; break;
                    case 19: l[i] = 74; break;
                    case 20: l[i] = 74;break;
                    case 21: l[i] = 75;break;
                    case 22: l[i] = 74;break;
                    case 23: l[i] = 75;break;
                    case 24: l[i] = 76;break;
                    case 25: l[i] = 77; break;
                    case 26: l[i] = 78; break;
                    case 27: l[i] = 85; break;
                    case 55: l[i]=1; break;
                }
            }
            if (durationl[i] == 12) {
                switch (chords[i]) {
                    case 0: l2[i]=1;break;
                    case 1: l2[i] = 68; break;
                    case 2: l2[i] = 69; break;
                    case 3: l2[i] = 70; break;
                    case 4: l2[i] = 71; break;
                    case 5: l2[i] = 72;; break;
                    case 6: l2[i] = 73; break;
                    case 7: l2[i] = 72; break;
                    case 8: l2[i] = 72; break;
                    case 9: l2[i] = 73; break;
                    case 10: l2[i] = 72; break;
                    case 11: l2[i] = 73; break;
                    case 12: l2[i] = 72; break;
                    case 13: l2[i] = 73; break;
                    case 14: l2[i] = 72; break;
                    case 15: l2[i] = 74; break;
                    case 16: l2[i] = 75; break;
                    case 17: l2[i] = 74; break;
                    case 18: l2[i] = 75; break;
                    case 19: l2[i] = 74; break;
                    case 20: l2[i] = 74;break;
                    case 21: l2[i] = 75;break;
                    case 22: l2[i] = 74;break;
                    case 23: l2[i] = 75;break;
                    case 24: l2[i] = 76;break;
                    case 25: l2[i] = 77; break;
                    case 26: l2[i] = 78; break;
                    case 27: l2[i] = 85; break;
                    case 55: l2[i]=1; break;
                }
            }

        }

        // Multiplying before dividing keeps more of the integer result. With h = 1205, h*5/12
        // gives 502, whereas h/12*5 would give 500. With h = 1200 the result is 500.
        btfi  = (h*5/12);

        // Both use truncating integer division. With w = 1080, dr1 is 270 and dr2 is 27.
        dr1 = w/4;

        dr2 = w/40;

        // With h = 1200, btfj is 20. Any h below 60 gives 0, which removes every per-key step
        // below.
        btfj = h/60;

        // The bound here is fLoad, not list. When the two differ, slots in between go through only
        // one of the loops.
        for (int i=1;i<fLoad;i++) {
            // Each note field has its own if rather than an else-if. Because the values are
            // distinct, at most one block matches. Chord codes 0, 27 and 55, and any unmatched
            // code, leave topFrags2, bottomFrags2 and l2 as they were. Duration 12 is not handled
            // in this loop, so the l2 value from the second loop stands for it.
            if (chords[i] == am3n) {
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                // These assignments overwrite l2 from the second loop. For this key the numbers
                // are the same as that table's.
                if (durationl[i] == 1) {
                    l2[i] = 2;
                }
                if (durationl[i] == 2) {
                    l2[i] = 3;
                }
                if (durationl[i] == 3) {
                    l2[i] = 4;
                }
                if (durationl[i] == 4) {
                    l2[i] = 5;
                }
                if (durationl[i] == 6) {
                    l2[i] = 6;
                }
                if (durationl[i] == 8) {
                    l2[i] = 7;
                }
            }
            if (chords[i] == b3n) {
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i] == 1) {
                    l2[i] = 8;
                }
                if (durationl[i] == 2) {
                    l2[i] = 9;
                }
                if (durationl[i] == 3) {
                    l2[i] = 10;
                }
                if (durationl[i] == 4) {
                    l2[i] = 11;
                }
                if (durationl[i] == 6) {
                    l2[i] = 12;
                }
                if (durationl[i] == 8) {
                    l2[i] = 13;
                }
            }
            if (chords[i] == c4n) {
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i] == 1) {
                    l2[i] = 14;
                }
                if (durationl[i] == 2) {
                    l2[i] = 15;
                }
                if (durationl[i] == 3) {
                    l2[i] = 16;
                }
                if (durationl[i] == 4) {
                    l2[i] = 17;
                }
                if (durationl[i] == 6) {
                    l2[i] = 18;
                }
                if (durationl[i] == 8) {
                    l2[i] = 19;
                }
            }
            if (chords[i] == cm4n) {
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i] == 1) {
                    l2[i] = 20;
                }
                if (durationl[i] == 2) {
                    l2[i] = 21;
                }
                if (durationl[i] == 3) {
                    l2[i] = 22;
                }
                if (durationl[i] == 4) {
                    l2[i] = 23;
                }
                if (durationl[i] == 6) {
                    l2[i] = 24;
                }
                if (durationl[i] == 8) {
                    l2[i] = 25;
                }
            }
            // Both bounds move down by 5*btfj. With h = 1200 the top is 100 and the bottom is 600.
            if (chords[i] == d4n) {
                topFrags2[i] = 0 + (5*btfj);
                bottomFrags2[i] = btfi + (5*btfj);
                if (durationl[i] == 1) {
                    l2[i] = 26;
                }
                if (durationl[i] == 2) {
                    l2[i] = 27;
                }
                if (durationl[i] == 3) {
                    l2[i] = 28;
                }
                if (durationl[i] == 4) {
                    l2[i] = 29;
                }
                if (durationl[i] == 6) {
                    l2[i] = 30;
                }
                if (durationl[i] == 8) {
                    l2[i] = 31;
                }
            }
            if (chords[i] == dm4n) {
                topFrags2[i] = 0 + (5*btfj);
                bottomFrags2[i] = btfi + (5*btfj);
                if (durationl[i] == 1) {
                    l2[i] = 32;
                }
                if (durationl[i] == 2) {
                    l2[i] = 33;
                }
                if (durationl[i] == 3) {
                    l2[i] = 34;
                }
                if (durationl[i] == 4) {
                    l2[i] = 35;
                }
                if (durationl[i] == 6) {
                    l2[i] = 36;
                }
                if (durationl[i] == 8) {
                    l2[i] = 37;
                }
            }
            // The shift shrinks by one btfj per key from here on. e4n uses 4 steps, f4n and fm4n
            // use 3, g4n and gm4n use 2, a4n and am4n use 1, and b4n, c5n and cm5n use none.
            if (chords[i] == e4n) {
                topFrags2[i] = 0 + (4*btfj);
                bottomFrags2[i] = btfi + (4*btfj);
                if (durationl[i] == 1) {
                    l2[i] = 26;
                }
                if (durationl[i] == 2) {
                    l2[i] = 27;
                }
                if (durationl[i] == 3) {
                    l2[i] = 28;
                }
                if (durationl[i] == 4) {
                    l2[i] = 29;
                }
                if (durationl[i] == 6) {
                    l2[i] = 30;
                }
                if (durationl[i] == 8) {
                    l2[i] = 31;
                }
            }
            if (chords[i] == f4n) {
                topFrags2[i] = 0 + (3*btfj);
                bottomFrags2[i] = btfi + (3*btfj);
                if (durationl[i] == 1) {
                    l2[i] = 26;
                }
                if (durationl[i] == 2) {
                    l2[i] = 27;
                }
                if (durationl[i] == 3) {
                    l2[i] = 28;
                }
                if (durationl[i] == 4) {
                    l2[i] = 29;
                }
                if (durationl[i] == 6) {
                    l2[i] = 30;
                }
                if (durationl[i] == 8) {
                    l2[i] = 31;
                }
            }
            if (chords[i] == fm4n) {
                topFrags2[i] = 0 + (3*btfj);
                bottomFrags2[i] = btfi + (3*btfj);
                if (durationl[i] == 1) {
                    l2[i] = 32;
                }
                if (durationl[i] == 2) {
                    l2[i] = 33;
                }
                if (durationl[i] == 3) {
                    l2[i] = 34;
                }
                if (durationl[i] == 4) {
                    l2[i] = 35;
                }
                if (durationl[i] == 6) {
                    l2[i] = 36;
                }
                if (durationl[i] == 8) {
                    l2[i] = 37;
                }
            }
            if (chords[i] == g4n) {
                topFrags2[i] = 0 + (2*btfj);
                bottomFrags2[i] = btfi + (2*btfj);
                if (durationl[i] == 1) {
                    l2[i] = 26;
                }
                if (durationl[i] == 2) {
                    l2[i] = 27;
                }
                if (durationl[i] == 3) {
                    l2[i] = 28;
                }
                if (durationl[i] == 4) {
                    l2[i] = 29;
                }
                if (durationl[i] == 6) {
                    l2[i] = 30;
                }
                if (durationl[i] == 8) {
                    l2[i] = 31;
                }
            }
            if (chords[i] == gm4n) {
                topFrags2[i] = 0 + (2*btfj);
                bottomFrags2[i] = btfi + (2*btfj);
                if (durationl[i] == 1) {
                    l2[i] = 32;
                }
                if (durationl[i] == 2) {
                    l2[i] = 33;
                }
                if (durationl[i] == 3) {
                    l2[i] = 34;
                }
                if (durationl[i] == 4) {
                    l2[i] = 35;
                }
                if (durationl[i] == 6) {
                    l2[i] = 36;
                }
                if (durationl[i] == 8) {
                    l2[i] = 37;
                }
            }
            if (chords[i] == a4n) {
                topFrags2[i] = 0 + (btfj);
                bottomFrags2[i] = btfi + (btfj);
                if (durationl[i] == 1) {
                    l2[i] = 26;
                }
                if (durationl[i] == 2) {
                    l2[i] = 27;
                }
                if (durationl[i] == 3) {
                    l2[i] = 28;
                }
                if (durationl[i] == 4) {
                    l2[i] = 29;
                }
                if (durationl[i] == 6) {
                    l2[i] = 30;
                }
                if (durationl[i] == 8) {
                    l2[i] = 31;
                }
            }
            if (chords[i] == am4n) {
                topFrags2[i] = 0 + (btfj);
                bottomFrags2[i] = btfi + (btfj);
                if (durationl[i] == 1) {
                    l2[i] = 32;
                }
                if (durationl[i] == 2) {
                    l2[i] = 33;
                }
                if (durationl[i] == 3) {
                    l2[i] = 34;
                }
                if (durationl[i] == 4) {
                    l2[i] = 35;
                }
                if (durationl[i] == 6) {
                    l2[i] = 36;
                }
                if (durationl[i] == 8) {
                    l2[i] = 37;
                }
            }
            if (chords[i] == b4n) {
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i] == 1) {
                    l2[i] = 26;
                }
                if (durationl[i] == 2) {
                    l2[i] = 27;
                }
                if (durationl[i] == 3) {
                    l2[i] = 28;
                }
                if (durationl[i] == 4) {
                    l2[i] = 29;
                }
                if (durationl[i] == 6) {
                    l2[i] = 30;
                }
                if (durationl[i] == 8) {
                    l2[i] = 31;
                }
            }
            if (chords[i] == c5n) {
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i] == 1) {
                    l2[i] = 38;
                }
                if (durationl[i] == 2) {
                    l2[i] = 39;
                }
                if (durationl[i] == 3) {
                    l2[i] = 40;
                }
                if (durationl[i] == 4) {
                    l2[i] = 41;
                }
                if (durationl[i] == 6) {
                    l2[i] = 42;
                }
                if (durationl[i] == 8) {
                    l2[i] = 43;
                }
            }
            if (chords[i] == cm5n) {
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i] == 1) {
                    l2[i] = 44;
                }
                if (durationl[i] == 2) {
                    l2[i] = 45;
                }
                if (durationl[i] == 3) {
                    l2[i] = 46;
                }
                if (durationl[i] == 4) {
                    l2[i] = 47;
                }
                if (durationl[i] == 6) {
                    l2[i] = 48;
                }
                if (durationl[i] == 8) {
                    l2[i] = 49;
                }
            }
            // From this key on, the top bound moves by whole multiples of btfi while the bottom
            // moves by multiples of btfj. With h = 1200, d5n gives a top of -500 and a bottom of
            // 480. e5n gives -1000 and 460, and g5n gives -2000 and 420.
            if (chords[i] == d5n) {
                topFrags2[i] = 0 -btfi;
                bottomFrags2[i] = btfi -btfj;
                if (durationl[i] == 1) {
                    l2[i] = 38;
                }
                if (durationl[i] == 2) {
                    l2[i] = 39;
                }
                if (durationl[i] == 3) {
                    l2[i] = 40;
                }
                if (durationl[i] == 4) {
                    l2[i] = 41;
                }
                if (durationl[i] == 6) {
                    l2[i] = 42;
                }
                if (durationl[i] == 8) {
                    l2[i] = 43;
                }
            }
            if (chords[i] == dm5n) {
                topFrags2[i] = 0 -btfi;
                bottomFrags2[i] = btfi -btfj;
                if (durationl[i] == 1) {
                    l2[i] = 44;
                }
                if (durationl[i] == 2) {
                    l2[i] = 45;
                }
                if (durationl[i] == 3) {
                    l2[i] = 46;
                }
                if (durationl[i] == 4) {
                    l2[i] = 47;
                }
                if (durationl[i] == 6) {
                    l2[i] = 48;
                }
                if (durationl[i] == 8) {
                    l2[i] = 49;
                }
            }
            if (chords[i] == e5n) {
                topFrags2[i] = 0 +(btfi*-2);
                bottomFrags2[i] = btfi -(btfj*2);
                if (durationl[i] == 1) {
                    l2[i] = 38;
                }
                if (durationl[i] == 2) {
                    l2[i] = 39;
                }
                if (durationl[i] == 3) {
                    l2[i] = 40;
                }
                if (durationl[i] == 4) {
                    l2[i] = 41;
                }
                if (durationl[i] == 6) {
                    l2[i] = 42;
                }
                if (durationl[i] == 8) {
                    l2[i] = 43;
                }
            }
            if (chords[i] == f5n) {
                topFrags2[i] = 0 +(btfi*-3);
                bottomFrags2[i] = btfi -(btfj*3);
                if (durationl[i] == 1) {
                    l2[i] = 38;
                }
                if (durationl[i] == 2) {
                    l2[i] = 39;
                }
                if (durationl[i] == 3) {
                    l2[i] = 40;
                }
                if (durationl[i] == 4) {
                    l2[i] = 41;
                }
                if (durationl[i] == 6) {
                    l2[i] = 42;
                }
                if (durationl[i] == 8) {
                    l2[i] = 43;
                }
            }
            if (chords[i] == fm5n) {
                topFrags2[i] = 0 +(btfi*-3);
                bottomFrags2[i] = btfi -(btfj*3);
                if (durationl[i] == 1) {
                    l2[i] = 44;
                }
                if (durationl[i] == 2) {
                    l2[i] = 45;
                }
                if (durationl[i] == 3) {
                    l2[i] = 46;
                }
                if (durationl[i] == 4) {
                    l2[i] = 47;
                }
                if (durationl[i] == 6) {
                    l2[i] = 48;
                }
                if (durationl[i] == 8) {
                    l2[i] = 49;
                }
            }
            if (chords[i] == g5n) {
                topFrags2[i] = 0 +(btfi*-4);
                bottomFrags2[i] = btfi -(btfj*4);
                if (durationl[i] == 1) {
                    l2[i] = 38;
                }
                if (durationl[i] == 2) {
                    l2[i] = 39;
                }
                if (durationl[i] == 3) {
                    l2[i] = 40;
                }
                if (durationl[i] == 4) {
                    l2[i] = 41;
                }
                if (durationl[i] == 6) {
                    l2[i] = 42;
                }
                if (durationl[i] == 8) {
                    l2[i] = 43;
                }
            }
            if (chords[i] == gm5n) {
                topFrags2[i] = 0 +(btfi*-4);
                bottomFrags2[i] = btfi -(btfj*4);
                if (durationl[i] == 1) {
                    l2[i] = 44;
                }
                if (durationl[i] == 2) {
                    l2[i] = 45;
                }
                if (durationl[i] == 3) {
                    l2[i] = 46;
                }
                if (durationl[i] == 4) {
                    l2[i] = 47;
                }
                if (durationl[i] == 6) {
                    l2[i] = 48;
                }
                if (durationl[i] == 8) {
                    l2[i] = 49;
                }
            }
            if (chords[i] == a5n) {
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i] == 1) {
                    l2[i] = 50;
                }
                if (durationl[i] == 2) {
                    l2[i] = 51;
                }
                if (durationl[i] == 3) {
                    l2[i] = 52;
                }
                if (durationl[i] == 4) {
                    l2[i] = 53;
                }
                if (durationl[i] == 6) {
                    l2[i] = 54;
                }
                if (durationl[i] == 8) {
                    l2[i] = 55;
                }
            }
            // There is no duration 8 branch for this key, so that slot keeps 61 from the second
            // loop.
            if (chords[i] == am5n) {
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i] == 1) {
                    l2[i] = 56;
                }
                if (durationl[i] == 2) {
                    l2[i] = 57;
                }
                if (durationl[i] == 3) {
                    l2[i] = 58;
                }
                if (durationl[i] == 4) {
                    l2[i] = 59;
                }
                if (durationl[i] == 6) {
                    l2[i] = 60;
                }
            }
            // For code 26 these numbers replace the second loop's 62 to 66, and because this loop
            // runs later they are the values that remain. Duration 8 has no branch here, so it
            // keeps 67.
            if (chords[i] == b5n) {
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i] == 1) {
                    l2[i] = 31;
                }
                if (durationl[i] == 2) {
                    l2[i] = 32;
                }
                if (durationl[i] == 3) {
                    l2[i] = 33;
                }
                if (durationl[i] == 4) {
                    l2[i] = 34;
                }
                if (durationl[i] == 6) {
                    l2[i] = 45;
                }
            }
        }
        // Both flags change only after every array above has been written.
        anim1 = 1;
        loaded=true;
    }
}
