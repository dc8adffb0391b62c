/*
 * Checks the rules under play directly, without opening screens. The tests cover which letters
 * enableSurroundings leaves open around the last clicked one, which LetterView state changes take
 * effect and which board sizes a Theme accepts. They also check that DBHandler stores a solved
 * puzzle once and that the board of every built-in puzzle holds the letters of its words.
 */
package com.zennofen.sozoyunu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.View;

import com.zennofen.sozoyunu.helper.DBHandler;
import com.zennofen.sozoyunu.helper.LetterControl;
import com.zennofen.sozoyunu.model.Puzzle;
import com.zennofen.sozoyunu.model.Theme;
import com.zennofen.sozoyunu.model.Themes;
import com.zennofen.sozoyunu.view.LetterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules that play rests on: the board's neighbours, letter states, boards and storage. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * The Robolectric application context, enough for views and the database without an activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private List<LetterView> board(int size) {
        // A row-major flat list of size × size letter views, all 'A', in the order that the
        // neighbour check below assumes.
        List<LetterView> letters = new ArrayList<>();
        for (int i = 0; i < size * size; i++)
            letters.add(LetterView.newInstance(context, 'A', 40));
        return letters;
    }

    @Test
    public void enableSurroundingsOpensExactlyTheNeighboursAtCornersEdgesAndInside() {
        int size = 4;
        // Each of the 16 letters of a 4x4 board is tried in turn as the last clicked.
        for (int last = 0; last < size * size; last++) {
            List<LetterView> letters = board(size);
            letters.get(last).setState(LetterView.CLICKED);
            LetterControl.enableSurroundings(letters.get(last), letters);
            for (int i = 0; i < letters.size(); i++) {
                // Neighbours lie within one row and one column: a corner such as 0 opens 1, 4 and
                // 5, an edge letter opens five and an inside letter such as 5 opens eight; all
                // others become DISABLED, and the clicked one stays CLICKED.
                boolean neighbour = i != last && Math.abs(i / size - last / size) <= 1
                        && Math.abs(i % size - last % size) <= 1;
                int expected = i == last ? LetterView.CLICKED
                        : neighbour ? LetterView.DEFAULT : LetterView.DISABLED;
                assertEquals("letter " + i + " after " + last, expected, letters.get(i).getState());
            }
        }
    }

    @Test
    public void letterStateGuards() {
        LetterView letter = LetterView.newInstance(context, 'A', 40);
        // USED is ignored from DEFAULT and from DISABLED, DISABLED is ignored from CLICKED, and
        // once USED a letter is hidden and stays USED.
        letter.setState(LetterView.USED);
        assertEquals(LetterView.DEFAULT, letter.getState());
        letter.setState(LetterView.DISABLED);
        letter.setState(LetterView.USED);
        assertEquals(LetterView.DISABLED, letter.getState());
        letter.setState(LetterView.DEFAULT);
        letter.setState(LetterView.CLICKED);
        letter.setState(LetterView.DISABLED);
        assertEquals(LetterView.CLICKED, letter.getState());
        letter.setState(LetterView.USED);
        assertEquals(View.INVISIBLE, letter.getVisibility());
        letter.setState(LetterView.DEFAULT);
        assertEquals(LetterView.USED, letter.getState());
    }

    @Test
    public void puzzleRejectsANonSquareOrOutOfRangeBoard() {
        // The empty body makes an anonymous subclass, which gives a Theme instance.
        Theme theme = new Theme("TEST") {
        };
        String nine = "ABCDEFGHI";
        // A string of 100 NUL characters turned into 100 'A's.
        String hundred = new String(new char[100]).replace('\0', 'A');
        // Ten letters are not square, one letter would make a 1x1 board and 100 letters a 10x10
        // one; each must throw UnsupportedOperationException.
        for (String board : Arrays.asList("ABCDEFGHIJ", "A", hundred)) {
            try {
                theme.addPuzzle(board, board);
                fail(board.length() + " letters accepted");
            } catch (UnsupportedOperationException expected) {
                // rejected
            }
        }
        theme.addPuzzle(nine, nine);
        // Nine letters give a 3x3 board.
        assertEquals(3, theme.get(0).getSize());
    }

    @Test
    public void aPuzzleSolvedTwiceIsStoredOnce() {
        DBHandler dbHandler = new DBHandler(context);
        // Themes are otherwise set up in MainActivity.onCreate, which this test does not run.
        Themes.initialize();
        Puzzle puzzle = Themes.getThemes().get(0).get(0);
        dbHandler.insertPuzzle(puzzle);
        // Inserting the same puzzle a second time must not raise the count.
        dbHandler.insertPuzzle(puzzle);
        assertEquals(1, dbHandler.getSolvedPuzzleCount());
        assertTrue(dbHandler.isSolved(puzzle));
    }

    @Test
    public void everyPuzzleHoldsExactlyTheLettersOfItsWords() {
        // Themes.initialize is needed here for the same reason.
        Themes.initialize();
        for (Theme theme : Themes.getThemes()) {
            for (Puzzle puzzle : theme) {
                StringBuilder words = new StringBuilder();
                for (String word : puzzle.getWords())
                    words.append(word);
                char[] expected = words.toString().toCharArray();
                char[] actual = puzzle.getLetterMap();
                // Sorting both arrays compares them as multisets, so each letter must appear on
                // the board exactly as often as in the words put together.
                Arrays.sort(expected);
                Arrays.sort(actual);
                assertEquals(theme.getName() + " " + puzzle, new String(expected), new String(actual));
            }
        }
    }
}
