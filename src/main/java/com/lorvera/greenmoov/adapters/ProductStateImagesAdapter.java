/*
 * Shows one slot per product-state image. A slot with neither a remote URL nor a local Uri offers
 * an add button, while a filled slot shows its picture and a delete icon. Taps on either control
 * go to a ProductStateImagesClickListener with the slot's position as read at tap time.
 */
package com.lorvera.greenmoov.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.databinding.RowProductStateImageBinding;
import com.lorvera.greenmoov.extra.ImageLoadInView;
import com.lorvera.greenmoov.models.ModelProductStateImage;

import java.util.ArrayList;

public class ProductStateImagesAdapter extends RecyclerView.Adapter<ProductStateImagesAdapter.MyViewHolder> {
    private ArrayList<ModelProductStateImage> imageList;
    private ProductStateImagesClickListener clickListener;

    public ProductStateImagesAdapter(ArrayList<ModelProductStateImage> imageList, ProductStateImagesClickListener clickListener) {
        this.imageList = imageList;
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_product_state_image, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final RowProductStateImageBinding binding = (RowProductStateImageBinding) holder.getBinding();

        final ModelProductStateImage modelProductStateImage = imageList.get(position);

        // An empty slot shows the "add image" button instead of a picture
        if (modelProductStateImage.getImageUri() == null && modelProductStateImage.getImageUrl() == null) {
            binding.llAddProductImage.setVisibility(View.VISIBLE);
            // INVISIBLE, unlike GONE, keeps the image container in the layout while it is hidden.
            binding.clProductImage.setVisibility(View.INVISIBLE);
        } else {
            binding.llAddProductImage.setVisibility(View.GONE);
            binding.clProductImage.setVisibility(View.VISIBLE);
            // When both are present, the URL is used and the local Uri is ignored.
            if (modelProductStateImage.getImageUrl() != null)
                ImageLoadInView.setSrcUrl(binding.ivProductImage, modelProductStateImage.getImageUrl());
            else
                ImageLoadInView.setImageURI(binding.ivProductImage, modelProductStateImage.getImageUri());
        }

        // Both listeners are set on every bind, even on the control that is hidden in the current
        // state.
        binding.llAddProductImage.setOnClickListener((View v) -> {
            // getAdapterPosition() is read at tap time, so it reflects inserts and removals made
            // since binding. It returns RecyclerView.NO_POSITION (-1) if the row is no longer tied
            // to an item, and the listener receives that value unchanged.
            clickListener.onPositionClick(v, holder.getAdapterPosition());
        });

        binding.ivDeleteProductImage.setOnClickListener((View v) -> {
            clickListener.onDeleteClick(v, holder.getAdapterPosition());
        });


    }

    @Override
    public int getItemCount() {
        return imageList.size();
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
     * Implemented by the host: onPositionClick comes from the add button and onDeleteClick from
     * the delete icon.
     */
    public interface ProductStateImagesClickListener {
        void onPositionClick(View v, int position);

        void onDeleteClick(View v, int position);

    }

}
