/*
 * Drives the Level4 stage picker, the lev4st1 scrolling keyboard game and the mwriter result
 * screen under Robolectric on a 960x540dp landscape screen. The tests check which doors open, what
 * each screen passes on, how hits, misses and game over behave, and what ends up in the private
 * file "level4". Each screen is built from the intent the previous one started, so the tests
 * follow the real navigation chain. open() sets host, view and canvas together, and the game
 * helpers read them, so open() must run first. load() must then run before any note is tapped.
 */
package com.garrirel.davidgalanguevara.garrirel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class Level4Test {
    /**
     * Door view ids indexed by stage number. Index 0 is filler so that DOORS[s] is the door for
     * stage s.
     */
    private static final int[] DOORS = {0, R.id.imageView1l, R.id.imageView2l, R.id.imageView3l, R.id.imageView4l,
            R.id.imageView5l, R.id.imageView6l, R.id.imageView7l, R.id.imageView8l};
    /**
     * Note ids on the lower row of keys. A note's index k here picks the k-th of 16 equal width
     * slices in tapCurrentNote.
     */
    private static final int[] NATURALS = {2, 3, 5, 7, 8, 10, 12, 14, 15, 17, 19, 20, 22, 24, 26, 27};
    /**
     * Note ids on the upper row, paired by index with SHARP_AT.
     */
    private static final int[] SHARPS = {1, 4, 6, 9, 11, 13, 16, 18, 21, 23, 25};
    /**
     * Key centres in 32nds of the width. For example, SHARP_AT[3] = 9.5 puts note 9 at x = 9.5 * w
     * / 32.
     */
    private static final float[] SHARP_AT = {2, 5, 7, 9.5f, 12, 14.5f, 17.5f, 20, 22.5f, 25, 27.5f};

    /**
     * Shared with the activities, so files written here are the ones they read.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityController<lev4st1> host;
    /**
     * The game's own view. Tests read and write its fields directly to steer timing and check
     * state.
     */
    private lev4st1C view;
    /**
     * Off-screen target sized to the view. frame() draws onto it and drawn() reads its shadow
     * history.
     */
    private Canvas canvas;

    @Before
    public void setUp() {
        // Runs any AsyncTask the screens start on the calling thread, so its work is done before
        // the triggering call returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Gives every MediaPlayer a 100 ms duration with no preparation delay, so the shadow can
        // prepare and play it.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Each test starts with no saved stage unless it calls save().
        app.deleteFile("level4");
    }

    @Test
    public void level4OpensDoorsUpToSavedStage() {
        // With stage 3 saved, doors 2 and 3 should be fully opaque and doors 4 to 8 at half alpha.
        save("3");
        Level4 picker = Robolectric.buildActivity(Level4.class, new Intent().putExtra("flevD1", 1)).setup().get();
        for (int s = 2; s <= 8; s++) {
            assertEquals("door " + s, s <= 3 ? 1f : 0.5f, picker.findViewById(DOORS[s]).getAlpha(), 0f);
        }
        // A dimmed door starts nothing and leaves the picker open.
        picker.findViewById(DOORS[4]).performClick();
        assertNull(shadowOf(picker).getNextStartedActivity());
        assertFalse(picker.isFinishing());

        // Stage 3's intent carries lvl 3, tmp 600, lf 4 and the chosen stage as flevD1, and the
        // picker finishes.
        picker.findViewById(DOORS[3]).performClick();
        Intent stage = shadowOf(picker).getNextStartedActivity();
        assertEquals(lev4st1.class.getName(), stage.getComponent().getClassName());
        assertEquals(3, stage.getIntExtra("lvl", 0));
        assertEquals(600, stage.getIntExtra("tmp", 0));
        assertEquals(4, stage.getIntExtra("lf", 0));
        assertEquals(3, stage.getIntExtra("flevD1", 0));
        assertTrue(picker.isFinishing());

        // Door 1 goes to introtoprojections with lvl 4 instead of to the game.
        picker.findViewById(DOORS[1]).performClick();
        Intent intro = shadowOf(picker).getNextStartedActivity();
        assertEquals(introtoprojections.class.getName(), intro.getComponent().getClassName());
        assertEquals(4, intro.getIntExtra("lvl", 0));

        // The picker was opened with flevD1 1, yet back sends the saved 3 to GameLevels.
        lastChild(picker).performClick();
        Intent back = shadowOf(picker).getNextStartedActivity();
        assertEquals(GameLevels.class.getName(), back.getComponent().getClassName());
        assertEquals(3, back.getIntExtra("flevD1", 0));
    }

    @Test
    public void gameLoadsStartsScrollsSoundsHitsAndItsEndOpensMwriter() {
        // Saved stage 4 plus door 4 starts the game, and load() takes it past loading.
        open(stageIntent("4", 4));
        load();
        assertEquals(7, view.lives);
        // One frame must move the note track left, so dr1 falls.
        int origin = view.dr1;
        frame();
        assertTrue(view.dr1 < origin);

        ShadowSoundPool pool = shadowOf(view.sp1);
        // A tap straight after loading must not sound e4 yet. Repeated taps until selector reaches
        // 2 must sound it without costing a life.
        tapCurrentNote();
        assertFalse(pool.wasResourcePlayed(R.raw.e4));
        until(() -> view.selector == 2, this::tapCurrentNote);
        assertTrue(pool.wasResourcePlayed(R.raw.e4));
        assertEquals(7, view.lives);

        // Winning stage 4 opens mwriter with levelp and id 5 and flevD1 still 4.
        Intent won = playToEnd();
        assertEquals(mwriter.class.getName(), won.getComponent().getClassName());
        assertEquals(5, won.getIntExtra("levelp", 0));
        assertEquals(5, won.getIntExtra("id", 0));
        assertEquals(4, won.getIntExtra("flevD1", 0));
    }

    @Test
    public void missStopsScrollCostsLifeShowsHintAndGameOverRetriesOnUpperTouch() {
        open(stageIntent("2", 2));
        load();
        // With no taps, the view takes a life by itself. Frames run until lives reach 5.
        until(() -> view.lives == 5, this::frame);
        // After the miss the track stays put across a frame, and the re5fail hint is drawn.
        int stopped = view.dr1;
        frame();
        assertEquals(stopped, view.dr1);
        assertTrue(drawn("re5fail"));

        // Each pass taps the current note, then waits for one more life to go. The loop ends once
        // lives drop below zero.
        while (view.lives >= 0) {
            tapCurrentNote();
            int lives = view.lives;
            until(() -> view.lives == lives - 1, this::frame);
        }
        // Game over draws vertscreen2 and keeps drawing it on the next frame.
        assertTrue(drawn("vertscreen2"));
        frame();
        assertTrue(drawn("vertscreen2"));

        // A touch in the upper quarter, held across one frame, restarts the game: 6 lives,
        // selector back to 1 and the track moving again.
        touch(MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 4f);
        frame();
        touch(MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 4f);
        assertEquals(6, view.lives);
        assertEquals(1, view.selector);
        int restart = view.dr1;
        frame();
        assertFalse(drawn("vertscreen2"));
        assertTrue(view.dr1 < restart);
    }

    @Test
    public void backAndStopSaveABetterStageReleaseSoundsAndFinish() {
        open(stage1Intent(new Intent().putExtra("flevD1", 0)));
        // Back from stage 1, opened with flevD1 0, saves "1", releases the SoundPool and finishes.
        host.get().onBackPressed();
        assertEquals("1", saved());
        assertNull(view.sp1);
        assertTrue(host.get().isFinishing());
        // With the file deleted, stopping the activity writes "1" again.
        app.deleteFile("level4");
        host.pause().stop();
        assertEquals("1", saved());
    }

    @Test
    public void mwriterApplaudsSavesTheNextStageAndLevel4OpensItsDoor() {
        open(stageIntent("4", 4));
        load();
        // The mwriter started by winning stage 4 plays applause. Its last child saves "5" and
        // reopens Level4, where door 5 is lit and door 6 is still dim.
        mwriter result = Robolectric.buildActivity(mwriter.class, playToEnd()).setup().get();
        assertTrue(result.aplausos.isPlaying());
        lastChild(result).performClick();
        assertEquals("5", saved());
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(Level4.class.getName(), next.getComponent().getClassName());
        Level4 picker = Robolectric.buildActivity(Level4.class, next).setup().get();
        assertEquals(1f, picker.findViewById(DOORS[5]).getAlpha(), 0f);
        assertEquals(0.5f, picker.findViewById(DOORS[6]).getAlpha(), 0f);
    }

    @Test
    public void replayingStage1KeepsAHigherSavedStage() {
        // Winning stage 1 offers levelp 2, but neither destroying the game nor mwriter's button
        // may lower a saved "4".
        save("4");
        open(stage1Intent(new Intent()));
        load();
        Intent won = playToEnd();
        assertEquals(2, won.getIntExtra("levelp", 0));
        host.pause().stop().destroy();
        assertEquals("4", saved());
        mwriter result = Robolectric.buildActivity(mwriter.class, won).setup().get();
        lastChild(result).performClick();
        assertEquals("4", saved());
    }

    /**
     * Builds and fully starts lev4st1, then sizes the canvas to the laid-out view. createBitmap
     * throws if the view still has zero width or height.
     */
    private void open(Intent intent) {
        host = Robolectric.buildActivity(lev4st1.class, intent).setup();
        view = host.get().myView;
        canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
    }

    /**
     * tempoLoaderStart is lowered by 10 before each of four frames, and loaded must still be
     * false. It turns true only once the SoundPool shadow reports c5 loaded, after which 36 more
     * frames run before play is tested.
     */
    private void load() {
        for (int i = 0; i < 4; i++) {
            view.tempoLoaderStart -= 10;
            frame();
        }
        assertFalse(view.loaded);
        shadowOf(view.sp1).notifyResourceLoaded(R.raw.c5, true);
        assertTrue(view.loaded);
        for (int i = 0; i < 36; i++) frame();
    }

    /**
     * Each step advances the game: a current id of 55 gets only a frame, and any other id gets a
     * tap on its key. It fails after 5000 steps, and it returns the intent the finished game
     * started, or null if it started none.
     */
    private Intent playToEnd() {
        until(() -> host.get().isFinishing(), () -> {
            if (view.ids[view.selector] == 55) frame();
            else tapCurrentNote();
        });
        return shadowOf(host.get()).getNextStartedActivity();
    }

    private static void until(BooleanSupplier done, Runnable step) {
        // Runs step at most 5000 times and stops as soon as done holds. It then fails the test if
        // done still does not hold.
        for (int i = 0; i < 5000 && !done.getAsBoolean(); i++) step.run();
        assertTrue(done.getAsBoolean());
    }

    private void tapCurrentNote() {
        // A natural at index k is tapped at the middle of slice k of 16, at 235/270 of the height;
        // a sharp moves to its SHARP_AT spot at 165/270. On a view 960 wide, note 5 (index 2)
        // gives x = 2.5 * 960 / 16 = 150. An id in neither array stays at x 0 on the lower row.
        int note = view.ids[view.selector];
        int w = view.getWidth(), h = view.getHeight();
        float x = 0, y = h * 235f / 270;
        for (int k = 0; k < NATURALS.length; k++) if (NATURALS[k] == note) x = (k + 0.5f) * w / 16;
        for (int k = 0; k < SHARPS.length; k++) if (SHARPS[k] == note) { x = SHARP_AT[k] * w / 32; y = h * 165f / 270; }
        touch(MotionEvent.ACTION_DOWN, x, y);
        // A frame between down and up lets the view draw once with the key held.
        frame();
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private void touch(int action, float x, float y) {
        // Uses the current uptime as both the down time and the event time.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private void frame() {
        // Clears the history so drawn() sees only this frame, then draws the view and runs pending
        // main-looper work.
        shadowOf(canvas).resetCanvasHistory();
        view.draw(canvas);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Saves the given stage, opens Level4 with no extras, clicks the stage's door and returns the
     * intent it starts.
     */
    private Intent stageIntent(String saved, int stage) {
        save(saved);
        Level4 picker = Robolectric.buildActivity(Level4.class, new Intent()).setup().get();
        picker.findViewById(DOORS[stage]).performClick();
        return shadowOf(picker).getNextStartedActivity();
    }

    private boolean drawn(String drawable) {
        // Anchoring the match at a newline stops a name from matching a longer name that starts
        // with it. The appended newline lets the last entry match as well.
        return (shadowOf(canvas).getDescription() + "\n").contains("drawable/" + drawable + "\n");
    }

    /**
     * Follows Level4 door 1 through introtoprojections' last child, returning the intent that
     * screen starts.
     */
    private Intent stage1Intent(Intent toLevel4) {
        Level4 picker = Robolectric.buildActivity(Level4.class, toLevel4).setup().get();
        picker.findViewById(DOORS[1]).performClick();
        introtoprojections intro = Robolectric.buildActivity(introtoprojections.class,
                shadowOf(picker).getNextStartedActivity()).setup().get();
        lastChild(intro).performClick();
        return shadowOf(intro).getNextStartedActivity();
    }

    private static View lastChild(Activity a) {
        // Takes the layout root under android.R.id.content and returns its final child, which the
        // tests click as each screen's back or continue control.
        ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        return root.getChildAt(root.getChildCount() - 1);
    }

    private void save(String value) {
        // Replaces the file with value, and any I/O error fails the test.
        try (OutputStreamWriter out = new OutputStreamWriter(app.openFileOutput("level4", Context.MODE_PRIVATE))) {
            out.write(value);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first line, or null when the file is missing or unreadable.
     */
    private String saved() {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(app.openFileInput("level4")))) {
            return in.readLine();
        } catch (Exception e) {
            return null;
        }
    }
}
