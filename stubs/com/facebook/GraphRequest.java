// Stand-in for Facebook login: the "me" request, answered from the account of FacebookSdk.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/** Answers on the main looper with id, email, first_name, last_name, name and picture.data.url. */
public class GraphRequest {

    private final GraphJSONObjectCallback callback;

    private GraphRequest(GraphJSONObjectCallback callback) {
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(callback);
    }

    /** Ignored: the answer always has all fields. */
    public void setParameters(Bundle parameters) {
    }

    public void executeAsync() {
        JSONObject me = new JSONObject();
        try {
            me.put("id", FacebookSdk.account("id"));
            me.put("email", FacebookSdk.account("email"));
            me.put("first_name", FacebookSdk.account("first_name"));
            me.put("last_name", FacebookSdk.account("last_name"));
            me.put("name", FacebookSdk.account("first_name") + " " + FacebookSdk.account("last_name"));
            me.put("picture", new JSONObject().put("data", new JSONObject().put("url", FacebookSdk.account("picture"))));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(me, new GraphResponse(me)));
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
