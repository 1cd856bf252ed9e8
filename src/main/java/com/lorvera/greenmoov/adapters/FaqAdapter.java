/*
 * Shows an FAQ list in which at most one answer is expanded. The expanded row is tracked as a
 * single adapter position. Binding shows the answer only for that row and the heading only above
 * the first row. Clicking a question records its position and forwards it to the listener.
 */
package com.lorvera.greenmoov.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.databinding.RowFaqListBinding;
import com.lorvera.greenmoov.models.ModelFaq;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.MyViewHolder> {

    private List<ModelFaq> modelFaqList;
    private FaqAdapterClickListener onClickListener;
    /**
     * -1 means no answer is open, since it matches no real position.
     */
    private int oldSelectedPosition = -1;

    public FaqAdapter(List<ModelFaq> modelFaqList, FaqAdapterClickListener onClickListener) {
        this.modelFaqList = modelFaqList;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.row_faq_list, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        RowFaqListBinding binding = (RowFaqListBinding) holder.getBinding();

        final ModelFaq modelFaq = modelFaqList.get(position);

        // Hands the model to the layout's item variable, which data binding applies on its next
        // pass.
        binding.setItem(modelFaq);

        if (position == 0) {
            binding.tvHeadingFaq.setVisibility(View.VISIBLE);
        } else {
            binding.tvHeadingFaq.setVisibility(View.GONE);
        }

        // Compares against the holder's current adapter position, which equals position during a
        // normal bind.
        if (oldSelectedPosition != holder.getAdapterPosition())
            binding.tvAnsFaq.setVisibility(View.GONE);
        else
            binding.tvAnsFaq.setVisibility(View.VISIBLE);

        binding.tvQuestionFaq.setOnClickListener((v) -> {
            // The adapter does not rebind after storing the position, so the answer opens only
            // when rows are bound again, for example after the listener calls
            // notifyDataSetChanged. Clicking the open question again leaves it open.
            oldSelectedPosition = holder.getAdapterPosition();
            onClickListener.onPositionClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return modelFaqList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface FaqAdapterClickListener {
        void onPositionClick(View v, int currentPosition);
    }
}
