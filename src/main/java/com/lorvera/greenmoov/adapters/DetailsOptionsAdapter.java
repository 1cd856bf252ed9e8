/*
 * Lists a product's options, each with its title and a price label derived from the price types
 * cached in the session. For each row, onBindViewHolder looks for the price type whose id equals
 * the option's price type id. A type with equal minimum and maximum price shows its own title.
 * Otherwise the option's price string is normalised, parsed and formatted to two decimals in EUR.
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
import com.lorvera.greenmoov.databinding.RowTripDetailsOptionBinding;
import com.lorvera.greenmoov.models.ResponseProductDetailsModel;
import com.lorvera.greenmoov.models.ResponseProductOptions;
import com.lorvera.greenmoov.storage.SessionManager;

import java.util.ArrayList;
import java.util.Locale;

public class DetailsOptionsAdapter extends RecyclerView.Adapter<DetailsOptionsAdapter.MyViewHolder> {

    private ArrayList<ResponseProductDetailsModel.DataBean.Product_optionBeans> optionsList;
    private ArrayList<ResponseProductOptions.DataBean> productOptionList;

    /**
     * The context is used only here, to read the session, and is not kept.
     */
    public DetailsOptionsAdapter(Context context, ArrayList<ResponseProductDetailsModel.DataBean.Product_optionBeans> optionsList) {
        this.optionsList = optionsList;
        // The price types are a snapshot taken from the session at construction; later session
        // changes are not seen. Option_Activity stores them; until it has run, the list is empty.
        this.productOptionList = SessionManager.getOptionsList(context) != null ? SessionManager.getOptionsList(context) : new ArrayList<>();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.row_trip_details_option, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {

        RowTripDetailsOptionBinding binding = (RowTripDetailsOptionBinding) holder.getBinding();

        final ResponseProductDetailsModel.DataBean.Product_optionBeans optionBean = optionsList.get(position);

        // A null option title throws in concat.
        binding.tvOptionTitle.setText("Option : ".concat(optionBean.getTitle()));

        // If several types match, the last one wins. If none match, the price view stays empty.
        binding.tvOptionPrice.setText("");
        for (ResponseProductOptions.DataBean item : productOptionList) {
            if (item.getId() == optionBean.getPriceTypeId()) {
                // When the type's minimum equals its maximum, the type's title is shown and the
                // option's own price string is ignored, even if it is empty.
                if (item.getMaxPrice() == item.getMinPrice()) {
                    binding.tvOptionPrice.setText(item.getTitle());
                } else if (optionBean.getPrice() != null && !optionBean.getPrice().isEmpty()) {
                    String tempPrice = optionBean.getPrice();
                    // Strips the euro sign and "EUR" and treats a comma as the decimal point:
                    // "12,5 €" becomes "12.5" and is shown as "12.50 EUR", or "12,50 EUR" under a
                    // locale with decimal commas. A value with a thousands separator, such as
                    // "1.234,50", becomes "1.234.50", and Float.parseFloat throws
                    // NumberFormatException.
                    tempPrice = tempPrice.replace("\u20ac", "").replace("EUR", "").replace(",", ".").trim();
                    // A string holding only a currency mark ends up empty here, and the price
                    // stays blank.
                    if (!tempPrice.isEmpty()) {
                        float price = Float.parseFloat(tempPrice);
                        binding.tvOptionPrice.setText(String.format(Locale.getDefault(), "%.2f", price).concat(" EUR"));
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return optionsList.size();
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
