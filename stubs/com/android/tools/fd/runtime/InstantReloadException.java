package com.android.tools.fd.runtime;

/**
 * Stand-in for the Instant Run runtime, which no registry serves: thrown by the given classes when
 * a hot-swap hook names a method or constructor that they do not have.
 */
public class InstantReloadException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public InstantReloadException(String message) {
        super(message);
    }
}
