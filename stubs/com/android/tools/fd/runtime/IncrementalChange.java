package com.android.tools.fd.runtime;

/**
 * Stand-in for the Instant Run runtime, which no registry serves: the hook that the given classes
 * call when a hot-swapped implementation is installed. Nothing installs one, so every class's
 * static $change stays null and the classes run their own bodies.
 */
public interface IncrementalChange {
    Object _access$dispatch(String methodSignature, Object... args);
}
