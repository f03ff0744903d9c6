/*
 * Lists the wallpapers of one type and class in a three-column staggered grid. newInstance stores
 * the type and class as arguments, onCreate reads them back, and initView passes them to the view
 * model's initData after it starts observing wallpaperLists. Each list the view model emits is
 * handed to the adapter. Tapping an item goes through the event manager first, and its callback
 * then opens WallpaperDetailActivity with the record serialized into the bundle.
 */
package com.brarefen.basics.ui.wallpaper;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.utils.ItemPaddingDecoration;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.RecyclerWallpaperInfoAdapter;
import com.brarefen.basics.databinding.FragmentWallpaperListBinding;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;

import java.util.List;

/**
 * 壁纸
 */
public class WallpaperListFragment extends BaseFragment<FragmentWallpaperListBinding,BasePresenter>implements BaseRecyclerAdapter.OnItemClickListener<WallpaperInfo> {
    private static final String ARG_PARAM_CLASSES = "ARG_PARAM_CLASSES";
    private static final String ARG_PARAM_TYPE = "ARG_PARAM_TYPE";

    /**
     * Type codes that WallpaperListViewModel.initData branches on; any other value leaves the list
     * unset.
     */
    public static final int WALLPAPERTYPE_BIZHI=1;
    public static final int WALLPAPERTYPE_TOUXIANG=2;

    private ViewModelProvider viewModelProvider;
    
    private WallpaperListViewModel wallpaperListViewModel;
    
    private String classes;

    private int wallpaperType;

    /**
     * The framework recreates fragments through this empty constructor, so all inputs travel in
     * the arguments bundle.
     */
    public WallpaperListFragment() {
        
    }

    /**
     * 2=头像
     * 1=壁纸
     * @param wallpaperType
     * @param classes
     * @return
     */
    public static WallpaperListFragment newInstance(int wallpaperType,String classes) {
        WallpaperListFragment fragment = new WallpaperListFragment();
        Bundle args = new Bundle();
        // Arguments survive fragment recreation, unlike constructor parameters or fields.
        args.putString(ARG_PARAM_CLASSES, classes);
        args.putInt(ARG_PARAM_TYPE, wallpaperType);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_wallpaper_list;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, classes stays null and wallpaperType stays 0, so initData matches
        // neither type and the grid stays empty.
        if (getArguments() != null) {
            classes = getArguments().getString(ARG_PARAM_CLASSES);
            wallpaperType=getArguments().getInt(ARG_PARAM_TYPE);
        }
    }
    
    @Override
    public void initView() {
        if (null == viewModelProvider) viewModelProvider = new ViewModelProvider(this);
        wallpaperListViewModel=viewModelProvider.get(WallpaperListViewModel.class);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // Spacing of 4 dp is converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(new ItemPaddingDecoration(ConvertUtils.dp2px(4)));
        RecyclerWallpaperInfoAdapter recyclerWallpaperInfoAdapter = new RecyclerWallpaperInfoAdapter(mContext);
        recyclerWallpaperInfoAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(recyclerWallpaperInfoAdapter);
        // The observer is tied to this fragment's lifecycle, so updates arrive only while it is
        // started and stop once it is destroyed.
        wallpaperListViewModel.wallpaperLists.observe(this, new Observer<List<WallpaperInfo>>() {
            @Override
            public void onChanged(List<WallpaperInfo> wallpaperInfos) {
                recyclerWallpaperInfoAdapter.addAllAndClear(wallpaperInfos);
            }
        });
        // Called after observe, so the value set synchronously here is still delivered when the
        // fragment becomes active.
        wallpaperListViewModel.initData(wallpaperType,classes);
    }

    @Override
    public void bindEvent() {
        
    }
    
    @Override
    public void onClickCallback(View v) {
        
    }

    @Override
    public void onItemClick(View view, int position, WallpaperInfo wallpaperInfo) {
        // Navigation happens only in eventFinish, so when the detail screen opens depends on when
        // VTBEventMgr calls back.
        VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
            @Override public void eventFinish() {
                Bundle bundle=new Bundle();
                bundle.putSerializable(WallpaperDetailActivity.INTENTKEY_WALLPAPERINFO,wallpaperInfo);
                skipAct(WallpaperDetailActivity.class,bundle);
            }
        });
    }
}
