/*
 * Loads typefaces from the app's assets and keeps them in a static cache keyed by asset path, so
 * each font file is read once per process before it is applied to text views.
 */
package com.zennofen.sozoyunu.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.TextView;

import java.util.HashMap;

public class FontHandler {

    private static HashMap<String, Typeface> sHashMap = new HashMap<>();

    private static Typeface getFont(Context context, String fontName) {
        Typeface font = sHashMap.get(fontName);
        if (font == null) {
            try {
                font = Typeface.createFromAsset(context.getAssets(), fontName);
            } catch (RuntimeException e) {
                Log.e("FontHandler", e.toString());
            }

            // A failed load is stored as null, which get cannot tell apart from a missing key, so
            // the load is tried again on the next call.
            sHashMap.put(fontName, font);
        }

        return font;
    }

    public static void setCustomFont(Context context, TextView textView, String fontName) {
        if (fontName == null)
            return;

        Typeface font = getFont(context, fontName);

        if (font != null)
            textView.setTypeface(font);
    }
}
