package com.lorvera.greenmoov.extra;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that rejects typed or pasted text holding emoji (surrogate pairs or other symbols).
 */
public class DisableEmojiInEditText implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return "";
            }
        }
        return null;
    }
}
