/*
 * Callbacks through which a view learns that blocking one user or unblocking all succeeded.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.ResponseDefault;

public interface IBlockView extends IView {
    void onBlockUserSuccess(ResponseDefault response);

    void onUnblockAllSuccess(ResponseDefault response);
}
