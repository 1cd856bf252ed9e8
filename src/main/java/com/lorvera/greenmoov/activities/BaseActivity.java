package com.lorvera.greenmoov.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.io.File;

/**
 * Superclass of every screen: the activity in front, the loader, logout, window helpers and the
 * camera / gallery pickers (results 1001 / 1002 are handled by the subclasses).
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Set by the push service from a chat message: image and unread count of the last sender.
     */
    public static String imageRes;
    public static int badgeCount;

    /**
     * Uri of the photo being picked. Static because SignUpOneActivity picks it and
     * SignUpTwoActivity uploads it.
     */
    protected static Uri captureMediaFile;

    private static Activity currentActivity;

    private ProgressDialog progressDialog;

    /**
     * The resumed screen, or null between screens.
     */
    public static Activity getActivity() {
        return currentActivity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentActivity = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (currentActivity == this) {
            currentActivity = null;
        }
    }

    /**
     * True when the navigation bar takes part of the screen (the real display is larger than the
     * app's area).
     */
    public static boolean hasSoftKeys(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        display.getRealMetrics(realMetrics);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return realMetrics.heightPixels > displayMetrics.heightPixels
                || realMetrics.widthPixels > displayMetrics.widthPixels;
    }

    /**
     * The system navigation mode: 0 three buttons, 1 two buttons, 2 gestures.
     */
    public static int isEdgeToEdgeEnabled(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "navigation_mode", 0);
    }

    public static int getPixelValue(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public void loadProgressBar(Context context, String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Callable from any thread: off the main thread the dismissal is posted to it.
     */
    public void dismissProgressBar() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } else {
            new Handler(Looper.getMainLooper()).post(this::dismissProgressBar);
        }
    }

    /**
     * Ends the session: clears everything stored and opens the login screen as a new task. The
     * logout / delete request itself is sent by the settings screen before calling this.
     */
    public void UserLogoutDeleteAccount() {
        SessionManager.clearAll(this);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Transparent system bars over the given window background drawable.
     */
    public void setStatusBarGradient(Activity activity, @DrawableRes int drawable) {
        Window window = activity.getWindow();
        Drawable background = activity.getResources().getDrawable(drawable);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
        window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);
    }

    public void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void openExternalWebView(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Starts the camera (request 1001) writing to a new file of the app's cache folder, whose
     * content Uri (FileProvider, res/xml/file_paths) is kept in captureMediaFile.
     */
    public void openCamera() {
        File file = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        captureMediaFile = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureMediaFile);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, 1001);
    }

    /**
     * Starts an image picker (request 1002); the result's data is the picked Uri.
     */
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 1002);
    }

    /*
     * The IView callbacks of the presenters, shared by the screens written on this class that
     * handle them the plain way: the loader, errors in a banner, and the deactivated-account
     * dialog whose OK logs out.
     */

    public void enableLoadingBar(boolean enable, String message) {
        if (enable) loadProgressBar(this, message);
        else dismissProgressBar();
    }

    public void onError(String message) {
        Alerter.create(this)
                .setText(message)
                .setBackgroundColorRes(R.color.colorRed)
                .show();
    }

    public void onErrorToast(String message) {
    }

    public void dialogAccountDeactivate(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_text_warning));
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.btn_ok), (dialog, which) -> {
            dialog.cancel();
            UserLogoutDeleteAccount();
        });
        final AlertDialog alert = builder.create();
        alert.setOnShowListener(dialog -> alert.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(R.color.alertDialogButton)));
        alert.show();
    }

    public Context getContext() {
        return this;
    }
}
