/*
 * Shows the signed-in user's profile from session data, loads the first page of reviews about that
 * user, and lets the user open linked screens or report a single review. onCreateView builds the
 * binding, both presenters and the click listeners; onResume then reads the user from
 * SessionManager, binds it, and starts getCommentlist, whose reply in OnSuccessCommentlist fills
 * the shared review list. Tapping the reviews card builds a bottom sheet over that list, and
 * tapping a row opens a report dialog whose text goes out through the setting presenter, with the
 * reply arriving in onSendMailSuccess. onCreate must run first, because every later step uses the
 * context it stores.
 */
package com.lorvera.greenmoov.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ParseException;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.activities.FaqActivity;
import com.lorvera.greenmoov.activities.PaymentListActivity;
import com.lorvera.greenmoov.activities.ProfileSettingsActivity;
import com.lorvera.greenmoov.apiPresenter.CommentListPresenter;
import com.lorvera.greenmoov.apiPresenter.SettingPresenter;
import com.lorvera.greenmoov.control.BottomSheetBehaviorRecyclerManager;
import com.lorvera.greenmoov.control.BottomSheetDialog;
import com.lorvera.greenmoov.control.RecyclerAdapter;
import com.lorvera.greenmoov.databinding.DialogBugReportBinding;
import com.lorvera.greenmoov.databinding.FragmentMyProfileBinding;
import com.lorvera.greenmoov.extra.ImageLoadInView;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.interfaces.ISettingView;
import com.lorvera.greenmoov.interfaces.IcommentlistData;
import com.lorvera.greenmoov.models.ModelUserInfo;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.models.ResponseUserInfo;
import com.lorvera.greenmoov.models.UserCommentListModel;
import com.lorvera.greenmoov.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * This class is used as my profile
 */

public class MyProfileFragment extends Fragment implements View.OnClickListener, IcommentlistData, ISettingView, RecyclerAdapter.OnClickInterface {


    private FragmentMyProfileBinding binding;
    /**
     * Taken from getActivity() in onCreate and used as the context for intents, session reads,
     * network checks and presenter calls.
     */
    private Context mActivity;
    private CoordinatorLayout mParent;
    CommentListPresenter commentListPresenter;
    /**
     * Shared review rows: OnSuccessCommentlist fills this list, and createDialogBtmSheet and
     * onSendMailSuccess hand it to the adapter.
     */
    ArrayList<UserCommentListModel.DataBean> userCommentListModelArrayList;
    /**
     * Created only in createDialogBtmSheet, so it exists only after the reviews sheet has been
     * opened at least once.
     */
    RecyclerAdapter mAdapterLeft;
    BottomSheetDialog bottomSheetDialog;
    private SettingPresenter settingPresenter;
    /**
     * Kept in a field so the show listener and the send button lambda can reach the dialog that
     * was created.
     */
    private AlertDialog alertDialogReviewReport;
    /**
     * Re-read from the session on every onResume; onClick and getCommentlist read it later, so
     * onResume must run before either one.
     */
    ModelUserInfo userInfo;
    /**
     * Holds the total comment count from the most recent successful list response.
     */
    int review_count = 0;

    public MyProfileFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Caches the host activity so the later lifecycle and callback methods do not have to
        // fetch it again.
        this.mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateView(inflater, parent, savedInstanceState);
        // attachToParent is false because the fragment returns this root itself and the fragment
        // system attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile, parent, false);
        // Each presenter gets this fragment as its view, which is how the list and mail results
        // come back to the callbacks below.
        commentListPresenter = new CommentListPresenter();
        commentListPresenter.setView(this);
        settingPresenter = new SettingPresenter();
        settingPresenter.setView(this);
        // A new empty list for each created view, so no rows from an earlier view survive until
        // the first response arrives.
        userCommentListModelArrayList = new ArrayList<>();
        binding.cvFavoriteGuides.setOnClickListener(this);
        binding.cvFaq.setOnClickListener(this);
        binding.cvPaymentMethods.setOnClickListener(this);
        binding.llSettings.setOnClickListener(this);
        binding.cvBecomeGuide.setOnClickListener(this);
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        // Runs on every return to the fragment, so all profile values are rebound from whatever
        // the session currently holds.
        super.onResume();

