package com

import java.util.Collections

object Util {
    // A read-only copy, so later changes to list do not show through.
    fun <T> toImmutableList(list: List<T>): List<T> = Collections.unmodifiableList(ArrayList(list))

    fun <T> immutableListOf(vararg elements: T): List<T> = Collections.unmodifiableList(elements.toList())
}
