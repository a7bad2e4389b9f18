/*
 * A Dagger factory that builds a new CountDownUtils on each get(), while create() always returns
 * one shared factory instance.
 */
package com.eldetix.waterstationseller.app.utils;

import dagger.internal.Factory;

public final class CountDownUtils_Factory implements Factory<CountDownUtils> {
    private static final CountDownUtils_Factory INSTANCE = new CountDownUtils_Factory();

    @Override
    public CountDownUtils get() {
        return new CountDownUtils();
    }

    public static Factory<CountDownUtils> create() {
        return INSTANCE;
    }
}
