// Stand-in for the Umeng share SDK's com.umeng.socialize.UMShareAPI: the app-wide share object.
// It keeps the shares made (no share service is reached) and has nothing to do with activity
// results, as no platform screen is opened.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class UMShareAPI {
    private static UMShareAPI instance;

    final List<ShareAction> shared = new ArrayList<>();

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The shares made so far, oldest first. */
    public List<ShareAction> getShared() {
        return shared;
    }
}
