/*
 * A chat screen between the signed-in user and one other user, whose messages live in Firebase
 * Realtime Database under a key built from the two user ids, smaller first, joined by a hyphen.
 * onCreate reads the intent extras, derives that key, may seed an admin message, wires the
 * presenters, requests the card list and attaches a live listener that rebuilds the message list
 * on every change. A payment request message shown by ChatAdapter starts a chain: onPayNowClicked,
 * then getPaymentIntent, then onBookingIntentSuccess, then either confirmExtraPayment directly or
 * a Stripe recovery that comes back through onActivityResult. Any presenter callback that receives
 * null stores a tag in API_AFTER_REFRESH_TOKEN and refreshes the token. onOauthSuccess then uses
 * that tag to repeat the failed call.
 */
package com.lorvera.greenmoov.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.adapters.ChatAdapter;
import com.lorvera.greenmoov.apiPresenter.BookingPresenter;
import com.lorvera.greenmoov.apiPresenter.CardPresenter;
import com.lorvera.greenmoov.apiPresenter.ChatPresenter;
import com.lorvera.greenmoov.apiPresenter.NotificationPresenter;
import com.lorvera.greenmoov.apiPresenter.OauthLoginPresenter;
import com.lorvera.greenmoov.apiPresenter.SettingPresenter;
import com.lorvera.greenmoov.constant.ConstantMethod;
import com.lorvera.greenmoov.databinding.ActivityChatBinding;
import com.lorvera.greenmoov.databinding.DialogBugReportBinding;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.firebase.MyFirebaseMessagingService;
import com.lorvera.greenmoov.interfaces.IBookingView;
import com.lorvera.greenmoov.interfaces.ICardView;
import com.lorvera.greenmoov.interfaces.IChatView;
import com.lorvera.greenmoov.interfaces.INotificationView;
import com.lorvera.greenmoov.interfaces.IOauthView;
import com.lorvera.greenmoov.interfaces.ISettingView;
import com.lorvera.greenmoov.models.ModelCardInfo;
import com.lorvera.greenmoov.models.ModelChat;
import com.lorvera.greenmoov.models.ModelPaymentIntent;
import com.lorvera.greenmoov.models.ModelProductStateImage;
import com.lorvera.greenmoov.models.ResponseBookingData;
import com.lorvera.greenmoov.models.ResponseBookingList;
import com.lorvera.greenmoov.models.ResponseCard;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseNotificationsList;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.models.ResponseUserInfo;
import com.lorvera.greenmoov.storage.SessionManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentAuthConfig;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;
import com.tapadoo.alerter.Alerter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Of the many view callbacks implemented here, only a few act: card list, booking intent,
 * extra-payment confirmation, chat notification, send mail, OAuth refresh, error and account
 * deactivation. The rest have empty bodies, so results routed to them are dropped.
 */
