// Stand-in for Firebase Auth phone sign-in: the result of a sign-in (nothing is read from it).
package com.google.firebase.auth;

public interface AuthResult {
}
