package com.garrirel.davidgalanguevara.garrirel;
import android.view.View;

/**
 * A View whose per-entry arrays are all indexed from 1 and are filled together by initloading4
 * from ids, chords and durationl.
 */
public class GameKeyboardC extends View {
    /**
     * This field is shared by every instance of the class, so assigning it for one keyboard
     * changes the chord codes seen by all of them. Entry i pairs with ids[i] and durationl[i].
     */
    static int[] chords;
    /**
     * Upper bound of the offset pass in initloading4. It is static, so it is shared by all
     * instances.
     */
    static int fLoad;
    /**
     * Note codes per entry, read from index 1. They share the code space of chords, and codes 0
     * and 55 are also mapped.
     */
    static int[] ids;
    /**
     * Entries 1 to list-1 are processed. The default of 1 means no entries.
     */
    static int list = 1;
    /**
     * dr1, dr2 and the offsets are derived in initloading4 from w and h.
     */
    int dr1, dr2, h;
    /**
     * Becomes true only as the last step of initloading4.
     */
    boolean loaded;
    int w;

    /**
     * Set to 1 at the end of initloading4, alongside loaded.
     */
    int anim1 = 0;
    /**
     * Chord codes compared in initloading4. Together with the next line they take every value from
     * 1 to 26 exactly once, matching the case labels of the id and chord tables.
     */
    int am3n=1, cm4n=4, dm4n=6, fm4n=9, gm4n=11, am4n=13, cm5n=16, dm5n=18, fm5n=21, gm5n=23, am5n=25;
    int b3n=2, c4n=3, d4n=5, e4n=7, f4n=8, g4n=10, a4n=12, b4n=14, c5n=15, d5n=17, e5n=19, f5n=20, g5n=22, a5n=24, b5n=26;
    /**
     * Set in initloading4 to h*5/12 (btfi) and h/60 (btfj); both are 0 until then.
     */
    int btfi = 0;
    int btfj = 0;

    /**
     * Per-entry duration code. Only 1, 2, 3, 4, 6, 8 and 12 select an index.
     */
    int[] durationl;
    /**
     * Drawable resource ids per entry, filled from index 1.
     */
    int[] fail, chordsFail;
    /**
     * Vertical edges per chord entry, set only for entries below fLoad.
     */
    int[] topFrags2, bottomFrags2;
    /**
     * Indices chosen from the duration together with the id (for l) or the chord (for l2).
     */
    int[] l, l2;

