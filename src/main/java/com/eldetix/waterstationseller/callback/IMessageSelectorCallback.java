/*
 * Three bulk actions a message list selector forwards: select all, mark read, delete.
 */
package com.eldetix.waterstationseller.callback;

public interface IMessageSelectorCallback {
    void doSelectAll();

    void doRead();

    void doDelete();
}
