/*
 * Level-selection menu that gathers a progress number for each of five level groups and forwards
 * them to whichever screen the user opens. Values start from the intent extras, which default to
 * 1. If the private file "redfile" can be read, menulevel2 replaces them by looking up
 * comma-separated letter codes in num. Each button handler copies val[1..5] into extras under the
 * same five keys, adds an ident for the chosen level, starts the activity and finishes this one,
 * so progress travels between screens only through intents.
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
import java.util.StringTokenizer;

public class GameLevels extends AppCompatActivity {



    //0- empty,1-mozart lev1, 2-read lev1,3-read lev2,4-read lev3,5-free lev1

    String[] num;//name array
    //file strings
    int ident;//ident for getting the diloker of the level for amount of doors


    int diloker;//which dilokeame to send
    float[] arraydoor;//pid array
    int[] val; //holds store id in air


    /**
     * text starts as "empty" and is replaced by the first line of the file when it can be read.
     */
    String text = "empty",mozartlev1 // holds string info
            , readlev1, readlev2, readlev3, freadlev1;
    int logicdor;//holds val for logic of levels picture painting



    @Override
    protected void onCreate(Bundle savedInstanceState) {


        //set landscape view
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_levels);

        //receive intent from other activities
        Intent i = getIntent();
        // Index 0 is not used; slots 1 to 5 hold, in order, the mlevD1, rlevD1, rlevD2, rlevD3 and
        // flevD1 values, which is the layout every handler below relies on.
        val=new int[6];
         val[1]=i.getIntExtra("mlevD1",1);
         val[2]=i.getIntExtra("rlevD1",1);
         val[3]=i.getIntExtra("rlevD2",1);
         val[4]=i.getIntExtra("rlevD3",1);
         val[5]=i.getIntExtra("flevD1",1);


        //painting in images from drawable resources
        ((ImageView) findViewById(R.id.imageView2)).setImageDrawable(getResources().getDrawable(R.drawable.lev1, null));

        ((ImageView) findViewById(R.id.imageView3)).setImageDrawable(getResources().getDrawable(R.drawable.lev2, null));
        ((ImageView) findViewById(R.id.imageView4)).setImageDrawable(getResources().getDrawable(R.drawable.lev3, null));
        ((ImageView) findViewById(R.id.imageView5)).setImageDrawable(getResources().getDrawable(R.drawable.lev4, null));
        ((ImageView) findViewById(R.id.imageView6)).setImageDrawable(getResources().getDrawable(R.drawable.lev5, null));


                    //stage codes stored in the file
                    num = new String[12];
                    // The position in this array is the stage number a code stands for, e.g. "c"
                    // means 3 and "aa" means 11; the lookups in menulevel2 start at index 1.
                    num[0] = "j";
                    num[1] = "a";
                    num[2] = "b";
                    num[3] = "c";
                    num[4] = "d";
                    num[5] = "e";
                    num[6] = "f";
                    num[7] = "g";
                    num[8] = "h";
                    num[9] = "i";
                    num[10] = "aj";
                    num[11] = "aa";



                    //read file and try catch

                    try {
                        // If the file is missing, openFileInput throws, menulevel2 is skipped and
                        // the intent values stay in use.
                        InputStream inputStream = this.openFileInput("redfile");

                        InputStreamReader isr = new InputStreamReader(inputStream);
                        BufferedReader reader = new BufferedReader(isr);
                        // Only the first line is read; an empty file gives null, the tokenizer in
                        // menulevel2 then throws, and the catch below takes that exception as
                        // well.
                        text = reader.readLine();
                        reader.close();


                    //if read from file correcty menulevel
                    menulevel2();
                    } catch (Exception e) {

                        e.printStackTrace();
                    }



    }


    private void menulevel2() {

        // Expects at least five comma-separated tokens; with fewer, nextToken throws before any
        // val entry changes, and any extra tokens are ignored.
        StringTokenizer tokens = new StringTokenizer(text, ",");
        mozartlev1 = tokens.nextToken();
        readlev1 = tokens.nextToken();
        readlev2 = tokens.nextToken();
        readlev3 = tokens.nextToken();
        freadlev1 = tokens.nextToken();


        //logic
        for (int x = 1; x <= 11; x++) {

            if (mozartlev1.equals(num[x])) {
                val[1] = x;
            }
        }

        for (int x = 1; x <= 11; x++) {

            if (readlev1.equals(num[x])) {
                val[2] = x;
            }
        }

        for (int x = 1; x <= 11; x++) {

            if (readlev2.equals(num[x])) {
                val[3] = x;
            }
        }

        for (int x = 1; x <= 11; x++) {

            if (readlev3.equals(num[x])) {
                val[4] = x;
            }
        }

        for (int x = 1; x <= 11; x++) {

            if (freadlev1.equals(num[x])) {
                val[5] = x;
            }
        }

        //cap values at 10
        if(val[1]>10){
            val[1]=10;
        }

        if(val[2]>10){
            val[2]=10;
        }

        if(val[3]>10){
            val[3]=10;
        }

        if(val[4]>10){
            val[4]=10;
        }

        if(val[5]>10){
            val[5]=10;
        }


    }


    /**
     * Opens Level1 with ident 1; lev2 to lev4 follow the same pattern with idents 2 to 4.
     */
    public void lev1(View view) {

        //ad intent for corresponding level
        Intent i = new Intent(this, Level1.class);
        //pass stored values
        i.putExtra("mlevD1", val[1]);
        i.putExtra("rlevD1", val[2]);
        i.putExtra("rlevD2", val[3]);
        i.putExtra("rlevD3", val[4]);
        i.putExtra("flevD1", val[5]);

        i.putExtra("ident", 1);
        startActivity(i);
        finish();

    }

    public void lev2(View view) {

        //ad intent for corresponding level
        Intent i = new Intent(this, Level2.class);
        //pass stored values
        i.putExtra("mlevD1", val[1]);
        i.putExtra("rlevD1", val[2]);
        i.putExtra("rlevD2", val[3]);
        i.putExtra("rlevD3", val[4]);
        i.putExtra("flevD1", val[5]);

        i.putExtra("ident", 2);
        startActivity(i);
        finish();

    }
    public void lev3(View view) {

        //ad intent for corresponding level
        Intent i = new Intent(this, Level3.class);
        //pass stored values
        i.putExtra("mlevD1", val[1]);
        i.putExtra("rlevD1", val[2]);
        i.putExtra("rlevD2", val[3]);
        i.putExtra("rlevD3", val[4]);
        i.putExtra("flevD1", val[5]);

        i.putExtra("ident", 3);
        startActivity(i);
        finish();

    }

    public void lev4(View view) {

        //ad intent for corresponding level
        Intent i = new Intent(this, Level4.class);
        //pass stored values
        i.putExtra("mlevD1", val[1]);
        i.putExtra("rlevD1", val[2]);
        i.putExtra("rlevD2", val[3]);
        i.putExtra("rlevD3", val[4]);
        i.putExtra("flevD1", val[5]);

        i.putExtra("ident", 4);
        startActivity(i);
        finish();

    }
    public void lev5(View view) {

        //ad intent for corresponding level
        Intent i = new Intent(this, Level5.class);
        //pass stored values
        i.putExtra("mlevD1", val[1]);
        i.putExtra("rlevD1", val[2]);
        i.putExtra("rlevD2", val[3]);
        i.putExtra("rlevD3", val[4]);
        i.putExtra("flevD1", val[5]);

        // Level5 receives ident 6 here rather than 5.
        i.putExtra("ident", 6);
        startActivity(i);
        finish();

    }

    /**
     * Returns to MainActivity with the same five values but with no ident.
     */
    public void back(View view) {

        Intent i = new Intent(this, MainActivity.class);
        i.putExtra("mlevD1", val[1]);
        i.putExtra("rlevD1", val[2]);
        i.putExtra("rlevD2", val[3]);
        i.putExtra("rlevD3", val[4]);
        i.putExtra("flevD1", val[5]);
        startActivity(i);
        finish();
    }



}
