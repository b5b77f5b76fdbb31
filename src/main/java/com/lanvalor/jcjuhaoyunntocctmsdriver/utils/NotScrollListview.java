package com.lanvalor.jcjuhaoyunntocctmsdriver.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that shows all its rows inside a scrolling page: it takes the height of all its rows
 * instead of scrolling them itself.
 */
public class NotScrollListview extends ListView {

    public NotScrollListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size lets the list measure every row. The size is shifted right by 2
        // because a MeasureSpec keeps its mode in the top two bits, so the size must fit in the
        // low 30.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
