/*
 * Shows ModelFilter entries as tappable rows, each checked when its value string is anything but
 * "0". Binding picks the French or the default name, the emoji or the image, and whether the check
 * mark shows. A tap flips the item's value between "0" and "1" in the shared list, updates the
 * check mark directly and reports the filter id and the new value to the
 * FilterAdapterClickListener. The caller therefore reads the current selections from the same list
 * it passed in.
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
import com.lorvera.greenmoov.databinding.RowFilterBinding;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.models.ModelFilter;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.MyViewHolder> {

    /**
     * The caller's list, not a copy; taps write the new value strings straight into its items.
     */
    private List<ModelFilter> filterList;
    private FilterAdapterClickListener onClickListener;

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

    public FilterAdapter(List<ModelFilter> filterList, FilterAdapterClickListener clickListener) {
        this.filterList = filterList;
        this.onClickListener = clickListener;
    }

    @NonNull
    @Override
    public FilterAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_filter, parent, false);

        return new FilterAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterAdapter.MyViewHolder holder, int position) {
        RowFilterBinding binding = (RowFilterBinding) holder.getBinding();

        ModelFilter modelFilter = filterList.get(position);

        binding.setItem(modelFilter);

        // Both name views are set on every bind because recycled holders keep the visibility from
        // their previous item.
        if (AppLanguageSetting.getDefaultLanguageCode().equalsIgnoreCase("fr")) {
            binding.tvFilterName.setVisibility(View.GONE);
            binding.tvFilterNameFr.setVisibility(View.VISIBLE);
        } else {
            binding.tvFilterName.setVisibility(View.VISIBLE);
            binding.tvFilterNameFr.setVisibility(View.GONE);
        }

        // Exactly one of the emoji and the image is visible per row, and both are set each time
        // for the same recycling reason.
        if (modelFilter.getIconType().equalsIgnoreCase("emoji")) {
            binding.tvFilterEmoji.setVisibility(View.VISIBLE);
            binding.ivFilterImage.setVisibility(View.GONE);
        } else {
            binding.tvFilterEmoji.setVisibility(View.GONE);
            binding.ivFilterImage.setVisibility(View.VISIBLE);
        }

        // Any value other than "0", such as "1" or "2", counts as selected.
        if (modelFilter.getValue().equalsIgnoreCase("0")) {
            binding.ivFilterCheck.setVisibility(View.GONE);
        } else {
            binding.ivFilterCheck.setVisibility(View.VISIBLE);
        }

        // The click listener is replaced on each bind so it acts on the item now shown. Trace:
        // with value "0", a tap stores "1", shows the check and calls back with (id, 1).
        // modelFilter is the same object, so a second tap sees "1", stores "0", hides the check
        // and calls back with (id, 0). A starting value of "2" becomes "0" on the first tap.
        binding.llMainRowFilter.setOnClickListener(v -> {
            if (modelFilter.getValue().equalsIgnoreCase("0")) {
                // The stored value must change along with the view, or the next bind of this row
                // would restore the old check state.
                filterList.get(position).setValue("1");
                binding.ivFilterCheck.setVisibility(View.VISIBLE);
                onClickListener.onFilterItemClicked(modelFilter.getId(), 1);
            } else {
                filterList.get(position).setValue("0");
                binding.ivFilterCheck.setVisibility(View.GONE);
                onClickListener.onFilterItemClicked(modelFilter.getId(), 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    /**
     * Receives the filter id and its new state, 1 for selected and 0 for cleared.
     */
    public interface FilterAdapterClickListener {
        void onFilterItemClicked(int filterId, int value);
    }
}
