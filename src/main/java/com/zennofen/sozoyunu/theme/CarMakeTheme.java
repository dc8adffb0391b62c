/*
 * Registers car-make puzzles with Theme: one title, then scrambled strings, each paired with the
 * brand names its letters spell.
 */
package com.zennofen.sozoyunu.theme;

import com.zennofen.sozoyunu.model.Theme;

public class CarMakeTheme extends Theme {

    public CarMakeTheme() {
        super("AVTOMOBİL MARKALARI");
        // Four-letter strings carry a single word, here FORD rearranged.
        addPuzzle("FDOR", "FORD");
        addPuzzle("UDİA", "AUDİ");
        addPuzzle("VECTRHELO", "CHEVROLET");
        addPuzzle("DGEOTFDAİ", "DODGE", "FİAT");
        addPuzzle("PONEHDEJA", "HONDA", "JEEP");
        // Brand names use W, so the string must hold it too: HUMMER (6) and BMW (3) fill all 9
        // letters.
        addPuzzle("RBMEHWMMU", "HUMMER", "BMW");
        addPuzzle("AMEZSADAT", "MAZDA", "SEAT");
        addPuzzle("İNFİRCENEEDİMSİT", "MERCEDES", "İNFİNİTİ");
        addPuzzle("SNAWUEGSBOLKVARU", "VOLKSWAGEN", "SUBARU");
        addPuzzle("İHSİYOTBOTAUMİTS", "MİTSUBİSHİ", "TOYOTA");
        addPuzzle("ROUSSPXECHLLEOPE", "PORSCHE", "LEXUS", "OPEL");
        addPuzzle("ARRELNRİFATEBMBLENROYİİHG", "LAMBORGHİNİ", "FERRARİ", "BENTLEY");
        addPuzzle("ADENİİNOMGİUKASTYHSEAREGG", "KOENİGSEGG", "MASERATİ", "HYUNDAİ");
    }
}
