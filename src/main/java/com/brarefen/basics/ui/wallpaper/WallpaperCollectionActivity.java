/*
 * Shows the collected wallpapers in a three-column staggered grid, with a manage mode for
 * uncollecting several at once. WallpaperCollectionViewModel holds two LiveData values: the list,
 * whose observer refills the adapter, and showManage, whose observer toggles the cancel and delete
 * buttons and each item's showSvgManage flag. onStart reloads the collected rows and switches
 * manage mode off. In manage mode, taps toggle an item's checked flag and delete passes the
 * checked items to DbController and drops them from the list. Outside manage mode, taps open the
 * detail screen.
 */
package com.brarefen.basics.ui.wallpaper;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.RecyclerWallpaperInfoAdapter;
import com.brarefen.basics.databinding.ActivityWallpaperCollectionBinding;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.DbController;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.util.List;

//喜好集合(收藏)
public class WallpaperCollectionActivity extends BaseActivity<ActivityWallpaperCollectionBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<WallpaperInfo> {
    /**
     * Created once and reused if initView runs again; get returns the same ViewModel instance for
     * this activity while its ViewModel store is retained.
     */
    private ViewModelProvider viewModelProvider;
    private WallpaperCollectionViewModel wallpaperCollectionViewModel;
    private RecyclerWallpaperInfoAdapter recycleWallpaperInfoAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_collection);

    }

    @Override
    public void initView() {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        wallpaperCollectionViewModel = viewModelProvider.get(WallpaperCollectionViewModel.class);
        binding.setViewModel(wallpaperCollectionViewModel);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);

        // Three vertical columns; the offset logic below assumes this span count of 3.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                //垂直间距
                int dp_5 = ConvertUtils.dp2px(5);
                //左右边框padding
                int dp_padding = ConvertUtils.dp2px(16);
                int dp_8 = ConvertUtils.dp2px(8);
                outRect.top = dp_5;
                outRect.bottom = dp_5;
                // position % 3 picks the edge: 0 gets the 16dp outer left padding, 2 the outer
                // right, and 1 gets 8dp on both sides, so position 4 gives 1 and 8dp each side. A
                // view with no adapter position returns -1, which stays -1 after % in Java and
                // matches no case, so it only gets top and bottom spacing.
                int position = parent.getChildAdapterPosition(view);
                switch (position % 3) {
                    case 0:
                        outRect.left = dp_padding;
                        break;
                    case 2:
                        outRect.right = dp_padding;
                        break;
                    case 1:
                        outRect.left = dp_8;
                        outRect.right = dp_8;
                        break;
                }
            }
        });
        recycleWallpaperInfoAdapter = new RecyclerWallpaperInfoAdapter(this);
        recycleWallpaperInfoAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(recycleWallpaperInfoAdapter);
        // Each new list value replaces the whole adapter contents.
        wallpaperCollectionViewModel.wallpaperInfos.observe(this, new Observer<List<WallpaperInfo>>() {
            @Override
            public void onChanged(List<WallpaperInfo> wallpaperInfos) {
                recycleWallpaperInfoAdapter.addAllAndClear(wallpaperInfos);
            }
        });
        // Copies the flag into every item's showSvgManage, which onItemClick checks to choose
        // between selecting and opening.
        wallpaperCollectionViewModel.showManage.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.tvCanll.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                binding.tvDelete.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                for (int i = 0; i < recycleWallpaperInfoAdapter.getAllDatas().size(); i++) {
                    recycleWallpaperInfoAdapter.getItem(i).showSvgManage.set(aBoolean);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    private void initData() {
        List<WallpaperInfo> wallpaperInfos = DbController.getInstance(mContext).queryWallpaperInfoIsCollection();
        // Setting showManage on each start turns manage mode off when the screen comes back, and
        // gives showManage a value before the toggle button reads and unboxes it.
        wallpaperCollectionViewModel.wallpaperInfos.setValue(wallpaperInfos);
        wallpaperCollectionViewModel.showManage.setValue(false);
    }

    @Override
    public void bindEvent() {
    }


    @Override
    public void onItemClick(View view, int position, WallpaperInfo wallpaperInfo) {
        // In manage mode, a tap flips the item's checked flag instead of opening the detail
        // screen.
        if (wallpaperInfo.showSvgManage.get()) {
            recycleWallpaperInfoAdapter.getItem(position).checked.set(!wallpaperInfo.checked.get());
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable(WallpaperDetailActivity.INTENTKEY_WALLPAPERINFO, wallpaperInfo);
            skipAct(WallpaperDetailActivity.class, bundle);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back:
                onBackPressed();
                break;
            case R.id.tv_bt_right:
                Boolean value = wallpaperCollectionViewModel.showManage.getValue();
                // Toggles manage mode; the observer then updates the buttons and every item's
                // flag.
                wallpaperCollectionViewModel.showManage.setValue(!value);
                break;
            case R.id.tv_delete:
                deleteAdapterChecked();
                break;
            case R.id.tv_canll:
                wallpaperCollectionViewModel.showManage.setValue(false);
                break;
        }
    }

    /**
     * Walks the adapter, passes each checked item to updateWallpaperInfo, removes it from the list
     * and counts the removals.
     */
    private void deleteAdapterChecked() {
        int number = 0;
        for (int i = 0; i < recycleWallpaperInfoAdapter.getAllDatas().size(); i++) {
            Boolean checked = recycleWallpaperInfoAdapter.getItem(i).checked.get();
            if (checked) {
                WallpaperInfo updateInfo = recycleWallpaperInfoAdapter.getItem(i);
                DbController.getInstance(mContext).updateWallpaperInfo(updateInfo);
                recycleWallpaperInfoAdapter.reMoveItem(i);
                // Removal shifts the next item into index i, so i is stepped back to test it;
                // without this, the item after each removal would be skipped. For [A checked, B
                // checked, C], A and B are both removed at index 0 and number ends at 2.
                i--;
                number++;
            }
        }
        // With at least one removal, a toast reports the count and manage mode ends; with none, a
        // prompt string is shown and manage mode stays on.
        if (number > 0) {
            ToastUtils.showShort("取消收藏" + number + "个作品");
            wallpaperCollectionViewModel.showManage.setValue(false);
        } else {
            ToastUtils.showShort(R.string.readychecked);
        }
    }
}
