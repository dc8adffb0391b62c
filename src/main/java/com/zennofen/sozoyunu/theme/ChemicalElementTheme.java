/*
 * Fills a chemical-element theme: once Theme receives the title, every addPuzzle call pairs a
 * jumbled letter string with the element names made from it.
 */
package com.zennofen.sozoyunu.theme;

import com.zennofen.sozoyunu.model.Theme;

public class ChemicalElementTheme extends Theme {

    public ChemicalElementTheme() {
        super("KİMYƏVİ ELEMENTLƏR");
        addPuzzle("OBKNRAMİS", "KARBON", "MİS");
        addPuzzle("ZADOİƏRTM", "DƏMİR", "AZOT");
        addPuzzle("PNİTVLABORAOLFMR", "VOLFRAM", "PLATİN", "BOR");
        addPuzzle("RESKANONDMCİİUƏV", "KSENON", "RADİUM", "CİVƏ");
        addPuzzle("BOASATKTLATARQON", "KOBALT", "ASTAT", "ARQON");
        addPuzzle("RABKİUMAUİLUMNAR", "KALİUM", "BARİUM", "URAN");
        // Four names can share one string when their lengths add up to its size: 8 + 7 + 6 + 4 =
        // 25.
        addPuzzle("NERDNSGOİAİLMHTNİUİRKTİUM", "HİDROGEN", "NATRİUM", "LİTİUM", "SİNK");
        addPuzzle("ÜKÜKNRTAQEDİNAZTLEMİNİKMU", "MAQNEZİUM", "KÜKÜRD", "TİTAN", "NİKEL");
        addPuzzle("DİUMXANGELVAİNOOKSİRHELUM", "VANADİUM", "OKSİGEN", "HELİUM", "XLOR");
        addPuzzle("NAMRFİUMELNEOGÜANİROKLSUM", "GERMANİUM", "KALSİUM", "FLÜOR", "NEON");
    }
}
