/*
 * Defines the color theme by giving it a title and adding puzzles whose scrambled letters spell
 * the listed color words.
 */
package com.zennofen.sozoyunu.theme;

import com.zennofen.sozoyunu.model.Theme;

public class ColorTheme extends Theme {

    public ColorTheme() {
        super("RƏNGLƏR");
        addPuzzle("IRAAYŞSLI", "YAŞIL", "SARI");
        addPuzzle("ZOÜBMGÜŞÜ", "GÜMÜŞÜ", "BOZ");
        addPuzzle("QƏŞVIYİÖRBƏNMIZI", "BƏNÖVŞƏYİ", "QIRMIZI");
        // Word lengths of 7 + 7 + 2 make up the 16 letters.
        addPuzzle("RAĞIAINCNHRAÇƏIY", "ÇƏHRAYI", "NARINCI", "AĞ");
        addPuzzle("IÖGHLYƏVIQQƏZIİY", "QƏHVƏYİ", "QIZILI", "GÖY");
        addPuzzle("AƏYİRZİFAURMQİVA", "FİRUZƏYİ", "QARA", "MAVİ");
    }
}
