/*
 * Holder with no fields or methods. Its public byte constructor ignores the argument and delegates
 * to the private one.
 */
package com.velvevel.home;

public final class HomeHelper {

    private HomeHelper() {
    }

    public HomeHelper(byte b) {
        this();
    }
}
