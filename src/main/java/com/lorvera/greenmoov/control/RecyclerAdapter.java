/*
 * RecyclerView adapter that shows a list of user comments, each row inflated from item_list with a
 * swipe-reveal layout. update replaces the list and redraws every row. onBindViewHolder fills a
 * row's picture, title, comment, rating and a French "published by … on …" line. When a row's
 * container is tapped, it passes that row's item to the OnClickInterface listener, and the divider
 * line is hidden only on the last row.
 */
package com.lorvera.greenmoov.control;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.datePicker.ChangeDateFormat;
import com.lorvera.greenmoov.extra.ImageLoadInView;
import com.lorvera.greenmoov.models.UserCommentListModel;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before the first update. update stores the caller's
     * list itself, so later changes to that list appear only after another notify.
     */
    private List<UserCommentListModel.DataBean> mDataset = new ArrayList<>();
    /**
     * The listener this instance calls when a row is tapped.
     */
    private OnClickInterface mOnClickInterface;

    /**
     * The listener should be set before rows can be tapped, because the click handler calls it
     * directly.
     */
    public void setOnClickInterface(OnClickInterface mOnClickInterface) {
        this.mOnClickInterface = mOnClickInterface;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        public TextView commenttext;
        public TextView commentDate;
        public TextView rating_barId;
        ImageView iv_car_ref;
        ImageView tv_remove;
        SwipeRevealLayout  swipe_layout;
        public TextView title;
        View lineid;
        FrameLayout mContainer;

        public void update(final UserCommentListModel.DataBean specification) {

        }

        public ViewHolder(View v) {
            super(v);
            mContainer = v.findViewById(R.id.removefr);
            title = v.findViewById(R.id.title);
            commenttext = v.findViewById(R.id.commenttext);
            lineid = v.findViewById(R.id.lineid);
            commentDate = v.findViewById(R.id.commentDate);
            rating_barId = v.findViewById(R.id.rating_barId);
            tv_remove = v.findViewById(R.id.tv_remove);
            iv_car_ref = (ImageView) v.findViewById(R.id.iv_car_ref);
            swipe_layout = (SwipeRevealLayout) v.findViewById(R.id.swipe_layout);
        }
    }


    @Override
    public RecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.update(mDataset.get(position));
        // Holders are recycled, so a row reused after being swiped open is closed again; the true
        // argument animates the close.
        holder.swipe_layout.close(true);
        ImageLoadInView.setProfileSrcUrl(holder.iv_car_ref, mDataset.get(position).getProfile_pic());
        // Concatenating with "" turns a null field into the text "null" and sends numbers such as
        // the rating to the text, not to setText(int), which would treat them as resource ids.
        holder.title.setText("" + mDataset.get(position).getTitle());
        holder.commenttext.setText("" + mDataset.get(position).getComment());
        holder.rating_barId.setText("" + mDataset.get(position).getRating());
        // The created value is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and rewritten as day,
        // abbreviated month and year.
        holder.commentDate.setText("Publié par " + mDataset.get(position).getFirst_name() + " " + mDataset.get(position).getLast_name() + " le "
                + ChangeDateFormat.getDateFormatFromOneToOther("" + mDataset.get(position).getCreated(),
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd MMM yyyy"));
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when the row was bound; the item is looked up in
                // the current list at tap time.
                mOnClickInterface.onClick(mDataset.get(position));
            }
        });




        // With 3 items, only position 2 loses its divider. The else branch restores the line
        // because a recycled holder keeps the visibility from its previous bind.
        if (position == mDataset.size()-1) {
            holder.lineid.setVisibility(View.GONE);
        } else {
            holder.lineid.setVisibility(View.VISIBLE);
        }



    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public void update(List<UserCommentListModel.DataBean> items) {
        mDataset = items;
        notifyDataSetChanged();
    }

    /**
     * Callback that receives the data item of the tapped row.
     */
    public interface OnClickInterface {
        void onClick(UserCommentListModel.DataBean owner);
    }


}
