/*
 * Snaps a RecyclerView fling to the item next to the one now snapped, ahead or behind by the sign
 * of the velocity on the axis the layout manager scrolls, and keeps the target within the
 * adapter's range.
 */
package com.lorvera.greenmoov.extra;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearSnapHelper whose fling moves to the next or previous item only, never further.
 */
public class SnapHelperOneByOne extends LinearSnapHelper {

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // findSnapView gives the child nearest the snap point; with no such child there is nothing
        // to move from.
        View current = findSnapView(layoutManager);
        if (current == null) {
            return RecyclerView.NO_POSITION;
        }
        int position = layoutManager.getPosition(current);
        int velocity = layoutManager.canScrollHorizontally() ? velocityX : velocityY;
        // A velocity of zero counts as backwards, so from position 3 a zero fling targets 2.
        int target = velocity > 0 ? position + 1 : position - 1;
        // Clamps to the first and last item: with 5 items, a forward fling from 4 stays at 4.
        return Math.max(0, Math.min(layoutManager.getItemCount() - 1, target));
    }
}
