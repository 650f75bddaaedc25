package com.telnolio.myapp.util.inject;

/**
 * Thrown when a view or dialog is set up wrongly, e.g. a required field is missing.
 */
public class MyException extends RuntimeException {

    public MyException(String message) {
        super(message);
    }
}
