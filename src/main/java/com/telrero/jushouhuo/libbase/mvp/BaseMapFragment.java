/*
 * Base fragment hosting an AMap 2D MapView. It forwards onCreate, onResume, onPause,
 * onSaveInstanceState and destroy to the view from getViewMap, can turn on the my-location layer,
 * and then builds the presenter and calls initData. getViewMap must return the view of the already
 * inflated layout, since it is called from onViewCreated through onDestroyView.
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

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

public abstract class BaseMapFragment<P extends BasePresenter> extends Fragment {
    protected P mPresenter;
    protected Activity mContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initViewBinding(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        // The map view's onCreate has to run before getMap or any other map call.
        getViewMap().onCreate(savedInstanceState);
        // An override must return non-null, as the Boolean is unboxed here.
        if (isShowMyLocation()) {
            AMap aMap = getViewMap().getMap();
            // A default MyLocationStyle is applied before the location layer is switched on.
            aMap.setMyLocationStyle(new MyLocationStyle());
            aMap.setMyLocationEnabled(true);
        }
        mPresenter = createPresenter();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewMap().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getViewMap().onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map add its own state to the bundle that onCreate receives when the fragment is
        // recreated.
        getViewMap().onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed before the fragment's view is torn down.
        getViewMap().onDestroy();
        super.onDestroyView();
    }

    protected abstract P createPresenter();

    protected abstract MapView getViewMap();

    protected Boolean isShowMyLocation() {
        return false;
    }

    protected abstract View initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initData();
}
