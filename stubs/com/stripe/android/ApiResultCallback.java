// Stand-in for Stripe: the answer to an asynchronous call.
package com.stripe.android;

import androidx.annotation.NonNull;

public interface ApiResultCallback<T> {

    void onSuccess(@NonNull T result);

    void onError(@NonNull Exception e);
}
