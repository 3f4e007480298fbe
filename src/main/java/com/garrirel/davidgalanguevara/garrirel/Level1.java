/*
 * Shows ten stage images for level 1 and starts the game on a stage the player has unlocked.
 * onCreate reads five progress values from the launching intent and replaces the second with a
 * number from the private file "level1" when one parses. That value decides which images are drawn
 * at full alpha; arraydoor holds those alphas and the stageN tap handlers read them to allow or
 * refuse a tap. An allowed tap sets stage and calls sendArray. sendArray fills the parallel
 * durationl and ids arrays with every stage block from the chosen one through stage 10, then
 * starts introtoprojections or GameKeboard with the arrays and the progress values.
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
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * One activity owns all the state below, and onCreate must run before any stageN handler, because
 * the handlers read arraydoor and sendArray writes into arrays that onCreate allocates.
 */
public class Level1 extends AppCompatActivity {

    /**
     * Note ids written into ids[] by sendArray. Sorted by value, the names with and without m form
     * one ascending run from 1 to 28: am3n=1, b3n=2, c4n=3, cm4n=4, d4n=5 and so on up to cm6n=28.
     * The entry that closes each stage block uses 102, 103, 104 or 55 instead, all outside this
     * range.
     */
    int am3n = 1, cm4n = 4, dm4n = 6, fm4n = 9, gm4n = 11, am4n = 13,
            cm5n = 16, dm5n = 18, fm5n = 21, gm5n = 23, am5n = 25,
            cm6n = 28,
            b3n = 2, c4n = 3, d4n = 5, e4n = 7, f4n = 8, g4n = 10, a4n = 12, b4n = 14,
            c5n = 15, d5n = 17, e5n = 19, f5n = 20, g5n = 22, a5n = 24, b5n = 26,
            c6n = 27;
    /**
     * Write cursor shared by durationl and ids. It starts at 1, so slot 0 of both arrays is never
     * written. sendArray increments it after every entry except the very last one, so after the
     * stage-10 block it points at the final written slot.
     */
    int list = 1;
    /**
     * Set by a stageN handler just before sendArray runs, always 1 to 10. It picks the first block
     * that sendArray writes and which activity is started.
     */
    int stage;
    /**
     * Six slots where index 0 is never set. Indexes 1 to 5 carry mlevD1, rlevD1, rlevD2, rlevD3
     * and flevD1, and they are forwarded under the same keys. Only val[2] can differ from what
     * arrived, through the file override.
     */
    int[] val;
    /**
     * Copy of val[2] taken after the file override. It decides how many stage images count as
     * unlocked.
     */
    int logicdor;
    /**
     * Index of the last entry sendArray writes. For example, choosing stage 1 gives 322 and
     * choosing stage 10 gives 56.
     */
    int fLoad;
    /**
     * Slot i here and slot i in ids describe the same entry. The longest sequence (stage 1 chosen)
     * fills slots 1 to 322 of the 400.
     */
    int[] durationl;
    int[] ids;
    int[] chords;
    /**
     * Indexed by stage number 1 to 10, with slot 0 unused. sendArray only sets the slots for the
     * chosen stage and later ones, so earlier stages stay 0.
     */
    int[] life;
    /**
     * Same indexing as life. For example, choosing stage 3 sets tempo[3] to tempo[10] and leaves
     * tempo[1] and tempo[2] at 0.
     */
    int[] tempo;
    /**
     * Alpha for each stage image, indexed by stage number. 0.5 means drawn dimmed and tap refused,
     * and 1.0 means unlocked. The handlers test for greater than 0.5, so only the 1.0 value opens
     * a stage.
     */
    float[] arraydoor;
    /**
     * First line of the private file, or null when opening or reading it fails.
     */
    String text;
    int log;


