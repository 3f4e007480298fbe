package com.garrirel.davidgalanguevara.garrirel;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;

/**
 * View that keeps the keyboard sprites in static fields, so every instance shares one set. The two
 * AsyncTasks below fill these fields off the main thread and report their progress through loader.
 */
public class GameKeyboardC extends View {

    static int loader; // loading stage reached by the background tasks
    static int list = 1; // temp value that points every iteration to the frag array placemente
    static long tempoLoaderStart; // tempo variable to change drawables at diffrent points
    static Drawable gost1; //this is for the ghost drawables
    static Drawable vwinner; //this one is for the winner animation
    static Drawable[] frags; //drawable fragments array for sprite
    static Context mcontext; // context used to load the drawables

    /**
     * First loading stage: the ghost and winner images plus frags 1 to 20. mcontext must be set
     * and frags allocated before execute, otherwise the first access throws NullPointerException.
     */
    private static class AsincClass extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The two-argument getDrawable needs API 21. A null theme loads the resource without
            // theme attributes.
            gost1 = mcontext.getResources().getDrawable(R.drawable.vertscreen2, null);
            vwinner = mcontext.getResources().getDrawable(R.drawable.imagewinner5, null);

            // Neither task ever fills slot 0, so frags is used from index 1. It must hold at least
            // 86 entries because AsincClass2 writes up to index 85.
            list = 1;/*frags 1 to 7*/
            frags[list] = mcontext.getResources().getDrawable(R.drawable.empt, null);
            // Empty bounds mean the drawable paints nothing until real bounds are given, so every
            // fragment starts out hidden.
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.am3d1, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.am3d2, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.am3d2m, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.am3d3, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.am3d3m, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.am3d4, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            /*frags 8 to 13*/
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b3d1, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b3d2, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b3d2m, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b3d3, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b3d3m, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.b3d4, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            /*frags 14 to 19*/
            frags[list] = mcontext.getResources().getDrawable(R.drawable.c4d1, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.c4d2, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.c4d2m, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.c4d3, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.c4d3m, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            frags[list] = mcontext.getResources().getDrawable(R.drawable.c4d4, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            /*frag 20*/
            frags[list] = mcontext.getResources().getDrawable(R.drawable.cm4d1, null);
            frags[list].setBounds(0, 0, 0, 0);
            list++;
            // At this point list has counted 20 slots and stands at 21, the first slot AsincClass2
            // writes.
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread. There, tempoLoaderStart and loader change
            // together, and only after every drawable of this stage has been assigned.
            tempoLoaderStart = System.currentTimeMillis();
            // Stage 1 is reached once gost1, vwinner and frags 1 to 20 are loaded.
            loader = 1;
        }
    }

    /**
     * Second loading stage: frags 21 to 85. It writes fixed indices, so the slots it fills do not
     * depend on the value of list or on which task finishes first.
     */
    private static class AsincClass2 extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            /*frags 21 to 25*/
            frags[21] = mcontext.getResources().getDrawable(R.drawable.cm4d2, null);
            frags[21].setBounds(0, 0, 0, 0);
            // In this task list is only counted up. No slot here is chosen by it.
            list++;
            frags[22] = mcontext.getResources().getDrawable(R.drawable.cm4d2m, null);
            frags[22].setBounds(0, 0, 0, 0);
            list++;
            frags[23] = mcontext.getResources().getDrawable(R.drawable.cm4d3, null);
            frags[23].setBounds(0, 0, 0, 0);
            list++;
            frags[24] = mcontext.getResources().getDrawable(R.drawable.cm4d3m, null);
            frags[24].setBounds(0, 0, 0, 0);
            list++;
            frags[25] = mcontext.getResources().getDrawable(R.drawable.cm4d4, null);
            frags[25].setBounds(0, 0, 0, 0);
            list++;
            /*frags 26 to 31*/
            frags[26] = mcontext.getResources().getDrawable(R.drawable.b4d1, null);
            frags[26].setBounds(0, 0, 0, 0);
            list++;
            frags[27] = mcontext.getResources().getDrawable(R.drawable.b4d2, null);
            frags[27].setBounds(0, 0, 0, 0);
            list++;
            frags[28] = mcontext.getResources().getDrawable(R.drawable.b4d2m, null);
            frags[28].setBounds(0, 0, 0, 0);
            list++;
            frags[29] = mcontext.getResources().getDrawable(R.drawable.b4d3, null);
            frags[29].setBounds(0, 0, 0, 0);
            list++;
            frags[30] = mcontext.getResources().getDrawable(R.drawable.b4d3m, null);
            frags[30].setBounds(0, 0, 0, 0);
            list++;
            frags[31] = mcontext.getResources().getDrawable(R.drawable.b4d4, null);
            frags[31].setBounds(0, 0, 0, 0);
            list++;
            /*frags 32 to 37*/
            frags[32] = mcontext.getResources().getDrawable(R.drawable.bm4d1, null);
            frags[22].setBounds(0, 0, 0, 0);
            list++;
            frags[33] = mcontext.getResources().getDrawable(R.drawable.bm4d2, null);
            frags[33].setBounds(0, 0, 0, 0);
            list++;
            frags[34] = mcontext.getResources().getDrawable(R.drawable.bm4d2m, null);
            frags[34].setBounds(0, 0, 0, 0);
            list++;
            frags[35] = mcontext.getResources().getDrawable(R.drawable.bm4d3, null);
            frags[35].setBounds(0, 0, 0, 0);
            list++;
            frags[36] = mcontext.getResources().getDrawable(R.drawable.bm4d3m, null);
            frags[36].setBounds(0, 0, 0, 0);
            list++;
            frags[37] = mcontext.getResources().getDrawable(R.drawable.bm4d4, null);
            frags[37].setBounds(0, 0, 0, 0);
            list++;

