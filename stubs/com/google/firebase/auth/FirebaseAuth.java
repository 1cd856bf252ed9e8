// Stand-in for Firebase Auth phone sign-in: checks the code against the one the stand-in made.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Signs in when the credential's code is the one made for its verification id. */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** A completed task: an {@link AuthResult}, or a {@link FirebaseAuthInvalidCredentialsException} for a wrong code. */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        if (PhoneAuthProvider.matches(credential)) {
            return Tasks.forResult(new AuthResult() {
            });
        }
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                "The verification code is invalid."));
    }
}
