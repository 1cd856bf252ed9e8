/*
 * Base contract extended by every view interface here except InterfaceGuideData. It supplies a
 * Context, loading-bar control, error display and the account-deactivation dialog.
 */
package com.lorvera.greenmoov.interfaces;

import android.content.Context;

public interface IView {
    Context getContext();

    void enableLoadingBar(boolean enable, String msg);

    void onError(String message);

    void onErrorToast(String message);

    void dialogAccountDeactivate(String msg);
}
