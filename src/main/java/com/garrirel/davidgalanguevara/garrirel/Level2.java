/*
 * Activity that shows ten stage doors for level 2 and, when an open door is tapped, builds one
 * long note sequence and passes it to the next screen. How many doors are open comes from a
 * progress value. That value arrives as the rlevD2 extra, but the first line of the private file
 * level2 replaces it whenever that line parses as an integer. onCreate must run first, because it
 * fills val and arraydoor, which the stage handlers and back then read. A stage handler sets stage
 * and calls sendArray, which appends the songs from that stage through song 10 into the shared
 * durationl, ids and chords arrays at the running index list. sendArray then starts
 * introtoprojections for stage 1 or GameKeboard for any other stage and finishes this activity,
 * while back returns to GameLevels with the five progress values.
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

/**
 * All working state lives in instance fields, because the click handlers receive only the tapped
 * View and must reach what onCreate prepared: val and arraydoor for the lock checks and
 * forwarding, and the sequence arrays that sendArray fills.
 */
public class Level2 extends AppCompatActivity {
    /**
     * Copy of val[3] taken in onCreate after the file override. Its comparison with 10 decides
     * whether the loop or the fixed branch opens the doors.
     */
    int logicdor;
    /**
     * First line of the level2 file. It stays null when the file is missing, empty or unreadable,
     * and a null makes the parse in onCreate fail, which leaves val[3] at its intent value.
     */
    String text;
    /**
     * Alpha per door, indexed by stage number. 0.5 is the locked look and 1.0 the open one, and
     * stage2 to stage10 treat anything above 0.5 as open. Only slots 2 to 10 feed both an image
     * alpha and a lock check.
     */
    float arraydoor[];
    /**
     * Five progress values kept in slots 1 to 5, with slot 0 unused. They are read from the
     * incoming intent and forwarded to every screen this activity starts; only slot 3 can be
     * changed on the way, by the level2 file.
     */
    int val[];
    /**
     * Stage picked by the last accepted door tap. It is set just before sendArray, which uses it
     * both as the first song to append and to choose the target screen.
     */
    int stage;
    /**
     * Index of the final entry sendArray writes, the closing marker of song 10. It is sent as the
     * fLoad extra so the written part of the 600-slot arrays can be bounded.
     */
    int fLoad;
    int log;
    //Variables used to create the song organize by stage
    int durationl[];
    /**
     * Note codes written into ids and chords. Together they cover 1 to 28 without gaps, in the
     * order am3n, b3n, c4n, cm4n, d4n, dm4n and so on up to c6n, cm6n. A later name in that order
     * always has the higher code. The declaration order differs from code order: cm4n is 4 while
     * c4n is 3. The end markers 55, 102, 103 and 104 lie outside this range.
     */
    int am3n = 1;
    int b3n = 2;
    int cm4n = 4;
    int c4n = 3;
    int dm4n = 6;
    int d4n = 5;
    int e4n = 7;
    int fm4n = 9;
    int f4n = 8;
    int gm4n = 11;
    int g4n = 10;
    int am4n = 13;
    int a4n = 12;
    int b4n = 14;
    int cm5n = 16;
    int c5n = 15;
    int dm5n = 18;
    int d5n = 17;
    int e5n = 19;
    int fm5n = 21;
    int f5n = 20;
    int gm5n = 23;
    int g5n = 22;
    int am5n = 25;
    int a5n = 24;
    int b5n = 26;
    int cm6n = 28;
    int c6n = 27;
    /**
     * Code per entry: either a note code from 1 to 28 or, at the last entry of each song, a marker
     * value.
     */
    int ids[];
    /**
     * Next free index in durationl, ids and chords. It is given 1 only here and is advanced only
     * inside sendArray, so each call continues from where the previous call stopped.
     */
    int list = 1;
    /**
     * Optional second code per entry. Only a few entries of songs 1 and 5 get one; every other
     * slot keeps the array default 0.
     */
    int chords[];
    /**
     * One value per song, indexed 1 to 10 with slot 0 unused. A song is written only when it is
     * loaded, so songs before the chosen stage leave their slot at 0.
     */
    int tempo[];
    /**
     * Indexed and filled like tempo: one value per song, written at that song's marker, and 0 for
     * songs before the chosen stage.
     */
    int life[];
@Override
protected void onCreate(Bundle savedInstanceState) {
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    //Input the activity
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_level2);
    // The 600 slots must hold the longest load, all ten songs from stage 1, which ends at index
    // 541. Notes added to any song must keep that last index below 600, or the writes run past the
    // end of the arrays.
    durationl = new int[600];
    ids = new int[600];
    chords = new int[600];
    // Eleven slots so that song numbers 1 to 10 can be used directly as indices into life and
    // tempo.
    life = new int[11];
    tempo = new int[11];
    //Get Value from Former activity {mlevD1, rlevD1, flevD1}:
    Intent intent = getIntent();
    // Six slots so the five extras can sit at 1 to 5; slot 0 is left at 0 and never forwarded.
    val = new int[6];
    // Every extra defaults to 1 when the caller did not put it. For rlevD2 that default opens only
    // door 1, unless the level2 file supplies another value.
    val[1] = intent.getIntExtra("mlevD1", 1);
    val[2] = intent.getIntExtra("rlevD1", 1);
    val[3] = intent.getIntExtra("rlevD2", 1);
    val[4] = intent.getIntExtra("rlevD3", 1);
    val[5] = intent.getIntExtra("flevD1", 1);

