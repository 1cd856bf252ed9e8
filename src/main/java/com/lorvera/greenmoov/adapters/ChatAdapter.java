/*
 * Renders a chat thread in a RecyclerView, using a right-hand row for messages the signed-in user
 * sent and a left-hand row for everyone else. getItemViewType compares each message's sender id
 * with the session user's id, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. A date header is inserted wherever a message's date differs from the
 * previous message's date. Left rows can render a payment request, whose Pay now action opens a
 * confirmation dialog and calls the PaymentClickListener only after confirmation. A chat id
 * starting with "1-" adds a top block to the first left row and hides the avatar on left rows.
 */
package com.lorvera.greenmoov.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.databinding.RowChatLeftBinding;
import com.lorvera.greenmoov.databinding.RowChatRightBinding;
import com.lorvera.greenmoov.extra.ImageLoadInView;
import com.lorvera.greenmoov.models.ModelChat;
import com.lorvera.greenmoov.storage.SessionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String chatId;
    /**
     * View type for messages the current user sent. Every other message gets 103, which
     * onCreateViewHolder turns into a left row.
     */
    private int SENT = 102;
    private Context context;
    /**
     * Image URL loaded as the avatar on every left-hand row.
     */
    private String guideImage;
    private ArrayList<ModelChat> modelChats;
    private PaymentClickListener clickListener;

    public ChatAdapter(String chatId, ArrayList<ModelChat> modelChats, Context context,
                       String guideImage, PaymentClickListener clickListener) {
        this.chatId = chatId;
        this.modelChats = modelChats;
        this.context = context;
        this.guideImage = guideImage;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == SENT) {
            RowChatRightBinding binding = (RowChatRightBinding) DataBindingUtil
                    .inflate(LayoutInflater.from(context),
                            R.layout.row_chat_right, parent, false);
            return new MyViewRightHolder(binding);
        } else {
            RowChatLeftBinding binding = (RowChatLeftBinding) DataBindingUtil
                    .inflate(LayoutInflater.from(context),
                            R.layout.row_chat_left, parent, false);
            return new MyViewLeftHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final ModelChat modelChat = modelChats.get(position);

        // The first row compares against an empty string, so it gets a date header unless its own
        // date is empty.
        String nextDate = "";
        if (position != 0) {
            nextDate = modelChats.get(position - 1).getDate();
        }

        // A null date on this row throws at the equals call below. When consecutive messages share
        // a date string, only the first of them in list order shows the header.
        String currentDate = modelChat.getDate();
        boolean checkDate = true;
        if (currentDate.equals(nextDate)) {
            checkDate = false;
        }

        if (holder instanceof MyViewRightHolder) {
            RowChatRightBinding binding = ((MyViewRightHolder) holder).binding;

            if (checkDate) {
                binding.tvDateRight.setVisibility(View.VISIBLE);

                // Today is formatted with the default locale and the pattern "dd MMM, yyyy". The
                // header reads as today only if stored dates use that exact pattern and the same
                // month abbreviations.
                Calendar cal = Calendar.getInstance();
                Date today = cal.getTime();
                String todayDate = new SimpleDateFormat("dd MMM, yyyy").format(today);
                if (todayDate.equals(currentDate)) {
                    binding.tvDateRight.setText(R.string.text_today);
                } else {
                    binding.tvDateRight.setText(currentDate);
                }
            } else {
                // Visibility is set in both branches because a recycled holder keeps whatever the
                // last bound row left.
                binding.tvDateRight.setVisibility(View.GONE);
            }

            binding.tvMessageRight.setText(modelChat.getMessage());
            binding.tvTimeRight.setText(modelChat.getTime());

        } else if (holder instanceof MyViewLeftHolder) {
            RowChatLeftBinding binding = ((MyViewLeftHolder) holder).binding;

            // The top block appears only on the first row, and only when a chat id is present and
            // starts with "1-".
            if (position == 0 && chatId != null && chatId.startsWith("1-")) {
                binding.llAdminTop.setVisibility(View.VISIBLE);
            } else {
                binding.llAdminTop.setVisibility(View.GONE);
            }

            if (checkDate) {
                binding.tvDateLeft.setVisibility(View.VISIBLE);

                Calendar cal = Calendar.getInstance();
                Date today = cal.getTime();
                String todayDate = new SimpleDateFormat("dd MMM, yyyy").format(today);
                if (todayDate.equals(currentDate)) {
                    binding.tvDateLeft.setText(R.string.text_today);
                } else {
                    binding.tvDateLeft.setText(currentDate);
                }
            } else {
                binding.tvDateLeft.setVisibility(View.GONE);
            }

            ImageLoadInView.setProfileSrcUrl(binding.ivLeft, guideImage);
            binding.tvMessageLeft.setText(modelChat.getMessage());
            binding.tvTimeLeft.setText(modelChat.getTime());

            // With a null content type the row is shown as a plain message.
            if (modelChat.getContentType() != null) {
                // A case-insensitive "PaymentRequest" replaces the text bubble with a payment card
                // showing the amount in EUR and the message text. Any other type keeps the plain
                // bubble.
                if (modelChat.getContentType().equalsIgnoreCase("PaymentRequest")) {
                    binding.llMessageLeft.setVisibility(View.GONE);
                    binding.llPaymentMessage.setVisibility(View.VISIBLE);

                    binding.tvPrice.setText(context.getResources().getString(R.string.chatpaymsg) + " " + modelChat.getAmount() + " EUR");
                    binding.tvMessagePrice.setText(context.getResources().getString(R.string.chatPriceMsg) + " " + modelChat.getMessage());

                    // The lambda captures this row's ModelChat, so the dialog and the listener act
                    // on the message bound to this row.
                    binding.tvPayNow.setOnClickListener(view -> {
                        showPayNowDialog(view, modelChat);
                    });
                } else {
                    binding.llMessageLeft.setVisibility(View.VISIBLE);
                    binding.llPaymentMessage.setVisibility(View.GONE);
                }
            } else {
                binding.llMessageLeft.setVisibility(View.VISIBLE);
                binding.llPaymentMessage.setVisibility(View.GONE);
            }

            // INVISIBLE, unlike GONE, keeps the avatar's space in the layout.
            if (chatId != null && chatId.startsWith("1-")) {
                binding.ivLeft.setVisibility(View.INVISIBLE);
            } else {
                binding.ivLeft.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The session user's numeric id is converted to a string for the comparison. A sender id
        // in any other format counts as someone else, and a null sender id throws.
        if (modelChats.get(position).getSenderId().equals(String.valueOf(SessionManager.getUserInfo(context).getId()))) {
            return SENT;
        } else {
            return 103;
        }
    }

    @Override
    public int getItemCount() {
        return modelChats.size();
    }

    /**
     * Holder for the user's own messages. onBindViewHolder reads its binding field directly.
     */
    class MyViewRightHolder extends RecyclerView.ViewHolder {
        RowChatRightBinding binding;

        MyViewRightHolder(RowChatRightBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();
        }


        public RowChatRightBinding getBinding() {
            return binding;
        }

    }

    class MyViewLeftHolder extends RecyclerView.ViewHolder {
        RowChatLeftBinding binding;

        MyViewLeftHolder(RowChatLeftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();
        }


        public RowChatLeftBinding getBinding() {
            return binding;
        }

    }

    public interface PaymentClickListener {
        void onPayNowClicked(View v, ModelChat modelChat);
    }

    /**
     * The dialog can't be dismissed with back or an outside tap, so only its two buttons close it.
     * Only the positive button reaches the listener, and it dismisses the dialog first.
     */
    private void showPayNowDialog(View paymentView, ModelChat modelChat) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(R.string.text_confirm_payment_title);
        alertDialog.setMessage(R.string.text_confirm_payment_message);
        alertDialog.setCancelable(false);

        // Negative button returns to the chat
        alertDialog.setNegativeButton(R.string.text_back_to_chat,
                (dialog, which) -> {
                    dialog.dismiss();
                });
        // Positive button confirms the payment
        alertDialog.setPositiveButton(R.string.text_confirm_payment_title,
                (dialog, which) -> {
                    dialog.dismiss();
                    clickListener.onPayNowClicked(paymentView, modelChat);
                });

        final AlertDialog dialog = alertDialog.create();
        // Button colours and case are set in the show listener because AlertDialog creates its
        // buttons only when shown. getButton returns null before that.
        dialog.setOnShowListener(dialog2 -> {
            Button b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            b.setTextColor(context.getResources().getColor(R.color.colorHaveLockBlueTwo));
            b.setAllCaps(false);

            Button b2 = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            b2.setTextColor(context.getResources().getColor(R.color.colorMonza));
            b2.setAllCaps(false);
        });

        dialog.show();

    }

}
