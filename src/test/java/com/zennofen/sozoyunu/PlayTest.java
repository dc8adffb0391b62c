/*
 * Plays puzzles through touch events on the board and checks the spelled text, the filled cells,
 * the stored progress, the dialogs that follow a solve and the hint count kept in shared
 * preferences. Letter indexes below are row-major positions on the board traced in AppTest.
 */
package com.zennofen.sozoyunu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import com.zennofen.sozoyunu.activity.PuzzlesFragment;
import com.zennofen.sozoyunu.dialog.OkDialog;
import com.zennofen.sozoyunu.dialog.WonDialog;
import com.zennofen.sozoyunu.dialog.YesNoDialog;
import com.zennofen.sozoyunu.helper.DBHandler;
import com.zennofen.sozoyunu.model.Theme;
import com.zennofen.sozoyunu.model.Themes;
import com.zennofen.sozoyunu.view.LetterView;

import org.junit.Test;

import java.util.List;

/** Tracing words, solving a puzzle, completing a theme and hints. */
public class PlayTest extends AppTest {

    /**
     * The preferences file the app uses, named by a string resource; the hint count is read under
     * the key "hints".
     */
    private SharedPreferences prefs() {
        return activity.getSharedPreferences(activity.getString(R.string.pref_file_key),
                Context.MODE_PRIVATE);
    }

    @Test
    public void tracingSpellsUndoesAndChecksTheWord() {
        start();
        // The sound listener must be set before the puzzle opens so that the found-word player is
        // captured.
        List<MediaPlayer> players = sounds(R.raw.found_word);
        openPuzzle(0, 0); // S Ü H / E Ə L / N Y İ: HÜSEYN, ƏLİ
        touch(MotionEvent.ACTION_DOWN, 2);
        touch(MotionEvent.ACTION_MOVE, 1);
        touch(MotionEvent.ACTION_MOVE, 0);
        assertEquals("HÜS", text(R.id.spelledWord));
        // Moving back onto the previous letter removes the last one and returns S to DEFAULT.
        touch(MotionEvent.ACTION_MOVE, 1);
        assertEquals("HÜ", text(R.id.spelledWord));
        assertEquals(LetterView.DEFAULT, letters().get(0).getState());
        // Index 8 is not a neighbour of index 1, so this move adds nothing.
        touch(MotionEvent.ACTION_MOVE, 8);
        assertEquals("HÜ", text(R.id.spelledWord));
        // Lifting on a string that is not a word clears the spelled text and frees every letter,
        // and the cells stay blank.
        touch(MotionEvent.ACTION_UP, 8);
        assertEquals("", text(R.id.spelledWord));
        for (LetterView letter : letters())
            assertEquals(LetterView.DEFAULT, letter.getState());
        assertEquals("______", cells(0));

        trace("HÜSEYN");
        assertEquals("HÜSEYN", cells(0));
        assertEquals("___", cells(1));
        // The letters of HÜSEYN at 0, 1, 2, 3, 6 and 7 are hidden, while Ə at 4 stays for ƏLİ.
        for (int i : new int[]{0, 1, 2, 3, 6, 7})
            assertEquals(View.INVISIBLE, letters().get(i).getVisibility());
        assertEquals(View.VISIBLE, letters().get(4).getVisibility());
        MediaPlayer sound = players.get(players.size() - 1);
        assertEquals(R.raw.found_word, shadowOf(sound).getSourceResId());
        assertTrue(sound.isPlaying());
    }

