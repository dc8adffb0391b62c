/*
 * Launches MainActivity through setupActivity and checks that the container holds the start screen
 * and that a fresh install shows zero solved puzzles and ten hints.
 */
package com.zennofen.sozoyunu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zennofen.sozoyunu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its launcher does: MainActivity opens the start screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsStartScreenWithCounts() {
        // setupActivity returns after create, start and resume, so the views are ready to read.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                instanceof StartFragment);
        assertEquals("Həll olunan tapmacalar: 0",
                ((TextView) activity.findViewById(R.id.solvedPuzzles)).getText().toString());
        assertEquals("Qalan ipucları: 10",
                ((TextView) activity.findViewById(R.id.remainingHints)).getText().toString());
    }
}
