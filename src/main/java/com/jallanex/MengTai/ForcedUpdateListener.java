/*
 * Handles a tap on any item of the forced update dialog. It asks MainActivity for storage and
 * coarse location permissions. Once all of them are granted, it starts the in-app download through
 * downloadUpdate with the UpdateAppManager given at construction; a denial does nothing.
 */
package com.jallanex.MengTai;

import android.Manifest;

import com.vector.update_app.UpdateAppManager;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;

import java.util.List;

class ForcedUpdateListener implements OnAlertItemClickListener {
    final MainActivity activity;
    final UpdateAppManager updater;

    ForcedUpdateListener(MainActivity activity, UpdateAppManager updater) {
        this.activity = activity;
        this.updater = updater;
    }

    @Override
    public void onItemClick(Object o, int position) {
        activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION}, new MainActivity.PermissionCallback() {
            @Override
            public void onGranted() {
                activity.downloadUpdate(updater);
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
            }
        });
    }
}