    //Get Value from text file
    InputStreamReader inputStreamReader;
    try {
        // openFileInput reads from this app's private file storage. A missing file throws
        // FileNotFoundException, the catch below prints the trace, and text stays null.
        inputStreamReader = new InputStreamReader(openFileInput("level2"));
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        // readLine returns null for an empty file, which has the same effect on val[3] as a
        // missing file.
        text = bufferedReader.readLine(); //Right now just one line
        // Closing the BufferedReader also closes the InputStreamReader and the file stream it
        // wraps.
        bufferedReader.close();
    } catch (Exception e) {
        e.printStackTrace();
    }
    // Integer.parseInt throws NumberFormatException for null, empty or non-numeric text, including
    // text with surrounding spaces, and the empty catch then keeps the intent value. The file
    // therefore wins only when its first line is a plain integer. Example: the intent gives 2 and
    // the file holds 5, so val[3] becomes 5 and five doors open.
    try {
        val[3] = Integer.parseInt(text);
    } catch (NumberFormatException e) {
    }
    //Transparency of doors
    arraydoor = new float[15];
    // Slots 1 to 11 start locked at 0.5; slot 0 keeps 0 until the loop below may set it.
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

    //Door opening (like life bar) val[3] (rlevD2)
    logicdor = val[3];
    if (logicdor <= 10){
        // The loop starts at 0 and includes logicdor. Example: logicdor 4 sets slots 0 to 4 to
        // 1.0, so doors 2 to 4 open and 5 to 10 stay at 0.5. With 0 only slot 0 changes, and a
        // negative value skips the loop entirely.
        for (int i = 0; i <= logicdor; i++) {
            arraydoor[i] = 1.0f;
        }
    }
    // Any value above 10 opens all ten doors. Slot 11 keeps 0.5, since no door reads it.
    if (logicdor > 10){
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
    //Set Level2 doors (Doors status)
    ImageView imageView1l = findViewById(R.id.imageView1l);
    // The null theme argument resolves the drawable without applying any theme.
    Drawable myIcon = getResources().getDrawable(R.drawable.st1l2, null);
    imageView1l.setImageDrawable(myIcon);

    // Doors 2 to 10 repeat the same three steps: find the view, set its alpha from arraydoor at
    // the door's own number, then set the image. The index must match the door number, or a locked
    // door would look open.
    ImageView imageView2l = findViewById(R.id.imageView2l);
    myIcon = getResources().getDrawable(R.drawable.st2l2, null);
    imageView2l.setAlpha(arraydoor[2]);
    imageView2l.setImageDrawable(myIcon);

    ImageView imageView3l = findViewById(R.id.imageView3l);
    myIcon = getResources().getDrawable(R.drawable.st3l2, null);
    imageView3l.setAlpha(arraydoor[3]);
    imageView3l.setImageDrawable(myIcon);

    ImageView imageView4l = findViewById(R.id.imageView4l);
    myIcon = getResources().getDrawable(R.drawable.st4l2, null);
    imageView4l.setAlpha(arraydoor[4]);
    imageView4l.setImageDrawable(myIcon);

    ImageView imageView5l = findViewById(R.id.imageView5l);
    myIcon = getResources().getDrawable(R.drawable.st5l2, null);
    imageView5l.setAlpha(arraydoor[5]);
    imageView5l.setImageDrawable(myIcon);

    ImageView imageView6l = findViewById(R.id.imageView6l);
    myIcon = getResources().getDrawable(R.drawable.st6l2, null);
    imageView6l.setAlpha(arraydoor[6]);
    imageView6l.setImageDrawable(myIcon);

    ImageView imageView7l = findViewById(R.id.imageView7l);
    myIcon = getResources().getDrawable(R.drawable.st7l2, null);
    imageView7l.setAlpha(arraydoor[7]);
    imageView7l.setImageDrawable(myIcon);

    ImageView imageView8l = findViewById(R.id.imageView8l);
    myIcon = getResources().getDrawable(R.drawable.st8l2, null);
    imageView8l.setAlpha(arraydoor[8]);
    imageView8l.setImageDrawable(myIcon);

    ImageView imageView9l = findViewById(R.id.imageView9l);
    myIcon = getResources().getDrawable(R.drawable.st9l2, null);
    imageView9l.setAlpha(arraydoor[9]);
    imageView9l.setImageDrawable(myIcon);

    // Door 10 is the last view. The ten image resources and view ids must exist in
    // activity_level2, or findViewById returns null and setAlpha throws.
    ImageView imageView10l = findViewById(R.id.imageView10l);
    myIcon = getResources().getDrawable(R.drawable.st10l2, null);
    imageView10l.setAlpha(arraydoor[10]);
    imageView10l.setImageDrawable(myIcon);

}
    /**
     * No lock check, so stage 1 is always reachable. A tap loads all ten songs and leads to
     * introtoprojections rather than GameKeboard.
     */
    public void stage1 (View view){
        stage = 1;
        sendArray();
    }
    /**
     * A door counts as open only when its alpha is above 0.5, which onCreate sets when the
     * progress value reaches the door's number. A tap on a locked door does nothing. Example: with
     * the default progress 1, arraydoor[2] is 0.5 and this tap is ignored.
     */
    public void stage2 (View view) {
        if (arraydoor[2] > 0.5f) {
            stage = 2;
            sendArray();
        }
    }
    public void stage3 (View view) {
        if (arraydoor[3] > 0.5f) {
            stage = 3;
            sendArray();
        }
    }
    /**
     * Example for door 4: with progress 3, arraydoor[4] is still 0.5, so the tap is ignored; with
     * progress 4 or more it loads songs 4 to 10.
     */
    public void stage4 (View view) {
        if (arraydoor[4] > 0.5f) {
            stage = 4;
            sendArray();
        }
    }
    public void stage5 (View view) {
        if (arraydoor[5] > 0.5f) {
            stage = 5;
             sendArray();
        }
    }
    public void stage6 (View view) {
        if (arraydoor[6] > 0.5f) {
            stage = 6;
            sendArray();
        }
    }
    public void stage7 (View view) {
        if (arraydoor[7] > 0.5f) {
            stage = 7;
            sendArray();
        }
    }
    public void stage8 (View view) {
        if (arraydoor[8] > 0.5f) {
            stage = 8;
            sendArray();
        }
    }
    public void stage9 (View view) {
        if (arraydoor[9] > 0.5f) {
            stage = 9;
            sendArray();
        }
    }
    /**
     * Example: progress 10 or more sets arraydoor[10] to 1.0, and this tap then loads only song
     * 10, into indices 1 to 67.
     */
    public void stage10 (View view) {
        if (arraydoor[10] > 0.5f) {
            stage = 10;
            sendArray();
        }
    }
    /**
     * Builds the play sequence. Each song block tests stage <= n, so execution falls through every
     * block from the chosen stage to 10 and appends the songs in order at list. Each entry writes
     * durationl and ids, and sometimes chords, then advances list. Each song ends with a marker
     * entry and sets its own tempo and life slots. The block for the last song always runs,
     * because stage is never above 10. Afterwards the arrays go to the next screen.
     */
    private void sendArray() {
    //Load all gift
    if (stage <= 1) { //one to first gift load when no levels have been loaded
        //1
        durationl[list] = 2;
        // When loading starts at stage 1, this first entry lands at index 1. It is also the first
        // of the three song-1 entries that carry a chord, here cm4n, code 4.
        ids[list] = gm4n;
        chords[list] = cm4n;
        // Advancing list after every entry keeps durationl, ids and chords aligned. An entry that
        // skipped it would be overwritten by the next one.
        list++;
        durationl[list] = 2;
        ids[list] = cm5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = gm4n;
        list++;
        durationl[list] = 2;
        ids[list] = cm5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = gm4n;
        list++;
        durationl[list] = 2;
        ids[list] = cm5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = gm4n;
        list++;
        durationl[list] = 2;
        ids[list] = cm5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = gm4n;
        // Song 1 carries chords only on its entries 1, 13 and 31. In a stage-1 load these are
        // indices 1, 13 and 31, and every other entry of the song keeps chord 0.
        chords[list] = b3n;
        list++;
        durationl[list] = 2;
        ids[list] = cm5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = gm4n;
        list++;
        durationl[list] = 2;
        ids[list] = cm5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = gm4n;
        list++;
        durationl[list] = 2;
        ids[list] = cm5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = gm4n;
        list++;
        durationl[list] = 2;
        ids[list] = cm5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = cm5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = cm5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        // Third and last chord of song 1, fm4n, code 9. The song continues for 17 more entries, 16
        // notes and then the marker.
        chords[list] = fm4n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = fm5n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = fm5n;
        list++;
        durationl[list] = 2;
        ids[list] = gm4n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = fm5n;
        list++;
        durationl[list] = 2;
        ids[list] = gm4n;
        list++;
        durationl[list] = 2;
        ids[list] = cm5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = gm4n;
        list++;
        durationl[list] = 2;
        ids[list] = cm5n;
        list++;
        durationl[list] = 2;
        ids[list] = dm5n;
        list++;
        durationl[list] = 2;
        ids[list] = fm4n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = dm5n;
        list++;
        durationl[list] = 2;
        // A marker entry ends each song instead of a note code. Songs 1 and 2 use 102, song 3 uses
        // 104, songs 4 to 9 use 103 and song 10 uses 55. Every marker still gets duration 2, like
        // a note.
        ids[list] = 102; // not sound (end level)
        // Tempo and life for song 1 are written inside its block, so these slots are filled only
        // when stage is 1.
        tempo[1] = 500;
        life[1] = 20;
        // Stepping past the marker makes song 2 start at index 50 in a stage-1 load.
        list++;
    }
    // Runs for stage 1 or 2. Song 2 has 42 notes and a marker, 43 entries with no chords. It fills
    // 1 to 43 from stage 2, or 50 to 92 after song 1.
    if (stage <= 2) { //one to first gift load when no levels have been loaded
        //2
        durationl[list] = 3;
        // Unlike song 1, which uses 2 throughout, durations here vary from 1 to 12. The value is
        // stored as written, with no scaling by tempo in this method.
        ids[list] = fm4n;
        list++;
        durationl[list] = 1;
        ids[list] = b4n;
        list++;
        durationl[list] = 1;
        ids[list] = cm5n;
        list++;
        durationl[list] = 6;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = cm5n;
        list++;
        durationl[list] = 4;
        ids[list] = b4n;
        list++;
        durationl[list] = 6;
        ids[list] = b4n;
        list++;
        durationl[list] = 2;
        ids[list] = am4n;
        list++;
        durationl[list] = 4;
        ids[list] = b4n;
        list++;
        // The longest single value in song 2, 12, is stored like any other. Nothing here checks
        // durations against a limit.
        durationl[list] = 12;
        ids[list] = b4n;
        list++;
        durationl[list] = 4;
        ids[list] = b4n;
        list++;
        durationl[list] = 6;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = fm5n;
        list++;
        durationl[list] = 4;
        ids[list] = g5n;
        list++;
        durationl[list] = 6;
        ids[list] = a5n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 4;
        ids[list] = fm5n;
        list++;
        durationl[list] = 12;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 4;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 4;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 4;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 4;
        ids[list] = b4n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 4;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = b4n;
        list++;
        durationl[list] = 6;
        ids[list] = am4n;
        list++;
        durationl[list] = 1;
        ids[list] = e5n;
        list++;
        durationl[list] = 1;
        ids[list] = fm5n;
        list++;
        durationl[list] = 8;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = fm5n;
        list++;
        durationl[list] = 4;
        ids[list] = e5n;
        list++;
        durationl[list] = 8;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = cm5n;
        list++;
        durationl[list] = 4;
        ids[list] = d5n;
        list++;
        durationl[list] = 8;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 4;
        ids[list] = cm5n;
        list++;
        durationl[list] = 8;
        ids[list] = b4n;
        list++;
        durationl[list] = 2;
        // Same marker value as song 1, so markers do not identify the song on their own; the song
        // number shows only in which tempo and life slots are set.
        ids[list] = 102; // not sound (end level)
        tempo[2] = 350;
        life[2] = 15;
        list++;

    }
    // Song 3 has 34 notes and a marker, 35 entries. It fills 1 to 35 from stage 3, or 93 to 127 in
    // a stage-1 load.
    if (stage <= 3) { //one to first gift load when no levels have been loaded
        //3
        durationl[list] = 2;
        ids[list] = b4n;
        list++;
        durationl[list] = 2;
        ids[list] = cm5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = fm5n;
        list++;
        durationl[list] = 4;
        ids[list] = b5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 8;
        ids[list] = g5n;
        list++;
        durationl[list] = 4;
        ids[list] = g5n;
        list++;
        durationl[list] = 4;
        ids[list] = fm5n;
        list++;
        durationl[list] = 4;
        ids[list] = e5n;
        list++;
        durationl[list] = 4;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = cm5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 4;
        ids[list] = b4n;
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
        durationl[list] = 2;
        ids[list] = am5n;
        list++;
        durationl[list] = 2;
        ids[list] = b5n;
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
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = am5n;
        list++;
        durationl[list] = 2;
        ids[list] = b5n;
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
        ids[list] = cm5n;
        list++;
        durationl[list] = 2;
        ids[list] = fm5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = b4n;
        list++;
        durationl[list] = 6;
        ids[list] = d5n;
        list++;
        durationl[list] = 4;
        ids[list] = cm5n;
        list++;
        durationl[list] = 2;
        // 104 is used by this song only; songs 4 to 9 all end with 103.
        ids[list] = 104; // not sound (end level)
        tempo[3] = 350;
        life[3] = 11;
        list++;
    }
    // Song 4 has 55 notes and a marker, 56 entries. It fills 1 to 56 from stage 4, or 128 to 183
    // in a stage-1 load.
    if (stage <= 4) { //one to first gift load when no levels have been loaded
        //4
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = dm5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = dm5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = b4n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        durationl[list] = 6;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        // c4n, code 3, the lowest code in song 4.
        ids[list] = c4n;
        list++;
        durationl[list] = 2;
        ids[list] = e4n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 6;
        ids[list] = b4n;
        list++;
        durationl[list] = 2;
        ids[list] = e4n;
        list++;
        durationl[list] = 2;
        ids[list] = gm4n;
        list++;
        durationl[list] = 2;
        ids[list] = b4n;
        list++;
        durationl[list] = 6;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = e4n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = dm5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = dm5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = b4n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        durationl[list] = 6;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = c4n;
        list++;
        durationl[list] = 2;
        ids[list] = e4n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 6;
        ids[list] = b4n;
        list++;
        durationl[list] = 2;
        ids[list] = e4n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = b4n;
        list++;
        durationl[list] = 6;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = b4n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 6;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = f5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 6;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = g4n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 6;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = f4n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = b4n;
        list++;
        durationl[list] = 2;
        ids[list] = e4n;
        list++;
        durationl[list] = 2;
        ids[list] = e4n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = 103; // not sound (end level)
        tempo[4] = 350;
        life[4] = 17;
        list++;
    }
    // Song 5 has 32 notes and a marker, 33 entries. It fills 1 to 33 from stage 5, or 184 to 216
    // in a stage-1 load. With seven chord entries, it is the song with the most chords.
    if (stage <= 5) { //one to first gift load when no levels have been loaded
        //5
        durationl[list] = 3;
        ids[list] = a4n;
        list++;
        durationl[list] = 1;
        ids[list] = e4n;
        list++;
        durationl[list] = 4;
        ids[list] = c5n;
        list++;
        durationl[list] = 4;
        ids[list] = a4n;
        list++;
        durationl[list] = 4;
        ids[list] = b3n;
        list++;
        durationl[list] = 3;
        ids[list] = b4n;
        // Song 5 chords sit on its entries 6, 11, 18, 25, 27, 29 and 31. From stage 5 those are
        // the indices themselves; in a stage-1 load add 183, so this first one lands at 6 or 189.
        chords[list] = e4n;
        list++;
        durationl[list] = 1;
        ids[list] = gm4n;
        list++;
        durationl[list] = 4;
        ids[list] = d5n;
        list++;
        durationl[list] = 4;
        ids[list] = b4n;
        list++;
        durationl[list] = 4;
        ids[list] = c4n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        chords[list] = gm4n;
        list++;
        durationl[list] = 1;
        ids[list] = d5n;
        list++;
        durationl[list] = 3;
        ids[list] = c5n;
        list++;
        durationl[list] = 1;
        ids[list] = b4n;
        list++;
        durationl[list] = 3;
        ids[list] = a4n;
        list++;
        durationl[list] = 1;
        ids[list] = g4n;
        list++;
        durationl[list] = 4;
        ids[list] = f4n;
        list++;
        durationl[list] = 3;
        ids[list] = f5n;
        chords[list] = d4n;
        list++;
        durationl[list] = 1;
        ids[list] = e5n;
        list++;
        durationl[list] = 3;
        ids[list] = d5n;
        list++;
        durationl[list] = 1;
        ids[list] = c5n;
        list++;
        durationl[list] = 3;
        ids[list] = b4n;
        list++;
        durationl[list] = 1;
        ids[list] = a4n;
        list++;
        durationl[list] = 3;
        ids[list] = gm4n;
        list++;
        durationl[list] = 3;
        ids[list] = d5n;
        chords[list] = gm4n;
        list++;
        durationl[list] = 1;
        ids[list] = d5n;
        list++;
        durationl[list] = 3;
        ids[list] = dm5n;
        chords[list] = c4n;
        list++;
        durationl[list] = 1;
        ids[list] = dm5n;
        list++;
        durationl[list] = 3;
        ids[list] = dm5n;
        chords[list] = a4n;
        list++;
        durationl[list] = 1;
        ids[list] = dm5n;
        list++;
        durationl[list] = 4;
        ids[list] = e5n;
        chords[list] = gm4n;
        list++;
        durationl[list] = 2;
        ids[list] = e4n;
        list++;
        durationl[list] = 2;
        ids[list] = 103; // not sound (end level)
        tempo[5] = 500;
        life[5] = 10;
        list++;
    }
    // Song 6 is the longest: 83 notes and a marker, 84 entries. It fills 1 to 84 from stage 6, or
    // 217 to 300 in a stage-1 load.
    if (stage <= 6) { //one to first gift load when no levels have been loaded
        //6
        durationl[list] = 6;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = b4n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 6;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = e4n;
        list++;
        durationl[list] = 2;
        ids[list] = e4n;
        list++;
        durationl[list] = 2;
        ids[list] = gm4n;
        list++;
        durationl[list] = 2;
        ids[list] = fm4n;
        list++;
        durationl[list] = 2;
        ids[list] = e4n;
        list++;
        durationl[list] = 6;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = b4n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 8;
        ids[list] = e5n;
        list++;
        durationl[list] = 8;
        ids[list] = e4n;
        list++;
        durationl[list] = 6;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = b4n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 6;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = e4n;
        list++;
        durationl[list] = 2;
        ids[list] = e4n;
        list++;
        durationl[list] = 2;
        ids[list] = gm4n;
        list++;
        durationl[list] = 2;
        ids[list] = fm4n;
        list++;
        durationl[list] = 2;
        ids[list] = e4n;
        list++;
        durationl[list] = 6;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = b4n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 8;
        ids[list] = e5n;
        list++;
        durationl[list] = 8;
        ids[list] = e4n;
        list++;
        // The second half of song 6 moves up to the a5n range, code 24, while the first half stays
        // between e4n and e5n, codes 7 to 19.
        durationl[list] = 6;
        ids[list] = a5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 2;
        ids[list] = am5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 6;
        ids[list] = f5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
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
        durationl[list] = 6;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = f5n;
        list++;
        durationl[list] = 6;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        durationl[list] = 6;
        ids[list] = f5n;
        list++;
        durationl[list] = 2;
        ids[list] = b4n;
        list++;
        durationl[list] = 2;
        ids[list] = b4n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = b4n;
        list++;
        durationl[list] = 6;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = b4n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 6;
        ids[list] = f4n;
        list++;
        durationl[list] = 2;
        ids[list] = dm5n;
        list++;
        durationl[list] = 2;
        ids[list] = e4n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = b4n;
        list++;
        durationl[list] = 8;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = 103; // not sound (end level)
        tempo[6] = 300;
        life[6] = 20;
        list++;
    }
    // Song 7 has 51 notes and a marker, 52 entries. It fills 1 to 52 from stage 7, or 301 to 352
    // in a stage-1 load.
    if (stage <= 7) { //one to first gift load when no levels have been loaded
        //7
        durationl[list] = 6;
        ids[list] = d4n;
        list++;
        durationl[list] = 2;
        ids[list] = g4n;
        list++;
        durationl[list] = 6;
        ids[list] = am4n;
        list++;
        durationl[list] = 2;
        ids[list] = g4n;
        list++;
        durationl[list] = 6;
        ids[list] = fm4n;
        list++;
        durationl[list] = 1;
        ids[list] = g4n;
        list++;
        durationl[list] = 1;
        ids[list] = a4n;
        list++;
        durationl[list] = 8;
        ids[list] = g4n;
        list++;
        durationl[list] = 6;
        ids[list] = dm4n;
        list++;
        durationl[list] = 1;
        ids[list] = f4n;
        list++;
        durationl[list] = 1;
        ids[list] = g4n;
        list++;
        durationl[list] = 8;
        ids[list] = d4n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = am4n;
        list++;
        durationl[list] = 2;
        ids[list] = am4n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 4;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 8;
        ids[list] = g4n;
        list++;
        durationl[list] = 6;
        ids[list] = d4n;
        list++;
        durationl[list] = 2;
        ids[list] = g4n;
        list++;
        durationl[list] = 2;
        ids[list] = am4n;
        list++;
        durationl[list] = 6;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = am4n;
        list++;
        durationl[list] = 6;
        ids[list] = a4n;
        list++;
        durationl[list] = 1;
        ids[list] = am4n;
        list++;
        durationl[list] = 1;
        ids[list] = c5n;
        list++;
        durationl[list] = 8;
        ids[list] = am4n;
        list++;
        durationl[list] = 2;
        ids[list] = dm5n;
        list++;
        durationl[list] = 2;
        ids[list] = f5n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = dm5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = dm5n;
        list++;
        durationl[list] = 2;
        ids[list] = f5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = dm5n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = am4n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = am4n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = am4n;
        list++;
        durationl[list] = 2;
        ids[list] = am4n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 6;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 4;
        ids[list] = g4n;
        list++;
        durationl[list] = 2;
        ids[list] = 103; // not sound (end level)
        tempo[7] = 300;
        life[7] = 14;
        list++;
    }
    // Song 8 has 72 notes and a marker, 73 entries. It fills 1 to 73 from stage 8, or 353 to 425
    // in a stage-1 load.
    if (stage <= 8) { //one to first gift load when no levels have been loaded
        //8
        durationl[list] = 4;
        ids[list] = fm5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 2;
        ids[list] = fm5n;
        list++;
        durationl[list] = 4;
        ids[list] = cm5n;
        list++;
        durationl[list] = 2;
        ids[list] = fm5n;
        list++;
        durationl[list] = 2;
        ids[list] = cm5n;
        list++;
        durationl[list] = 4;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = cm5n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 8;
        ids[list] = fm4n;
        list++;
        durationl[list] = 4;
        ids[list] = c5n;
        list++;
        durationl[list] = 4;
        ids[list] = b4n;
        list++;
        durationl[list] = 4;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = dm5n;
        list++;
        durationl[list] = 2;
        ids[list] = fm5n;
        list++;
        durationl[list] = 4;
        ids[list] = a5n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = fm5n;
        list++;
        durationl[list] = 4;
        ids[list] = g5n;
        list++;
        durationl[list] = 4;
        ids[list] = e5n;
        list++;
        durationl[list] = 4;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = b5n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 4;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 4;
        ids[list] = cm5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = cm5n;
        list++;
        durationl[list] = 12;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = fm5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = cm5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = fm5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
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
        ids[list] = fm5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = cm5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = cm5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = cm5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = b5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = cm5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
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
        ids[list] = a5n;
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
        durationl[list] = 4;
        ids[list] = fm5n;
        list++;
        durationl[list] = 4;
        ids[list] = e5n;
        list++;
        durationl[list] = 8;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = 103; // not sound (end level)
        tempo[8] = 300;
        // Life 8 is the smallest life value among the ten songs; the others range from 10 to 20.
        life[8] = 8;
        list++;
    }
    // Song 9 has 48 notes and a marker, 49 entries. It fills 1 to 49 from stage 9, or 426 to 474
    // in a stage-1 load.
    if (stage <= 9) { //one to first gift load when no levels have been loaded
        //9
        durationl[list] = 2;
        ids[list] = e4n;
        list++;
        durationl[list] = 2;
        ids[list] = dm4n;
        list++;
        durationl[list] = 2;
        ids[list] = e4n;
        list++;
        durationl[list] = 2;
        ids[list] = f4n;
        list++;
        durationl[list] = 4;
        ids[list] = e4n;
        list++;
        durationl[list] = 4;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = e4n;
        list++;
        durationl[list] = 2;
        ids[list] = dm4n;
        list++;
        durationl[list] = 2;
        ids[list] = e4n;
        list++;
        durationl[list] = 2;
        ids[list] = f4n;
        list++;
        durationl[list] = 4;
        ids[list] = e4n;
        list++;
        durationl[list] = 4;
        ids[list] = gm4n;
        list++;
        durationl[list] = 2;
        ids[list] = e4n;
        list++;
        durationl[list] = 2;
        ids[list] = dm4n;
        list++;
        durationl[list] = 2;
        ids[list] = e4n;
        list++;
        durationl[list] = 2;
        ids[list] = f4n;
        list++;
        durationl[list] = 2;
        ids[list] = e4n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = b4n;
        list++;
        durationl[list] = 2;
        ids[list] = gm4n;
        list++;
        durationl[list] = 2;
        ids[list] = f4n;
        list++;
        durationl[list] = 2;
        ids[list] = e4n;
        list++;
        durationl[list] = 2;
        ids[list] = d4n;
        list++;
        durationl[list] = 8;
        ids[list] = cm4n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = gm4n;
        list++;
        durationl[list] = 2;
        ids[list] = g4n;
        list++;
        durationl[list] = 2;
        ids[list] = f4n;
        list++;
        durationl[list] = 4;
        ids[list] = gm4n;
        list++;
        durationl[list] = 4;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = gm4n;
        list++;
        durationl[list] = 2;
        ids[list] = f4n;
        list++;
        durationl[list] = 2;
        ids[list] = e4n;
        list++;
        durationl[list] = 4;
        ids[list] = gm4n;
        list++;
        durationl[list] = 4;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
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
        ids[list] = b3n;
        list++;
        durationl[list] = 2;
        ids[list] = dm4n;
        list++;
        durationl[list] = 2;
        ids[list] = fm4n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = b4n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 4;
        ids[list] = gm4n;
        list++;
        durationl[list] = 2;
        ids[list] = 103; // not sound (end level)
        tempo[9] = 300;
        life[9] = 15;
        list++;
    }
    // Every load ends with this block, whatever the stage. Its 66 notes fill 1 to 66 for stage 10,
    // or 475 to 540 for stage 1, and the marker follows.
    if (stage <= 10) { //one to first gift load when no levels have been loaded
        //10
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 1;
        // c6n, code 27, is the highest code written by any song.
        ids[list] = c6n;
        list++;
        durationl[list] = 1;
        ids[list] = b5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 1;
        ids[list] = c6n;
        list++;
        durationl[list] = 1;
        ids[list] = b5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 1;
        ids[list] = c6n;
        list++;
        durationl[list] = 1;
        ids[list] = b5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 1;
        ids[list] = g5n;
        list++;
        durationl[list] = 1;
        ids[list] = f5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 1;
        ids[list] = d5n;
        list++;
        durationl[list] = 1;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = b4n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = a4n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 2;
        ids[list] = a5n;
        list++;
        durationl[list] = 1;
        ids[list] = a5n;
        list++;
        durationl[list] = 1;
        ids[list] = g5n;
        list++;
        durationl[list] = 1;
        ids[list] = f5n;
        list++;
        durationl[list] = 1;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = f5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 2;
        ids[list] = g5n;
        list++;
        durationl[list] = 1;
        ids[list] = g5n;
        list++;
        durationl[list] = 1;
        ids[list] = f5n;
        list++;
        durationl[list] = 1;
        ids[list] = e5n;
        list++;
        durationl[list] = 1;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = f5n;
        list++;
        durationl[list] = 2;
        ids[list] = f5n;
        list++;
        durationl[list] = 2;
        ids[list] = f5n;
        list++;
        durationl[list] = 2;
        ids[list] = f5n;
        list++;
        durationl[list] = 1;
        ids[list] = f5n;
        list++;
        durationl[list] = 1;
        ids[list] = e5n;
        list++;
        durationl[list] = 1;
        ids[list] = d5n;
        list++;
        durationl[list] = 1;
        ids[list] = c5n;
        list++;
        durationl[list] = 2;
        ids[list] = d5n;
        list++;
        durationl[list] = 2;
        ids[list] = b4n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 2;
        ids[list] = e5n;
        list++;
        durationl[list] = 1;
        ids[list] = e5n;
        list++;
        durationl[list] = 1;
        ids[list] = d5n;
        list++;
        durationl[list] = 1;
        ids[list] = c5n;
        list++;
        durationl[list] = 1;
        ids[list] = b4n;
        list++;
        durationl[list] = 2;
        ids[list] = c5n;
        list++;
        // The last note of song 10 sits at fLoad minus 1, which is 540 in a stage-1 load.
        durationl[list] = 3;
        ids[list] = a4n;
        list++;
        // fLoad records the index of the very last entry, the closing marker of song 10, because
        // list is not advanced past it. Loading from stage 1 fills indices 1 to 541, so fLoad is
        // 541. Loading only stage 10 gives 67.
        fLoad = list;
        durationl[list] = 2;
        // Marker 55 appears only here. Because list is not advanced past it, every slot after
        // fLoad keeps 0 in all three arrays.
        ids[list] = 55; // not sound (end level)
        // Tempo and life for song 10 are set on every load, because this block always runs.
        tempo[10] = 350;
        life[10] = 20;
        // NO list++;
    }
    // Stage 1 goes to introtoprojections and every other stage goes to GameKeboard. Both branches
    // put the same extras, so any change to the payload has to be made in both.
    if (stage == 1) {
        Intent intent = new Intent(Level2.this, introtoprojections.class);
        //Passing the values coming from other activities
        intent.putExtra("mlevD1", val[1]);
        intent.putExtra("rlevD1", val[2]);
        // rlevD2 carries val[3], which may now hold the number read from the level2 file rather
        // than the value this activity received.
        intent.putExtra("rlevD2", val[3]);
        intent.putExtra("rlevD3", val[4]);
        intent.putExtra("flevD1", val[5]);
        intent.putExtra("stage", stage);
        // lvl is always 2 from this activity, which tells the receiving screen which level built
        // the arrays.
        intent.putExtra("lvl", 2);
        // tmp, life, duration, chords and ids are sent as whole int arrays. Slot 0 of each is
        // unused, tempo and life hold 0 for songs before the chosen stage, and the three 600-slot
        // arrays hold 0 past fLoad.
        intent.putExtra("tmp", tempo);
        intent.putExtra("life", life);
        intent.putExtra("fLoad", fLoad);
        intent.putExtra("duration", durationl);
        intent.putExtra("chords", chords);
        intent.putExtra("ids", ids);

        startActivity(intent);
        // finish ends this activity once the next screen is started, so this instance, with list
        // already advanced, handles no further taps that would append more entries.
        finish();
    } else {
        // Same payload as the stage-1 branch; only the target class differs.
        Intent intent = new Intent(Level2.this, GameKeboard.class);
        //Passing the values coming from other activities
        intent.putExtra("mlevD1", val[1]);
        intent.putExtra("rlevD1", val[2]);
        intent.putExtra("rlevD2", val[3]);
        intent.putExtra("rlevD3", val[4]);
        intent.putExtra("flevD1", val[5]);
        intent.putExtra("stage", stage);
        intent.putExtra("lvl", 2);
        intent.putExtra("tmp", tempo);
        intent.putExtra("life", life);
        intent.putExtra("fLoad", fLoad);
        intent.putExtra("duration", durationl);
        intent.putExtra("chords", chords);
        intent.putExtra("ids", ids);

        startActivity(intent);
        finish();

    }

}
/**
 * Returns to GameLevels with only the five progress values and no stage or song data. val[3] here
 * may be the file-updated value, so GameLevels receives it as rlevD2.
 */
public void back (View view){
        //Return to the level selection when user clicked
    Intent intent = new Intent(Level2.this, GameLevels.class);
    //Passing the values coming from other activities
    intent.putExtra("mlevD1", val[1]);
    intent.putExtra("rlevD1", val[2]);
    intent.putExtra("rlevD2", val[3]);
    intent.putExtra("rlevD3", val[4]);
    intent.putExtra("flevD1", val[5]);

    startActivity(intent); //Start the activity
    finish();
}
}
