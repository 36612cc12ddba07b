package com;

/** Base of ComponentShim; nothing more of it is used. */
public class ComponentBase {
}