        /*Getting user info*/
        userInfo = SessionManager.getUserInfo(mActivity);
        // The stored creation value starts with yyyy-MM-dd and is turned into "dd MMM yyyy" in the
        // default locale; if it cannot be parsed, the raw value is shown instead.
        String memberSince = getFormattedDate(userInfo.getCreated());
        binding.setItem(userInfo);

        /*Checking visibility for verification badge*/
        if (userInfo.getIs_email_varified() && userInfo.getIs_mobile_no())
            binding.verificationId.setVisibility(View.VISIBLE);
        else
            binding.verificationId.setVisibility(View.GONE);

        /*Setting text for member since*/
        binding.tvMemberSince.setText(getString(R.string.text_member_since, memberSince));

        /*Loading profile image from url*/
        ImageLoadInView.setProfileSrcUrl(binding.ivUserImage, userInfo.getProfilePic());

        /*Setting average rating */
        if (userInfo.getTotalReviews() == 0) {
            // With zero reviews, the user sees a dash and an empty bar instead of an average that
            // would mean nothing.
            binding.ratingNum.setText("-");
            binding.ratingBar.setRating(0);
            binding.tvTotalReviews.setText(R.string.text_no_reviews_moment);
        } else {
            // One decimal in the default locale, so an average of 3.67 is shown as "3.7", or as
            // "3,7" in locales that use a comma.
            binding.ratingNum.setText(String.format(Locale.getDefault(), "%.1f", userInfo.getAverageRating()));
            binding.ratingBar.setRating(userInfo.getAverageRating());
            // The placeholder "#NO OF REVIEWS#" in the string resource is replaced with the count,
            // so 12 reviews gives the same sentence containing "12".
            binding.tvTotalReviews.setText(mActivity.getString(R.string.text_based_on_number_reviews).replace("#NO OF REVIEWS#", String.valueOf(userInfo.getTotalReviews())));
        }
        // Reloads page one of the reviews on every resume, so the list matches the latest server
        // state when the sheet is opened.
        getCommentlist();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cvBecomeGuide:
                // Checks for the companion manager app by its package name: if it is installed it
                // is launched directly, otherwise its store page is opened in a viewer.
                boolean isAppInstalled = appInstalledOrNot("com.lorvera.gmmanager");
                if (isAppInstalled) {
                    //This intent will help you to launch if the package is already installed
                    Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage("com.lorvera.gmmanager");
                    startActivity(intent);
                } else {
                    // Redirect to play store if the application is not installed
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.lorvera.gmmanager"));
                    startActivity(intent);
                }
                break;
            case R.id.cvFaq:
                startActivity(new Intent(mActivity, FaqActivity.class));
                break;
            case R.id.cvFavoriteGuides:
                // The gate uses the review total from the session, not the size of the loaded
                // list, so the sheet can open before the list response has come back.
                if (userInfo.getTotalReviews() == 0)
                    Alerter.create(getActivity())
                            .setText(getString(R.string.text_no_reviews_moment))
                            .setBackgroundColorRes(R.color.colorRed).show();
                else
                    createDialogBtmSheet();
                break;
            case R.id.cvPaymentMethods:
                startActivity(new Intent(mActivity, PaymentListActivity.class));
                break;
            case R.id.llSettings:
                startActivity(new Intent(mActivity, ProfileSettingsActivity.class));
                break;
        }
    }

    private void createDialogBtmSheet() {
        // A new sheet, view and adapter are built on every tap; nothing is reused from an earlier
        // opening.
        bottomSheetDialog = new BottomSheetDialog(mActivity);
        @SuppressLint("InflateParams")
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_review, null);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.show();
        RecyclerView mRecyclerLeft = view.findViewById(R.id.btm_recyclerview_left);
        mRecyclerLeft.setLayoutManager(new LinearLayoutManager(mActivity));
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // The peek height is given in pixels; the collapsed state set next opens the sheet at this
        // height, which is capped by the space the screen has.
        bottomSheetDialog.getBehavior().setPeekHeight(2000);
        // 4 = collapsed state
        bottomSheetDialog.getBehavior().setState(4);
        mAdapterLeft = new RecyclerAdapter();
        mAdapterLeft.setOnClickInterface(this);
        mRecyclerLeft.setAdapter(mAdapterLeft);
        // The adapter gets the list as it stands now; rows loaded after this point are not pushed
        // to it until onSendMailSuccess.
        mAdapterLeft.update(userCommentListModelArrayList);
        BottomSheetBehaviorRecyclerManager<CoordinatorLayout> manager = new BottomSheetBehaviorRecyclerManager<>(mParent, bottomSheetDialog.getBehavior(), bottomSheetDialog.getBottomSheetView());
        manager.addControl(mRecyclerLeft);
        manager.create();
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, so the catch is the
     * "not installed" path and returns false.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = mActivity.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * @param createdDate starts with a date in yyyy-MM-dd format
     * @return member since date, or the input unchanged if it can't be parsed
     */
    private String getFormattedDate(String createdDate) {
        // Both formatters start with the default locale; fromDate parses only the leading
        // yyyy-MM-dd part and ignores any text after it, such as a time.
        SimpleDateFormat toDate = new SimpleDateFormat();
        SimpleDateFormat fromDate = new SimpleDateFormat();

        toDate.applyPattern("dd MMM yyyy");
        DateFormatSymbols dfs = new DateFormatSymbols(Locale.getDefault());

        String[] dateTime = new String[]{"AM", "PM"};
        dfs.setAmPmStrings(dateTime);
        toDate.setDateFormatSymbols(dfs);
        fromDate.applyPattern("yyyy-MM-dd");
        try {
            Date formatedDate = fromDate.parse(createdDate);
            String memberSinceDate = toDate.format(formatedDate);
            return memberSinceDate;
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        // Reached only after one of the two parse exceptions, so the caller shows the original
        // string unchanged.
        return createdDate;
    }

    /**
     * Always asks for page 1 with the language field fixed to "fr"; the Authorization header is
     * the stored token type, one space, then the access token.
     */
    private void getCommentlist() {
        if (NetworkAlertUtility.isInternetConnection2(mActivity)) {
            ResponseOauthLogin auth_key = SessionManager.getTokenDetail(mActivity);
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("profile_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(userInfo.getId())));
            map.put("page_no", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
            map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));

            HashMap<String, String> header = new HashMap<>();
            header.put("Authorization", auth_key.getToken_type() + " " + auth_key.getAccess_token());
            //Call Api from here
            commentListPresenter.commentlist(mActivity, map, header);
        } else {
            // When offline, no request is made and the list keeps the rows from the previous load.
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }

    @Override
    public void onErrorToast(String msg) {

    }

    @Override
    public void OnSuccessCommentlist(UserCommentListModel userCommentListModel) {
        // A null response leaves both the list and review_count as they were.
        if (userCommentListModel != null) {
            review_count = userCommentListModel.getTotal_comment();
            // The first page is reloaded on every resume, so replace the old entries
            userCommentListModelArrayList.clear();
            userCommentListModelArrayList.addAll(userCommentListModel.getData());
        }
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onClick(UserCommentListModel.DataBean dataBean) {
        // Row taps from the sheet's adapter arrive here; the review id is turned into a string and
        // used as the target of the report.
        dialogReviewReport("" + dataBean.getId());
    }

    @Override
    public void onSendMailSuccess(ResponseDefault responseDefault) {
        if (responseDefault != null) {

            Alerter.create(getActivity())
                    .setText(responseDefault.getMessage())
                    .setBackgroundColorRes(R.color.color_green).show();
            // A report can only start from a sheet row, so mAdapterLeft has been created by the
            // time this reply arrives; the list is pushed to it again here.
            mAdapterLeft.update(userCommentListModelArrayList);
        }
    }

    @Override
    public void dialogAccountDeactivate(String message) {

    }

    @Override
    public void onEditSetting(ResponseUserInfo responseUserInfo) {

    }

    @Override
    public void onLogoutDeleteSuccess(ResponseDefault responseDefault, boolean isLogout) {

    }

    @Override
    public void onUnblockSuccess(String strMsg) {

    }

    @Override
    public void enableLoadingBar(boolean isLoading, String strMsg) {

    }

    /**
     * Alert dialog box with editText to get the review report description from user.
     */
    private void dialogReviewReport(String mId) {
        // mId is the id of the review being reported; it is captured by the send button lambda and
        // passed to callReportReviewApi.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
        alertDialog.setTitle(R.string.title_text_review_report);
        alertDialog.setMessage(R.string.text_msg_review_report);

        // Set up the input
        DialogBugReportBinding reportBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_bug_report, null, false);
        alertDialog.setView(reportBinding.getRoot());
        reportBinding.textInputLayout.setHint(R.string.placeholder_text_bug_report);
        reportBinding.textInputLayout.setErrorEnabled(true);
        alertDialog.setCancelable(true);

        //showing keyboard
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the keyboard open before the dialog is shown, so each path that closes the dialog
        // must hide it again, as both buttons do.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        reportBinding.textInputEdtMsg.requestFocus();

        //Set up the buttons
        alertDialog.setNegativeButton(getString(R.string.btn_cancel), (dialogInterface, i) -> {
            dialogInterface.cancel();
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        });

        // A null listener here, with the real one set in the show listener, keeps the dialog open
        // when the message is empty instead of letting the button's default click close it.
        alertDialog.setPositiveButton(getString(R.string.btn_send_), null);

        alertDialogReviewReport = alertDialog.create();
        alertDialogReviewReport.setOnShowListener(dialogInterface -> {
            // The dialog's buttons only exist once it is shown, which is why styling and the send
            // handler are set inside the show listener.
            Button button = ((AlertDialog) alertDialogReviewReport).getButton(DialogInterface.BUTTON_NEGATIVE);
            button.setTextColor(getResources().getColor(R.color.colorHaveLockBlue2));
            button.setAllCaps(false);

            Button button1 = ((AlertDialog) alertDialogReviewReport).getButton(DialogInterface.BUTTON_POSITIVE);
            button1.setTextColor(getResources().getColor(R.color.colorMonza));
            button1.setAllCaps(false);

            button1.setOnClickListener(view -> {
                // Trimming means a message of only spaces counts as empty and shows the inline
                // error instead of being sent.
                String strBugMsg = Objects.requireNonNull(reportBinding.textInputEdtMsg.getText()).toString().trim();
                if (strBugMsg.isEmpty()) {
                    reportBinding.textInputEdtMsg.requestFocus();
                    reportBinding.textInputLayout.setError(getString(R.string.alert_text_empty_bug_report_description));
                } else {
                    imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                    // The request is sent and the dialog closes right away; success comes back
                    // later through onSendMailSuccess.
                    callReportReviewApi(mId, strBugMsg);
                    alertDialogReviewReport.dismiss();
                }
            });
        });
        alertDialogReviewReport.show();
    }

    /**
     * Builds a multipart request with the review id, a fixed mail_for value of "review_report" and
     * the user's message, plus the same Authorization header format that getCommentlist uses.
     */
    private void callReportReviewApi(String reviewId, String bugMessage) {
        if (NetworkAlertUtility.isInternetConnection2(mActivity)) {
            HashMap<String, RequestBody> map = new HashMap<>();
            //Request body
            map.put("review_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(reviewId)));
            map.put("mail_for", RequestBody.create(MediaType.parse("multipart/form-data"), "review_report"));
            map.put("message", RequestBody.create(MediaType.parse("multipart/form-data"), bugMessage));
            //Request header
            ResponseOauthLogin auth_key = SessionManager.getTokenDetail(mActivity);
            HashMap<String, String> header = new HashMap<>();
            header.put("Authorization", auth_key.getToken_type() + " " + auth_key.getAccess_token());

            //Call Api from here
            settingPresenter.sendMail(mActivity, map, header);
        } else {
            //No Internet
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }
}
