/*
 * Builds a fixed sequence of 67 entries in three parallel int arrays and hands it to GameKeboard.
 * onCreate sizes the arrays and sets the image, and lev1 fills them. lev1 writes each entry at
 * index list and then advances list, so the arrays stay aligned by index. After the last entry it
 * records the count in fLoad, adds a closing entry, sets slot 1 of tempo and life, and passes
 * everything as intent extras before finishing this activity.
 */
package com.garrirel.davidgalanguevara.garrirel;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Level5 extends AppCompatActivity {

    /**
     * Parallel arrays indexed by list: durationl holds each entry's length, ids its code, and
     * chords an optional second code. Only some indices get a chords value; the rest keep Java's
     * default 0.
     */
    int[] ids,
            durationl,
            chords;

    /**
     * Next index to write. It starts at 1, so index 0 of every array is never filled and stays 0.
     */
    int list = 1;

    /**
     * Sized to 11 in onCreate, but lev1 sets only index 1; every other slot stays 0.
     */
    int[] tempo;
    int[] life;
    int stage, fLoad;

    /**
     * Integer codes stored into ids and chords. All 28 names have distinct values from 1 to 28.
     */
    int   am3n =1,
          b3n= 2,
          cm4n =4,
          c4n = 3,
          dm4n = 6,
          d4n = 5,
          e4n =7,
          fm4n=9,
          f4n =8,
          gm4n=11,
          g4n =10,
          am4n=13,
          a4n =12,
          b4n = 14,
          cm5n=16,
          c5n =15,
          dm5n=18,
          d5n =17,
          e5n =19,
          fm5n=21,
          f5n =20,
          gm5n=23,
          g5n =22,
          am5n=25,
          a5n =24,
          b5n =26,
          cm6n=28,
          c6n=27;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The orientation is requested before super.onCreate, so the activity is set up in
        // landscape from the start.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level5);

        // The 400-slot capacity leaves room for the 67 entries at indices 1 to 67 plus the closing
        // entry at 68.
        durationl = new int[400];
        ids = new int[400];
        chords = new int [400];
        life = new int [11];
        tempo = new int [11];

        ImageView img2p = findViewById(R.id.imageView2);
        img2p.setImageDrawable(getResources().getDrawable(R.drawable.tenorst1, null));
    }

    /**
     * It takes a View, the signature of a layout click handler. It must run after onCreate,
     * because writing into durationl, ids and chords while they are still null would throw
     * NullPointerException.
     */
    public void lev1 (View view){
        // This first entry sets both a code and a chord. Later entries set chords only at points
        // where the paired code changes.
        durationl [list]= 2;
        ids [list]= b4n;
        chords [list]= e4n;
        list++;
        durationl [list]= 2;
        ids [list]= dm5n;
        list++;
        durationl [list]= 2;
        ids [list]= fm5n;
        list++;
        durationl [list]= 2;
        ids [list]= g5n;
        list++;
        durationl [list]= 2;
        ids [list]= b5n;
        list++;
        durationl [list]= 2;
        ids [list]= e5n;
        list++;
        durationl [list]= 2;
        ids [list]= d5n;
        list++;
        durationl [list]= 2;
        ids [list]= cm5n;
        chords [list]= a4n;
        list++;
        durationl [list]= 2;
        ids [list]= e5n;
        list++;
        durationl [list]= 2;
        ids [list]= g5n;
        list++;
        durationl [list]= 2;
        ids [list]= am5n;
        list++;
        durationl [list]= 2;
        ids [list]= a5n;
        list++;
        durationl [list]= 2;
        ids [list]= g5n;
        list++;
        durationl [list]= 2;
        ids [list]= f5n;
        list++;
        durationl [list]= 2;
        ids [list]= e5n;
        list++;
        durationl [list]= 2;
        ids [list]= f5n;
        chords [list]= d4n;
        list++;
        durationl [list]= 2;
        ids [list]= a4n;
        list++;
        durationl [list]= 2;
        ids [list]= d5n;
        list++;
        durationl [list]= 2;
        ids [list]= e5n;
        list++;
        durationl [list]= 2;
        ids [list]= f5n;
        list++;
        durationl [list]= 2;
        ids [list]= a5n;
        list++;
        durationl [list]= 2;
        ids [list]= d5n;
        list++;
        durationl [list]= 2;
        ids [list]= c5n;
        list++;
        durationl [list]= 2;
        ids [list]= b4n;
        chords [list]= g4n;
        list++;
        durationl [list]= 2;
        ids [list]= d5n;
        list++;
        durationl [list]= 2;
        ids [list]= f5n;
        list++;
        durationl [list]= 2;
        ids [list]= a5n;
        list++;
        durationl [list]= 2;
        ids [list]= g5n;
        list++;
        durationl [list]= 2;
        ids [list]= f5n;
        list++;
        durationl [list]= 2;
        ids [list]= e5n;
        list++;
        durationl [list]= 2;
        ids [list]= d5n;
        list++;
        durationl [list]= 2;
        ids [list]= e5n;
        chords [list]= c4n;
        list++;
        durationl [list]= 2;
        ids [list]= b4n;
        list++;
        durationl [list]= 2;
        ids [list]= c5n;
        list++;
        durationl [list]= 2;
        ids [list]= gm4n;
        list++;
        durationl [list]= 2;
        ids [list]= a4n;
        list++;
        durationl [list]= 2;
        ids [list]= c5n;
        list++;
        durationl [list]= 2;
        ids [list]= e5n;
        list++;
        durationl [list]= 2;
        ids [list]= g4n;
        list++;
        durationl [list]= 2;
        ids [list]= fm4n;
        list++;
        durationl [list]= 2;
        ids [list]= a4n;
        list++;
        durationl [list]= 2;
        ids [list]= c5n;
        list++;
        durationl [list]= 2;
        ids [list]= e5n;
        list++;
        durationl [list]= 2;
        ids [list]= d5n;
        list++;
        durationl [list]= 2;
        ids [list]= b4n;
        list++;
        durationl [list]= 2;
        ids [list]= c5n;
        list++;
        durationl [list]= 2;
        ids [list]= a4n;
        list++;
        durationl [list]= 2;
        ids [list]= gm4n;
        chords [list]= e4n;
        list++;
        durationl [list]= 2;
        ids [list]= b4n;
        list++;
        durationl [list]= 2;
        ids [list]= d5n;
        list++;
        durationl [list]= 2;
        ids [list]= f5n;
        list++;
        durationl [list]= 2;
        ids [list]= e5n;
        list++;
        durationl [list]= 2;
        ids [list]= d5n;
        list++;
        durationl [list]= 2;
        ids [list]= c5n;
        list++;
        durationl [list]= 2;
        ids [list]= b4n;
        list++;
        durationl [list]= 2;
        ids [list]= c5n;
        chords [list]= a4n;
        list++;
        durationl [list]= 2;
        ids [list]= a4n;
        list++;
        durationl [list]= 2;
        ids [list]= e5n;
        list++;
        durationl [list]= 2;
        ids [list]= g4n;
        list++;
        durationl [list]= 2;
        ids [list]= f4n;
        list++;
        durationl [list]= 2;
        ids [list]= e5n;
        list++;
        durationl [list]= 2;
        ids [list]= a5n;
        list++;
        durationl [list]= 2;
        ids [list]= d5n;
        list++;
        // The last four entries use duration 4 instead of 2, and the final three repeat the same
        // code and chord.
        durationl [list]= 4;
        ids [list]= gm5n;
        chords [list]= e4n;
        list++;
        durationl [list]= 4;
        ids [list]= c6n;
        chords [list]= a4n;
        list++;
        durationl [list]= 4;
        ids [list]= c6n;
        chords [list]= a4n;
        list++;
        durationl [list]= 4;
        ids [list]= c6n;
        chords [list]= a4n;
        list++;

        // After 67 entries list is 68, so fLoad is 68 and points at the slot that gets the closing
        // entry below.
        fLoad = list;      //amount of notes +1
        durationl [list]= 2;
        // The value 55 lies outside the 1 to 28 code range. It marks the slot after the last real
        // entry.
        ids [list]= 55;

        tempo[1]= 350;
        life[1]= 20;

        // Arrays are passed whole under the keys tmp, life, duration, chords and ids, together
        // with the scalar extras stage 1, lvl 0 and fLoad.
        Intent intent = new Intent (this, GameKeboard.class);
        intent.putExtra("stage", 1);
        intent.putExtra("lvl", 0);
        intent.putExtra("tmp", tempo);
        intent.putExtra("life", life);
        intent.putExtra("fLoad", fLoad);
        intent.putExtra("duration", durationl);
        intent.putExtra("chords", chords);
        intent.putExtra("ids", ids);

        startActivity(intent);
        // finish removes this screen from the back stack, so leaving GameKeboard does not return
        // here.
        finish();
    }

    /**
     * Returns to GameLevels without extras and closes this screen.
     */
    public void back (View view){
        Intent intent = new Intent (this, GameLevels.class);
        startActivity(intent);
        finish();
    }
}
