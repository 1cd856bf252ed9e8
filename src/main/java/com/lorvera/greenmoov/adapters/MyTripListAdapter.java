/*
 * Renders booking rows for upcoming or past trips in a RecyclerView. On each bind a status button
 * is derived from the booking status, then overridden for history rows and for a deleted
 * traveller. The bind also reformats the UTC timestamps into local date and time text, computes
 * the traveller's age through HomeActivity and wires four tap targets to the
 * MyTripListClickListener. Binding mutates the ModelBookingData and ModelUserInfo objects (booking
 * number, dates, times, age) before handing them to the layout, so the caller's list holds the
 * display values afterwards.
 */
package com.lorvera.greenmoov.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.databinding.RowMyTripsBinding;
import com.lorvera.greenmoov.models.ModelBookingData;
import com.lorvera.greenmoov.models.ModelProductInfo;
import com.lorvera.greenmoov.models.ModelProductUserInfo;
import com.lorvera.greenmoov.models.ModelUserInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class MyTripListAdapter extends RecyclerView.Adapter<MyTripListAdapter.MyViewHolder> {

    private ArrayList<ModelBookingData> bookingDataList;
    private Context mActivity;
    private MyTripListClickListener onClickListener;
    /**
     * Selects between the upcoming and the history presentation in onBindViewHolder; it changes
     * through setUpcoming.
     */
    private boolean isUpcoming;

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

    public MyTripListAdapter(Context activity, ArrayList<ModelBookingData> bookingDataList, boolean isUpcoming, MyTripListClickListener clickListener) {
        this.mActivity = activity;
        this.onClickListener = clickListener;
        this.bookingDataList = bookingDataList;
        this.isUpcoming = isUpcoming;
    }

    @NonNull
    @Override
    public MyTripListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_my_trips, parent, false);

        return new MyTripListAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyTripListAdapter.MyViewHolder holder, int position) {
        RowMyTripsBinding binding = (RowMyTripsBinding) holder.getBinding();

        ModelBookingData bookingData = bookingDataList.get(position);
        ModelUserInfo userInfo = bookingData.getTraveller();
        ModelProductInfo modelProductInfo = bookingData.getProductInfo();
        ModelProductUserInfo modelProductUserInfo = bookingData.getProductUserInfo();

        //determine button status
        binding.tvBookingNumber.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_start_end_corner_with_theme_color));

        // Status 0 shows waiting for approval on yellow, 1 shows extend your reservation on a
        // gradient, and 2 and 3 show rejected and cancelled on red. Only status 1 shows the chat
        // button.
        switch (bookingData.getStatus()) {
            case 0: {
                binding.rlApprovedWaiting.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.button_intro_theme_yellow));
                binding.tvApprovedWaiting.setText(mActivity.getString(R.string.btn_text_waiting_for_approval));
                binding.rlApprovedWaiting.setVisibility(View.VISIBLE);
                binding.rlChat.setVisibility(View.GONE);

                break;
            }

            case 1: {
                binding.rlApprovedWaiting.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_gradient_button));
                binding.tvApprovedWaiting.setText(mActivity.getString(R.string.btn_text_extend_your_reservation));
                binding.rlApprovedWaiting.setVisibility(View.VISIBLE);
                binding.rlChat.setVisibility(View.VISIBLE);

                break;
            }

            case 2: {
                binding.rlApprovedWaiting.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.button_intro_theme_red));
                binding.tvApprovedWaiting.setText(mActivity.getString(R.string.btn_text_rejected));
                binding.rlApprovedWaiting.setVisibility(View.VISIBLE);
                binding.rlChat.setVisibility(View.GONE);

                break;
            }

            case 3: {
                binding.rlApprovedWaiting.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.button_intro_theme_red));
                binding.tvApprovedWaiting.setText(mActivity.getString(R.string.btn_text_cancelled));
                binding.rlApprovedWaiting.setVisibility(View.VISIBLE);
                binding.rlChat.setVisibility(View.GONE);

                break;
            }
        }

        // Runs after the switch so it overrides it. History rows hide the button for statuses 0
        // and 1 but keep it for rejected and cancelled, switch the booking number to the history
        // background and always hide chat.
        if (!isUpcoming) {

            if (bookingData.getStatus() == 0 ||
                    bookingData.getStatus() == 1) {

                binding.rlApprovedWaiting.setVisibility(View.GONE);
            }
            binding.tvBookingNumber.setBackground(mActivity.getDrawable(R.drawable.bg_start_end_corner_color_history));

            binding.rlChat.setVisibility(View.GONE);
        }

        // Checked last, so a deleted traveller shows as rejected with chat hidden, whatever the
        // status and whether the trip is upcoming or past. For a past trip with status 1, the
        // button hidden above becomes visible again.
        if (userInfo.isDeleteStatus()) {
            binding.rlApprovedWaiting.setBackground(mActivity.getDrawable(R.drawable.button_intro_theme_red));
            binding.tvApprovedWaiting.setText(mActivity.getString(R.string.btn_text_rejected));
            binding.rlApprovedWaiting.setVisibility(View.VISIBLE);
            binding.rlChat.setVisibility(View.GONE);
        }

        //prefix the booking number with # unless it already starts with one
        if (!bookingData.getBookingNumber().startsWith("#")) {
            bookingData.setBookingNumber("#".concat(bookingData.getBookingNumber()));
        }

        String startDate = "";
        String startTime = "";
        String endDate = "";
        String endTime = "";

        // Source timestamps have no zone and are read as UTC. The same parser serves all four
        // fields, so each must be a full date-time.
        SimpleDateFormat inSdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        inSdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            //convert utc to device timezone
            Date dStartDate = inSdf.parse(bookingData.getStartDate());
            Date dStartTime = inSdf.parse(bookingData.getStartTime());
            Date dEndDate = inSdf.parse(bookingData.getEndDate());
            Date dEndTime = inSdf.parse(bookingData.getEndTime());

            // Date and time are formatted into one string joined by a literal T, so a single
            // pattern yields both parts. For example, a 13:30 UTC start becomes 14:30 on a device
            // in UTC+1.
            SimpleDateFormat outSdf = new SimpleDateFormat("dd MMM yyyy'T'HH:mm");
            outSdf.setTimeZone(TimeZone.getDefault());

            String localStartDate = outSdf.format(dStartDate);
            String localStartTime = outSdf.format(dStartTime);
            String localEndDate = outSdf.format(dEndDate);
            String localEndTime = outSdf.format(dEndTime);

            // The regex splits only at the last T, so a T inside a localized month name cannot cut
            // the date. Index 0 is the date and index 1 the HH:mm time; the date fields keep only
            // their date and the time fields only their time.
            startDate = localStartDate.split("T(?=[^T]*$)")[0];
            startTime = localStartTime.split("T(?=[^T]*$)")[1];
            endDate = localEndDate.split("T(?=[^T]*$)")[0];
            endTime = localEndTime.split("T(?=[^T]*$)")[1];

        } catch (ParseException e) {
            // On a parse failure the raw strings are kept. This also covers a rebind of the same
            // item: the fields already hold formatted text written below, that text fails to
            // parse, and the values stay as they are.
            e.printStackTrace();

            startDate = bookingData.getStartDate();
            startTime = bookingData.getStartTime();
            endDate = bookingData.getEndDate();
            endTime = bookingData.getEndTime();
        }

        //replace : with h in time
        startTime = startTime.replace(":", "h");
        // For example, 14:30 becomes 14h30; text that already uses h contains no colon and is left
        // unchanged.
        endTime = endTime.replace(":", "h");

        // Writes the display strings back into the model, so the layout and the overflow menu
        // callback both receive local formatted values rather than UTC timestamps.
        bookingData.setStartDate(startDate);
        bookingData.setStartTime(startTime);
        bookingData.setEndDate(endDate);
        bookingData.setEndTime(endTime);

        //get age
        String userAge;
        // dob must begin with yyyy-MM-dd. For example, 1990-07-15T00:00:00 yields year 1990, month
        // 7 and day 15, and getAge receives month 6.
        String[] dob = userInfo.getDob().split("T");
        String dateOfBirth = dob[0];

        int nYear = (Integer.parseInt(dateOfBirth.substring(0, 4)));
        int nMonth = (Integer.parseInt(dateOfBirth.substring(5, 7)));
        int nDate = (Integer.parseInt(dateOfBirth.substring(8)));
        // The context must be a HomeActivity, or this cast throws ClassCastException.
        userAge = ((HomeActivity) mActivity).getAge(nYear, nMonth - 1, nDate);

        // The age text comes from a template whose #AGE# placeholder is replaced, and it is stored
        // on the user model for the layout.
        userInfo.setAge(mActivity.getString(R.string.text_age_years_old).replace("#AGE#", userAge));

        // Set after every model change above so the layout renders the prefixed booking number,
        // the local dates, the h-separated times and the age.
        binding.setItem(bookingData);
        binding.setUser(userInfo);

        // A count of zero hides the badge, counts above 99 show the text_99_plus string and other
        // counts show the number, so 42 shows 42.
        if (bookingData.getTotalUnreadCount() == 0) {
            binding.tvChatCounter.setVisibility(View.GONE);
        } else {
            binding.tvChatCounter.setVisibility(View.VISIBLE);

            if (bookingData.getTotalUnreadCount() > 99) {
                binding.tvChatCounter.setText(mActivity.getString(R.string.text_99_plus));
            } else {
                binding.tvChatCounter.setText(String.valueOf(bookingData.getTotalUnreadCount()));
            }
        }

        // The chat id is the product user id, a hyphen, then the traveller id; ids 12 and 34 give
        // 12-34.
        String chatId = String.valueOf(modelProductUserInfo.getId()).concat("-").concat(String.valueOf(bookingData.getTraveller().getId()));

        binding.rlChat.setOnClickListener(v -> onClickListener.chatButtonClicked(chatId, modelProductUserInfo.getFirstName(), modelProductUserInfo.getLastName(), modelProductUserInfo.getId(), modelProductUserInfo.getProfilePic(), bookingData.getId()));

        // The total cost is parsed only when tapped, so it must be a numeric string or the click
        // throws NumberFormatException.
        binding.rlApprovedWaiting.setOnClickListener(v -> onClickListener.approvedWaitingButtonClicked(v, bookingData.getId(), bookingData.getStatus(), bookingData.getGuidePricePerHour(), Float.parseFloat(bookingData.getTotalCost()), modelProductUserInfo.getFirstName(), modelProductUserInfo.getId(), modelProductUserInfo.isDeleteStatus()));

        // Receives the start date and time after the reformatting above, not the original UTC
        // values.
        binding.ivMore.setOnClickListener(v -> onClickListener.overflowMenuButtonClicked(v, bookingData.getId(), bookingData.getArrivalAddress(), chatId, bookingData.getStatus(), modelProductUserInfo.getMobile(),
                modelProductInfo.getId(), modelProductUserInfo.getFirstName(), modelProductUserInfo.getLastName(), String.valueOf(modelProductUserInfo.getId()), modelProductUserInfo.getProfilePic(), modelProductUserInfo.isDeleteStatus(), bookingData.isRate(),
                bookingData.getStartDate(), bookingData.getStartTime(), bookingData.getGuideStatus()));

        // Sends the same values as the status button, so the details area and the button give the
        // handler identical data.
        binding.rlDateTime.setOnClickListener(v -> onClickListener.DisplayDetailsButtonClicked(v, bookingData.getId(), bookingData.getStatus(), bookingData.getGuidePricePerHour(), Float.parseFloat(bookingData.getTotalCost()), modelProductUserInfo.getFirstName(), modelProductUserInfo.getId(), modelProductUserInfo.isDeleteStatus()));

    }

    /**
     * Only stores the flag; rows already on screen change when they are next bound.
     */
    public void setUpcoming(boolean upcoming) {
        this.isUpcoming = upcoming;
    }

    @Override
    public int getItemCount() {
        return bookingDataList.size();
    }

    /**
     * Callbacks for a row's chat button, status button, overflow menu and date-time area.
     */
    public interface MyTripListClickListener {
        void chatButtonClicked(String chatId, String firstName, String lastName, int senderId, String profilePic, int bookingId);

        void approvedWaitingButtonClicked(View v, int itemId, int status, float pricePerHour, float grandTotal, String username, int senderId, boolean isUserDeleted);

        void overflowMenuButtonClicked(View v, int itemId, String arrivalAddress, String chatId, int status, String contactNumber, int productId, String firstName, String lastName, String userId, String profilePic, boolean isUserDeleted, boolean isRated, String bookingStartDate, String bookingStartTime, int guideStatus);

        void DisplayDetailsButtonClicked(View v, int itemId, int status, float pricePerHour, float grandTotal, String username, int senderId, boolean isUserDeleted);

    }
}
