/*
 * Plain stand-in for the ad and statistics SDK (com.brarefen.basecore): shows no ads and sends nothing.
 * It keeps the personalisation state it was told, and statEventCommon finishes at once.
 */
package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();
    private boolean personalType = true;

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void statEventPersonalType(Context context, boolean open) {
        personalType = open;
    }

    public boolean isPersonalType() {
        return personalType;
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }

    public void statEventTab(Activity activity, String tab) {
    }

    public void statEventActivity(Activity activity) {
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public interface EventCallback {
        void eventFinish();
    }
}
