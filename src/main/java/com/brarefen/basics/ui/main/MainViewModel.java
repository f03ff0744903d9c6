/*
 * Downloads the wallpaper catalogue once and stores it in the local database. Five JSON lists are
 * fetched in parallel and zipped. Each list is converted into WallpaperInfo objects, merged into
 * two groups, inserted in one call and marked done with a shared-preferences flag.
 * showLoadingDialog tells the UI when the work starts and when it stops. initWallpaperAll must be
 * called on the main thread, because it and onSubscribe both set the LiveData synchronously.
 */
package com.brarefen.basics.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.killua.ui.utils.SharedPreferencesFactory;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.DbController;
import com.brarefen.basics.utils.MyVTBUrl;
import com.brarefen.common.api.ApiBaseWrapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function5;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainViewModel extends AndroidViewModel {

    /**
     * Set to true when the download subscribes. Set to false on completion, on error, or right
     * away when the data was already stored, so an observer always gets a final false.
     */
    public MutableLiveData<Boolean> showLoadingDialog = new MutableLiveData<>();
    private ApiBaseWrapper apiBaseWrapper = new ApiBaseWrapper();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Does nothing over the network once KEY_INITDATA is true. That flag is written only after a
     * successful database insert, so a failed attempt is retried on the next call.
     */
    public void initWallpaperAll() {
        if (SharedPreferencesFactory.getBoolean(getApplication(), "KEY_INITDATA", false)) {
            showLoadingDialog.setValue(false);
        } else {
            String jingtaiUrl = MyVTBUrl.getWallpaperUrl() + "jingtai_wallpaper_data.json";
            String newUrl = MyVTBUrl.getWallpaperUrl() + "new_wallpaper_data.json";
            String touxiangUrl = MyVTBUrl.getWallpaperUrl() + "touxiang_wallpaper_data.json";
            String biaoqingUrl = MyVTBUrl.getWallpaperUrl() + "biaoqing_bao_data.json";
            String nftUrl = MyVTBUrl.getWallpaperUrl() + "nft_wallpaper_data.json";
            Gson gson = new Gson();
            // zip emits once, only after all five requests have each produced a value. If any
            // request fails, the chain goes to onError, and neither the insert nor the flag write
            // happens.
            Observable.zip(apiBaseWrapper.commonRequest_get_object(jingtaiUrl),
                apiBaseWrapper.commonRequest_get_object(newUrl),
                apiBaseWrapper.commonRequest_get_object(touxiangUrl),
                apiBaseWrapper.commonRequest_get_object(biaoqingUrl),
                apiBaseWrapper.commonRequest_get_object(nftUrl), new Function5<Object, Object, Object, Object, Object, Object>() {
                    @Override
                    public Object apply(Object o, Object o2, Object o3, Object o4, Object o5) throws Throwable {
                        // Each raw response is serialized back to JSON and parsed again, which
                        // turns the untyped result into a typed List<WallpaperInfo>.
                        List<WallpaperInfo> jingtaiWallpaper = gson.fromJson(gson.toJson(o), new TypeToken<List<WallpaperInfo>>(){}.getType());
                        List<WallpaperInfo> newWallpaper = gson.fromJson(gson.toJson(o2), new TypeToken<List<WallpaperInfo>>(){}.getType());
                        List<WallpaperInfo> touxiangWallpaper = gson.fromJson(gson.toJson(o3), new TypeToken<List<WallpaperInfo>>(){}.getType());
                        List<WallpaperInfo> biaoqingboBack = gson.fromJson(gson.toJson(o4), new TypeToken<List<WallpaperInfo>>(){}.getType());
                        List<WallpaperInfo> nftData = gson.fromJson(gson.toJson(o5), new TypeToken<List<WallpaperInfo>>(){}.getType());
                        // The cases: both lists present gives the static list with the new items
                        // appended; only the new list present gives the new list; only the static
                        // list present keeps it; both absent stores null.
                        if (jingtaiWallpaper != null && newWallpaper != null){
                            jingtaiWallpaper.addAll(newWallpaper);
                        }else if (newWallpaper != null){
                            jingtaiWallpaper = newWallpaper;
                        }
                        // The avatar and nft lists are merged, so the second map entry holds both
                        // groups.
                        touxiangWallpaper.addAll(nftData);
                        Map<String,List<WallpaperInfo>> map = new HashMap<>();
                        map.put("new_wallpaper_data", jingtaiWallpaper);
                        map.put("touxiang_wallpaper_data", touxiangWallpaper);
                        // The insert runs before the flag is saved, so the flag is set only if the
                        // insert returns normally.
                        DbController.getInstance(getApplication()).insertWallpaperInfo(map);
                        SharedPreferencesFactory.saveBoolean(getApplication(),"KEY_INITDATA",true);
                        return map;
                    }
                }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            showLoadingDialog.setValue(true);
                        }

                        @Override
                        public void onNext(@NonNull Object map) {
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            showLoadingDialog.setValue(false);
                        }

                        @Override
                        public void onComplete() {
                            showLoadingDialog.setValue(false);
                        }
                    });
        }
    }

}
