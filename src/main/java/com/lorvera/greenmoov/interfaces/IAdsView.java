/*
 * Callback through which a view receives the list of ads.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.ResponseAdList;

public interface IAdsView extends IView {
    void onAdsSuccess(ResponseAdList response);
}
