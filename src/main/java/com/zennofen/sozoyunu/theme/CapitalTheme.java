/*
 * Sets up the capital-city theme by naming it in the Theme constructor and adding puzzles, each a
 * scrambled string with the capitals spelled from its letters.
 */
package com.zennofen.sozoyunu.theme;

import com.zennofen.sozoyunu.model.Theme;

public class CapitalTheme extends Theme {

    public CapitalTheme() {
        super("PAYTAXTLAR");
        addPuzzle("İQKRAİVEY", "KİYEV", "RİQA");
        addPuzzle("KINAİSMBK", "MİNSK", "BAKI");
        addPuzzle("LRPUAQESA", "PRAQA", "SEUL");
        addPuzzle("AGENHPOKNENOLOND", "KOPENHAGEN", "LONDON");
        addPuzzle("İRKİSAENAPPARAKN", "ANKARA", "PEKİN", "PARİS");
        addPuzzle("İRDADEHMTOARRMAN", "TEHRAN", "MADRİD", "ROMA");
        addPuzzle("TPAARŞEDXEMAUUSSTBBTERDAM", "AMSTERDAM", "BUXAREST", "BUDAPEŞT");
        addPuzzle("OLMAVHKOTARADSLQBRASLEBTİ", "BRATİSLAVA", "STOKHOLM", "BELQRAD");
        // The 25 letters split over three words: LÜKSEMBURQ 10, BRAZZAVİL 9 and MOSKVA 6.
        addPuzzle("BKSMORÜEQSALMRKZZBUVAVİLA", "LÜKSEMBURQ", "BRAZZAVİL", "MOSKVA");
    }
}
