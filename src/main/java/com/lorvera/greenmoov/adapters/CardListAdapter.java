/*
 * Lists saved payment cards in a RecyclerView, one data-bound row per ModelCardInfo. Each row
 * shows a brand label, a masked number ending in the last four digits, a default badge and a brand
 * icon. Its overflow icon reports the row position to the listener given to the constructor. The
 * adapter holds the caller's list itself, so changes to that list appear only after the caller
 * notifies the adapter.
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
import com.lorvera.greenmoov.databinding.RowCardListBinding;
import com.lorvera.greenmoov.models.ModelCardInfo;

import java.util.ArrayList;

public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.MyViewHolder> {

    private ArrayList<ModelCardInfo> cardsList;
    private CardListAdapterClickListener cardListAdapterClickListener;

    public CardListAdapter(ArrayList<ModelCardInfo> cardsList, CardListAdapterClickListener cardListAdapterClickListener) {
        this.cardsList = cardsList;
        this.cardListAdapterClickListener = cardListAdapterClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.row_card_list, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The position is captured at bind time, so the overflow click reports the index the row
        // had when it was last bound.
        final int pos = position;

        RowCardListBinding binding = (RowCardListBinding) holder.getBinding();
        final ModelCardInfo modelCardList = cardsList.get(position);

        // String.concat throws on a null brand, so a card without a brand fails here, before the
        // switch below.
        binding.tvCardName.setText("cb ".concat(modelCardList.getBrand()));
        // Three groups of four bullets come before the last four digits: last4 "1234" gives "••••
        // •••• •••• 1234".
        binding.tvCardNumber.setText("\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 ".concat(modelCardList.getLast4()));
        // Only the exact string "1" counts as default. Any other value, including "true", hides
        // the badge, and a null flag throws. Both branches set visibility because a recycled row
        // keeps the state its last item left.
        if (modelCardList.getIsDefault().equals("1")) {
            binding.tvDefault.setVisibility(View.VISIBLE);
        } else {
            binding.tvDefault.setVisibility(View.GONE);
        }

        // Switching on a null brand throws. An unlisted brand clears the icon.
        switch (modelCardList.getBrand()) {
            case "MasterCard" :
                binding.ivCard.setImageResource(R.drawable.master);
                break;
            case "Visa" :
                binding.ivCard.setImageResource(R.drawable.visa_transparent);
                break;
            case "American Express" :
                binding.ivCard.setImageResource(R.drawable.american);
                break;
            default :
                binding.ivCard.setImageDrawable(null);
                break;
        }

        binding.ivMore.setOnClickListener((view) -> {
            cardListAdapterClickListener.onPositionClick(view, pos);
        });

    }

    @Override
    public int getItemCount() {
        return cardsList.size();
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

    public interface CardListAdapterClickListener {
        void onPositionClick(View v, int currentPosition);
    }
}
