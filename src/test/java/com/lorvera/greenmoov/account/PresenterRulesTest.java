/*
 * Drives a real SettingPresenter against the stub server and checks, through a recording view,
 * which view callbacks each server answer leads to. After each call the test asks Recorder.next,
 * which waits for three entries (loader on, loader off, one outcome), joins them in order and
 * clears them, so each assertion sees exactly one call's callbacks. All calls share one presenter
 * and one view and run in sequence. Later steps rely on the server state that earlier ones leave
 * behind: a token already logged out, expired tokens, a deleted account.
 */
package com.lorvera.greenmoov.account;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.apiPresenter.SettingPresenter;
import com.lorvera.greenmoov.interfaces.ISettingView;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.models.ResponseUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stubserver.StubServer;

/**
 * The rules every presenter follows, through a real one (logout and account deletion) against the
 * server replacement: 200 → the success callback with the body, 402 → the success callback with null,
 * an error body → onError with the server's message, an error body with "active": false →
 * dialogAccountDeactivate; the loader is shown for the call and hidden on its answer.
 */
@RunWith(AppTestRunner.class)
public class PresenterRulesTest {

    @Test
    public void answersReachTheViewAsTheConventionSays() {
        StubServer server = TestSupport.freshStart();
        Recorder view = new Recorder();
        SettingPresenter presenter = new SettingPresenter();
        presenter.setView(view);

        HashMap<String, String> first = header(TestSupport.signIn());
        presenter.logout(view.getContext(), new HashMap<>(), first);
        assertEquals("loader on, loader off, logout: Vous êtes déconnecté.", view.next());

        // The same header again, after its token was just logged out, so the server answers with
        // an error body and the presenter goes to onError.
        presenter.logout(view.getContext(), new HashMap<>(), first);
        assertEquals("loader on, loader off, error: Votre session n'est plus valide, veuillez vous reconnecter.", view.next());

        HashMap<String, String> second = header(TestSupport.signIn());
        // Tokens are expired after signing in, so the delete call meets an expired token; the
        // expected "delete: null" is the success callback with a null body.
        server.expireTokens();
        presenter.deleteAccount(view.getContext(), new HashMap<>(), second);
        assertEquals("loader on, loader off, delete: null", view.next());

        HashMap<String, String> third = header(TestSupport.signIn());
        presenter.deleteAccount(view.getContext(), new HashMap<>(), third);
        assertEquals("loader on, loader off, delete: Votre compte a été supprimé.", view.next());
        // The token of the account just deleted makes the server answer "active": false, which the
        // presenter turns into dialogAccountDeactivate.
        presenter.logout(view.getContext(), new HashMap<>(), third);
        assertEquals("loader on, loader off, deactivated: Ce compte a été supprimé.", view.next());
    }

    /**
     * Builds the Authorization header as the token type and the access token joined by one space.
     */
    private static HashMap<String, String> header(ResponseOauthLogin token) {
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", token.getToken_type() + " " + token.getAccess_token());
        return header;
    }

    /** A view that writes down what the presenter tells it. */
    private static final class Recorder implements ISettingView {
        /**
         * Entries in the order the presenter made the callbacks; next empties it after each call.
         */
        private final List<String> heard = new ArrayList<>();

        /** What the view heard for one call, once its answer has come. */
        String next() {
            // Three is what one call produces here, two loader entries and one outcome, so reading
            // earlier would split a call's answer.
            TestSupport.waitFor("answer", () -> heard.size() >= 3);
            String said = String.join(", ", heard);
            heard.clear();
            return said;
        }

        @Override
        public void onLogoutDeleteSuccess(ResponseDefault response, boolean isLogout) {
            // A null body becomes the text "null" through string concatenation, which is how the
            // 402 case shows up in the assertion.
            heard.add((isLogout ? "logout: " : "delete: ") + (response == null ? null : response.getMessage()));
        }

        @Override
        public void enableLoadingBar(boolean enable, String msg) {
            heard.add(enable ? "loader on" : "loader off");
        }

        @Override
        public void onError(String message) {
            heard.add("error: " + message);
        }

        @Override
        public void dialogAccountDeactivate(String msg) {
            heard.add("deactivated: " + msg);
        }

        @Override
        public void onErrorToast(String message) {
            heard.add("toast: " + message);
        }

        @Override
        public Context getContext() {
            // The presenter receives this application context through view.getContext() in each
            // call.
            return TestSupport.app();
        }

        /**
         * Callbacks these calls never reach stay empty; if the presenter did call them, nothing
         * would count towards the three entries next waits for.
         */
        @Override
        public void onEditSetting(ResponseUserInfo response) {
        }

        @Override
        public void onSendMailSuccess(ResponseDefault response) {
        }

        @Override
        public void onUnblockSuccess(String msg) {
        }
    }
}
