/*
 * Shows a problem's title and description taken from intent extras and offers three actions: open
 * the FAQ, or open ChatActivity with either the client or customer service. Window flags let the
 * layout extend under the system bars. A one-time layout listener then resizes a bottom spacer
 * view to fit the navigation setup.
 */
package com.lorvera.greenmoov.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.databinding.ActivityProblemDetailBinding;

public class ProblemDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityProblemDetailBinding binding;

    /**
     * These empty defaults are shown when the matching extra is absent.
     */
    private String title = "", description = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_problem_detail);
        Window w = getWindow();
        w.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        if (getIntent().hasExtra("title")) {
            title = getIntent().getStringExtra("title");
        }
        if (getIntent().hasExtra("description")) {
            description = getIntent().getStringExtra("description");
        }
        binding.tvProblemTitle.setText(title);
        binding.tvProblemDescription.setText(description);
        binding.ivBack.setOnClickListener(this);
        binding.llChatWithClient.setOnClickListener(this);
        binding.llChatWithAdmin.setOnClickListener(this);
        binding.llConsultFaq.setOnClickListener(this);
        // The listener removes itself on its first call, so the spacer height is computed once,
        // after the views have been measured.
        binding.llProblemDetail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.llProblemDetail.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Modify the height of the view after the view has been measured
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.bottomWhiteView.getLayoutParams();

                // The spacer height changes only when hasSoftKeys is true. It uses getPixelValue
                // for 16 when isEdgeToEdgeEnabled returns 2, and for 48 otherwise. Without soft
                // keys the layout's own height is kept.
                if (hasSoftKeys(ProblemDetailActivity.this)) {
                    if (isEdgeToEdgeEnabled(ProblemDetailActivity.this) == 2) {
                        params.height = getPixelValue(ProblemDetailActivity.this, 16);
                    } else {
                        params.height = getPixelValue(ProblemDetailActivity.this, 48);
                    }
                }
                binding.bottomWhiteView.setLayoutParams(params);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else if (view.getId() == R.id.llConsultFaq) {
            Intent startFaqIntent = new Intent(ProblemDetailActivity.this, FaqActivity.class);
            startActivity(startFaqIntent);
        } else if (view.getId() == R.id.llChatWithAdmin) {

            // The admin chat reuses the booking's chat id and product data but shows the
            // customer-service label as the name, with an empty last name and a fixed
            // ProductUserId of 1.
            Intent startChatIntent = new Intent(ProblemDetailActivity.this, ChatActivity.class);
            startChatIntent.putExtra("chat_id", getIntent().getStringExtra("chat_id"));
            startChatIntent.putExtra("first_name", getString(R.string.text_customer_service));
            startChatIntent.putExtra("last_name", "");
            startChatIntent.putExtra("ProductId", getIntent().getIntExtra("ProductId", -1));
            startChatIntent.putExtra("ProductUserId", 1);
            startChatIntent.putExtra("guide_image", getIntent().getStringExtra("product_image"));
            startChatIntent.putExtra("booking_id", getIntent().getIntExtra("booking_id", -1));
            startActivity(startChatIntent);
        } else if (view.getId() == R.id.llChatWithClient) {

            // The client chat forwards the names and ProductUserId from this screen's extras.
            // Missing int extras become -1, and product_image is passed on as guide_image.
            Intent startChatIntent = new Intent(ProblemDetailActivity.this, ChatActivity.class);
            startChatIntent.putExtra("chat_id", getIntent().getStringExtra("chat_id"));
            startChatIntent.putExtra("first_name", getIntent().getStringExtra("first_name"));
            startChatIntent.putExtra("last_name", getIntent().getStringExtra("last_name"));
            startChatIntent.putExtra("ProductId", getIntent().getIntExtra("ProductId", -1));
            startChatIntent.putExtra("ProductUserId", getIntent().getIntExtra("ProductUserId", -1));
            startChatIntent.putExtra("guide_image", getIntent().getStringExtra("product_image"));
            startChatIntent.putExtra("booking_id", getIntent().getIntExtra("booking_id", -1));
            startActivity(startChatIntent);
        }
    }
}
