/*
 * Shows product cards in which the first row and the last row each use their own layout and every
 * row in between uses a shared one. getItemViewType picks the layout by position,
 * onCreateViewHolder inflates the matching binding into one of three holder classes, and
 * onBindViewHolder branches on the holder class to fill it. All three branches fill the card the
 * same way: the user item, the electric and security badges, the name, the cover image, the
 * category image, and a click that reports the product id to the listener.
 */
package com.lorvera.greenmoov.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.databinding.RowMyFavoriteProductBinding;
import com.lorvera.greenmoov.databinding.RowMyFavoriteProductLastBinding;
import com.lorvera.greenmoov.databinding.RowMyFavoriteProductSingleBinding;
import com.lorvera.greenmoov.extra.ImageLoadInView;
import com.lorvera.greenmoov.models.ResponseProdeuctlistingData;

import java.util.ArrayList;

public class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Products shown in order. Position 0 and the final index decide the special layouts, so a
     * change in list size changes which row counts as last.
     */
    private ArrayList<ResponseProdeuctlistingData> favGuidesList;
    private FavGuideAdapterClickListener onClickListener;
    /**
     * View type codes returned by getItemViewType. The code 103, returned for middle rows, has no
     * field and falls into the else branch of onCreateViewHolder.
     */
    private int SENT = 102;
    private int LAST = 104;

    public ProductListAdapter(ArrayList<ResponseProdeuctlistingData> favGuidesList, FavGuideAdapterClickListener onClickListener) {
        this.favGuidesList = favGuidesList;
        this.onClickListener = onClickListener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // With three products, positions 0, 1 and 2 give types 102, 103 and 104, and so get
        // MyViewHolder1, MyViewHolder and MyViewHolder2.
        if (viewType == SENT) {
            RowMyFavoriteProductSingleBinding binding =DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.row_my_favorite_product_single, parent, false);
            return new MyViewHolder1(binding);
        }
        else if (viewType == LAST) {
            RowMyFavoriteProductLastBinding binding =DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.row_my_favorite_product_last, parent, false);
            return new MyViewHolder2(binding);
        }
        else {
            RowMyFavoriteProductBinding binding =DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.row_my_favorite_product, parent, false);
            return new MyViewHolder(binding);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The branch follows the holder class created for the view type, so it matches the layout
        // whose binding is cast below.
        if (holder instanceof MyViewHolder1) {
            RowMyFavoriteProductSingleBinding binding= ((MyViewHolder1) holder).getBinding();

            final ResponseProdeuctlistingData bookingData = favGuidesList.get(position);
            // The user object reaches the layout through data binding; the other fields are set on
            // the views by hand.
            binding.setItem(favGuidesList.get(position).getUser());
            // Both badges are set in each direction because a recycled card may still show the
            // previous product's badge.
            if (bookingData.isElectric_status()){
                binding.lightid.setVisibility(View.VISIBLE);
            }else {
                binding.lightid.setVisibility(View.GONE);
            }
            if (bookingData.isSecurity_status()){
                binding.madelid.setVisibility(View.VISIBLE);
            }else {
                binding.madelid.setVisibility(View.GONE);
            }
            binding.cvMainFavGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The product id is reported rather than the position, so the callback stays
                    // correct even if rows shift after binding.
                    onClickListener.onCardClicked(view, bookingData.getId());
                }
            });
            binding.tvAbout.setText(""+bookingData.getName());
            ImageLoadInView.setCoverSrcUrl(binding.ivCover, "" +bookingData.getImage());
            // getCategories() must return a category here, otherwise this call throws
            // NullPointerException. Concatenating with "" turns a null image into the text "null".
            ImageLoadInView.setSrcUrl(binding.scatterid, ""+bookingData.getCategories().getImage());

        }
        else if (holder instanceof MyViewHolder2) {
            RowMyFavoriteProductLastBinding binding= ((MyViewHolder2) holder).getBinding();

            final ResponseProdeuctlistingData bookingData = favGuidesList.get(position);
            binding.setItem(favGuidesList.get(position).getUser());
            if (bookingData.isElectric_status()){
                binding.lightid.setVisibility(View.VISIBLE);
            }else {
                binding.lightid.setVisibility(View.GONE);
            }
            if (bookingData.isSecurity_status()){
                binding.madelid.setVisibility(View.VISIBLE);
            }else {
                binding.madelid.setVisibility(View.GONE);
            }
            binding.cvMainFavGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onCardClicked(view, bookingData.getId());
                }
            });
            binding.tvAbout.setText(""+bookingData.getName());
            ImageLoadInView.setCoverSrcUrl(binding.ivCover, "" +bookingData.getImage());
            ImageLoadInView.setSrcUrl(binding.scatterid, ""+bookingData.getCategories().getImage());


        }
        else {

            RowMyFavoriteProductBinding binding= ((MyViewHolder) holder).getBinding();

            final ResponseProdeuctlistingData bookingData = favGuidesList.get(position);
            binding.setItem(favGuidesList.get(position).getUser());

            if (bookingData.isElectric_status()){
                binding.lightid.setVisibility(View.VISIBLE);
            }else {
                binding.lightid.setVisibility(View.GONE);
            }
            if (bookingData.isSecurity_status()){
                binding.madelid.setVisibility(View.VISIBLE);
            }else {
                binding.madelid.setVisibility(View.GONE);
            }

            binding.cvMainFavGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onCardClicked(view, bookingData.getId());
                }
            });
            binding.tvAbout.setText(""+bookingData.getName());
            ImageLoadInView.setCoverSrcUrl(binding.ivCover, "" +bookingData.getImage());
            ImageLoadInView.setSrcUrl(binding.scatterid, ""+bookingData.getCategories().getImage());



        }
    }
    @Override
    public int getItemViewType(int position) {

        // Position 0 is tested first, so a list with one product uses the first-row layout rather
        // than the last-row one. With two products the types are 102 and 104, and no middle row
        // appears.
        if (position == 0) {
            return SENT;
        }
        if (position == favGuidesList.size() -1) {
            return LAST;
        }
        return 103;
    }
    @Override
    public int getItemCount() {
        return favGuidesList.size();
    }

    /**
     * Holder for middle rows, created for any type other than SENT and LAST.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        RowMyFavoriteProductBinding binding;


        public MyViewHolder(RowMyFavoriteProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public RowMyFavoriteProductBinding getBinding() {
            return binding;
        }
    }
    /**
     * Holder for the first row's layout, created for type SENT.
     */
    public class MyViewHolder1 extends RecyclerView.ViewHolder {

        RowMyFavoriteProductSingleBinding binding;


        public MyViewHolder1(RowMyFavoriteProductSingleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public RowMyFavoriteProductSingleBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for the last row's layout, created for type LAST.
     */
    public class MyViewHolder2 extends RecyclerView.ViewHolder {

        RowMyFavoriteProductLastBinding binding;


        public MyViewHolder2(RowMyFavoriteProductLastBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public RowMyFavoriteProductLastBinding getBinding() {
            return binding;
        }
    }

    /**
     * Receives the clicked card view and the product id read from the list item.
     */
    public interface FavGuideAdapterClickListener {
        void onCardClicked(View v, int id);
    }
}
