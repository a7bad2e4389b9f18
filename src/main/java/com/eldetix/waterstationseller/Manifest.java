/*
 * Exposes the app-scoped JPush message permission name as a string constant.
 */
package com.eldetix.waterstationseller;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.eldetix.waterstationseller.permission.JPUSH_MESSAGE";
  }
}
