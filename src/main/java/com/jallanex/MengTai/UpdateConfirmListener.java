/*
 * Handles taps on the optional update dialog built by MainActivity.handleUpdate through the
 * activity's package-visible updateDialog field, which must hold the dialog this listener is
 * attached to. The download goes through MainActivity.requestPermissions, which calls back at once
 * when storage and coarse location are already granted, or else after the system prompt. A denial
 * leaves the dialog closed and nothing downloaded.
 */
package com.jallanex.MengTai;

import android.Manifest;

import com.vector.update_app.UpdateAppManager;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;

import java.util.List;

/**
 * Click handler for an optional update dialog. Cancel only dismisses it. Position 0 dismisses
 * it, then starts the download once the permissions are granted.
 */
class UpdateConfirmListener implements OnAlertItemClickListener {
    final MainActivity activity;
    final UpdateAppManager updater;

    UpdateConfirmListener(MainActivity activity, UpdateAppManager updater) {
        this.activity = activity;
        this.updater = updater;
    }

    @Override
    public void onItemClick(Object o, int position) {
        if (position == AlertView.CANCEL_POSITION) {
            activity.updateDialog.dismiss();
        }
        if (position == 0) {
            activity.updateDialog.dismiss();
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
}
