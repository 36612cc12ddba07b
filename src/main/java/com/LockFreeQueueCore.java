package com;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

/**
 * One segment of LockFreeList; each call hands on to kotlinx-coroutines' own queue core, whose
 * addLast returns 0 (added), 1 (frozen: go to next()) or 2 (closed).
 */
public final class LockFreeQueueCore {
    public static final Object REMOVE_FROZEN = LockFreeTaskQueueCore.REMOVE_FROZEN;
    private final LockFreeTaskQueueCore<Object> core;

    public LockFreeQueueCore(int capacity, boolean singleConsumer) {
        this(new LockFreeTaskQueueCore<>(capacity, singleConsumer));
    }

    private LockFreeQueueCore(LockFreeTaskQueueCore<Object> core) {
        this.core = core;
    }

    public int addLast(Object element) {
        return core.addLast(element);
    }

    public boolean close() {
        return core.close();
    }

    public LockFreeQueueCore next() {
        return new LockFreeQueueCore(core.next());
    }

    public int size() {
        return core.getSize();
    }

    public Object removeFirstOrNull() {
        return core.removeFirstOrNull();
    }
}
