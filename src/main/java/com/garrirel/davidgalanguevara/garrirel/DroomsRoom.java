/*
 * Runs a screen with five image buttons and an ad view. onCreate must run first: it locks
 * landscape, allocates the arrays, sets the write cursor list to 1, sets the starting drawables
 * and loads an ad. lev1 and lev2 each toggle a looping MediaPlayer preview and swap their button
 * image between a stop and a play drawable, with a boolean recording which state is active. lev3
 * and lev4 set stage to 1 or 2 and call playdrums. playdrums appends entries into the parallel
 * durationl, ids and chords arrays through list, passes them and the stage settings to
 * introtoprojections, releases the previews and finishes.
 */
package com.garrirel.davidgalanguevara.garrirel;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Keeps all state in instance fields shared by the click handlers, so nothing needs to be passed
 * between lev1 to lev4 and playdrums beyond what these fields hold.
 */
public class DroomsRoom extends AppCompatActivity {
    /**
     * osilator1 and osilator2 are true while the matching preview is not playing; lev1 and lev2
     * read them to choose between starting and stopping, then flip them.
     */
    boolean osilator1,osilator2,osilator3;
    /**
     * drm11 and drm21 hold the players that lev1 and lev2 create; they stay null until the first
     * start, which is why every release elsewhere checks for null first.
     */
    MediaPlayer drm11,drm21,drm31;
    /**
     * Set only by lev3 (1) and lev4 (2) just before playdrums. It decides which fill blocks run
     * and is also sent on as the "stage" extra.
     */
    int stage;
    /**
     * Distinct integer codes from 1 through 28, written into ids and chords to identify each
     * entry. playdrums uses only d4n (5), f4n (8), g5n (22) and am5n (25). Changing any of these
     * values changes what introtoprojections receives under "ids" and "chords".
     */
    int am3n=1,cm4n=4,dm4n=6,fm4n=9,gm4n=11,am4n=13,cm5n=16,dm5n=18,fm5n=21,gm5n=23,am5n=25,cm6n= 28,b3n=2,c4n=3,d4n=5,e4n=7,f4n=8,g4n=10,a4n=12,b4n=14,c5n=15,d5n=17,e5n=19,f5n=20,g5n=22,a5n=24, b5n=26, c6n=27;
    private AdView mAdView;

    /**
     * durationl, ids and chords are parallel arrays of 400 slots indexed by list. Slot 0 is never
     * written, and durationl and ids are always set together for an entry. chords is set only on
     * some entries, so the rest keep 0. The longest fill, stage 1, reaches index 180, well inside
     * 400.
     */
    int[] durationl;
    int[] ids;
    int[] chords;
    /**
     * life and tempo are indexed by stage number, so only slots 1 and 2 are written; the other
     * slots of the 11 stay 0.
     */
    int[] life;
    int[] tempo;
    /**
     * Slots 1 to 5 are sent as five separate extras in playdrums; slot 0 is not sent.
     */
    int[] val;
    /**
     * Write cursor for the three parallel arrays, always pointing at the next free slot. It starts
     * at 1 in onCreate and is not reset in playdrums, so each fill appends after whatever list
     * already points at.
     */
    int list;
    /**
     * Index of the closing entry that playdrums writes last: 90 when only the stage 2 block runs,
     * 180 when both run.
     */
    int fLoad;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so landscape is requested before the
        // layout is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drooms_room);
        // The arrays must be allocated here, before any click can reach playdrums, because
        // playdrums writes into them without checking.
        durationl= new int[400];
        ids= new int[400];
        chords= new int[400];
        life= new int[11];
        tempo= new int[11];
        val= new int[6];
        // All three flags start true, so the first tap on lev1 or lev2 starts playback rather than
        // stopping a player that does not exist yet.
        osilator1=true;
        osilator2=true;
        osilator3=true;
        // Starting at 1 means the first entry lands in slot 1 and slot 0 stays 0 in durationl, ids
        // and chords.
        list=1;
        ImageView realistadrm = findViewById(R.id.imageView1);
        // Resources.getDrawable(int, Theme) with a null theme loads the drawable without theme
        // attributes. The local drmlevel1 is reused for all five images, and each value is applied
        // to its view before the next assignment overwrites it.
        Drawable drmlevel1 = getResources().getDrawable(R.drawable.drmlev1stlistening1playimage,null);
        realistadrm.setImageDrawable(drmlevel1);

