/*
 * Starts the catalogue load through MainViewModel and builds the four-tab pager only once loading
 * ends. The showLoadingDialog LiveData drives both: true shows the loading dialog, while false
 * hides it and calls initTabs.
 */
package com.brarefen.basics.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brarefen.basics.R;
import com.brarefen.basics.databinding.ActivityMainBinding;
import com.brarefen.basics.ui.main.fragment.TabFiveFragment;
import com.brarefen.basics.ui.main.fragment.TabOneFragment;
import com.brarefen.basics.ui.main.fragment.TabThreeFragment;
import com.brarefen.basics.ui.main.fragment.TabTwoFragment;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.google.android.material.tabs.TabLayoutMediator;
import com.killua.ui.adapter.ViewPager2Adapter;

//首页: loads the catalogue, then shows the four tabs
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    /**
     * Tab titles by pager position; the order must match the fragment array in initTabs.
     */
    private static final int[] TAB_TITLES = {R.string.tab_home, R.string.tab_avatar, R.string.tab_wallpaper, R.string.tab_mine};

    private MainViewModel mainViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // Scoped to the activity, so the same view model and its state outlive a configuration
        // change.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        mainViewModel.showLoadingDialog.observe(this, show -> {
            if (show) {
                showLoadingDialog();
            } else {
                hideLoadingDialog();
                initTabs();
            }
        });
        // a recreated screen keeps the view model's download, which may still run
        if (mainViewModel.showLoadingDialog.getValue() == null) {
            // A null value means no load has started yet. Once a value is set, the observer above
            // gets the latest value again on a recreated screen, so the tabs are built if loading
            // has already ended.
            mainViewModel.initWallpaperAll();
        }
    }

    private void initTabs() {
        ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this);
        viewPager2Adapter.setmFragments(new Fragment[]{TabOneFragment.newInstance(), TabTwoFragment.newInstance(),
                TabThreeFragment.newInstance(), TabFiveFragment.newInstance()});
        // Swiping is off, so pages change only through the tab bar.
        binding.viewPager2.setUserInputEnabled(false);
        binding.viewPager2.setAdapter(viewPager2Adapter);
        // attach throws if the pager has no adapter, which is why it comes after setAdapter.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager2, (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
