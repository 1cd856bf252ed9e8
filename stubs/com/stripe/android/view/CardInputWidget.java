// Stand-in for Stripe: a plain card-entry form (number, expiry month and year, CVC).
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.Card;

import java.util.Calendar;

/** Four fields in a row; tests fill the public fields. */
public class CardInputWidget extends LinearLayout {

    public final EditText cardNumber;
    public final EditText expMonth;
    public final EditText expYear;
    public final EditText cvc;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        cardNumber = field("1234 5678 9012 3456", 3);
        expMonth = field("MM", 1);
        expYear = field("YY", 1);
        cvc = field("CVC", 1);
    }

    private EditText field(String hint, float weight) {
        EditText editText = new EditText(getContext());
        editText.setHint(hint);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return editText;
    }

    /**
     * The typed card, or null when the number (12 to 19 digits, Luhn check), expiry (a month of
     * this year or later; a two-digit year means 20YY) or CVC (3 or 4 digits) is missing or wrong.
     */
    public Card getCard() {
        String number = cardNumber.getText().toString().replaceAll("[ -]", "");
        String code = cvc.getText().toString().trim();
        String month = expMonth.getText().toString().trim();
        String year = expYear.getText().toString().trim();
        if (!number.matches("[0-9]{12,19}") || !luhn(number) || !code.matches("[0-9]{3,4}")
                || !month.matches("[0-9]{1,2}") || !year.matches("[0-9]{2}|[0-9]{4}")) {
            return null;
        }
        int m = Integer.parseInt(month);
        int y = Integer.parseInt(year) + (year.length() == 2 ? 2000 : 0);
        Calendar now = Calendar.getInstance();
        if (m < 1 || m > 12 || y * 12 + m < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) {
            return null;
        }
        return new Card(number, m, y, code);
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }
}
