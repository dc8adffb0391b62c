/*
 * Base for the screen tests: start runs MainActivity through its launch lifecycle, and every
 * helper then reads or drives views of the activity field, which start and recreate reassign.
 * After each action the helpers call idle so that work posted to the main looper, such as fragment
 * transactions and dialogs, has run before a test asserts. Lookups go through the fragment
 * container, the activity's dialog fragments and RecyclerView rows. trace searches the board for a
 * path of letters and hands it to drag, which sends touch events to the board. sounds hooks
 * MediaPlayer creation so that tests can inspect the players the app makes.
 */
package com.zennofen.sozoyunu;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennofen.sozoyunu.activity.MainActivity;
import com.zennofen.sozoyunu.view.LetterView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app as a user does: MainActivity started as the launcher starts it, then taps and
 * drags on its views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Kept so that tests can drive the lifecycle (pause, resume, recreate, destroy) of the
     * activity they started.
     */
    protected ActivityController<MainActivity> controller;
    /**
     * Must be read again from the controller after each rebuild, because the old instance's views
     * no longer show what is on screen.
     */
    protected MainActivity activity;

    protected void start() {
        // setup runs create, start and resume and makes the window visible, so views are laid out
        // before idle drains what onCreate posted.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /** Rebuilds the activity from its saved state, as a rotation or a process restore does. */
    protected void recreate() {
        // recreate saves the state, destroys the activity and builds a new one from that bundle,
        // so onCreate gets a non-null savedInstanceState and does not open the start screen again.
        controller.recreate();
        activity = controller.get();
        idle();
    }

    protected static void idle() {
        // Runs every task queued on the main looper that is due now; without it, posted work such
        // as committed fragment transactions would still be pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(View view) {
        // performClick calls the listener at once; idle then runs whatever the listener posted.
        view.performClick();
        idle();
    }

    protected void click(int id) {
        click(activity.findViewById(id));
    }

    protected String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected Fragment screen() {
        // The fragment in the container is the current screen; the result is null if the container
        // is empty.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** The dialog on show, or null. */
    protected DialogFragment dialog() {
        // Only the activity's own fragment manager is searched; the first added DialogFragment
        // wins, and one that is still listed but no longer added is skipped.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.isAdded())
                return (DialogFragment) fragment;
        }
        return null;
    }

    protected View dialogView(int id) {
        // Throws NullPointerException when no dialog is on show, since dialog() then returns null.
        return dialog().getDialog().findViewById(id);
    }

    protected String dialogText() {
        return ((TextView) dialogView(R.id.textView)).getText().toString();
    }

    protected View row(int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // RecyclerView only builds holders for rows that are laid out, so the list is scrolled and
        // the looper run before the holder is looked up; a row that is still not laid out gives a
        // NullPointerException.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected String rowText(int listId, int position, int id) {
        return ((TextView) row(listId, position).findViewById(id)).getText().toString();
    }

    /** The cells of a word row, with "_" for each blank cell. */
    protected String cells(int position) {
        ViewGroup wordView = row(R.id.words, position).findViewById(R.id.wordView);
        StringBuilder cells = new StringBuilder();
        // Each child of the word view is one cell; an empty cell is written as "_", so a
        // six-letter word with only its first letter revealed reads "H_____".
        for (int i = 0; i < wordView.getChildCount(); i++) {
            CharSequence cell = ((TextView) wordView.getChildAt(i)).getText();
            cells.append(cell.length() == 0 ? "_" : cell);
        }
        return cells.toString();
    }

    /** The drawable resource that an image view shows. */
    protected static int iconRes(ImageView image) {
        // Robolectric's drawable shadow records the resource id the drawable was loaded from.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    protected int iconRes(int listId, int position) {
        return iconRes((ImageView) row(listId, position).findViewById(R.id.icon));
    }

    protected void openPuzzle(int theme, int puzzle) {
        // Starts from the start screen: play, then the theme row, then the puzzle row, both
        // positions zero-based.
        click(R.id.playButton);
        click(row(R.id.themes, theme));
        click(row(R.id.puzzles, puzzle));
    }

    protected List<LetterView> letters() {
        List<LetterView> letters = new ArrayList<>();
        // The board holds one view group per row, each of letter views; reading row by row gives
        // index = row × size + column, so on a 3x3 board index 4 is the centre.
        ViewGroup board = activity.findViewById(R.id.board);
        for (int r = 0; r < board.getChildCount(); r++) {
            ViewGroup boardRow = (ViewGroup) board.getChildAt(r);
            for (int c = 0; c < boardRow.getChildCount(); c++)
                letters.add((LetterView) boardRow.getChildAt(c));
        }
        return letters;
    }

    /** One touch event on the board, at the centre of the letter with the given index. */
    protected void touch(int action, int index) {
        LetterView letter = letters().get(index);
        View boardRow = (View) letter.getParent();
        long now = SystemClock.uptimeMillis();
        // A letter's left and top are relative to its row, and the row's are relative to the
        // board, so their sum is the letter's centre in board coordinates, which the board's
        // dispatchTouchEvent expects; down time and event time are both now and meta state is 0.
        MotionEvent event = MotionEvent.obtain(now, now, action,
                boardRow.getLeft() + letter.getLeft() + letter.getWidth() / 2f,
                boardRow.getTop() + letter.getTop() + letter.getHeight() / 2f, 0);
        // Sent to the board, not to the letter, so the board's own touch handling decides which
        // letter lies under the point.
        activity.findViewById(R.id.board).dispatchTouchEvent(event);
        idle();
    }

    /** Drags a finger over the given letters of the board: down on the first, up on the last. */
    protected void drag(int... indexes) {
        // The first index gets ACTION_DOWN and each later one ACTION_MOVE, then ACTION_UP repeats
        // the last: drag(2, 1, 0) sends down on 2, move on 1, move on 0 and up on 0.
        for (int i = 0; i < indexes.length; i++)
            touch(i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, indexes[i]);
        touch(MotionEvent.ACTION_UP, indexes[indexes.length - 1]);
    }

    /** Lets the given raw sounds play, and collects every MediaPlayer created from now on. */
    protected List<MediaPlayer> sounds(int... rawIds) {
        for (int rawId : rawIds) {
            // ShadowMediaPlayer needs media info for a data source before a player built from it
            // can be prepared; each raw id maps to its android.resource URI with a 1000 ms
            // duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                    + activity.getPackageName() + "/" + rawId), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        final List<MediaPlayer> players = new ArrayList<>();
        // The listener is static on the shadow and replaces any earlier one; the returned list
        // grows as players are created after this call, so tests take its last element as the
        // newest sound.
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            @Override
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                players.add(player);
            }
        });
        return players;
    }

    /** Spells a word by dragging over free neighbouring letters of the board. */
    protected void trace(String word) {
        List<Integer> path = new ArrayList<>();
        List<LetterView> letters = letters();
        // Every letter is tried as the start and the first full path found is dragged; findPath
        // leaves path empty after each failed start.
        for (int i = 0; i < letters.size(); i++) {
            if (findPath(word, letters, i, path)) {
                int[] indexes = new int[path.size()];
                for (int j = 0; j < indexes.length; j++)
                    indexes[j] = path.get(j);
                drag(indexes);
                return;
            }
        }
        throw new AssertionError("no path for " + word);
    }

    private static boolean findPath(String word, List<LetterView> letters, int index,
                                    List<Integer> path) {
        // The board is square, so its side is the root of the letter count: 9 letters give 3 and
        // 16 give 4.
        int size = (int) Math.sqrt(letters.size());
        // A letter is refused if it is already on the path, already USED by a found word, or not
        // the word's character at the path's current length.
        if (path.contains(index) || letters.get(index).getState() == LetterView.USED
                || letters.get(index).getLetter() != word.charAt(path.size()))
            return false;
        path.add(index);
        // Stopping at the word's length keeps charAt from running past the word's end.
        if (path.size() == word.length())
            return true;
        // Scans the 3x3 block around index, diagonals included; the bounds test stops wrapping
        // across edges, and index itself is refused by path.contains. On a 3x3 board, index 2
        // reaches 1, 4 and 5.
        for (int r = index / size - 1; r <= index / size + 1; r++) {
            for (int c = index % size - 1; c <= index % size + 1; c++) {
                if (r >= 0 && r < size && c >= 0 && c < size
                        && findPath(word, letters, r * size + c, path))
                    return true;
            }
        }
        // Backtracks so that the caller can try its next neighbour with the path as it was before.
        path.remove(path.size() - 1);
        return false;
    }
}
