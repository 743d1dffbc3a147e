/*
 * Holds up to six digits in a StringBuilder that insert and delete change, and draws one row of
 * six boxes with a dot for each stored digit. onMeasure makes the view one box tall, so with equal
 * paddings the boxes come out square. insert drops non-digits, and each call that brings the
 * length to six hands the digits to the listener. delete lets the user shorten the input and
 * finish it again.
 */
package com.jallanex.MengTai.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Six boxes of a payment password, filled from a Keyboard: each digit entered shows as a dot.
 * When the sixth digit is entered the password goes to the OnInputFinishedListener.
 */
public class PayEditText extends View {

    public interface OnInputFinishedListener {
        void onInputFinished(String password);
    }

    /**
     * LENGTH sets the box count in onMeasure and onDraw and is also the completion length that
     * insert checks.
     */
    private static final int LENGTH = 6;

    private final StringBuilder password = new StringBuilder();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private OnInputFinishedListener listener;

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is never thinner than one pixel, so the border stays visible at densities
        // below 1.
        borderPaint.setStrokeWidth(Math.max(1, density));
        borderPaint.setColor(0xFFCCCCCC);
        dotPaint.setColor(0xFF333333);
    }

    public void setOnInputFinishedListener(OnInputFinishedListener listener) {
        this.listener = listener;
    }

    /** Appends the digits of key while there is room; the sixth digit finishes the input. */
    public void insert(String key) {
        // A full password ignores further keys, so the listener cannot fire again until delete has
        // shortened it.
        if (key == null || password.length() >= LENGTH) {
            return;
        }
        // Example: with "12" stored, key "a345678" appends 3, 4, 5 and 6, then stops at six digits
        // and drops 7, 8 and the letter.
        for (int i = 0; i < key.length() && password.length() < LENGTH; i++) {
            if (Character.isDigit(key.charAt(i))) {
                password.append(key.charAt(i));
            }
        }
        // The redraw happens before the listener runs, so the sixth dot is already requested when
        // the password is handed over.
        invalidate();
        // This also fires when one multi-digit key fills the password in a single call.
        if (password.length() == LENGTH && listener != null) {
            listener.onInputFinished(password.toString());
        }
    }

    /** Removes the last digit. */
    public void delete() {
        if (password.length() > 0) {
            password.deleteCharAt(password.length() - 1);
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Example: width 600 with 30 px of padding on each side gives a box of 90, and 90 plus the
        // vertical padding is the requested height.
        int box = (width - getPaddingLeft() - getPaddingRight()) / LENGTH;
        setMeasuredDimension(width, resolveSize(box + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float box = width / LENGTH;
        // The rectangle is inset by half the stroke so the whole border line falls inside the
        // view.
        float half = borderPaint.getStrokeWidth() / 2;
        rect.set(left + half, top + half, left + width - half, top + height - half);
        canvas.drawRect(rect, borderPaint);
        // Five inner lines at the box edges split the outer rectangle into six boxes.
        for (int i = 1; i < LENGTH; i++) {
            float x = left + i * box;
            canvas.drawLine(x, top, x, top + height, borderPaint);
        }
        // Example: box 90 and height 90 give a dot radius of 11.25.
        float radius = Math.min(box, height) / 8;
        for (int i = 0; i < password.length(); i++) {
            // Dot i sits at the centre of box i, so the dots fill from the left.
            canvas.drawCircle(left + box * i + box / 2, top + height / 2, radius, dotPaint);
        }
    }
}
