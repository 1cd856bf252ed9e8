/*
 * Shows one row per product option with its title, description, a price box and an on/off switch,
 * and reports switch changes to a SelectionListener along with the row position. The text in the
 * price box depends on a second list of price types, which is set through updateProductOptionList.
 * That method must be called before the first row is bound, because onBindViewHolder loops over
 * that list. The list given to the constructor supplies the rows and sets the item count.
 */
package com.lorvera.greenmoov.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.databinding.RowOptionListBinding;
import com.lorvera.greenmoov.models.ResponseProductDetailsModel;
import com.lorvera.greenmoov.models.ResponseProductOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OptionItemAdapter extends RecyclerView.Adapter<OptionItemAdapter.MyViewHolder> {

    private Context mActivity;
    private List<ResponseProductDetailsModel.DataBean.Product_optionBeans> product_optionList;
    /**
     * Price types matched by id against each option's price type id. This stays null until
     * updateProductOptionList runs.
     */
    private ArrayList<ResponseProductOptions.DataBean> optionProduct_list;
    private SelectionListener selectionListener;

    public OptionItemAdapter(Context mActivity, List<ResponseProductDetailsModel.DataBean.Product_optionBeans> product_optionList, SelectionListener selectionListener) {
        this.mActivity = mActivity;
        this.product_optionList = product_optionList;
        this.selectionListener = selectionListener;
    }

    /**
     * Only stores the list and does not notify the adapter, so rows already bound keep their old
     * price text until they are bound again.
     */
    public void updateProductOptionList(ArrayList<ResponseProductOptions.DataBean> optionProduct_list) {
        this.optionProduct_list = optionProduct_list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowOptionListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_option_list,
                parent,
                false

        );
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        RowOptionListBinding binding = holder.getBinding();

        ResponseProductDetailsModel.DataBean.Product_optionBeans productOptionData = product_optionList.get(position);
        binding.tvTitle.setText(productOptionData.getTitle());
        binding.tvDesc.setText(productOptionData.getDescription());

        // Price type 1 shows its title, 2 a flat price, any other a price per day
        for (ResponseProductOptions.DataBean item : optionProduct_list) {
            // Each price type with a matching id sets the price box. If none matches, the box
            // keeps whatever text the recycled row last had.
            if (item.getId() == productOptionData.getPriceTypeId()) {

                if (item.getId() == 1) {
                    binding.tvThirdBox.setText(item.getTitle());
                } else if (item.getId() == 2) {
                    // The price string is normalised before parsing: the euro sign is dropped and
                    // a comma becomes a dot, so "12,5€" parses to 12.5 and is shown as "12.50
                    // EUR", with the decimal mark following the device locale. Text that is still
                    // not a number makes parseFloat throw NumberFormatException.
                    String result = productOptionData.getPrice();

                    result = result.replace("€", "");
                    result = result.replace(",", ".");

                    float value = Float.parseFloat(result);

                    String finalResult = String.format(Locale.getDefault(), "%.2f", value).concat(" EUR");

                    binding.tvThirdBox.setText(finalResult);

                } else {

                    String result = productOptionData.getPrice();

                    result = result.replace("€", "");
                    result = result.replace(",", ".");

                    float value = Float.parseFloat(result);

                    // Same parsing as the flat price, then the localised day label is appended, so
                    // "7€" becomes "7.00 EUR / " followed by that label.
                    String finalResult = String.format(Locale.getDefault(), "%.2f", value).concat(" EUR / ").concat(mActivity.getString(R.string.text_day));
                    binding.tvThirdBox.setText(finalResult);
                }
            }
        }

        // Rebinding replaces the listener of a recycled row. The position reported is the one
        // given at bind time. The switch first shows the option's own selection.
        binding.sbIos.setOnCheckedChangeListener(null);
        // The listener was cleared just above, so this programmatic setChecked reaches no
        // listener. Binding therefore never reports a change the user did not make.
        binding.sbIos.setChecked(productOptionData.isSelected());
        binding.sbIos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                selectionListener.selectionChangeListener(isChecked, position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return product_optionList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        RowOptionListBinding binding;

        public MyViewHolder(RowOptionListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public RowOptionListBinding getBinding() {
            return binding;
        }

    }

    /**
     * Implemented by the host; receives the switch's new state and the row position captured when
     * the row was bound.
     */
    public interface SelectionListener {
        void selectionChangeListener(boolean status, int position);
    }
}
