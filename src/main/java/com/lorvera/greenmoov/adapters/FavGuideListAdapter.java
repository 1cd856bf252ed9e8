/*
 * Shows a list of ModelUserInfo entries as data-bound cards, each given the scatter2 image.
 * Tapping a card sends that entry's id, not the row position, to the FavGuideAdapterClickListener
 * supplied at construction, even though the interface names that argument currentPosition.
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
import com.lorvera.greenmoov.databinding.RowMyFavoriteGuidesBinding;
import com.lorvera.greenmoov.models.ModelUserInfo;

import java.util.ArrayList;

public class FavGuideListAdapter extends RecyclerView.Adapter<FavGuideListAdapter.MyViewHolder> {

    /**
     * The caller's list is used directly, so it must not change without the adapter being
     * notified.
     */
    private ArrayList<ModelUserInfo> favGuidesList;
    private FavGuideAdapterClickListener onClickListener;

    public FavGuideListAdapter(ArrayList<ModelUserInfo> favGuidesList,FavGuideAdapterClickListener onClickListener) {
        this.favGuidesList = favGuidesList;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.row_my_favorite_guides, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        RowMyFavoriteGuidesBinding binding = (RowMyFavoriteGuidesBinding) holder.getBinding();

        final ModelUserInfo modelFadGuide = favGuidesList.get(position);

        // Hands the user model to the layout's item variable, which the layout's displayed fields
        // read from.
        binding.setItem(modelFadGuide);

        // The lambda captures this row's model, so the id it sends matches the bound entry even if
        // positions shift after binding.
        binding.cvMainFavGuide.setOnClickListener(v-> onClickListener.onCardClicked(v,modelFadGuide.getId()));

         if(position % 2 == 0){
            binding.scatterid.setImageResource(R.drawable.scatter2);

        }else if(position % 3 == 0){
            binding.scatterid.setImageResource(R.drawable.scatter2);

        }else{
            binding.scatterid.setImageResource(R.drawable.scatter2);

        }


    }

    @Override
    public int getItemCount() {
        return favGuidesList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        /**
         * Flushes pending bindings once at creation. The item set later in onBindViewHolder is
         * applied on the binding's next scheduled pass.
         */
        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface FavGuideAdapterClickListener {
        void onCardClicked(View v, int currentPosition);
    }
}
