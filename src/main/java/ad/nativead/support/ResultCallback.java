/*
 * Callback that receives either a result or an integer error code with a message.
 */
package ad.nativead.support;

public interface ResultCallback<T> {
    void onResult(T result);

    void onError(int errorCode, String errorMsg);
}
