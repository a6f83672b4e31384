package ad.nativead.support;

/**
 * An event posted on the event bus; its data is what the subscriber reads.
 */
public class EventMessage {
    public Object data;
}
