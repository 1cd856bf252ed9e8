/*
 * Wraps a caller's view in a FrameLayout sheet that is laid out by a CustomBottomSheetBehavior
 * inside a CoordinatorLayout, and makes the window fill the screen. The sheet, its behavior and
 * the outside-tap listener are built in setContentView, so getBehavior and getBottomSheetView
 * return null until it has run. A tap on the coordinator cancels only when both local flags are
 * true. The sheet reaching STATE_HIDDEN cancels unconditionally.
 */
package com.lorvera.greenmoov.control;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lorvera.greenmoov.R;

/**
 * Dialog whose content is a bottom sheet driven by CustomBottomSheetBehavior, for sheets holding
 * lists (the review sheets). Tapping outside the sheet cancels it when allowed; dragging it down
 * closes it.
 */
public class BottomSheetDialog extends AppCompatDialog {

    /**
     * Created anew on each setContentView call.
     */
    private CustomBottomSheetBehavior<FrameLayout> behavior;
    private FrameLayout bottomSheet;
    /**
     * These mirror the values passed to setCancelable and setCanceledOnTouchOutside, because the
     * outside-tap listener reads them and both must be true for a tap to cancel.
     */
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;

    public BottomSheetDialog(Context context) {
        super(context, R.style.Theme_Design_Light_BottomSheetDialog);
        // Without this the theme's title bar would take room above the coordinator.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Puts view into the sheet, at the bottom of a full-window CoordinatorLayout.
     */
    @Override
    public void setContentView(View view) {
        CoordinatorLayout coordinator = new CoordinatorLayout(getContext());
        // The coordinator fills the window, so this receives taps anywhere outside the sheet.
        coordinator.setOnClickListener(v -> {
            if (cancelable && canceledOnTouchOutside) cancel();
        });

        bottomSheet = new FrameLayout(getContext());
        // Touches on the sheet stay on the sheet.
        bottomSheet.setClickable(true);
        bottomSheet.addView(view);

        behavior = new CustomBottomSheetBehavior<>();
        // Hideable lets a downward drag reach STATE_HIDDEN, which the callback turns into
        // cancel().
        behavior.setHideable(true);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View sheet, int newState) {
                // Unlike the outside tap, this path does not check cancelable.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) cancel();
            }

            @Override
            public void onSlide(@NonNull View sheet, float slideOffset) {
            }
        });

        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Attaching the behavior through the layout params is what lets the CoordinatorLayout hand
        // the sheet's layout and drags to it.
        params.setBehavior(behavior);
        coordinator.addView(bottomSheet, params);

        super.setContentView(coordinator);
        // Set after super.setContentView so that the window, and with it the coordinator's tap
        // area, covers the whole screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // super runs first so Dialog keeps its own handling, such as the back key, while the field
        // feeds the outside-tap check.
        this.cancelable = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        canceledOnTouchOutside = cancel;
    }

    /**
     * Null before setContentView; callers such as BottomSheetBehaviorRecyclerManager need it after
     * the content is set.
     */
    public CustomBottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }

    public FrameLayout getBottomSheetView() {
        return bottomSheet;
    }
}
