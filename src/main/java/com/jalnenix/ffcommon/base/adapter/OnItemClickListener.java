/*
 * Callback that hands the clicked item itself to the receiver, not its position or its view.
 */
package com.jalnenix.ffcommon.base.adapter;

public interface OnItemClickListener<T> {

    void onItemClick(T item);
}
