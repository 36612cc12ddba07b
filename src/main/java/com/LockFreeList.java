/*
 * A list front over a chain of LockFreeQueueCore segments, reached through the single volatile
 * _cur and shared by threads without locks. Each operation works on the current core. When that
 * core refuses, the operation swings _cur to core.next() by compare-and-set and retries.
 */
package com;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeList<E> {
    /**
     * The updater finds _cur by name, so this string must match the field.
     */
    public static final AtomicReferenceFieldUpdater CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeList.class, Object.class, "_cur");
    private volatile Object _cur = new LockFreeQueueCore(8, false);

    public final boolean add(E e) {
        while (true) {
            LockFreeQueueCore core = (LockFreeQueueCore) this._cur;
            int i = core.addLast(e);
            if (i == 0) {
                return true;
            }
            // 1: this core can take no more, switch to its successor and retry; 2: closed
            if (i == 1) {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdaterNewUpdater = CUR_UPDATER;
                LockFreeQueueCore next = core.next();
                // Stops once this thread's swap succeeds or another thread has already moved _cur
                // off core; the outer loop then rereads _cur.
                while (!atomicReferenceFieldUpdaterNewUpdater.compareAndSet(this, core, next) && atomicReferenceFieldUpdaterNewUpdater.get(this) == core) {
                }
            } else if (i == 2) {
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            LockFreeQueueCore core = (LockFreeQueueCore) this._cur;
            // Repeats on successive cores until one reports the close as done.
            if (core.close()) {
                return;
            }
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdaterNewUpdater = CUR_UPDATER;
            LockFreeQueueCore next = core.next();
            while (!atomicReferenceFieldUpdaterNewUpdater.compareAndSet(this, core, next) && atomicReferenceFieldUpdaterNewUpdater.get(this) == core) {
            }
        }
    }

    public final int size() {
        // Reports only the current core's size.
        return ((LockFreeQueueCore) this._cur).size();
    }

    public final E pop() {
        while (true) {
            LockFreeQueueCore core = (LockFreeQueueCore) this._cur;
            E e = (E) core.removeFirstOrNull();
            // The sentinel means this core is frozen, so the loop advances; anything else,
            // including a null from removeFirstOrNull, is returned.
            if (e != LockFreeQueueCore.REMOVE_FROZEN) {
                return e;
            }
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdaterNewUpdater = CUR_UPDATER;
            LockFreeQueueCore next = core.next();
            while (!atomicReferenceFieldUpdaterNewUpdater.compareAndSet(this, core, next) && atomicReferenceFieldUpdaterNewUpdater.get(this) == core) {
            }
        }
    }
}
