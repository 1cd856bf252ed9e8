/*
 * Shows one row per product option with the label "Option : " plus its title, and a price found by
 * matching the option's priceTypeId with the option types that SessionManager.getOptionsList
 * returns. When the matched type has equal max and min price, the type's title is shown. Otherwise
 * the option's totalPrice string is parsed as a euro amount and shown with two decimals and "
 * EUR". The type list is loaded once in the constructor and scanned for every bound row.
 */
package com.lorvera.greenmoov.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.databinding.RowSummaryOptionBinding;
import com.lorvera.greenmoov.models.ResponseProductDetailsModel;
import com.lorvera.greenmoov.models.ResponseProductOptions;
import com.lorvera.greenmoov.storage.SessionManager;

import java.util.ArrayList;
import java.util.Locale;

public class SummaryOptionsAdapter extends RecyclerView.Adapter<SummaryOptionsAdapter.MyViewHolder> {
    private ArrayList<ResponseProductDetailsModel.DataBean.Product_optionBeans> optionsList;
    /**
     * Loaded once from SessionManager in the constructor and scanned in full on each bind, so
     * binding cost grows with its size.
     */
    private ArrayList<ResponseProductOptions.DataBean> productOptionList;

    public SummaryOptionsAdapter(Context mActivity, ArrayList<ResponseProductDetailsModel.DataBean.Product_optionBeans> optionsList) {
        this.optionsList = optionsList;
        productOptionList = SessionManager.getOptionsList(mActivity);
    }

    /**
     * @param parent   ViewGroup Parent
     * @param view_Type Int Type
     * @return MyViewHolder
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int view_Type) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_summary_option, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        RowSummaryOptionBinding binding = (RowSummaryOptionBinding) holder.getBinding();
        ResponseProductDetailsModel.DataBean.Product_optionBeans optionBean = optionsList.get(position);
        // Expects a non-null title, since concat throws NullPointerException on a null argument.
        String optionTitle = "Option : ".concat(optionBean.getTitle());
        binding.tvOptionTitle.setText(optionTitle);

        // Matches the option's priceTypeId against the id of each cached option. If several match,
        // the last one sets the text. If none match, the price text stays empty.
        binding.tvOptionPrice.setText("");
        for (ResponseProductOptions.DataBean optionTasks : productOptionList) {
            if (optionTasks.getId() == optionBean.getPriceTypeId()) {
                // Equal max and min prices mark a single-price type, whose title is shown in place
                // of a number.
                if (optionTasks.getMaxPrice() == optionTasks.getMinPrice()) {
                    binding.tvOptionPrice.setText(optionTasks.getTitle());
                } else {
                    // For a ranged type with a null totalPrice, nothing is set and the price text
                    // stays empty.
                    if (optionBean.getTotalPrice() != null) {
                        // Strips the euro sign and turns a comma into a dot, e.g. "12,5€" becomes
                        // "12.5", parses as 12.5 and shows as "12.50 EUR" ("12,50 EUR" in a comma
                        // locale); a string such as "1.234,50" becomes "1.234.50" and parseFloat
                        // throws NumberFormatException.
                        float priceDouble = Float.parseFloat(optionBean.getTotalPrice().
                                replace("€", "").replace(",", "."));
                        String priceFloat = String.format(Locale.getDefault(), "%.2f", priceDouble);
                        binding.tvOptionPrice.setText(priceFloat.concat(" EUR"));
                    }
                }
            }
        }
    }

    /**
     * @return optionsList Size
     */
    @Override
    public int getItemCount() {
        return optionsList.size();
    }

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
