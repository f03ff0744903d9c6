/*
 * Maps the app's layout resource ids to their binding classes. getDataBinder finds a layout by its
 * resource entry name in LAYOUT_NAMES, checks the id and the root tag, and then builds the binding
 * the switch picks by index. LAYOUT_NAMES, LAYOUT_IDS and the switch cases share positions, and
 * BR_NAMES is indexed by BR id. collectDependencies adds the base adapters library's mapper.
 */
package com.brarefen.basics;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.databinding.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Layout id and root tag to binding class, as the databinding compiler would generate it. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Must stay in ascending String order because getDataBinder uses Arrays.binarySearch. A new
     * layout must go in here, in LAYOUT_IDS and in the switch, all at the same index.
     */
    private static final String[] LAYOUT_NAMES = {"activity_gonggeqietu", "activity_main", "activity_recoment", "activity_recoment_list", "activity_wallpaper_collection", "activity_wallpaper_detail", "fragment_tab_five", "fragment_tab_one", "fragment_tab_three", "fragment_tab_two", "fragment_wallpaper_list", "include_title_bar", "item_bizhi", "item_recoment", "item_touxiang", "layout_home_toptitle"};
    private static final int[] LAYOUT_IDS = {R.layout.activity_gonggeqietu, R.layout.activity_main, R.layout.activity_recoment, R.layout.activity_recoment_list, R.layout.activity_wallpaper_collection, R.layout.activity_wallpaper_detail, R.layout.fragment_tab_five, R.layout.fragment_tab_one, R.layout.fragment_tab_three, R.layout.fragment_tab_two, R.layout.fragment_wallpaper_list, R.layout.include_title_bar, R.layout.item_bizhi, R.layout.item_recoment, R.layout.item_touxiang, R.layout.layout_home_toptitle};
    /**
     * The position equals the BR constant, e.g. index 9 holds wallpaperViewModel, matching
     * BR.wallpaperViewModel = 9.
     */
    private static final List<String> BR_NAMES = Arrays.asList("_all", "onClickListener", "recomentInfo", "rightStr", "title",
            "titleStr", "totalCacheSize", "viewModel", "wallpaperInfo", "wallpaperViewModel");

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id from another package can have the same entry name, so the id must also equal
        // LAYOUT_IDS at that index. For example, item_bizhi is found at index 12 and passes only
        // for R.layout.item_bizhi.
        int index = Arrays.binarySearch(LAYOUT_NAMES, view.getResources().getResourceEntryName(layoutId));
        if (index < 0 || LAYOUT_IDS[index] != layoutId) {
            return null;
        }
        Object tag = view.getTag();
        // The root view must carry the tag layout/<name>_0, e.g. layout/item_bizhi_0. Any other
        // tag, null included, throws instead of returning null.
        if (!("layout/" + LAYOUT_NAMES[index] + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + LAYOUT_NAMES[index] + " is invalid. Received: " + tag);
        }
        switch (index) {
            case 0: return new ActivityGonggeqietuBindingImpl(component, view);
            case 1: return new ActivityMainBindingImpl(component, view);
            case 2: return new ActivityRecomentBindingImpl(component, view);
            case 3: return new ActivityRecomentListBindingImpl(component, view);
            case 4: return new ActivityWallpaperCollectionBindingImpl(component, view);
            case 5: return new ActivityWallpaperDetailBindingImpl(component, view);
            case 6: return new FragmentTabFiveBindingImpl(component, view);
            case 7: return new FragmentTabOneBindingImpl(component, view);
            case 8: return new FragmentTabThreeBindingImpl(component, view);
            case 9: return new FragmentTabTwoBindingImpl(component, view);
            case 10: return new FragmentWallpaperListBindingImpl(component, view);
            case 11: return new IncludeTitleBarBindingImpl(component, view);
            case 12: return new ItemBizhiBindingImpl(component, view);
            case 13: return new ItemRecomentBindingImpl(component, view);
            case 14: return new ItemTouxiangBindingImpl(component, view);
            case 15: return new LayoutHomeToptitleBindingImpl(component, view);
            default: return null;
        }
    }

    /**
     * Returns null for every layout, so none of them binds through this overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A linear scan over the same tag form that getDataBinder checks. An unknown or null tag
        // yields 0.
        for (int i = 0; i < LAYOUT_NAMES.length; i++) {
            if (("layout/" + LAYOUT_NAMES[i] + "_0").equals(tag)) {
                return LAYOUT_IDS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 9 yield null.
        return localId >= 0 && localId < BR_NAMES.size() ? BR_NAMES.get(localId) : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
