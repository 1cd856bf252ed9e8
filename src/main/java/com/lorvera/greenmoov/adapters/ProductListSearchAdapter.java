/*
 * Shows search results as product cards in a single layout, fills each card from its list item and
 * reports a card tap with the product id to a FavGuideAdapterClickListener. It fills a card in the
 * same steps as the rows of ProductListAdapter but has no first-row or last-row variants.
 */
package com.lorvera.greenmoov.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.databinding.RowMySearchProductBinding;
import com.lorvera.greenmoov.extra.ImageLoadInView;
import com.lorvera.greenmoov.models.ResponseProdeuctlistingData;

import java.util.ArrayList;

public class ProductListSearchAdapter extends RecyclerView.Adapter <ProductListSearchAdapter.MyViewHolder>{
    private ArrayList<ResponseProdeuctlistingData> favGuidesList;
    private FavGuideAdapterClickListener onClickListener;

    public ProductListSearchAdapter(ArrayList<ResponseProdeuctlistingData> favGuidesList, FavGuideAdapterClickListener onClickListener) {
        this.favGuidesList = favGuidesList;
        this.onClickListener = onClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated through the general ViewDataBinding type. Every holder gets this one layout,
        // which is what makes the cast in onBindViewHolder hold.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_my_search_product, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final RowMySearchProductBinding binding = (RowMySearchProductBinding) holder.getBinding();

        final ResponseProdeuctlistingData bookingData = favGuidesList.get(position);
        binding.setItem(favGuidesList.get(position).getUser());

        // Each badge is set visible or gone on every bind, so a recycled card never keeps the
        // previous result's badge.
        if (bookingData.isElectric_status()) {
            binding.lightid.setVisibility(View.VISIBLE);
        } else {
            binding.lightid.setVisibility(View.GONE);
        }
        if (bookingData.isSecurity_status()) {
            binding.madelid.setVisibility(View.VISIBLE);
        } else {
            binding.madelid.setVisibility(View.GONE);
        }

        binding.cvMainFavGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the product id captured from this bind's item, not the row position.
                onClickListener.onCardClicked(view, bookingData.getId());
            }
        });
        binding.tvAbout.setText("" + bookingData.getName());
        ImageLoadInView.setCoverSrcUrl(binding.ivCover, "" + bookingData.getImage());
        // getCategories() must be non-null for every result, or binding this row throws
        // NullPointerException.
        ImageLoadInView.setSrcUrl(binding.scatterid, "" + bookingData.getCategories().getImage());
    }

    @Override
    public int getItemCount() {
        return favGuidesList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }


    /**
     * Same shape as ProductListAdapter's listener but a separate type, so a host serving both
     * lists implements each one.
     */
    public interface FavGuideAdapterClickListener {
        void onCardClicked(View v, int id);
    }

}
