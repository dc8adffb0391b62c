/*
 * Drives the start screen's buttons through the AppTest helpers: mute, help, info and rate. It
 * also covers sounds pausing with the activity and the counts shown after a full restart. The
 * dialog tests rebuild the activity while a dialog is up to check that the dialog and its text
 * come back.
 */
package com.zennofen.sozoyunu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.widget.ImageButton;

import com.zennofen.sozoyunu.dialog.OkDialog;
import com.zennofen.sozoyunu.dialog.YesNoDialog;
import com.zennofen.sozoyunu.helper.DBHandler;
import com.zennofen.sozoyunu.model.Themes;

import org.junit.Test;

import java.util.List;

/** Mute, help and info, rate, progress and pause. */
public class StartScreenTest extends AppTest {

    private int muteIcon() {
        // The drawable that the mute button shows.
        return iconRes((ImageButton) activity.findViewById(R.id.muteButton));
    }

    @Test
    public void muteSwitchesTheIconAndTheSoundVolume() {
        start();
        // Captures the clicked-letter player that the first touch on the board creates.
        List<MediaPlayer> players = sounds(R.raw.clicked_letter);
        // A fresh start shows ic_volume_off; one click switches to ic_volume_high, after which
        // sounds play at full volume.
        assertEquals(R.drawable.ic_volume_off, muteIcon());
        click(R.id.muteButton);
        assertEquals(R.drawable.ic_volume_high, muteIcon());

        openPuzzle(0, 0);
        touch(MotionEvent.ACTION_DOWN, 0);
        MediaPlayer sound = players.get(players.size() - 1);
        assertTrue(sound.isPlaying());
        assertEquals(1f, shadowOf(sound).getLeftVolume(), 0f);

        // Three backs leave the puzzle, the puzzle list and the theme list in turn, and idle runs
        // the pending pops.
        activity.onBackPressed();
        activity.onBackPressed();
        activity.onBackPressed();
        idle();
        click(R.id.muteButton);
        assertEquals(R.drawable.ic_volume_off, muteIcon());
        // Muting again also sets the volume of a player that already exists to 0.
        assertEquals(0f, shadowOf(sound).getLeftVolume(), 0f);
    }

    @Test
    public void soundsPauseAndPlayOnWithTheActivity() {
        start();
        List<MediaPlayer> players = sounds(R.raw.clicked_letter);
        openPuzzle(0, 0);
        touch(MotionEvent.ACTION_DOWN, 4);
        MediaPlayer sound = players.get(players.size() - 1);
        assertTrue(sound.isPlaying());
        // pause runs onPause, which pauses the players, and resume plays them on.
        controller.pause();
        assertFalse(sound.isPlaying());
        controller.resume();
        assertTrue(sound.isPlaying());
    }

    @Test
    public void helpAndInfoShowTheirTextInAnOkDialog() {
        start();
        // Each pair holds a button id and the string that its OK dialog must show.
        int[][] buttons = {{R.id.helpButton, R.string.text_help}, {R.id.infoButton, R.string.text_info}};
        for (int[] button : buttons) {
            click(button[0]);
            assertTrue(dialog() instanceof OkDialog);
            assertEquals(activity.getString(button[1]), dialogText());
            recreate();
            assertEquals(activity.getString(button[1]), dialogText());
            // The OK button closes the dialog.
            click(dialogView(R.id.button));
            assertNull(dialog());
        }
    }

    @Test
    public void rateAsksThenOpensTheStorePage() {
        start();
        click(R.id.rateButton);
        assertTrue(dialog() instanceof YesNoDialog);
        assertEquals(activity.getString(R.string.text_rate), dialogText());
        recreate();
        assertEquals(activity.getString(R.string.text_rate), dialogText());
        click(dialogView(R.id.noCommandButton));
        assertNull(dialog());
        // No dismisses the dialog without starting an activity; getNextStartedActivity takes an
        // intent off the queue, so null means none was started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(R.id.rateButton);
        click(dialogView(R.id.yesCommandButton));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store page id is the app's package name.
        assertEquals("market://details?id=com.zennofen.sozoyunu", intent.getDataString());
    }

    @Test
    public void progressSurvivesARestart() {
        start();
        openPuzzle(0, 0);
        click(row(R.id.words, 0).findViewById(R.id.hintButton));
        click(dialogView(R.id.yesCommandButton));
        trace("HÜSEYN");
        trace("ƏLİ");
        // The activity is torn down fully and start then builds a new one, so only what was stored
        // survives.
        controller.pause().stop().destroy();

        start();
        // One puzzle is solved and one of the 10 hints is spent.
        assertEquals("Həll olunan tapmacalar: 1", text(R.id.solvedPuzzles));
        assertEquals("Qalan ipucları: 9", text(R.id.remainingHints));
        assertTrue(new DBHandler(activity).isSolved(Themes.getThemes().get(0).get(0)));
        openPuzzle(0, 0);
        // The hint revealed before the restart is still shown.
        assertEquals("H_____", cells(0));
    }
}
