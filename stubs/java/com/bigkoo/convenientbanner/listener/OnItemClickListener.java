/* Stand-in for the ConvenientBanner library's OnItemClickListener (not served by any registry; not
 * the real library): a tap on the page at position. */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
