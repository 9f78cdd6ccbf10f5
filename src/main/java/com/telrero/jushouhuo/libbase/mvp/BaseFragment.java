/*
 * Base fragment paired with a presenter: the subclass inflates the view, then onViewCreated sets
 * mContext to the host activity, builds the presenter and calls initData. onResume calls
 * onVisibleExceptFirst on every resume except the first.
 */
package com.telrero.jushouhuo.libbase.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telrero.jushouhuo.libbase.network.BasePresenter;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    protected P mPresenter;
    protected Activity mContext;
    private boolean resumedBefore;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initViewBinding(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        mPresenter = createPresenter();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first onResume only sets the flag. Returning from another screen, for example, is
        // the second resume and triggers the hook. The flag belongs to the instance, so a
        // recreated fragment skips its first resume again.
        if (resumedBefore) {
            onVisibleExceptFirst();
        }
        resumedBefore = true;
    }

    protected abstract P createPresenter();

    protected abstract View initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initData();

    public void onVisibleExceptFirst() {
    }
}
