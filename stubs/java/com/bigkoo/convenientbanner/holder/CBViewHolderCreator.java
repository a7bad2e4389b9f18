/* Stand-in for the ConvenientBanner library's CBViewHolderCreator (not served by any registry; not
 * the real library): makes one Holder per banner page. */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {

    H createHolder();
}
