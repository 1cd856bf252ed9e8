/*
 * Tests the profile's payment methods screen against the stub server. A signed-in traveller opens
 * the list from the home screen's profile tab, adds a card through the add-card screen, makes it
 * the default and deletes the first card, and each test then checks the server's cards table. The
 * list runs under an ActivityController so it can be paused while the add-card screen is open and
 * resumed afterwards, after which the tests wait for the reloaded rows. The second test expires
 * the tokens before each call, and for the delete it expects the confirmation to be asked a second
 * time.
 */
package com.lorvera.greenmoov.booking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.AddCreditCardActivity;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.activities.PaymentListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** Job: payment methods from the profile: list the cards, add one, make one the default, delete one. */
@RunWith(AppTestRunner.class)
public class PaymentMethodsTest {
    private StubServer server;
    /**
     * The list is driven through this controller so it can be paused and resumed around the
     * add-card screen.
     */
    private ActivityController<PaymentListActivity> controller;
    private PaymentListActivity list;
    private RecyclerView rows;

    @Before
    public void setUp() {
        server = TestSupport.freshStart();
        TestSupport.grantLocation();
        TestSupport.signIn();
    }

    @Test
    public void cardsAreListedAddedMadeDefaultAndDeleted() {
        openList();
        // The default card's row has a third text, "Par défaut".
        assertEquals(Arrays.asList("cb Visa", "•••• •••• •••• 4242", "Par défaut"), TestSupport.texts(rows.getChildAt(0)));

        addCard();
        assertEquals(Arrays.asList("cb MasterCard", "•••• •••• •••• 4444"), TestSupport.texts(rows.getChildAt(1)));

        sheetAction(1, R.id.tvSetDefault);
        TestSupport.waitFor("new default", () -> TestSupport.texts(rows.getChildAt(1)).contains("Par défaut"));
        // The old default row has lost its label, leaving only brand and number.
        assertEquals(2, TestSupport.texts(rows.getChildAt(0)).size());

        // Row 0 is the Visa, which is no longer the default at this point.
        sheetAction(0, R.id.tvDeleteCard);
        confirmDelete();
        TestSupport.waitFor("card deleted", () -> rows.getChildCount() == 1);
        assertEquals(Arrays.asList("cb MasterCard", "•••• •••• •••• 4444", "Par défaut"), TestSupport.texts(rows.getChildAt(0)));
        // Only the added card is left for this traveller, and its default flag is 1.
        assertEquals(Arrays.asList("MasterCard 4444 12/2031 1"), cards());
    }

    @Test
    public void invalidCardIsRefusedAndExpiredTokensAreRefreshedForEachCall() {
        // The list's first card request meets an expired token.
        server.expireTokens();
        openList();

        controller.pause();
        list.findViewById(R.id.btnAddNewCard).performClick();
        AddCreditCardActivity add = TestSupport.next(list);
        add.findViewById(R.id.btnRegisterCard).performClick();
        // Registering with an empty widget is refused on the device before any card is sent.
        assertEquals("Veuillez saisir une carte valide", TestSupport.banner(add));
        server.expireTokens();
        BookingSteps.typeCard(add);
        add.findViewById(R.id.btnRegisterCard).performClick();
        TestSupport.waitFor("card added", add::isFinishing);
        controller.resume();
        TestSupport.waitFor("two cards", () -> rows.getChildCount() == 2);

        server.expireTokens();
        sheetAction(1, R.id.tvSetDefault);
        TestSupport.waitFor("new default", () -> TestSupport.texts(rows.getChildAt(1)).contains("Par défaut"));

        // After the refresh the app asks to confirm the deletion again.
        server.expireTokens();
        sheetAction(0, R.id.tvDeleteCard);
        // The current dialog is kept so a newer confirmation dialog can be told apart from it.
        Dialog asked = ShadowDialog.getLatestDialog();
        confirmDelete();
        // The wait skips the progress dialog shown during the call and stops at a new dialog that
        // is not a progress dialog, which is the repeated question.
        TestSupport.waitFor("confirmation asked again", () -> ShadowDialog.getLatestDialog() != asked
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        confirmDelete();
        TestSupport.waitFor("card deleted", () -> rows.getChildCount() == 1);
        assertEquals(Arrays.asList("MasterCard 4444 12/2031 1"), cards());
    }

    /** From the home screen's profile tab to the payment methods, once the list has arrived. */
    private void openList() {
        HomeActivity home = (HomeActivity) TestSupport.launch();
        home.findViewById(R.id.tvTabProfile).performClick();
        TestSupport.waitFor("profile", () -> home.findViewById(R.id.cvPaymentMethods) != null);
        home.findViewById(R.id.cvPaymentMethods).performClick();
        // BookingSteps.started skips any other starts from home, such as its ad, and returns the
        // payment list's intent.
        Intent intent = BookingSteps.started(home, PaymentListActivity.class);
        // The list is built from the started intent so the test owns its lifecycle through the
        // controller.
        controller = Robolectric.buildActivity(PaymentListActivity.class, intent).setup();
        list = controller.get();
        rows = list.findViewById(R.id.rvCardList);
        // The rows only appear once the server's card list has arrived.
        TestSupport.waitFor("cards", () -> rows.getChildCount() > 0);
    }

    /** Adds the card through the add-card screen and comes back to the list. */
    private void addCard() {
        // The pause matches the list leaving the foreground while the add-card screen is open.
        controller.pause();
        list.findViewById(R.id.btnAddNewCard).performClick();
        AddCreditCardActivity add = TestSupport.next(list);
        BookingSteps.typeCard(add);
        add.findViewById(R.id.btnRegisterCard).performClick();
        TestSupport.waitFor("card added", add::isFinishing);
        // The resume is followed by a wait for the second row, which is the reload that picks up
        // the new card.
        controller.resume();
        TestSupport.waitFor("two cards", () -> rows.getChildCount() == 2);
    }

    /** Opens the row's menu sheet and taps the action. */
    private void sheetAction(int row, int action) {
        rows.getChildAt(row).findViewById(R.id.ivMore).performClick();
        // Idling the main looper lets the sheet show before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
    }

    /**
     * The delete confirmation is a framework AlertDialog, not the androidx one used by the date
     * dialog in BookingSteps.
     */
    private static void confirmDelete() {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The traveller's cards on the server: brand, last digits, expiry, default flag. */
    private List<String> cards() {
        List<String> out = new ArrayList<>();
        JsonArray cards = server.table("cards");
        for (int i = 0; i < cards.size(); i++) {
            JsonObject c = cards.get(i).getAsJsonObject();
            // Only rows whose user_id is 4 are kept, so cards of other users in the table do not
            // count.
            if (c.get("user_id").getAsInt() != 4) continue;
            // For example, a row gives "MasterCard 4444 12/2031 1": brand, last digits, expiry
            // month/year and the default flag.
            out.add(c.get("brand").getAsString() + " " + c.get("last4").getAsString() + " " + c.get("exp_month").getAsString()
                    + "/" + c.get("exp_year").getAsString() + " " + c.get("default").getAsString());
        }
        return out;
    }
}
