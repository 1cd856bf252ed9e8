/*
 * Source-only int constants for four auto-reset modes, with Parser mapping a raw int back to one
 * of them.
 */
package com.lorvera.greenmoov.interfaces;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AutoResetMode {
    int UNDER = 0;
    int OVER = 1;
    int ALWAYS = 2;
    int NEVER = 3;

    class Parser {
        /**
         * Values 0 to 3 come back unchanged; any other value, such as 7 or -1, falls back to
         * UNDER.
         */
        public static int fromInt(int value) {
            switch (value) {
                case UNDER:
                    return UNDER;
                case OVER:
                    return OVER;
                case ALWAYS:
                    return ALWAYS;
                case NEVER:
                    return NEVER;
            }
            return UNDER;
        }
    }
}
