/*
 * Covers the profile settings screen against the stub server. Each test starts from a fresh server
 * state with location granted and signs in, either through the screen or directly through the API.
 * It opens ProfileSettingsActivity through Account and taps its views. It then checks three
 * places: the banner, the rows the server holds, and what SessionManager keeps on the device.
 * Logout, deletion and the deactivated account all end on LoginActivity with no token stored on
 * the device.
 */
package com.lorvera.greenmoov.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.activities.LoginActivity;
import com.lorvera.greenmoov.activities.ProfileSettingsActivity;
import com.lorvera.greenmoov.activities.VerifyScreenActivity;
import com.lorvera.greenmoov.api.AppController;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.storage.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import okhttp3.RequestBody;
import stubserver.StubServer;

/** Job: profile settings — edit the profile, unblock, log out, delete the account; a deactivated account. */
@RunWith(AppTestRunner.class)
public class SettingsTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshStart();
        TestSupport.grantLocation();
    }

    @Test
    public void editProfileWithoutAndWithANewPhoto() throws Exception {
        TestSupport.signIn();
        ProfileSettingsActivity settings = Account.settings();
        ((EditText) settings.findViewById(R.id.etFirstName)).setText("Juliette");
        settings.findViewById(R.id.btnSave).performClick();
        // The save answer arrives asynchronously, so the banner is polled rather than read at
        // once.
        TestSupport.waitFor("saved", () -> "Profil mis à jour".equals(TestSupport.banner(settings)));
        assertEquals("Juliette", traveller().get("first_name").getAsString());
        // Saving without picking a photo leaves the stored picture path as it was.
        assertEquals("images/traveller_4.png", traveller().get("profile_pic").getAsString());
        assertEquals("Juliette", SessionManager.getUserInfo(settings).getFirstName());

        Account.pickPhoto(settings, () -> settings.findViewById(R.id.tvChangePhoto).performClick(), true);
        settings.findViewById(R.id.btnSave).performClick();
        // A newly uploaded picture is stored by the server under "uploads/".
        TestSupport.waitFor("photo", () -> traveller().get("profile_pic").getAsString().startsWith("uploads/"));
        // The device copy is only checked to contain "/uploads/", not to start with it.
        TestSupport.waitFor("stored", () -> SessionManager.getUserInfo(settings).getProfilePic().contains("/uploads/"));
        // Removes the "saved" banner so the next read sees only the one raised by the empty last
        // name.
        Account.takeBanner(settings);
        ((EditText) settings.findViewById(R.id.etLastName)).setText("");
        settings.findViewById(R.id.btnSave).performClick();
        // Read without waiting, so this refusal comes from the screen's own field check.
        assertEquals(settings.getString(R.string.alert_text_empty_last_name), TestSupport.banner(settings));
    }

    /** Unblock all clears the caller's blocks; the verification screen shows and closes. */
    @Test
    public void unblockAllAndVerificationScreen() throws Exception {
        HashMap<String, String> header = header(TestSupport.signIn());
        HashMap<String, RequestBody> block = new HashMap<>();
        block.put("profile_id", TestSupport.part("1"));
        // Seeds one block row through the API, so the screen's unblock-all has something to clear.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().blockUser(block, header).execute();
        assertEquals(1, server.table("blocks").size());

        ProfileSettingsActivity settings = Account.settings();
        settings.findViewById(R.id.tvUnblockAll).performClick();
        TestSupport.waitFor("unblocked", () -> TestSupport.banner(settings) != null);
        assertEquals("Tous les profils ont été débloqués.", TestSupport.banner(settings));
        assertEquals(0, server.table("blocks").size());

        settings.findViewById(R.id.tvVerifyAccount).performClick();
        VerifyScreenActivity verify = Account.open(settings, VerifyScreenActivity.class);
        verify.findViewById(R.id.btnLogin8).performClick();
        // The button on the verification screen finishes it.
        assertTrue(verify.isFinishing());
    }

    @Test
    public void logoutEndsTheSessionOnServerAndDevice() throws Exception {
        HashMap<String, String> header = header(TestSupport.signIn());
        ProfileSettingsActivity settings = Account.settings();
        settings.findViewById(R.id.tvLogout).performClick();

        // Passes only if tapping logout started the login screen.
        Account.open(settings, LoginActivity.class);
        assertNull(SessionManager.getTokenDetail(settings));
        HashMap<String, RequestBody> lc = new HashMap<>();
        lc.put("lc", TestSupport.part("fr"));
        // The old header is now refused with 401, which shows the token also ended on the server
        // and not only on the device.
        assertEquals(401, AppController.getInstance().getApiInterfaceTimeOut30Sec().viewUserProfile(lc, header).execute().code());
    }

    @Test
    public void deleteAccountAfterConfirmation() {
        TestSupport.signIn();
        ProfileSettingsActivity settings = Account.settings();
        settings.findViewById(R.id.tvDeleteAccount).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Account.open(settings, LoginActivity.class);
        // The user row remains on the server, marked by delete_status.
        assertTrue(traveller().get("delete_status").getAsBoolean());
        assertNull(SessionManager.getTokenDetail(settings));
    }

    /** An account closed elsewhere: the first call answers "active": false, the app's dialog logs out. */
    @Test
    public void deactivatedAccountIsLoggedOutWithTheDialog() throws Exception {
        HashMap<String, RequestBody> lc = new HashMap<>();
        lc.put("lc", TestSupport.part("fr"));
        // The account is deleted through the API before the app starts, so the app's first call
        // meets a closed account.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().deleteAccount(lc, header(TestSupport.signIn())).execute();

        HomeActivity home = (HomeActivity) TestSupport.launch();
        TestSupport.waitFor("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Ce compte a été supprimé.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming the dialog is what logs out and opens the login screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Account.open(home, LoginActivity.class);
        assertNull(SessionManager.getTokenDetail(home));
    }

    /**
     * Reads the seeded traveller's row from the server's current state on each call, so it
     * reflects the latest save.
     */
    private JsonObject traveller() {
        return Account.user(server, TestSupport.TRAVELLER);
    }

    private static HashMap<String, String> header(ResponseOauthLogin token) {
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", token.getToken_type() + " " + token.getAccess_token());
        return header;
    }
}
