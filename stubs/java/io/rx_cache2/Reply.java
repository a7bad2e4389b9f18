/* Stand-in for the RxCache library (io.rx_cache2, not served by any registry): only the members this
 * app calls. Nothing is stored: a provider passes its data through, wrapped in a Reply. */
package io.rx_cache2;

/**
 * The data a cache provider returns.
 */
public final class Reply<T> {
    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
