package com;

/** A child's link to its parent job; returns true when the parent takes the child's cancellation on. */
public interface ChildHandle {
    boolean childCancelled(Throwable cause);
}
