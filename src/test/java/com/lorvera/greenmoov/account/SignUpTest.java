/*
 * Exercises registration from the login screen in two steps. SignUpOneActivity takes the name,
 * e-mail and an optional photo; SignUpTwoActivity takes the birth date, city, country code, phone,
 * password and terms. Each test launches LoginActivity fresh and waits until the general settings
 * are stored, since the terms link reads them. Private helpers drive the birth-date dialog, the
 * Places search and the country code popup; Account.open and Account.takeBanner give the screen
 * started next and the banner just shown. Results are checked in the server's users table and in
 * the token that SessionManager keeps.
 */
package com.lorvera.greenmoov.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.gson.JsonObject;
import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.activities.LoginActivity;
import com.lorvera.greenmoov.activities.SignUpOneActivity;
import com.lorvera.greenmoov.activities.SignUpTwoActivity;
import com.lorvera.greenmoov.storage.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import stubserver.StubServer;

/** Job: sign up in two steps, with e-mail and password or from Facebook. */
@RunWith(AppTestRunner.class)
public class SignUpTest {
    /**
     * An address used only for new registrations, distinct from TestSupport.TRAVELLER, which the
     * server already holds.
     */
    private static final String EMAIL = "camille.leroy@example.com";

    private StubServer server;
    private LoginActivity login;

    @Before
    public void setUp() {
        server = TestSupport.freshStart();
        TestSupport.grantLocation();
        login = (LoginActivity) TestSupport.launch();
        // The terms check in the first test compares against these stored settings, so they must
        // be present first.
        TestSupport.waitFor("settings", () -> SessionManager.getGeneralSetting(login) != null);
    }

    @Test
    public void signUpWithPhotoRegistersLogsInAndOpensHome() throws Exception {
        SignUpOneActivity one = stepOne("Camille", "Leroy", EMAIL);
        Account.pickPhoto(one, () -> one.findViewById(R.id.rlPhoto).performClick(), false);
        one.findViewById(R.id.btnNextStep).performClick();
        SignUpTwoActivity two = Account.open(one, SignUpTwoActivity.class);

        // Month is 0-based: 4 is May, which the server stores as 1990-05-17.
        birthDate(two, 1990, 4, 17);
        city(two, "Lyon");
        two.findViewById(R.id.tvCountryCode).performClick();
        pickFirstCountry();
        // Row 0 of the popup is France, whose entry ends with " +33".
        assertTrue(((TextView) two.findViewById(R.id.tvCountryCode)).getText().toString().endsWith(" +33"));
        ((EditText) two.findViewById(R.id.etPhoneNumber)).setText("612340000");
        ((EditText) two.findViewById(R.id.etPassword)).setText("camille2024");
        ((EditText) two.findViewById(R.id.etConfirmPassword)).setText("camille2024");
        two.findViewById(R.id.tvTermsAndPolicy).performClick();
        // The terms link starts an activity whose data is the terms URL from the general settings.
        assertEquals(SessionManager.getGeneralSetting(two).getTerms_condition(),
                shadowOf(two).getNextStartedActivity().getData().toString());
        two.findViewById(R.id.btnFinishRegistration).performClick();

        Account.open(two, HomeActivity.class);
        JsonObject user = Account.user(server, EMAIL);
        // All stored fields are joined into one string so a single assertion shows every
        // difference at once.
        assertEquals("Camille Leroy Lyon +33 612340000 1990-05-17 camille2024", String.join(" ", user.get("first_name").getAsString(),
                user.get("last_name").getAsString(), user.get("city").getAsString(), user.get("country_code").getAsString(),
                user.get("mobile").getAsString(), user.get("dob").getAsString(), user.get("password").getAsString()));
        assertTrue(user.get("profile_pic").getAsString().startsWith("uploads/"));
        // A non-empty access token shows that registration also signed the user in.
        assertFalse(SessionManager.getTokenDetail(two).getAccess_token().isEmpty());
    }

    /** A new Facebook account goes from the login screen to sign-up without a password and gets its picture. */
    @Test
    public void facebookSignUpSkipsThePasswordAndCreatesThePicture() {
        login.findViewById(R.id.llFbLoginButton).performClick();
        SignUpOneActivity one = Account.open(login, SignUpOneActivity.class);
        // Step one arrives pre-filled with the name and e-mail of the Facebook profile.
        assertEquals("Alex", ((EditText) one.findViewById(R.id.etFirstName)).getText().toString());
        assertEquals("traveller@example.com", ((EditText) one.findViewById(R.id.etEmail)).getText().toString());
        one.findViewById(R.id.btnNextStep).performClick();
        SignUpTwoActivity two = Account.open(one, SignUpTwoActivity.class);
        // The Facebook path hides the password field, and no password is typed below.
        assertFalse(two.findViewById(R.id.etPassword).isShown());

        city(two, "Paris");
        ((EditText) two.findViewById(R.id.etPhoneNumber)).setText("5550100");
        two.findViewById(R.id.btnFinishRegistration).performClick();

        Account.open(two, HomeActivity.class);
        // The Facebook picture is set only after the home screen opens, so the test polls for it.
        TestSupport.waitFor("picture", () -> !Account.user(server, "traveller@example.com").get("profile_pic").getAsString().isEmpty());
        JsonObject user = Account.user(server, "traveller@example.com");
        assertEquals("10000000000001", user.get("facebook_user_id").getAsString());
        assertEquals("images/facebook_5.png", user.get("profile_pic").getAsString());
    }

