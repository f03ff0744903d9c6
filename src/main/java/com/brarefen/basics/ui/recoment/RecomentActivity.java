/*
 * Builds the recommendation screen: wallpaper rows from DbController are collapsed into one
 * RecomentInfo per distinct category, and tapping an entry opens RecomentListActivity for that
 * category. initView sets up the vertical list and its adapter. onStart then calls initdata every
 * time the screen becomes visible, which reads INTENT_KEY from the current intent and replaces the
 * adapter contents. onNewIntent stores an incoming intent so the following onStart uses its
 * extras. Each entry carries a type string, "头像" or "壁纸", which onItemClick turns into the list
 * screen's type extra.
 */
package com.brarefen.basics.ui.recoment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.utils.ItemPaddingDecoration;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.RecyclerRecomentInfoAdapter;
import com.brarefen.basics.databinding.ActivityRecomentBinding;
import com.brarefen.basics.entitys.RecomentInfo;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.DbController;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

//模块 - 热门推荐
public class RecomentActivity extends BaseActivity<ActivityRecomentBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<RecomentInfo> {
    /**
     * Values for the INTENT_KEY extra: initdata loads the initData_touxiang list for 1, the
     * initData_bizhi list for 2 and both for 3, and leaves the adapter as it is for any other
     * value.
     */
    public static final int INTENT_KEY_TOUXIANG = 1;
    public static final int INTENT_KEY_BIZHI = 2;
    public static final int INTENT_KEY_ALL = 3;
    public static final String INTENT_KEY = "INTENT_KEY";
    /**
     * Created in initView and dereferenced by initdata on every onStart, so it must be assigned
     * before the first start.
     */
    private RecyclerRecomentInfoAdapter recyclerRecomentInfoAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_recoment);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerRecomentInfoAdapter = new RecyclerRecomentInfoAdapter(mContext);
        binding.recyclerView.setAdapter(recyclerRecomentInfoAdapter);
        binding.recyclerView.addItemDecoration(new ItemPaddingDecoration(18));
        recyclerRecomentInfoAdapter.setOnItemClickListener(this);
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets the next onStart read the new INTENT_KEY; without it,
        // getIntent would keep returning the first intent's extras.
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads on every start, so returning from the list screen re-queries the database and
        // rebuilds the entries.
        initdata();
    }

    private void initdata() {
        // An intent with no INTENT_KEY extra shows everything.
        int intentKey = getIntent().getIntExtra(INTENT_KEY, INTENT_KEY_ALL);
        switch (intentKey) {
            case INTENT_KEY_ALL: {
                recyclerRecomentInfoAdapter.addAllAndClear(initData_all());
                break;
            }
            case INTENT_KEY_BIZHI: {
                recyclerRecomentInfoAdapter.addAllAndClear(initData_bizhi());
                break;
            }
            case INTENT_KEY_TOUXIANG: {
                recyclerRecomentInfoAdapter.addAllAndClear(initData_touxiang());
                break;
            }
        }
    }

    @Override
    public void onItemClick(View view, int position, RecomentInfo recomentInfo) {
        Bundle bundle = new Bundle();
        // The type string was set by initData_touxiang or initData_bizhi; if it matched neither,
        // no ARG_PARAM_TYPE would be put and RecomentListActivity would fall back to its
        // WALLPAPERTYPE_BIZHI default.
        if (recomentInfo.getType().equals("头像")) {
            bundle.putInt(RecomentListActivity.ARG_PARAM_TYPE, RecomentListActivity.WALLPAPERTYPE_TOUXIANG);
        } else if (recomentInfo.getType().equals("壁纸")) {
            bundle.putInt(RecomentListActivity.ARG_PARAM_TYPE, RecomentListActivity.WALLPAPERTYPE_BIZHI);
        }
        // The title holds the category name taken from getClasses, which the list screen uses as
        // both its title and its query filter.
        bundle.putString(RecomentListActivity.ARG_PARAM_CLASSES, recomentInfo.getTitle());
        skipAct(RecomentListActivity.class, bundle);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_left_back) {
            onBackPressed();
        }
    }


    /**
     * initData_touxiang entries come first, then initData_bizhi entries; the lists are
     * concatenated without de-duplication, so a category present in both appears twice, once per
     * type.
     */
    public List<RecomentInfo> initData_all() {
        List<RecomentInfo> allRecommentInfo_bizhi = initData_bizhi();
        List<RecomentInfo> allRecommentInfo_touxiang = initData_touxiang();
        allRecommentInfo_touxiang.addAll(allRecommentInfo_bizhi);
        return allRecommentInfo_touxiang;
    }

    public List<RecomentInfo> initData_bizhi() {
        // Rows are gathered from three queries in this order, and the order matters: the first row
        // met for each category supplies that entry's image URL.
        List<WallpaperInfo> allInfo = DbController.getInstance(getApplication()).queryWallpaperInfo("nft风格", "nft壁纸");
        allInfo.addAll(DbController.getInstance(getApplication()).queryWallpaperInfo("最新静态壁纸"));
        allInfo.addAll(DbController.getInstance(getApplication()).queryWallpaperInfo("静态壁纸"));
        List<RecomentInfo> allRecommentInfo = new ArrayList<>();
        Set<String> allCls = new HashSet<>();
        for (WallpaperInfo wallpaperInfo : allInfo) {
            // Set.add returns false for a category already seen, so only the first row per
            // category becomes an entry and first-seen order is kept; rows with classes A, B, A
            // yield entries A then B.
            if (allCls.add(wallpaperInfo.getClasses())) {
                allRecommentInfo.add(new RecomentInfo(wallpaperInfo.getClasses(), wallpaperInfo.getUrl(), "壁纸"));
            }
        }
        return allRecommentInfo;
    }

    public List<RecomentInfo> initData_touxiang() {
        // Same scheme as initData_bizhi but over two queries, tagging each entry "头像" so
        // onItemClick picks WALLPAPERTYPE_TOUXIANG.
        List<WallpaperInfo> allInfo = DbController.getInstance(getApplication()).queryWallpaperInfo("nft风格", "nft头像");
        allInfo.addAll(DbController.getInstance(getApplication()).queryWallpaperInfo("头像壁纸"));
        List<RecomentInfo> allRecommentInfo = new ArrayList<>();
        Set<String> allCls = new HashSet<>();
        for (WallpaperInfo wallpaperInfo : allInfo) {
            if (allCls.add(wallpaperInfo.getClasses())) {
                allRecommentInfo.add(new RecomentInfo(wallpaperInfo.getClasses(), wallpaperInfo.getUrl(), "头像"));
            }
        }
        return allRecommentInfo;
    }
}
