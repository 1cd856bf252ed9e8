// Stand-in for Facebook login: a failed login (the stand-in never fails).
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
