/*
 * The third tab shows a paged list of wallpaper categories and buttons for four tools.
 * TabThreeViewModel publishes category names; the observer builds one WallpaperListFragment per
 * name, and TabLayoutMediator labels the tabs from the same list by position. Tool clicks first go
 * through the event manager's callback. Making a wallpaper needs storage permission, then runs two
 * activity results in sequence: the picker returns a path, which is passed to the image editor.
 */
package com.brarefen.basics.ui.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.killua.ui.adapter.ViewPager2Adapter;
import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.FragmentTabThreeBinding;
import com.brarefen.basics.ui.MyDoodleActivity;
import com.brarefen.basics.ui.gonggeqietu.GonggeqietuActivity;
import com.brarefen.basics.ui.recoment.RecomentActivity;
import com.brarefen.basics.ui.wallpaper.WallpaperListFragment;
import com.brarefen.basics.utils.FileUtils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;
import com.xinlan.imageeditlibrary.picchooser.SelectPictureActivity;

import java.io.File;
import java.util.List;

public class TabThreeFragment extends BaseFragment<FragmentTabThreeBinding, BasePresenter> {

    /**
     * Request codes for the picker and the editor; they must differ so onActivityResult can tell
     * the two results apart.
     */
    public static final int SELECT_GALLERY_IMAGE_CODE = 7;

    /**
     * requestCode for result edit image from activity
     */
    public static final int ACTION_REQUEST_EDITIMAGE = 9;


    private ViewPager2Adapter viewPager2Adapter;
    private TabLayoutMediator tabLayoutMediator;
    private TabThreeViewModel tabThreeViewModel;
    /**
     * The provider is scoped to the activity, so TabThreeViewModel is shared with anything else
     * using that activity. It is created only once even if initView runs again.
     */
    private ViewModelProvider viewModelProvider;

    public TabThreeFragment() {
    }

    public static TabThreeFragment newInstance() {
        TabThreeFragment fragment = new TabThreeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(requireActivity());
        }
        tabThreeViewModel = viewModelProvider.get(TabThreeViewModel.class);
        // The indicator is hidden; the selected tab is shown by the scale animation below instead.
        binding.tabLayout.setSelectedTabIndicatorHeight(0);
        binding.setOnClickListener(this::onClickCallback);
        viewPager2Adapter = new ViewPager2Adapter(this);
        // Turns off the overscroll effect on the pager's first child, its inner scrolling list.
        binding.viewPager2.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.viewPager2.setAdapter(viewPager2Adapter);
        // Keeps up to three pages on each side of the current page alive.
        binding.viewPager2.setOffscreenPageLimit(3); //预加载
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The selected tab grows to 1.2 times its size over 200 ms, and the unselected one
                // shrinks back to normal size.
                tab.view.animate().scaleX(1.2f).scaleY(1.2f)
                        .setDuration(200).start();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                tab.view.animate().scaleX(1f).scaleY(1f)
                        .setDuration(200).start();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // With autoRefresh true, the mediator rebuilds the tabs whenever the adapter reports a
        // change. Titles are read by position from tabClasses, which by then holds the list the
        // adapter pages were built from, so index i gets label i.
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabThreeViewModel.tabClasses.getValue().get(position));
            }
        });
        tabThreeViewModel.tabClasses.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> stringList) {
                // Page i is built from name i in the same list the titles come from, keeping pages
                // and labels aligned.
                Fragment[] fragments = new Fragment[stringList.size()];
                for (int i = 0; i < stringList.size(); i++) {
                    fragments[i] = WallpaperListFragment.newInstance(WallpaperListFragment.WALLPAPERTYPE_BIZHI, stringList.get(i));
                }
                viewPager2Adapter.setmFragments(fragments);
                viewPager2Adapter.notifyDataSetChanged();
            }
        });
        // Attaching and observing come before initData, so the value it publishes fills both the
        // pages and the tab titles.
        tabLayoutMediator.attach();
        tabThreeViewModel.initData();
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_three;
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {
        // Navigation runs only when the event manager calls eventFinish, never directly from the
        // click.
        VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                switch (view.getId()) {
                    case R.id.iv_funcation_one:
                        //宫格切图
                        skipAct(GonggeqietuActivity.class);
                        break;
                    case R.id.iv_funcation_two:
                        makeWallpaper();
                        break;
                    case R.id.iv_funcation_three:
                        MyDoodleActivity.startDrawImage(mContext,null);
                        break;
                    case R.id.iv_funcation_four:
                        Bundle bundle = new Bundle();
                        // Opens the recommendation screen with the key that asks for all items.
                        bundle.putInt(RecomentActivity.INTENT_KEY, RecomentActivity.INTENT_KEY_ALL);
                        skipAct(RecomentActivity.class, bundle);
                        break;
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlinks the tab layout from the pager when the fragment is destroyed.
        tabLayoutMediator.detach();
    }

    /**
     * Nothing further happens when permission is granted, so the user has to tap the
     * make-wallpaper button again.
     */
    public void checkPermissions() {
        XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean all) {

                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean never) {
                    OnPermissionCallback.super.onDenied(permissions, never);
                    // A permanent denial opens the system settings page for this app; a one-time
                    // denial only shows a toast.
                    if (never) {
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(mContext, permissions);
                        showToast(getString(R.string.qingshoudongdakaiquanxian));
                    } else {
                        showToast(getString(R.string.jujuequanxianhuoqu));
                    }
                }
            });
    }

    private void makeWallpaper() {
        // Without storage permission, this only asks for it and returns without opening the
        // picker.
        if (!XXPermissions.isGranted(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            checkPermissions();
        } else {
            Intent intent = new Intent(mContext, SelectPictureActivity.class);
            startActivityForResult(intent, SELECT_GALLERY_IMAGE_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. The picker result leads to the editor, and the
        // editor result ends the flow.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_GALLERY_IMAGE_CODE:
                    handleSelectFromAlbum(data);
                    break;
                case ACTION_REQUEST_EDITIMAGE:
                    handleEditorImage(data);
                    break;
            }
        }
    }

    private void handleSelectFromAlbum(Intent data) {
        // The picker returns the chosen image path under the "imgPath" extra.
        String imgPath = data.getStringExtra("imgPath");
        editImageClick(imgPath);
    }

    private void editImageClick(String filepath) {
        // A new output file is generated for each edit, and its absolute path is passed to the
        // editor as the destination.
        File file = FileUtils.genEditFile();
        Intent intent = new Intent(mContext, EditImageActivity.class);
        intent.putExtra("file_path", filepath);
        intent.putExtra("extra_output", file.getAbsolutePath());
        startActivityForResult(intent, ACTION_REQUEST_EDITIMAGE);
    }

    private void handleEditorImage(Intent data) {
        // The save message is shown only when the editor reports that it produced an edited image.
        boolean image_is_edit = data.getBooleanExtra("image_is_edit", false);
        if (!image_is_edit) { //未修改
        } else { //生成了新图片
            ToastUtils.showShort(R.string.img_save_message);
        }
    }

}
