/*
 * Shows a landscape menu of ten stages for level 3, dims the stages that are still locked, and on
 * a tap builds the note data for the chosen stage and every later one, then hands it to the next
 * screen. onCreate reads five progress values from the incoming intent, lets the first line of the
 * private file "level3" replace the fourth, and turns that number into per-stage alpha levels in
 * arraydoor. The stage handlers check arraydoor and call sendArray, which fills the parallel
 * arrays durationl, ids and chords plus tempo and life, then starts introtoprojections or
 * GameKeboard. back returns to GameLevels with the same five values, and every path finishes this
 * activity after starting the next one.
 */
package com.garrirel.davidgalanguevara.garrirel;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class Level3 extends AppCompatActivity {

    /**
     * fLoad is written only when sendArray runs the stage 8 block, that is, when the chosen stage
     * is 8 or lower. It then holds the index of stage 8's closing entry, which is 310 when play
     * starts at stage 1; otherwise it keeps its default of 0. stage holds the number of the stage
     * button whose tap was accepted.
     */
    int log, logicdor, fLoad, stage;
    /**
     * durationl, ids and chords are parallel arrays filled by sendArray from index 1. tempo and
     * life hold one slot per stage at indexes 1 to 10, so slot 0 stays 0. val uses indexes 1 to 5
     * for the progress values passed between screens.
     */
    int[] durationl, ids, chords, tempo, life, val;
    /**
     * Alpha for each stage button: 1.0f marks an unlocked stage and 0.5f a locked one. Only
     * indexes 1 to 10 are read, both by the views and by the stage handlers.
     */
    float[] arraydoor;
    /**
     * Holds the first line read from the file, or null when the read failed or the file was empty.
     */
    String text; //lectura.
    /**
     * The 28 pitch codes written into ids and chords carry the distinct values 1 to 28 with no
     * gaps. list is the next free slot in the note arrays. It starts at 1 and is never reset, so
     * sendArray assumes it runs once per instance, which holds because each call ends in finish().
     */
    int am3n = 1, cm4n = 4, dm4n = 6, fm4n = 9, gm4n = 11, am4n = 13, cm5n = 16, dm5n = 18, fm5n = 21,
            gm5n = 23, am5n = 25, cm6n = 28, b3n = 2, c4n = 3, d4n = 5, e4n = 7, f4n = 8, g4n = 10, a4n = 12,
            b4n = 14, c5n = 15, d5n = 17, e5n = 19, f5n = 20, g5n = 22, a5n = 24, b5n = 26, c6n = 27,
            list = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        // Landscape is requested before the layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level3);

        // 400 slots cover the longest run: starting at stage 1, sendArray writes up to index 313.
        durationl = new int [400];
        ids = new int [400];
        chords = new int [400];
        // Size 11 so that stage numbers 1 to 10 can be used directly as indexes.
        life = new int [11];
        tempo = new int [11];
        // Each missing extra falls back to 1, so a launch without extras treats every progress
        // value as 1.
        Intent idLevel = getIntent();
        val = new int[6];
        val[1] = idLevel.getIntExtra("mlevD1", 1);
        val[2] = idLevel.getIntExtra("rlevD1", 1);
        val[3] = idLevel.getIntExtra("rlevD2", 1);
        val[4] = idLevel.getIntExtra("rlevD3", 1);
        val[5] = idLevel.getIntExtra("flevD1", 1);

        //Levels Logic
        try
        {
            // openFileInput reads from the app's private storage. A missing file throws, the trace
            // is printed, and text stays null.
            BufferedReader fIn = new BufferedReader(new InputStreamReader(openFileInput("level3")));
            text = fIn.readLine();
            fIn.close();
        } catch (Exception e) { e.printStackTrace();}
        // Integer.parseInt throws NumberFormatException for null as well as for non-numeric text,
        // so a missing or malformed file leaves val[4] at the value the intent supplied.
        try { val[4] = Integer.parseInt(text);
        }catch (NumberFormatException e) {}

        // Every stage starts locked at half alpha, and the block below raises the unlocked ones.
        arraydoor = new float[15]; arraydoor[1] = 0.5f; arraydoor[2] = 0.5f; arraydoor[3] = 0.5f; arraydoor[4] = 0.5f;
        arraydoor[5] = 0.5f; arraydoor[6] = 0.5f; arraydoor[7] = 0.5f; arraydoor[8] = 0.5f; arraydoor[9] = 0.5f; arraydoor[10] = 0.5f;

        // logicdor is the saved progress value that decides how many stages open.
        logicdor = val[4];
        // For a value up to 10, the loop runs from 0 to that value inclusive. For example, 3 sets
        // indexes 0 to 3 to 1.0f, which unlocks stages 1 to 3; index 0 is never read. A value of 0
        // or below opens nothing beyond stage 1, whose button is never gated.
        if(logicdor <= 10){ for (int x = 0; x <= logicdor; x++){ arraydoor[x] = 1.0f;}}
        // Above 10, all ten stages open, and the loop is not used, which keeps indexes within the
        // array.
        if(logicdor > 10){ arraydoor[1] = 1.0f; arraydoor[2] = 1.0f; arraydoor[3] = 1.0f; arraydoor[4] = 1.0f;
            arraydoor[5] = 1.0f; arraydoor[6] = 1.0f; arraydoor[7] = 1.0f; arraydoor[8] = 1.0f; arraydoor[9] = 1.0f; arraydoor[10] = 1.0f;}

        //Interactivity with the user & components

        ImageView l1 = findViewById(R.id.imageView1l);
        // Stage 1's view gets no alpha call, so it always shows fully opaque, matching stage1,
        // which has no lock check. getDrawable is given a null theme.
        Drawable st1 = getResources().getDrawable(R.drawable.tenorst1,null);
        l1.setImageDrawable(st1);

        // Stages 2 to 10 all follow one pattern: look up the view, set its alpha from arraydoor at
        // the same stage index, then set its image.
        ImageView l2 = findViewById(R.id.imageView2l);
        Drawable st2 = getResources().getDrawable(R.drawable.st2l3,null);
        l2.setAlpha(arraydoor[2]);
        l2.setImageDrawable(st2);

        ImageView l3 = findViewById(R.id.imageView3l);
        Drawable st3 = getResources().getDrawable(R.drawable.st3l3,null);
        l3.setAlpha(arraydoor[3]);
        l3.setImageDrawable(st3);

        ImageView l4 = findViewById(R.id.imageView4l);
        Drawable st4 = getResources().getDrawable(R.drawable.st4l3,null);
        l4.setAlpha(arraydoor[4]);
        l4.setImageDrawable(st4);

        ImageView l5 = findViewById(R.id.imageView5l);
        Drawable st5 = getResources().getDrawable(R.drawable.st5l3,null);
        l5.setAlpha(arraydoor[5]);
        l5.setImageDrawable(st5);

        ImageView l6 = findViewById(R.id.imageView6l);
        Drawable st6 = getResources().getDrawable(R.drawable.st6l3,null);
        l6.setAlpha(arraydoor[6]);
        l6.setImageDrawable(st6);

        ImageView l7 = findViewById(R.id.imageView7l);
        Drawable st7 = getResources().getDrawable(R.drawable.st7l3,null);
        l7.setAlpha(arraydoor[7]);
        l7.setImageDrawable(st7);

        ImageView l8 = findViewById(R.id.imageView8l);
        Drawable st8 = getResources().getDrawable(R.drawable.st8l3,null);
        l8.setAlpha(arraydoor[8]);
        l8.setImageDrawable(st8);

        ImageView l9 = findViewById(R.id.imageView9l);
        Drawable st9 = getResources().getDrawable(R.drawable.st9l3,null);
        l9.setAlpha(arraydoor[9]);
        l9.setImageDrawable(st9);

        // Stage 10 shows at full alpha only when the saved value is 10 or more.
        ImageView l10 = findViewById(R.id.imageView10l);
        Drawable st10 = getResources().getDrawable(R.drawable.st10l3,null);
        l10.setAlpha(arraydoor[10]);
        l10.setImageDrawable(st10);

    }

    /**
     * Stage 1 is always playable.
     */
    public void stage1(View v){stage = 1; sendArray();}
    /**
     * Stages 2 to 10 act only when their alpha is above 0.5f, which in practice means 1.0f set in
     * onCreate. A tap on a dimmed stage does nothing.
     */
    public void stage2(View v){ if(arraydoor[2] > 0.5f){ stage = 2; sendArray();}}
    public void stage3(View v){ if(arraydoor[3] > 0.5f){ stage = 3; sendArray();}}
    public void stage4(View v){ if(arraydoor[4] > 0.5f){ stage = 4; sendArray();}}
    public void stage5(View v){ if(arraydoor[5] > 0.5f){ stage = 5; sendArray();}}
    public void stage6(View v){ if(arraydoor[6] > 0.5f){ stage = 6; sendArray();}}
    public void stage7(View v){ if(arraydoor[7] > 0.5f){ stage = 7; sendArray();}}
    public void stage8(View v){ if(arraydoor[8] > 0.5f){ stage = 8; sendArray();}}
    public void stage9(View v){ if(arraydoor[9] > 0.5f){ stage = 9; sendArray();}}
    /**
     * stage must be set before sendArray, which reads it to decide which blocks to append and
     * which screen to open.
     */
    public void stage10(View v){ if(arraydoor[10] > 0.5f){ stage = 10; sendArray();}}

    /**
     * Appends blocks in order from the chosen stage through stage 10. Each block is guarded by
     * stage <= k, so choosing stage 3 skips blocks 1 and 2 and writes blocks 3 to 10 starting at
     * index 1. A block writes one entry per note: a duration into durationl, a pitch code into
     * ids, and in stage 1 sometimes a second code into chords. It ends with a closing entry whose
     * ids value lies above 28, then records tempo and life at the stage's own index.
     */
    private void sendArray(){
        if(stage <= 1){
            //Stage #1
            durationl[list] = 8; ids[list] = d4n; list++;
            durationl[list] = 8; ids[list] = a4n;  list++;
            durationl[list] = 8; ids[list] = f4n; list++;

            durationl[list] = 8; ids[list] = d4n; list++;
            durationl[list] = 8; ids[list] = cm4n;  list++;
            // Durations differ within this block (2, 4, 8 and 12), while every later block uses 2
            // throughout.
            durationl[list] = 4; ids[list] = d4n;  list++;
            durationl[list] = 4; ids[list] = e4n; list++;
            durationl[list] = 12; ids[list] = f4n; list++;
            durationl[list] = 2; ids[list] = g4n;  list++;
            durationl[list] = 2; ids[list] = f4n;  list++;
            durationl[list] = 2; ids[list] = e4n; list++;
            // Only stage 1 writes chords, and only for some of its entries. Every other entry,
            // including all later stages, keeps chords at 0.
            durationl[list] = 4; ids[list] = d4n; chords[list] = a4n; list++;
            durationl[list] = 4; ids[list] = e4n;  list++;
            durationl[list] = 4; ids[list] = d5n; chords[list] = f4n; list++;
            durationl[list] = 4; ids[list] = g4n; list++;
            durationl[list] = 4; ids[list] = a4n; chords[list] = c4n;  list++;
            durationl[list] = 2; ids[list] = a4n; list++;
            durationl[list] = 2; ids[list] = b4n; list++;
            durationl[list] = 2; ids[list] = c5n; chords[list] = a4n; list++;
            durationl[list] = 2; ids[list] = a4n;  list++;
            durationl[list] = 4; ids[list] = f5n;  list++;
            durationl[list] = 2; ids[list] = gm4n;  list++;
            durationl[list] = 4; ids[list] = b3n;  list++;
            durationl[list] = 4; ids[list] = e4n;  list++;
            durationl[list] = 4; ids[list] = a4n; chords[list] = f4n;  list++;
            durationl[list] = 4; ids[list] = b4n; chords[list] = e4n;  list++;
            durationl[list] = 4; ids[list] = d4n;  list++;
            durationl[list] = 4; ids[list] = c5n; chords[list] = e4n;  list++;
            durationl[list] = 4; ids[list] = fm4n;  list++;
            durationl[list] = 4; ids[list] = c5n; chords[list] = g4n;  list++;
            // The closing entry of stage 1 lands at index 31. list advances only after tempo and
            // life are set.
            durationl[list] = 2; ids[list] = 102;
            // tempo and life slots for stages before the chosen one remain 0, since their blocks
            // are skipped.
            tempo[1] = 350;
            life[1] = 20;
            list++;
        }
        if(stage <= 2){

            //Stage #2

            durationl[list] = 2; ids[list] = c4n; list++;
            durationl[list] = 2; ids[list] = c5n; list++;
            durationl[list] = 2; ids[list] = c5n; list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = dm4n; list++;
            durationl[list] = 2; ids[list] = dm4n; list++;
            durationl[list] = 2; ids[list] = c4n; list++;
            durationl[list] = 2; ids[list] = c4n; list++;
            durationl[list] = 2; ids[list] = c5n; list++;
            durationl[list] = 2; ids[list] = c5n; list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = dm4n; list++;
            durationl[list] = 2; ids[list] = dm4n; list++;
            durationl[list] = 2; ids[list] = c4n; list++;
            durationl[list] = 2; ids[list] = c4n; list++;
            durationl[list] = 2; ids[list] = c5n; list++;
            durationl[list] = 2; ids[list] = am4n; list++;
            durationl[list] = 2; ids[list] = gm4n; list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = f4n; list++;
            durationl[list] = 2; ids[list] = dm4n; list++;
            durationl[list] = 2; ids[list] = d4n; list++;
            durationl[list] = 2; ids[list] = c4n; list++;
            durationl[list] = 2; ids[list] = c5n; list++;
            durationl[list] = 2; ids[list] = am4n; list++;
            durationl[list] = 2; ids[list] = gm4n; list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = f4n; list++;
            durationl[list] = 2; ids[list] = dm4n; list++;
            durationl[list] = 2; ids[list] = d4n; list++;
            durationl[list] = 2; ids[list] = c4n; list++;
            durationl[list] = 2; ids[list] = 103;
            // Stage 2 keeps the tempo of stage 1 but sets life to 7 instead of 20.
            tempo[2] = 350;
            life[2] = 7;
            list++;

        }
        if(stage <= 3){
            //Stage 3
            durationl[list] = 2; ids[list] = d4n; list++;
            durationl[list] = 2;ids[list] = d5n; list++;
            durationl[list] = 2; ids[list] = d5n; list++;
            durationl[list] = 2; ids[list] = a4n; list++;
            durationl[list] = 2; ids[list] = a4n;  list++;
            durationl[list] = 2; ids[list] = fm4n;  list++;
            durationl[list] = 2; ids[list] = fm4n; list++;
            durationl[list] = 2; ids[list] = d4n; list++;
            durationl[list] = 2; ids[list] = d4n; list++;
            durationl[list] = 2; ids[list] = d5n; list++;
            durationl[list] = 2; ids[list] = d5n; list++;
            durationl[list] = 2; ids[list] = a4n; list++;
            durationl[list] = 2; ids[list] = a4n; list++;
            durationl[list] = 2; ids[list] = fm4n; list++;
            durationl[list] = 2; ids[list] = fm4n; list++;
            durationl[list] = 2; ids[list] = d4n; list++;
            durationl[list] = 2; ids[list] = d4n; list++;
            durationl[list] = 2; ids[list] = d5n; list++;
            durationl[list] = 2; ids[list] = cm5n; list++;
            durationl[list] = 2; ids[list] = b4n; list++;
            durationl[list] = 2; ids[list] = a4n; list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = fm4n; list++;
            durationl[list] = 2; ids[list] = e4n; list++;
            durationl[list] = 2; ids[list] = d4n; list++;
            durationl[list] = 2; ids[list] = cm5n; list++;
            durationl[list] = 2; ids[list] = b4n; list++;
            durationl[list] = 2; ids[list] = a4n; list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = fm4n; list++;
            durationl[list] = 2; ids[list] = e4n; list++;
            durationl[list] = 2; ids[list] = d4n; list++;
            durationl[list] = 2; ids[list] = e4n; list++;
            durationl[list] = 2; ids[list] = fm4n; list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = a4n; list++;
            durationl[list] = 2; ids[list] = b4n; list++;
            durationl[list] = 2; ids[list] = cm5n; list++;
            durationl[list] = 2; ids[list] = d5n; list++;
            // This closing value differs from the one that ends the stage 2 and stage 4 to 7
            // blocks.
            durationl[list] = 2; ids[list] = 104;
            // Stages 3 to 8 use tempo 360.
            tempo[3] = 360;
            life[3] = 7;
            list++;

            //Stage #4
        }
        if(stage <= 4){
            // 40 notes. From stage 1 they occupy indexes 106 to 145, and the closing entry is at
            // 146.
            durationl[list] = 2; ids[list] = d4n; list++;
            durationl[list] = 2;ids[list] = d5n; list++;
            durationl[list] = 2; ids[list] = d5n; list++;
            durationl[list] = 2; ids[list] = a4n; list++;
            durationl[list] = 2; ids[list] = a4n;  list++;
            durationl[list] = 2; ids[list] = f4n;  list++;
            durationl[list] = 2; ids[list] = f4n; list++;
            durationl[list] = 2; ids[list] = d4n; list++;
            durationl[list] = 2; ids[list] = d4n; list++;
            durationl[list] = 2; ids[list] = d5n; list++;
            durationl[list] = 2; ids[list] = d5n; list++;
            durationl[list] = 2; ids[list] = a4n; list++;
            durationl[list] = 2; ids[list] = a4n; list++;
            durationl[list] = 2; ids[list] = f4n; list++;
            durationl[list] = 2; ids[list] = f4n; list++;
            durationl[list] = 2; ids[list] = d4n; list++;
            durationl[list] = 2; ids[list] = d4n; list++;
            durationl[list] = 2; ids[list] = d5n; list++;
            durationl[list] = 2; ids[list] = c5n; list++;
            durationl[list] = 2; ids[list] = am4n; list++;
            durationl[list] = 2; ids[list] = a4n; list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = f4n; list++;
            durationl[list] = 2; ids[list] = e4n; list++;
            durationl[list] = 2; ids[list] = d4n; list++;
            durationl[list] = 2; ids[list] = d5n; list++;
            durationl[list] = 2; ids[list] = c5n; list++;
            durationl[list] = 2; ids[list] = am4n; list++;
            durationl[list] = 2; ids[list] = a4n; list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = f4n; list++;
            durationl[list] = 2; ids[list] = e4n; list++;
            durationl[list] = 2; ids[list] = d4n; list++;
            durationl[list] = 2; ids[list] = e4n; list++;
            durationl[list] = 2; ids[list] = f4n; list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = a4n; list++;
            durationl[list] = 2; ids[list] = am4n; list++;
            durationl[list] = 2; ids[list] = c5n; list++;
            durationl[list] = 2; ids[list] = d5n; list++;
            durationl[list] = 2; ids[list] = 103;
            tempo[4] = 360;
            life[4] = 7;
            list++;

            //Stage #5
        }
        if(stage <= 5){
            // 40 notes. From stage 1 they occupy indexes 147 to 186, and the closing entry is at
            // 187.
            durationl[list] = 2; ids[list] = e4n; list++;
            durationl[list] = 2;ids[list] = e5n; list++;
            durationl[list] = 2; ids[list] = e5n; list++;
            durationl[list] = 2; ids[list] = b4n; list++;
            durationl[list] = 2; ids[list] = b4n;  list++;
            durationl[list] = 2; ids[list] = gm4n;  list++;
            durationl[list] = 2; ids[list] = gm4n; list++;
            durationl[list] = 2; ids[list] = e4n; list++;
            durationl[list] = 2; ids[list] = e4n; list++;
            durationl[list] = 2; ids[list] = e5n; list++;
            durationl[list] = 2; ids[list] = e5n; list++;
            durationl[list] = 2; ids[list] = b4n; list++;
            durationl[list] = 2; ids[list] = b4n; list++;
            durationl[list] = 2; ids[list] = gm4n; list++;
            durationl[list] = 2; ids[list] = gm4n; list++;
            durationl[list] = 2; ids[list] = e4n; list++;
            durationl[list] = 2; ids[list] = e4n; list++;
            durationl[list] = 2; ids[list] = e5n; list++;
            durationl[list] = 2; ids[list] = dm5n; list++;
            durationl[list] = 2; ids[list] = cm5n; list++;
            durationl[list] = 2; ids[list] = b4n; list++;
            durationl[list] = 2; ids[list] = a4n; list++;
            durationl[list] = 2; ids[list] = gm4n; list++;
            durationl[list] = 2; ids[list] = fm4n; list++;
            durationl[list] = 2; ids[list] = e4n; list++;
            durationl[list] = 2; ids[list] = e5n; list++;
            durationl[list] = 2; ids[list] = dm5n; list++;
            durationl[list] = 2; ids[list] = cm5n; list++;
            durationl[list] = 2; ids[list] = b4n; list++;
            durationl[list] = 2; ids[list] = a4n; list++;
            durationl[list] = 2; ids[list] = gm4n; list++;
            durationl[list] = 2; ids[list] = fm4n; list++;
            durationl[list] = 2; ids[list] = e4n; list++;
            durationl[list] = 2; ids[list] = fm4n; list++;
            durationl[list] = 2; ids[list] = gm4n; list++;
            durationl[list] = 2; ids[list] = a4n; list++;
            durationl[list] = 2; ids[list] = b4n; list++;
            durationl[list] = 2; ids[list] = cm5n; list++;
            durationl[list] = 2; ids[list] = dm5n; list++;
            durationl[list] = 2; ids[list] = e5n; list++;
            durationl[list] = 2; ids[list] = 103;
            tempo[5] = 360;
            life[5] = 7;
            list++;

            //Stage #6
        }
        if(stage <= 6){
            // 40 notes. From stage 1 they occupy indexes 188 to 227, and the closing entry is at
            // 228.
            durationl[list] = 2; ids[list] = e4n; list++;
            durationl[list] = 2;ids[list] = e5n; list++;
            durationl[list] = 2; ids[list] = e5n; list++;
            durationl[list] = 2; ids[list] = b4n; list++;
            durationl[list] = 2; ids[list] = b4n;  list++;
            durationl[list] = 2; ids[list] = g4n;  list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = e4n; list++;
            durationl[list] = 2; ids[list] = e4n; list++;
            durationl[list] = 2; ids[list] = e5n; list++;
            durationl[list] = 2; ids[list] = e5n; list++;
            durationl[list] = 2; ids[list] = b4n; list++;
            durationl[list] = 2; ids[list] = b4n; list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = e4n; list++;
            durationl[list] = 2; ids[list] = e4n; list++;
            durationl[list] = 2; ids[list] = e5n; list++;
            durationl[list] = 2; ids[list] = d5n; list++;
            durationl[list] = 2; ids[list] = c5n; list++;
            durationl[list] = 2; ids[list] = b4n; list++;
            durationl[list] = 2; ids[list] = a4n; list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = fm4n; list++;
            durationl[list] = 2; ids[list] = e4n; list++;
            durationl[list] = 2; ids[list] = e5n; list++;
            durationl[list] = 2; ids[list] = d5n; list++;
            durationl[list] = 2; ids[list] = c5n; list++;
            durationl[list] = 2; ids[list] = b4n; list++;
            durationl[list] = 2; ids[list] = a4n; list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = fm4n; list++;
            durationl[list] = 2; ids[list] = e4n; list++;
            durationl[list] = 2; ids[list] = fm4n; list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = a4n; list++;
            durationl[list] = 2; ids[list] = b4n; list++;
            durationl[list] = 2; ids[list] = c5n; list++;
            durationl[list] = 2; ids[list] = d5n; list++;
            durationl[list] = 2; ids[list] = e5n; list++;
            durationl[list] = 2; ids[list] = 103;
            tempo[6] = 360;
            // life drops to 5 for stages 6 to 8.
            life[6] = 5;
            list++;
            //Stage #7
        }
        if(stage <= 7){
            // 40 notes. From stage 1 they occupy indexes 229 to 268, and the closing entry is at
            // 269.
            durationl[list] = 2; ids[list] = f4n; list++;
            durationl[list] = 2;ids[list] = f5n; list++;
            durationl[list] = 2; ids[list] = f5n; list++;
            durationl[list] = 2; ids[list] = c5n; list++;
            durationl[list] = 2; ids[list] = c5n;  list++;
            durationl[list] = 2; ids[list] = a4n;  list++;
            durationl[list] = 2; ids[list] = a4n; list++;
            durationl[list] = 2; ids[list] = f4n; list++;
            durationl[list] = 2; ids[list] = f4n; list++;
            durationl[list] = 2; ids[list] = f5n; list++;
            durationl[list] = 2; ids[list] = f5n; list++;
            durationl[list] = 2; ids[list] = c5n; list++;
            durationl[list] = 2; ids[list] = c5n; list++;
            durationl[list] = 2; ids[list] = a4n; list++;
            durationl[list] = 2; ids[list] = a4n; list++;
            durationl[list] = 2; ids[list] = f4n; list++;
            durationl[list] = 2; ids[list] = f4n; list++;
            durationl[list] = 2; ids[list] = f5n; list++;
            durationl[list] = 2; ids[list] = e5n; list++;
            durationl[list] = 2; ids[list] = d5n; list++;
            durationl[list] = 2; ids[list] = c5n; list++;
            durationl[list] = 2; ids[list] = am4n; list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = f4n; list++;
            durationl[list] = 2; ids[list] = f5n; list++;
            durationl[list] = 2; ids[list] = e5n; list++;
            durationl[list] = 2; ids[list] = d5n; list++;
            durationl[list] = 2; ids[list] = c5n; list++;
            durationl[list] = 2; ids[list] = am4n; list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = f4n; list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = a4n; list++;
            durationl[list] = 2; ids[list] = am4n; list++;
            durationl[list] = 2; ids[list] = c5n; list++;
            durationl[list] = 2; ids[list] = d5n; list++;
            durationl[list] = 2; ids[list] = e5n; list++;
            durationl[list] = 2; ids[list] = f5n; list++;
            durationl[list] = 2; ids[list] = 103;
            tempo[7] = 360;
            life[7] = 5;
            list++;
            //Stage #8
        }
        if(stage <= 8){
            // 40 notes. From stage 1 they occupy indexes 270 to 309.
            durationl[list] = 2; ids[list] = f4n; list++;
            durationl[list] = 2;ids[list] = f5n; list++;
            durationl[list] = 2; ids[list] = f5n; list++;
            durationl[list] = 2; ids[list] = c5n; list++;
            durationl[list] = 2; ids[list] = c5n;  list++;
            durationl[list] = 2; ids[list] = gm4n;  list++;
            durationl[list] = 2; ids[list] = gm4n; list++;
            durationl[list] = 2; ids[list] = f4n; list++;
            durationl[list] = 2; ids[list] = f4n; list++;
            durationl[list] = 2; ids[list] = f5n; list++;
            durationl[list] = 2; ids[list] = f5n; list++;
            durationl[list] = 2; ids[list] = c5n; list++;
            durationl[list] = 2; ids[list] = c5n; list++;
            durationl[list] = 2; ids[list] = gm4n; list++;
            durationl[list] = 2; ids[list] = gm4n; list++;
            durationl[list] = 2; ids[list] = f4n; list++;
            durationl[list] = 2; ids[list] = f4n; list++;
            durationl[list] = 2; ids[list] = f5n; list++;
            durationl[list] = 2; ids[list] = dm5n; list++;
            durationl[list] = 2; ids[list] = cm5n; list++;
            durationl[list] = 2; ids[list] = c5n; list++;
            durationl[list] = 2; ids[list] = am4n; list++;
            durationl[list] = 2; ids[list] = gm4n; list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = f4n; list++;
            durationl[list] = 2; ids[list] = f5n; list++;
            durationl[list] = 2; ids[list] = dm5n; list++;
            durationl[list] = 2; ids[list] = cm5n; list++;
            durationl[list] = 2; ids[list] = c5n; list++;
            durationl[list] = 2; ids[list] = am4n; list++;
            durationl[list] = 2; ids[list] = gm4n; list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = f4n; list++;
            durationl[list] = 2; ids[list] = g4n; list++;
            durationl[list] = 2; ids[list] = gm4n; list++;
            durationl[list] = 2; ids[list] = am4n; list++;
            durationl[list] = 2; ids[list] = c5n; list++;
            durationl[list] = 2; ids[list] = cm5n; list++;
            durationl[list] = 2; ids[list] = dm5n; list++;
            durationl[list] = 2; ids[list] = f5n; list++;
            // fLoad records where this closing entry sits, 310 from stage 1. Unlike the earlier
            // blocks, list is not advanced here, so the next block must advance it first.
            fLoad = list; durationl[list] = 2; ids[list] = 55;
            tempo[8] = 360;
            life[8] = 5;

        }
        // Stages 9 and 10 each add only a closing entry. When play starts at stage 9 or 10, the
        // stage 8 block is skipped and fLoad is sent as 0.
        if(stage <= 9){
            // After stage 8 has run, this step moves past its closing entry. Without it, stage 9's
            // entry would overwrite index 310.
            list++;
            durationl[list] = 2; ids[list] = 103;
            tempo[9] = 350;
            life[9] = 15;
            list++;
        }
        if(stage <= 10){
            list++;
            // From stage 1, this entry lands at 313, the highest index written, which leaves list
            // at 314.
            durationl[list] = 2; ids[list] = 55;
            tempo[10] = 350;
            life[10] = 10;
            list++;
        }
        //Send array to Keaboard Game
        if(stage == 1){Intent intent = new Intent(this,introtoprojections.class);
            intent.putExtra("mlevD1", val[1]);
            intent.putExtra("rlevD1", val[2]);
            intent.putExtra("rlevD2", val[3]);
            // rlevD3 carries val[4], which may have been replaced by the file value in onCreate.
            intent.putExtra("rlevD3", val[4]);
            intent.putExtra("flevD1", val[5]);
            intent.putExtra("stage", stage);
            intent.putExtra("lvl", 3);
            // tempo and life go out as whole arrays of 11, so the receiver reads each stage's
            // values by stage number.
            intent.putExtra("tmp", tempo);
            intent.putExtra("life", life);
            intent.putExtra("fLoad",fLoad);
            // The note arrays go out at full length of 400. The unwritten tail stays zero, and any
            // limit other than fLoad is left to the receiver.
            intent.putExtra("duration", durationl);
            intent.putExtra("chords", chords);
            intent.putExtra("ids", ids);
            // finish() closes this menu once the next screen has been started.
            startActivity(intent); finish();
        }else{
            // Stages 2 to 10 go straight to GameKeboard, with the arrays holding only the chosen
            // stage onward.
            Intent intent = new Intent(this, GameKeboard.class);
            intent.putExtra("mlevD1", val[1]);
            intent.putExtra("rlevD1", val[2]);
            intent.putExtra("rlevD2", val[3]);
            intent.putExtra("rlevD3", val[4]);
            intent.putExtra("flevD1", val[5]);
            intent.putExtra("stage", stage);
            intent.putExtra("lvl", 3);
            intent.putExtra("tmp", tempo);
            intent.putExtra("life", life);
            intent.putExtra("fLoad",fLoad);
            intent.putExtra("duration", durationl);
            intent.putExtra("chords", chords);
            intent.putExtra("ids", ids);
            startActivity(intent); finish();
        }
    }

    /**
     * Goes back to GameLevels with the five progress values. This includes val[4] as it may have
     * been replaced from the file, so a value read here travels back under rlevD3.
     */
    public void back(View v){
        Intent levels = new Intent(this,GameLevels.class);
        levels.putExtra("mlevD1", val[1]);
        levels.putExtra("rlevD1", val[2]);
        levels.putExtra("rlevD2", val[3]);
        levels.putExtra("rlevD3", val[4]);
        levels.putExtra("flevD1", val[5]);
        // This activity finishes after starting the levels screen, the same way sendArray does.
        startActivity(levels); finish();

    }

}