    /**
     * Builds the screen. It reads the progress extras, lets the saved file override val[2],
     * derives the unlocked stages from that value, and applies the matching alpha to stage images
     * 2 to 10.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requests landscape before the layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_level1);
        // 400 slots, which leaves room for the 322 entries written when stage 1 is chosen.
        durationl = new int[400]; // duration for each note
        ids = new int[400]; // the Note
        chords = new int[400];

        // Eleven slots so that stage numbers 1 to 10 index them directly.
        life = new int[11];
        tempo = new int[11];

        // The intent that started this screen; it supplies the five progress values.
        Intent intent = getIntent();
        val = new int[6];// get the global variable


        // Each missing extra defaults to 1. A launch with no extras therefore gives val = {0, 1,
        // 1, 1, 1, 1}.
        val[1] = intent.getIntExtra("mlevD1", 1);
        val[2] = intent.getIntExtra("rlevD1", 1);
        val[3] = intent.getIntExtra("rlevD2", 1);
        val[4] = intent.getIntExtra("rlevD3", 1);
        val[5] = intent.getIntExtra("flevD1", 1);

        // openFileInput opens the app-private file "level1" and only its first line is read. Any
        // exception, such as the file never having been written, is printed and leaves text null.
        try {
            InputStream inputStream = openFileInput("level1");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            text = bufferedReader.readLine();
            // Closing the BufferedReader also closes the reader and stream it wraps. This line is
            // skipped if readLine throws.
            bufferedReader.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Integer.parseInt throws NumberFormatException for null as well as for non-numeric text,
        // so a missing file or unparsable content leaves val[2] as received. A stored line "4"
        // replaces it with 4, while " 4" with a space fails and is ignored.
        try {
            val[2] = Integer.parseInt(text);
        } catch (NumberFormatException ex) {
        }
        //Stages alpha
        arraydoor = new float[15];

        // Slots 1 to 11 start dimmed at 0.5. Slot 0 and slots 12 to 14 keep Java's default 0.0,
        // and no image reads them.
        arraydoor[1] = 0.5f;
        arraydoor[2] = 0.5f;
        arraydoor[3] = 0.5f;
        arraydoor[4] = 0.5f;
        arraydoor[5] = 0.5f;
        arraydoor[6] = 0.5f;
        arraydoor[7] = 0.5f;
        arraydoor[8] = 0.5f;
        arraydoor[9] = 0.5f;
        arraydoor[10] = 0.5f;
        arraydoor[11] = 0.5f;

        // Taken after the override, so the file's number, when valid, decides the unlocked stages.
        logicdor = val[2];

        // The loop runs from 0 through logicdor inclusive. For example, logicdor 3 sets slots 0 to
        // 3 to 1.0, which opens stages 1 to 3 and leaves 4 to 10 at 0.5. logicdor 0 only touches
        // slot 0, and a negative value skips the loop. The upper bound of 10 keeps i inside the 15
        // slots.
        if (logicdor <= 10) {
            for ( int i = 0; i <= logicdor; i++) {
                arraydoor[i] = 1.0f;
            }
        }
        // Any value above 10 opens stages 1 to 10. Slot 11 stays 0.5, but no image or handler
        // reads it.
        if (logicdor > 10) {
            arraydoor[1] = 1.0f;
            arraydoor[2] = 1.0f;
            arraydoor[3] = 1.0f;
            arraydoor[4] = 1.0f;
            arraydoor[5] = 1.0f;
            arraydoor[6] = 1.0f;
            arraydoor[7] = 1.0f;
            arraydoor[8] = 1.0f;
            arraydoor[9] = 1.0f;
            arraydoor[10] = 1.0f;
        }

        // Stage 1's image gets no setAlpha call, so it keeps its default alpha, consistent with
        // stage1 having no unlock check.
        ImageView imgstage1 = findViewById(R.id.imageView1l);

        // Passing null as the theme loads the drawable without applying theme attributes.
        imgstage1.setImageDrawable(getResources().getDrawable(R.drawable.st1, null));

        // From here on each image takes its alpha from the arraydoor slot with its own number. A
        // dimmed image and a refused tap therefore always come from the same slot.
        ImageView imgstage2 = findViewById(R.id.imageView2l);
        Drawable stage2 = getResources().getDrawable(R.drawable.st2, null);
        imgstage2.setAlpha (arraydoor[2]);
        imgstage2.setImageDrawable(stage2);

        ImageView imgstage3 = findViewById(R.id.imageView3l);
        imgstage3.setAlpha (arraydoor[3]);
        imgstage3.setImageDrawable(getResources().getDrawable(R.drawable.st3, null));

        ImageView imgstage4 = findViewById(R.id.imageView4l);
        imgstage4.setAlpha (arraydoor[4]);
        imgstage4.setImageDrawable(getResources().getDrawable(R.drawable.st4, null));

        ImageView imgstage5 = findViewById(R.id.imageView5l);
        imgstage5.setAlpha (arraydoor[5]);
        imgstage5.setImageDrawable(getResources().getDrawable(R.drawable.st5, null));

        ImageView imgstage6 = findViewById(R.id.imageView6l);
        imgstage6.setAlpha (arraydoor[6]);
        imgstage6.setImageDrawable(getResources().getDrawable(R.drawable.st6, null));

        ImageView imgstage7 = findViewById(R.id.imageView7l);
        imgstage7.setAlpha (arraydoor[7]);
        imgstage7.setImageDrawable(getResources().getDrawable(R.drawable.st7, null));


        ImageView imgstage8 = findViewById(R.id.imageView8l);
        imgstage8.setAlpha (arraydoor[8]);
        imgstage8.setImageDrawable(getResources().getDrawable(R.drawable.st8, null));

        ImageView imgstage9 = findViewById(R.id.imageView9l);
        imgstage9.setAlpha (arraydoor[9]);
        imgstage9.setImageDrawable(getResources().getDrawable(R.drawable.st9, null));

        ImageView imgstage10 = findViewById(R.id.imageView10l);
        imgstage10.setAlpha (arraydoor[10]);
        imgstage10.setImageDrawable(getResources().getDrawable(R.drawable.st10, null));

    }

    /**
     * Stage 1 is always open, so this handler sets stage and builds the sequence without checking
     * arraydoor.
     */
    public void stage1(View view) {
        stage = 1;
        sendArray();//always on
    }
    /**
     * Acts only when arraydoor[2] is 1.0, which happens when logicdor is at least 2. A tap on the
     * dimmed image does nothing.
     */
    public void stage2(View view) {
        if (arraydoor[2] > 0.5 ) {
            stage = 2;
            sendArray();
        }
    }
    /**
     * Open when logicdor is at least 3; otherwise the tap is ignored and stage is left unchanged.
     */
    public void stage3(View view) {
        if (arraydoor[3] > 0.5 ) {
            stage = 3;
            sendArray();
        }
    }
    /**
     * Open when logicdor is at least 4, because the onCreate loop reaches slot 4 only then, or
     * when logicdor exceeds 10.
     */
    public void stage4(View view) {
        if (arraydoor[4] > 0.5 ) {
            stage = 4;

            sendArray();
        }
    }
    /**
     * Open when logicdor is at least 5. Setting stage before sendArray matters, since sendArray
     * reads it to choose its first block.
     */
    public void stage5(View view) {
        if (arraydoor[5] > 0.5 ) {
            stage = 5;

            sendArray();
        }
    }
    /**
     * Open when logicdor is at least 6.
     */
    public void stage6(View view) {
        if (arraydoor[6] > 0.5 ) {
            stage = 6;

            sendArray();
        }
    }
    /**
     * Open when logicdor is at least 7.
     */
    public void stage7(View view) {
        if (arraydoor[7] > 0.5 ) {
            stage = 7;

            sendArray();
        }
    }
    /**
     * Open when logicdor is at least 8.
     */
    public void stage8(View view) {
        if (arraydoor[8] > 0.5 ) {
            stage = 8;

            sendArray();
        }
    }
    /**
     * Open when logicdor is at least 9.
     */
    public void stage9(View view) {
        if (arraydoor[9] > 0.5 ) {
            stage = 9;

            sendArray();
        }
    }
    /**
     * Open when logicdor is 10 or more. This stage produces the shortest sequence, the 56 entries
     * of the last block only.
     */
    public void stage10(View view) {
        if (arraydoor[10] > 0.5 ) {
            stage = 10;

            sendArray();
        }
    }

