/* Stand-in for the RxCache library (io.rx_cache2, not served by any registry): only the members this
 * app calls. Nothing is stored: a provider passes its data through, wrapped in a Reply. */
package io.rx_cache2;

/**
 * Whether the cached data is to be dropped and fetched again.
 */
public class EvictProvider {
    public EvictProvider(boolean evict) {
    }
}
