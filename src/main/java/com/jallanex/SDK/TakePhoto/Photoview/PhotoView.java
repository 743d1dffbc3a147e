/*
 * Displays an image scaled to fit the view and lets the user zoom and pan it through three
 * matrices. baseMatrix fits the drawable into the padded view, suppMatrix holds the user's zoom
 * and pan on top of it, and drawMatrix is their product, handed to the ImageView. Touch events
 * feed a ScaleGestureDetector for pinch and a GestureDetector for taps and drags; both change
 * suppMatrix and then call applyMatrix. Any new image or new size rebuilds baseMatrix and clears
 * the zoom. On each touch the current scale and edge position decide whether the parent may take
 * the drag.
 */
package com.jallanex.SDK.TakePhoto.Photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

/**
 * ImageView that shows its image fitted to the view and lets the user zoom it: pinch, or double
 * tap to toggle between fitted and 2.5x; a zoomed image can be dragged. While the image is not
 * zoomed, or is dragged to an edge, horizontal drags go to the parent (a ViewPager). A single
 * tap is a click.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private boolean zoomable = true;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!zoomable) {
                    return false;
                }
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Zooms only if the gesture moves the scale toward the allowed range: at or above
                // MAX_SCALE only shrinking passes, and at or below 1 only growing passes.
                if ((scale < MAX_SCALE || factor < 1f) && (scale > 1f || factor > 1f)) {
                    // Clamps the factor so the result stays within 1 to MAX_SCALE; for example at
                    // scale 3 a factor of 1.6 becomes 4/3, ending exactly at 4.
                    factor = Math.max(1f / scale, Math.min(MAX_SCALE / scale, factor));
                    suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    applyMatrix();
                }
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!zoomable) {
                    return false;
                }
                if (getScale() > 1.01f) {
                    suppMatrix.reset();
                } else {
                    suppMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Drags are ignored during a pinch and while the image is not zoomed; in the
                // latter case ACTION_DOWN has already left the parent free to intercept.
                if (scaleDetector.isInProgress() || getScale() <= 1.01f) {
                    return false;
                }
                suppMatrix.postTranslate(-dx, -dy);
                applyMatrix();
                RectF bounds = getDisplayRect();
                // At the left edge while the finger moves right, or at the right edge while it
                // moves left, the image can go no further; the half-pixel tolerance absorbs
                // rounding from keepInBounds.
                boolean atEdge = bounds != null
                        && ((dx < 0 && bounds.left >= -0.5f) || (dx > 0 && bounds.right <= getWidth() + 0.5f));
                ViewParent parent = getParent();
                // Only mostly horizontal drags are handed back, so a ViewPager can page from an
                // edge while vertical drags stay with the image.
                if (parent != null && Math.abs(dx) > Math.abs(dy)) {
                    parent.requestDisallowInterceptTouchEvent(!atEdge);
                }
                return true;
            }
        });
    }

    /** Whether pinch and double tap zoom the image. */
    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) {
            suppMatrix.reset();
            applyMatrix();
        }
    }

    /** The image keeps being fitted; other scale types are ignored. */
    @Override
    public void setScaleType(ScaleType scaleType) {
        // MATRIX is required for setImageMatrix to take effect; any other type would make the view
        // ignore drawMatrix.
        super.setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        resetMatrix();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        resetMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // setFrame runs when layout gives the view a new size; the fit depends on that size, so it
        // is rebuilt then.
        boolean changed = super.setFrame(l, t, r, b);
        if (changed) {
            resetMatrix();
        }
        return changed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // At the start of each touch the parent may intercept only when the image is at fitted
            // size; a zoomed image claims the gesture until onScroll reports an edge.
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1.01f);
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        if (event.getPointerCount() > 1 && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    private float getScale() {
        // suppMatrix is null only while the superclass constructor calls back into this view,
        // before the field initialisers have run.
        if (suppMatrix == null) {
            return 1f;
        }
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void resetMatrix() {
        if (baseMatrix == null) {
            // Called from the ImageView constructor, before this view is set up.
            return;
        }
        suppMatrix.reset();
        baseMatrix.reset();
        Drawable d = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no drawable, no size yet or an image without intrinsic size, baseMatrix stays
        // identity until a later call.
        if (d != null && viewWidth > 0 && viewHeight > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + viewWidth,
                    getPaddingTop() + viewHeight);
            // CENTER scales uniformly so the whole image fits, then centres it; e.g. a 2000x1000
            // image in a 500x500 view is scaled by 0.25 and placed 125 px from the top.
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        // keepInBounds adjusts suppMatrix, so it must run before the product is built.
        keepInBounds();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    /** Keeps a zoomed image covering the view, and a smaller one centred. */
    private void keepInBounds() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        RectF bounds = displayRect(drawMatrix);
        if (bounds == null) {
            return;
        }
        float dx = 0;
        float dy = 0;
        int width = getWidth();
        int height = getHeight();
        // An image no wider than the view is centred; a wider one is pushed back so no gap shows,
        // e.g. width 1000 at left 50 in a 500 px view moves by -50.
        if (bounds.width() <= width) {
            dx = (width - bounds.width()) / 2 - bounds.left;
        } else if (bounds.left > 0) {
            dx = -bounds.left;
        } else if (bounds.right < width) {
            dx = width - bounds.right;
        }
        if (bounds.height() <= height) {
            dy = (height - bounds.height()) / 2 - bounds.top;
        } else if (bounds.top > 0) {
            dy = -bounds.top;
        } else if (bounds.bottom < height) {
            dy = height - bounds.bottom;
        }
        suppMatrix.postTranslate(dx, dy);
    }

    private RectF getDisplayRect() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return displayRect(drawMatrix);
    }

    private RectF displayRect(Matrix matrix) {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return null;
        }
        // The drawable's own rectangle mapped through the matrix gives where it is drawn in view
        // coordinates; the shared rect is reused, so callers must use the result before the next
        // call.
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }
}
