/*
 * Avatar tab: builds one WallpaperListFragment page per class name from the activity-scoped
 * TabTwoViewModel, and a TabLayoutMediator labels the tabs with those names. Each new class list
 * replaces the pager's fragments and notifies the adapter. The mediator, attached once, follows
 * those changes and is detached in onDestroy.
 */
package com.brarefen.basics.ui.main.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brarefen.basics.R;
import com.brarefen.basics.databinding.FragmentTabTwoBinding;
import com.brarefen.basics.ui.wallpaper.WallpaperListFragment;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.google.android.material.tabs.TabLayoutMediator;
import com.killua.ui.adapter.ViewPager2Adapter;

//头像: a tab and a page of avatars per class
public class TabTwoFragment extends BaseFragment<FragmentTabTwoBinding, BasePresenter> {
    private TabLayoutMediator tabLayoutMediator;

    public static TabTwoFragment newInstance() {
        return new TabTwoFragment();
    }

    @Override
    public void initView() {
        TabTwoViewModel tabTwoViewModel = new ViewModelProvider(requireActivity()).get(TabTwoViewModel.class);
        ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this);
        binding.viewPager2.setAdapter(viewPager2Adapter);
        // The true argument turns on auto-refresh, so the notifyDataSetChanged below makes the
        // mediator rebuild the tabs.
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2, true,
                (tab, position) -> tab.setText(tabTwoViewModel.tabClasses.getValue().get(position)));
        tabTwoViewModel.tabClasses.observe(this, stringList -> {
            // For example, classes [a, b, c] give three pages, where page i lists the avatars of
            // class i.
            Fragment[] fragments = new Fragment[stringList.size()];
            for (int i = 0; i < stringList.size(); i++) {
                fragments[i] = WallpaperListFragment.newInstance(WallpaperListFragment.WALLPAPERTYPE_TOUXIANG, stringList.get(i));
            }
            viewPager2Adapter.setmFragments(fragments);
            viewPager2Adapter.notifyDataSetChanged();
        });
        tabLayoutMediator.attach();
        tabTwoViewModel.initData();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_two;
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tabLayoutMediator.detach();
    }
}