        ImageView slowdrm = findViewById(R.id.imageView2);
        drmlevel1 = getResources().getDrawable(R.drawable.drmlistening1slowplay,null);
        slowdrm.setImageDrawable(drmlevel1);
        ImageView mlev3 = findViewById(R.id.imageView3);
        drmlevel1 = getResources().getDrawable(R.drawable.drmstage1slow,null);
        mlev3.setImageDrawable(drmlevel1);
        ImageView mlev4 = findViewById(R.id.imageView4);
        drmlevel1 = getResources().getDrawable(R.drawable.drmstage1realtempo,null);
        mlev4.setImageDrawable(drmlevel1);
        ImageView myinstruments1 = findViewById(R.id.imageView6);
        drmlevel1 = getResources().getDrawable(R.drawable.drmnextlevel,null);
        // The image on imageView6 is drawn at half opacity; no method in this class changes its
        // alpha afterward.
        myinstruments1.setAlpha(0.5f);
        myinstruments1.setImageDrawable(drmlevel1);
        // The completion listener is empty, and the ad request below is built and loaded right
        // after initialize returns, without waiting for the callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Looks up the ad view from the layout set above, then builds a default request and starts
        // loading it.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Toggles the first preview. With osilator1 true, it shows the stop image, creates a player
     * for the first raw track, starts it with looping and clears the flag. With the flag false, it
     * restores the play image, stops and releases drm11 and sets the flag back. A fresh player is
     * created on each start, because a released MediaPlayer cannot be started again.
     */
    public void lev1(View vi){
        if (osilator1){
            ImageView myrealstop = findViewById(R.id.imageView1);
            Drawable drmregular = getResources().getDrawable(R.drawable.drmlistening1stop,null);
            myrealstop.setImageDrawable(drmregular);
            // MediaPlayer.create returns a player that is already prepared, so start can follow
            // directly. Setting looping after start still makes the track repeat when it reaches
            // the end.
            drm11=MediaPlayer.create(DroomsRoom.this,R.raw.drm1lev1st1realtempoaudio);
            drm11.start();
            drm11.setLooping(true);
            osilator1=false;
        }else{
            ImageView myrealplay = findViewById(R.id.imageView1);
            Drawable drmregular = getResources().getDrawable(R.drawable.drmlev1stlistening1playimage,null);
            myrealplay.setImageDrawable(drmregular);
            // stop is followed by release to free the player. drm11 keeps referring to the
            // released object until the next start replaces it.
            drm11.stop();
            drm11.release();
            osilator1=true;
        }
    }
    /**
     * Same toggle as lev1, but for imageView2, drm21 and osilator2, using the other raw track. The
     * two toggles share no state, so both previews can play at the same time.
     */
    public void lev2(View vi) {
        if (osilator2) {
            ImageView myrealstop = findViewById(R.id.imageView2);
            Drawable drmregular = getResources().getDrawable(R.drawable.drmlistening1slowstop,null);
            myrealstop.setImageDrawable(drmregular);
            drm21=MediaPlayer.create(DroomsRoom.this,R.raw.drm1lev1st1slowtempoaudio);
            drm21.start();
            drm21.setLooping(true);
            osilator2 = false;
        } else {
            ImageView myrealplay = findViewById(R.id.imageView2);
            Drawable drmregular = getResources().getDrawable(R.drawable.drmlistening1slowplay,null);
            myrealplay.setImageDrawable(drmregular);
            drm21.stop();
            drm21.release();
            osilator2 = true;
        }
    }
    /**
     * Stage 1 makes playdrums run both fill blocks, which gives the longest sequence.
     */
    public void lev3(View vi) {
        stage = 1;
        playdrums();
    }
    /**
     * Stage 2 makes playdrums skip the first block and run only the second.
     */
    public void lev4(View vi) {
        stage = 2;
        playdrums();
    }
    /**
     * Fills the shared arrays according to stage, packs them and the tempo and life tables into an
     * Intent, starts introtoprojections, then releases both previews and finishes. Every write has
     * to happen before startActivity, because the arrays are handed over as they stand at that
     * point.
     */
    private void playdrums()
    {
        // Stage 1 loads its own notes and then falls through to the stage 2 notes
        if(stage<=1){
            // tempo[1] and life[1] are set only on this path. With stage 2, slot 1 of both arrays
            // stays 0 and only slot 2 carries values.
            tempo[1]=420;
            life[1]=11;
            // Each statement writes one entry at list and then advances list. In this block the
            // entry at every seventh position, starting from the fifth (offsets 4, 11, 18, up to
            // 88), gets duration 4 and every other entry gets 2. That gives 13 fours and 76 twos
            // across the first 89 entries.
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=f4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=f4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            // Entries with id g5n or am5n also set chords to f4n. Entries without a chords write
            // keep the 0 from allocation.
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=f4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=f4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            // This is the first am5n entry, at offset 40 in the block. The pattern of d4n, f4n,
            // g5n and am5n here is repeated exactly in the stage 2 block.
            durationl[list]=2;ids[list]=am5n;chords[list]=f4n;                                                           list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=am5n;chords[list]=f4n;                                                           list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=f4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=f4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=f4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=am5n;chords[list]=f4n;                                                           list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=am5n;chords[list]=f4n;                                                           list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            // The block closes with a 90th entry whose id is 102. For stage 1 it lands at slot 90,
            // and list becomes 91, so the stage 2 block continues straight after it.
            durationl[list]=2;ids[list]=102;                                                                             list++;
        }
        // Starts at slot 1 when stage is 2, and at slot 91 when stage 1 has already filled slots 1
        // to 90.
        if(stage<=2){
            // Tempo and life for stage 2 are always written, because this block runs for both
            // stages.
            tempo[2]=350;
            life[2]=15;
            // Writes the same 89 entries, in the same order and with the same durations and
            // chords, as the first 89 of the stage 1 block. With stage 2 they fill slots 1 to 89
            // and list ends at 90. With stage 1 they fill slots 91 to 179 and list ends at 180.
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=f4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=f4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=f4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=f4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=am5n;chords[list]=f4n;                                                           list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=am5n;chords[list]=f4n;                                                           list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=f4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=f4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=f4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=g5n;chords[list]=f4n;                                                            list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=am5n;chords[list]=f4n;                                                           list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=2;ids[list]=am5n;chords[list]=f4n;                                                           list++;
            durationl[list]=2;ids[list]=d4n;                                                                             list++;
            durationl[list]=4;ids[list]=d4n;                                                                             list++;
            // Records the slot right after the last appended entry: 90 for stage 2 and 180 for
            // stage 1. The closing entry is written there next.
            fLoad=list;
            // The closing entry, id 55, is written at fLoad without advancing list, so list still
            // equals fLoad afterward. It is the last slot written in any of the three arrays.
            durationl[list]=2;ids[list]=55;
        }
        // The explicit Intent targets introtoprojections. The extras below are its only way to
        // receive the sequence and the settings.
        Intent im = new Intent(DroomsRoom.this,introtoprojections.class);
        // Slots 1 to 5 of val go out under five separate keys, one value per key.
        im.putExtra("mlevD1",val[1]);
        im.putExtra("rlevD1",val[2]);
        im.putExtra("rlevD2",val[3]);
        im.putExtra("rlevD3",val[4]);
        im.putExtra("flevD1",val[5]);
        // The stage that was filled is sent along with a fixed "lvl" of 5.
        im.putExtra("stage",stage);
        im.putExtra("lvl",5);
        // tempo and life are sent whole, including slots that were never written. For stage 2 this
        // means slot 1 of each is 0.
        im.putExtra("tmp",tempo);
        im.putExtra("life",life);
        // fLoad tells the receiver where the closing entry sits, because the three arrays are
        // always sent at their full 400 slots with zeros beyond it.
        im.putExtra("fLoad",fLoad);
        // The parallel arrays go out unchanged, including the unused slot 0 and every slot after
        // fLoad.
        im.putExtra("duration",durationl);
        im.putExtra("chords",chords);
        im.putExtra("ids",ids);
        // startActivity only queues the launch, so the releases and finish below still run in this
        // call.
        startActivity(im);
        // The preview players are released as on back, so no track keeps playing.
        if (drm11 != null) drm11.release();
        // Null checks are needed because a preview that was never started leaves its field null.
        if (drm21 != null) drm21.release();
        // finish removes this screen, so going back from the launched one does not return here.
        finish();

    }

    /**
     * Handles back by releasing every non-null player field and finishing. super.onBackPressed is
     * not called, so finish alone closes the screen.
     */
    @Override
    public void onBackPressed() {
        // Each release is guarded by a null check, because a player field is only set once its
        // preview has been started.
        if (drm11 != null) drm11.release();
        if (drm21 != null) drm21.release();
        if (drm31 != null) drm31.release();
        finish();
    }
}
