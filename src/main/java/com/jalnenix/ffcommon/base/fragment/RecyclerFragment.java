/*
 * Declares no members; it is MvpFragment with the same type parameters.
 */
package com.jalnenix.ffcommon.base.fragment;

import com.jalnenix.ffcommon.base.mvp.MvpPresenter;

public abstract class RecyclerFragment<VH extends MvpFragment.ViewHolder, C, P extends MvpPresenter>
        extends MvpFragment<VH, C, P> {
}
