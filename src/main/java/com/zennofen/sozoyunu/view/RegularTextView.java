/*
 * A text view that applies the regular-weight asset font from whichever constructor builds it.
 */
package com.zennofen.sozoyunu.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.zennofen.sozoyunu.helper.FontHandler;

public class RegularTextView extends AppCompatTextView {
    /**
     * The font is applied after super in all three constructors, so inflated views and ones built
     * in code match. WordView builds its letter cells with this class.
     */
    public RegularTextView(Context context) {
        super(context);
        FontHandler.setCustomFont(context, this, "fonts/roboto_regular.ttf");
    }

    public RegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontHandler.setCustomFont(context, this, "fonts/roboto_regular.ttf");
    }

    public RegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontHandler.setCustomFont(context, this, "fonts/roboto_regular.ttf");
    }
}
