/*
 * Holds a hint request for one word until execute is called, then passes that word to the puzzle
 * fragment's getHint; WordsAdapter gives it to the confirmation dialog.
 */
package com.zennofen.sozoyunu.command;

import com.zennofen.sozoyunu.activity.PuzzleFragment;

public class GetHintCommand implements Command {
    private PuzzleFragment fragment;
    private String word;

    public GetHintCommand(PuzzleFragment fragment, String word){
        this.fragment = fragment;
        this.word = word;
    }

    @Override
    public void execute() {
        fragment.getHint(word);
    }
}
