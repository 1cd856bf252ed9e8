// Small working replacement of SwipeRevealLayout: a row that slides left to show the view behind it.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Two children: the first (secondary) lies behind at the right edge, the second (main) on top.
 * A horizontal swipe to the left slides the main view aside to reveal the secondary; to the
 * right closes it.
 */
public class SwipeRevealLayout extends FrameLayout {

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    private boolean opened;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Always puts the secondary view at the right edge, whereas the library's layout reads a
     * drag-edge attribute that can place it on other sides.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() == 2) {
            View secondary = getChildAt(0);
            int width = right - left - getPaddingRight();
            secondary.layout(width - secondary.getMeasuredWidth(), secondary.getTop(), width, secondary.getBottom());
            getChildAt(1).setTranslationX(opened ? -secondary.getMeasuredWidth() : 0);
        }
    }

    public void open(boolean animation) {
        slide(true, animation);
    }

    public void close(boolean animation) {
        slide(false, animation);
    }

    public boolean isOpened() {
        return opened;
    }

    private void slide(boolean open, boolean animation) {
        opened = open;
        if (getChildCount() < 2) return;
        View main = getChildAt(1);
        float x = open ? -getChildAt(0).getWidth() : 0;
        if (animation) main.animate().translationX(x).start();
        else main.setTranslationX(x);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - downX);
                dragging = dx > touchSlop && dx > Math.abs(event.getY() - downY);
                if (dragging) getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        return dragging;
    }

    /**
     * The main view moves only when the finger lifts, not along with the drag as it does in the
     * library.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            return true;
        }
        if (action == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) > touchSlop) {
            slide(event.getX() < downX, true);
        }
        return true;
    }
}
