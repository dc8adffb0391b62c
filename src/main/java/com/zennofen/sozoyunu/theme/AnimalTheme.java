/*
 * Builds a fixed animal word-puzzle theme. The constructor hands the theme title to Theme, then
 * registers each puzzle through addPuzzle with a scrambled letter string followed by the words
 * hidden in it.
 */
package com.zennofen.sozoyunu.theme;

import com.zennofen.sozoyunu.model.Theme;

public class AnimalTheme extends Theme {

    public AnimalTheme() {
        super("HEYVANLAR");
        // The string holds exactly the letters of its words: KBİEƏRBÇİ has 9, made up of BƏBİR (5)
        // and KEÇİ (4).
        addPuzzle("KBİEƏRBÇİ", "BƏBİR", "KEÇİ");
        addPuzzle("ANAİCVTRA", "CANAVAR", "İT");
        addPuzzle("KƏNPİAAND", "PANDA", "İNƏK");
        // From here the strings grow to 16 letters, for example BUQƏLƏMUN (9) plus KENQURU (7).
        addPuzzle("URUQMKENƏUNBLƏQU", "BUQƏLƏMUN", "KENQURU");
        addPuzzle("GEOTEMNABDAQAĞCA", "AĞCAQANAD", "BEGEMOT");
        addPuzzle("KÖSTKƏRƏNƏGBADKƏ", "KƏRGƏDAN", "KÖSTƏBƏK");
        addPuzzle("AQEYRYNƏIAZRŞQEB", "QARIŞQAYEYƏN", "ZEBR");
        addPuzzle("YASBIƏIAFTAĞARÜZ", "TISBAĞA", "ZÜRAFƏ", "AYI");
        addPuzzle("AŞQAQADLQMARTALA", "QAŞQALDAQ", "MARAL", "AT");
        addPuzzle("DOVŞÇƏNASRƏSUİTİ", "DOVŞAN", "SUİTİ", "SƏRÇƏ");
        addPuzzle("ZRPİAİQRQKIQLUVO", "QIRQOVUL", "KİRPİ", "QAZ");
        addPuzzle("DPİŞONUİSMZKAHİT", "TİMSAH", "DONUZ", "PİŞİK");
        addPuzzle("AVIMŞNŞAAACCQRYE", "CEYRAN", "VAŞAQ", "CAMIŞ");
        addPuzzle("ƏLƏDQKAFUOPTSRRA", "KAFTAR", "PORSUQ", "DƏLƏ");
        addPuzzle("ZUBAORIQVAŞƏQDƏV", "QARIŞQA", "BUZOV", "DƏVƏ");
        addPuzzle("KPAHƏİİNÖKPŞARTƏÇMÜRKÇƏYİ", "ŞANAPİPİK", "HÖRÜMÇƏK", "ÇƏYİRTKƏ");
        addPuzzle("QRƏKKOTƏNƏYİLALIUNNƏĞILAB", "İLANBALIĞI", "KƏRTƏNKƏLƏ", "QOYUN");
        addPuzzle("QARĞAMEYMUQKƏPNUKƏNƏRBAĞA", "QURBAĞA", "KƏPƏNƏK", "MEYMUN", "QARĞA");
        addPuzzle("LİBAADİQUNİNGPNRƏLƏAÇİNİL", "BİLDİRÇİN", "PƏLƏNG", "İQUANA", "İLAN");
    }
}
