package ad.nativead.support;

/** Told by ProcessInfoAdapter when a stopped app's row has left the list. */
public interface ProcessClickListener {
    void onItemRemoved();
}
