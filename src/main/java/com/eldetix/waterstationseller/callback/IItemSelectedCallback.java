/*
 * Callback receiving an item and its new checked state after a toggle.
 */
package com.eldetix.waterstationseller.callback;

public interface IItemSelectedCallback<T> {
    //选中或者取消选中就已经附带一个boolean属性
    void doSelected(T item, boolean isChecked);
}
