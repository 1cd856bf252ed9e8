package com.lorvera.greenmoov.control;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the lists of a bottom sheet with its behavior, so that scrolling them drags the
 * sheet. T is the type of the sheet's parent.
 */
public class BottomSheetBehaviorRecyclerManager<T extends CoordinatorLayout> {

    private final ICustomBottomSheetBehavior<?> behavior;
    private final List<View> recyclerViews = new ArrayList<>();

    /**
     * parent and bottomSheet describe the sheet; the callers pass a null parent, and only the
     * behavior is needed to register the lists.
     */
    public BottomSheetBehaviorRecyclerManager(T parent, ICustomBottomSheetBehavior<?> behavior, View bottomSheet) {
        this.behavior = behavior;
    }

    public void addControl(RecyclerView recyclerView) {
        recyclerViews.add(recyclerView);
    }

    public void create() {
        behavior.setNestedScrollingChildRefList(recyclerViews);
    }
}
