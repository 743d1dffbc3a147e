package com.jallanex.SDK.TakePhoto.app;

/**
 * Gets pictures from the camera or the gallery for a TakePhotoActivity, which receives them in
 * takeSuccess, takeFail or takeCancel.
 */
public interface TakePhoto {

    /** Takes one picture with the camera app, then crops it when crop is true. */
    void onPickFromCapture(boolean crop);

    /**
     * Picks up to limit pictures from the gallery; with crop, a single picture is cropped
     * afterwards.
     */
    void onPickMultiple(int limit, boolean crop);
}
