package ad.nativead.support;

// An entry of MessageQueue, linked to the entry after it.
public final class QueuedMessage {
    public QueuedMessage next;
}