            /*frags 38 to 43*/
            frags[38] = mcontext.getResources().getDrawable(R.drawable.c5d1, null);
            frags[38].setBounds(0, 0, 0, 0);
            list++;
            frags[39] = mcontext.getResources().getDrawable(R.drawable.c5d2, null);
            frags[39].setBounds(0, 0, 0, 0);
            list++;
            frags[40] = mcontext.getResources().getDrawable(R.drawable.c5d2m, null);
            frags[40].setBounds(0, 0, 0, 0);
            list++;
            frags[41] = mcontext.getResources().getDrawable(R.drawable.c5d3, null);
            frags[41].setBounds(0, 0, 0, 0);
            list++;
            frags[42] = mcontext.getResources().getDrawable(R.drawable.c5d3m, null);
            frags[42].setBounds(0, 0, 0, 0);
            list++;
            frags[43] = mcontext.getResources().getDrawable(R.drawable.c5d4, null);
            frags[43].setBounds(0, 0, 0, 0);
            list++;
            /*frags 44 to 49*/
            frags[44] = mcontext.getResources().getDrawable(R.drawable.cm5d1, null);
            frags[44].setBounds(0, 0, 0, 0);
            list++;
            frags[45] = mcontext.getResources().getDrawable(R.drawable.cm5d2, null);
            frags[45].setBounds(0, 0, 0, 0);
            list++;
            frags[46] = mcontext.getResources().getDrawable(R.drawable.cm5d2m, null);
            frags[46].setBounds(0, 0, 0, 0);
            list++;
            frags[47] = mcontext.getResources().getDrawable(R.drawable.cm5d3, null);
            frags[47].setBounds(0, 0, 0, 0);
            list++;
            frags[48] = mcontext.getResources().getDrawable(R.drawable.cm5d3m, null);
            frags[48].setBounds(0, 0, 0, 0);
            list++;
            frags[49] = mcontext.getResources().getDrawable(R.drawable.cm5d4, null);
            frags[49].setBounds(0, 0, 0, 0);
            list++;
            /*frags 50 to 55*/
            frags[50] = mcontext.getResources().getDrawable(R.drawable.a5d1, null);
            frags[50].setBounds(0, 0, 0, 0);
            list++;
            frags[51] = mcontext.getResources().getDrawable(R.drawable.a5d2, null);
            frags[51].setBounds(0, 0, 0, 0);
            list++;
            frags[52] = mcontext.getResources().getDrawable(R.drawable.a5d2m, null);
            frags[52].setBounds(0, 0, 0, 0);
            list++;
            frags[53] = mcontext.getResources().getDrawable(R.drawable.a5d3, null);
            frags[53].setBounds(0, 0, 0, 0);
            list++;
            frags[54] = mcontext.getResources().getDrawable(R.drawable.a5d3m, null);
            frags[54].setBounds(0, 0, 0, 0);
            list++;
            frags[55] = mcontext.getResources().getDrawable(R.drawable.a5d4, null);
            frags[55].setBounds(0, 0, 0, 0);
            list++;
            /*frags 56 to 61*/
            frags[56] = mcontext.getResources().getDrawable(R.drawable.am5d1, null);
            frags[56].setBounds(0, 0, 0, 0);
            list++;
            frags[57] = mcontext.getResources().getDrawable(R.drawable.am5d2, null);
            frags[57].setBounds(0, 0, 0, 0);
            list++;
            frags[58] = mcontext.getResources().getDrawable(R.drawable.am5d2m, null);
            frags[58].setBounds(0, 0, 0, 0);
            list++;
            frags[59] = mcontext.getResources().getDrawable(R.drawable.am5d3, null);
            frags[59].setBounds(0, 0, 0, 0);
            list++;
            frags[60] = mcontext.getResources().getDrawable(R.drawable.am5d3m, null);
            frags[60].setBounds(0, 0, 0, 0);
            list++;
            frags[61] = mcontext.getResources().getDrawable(R.drawable.am5d4, null);
            frags[61].setBounds(0, 0, 0, 0);
            list++;
            /*frags 62 to 67*/
            frags[62] = mcontext.getResources().getDrawable(R.drawable.b5d1, null);
            frags[62].setBounds(0, 0, 0, 0);
            list++;
            frags[63] = mcontext.getResources().getDrawable(R.drawable.b5d2, null);
            frags[63].setBounds(0, 0, 0, 0);
            list++;
            frags[64] = mcontext.getResources().getDrawable(R.drawable.b5d2m, null);
            frags[64].setBounds(0, 0, 0, 0);
            list++;
            frags[65] = mcontext.getResources().getDrawable(R.drawable.b5d3, null);
            frags[65].setBounds(0, 0, 0, 0);
            list++;
            frags[66] = mcontext.getResources().getDrawable(R.drawable.b5d3m, null);
            frags[66].setBounds(0, 0, 0, 0);
            list++;
            frags[67] = mcontext.getResources().getDrawable(R.drawable.b5d4, null);
            frags[67].setBounds(0, 0, 0, 0);
            list++;
            /*frags 68 to 73*/
            frags[68] = mcontext.getResources().getDrawable(R.drawable.am3d5, null);
            frags[68].setBounds(0, 0, 0, 0);
            list++;
            frags[69] = mcontext.getResources().getDrawable(R.drawable.b3d5, null);
            frags[69].setBounds(0, 0, 0, 0);
            list++;
            frags[70] = mcontext.getResources().getDrawable(R.drawable.c5d5, null);
            frags[70].setBounds(0, 0, 0, 0);
            list++;
            frags[71] = mcontext.getResources().getDrawable(R.drawable.cm5d5, null);
            frags[71].setBounds(0, 0, 0, 0);
            list++;
            frags[72] = mcontext.getResources().getDrawable(R.drawable.b4d5, null);
            frags[72].setBounds(0, 0, 0, 0);
            list++;
            frags[73] = mcontext.getResources().getDrawable(R.drawable.bm4d5, null);
            frags[73].setBounds(0, 0, 0, 0);
            list++;
            /*frags 74 to 78*/
            frags[74] = mcontext.getResources().getDrawable(R.drawable.c5d5, null);
            frags[74].setBounds(0, 0, 0, 0);
            list++;
            frags[75] = mcontext.getResources().getDrawable(R.drawable.cm5d5, null);
            frags[75].setBounds(0, 0, 0, 0);
            list++;
            frags[76] = mcontext.getResources().getDrawable(R.drawable.a5d5, null);
            frags[76].setBounds(0, 0, 0, 0);
            list++;
            frags[77] = mcontext.getResources().getDrawable(R.drawable.am5d5, null);
            frags[77].setBounds(0, 0, 0, 0);
            list++;
            frags[78] = mcontext.getResources().getDrawable(R.drawable.b5d5, null);
            frags[78].setBounds(0, 0, 0, 0);
            list++;
            /*frags 79 to 85*/
            frags[79] = mcontext.getResources().getDrawable(R.drawable.c6d1, null);
            frags[79].setBounds(0, 0, 0, 0);
            list++;
            frags[80] = mcontext.getResources().getDrawable(R.drawable.c6d2, null);
            frags[80].setBounds(0, 0, 0, 0);
            list++;
            frags[81] = mcontext.getResources().getDrawable(R.drawable.c6d2m, null);
            frags[81].setBounds(0, 0, 0, 0);
            list++;
            frags[82] = mcontext.getResources().getDrawable(R.drawable.c6d3, null);
            frags[82].setBounds(0, 0, 0, 0);
            list++;
            frags[83] = mcontext.getResources().getDrawable(R.drawable.c6d3m, null);
            frags[83].setBounds(0, 0, 0, 0);
            list++;
            frags[84] = mcontext.getResources().getDrawable(R.drawable.c6d4, null);
            frags[84].setBounds(0, 0, 0, 0);
            list++;
            frags[85] = mcontext.getResources().getDrawable(R.drawable.c6d5, null);
            frags[85].setBounds(0, 0, 0, 0);
            // The last slot does not count list up. The reset puts list back to 1, the value
            // AsincClass starts from, whatever count it had reached.
            list = 1;
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            tempoLoaderStart = System.currentTimeMillis();
            // Stage 2 is set as soon as this task completes. This task does not check that stage 1
            // has finished.
            loader = 2;
        }
    }



    int[] v;
}
