/*
 * Lets the user pick optional extras for the booking being built, then continues to the custom
 * message step. On create it loads the booking summary from SessionManager and fetches the
 * available options through the product option presenter, sending the stored bearer header. On
 * success it fills optionProduct_list and builds the list rows from the summary's own options.
 * Checkbox changes are written straight into those summary options by position, and the continue
 * button saves both the fetched options and the edited summary back to SessionManager before
 * starting the next activity.
 */
package com.lorvera.greenmoov.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.adapters.OptionItemAdapter;
import com.lorvera.greenmoov.apiPresenter.ProductOptionPresenter;
import com.lorvera.greenmoov.databinding.ActivityOptionalOptionBinding;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.interfaces.IProductOptionView;
import com.lorvera.greenmoov.models.ModelBookingData;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.models.ResponseProductDetailsModel;
import com.lorvera.greenmoov.models.ResponseProductOptions;
import com.lorvera.greenmoov.storage.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class Option_Activity extends BaseActivity implements View.OnClickListener, IProductOptionView {
    private ProductOptionPresenter productOptionPresenter;
    private ActivityOptionalOptionBinding binding;
    private OptionItemAdapter optionItemAdapter;

    /**
     * Created in the constructor so clear and addAll in onProductOptionListSuccess always have a
     * list to work on; it stays empty until a non-null response arrives.
     */
    private ArrayList<ResponseProductOptions.DataBean> optionProduct_list;
    /**
     * Read once in onCreate, changed in place by the checkbox callback, and written back to
     * SessionManager when the user continues.
     */
    private ModelBookingData bookingSummary;

    public Option_Activity() {
        this.optionProduct_list = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_optional_option);
        // draw behind the system bars with a translucent status bar
        Window window = this.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        productOptionPresenter = new ProductOptionPresenter();
        productOptionPresenter.setView(this);
        bookingSummary = SessionManager.getBookingSummary(this);
        getOption_Product();
        binding.btnFollowing.setOnClickListener(this);
        // The listener removes itself on its first call, so the padding is applied once after the
        // first layout and not on every later relayout.
        binding.llMainBooking.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.llMainBooking.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.bottomWhiteView.getLayoutParams();
                        // With soft keys, the bottom view height becomes getPixelValue(…, 16) when
                        // isEdgeToEdgeEnabled returns 2 and getPixelValue(…, 48) otherwise;
                        // without soft keys its existing height is kept.
                        if (hasSoftKeys(Option_Activity.this)) {
                            if (isEdgeToEdgeEnabled(Option_Activity.this) == 2) {
                                params.height = getPixelValue(Option_Activity.this, 16);
                            } else {
                                params.height = getPixelValue(Option_Activity.this, 48);
                            }
                        }
                        binding.bottomWhiteView.setLayoutParams(params);
                    }
                }
        );

    }

    private void setOptionData(List<ResponseProductDetailsModel.DataBean.Product_optionBeans> productOptions) {
        // The callback indexes bookingSummary.getProductOptions() by the row position, so the rows
        // must appear in the same order as that list for a tick to land on the right option.
        optionItemAdapter = new OptionItemAdapter(Option_Activity.this, productOptions, (isChecked, position) -> bookingSummary.getProductOptions().get(position).setSelected(isChecked));
        // The fetched options are passed separately from the summary options the adapter was
        // constructed with.
        optionItemAdapter.updateProductOptionList(optionProduct_list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.rclyrOption.setLayoutManager(mLayoutManager);
        binding.rclyrOption.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is off, so the list scrolls as part of its parent layout rather than on
        // its own.
        binding.rclyrOption.setNestedScrollingEnabled(false);
        binding.rclyrOption.setAdapter(optionItemAdapter);
    }

    private void getOption_Product() {
        if (NetworkAlertUtility.isInternetConnection(Option_Activity.this)) {
            ResponseOauthLogin oauthLoginDetail = SessionManager.getTokenDetail(Option_Activity.this);
            // The body map stays empty; only the Authorization header is sent.
            HashMap<String, RequestBody> map = new HashMap<>();
            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", oauthLoginDetail.getToken_type() + " " + oauthLoginDetail.getAccess_token());
            productOptionPresenter.getProductOptions(Option_Activity.this, map, headerMap);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(Option_Activity.this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnFollowing) {
            Intent intent = new Intent(Option_Activity.this, BookingCustomMessageActivity.class);
            // Both values are saved before startActivity so the next screen reads the user's
            // current selections from SessionManager.
            SessionManager.saveOptionsList(Option_Activity.this, optionProduct_list);
            SessionManager.saveBookingSummary(Option_Activity.this, bookingSummary);
            startActivity(intent);
        } else if (id == R.id.ivBack) {
            onBackPressed();
        }
    }

    @Override
    public void onError(String message) {
        /*no use here*/
    }

    @Override
    public void onErrorToast(String message) {
        /*no use here*/
    }

    @Override
    public void dialogAccountDeactivate(String message) {
        /*no use here*/
    }

    @Override
    public void enableLoadingBar(boolean enable, String message) {
        if (enable)
            loadProgressBar(this, message);
        else
            dismissProgressBar();
    }

    @Override
    public Context getContext() {
        return Option_Activity.this;
    }

    @Override
    public void onProductOptionListSuccess(ResponseProductOptions response) {
        // A null response changes nothing, so the list stays as it was.
        if (response != null) {
            optionProduct_list.clear();
            optionProduct_list.addAll(response.getData());

            //bind selected data
            if (bookingSummary.getProductOptions() != null) {
                setOptionData(bookingSummary.getProductOptions());
            }
        }
    }


}
