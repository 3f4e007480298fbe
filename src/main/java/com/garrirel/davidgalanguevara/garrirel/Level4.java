/*
 * Stage-selection screen for level 4 that decides which stage images look unlocked and launches
 * the chosen stage. It takes the five progress values from the intent, then overwrites val[5] with
 * the number in the private file "level4" when that text parses. That number fills arraydoor:
 * entries up to it get alpha 1 and the rest 0.5. Each handler from stage2 on starts only when its
 * entry is above 0.5. Every launch and the back handler forward val[1..5] and finish this
 * activity.
 */
package com.garrirel.davidgalanguevara.garrirel;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Level4 extends AppCompatActivity {

    int diloker;//which dilokeame to send
    /**
     * Indexed by stage number 1 to 10; the size of 15 leaves room beyond that.
     */
    float[] arraydoor;//pid array
    String text;// gettng level containts
    int logicdor;//holds val for logic of levels picture painting
    /**
     * Same slot layout as in GameLevels; slot 5 is the one this screen updates from its file.
     */
    int[] val; //holds store

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //set landscape view
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level4);

        Intent i = getIntent();
        val = new int[6];
        val[1] = i.getIntExtra("mlevD1", 1);
        val[2] = i.getIntExtra("rlevD1", 1);
        val[3] = i.getIntExtra("rlevD2", 1);
        val[4] = i.getIntExtra("rlevD3", 1);
        val[5] = i.getIntExtra("flevD1", 1);









        //read saved level 4 progress
        try {
            // A missing file leaves text null; the exception is printed and val[5] keeps the
            // intent value.
            InputStream inputStream = this.openFileInput("level4");

            InputStreamReader isr = new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(isr);
            text = reader.readLine();
            reader.close();
        } catch (Exception e) {

            e.printStackTrace();
        }



        //keep the intent value if the file is missing or not a number
        try {
            // parseInt on null or non-numeric text throws NumberFormatException, which is caught
            // here, so val[5] stays unchanged; text "6" sets val[5] = 6.
            val[5] = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            //  Handle the case where the file contents do not represent an integer
        }
        arraydoor = new float[15];//store door alpha per stage

        //all doors locked by default
        for (int x = 1; x <= 10; x++) {

            // 0.5 is both the dimmed alpha and the threshold the stage handlers test against, so a
            // locked door is one left at exactly 0.5.
            arraydoor[x] = 0.5f;

        }

        logicdor = val[5];

        // Example: logicdor 3 sets entries 0 to 3 to 1, so stages 2 and 3 open while 4 to 10 stay
        // at 0.5. A value of 0 or less unlocks none of stages 1 to 10.
        if (logicdor <= 10) {

            for (int x = 0; x <= logicdor; x++) {

                arraydoor[x] = 1f;

            }
        }

        // Above 10, only entries 1 to 10 are set, so writes stay within the ten stages.
        if (logicdor > 10) {
            arraydoor[1] = 1f;
            arraydoor[2] = 1f;
            arraydoor[3] = 1f;
            arraydoor[4] = 1f;
            arraydoor[5] = 1f;
            arraydoor[6] = 1f;
            arraydoor[7] = 1f;
            arraydoor[8] = 1f;
            arraydoor[9] = 1f;
            arraydoor[10] = 1f;
        }



        ((ImageView) findViewById(R.id.imageView1l)).setImageDrawable(getResources().getDrawable(R.drawable.mst1, null));
        ImageView imageView2 = findViewById(R.id.imageView2l);
        imageView2.setAlpha(arraydoor[2]);
        imageView2.setImageDrawable(getResources().getDrawable(R.drawable.tenorst2, null));
        ImageView imageView3 = findViewById(R.id.imageView3l);
        imageView3.setAlpha(arraydoor[3]);
        imageView3.setImageDrawable(getResources().getDrawable(R.drawable.tenorst3, null));
        ImageView imageView4 = findViewById(R.id.imageView4l);
        imageView4.setAlpha(arraydoor[4]);
        imageView4.setImageDrawable(getResources().getDrawable(R.drawable.tenorst4, null));
        ImageView imageView5 = findViewById(R.id.imageView5l);
        imageView5.setAlpha(arraydoor[5]);
        imageView5.setImageDrawable(getResources().getDrawable(R.drawable.tenorst5, null));
        ImageView imageView6 = findViewById(R.id.imageView6l);
        imageView6.setAlpha(arraydoor[6]);
        imageView6.setImageDrawable(getResources().getDrawable(R.drawable.tenorst6, null));
        ImageView imageView7 = findViewById(R.id.imageView7l);
        imageView7.setAlpha(arraydoor[7]);
        imageView7.setImageDrawable(getResources().getDrawable(R.drawable.tenorst7, null));
        ImageView imageView8 = findViewById(R.id.imageView8l);
        imageView8.setAlpha(arraydoor[8]);
        imageView8.setImageDrawable(getResources().getDrawable(R.drawable.tenorst8, null));


    }

    /**
     * Stage 1 opens introtoprojections rather than lev4st1, with lvl 4, tmp 500 and lf 4.
     */
    public void stage1(View view) {

        //go back to intro
        Intent i = new Intent(this, introtoprojections.class);
        i.putExtra("mlevD1", val[1]);
        i.putExtra("rlevD1", val[2]);
        i.putExtra("rlevD2", val[3]);
        i.putExtra("rlevD3", val[4]);
        i.putExtra("flevD1", val[5]);

        i.putExtra("lvl", 4); //level send
        i.putExtra("tmp", 500);//tempo send
        i.putExtra("lf", 4);//lenght send
        startActivity(i);
        finish();
    }

    public void stage2(View view) {

        // The test is strictly above 0.5, so tapping a locked door does nothing.
        if (arraydoor[2] > 0.5) {//only if the door is unlocked

            // Stages 2 to 10 all open lev4st1 and differ only in the lvl, tmp and lf extras; here
            // they are lvl 2, tmp 500 and lf 4.
            Intent i = new Intent(this, lev4st1.class);
            i.putExtra("mlevD1", val[1]);
            i.putExtra("rlevD1", val[2]);
            i.putExtra("rlevD2", val[3]);
            i.putExtra("rlevD3", val[4]);
            i.putExtra("flevD1", val[5]);

            i.putExtra("lvl", 2); //level send
            i.putExtra("tmp", 500);//tempo send
            i.putExtra("lf", 4);//lenght send
            startActivity(i);
            finish();
        }
    }


    public void stage3(View view) {

        if (arraydoor[3] > 0.5) {//only if the door is unlocked

            Intent i = new Intent(this, lev4st1.class);
            i.putExtra("mlevD1", val[1]);
            i.putExtra("rlevD1", val[2]);
            i.putExtra("rlevD2", val[3]);
            i.putExtra("rlevD3", val[4]);
            i.putExtra("flevD1", val[5]);

            i.putExtra("lvl", 3); //level send
            i.putExtra("tmp", 600);//tempo send
            i.putExtra("lf", 4);//lenght send
            startActivity(i);
            finish();
        }
    }


    public void stage4(View view) {

        if (arraydoor[4] > 0.5) {//only if the door is unlocked

            Intent i = new Intent(this, lev4st1.class);
            i.putExtra("mlevD1", val[1]);
            i.putExtra("rlevD1", val[2]);
            i.putExtra("rlevD2", val[3]);
            i.putExtra("rlevD3", val[4]);
            i.putExtra("flevD1", val[5]);

            i.putExtra("lvl", 4); //level send
            i.putExtra("tmp", 600);//tempo send
            i.putExtra("lf", 3);//lenght send
            startActivity(i);
            finish();
        }
    }


    public void stage5(View view) {

        if (arraydoor[5] > 0.5) {//only if the door is unlocked

            Intent i = new Intent(this, lev4st1.class);
            i.putExtra("mlevD1", val[1]);
            i.putExtra("rlevD1", val[2]);
            i.putExtra("rlevD2", val[3]);
            i.putExtra("rlevD3", val[4]);
            i.putExtra("flevD1", val[5]);

            i.putExtra("lvl", 5); //level send
            i.putExtra("tmp", 500);//tempo send
            i.putExtra("lf", 9);//lenght send
            startActivity(i);
            finish();
        }
    }


    public void stage6(View view) {

        if (arraydoor[6] > 0.5) {//only if the door is unlocked

            Intent i = new Intent(this, lev4st1.class);
            i.putExtra("mlevD1", val[1]);
            i.putExtra("rlevD1", val[2]);
            i.putExtra("rlevD2", val[3]);
            i.putExtra("rlevD3", val[4]);
            i.putExtra("flevD1", val[5]);

            i.putExtra("lvl", 6); //level send
            i.putExtra("tmp", 600);//tempo send
            i.putExtra("lf", 8);//lenght send
            startActivity(i);
            finish();
        }
    }


    public void stage7(View view) {

        if (arraydoor[7] > 0.5) {//only if the door is unlocked

            Intent i = new Intent(this, lev4st1.class);
            i.putExtra("mlevD1", val[1]);
            i.putExtra("rlevD1", val[2]);
            i.putExtra("rlevD2", val[3]);
            i.putExtra("rlevD3", val[4]);
            i.putExtra("flevD1", val[5]);

            // Stage 7 sends the smallest tempo value, 300, together with the longest length, 17.
            i.putExtra("lvl", 7); //level send
            i.putExtra("tmp", 300);//tempo send
            i.putExtra("lf", 17);//lenght send
            startActivity(i);
            finish();
        }
    }


    public void stage8(View view) {

        if (arraydoor[8] > 0.5) {//only if the door is unlocked

            Intent i = new Intent(this, lev4st1.class);
            i.putExtra("mlevD1", val[1]);
            i.putExtra("rlevD1", val[2]);
            i.putExtra("rlevD2", val[3]);
            i.putExtra("rlevD3", val[4]);
            i.putExtra("flevD1", val[5]);

            i.putExtra("lvl", 8); //level send
            i.putExtra("tmp", 600);//tempo send
            i.putExtra("lf", 8);//lenght send
            startActivity(i);
            finish();
        }
    }


    public void stage9(View view) {

        if (arraydoor[9] > 0.5) {//only if the door is unlocked

            Intent i = new Intent(this, lev4st1.class);
            i.putExtra("mlevD1", val[1]);
            i.putExtra("rlevD1", val[2]);
            i.putExtra("rlevD2", val[3]);
            i.putExtra("rlevD3", val[4]);
            i.putExtra("flevD1", val[5]);

            i.putExtra("lvl", 9); //level send
            i.putExtra("tmp", 600);//tempo send
            i.putExtra("lf", 15);//lenght send
            startActivity(i);
            finish();
        }
    }


    public void stage10(View view) {

        if (arraydoor[10] > 0.5) {//only if the door is unlocked

            Intent i = new Intent(this, lev4st1.class);
            i.putExtra("mlevD1", val[1]);
            i.putExtra("rlevD1", val[2]);
            i.putExtra("rlevD2", val[3]);
            i.putExtra("rlevD3", val[4]);
            i.putExtra("flevD1", val[5]);

            i.putExtra("lvl", 10); //level send
            i.putExtra("tmp", 600);//tempo send
            i.putExtra("lf", 15);//lenght send
            startActivity(i);
            finish();
        }
    }

    /**
     * Returns to GameLevels with the five values, whose val[5] may now come from the level4 file;
     * GameLevels keeps it unless its own redfile read replaces it.
     */
    public void back(View view) {
        Intent k = new Intent(this, GameLevels.class);
        k.putExtra("mlevD1", val[1]);
        k.putExtra("rlevD1", val[2]);
        k.putExtra("rlevD2", val[3]);
        k.putExtra("rlevD3", val[4]);
        k.putExtra("flevD1", val[5]);
        startActivity(k);
        finish();
    }

}
