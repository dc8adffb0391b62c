/*
 * Holds one board: a square letter grid stored as a single string, plus the words hidden in it.
 * The constructor rejects boards that are not square or fall outside 2x2 to 9x9. toString gives
 * the key under which progress is saved.
 */
package com.zennofen.sozoyunu.model;

import java.util.Arrays;
import java.util.List;

public class Puzzle {
    private String letterMap;
    private List<String> words;
    private int size;

    Puzzle(String letterMap, String ...words) {
        this.letterMap = letterMap;
        this.words = Arrays.asList(words);

        // A 16-letter map gives size 4. A 15-letter map gives sqrt 3.87, which is cut to 3, and
        // because 3*3 != 15 the constructor throws.
        size = (int) Math.sqrt(letterMap.length());
        if (size*size != letterMap.length())
            throw new UnsupportedOperationException("Board is not complete");

        if (size < 2 || size > 9)
            throw new UnsupportedOperationException("Board size must be between 2 and 9");
    }

    /**
     * True when every word appears in solvedWords. Extra solved words do not matter, and a puzzle
     * with no words counts as solved.
     */
    public boolean isSolved(List<String> solvedWords) {
        for (String word : words) {
            if (!solvedWords.contains(word))
                return false;
        }
        return true;
    }

    public char[] getLetterMap() {
        return letterMap.toCharArray();
    }

    public List<String> getWords() {
        return words;
    }

    public int getSize() {
        return size;
    }

    public String getWord(String word) {
        for (String w : words) {
            if (w.equals(word))
                return w;
        }
        return null;
    }

    /**
     * Produces the letter map followed by ':word' for each word, for example "ABCD:AB:CD".
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(letterMap);
        for (String word : words) {
            stringBuilder.append(':');
            stringBuilder.append(word);
        }

        return stringBuilder.toString();
    }
}
