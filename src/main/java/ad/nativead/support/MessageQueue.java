/*
 * A singly linked FIFO of QueuedMessage nodes, chained through their next field. Every method
 * locks the queue itself: enqueue appends at the tail and wakes waiters, while poll and removeHead
 * take from the head.
 */
package ad.nativead.support;

public final class MessageQueue {
    public QueuedMessage head;

    public QueuedMessage tail;

    public MessageQueue() {
    }

    public synchronized void enqueue(QueuedMessage element) {
        if (element == null) {
            throw new NullPointerException("null cannot be enqueued");
        }

        if (tail != null) {
            tail.next = element;
            tail = element;
        } else {
            if (head != null) {
                throw new IllegalStateException("Head present, but no tail");
            }
            tail = element;
            head = element;
        }

        // Wakes every thread blocked in poll.
        notifyAll();
    }

    // Waits at most once for an element when empty; may return null.
    public synchronized QueuedMessage poll(int timeoutMillis)
            throws InterruptedException {
        if (head == null) {
            // After a timeout or spurious wakeup, removeHead still runs and returns null if the
            // queue is empty. A timeout of 0 waits until notified.
            wait(timeoutMillis);
        }

        return removeHead();
    }

    public synchronized QueuedMessage removeHead() {
        QueuedMessage result = head;
        if (result != null) {
            head = result.next;
            // Clearing tail keeps head and tail null together, which enqueue relies on.
            if (head == null) {
                tail = null;
            }
        }
        return result;
    }
}