    /**
     * Builds the sequence and leaves the screen. Each stage block is guarded by stage <= N with no
     * else, so the chosen block and every later block run in order; stage 3, for example, writes
     * blocks 3 to 10. Entries go to durationl[list] and ids[list] starting at list = 1. Each block
     * ends with a closing entry that also fills tempo[N] and life[N]. It expects list still at 1
     * and stage already set.
     */
    private void sendArray(){

        // Block 1, run only for stage 1. It writes 17 entries into slots 1 to 17, and every note
        // here has duration 8.
        if( stage <= 1) {//render 1
            durationl[list] = 8; //duration
            ids[list] = c4n; //id note
            list++; // next note

            durationl[list] = 8; //duration
            ids[list] = d4n; //id note
            list++; // next note

            durationl[list] = 8; //duration
            ids[list] = e4n; //id note
            list++; // next note

            durationl[list] = 8; //duration
            ids[list] = f4n; //id note
            list++; // next note

            durationl[list] = 8; //duration
            ids[list] = g4n; //id note
            list++; // next note

            durationl[list] = 8; //duration
            ids[list] = a4n; //id note
            list++; // next note

            durationl[list] = 8; //duration
            ids[list] = b4n; //id note
            list++; // next note

            durationl[list] = 8; //duration
            ids[list] = c5n; //id note
            list++; // next note

            durationl[list] = 8; //duration
            ids[list] = c6n; //id note
            list++; // next note

            durationl[list] = 8; //duration
            ids[list] = b5n; //id note
            list++; // next note

            durationl[list] = 8; //duration
            ids[list] = a5n; //id note
            list++; // next note

            durationl[list] = 8; //duration
            ids[list] = g5n; //id note
            list++; // next note

            durationl[list] = 8; //duration
            ids[list] = f5n; //id note
            list++; // next note

            durationl[list] = 8; //duration
            ids[list] = e5n; //id note
            list++; // next note

            durationl[list] = 8; //duration
            ids[list] = d5n; //id note
            list++; // next note

            durationl[list] = 8; //duration
            ids[list] = c5n; //id note
            list++; // next note

            // Closing entry of block 1, with id 102 outside the note range 1 to 28. tempo[1] and
            // life[1] are filled only when stage 1 is chosen.
            durationl[list] = 2; //duration
            ids[list] = 102; //id note
            tempo[1]=350;
            life[1]=11;
            list++; // next note
        }
        // Block 2, run for stage 1 or 2. Its 24 entries land in slots 18 to 41 after block 1, or
        // in slots 1 to 24 when it comes first.
        if( stage <= 2) {//render 2

            durationl[list] = 2;
            ids[list] = g5n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 2;
            ids[list] = f5n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 2;
            ids[list] = dm5n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 2;
            ids[list] = d5n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            // Closing entry of block 2, with id 103. It records tempo 350 as tempo[1] only in
            // block 1; here tempo[2] becomes 500 and life[2] becomes 19.
            durationl[list] = 2;
            ids[list] = 103;
            tempo[2]=500;
            life[2]=19;
            list++;

        }
        // Block 3, 11 entries. It fills slots 42 to 52 when stage 1 is chosen, or slots 1 to 11
        // when stage 3 is.
        if( stage <= 3) {//render 3

            durationl[list] = 2;
            ids[list] = d5n;
            list++;

            durationl[list] = 2;
            ids[list] = e5n;
            list++;

            durationl[list] = 2;
            ids[list] = f5n;
            list++;

            durationl[list] = 2;
            ids[list] = e5n;
            list++;

            durationl[list] = 2;
            ids[list] = d5n;
            list++;

            durationl[list] = 2;
            ids[list] = f5n;
            list++;

            durationl[list] = 2;
            ids[list] = e5n;
            list++;

            durationl[list] = 2;
            ids[list] = d5n;
            list++;

            durationl[list] = 4;
            ids[list] = e5n;
            list++;

            durationl[list] = 4;
            ids[list] = a4n;
            list++;

            // Closing entry of block 3, and the only one that uses id 104.
            durationl[list] = 2;
            ids[list] = 104;
            tempo[3]=550;
            life[3]=6;
            list++;
        }
        // Block 4, 9 entries, in slots 53 to 61 for stage 1 or slots 1 to 9 for stage 4. The cm4n
        // entry below is 4 in the note numbering.
        if( stage <= 4) { //render 4

            durationl[list] = 4;
            ids[list] = d4n;
            list++;

            durationl[list] = 4;
            ids[list] = a4n;
            list++;

            durationl[list] = 4;
            ids[list] = f4n;
            list++;

            durationl[list] = 4;
            ids[list] = d4n;
            list++;

            durationl[list] = 4;
            ids[list] = cm4n;
            list++;

            durationl[list] = 2;
            ids[list] = d4n;
            list++;

            durationl[list] = 2;
            ids[list] = e4n;
            list++;

            durationl[list] = 2;
            ids[list] = f4n;
            list++;

            // Closing entry of block 4, with id 103, tempo 600 and life 3.
            durationl[list] = 2;
            ids[list] = 103;
            tempo[4]=600;
            life[4]=3;
            list++;

        }
        // Block 5, 27 entries, in slots 62 to 88 for stage 1 or slots 1 to 27 for stage 5.
        // Durations here mix 2, 6 and 8.
        if( stage <= 5) {//render 5

            durationl[list] = 2;
            ids[list] = am4n;
            list++;

            durationl[list] = 2;
            ids[list] = c5n;
            list++;

            durationl[list] = 6;
            ids[list] = d5n;
            list++;

            durationl[list] = 2;
            ids[list] = gm4n;
            list++;

            durationl[list] = 2;
            ids[list] = am4n;
            list++;

            durationl[list] = 6;
            ids[list] = c5n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 2;
            ids[list] = a4n;
            list++;

            durationl[list] = 6;
            ids[list] = am4n;
            list++;

            durationl[list] = 2;
            ids[list] = fm4n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 6;
            ids[list] = a4n;
            list++;

            durationl[list] = 8;
            ids[list] = g4n;
            list++;

            durationl[list] = 2;
            ids[list] = am4n;
            list++;

            durationl[list] = 2;
            ids[list] = c5n;
            list++;

            durationl[list] = 6;
            ids[list] = d5n;
            list++;

            durationl[list] = 2;
            ids[list] = gm4n;
            list++;

            durationl[list] = 2;
            ids[list] = am4n;
            list++;

            durationl[list] = 6;
            ids[list] = c5n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 2;
            ids[list] = a4n;
            list++;

            durationl[list] = 6;
            ids[list] = am4n;
            list++;

            durationl[list] = 2;
            ids[list] = fm4n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 6;
            ids[list] = a4n;
            list++;

            durationl[list] = 8;
            ids[list] = g4n;
            list++;

            // Closing entry of block 5, which fills tempo[5] and life[5].
            durationl[list] = 2;
            ids[list] = 103;
            tempo[5]=500;
            life[5]=6;
            list++;
        }
        // Block 6, 26 entries, in slots 89 to 114 for stage 1 or slots 1 to 26 for stage 6.
        if( stage <= 6) {//render 6

            durationl[list] = 2;
            ids[list] = e5n;
            list++;

            durationl[list] = 2;
            ids[list] = fm5n;
            list++;

            durationl[list] = 4;
            ids[list] = g5n;
            list++;

            durationl[list] = 2;
            ids[list] = fm5n;
            list++;

            durationl[list] = 2;
            ids[list] = e5n;
            list++;

            durationl[list] = 4;
            ids[list] = dm5n;
            list++;

            durationl[list] = 2;
            ids[list] = e5n;
            list++;

            durationl[list] = 2;
            ids[list] = fm5n;
            list++;

            durationl[list] = 4;
            ids[list] = b4n;
            list++;

            durationl[list] = 2;
            ids[list] = cm5n;
            list++;

            durationl[list] = 2;
            ids[list] = dm5n;
            list++;

            durationl[list] = 4;
            ids[list] = e5n;
            list++;

            durationl[list] = 2;
            ids[list] = d5n;
            list++;

            durationl[list] = 2;
            ids[list] = c5n;
            list++;

            durationl[list] = 4;
            ids[list] = b4n;
            list++;

            durationl[list] = 2;
            ids[list] = a4n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 4;
            ids[list] = fm4n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 2;
            ids[list] = a4n;
            list++;

            durationl[list] = 2;
            ids[list] = b4n;
            list++;

            durationl[list] = 2;
            ids[list] = a4n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 2;
            ids[list] = fm4n;
            list++;

            durationl[list] = 4;
            ids[list] = e4n;
            list++;

            // Closing entry of block 6, with id 103, tempo 600 and life 6.
            durationl[list] = 2;
            ids[list] = 103;
            tempo[6]=600;
            life[6]=6;
            list++;
        }
        // Block 7, the longest at 76 entries. It fills slots 115 to 190 for stage 1 or slots 1 to
        // 76 for stage 7. Durations range from 1 to 12.
        if( stage <= 7) {//render 7

            durationl[list] = 4;
            ids[list] = e5n;
            list++;

            durationl[list] = 4;
            ids[list] = e5n;
            list++;

            durationl[list] = 4;
            ids[list] = e5n;
            list++;

            durationl[list] = 3;
            ids[list] = g5n;
            list++;

            durationl[list] = 1;
            ids[list] = f5n;
            list++;

            durationl[list] = 8;
            ids[list] = d5n;
            list++;

            durationl[list] = 4;
            ids[list] = d5n;
            list++;

            durationl[list] = 4;
            ids[list] = d5n;
            list++;

            durationl[list] = 4;
            ids[list] = d5n;
            list++;

            durationl[list] = 3;
            ids[list] = f5n;
            list++;

            durationl[list] = 1;
            ids[list] = e5n;
            list++;

            durationl[list] = 8;
            ids[list] = c5n;
            list++;

            durationl[list] = 4;
            ids[list] = e5n;
            list++;

            durationl[list] = 4;
            ids[list] = d5n;
            list++;

            durationl[list] = 4;
            ids[list] = c5n;
            list++;

            durationl[list] = 4;
            ids[list] = c5n;
            list++;

            durationl[list] = 8;
            ids[list] = b4n;
            list++;

            durationl[list] = 4;
            ids[list] = d5n;
            list++;

            durationl[list] = 4;
            ids[list] = c5n;
            list++;

            durationl[list] = 4;
            ids[list] = a4n;
            list++;

            durationl[list] = 4;
            ids[list] = a4n;
            list++;

            durationl[list] = 8;
            ids[list] = g4n;
            list++;

            durationl[list] = 4;
            ids[list] = e5n;
            list++;

            durationl[list] = 4;
            ids[list] = e5n;
            list++;

            durationl[list] = 4;
            ids[list] = e5n;
            list++;

            durationl[list] = 3;
            ids[list] = g5n;
            list++;

            durationl[list] = 1;
            ids[list] = f5n;
            list++;

            durationl[list] = 8;
            ids[list] = d5n;
            list++;

            durationl[list] = 4;
            ids[list] = d5n;
            list++;

            durationl[list] = 4;
            ids[list] = d5n;
            list++;

            durationl[list] = 4;
            ids[list] = d5n;
            list++;

            durationl[list] = 3;
            ids[list] = f5n;
            list++;

            durationl[list] = 1;
            ids[list] = e5n;
            list++;

            durationl[list] = 8;
            ids[list] = c5n;
            list++;

            durationl[list] = 4;
            ids[list] = e5n;
            list++;

            durationl[list] = 4;
            ids[list] = d5n;
            list++;

            durationl[list] = 4;
            ids[list] = c5n;
            list++;

            durationl[list] = 4;
            ids[list] = c5n;
            list++;

            durationl[list] = 8;
            ids[list] = b4n;
            list++;

            durationl[list] = 4;
            ids[list] = d5n;
            list++;

            durationl[list] = 4;
            ids[list] = c5n;
            list++;

            durationl[list] = 4;
            ids[list] = a4n;
            list++;

            durationl[list] = 4;
            ids[list] = a4n;
            list++;

            durationl[list] = 8;
            ids[list] = g4n;
            list++;

            durationl[list] = 4;
            ids[list] = d5n;
            list++;

            durationl[list] = 4;
            ids[list] = d5n;
            list++;

            durationl[list] = 4;
            ids[list] = d5n;
            list++;

            durationl[list] = 4;
            ids[list] = g5n;
            list++;

            durationl[list] = 8;
            ids[list] = d5n;
            list++;

            durationl[list] = 4;
            ids[list] = e5n;
            list++;

            durationl[list] = 4;
            ids[list] = e5n;
            list++;

            durationl[list] = 4;
            ids[list] = e5n;
            list++;

            durationl[list] = 4;
            ids[list] = a5n;
            list++;

            durationl[list] = 8;
            ids[list] = e5n;
            list++;

            durationl[list] = 4;
            ids[list] = g5n;
            list++;

            durationl[list] = 4;
            ids[list] = g5n;
            list++;

            durationl[list] = 4;
            ids[list] = g5n;
            list++;

            durationl[list] = 8;
            ids[list] = a5n;
            list++;

            durationl[list] = 4;
            ids[list] = g5n;
            list++;

            durationl[list] = 4;
            ids[list] = f5n;
            list++;

            durationl[list] = 4;
            ids[list] = e5n;
            list++;

            durationl[list] = 4;
            ids[list] = d5n;
            list++;

            durationl[list] = 12;
            ids[list] = c5n;
            list++;

            durationl[list] = 12;
            ids[list] = g5n;
            list++;

            durationl[list] = 12;
            ids[list] = g5n;
            list++;

            durationl[list] = 4;
            ids[list] = f5n;
            list++;

            durationl[list] = 4;
            ids[list] = e5n;
            list++;

            durationl[list] = 4;
            ids[list] = d5n;
            list++;

            durationl[list] = 12;
            ids[list] = c5n;
            list++;

            durationl[list] = 12;
            ids[list] = g5n;
            list++;

            durationl[list] = 12;
            ids[list] = g5n;
            list++;

            durationl[list] = 4;
            ids[list] = f5n;
            list++;

            durationl[list] = 4;
            ids[list] = e5n;
            list++;

            durationl[list] = 4;
            ids[list] = d5n;
            list++;

            durationl[list] = 12;
            ids[list] = c5n;
            list++;

            // Closing entry of block 7, whose tempo 300 is the lowest value set in any block.
            durationl[list] = 2;
            ids[list] = 103;
            tempo[7]=300;
            life[7]=14;
            list++;
        }
        // Block 8, 26 entries, in slots 191 to 216 for stage 1 or slots 1 to 26 for stage 8.
        if( stage <= 8) {//render 8

            durationl[list] = 3;
            ids[list] = g4n;
            list++;

            durationl[list] = 1;
            ids[list] = g4n;
            list++;

            durationl[list] = 8;
            ids[list] = a4n;
            list++;

            durationl[list] = 4;
            ids[list] = g4n;
            list++;

            durationl[list] = 4;
            ids[list] = c5n;
            list++;

            durationl[list] = 12;
            ids[list] = b4n;
            list++;

            durationl[list] = 3;
            ids[list] = g4n;
            list++;

            durationl[list] = 1;
            ids[list] = g4n;
            list++;

            durationl[list] = 8;
            ids[list] = a4n;
            list++;

            durationl[list] = 4;
            ids[list] = g4n;
            list++;

            durationl[list] = 4;
            ids[list] = d5n;
            list++;

            durationl[list] = 12;
            ids[list] = c5n;
            list++;

            durationl[list] = 3;
            ids[list] = c5n;
            list++;

            durationl[list] = 1;
            ids[list] = e5n;
            list++;

            durationl[list] = 8;
            ids[list] = g5n;
            list++;

            durationl[list] = 4;
            ids[list] = e5n;
            list++;

            durationl[list] = 4;
            ids[list] = c5n;
            list++;

            durationl[list] = 4;
            ids[list] = b4n;
            list++;

            durationl[list] = 8;
            ids[list] = a4n;
            list++;

            durationl[list] = 3;
            ids[list] = f5n;
            list++;

            durationl[list] = 1;
            ids[list] = f5n;
            list++;

            durationl[list] = 8;
            ids[list] = e5n;
            list++;

            durationl[list] = 4;
            ids[list] = c5n;
            list++;

            durationl[list] = 4;
            ids[list] = d5n;
            list++;

            durationl[list] = 4;
            ids[list] = c5n;
            list++;

            // Closing entry of block 8, with id 103, tempo 300 and life 8.
            durationl[list] = 2;
            ids[list] = 103;
            tempo[8]=300;
            life[8]=8;
            list++;
        }
        // Block 9, 50 entries, in slots 217 to 266 for stage 1 or slots 1 to 50 for stage 9. It
        // uses the lowest ids, down to am3n = 1.
        if( stage <= 9) {//render 9

            durationl[list] = 2;
            ids[list] = fm4n;
            list++;

            durationl[list] = 2;
            ids[list] = fm5n;
            list++;

            durationl[list] = 2;
            ids[list] = fm5n;
            list++;

            durationl[list] = 2;
            ids[list] = e5n;
            list++;

            durationl[list] = 2;
            ids[list] = d5n;
            list++;

            durationl[list] = 2;
            ids[list] = d5n;
            list++;

            durationl[list] = 2;
            ids[list] = cm5n;
            list++;

            durationl[list] = 2;
            ids[list] = b4n;
            list++;

            durationl[list] = 2;
            ids[list] = am4n;
            list++;

            durationl[list] = 2;
            ids[list] = b4n;
            list++;

            durationl[list] = 2;
            ids[list] = cm5n;
            list++;

            durationl[list] = 2;
            ids[list] = fm4n;
            list++;

            durationl[list] = 2;
            ids[list] = fm4n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 2;
            ids[list] = fm4n;
            list++;

            durationl[list] = 2;
            ids[list] = e4n;
            list++;

            durationl[list] = 2;
            ids[list] = d4n;
            list++;

            durationl[list] = 2;
            ids[list] = d4n;
            list++;

            durationl[list] = 2;
            ids[list] = cm4n;
            list++;

            durationl[list] = 2;
            ids[list] = b3n;
            list++;

            durationl[list] = 2;
            ids[list] = am3n;
            list++;

            durationl[list] = 2;
            ids[list] = b3n;
            list++;

            durationl[list] = 2;
            ids[list] = cm4n;
            list++;

            durationl[list] = 2;
            ids[list] = fm4n;
            list++;

            durationl[list] = 2;
            ids[list] = fm4n;
            list++;

            durationl[list] = 2;
            ids[list] = fm5n;
            list++;

            durationl[list] = 2;
            ids[list] = fm5n;
            list++;

            durationl[list] = 2;
            ids[list] = e5n;
            list++;

            durationl[list] = 2;
            ids[list] = d5n;
            list++;

            durationl[list] = 2;
            ids[list] = d5n;
            list++;

            durationl[list] = 2;
            ids[list] = cm5n;
            list++;

            durationl[list] = 2;
            ids[list] = b4n;
            list++;

            durationl[list] = 2;
            ids[list] = am4n;
            list++;

            durationl[list] = 2;
            ids[list] = b4n;
            list++;

            durationl[list] = 2;
            ids[list] = cm5n;
            list++;

            durationl[list] = 2;
            ids[list] = fm4n;
            list++;

            durationl[list] = 2;
            ids[list] = fm4n;
            list++;

            durationl[list] = 2;
            ids[list] = g4n;
            list++;

            durationl[list] = 2;
            ids[list] = fm4n;
            list++;

            durationl[list] = 2;
            ids[list] = e4n;
            list++;

            durationl[list] = 2;
            ids[list] = fm4n;
            list++;

            durationl[list] = 1;
            ids[list] = b4n;
            list++;

            durationl[list] = 1;
            ids[list] = d5n;
            list++;

            durationl[list] = 2;
            ids[list] = fm5n;
            list++;

            durationl[list] = 2;
            ids[list] = fm4n;
            list++;

            durationl[list] = 1;
            ids[list] = am4n;
            list++;

            durationl[list] = 1;
            ids[list] = cm5n;
            list++;

            durationl[list] = 2;
            ids[list] = fm5n;
            list++;

            durationl[list] = 2;
            ids[list] = b3n;
            list++;

            // Closing entry of block 9, which fills tempo[9] and life[9].
            durationl[list] = 2;
            ids[list] = 103;
            tempo[9]=350;
            life[9]=15;
            list++;
        }
        // Block 10. Every stage from 1 to 10 satisfies this guard, so it always runs and always
        // sets fLoad. Its 56 entries fill slots 267 to 322 for stage 1 or slots 1 to 56 for stage
        // 10.
        if( stage <= 10) {//render 10

            durationl[list] = 4;
            ids[list] = g5n;
            list++;

            durationl[list] = 2;
            ids[list] = a5n;
            list++;

            durationl[list] = 2;
            ids[list] = g5n;
            list++;

            durationl[list] = 2;
            ids[list] = fm5n;
            list++;

            durationl[list] = 2;
            ids[list] = e5n;
            list++;

            durationl[list] = 4;
            ids[list] = b5n;
            list++;

            durationl[list] = 4;
            ids[list] = b5n;
            list++;

            durationl[list] = 4;
            ids[list] = fm5n;
            list++;

            durationl[list] = 4;
            ids[list] = g5n;
            list++;

            durationl[list] = 4;
            ids[list] = fm5n;
            list++;

            durationl[list] = 8;
            ids[list] = e5n;
            list++;

            durationl[list] = 8;
            ids[list] = dm5n;
            list++;

            durationl[list] = 4;
            ids[list] = e5n;
            list++;

            durationl[list] = 2;
            ids[list] = d5n;
            list++;

            durationl[list] = 2;
            ids[list] = c5n;
            list++;

            durationl[list] = 4;
            ids[list] = c6n;
            list++;

            durationl[list] = 4;
            ids[list] = b5n;
            list++;

            durationl[list] = 4;
            ids[list] = b5n;
            list++;

            durationl[list] = 4;
            ids[list] = a5n;
            list++;

            durationl[list] = 4;
            ids[list] = g5n;
            list++;

            durationl[list] = 2;
            ids[list] = g5n;
            list++;

            durationl[list] = 2;
            ids[list] = fm5n;
            list++;

            durationl[list] = 2;
            ids[list] = b5n;
            list++;

            durationl[list] = 2;
            ids[list] = a5n;
            list++;

            durationl[list] = 2;
            ids[list] = g5n;
            list++;

            durationl[list] = 2;
            ids[list] = fm5n;
            list++;

            durationl[list] = 4;
            ids[list] = e5n;
            list++;

            durationl[list] = 4;
            ids[list] = dm5n;
            list++;

            durationl[list] = 4;
            ids[list] = fm5n;
            list++;

            durationl[list] = 2;
            ids[list] = a5n;
            list++;

            durationl[list] = 2;
            ids[list] = g5n;
            list++;

            durationl[list] = 2;
            ids[list] = fm5n;
            list++;

            durationl[list] = 2;
            ids[list] = e5n;
            list++;

            durationl[list] = 4;
            ids[list] = b5n;
            list++;

            durationl[list] = 4;
            ids[list] = b5n;
            list++;

            durationl[list] = 4;
            ids[list] = fm5n;
            list++;

            durationl[list] = 4;
            ids[list] = g5n;
            list++;

            durationl[list] = 4;
            ids[list] = fm5n;
            list++;

            durationl[list] = 8;
            ids[list] = e5n;
            list++;

            durationl[list] = 8;
            ids[list] = dm5n;
            list++;

            durationl[list] = 4;
            ids[list] = e5n;
            list++;

            durationl[list] = 2;
            ids[list] = d5n;
            list++;

            durationl[list] = 2;
            ids[list] = c5n;
            list++;

            durationl[list] = 4;
            ids[list] = c6n;
            list++;

            durationl[list] = 4;
            ids[list] = b5n;
            list++;

            durationl[list] = 4;
            ids[list] = b5n;
            list++;

            durationl[list] = 4;
            ids[list] = a5n;
            list++;

            durationl[list] = 4;
            ids[list] = g5n;
            list++;

            durationl[list] = 2;
            ids[list] = fm5n;
            list++;

            durationl[list] = 2;
            ids[list] = a5n;
            list++;

            durationl[list] = 2;
            ids[list] = g5n;
            list++;

            durationl[list] = 2;
            ids[list] = b5n;
            list++;

            durationl[list] = 2;
            ids[list] = dm5n;
            list++;

            durationl[list] = 2;
            ids[list] = fm5n;
            list++;

            durationl[list] = 4;
            ids[list] = e5n;
            list++;

            // The final entry of the whole sequence uses id 55 instead of 102 to 104.
            durationl[list] = 2;
            ids[list] = 55;
            tempo[10]=350;
            life[10]=10;
            // list is not incremented after this entry, so fLoad holds the index of the final
            // entry itself. That is 322 for stage 1 and, for stage 3, 322 minus the 41 entries of
            // blocks 1 and 2, which gives 281.
            fLoad = list;
        }

        /////lanch new page

        if (stage==  1) {
            // Stage 1 opens introtoprojections, and every other stage opens GameKeboard. Both
            // branches attach the same extras.
            Intent intent = new Intent(this, introtoprojections.class);
            intent.putExtra("mlevD1", val[1]);
            intent.putExtra("rlevD1", val[2]);
            intent.putExtra("rlevD2", val[3]);
            intent.putExtra("rlevD3", val[4]);
            intent.putExtra("flevD1", val[5]);
            // lvl is fixed at 1 for this screen. The receiver also gets the chosen stage to pair
            // with the sequence, which begins at that stage's block.
            intent.putExtra("stage", stage);
            intent.putExtra("lvl", 1);
            // The whole arrays are attached as int[] extras, including their unwritten slots:
            // index 0 and everything after fLoad.
            intent.putExtra("tmp", tempo);
            intent.putExtra("life", life);
            intent.putExtra("fLoad", fLoad);
            intent.putExtra("duration", durationl);
            intent.putExtra("chords", chords);
            intent.putExtra("ids", ids);
            startActivity(intent);
            // Closes this screen once the next one is started, so it does not stay underneath it.
            finish();
        } else {
            // Same extras as the stage 1 branch; only the target activity differs.
            Intent intent = new Intent(this, GameKeboard.class);
            intent.putExtra("mlevD1", val[1]);
            intent.putExtra("rlevD1", val[2]);
            intent.putExtra("rlevD2", val[3]);
            intent.putExtra("rlevD3", val[4]);
            intent.putExtra("flevD1", val[5]);
            intent.putExtra("stage", stage);
            intent.putExtra("lvl", 1);
            intent.putExtra("tmp", tempo);
            intent.putExtra("life", life);
            intent.putExtra("fLoad", fLoad);
            intent.putExtra("duration", durationl);
            intent.putExtra("chords", chords);
            intent.putExtra("ids", ids);
            // Started after all extras are attached. Extras added later would not reach the new
            // activity.
            startActivity(intent);
            finish();
        }
    }

    /**
     * Returns to GameLevels with the five progress values and closes this screen. val[2] here may
     * be the number read from the file rather than the one received.
     */
    public void back(View view){
        Intent intent = new Intent(this, GameLevels.class);
        intent.putExtra("mlevD1", val[1]);
        intent.putExtra("rlevD1", val[2]);
        intent.putExtra("rlevD2", val[3]);
        intent.putExtra("rlevD3", val[4]);
        intent.putExtra("flevD1", val[5]);
        startActivity(intent);
        finish();
    }
}
