/*
 * Stand-in for com.cins.gesturelock.widget.GestureLockView (the GestureLock library), which no
 * registry serves: a 3x3 grid of dots; a finger drawn over them makes a pattern, reported as the
 * list of cells in drawing order when the finger lifts.
 */
package com.cins.gesturelock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GestureLockView extends View {

    private static final int SIZE = 3;
    private static final int COLOR_NORMAL = 0xffcccccc;
    private static final int COLOR_SELECTED = 0xff3f9fff;
    private static final int COLOR_ERROR = 0xfff4333c;

    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Cell> mPattern = new ArrayList<>();
    private final boolean[][] mSelected = new boolean[SIZE][SIZE];
    private DisplayMode mDisplayMode = DisplayMode.DEFAULT;
    private OnGestureListener mOnGestureListener;
    private boolean mDrawing;
    private float mTouchX;
    private float mTouchY;
    private final Runnable mClearPattern = new Runnable() {
        @Override
        public void run() {
            clearPattern();
        }
    };

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnGestureListener(OnGestureListener listener) {
        mOnGestureListener = listener;
    }

    /** How the pattern now drawn is shown: normally, or marked as wrong. */
    public void setGesture(DisplayMode mode) {
        mDisplayMode = mode;
        invalidate();
    }

    /** Clears the pattern after the given delay in milliseconds. */
    public void postClearPatternRunnable(long delay) {
        removeCallbacks(mClearPattern);
        postDelayed(mClearPattern, delay);
    }

    public void removePostClearPatternRunnable() {
        removeCallbacks(mClearPattern);
    }

    private void clearPattern() {
        mPattern.clear();
        for (boolean[] row : mSelected) {
            Arrays.fill(row, false);
        }
        mDisplayMode = DisplayMode.DEFAULT;
        invalidate();
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) SIZE;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) SIZE;
    }

    private float centerX(int column) {
        return getPaddingLeft() + cellWidth() * (column + 0.5f);
    }

    private float centerY(int row) {
        return getPaddingTop() + cellHeight() * (row + 0.5f);
    }

    private float dotRadius() {
        return Math.min(cellWidth(), cellHeight()) / 6f;
    }

    /** The cell whose dot the point touches, or null. */
    private Cell hitCell(float x, float y) {
        float hit = Math.min(cellWidth(), cellHeight()) / 3f;
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                float dx = x - centerX(column);
                float dy = y - centerY(row);
                if (dx * dx + dy * dy <= hit * hit) {
                    return new Cell(row, column);
                }
            }
        }
        return null;
    }

    private void addCell(Cell cell) {
        if (!mPattern.isEmpty()) {
            // A straight stroke over a dot between two cells takes that dot too.
            Cell last = mPattern.get(mPattern.size() - 1);
            int dRow = cell.row - last.row;
            int dColumn = cell.column - last.column;
            if (dRow % 2 == 0 && dColumn % 2 == 0) {
                int middleRow = last.row + dRow / 2;
                int middleColumn = last.column + dColumn / 2;
                if (!mSelected[middleRow][middleColumn]) {
                    mSelected[middleRow][middleColumn] = true;
                    mPattern.add(new Cell(middleRow, middleColumn));
                }
            }
        }
        mSelected[cell.row][cell.column] = true;
        mPattern.add(cell);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removePostClearPatternRunnable();
                clearPattern();
                mDrawing = true;
                if (mOnGestureListener != null) {
                    mOnGestureListener.onGestureStart();
                }
                // fall through: the first touch may already be on a dot
            case MotionEvent.ACTION_MOVE:
                if (mDrawing) {
                    Cell cell = hitCell(x, y);
                    if (cell != null && !mSelected[cell.row][cell.column]) {
                        addCell(cell);
                    }
                    mTouchX = x;
                    mTouchY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDrawing) {
                    mDrawing = false;
                    invalidate();
                    if (mOnGestureListener != null && !mPattern.isEmpty()) {
                        mOnGestureListener.onGestureComplete(new ArrayList<>(mPattern));
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDrawing = false;
                clearPattern();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int activeColor = mDisplayMode == DisplayMode.ERROR ? COLOR_ERROR : COLOR_SELECTED;
        float radius = dotRadius();
        mLinePaint.setColor(activeColor);
        mLinePaint.setStrokeWidth(radius / 2);
        for (int i = 1; i < mPattern.size(); i++) {
            Cell from = mPattern.get(i - 1);
            Cell to = mPattern.get(i);
            canvas.drawLine(centerX(from.column), centerY(from.row), centerX(to.column), centerY(to.row), mLinePaint);
        }
        if (mDrawing && !mPattern.isEmpty()) {
            Cell last = mPattern.get(mPattern.size() - 1);
            canvas.drawLine(centerX(last.column), centerY(last.row), mTouchX, mTouchY, mLinePaint);
        }
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                mDotPaint.setColor(mSelected[row][column] ? activeColor : COLOR_NORMAL);
                canvas.drawCircle(centerX(column), centerY(row), radius, mDotPaint);
            }
        }
    }

    public enum DisplayMode {
        /** The pattern is shown as drawn. */
        DEFAULT,
        /** The pattern is shown as wrong. */
        ERROR
    }

    /** One dot of the grid. */
    public static class Cell {

        private final int row;
        private final int column;

        public Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        /** row * 3 + column, 0 to 8. */
        public int getIndex() {
            return row * SIZE + column;
        }
    }

    public interface OnGestureListener {

        void onGestureStart();

        void onGestureComplete(List<Cell> cells);
    }
}
