/*
 * Stand-in for the devsmart HorizontalListView widget, written from the editor's calls: a
 * horizontal AdapterView that shows every item of its adapter left to right, reads the adapter
 * again when it lays out after a change, scrolls sideways by drag, and hands a tap on an item to
 * its OnItemClickListener with that item's position.
 */
package com.devsmart.android.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    private final DataSetObserver observer = new ChangeObserver();
    private boolean dataChanged;
    private int scrollOffset;
    private int contentWidth;
    private float downX;
    private float lastX;
    private boolean dragging;
    private final int touchSlop;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        scrollOffset = 0;
        markChanged();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    private void markChanged() {
        dataChanged = true;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int height = bottom - top;
        if (dataChanged) {
            dataChanged = false;
            removeAllViewsInLayout();
            int count = adapter == null ? 0 : adapter.getCount();
            // Every adapter item is created and added on each data change, whereas the devsmart
            // widget adds only the children that fit the visible width while scrolling and reuses
            // views that leave the screen.
            for (int i = 0; i < count; i++) {
                View child = adapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                addViewInLayout(child, -1, params, true);
                child.measure(params.width >= 0
                                ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            }
        }
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x - scrollOffset, 0, x - scrollOffset + child.getMeasuredWidth(),
                    child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        contentWidth = x;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    int max = Math.max(0, contentWidth - getWidth());
                    scrollOffset = Math.max(0, Math.min(max, scrollOffset + (int) (lastX - ev.getX())));
                    lastX = ev.getX();
                    requestLayout();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // A tap is only an ACTION_UP without a drag past the touch slop. The devsmart
                    // widget detects single taps with a GestureDetector and also notifies its
                    // OnItemSelectedListener, which this stub never does.
                    tapAt((int) ev.getX(), (int) ev.getY());
                }
                break;
        }
        return true;
    }

    private void tapAt(int x, int y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop()
                    && y < child.getBottom()) {
                performItemClick(child, i, adapter.getItemId(i));
                return;
            }
        }
    }

    private final class ChangeObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            markChanged();
        }

        @Override
        public void onInvalidated() {
            markChanged();
        }
    }
}
