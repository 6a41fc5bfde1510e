// Stand-in for the Hyphenate IM SDK: thrown when a call needs a logged-in client and there is none.
package com.hyphenate.exceptions;

public class EMServiceNotReadyException extends HyphenateException {

    public EMServiceNotReadyException(String message) {
        super(201, message);
    }
}
