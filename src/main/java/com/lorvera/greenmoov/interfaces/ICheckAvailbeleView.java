/*
 * Callback through which a view receives the result of an availability check.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.ResponseDefault;

public interface ICheckAvailbeleView extends IView {
    public void onCheckAvailbleSuccess(ResponseDefault response);

}
