// Stand-in for Firebase Auth phone sign-in (a sign-in service that can't be reached from here).
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Phone verification without SMS: every verification gets a random 6-digit code, which is logged
 * (tag "PhoneAuthStub") and given by {@link #lastCode()} / {@link #codeFor(String)} instead of
 * being texted. Only that code signs in with the verification id handed to onCodeSent.
 */
public class PhoneAuthProvider {

    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> codesById = new HashMap<>();
    private static final Map<String, String> codesByPhone = new HashMap<>();
    private static String lastCode;

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        verifyPhoneNumber(phoneNumber, timeout, unit, activity, callbacks, null);
    }

    /** Reports onCodeSent on the main looper, or onVerificationFailed for a number not in "+digits" form. */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks, ForceResendingToken token) {
        Handler main = new Handler(Looper.getMainLooper());
        if (phoneNumber == null || !phoneNumber.replaceAll("[ -]", "").matches("\\+[0-9]{6,15}")) {
            main.post(() -> callbacks.onVerificationFailed(
                    new FirebaseAuthInvalidCredentialsException("The phone number is not valid: " + phoneNumber)));
            return;
        }
        String id = UUID.randomUUID().toString();
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        synchronized (PhoneAuthProvider.class) {
            codesById.put(id, code);
            codesByPhone.put(phoneNumber, code);
            lastCode = code;
        }
        Log.i("PhoneAuthStub", "SMS code for " + phoneNumber + ": " + code);
        main.post(() -> callbacks.onCodeSent(id, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The code of the latest verification, as the SMS would bring it (for tests and manual runs). */
    public static synchronized String lastCode() {
        return lastCode;
    }

    /** The code of the latest verification of {@code phoneNumber} ("+33612345678"), or null. */
    public static synchronized String codeFor(String phoneNumber) {
        return codesByPhone.get(phoneNumber);
    }

    static synchronized boolean matches(PhoneAuthCredential credential) {
        String code = codesById.get(credential.verificationId);
        return code != null && code.equals(credential.smsCode);
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        /** Never called by the stand-in (it has no automatic retrieval). */
        public abstract void onVerificationCompleted(@NonNull PhoneAuthCredential credential);

        public abstract void onVerificationFailed(@NonNull FirebaseException e);

        public void onCodeSent(@NonNull String verificationId, @NonNull ForceResendingToken token) {
        }
    }

    /** Passed back to ask for another code; carries nothing here. */
    public static class ForceResendingToken implements Parcelable {

        public static final Creator<ForceResendingToken> CREATOR = new Creator<ForceResendingToken>() {
            @Override
            public ForceResendingToken createFromParcel(Parcel in) {
                return new ForceResendingToken();
            }

            @Override
            public ForceResendingToken[] newArray(int size) {
                return new ForceResendingToken[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
