/*
 * Binds user images into row_gallery rows through data binding and opens FullImageActivity when an
 * image is tapped. The tap hands that activity the whole image list and the tapped index,
 * launching it through the Context given to the constructor.
 */
package com.lorvera.greenmoov.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.activities.FullImageActivity;
import com.lorvera.greenmoov.databinding.RowGalleryBinding;
import com.lorvera.greenmoov.models.ModelUserImage;

import java.util.ArrayList;

public class GalleryListAdapter extends RecyclerView.Adapter<GalleryListAdapter.MyViewHolder> {

    private ArrayList<ModelUserImage> imageList;
    private Context mActivity;
    private View.OnClickListener onClickListener;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // Flushes pending binding work up front; the image item itself is only set in
            // onBindViewHolder.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public GalleryListAdapter(Context activity, View.OnClickListener clickListener, ArrayList<ModelUserImage> imageList) {
        this.mActivity = activity;
        this.onClickListener = clickListener;
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_gallery, parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always inflates row_gallery, whose generated
        // class is RowGalleryBinding.
        RowGalleryBinding binding = (RowGalleryBinding) holder.getBinding();

        binding.setItem(imageList.get(position));

        // The click handler is set on every bind so it carries the current list and this row's
        // position. For example, tapping the third image sends startPosition 2 along with all
        // images.
        binding.ivGalleryImage.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, FullImageActivity.class);
            // An ArrayList goes through the Serializable putExtra overload, so every
            // ModelUserImage in it must be serializable for the launch to succeed.
            intent.putExtra("imageList", imageList);
            intent.putExtra("startPosition", position);
            mActivity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }
}
