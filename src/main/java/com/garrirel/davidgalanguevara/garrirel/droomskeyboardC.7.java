package com.garrirel.davidgalanguevara.garrirel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;

/**
 * Holds the static drawable and loader state and two background tasks that load the drawable
 * frames into the shared array.
 */
public class droomskeyboardC extends View {
    /**
     * Shared by both loader tasks. It must be set before either task runs, because every resource
     * lookup goes through it and a null context throws in the background thread.
     */
    static Context mcontext;

    int[] v;

    /**
     * Stage flag. It stays at the default 0 until the first task finishes, becomes 1 after
     * AsincClass and 2 after AsincClass2. It is written only in onPostExecute, so it changes on
     * the UI thread after every slot of that stage is filled.
     */
    static int loader;
    /**
     * Wall-clock millisecond time at which the latest stage finished, taken next to each change of
     * loader.
     */
    static long tempoLoaderStart;
    /**
     * Key frames are stored from index 1 to 85, so the array must already exist with length of at
     * least 86 before either task starts. Index 0 is never written here.
     */
    static Drawable[] frags;
    static Drawable gost1, vwinner;
    /**
     * Progress counter for the slot being loaded. It counts from 1 up through the first task and
     * continues through the second, then is reset to 1 at the end.
     */
    static int list = 1;

    // Loads the screen images and the first batch of key drawables, then sets loader to 1
    private static class AsincClass extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs off the UI thread. Each getDrawable call with a null theme loads a resource without
         * applying any theme.
         */
        @Override
        protected Void doInBackground(Void... voids) {

            // The two screen images are loaded first and kept in their own fields, apart from the
            // key frame array.
            final Drawable iec1 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.vertscreen2, null);
            gost1 = iec1;

