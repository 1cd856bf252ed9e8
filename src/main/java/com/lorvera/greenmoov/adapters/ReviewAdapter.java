/*
 * Shows a list of reviews in RecyclerView rows inflated from row_review_list through data binding,
 * one ModelReview per row. Every row also carries a summary block (average rating and review
 * count), read from the hosting GuideInfoActivity's guideRating and from the static
 * ReviewFragment.totalComments, but only the first row shows it. The flag icon is hidden on
 * reviews by the user stored in the session, and taps on it are passed to the listener with the
 * holder's current position. New reviews are appended through addAll, which fires one insertion
 * notice per item.
 */
package com.lorvera.greenmoov.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.activities.GuideInfoActivity;
import com.lorvera.greenmoov.databinding.RowReviewListBinding;
import com.lorvera.greenmoov.fragment.ReviewFragment;
import com.lorvera.greenmoov.models.ModelReview;
import com.lorvera.greenmoov.storage.SessionManager;

import java.util.ArrayList;
import java.util.Locale;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.MyViewHolder> {
    private ArrayList<ModelReview> modelReviewList;
    private ReviewAdapterClickListener onClickListener;
    /**
     * Must be a GuideInfoActivity, because onBindViewHolder casts it to read guideRating; any
     * other Context gives a ClassCastException at bind time.
     */
    private Context mActivity;

    public interface ReviewAdapterClickListener {
        void onFlagClicked(View view, int position);
    }

    public ReviewAdapter(ArrayList<ModelReview> modelReviewList, ReviewAdapterClickListener onClickListener,
                         Context mActivity) {
        this.modelReviewList = modelReviewList;
        this.onClickListener = onClickListener;
        this.mActivity = mActivity;
    }

    /**
     * @param parent ViewGroup Parent
     * @param viewType Int Type
     * @return MyViewHolder
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_review_list, parent, false);
        return new MyViewHolder(binding);
    }

    /**
     * @param holder   MyViewHolder
     * @param position Integer Position
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always inflates row_review_list, whose
        // generated binding class is RowReviewListBinding.
        RowReviewListBinding binding = (RowReviewListBinding) holder.getBinding();
        ModelReview item = modelReviewList.get(position);
        binding.setItem(item);

        // One decimal in the device locale, e.g. a guideRating of 4.26 shows as "4.3", or "4,3"
        // where the locale uses a decimal comma.
        binding.tvAverageRating.setText(String.format(Locale.getDefault(),
                "%.1f", ((GuideInfoActivity) mActivity).guideRating));
        binding.srbAverageRating.setRating(((GuideInfoActivity) mActivity).guideRating);
        // Puts the static review count in place of the "#NO OF REVIEWS#" placeholder; if the
        // string resource lacks that token, the text is shown unchanged.
        binding.tvTotalReviews.setText(mActivity.getString(R.string.text_based_on_number_reviews).
                replace("#NO OF REVIEWS#", String.valueOf(ReviewFragment.totalComments)));

        // Holders are recycled, so the else branch is needed: without it a holder first bound at
        // position 0 would keep the summary visible when reused lower in the list.
        if (position == 0) {
            binding.rlAverageRating.setVisibility(View.VISIBLE);
        } else {
            binding.rlAverageRating.setVisibility(View.GONE);
        }

        binding.tvRatingStar.setText(String.valueOf(item.getRating()));

        // Compares the review's traveller id with the id of the user info read from
        // SessionManager, and resets visibility both ways for recycled holders.
        if (item.getTravellerId() == SessionManager.getUserInfo(mActivity).getId()) {
            binding.ivFlag.setVisibility(View.GONE);
        } else {
            binding.ivFlag.setVisibility(View.VISIBLE);
        }

        // The position is read when the click happens, not when the row is bound, so rows shifted
        // by later insertions report their current index; RecyclerView returns NO_POSITION (-1) if
        // the holder is no longer laid out.
        binding.ivFlag.setOnClickListener(v -> onClickListener.onFlagClicked(v, holder.getAdapterPosition()));
    }

    /**
     * @return modelReviewList Size
     */
    @Override
    public int getItemCount() {
        return modelReviewList.size();
    }

    /**
     * Each append notifies only the new last index, e.g. with 3 reviews, adding two fires
     * insertions at 3 and then 4.
     */
    private void add(ModelReview r) {
        modelReviewList.add(r);
        notifyItemInserted(modelReviewList.size() - 1);
    }

    public void addAll(ArrayList<ModelReview> mc) {
        for (ModelReview m : mc) {
            add(m);
        }
    }

    /**
     * Keeps the generic binding so onBindViewHolder can cast it; executePendingBindings runs once
     * here, before any item has been set.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        /**
         * @param binding ViewDataBinding
         */
        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
