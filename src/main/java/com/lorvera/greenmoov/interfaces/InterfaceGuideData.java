/*
 * Standalone callback for guide user data. Unlike the others it does not extend IView.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.ModelGuideUser;

public interface InterfaceGuideData {
    void allGuideData(ModelGuideUser response);
}
