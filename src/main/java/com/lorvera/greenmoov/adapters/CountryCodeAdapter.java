/*
 * Shows a pick list of country dialling codes, each row pairing a flag text with a code. The flag
 * and code lists are parallel, so index i of one belongs with index i of the other. The row count
 * comes from the code list alone. Tapping a code reports the row's current position to the
 * listener.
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
import com.lorvera.greenmoov.databinding.CountryCodeDropdownItemBinding;

import java.util.ArrayList;

public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.MyViewHolder> {

    /**
     * Drives getItemCount. countryFlagList needs at least as many entries, or binding a row past
     * its end throws IndexOutOfBoundsException.
     */
    private ArrayList<String> countryCodeList;
    private ArrayList<String> countryFlagList;
    private CountryCodeAdapterClickListener onClickListener;

    /**
     * The flag list comes first and the code list second. Swapping the arguments puts codes in the
     * flag view and flags in the code view.
     */
    public CountryCodeAdapter(ArrayList<String> countryFlagList, ArrayList<String> countryCodeList, CountryCodeAdapterClickListener onClickListener) {
        this.countryFlagList = countryFlagList;
        this.countryCodeList = countryCodeList;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.country_code_dropdown_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CountryCodeDropdownItemBinding binding = (CountryCodeDropdownItemBinding) holder.getBinding();

        final String modelCountryCode = countryCodeList.get(position);
        final String modelCountryFlag = countryFlagList.get(position);

        binding.tvCountryFlags.setText(modelCountryFlag);
        binding.tvCountryCode.setText(modelCountryCode);

        binding.tvCountryCode.setOnClickListener((v) -> {
            // The position is read at click time, so it follows inserts and removals. RecyclerView
            // returns NO_POSITION (-1) for a row being removed or not yet laid out.
            onClickListener.onPositionClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return countryCodeList.size();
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

    public interface CountryCodeAdapterClickListener {
        void onPositionClick(View v, int currentPosition);
    }
}
