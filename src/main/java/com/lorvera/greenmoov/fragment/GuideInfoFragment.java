/*
 * Shows the details of one listing: the optional feature, deposit and terms rows, the owner's
 * reviews and a photo gallery. setUserInfo stores a ResponseProductDetailsModel, and setUserData
 * binds it only while the binding exists, so whichever comes second (the data or onCreateView)
 * fills the screen. Reviews come back from CommentListPresenter in OnSuccessCommentlist and are
 * listed in a bottom sheet. Tapping a review opens a report dialog, whose message is sent through
 * SettingPresenter with the result handled in onSendMailSuccess. Gallery tiles open
 * FullImageActivity with every image and the tapped position.
 */
package com.lorvera.greenmoov.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.activities.FullImageActivity;
import com.lorvera.greenmoov.apiPresenter.CommentListPresenter;
import com.lorvera.greenmoov.apiPresenter.SettingPresenter;
import com.lorvera.greenmoov.control.BottomSheetBehaviorRecyclerManager;
import com.lorvera.greenmoov.control.RecyclerAdapter;
import com.lorvera.greenmoov.databinding.DialogBugReportBinding;
import com.lorvera.greenmoov.databinding.FragmentGuideInfoBinding;
import com.lorvera.greenmoov.databinding.ItemGalleryPhotoBinding;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.extra.Utility;
import com.lorvera.greenmoov.glide.GlideApp;
import com.lorvera.greenmoov.interfaces.ISettingView;
import com.lorvera.greenmoov.interfaces.IcommentlistData;
import com.lorvera.greenmoov.models.ModelUserImage;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.models.ResponseProductDetailsModel;
import com.lorvera.greenmoov.models.ResponseUserInfo;
import com.lorvera.greenmoov.models.UserCommentListModel;
import com.lorvera.greenmoov.storage.SessionManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Registers itself as the click listener for its own views, as the callback view for both
 * presenters, and as the row-click handler of the review adapter.
 */
public class GuideInfoFragment extends androidx.fragment.app.Fragment implements View.OnClickListener, IcommentlistData,ISettingView, RecyclerAdapter.OnClickInterface {

