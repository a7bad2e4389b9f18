/*
 * Callback taking two values of independent types, returning nothing; lambda-friendly.
 */
package com.eldetix.waterstationseller.callback;

@FunctionalInterface
public interface BiCallback<T, R> {
    void accept(T t, R r);
}
