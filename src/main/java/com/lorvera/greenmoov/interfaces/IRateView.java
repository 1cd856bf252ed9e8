/*
 * Callbacks for rates: reading the current rates and learning that an edit succeeded.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseRates;

public interface IRateView extends IView {
    void onGetRateSuccess(ResponseRates response);

    void onEditRateSuccess(ResponseDefault response);
}
