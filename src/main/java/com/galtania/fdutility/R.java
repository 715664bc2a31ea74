package com.galtania.fdutility;

/**
 * A helper class for accessing the library's resources.
 */
public final class R {
    /**
     * Constructor is private as this `class` should never be instantiated.
     */
    private R() {
    }
}
