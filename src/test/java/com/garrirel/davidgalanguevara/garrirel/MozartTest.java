/*
 * Drives the Mozart menu, the MozartLev1 picker, the mlev1st1 melody game and the mwriter result
 * screen under Robolectric on a 960x540dp landscape screen. A stage is reached the real way:
 * MozartLev1 is built from a progress intent, its door is clicked, and the intent it starts opens
 * mlev1st1. startGame() sets game, view and canvas, which frame(), load(), melody() and tap() all
 * use, so it must run first. load() and then melody() must follow before any key is tapped.
 * Progress is checked through the five forwarded extras and the private file "mozart1".
 */
package com.garrirel.davidgalanguevara.garrirel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class MozartTest {

    private static final int C4 = 1, D5 = 9, F5 = 11, A5 = 13; // natural-key slices (w/16 each)

    private mlev1st1 game;
    private mlev1st1C view;
    /**
     * Recording canvas. Tests ask whether a given resource's bitmap is among what it drew.
     */
    private Rec canvas;

    /** Canvas that remembers the bitmaps drawn on it. */
    private static class Rec extends Canvas {
        /**
         * Grows on every call to these two overloads until a test clears it.
         */
        final List<Bitmap> drawn = new ArrayList<>();
        Rec(Bitmap b) { super(b); }
        /**
         * Records, then still draws, so the bitmap gets the same pixels a plain Canvas would give.
         */
        @Override public void drawBitmap(Bitmap b, Rect src, Rect dst, Paint p) {
            drawn.add(b);
            super.drawBitmap(b, src, dst, p);
        }
        @Override public void drawBitmap(Bitmap b, float x, float y, Paint p) {
            drawn.add(b);
            super.drawBitmap(b, x, y, p);
        }
    }

    @Before
    public void runTasksInline() {
        // Runs any AsyncTask on the calling thread, so its work finishes before the call returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * The fixed values 2 to 5 differ from each other and from mlevD1, so a screen that swapped two
     * slots would fail assertProgress.
     */
    private static Intent progress(int mlevD1) {
        return new Intent().putExtra("mlevD1", mlevD1).putExtra("rlevD1", 2).putExtra("rlevD2", 3)
                .putExtra("rlevD3", 4).putExtra("flevD1", 5);
    }

    private static void assertProgress(Intent i, int mlevD1) {
        assertEquals(mlevD1, i.getIntExtra("mlevD1", 0));
        assertEquals(2, i.getIntExtra("rlevD1", 0));
        assertEquals(3, i.getIntExtra("rlevD2", 0));
        assertEquals(4, i.getIntExtra("rlevD3", 0));
        assertEquals(5, i.getIntExtra("flevD1", 0));
    }

    private static Intent next(Activity a, Class<?> expected) {
        // If nothing was started, i is null and the next line throws NullPointerException instead
        // of an assertion error.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Depth-first search over children in index order. Returns the first Button found, or null
     * when there is none.
     */
    private static View button(View v) {
        if (v instanceof Button) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View b = button(((ViewGroup) v).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }

    /**
     * First line of the file, or null when it does not exist.
     */
    private static String read(Activity a, String file) {
        try (BufferedReader r = new BufferedReader(new InputStreamReader(a.openFileInput(file)))) {
            return r.readLine();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Bitmap behind a drawable resource, for matching against what Rec recorded. It throws
     * ClassCastException if the resource is not a BitmapDrawable.
     */
    private static Bitmap art(View v, int id) {
        return ((BitmapDrawable) v.getResources().getDrawable(id, null)).getBitmap();
    }

    /** The intent MozartLev1 sends when its door for the stage is clicked. */
    private static Intent stageIntent(MozartLev1 picker, int stage) {
        // The door ids come from the picker's own doors array, indexed by stage.
        picker.findViewById(picker.doors[stage]).performClick();
        Intent i = next(picker, mlev1st1.class);
        assertEquals(stage, i.getIntExtra("lvl", 0));
        return i;
    }

    private ActivityController<mlev1st1> startGame(Intent intent) {
        // Returns the controller so callers can drive further lifecycle steps such as pause and
        // stop.
        ActivityController<mlev1st1> c = Robolectric.buildActivity(mlev1st1.class, intent).setup();
        game = c.get();
        view = game.myView;
        canvas = new Rec(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        return c;
    }

    private void startStage1(int mlevD1) {
        startGame(stageIntent(Robolectric.buildActivity(MozartLev1.class, progress(mlevD1)).setup().get(), 1));
    }

    /**
     * Draws once and idles the main looper. Rec keeps bitmaps from earlier frames until a test
     * clears it.
     */
    private void frame() {
        view.draw(canvas);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void load() {
        // 300 frames alone must not finish loading. The view becomes loaded only after the
        // SoundPool shadow reports c6.
        for (int i = 0; i < 300; i++) frame();
        assertFalse(view.loaded);
        shadowOf(view.sp1).notifyResourceLoaded(R.raw.c6, true);
    }

    /** Frames until the melody hands the keyboard back, each note's wait cut short through time1. */
    private void melody() {
        // Stops once rootinit is 1 and anim1 is 0, or after 60 frames. The assertion below fails
        // if anim1 is still non-zero.
        for (int i = 0; i < 60 && !(view.rootinit == 1 && view.anim1 == 0); i++) {
            frame();
            view.time1 -= 5000;
        }
        assertEquals(0, view.anim1);
    }

    private void touch(int action, int slice) {
        // Middle of natural slice `slice` of 16, at 90% of the height. On a view 960 wide, F5 = 11
        // gives x = 11.5 * 60 = 690.
        float x = (slice + 0.5f) * view.getWidth() / 16, y = view.getHeight() * 0.9f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private void tap(int slice) {
        // A frame after each half lets the view see both the press and the release.
        touch(MotionEvent.ACTION_DOWN, slice);
        frame();
        touch(MotionEvent.ACTION_UP, slice);
        frame();
    }

    @Test
    public void mozartDimsLevel2UntilPast10AndForwardsProgress() {
        // mlevD1 10 keeps the level 2 door at half alpha, and 11 lights it.
        Mozart dim = Robolectric.buildActivity(Mozart.class, progress(10)).setup().get();
        assertEquals(0.5f, dim.findViewById(R.id.imageView2l).getAlpha(), 0f);
        Mozart menu = Robolectric.buildActivity(Mozart.class, progress(11)).setup().get();
        assertEquals(1f, menu.findViewById(R.id.imageView2l).getAlpha(), 0f);

        // Both the level 1 door and the back button must forward all five progress values
        // unchanged.
        menu.findViewById(R.id.imageView1l).performClick();
        assertProgress(next(menu, MozartLev1.class), 11);
        button(menu.findViewById(android.R.id.content)).performClick();
        assertProgress(next(menu, MainActivity.class), 11);
    }

    @Test
    public void stageLoadsThenPlaysItsMelodyWhileKeysAreIgnored() {
        startStage1(1);
        load();
        // After loading, the loading art has been drawn but the find art has not.
        assertTrue(canvas.drawn.contains(art(view, R.drawable.loading25)));
        assertFalse(canvas.drawn.contains(art(view, R.drawable.find)));
        assertTrue(view.loaded);

        ShadowSoundPool pool = shadowOf(view.sp1);
        // A key held down through the whole melody must not sound. c4 never plays, while the
        // melody sounds d5 once and f5 and a5 twice each.
        touch(MotionEvent.ACTION_DOWN, C4);
        melody();
        touch(MotionEvent.ACTION_UP, C4);
        assertTrue(canvas.drawn.contains(art(view, R.drawable.find)));
        assertEquals(1, pool.getResourcePlaybacks(R.raw.d5).size());
        assertEquals(2, pool.getResourcePlaybacks(R.raw.f5).size());
        assertEquals(2, pool.getResourcePlaybacks(R.raw.a5).size());
        assertFalse(pool.wasResourcePlayed(R.raw.c4));
    }

    @Test
    public void wrongNoteReplaysMelodyThenRightNotesOpenMwriterForNextStage() {
        startStage1(1);
        load();
        melody();
        ShadowSoundPool pool = shadowOf(view.sp1);
        // From here on, only new playbacks count.
        pool.clearPlayed();

        // c4 sounds when tapped but is not the right first note. After the four further taps, no
        // activity has been started.
        tap(C4);
        assertTrue(pool.wasResourcePlayed(R.raw.c4));
        tap(F5);
        tap(F5);
        tap(A5);
        tap(A5);
        assertNull(shadowOf(game).getNextStartedActivity());

        // The wrong answer replays the melody, and the find art is drawn again.
        pool.clearPlayed();
        canvas.drawn.clear();
        melody();
        assertTrue(canvas.drawn.contains(art(view, R.drawable.find)));
        assertEquals(1, pool.getResourcePlaybacks(R.raw.d5).size());
        assertEquals(2, pool.getResourcePlaybacks(R.raw.a5).size());

        // d5, f5, f5, a5, a5 wins. It opens mwriter with progress unchanged, levelp 2 and id 1,
        // and the game finishes.
        tap(D5);
        tap(F5);
        tap(F5);
        tap(A5);
        tap(A5);
        Intent won = next(game, mwriter.class);
        assertProgress(won, 1);
        assertEquals(2, won.getIntExtra("levelp", 0));
        assertEquals(1, won.getIntExtra("id", 0));
        assertTrue(game.isFinishing());
    }

    @Test
    public void mlev1st1BackReleasesSoundsAndFinishes() {
        startStage1(1);
        // Back releases the SoundPool and finishes the game.
        game.onBackPressed();
        assertNull(view.sp1);
        assertTrue(game.isFinishing());
        assertNull(read(game, "mozart1")); // stage 1 does not beat mlevD1 1
    }

    @Test
    public void progressIsWrittenOnlyWhenItBeatsTheKnownOne() {
        // lvl 3 beats mlevD1 2, so back writes "3".
        startGame(progress(2).putExtra("lvl", 3));
        game.onBackPressed();
        assertEquals("3", read(game, "mozart1"));

        // A later game with lvl 4 writes "4" when stopped.
        startGame(progress(2).putExtra("lvl", 4)).pause().stop();
        assertEquals("4", read(game, "mozart1"));

        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // levelp 2 does not beat mlevD1 5, so Send leaves "4" in place.
        mwriter w = Robolectric.buildActivity(mwriter.class, progress(5).putExtra("levelp", 2).putExtra("id", 1)).setup().get();
        button(w.findViewById(android.R.id.content)).performClick();
        assertEquals("4", read(w, "mozart1"));
    }

    @Test
    public void mwriterApplaudsThenSendSavesAndMozartLev1OpensNextStage() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Stage 1 won: levelp 2 should be stored and the stage 2 door should open.
        Intent won = new Intent().putExtras(progress(1)).putExtra("levelp", 2).putExtra("id", 1);
        mwriter w = Robolectric.buildActivity(mwriter.class, won).setup().get();
        MediaPlayer applause = w.aplausos;
        assertTrue(applause.isPlaying());

        button(w.findViewById(android.R.id.content)).performClick();
        // Send releases the applause player, whose shadow then reports END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(applause).getState());
        assertEquals("2", read(w, "mozart1"));
        MozartLev1 picker = Robolectric.buildActivity(MozartLev1.class, next(w, MozartLev1.class)).setup().get();
        assertTrue(w.isFinishing());
        // stageIntent asserts that door 2 now starts mlev1st1 with lvl 2.
        stageIntent(picker, 2);
    }
}
