/* Stand-in for the JPush SDK (not served by any registry; not the real library): the alias result
 * callback as this app implements it. */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
