package ad.nativead.support;

/**
 * Single-method callback for one result of type T; nothing here forbids null.
 */
public interface ResultListener<T> {
    /**
     * 回调
     * @param result 结果
     */
    void onResult(final T result);
}
