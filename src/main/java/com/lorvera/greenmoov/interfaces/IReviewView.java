/*
 * Callback through which a view receives a list of reviews.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.ResponseReviewList;

public interface IReviewView extends IView {
    void onListSuccess(ResponseReviewList response);
}
