/*
 * Immutable pair of a string value and a boolean flag, both set once.
 */
package com;

public final class TextFlag {
    public final boolean flag;
    public final String value;

    public TextFlag(String value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
