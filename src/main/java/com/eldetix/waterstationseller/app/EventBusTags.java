/*
 * Declares an empty interface with no constants or methods.
 */
package com.eldetix.waterstationseller.app;

public interface EventBusTags {

}