    /**
     * Each step refuses what the code checks, in its order; a taken e-mail is refused by the server; the
     * birth date cannot be later than 18 years ago.
     */
    @Test
    public void takenEmailAndInvalidFieldsAreRefused() {
        SignUpOneActivity one = stepOne("", "Leroy", EMAIL);
        // An empty first name is the first thing checked; the banner appears synchronously on tap.
        assertEquals(one.getString(R.string.alert_text_empty_first_name), next(one));
        ((EditText) one.findViewById(R.id.etFirstName)).setText("Camille");
        ((EditText) one.findViewById(R.id.etEmail)).setText("camille.leroy");
        // An address without a domain fails the local format check before any server call.
        assertEquals(one.getString(R.string.alert_text_invalid_email), next(one));
        ((EditText) one.findViewById(R.id.etEmail)).setText(TestSupport.TRAVELLER);
        // Valid fields pass locally, so no banner shows at once; the refusal for an address
        // already registered comes later from the server.
        assertNull(next(one));
        TestSupport.waitFor("error", () -> TestSupport.banner(one) != null);
        assertEquals("Cette adresse e-mail est déjà utilisée.", TestSupport.banner(one));
        // The refused address leaves the user on step one.
        assertNull(shadowOf(one).getNextStartedActivity());

        ((EditText) one.findViewById(R.id.etEmail)).setText(EMAIL);
        one.findViewById(R.id.btnNextStep).performClick();
        SignUpTwoActivity two = Account.open(one, SignUpTwoActivity.class);
        Calendar adult = Calendar.getInstance();
        adult.add(Calendar.YEAR, -18);
        // adult is today minus 18 years; 1 January of the following year is later than that. Say
        // today is 10 March of year Y: adult is 10 March Y-18 and the picked date is 1 January
        // Y-17, so the field shows adult's date instead.
        birthDate(two, adult.get(Calendar.YEAR) + 1, 0, 1);
        // The expected text is lower-cased to match what the field displays.
        assertEquals(new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(adult.getTime()).toLowerCase(),
                ((TextView) two.findViewById(R.id.tvDateOfBirth)).getText().toString());
        ((EditText) two.findViewById(R.id.etPhoneNumber)).setText("612340000");
        // With valid passwords and a phone, the missing city is what gets refused.
        assertEquals(two.getString(R.string.alert_text_empty_city), finish(two, "camille2024", "camille2024"));
        city(two, "Lyon");
        // A three-letter password is refused as too short.
        assertEquals(two.getString(R.string.alert_text_password_too_small), finish(two, "cam", "cam"));
        assertEquals(two.getString(R.string.alert_new_confirm_same_password), finish(two, "camille2024", "camille2025"));
        // Runs the pending main-looper work before counting, so no refused attempt is still in
        // flight when the table is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, server.table("users").size());
    }

    /**
     * Opens step one from the login screen and fills its three fields; the caller taps "next"
     * itself.
     */
    private SignUpOneActivity stepOne(String firstName, String lastName, String email) {
        login.findViewById(R.id.tvRegister).performClick();
        SignUpOneActivity one = Account.open(login, SignUpOneActivity.class);
        ((EditText) one.findViewById(R.id.etFirstName)).setText(firstName);
        ((EditText) one.findViewById(R.id.etLastName)).setText(lastName);
        ((EditText) one.findViewById(R.id.etEmail)).setText(email);
        return one;
    }

    /** Taps "next" and returns the banner shown at once, taking it away. */
    private static String next(SignUpOneActivity one) {
        one.findViewById(R.id.btnNextStep).performClick();
        return Account.takeBanner(one);
    }

    /**
     * Fills both password fields, taps finish and returns the banner shown at once, removing it.
     */
    private static String finish(SignUpTwoActivity two, String password, String confirmation) {
        ((EditText) two.findViewById(R.id.etPassword)).setText(password);
        ((EditText) two.findViewById(R.id.etConfirmPassword)).setText(confirmation);
        two.findViewById(R.id.btnFinishRegistration).performClick();
        return Account.takeBanner(two);
    }

    /** Sets the date in the birth-date dialog and confirms it (month 0-based). */
    private static void birthDate(SignUpTwoActivity two, int year, int month, int day) {
        two.findViewById(R.id.tvDateOfBirth).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The DatePicker is found by walking the dialog's view tree, since no id is used for it
        // here.
        find(dialog.getWindow().getDecorView(), DatePicker.class).updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the main looper deliver the chosen date to the screen before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the city in the Places search that the city field opens and hands the place back. */
    private static void city(SignUpTwoActivity two, String name) {
        two.findViewById(R.id.tvCity).performClick();
        // The Places screen is built from the very intent the city field started, and
        // Account.deliver hands its result back to step two.
        Intent search = shadowOf(two).getNextStartedActivityForResult().intent;
        AutocompleteActivity places = Robolectric.buildActivity(AutocompleteActivity.class, search).setup().get();
        places.name.setText(name);
        places.ok.performClick();
        Account.deliver(two, search, places);
    }

    /** Taps the first row (France) of the country code list the popup shows. */
    private static void pickFirstCountry() {
        RecyclerView rows = shadowOf(TestSupport.app()).getLatestPopupWindow().getContentView().findViewById(R.id.rvCountryCode);
        // A RecyclerView only creates its row views during layout, so without this measure and
        // layout the view holder for position 0 would be null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, rows.getMeasuredWidth(), rows.getMeasuredHeight());
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCountryCode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that checks the view itself first and then its children in order. It
     * returns the first match found, or null when none of the tree is of that type.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
