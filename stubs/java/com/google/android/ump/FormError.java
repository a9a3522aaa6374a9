package com.google.android.ump;

/**
 * Stand-in for a consent error, with its code and message. The stand-in never fails, so none is
 * made.
 */
public class FormError {
    private int errorCode;
    private String message;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
