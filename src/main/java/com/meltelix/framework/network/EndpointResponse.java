package com.meltelix.framework.network;

/**
 * Common part of every server answer: the status code (1 is success) and the server's message.
 */
public class EndpointResponse {

    /**
     * Stays 0 when the server sends no status, and 0 does not count as success.
     */
    private int status;

    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
