/*
 * Flat list adapter whose item ids are each item's hashCode, so equal items share an id.
 */
package com.jalnenix.fiba.screen.social.base

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter

class SocialAdapter : ListDelegateAdapter<Any>() {
    override fun getItemId(position: Int): Long {
        return getItem(position).hashCode().toLong()
    }
}
