/*
 * A named, ordered list of puzzles filled through addPuzzle, which builds each Puzzle. getPuzzle
 * returns null for any index outside 0..size()-1 instead of throwing.
 */
package com.zennofen.sozoyunu.model;

import java.util.ArrayList;

public abstract class Theme extends ArrayList<Puzzle> {
    private String name;

    public Theme(String name) {
        this.name = name;
    }

    public void addPuzzle(String letterMap, String ...words) {
        this.add(new Puzzle(letterMap, words));
    }

    public String getName() {
        return name;
    }

    public Puzzle getPuzzle(int index) {
        if (index >=0 && index < size())
            return super.get(index);
        else
            return null;
    }
}
