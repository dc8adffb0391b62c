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
     * States used here: 2 for disabled, 0 for enabled. Everything is set to 2, then the eight
     * neighbours of lastView that are still 2 are set to 0.
     */
    public static void enableSurroundings(LetterView lastView, List<LetterView> letterViews) {
        // Views form a square grid in row-major order, so 16 views give size 4.
        int size = (int) Math.sqrt(letterViews.size());
        LetterControl.setState(letterViews, 2);
        // Edge tests: index % size == 0 is the first column, (index+1) % size == 0 the last,
        // index/size == 0 the top row, size-1 the bottom. For index 5 of 4x4 all eight neighbours
        // 0, 1, 2, 4, 6, 8, 9 and 10 are enabled.
        int index = letterViews.indexOf(lastView);

        //Left
        if (index % size != 0)
            if (letterViews.get(index-1).getState() == 2)
                letterViews.get(index-1).setState(0);

        //Top left
        if (index % size != 0 && index/size != 0)
            if (letterViews.get(index-size-1).getState() == 2)
                letterViews.get(index-size-1).setState(0);

        //Top
        if (index/size != 0)
            if (letterViews.get(index-size).getState() == 2)
                letterViews.get(index-size).setState(0);

        //Top right
        if (index/size != 0 && (index+1)%size != 0)
            if (letterViews.get(index-size+1).getState() == 2)
                letterViews.get(index-size+1).setState(0);

        //Right
        if ((index+1)%size != 0)
            if (letterViews.get(index+1).getState() == 2)
                letterViews.get(index+1).setState(0);

        //Bottom right
        if ((index+1)%size != 0 && index/size != size-1)
            if (letterViews.get(index+size+1).getState() == 2)
                letterViews.get(index+size+1).setState(0);

        //Bottom
        if (index/size != size-1)
            if (letterViews.get(index+size).getState() == 2)
                letterViews.get(index+size).setState(0);

        //Bottom left
        if (index/size != size-1 && index % size != 0)
            if (letterViews.get(index+size-1).getState() == 2)
                letterViews.get(index+size-1).setState(0);
    }
}
