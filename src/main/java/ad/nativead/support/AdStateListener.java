package ad.nativead.support;

/** AdLoader's ad state callback: the page callback (AdEventListener) with the failure report. */
public interface AdStateListener extends AdEventListener {
    void onFailed();
}
