/*
 * Toggles the soft keyboard with a forced show, then moves focus to the phone number field of the
 * ProfileSettingsActivity held since construction. The input method service comes from the
 * activity returned by BaseActivity.getActivity(), not from the held activity.
 */
package com.lorvera.greenmoov.activities;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class FocusPhoneNumberRunnable implements Runnable {
    final ProfileSettingsActivity profileSettingsActivity;

    FocusPhoneNumberRunnable(ProfileSettingsActivity profileSettingsActivity) {
        this.profileSettingsActivity = profileSettingsActivity;
    }

    @Override
    public void run() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) BaseActivity.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        profileSettingsActivity.binding.etPhoneNumber.requestFocus();
    }
}
