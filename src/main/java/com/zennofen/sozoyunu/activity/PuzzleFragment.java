/*
 * Runs one puzzle screen, where the player drags a finger across a square grid of letters to spell
 * a word, and releasing the finger checks that word against the puzzle. onCreateView finds the
 * views. onViewCreated reads the theme and puzzle back from the arguments and wires the touch
 * handler. The board itself is built by setPuzzle only after the first global layout, because cell
 * width comes from the board's measured width. The touch handler, setPuzzle and the words adapter
 * share the letters, spelledWord, rightWords and foundWords lists. Solving records the puzzle
 * through solved(). nextPuzzle and getHint are public, and this fragment is handed to both the
 * words adapter and the won dialog.
 */
package com.zennofen.sozoyunu.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennofen.sozoyunu.R;
import com.zennofen.sozoyunu.adapter.WordsAdapter;
import com.zennofen.sozoyunu.command.BackCommand;
import com.zennofen.sozoyunu.dialog.OkDialog;
import com.zennofen.sozoyunu.dialog.WonDialog;
import com.zennofen.sozoyunu.helper.DBHandler;
import com.zennofen.sozoyunu.helper.LetterControl;
import com.zennofen.sozoyunu.helper.MusicPlayer;
import com.zennofen.sozoyunu.model.Puzzle;
import com.zennofen.sozoyunu.model.Theme;
import com.zennofen.sozoyunu.model.Themes;
import com.zennofen.sozoyunu.view.LetterView;
import com.zennofen.sozoyunu.view.SquareLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PuzzleFragment extends Fragment {
    /**
     * The puzzle's words, shown by the words list; it is the same list object the adapter holds,
     * so it is cleared and refilled in place, never replaced.
     */
    private List<String> rightWords;
    /**
     * Words found so far in the current puzzle, also shared with the adapter and also passed to
     * puzzle.isSolved.
     */
    private List<String> foundWords;
    /**
     * Letters of the word being dragged, in the order they were touched; the last entry is the
     * current end of the path.
     */
    private List<LetterView> spelledWord;
    /**
     * Every letter on the board in row-major order, filled by setPuzzle.
     */
    private List<LetterView> letters;
    private WordsAdapter wordsAdapter;

    private DBHandler dbHandler;
    private Puzzle puzzle;
    private Theme theme;

    /**
     * When true, the next onResume calls solved() once and resets the flag.
     */
    private boolean adClosed;

    private TextView spelledWordView;
    private SquareLinearLayout boardView;
    private RecyclerView wordsView;
    private TextView titleView;
    private View backButton;

    private SharedPreferences prefs;
    private MusicPlayer musicPlayer;

    /**
     * The theme's index in Themes and the puzzle's index in the theme go in the arguments, which
     * outlive a rotation or a process restore; onViewCreated reads both back from them.
     */
    public static PuzzleFragment newInstance(Theme theme, Puzzle puzzle) {
        PuzzleFragment puzzleFragment = new PuzzleFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("theme", Themes.getThemes().indexOf(theme));
        arguments.putInt("puzzle", theme.indexOf(puzzle));
        puzzleFragment.setArguments(arguments);
        return puzzleFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_puzzle, container, false);
        spelledWordView = view.findViewById(R.id.spelledWord);
        backButton = view.findViewById(R.id.backButton);
        titleView = view.findViewById(R.id.title);
        boardView = view.findViewById(R.id.board);
        wordsView = view.findViewById(R.id.words);

        return view;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // prefs stays null without a context, so every hint update below checks it first.
        if (getContext() != null) {
            prefs = getContext().getSharedPreferences(getString(R.string.pref_file_key), Context.MODE_PRIVATE);
        }

        // Set onClick listener for backButton
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });

        // Initialize views and variables
        theme = Themes.getThemes().get(getArguments().getInt("theme"));
        puzzle = theme.get(getArguments().getInt("puzzle"));
        dbHandler = new DBHandler(getContext());
        musicPlayer = MusicPlayer.getInstance(getContext());
        rightWords = new ArrayList<>();
        foundWords = new ArrayList<>();
        spelledWord = new ArrayList<>();
        letters = new ArrayList<>();
        // The adapter gets this fragment and the list objects themselves, so later changes only
        // need notifyDataSetChanged.
        wordsAdapter = new WordsAdapter(this, dbHandler, rightWords, foundWords);

        // Initialize wordsView
        wordsView.setLayoutManager(new LinearLayoutManager(getContext()));
        wordsView.setAdapter(wordsAdapter);

        // Select letters by dragging over the board; check the spelled word on release
        boardView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Every touch event, moves included, is tested against each letter's rectangle at
                // the touch point.
                for (LetterView letterView : letters) {
                    if (letterView.getRect().contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                        // A DEFAULT letter joins the word. Its char is appended, so the text
                        // always holds one char per entry of spelledWord.
                        if (letterView.getState() == LetterView.DEFAULT) {
                            letterView.setState(LetterView.CLICKED);
                            LetterControl.enableSurroundings(letterView, letters);
                            spelledWord.add(letterView);
                            spelledWordView.append(String.valueOf(letterView.getLetter()));
                        } else if (letterView.getState() == LetterView.CLICKED) {
                            // Moving back onto the previous letter undoes the last selection
                            if (letterView !=
                                    spelledWord.get(spelledWord.size() - 1)) {
                                // Touching the second-to-last letter undoes one step: with C-A-T
                                // spelled, moving back onto A resets T to DEFAULT, removes it,
                                // re-enables around A, and cuts the text to "CA".
                                if (letterView ==
                                        spelledWord.get(spelledWord.size() - 2)) {
                                    spelledWord.get(spelledWord.size() - 1).setState(LetterView.DEFAULT);
                                    spelledWord.remove(spelledWord.size() - 1);
                                    LetterControl.enableSurroundings(spelledWord.get(
                                            spelledWord.size() - 1), letters);
                                    // Cutting the text to the new list size keeps it at one char
                                    // per selected letter.
                                    spelledWordView.setText(spelledWordView.getText().toString().substring(0, spelledWord.size()));
                                }
                            }
                        }
                    }
                }

                // The word is checked only when the finger lifts; getWord returns null when the
                // text matches no word of the puzzle.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    String foundWord = puzzle.getWord(spelledWordView.getText().toString());
                    if (foundWord != null) {
                        LetterControl.setState(spelledWord, LetterView.USED);
                        foundWords.add(foundWord);
                        wordsAdapter.notifyDataSetChanged();
                        musicPlayer.addPlayer(R.raw.found_word, false, true);
                        // Runs solved() as soon as this find completes the puzzle.
                        if (puzzle.isSolved(foundWords))
                            solved();
                    }

                    // Match or not, the drag ends here: letters are reset and the word and its
                    // text are cleared for the next drag.
                    LetterControl.setState(letters, LetterView.DEFAULT);
                    spelledWord.clear();
                    spelledWordView.setText("");
                }

                return true;//returning true instead of false, works for ACTION_MOVE
            }
        });

        // The board's width is zero before layout, so building waits for the first global layout
        // and the listener then removes itself so it runs only once.
        boardView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setPuzzle(puzzle);
                boardView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public Puzzle getPuzzle() {
        return puzzle;
    }

    public void setPuzzle(Puzzle puzzle) {
        // Passing null reloads the current puzzle, which clears its found words and rebuilds the
        // board.
        if (puzzle == null)
            puzzle = this.puzzle;

        this.puzzle = puzzle;
        // A rebuilt screen then opens the puzzle on show, not the one first opened.
        getArguments().putInt("puzzle", theme.indexOf(puzzle));
        // Shows the theme name and a two-digit, one-based number, e.g. index 2 gives "NAME 03".
        titleView.setText(String.format(Locale.US, "%s %02d", theme.getName(), theme.indexOf(puzzle) + 1));

        // Clear board view
        boardView.removeAllViews();
        letters.clear();

        // Initialize words view
        rightWords.clear();
        rightWords.addAll(puzzle.getWords());
        foundWords.clear();
        wordsAdapter.notifyDataSetChanged();

        // Initialize board
        int width = boardView.getWidth() / puzzle.getSize();
        char[] letterMap = puzzle.getLetterMap();
        LinearLayout linearLayout = null;
        for (int i = 0; i < letterMap.length; i++) {
            // A new row starts whenever i is a multiple of the size, e.g. at i = 0, 4, 8 for size
            // 4.
            if (i % puzzle.getSize() == 0)
                linearLayout = new LinearLayout(getContext());
            LetterView letterView = LetterView.newInstance(getContext(), letterMap[i], width);
            letters.add(letterView);
            if (linearLayout != null) {
                linearLayout.addView(letterView);
            }
            // Each row is added to the board once its first letter is placed
            if ((i + 1) % puzzle.getSize() == 1)
                boardView.addView(linearLayout);
        }
    }

    public void nextPuzzle() {
        // Looks up the puzzle after the current one; when getPuzzle returns null for that index,
        // the screen is left instead.
        Puzzle puzzle = theme.getPuzzle(theme.indexOf(this.puzzle) + 1);
        if (puzzle == null) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        } else {
            setPuzzle(puzzle);
        }
    }

    public void solved() {
        // The theme's state is read before the insert so that the unsolved-to-solved change can be
        // seen; only on that change are 5 hints added and the theme dialog shown, otherwise the
        // won dialog appears.
        boolean isThemeSolved = dbHandler.isSolved(theme);

        dbHandler.insertPuzzle(puzzle);

        if (dbHandler.isSolved(theme) && !isThemeSolved) {
            if (prefs != null) {
                prefs.edit().putInt(
                        "hints", prefs.getInt("hints", 0) + 5).apply();
            }
            if (getFragmentManager() != null) {
                OkDialog.newInstance(String.format(
                        getString(R.string.theme_completed),
                        theme.getName()), new BackCommand(getActivity()))
                        .show(getFragmentManager(), null);
            }
        } else {
            if (getFragmentManager() != null) {
                WonDialog.newInstance(this).show(getFragmentManager(), null);
            }
        }
    }

    public void getHint(String word) {
        // Stores which word was hinted, refreshes the list so the adapter can reflect it, and
        // lowers the stored hint count by one (a missing key is stored as 0).
        dbHandler.insertHint(puzzle, word);
        wordsAdapter.notifyDataSetChanged();
        if (prefs != null) {
            prefs.edit().putInt("hints", prefs.getInt(
                    "hints", 1) - 1).apply();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls solved() once on resume and clears the flag.
        if (adClosed) {
            solved();
            adClosed = false;
        }
    }
}
