/*
 * Tests the three free-play pianos and the two screens that open Piano1 and Piano2. A shadow
 * SoundPool hands out distinct stream ids and records the volume and rate each stream gets. A
 * recording Canvas keeps the bitmaps each frame draws, so tests can check which highlight shows
 * and how loud each loop plays. The helpers drive a view as the app would: frames through draw
 * with the main looper advanced, the timed loading stages, a notified last sample, then one- or
 * two-finger touches at positions worked out from w and h. The static loader counters on piano2C
 * and piano3C are reset before and after each test.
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
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSoundPool;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * shadows attaches LoopSoundPool to every SoundPool built in these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land", shadows = FreePlayTest.LoopSoundPool.class)
public class FreePlayTest {

    /** Robolectric's pool, plus distinct stream ids as a real pool gives and the volume/rate set on each stream. */
    @Implements(SoundPool.class)
    public static class LoopSoundPool extends ShadowSoundPool {
        /**
         * Keeps the last left/right volume set on each stream id.
         */
        final Map<Integer, float[]> volume = new HashMap<>();
        final Map<Integer, Float> rate = new HashMap<>();
        private int lastStream;

        /**
         * Keeps the base shadow's record of the playback, then returns its own counter starting at
         * 1, so each stream has its own key in the maps.
         */
        @Implementation
        protected int _play(int soundId, float left, float right, int priority, int loop, float rate, int playerIId) {
            super._play(soundId, left, right, priority, loop, rate, playerIId);
            return ++lastStream;
        }

        @Implementation
        protected void _setVolume(int stream, float left, float right) {
            // Only the newest call per stream is kept, so checks see the current level.
            volume.put(stream, new float[]{left, right});
        }

        @Implementation
        protected void setRate(int stream, float r) {
            rate.put(stream, r);
        }
    }

    /** Keeps the bitmaps a frame draws, so a key's highlight can be told from the others. */
    static class Frame extends Canvas {
        /**
         * Every bitmap drawn through the three overloads, in drawing order.
         */
        final List<Bitmap> drawn = new ArrayList<>();
        Frame(View v) { super(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)); }
        @Override public void drawBitmap(Bitmap b, float l, float t, Paint p) { drawn.add(b); super.drawBitmap(b, l, t, p); }
        @Override public void drawBitmap(Bitmap b, Rect s, Rect d, Paint p) { drawn.add(b); super.drawBitmap(b, s, d, p); }
        @Override public void drawBitmap(Bitmap b, Rect s, RectF d, Paint p) { drawn.add(b); super.drawBitmap(b, s, d, p); }
        boolean shows(View v, int drawable) {
            // Looks up the resource's bitmap and checks whether it was among those drawn in this
            // frame.
            return drawn.contains(((BitmapDrawable) v.getResources().getDrawable(drawable, null)).getBitmap());
        }
    }

    @Before
    public void runTasksInline() {
        // AsyncTasks run inline, so a load finishes within the frame that queues it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        resetStatics();
    }

    @After
    public void resetStatics() {
        piano2C.loader = 0;
        piano2C.tempoLoaderStart = 0;
        piano3C.loader = 0;
        piano3C.tempoLoaderStart = 0;
    }

    private static Frame frame(View v) {
        Frame f = new Frame(v);
        v.draw(f);
        // Advancing the looper clock 10 ms also runs delayed posts that fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        return f;
    }

    /** Runs the four loading stages as onDraw drives them; loading then waits for the last sample. */
    private static void stages(View v) {
        // Five frames with 6 ms of real time between them carry the view past its last timed
        // stage.
        for (int i = 0; i < 5; i++) {
            frame(v);
            try { Thread.sleep(6); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /**
     * Each pointer is {id, x, y}, and array order gives the pointer index. The finger tool and
     * touchscreen source make the event look like a real screen touch.
     */
    private static void touch(View v, int action, float[]... pointers) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[pointers.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers.length];
        for (int i = 0; i < pointers.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = (int) pointers[i][0];
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = pointers[i][1];
            coords[i].y = pointers[i][2];
        }
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, pointers.length, props, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0));
    }

    /** One finger pressed at (x, y): the frame it is down, a frame held, then lifted. Returns the first frame. */
    private static Frame press(View v, float x, float y) {
        touch(v, MotionEvent.ACTION_DOWN, new float[]{0, x, y});
        // The highlight is checked on this first frame; the extra held frame lets tests confirm a
        // held key does not sound again.
        Frame down = frame(v);
        frame(v);
        touch(v, MotionEvent.ACTION_UP, new float[]{0, x, y});
        frame(v);
        return down;
    }

    /** A key pressed at (x, y) and lifted while the control finger stays on the strip. */
    private static void pressWithControl(View v, float[] control, float x, float y) {
        float[] key = {1, x, y};
        // Index 1 shifted into the action says the key finger, second in the arrays, changed while
        // the control finger at index 0 stays down.
        touch(v, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), control, key);
        frame(v);
        touch(v, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), control, key);
        frame(v);
    }

    private static <T extends Activity> T start(Class<T> c) {
        // An empty intent, so every extra the activity reads comes back as its default.
        return Robolectric.buildActivity(c, new Intent()).setup().get();
    }

    private static int plays(SoundPool pool, int res) {
        // Counts the playbacks of one resource recorded by the shadow pool.
        return shadowOf(pool).getResourcePlaybacks(res).size();
    }

    @Test
    public void introAndActivatorOpenTheirPianosAndFinish() {
        Activity[] screens = {start(Introtopiano1.class), start(level1activator.class)};
        Class<?>[] opened = {Piano1.class, Piano2.class};
        for (int i = 0; i < 2; i++) {
            ViewGroup root = screens[i].findViewById(android.R.id.content);
            ((ViewGroup) root.getChildAt(0)).getChildAt(0).performClick();
            assertEquals(opened[i].getName(), shadowOf(screens[i]).getNextStartedActivity().getComponent().getClassName());
            assertTrue(screens[i].isFinishing());
        }
    }

    // ---- Piano1 (piano1C)

    private piano1C loadedPiano1(Piano1 a) {
        piano1C v = a.myView;
        stages(v);
        // c6 is the sample that completes piano1C's load.
        shadowOf(v.soundPool).notifyResourceLoaded(R.raw.c6, true);
        return v;
    }

    @Test
    public void piano1LoadsUntilTheC6SampleReportsLoaded() {
        piano1C v = start(Piano1.class).myView;
        stages(v);
        // The timed stages leave loaderlev1 at 4; loading then still waits on c6, and b5 alone is
        // not enough.
        assertEquals(4, v.loaderlev1);
        shadowOf(v.soundPool).notifyResourceLoaded(R.raw.b5, true);
        assertFalse(v.loaded);
        shadowOf(v.soundPool).notifyResourceLoaded(R.raw.c6, true);
        assertTrue(v.loaded);
    }

    @Test
    public void piano1KeysSoundOncePerPressAndLightTheirHighlight() {
        piano1C v = loadedPiano1(start(Piano1.class));
        int w = v.getWidth(), h = v.getHeight();
        // Rows by height: naturals at 0.9 h, sharps at 165/270 h (about 0.61 h) and the mirrored
        // upper keyboard at h/9. For h = 810 these are 729, 495 and 90.
        float naturals = h * 0.9f, sharps = h * 165f / 270, mirror = h * 3f / 27;
        // lower keyboard: c4 (second natural), c#4 and c#6 (sharp band); upper mirrored keyboard: its first key plays e1
        float[][] keys = {{w * 1.5f / 16, naturals}, {w * 2.5f / 16, sharps}, {w * 61f / 64, sharps}, {w / 48f, mirror}};
        int[] notes = {R.raw.c4, R.raw.cm4, R.raw.cm6, R.raw.e1};
        int[] lights = {R.drawable.c4cr, R.drawable.cm4cr, R.drawable.cm6cr, R.drawable.e3mirror};
        for (int i = 0; i < keys.length; i++) {
            Frame down = press(v, keys[i][0], keys[i][1]);
            assertTrue(down.shows(v, lights[i]));
            assertEquals(1, plays(v.soundPool, notes[i]));
        }
        // A second press of c4 adds exactly one playback, although the key was held for two
        // frames.
        press(v, keys[0][0], keys[0][1]);
        assertEquals(2, plays(v.soundPool, R.raw.c4));
    }

    @Test
    public void piano1BackReleasesTheSoundsAndFinishes() {
        Piano1 a = start(Piano1.class);
        loadedPiano1(a);
        a.onBackPressed();
        // Piano1 releases piano1C's pool itself and drops the reference.
        assertNull(a.myView.soundPool);
        assertTrue(a.isFinishing());
    }

    // ---- Piano2 (piano2C)

    private piano2C loadedPiano2(Piano2 a) {
        stages(a.myView);
        // kick8 is the sample that completes piano2C's load.
        shadowOf(piano2C.sp1).notifyResourceLoaded(R.raw.kick8, true);
        return a.myView;
    }

    private static float[] volumeOf(int stream) {
        // The pool is static on piano2C, so the shadow is reached through that field.
        LoopSoundPool pool = Shadow.extract(piano2C.sp1);
        return pool.volume.get(stream);
    }

    @Test
    public void piano2LoadsOnKick8WithItsThreeLoopsSilent() {
        piano2C v = start(Piano2.class).myView;
        stages(v);
        shadowOf(piano2C.sp1).notifyResourceLoaded(R.raw.b5, true);
        assertFalse(v.loaded);
        shadowOf(piano2C.sp1).notifyResourceLoaded(R.raw.kick8, true);
        assertTrue(v.loaded);
        // The three loops start with loop -1, repeating without end, and at zero volume, so they
        // run silently until keys raise them.
        for (int loop : new int[]{R.raw.pulse1, R.raw.guitarrift2notesdelay, R.raw.coro2}) {
            ShadowSoundPool.Playback p = shadowOf(piano2C.sp1).getResourcePlaybacks(loop).get(0);
            assertEquals(-1, p.loop);
            assertEquals(0f, p.leftVolume + p.rightVolume, 0);
        }
        // streams maps the b3, c4 and d4 key constants to stream ids, and the volume set on each
        // of those streams is zero after loading.
        for (int note : new int[]{piano2C.b3p, piano2C.c4p, piano2C.d4p}) {
            assertEquals(0f, volumeOf(v.streams[note])[0] + volumeOf(v.streams[note])[1], 0);
        }
    }

    @Test
    public void piano2ControlStripBringsLoopsInAndSharpsMuteThem() {
        piano2C v = loadedPiano2(start(Piano2.class));
        int w = v.getWidth(), h = v.getHeight();
        // The control finger sits at (0.75 w, 0.2 h); the key rows are placed as in piano1.
        float cx = w * 0.75f, cy = h * 0.2f, naturals = h * 0.9f, sharps = h * 165f / 270;
        // s is the finger's height within a strip h*5/13 tall (integer division), and l is its
        // share of the width. Worked: 0.2 h over about 0.385 h gives s ≈ 0.52, and l = 0.75.
        float s = cy / (h * 5 / 13), l = cx / w;
        int b3 = v.streams[piano2C.b3p], c4 = v.streams[piano2C.c4p], d4 = v.streams[piano2C.d4p];
        float[] control = {0, cx, cy};
        touch(v, MotionEvent.ACTION_DOWN, control);
        frame(v);

        pressWithControl(v, control, w / 32f, naturals);
        pressWithControl(v, control, w * 1.5f / 16, naturals);
        pressWithControl(v, control, w * 2.5f / 16, naturals);
        // b3 pans by s: left s*l ≈ 0.39 and right (1-s)*l ≈ 0.36.
        assertEquals(s * l, volumeOf(b3)[0], 1e-6);
        assertEquals((1 - s) * l, volumeOf(b3)[1], 1e-6);
        assertEquals(s * l, volumeOf(c4)[0], 1e-6);
        // c4 takes the same left level and plays at rate 1 - s ≈ 0.48; d4 gets 0.3 on the left and
        // l = 0.75 on the right.
        assertEquals(1 - s, ((LoopSoundPool) Shadow.extract(piano2C.sp1)).rate.get(c4), 1e-6);
        assertEquals(0.3f, volumeOf(d4)[0], 1e-6);
        assertEquals(l, volumeOf(d4)[1], 1e-6);

        // After the sharps at w/16, 2.5/16 w and 7/32 w, all three loops are back at zero.
        pressWithControl(v, control, w / 16f, sharps);
        pressWithControl(v, control, w * 2.5f / 16, sharps);
        pressWithControl(v, control, w * 7f / 32, sharps);
        for (int loop : new int[]{b3, c4, d4}) {
            assertEquals(0f, volumeOf(loop)[0] + volumeOf(loop)[1], 0);
        }

        // the control finger left of w/4: sound off, c4 stays silent
        touch(v, MotionEvent.ACTION_UP, control);
        frame(v);
        float[] left = {0, w / 8f, cy};
        touch(v, MotionEvent.ACTION_DOWN, left);
        frame(v);
        pressWithControl(v, left, w * 1.5f / 16, naturals);
        assertEquals(0f, volumeOf(c4)[0] + volumeOf(c4)[1], 0);
    }

    @Test
    public void piano2LoopKeepsTheControlLevelAfterTheControlFingerLifts() {
        piano2C v = loadedPiano2(start(Piano2.class));
        int w = v.getWidth(), h = v.getHeight();
        float cx = w * 0.75f, cy = h * 0.2f;
        float s = cy / (h * 5 / 13), l = cx / w;
        // The control finger lifts before any key goes down, yet b3 still gets the levels it set,
        // so those levels persist after the finger leaves.
        touch(v, MotionEvent.ACTION_DOWN, new float[]{0, cx, cy});
        frame(v);
        touch(v, MotionEvent.ACTION_UP, new float[]{0, cx, cy});
        frame(v);
        press(v, w / 32f, h * 0.9f);
        assertEquals(s * l, volumeOf(v.streams[piano2C.b3p])[0], 1e-6);
        assertEquals((1 - s) * l, volumeOf(v.streams[piano2C.b3p])[1], 1e-6);
    }

    @Test
    public void piano2OtherKeysPlayTheirOneShotSampleOncePerPress() {
        piano2C v = loadedPiano2(start(Piano2.class));
        int w = v.getWidth(), h = v.getHeight();
        // e4, f#4 at 0.3 w, the natural at 11.5/16 w and c#6 must each sound once with loop 0, as
        // one-shots rather than loops.
        press(v, w * 3.5f / 16, h * 0.9f);
        press(v, w * 0.3f, h * 165f / 270);
        press(v, w * 11.5f / 16, h * 0.9f);
        press(v, w * 61f / 64, h * 165f / 270);
        for (int note : new int[]{R.raw.e4, R.raw.fm4, R.raw.loop1osilator, R.raw.cm6}) {
            List<ShadowSoundPool.Playback> p = shadowOf(piano2C.sp1).getResourcePlaybacks(note);
            assertEquals(1, p.size());
            assertEquals(0, p.get(0).loop);
        }
    }

    @Test
    public void piano2AndPiano3LoadAgainWhenRecreated() {
        ActivityController<Piano2> two = Robolectric.buildActivity(Piano2.class, new Intent()).setup();
        loadedPiano2(two.get());
        // recreate builds a new activity and view while static fields stay as the old view left
        // them; the new view must still reach loaderlev1 = 4.
        two.recreate();
        stages(two.get().myView);
        assertEquals(4, two.get().myView.loaderlev1);
        ActivityController<Piano3> three = Robolectric.buildActivity(Piano3.class, new Intent()).setup();
        stages(three.get().myView);
        // Piano3 is recreated before its last sample is notified, in the middle of its load.
        three.recreate();
        stages(three.get().myView);
        assertEquals(4, three.get().myView.loaderlev1);
    }

    @Test
    public void leavingBeforeAQueuedLoadRunsLoadsNothing() {
        List<Runnable> queued = new ArrayList<>();
        // Tasks are collected instead of run, so each activity leaves while its load is still
        // pending.
        ShadowPausedAsyncTask.overrideExecutor(queued::add);
        Piano2 two = start(Piano2.class);
        frame(two.myView);
        two.onBackPressed();
        Piano3 three = start(Piano3.class);
        frame(three.myView);
        three.onBackPressed();
        // The first frame of each view queues one task. Running both after their activities went
        // back must complete without throwing.
        assertEquals(2, queued.size());
        for (Runnable task : queued) task.run();
    }

    @Test
    public void piano2BackReleasesTheSoundsAndOpensMain() {
        Piano2 a = start(Piano2.class);
        loadedPiano2(a);
        a.onBackPressed();
        // piano2C's back path nulls the static pool, resets loader and opens MainActivity.
        assertNull(piano2C.sp1);
        assertEquals(0, piano2C.loader);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    // ---- Piano3 (piano3C)

    @Test
    public void piano3LoadsOnKick8() {
        piano3C v = start(Piano3.class).myView;
        stages(v);
        shadowOf(piano3C.sp1).notifyResourceLoaded(R.raw.b5, true);
        assertFalse(v.loaded);
        shadowOf(piano3C.sp1).notifyResourceLoaded(R.raw.kick8, true);
        assertTrue(v.loaded);
    }

    @Test
    public void piano3KeysPlayTheDrumKitAndTheirNotes() {
        piano3C v = start(Piano3.class).myView;
        stages(v);
        shadowOf(piano3C.sp1).notifyResourceLoaded(R.raw.kick8, true);
        // Forgets playbacks made while loading, so each count below comes from one press only.
        shadowOf(piano3C.sp1).clearPlayed();
        int w = v.getWidth(), h = v.getHeight();
        float naturals = h * 0.9f;
        // b3, e4, a4, a5, c5 on the naturals, a#3 on the sharps
        float[][] keys = {{w * 0.5f / 16, naturals}, {w * 3.5f / 16, naturals}, {w * 6.5f / 16, naturals},
                {w * 13.5f / 16, naturals}, {w * 8.5f / 16, naturals}, {w / 16f, h * 165f / 270}};
        int[] sounds = {R.raw.pedalkick, R.raw.redoblante, R.raw.platillopequenoserrado,
                R.raw.platillopequenoabierto, R.raw.c5, R.raw.am3};
        for (int i = 0; i < keys.length; i++) {
            press(v, keys[i][0], keys[i][1]);
            assertEquals(1, plays(piano3C.sp1, sounds[i]));
        }
    }

    @Test
    public void piano3MirrorE3LightsAgainAfterF3AndCm6PlaysItsNote() {
        piano3C v = start(Piano3.class).myView;
        stages(v);
        shadowOf(piano3C.sp1).notifyResourceLoaded(R.raw.kick8, true);
        int w = v.getWidth(), h = v.getHeight();
        float mirror = h * 3f / 27;
        // Pressing the mirror key at 1.5/24 w first checks that e3, at 0.5/24 w, lights again
        // after a different key.
        press(v, w * 1.5f / 24, mirror);
        assertTrue(press(v, w * 0.5f / 24, mirror).shows(v, R.drawable.e3mirror));
        press(v, w * 61f / 64, h * 165f / 270);
        assertEquals(1, plays(piano3C.sp1, R.raw.cm6));
    }

    @Test
    public void piano3BackOpensMain() {
        Piano3 a = start(Piano3.class);
        stages(a.myView);
        a.onBackPressed();
        // Piano3's back nulls the static pool and opens MainActivity even though kick8 was never
        // notified and loading never finished.
        assertNull(piano3C.sp1);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
