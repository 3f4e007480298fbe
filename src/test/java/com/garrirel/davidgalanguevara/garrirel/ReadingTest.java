/*
 * Exercises the GameLevels menu, the Level1, Level2, Level3 and Level5 pickers, the GameKeboard
 * game with its GameKeyboardC view, and mwriter under Robolectric on a 960x540dp landscape screen.
 * Pickers are seeded through their private files and the five progress extras in SLOTS, and each
 * test checks the intent the next screen receives. GameKeyboardC keeps its SoundPool, applause
 * player and loader counters in static fields, so setUp and tearDown reset them and release the
 * players around every test. play() must run before any frame or key helper, since it sets view
 * and screen and takes the game through loading.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.After;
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

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class ReadingTest {

    /**
     * Order shared by progress() and assertSent(). The values passed to either line up with these
     * names by index.
     */
    private static final String[] SLOTS = {"mlevD1", "rlevD1", "rlevD2", "rlevD3", "flevD1"};
    // key centre in 64ths of the width for note ids 1..28 (as GameKeyboardC.bit2 splits the keyboard)
    private static final int[] KEY_X = {0, 4, 2, 6, 10, 10, 14, 14, 18, 19, 22, 24, 26, 29, 30,
            34, 35, 38, 40, 42, 46, 45, 50, 50, 54, 55, 58, 62, 61};
    /**
     * Each id is wrapped in commas so contains() matches whole numbers only; ",1," cannot match
     * inside ",11,".
     */
    private static final String SHARPS = ",1,4,6,9,11,13,16,18,21,23,25,28,";

    private final Context app = RuntimeEnvironment.getApplication();
    private GameKeyboardC view;
    /**
     * frame() wraps this bitmap in a fresh Canvas on each call.
     */
    private Bitmap screen;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Static fields survive between tests in the same JVM, so resetting them gives each test
        // the same starting values.
        resetGameStatics();
    }

    @After
    public void tearDown() {
        // Releases the static players and nulls them, so no test starts with one left over from
        // the previous test.
        if (GameKeyboardC.sp1 != null) {
            GameKeyboardC.sp1.release();
            GameKeyboardC.sp1 = null;
        }
        if (GameKeyboardC.aplausos != null) {
            GameKeyboardC.aplausos.release();
            GameKeyboardC.aplausos = null;
        }
        resetGameStatics();
    }

    @Test
    public void gameLevelsOpensTheFiveLevelsAndBackOpensMainActivity() {
        // Each slot gets a different value, 4, 3, 2, 5, 6, so every door and the back button must
        // forward each value in its own slot.
        GameLevels menu = Robolectric.buildActivity(GameLevels.class, progress(4, 3, 2, 5, 6)).setup().get();
        int[] doors = {R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5, R.id.imageView6};
        Class<?>[] levels = {Level1.class, Level2.class, Level3.class, Level4.class, Level5.class};
        for (int i = 0; i < doors.length; i++) {
            menu.findViewById(doors[i]).performClick();
            assertSent(levels[i], next(menu), 4, 3, 2, 5, 6);
        }
        button(menu).performClick();
        assertSent(MainActivity.class, next(menu), 4, 3, 2, 5, 6);
    }

    @Test
    public void level1UnlocksFromItsFileAndSendsTheScoreOfTheChosenStage() throws Exception {
        // Stored stage 3 lights door 3 and dims door 4.
        store("level1", "3");
        Level1 picker = Robolectric.buildActivity(Level1.class, progress(1, 1, 1, 1, 1)).setup().get();
        assertEquals(1f, picker.findViewById(R.id.imageView3l).getAlpha(), 0f);
        assertEquals(0.5f, picker.findViewById(R.id.imageView4l).getAlpha(), 0f);
        // A dim door sends nothing and leaves the picker open.
        picker.findViewById(R.id.imageView4l).performClick();
        assertNull(next(picker));
        assertFalse(picker.isFinishing());

        // Stage 3 sets rlevD1 to 3 and sends stage 3, lvl 1 and the song arrays. The asserted
        // cells sample tmp, life, ids and duration, and the id at index fLoad is 55.
        picker.findViewById(R.id.imageView3l).performClick();
        Intent sent = next(picker);
        assertSent(GameKeboard.class, sent, 1, 3, 1, 1, 1);
        assertEquals(3, sent.getIntExtra("stage", 0));
        assertEquals(1, sent.getIntExtra("lvl", 0));
        assertEquals(550, sent.getIntArrayExtra("tmp")[3]);
        assertEquals(6, sent.getIntArrayExtra("life")[3]);
        assertEquals(17, sent.getIntArrayExtra("ids")[1]);
        assertEquals(2, sent.getIntArrayExtra("duration")[1]);
        assertEquals(104, sent.getIntArrayExtra("ids")[11]);
        assertEquals(55, sent.getIntArrayExtra("ids")[sent.getIntExtra("fLoad", 0)]);
        assertTrue(picker.isFinishing());

        // With no extras, the other slots come out as 1 while rlevD1 is the stored 3.
        Level1 again = Robolectric.buildActivity(Level1.class).setup().get();
        again.findViewById(R.id.imageView1l).performClick();
        sent = next(again);
        assertSent(introtoprojections.class, sent, 1, 3, 1, 1, 1);
        assertEquals(1, sent.getIntExtra("stage", 0));
        assertEquals(1, sent.getIntExtra("lvl", 0));
        button(again).performClick();
        assertSent(GameLevels.class, next(again), 1, 3, 1, 1, 1);
    }

    @Test
    public void level2AndLevel3ReadTheirOwnFileAndSendTheirLevel() throws Exception {
        // Each level reads only its own file: Level2's stage goes into rlevD2 and Level3's into
        // rlevD3, each with its own lvl.
        store("level2", "2");
        store("level3", "2");
        Level2 two = Robolectric.buildActivity(Level2.class).setup().get();
        two.findViewById(R.id.imageView2l).performClick();
        Intent sent = next(two);
        assertSent(GameKeboard.class, sent, 1, 1, 2, 1, 1);
        assertEquals(2, sent.getIntExtra("lvl", 0));
        // song 2: ... b4 (4), b4 (6), a#4 (2)
        assertEquals(6, sent.getIntArrayExtra("duration")[7]);
        assertEquals(14, sent.getIntArrayExtra("ids")[7]);
        assertEquals(13, sent.getIntArrayExtra("ids")[8]);

        Level3 three = Robolectric.buildActivity(Level3.class).setup().get();
        three.findViewById(R.id.imageView2l).performClick();
        sent = next(three);
        assertSent(GameKeboard.class, sent, 1, 1, 1, 2, 1);
        assertEquals(3, sent.getIntExtra("lvl", 0));

        three = Robolectric.buildActivity(Level3.class).setup().get();
        // Door 1 sends Level3 to introtoprojections with lvl 3 rather than to the game.
        three.findViewById(R.id.imageView1l).performClick();
        sent = next(three);
        assertEquals(introtoprojections.class.getName(), sent.getComponent().getClassName());
        assertEquals(3, sent.getIntExtra("lvl", 0));
    }

    @Test
    public void level5SendsItsSongFromStageOneAndBackOpensGameLevels() throws Exception {
        Level5 level = Robolectric.buildActivity(Level5.class).setup().get();
        // Level5's stage door is imageView2, and it sends stage 1 with id 55 at index fLoad.
        level.findViewById(R.id.imageView2).performClick();
        Intent sent = next(level);
        assertEquals(GameKeboard.class.getName(), sent.getComponent().getClassName());
        assertEquals(1, sent.getIntExtra("stage", 0));
        assertEquals(55, sent.getIntArrayExtra("ids")[sent.getIntExtra("fLoad", 0)]);

        // Once loaded and drawn, stage 1's T equals w / 350.
        play(sent);
        frame();
        assertEquals(view.w / 350, view.T);

        level = Robolectric.buildActivity(Level5.class).setup().get();
        button(level).performClick();
        assertEquals(GameLevels.class.getName(), next(level).getComponent().getClassName());
    }

    @Test
    public void keyboardGameSoundsTheRightKeyAndAMissCostsALifeUntilGameOverAndRetry() throws Exception {
        // Stored "4" and door 4 start Level1 stage 4 with 3 lives, and one frame moves the current
        // note left.
        play(stageFrom(Level1.class, "level1", "4", R.id.imageView4l));
        assertTrue(view.play);
        assertEquals(3, view.lives);
        int x = noteX();
        frame();
        assertTrue(noteX() < x);

        // Hitting the first note plays d4 and moves selector to 2.
        hit();
        assertTrue(shadowOf(GameKeyboardC.sp1).wasResourcePlayed(R.raw.d4));
        assertEquals(2, view.selector);

        // Each miss takes a life, sets T to 0 and shows a hint; hints[2 - lives] maps lives 2, 1
        // and 0 to the three hints in turn. The current note's key is pressed before the next
        // miss.
        int[] hints = {R.drawable.la4fail, R.drawable.fa4fail, R.drawable.re4fail};
        for (int lives = 2; lives >= 0; lives--) {
            miss();
            assertEquals(lives, view.lives);
            assertEquals(0, view.T);
            assertEquals(hints[2 - lives], view.failId);
            press(GameKeyboardC.ids[view.selector]);
        }
        // The fourth miss stops play with anim1 2. A down touch in the upper quarter plus one
        // frame restarts at selector 1 with 3 lives.
        miss();
        assertFalse(view.play);
        assertEquals(2, view.anim1);

        touch(MotionEvent.ACTION_DOWN, view.w / 2f, view.h / 4f);
        frame();
        assertTrue(view.play);
        assertEquals(1, view.selector);
        assertEquals(3, view.lives);
    }

    @Test
    public void highestSharpKeyIsNotTakenForB3() throws Exception {
        play(stageFrom(Level1.class, "level1", "9", R.id.imageView9l));
        // Hits notes until the current id is 2, then waits until that note's x falls below a fifth
        // of the width.
        while (GameKeyboardC.ids[view.selector] != 2) {
            hit();
        }
        int step = view.selector;
        for (int n = 0; noteX() >= view.w / 5; n++) {
            assertTrue(n < 500);
            frame();
        }
        // Id 28, the rightmost upper key at x 61/64, must leave selector unchanged; id 2 must
        // advance it by one.
        press(28);
        assertEquals(step, view.selector);
        press(2);
        assertEquals(step + 1, view.selector);
    }

    @Test
    public void chordSpritesAboveC5SitOnTheirStaffStepAndB5TakesItsOwnSprite() throws Exception {
        // A hand-built song with index 0 unused: five notes of id 3, each carrying one chord code,
        // with fLoad 6 after them.
        int[] ids = new int[600], chords = new int[600], duration = new int[600];
        int[] codes = {17, 19, 20, 22, 26}; // d5, e5, f5, g5, b5
        for (int i = 1; i <= codes.length; i++) {
            ids[i] = 3;
            chords[i] = codes[i - 1];
            duration[i] = 1;
        }
        // tmp and life each hold two entries.
        play(progress(1, 1, 1, 1, 1).putExtra("stage", 1).putExtra("lvl", 1).putExtra("fLoad", 6)
                .putExtra("ids", ids).putExtra("chords", chords).putExtra("duration", duration)
                .putExtra("tmp", new int[]{500, 500}).putExtra("life", new int[]{3, 3}));
        // Expected staff steps per chord code. The first four rise 1 to 4 steps, each step btfj
        // higher, and the fifth stays at step 0 with l2 set to 62.
        int[] steps = {1, 2, 3, 4, 0};
        for (int i = 1; i <= codes.length; i++) {
            assertEquals(-steps[i - 1] * view.btfj, view.topFrags2[i]);
            assertEquals(view.btfi, view.bottomFrags2[i] - view.topFrags2[i]);
        }
        assertEquals(62, view.l2[5]);
    }

    @Test
    public void stageMarkerShowsWinnerTouchGoesOnAndLeavingSavesTheReachedStage() throws Exception {
        ActivityController<GameKeboard> game = play(stageFrom(Level1.class, "level1", "4", R.id.imageView4l));
        // Hits until the current id is 55 or more, then frames until anim1 is 6. Play then stops,
        // with stage now 5.
        while (GameKeyboardC.ids[view.selector] < 55) {
            hit();
        }
        for (int n = 0; view.anim1 != 6; n++) {
            assertTrue(n < 500);
            frame();
        }
        assertFalse(view.play);
        assertEquals(5, view.stage);

        // An upper-quarter touch goes on with 6 lives and T = w / 500.
        touch(MotionEvent.ACTION_DOWN, view.w / 2f, view.h / 4f);
        frame();
        touch(MotionEvent.ACTION_UP, view.w / 2f, view.h / 4f);
        frame();
        assertTrue(view.play);
        assertEquals(6, view.lives);
        assertEquals(view.w / 500, view.T);

        // Stopping writes the reached stage. After the file is deleted, back writes it again and
        // opens MainActivity.
        game.pause().stop();
        assertEquals("5", stored("level1"));
        app.deleteFile("level1");
        game.get().onBackPressed();
        assertEquals("5", stored("level1"));
        assertEquals(MainActivity.class.getName(), next(game.get()).getComponent().getClassName());
        assertTrue(game.get().isFinishing());
    }

    @Test
    public void leavingBelowTheStoredStageKeepsTheFile() throws Exception {
        // Stage 4 is chosen with "6" stored, and leaving does not lower the stored "6".
        ActivityController<GameKeboard> game =
                Robolectric.buildActivity(GameKeboard.class, stageFrom(Level1.class, "level1", "6", R.id.imageView4l)).setup();
        game.get().onBackPressed();
        assertEquals("6", stored("level1"));
        assertEquals(MainActivity.class.getName(), next(game.get()).getComponent().getClassName());
    }

    @Test
    public void endMarkerOpensMwriterWithTheLevelsProgressSlot() throws Exception {
        // Level3 stage 8, played to the end, must open mwriter with rlevD3 8 and id 4.
        ActivityController<GameKeboard> game = play(stageFrom(Level3.class, "level3", "8", R.id.imageView8l));
        while (GameKeyboardC.ids[view.selector] < 55) {
            hit();
        }
        for (int n = 0; !game.get().isFinishing(); n++) {
            assertTrue(n < 500);
            frame();
        }
        Intent sent = next(game.get());
        assertSent(mwriter.class, sent, 1, 1, 1, 8, 1);
        assertEquals(4, sent.getIntExtra("id", 0));
    }

    @Test
    public void mwriterPlaysApplauseAndSendOpensGameLevels() {
        mwriter result = Robolectric.buildActivity(mwriter.class, progress(1, 4, 1, 1, 1).putExtra("id", 2)).setup().get();
        assertTrue(result.aplausos.isPlaying());
        button(result).performClick();
        assertEquals(GameLevels.class.getName(), next(result).getComponent().getClassName());
        assertTrue(result.isFinishing());
        // A second click after the screen has finished must not throw.
        button(result).performClick();
    }

    /**
     * Values every test starts from, since these statics are shared across game instances.
     */
    private static void resetGameStatics() {
        GameKeyboardC.loader = 0;
        GameKeyboardC.tempoLoaderStart = 0;
        GameKeyboardC.list = 1;
    }

    /**
     * Stores `reached` in the level's file, opens the picker with no extras and returns the intent
     * its door starts.
     */
    private Intent stageFrom(Class<? extends Activity> level, String file, String reached, int door) throws Exception {
        store(file, reached);
        Activity picker = Robolectric.buildActivity(level).setup().get();
        picker.findViewById(door).performClick();
        return next(picker);
    }

    private ActivityController<GameKeboard> play(Intent sent) throws Exception {
        ActivityController<GameKeboard> game = Robolectric.buildActivity(GameKeboard.class, sent).setup();
        view = game.get().myView;
        screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Sleeps 6 ms of real time before each of four frames. Thread.sleep moves the wall clock,
        // not Robolectric's SystemClock.
        for (int i = 0; i < 4; i++) {
            Thread.sleep(6);
            frame();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Reporting c6 to the static SoundPool's shadow is what must leave the view loaded. One
        // more frame is then drawn before returning.
        shadowOf(GameKeyboardC.sp1).notifyResourceLoaded(R.raw.c6, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.loaded);
        frame();
        return game;
    }

    private void frame() {
        // Draws once and does not idle the main looper.
        view.draw(new Canvas(screen));
    }

    private int noteX() {
        // The hit and wait helpers compare this position with w / 5.
        return view.dr1 + view.dr2 * view.in[view.permutator + 1];
    }

    private void hit() {
        // Waits at most 500 frames for the note to pass a fifth of the width (x below 192 on a
        // view 960 wide), then presses its key.
        for (int n = 0; noteX() >= view.w / 5; n++) {
            assertTrue(n < 500);
            frame();
        }
        press(GameKeyboardC.ids[view.selector]);
    }

    private void miss() {
        int lives = view.lives;
        // Frames until lives changes, failing after 500 frames.
        for (int n = 0; view.lives == lives; n++) {
            assertTrue(n < 500);
            frame();
        }
    }

    private void press(int id) {
        // x comes from KEY_X in 64ths of the width, and y is the upper row (165/270) for sharps or
        // the lower row (240/270) otherwise. Id 9 gives x = 960 * 19 / 64 = 285 on a view 960
        // wide.
        float x = view.w * KEY_X[id] / 64f;
        float y = view.h * (SHARPS.contains("," + id + ",") ? 165 : 240) / 270f;
        touch(MotionEvent.ACTION_DOWN, x, y);
        frame();
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private void touch(int action, float x, float y) {
        // Calls onTouchEvent directly, which bypasses dispatchTouchEvent and any OnTouchListener.
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Takes at least five values, one per SLOTS entry. Fewer throw ArrayIndexOutOfBoundsException,
     * and any extra values are ignored.
     */
    private static Intent progress(int... values) {
        Intent intent = new Intent();
        for (int i = 0; i < SLOTS.length; i++) {
            intent.putExtra(SLOTS[i], values[i]);
        }
        return intent;
    }

    /**
     * Checks the target class, then each slot in order. A slot missing from the intent reads as 0.
     */
    private static void assertSent(Class<?> screen, Intent sent, int... values) {
        assertEquals(screen.getName(), sent.getComponent().getClassName());
        for (int i = 0; i < SLOTS.length; i++) {
            assertEquals(SLOTS[i], values[i], sent.getIntExtra(SLOTS[i], 0));
        }
    }

    /**
     * Returns null when the activity started nothing, which the tests assert for dim doors.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Searches only the direct children of the layout root, and fails when none of them is a
     * Button.
     */
    private static View button(Activity activity) {
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof Button) {
                return root.getChildAt(i);
            }
        }
        throw new AssertionError("no button");
    }

    /**
     * Replaces the file's contents with text.
     */
    private void store(String file, String text) throws Exception {
        try (OutputStreamWriter out = new OutputStreamWriter(app.openFileOutput(file, Context.MODE_PRIVATE))) {
            out.write(text);
        }
    }

    /**
     * First line of the file. Throws when the file is missing.
     */
    private String stored(String file) throws Exception {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(app.openFileInput(file)))) {
            return in.readLine();
        }
    }
}
