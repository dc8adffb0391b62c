/*
 * Builds the fruit-and-vegetable theme: the title goes to Theme, and each addPuzzle call lists a
 * shuffled string and the names whose letters use it up.
 */
package com.zennofen.sozoyunu.theme;

import com.zennofen.sozoyunu.model.Theme;

public class FruitTheme extends Theme {

    public FruitTheme() {
        super("MEYVƏ & TƏRƏVƏZ");
        addPuzzle("AÇAL", "ALÇA");
        addPuzzle("ƏKRİ", "ƏRİK");
        // A 9-letter string can serve a single word, QREYPFRUT.
        addPuzzle("REYUQPTRF", "QREYPFRUT");
        addPuzzle("AALLBNIRA", "ALBALI", "NAR");
        addPuzzle("BANÜNİMZÜ", "İNNAB", "ÜZÜM");
        addPuzzle("ƏDYİMİLNO", "LİMON", "İYDƏ");
        addPuzzle("LMƏAZAGİL", "ƏZGİL", "ALMA");
        addPuzzle("NABAICAQDMLQABBA", "BADIMCAN", "BALQABAQ");
        addPuzzle("LAADPĞRNOAİARTNM", "MANDARİN", "PORTAĞAL");
        addPuzzle("INDQFİLIYƏÇƏZOQK", "ÇİYƏLƏK", "FINDIQ", "QOZ");
        addPuzzle("URMAXGÖYNNSƏAAAM", "ANANAS", "GÖYƏM", "XURMA");
        addPuzzle("LZZAAOİRCĞRMNİDU", "ZİRİNC", "ZOĞAL", "ARMUD");
        addPuzzle("QNUTRAZYĞAETATTU", "QARAĞAT", "ZEYTUN", "TUT");
        addPuzzle("BBGAAAIVNDLAANAM", "GAVALI", "BANAN", "BADAM");
        // Four words of 9 + 7 + 5 + 4 letters fill the 25 letters.
        addPuzzle("BNŞKTAAƏÖRILBÜYHDVKİEYAVİ", "BÖYÜRTKƏN", "ŞABALID", "HEYVA", "KİVİ");
    }
}
