/*
 * A settings-style tab that shows the app's cache size, clears the cache and opens the collection,
 * feedback, privacy and about screens. Layout clicks reach onClickCallback through the
 * data-binding listener. The cache size is computed on every onStart and again after each clear.
 * Tab views and toggle changes are reported to VTBEventMgr.
 */
package com.brarefen.basics.ui.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.killua.ui.utils.CacheDataManager;
import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.FragmentTabFiveBinding;
import com.brarefen.basics.ui.wallpaper.WallpaperCollectionActivity;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;

public class TabFiveFragment extends BaseFragment<FragmentTabFiveBinding, BasePresenter> {

    /**
     * The arguments bundle is empty, and this fragment reads nothing from it.
     */
    public static TabFiveFragment newInstance() {
        TabFiveFragment fragment = new TabFiveFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Sends each toggle of this switch, with its new checked state, to the event manager.
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                VTBEventMgr.getInstance().statEventPersonalType(TabFiveFragment.this.getActivity(), isChecked);
            }
        });
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, so each return to this tab counts again.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB5);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_five;
    }


    @Override
    public void bindEvent() {
        // Hands the fragment's handler to the layout binding, which routes view clicks to
        // onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The size is recalculated on every start, so changes made on other screens show up when
        // the user returns.
        initCacheSize();
    }

    private void initCacheSize() {
        // This fallback text is shown when computing the size throws.
        String totalCacheSize = "0.0M";
        try {
            totalCacheSize = CacheDataManager.getTotalCacheSize(requireContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.setTotalCacheSize(totalCacheSize);
    }

    @Override
    public void onClickCallback(View view) {
        // Clicks on ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.layout_connection:
                //我的收藏
                skipAct( WallpaperCollectionActivity.class);
                break;
            case R.id.layout_1:
                //清除缓存
                CacheDataManager.clearAllCache(requireContext());
                initCacheSize();
                break;
            case R.id.layout_2:
                //意见反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.layout_3:
                //隐私政策
                Bundle privacyBundle = new Bundle();
                // The privacy screen takes its document type by enum name, plus the company and
                // app names to show.
                privacyBundle.putString("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                privacyBundle.putString("replayCompanyName","示例软件工作室");
                privacyBundle.putString("replayAppName","iBox艺术");
                skipAct(UserPrivacyOrAgreementActivity.class, privacyBundle);
                break;
            case R.id.layout_5:
                //关于我们
                skipAct(AboutActivity.class);
                break;
        }
    }
}
