/*
 * Shows a list of problems fetched from the server and opens a detail screen for the one tapped.
 * onCreate builds the adapter first and then asks ProblemListPresenter for the list. The presenter
 * answers through the IProblemListView callbacks, and onProblemListSuccess refills the problemList
 * shared with the adapter. A tap starts ProblemDetailActivity with the chosen problem's title and
 * description plus chat, user, product and booking extras copied from this activity's own intent.
 * A one-time layout listener sizes a bottom spacer from the navigation bar mode.
 */
package com.lorvera.greenmoov.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.adapters.ProblemListAdapter;
import com.lorvera.greenmoov.apiPresenter.ProblemListPresenter;
import com.lorvera.greenmoov.databinding.ActivityProblemListingBinding;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.interfaces.IProblemListView;
import com.lorvera.greenmoov.models.ModelProblem;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.models.ResponseProblemList;
import com.lorvera.greenmoov.storage.SessionManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProblemListingActivity extends BaseActivity implements IProblemListView {

    private ActivityProblemListingBinding binding;

    private ProblemListPresenter presenter;
    /**
     * The adapter keeps this same list instance, so it is only cleared and refilled in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<ModelProblem> problemList = new ArrayList<>();
    private ProblemListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_problem_listing);

        Window window = getWindow();

        // let the layout extend beyond the screen decorations
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // make the status bar translucent
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        presenter = new ProblemListPresenter();
        presenter.setView(ProblemListingActivity.this);

        // The adapter must exist before the request goes out, because onProblemListSuccess calls
        // adapter.notifyDataSetChanged.
        setAdapter();
        getProblemList();

        binding.ivBack.setOnClickListener(view -> onBackPressed());

        // The listener removes itself on its first call, so the spacer height is set once, after
        // the first layout pass.
        binding.llProblemListing.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //Remove the listener before proceeding
                        binding.llProblemListing.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.bottomWhiteView.getLayoutParams();
                        // With no soft keys the params are written back unchanged; otherwise a
                        // mode value of 2 gives a 16 spacer and any other value gives 48, each
                        // passed through getPixelValue.
                        if (hasSoftKeys(ProblemListingActivity.this))
                            if (isEdgeToEdgeEnabled(ProblemListingActivity.this) == 2) {
                                params.height = getPixelValue(ProblemListingActivity.this,16);
                            } else
                                params.height = getPixelValue(ProblemListingActivity.this,48);

                        binding.bottomWhiteView.setLayoutParams(params);
                    }
                });
    }



    /**
     * Reads date as UTC in pattern date_inlet and writes it in the device's default time zone in
     * pattern date_format_outlet, both using the default locale. For example, "12:00" with both
     * patterns "HH:mm" on a device at UTC+2 comes back as "14:00".
     */
    public static String getDateFormatFromOneToOther(String date, String date_inlet, String date_format_outlet) {

        SimpleDateFormat date_format_date_in_let;

        date_format_date_in_let = new SimpleDateFormat(date_inlet,
                Locale.getDefault());
        date_format_date_in_let.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat date_format_date_out_let = new SimpleDateFormat(
                date_format_outlet, Locale.getDefault());

        date_format_date_out_let.setTimeZone(TimeZone.getDefault());

        // parse the date string into Date object
        Calendar calendar = Calendar.getInstance();
        // If parsing fails the stack trace is printed and the calendar keeps the current time, so
        // the method returns the present moment in the output pattern rather than failing.
        try {
            Date date2 = date_format_date_in_let.parse(date);
            calendar.setTimeInMillis(date2.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // format the date into another format
        String formattedDate = date_format_date_out_let.format(calendar.getTime());

        return formattedDate;

    }



    private void setAdapter() {

        // The position indexes problemList directly, so it must match the adapter's rows. Integer
        // extras default to -1 when this activity's intent lacks them.
        adapter = new ProblemListAdapter(ProblemListingActivity.this, problemList, (view, position) -> {
            Intent intent = new Intent(ProblemListingActivity.this, ProblemDetailActivity.class);
            intent.putExtra("title", problemList.get(position).getTitle());
            intent.putExtra("description", problemList.get(position).getDescription());
            intent.putExtra("chat_id", getIntent().getStringExtra("chat_id"));
            intent.putExtra("first_name", getIntent().getStringExtra("first_name"));
            intent.putExtra("last_name", getIntent().getStringExtra("last_name"));
            intent.putExtra("ProductId", getIntent().getIntExtra("ProductId", -1));
            intent.putExtra("ProductUserId", getIntent().getIntExtra("ProductUserId", -1));
            intent.putExtra("product_image", getIntent().getStringExtra("product_image"));
            intent.putExtra("booking_id", getIntent().getIntExtra("booking_id", -1));
            startActivity(intent);
        });

        binding.rvProblems.setLayoutManager(new LinearLayoutManager(ProblemListingActivity.this));
        binding.rvProblems.setItemAnimator(new DefaultItemAnimator());
        binding.rvProblems.setAdapter(adapter);
    }


    private void getProblemList() {
        // With no connection only the network alert is shown and no request is made.
        if (NetworkAlertUtility.isInternetConnection(ProblemListingActivity.this)) {

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(ProblemListingActivity.this);

            HashMap<String, RequestBody> paramsMap = new HashMap<>();
            // Both fields go as multipart form parts: the current language code and a fixed
            // user_role of "1".
            paramsMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            paramsMap.put("user_role", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));

            HashMap<String, String> hed = new HashMap<>();
            // The header is token type, a space, then access token, e.g. "Bearer abc" for type
            // "Bearer" and token "abc".
            hed.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            presenter.getProblemList(ProblemListingActivity.this, paramsMap, hed);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(ProblemListingActivity.this);
        }
    }



    @Override
    public void onProblemListSuccess(ResponseProblemList responseProblemList) {
        // A null response leaves the current list and its display untouched.
        if (responseProblemList != null) {
            problemList.clear();
            problemList.addAll(responseProblemList.getProblemList());
            adapter.notifyDataSetChanged();
        }
    }



    @Override
    public void enableLoadingBar(boolean show, String msg) {
        if (show)
            loadProgressBar(ProblemListingActivity.this, msg);
        else
            dismissProgressBar();
    }
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * The error and account callbacks are empty, so failures produce no message on this screen.
     */
    @Override
    public void dialogAccountDeactivate(String message) {
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onErrorToast(String message) {
    }
}
