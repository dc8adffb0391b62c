/*
 * A square letter tile for the puzzle board, built only through newInstance. It tracks one of four
 * states that select its background, text colour and visibility. setState ignores some
 * transitions, so the tile never goes backwards out of USED. getRect gives a slightly shrunken hit
 * box in the parent's parent's coordinates, which lets touch points be tested against tiles.
 */
package com.zennofen.sozoyunu.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.zennofen.sozoyunu.R;
import com.zennofen.sozoyunu.helper.MusicPlayer;

public class LetterView extends MediumTextView {
    private MusicPlayer musicPlayer;

    public static final int DEFAULT = 0;
    public static final int CLICKED = 1;
    public static final int DISABLED = 2;
    public static final int USED = 3;

    private char letter;

    public char getLetter() {
        return letter;
    }

    public int getState() {
        return state;
    }

    /**
     * Ignored requests are DEFAULT→USED, CLICKED→DISABLED and DISABLED→USED; once USED, every
     * request is dropped. DISABLED has no switch branch, so it changes only the stored state, not
     * the look.
     */
    public void setState(int state) {
        if (this.state == DEFAULT && state == USED)
            return;

        if (this.state == CLICKED && state == DISABLED)
            return;

        if (this.state == DISABLED && state == USED)
            return;

        if (this.state == USED)
            return;

        switch (state) {
            case DEFAULT:
                setBackgroundResource(R.drawable.letter_bg_default);
                setTextColor(ContextCompat.getColor(getContext(), R.color.letterTextColorDefault));
                break;

            case CLICKED:
                // The click sound plays on every accepted move into CLICKED, including
                // CLICKED→CLICKED.
                musicPlayer.addPlayer(R.raw.clicked_letter, false, true);
                setBackgroundResource(R.drawable.letter_bg_clicked);
                setTextColor(ContextCompat.getColor(getContext(), R.color.letterTextColorClicked));
                break;
            case USED:
                setBackgroundResource(R.drawable.letter_bg_default);
                setVisibility(INVISIBLE);
                break;
        }

        this.state = state;
    }

    private int state;

    /**
     * Private, so tiles come only from newInstance, which sets the player and letter.
     */
    private LetterView(Context context) {
        super(context);
    }

    public static LetterView newInstance(Context context, char letter, int size) {
        LetterView letterView = new LetterView(context);
        letterView.musicPlayer = MusicPlayer.getInstance(context);
        letterView.letter = letter;
        letterView.setGravity(Gravity.CENTER);
        // state starts at 0, which equals DEFAULT, so this call passes the guards and applies the
        // default background and text colour.
        letterView.setState(DEFAULT);
        letterView.setText(String.valueOf(letter));
        letterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 2);
        int margin = (int) context.getResources().getDimension(R.dimen.letter_margin);
        // With size 100 and margin 8, the view is 84×84 plus 8 on each side, taking exactly 100.
        // The text size is half of size, 50px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size - margin * 2, size - margin * 2);
        layoutParams.setMargins(margin, margin, margin, margin);
        letterView.setLayoutParams(layoutParams);

        return letterView;
    }

    public Rect getRect() {
        View view = (View) getParent();
        Rect rect = new Rect();
        // Coordinates add the parent's offset, and each side is pulled in by a tenth of the view's
        // size. An 80px-wide tile at left 20 in a parent at left 100 gives left 128 and right 192.
        rect.left = getLeft() + view.getLeft() + getWidth() / 10;
        rect.top = getTop() + view.getTop() + getHeight() / 10;
        rect.right = getRight() + view.getLeft() - getWidth() / 10;
        rect.bottom = getBottom() + view.getTop() - getHeight() / 10;
        return rect;
    }
}
