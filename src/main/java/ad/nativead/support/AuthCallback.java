package ad.nativead.support;

/**
 * The result of a WeChat sign-in, handed on by WXCustomEntryActivity.
 */
public interface AuthCallback {
    void onSuccess(int requestCode, String authCode);

    void onFailed(String message);
}
