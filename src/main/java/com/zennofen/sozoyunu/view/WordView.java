/*
 * Shows a word as a row of fixed-size letter cells. Only the first visibleCharCount cells show
 * their letter; the rest keep just the placeholder background. Each call rebuilds the row from
 * scratch.
 */
package com.zennofen.sozoyunu.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennofen.sozoyunu.R;

public class WordView extends LinearLayout {
    public WordView(Context context) {
        super(context);
    }

    public WordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(String text, int visibleCharCount) {
        // Clearing first means repeated calls replace the row instead of adding to it.
        removeAllViews();

        int charSize = (int) getResources().getDimension(R.dimen.word_char_size);
        int charMargin = (int) getResources().getDimension(R.dimen.word_char_margin);
        int charTextSize = (int) getResources().getDimension(R.dimen.word_char_text_size);

        // One LayoutParams object is shared by every cell, so all cells get the same size and
        // margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(charSize, charSize);
        layoutParams.setMargins(charMargin, charMargin, charMargin, charMargin);


        for (int i = 0; i < text.length(); i++) {
            TextView textView = new RegularTextView(getContext());
            textView.setBackgroundResource(R.drawable.word_char_placeholder);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(layoutParams);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.wordCharTextColor));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, charTextSize);

            // For "ŞAİR" with count 2, the cells show Ş and A, then two blank placeholders. A
            // count of 0 or less shows none; any count at or above the length shows all.
            if (i < visibleCharCount)
                textView.setText(String.valueOf(text.charAt(i)));

            addView(textView);
        }
    }

    /**
     * Shows every letter. A null text throws from length().
     */
    public void setText(String text) {
        setText(text, text.length());
    }

}
