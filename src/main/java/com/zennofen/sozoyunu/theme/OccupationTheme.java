/*
 * Defines one word-puzzle theme by passing a title to the Theme superclass and registering puzzles
 * with addPuzzle. Each call pairs a letter string with its answer words. The calls run from
 * 9-letter to 25-letter strings.
 */
package com.zennofen.sozoyunu.theme;

import com.zennofen.sozoyunu.model.Theme;

public class OccupationTheme extends Theme {
    public OccupationTheme() {
        super("PEŞƏLƏR");
        // In each shown call, the first string holds all letters of the answers, shuffled: here
        // İQTİSADÇI's nine letters are scrambled, and in the next call VƏKİL plus ŞAİR give nine.
        addPuzzle("IQTÇİİDAS", "İQTİSADÇI");
        addPuzzle("LİƏRKVİAŞ", "VƏKİL", "ŞAİR");
        addPuzzle("DLİAOSPYƏ", "POLİS", "DAYƏ");
        addPuzzle("DNMÜSİƏHORJRSSİE", "MÜHƏNDİS", "REJİSSOR");
        addPuzzle("MİAZƏKPTHŞYKAROA", "AKTYOR", "AŞPAZ", "HƏKİM");
        addPuzzle("AMEMTRGƏACLRRİÜD", "DÜLGƏR", "MEMAR", "TACİR");
        addPuzzle("NƏBLADPOÇNMARTAÇIOQLPRNOY", "PROQRAMÇI", "POÇTALYON", "NALBƏND");
        addPuzzle("ANBƏÜYĞINCRÜNNÜƏDSARNNÖSÜ", "YANĞINSÖNDÜRƏN", "SÜRÜCÜ", "BƏNNA");
        addPuzzle("ERMƏBDAEROTKNBVROEƏÇRECUR", "REDAKTOR", "MENECER", "BƏRBƏR", "OVÇU");
        addPuzzle("ƏKİAZİÇNYIAMZSÇSRAIASƏSTA", "SAATSAZ", "ƏKİNÇİ", "YAZIÇI", "RƏSSAM");
        addPuzzle("ƏRBCƏGANARRĞBİRƏRÇHAZİMƏD", "DƏMİRÇİ", "ZƏRGƏR", "BAĞBAN", "CƏRRAH");
    }
}
