/*
 * Sets up the national-cuisine theme, passing its title to Theme and adding puzzles that pair
 * scrambled letters with dish names.
 */
package com.zennofen.sozoyunu.theme;

import com.zennofen.sozoyunu.model.Theme;

public class FoodTheme extends Theme {

    public FoodTheme() {
        super("MİLLİ MƏTBƏX");
        addPuzzle("PVOL", "PLOV");
        // DAMPOLİTİ splits into DOLMA (5) and PİTİ (4).
        addPuzzle("DAMPOLİTİ", "DOLMA", "PİTİ");
        addPuzzle("ŞAXƏRİƏTŞ", "ƏRİŞTƏ", "XAŞ");
        addPuzzle("ÜKOÜĞQKLA", "QOĞAL", "KÜKÜ");
        addPuzzle("TUBÇAQUDU", "QUTAB", "ÇUDU");
        addPuzzle("BABAÜLƏKLXLAPAAV", "LÜLƏKABAB", "PAXLAVA");
        addPuzzle("AKNBBSƏUABASUMƏC", "SƏNBUSƏ", "KABAB", "UMAC");
        addPuzzle("İXFTGNÜƏAKSILQIY", "XİNGAL", "KÜFTƏ", "SIYIQ");
        addPuzzle("FİRİOXNBVUZODBAŞ", "BOZBAŞ", "FİRNİ", "OVDUX");
        addPuzzle("RUXŞAABƏIRRƏMİÇKRIĞIƏŞTMA", "ŞƏKƏRBURA", "XƏMİRAŞI", "ÇIĞIRTMA");
        // ŞƏKƏRÇÖRƏYİ takes 11 of the 25 letters, and DÜŞBƏRƏ and LƏVƏNGİ take 7 each.
        addPuzzle("ƏRŞÜDLƏBÇÖƏİGRRVƏNƏƏŞƏKİY", "ŞƏKƏRÇÖRƏYİ", "DÜŞBƏRƏ", "LƏVƏNGİ");
    }
}
