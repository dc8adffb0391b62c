/*
 * Registers human-body puzzles under one Theme title, each scrambled string listed with the organ
 * and tissue names it spells.
 */
package com.zennofen.sozoyunu.theme;

import com.zennofen.sozoyunu.model.Theme;

public class HumanBodyTheme extends Theme {

    public HumanBodyTheme() {
        super("İNSAN ORQANİZMİ");
        addPuzzle("MARÜAKDRƏ", "DAMAR", "ÜRƏK");
        addPuzzle("ZABİOĞRƏD", "BOĞAZ", "DƏRİ");
        addPuzzle("ARARCİQƏYEYTAXAR", "QARACİYƏR", "TRAXEYA");
        addPuzzle("QSAKARPRIBİAAĞYL", "KAPİLYAR", "BAĞIRSAQ");
        addPuzzle("DİLRRYÖƏƏABYKĞCİ", "AĞCİYƏR", "BÖYRƏK", "DİL");
        addPuzzle("ĞRUBRANEİOSYNİNİ", "ONURĞA", "SİNİR", "BEYİN");
        // Four short words of 5 + 5 + 3 + 3 letters fill this 16-letter string.
        addPuzzle("QQSAAAŞÇLMİDDUAD", "UDLAQ", "DAMAQ", "SAÇ", "DİŞ");
    }
}
