/*
 * Final subclass of ComponentBase that adds no members of its own.
 */
package com;

public final class ComponentShim extends ComponentBase {
}
