/*
 * Drives the app's screens under Robolectric and checks the extras that intents carry from one
 * screen to the next, plus the GL calls the renderer makes. The helpers build a caller intent with
 * five progress values, click a view and collect the intent it started, and pass an intent through
 * the intro screen. The tests cover three things: intro forwarding, Mozart stage unlocking from a
 * saved file, and a recorded renderer frame.
 */
package com.garrirel.davidgalanguevara.garrirel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class ScreensTest {

    /**
     * The order must match the want array in assertProgress, which pairs keys and expected values
     * by index.
     */
    private static final String[] VALUES = {"mlevD1", "rlevD1", "rlevD2", "rlevD3", "flevD1"};

    /**
     * Only mlevD1 varies; the others are fixed at 2 to 5, so a test can see whether a screen
     * replaced the first value and forwarded the rest.
     */
    private static Intent progress(int m) {
        return new Intent().putExtra("mlevD1", m).putExtra("rlevD1", 2).putExtra("rlevD2", 3)
                .putExtra("rlevD3", 4).putExtra("flevD1", 5);
    }

    /**
     * Returns null when the click starts no activity; each started intent is taken from the
     * shadow's queue once.
     */
    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Depth-first pre-order search; it returns the first Button found, or null when the tree has
     * none.
     */
    private static Button button(View v) {
        if (v instanceof Button) return (Button) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = button(((ViewGroup) v).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }

    /**
     * Starts the intro with the caller's intent, presses its first button and requires the intro
     * to finish; it returns the intent the intro starts next.
     */
    private static Intent play(Intent sent) {
        introtoprojections intro = Robolectric.buildActivity(introtoprojections.class, sent).setup().get();
        button(intro.getWindow().getDecorView()).performClick();
        assertTrue(intro.isFinishing());
        return shadowOf(intro).getNextStartedActivity();
    }

    private static void assertProgress(Intent next, int m) {
        int[] want = {m, 2, 3, 4, 5};
        // The default of 0 never matches an expected value here, so a missing key fails.
        for (int i = 0; i < 5; i++) assertEquals(VALUES[i], want[i], next.getIntExtra(VALUES[i], 0));
    }

    @Test
    public void introPasserOpensTheGameOfItsCaller() {
        Intent sent = click(Robolectric.buildActivity(Level1.class, progress(1)).setup().get(), R.id.imageView1l);
        Intent next = play(sent);
        assertEquals(GameKeboard.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("lvl", 0));
        assertEquals(1, next.getIntExtra("stage", 0));
        // The two defaults differ, so the check fails if fLoad is missing from both intents.
        assertEquals(sent.getIntExtra("fLoad", -1), next.getIntExtra("fLoad", -2));
        for (String k : new String[] {"tmp", "life", "duration", "chords", "ids"}) {
            // assertArrayEquals passes on two nulls, so each array is first required to exist.
            assertNotNull(k, sent.getIntArrayExtra(k));
            assertArrayEquals(k, sent.getIntArrayExtra(k), next.getIntArrayExtra(k));
        }
        assertProgress(next, 1);

        next = play(click(Robolectric.buildActivity(Level4.class, progress(1)).setup().get(), R.id.imageView1l));
        assertEquals(lev4st1.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("lvl", 0));
        assertEquals(500, next.getIntExtra("tmp", 0));
        assertEquals(4, next.getIntExtra("lf", 0));
        assertProgress(next, 1);

        sent = click(Robolectric.buildActivity(DroomsRoom.class, progress(1)).setup().get(), R.id.imageView3);
        next = play(sent);
        assertEquals(DroomsKeyboard.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("lvl", 0));
        assertArrayEquals(sent.getIntArrayExtra("ids"), next.getIntArrayExtra("ids"));
    }

    private static MozartLev1 mozartLev1() {
        Intent sent = click(Robolectric.buildActivity(Mozart.class, progress(1)).setup().get(), R.id.imageView1l);
        return Robolectric.buildActivity(MozartLev1.class, sent).setup().get();
    }

    @Test
    public void mozartStagesUnlockFromSavedFile() throws Exception {
        // The file is written before the picker is built, so the picker reads stage 3 during
        // setup.
        try (OutputStream out = RuntimeEnvironment.getApplication().openFileOutput("mozart1", Context.MODE_PRIVATE)) {
            out.write("3\n".getBytes());
        }
        MozartLev1 picker = mozartLev1();
        assertEquals(1f, picker.findViewById(R.id.imageView3l).getAlpha(), 0f);
        assertEquals(0.5f, picker.findViewById(R.id.imageView4l).getAlpha(), 0f);
        // A dimmed stage starts nothing and leaves the picker open.
        assertNull(click(picker, R.id.imageView4l));
        assertFalse(picker.isFinishing());

        Intent next = click(picker, R.id.imageView3l);
        assertEquals(mlev1st1.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("lvl", 0));
        // progress(1) was sent, yet mlevD1 comes back as 3, the value saved in the file.
        assertProgress(next, 3);
        assertTrue(picker.isFinishing());

        // A fresh picker is needed because the first one is already finishing.
        picker = mozartLev1();
        button(picker.getWindow().getDecorView()).performClick();
        next = shadowOf(picker).getNextStartedActivity();
        assertEquals(Mozart.class.getName(), next.getComponent().getClassName());
        assertProgress(next, 3);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void rendererDrawsTexturedStripThroughSquare() {
        List<String> calls = new ArrayList<>();
        // The proxy records every GL10 call as its name plus its arguments. glGenTextures writes 7
        // into the requested slot so that later binds can be matched to that id, and int-returning
        // methods answer 0.
        GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
                (p, m, args) -> {
                    // args[1] is the id array and args[2] the offset into it.
                    if (m.getName().equals("glGenTextures")) ((int[]) args[1])[(int) args[2]] = 7;
                    // Arrays.toString gives strings such as "glBindTexture[<target>, 7]", the form
                    // the assertions build.
                    calls.add(m.getName() + (args == null ? "[]" : Arrays.toString(args)));
                    return m.getReturnType() == int.class ? 0 : null;
                });
        GameRenderer renderer = new GameRenderer(true, RuntimeEnvironment.getApplication());
        renderer.onSurfaceCreated(gl, null);
        assertTrue(calls.toString(), calls.stream().anyMatch(c -> c.startsWith("glGenTextures[1,")));
        assertTrue(calls.contains("glBindTexture[" + GL10.GL_TEXTURE_2D + ", 7]"));
        // Cleared so that the frame checks see only calls made by onDrawFrame.
        calls.clear();
        renderer.onDrawFrame(gl);
        assertTrue(calls.contains("glBindTexture[" + GL10.GL_TEXTURE_2D + ", 7]"));
        // One triangle strip of four vertices starting at index 0.
        assertTrue(calls.toString(), calls.contains("glDrawArrays[" + GL10.GL_TRIANGLE_STRIP + ", 0, 4]"));
        // the third copy is placed in the model view, not in the texture matrix
        String mode = "";
        // Keeps the last glMatrixMode issued before the translate; if the translate is never
        // called, indexOf returns -1 and subList throws.
        for (String c : calls.subList(0, calls.indexOf("glTranslatef[0.0, 1.5, -2.9]"))) {
            if (c.startsWith("glMatrixMode")) mode = c;
        }
        assertEquals("glMatrixMode[" + GL10.GL_MODELVIEW + "]", mode);
    }
}
