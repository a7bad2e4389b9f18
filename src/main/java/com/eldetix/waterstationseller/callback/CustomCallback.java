/*
 * Single-argument callback returning nothing, usable as a lambda or method reference.
 */
package com.eldetix.waterstationseller.callback;

@FunctionalInterface
public interface CustomCallback<T> {
    void accept(T t);
}
