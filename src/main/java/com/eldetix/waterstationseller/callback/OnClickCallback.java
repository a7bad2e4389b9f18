/*
 * Click callback carrying only the clicked item's position, usable as a lambda.
 */
package com.eldetix.waterstationseller.callback;

@FunctionalInterface
public interface OnClickCallback {
    void doClick(int position);
}
