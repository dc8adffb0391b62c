/*
 * Loads the country theme: the Theme constructor takes the title, then addPuzzle is called with a
 * shuffled string and the country names built from its letters. The puzzles start with four-letter
 * single-word strings and move on to 9, 16 and 25 letters.
 */
package com.zennofen.sozoyunu.theme;

import com.zennofen.sozoyunu.model.Theme;

public class CountryTheme extends Theme {

    public CountryTheme() {
        super("ÖLKƏLƏR");
        addPuzzle("REPU", "PERU");
        addPuzzle("AKBU", "KUBA");
        addPuzzle("LİİÇ", "ÇİLİ");
        // A 9-letter string may also hold a single long name, BRAZİLİYA.
        addPuzzle("ZİLRAİBAY", "BRAZİLİYA");
        addPuzzle("QİSAMİNAR", "MİSİR", "QANA");
        addPuzzle("AROBNVŞÇE", "NORVEÇ", "ABŞ");
        addPuzzle("EVSOÇİMAN", "İSVEÇ", "OMAN");
        addPuzzle("NANİDAÇKA", "KANADA", "ÇİN");
        addPuzzle("NARƏTİRƏQ", "QƏTƏR", "İRAN");
        addPuzzle("LKİİAPNVR", "LİVAN", "KİPR");
        addPuzzle("RİAAMTQAL", "MALTA", "İRAQ");
        addPuzzle("YAEÇİXBMQRUELÜKS", "LÜKSEMBURQ", "ÇEXİYA");
        addPuzzle("AAYİLMANFİOAEPİY", "EFİOPİYA", "ALMANİYA");
        addPuzzle("ATSÜNÜRCNGBƏYERH", "GÜRCÜSTAN", "BƏHREYN");
        addPuzzle("XSVÇİOERAİRƏYTAV", "XORVATİYA", "İSVEÇRƏ");
        addPuzzle("OVADDİDNNLEAMOLR", "NİDERLAND", "MOLDOVA");
        addPuzzle("QUYƏANDMUTAƏNİSN", "UQANDA", "TUNİS", "YƏMƏN");
        addPuzzle("TCURAÜSİRRƏYKİYA", "TÜRKİYƏ", "SURİYA", "CAR");
        addPuzzle("AHSAİTNAAİRFVTİL", "FRANSA", "HAİTİ", "LİTVA");
        addPuzzle("RESLABNABNİİTAAYYCTSAAİKİ", "TACİKİSTAN", "ALBANİYA", "SERBİYA");
        addPuzzle("MTANMASEKACIDONARTAİMALAY", "MAKEDONİYA", "MACARISTAN", "MALTA");
        addPuzzle("TNYKİİEAASNGPPTARNOAAİYAN", "ARGENTİNA", "PAKİSTAN", "YAPONİYA");
        addPuzzle("AZYCANƏAFNARBİCTSQLİIRAOB", "BOLQARISTAN", "AZƏRBAYCAN", "FİCİ");
    }
}
