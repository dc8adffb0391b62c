/*
 * Builds the fixed list of themes once and hands it out from a static field.
 */
package com.zennofen.sozoyunu.model;

import com.zennofen.sozoyunu.theme.AnimalTheme;
import com.zennofen.sozoyunu.theme.CapitalTheme;
import com.zennofen.sozoyunu.theme.CarMakeTheme;
import com.zennofen.sozoyunu.theme.ChemicalElementTheme;
import com.zennofen.sozoyunu.theme.ColorTheme;
import com.zennofen.sozoyunu.theme.CountryTheme;
import com.zennofen.sozoyunu.theme.FoodTheme;
import com.zennofen.sozoyunu.theme.FruitTheme;
import com.zennofen.sozoyunu.theme.HumanBodyTheme;
import com.zennofen.sozoyunu.theme.MusicalInstrumentTheme;
import com.zennofen.sozoyunu.theme.NameTheme;
import com.zennofen.sozoyunu.theme.OccupationTheme;
import com.zennofen.sozoyunu.theme.SportTheme;

import java.util.ArrayList;
import java.util.List;

public class Themes {

    private static List<Theme> themes;
    /**
     * Guards against rebuilding, so repeated initialize calls keep the same theme objects.
     */
    private static boolean initialized = false;

    public static void initialize() {
        if (initialized)
            return;

        // The add order below is the order getThemes returns, so it decides each theme's position
        // index.
        themes = new ArrayList<>();

        themes.add(new NameTheme());
        themes.add(new CarMakeTheme());
        themes.add(new AnimalTheme());
        themes.add(new SportTheme());
        themes.add(new HumanBodyTheme());
        themes.add(new ChemicalElementTheme());
        themes.add(new FruitTheme());
        themes.add(new FoodTheme());
        themes.add(new MusicalInstrumentTheme());
        themes.add(new CountryTheme());
        themes.add(new CapitalTheme());
        themes.add(new OccupationTheme());
        themes.add(new ColorTheme());

        initialized = true;
    }

    /**
     * Returns null until initialize has run. After that it returns the same mutable list every
     * time, so any change a caller makes is seen by all callers.
     */
    public static List<Theme> getThemes() {
        return themes;
    }
}
