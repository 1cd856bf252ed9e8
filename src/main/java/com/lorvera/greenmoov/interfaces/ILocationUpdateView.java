/*
 * Callback through which a view learns that a location update succeeded.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.ResponseDefault;

public interface ILocationUpdateView extends IView {
    void onLocUpdateSuccess(ResponseDefault response);
}
