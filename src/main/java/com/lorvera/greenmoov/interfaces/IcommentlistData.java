/*
 * Callback through which a view receives a user's comment list.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.UserCommentListModel;

public interface IcommentlistData extends IView {
    void OnSuccessCommentlist(UserCommentListModel response);
}
