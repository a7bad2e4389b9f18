/* Stand-in for the MVPArms framework (com.jess.arms, not served by any registry): only the members
 * this app calls. */
package com.jess.arms.http;

public interface BaseCacheManager {
    void onDestroy();
}
