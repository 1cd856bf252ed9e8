/*
 * Lists payment requests, each row showing a fixed title, the amount in euros with two decimals
 * and the local date on which the request was created. Tapping a row's reason icon passes that
 * request's reason text to a ReasonOfReaquest callback.
 */
package com.lorvera.greenmoov.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.databinding.RowPaymentRequestListBinding;
import com.lorvera.greenmoov.models.ModelRequestMoney;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class RequestMoneyItemAdapter extends RecyclerView.Adapter<RequestMoneyItemAdapter.MyViewHolder> {

    private Context mActivity;
    private ArrayList<ModelRequestMoney> requestMoneyList;
    private ReasonOfReaquest reasonOfReaquest;
    private View.OnClickListener onClickListener;

    public RequestMoneyItemAdapter(Context mActivity, ArrayList<ModelRequestMoney> requestMoneyList, ReasonOfReaquest reasonOfReaquest) {
        this.mActivity = mActivity;
        this.requestMoneyList = requestMoneyList;
        this.reasonOfReaquest = reasonOfReaquest;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowPaymentRequestListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_payment_request_list,
                parent,
                false

        );
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        RowPaymentRequestListBinding binding = holder.getBinding();

        ModelRequestMoney money = requestMoneyList.get(position);
        binding.tvRequestTitle.setText(R.string.text_payment_request);
        // The amount goes through its string form and back to float before formatting, so 25
        // becomes "25.00" (with a decimal comma in locales that use one) before " EUR" is added.
        String resultTotal = String.format(Locale.getDefault(), "%.2f", Float.parseFloat(String.valueOf(money.getRequestAmount())));
        resultTotal = resultTotal.concat(" EUR");
        binding.tvRequestAmount.setText(resultTotal);

        // Server timestamps are in UTC; show only the local date part
        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // The created time is read as UTC. The pattern has no zone field, so this setting is what
        // fixes its zone.
        simpleFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date date = null;
        try {
            date = simpleFormat.parse(money.getCreated());
        } catch (ParseException e) {
            // If parsing fails, only the stack trace is printed and date stays null for the
            // formatting below.
            e.printStackTrace();
        }
        // The output keeps a literal T between date and time only so it can be split there; the
        // time part is then dropped.
        simpleFormat = new SimpleDateFormat("dd MMM yyyy'T'HH:mm", Locale.getDefault());
        simpleFormat.setTimeZone(TimeZone.getDefault());
        // The regex splits at the last T, so a capital T inside a localised month name cannot cut
        // the date short. dateSplit[0] holds the day, month and year.
        String[] dateSplit = simpleFormat.format(date).split("T(?=[^T]*$)");
        String paymentDone = mActivity.getString(R.string.text_payment_done_on) + " " + dateSplit[0];
        binding.tvReasonOfMsg.setText(paymentDone);

        binding.ivReasonOfMsg.setOnClickListener((View v) -> {
            // The lambda captures this row's request, so the reason shown matches the tapped row
            // even after rows shift.
            reasonOfReaquest.ClickReason(money.getRequestReason());
        });

    }

    @Override
    public int getItemCount() {
        return requestMoneyList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        RowPaymentRequestListBinding binding;

        public MyViewHolder(RowPaymentRequestListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public RowPaymentRequestListBinding getBinding() {
            return binding;
        }

    }


    public interface ReasonOfReaquest {
        void ClickReason(String reason);
    }
}
