/*
 * Maps a tapped position in the choice sheet onto one TakePhoto call, after closing the soft
 * keyboard against the root view's window. Instances are made only through of(View).
 */
package com.jallanex.SDK.TakePhoto.uitl;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jallanex.SDK.TakePhoto.app.TakePhoto;

/**
 * Turns the choice of the screens' "拍照 / 从相册中选择" sheet into a TakePhoto request.
 */
public class CustomHelper {

    public static final int POSITION_CAMERA = 0;
    public static final int POSITION_GALLERY = 1;

    private final View rootView;

    private CustomHelper(View rootView) {
        this.rootView = rootView;
    }

    public static CustomHelper of(View rootView) {
        return new CustomHelper(rootView);
    }

    /**
     * position 0 takes a picture, 1 picks up to limit pictures from the gallery; any other
     * position (the sheet's cancel button) does nothing. A limit of 0 or less means no more
     * pictures fit, which the activity gets as takeFail. The keyboard is closed first.
     */
    public void onClick(TakePhoto takePhoto, int position, int limit, boolean crop) {
        // A null engine or the cancel position returns before the keyboard is touched.
        if (takePhoto == null || (position != POSITION_CAMERA && position != POSITION_GALLERY)) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) rootView.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        }
        // A full quota is checked before the position, so even the camera choice goes to
        // onPickMultiple(0), which reports the failure.
        if (limit <= 0) {
            takePhoto.onPickMultiple(0, crop);
        } else if (position == POSITION_CAMERA) {
            takePhoto.onPickFromCapture(crop);
        } else if (position == POSITION_GALLERY) {
            takePhoto.onPickMultiple(limit, crop);
        }
    }
}
