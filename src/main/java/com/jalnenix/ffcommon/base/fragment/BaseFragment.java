/*
 * Wraps each subclass layout in a shared frame: the subclass content and a hidden loading-error
 * view are inflated into one container, and when the frame has a refresh layout a swipe-refresh
 * controller is created for it in a disabled state. onCreateView builds the view tree, and
 * onViewCreated looks up the progress bar and refresh layout before delegating to MvpFragment, so
 * those fields are already set when the view holder is created.
 */
package com.jalnenix.ffcommon.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalnenix.ffcommon.R;
import com.jalnenix.ffcommon.base.mvp.LoadingView;
import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.ffcommon.base.swipe_to_refresh.DefaultSwipeToRefreshController;
import com.jalnenix.ffcommon.base.swipe_to_refresh.SwipeToRefreshController;

public abstract class BaseFragment<VH extends MvpFragment.ViewHolder, C, P extends MvpPresenter>
        extends MvpFragment<VH, C, P> implements LoadingView {

    private View content;
    private View loadingError;
    private View progressBar;
    @Nullable
    private SwipeToRefreshController swipeToRefreshController;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup)inflater.inflate(R.layout.fragment_main, container, false);
        ViewGroup contentContainer = (ViewGroup)rootView.findViewById(R.id.fragment_content_container);
        // Inflated with attachToRoot false and added explicitly below, so the content sits before
        // the error view in the container.
        content = inflater.inflate(getLayout(), contentContainer, false);
        loadingError = inflater.inflate(R.layout.part_loading_error, contentContainer, false);
        // Starts hidden so only the subclass content is visible at first.
        loadingError.setVisibility(View.GONE);

        contentContainer.addView(content);
        contentContainer.addView(loadingError);

        return rootView;
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        progressBar = view.findViewById(R.id.progress_bar);
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // The refresh layout is looked up by id and may be absent, in which case the controller
        // stays null.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeResources(android.R.color.black);
            swipeToRefreshController = new DefaultSwipeToRefreshController(swipeRefreshLayout);
            swipeToRefreshController.disableSwipeToRefresh();
        }
        super.onViewCreated(view, savedInstanceState);
    }
}
