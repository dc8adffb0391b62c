/*
 * Walks from the start screen to the theme list, a theme's puzzle list and the puzzle screen and
 * back. Progress is stored through DBHandler before the lists open, so their counts and icons
 * reflect it. recreate checks that each screen, with its title and board, comes back after a
 * rebuild.
 */
package com.zennofen.sozoyunu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zennofen.sozoyunu.activity.PuzzleFragment;
import com.zennofen.sozoyunu.activity.PuzzlesFragment;
import com.zennofen.sozoyunu.activity.StartFragment;
import com.zennofen.sozoyunu.activity.ThemesFragment;
import com.zennofen.sozoyunu.helper.DBHandler;
import com.zennofen.sozoyunu.model.Puzzle;
import com.zennofen.sozoyunu.model.Theme;
import com.zennofen.sozoyunu.model.Themes;

import org.junit.Test;

import java.util.List;

/** The theme list, a theme's puzzle list and the puzzle screen. */
public class NavigationTest extends AppTest {

    @Test
    public void playListsThemesInOrderAndBackReturns() {
        start();
        List<Theme> themes = Themes.getThemes();
        // With every puzzle of the last theme stored, its row reads 6/6 with a check mark, while
        // the first theme, with one stored puzzle, keeps an arrow.
        for (Puzzle puzzle : themes.get(12))
            new DBHandler(activity).insertPuzzle(puzzle);
        new DBHandler(activity).insertPuzzle(themes.get(0).get(0));

        click(R.id.playButton);
        assertTrue(screen() instanceof ThemesFragment);
        assertEquals("MÖVZULAR", text(R.id.title));
        assertEquals(13, themes.size());
        for (int i = 0; i < themes.size(); i++)
            assertEquals(themes.get(i).getName(), rowText(R.id.themes, i, R.id.rowTitle));
        assertEquals("ADLAR", themes.get(0).getName());
        assertEquals("1/13", rowText(R.id.themes, 0, R.id.subtitle));
        assertEquals(R.drawable.ic_arrow_right, iconRes(R.id.themes, 0));
        assertEquals("6/6", rowText(R.id.themes, 12, R.id.subtitle));
        assertEquals(R.drawable.ic_check_mark, iconRes(R.id.themes, 12));

        click(R.id.backButton);
        assertTrue(screen() instanceof StartFragment);
    }

    @Test
    public void puzzleListOpensOnlyTheNextUnsolvedPuzzle() {
        start();
        new DBHandler(activity).insertPuzzle(Themes.getThemes().get(0).get(0));
        click(R.id.playButton);
        click(row(R.id.themes, 0));
        assertTrue(screen() instanceof PuzzlesFragment);
        assertEquals("ADLAR", text(R.id.title));
        assertEquals("ADLAR 01", rowText(R.id.puzzles, 0, R.id.rowTitle));
        // The subtitle gives the word count and the board size: the first puzzle has 2 words on a
        // 3x3 board.
        assertEquals("2 söz. 3x3", rowText(R.id.puzzles, 0, R.id.subtitle));
        assertEquals("ADLAR 06", rowText(R.id.puzzles, 5, R.id.rowTitle));
        assertEquals("3 söz. 4x4", rowText(R.id.puzzles, 5, R.id.subtitle));
        // With only the first puzzle solved, that row shows a check mark, the next an arrow and
        // later ones a lock.
        assertEquals(R.drawable.ic_check_mark, iconRes(R.id.puzzles, 0));
        assertEquals(R.drawable.ic_arrow_right, iconRes(R.id.puzzles, 1));
        assertEquals(R.drawable.ic_locked, iconRes(R.id.puzzles, 2));
        // After the rebuild the puzzle list must come back, not the start screen.
        recreate();
        assertTrue(screen() instanceof PuzzlesFragment);
        assertEquals("ADLAR", text(R.id.title));

        // A locked row opens nothing, and the list stays on screen.
        click(row(R.id.puzzles, 2));
        assertTrue(screen() instanceof PuzzlesFragment);
        click(R.id.backButton);
        assertTrue(screen() instanceof ThemesFragment);
    }

    @Test
    public void puzzleScreenShowsTitleBoardAndBlankWords() {
        start();
        openPuzzle(0, 0);
        assertTrue(screen() instanceof PuzzleFragment);
        assertEquals("ADLAR 01", text(R.id.title));
        // The first puzzle is 3x3, so it has 9 letters, and its two words have six and three
        // letters, all blank before play.
        assertEquals(9, letters().size());
        assertEquals('S', letters().get(0).getLetter());
        assertEquals('İ', letters().get(8).getLetter());
        assertEquals("______", cells(0));
        assertEquals("___", cells(1));
        // After the rebuild, the board keeps its letters in the same places.
        recreate();
        assertEquals("ADLAR 01", text(R.id.title));
        assertEquals('S', letters().get(0).getLetter());

        // Back leads from the puzzle to the list of the same theme.
        click(R.id.backButton);
        assertTrue(screen() instanceof PuzzlesFragment);
        assertEquals("ADLAR", text(R.id.title));
    }
}