public class ChatActivity extends BaseActivity implements View.OnClickListener, IChatView,
        ICardView,
        INotificationView,
        IBookingView, IOauthView, ISettingView, ChatAdapter.PaymentClickListener {
    private ActivityChatBinding binding;
    private ArrayList<ModelChat> chatList;
    private ChatAdapter chatAdapter;
    private String firstName, lastName, chatId, guideImage;
    /**
     * paymentStatus is sent as the "status" part in confirmExtraPayment and is set to "1" or "0"
     * just before each call. contentType is never reassigned, so every message written here is
     * typed "message". chatMessage is shared: the last sent or seeded text is what
     * callChatNotificationApi posts.
     */
    private String paymentStatus = "0", contentType = "message", chatMessage, reportMessage;
    private DatabaseReference databaseReference;
    private AlertDialog alertDialog;
    /**
     * Empty means no retry is pending. Before callRefreshToken, a callback sets it to one of five
     * tags, and onOauthSuccess clears it before repeating the matching call.
     */
    private String API_AFTER_REFRESH_TOKEN = "";
    private ChatPresenter chatPresenter;
    private OauthLoginPresenter oauthLoginPresenter;
    private SettingPresenter settingPresenter;
    /**
     * Both stay 0 when their extras are absent, because int fields start at 0. An extra that is
     * present takes the -1 default only if it holds no int.
     */
    private int productId, product_userid;
    private CardPresenter cardPresenter;
    /**
     * defaultCard stays null until onCardListSuccess finds a card marked "1" or the add-card
     * screen returns one. paymentChat holds the message whose pay button was tapped. Both must be
     * set before getPaymentIntent or confirmExtraPayment runs.
     */
    private ModelCardInfo defaultCard = null;
    private ModelChat paymentChat = null;
    private BookingPresenter bookingPresenter;
    private ModelPaymentIntent bookingPaymentIntent;
    private Stripe stripe;
    private NotificationPresenter notificationPresenter;
    private int bookingId = -1;
    private boolean isKeyboardShowing = false;
    /**
     * Kept so onDestroy can detach the same listener instance that getMessages registered.
     */
    private ValueEventListener messagesListener;

    /**
     * Separates the add-card result from the results Stripe delivers in onActivityResult; every
     * other request code goes to Stripe.
     */
    private static final int REQUEST_CARD_ACTIVITY = 1300;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarGradient(ChatActivity.this, R.drawable.bg_gradient_00d9ed_00e48c_0);
        binding = DataBindingUtil.setContentView(ChatActivity.this, R.layout.activity_chat);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.colorWhite));

        FirebaseApp.initializeApp(getApplicationContext());
        // If getReference throws, the exception is only printed and databaseReference stays null
        // for every later database call.
        try {
            databaseReference = FirebaseDatabase.getInstance().getReference();
        } catch (Exception e) {
            e.printStackTrace();
        }

        chatList = new ArrayList<>();
        // Whatever chat_id arrives here is overwritten below by the key built from the two user
        // ids.
        if (getIntent().hasExtra("chat_id")) {
            chatId = getIntent().getStringExtra("chat_id");
        }

        if (getIntent().hasExtra("first_name")) {
            firstName = getIntent().getStringExtra("first_name");
        }

        if (getIntent().hasExtra("last_name")) {
            lastName = getIntent().getStringExtra("last_name");
        }

        if (getIntent().hasExtra("ProductId")) {
            productId = getIntent().getIntExtra("ProductId", -1);
        }

        if (getIntent().hasExtra("ProductUserId")) {
            product_userid = getIntent().getIntExtra("ProductUserId", -1);
        }

        if (getIntent().hasExtra("guide_image")) {
            guideImage = getIntent().getStringExtra("guide_image");
        }

        if (getIntent().hasExtra("booking_id")) {
            bookingId = getIntent().getIntExtra("booking_id", -1);
        }
        // From here bookingId holds productId, whatever booking_id carried. The admin-message
        // check below compares against and writes this value.
        bookingId = productId;
        if (getIntent().hasExtra("notification_id")) {
            // Only called when the extra exists, so the default of 1 is never used here.
            MyFirebaseMessagingService.clearNotification(getIntent().getIntExtra("notification_id", 1));
        }

        int vendorId = SessionManager.getUserInfo(ChatActivity.this).getId();
        // Ordering the ids gives both participants the same node. For example, user 42 chatting
        // with owner 7, or user 7 with owner 42, both yield "7-42".
        if (vendorId <= product_userid) {
            chatId = String.valueOf(vendorId).concat("-").concat(String.valueOf(product_userid));
        } else {
            chatId = String.valueOf(product_userid).concat("-").concat(String.valueOf(vendorId));
        }

        // Only for the other party with id 1: a single read checks whether any stored message
        // carries this bookingId. If none does, the admin text from the general settings is pushed
        // with senderId "1". The options button is also hidden for this chat.
        if (product_userid == 1) {
            databaseReference
                    .child(chatId)
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            if (dataSnapshot.exists() && dataSnapshot.getValue() != null) {
                                boolean isBookingFound = false;
                                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {

                                    String bookingId;
                                    // Children without a bookingId compare as "". That never
                                    // matches, because String.valueOf of an int is never empty.
                                    if (snapshot.hasChild("bookingId")) {
                                        bookingId = (String) snapshot.child("bookingId").getValue();
                                    } else {
                                        bookingId = "";
                                    }

                                    if (bookingId != null && bookingId.equals(String.valueOf(ChatActivity.this.bookingId))) {
                                        isBookingFound = true;
                                        break;
                                    }
                                }

                                // No message for this booking yet, so one admin message is added.
                                // On a later open it is found by its bookingId, which keeps it
                                // from being added twice.
                                if (!isBookingFound) {

                                    String dateTime = ConstantMethod.getTimeUTC(ConstantMethod.HH_MM_A);
                                    String user = "1";
                                    chatMessage = SessionManager.getUserInfo(ChatActivity.this).getGeneralSettings().gettChatAdminInfo();
                                    HashMap<String, String> hashMap = new HashMap<>();
                                    hashMap.put("contentType", contentType);
                                    hashMap.put("senderId", user);
                                    hashMap.put("message", chatMessage);
                                    hashMap.put("dateTime", dateTime);
                                    hashMap.put("bookingId", String.valueOf(ChatActivity.this.bookingId));
                                    // push() makes a new unique child key. Writing the map there
                                    // fires the live listener from getMessages, which then shows
                                    // the message.
                                    databaseReference.child(chatId).push().setValue(hashMap);
                                }
                            } else {

                                // The chat node is absent or empty, so the admin message is
                                // written without any check.
                                String dateTime = ConstantMethod.getTimeUTC(ConstantMethod.HH_MM_A);
                                String user = "1";
                                chatMessage = SessionManager.getUserInfo(ChatActivity.this).getGeneralSettings().gettChatAdminInfo();
                                HashMap<String, String> hashMap = new HashMap<>();
                                hashMap.put("contentType", contentType);
                                hashMap.put("senderId", user);
                                hashMap.put("message", chatMessage);
                                hashMap.put("dateTime", dateTime);
                                hashMap.put("bookingId", String.valueOf(ChatActivity.this.bookingId));
                                databaseReference.child(chatId).push().setValue(hashMap);
                            }
                        }

                        // A cancelled read is ignored, and no admin message is seeded.
                        @Override
                        public void onCancelled(DatabaseError errorCode) {

                        }
                    });

            binding.ivMore.setVisibility(View.INVISIBLE);
        } else {
            binding.ivMore.setVisibility(View.VISIBLE);
        }

        // Both name extras are needed: if firstName or lastName is null, concat throws here.
        binding.tvTitle.setText(firstName.concat(" ").concat(lastName));

        // Each presenter gets this activity as its view, so network results arrive in the
        // callbacks further down.
        chatPresenter = new ChatPresenter();
        chatPresenter.setView(this);
        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);
        settingPresenter = new SettingPresenter();
        settingPresenter.setView(this);

        cardPresenter = new CardPresenter();
        cardPresenter.setView(this);
        bookingPresenter = new BookingPresenter();
        bookingPresenter.setView(this);
        notificationPresenter = new NotificationPresenter();
        notificationPresenter.setView(this);

        // Requested early so defaultCard is usually known by the time a pay button is tapped. The
        // result arrives in onCardListSuccess.
        getCardsList();

        // setAdapter must run before getMessages. It creates the chatList instance the adapter
        // holds, and the listener later clears and refills that same list.
        setAdapter();

        // Dismissed in the first onDataChange of the message listener.
        loadProgressBar(this, getString(R.string.msg_please_wait));

        try {
            getMessages();
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the tint changes, not whether the button works. Text that is only spaces
                // still tints it, though sendMessage trims and rejects that text.
                if (!editable.toString().isEmpty()) {
                    binding.ivSend.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
                } else {
                    binding.ivSend.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAlto)));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detaches the live listener from the chat node. Without this it would keep firing into a
        // destroyed activity.
        if (messagesListener != null) {
            databaseReference.child(chatId).removeEventListener(messagesListener);
            messagesListener = null;
        }
        super.onDestroy();
    }

    /**
     * Sends no form parts, only the header. The header joins the stored token type and access
     * token with a space. When offline, an alert is shown and defaultCard keeps its value.
     */
    private void getCardsList() {
        if (NetworkAlertUtility.isInternetConnection(ChatActivity.this)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(ChatActivity.this);

            HashMap<String, RequestBody> params = new HashMap<>();

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            cardPresenter.getCardList(ChatActivity.this, params, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Posts the receiver id, the last chatMessage, the chat key and the content type as multipart
     * text parts. A null reply in onChatNotificationSuccess triggers a token refresh and this call
     * is repeated.
     */
    private void callChatNotificationApi() {
        if (NetworkAlertUtility.isInternetConnection2(ChatActivity.this)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(ChatActivity.this);

            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("receiver_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(product_userid)));
            params.put("msg", RequestBody.create(MediaType.parse("multipart/form-data"), chatMessage));
            params.put("chat_id", RequestBody.create(MediaType.parse("multipart/form-data"), chatId));
            params.put("content_type", RequestBody.create(MediaType.parse("multipart/form-data"), contentType));

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            chatPresenter.chatNotification(ChatActivity.this, params, headers);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Posts a refresh-token grant with a fixed client id and secret and the stored refresh token.
     * The new token arrives in onOauthSuccess, which saves it and repeats the tagged call.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isConnectingToInternet2(ChatActivity.this)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(ChatActivity.this);

            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            params.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            params.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), responseOauthLogin.getRefresh_token()));

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            oauthLoginPresenter.oauthLogin(ChatActivity.this, params, headers);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void setAdapter() {
        // A new list instance replaces the one from onCreate. The adapter and the listener in
        // getMessages both use this instance from now on.
        chatList = new ArrayList<>();

        // This activity implements ChatAdapter.PaymentClickListener and is passed in, so pay
        // button taps come back to onPayNowClicked.
        chatAdapter = new ChatAdapter(chatId, chatList, ChatActivity.this, guideImage, ChatActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps the newest messages at the bottom, next to the input, when
        // the list is shorter than the screen.
        linearLayoutManager.setStackFromEnd(true);
        binding.rvChat.setLayoutManager(linearLayoutManager);
        binding.rvChat.setItemAnimator(new DefaultItemAnimator());
        binding.rvChat.setAdapter(chatAdapter);
    }

    private void getMessages() {
        // addValueEventListener delivers the whole chat node once at start and again after every
        // change. The assignment inside the call keeps the listener for onDestroy.
        databaseReference.child(chatId).addValueEventListener(messagesListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // The list is rebuilt from scratch on every change, so removed nodes (such as a
                // paid request) disappear and nothing is duplicated.
                chatList.clear();
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    // Children that do not map to ModelChat are skipped.
                    if (postSnapshot.getValue(ModelChat.class) != null) {
                        ModelChat modelChat = postSnapshot.getValue(ModelChat.class);

                        // Stored dateTime must be ISO-8601 in UTC with milliseconds and a literal
                        // Z. Any entry that fails to parse is left out of the list by the continue
                        // below.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date dateStr = null;
                        try {
                            dateStr = sdf.parse(modelChat.getDateTime());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Output uses the device's default time zone and a literal T between date
                        // and time, so the split below can separate the two parts.
                        SimpleDateFormat formatterOut = new SimpleDateFormat("dd MMM, yyyy'T'HH:mm");
                        if (dateStr == null) {
                            continue;
                        }
                        String requestedDateTime = formatterOut.format(dateStr);

                        // The regex matches only a T with no further T after it, so the split
                        // happens at the last T. A T inside the date part cannot break it. For "dd
                        // MMM, yyyyTHH:mm" output, index 0 is the date and index 1 is a time such
                        // as 14:30.
                        modelChat.setDate(requestedDateTime.split("T(?=[^T]*$)")[0]);
                        modelChat.setTime(requestedDateTime.split("T(?=[^T]*$)")[1]);
                        chatList.add(modelChat);

                    }
                }
                // The adapter is notified once, after the full rebuild. Dismissing the progress
                // bar repeats on each change but only matters the first time.
                chatAdapter.notifyDataSetChanged();
                dismissProgressBar();

                // Every change, including this user's own sends, posts a read-status update for
                // the whole chat.
                if (NetworkAlertUtility.isInternetConnection2(ChatActivity.this)) {
                    ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(ChatActivity.this);

                    HashMap<String, RequestBody> params = new HashMap<>();
                    params.put("chat_id", RequestBody.create(MediaType.parse("multipart/form-data"), chatId));

                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

                    chatPresenter.updateMessageReadStatus(ChatActivity.this, params, headers);

                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(ChatActivity.this);
                }


                // Posting waits until the RecyclerView has laid out the new items, then scrolls to
                // the last one. The keyboard is also forced open and the input focused whenever
                // isKeyboardShown reports it hidden.
                binding.rvChat.post(() -> {
                    binding.rvChat.scrollToPosition(chatList.size() - 1);
                    if (!isKeyboardShown(binding.etMessage.getRootView())) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        binding.etMessage.requestFocus();
                    }
                });
            }

            // A cancelled listener is ignored, which leaves the progress bar from onCreate on
            // screen if this happens before the first data.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    private void sendMessage() {
        // Unlike the seeded admin message, a user message has no bookingId key.
        String dateTime = ConstantMethod.getTimeUTC(ConstantMethod.HH_MM_A);
        // The trimmed text is stored in chatMessage so the notification call below sends exactly
        // what was written.
        chatMessage = Objects.requireNonNull(binding.etMessage.getText()).toString().trim();
        String senderId = String.valueOf(SessionManager.getUserInfo(this).getId());

        // Empty or whitespace-only input shows a toast and writes nothing.
        if (TextUtils.isEmpty(chatMessage)) {
            Toast.makeText(ChatActivity.this, R.string.alert_text_empty_chat_message, Toast.LENGTH_SHORT).show();
        } else {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("contentType", contentType);
            hashMap.put("senderId", senderId);
            hashMap.put("message", chatMessage);
            hashMap.put("dateTime", dateTime);

            // Writes a new message under a unique key. The live listener then shows it, so the
            // list is not updated here.
            databaseReference.child(chatId).push().setValue(hashMap);
            binding.etMessage.setText("");

            callChatNotificationApi();

        }
    }

    /**
     * Gets chat id.
     *
     * @return the chat id
     */
    public String getChatId() {
        return chatId;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivMore:
                hideKeyboard(ChatActivity.this);
                openOptionMenuChat(view);
                break;
            case R.id.ivSend:
                // Any exception from sending is only printed. If the write throws, the text stays
                // in the field because setText runs after it.
                try {
                    sendMessage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When nothing is below this screen in the task, HomeActivity is opened instead of leaving
        // the app. Both branches first hide the keyboard.
        if (isTaskRoot()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            Intent intent = new Intent(ChatActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
        } else {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Open the option menu to report on user
     */
    public void openOptionMenuChat(View view) {

        // Both menu titles are recoloured with a span over the full text. The profile item's
        // #USER# placeholder becomes firstName, but the item is then hidden, so only the report
        // item can be picked.
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_row_chat, popup.getMenu());

        MenuItem item = popup.getMenu().findItem(R.id.menu_item_report_guide);
        MenuItem item_profile = popup.getMenu().findItem(R.id.menu_item_view_profile);
        SpannableString spanString = new SpannableString(getResources().getString(R.string.report_chatuser));

        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_block_menu)), 0, spanString.length(), 0);

        item.setTitle(spanString);

        SpannableString spanString2 = new SpannableString(getResources().getString(R.string.menu_view_user_profile).replace("#USER#", firstName));

        spanString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_option_menu)), 0, spanString2.length(), 0);
        item_profile.setTitle(spanString2);

        item_profile.setVisible(false);

        popup.setOnMenuItemClickListener(item1 -> {
            switch (item1.getItemId()) {
                case R.id.menu_item_report_guide:
                    popup.dismiss();
                    binding.etMessage.clearFocus();
                    dialogUserReport();
                    break;
                case R.id.menu_item_view_profile:
                    popup.dismiss();
                    Intent guideIntent = new Intent(ChatActivity.this, GuideInfoActivity.class);
                    // Passes productId, not the other user's id, as profile_id.
                    guideIntent.putExtra("profile_id", ChatActivity.this.productId);
                    startActivity(guideIntent);
                    break;
                default:
            }
            return true;
        });

        popup.show();
    }

    /**
     * Dialog user for user report
     */
    private void dialogUserReport() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ChatActivity.this);
        alertDialogBuilder.setTitle(R.string.title_text_report_user);
        alertDialogBuilder.setMessage(R.string.text_msg_user_report);

        // Built from the bug report layout. Error display is enabled so the empty-text error can
        // appear under the field.
        DialogBugReportBinding bindings = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_bug_report, null, false);
        View view = bindings.getRoot();
        alertDialogBuilder.setView(view);
        bindings.textInputLayout.setHint(R.string.placeholder_text_bug_report);
        bindings.textInputLayout.setErrorEnabled(true);
        alertDialogBuilder.setCancelable(true);

        // The keyboard is forced open before the dialog shows, and the message field is focused.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        bindings.textInputEdtMsg.requestFocus();

        alertDialogBuilder.setNegativeButton(getString(R.string.btn_cancel), (dialog, which) -> {
            dialog.cancel();
            InputMethodManager imm1 = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm1.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        });

        // The positive listener is null at build time and replaced in the show listener. That
        // stops AlertDialog from closing on its own when the text is empty.
        alertDialogBuilder.setPositiveButton(getString(R.string.btn_text_submit), null);

        alertDialog = alertDialogBuilder.create();
        alertDialog.setOnShowListener(dialog -> {
            Button button = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            button.setTextColor(getResources().getColor(R.color.colorHaveLockBlue2));
            button.setAllCaps(false);

            Button button2 = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button2.setTextColor(getResources().getColor(R.color.colorMonza));
            button2.setAllCaps(false);

            button2.setOnClickListener(v -> {
                // On empty text the dialog stays open with an error. Otherwise the keyboard is
                // hidden and the API is called. The dialog closes only in onSendMailSuccess after
                // a non-null reply.
                reportMessage = Objects.requireNonNull(bindings.textInputEdtMsg.getText()).toString().trim();
                if (reportMessage.isEmpty()) {

                    bindings.textInputEdtMsg.requestFocus();
                    bindings.textInputEdtMsg.setError(getString(R.string.alert_text_empty_bug_report_description));
                } else {
                    InputMethodManager imm1 = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm1.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

                    callReportUserApi();
                }
            });
        });
        alertDialog.show();
    }

    /**
     * call reportuser API
     */
    private void callReportUserApi() {
        // profile_id is the other party's id. reportMessage is a field so a retry after a token
        // refresh sends the same text.
        if (NetworkAlertUtility.isInternetConnection2(ChatActivity.this)) {
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("profile_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(ChatActivity.this.product_userid)));
            params.put("mail_for", RequestBody.create(MediaType.parse("multipart/form-data"), "user_report"));
            params.put("message", RequestBody.create(MediaType.parse("multipart/form-data"), reportMessage));

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(getApplicationContext());

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            settingPresenter.sendMail(ChatActivity.this, params, headers);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void startAddCardActivity() {
        Intent intent = new Intent(this, AddCreditCardActivity.class);
        // The result is handled in onActivityResult under REQUEST_CARD_ACTIVITY. A card returned
        // there leads straight to getPaymentIntent.
        startActivityForResult(intent, REQUEST_CARD_ACTIVITY);
    }

    /**
     * Needs defaultCard and paymentChat set, and a numeric amount, since parseDouble throws
     * otherwise. US symbols keep a dot as the decimal separator on any locale. "##.##" keeps at
     * most two decimals: "7.129" becomes "7.13" and "10" becomes "10". The progress bar is shown
     * here and closed in a later callback.
     */
    private void getPaymentIntent() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);

            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("card_id", RequestBody.create(MediaType.parse("multipart/form-data"), defaultCard.getId()));

            Double amount = Double.parseDouble(paymentChat.getAmount());
            String f = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(amount);

            params.put("total_cost", RequestBody.create(MediaType.parse("multipart/form-data"), f + ""));
            params.put("product_id", RequestBody.create(MediaType.parse("multipart/form-data"), paymentChat.getBookingId()));

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            loadProgressBar(this, getString(R.string.msg_please_wait));

            bookingPresenter.getBookingIntent(this, params, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Needs bookingPaymentIntent from onBookingIntentSuccess. total_cost here is the raw stored
     * amount, not the formatted one. guide_id is the sender of the payment message. The reply
     * arrives in onExtraPaymentConfirmSuccess.
     */
    private void confirmExtraPayment() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);

            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("card_id", RequestBody.create(MediaType.parse("multipart/form-data"), defaultCard.getId()));
            params.put("payment_intent_id", RequestBody.create(MediaType.parse("multipart/form-data"), bookingPaymentIntent.getPaymentIntentId()));
            params.put("firebase_message_id", RequestBody.create(MediaType.parse("multipart/form-data"), paymentChat.getId()));
            params.put("total_cost", RequestBody.create(MediaType.parse("multipart/form-data"), paymentChat.getAmount()));
            params.put("status", RequestBody.create(MediaType.parse("multipart/form-data"), paymentStatus));
            params.put("booking_id", RequestBody.create(MediaType.parse("multipart/form-data"), paymentChat.getBookingId()));
            params.put("guide_id", RequestBody.create(MediaType.parse("multipart/form-data"), paymentChat.getSenderId()));
            params.put("booking_number", RequestBody.create(MediaType.parse("multipart/form-data"), bookingPaymentIntent.getBookingNumber()));

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            bookingPresenter.confirmExtraPayment(this, params, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Retrieval uses the synchronous Stripe call, so it runs off the main thread through
     * AsyncTask.execute. UI work goes back through runOnUiThread. The Stripe instance is kept in a
     * field so onActivityResult can deliver the result of confirmPayment.
     */
    public void startRecoveryFlow(String paymentIntentSecret) {
        loadProgressBar(this, getString(R.string.msg_please_wait));

        stripe = new Stripe(getApplicationContext(), PaymentConfiguration.getInstance(this).getPublishableKey());
        AsyncTask.execute(() -> {
            try {
                PaymentIntent paymentIntent = stripe.retrievePaymentIntentSynchronous(paymentIntentSecret);
                PaymentIntent.Error error = null;
                if (paymentIntent != null) {
                    error = paymentIntent.getLastPaymentError();
                }

                final PaymentIntent.Error finalError = error;
                Log.e("Failure Reason", "" + (finalError != null && finalError.getType() == PaymentIntent.Error.Type.CardError ? finalError.getMessage() : "Payment failed, try again"));

                String paymentMethodId = null;
                if (error != null && error.getPaymentMethod() != null) {
                    paymentMethodId = error.getPaymentMethod().id;
                }

                // Only an "authentication_required" error that names a payment method is retried,
                // by confirming again with that method, which starts Stripe's customer
                // authentication. Any other outcome shows an alert asking for a new payment
                // method.
                if (error != null && "authentication_required".equals(error.getCode()) && paymentMethodId != null) {
                    ConfirmPaymentIntentParams confirmParams = ConfirmPaymentIntentParams.createWithPaymentMethodId(paymentMethodId, paymentIntentSecret);
                    Log.e("Confirm Payment", "True");

                    //this reauthenticates the customer
                    stripe.confirmPayment(this, confirmParams);
                } else runOnUiThread(() -> {
                    dismissProgressBar();
                    Alerter.create(ChatActivity.this)
                            .setText("New Payment Method Required")
                            .setBackgroundColorRes(R.color.colorMonza)
                            .show();
                });
            } catch (Exception e) {
                Log.e("Exception", "" + e.getMessage());
                runOnUiThread(() -> {
                    dismissProgressBar();
                    onError("Payment failed, try again");
                });
            }
        });
    }

    private void sendNotification() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            notificationPresenter.sendNotification(this);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onAddCardSuccess(ResponseCard responseCard) {

    }

    /**
     * A null response is treated as an expired token: the call is tagged and the token refreshed.
     * If several cards are marked "1", the last one wins. If none is, defaultCard keeps its
     * earlier value.
     */
    @Override
    public void onCardListSuccess(ResponseCard responseCard) {
        if (responseCard == null) {
            API_AFTER_REFRESH_TOKEN = "CARD_LIST";
            callRefreshToken();
        } else {
            if (responseCard.getCardsList() != null && !responseCard.getCardsList().isEmpty()) {
                for (int i = 0; i < responseCard.getCardsList().size(); i++) {
                    if (responseCard.getCardsList().get(i).getIsDefault().equals("1")) {
                        defaultCard = responseCard.getCardsList().get(i);
                    }
                }
            }
        }
    }

    @Override
    public void onBookingSuccess(ResponseBookingData responseBooking) {

    }

    @Override
    public void onExtraIntentSuccess(ModelPaymentIntent extraPaymentModel) {

    }

    @Override
    public void onBookingIntentSuccess(ModelPaymentIntent bookingPaymentIntent) {
        if (bookingPaymentIntent == null) {
            API_AFTER_REFRESH_TOKEN = "BOOKING_INTENT";
            callRefreshToken();
        } else {
            // Sets Stripe's 3DS2 settings (timeout 5, label font size 12) before any confirmation
            // that may need authentication.
            PaymentAuthConfig.init((new PaymentAuthConfig.Builder())
                    .set3ds2Config((new PaymentAuthConfig.Stripe3ds2Config.Builder())
                            .setTimeout(5)
                            .setUiCustomization((new PaymentAuthConfig.Stripe3ds2UiCustomization.Builder())
                                    .setLabelCustomization((new PaymentAuthConfig.Stripe3ds2LabelCustomization.Builder())
                                            .setTextFontSize(12)
                                            .build())
                                    .build())
                            .build())
                    .build());

            this.bookingPaymentIntent = bookingPaymentIntent;

            // No decline code means the charge needs no further step, so it is reported as paid.
            // Otherwise the client secret goes to the recovery flow, which shows its own progress
            // bar.
            if (bookingPaymentIntent.getDeclineCode().isEmpty()) {
                paymentStatus = "1";
                confirmExtraPayment();
            } else {
                dismissProgressBar();
                startRecoveryFlow(bookingPaymentIntent.getClientSecret());
            }
        }
    }

    @Override
    public void onBookingListSuccess(ResponseBookingList responseBookingList) {

    }

    @Override
    public void onBookingDetailsSuccess(ResponseBookingData responseBookingData) {

    }

    @Override
    public void onExtraPaymentConfirmSuccess(ResponseDefault responseDefault) {
        // The success branch runs for any non-null reply, whichever status was sent. It removes
        // the payment message by id, so the live listener drops it from the list, then sends a
        // notification and opens the confirmation screen.
        if (responseDefault == null) {
            API_AFTER_REFRESH_TOKEN = "CONFIRM_EXTRA_PAYMENT";
            callRefreshToken();
        } else {
            dismissProgressBar();

            FirebaseDatabase.getInstance().getReference().child(chatId).child(paymentChat.getId()).removeValue();
            sendNotification();
            Intent intent = new Intent(this, ConfirmationBookingActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onCardDefaultSuccess(ResponseDefault responseDefault) {

    }

    @Override
    public void onDeleteCardSuccess(ResponseDefault responseDefault) {

    }

    @Override
    public void onCancelBookingByClientSuccess(ResponseDefault responseDefault) {

    }

    @Override
    public void onBookingImageUpdateSuccess(ModelProductStateImage modelProductStateImage) {

    }

    @Override
    public void onBookingImageDeleteSuccess(ResponseDefault responseDefault) {

    }

    @Override
    public void onEditBookingSuccess(ResponseBookingData responseBookingData) {

    }

    @Override
    public void onNotificationListSuccess(ResponseNotificationsList response) {

    }

    @Override
    public void onSendNotification(ResponseDefault response) {

    }

    @Override
    public void onNotificationCountSuccess(ResponseDefault response) {

    }

    @Override
    public void onUnblockSuccess(String response) {

    }

    @Override
    public void onLogoutDeleteSuccess(ResponseDefault response, boolean deleteSelf) {

    }

    @Override
    public void onEditSetting(ResponseUserInfo response) {

    }

    @Override
    public void onSocialLoginRegister(String response) {

    }

    @Override
    public void onChatNotificationSuccess(ResponseDefault responseDefault) {
        // Only a null reply acts, by refreshing the token and repeating the notification. A
        // success shows nothing.
        if (responseDefault == null) {
            API_AFTER_REFRESH_TOKEN = "CHAT_NOTIFICATION";
            callRefreshToken();
        }
    }

    @Override
    public void onUpdateMessageReadStatusSuccess(ResponseDefault responseDefault) {

    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin response) {
        // The new token is saved first so the repeated call builds its header from it. The tag is
        // cleared before each retry so a second null reply can set it again. An empty or unknown
        // tag repeats nothing.
        SessionManager.saveTokenDetail(ChatActivity.this, response);

        switch (API_AFTER_REFRESH_TOKEN) {
            case "CHAT_NOTIFICATION":
                API_AFTER_REFRESH_TOKEN = "";
                callChatNotificationApi();
                break;
            case "REPORT_USER":
                API_AFTER_REFRESH_TOKEN = "";
                callReportUserApi();
                break;
            case "CARD_LIST":
                API_AFTER_REFRESH_TOKEN = "";
                getCardsList();
                break;
            case "CONFIRM_EXTRA_PAYMENT":
                API_AFTER_REFRESH_TOKEN = "";
                confirmExtraPayment();
                break;
            case "BOOKING_INTENT":
                API_AFTER_REFRESH_TOKEN = "";
                getPaymentIntent();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String error) {
        Alerter.create(ChatActivity.this)
                .setText(error)
                .setBackgroundColorRes(R.color.colorRed)
                .show();
    }

    /**
     * Confirming the dialog calls the inherited UserLogoutDeleteAccount.
     */
    @Override
    public void dialogAccountDeactivate(String response) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ChatActivity.this);

        alertDialogBuilder.setTitle(getString(R.string.alert_text_warning));
        alertDialogBuilder.setMessage(response);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton(getString(R.string.btn_ok),
                (dialog, id) -> {
                    dialog.cancel();
                    UserLogoutDeleteAccount();
                });
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.setOnShowListener(dialogInterface -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.alertDialogButton)));

        dialog.show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onErrorToast(String error) {

    }

    @Override
    public void onSendMailSuccess(ResponseDefault response) {

        // A null reply refreshes the token and resends the same report. Otherwise the report
        // dialog closes and the server's message is shown in green.
        if (response == null) {
            API_AFTER_REFRESH_TOKEN = "REPORT_USER";
            callRefreshToken();
        } else {

            alertDialog.dismiss();

            Alerter.create(ChatActivity.this)
                    .setText(response.getMessage())
                    .setBackgroundColorRes(R.color.color_green)
                    .show();
        }
    }

    /**
     * The gap between the root view's bottom and the visible frame's bottom counts as the keyboard
     * when it exceeds 128 dp in pixels. At density 2.75 the limit is 352 px: a 900 px gap counts
     * as shown, and a 100 px inset does not.
     */
    private boolean isKeyboardShown(View rootView) {
        final int SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD = 128;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;

        return heightDiff > SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD * dm.density;
    }

    @Override
    public void onPayNowClicked(View view, ModelChat modelChat) {
        // The tapped message is kept for the whole payment chain. Without a default card, the
        // add-card screen comes first and its result continues to getPaymentIntent.
        this.paymentChat = modelChat;

        if (defaultCard == null) {
            startAddCardActivity();
        } else {
            getPaymentIntent();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CARD_ACTIVITY) {
            // Only an OK result carrying "carddetails" continues the payment. A cancelled add-card
            // screen ends the chain silently.
            if (resultCode == Activity.RESULT_OK && data.hasExtra("carddetails")) {
                defaultCard = data.getParcelableExtra("carddetails");
                getPaymentIntent();
            }
        } else {
            // After the activity is recreated the field is null, so a new Stripe instance is built
            // before the result is handed over.
            if (stripe == null) {
                stripe = new Stripe(getApplicationContext(), PaymentConfiguration.getInstance(this).getPublishableKey());
            }
            stripe.onPaymentResult(requestCode, data, new ApiResultCallback<PaymentIntentResult>() {
                @Override
                public void onSuccess(PaymentIntentResult paymentIntentResult) {
                    PaymentIntent paymentIntent = paymentIntentResult.getIntent();
                    StripeIntent.Status status = paymentIntent.getStatus();

                    loadProgressBar(ChatActivity.this, getString(R.string.msg_please_wait));

                    // Succeeded and RequiresCapture are reported as "1", and every other status as
                    // "0". Every branch calls confirmExtraPayment, so the server hears about
                    // failed attempts too.
                    if (status == StripeIntent.Status.Succeeded) {
                        paymentStatus = "1";
                        confirmExtraPayment();
                    } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                        paymentStatus = "0";
                        confirmExtraPayment();
                    } else if (status == StripeIntent.Status.RequiresCapture) {
                        paymentStatus = "1";
                        confirmExtraPayment();
                    } else {
                        paymentStatus = "0";
                        confirmExtraPayment();
                    }
                }

                @Override
                public void onError(@NonNull Exception e) {
                    // The progress bar shown before the confirmation step is closed, and the
                    // Stripe error text appears as an alert.
                    dismissProgressBar();
                    ChatActivity.this.onError(String.valueOf(e.getMessage()));
                }
            });
        }
    }

    @Override
    public void enableLoadingBar(boolean visibility, String Message) {

    }
}
