package com.lorvera.greenmoov.apiPresenter;

import com.lorvera.greenmoov.interfaces.IView;

import org.json.JSONObject;

import retrofit2.Response;

public abstract class BasePresenter<I extends IView> {

    /**
     * Null until setView runs, and every callback dereferences getView() directly, so setView must
     * come first.
     */
    private I iView;

    public BasePresenter() {

    }


    public I getView() {
        return iView;
    }

    public void setView(I iView) {
        this.iView = iView;
    }


    /**
     * Shows the server's error message, or the deactivation dialog when the account is inactive.
     *
     * @return true if the response carried an error body
     */
    boolean handleError(Response<?> response) {
        if (response.errorBody() != null) {
            try {
                // string() consumes the one-shot error body, so it cannot be read a second time.
                String errorBody = response.errorBody().string();
                JSONObject errorObj = new JSONObject(errorBody);
                // getString throws when "message" is absent; the catch below then reports an
                // error without a message to the view.
                String message = errorObj.getString("message");

                if (errorObj.has("active")) {
                    if (!errorObj.getBoolean("active"))
                        getView().dialogAccountDeactivate(message.isEmpty() ? "" : message);
                    else
                        getView().onError(message.isEmpty() ? null : message);
                } else {
                    getView().onError(message.isEmpty() ? null : message);
                }
                return true;
            } catch (final Exception e1) {
                e1.printStackTrace();
                getView().onError(null);
                // Still true after a parse failure, so callers treat the response as handled and
                // skip their success path.
                return true;
            }
        }
        return false;
    }
}
