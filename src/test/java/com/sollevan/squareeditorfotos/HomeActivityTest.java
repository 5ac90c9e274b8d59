/*
 * Checks that the edit, album and about buttons start EditorActivity, AlbumActivity and
 * AboutActivity, pairing the two arrays by index.
 */
package com.sollevan.squareeditorfotos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] buttons = { R.id.btnedit, R.id.btnalbum, R.id.btnabout };
        Class<?>[] screens = { EditorActivity.class, AlbumActivity.class, AboutActivity.class };
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes each intent it returns, so every pass sees only the
            // intent its own click started.
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
