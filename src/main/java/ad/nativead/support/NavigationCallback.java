package ad.nativead.support;

/**
 * The page host's side of NativeWebViewClient: told when a load fails or starts over, and when a page is done.
 */
public interface NavigationCallback {
    void setErrorState(boolean error);

    void onFinishUrl();
}