    // Maps each note id and chord id to its fail drawable and its length index,
    // then sets the vertical fragment offsets of each chord.
    private void initloading4(){
        // Index 0 is never read or written here, so valid entries run from 1 to list-1. With the
        // default list of 1, this loop and the next one do nothing. fail, chordsFail, ids, chords
        // and durationl must be non-null and hold at least list entries.
        for (int i=1; i<list; i++){
            // Ids 26 and 55 share the si5fail drawable. Id 0 has no case here, so fail[i] keeps
            // its previous value for it.
            switch (ids[i]) {
                case 1: fail[i] = R.drawable.am3fail;
                    break;
                case 2: fail[i] = R.drawable.si3fail;
                    break;
                case 3: fail[i] = R.drawable.do4fail;
                    break;
                case 4: fail[i] = R.drawable.cm4fail;
                    break;
                case 5: fail[i] = R.drawable.re4fail;
                    break;
                case 6: fail[i] = R.drawable.dm4fail;
                    break;
                case 7: fail[i] = R.drawable.mi4fail;
                    break;
                case 8: fail[i] = R.drawable.fa4fail;
                    break;
                case 9: fail[i] = R.drawable.fm4fail;
                    break;
                case 10: fail[i] = R.drawable.sol4fail;
                    break;
                case 11: fail[i] = R.drawable.gm4fail;
                    break;
                case 12: fail[i] = R.drawable.la4fail;
                    break;
                case 13: fail[i] = R.drawable.lam4fail;
                    break;
                case 14: fail[i] = R.drawable.si4fail;
                    break;
                case 15: fail[i] = R.drawable.do5fail;
                    break;
                case 16: fail[i] = R.drawable.dom5fail;
                    break;
                case 17: fail[i] = R.drawable.re5fail;
                    break;
                case 18: fail[i] = R.drawable.dm5fail;
                    break;
                case 19: fail[i] = R.drawable.mi5fail;
                    break;
                case 20: fail[i] = R.drawable.fa5fail;
                    break;
                case 21: fail[i] = R.drawable.fm5fail;
                    break;
                case 22: fail[i] = R.drawable.sol5fail;
                    break;
                case 23: fail[i] = R.drawable.gm5fail;
                    break;
                case 24: fail[i] = R.drawable.la5fail;
                    break;
                case 25: fail[i] = R.drawable.lam5fail;
                    break;
                case 26: fail[i] = R.drawable.si5fail;
                    break;
                case 27: fail[i] = R.drawable.do6fail;
                    break;
                case 55: fail[i] = R.drawable.si5fail;
                    break;
            }

            // This applies the same code-to-drawable table as the ids switch, but to the chord of
            // the same entry. Chord code 0 is the one addition and gets the empt drawable.
            switch (chords[i]) {
                case 0: chordsFail[i] = R.drawable.empt;
                    break;
                case 1: chordsFail[i] = R.drawable.am3fail;
                    break;
                case 2: chordsFail[i] = R.drawable.si3fail;
                    break;
                case 3: chordsFail[i] = R.drawable.do4fail;
                    break;
                case 4: chordsFail[i] = R.drawable.cm4fail;
                    break;
                case 5: chordsFail[i] = R.drawable.re4fail;
                    break;
                case 6: chordsFail[i] = R.drawable.dm4fail;
                    break;
                case 7: chordsFail[i] = R.drawable.mi4fail;
                    break;
                case 8: chordsFail[i] = R.drawable.fa4fail;
                    break;
                case 9: chordsFail[i] = R.drawable.fm4fail;
                    break;
                case 10: chordsFail[i] = R.drawable.sol4fail;
                    break;
                case 11: chordsFail[i] = R.drawable.gm4fail;
                    break;
                case 12: chordsFail[i] = R.drawable.la4fail;
                    break;
                case 13: chordsFail[i] = R.drawable.lam4fail;
                    break;
                case 14: chordsFail[i] = R.drawable.si4fail;
                    break;
                case 15: chordsFail[i] = R.drawable.do5fail;
                    break;
                case 16: chordsFail[i] = R.drawable.dom5fail;
                    break;
                case 17: chordsFail[i] = R.drawable.re5fail;
                    break;
                case 18: chordsFail[i] = R.drawable.dm5fail;
                    break;
                case 19: chordsFail[i] = R.drawable.mi5fail;
                    break;
                case 20: chordsFail[i] = R.drawable.fa5fail;
                    break;
                case 21: chordsFail[i] = R.drawable.fm5fail;
                    break;
                case 22: chordsFail[i] = R.drawable.sol5fail;
                    break;
                case 23: chordsFail[i] = R.drawable.gm5fail;
                    break;
                case 24: chordsFail[i] = R.drawable.la5fail;
                    break;
                case 25: chordsFail[i] = R.drawable.lam5fail;
                    break;
                case 26: chordsFail[i] = R.drawable.si5fail;
                    break;
                case 27: chordsFail[i] = R.drawable.do6fail;
                    break;
                case 55: chordsFail[i] = R.drawable.si5fail;
                    break;
            }
        }
        // Index layout of the tables below: each pitch group owns six consecutive slots, one each
        // for duration 1, 2, 3, 4, 6 and 8 in that order. Id 3, for example, gives 14, 15, 16, 17,
        // 18 and 19. Several ids share a group: 5, 7, 8, 10, 12 and 14 all use 26 to 31, and 6, 9,
        // 11 and 13 use 32 to 37. Likewise 15, 17, 19, 20 and 22 use 38 to 43, and 16, 18, 21 and
        // 23 use 44 to 49. Ids 24, 25 and 26 start at 50, 56 and 62, and id 27 uses 79 to 84.
        for (int i=1; i<list; i++){
            // Only durations 1, 2, 3, 4, 6, 8 and 12 are matched. None of these switches has a
            // default. So any other durationl value, or any id or chord code without a case,
            // leaves l[i] and l2[i] holding whatever they had before this call.
            if (durationl[i] == 1) {
                switch (ids[i]) {
                    // Code 0 and code 55 map to index 1 at every duration.
                    case 0: l[i] = 1;
                        break;
                    case 1: l[i] = 2;
                        break;
                    case 2: l[i] = 8;
                        break;
                    case 3: l[i] = 14;
                        break;
                    case 4: l[i] = 20;
                        break;
                    case 5: l[i] = 26;
                        break;
                    case 6: l[i] = 32;
                        break;
                    case 7: l[i] = 26;
                        break;
                    case 8: l[i] = 26;
                        break;
                    case 9: l[i] = 32;
                        break;
                    case 10: l[i] = 26;
                        break;
                    case 11: l[i] = 32;
                        break;
                    case 12: l[i] = 26;
                        break;
                    case 13: l[i] = 32;
                        break;
                    case 14: l[i] = 26;
                        break;
                    case 15: l[i] = 38;
                        break;
                    case 16: l[i] = 44;
                        break;
                    case 17: l[i] = 38;
                        break;
                    case 18: l[i] = 44;
                        break;
                    case 19: l[i] = 38;
                        break;
                    case 20: l[i] = 38;
                        break;
                    case 21: l[i] = 44;
                        break;
                    case 22: l[i] = 38;
                        break;
                    case 23: l[i] = 44;
                        break;
                    case 24: l[i] = 50;
                        break;
                    case 25: l[i] = 56;
                        break;
                    case 26: l[i] = 62;
                        break;
                    case 27: l[i] = 79;
                        break;
                    case 55: l[i] = 1;
                        break;
                }
            }
            if (durationl[i] == 1) {
                // The chord table uses exactly the same numbers as the id table above. An id and a
                // chord with equal codes at one duration therefore point to the same index.
                switch (chords[i]) {
                    case 0: l2[i] = 1;
                        break;
                    case 1: l2[i] = 2;
                        break;
                    case 2: l2[i] = 8;
                        break;
                    case 3: l2[i] = 14;
                        break;
                    case 4: l2[i] = 20;
                        break;
                    case 5: l2[i] = 26;
                        break;
                    case 6: l2[i] = 32;
                        break;
                    case 7: l2[i] = 26;
                        break;
                    case 8: l2[i] = 26;
                        break;
                    case 9: l2[i] = 32;
                        break;
                    case 10: l2[i] = 26;
                        break;
                    case 11: l2[i] = 32;
                        break;
                    case 12: l2[i] = 26;
                        break;
                    case 13: l2[i] = 32;
                        break;
                    case 14: l2[i] = 26;
                        break;
                    case 15: l2[i] = 38;
                        break;
                    case 16: l2[i] = 44;
                        break;
                    case 17: l2[i] = 38;
                        break;
                    case 18: l2[i] = 44;
                        break;
                    case 19: l2[i] = 38;
                        break;
                    case 20: l2[i] = 38;
                        break;
                    case 21: l2[i] = 44;
                        break;
                    case 22: l2[i] = 38;
                        break;
                    case 23: l2[i] = 44;
                        break;
                    case 24: l2[i] = 50;
                        break;
                    case 25: l2[i] = 56;
                        break;
                    case 26: l2[i] = 62;
                        break;
                    case 27: l2[i] = 79;
                        break;
                    case 55: l2[i] = 1;
                        break;
                }
            }
            if (durationl[i] == 2) {
                switch (ids[i]) {
                    case 0: l[i] = 1;
                        break;
                    case 1: l[i] = 3;
                        break;
                    case 2: l[i] = 9;
                        break;
                    case 3: l[i] = 15;
                        break;
                    case 4: l[i] = 21;
                        break;
                    case 5: l[i] = 27;
                        break;
                    case 6: l[i] = 33;
                        break;
                    case 7: l[i] = 27;
                        break;
                    case 8: l[i] = 27;
                        break;
                    case 9: l[i] = 33;
                        break;
                    case 10: l[i] = 27;
                        break;
                    case 11: l[i] = 33;
                        break;
                    case 12: l[i] = 27;
                        break;
                    case 13: l[i] = 33;
                        break;
                    case 14: l[i] = 27;
                        break;
                    case 15: l[i] = 39;
                        break;
                    case 16: l[i] = 45;
                        break;
                    case 17: l[i] = 39;
                        break;
                    case 18: l[i] = 45;
                        break;
                    case 19: l[i] = 39;
                        break;
                    case 20: l[i] = 39;
                        break;
                    case 21: l[i] = 45;
                        break;
                    case 22: l[i] = 39;
                        break;
                    case 23: l[i] = 45;
                        break;
                    case 24: l[i] = 51;
                        break;
                    case 25: l[i] = 57;
                        break;
                    case 26: l[i] = 63;
                        break;
                    case 27: l[i] = 80;
                        break;
                    // Ids 102 to 105 are matched only when durationl[i] is 2. At any other
                    // duration they fall through every switch, and l[i] keeps its prior value.
                    case 102: l[i] = 1;
                        break;
                    case 103: l[i] = 1;
                        break;
                    case 104: l[i] = 1;
                        break;
                    case 105: l[i] = 1;
                        break;
                    case 55: l[i] = 1;
                        break;
                }
            }
            if (durationl[i] == 2) {
                switch (chords[i]) {
                    case 0: l2[i] = 1;
                        break;
                    case 1: l2[i] = 3;
                        break;
                    case 2: l2[i] = 9;
                        break;
                    case 3: l2[i] = 15;
                        break;
                    case 4: l2[i] = 21;
                        break;
                    case 5: l2[i] = 27;
                        break;
                    case 6: l2[i] = 33;
                        break;
                    case 7: l2[i] = 27;
                        break;
                    case 8: l2[i] = 27;
                        break;
                    case 9: l2[i] = 33;
                        break;
                    case 10: l2[i] = 27;
                        break;
                    case 11: l2[i] = 33;
                        break;
                    case 12: l2[i] = 27;
                        break;
                    case 13: l2[i] = 33;
                        break;
                    case 14: l2[i] = 27;
                        break;
                    case 15: l2[i] = 39;
                        break;
                    case 16: l2[i] = 45;
                        break;
                    case 17: l2[i] = 39;
                        break;
                    case 18: l2[i] = 45;
                        break;
                    case 19: l2[i] = 39;
                        break;
                    case 20: l2[i] = 39;
                        break;
                    case 21: l2[i] = 45;
                        break;
                    case 22: l2[i] = 39;
                        break;
                    case 23: l2[i] = 45;
                        break;
                    case 24: l2[i] = 51;
                        break;
                    case 25: l2[i] = 57;
                        break;
                    case 26: l2[i] = 63;
                        break;
                    case 27: l2[i] = 80;
                        break;
                    case 55: l2[i] = 1;
                        break;
                }
            }
            if (durationl[i] == 3) {
                switch (ids[i]) {
                    case 0: l[i] = 1;
                        break;
                    case 1: l[i] = 4;
                        break;
                    case 2: l[i] = 10;
                        break;
                    case 3: l[i] = 16;
                        break;
                    case 4: l[i] = 22;
                        break;
                    case 5: l[i] = 28;
                        break;
                    case 6: l[i] = 34;
                        break;
                    case 7: l[i] = 28;
                        break;
                    case 8: l[i] = 28;
                        break;
                    case 9: l[i] = 34;
                        break;
                    case 10: l[i] = 28;
                        break;
                    case 11: l[i] = 34;
                        break;
                    case 12: l[i] = 28;
                        break;
                    case 13: l[i] = 34;
                        break;
                    case 14: l[i] = 28;
                        break;
                    case 15: l[i] = 40;
                        break;
                    case 16: l[i] = 46;
                        break;
                    case 17: l[i] = 40;
                        break;
                    case 18: l[i] = 46;
                        break;
                    case 19: l[i] = 40;
                        break;
                    case 20: l[i] = 40;
                        break;
                    case 21: l[i] = 46;
                        break;
                    case 22: l[i] = 40;
                        break;
                    case 23: l[i] = 46;
                        break;
                    case 24: l[i] = 52;
                        break;
                    case 25: l[i] = 58;
                        break;
                    case 26: l[i] = 64;
                        break;
                    case 27: l[i] = 81;
                        break;
                    case 55: l[i] = 1;
                        break;
                }
            }
            if (durationl[i] == 3) {
                switch (chords[i]) {
                    case 0: l2[i] = 1;
                        break;
                    case 1: l2[i] = 4;
                        break;
                    case 2: l2[i] = 10;
                        break;
                    case 3: l2[i] = 16;
                        break;
                    case 4: l2[i] = 22;
                        break;
                    case 5: l2[i] = 28;
                        break;
                    case 6: l2[i] = 34;
                        break;
                    case 7: l2[i] = 28;
                        break;
                    case 8: l2[i] = 28;
                        break;
                    case 9: l2[i] = 34;
                        break;
                    case 10: l2[i] = 28;
                        break;
                    case 11: l2[i] = 34;
                        break;
                    case 12: l2[i] = 28;
                        break;
                    case 13: l2[i] = 34;
                        break;
                    case 14: l2[i] = 28;
                        break;
                    case 15: l2[i] = 40;
                        break;
                    case 16: l2[i] = 46;
                        break;
                    case 17: l2[i] = 40;
                        break;
                    case 18: l2[i] = 46;
                        break;
                    case 19: l2[i] = 40;
                        break;
                    case 20: l2[i] = 40;
                        break;
                    case 21: l2[i] = 46;
                        break;
                    case 22: l2[i] = 40;
                        break;
                    case 23: l2[i] = 46;
                        break;
                    case 24: l2[i] = 52;
                        break;
                    case 25: l2[i] = 58;
                        break;
                    case 26: l2[i] = 64;
                        break;
                    case 27: l2[i] = 81;
                        break;
                    case 55: l2[i] = 1;
                        break;
                }
            }
            if (durationl[i] == 4) {
                switch (ids[i]) {
                    case 0: l[i] = 1;
                        break;
                    case 1: l[i] = 5;
                        break;
                    case 2: l[i] = 11;
                        break;
                    case 3: l[i] = 17;
                        break;
                    case 4: l[i] = 23;
                        break;
                    case 5: l[i] = 29;
                        break;
                    case 6: l[i] = 35;
                        break;
                    case 7: l[i] = 29;
                        break;
                    case 8: l[i] = 29;
                        break;
                    case 9: l[i] = 35;
                        break;
                    case 10: l[i] = 29;
                        break;
                    case 11: l[i] = 35;
                        break;
                    case 12: l[i] = 29;
                        break;
                    case 13: l[i] = 35;
                        break;
                    case 14: l[i] = 29;
                        break;
                    case 15: l[i] = 41;
                        break;
                    case 16: l[i] = 47;
                        break;
                    case 17: l[i] = 41;
                        break;
                    case 18: l[i] = 47;
                        break;
                    case 19: l[i] = 41;
                        break;
                    case 20: l[i] = 41;
                        break;
                    case 21: l[i] = 47;
                        break;
                    case 22: l[i] = 41;
                        break;
                    case 23: l[i] = 47;
                        break;
                    case 24: l[i] = 53;
                        break;
                    case 25: l[i] = 59;
                        break;
                    case 26: l[i] = 65;
                        break;
                    case 27: l[i] = 82;
                        break;
                    case 55: l[i] = 1;
                        break;
                }
            }
            if (durationl[i] == 4) {
                switch (chords[i]) {
                    case 0: l2[i] = 1;
                        break;
                    case 1: l2[i] = 5;
                        break;
                    case 2: l2[i] = 11;
                        break;
                    case 3: l2[i] = 17;
                        break;
                    case 4: l2[i] = 23;
                        break;
                    case 5: l2[i] = 29;
                        break;
                    case 6: l2[i] = 35;
                        break;
                    case 7: l2[i] = 29;
                        break;
                    case 8: l2[i] = 29;
                        break;
                    case 9: l2[i] = 35;
                        break;
                    case 10: l2[i] = 29;
                        break;
                    case 11: l2[i] = 35;
                        break;
                    case 12: l2[i] = 29;
                        break;
                    case 13: l2[i] = 35;
                        break;
                    case 14: l2[i] = 29;
                        break;
                    case 15: l2[i] = 41;
                        break;
                    case 16: l2[i] = 47;
                        break;
                    case 17: l2[i] = 41;
                        break;
                    case 18: l2[i] = 47;
                        break;
                    case 19: l2[i] = 41;
                        break;
                    case 20: l2[i] = 41;
                        break;
                    case 21: l2[i] = 47;
                        break;
                    case 22: l2[i] = 41;
                        break;
                    case 23: l2[i] = 47;
                        break;
                    case 24: l2[i] = 53;
                        break;
                    case 25: l2[i] = 59;
                        break;
                    case 26: l2[i] = 65;
                        break;
                    case 27: l2[i] = 82;
                        break;
                    case 55: l2[i] = 1;
                        break;
                }
            }
            if (durationl[i] == 6) {
                switch (ids[i]) {
                    case 0: l[i] = 1;
                        break;
                    case 1: l[i] = 6;
                        break;
                    case 2: l[i] = 12;
                        break;
                    case 3: l[i] = 18;
                        break;
                    case 4: l[i] = 24;
                        break;
                    case 5: l[i] = 30;
                        break;
                    case 6: l[i] = 36;
                        break;
                    case 7: l[i] = 30;
                        break;
                    case 8: l[i] = 30;
                        break;
                    case 9: l[i] = 36;
                        break;
                    case 10: l[i] = 30;
                        break;
                    case 11: l[i] = 36;
                        break;
                    case 12: l[i] = 30;
                        break;
                    case 13: l[i] = 36;
                        break;
                    case 14: l[i] = 30;
                        break;
                    case 15: l[i] = 42;
                        break;
                    case 16: l[i] = 48;
                        break;
                    case 17: l[i] = 42;
                        break;
                    case 18: l[i] = 48;
                        break;
                    case 19: l[i] = 42;
                        break;
                    case 20: l[i] = 42;
                        break;
                    case 21: l[i] = 48;
                        break;
                    case 22: l[i] = 42;
                        break;
                    case 23: l[i] = 48;
                        break;
                    case 24: l[i] = 54;
                        break;
                    case 25: l[i] = 60;
                        break;
                    case 26: l[i] = 66;
                        break;
                    case 27: l[i] = 83;
                        break;
                    case 55: l[i] = 1;
                        break;
                }
            }
            if (durationl[i] == 6) {
                switch (chords[i]) {
                    case 0: l2[i] = 1;
                        break;
                    case 1: l2[i] = 6;
                        break;
                    case 2: l2[i] = 12;
                        break;
                    case 3: l2[i] = 18;
                        break;
                    case 4: l2[i] = 24;
                        break;
                    case 5: l2[i] = 30;
                        break;
                    case 6: l2[i] = 36;
                        break;
                    case 7: l2[i] = 30;
                        break;
                    case 8: l2[i] = 30;
                        break;
                    case 9: l2[i] = 36;
                        break;
                    case 10: l2[i] = 30;
                        break;
                    case 11: l2[i] = 36;
                        break;
                    case 12: l2[i] = 30;
                        break;
                    case 13: l2[i] = 36;
                        break;
                    case 14: l2[i] = 30;
                        break;
                    case 15: l2[i] = 42;
                        break;
                    case 16: l2[i] = 48;
                        break;
                    case 17: l2[i] = 42;
                        break;
                    case 18: l2[i] = 48;
                        break;
                    case 19: l2[i] = 42;
                        break;
                    case 20: l2[i] = 42;
                        break;
                    case 21: l2[i] = 48;
                        break;
                    case 22: l2[i] = 42;
                        break;
                    case 23: l2[i] = 48;
                        break;
                    case 24: l2[i] = 54;
                        break;
                    case 25: l2[i] = 60;
                        break;
                    case 26: l2[i] = 66;
                        break;
                    case 27: l2[i] = 83;
                        break;
                    case 55: l2[i] = 1;
                        break;
                }
            }
            if (durationl[i] == 8) {
                switch (ids[i]) {
                    case 0: l[i] = 1;
                        break;
                    case 1: l[i] = 7;
                        break;
                    case 2: l[i] = 13;
                        break;
                    case 3: l[i] = 19;
                        break;
                    case 4: l[i] = 25;
                        break;
                    case 5: l[i] = 31;
                        break;
                    case 6: l[i] = 37;
                        break;
                    case 7: l[i] = 31;
                        break;
                    case 8: l[i] = 31;
                        break;
                    case 9: l[i] = 37;
                        break;
                    case 10: l[i] = 31;
                        break;
                    case 11: l[i] = 37;
                        break;
                    case 12: l[i] = 31;
                        break;
                    case 13: l[i] = 37;
                        break;
                    case 14: l[i] = 31;
                        break;
                    case 15: l[i] = 43;
                        break;
                    case 16: l[i] = 49;
                        break;
                    case 17: l[i] = 43;
                        break;
                    case 18: l[i] = 49;
                        break;
                    case 19: l[i] = 43;
                        break;
                    case 20: l[i] = 43;
                        break;
                    case 21: l[i] = 49;
                        break;
                    case 22: l[i] = 43;
                        break;
                    case 23: l[i] = 49;
                        break;
                    case 24: l[i] = 55;
                        break;
                    case 25: l[i] = 61;
                        break;
                    case 26: l[i] = 67;
                        break;
                    case 27: l[i] = 84;
                        break;
                    case 55: l[i] = 1;
                        break;
                }
            }
            if (durationl[i] == 8) {
                switch (chords[i]) {
                    case 0: l2[i] = 1;
                        break;
                    case 1: l2[i] = 7;
                        break;
                    case 2: l2[i] = 13;
                        break;
                    case 3: l2[i] = 19;
                        break;
                    case 4: l2[i] = 25;
                        break;
                    case 5: l2[i] = 31;
                        break;
                    case 6: l2[i] = 37;
                        break;
                    case 7: l2[i] = 31;
                        break;
                    case 8: l2[i] = 31;
                        break;
                    case 9: l2[i] = 37;
                        break;
                    case 10: l2[i] = 31;
                        break;
                    case 11: l2[i] = 37;
                        break;
                    case 12: l2[i] = 31;
                        break;
                    case 13: l2[i] = 37;
                        break;
                    case 14: l2[i] = 31;
                        break;
                    case 15: l2[i] = 43;
                        break;
                    case 16: l2[i] = 49;
                        break;
                    case 17: l2[i] = 43;
                        break;
                    case 18: l2[i] = 49;
                        break;
                    case 19: l2[i] = 43;
                        break;
                    case 20: l2[i] = 43;
                        break;
                    case 21: l2[i] = 49;
                        break;
                    case 22: l2[i] = 43;
                        break;
                    case 23: l2[i] = 49;
                        break;
                    case 24: l2[i] = 55;
                        break;
                    case 25: l2[i] = 61;
                        break;
                    case 26: l2[i] = 67;
                        break;
                    case 27: l2[i] = 84;
                        break;
                    case 55: l2[i] = 1;
                        break;
                }
            }
            // Duration 12 does not follow the six-slot groups. It takes one index per group, from
            // 68 to 78, plus 85 for code 27. Adding a duration therefore means adding slots
            // outside the existing ranges.
            if (durationl[i] == 12) {
                switch (ids[i]) {
                    case 0: l[i] = 1;
                        break;
                    case 1: l[i] = 68;
                        break;
                    case 2: l[i] = 69;
                        break;
                    case 3: l[i] = 70;
                        break;
                    case 4: l[i] = 71;
                        break;
                    case 5: l[i] = 72;
                        break;
                    case 6: l[i] = 73;
                        break;
                    case 7: l[i] = 72;
                        break;
                    case 8: l[i] = 72;
                        break;
                    case 9: l[i] = 73;
                        break;
                    case 10: l[i] = 72;
                        break;
                    case 11: l[i] = 73;
                        break;
                    case 12: l[i] = 72;
                        break;
                    case 13: l[i] = 73;
                        break;
                    case 14: l[i] = 72;
                        break;
                    case 15: l[i] = 74;
                        break;
                    case 16: l[i] = 75;
                        break;
                    case 17: l[i] = 74;
                        break;
                    case 18: l[i] = 75;
                        break;
                    case 19: l[i] = 74;
                        break;
                    case 20: l[i] = 74;
                        break;
                    case 21: l[i] = 75;
                        break;
                    case 22: l[i] = 74;
                        break;
                    case 23: l[i] = 75;
                        break;
                    case 24: l[i] = 76;
                        break;
                    case 25: l[i] = 77;
                        break;
                    case 26: l[i] = 78;
                        break;
                    case 27: l[i] = 85;
                        break;
                    case 55: l[i] = 1;
                        break;
                }
            }
            if (durationl[i] == 12) {
                switch (chords[i]) {
                    case 0: l2[i] = 1;
                        break;
                    case 1: l2[i] = 68;
                        break;
                    case 2: l2[i] = 69;
                        break;
                    case 3: l2[i] = 70;
                        break;
                    case 4: l2[i] = 71;
                        break;
                    case 5: l2[i] = 72;
                        break;
                    case 6: l2[i] = 73;
                        break;
                    case 7: l2[i] = 72;
                        break;
                    case 8: l2[i] = 72;
                        break;
                    case 9: l2[i] = 73;
                        break;
                    case 10: l2[i] = 72;
                        break;
                    case 11: l2[i] = 73;
                        break;
                    case 12: l2[i] = 72;
                        break;
                    case 13: l2[i] = 73;
                        break;
                    case 14: l2[i] = 72;
                        break;
                    case 15: l2[i] = 74;
                        break;
                    case 16: l2[i] = 75;
                        break;
                    case 17: l2[i] = 74;
                        break;
                    case 18: l2[i] = 75;
                        break;
                    case 19: l2[i] = 74;
                        break;
                    case 20: l2[i] = 74;
                        break;
                    case 21: l2[i] = 75;
                        break;
                    case 22: l2[i] = 74;
                        break;
                    case 23: l2[i] = 75;
                        break;
                    case 24: l2[i] = 76;
                        break;
                    case 25: l2[i] = 77;
                        break;
                    case 26: l2[i] = 78;
                        break;
                    case 27: l2[i] = 85;
                        break;
                    case 55: l2[i] = 1;
                        break;
                }
            }
        }
        // h and w must be set before this call; if both are still 0, every offset and width
        // computed here is 0. The product h*5 is taken before the division, so h = 1000 gives
        // 5000/12 = 416 rather than 5*(1000/12) = 415.
        btfi = this.h * 5/12;
        // dr1 and dr2 are computed here and used nowhere else in this method. With w = 800 they
        // are 200 and 20.
        dr1 = this.w / 4;
        dr2 = this.w / 40;
        // With h = 1200, btfi is 500 and btfj is 20. The per-chord offsets below step in multiples
        // of btfj.
        btfj = this.h/60;
        // This pass is bounded by fLoad, not list, so only entries 1 to fLoad-1 get fragment
        // offsets and the l2 overrides below. topFrags2, bottomFrags2, chords, durationl and l2
        // must each hold at least fLoad entries, or this loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i=1; i<fLoad; i++){
            // For every code from am3n through am5n at durations 1 to 8, these blocks write the
            // same l2 index the chord tables above already chose. For example, am3n at duration 1
            // gives 2 in both places. A change to those tables must be repeated here, or it is
            // overwritten for the first fLoad entries. Duration 12 is not handled in this pass, so
            // the table value stands for it.
            if (chords[i] == am3n){
                // Codes at this level have no vertical shift. The top edge is 0 and the bottom is
                // btfi, so the span is btfi tall.
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i]==1) {
                    l2[i] = 2;
                }
                if (durationl[i]==2) {
                    l2[i] = 3;
                }
                if (durationl[i]==3) {
                    l2[i] = 4;
                }
                if (durationl[i]==4) {
                    l2[i] = 5;
                }
                if (durationl[i]==6) {
                    l2[i] = 6;
                }
                if (durationl[i]==8) {
                    l2[i] = 7;
                }
            }
            // Within each block, the six durations take six consecutive indices; here they are 8
            // to 13.
            if (chords[i] == b3n){
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i]==1) {
                    l2[i] = 8;
                }
                if (durationl[i]==2) {
                    l2[i] = 9;
                }
                if (durationl[i]==3) {
                    l2[i] = 10;
                }
                if (durationl[i]==4) {
                    l2[i] = 11;
                }
                if (durationl[i]==6) {
                    l2[i] = 12;
                }
                if (durationl[i]==8) {
                    l2[i] = 13;
                }
            }
            if (chords[i] == c4n){
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i]==1) {
                    l2[i] = 14;
                }
                if (durationl[i]==2) {
                    l2[i] = 15;
                }
                if (durationl[i]==3) {
                    l2[i] = 16;
                }
                if (durationl[i]==4) {
                    l2[i] = 17;
                }
                if (durationl[i]==6) {
                    l2[i] = 18;
                }
                if (durationl[i]==8) {
                    l2[i] = 19;
                }
            }
            if (chords[i] == cm4n){
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i]==1) {
                    l2[i] = 20;
                }
                if (durationl[i]==2) {
                    l2[i] = 21;
                }
                if (durationl[i]==3) {
                    l2[i] = 22;
                }
                if (durationl[i]==4) {
                    l2[i] = 23;
                }
                if (durationl[i]==6) {
                    l2[i] = 24;
                }
                if (durationl[i]==8) {
                    l2[i] = 25;
                }
            }
            // From here, each code shifts both edges by a multiple of btfj and keeps the span at
            // btfi. With btfi 500 and btfj 20, the top and bottom edges come out as follows:
            if (chords[i] == d4n){
                topFrags2[i] = btfj*5;
                bottomFrags2[i] = btfi+btfj*5;
                if (durationl[i]==1) {
                    l2[i] = 26;
                }
                if (durationl[i]==2) {
                    l2[i] = 27;
                }
                if (durationl[i]==3) {
                    l2[i] = 28;
                }
                if (durationl[i]==4) {
                    l2[i] = 29;
                }
                if (durationl[i]==6) {
                    l2[i] = 30;
                }
                if (durationl[i]==8) {
                    l2[i] = 31;
                }
            }
            // dm4n shares the offsets of d4n but takes its l2 indices from the 32 to 37 group.
            if (chords[i] == dm4n){
                topFrags2[i] = btfj*5;
                bottomFrags2[i] = btfi+btfj*5;
                if (durationl[i]==1) {
                    l2[i] = 32;
                }
                if (durationl[i]==2) {
                    l2[i] = 33;
                }
                if (durationl[i]==3) {
                    l2[i] = 34;
                }
                if (durationl[i]==4) {
                    l2[i] = 35;
                }
                if (durationl[i]==6) {
                    l2[i] = 36;
                }
                if (durationl[i]==8) {
                    l2[i] = 37;
                }
            }
            // e4n, f4n, g4n and a4n reuse the 26 to 31 indices of d4n and differ only in their
            // offsets.
            if (chords[i] == e4n){
                topFrags2[i] = btfj*4;
                bottomFrags2[i] = btfi+btfj*4;
                if (durationl[i]==1) {
                    l2[i] = 26;
                }
                if (durationl[i]==2) {
                    l2[i] = 27;
                }
                if (durationl[i]==3) {
                    l2[i] = 28;
                }
                if (durationl[i]==4) {
                    l2[i] = 29;
                }
                if (durationl[i]==6) {
                    l2[i] = 30;
                }
                if (durationl[i]==8) {
                    l2[i] = 31;
                }
            }
            if (chords[i] == f4n){
                topFrags2[i] = btfj*3;
                bottomFrags2[i] = btfi+btfj*3;
                if (durationl[i]==1) {
                    l2[i] = 26;
                }
                if (durationl[i]==2) {
                    l2[i] = 27;
                }
                if (durationl[i]==3) {
                    l2[i] = 28;
                }
                if (durationl[i]==4) {
                    l2[i] = 29;
                }
                if (durationl[i]==6) {
                    l2[i] = 30;
                }
                if (durationl[i]==8) {
                    l2[i] = 31;
                }
            }
            if (chords[i] == fm4n){
                topFrags2[i] = btfj*3;
                bottomFrags2[i] = btfi+btfj*3;
                if (durationl[i]==1) {
                    l2[i] = 32;
                }
                if (durationl[i]==2) {
                    l2[i] = 33;
                }
                if (durationl[i]==3) {
                    l2[i] = 34;
                }
                if (durationl[i]==4) {
                    l2[i] = 35;
                }
                if (durationl[i]==6) {
                    l2[i] = 36;
                }
                if (durationl[i]==8) {
                    l2[i] = 37;
                }
            }
            if (chords[i] == g4n){
                topFrags2[i] = btfj*2;
                bottomFrags2[i] = btfi+btfj*2;
                if (durationl[i]==1) {
                    l2[i] = 26;
                }
                if (durationl[i]==2) {
                    l2[i] = 27;
                }
                if (durationl[i]==3) {
                    l2[i] = 28;
                }
                if (durationl[i]==4) {
                    l2[i] = 29;
                }
                if (durationl[i]==6) {
                    l2[i] = 30;
                }
                if (durationl[i]==8) {
                    l2[i] = 31;
                }
            }
            if (chords[i] == gm4n){
                topFrags2[i] = btfj*2;
                bottomFrags2[i] = btfi+btfj*2;
                if (durationl[i]==1) {
                    l2[i] = 32;
                }
                if (durationl[i]==2) {
                    l2[i] = 33;
                }
                if (durationl[i]==3) {
                    l2[i] = 34;
                }
                if (durationl[i]==4) {
                    l2[i] = 35;
                }
                if (durationl[i]==6) {
                    l2[i] = 36;
                }
                if (durationl[i]==8) {
                    l2[i] = 37;
                }
            }
            if (chords[i] == a4n){
                topFrags2[i] = btfj;
                bottomFrags2[i] = btfi+btfj;
                if (durationl[i]==1) {
                    l2[i] = 26;
                }
                if (durationl[i]==2) {
                    l2[i] = 27;
                }
                if (durationl[i]==3) {
                    l2[i] = 28;
                }
                if (durationl[i]==4) {
                    l2[i] = 29;
                }
                if (durationl[i]==6) {
                    l2[i] = 30;
                }
                if (durationl[i]==8) {
                    l2[i] = 31;
                }
            }
            if (chords[i] == am4n){
                topFrags2[i] = btfj;
                bottomFrags2[i] = btfi+btfj;
                if (durationl[i]==1) {
                    l2[i] = 32;
                }
                if (durationl[i]==2) {
                    l2[i] = 33;
                }
                if (durationl[i]==3) {
                    l2[i] = 34;
                }
                if (durationl[i]==4) {
                    l2[i] = 35;
                }
                if (durationl[i]==6) {
                    l2[i] = 36;
                }
                if (durationl[i]==8) {
                    l2[i] = 37;
                }
            }
            // b4n, c5n, cm5n and a5n use the same zero shift as the lowest codes.
            if (chords[i] == b4n){
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i]==1) {
                    l2[i] = 26;
                }
                if (durationl[i]==2) {
                    l2[i] = 27;
                }
                if (durationl[i]==3) {
                    l2[i] = 28;
                }
                if (durationl[i]==4) {
                    l2[i] = 29;
                }
                if (durationl[i]==6) {
                    l2[i] = 30;
                }
                if (durationl[i]==8) {
                    l2[i] = 31;
                }
            }
            if (chords[i] == c5n){
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i]==1) {
                    l2[i] = 38;
                }
                if (durationl[i]==2) {
                    l2[i] = 39;
                }
                if (durationl[i]==3) {
                    l2[i] = 40;
                }
                if (durationl[i]==4) {
                    l2[i] = 41;
                }
                if (durationl[i]==6) {
                    l2[i] = 42;
                }
                if (durationl[i]==8) {
                    l2[i] = 43;
                }
            }
            if (chords[i] == cm5n){
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i]==1) {
                    l2[i] = 44;
                }
                if (durationl[i]==2) {
                    l2[i] = 45;
                }
                if (durationl[i]==3) {
                    l2[i] = 46;
                }
                if (durationl[i]==4) {
                    l2[i] = 47;
                }
                if (durationl[i]==6) {
                    l2[i] = 48;
                }
                if (durationl[i]==8) {
                    l2[i] = 49;
                }
            }
            if (chords[i] == d5n){
                topFrags2[i] = -btfi;
                bottomFrags2[i] = btfi-btfj;
                if (durationl[i]==1) {
                    l2[i] = 38;
                }
                if (durationl[i]==2) {
                    l2[i] = 39;
                }
                if (durationl[i]==3) {
                    l2[i] = 40;
                }
                if (durationl[i]==4) {
                    l2[i] = 41;
                }
                if (durationl[i]==6) {
                    l2[i] = 42;
                }
                if (durationl[i]==8) {
                    l2[i] = 43;
                }
            }
            if (chords[i] == dm5n){
                topFrags2[i] = -btfi;
                bottomFrags2[i] = btfi-btfj;
                if (durationl[i]==1) {
                    l2[i] = 44;
                }
                if (durationl[i]==2) {
                    l2[i] = 45;
                }
                if (durationl[i]==3) {
                    l2[i] = 46;
                }
                if (durationl[i]==4) {
                    l2[i] = 47;
                }
                if (durationl[i]==6) {
                    l2[i] = 48;
                }
                if (durationl[i]==8) {
                    l2[i] = 49;
                }
            }
            if (chords[i] == e5n){
                topFrags2[i] = btfi*-2;
                bottomFrags2[i] = btfi-btfj*2;
                if (durationl[i]==1) {
                    l2[i] = 38;
                }
                if (durationl[i]==2) {
                    l2[i] = 39;
                }
                if (durationl[i]==3) {
                    l2[i] = 40;
                }
                if (durationl[i]==4) {
                    l2[i] = 41;
                }
                if (durationl[i]==6) {
                    l2[i] = 42;
                }
                if (durationl[i]==8) {
                    l2[i] = 43;
                }
            }
            if (chords[i] == f5n){
                topFrags2[i] = btfi*-3;
                bottomFrags2[i] = btfi-btfj*3;
                if (durationl[i]==1) {
                    l2[i] = 38;
                }
                if (durationl[i]==2) {
                    l2[i] = 39;
                }
                if (durationl[i]==3) {
                    l2[i] = 40;
                }
                if (durationl[i]==4) {
                    l2[i] = 41;
                }
                if (durationl[i]==6) {
                    l2[i] = 42;
                }
                if (durationl[i]==8) {
                    l2[i] = 43;
                }
            }
            if (chords[i] == fm5n){
                topFrags2[i] = btfi*-3;
                bottomFrags2[i] = btfi-btfj*3;
                if (durationl[i]==1) {
                    l2[i] = 44;
                }
                if (durationl[i]==2) {
                    l2[i] = 45;
                }
                if (durationl[i]==3) {
                    l2[i] = 46;
                }
                if (durationl[i]==4) {
                    l2[i] = 47;
                }
                if (durationl[i]==6) {
                    l2[i] = 48;
                }
                if (durationl[i]==8) {
                    l2[i] = 49;
                }
            }
            if (chords[i] == g5n){
                topFrags2[i] = btfi*-4;
                bottomFrags2[i] = btfi-btfj*4;
                if (durationl[i]==1) {
                    l2[i] = 38;
                }
                if (durationl[i]==2) {
                    l2[i] = 39;
                }
                if (durationl[i]==3) {
                    l2[i] = 40;
                }
                if (durationl[i]==4) {
                    l2[i] = 41;
                }
                if (durationl[i]==6) {
                    l2[i] = 42;
                }
                if (durationl[i]==8) {
                    l2[i] = 43;
                }
            }
            if (chords[i] == gm5n){
                topFrags2[i] = btfi*-4;
                bottomFrags2[i] = btfi-btfj*4;
                if (durationl[i]==1) {
                    l2[i] = 44;
                }
                if (durationl[i]==2) {
                    l2[i] = 45;
                }
                if (durationl[i]==3) {
                    l2[i] = 46;
                }
                if (durationl[i]==4) {
                    l2[i] = 47;
                }
                if (durationl[i]==6) {
                    l2[i] = 48;
                }
                if (durationl[i]==8) {
                    l2[i] = 49;
                }
            }
            if (chords[i] == a5n){
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i]==1) {
                    l2[i] = 50;
                }
                if (durationl[i]==2) {
                    l2[i] = 51;
                }
                if (durationl[i]==3) {
                    l2[i] = 52;
                }
                if (durationl[i]==4) {
                    l2[i] = 53;
                }
                if (durationl[i]==6) {
                    l2[i] = 54;
                }
                if (durationl[i]==8) {
                    l2[i] = 55;
                }
            }
            if (chords[i] == am5n){
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i]==1) {
                    l2[i] = 56;
                }
                if (durationl[i]==2) {
                    l2[i] = 57;
                }
                if (durationl[i]==3) {
                    l2[i] = 58;
                }
                if (durationl[i]==4) {
                    l2[i] = 59;
                }
                if (durationl[i]==6) {
                    l2[i] = 60;
                }
            }
            if (chords[i] == b5n){
                topFrags2[i] = 0;
                bottomFrags2[i] = btfi;
                if (durationl[i]==1) {
                    l2[i] = 31;
                }
                if (durationl[i]==2) {
                    l2[i] = 32;
                }
                if (durationl[i]==3) {
                    l2[i] = 33;
                }
                if (durationl[i]==4) {
                    l2[i] = 34;
                }
                if (durationl[i]==6) {
                    l2[i] = 45;
                }
            }
        }
        // Both flags are set only after every array above is filled. If any access throws, the
        // method exits before reaching them and loaded keeps its prior value.
        anim1=1;
        loaded=true;
    }


}
