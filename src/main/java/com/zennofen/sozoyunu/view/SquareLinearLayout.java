/*
 * A LinearLayout that always reports a square size, using the smaller of the sizes offered by its
 * parent.
 */
package com.zennofen.sozoyunu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SquareLinearLayout extends LinearLayout {
    public SquareLinearLayout(Context context) {
        super(context);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first against the original specs, not the final square. The square
        // comes from the spec sizes rather than the measured size. For example, 1080 wide and 1500
        // tall gives 1080×1080.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        width = Math.min(width, height);

        setMeasuredDimension(width, width);
    }
}
