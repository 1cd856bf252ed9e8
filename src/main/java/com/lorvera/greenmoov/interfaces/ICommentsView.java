/*
 * Callback through which a view learns that posting a comment succeeded.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.ResponseDefault;

public interface ICommentsView extends IView {
    void onCommentPostSuccess(ResponseDefault response);
}
