/* Stand-in for the MVPArms framework (com.jess.arms, not served by any registry): only the members
 * this app calls. */
package com.jess.arms.mvp;

/**
 * A screen's model; released by its presenter's onDestroy.
 */
public interface IModel {
    void onDestroy();
}
