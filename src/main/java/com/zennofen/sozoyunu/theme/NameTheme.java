/*
 * Builds the names theme: Theme gets the title, then addPuzzle pairs each scrambled string with
 * the given names hidden in it. The puzzles run from 9-letter strings with two names up to 25
 * letters with four.
 */
package com.zennofen.sozoyunu.theme;

import com.zennofen.sozoyunu.model.Theme;

public class NameTheme extends Theme {

    public NameTheme() {
        super("ADLAR");
        // SÜHEƏLNYİ splits into HÜSEYN (6) and ƏLİ (3).
        addPuzzle("SÜHEƏLNYİ", "HÜSEYN", "ƏLİ");
        addPuzzle("NĞIAİCNTA", "NİCAT", "NAĞI");
        addPuzzle("TAYQİLODA", "OQTAY", "ADİL");
        addPuzzle("RİAÜSBLVİ", "SABİR", "ÜLVİ");
        addPuzzle("ILSXÜAVIŞ", "VÜSAL", "ŞIXI");
        addPuzzle("UFRİAEYADZMYÜXƏY", "ÜZEYİR", "XƏYYAM", "FUAD");
        addPuzzle("FİZİASALHƏRYFƏDİ", "FƏRİDƏ", "HAFİZ", "İLYAS");
        addPuzzle("OSFUNSARAPƏAZİVR", "SAFURA", "PƏRVİZ", "SONA");
        addPuzzle("AZORLƏLARANSƏTVÜ", "VÜSALƏ", "TƏRLAN", "ROZA");
        addPuzzle("ƏDİLBİBAHƏUXYAMH", "XALİDƏ", "HUMAY", "HƏBİB");
        addPuzzle("NİGARSÜLEYMÜBAMFZİRAƏRİDN", "SÜLEYMAN", "MÜBARİZ", "FƏRİD", "NİGAR");
        addPuzzle("RUHNLNƏNAÜAMGRGİƏİZDRNAZA", "RUHƏNGİZ", "NƏRİMAN", "GÜLNAR", "AZAD");
        // MƏHƏMMƏD 8, XƏDİCƏ 6, SƏRXAN 6 and ALMAZ 5 make 25.
        addPuzzle("MDƏDZƏƏXİAHMNCMƏMAƏLSƏRXA", "MƏHƏMMƏD", "XƏDİCƏ", "SƏRXAN", "ALMAZ");
    }
}