    private FragmentGuideInfoBinding binding;
    private Activity mActivity;
    /**
     * The listing shown here. It is null until setUserInfo runs, and setUserData reads getData()
     * and its user from it.
     */
    private ResponseProductDetailsModel prodeuctlistingData;
    CommentListPresenter commentListPresenter;
    /**
     * Reviews collected from comment responses. OnSuccessCommentlist appends with addAll instead
     * of replacing, and the bottom-sheet adapter is fed this same list.
     */
    ArrayList<UserCommentListModel.DataBean> userCommentListModelArrayList;
    RecyclerAdapter mAdapterLeft;
    private CoordinatorLayout mParent;
    /**
     * The total comment count from the last response, used only in the sheet header. Only page 1
     * is requested, so this total can exceed the list size.
     */
    int review_count=0;
    private AlertDialog alertDialogReviewReport;
    private SettingPresenter settingPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached host activity, used by the network checks, session lookups, presenters and
        // dialogs below.
        mActivity = getActivity();
    }

    @SuppressLint("RestrictedApi")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guide_info, container, false);
        // The list is created anew with each view, so a recreated view starts with no reviews. It
        // must exist before setUserData, which may trigger OnSuccessCommentlist.
        userCommentListModelArrayList=new ArrayList<>();
        commentListPresenter=new CommentListPresenter();
        commentListPresenter.setView(this);
        // Handles the case where setUserInfo ran before the view existed; the stored data is bound
        // here instead.
        if (prodeuctlistingData != null) {
            setUserData();
        }
        settingPresenter = new SettingPresenter();
        settingPresenter.setView(this);
        return binding.getRoot();
    }

    /**
     * Binds the listing and toggles the optional rows. When getData() is null, only tvAbout is
     * hidden and the method returns, so no reviews or gallery are loaded.
     */
    private void setUserData() {
        if (binding != null) {
            binding.setUserInfo(prodeuctlistingData);
            if(prodeuctlistingData.getData()==null){
                binding.tvAbout.setVisibility(View.GONE);
                return;
            }else {
                binding.tvAbout.setVisibility(View.VISIBLE);
            }

            if (prodeuctlistingData.getData().isElectric_status() ){
                binding.electricId.setVisibility(View.VISIBLE);
                binding.electricTextId.setVisibility(View.VISIBLE);
            }
            else {
                binding.electricId.setVisibility(View.GONE);
                binding.electricTextId.setVisibility(View.GONE);
            }

            // The equipment row follows isSecurity_status, not the electric flag.
            if (prodeuctlistingData.getData().isSecurity_status() ){
                binding.electricEquipmentId.setVisibility(View.VISIBLE);
                binding.electricEquipmenttextId.setVisibility(View.VISIBLE);
            }
            else {
                binding.electricEquipmentId.setVisibility(View.GONE);
                binding.electricEquipmenttextId.setVisibility(View.GONE);
            }

            if (prodeuctlistingData.getData().isCaution()) {
                binding.llCaution.setVisibility(View.VISIBLE);
                String cau=requireContext().getString(R.string.text_deposit_requested);
               // For a deposit amount of 150, the text is the localized label, then " : 150", then
               // the euro sign. getCaution_amount must be non-null here, because String.concat
               // throws on null.
               String combinedText = cau.concat(" : ").concat(prodeuctlistingData.getData().getCaution_amount()).concat("€");
                binding.tvCaution.setText(combinedText);
            }else {
                binding.llCaution.setVisibility(View.GONE);
            }
            // The terms rows show only for a terms string that is both non-null and non-empty.
            if(prodeuctlistingData.getData().getTerms_of_use()!=null && !prodeuctlistingData.getData().getTerms_of_use().isEmpty()){
                binding.tvTermsOfService.setVisibility(View.VISIBLE);
                binding.tvTermsOfUse.setVisibility(View.VISIBLE);
            }else {
                binding.tvTermsOfService.setVisibility(View.GONE);
                binding.tvTermsOfUse.setVisibility(View.GONE);
            }

            List<String> listData = new ArrayList<>();
            List<String> list2 = new ArrayList<>();
            // Prevents any child of parentContainer from taking focus.
            binding.parentContainer.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            binding.bottomViewId.setOnClickListener(this);
            binding.bottomViewText.setOnClickListener(this);
            // Each bind issues a new page-1 request, and its results are appended to the existing
            // review list.
            getCommentlist();
            // getGalleryDatesBeans must be non-null, because setGalleryData reads its size.
            setGalleryData(prodeuctlistingData.getData().getGalleryDatesBeans());
        }
    }

    /**
     * Entry point for the host. It stores the listing and binds it at once if the view exists;
     * otherwise onCreateView binds it.
     */
    public void setUserInfo(ResponseProductDetailsModel prodeuctlistingData) {
        this.prodeuctlistingData = prodeuctlistingData;
        setUserData();

    }
    /**
     * Requests page 1 of the owner's comments as the multipart parts profile_id, page_no and lc.
     * Without a connection, it shows the network alert instead and the review views are left
     * untouched.
     */
    private void getCommentlist() {

        if (NetworkAlertUtility.isInternetConnection2(mActivity)) {
            // Assumes a stored session, since the header is built from its fields.
            ResponseOauthLogin si = SessionManager.getTokenDetail(mActivity);
            HashMap<String, RequestBody> hashMap = new HashMap<String, RequestBody>();
            hashMap.put("profile_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(prodeuctlistingData.getData().getUser().getId())));
            hashMap.put("page_no", RequestBody.create(MediaType.parse("multipart/form-data"),"1"));
            hashMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
            HashMap<String, String> headerParams = new HashMap<>();
            // The header value is the token type and access token joined by a space, e.g. "Bearer"
            // and "abc" give "Bearer abc".
            headerParams.put("Authorization", si.getToken_type() + " " + si.getAccess_token());
            commentListPresenter.commentlist(mActivity, hashMap, headerParams);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Routes clicks by view id. The header row opens the sheet unconditionally, while the text
     * opens it only once at least one review is loaded.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.ivGalleryImage) {
            Intent mIntent = new Intent(mActivity, FullImageActivity.class);
            startActivity(mIntent);
        }
        if (view.getId() == R.id.bottom_view_id) {
            createDialogBtmSheet();
        }if (view.getId() == R.id.bottomViewText) {
            if(userCommentListModelArrayList.size()>0) {
                createDialogBtmSheet();
            }
        }

    }
    /**
     * Builds a new bottom sheet on each open, listing all collected reviews. The header is
     * review_count followed by the owner's first name; a total of 4 starts the header with "4 avis
     * sur". A fresh adapter is stored in mAdapterLeft, which onSendMailSuccess refreshes later.
     */
    private void createDialogBtmSheet() {
        final com.lorvera.greenmoov.control.BottomSheetDialog mDialog =
                new com.lorvera.greenmoov.control.BottomSheetDialog(mActivity);
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_review, null);
        mDialog.setContentView(view);
        // The window background is made transparent so the sheet layout's own background shows.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.show();
        RecyclerView mRecyclerViewLeft;
        TextView reviewcountId;
        mRecyclerViewLeft = (RecyclerView) view.findViewById(R.id.btm_recyclerview_left);
        reviewcountId = (TextView) view.findViewById(R.id.reviewcountid);
        mRecyclerViewLeft.setLayoutManager(new LinearLayoutManager(mActivity));
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        // The collapsed state is set with a 2000 px peek height.
        mDialog.getBehavior().setPeekHeight(2000);
        mDialog.getBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
        reviewcountId.setText(review_count+" avis sur "+prodeuctlistingData.getData().getUser().getFirst_name());
        mAdapterLeft = new RecyclerAdapter();
        // Row clicks come back to onClick(DataBean), which opens the report dialog for that
        // review.
        mAdapterLeft.setOnClickInterface(this);
        mRecyclerViewLeft.setAdapter(mAdapterLeft);
        mAdapterLeft.update(userCommentListModelArrayList);
        // Links the sheet's drag behaviour to scrolling in the review list. The list is registered
        // with addControl before create is called.
        BottomSheetBehaviorRecyclerManager mRvManagerLeft = new BottomSheetBehaviorRecyclerManager<>(mParent, mDialog.getBehavior(), mDialog.getBottomSheetView());
        mRvManagerLeft.addControl(mRecyclerViewLeft);
        mRvManagerLeft.create();


    }
    /**
     * Shows a report dialog for the given review id. The positive button gets its listener in the
     * show listener, because a listener given to the builder would dismiss the dialog even on
     * empty input. Wired this way, an empty message shows an error and keeps the dialog open.
     */
    private void dialogReviewReport(String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(R.string.title_text_review_report);
        builder.setMessage(R.string.text_msg_review_report);
        DialogBugReportBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_bug_report, null, false);
        builder.setView(dialogBinding.getRoot());
        dialogBinding.textInputLayout.setHint(getString(R.string.placeholder_text_bug_report));
        dialogBinding.textInputLayout.setErrorEnabled(true);
        builder.setCancelable(true);
        ((InputMethodManager)mActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
        dialogBinding.textInputEdtMsg.requestFocus();
        builder.setNegativeButton(getString(R.string.btn_cancel), (dialog, id2) -> {
            dialog.cancel();
            ((InputMethodManager)mActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY,0);
        });
        builder.setPositiveButton(getString(R.string.btn_send_), null);

        alertDialogReviewReport = builder.create();
         // The buttons only exist once the dialog is shown, so their styling and the send listener
         // are set here.
         alertDialogReviewReport.setOnShowListener(dialog ->
        {
            Button negativeButton = alertDialogReviewReport.getButton(AlertDialog.BUTTON_NEGATIVE);
            negativeButton.setTextColor(getResources().getColor(R.color.colorHaveLockBlue2));
            negativeButton.setAllCaps(false);

            Button positiveButton = alertDialogReviewReport.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(getResources().getColor(R.color.colorMonza));
            positiveButton.setAllCaps(false);

            positiveButton.setOnClickListener(v ->
            {
                // The text is trimmed, so input made only of whitespace counts as empty.
                String msg = Objects.requireNonNull(dialogBinding.textInputEdtMsg.getText()).toString().trim();
                if (msg.isEmpty()) {
                    dialogBinding.textInputEdtMsg.requestFocus();
                    dialogBinding.textInputLayout.setError(getString(R.string.alert_text_empty_bug_report_description));
                } else {
                    ((InputMethodManager)mActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY,0);
                    // The report is sent before the dialog is dismissed; the reply arrives later
                    // in onSendMailSuccess.
                    callReportReviewApi(id,msg);
                    alertDialogReviewReport.dismiss();
                }
            });

        });

        alertDialogReviewReport.show();

    }


    /**
     * Posts review_id, mail_for set to review_report, and message as multipart parts, with the
     * same Authorization format as getCommentlist. Without a connection, it shows the network
     * alert instead.
     */
    private void callReportReviewApi(String id, String msg) {
        if (NetworkAlertUtility.isInternetConnection2(mActivity)) {
            HashMap<String, RequestBody> hashMap = new HashMap<String, RequestBody>();
            hashMap.put("review_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(id)));
            hashMap.put("mail_for", RequestBody.create(MediaType.parse("multipart/form-data"), "review_report"));
            hashMap.put("message", RequestBody.create(MediaType.parse("multipart/form-data"), msg));
            ResponseOauthLogin si = SessionManager.getTokenDetail(mActivity);
            HashMap<String, String> headerParams = new HashMap<>();
            headerParams.put("Authorization", si.getToken_type() + " " + si.getAccess_token());
            settingPresenter.sendMail(mActivity, hashMap, headerParams);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }

    /**
     * Ignores a null response. Otherwise it stores the total and appends getData(), which must be
     * non-null. Visibility then follows the collected list, showing the review views if anything
     * has been gathered and the empty-state view if nothing has.
     */
    @Override
    public void OnSuccessCommentlist(UserCommentListModel userCommentListModel) {

        if(userCommentListModel !=null){
            review_count=userCommentListModel.getTotal_comment();
            userCommentListModelArrayList.addAll(userCommentListModel.getData());
            if(userCommentListModelArrayList.size() >0){
                binding.bottomViewText.setVisibility(View.VISIBLE);
                binding.bottomViewId.setVisibility(View.VISIBLE);
                binding.reviewImage.setVisibility(View.VISIBLE);
                binding.reviewImageid.setVisibility(View.VISIBLE);
                binding.noReviewData.setVisibility(View.GONE);
            }else {
                binding.bottomViewText.setVisibility(View.GONE);
                binding.bottomViewId.setVisibility(View.GONE);
                binding.reviewImage.setVisibility(View.GONE);
                binding.reviewImageid.setVisibility(View.GONE);
                binding.noReviewData.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * This and the following ISettingView callbacks do nothing here, so errors and loading states
     * from the report request are not shown.
     */
    @Override
    public void dialogAccountDeactivate(String message) {

    }

    @Override
    public void enableLoadingBar(boolean b, String message) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onErrorToast(String message) {

    }

    @Override
    public void onLogoutDeleteSuccess(ResponseDefault responseDefault, boolean whichRequest) {

    }

    @Override
    public void onUnblockSuccess(String message) {

    }
    @Override
    public void onEditSetting(ResponseUserInfo responseUserInfo) {

    }

    /**
     * Shows the server message in a green banner, then passes the same review list to the adapter
     * of the last sheet opened.
     */
    @Override
    public void onSendMailSuccess(ResponseDefault responseDefault) {
        if (responseDefault != null) {
            Alerter.create(mActivity)
                    .setText(responseDefault.getMessage())
                    .setBackgroundColorRes(R.color.color_green)
                    .show();
            mAdapterLeft.update(userCommentListModelArrayList);
        }
    }

    @Override
    public void onClick(UserCommentListModel.DataBean data) {
      // The review id is passed as its string form, e.g. 42 becomes "42".
      dialogReviewReport(data.getId()+"");
    }



    /**
     * Replaces the gallery adapter on every bind and hides the gallery heading and list when the
     * list is empty.
     */
    private void setGalleryData(List<ResponseProductDetailsModel.DataBean.GalleryDatesBean> list) {
        binding.recyclerViewGallery.setAdapter(null);
        GalleryAdapter adapter = new GalleryAdapter();
        binding.recyclerViewGallery.setAdapter(adapter);
        adapter.setData(list);
        if(list.size()>0){
            binding.txtGallery.setVisibility(View.VISIBLE);
            binding.recyclerViewGallery.setVisibility(View.VISIBLE);
        }else {
            binding.txtGallery.setVisibility(View.GONE);
            binding.recyclerViewGallery.setVisibility(View.GONE);
        }
    }

    /**
     * Shows each gallery image as a tile loaded with Glide; tapping a tile opens the full-image
     * screen.
     */
    private class GalleryAdapter extends RecyclerView.Adapter<ViewHolder> {

        private List<ResponseProductDetailsModel.DataBean.GalleryDatesBean> galleriesList2 = new ArrayList<>();

        /**
         * Copies the items into the adapter's own list and redraws all tiles.
         */
        private void setData(List<ResponseProductDetailsModel.DataBean.GalleryDatesBean> list) {
            galleriesList2.clear();
            if (galleriesList2 != null) {
                galleriesList2.addAll(list);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_gallery_photo, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ItemGalleryPhotoBinding binding = (ItemGalleryPhotoBinding) holder.getBinding();

            // Tiles are recycled, so these flags are reset before the branch below sets them.
            binding.imageViewCamera.setVisibility(View.INVISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            binding.ivDelete.setVisibility(View.GONE);
            if (getItemCount() > galleriesList2.size() && position == 0) {
                binding.imageView.setImageResource(R.color.colorTransparent);
                binding.imageViewCamera.setVisibility(View.VISIBLE);
                binding.cardView.setRadius(Utility.getPixelValue(getContext(), 8));
                binding.cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorTransparent));
                binding.layoutImageOuter.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_white_rounded_8));
            } else {
                ResponseProductDetailsModel.DataBean.GalleryDatesBean mediaBean = galleriesList2.get((getItemCount() > galleriesList2.size()) ? position - 1 : position);
                binding.layoutImageOuter.setBackground(null);
                binding.cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                binding.cardView.setRadius(Utility.getPixelValue(getContext(), 12));
                // The spinner shows until Glide reports success or failure. Both listener methods
                // hide it and return false, so Glide still applies the image or error to the view
                // itself.
                binding.progressBar.setVisibility(View.VISIBLE);
                try {
                    GlideApp.with(getContext())
                            .load(mediaBean.getImage())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    binding.progressBar.setVisibility(View.INVISIBLE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    binding.progressBar.setVisibility(View.INVISIBLE);
                                    return false;
                                }
                            })
                            .into(binding.imageView).clearOnDetach();

                    // The intent carries one ModelUserImage per gallery item, built from its id
                    // with the image passed as both of the last two arguments, plus this tile's
                    // adapter position as startPosition.
                    binding.cardView.setOnClickListener(v -> {
                        Intent intent = new Intent(getContext(), FullImageActivity.class);
                        ArrayList<ModelUserImage> list = new ArrayList<>();
                        for (ResponseProductDetailsModel.DataBean.GalleryDatesBean modelUserImage : galleriesList2) {
                            list.add(new ModelUserImage(modelUserImage.getId(),modelUserImage.getImage(),modelUserImage.getImage()));
                        }
                        intent.putExtra("imageList",list);
                        intent.putExtra("startPosition",position);

                        startActivity(intent);
                    });

                }catch (Exception ex){
                    // Any exception while setting up the load is only logged, and the spinner set
                    // visible above stays shown.
                    Log.e("Photo","error loading photo",ex);
                }
            }
        }

        @Override
        public int getItemCount() {
            return galleriesList2.size();
        }
    }

    /**
     * Holds a generic data binding. onBindViewHolder casts it to ItemGalleryPhotoBinding, which
     * matches the layout inflated in onCreateViewHolder.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        ViewHolder(ViewDataBinding t) {
            super(t.getRoot());
            binding = t;
            // Flushes pending bindings so the views are ready before the first bind.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

}