            final Drawable iec2 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.imagewinner5, null);
            vwinner = iec2;

            // Resetting here means a repeated run of this task starts counting from the first slot
            // again. It does not depend on any value left by an earlier run.
            list = 1;

            {//Empty Key
                // Slot 1 holds the empty key. After this block list is 2.
                final Drawable space = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.empt, null);
                frags[1] = space;
                // Zero bounds make the drawable draw nothing until a caller gives it real bounds.
                // Every frame loaded below is set the same way.
                frags[1].setBounds(0, 0, 0, 0);
                list++;
            }

            {
                // Slots 2 to 20 are filled in a fixed order. Each slot is paired with one
                // resource, so inserting or removing a line here shifts the meaning of every later
                // index. After slot 20, list is 21.
                final Drawable canvas1c1 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.am3d1, null);
                frags[2] = canvas1c1;
                frags[2].setBounds(0, 0, 0, 0);
                list++;

                final Drawable canvas1c2 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.am3d2, null);
                frags[3] = canvas1c2;
                frags[3].setBounds(0, 0, 0, 0);
                list++;

                final Drawable canvas1c2m = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.am3d2m, null);
                frags[4] = canvas1c2m;
                frags[4].setBounds(0, 0, 0, 0);
                list++;

                final Drawable canvas1c3 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.am3d3, null);
                frags[5] = canvas1c3;
                frags[5].setBounds(0, 0, 0, 0);
                list++;

                final Drawable canvas1c3m = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.am3d3m, null);
                frags[6] = canvas1c3m;
                frags[6].setBounds(0, 0, 0, 0);
                list++;

                final Drawable canvas1c4 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.am3d4, null);
                frags[7] = canvas1c4;
                frags[7].setBounds(0, 0, 0, 0);
                list++;

                final Drawable canvas3c1 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.b3d1, null);
                frags[8] = canvas3c1;
                frags[8].setBounds(0, 0, 0, 0);
                list++;

                final Drawable canvas3c2 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.b3d2, null);
                frags[9] = canvas3c2;
                frags[9].setBounds(0, 0, 0, 0);
                list++;

                final Drawable canvas3c2m = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.b3d2m, null);
                frags[10] = canvas3c2m;
                frags[10].setBounds(0, 0, 0, 0);
                list++;

                final Drawable canvas3c3 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.b3d3, null);
                frags[11] = canvas3c3;
                frags[11].setBounds(0, 0, 0, 0);
                list++;

                final Drawable canvas3c3m = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.b3d3m, null);
                frags[12] = canvas3c3m;
                frags[12].setBounds(0, 0, 0, 0);
                list++;

                final Drawable canvas3c4 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.b3d4, null);
                frags[13] = canvas3c4;
                frags[13].setBounds(0, 0, 0, 0);
                list++;

                final Drawable canvas4c1 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.c4d1, null);
                frags[14] = canvas4c1;
                frags[14].setBounds(0, 0, 0, 0);
                list++;

                final Drawable canvas4c2 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.c4d2, null);
                frags[15] = canvas4c2;
                frags[15].setBounds(0, 0, 0, 0);
                list++;

                final Drawable canvas4c2m = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.c4d2m, null);
                frags[16] = canvas4c2m;
                frags[16].setBounds(0, 0, 0, 0);
                list++;

                final Drawable canvas4c3 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.c4d3, null);
                frags[17] = canvas4c3;
                frags[17].setBounds(0, 0, 0, 0);
                list++;

                final Drawable canvas4c3m = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.c4d3m, null);
                frags[18] = canvas4c3m;
                frags[18].setBounds(0, 0, 0, 0);
                list++;

                final Drawable canvas4c4 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.c4d4, null);
                frags[19] = canvas4c4;
                frags[19].setBounds(0, 0, 0, 0);
                list++;

                final Drawable canvas5c1 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.cm4d1, null);
                frags[20] = canvas5c1;
                frags[20].setBounds(0, 0, 0, 0);
                list++;
            }

            // Nothing is passed on to onPostExecute. Completion is signalled only through the
            // static fields.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // The time is taken before loader changes. A reader that sees loader at 1 therefore
            // also sees the time of this stage.
            tempoLoaderStart = System.currentTimeMillis();
            // Setting 1 only here guarantees that slots 1 to 20 are filled before a reader sees
            // stage 1.
            loader = 1;
        }
    }

    // Loads the remaining key drawables, then resets list and sets loader to 2
    private static class AsincClass2 extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Carries on from slot 21. list is not reset at the start, so its count continues from 21
         * only when the first task has already finished.
         */
        @Override
        protected Void doInBackground(Void... voids) {

            {
                final Drawable canvas5c2 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.cm4d2, null);
                frags[21] = canvas5c2;
                frags[21].setBounds(0, 0, 0, 0);

                // In this task list is raised before each load. While slot k is loading, list
                // equals k, for example 22 while slot 22 loads.
                list++;
                final Drawable canvas5c2m = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.cm4d2m, null);
                frags[22] = canvas5c2m;
                frags[22].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas5c3 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.cm4d3, null);
                frags[23] = canvas5c3;
                frags[23].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas5c3m = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.cm4d3m, null);
                frags[24] = canvas5c3m;
                frags[24].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas5c4 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.cm4d4, null);
                frags[25] = canvas5c4;
                frags[25].setBounds(0, 0, 0, 0);

                list++;
                // The local names below repeat names from the first task. They are new locals in a
                // separate method and do not refer to the earlier slots 8 to 19.
                final Drawable canvas3c1 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.b4d1, null);
                frags[26] = canvas3c1;
                frags[26].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas3c2 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.b4d2, null);
                frags[27] = canvas3c2;
                frags[27].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas3c2m = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.b4d2m, null);
                frags[28] = canvas3c2m;
                frags[28].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas3c3 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.b4d3, null);
                frags[29] = canvas3c3;
                frags[29].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas3c3m = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.b4d3m, null);
                frags[30] = canvas3c3m;
                frags[30].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas3c4 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.b4d4, null);
                frags[31] = canvas3c4;
                frags[31].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas4c1 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.bm4d1, null);
                frags[32] = canvas4c1;
                frags[22].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas4c2 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.bm4d2, null);
                frags[33] = canvas4c2;
                frags[33].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas4c2m = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.bm4d2m, null);
                frags[34] = canvas4c2m;
                frags[34].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas4c3 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.bm4d3, null);
                frags[35] = canvas4c3;
                frags[35].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas4c3m = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.bm4d3m, null);
                frags[36] = canvas4c3m;
                frags[36].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas4c4 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.bm4d4, null);
                frags[37] = canvas4c4;
                frags[37].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas13c1 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.c5d1, null);
                frags[38] = canvas13c1;
                frags[38].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas13c2 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.c5d2, null);
                frags[39] = canvas13c2;
                frags[39].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas13c2m = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.c5d2m, null);
                frags[40] = canvas13c2m;
                frags[40].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas13c3 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.c5d3, null);
                frags[41] = canvas13c3;
                frags[41].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas13c3m = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.c5d3m, null);
                frags[42] = canvas13c3m;
                frags[42].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas13c4 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.c5d4, null);
                frags[43] = canvas13c4;
                frags[43].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas6c1 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.cm5d1, null);
                frags[44] = canvas6c1;
                frags[44].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas6c2 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.cm5d2, null);
                frags[45] = canvas6c2;
                frags[45].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas6c2m = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.cm5d2m, null);
                frags[46] = canvas6c2m;
                frags[46].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas6c3 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.cm5d3, null);
                frags[47] = canvas6c3;
                frags[47].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas6c3m = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.cm5d3m, null);
                frags[48] = canvas6c3m;
                frags[48].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas6c4 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.cm5d4, null);
                frags[49] = canvas6c4;
                frags[49].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas7c1 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.a5d1, null);
                frags[50] = canvas7c1;
                frags[50].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas7c2 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.a5d2, null);
                frags[51] = canvas7c2;
                frags[51].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas7c2m = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.a5d2m, null);
                frags[52] = canvas7c2m;
                frags[52].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas7c3 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.a5d3, null);
                frags[53] = canvas7c3;
                frags[53].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas7c3m = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.a5d3m, null);
                frags[54] = canvas7c3m;
                frags[54].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas7c4 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.a5d4, null);
                frags[55] = canvas7c4;
                frags[55].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas8c1 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.am5d1, null);
                frags[56] = canvas8c1;
                frags[56].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas8c2 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.am5d2, null);
                frags[57] = canvas8c2;
                frags[57].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas8c2m = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.am5d2m, null);
                frags[58] = canvas8c2m;
                frags[58].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas8c3 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.am5d3, null);
                frags[59] = canvas8c3;
                frags[59].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas8c3m = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.am5d3m, null);
                frags[60] = canvas8c3m;
                frags[60].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas8c4 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.am5d4, null);
                frags[61] = canvas8c4;
                frags[61].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas9c1 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.b5d1, null);
                frags[62] = canvas9c1;
                frags[62].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas9c2 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.b5d2, null);
                frags[63] = canvas9c2;
                frags[63].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas9c2m = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.b5d2m, null);
                frags[64] = canvas9c2m;
                frags[64].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas9c3 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.b5d3, null);
                frags[65] = canvas9c3;
                frags[65].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas9c3m = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.b5d3m, null);
                frags[66] = canvas9c3m;
                frags[66].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas9c4 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.b5d4, null);
                frags[67] = canvas9c4;
                frags[67].setBounds(0, 0, 0, 0);

                list++;
                // Slots 68 to 78 hold the fifth frame of each group. Some resources are loaded
                // into more than one slot, and each slot gets its own getDrawable result.
                final Drawable canvas5c5 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.am3d5, null);
                frags[68] = canvas5c5;
                frags[68].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas6c5 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.b3d5, null);
                frags[69] = canvas6c5;
                frags[69].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas7c5 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.c5d5, null);
                frags[70] = canvas7c5;
                frags[70].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas8c5 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.cm5d5, null);
                frags[71] = canvas8c5;
                frags[71].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas3c5 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.b4d5, null);
                frags[72] = canvas3c5;
                frags[72].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas4c5 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.bm4d5, null);
                frags[73] = canvas4c5;
                frags[73].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas13c5 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.c5d5, null);
                frags[74] = canvas13c5;
                frags[74].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas9c5 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.cm5d5, null);
                frags[75] = canvas9c5;
                frags[75].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas10c5 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.a5d5, null);
                frags[76] = canvas10c5;
                frags[76].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas11c5 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.am5d5, null);
                frags[77] = canvas11c5;
                frags[77].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas12c5 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.b5d5, null);
                frags[78] = canvas12c5;
                frags[78].setBounds(0, 0, 0, 0);

                list++;


                // Slots 79 to 85 hold a full group of frames, d1 to d5. Slot 85 is the highest
                // index written, which sets the minimum array length of 86.
                final Drawable canvas14c1 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.c6d1, null);
                frags[79] = canvas14c1;
                frags[79].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas14c2 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.c6d2, null);
                frags[80] = canvas14c2;
                frags[80].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas14c2m = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.c6d2m, null);
                frags[81] = canvas14c2m;
                frags[81].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas14c3 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.c6d3, null);
                frags[82] = canvas14c3;
                frags[82].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas14c3m = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.c6d3m, null);
                frags[83] = canvas14c3m;
                frags[83].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas14c4 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.c6d4, null);
                frags[84] = canvas14c4;
                frags[84].setBounds(0, 0, 0, 0);

                list++;
                final Drawable canvas14c5 = droomskeyboardC.mcontext.getResources().getDrawable(R.drawable.c6d5, null);
                frags[85] = canvas14c5;
                frags[85].setBounds(0, 0, 0, 0);

                // Resets the counter after the last slot so that it reads 1 again when the stage
                // ends. This is the same starting value the first task sets.
                list = 1;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // As in the first task, the time is recorded before loader moves to 2.
            tempoLoaderStart = System.currentTimeMillis();
            // Stage 2 means slots 21 to 85 are filled in addition to the slots from stage 1,
            // provided the first task has already finished.
            loader = 2;
        }


    }
}
