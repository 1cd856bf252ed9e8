package com.lorvera.greenmoov.control;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

/**
 * Contract for a bottom sheet behavior whose nested scrolling children are supplied by the caller.
 */
public interface ICustomBottomSheetBehavior<V extends View> {
    /**
     * Lays out the child inside the given CoordinatorLayout.
     */
    boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection);

    /**
     * Sets the nested scrolling child views the behavior works with.
     */
    void setNestedScrollingChildRefList(List<View> nestedScrollingChildRefList);
}
