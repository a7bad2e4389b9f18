/* Stand-in for the MVPArms framework (com.jess.arms, not served by any registry): only the members
 * this app calls. Written in the style of Dagger 2.11's generated factories. */
package com.jess.arms.widget.imageloader.glide;

import dagger.internal.Factory;

public enum GlideImageLoaderStrategy_Factory implements Factory<GlideImageLoaderStrategy> {
  INSTANCE;

  @Override
  public GlideImageLoaderStrategy get() {
    return new GlideImageLoaderStrategy();
  }

  public static Factory<GlideImageLoaderStrategy> create() {
    return INSTANCE;
  }
}
