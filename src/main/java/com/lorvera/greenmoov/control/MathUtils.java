/*
 * Clamps a float or int into the closed range low to high; for example, constrain(15, 0, 10)
 * returns 10 and constrain(-3, 0, 10) returns 0.
 */
package com.lorvera.greenmoov.control;

public class MathUtils {
    static float constrain(float amount, float low, float high) {
        return amount < low ? low : (amount > high ? high : amount);
    }

    static int constrain(int amount, int low, int high) {
        return amount < low ? low : (amount > high ? high : amount);
    }
}
