package com.lorvera.greenmoov.control;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet behavior that lets only the registered scrolling views (the sheet's lists) drag
 * the sheet through nested scrolling; with none registered it behaves as the material one.
 */
public class CustomBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> implements ICustomBottomSheetBehavior<V> {

    private List<View> nestedScrollingChildRefList = new ArrayList<>();

    @Override
    public void setNestedScrollingChildRefList(List<View> nestedScrollingChildRefList) {
        this.nestedScrollingChildRefList = nestedScrollingChildRefList;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        if (!nestedScrollingChildRefList.isEmpty() && !nestedScrollingChildRefList.contains(target)) {
            return false;
        }
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }
}
