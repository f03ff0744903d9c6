/*
 * Home tab that shows two lists from the activity-scoped TabOneViewModel: a horizontal banner row
 * and a three-column staggered grid. Tapping any item opens WallpaperDetailActivity with that
 * record. Each list observes its own LiveData and replaces the adapter's contents on every
 * emission, and initData is then asked to fill both.
 */
package com.brarefen.basics.ui.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.RecyclerWallpaperInfoAdapter;
import com.brarefen.basics.databinding.FragmentTabOneBinding;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.ui.wallpaper.WallpaperDetailActivity;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.utils.ItemPaddingDecoration;

//首页: the newest wallpapers as a banner, the nft style ones as recommendations
public class TabOneFragment extends BaseFragment<FragmentTabOneBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<WallpaperInfo> {

    public static TabOneFragment newInstance() {
        return new TabOneFragment();
    }

    @Override
    public void initView() {
        // Scoped to the activity, so the loaded lists outlive a recreated fragment, and a new view
        // receives their last values when it observes.
        TabOneViewModel tabOneViewModel = new ViewModelProvider(requireActivity()).get(TabOneViewModel.class);
        binding.includeTop.setTitle(getString(R.string.app_name));
        RecyclerWallpaperInfoAdapter bannerAdapter = new RecyclerWallpaperInfoAdapter(mContext);
        bannerAdapter.setOnItemClickListener(this);
        binding.recyclerBanner.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.recyclerBanner.setAdapter(bannerAdapter);
        RecyclerWallpaperInfoAdapter recomentAdapter = new RecyclerWallpaperInfoAdapter(mContext);
        recomentAdapter.setOnItemClickListener(this);
        binding.recyclerRecoment.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // A padding decoration of 4 dp, converted to pixels for the screen's density.
        binding.recyclerRecoment.addItemDecoration(new ItemPaddingDecoration(ConvertUtils.dp2px(4)));
        binding.recyclerRecoment.setAdapter(recomentAdapter);
        // Each emission hands the whole new list to addAllAndClear, which replaces what the row
        // showed.
        tabOneViewModel.wallpaperInfos_BaseBanner.observe(this, bannerAdapter::addAllAndClear);
        tabOneViewModel.wallpaperInfos_recoment.observe(this, recomentAdapter::addAllAndClear);
        // Any exception from initData is printed and swallowed, so the tab still shows, with empty
        // lists.
        try {
            tabOneViewModel.initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_one;
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(View view, int position, WallpaperInfo wallpaperInfo) {
        // The tapped record goes whole into the bundle as a Serializable extra, under the key
        // WallpaperDetailActivity defines, and skipAct is given that class and the bundle.
        Bundle bundle = new Bundle();
        bundle.putSerializable(WallpaperDetailActivity.INTENTKEY_WALLPAPERINFO, wallpaperInfo);
        skipAct(WallpaperDetailActivity.class, bundle);
    }
}
