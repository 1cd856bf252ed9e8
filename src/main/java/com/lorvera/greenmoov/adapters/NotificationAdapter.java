/*
 * Lists notifications as cards, with the title and message chosen by the notification's model type
 * and read items shown with a tint. Binding sets a tinted foreground when the status flag is true
 * and none otherwise, then fills the text for one of five known types. Most of those messages
 * substitute the related product's name for #USER#. A tap reports the card's current adapter
 * position to the NotificationAdapterClickListener.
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
import com.lorvera.greenmoov.databinding.RowNotificationsBinding;
import com.lorvera.greenmoov.models.ModelNotificationData;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    private ArrayList<ModelNotificationData> notificationsList;
    private NotificationAdapterClickListener onClickListener;
    private Context mActivity;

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

    public NotificationAdapter(Context mActivity, ArrayList<ModelNotificationData> filterList, NotificationAdapterClickListener clickListener) {
        this.notificationsList = filterList;
        this.onClickListener = clickListener;
        this.mActivity = mActivity;
    }

    @NonNull
    @Override
    public NotificationAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_notifications, parent, false);

        return new NotificationAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationAdapter.MyViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always inflates row_notifications, whose
        // generated class is RowNotificationsBinding.
        RowNotificationsBinding  binding = (RowNotificationsBinding) holder.getBinding();

        ModelNotificationData modelNotificationData = notificationsList.get(position);

        // Both branches set the foreground because cards are recycled, and setting null clears a
        // tint left by a read item.
        if (!modelNotificationData.isStatus()) {
            binding.cvNotifications.setForeground(null);
        } else {
            // If the notification is read, set tinted foreground
            binding.cvNotifications.setForeground(mActivity.getResources().getDrawable(R.drawable.read_notification_fg));
        }

        // Switching on a String needs a non-null model, or Java throws NullPointerException.
        switch (modelNotificationData.getModel()) {
            case "acceptBookings":
                binding.tvTitle.setText(R.string.accept_booking_title);
                // The template's #USER# placeholder is replaced with the product info name, so
                // getModelProductInfo must be non-null for the accept, decline, before and rating
                // types.
                binding.tvMessage.setText(mActivity.getString(R.string.accept_booking_message).replace("#USER#", modelNotificationData.getModelProductInfo().getName()));
                break;

            case "declineBookings":
                binding.tvTitle.setText(R.string.decline_booking_title);
                binding.tvMessage.setText(mActivity.getString(R.string.decline_booking_message).replace("#USER#", modelNotificationData.getModelProductInfo().getName()));
                break;

            case "beforeBookings":
                binding.tvTitle.setText(R.string.before_request_title);
                binding.tvMessage.setText(mActivity.getString(R.string.before_request_message).replace("#USER#", modelNotificationData.getModelProductInfo().getName()));
                break;

            case "cancelledBookings":
                binding.tvTitle.setText(R.string.booking_cancelled_title);
                // Cancelled notifications use a fixed message with no placeholder, so product info
                // is not read for this type.
                binding.tvMessage.setText(R.string.booking_cancelled_message);
                break;

            case "ratingBookings":
                // Passing the resolved string has the same effect as passing the resource id, as
                // the other cases do.
                binding.tvTitle.setText(mActivity.getString(R.string.after_request_title));
                binding.tvMessage.setText(mActivity.getString(R.string.after_request_message).replace("#USER#", modelNotificationData.getModelProductInfo().getName()));
                break;
        }

        // getAdapterPosition is read at click time, so the index follows items moved since
        // binding. It is RecyclerView.NO_POSITION (-1) when the item has been removed.
        binding.cvNotifications.setOnClickListener(v -> onClickListener.onPositionClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return notificationsList.size();
    }

    /**
     * Receives the tapped card view and its position in notificationsList.
     */
    public interface NotificationAdapterClickListener {
        void onPositionClick(View v, int position);
    }
}
