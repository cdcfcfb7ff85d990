/*
 * Reusable message objects held in one static pool shared by all threads, with every pool access
 * synchronized on the list. obtain takes the most recently recycled message and refills it, or
 * allocates a new one when the pool is empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PooledMessage {
    public static final List<PooledMessage> pool = new ArrayList<>();

    public Object payload;
    public TargetHandler target;

    public PooledMessage next;

    public PooledMessage(Object payload, TargetHandler target) {
        this.payload = payload;
        this.target = target;
    }

    public static PooledMessage obtain(TargetHandler targetHandler, Object payload) {
        PooledMessage msg = null;
        synchronized (pool) {
            final int size = pool.size();
            if (size > 0) {
                msg = pool.remove(size - 1);
                msg.payload = payload;
                msg.target = targetHandler;
                msg.next = null;
            }
        }
        return (msg != null) ? msg : new PooledMessage(payload, targetHandler);
    }

    /**
     * Fields are cleared before pooling, so a pooled message keeps no payload or target alive.
     * When the pool is full, the message is left for garbage collection.
     */
    public static void recycle(PooledMessage message) {
        message.payload = null;
        message.target = null;
        message.next = null;

        synchronized (pool) {
            // Don't let the pool grow indefinitely
            if (pool.size() < 10000) {
                pool.add(message);
            }
        }
    }
}
