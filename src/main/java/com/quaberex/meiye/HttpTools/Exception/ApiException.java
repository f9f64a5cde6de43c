package com.quaberex.meiye.HttpTools.Exception;

/**
 * A failure reported by the server (its status and message), or one mapped by CustomException.
 */
public class ApiException extends RuntimeException {

    private final int code;
    private final String displayMessage;

    public ApiException(int code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
