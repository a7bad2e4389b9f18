/* Stand-in for the MVPArms framework (com.jess.arms, not served by any registry): only the members
 * this app calls. */
package com.jess.arms.mvp;

/**
 * What a base activity or fragment knows of its presenter: it calls onDestroy when it is destroyed.
 */
public interface Presenter {
    void onDestroy();
}
