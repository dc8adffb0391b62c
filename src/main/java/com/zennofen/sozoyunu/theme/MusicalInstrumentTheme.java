/*
 * Sets up the musical-instrument theme with a title and puzzles of 16 or 25 scrambled letters,
 * each listed with the instrument names it spells.
 */
package com.zennofen.sozoyunu.theme;

import com.zennofen.sozoyunu.model.Theme;

public class MusicalInstrumentTheme extends Theme {

    public MusicalInstrumentTheme() {
        super("MUSİQİ ALƏTLƏRİ");
        addPuzzle("TARSİEAİGZTNATOR", "SİNTEZATOR", "GİTARA");
        addPuzzle("ZKSKAAOƏSSFTNOTÜ", "SAKSOFON", "TÜTƏK", "SAZ");
        addPuzzle("BQOAAAPFLNURABZA", "BALABAN", "QOPUZ", "ARFA");
        addPuzzle("ATNAYYÇMEEAANLFK", "KAMANÇA", "FLEYTA", "NEY");
        addPuzzle("LKEONADOLORİRLNNVOEÇETKKA", "VİOLONÇEL", "AKKORDEON", "KLARNET");
        addPuzzle("ŞOQPİANENAATROZĞFORUARAAN", "FORTEPİANO", "QOŞANAĞARA", "ZURNA");
        // KONTRABAS, SKRİPKA, QARMON and TAR take 9 + 7 + 6 + 3 = 25 letters.
        addPuzzle("KONTRBARKİASNSPQMOAKARTAR", "KONTRABAS", "SKRİPKA", "QARMON", "TAR");
    }
}
