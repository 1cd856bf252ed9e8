/*
 * Callbacks for user profiles: loading a profile, listing guides, editing a profile and liking a
 * guide. Loading and editing both return a ResponseUserInfo.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseUserInfo;
import com.lorvera.greenmoov.models.ResponseUserList;

public interface IProfileView extends IView {
    void onUserProfile(ResponseUserInfo response);

    void onGuideList(ResponseUserList response);

    void onEditProfile(ResponseUserInfo response);

    void onGuideLiked(ResponseDefault response);
}
