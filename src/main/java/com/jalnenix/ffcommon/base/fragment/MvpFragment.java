/*
 * Connects a fragment to a screen presenter supplied through the hosting activity's component.
 * onViewCreated creates the view holder; onActivityCreated loads the presenter configuration from
 * saved state or arguments and then requires the activity to be a ComponentHolder. If the
 * component is not available yet, the fragment registers with the application presenter instead of
 * showing content; otherwise showContent runs at once, injecting, binding the view holder and
 * attaching the presenter. onDestroyView detaches from both presenters and drops the view holder,
 * and onSaveInstanceState writes the current configuration back under the same key.
 */
package com.jalnenix.ffcommon.base.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalnenix.ffcommon.base.activity.di.ComponentHolder;
import com.jalnenix.ffcommon.base.mvp.Configurable;
import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.ffcommon.base.mvp.ScreenView;
import com.jalnenix.ffcommon.base.mvp.application.ApplicationPresenter;
import com.jalnenix.ffcommon.base.mvp.application.RootView;

public abstract class MvpFragment<ViewHolderType extends MvpFragment.ViewHolder, RootComponentType, PresenterType extends MvpPresenter>
        extends Fragment implements ScreenView {

    @Nullable
    public PresenterType screenPresenter;
    @Nullable
    public ViewHolderType viewHolder;

    @Nullable
    private Parcelable presenterConfiguration;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayout(), container, false);
    }

    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            //we need to restore presenter configuration after configuration change or application restore
            presenterConfiguration = savedInstanceState.getParcelable("CONFIGURATION_ARG");
        } else if (getArguments() != null) {
            //get configuration from start arguments
            presenterConfiguration = getArguments().getParcelable("CONFIGURATION_ARG");
        } else {
            // Neither saved state nor arguments exist, so no configuration is available.
            presenterConfiguration = null;
        }

        // Checked before the first getComponent call, whose cast to ComponentHolder would
        // otherwise fail.
        if (!(getActivity() instanceof ComponentHolder)) {
            throw new RuntimeException("Fragment attached to the activity which doesn't implement " + ComponentHolder.class.getSimpleName());
        }
        if (getComponent() == null) {
            // With no component yet, the fragment is added as a child view of the application
            // presenter and the screen presenter is not attached here.
            getApplicationPresenter().attachView(this);
        } else {
            showContent();
        }
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewHolder = onCreateViewHolder(view);
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (screenPresenter != null) {
            screenPresenter.detachView(this);
        }

        // Runs even if the fragment never registered; removing an unknown child view from the list
        // changes nothing.
        getApplicationPresenter().detachView(this);

        viewHolder = null;
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // Only Configurable presenters refresh the value; otherwise the configuration loaded in
        // onActivityCreated is saved again, so it survives repeated recreation.
        if (screenPresenter instanceof Configurable) {
            presenterConfiguration = ((Configurable) screenPresenter).getConfiguration();
        }

        // A null configuration is stored as null and reads back as null on restore.
        savedInstanceState.putParcelable("CONFIGURATION_ARG", presenterConfiguration);
    }

    @Nullable
    public final Parcelable getPresenterConfiguration() {
        return presenterConfiguration;
    }

    @CallSuper
    @Override
    public final void showContent() {
        // Does nothing while the component is missing, so calling it early is harmless.
        if (getComponent() != null) {
            // Injection runs first so anything it assigns, such as screenPresenter, is in place
            // before the null checks below.
            inject();

            if (viewHolder != null) {
                viewHolder.bind();
            }

            if (screenPresenter != null) {
                screenPresenter.attachView(this);
            }
        }
    }

    protected final RootComponentType getComponent() {
        // Unchecked cast: a component of the wrong type fails only where the result is used.
        return (RootComponentType) ((ComponentHolder)getActivity()).getComponent();
    }

    protected abstract int getLayout();

    protected abstract void inject();

    @Nullable
    protected abstract ViewHolderType onCreateViewHolder(@NonNull View fragmentView);

    @Nullable
    public final ViewHolderType getViewHolder() {
        return viewHolder;
    }

    private ApplicationPresenter getApplicationPresenter() {
        return ((RootView)getActivity()).getApplicationPresenter();
    }

    /**
     * bind is an empty hook that showContent calls after injection.
     */
    public static class ViewHolder {
        @NonNull protected View fragmentView;

        public ViewHolder(@NonNull View fragmentView) {
            this.fragmentView = fragmentView;
        }

        public void bind() {

        }
    }
}
