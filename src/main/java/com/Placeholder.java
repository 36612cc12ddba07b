/*
 * Empty final class with no fields, methods or explicit constructor.
 */
package com;

public final class Placeholder {
}
