/*
 * Feeds RecomentInfo records into item_recoment rows through BaseRecyclerAdapter's hooks.
 * onCreateBinding inflates an ItemRecomentBinding without attaching it to the parent. onBindItem
 * casts it back to set recomentInfo, and that cast holds because only that type is ever created.
 */
package com.brarefen.basics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.databinding.ItemRecomentBinding;
import com.brarefen.basics.entitys.RecomentInfo;
import com.killua.ui.adapter.BaseRecyclerAdapter;

/** The hot recommendation cards (item_recoment). */
public class RecyclerRecomentInfoAdapter extends BaseRecyclerAdapter<RecomentInfo> {

    public RecyclerRecomentInfoAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewDataBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemRecomentBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, RecomentInfo item) {
        ((ItemRecomentBinding) binding).setRecomentInfo(item);
    }
}
