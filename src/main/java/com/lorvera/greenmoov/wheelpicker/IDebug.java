package com.lorvera.greenmoov.wheelpicker;

/**
 * Interface that handles the debug of the wheelpicker.
 */
public interface IDebug {

    /**
     * Enables or disables debug mode.
     * @param bool true to enable debug mode
     */
    void setDebug(boolean bool);

}
