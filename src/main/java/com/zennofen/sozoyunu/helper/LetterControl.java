/*
 * Sets the selectable state of letter cells on a square board held as a flat, row-major list.
 * enableSurroundings limits the next choice to the cells touching the last chosen one.
 */
package com.zennofen.sozoyunu.helper;

import com.zennofen.sozoyunu.view.LetterView;

import java.util.List;

public class LetterControl {

    public static void setState(List<LetterView> letterViews, int state) {
        for (LetterView letterView : letterViews) {
            letterView.setState(state);
        }
    }

    /**
     * Everything is set to DISABLED, then the eight neighbours of lastView that are still DISABLED
     * are set to DEFAULT.
     */
    public static void enableSurroundings(LetterView lastView, List<LetterView> letterViews) {
        // The board is taken as square, so 16 views give size 4, and an index maps to row
        // index/size and column index%size.
        int size = (int) Math.sqrt(letterViews.size());
        // Resetting every cell first means cells enabled around an earlier letter do not stay
        // selectable.
        LetterControl.setState(letterViews, LetterView.DISABLED);
        // The edge tests below drop neighbours that fall off the board, and the right-hand tests
        // use (index+1)%size != 0, meaning the column is not size-1. On a 3x3 board, index 4 (the
        // centre) enables all eight cells 0,1,2,3,5,6,7,8. Index 0 (top-left) fails the left and
        // top tests and enables only 1, 3 and 4.
        int index = letterViews.indexOf(lastView);

        //Left
        if (index % size != 0)
            if (letterViews.get(index-1).getState() == LetterView.DISABLED)
                letterViews.get(index-1).setState(LetterView.DEFAULT);

        //Top left
        if (index % size != 0 && index/size != 0)
            if (letterViews.get(index-size-1).getState() == LetterView.DISABLED)
                letterViews.get(index-size-1).setState(LetterView.DEFAULT);

        //Top
        if (index/size != 0)
            if (letterViews.get(index-size).getState() == LetterView.DISABLED)
                letterViews.get(index-size).setState(LetterView.DEFAULT);

        //Top right
        if (index/size != 0 && (index+1)%size != 0)
            if (letterViews.get(index-size+1).getState() == LetterView.DISABLED)
                letterViews.get(index-size+1).setState(LetterView.DEFAULT);

        //Right
        if ((index+1)%size != 0)
            if (letterViews.get(index+1).getState() == LetterView.DISABLED)
                letterViews.get(index+1).setState(LetterView.DEFAULT);

        //Bottom right
        if ((index+1)%size != 0 && index/size != size-1)
            if (letterViews.get(index+size+1).getState() == LetterView.DISABLED)
                letterViews.get(index+size+1).setState(LetterView.DEFAULT);

        //Bottom
        if (index/size != size-1)
            if (letterViews.get(index+size).getState() == LetterView.DISABLED)
                letterViews.get(index+size).setState(LetterView.DEFAULT);

        //Bottom left
        if (index/size != size-1 && index % size != 0)
            if (letterViews.get(index+size-1).getState() == LetterView.DISABLED)
                letterViews.get(index+size-1).setState(LetterView.DEFAULT);
    }
}
