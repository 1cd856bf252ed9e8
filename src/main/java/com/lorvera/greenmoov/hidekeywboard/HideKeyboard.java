/*
 * Walks a view tree so that touching any view other than an AppCompatEditText hides the soft
 * keyboard. setupUI recurses depth first through ViewGroup children and gives each non-edit view a
 * touch listener that calls hideSoftKeyboard with the same activity. Edit fields get no listener
 * and only have their focus flags changed. show_keyboard asks the input method to open for one
 * field. Errors in setupUI and hideSoftKeyboard are printed and swallowed.
 */
package com.lorvera.greenmoov.hidekeywboard;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Objects;

public class HideKeyboard {
    
    public static void setupUI(View view, Activity activity) {
        
        try
        {
            // Edit fields are skipped here, so tapping one never closes the keyboard.
            if (!(view instanceof androidx.appcompat.widget.AppCompatEditText))
            {
                view.setOnTouchListener((v, event) -> {
                    hideSoftKeyboard(activity);
                    // Returning false leaves the touch unconsumed, so clicks and scrolling on the
                    // view still work after the keyboard is hidden.
                    return false;
                });
            }
            else
            {
               view.setFocusable(false);
                view.setFocusableInTouchMode(true);
            }
            
            if (view instanceof ViewGroup)
            {
                // Recursion reaches every descendant, so one call on a layout's root covers the
                // whole tree, nested groups included.
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                {
                    View innerView = ((ViewGroup) view).getChildAt(i);
                    setupUI(innerView,activity);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    private static void hideSoftKeyboard(Activity activity)
    {
        try
        {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View focusedView = activity.getCurrentFocus();
            // With no focused view this throws, the catch prints it, and nothing is hidden.
            Objects.requireNonNull(focusedView);
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    public static void show_keyboard(Activity activity,AppCompatEditText appCompatEditText)
    {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Unlike the other two methods, this one has no try/catch, so any exception reaches the
        // caller.
        imm.showSoftInput(appCompatEditText, InputMethodManager.SHOW_FORCED);
    }
}
