/*
 * Tracks the item touched in each gesture and scrolls that item's content sideways to show its
 * menu. onInterceptTouchEvent records the down point, closes a previously open item and takes the
 * menu width from the item's last child. It takes over the gesture once a mostly horizontal move
 * passes the touch slop. onTouchEvent then follows the finger within 0..menuWidth. On release, the
 * Scroller settles the item fully open or closed, with computeScroll applying each step.
 */
package com.quatezo.clkera.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose items slide left to show a menu: the item's last child, laid out past its
 * right edge. One item is open at a time; a touch on another item or closeMenu() closes it.
 */
public class SlideRecyclerView extends RecyclerView {
    private final int touchSlop;
    private final Scroller scroller;
    private View slideView;
    private int menuWidth;
    /**
     * The down point feeds the slop and direction test. lastX is the previous move's x, used for
     * scrolling in steps.
     */
    private float firstX, firstY, lastX;
    /**
     * True only from a captured horizontal move until the following up or cancel.
     */
    private boolean sliding;

    public SlideRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            firstX = lastX = x;
            firstY = y;
            sliding = false;
            View touched = childAt((int) x, (int) y);
            // Touching a different item, or empty space, snaps the old one shut without animation.
            if (slideView != null && touched != slideView) closeMenu();
            slideView = touched;
            // No item, or an item with fewer than two children, gives width 0, which turns sliding
            // off for this gesture.
            menuWidth = slideView instanceof ViewGroup && ((ViewGroup) slideView).getChildCount() > 1
                    ? ((ViewGroup) slideView).getChildAt(((ViewGroup) slideView).getChildCount() - 1).getWidth() : 0;
        } else if (e.getAction() == MotionEvent.ACTION_MOVE && menuWidth > 0
                && Math.abs(x - firstX) > touchSlop && Math.abs(x - firstX) > Math.abs(y - firstY)) {
            sliding = true;
            // Returning true takes the gesture from the child, which receives a cancel, and the
            // later events go to onTouchEvent.
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!sliding || slideView == null) return super.onTouchEvent(e);
        float x = e.getX();
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // Moving the finger left raises scrollX, clamped between rest and the full menu. With
            // menuWidth 200 and scrollX 150, a move of 80 px left gives 200.
            int to = Math.max(0, Math.min(menuWidth, slideView.getScrollX() + (int) (lastX - x)));
            slideView.scrollTo(to, 0);
            lastX = x;
        } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            int from = slideView.getScrollX();
            // The item opens when more than half of it is shown. With menuWidth 200, a release at
            // 120 opens it to 200 and a release at 90 closes it to 0.
            int to = from > menuWidth / 2 ? menuWidth : 0;
            scroller.startScroll(from, 0, to - from, 0);
            sliding = false;
            // invalidate leads to computeScroll on the next draw, which drives the settling.
            invalidate();
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (slideView != null && scroller.computeScrollOffset()) {
            slideView.scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    /** Closes the open menu, if any, at once. */
    public void closeMenu() {
        if (slideView != null && slideView.getScrollX() != 0) {
            // Stops any settling still running so it can't move the item again after the reset.
            scroller.forceFinished(true);
            slideView.scrollTo(0, 0);
        }
    }

    private View childAt(int x, int y) {
        Rect frame = new Rect();
        // Walks from the top-most child so overlapping views resolve to the one drawn above.
        // Children that are not visible are skipped.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            child.getHitRect(frame);
            if (child.getVisibility() == VISIBLE && frame.contains(x, y)) return child;
        }
        return null;
    }
}
