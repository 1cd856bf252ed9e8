/*
 * Callback through which a view receives the FAQ content.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.ResponseFaq;

public interface IFaqView extends IView {
    void onFaqSuccess(ResponseFaq response);
}
