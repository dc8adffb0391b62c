/*
 * Builds a second theme the same way: a title for Theme and puzzles added with addPuzzle, each a
 * scrambled letter string followed by the words it spells.
 */
package com.zennofen.sozoyunu.theme;

import com.zennofen.sozoyunu.model.Theme;

public class SportTheme extends Theme {
    public SportTheme() {
        super("İDMAN");
        addPuzzle("ŞBSƏOKLÜG", "GÜLƏŞ", "BOKS");
        addPuzzle("ATİKBOTAKRENASİN", "AKROBATİKA", "TENNİS");
        addPuzzle("KTTAAİELICILATQI", "ATICILIQ", "ATLETİKA");
        addPuzzle("KEFOİTLDROYİKQAK", "AYKİDO", "KRİKET", "QOLF");
        // Sizes go 9, then 16, then 25 letters. QILINCOYNATMA (13) plus VOLEYBOL (8) plus CÜDO (4)
        // give 25, the string's length.
        addPuzzle("YELOVOBTMALCANIDÜNCLOYOQI", "QILINCOYNATMA", "VOLEYBOL", "CÜDO");
        addPuzzle("BDƏHÇONKƏRLMAVAABƏNTDMİNO", "AVARÇƏKMƏ", "BADMİNTON", "HƏNDBOL");
        addPuzzle("BMNASAİKATSGTİOKMAAXETBOL", "GİMNASTİKA", "BASKETBOL", "OXATMA");
        addPuzzle("LUOGZİQBÜÜNLÜÇOÜONDTKVKEA", "ÜZGÜÇÜLÜK", "TAEKVONDO", "BOULİNQ");
        addPuzzle("BSKKEOYOSYLEXOKQBRBENİDTY", "SKEYTBORDİNQ", "BEYSBOL", "XOKKEY");
        addPuzzle("TAMASEBRAKOATUFEOİBORBKAL", "AEROBİKA", "FUTBOL", "KARATE", "SAMBO");
    }
}