    @Test
    public void solvingStoresThePuzzleAndTheWinDialogGoesOn() {
        start();
        Theme names = Themes.getThemes().get(0);
        openPuzzle(0, 0);
        trace("HÜSEYN");
        // The first word alone does not solve the puzzle, so no dialog is on show yet.
        assertNull(dialog());
        trace("ƏLİ");
        assertTrue(new DBHandler(activity).isSolved(names.get(0)));
        assertTrue(dialog() instanceof WonDialog);

        // The win dialog must survive the rebuild before its next button is used.
        recreate();
        click(dialogView(R.id.nextButton));
        assertNull(dialog());
        assertEquals("ADLAR 02", text(R.id.title));
        assertEquals('N', letters().get(0).getLetter());
        assertEquals("_____", cells(0));
        recreate();
        assertEquals("ADLAR 02", text(R.id.title));

        trace("NİCAT");
        trace("NAĞI");
        // Replay keeps the same puzzle but shows its board and blank cells afresh.
        click(dialogView(R.id.replayButton));
        assertEquals("ADLAR 02", text(R.id.title));
        assertEquals(9, letters().size());
        for (LetterView letter : letters())
            assertEquals(View.VISIBLE, letter.getVisibility());
        assertEquals("_____", cells(0));

        trace("NİCAT");
        trace("NAĞI");
        click(dialogView(R.id.backButton));
        assertTrue(screen() instanceof PuzzlesFragment);
        // ADLAR 02 was solved twice but is stored once, so two puzzles count.
        assertEquals(2, new DBHandler(activity).getSolvedPuzzleCount());
    }

    @Test
    public void completingAThemeAddsFiveHintsOnce() {
        start();
        Theme colours = Themes.getThemes().get(12);
        // Every puzzle of the last theme but its final one is stored, so solving that one
        // completes the theme.
        for (int i = 0; i < colours.size() - 1; i++)
            new DBHandler(activity).insertPuzzle(colours.get(i));
        openPuzzle(12, 5); // RƏNGLƏR 06 completes the theme
        trace("FİRUZƏYİ");
        trace("QARA");
        trace("MAVİ");
        // Completing a theme shows an OK dialog with the theme message instead of the win dialog,
        // and raises the hints from 10 to 15.
        assertTrue(dialog() instanceof OkDialog);
        assertEquals(activity.getString(R.string.theme_completed, "RƏNGLƏR"), dialogText());
        assertEquals(15, prefs().getInt("hints", 0));
        click(dialogView(R.id.button));
        assertTrue(screen() instanceof PuzzlesFragment);

        click(row(R.id.puzzles, 5));
        trace("FİRUZƏYİ");
        trace("QARA");
        trace("MAVİ");
        assertTrue(dialog() instanceof WonDialog);
        // Solving the same puzzle again shows the usual win dialog and adds no hints.
        assertEquals(15, prefs().getInt("hints", 0));
        click(dialogView(R.id.nextButton)); // there is no next puzzle: the screen is left
        assertTrue(screen() instanceof PuzzlesFragment);
    }

    @Test
    public void hintsAskThenRevealALetterAndSpendOne() {
        start();
        openPuzzle(0, 0);
        click(row(R.id.words, 0).findViewById(R.id.hintButton));
        assertTrue(dialog() instanceof YesNoDialog);
        // The question names the hints left, which is 10 on a fresh install.
        assertEquals(activity.getString(R.string.help_dialog_approve, 10), dialogText());
        click(dialogView(R.id.yesCommandButton));
        assertNull(dialog());
        // Yes reveals the first letter of HÜSEYN and spends one hint.
        assertEquals("H_____", cells(0));
        assertEquals(9, prefs().getInt("hints", 0));

        trace("ƏLİ");
        click(row(R.id.words, 1).findViewById(R.id.hintButton));
        // A found word takes no hint, so no dialog opens.
        assertNull(dialog());

        // commit writes at once, so the next click already sees zero hints.
        prefs().edit().putInt("hints", 0).commit();
        click(row(R.id.words, 0).findViewById(R.id.hintButton));
        assertTrue(dialog() instanceof OkDialog);
        assertEquals(activity.getString(R.string.no_hint_left), dialogText());
        click(dialogView(R.id.button));

        prefs().edit().putInt("hints", 5).commit();
        DBHandler dbHandler = new DBHandler(activity);
        // Five more hints on top of the one spent earlier make six, the length of HÜSEYN, so the
        // word is fully revealed and the button asks nothing.
        for (int i = 1; i < "HÜSEYN".length(); i++)
            dbHandler.insertHint(Themes.getThemes().get(0).get(0), "HÜSEYN");
        click(row(R.id.words, 0).findViewById(R.id.hintButton));
        assertNull(dialog()); // fully revealed
    }
}
