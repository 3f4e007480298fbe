/*
 * Drives the drum route end to end under Robolectric: DroomsRoom's preview players and stage
 * buttons, the intro hand-off, and the game view droomskeyboardC inside DroomsKeyboard. The
 * helpers chain room, intro and keyboard through the intent each screen starts. They then step the
 * game by drawing frames onto a bitmap and sending touches at key positions computed from the view
 * size. playStep and missStep wait on the current note's x against a line at w/5, and the game
 * tests advance only through them. droomskeyboardC keeps its sounds and loading counters in static
 * fields, which every test resets.
 */
package com.garrirel.davidgalanguevara.garrirel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Arrays;

/**
 * A fixed landscape 960x540 dp screen at hdpi keeps w and h, and every key position derived from
 * them, the same on each run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-hdpi")
public class DrumsTest {
    private DroomsKeyboard keyboard;
    private droomskeyboardC game;

    @Before
    public void setUp() {
        // Every media source reports a 100 ms duration so shadow MediaPlayers can be prepared and
        // started.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Background tasks run on the calling thread at once, so work the game starts finishes
        // before the call that started it returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        resetStatics();
    }

    /**
     * Also runs after each test: these static fields outlive an activity, so a leftover sp1 or
     * loader would change how the next test loads.
     */
    @After
    public void resetStatics() {
        droomskeyboardC.sp1 = null;
        droomskeyboardC.aplausos = null;
        droomskeyboardC.loader = 0;
        droomskeyboardC.tempoLoaderStart = 0;
        droomskeyboardC.list = 1;
    }

    @Test
    public void roomShowsBannerAndImagesAndTogglesPreviews() {
        DroomsRoom room = Robolectric.buildActivity(DroomsRoom.class).setup().get();
        assertTrue(room.findViewById(R.id.adView) instanceof AdView);
        assertImage(room, R.id.imageView1, R.drawable.drmlev1stlistening1playimage);
        assertImage(room, R.id.imageView2, R.drawable.drmlistening1slowplay);
        assertImage(room, R.id.imageView3, R.drawable.drmstage1slow);
        assertImage(room, R.id.imageView4, R.drawable.drmstage1realtempo);
        assertImage(room, R.id.imageView6, R.drawable.drmnextlevel);
        // The next-level door starts dimmed.
        assertEquals(0.5f, room.findViewById(R.id.imageView6).getAlpha(), 0f);

        // Each row holds the preview button, the raw audio it must play, its image while playing
        // and its image after stopping.
        int[][] previews = {
                {R.id.imageView1, R.raw.drm1lev1st1realtempoaudio, R.drawable.drmlistening1stop, R.drawable.drmlev1stlistening1playimage},
                {R.id.imageView2, R.raw.drm1lev1st1slowtempoaudio, R.drawable.drmlistening1slowstop, R.drawable.drmlistening1slowplay}};
        for (int[] p : previews) {
            room.findViewById(p[0]).performClick();
            // imageView1 drives drm11 and imageView2 drives drm21.
            MediaPlayer player = p[0] == R.id.imageView1 ? room.drm11 : room.drm21;
            assertEquals(p[1], shadowOf(player).getSourceResId());
            assertTrue(player.isPlaying());
            assertTrue(player.isLooping());
            assertImage(room, p[0], p[2]);
            // A second click must release the player, leaving it in END rather than merely
            // stopped, and restore the play image.
            room.findViewById(p[0]).performClick();
            assertEquals(State.END, shadowOf(player).getState());
            assertImage(room, p[0], p[3]);
        }
    }

    @Test
    public void roomStagesOpenIntroWithScoreThatReachesTheKeyboard() {
        // imageView3 starts stage 1 and imageView4 starts stage 2.
        Intent two = roomIntent(R.id.imageView3);
        assertEquals(introtoprojections.class.getName(), two.getComponent().getClassName());
        assertEquals(5, two.getIntExtra("lvl", 0));
        assertEquals(1, two.getIntExtra("stage", 0));
        assertEquals(180, two.getIntExtra("fLoad", 0));
        // ids start at index 1, with fLoad = 180 entries for stage 1. ids[1] = 5 is the kick key
        // code, ids[90] = 102 is the marker where play pauses mid-stage, and ids[180] = 55 ends
        // the stage.
        int[] ids = two.getIntArrayExtra("ids");
        assertEquals(5, ids[1]);
        assertEquals(102, ids[90]);
        assertEquals(55, ids[180]);
        // Step 10 pairs its note with chord code 8, the snare key.
        assertEquals(8, two.getIntArrayExtra("chords")[10]);
        // tmp and life hold one value per segment: index 1 before the marker and index 2 after it.
        // The tests below expect T = w/420 and 11 lives at first, then w/350 and 15 lives.
        assertEquals(420, two.getIntArrayExtra("tmp")[1]);
        assertEquals(350, two.getIntArrayExtra("tmp")[2]);
        assertEquals(11, two.getIntArrayExtra("life")[1]);
        assertEquals(15, two.getIntArrayExtra("life")[2]);

        Intent real = roomIntent(R.id.imageView4);
        assertEquals(introtoprojections.class.getName(), real.getComponent().getClassName());
        assertEquals(5, real.getIntExtra("lvl", 0));
        assertEquals(2, real.getIntExtra("stage", 0));
        assertEquals(90, real.getIntExtra("fLoad", 0));
        // Stage 2 carries only the second half: its ids[1..90] equal stage 1's ids[91..180], and
        // fLoad drops to 90.
        assertArrayEquals(Arrays.copyOfRange(ids, 91, 181), Arrays.copyOfRange(real.getIntArrayExtra("ids"), 1, 91));
        assertEquals(350, real.getIntArrayExtra("tmp")[2]);

        // The intro must pass every extra through unchanged, arrays included.
        Intent game = throughIntro(real);
        assertEquals(DroomsKeyboard.class.getName(), game.getComponent().getClassName());
        assertEquals(5, game.getIntExtra("lvl", 0));
        assertEquals(2, game.getIntExtra("stage", 0));
        assertArrayEquals(real.getIntArrayExtra("ids"), game.getIntArrayExtra("ids"));
        assertArrayEquals(real.getIntArrayExtra("duration"), game.getIntArrayExtra("duration"));
    }

    @Test
    public void roomStageButtonReleasesAPlayingPreview() {
        DroomsRoom room = Robolectric.buildActivity(DroomsRoom.class).setup().get();
        room.findViewById(R.id.imageView1).performClick();
        room.findViewById(R.id.imageView3).performClick();
        // Starting a stage releases a preview that is still playing.
        assertEquals(State.END, shadowOf(room.drm11).getState());
    }

    @Test
    public void roomBackReleasesPlayersAndFinishes() {
        DroomsRoom room = Robolectric.buildActivity(DroomsRoom.class).setup().get();
        room.findViewById(R.id.imageView1).performClick();
        room.findViewById(R.id.imageView2).performClick();
        room.onBackPressed();
        assertEquals(State.END, shadowOf(room.drm11).getState());
        assertEquals(State.END, shadowOf(room.drm21).getState());
        assertTrue(room.isFinishing());
    }

    @Test
    public void gameLoadsScrollsAndRightKeysSoundTheDrums() throws Exception {
        openGame(R.id.imageView3);
        // The game is not loaded until the last sample reports in.
        assertFalse(game.loaded);
        load();
        assertTrue(game.loaded);
        assertTrue(game.play);
        int dr1 = game.dr1;
        frame();
        // dr1 falls each frame while playing, which carries the notes left toward the line.
        assertTrue(game.dr1 < dr1);

        playStep();
        assertEquals(2, game.selector);
        // Step 1 is the kick, code 5, so pressing its key plays the kick sample.
        assertTrue(shadowOf(droomskeyboardC.sp1).wasResourcePlayed(R.raw.pedalkick));
        while (game.selector < 10) playStep();
        // The record is cleared so the checks see only step 10's sounds: its closed cymbal and the
        // snare from its chord.
        shadowOf(droomskeyboardC.sp1).clearPlayed();
        playStep();
        assertEquals(11, game.selector);
        assertTrue(shadowOf(droomskeyboardC.sp1).wasResourcePlayed(R.raw.platillopequenoserrado));
        assertTrue(shadowOf(droomskeyboardC.sp1).wasResourcePlayed(R.raw.redoblante));
        // Correct presses never change lives.
        assertEquals(11, game.lives);
    }

    @Test
    public void missesCostLivesUntilGameOverAndATouchAboveRetries() throws Exception {
        openGame(R.id.imageView3);
        load();
        playStep();
        // Twelve misses from 11 lives: after miss k the count is 11 - k, so the last one leaves
        // -1. The playStep between misses puts a fresh note in flight.
        for (int miss = 1; miss <= 12; miss++) {
            missStep();
            assertEquals(0, game.T);
            assertEquals(11 - miss, game.lives);
            if (miss < 12) playStep();
        }
        frame();
        assertFalse(game.play);
        // Game over stops play and sets gost1 to full width and w/2 + w/4 tall; for w = 1440 that
        // is 1080.
        assertEquals(new Rect(0, 0, game.w, game.w / 2 + game.w / 4), droomskeyboardC.gost1.getBounds());

        // A tap in the upper part restarts the stage: anim1 back to 0, lives back to life[1] and
        // selector back to the first step.
        touch(MotionEvent.ACTION_DOWN, game.w / 2f, game.h / 4f);
        frame();
        touch(MotionEvent.ACTION_UP, game.w / 2f, game.h / 4f);
        assertTrue(game.play);
        assertEquals(0, game.anim1);
        assertEquals(11, game.lives);
        assertEquals(1, game.selector);
    }

    @Test
    public void stageMarkerShowsWinnerAndATouchGoesOnAtTheNextTempo() throws Exception {
        openGame(R.id.imageView3);
        load();
        // Tempo 420 gives T = w/420 in integer division, for example 3 when w = 1440.
        assertEquals(game.w / 420, game.T);
        while (droomskeyboardC.ids[game.selector] < 55) playStep();
        assertEquals(90, game.selector);
        missStep();
        frame();
        MediaPlayer applause = droomskeyboardC.aplausos;
        assertTrue(applause.isPlaying());
        assertFalse(game.play);
        // While play is stopped, the winner image covers the whole view.
        assertEquals(new Rect(0, 0, game.w, game.h), droomskeyboardC.vwinner.getBounds());

        // Tapping (down, a frame, up) stops the applause, leaving it STOPPED rather than released.
        // Play then moves on with selector 91 and the second segment's lives and tempo.
        touch(MotionEvent.ACTION_DOWN, game.w / 2f, game.h / 4f);
        frame();
        touch(MotionEvent.ACTION_UP, game.w / 2f, game.h / 4f);
        frame();
        assertEquals(State.STOPPED, shadowOf(applause).getState());
        assertTrue(game.play);
        assertEquals(91, game.selector);
        assertEquals(15, game.lives);
        assertEquals(game.w / 350, game.T);
        playStep();
        assertEquals(92, game.selector);
    }

    @Test
    public void endMarkerReleasesTheSoundsAndOpensPiano3() throws Exception {
        // Stage 2 reaches its end marker 55 at step 90.
        openGame(R.id.imageView4);
        load();
        while (droomskeyboardC.ids[game.selector] < 55) playStep();
        assertEquals(90, game.selector);
        MediaPlayer applause = droomskeyboardC.aplausos;
        // Passing the end marker nulls both static sound holders, releases the applause, puts
        // loader back to 0, starts Piano3 and finishes the keyboard.
        missStep();
        assertNull(droomskeyboardC.sp1);
        assertNull(droomskeyboardC.aplausos);
        assertEquals(State.END, shadowOf(applause).getState());
        assertEquals(0, droomskeyboardC.loader);
        Intent next = shadowOf(keyboard).getNextStartedActivity();
        assertEquals(Piano3.class.getName(), next.getComponent().getClassName());
        assertTrue(keyboard.isFinishing());
    }

    @Test
    public void keyboardBackReleasesTheSoundsAndOpensTheRoom() throws Exception {
        openGame(R.id.imageView4);
        load();
        MediaPlayer applause = droomskeyboardC.aplausos;
        // Back releases the same sounds but returns to the room.
        keyboard.onBackPressed();
        assertNull(droomskeyboardC.sp1);
        assertEquals(State.END, shadowOf(applause).getState());
        assertEquals(0, droomskeyboardC.loader);
        assertEquals(DroomsRoom.class.getName(), shadowOf(keyboard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(keyboard.isFinishing());
    }

    private static void assertImage(DroomsRoom room, int view, int drawable) {
        // Robolectric records the resource each drawable was decoded from, which identifies the
        // image shown.
        assertEquals(drawable, shadowOf(((ImageView) room.findViewById(view)).getDrawable()).getCreatedFromResId());
    }

    private Intent roomIntent(int stageButton) {
        DroomsRoom room = Robolectric.buildActivity(DroomsRoom.class).setup().get();
        room.findViewById(stageButton).performClick();
        assertTrue(room.isFinishing());
        // The next intent is only recorded, not launched, so the next helper builds its screen
        // from it.
        return shadowOf(room).getNextStartedActivity();
    }

    private Intent throughIntro(Intent intent) {
        introtoprojections intro = Robolectric.buildActivity(introtoprojections.class, intent).setup().get();
        // The first child of content is the intro's layout root; clicking that root's second child
        // is expected to start the game.
        ViewGroup frame = (ViewGroup) ((ViewGroup) intro.findViewById(android.R.id.content)).getChildAt(0);
        frame.getChildAt(1).performClick();
        return shadowOf(intro).getNextStartedActivity();
    }

    private void openGame(int stageButton) {
        // Using the real intents from room to intro to keyboard makes the game read the same
        // extras the app sends.
        keyboard = Robolectric.buildActivity(DroomsKeyboard.class, throughIntro(roomIntent(stageButton))).setup().get();
        game = keyboard.findViewById(R.id.keyboardId);
        assertTrue(keyboard.findViewById(R.id.adView) instanceof AdView);
    }

    private void load() throws InterruptedException {
        // Four frames with 6 ms of wall-clock time between them let onDraw step through its
        // loading stages.
        for (int stage = 0; stage < 4; stage++) {
            frame();
            Thread.sleep(6);
        }
        // c6 is the sample whose load completes loading; two more frames let the game take that in
        // and start playing.
        shadowOf(droomskeyboardC.sp1).notifyResourceLoaded(R.raw.c6, true);
        frame();
        frame();
    }

    private void frame() {
        // Draws one frame onto a fresh bitmap the size of the view, then runs whatever was posted
        // to the main looper.
        game.draw(new Canvas(Bitmap.createBitmap(game.getWidth(), game.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int x1() {
        // The current note's x, taken from the view's own fields dr1, dr2, in and permutator.
        return game.dr1 + game.dr2 * game.in[game.permutator + 1];
    }

    /** Waits for the current note to reach the line, presses its key (and the chord's), releases. */
    private void playStep() {
        int step = game.selector;
        // Frames until that x drops below the line at w/5. The 200-frame bound makes a stalled
        // scroll fail instead of hanging.
        for (int f = 0; x1() >= game.w / 5; f++) {
            assertTrue("note never reached the line", f < 200);
            frame();
        }
        int id = droomskeyboardC.ids[step], chord = droomskeyboardC.chords[step];
        PointF a = key(id);
        touch(MotionEvent.ACTION_DOWN, a.x, a.y);
        if (chord != 0) {
            PointF b = key(chord);
            // The first finger stays down while the second goes down, one frame is drawn and the
            // second lifts, so both keys are held in the same frame.
            touch2(MotionEvent.ACTION_POINTER_DOWN, a, b);
            frame();
            touch2(MotionEvent.ACTION_POINTER_UP, a, b);
        } else {
            frame();
        }
        touch(MotionEvent.ACTION_UP, a.x, a.y);
        // A press counts only if selector moved on by exactly one.
        assertEquals(step + 1, game.selector);
    }

    /** Lets the current note pass the line untouched. */
    private void missStep() {
        // Waits until the note is one dr2 past the line, then draws one more frame so the miss is
        // counted.
        for (int f = 0; x1() + game.dr2 >= game.w / 5; f++) {
            assertTrue("note never passed the line", f < 200);
            frame();
        }
        frame();
    }

    private PointF key(int code) {
        int w = game.w, h = game.h;
        switch (code) {
            // Naturals are w/16 wide and centred on odd 32nds, so 5/32 w is the middle of the
            // third natural. The a#5 key sits higher, on the sharp band at 0.6 h.
            case 5: return new PointF(w * 5 / 32f, h * 0.9f);   // kick: d4
            case 8: return new PointF(w * 9 / 32f, h * 0.9f);   // snare: f4
            case 22: return new PointF(w * 25 / 32f, h * 0.9f); // closed cymbal: g5
            case 25: return new PointF(w * 27 / 32f, h * 0.6f); // open cymbal: a#5
            default: throw new AssertionError("no key for " + code);
        }
    }

    private void touch(int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        game.dispatchTouchEvent(e);
        e.recycle();
    }

    private void touch2(int action, PointF a, PointF b) {
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[0].id = 0;
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = a.x;
        coords[0].y = a.y;
        coords[1].x = b.x;
        coords[1].y = b.y;
        // Pointer index 1 shifted into the action marks the second pointer as the one going down
        // or up. Pointer ids 0 and 1 keep the two fingers apart.
        MotionEvent e = MotionEvent.obtain(0, 0, action | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        game.dispatchTouchEvent(e);
        e.recycle();
    }
}
