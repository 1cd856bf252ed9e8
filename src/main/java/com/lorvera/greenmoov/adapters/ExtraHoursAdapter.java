/*
 * Lists additional-hour entries, each row showing an hour-count label and a price. Both values
 * arrive as strings on ModelAdditionalHours and are parsed during binding. Malformed data
 * therefore fails when its row is bound, not when the list is handed over.
 */
package com.lorvera.greenmoov.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.databinding.RowExtraHoursBinding;
import com.lorvera.greenmoov.models.ModelAdditionalHours;

import java.util.ArrayList;
import java.util.Locale;

public class ExtraHoursAdapter extends RecyclerView.Adapter<ExtraHoursAdapter.MyViewHolder> {

    private ArrayList<ModelAdditionalHours> modelAdditionalHours;
    /**
     * Kept to read the format strings during binding.
     */
    private Context mContext;

    public ExtraHoursAdapter(Context context, ArrayList<ModelAdditionalHours> modelAdditionalHours) {
        this.mContext = context;
        this.modelAdditionalHours = modelAdditionalHours;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.row_extra_hours, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {

        RowExtraHoursBinding binding = (RowExtraHoursBinding) holder.getBinding();

        final ModelAdditionalHours modelAdditionalHours1 = this.modelAdditionalHours.get(position);

        // Hours are parsed as an integer. A count above 1 fills the plural format with the number,
        // while 1, 0 and negative values all use the singular label. A decimal such as "1.5", or
        // null, throws NumberFormatException.
        if (Integer.parseInt(modelAdditionalHours1.getHours()) > 1) {
            binding.tvExtraHours.setText(String.format(Locale.getDefault(), mContext.getString(R.string.text_extra_hours),
                    Integer.parseInt(modelAdditionalHours1.getHours())));
        } else {
            binding.tvExtraHours.setText(R.string.text_extra_hour);
        }

        // Float.valueOf expects a dot decimal such as "7.5". The result is formatted with the
        // default locale to two places, giving "7.50" or "7,50", and inserted into the cost
        // string.
        String cost = String.format(Locale.getDefault(), "%.2f", Float.valueOf(modelAdditionalHours1.getHoursPrice()));
        binding.tvExtraHoursPrice.setText(String.format(Locale.getDefault(), mContext.getString(R.string.text_cost_string), cost));
    }

    @Override
    public int getItemCount() {
        return modelAdditionalHours.size();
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
}
