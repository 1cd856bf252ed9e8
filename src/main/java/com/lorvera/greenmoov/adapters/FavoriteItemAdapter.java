/*
 * Binds a list of ModelFilter items into row_favorite_item rows of a RecyclerView through data
 * binding. onCreateViewHolder inflates the row and wraps its binding. onBindViewHolder sets the
 * item, then uses the app language code to pick a name view and the item's icon type to decide
 * whether to show the emoji view. The list is stored by reference, so changes the caller makes to
 * it appear once the adapter is notified.
 */
package com.lorvera.greenmoov.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.databinding.RowFavoriteItemBinding;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.models.ModelFilter;

import java.util.ArrayList;

public class FavoriteItemAdapter extends RecyclerView.Adapter<FavoriteItemAdapter.MyViewHolder> {

    private ArrayList<ModelFilter> transportList;
    private Context mActivity;
    private View.OnClickListener onClickListener;

    /**
     * Holds the generic binding so that onBindViewHolder can cast it back to the row's generated
     * binding class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // Flushes any pending binding work at construction; the item-dependent values are only
            // set later, in onBindViewHolder.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public FavoriteItemAdapter(Context activity, View.OnClickListener clickListener, ArrayList<ModelFilter> transportList) {
        this.mActivity = activity;
        this.onClickListener = clickListener;
        this.transportList = transportList;
    }

    @NonNull
    @Override
    public FavoriteItemAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // attachToParent is false because RecyclerView attaches the row itself; the parent is
        // still passed so the row gets matching layout params.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_favorite_item, parent, false);

        return new FavoriteItemAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteItemAdapter.MyViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always inflates row_favorite_item, whose
        // generated binding class is RowFavoriteItemBinding.
        RowFavoriteItemBinding binding = (RowFavoriteItemBinding) holder.getBinding();

        ModelFilter modelFilter = transportList.get(position);

        binding.setItem(modelFilter);

        // Both branches set both views because holders are recycled, and a row last shown in
        // French would otherwise keep tvNameFr visible. A code of FR also matches, since case is
        // ignored.
        if (AppLanguageSetting.getDefaultLanguageCode().equalsIgnoreCase("fr")) {
            binding.tvName.setVisibility(View.GONE);
            binding.tvNameFr.setVisibility(View.VISIBLE);
        } else {
            binding.tvNameFr.setVisibility(View.GONE);
            binding.tvName.setVisibility(View.VISIBLE);
        }

        // The icon type must be non-null; any value other than emoji, in any letter case, hides
        // the emoji view.
        if (modelFilter.getIconType().equalsIgnoreCase("emoji")) {
            binding.tvEmoji.setVisibility(View.VISIBLE);
        } else {
            binding.tvEmoji.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return transportList.size();
    }
}
