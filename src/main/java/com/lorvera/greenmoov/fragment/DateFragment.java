/*
 * Shows a product's calendar in a fragment. The product model must be handed in through
 * setUserInfo before onCreateView runs, because that method reads it to mark dates. Availability
 * dates are shown as selected only for deactivated products, reserved dates become disabled days,
 * and the additional information text fills infoMsg. The helpers turn "yyyy-MM-dd" strings into
 * Calendar objects; the minimum date is set outside the try block, so it applies even when the
 * model is missing.
 */
package com.lorvera.greenmoov.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.databinding.DateFragmentLayoutBinding;
import com.lorvera.greenmoov.models.ResponseProductDetailsModel;
import com.applandeo.materialcalendarview.EventDay;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateFragment extends Fragment implements View.OnClickListener {

    private Context mActivity;
    private DateFragmentLayoutBinding binding;
    List<Calendar> highlightedDays;
    public static int totalComments = 0;
    private ResponseProductDetailsModel prodeuctlistingData;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mActivity = getActivity();

    }

    /**
     * Only stores the reference; it takes effect on the next onCreateView, so calling it after the
     * view exists changes nothing on screen.
     */
    public void setUserInfo(ResponseProductDetailsModel prodeuctlistingData) {
        this.prodeuctlistingData = prodeuctlistingData;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.date_fragment_layout, container, false);
        // Any exception in this block, including a null model or null date lists, skips the
        // remaining marking, but the inflated view is still returned.
        try {


            highlightedDays = new ArrayList<>();
            // Availabilities are highlighted as selected dates only when the product reports
            // itself deactivated.
            if (prodeuctlistingData.getData().isDeactive()) {
                binding.calendarView.setSelectedDates(getSelectedDays(prodeuctlistingData));

            }
            // Reserved dates are disabled so they cannot be picked; an empty list leaves every day
            // enabled.
            if (prodeuctlistingData.getData().getReserved_dates().size() > 0) {
                binding.calendarView.setDisabledDays(getSelectedDays2(prodeuctlistingData.getData()));
            }
            binding.infoMsg.setText(prodeuctlistingData.getData().getAdditional_information() + "");
            List<EventDay> events = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, 7);
            binding.calendarView.setEvents(events);
            Log.e("days ", "" + highlightedDays.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Yesterday at the current time of day becomes the minimum date, so today stays
        // selectable. Opening the calendar on the 10th allows the 9th onward, which leaves the
        // 10th pickable whatever its time.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        binding.calendarView.setMinimumDate(calendar);

        return binding.getRoot();
    }

    /**
     * Converts each reserved date string into a Calendar at midnight local time, keeping list
     * order. A new SimpleDateFormat is made per entry, and a ParseException is only printed.
     */
    private List<Calendar> getSelectedDays2(ResponseProductDetailsModel.DataBean listing) {
        List<Calendar> cals = new ArrayList<>();
        for (int i = 0; i < listing.getReserved_dates().size(); i++) {
            String dte =listing.getReserved_dates().get(i).getDates();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = sdf.parse(dte);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cals.add(cal);
        }

        return cals;
    }

    /**
     * Same conversion as getSelectedDays2, but over the availabilities and starting from the whole
     * response model.
     */
    private List<Calendar> getSelectedDays(ResponseProductDetailsModel listing) {
        List<Calendar> cals = new ArrayList<>();
        for (int i = 0; i < listing.getData().getAvailabilities().size(); i++) {
            String dte = listing.getData().getAvailabilities().get(i).getDates();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = sdf.parse(dte);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cals.add(cal);
        }

        return cals;
    }

    /**
     * The loop runs exactly once, so this returns only the first availability date; an empty
     * availability list makes get(0) throw.
     */
    private List<Calendar> getRevSelectedDays(ResponseProductDetailsModel listing) {
        List<Calendar> cals = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            String dte = listing.getData().getAvailabilities().get(i).getDates();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = sdf.parse(dte);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cals.add(cal);
        }
        return cals;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
