/*
 * Extends the AppCompat rating bar with whole-star defaults, a listener that hears only user
 * touches, and a setNumStars that also fills every star. The built flag turns that filling off
 * during construction, so the default set there leaves a new bar empty.
 */
package com.jallanex.SDK.UIKit.RatingBarView;

import android.content.Context;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.AttributeSet;
import android.widget.RatingBar;

import com.fulijingpin.xxxx.R;

/**
 * Star rating of whole stars, five by default. getProgress() is the number of stars set; a
 * rating the user sets by touch is reported to the OnRatingChangeListener. Once built,
 * setNumStars(score) shows that many stars, all filled (the review lists show a score so).
 */
public class RatingBarView extends AppCompatRatingBar {

    public interface OnRatingChangeListener {
        void onRatingChanged(RatingBarView ratingBarView, float rating);
    }

    private OnRatingChangeListener ratingChangeListener;
    private boolean built;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.ratingBarStyle);
    }

    public RatingBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A default is filled in only when the layout did not give android:numStars or
        // android:stepSize; a step of 1 keeps ratings to whole stars.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "numStars") == null) {
            setNumStars(5);
        }
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "stepSize") == null) {
            setStepSize(1f);
        }
        // Calls to setRating from code, including the one in setNumStars, arrive with fromUser
        // false and are not passed on.
        setOnRatingBarChangeListener(new OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser && ratingChangeListener != null) {
                    ratingChangeListener.onRatingChanged(RatingBarView.this, rating);
                }
            }
        });
        built = true;
    }

    @Override
    public void setNumStars(int numStars) {
        super.setNumStars(numStars);
        // Skipped while built is false, so the setNumStars(5) default above does not fill the
        // stars. Example: setNumStars(3) on a built bar shows three stars with rating 3, all
        // filled.
        if (built) {
            setRating(numStars);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.ratingChangeListener = listener;
    }
}
