/*
 * Lists ModelAirport entries as rows inflated from row_station_name, binding each item to its row
 * and hiding the separator under the last row. A tap on the station name sends the listener that
 * item's id and title. The list is kept as passed in, and the adapter has no methods that change
 * it.
 */
package com.lorvera.greenmoov.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.databinding.RowStationNameBinding;
import com.lorvera.greenmoov.models.ModelAirport;

import java.util.List;

public class StationAdapter extends RecyclerView.Adapter<StationAdapter.MyViewHolder> {
    private StationAdapterClickListener onClickListener;
    private List<ModelAirport> modelAirports;

    public interface StationAdapterClickListener {
        void onItemClick(View view, int id, String title);
    }

    public StationAdapter(List<ModelAirport> modelAirports, StationAdapterClickListener onClickListener) {
        this.modelAirports = modelAirports;
        this.onClickListener = onClickListener;
    }

    /**
     * @param parent ViewGroup Parent
     * @param viewType Int Type
     * @return MyViewHolder
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_station_name, parent, false);
        return new MyViewHolder(binding);
    }

    /**
     * @param holder   MyViewHolder
     * @param position Integer Position
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Safe cast, since onCreateViewHolder always inflates row_station_name, whose generated
        // binding is RowStationNameBinding.
        RowStationNameBinding binding = (RowStationNameBinding) holder.getBinding();
        final ModelAirport item = modelAirports.get(position);
        binding.setItem(item);

        // With 5 stations only position 4 hides its separator; the else branch restores it on
        // recycled holders that once showed the last row.
        if (position == (modelAirports.size() - 1)) {
            binding.separatorView.setVisibility(View.GONE);
        } else {
            binding.separatorView.setVisibility(View.VISIBLE);
        }

        // The lambda captures the bound item rather than the position, so the click reports the id
        // and title of the data bound to this row.
        binding.tvStationName.setOnClickListener(v -> {
            onClickListener.onItemClick(v, item.getId(), item.getTitle());
        });
    }

    /**
     * @return modelAirports Size
     */
    @Override
    public int getItemCount() {
        return modelAirports.size();
    }

    /**
     * Holds the inflated binding; executePendingBindings flushes it once before an item is
     * assigned.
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
