/*
 * Checks that each of MainActivity's five menu rows starts its own screen. The GameLevels and
 * Mozart rows must also pass the progress extras on.
 */
package com.garrirel.davidgalanguevara.garrirel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void menuRowsOpenTheirScreens() {
        // rlevD1 is not supplied, yet the test expects 1 to be sent for it.
        Intent start = new Intent().putExtra("mlevD1", 4).putExtra("flevD1", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        int[] rows = {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5};
        Class<?>[] opened = {Introtopiano1.class, level1activator.class, GameLevels.class, DroomsRoom.class, Mozart.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(opened[i].getName(), next.getComponent().getClassName());
            // Only these two targets have their extras checked. The other three are checked by
            // class alone.
            if (opened[i] == GameLevels.class || opened[i] == Mozart.class) {
                assertEquals(4, next.getIntExtra("mlevD1", 0));
                assertEquals(1, next.getIntExtra("rlevD1", 0));
                assertEquals(3, next.getIntExtra("flevD1", 0));
            }
        }
    }
}
