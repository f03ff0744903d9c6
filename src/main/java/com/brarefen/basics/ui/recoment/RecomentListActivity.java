/*
 * Lists the wallpaper rows of one category and opens WallpaperDetailActivity for a tapped row. The
 * type and category arrive as ARG_PARAM_TYPE and ARG_PARAM_CLASSES. On every onStart, initData
 * reads them from the current intent, sets the title, runs a fixed set of DbController queries for
 * that type and replaces the adapter contents. onNewIntent stores a new intent so the following
 * onStart reloads with its extras.
 */
package com.brarefen.basics.ui.recoment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.utils.ItemPaddingDecoration;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.RecyclerWallpaperInfoAdapter;
import com.brarefen.basics.databinding.ActivityRecomentListBinding;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.DbController;
import com.brarefen.basics.ui.wallpaper.WallpaperDetailActivity;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.util.List;

//二级目录
public class RecomentListActivity extends BaseActivity<ActivityRecomentListBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<WallpaperInfo> {
    /**
     * Values for the ARG_PARAM_TYPE extra, numbered independently of RecomentActivity's INTENT_KEY
     * constants.
     */
    public static final int WALLPAPERTYPE_BIZHI = 1;
    public static final int WALLPAPERTYPE_TOUXIANG = 2;
    public static final String ARG_PARAM_TYPE = "ARG_PARAM_TYPE";
    public static final String ARG_PARAM_CLASSES = "ARG_PARAM_CLASSES";
    private RecyclerWallpaperInfoAdapter recyclerWallpaperInfoAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_recoment_list);
    }

    @Override
    public void initView() {
        // Click handler passed to the layout binding; onClickCallback only acts on the back
        // button.
        binding.setOnClickListener(this::onClickCallback);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerWallpaperInfoAdapter = new RecyclerWallpaperInfoAdapter(mContext);
        binding.recyclerView.setAdapter(recyclerWallpaperInfoAdapter);
        // Item spacing of 4dp, converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(new ItemPaddingDecoration(ConvertUtils.dp2px(4)));
        recyclerWallpaperInfoAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without replacing the stored intent, initData would keep reading the first intent's type
        // and category.
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading on each start keeps the list in step with the database after returning from
        // the detail screen.
        initData();
    }

    public void initData() {
        // A missing type extra is treated as WALLPAPERTYPE_BIZHI.
        int wallpaperType = getIntent().getIntExtra(ARG_PARAM_TYPE, WALLPAPERTYPE_BIZHI);
        // The category name serves both as the screen title and as the second argument of every
        // query below.
        String classes = getIntent().getStringExtra(ARG_PARAM_CLASSES);
        binding.includeTitleBar.setTitleStr(classes);
        if (wallpaperType == WALLPAPERTYPE_BIZHI) {
            // Results are concatenated in query order without de-duplication, and that order is
            // what the list shows.
            List<WallpaperInfo> allInfo = DbController.getInstance(getApplication()).queryWallpaperInfo("nft风格", classes);
            allInfo.addAll(DbController.getInstance(getApplication()).queryWallpaperInfo("静态壁纸", classes));
            allInfo.addAll(DbController.getInstance(getApplication()).queryWallpaperInfo("最新静态壁纸", classes));
            recyclerWallpaperInfoAdapter.addAllAndClear(allInfo);
        } else if (wallpaperType == WALLPAPERTYPE_TOUXIANG) {
            List<WallpaperInfo> allInfo = DbController.getInstance(getApplication()).queryWallpaperInfo("nft风格", classes);
            allInfo.addAll(DbController.getInstance(getApplication()).queryWallpaperInfo("头像壁纸", classes));
            recyclerWallpaperInfoAdapter.addAllAndClear(allInfo);
        }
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

    @Override
    public void onItemClick(View view, int position, WallpaperInfo wallpaperInfo) {
        Bundle bundle = new Bundle();
        // The whole row is passed to the detail screen as a Serializable extra.
        bundle.putSerializable(WallpaperDetailActivity.INTENTKEY_WALLPAPERINFO, wallpaperInfo);
        skipAct(WallpaperDetailActivity.class, bundle);
    }
}
