/*
 * Turns single taps on a RecyclerView's rows into item clicks: the gesture detector judges the
 * touch, and the row under it is passed to the listener with its adapter position.
 */
package com.velveno.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerClickDetector implements RecyclerView.OnItemTouchListener {
    final OnItemClickListener listener;
    final GestureDetector detector;

    public RecyclerClickDetector(Context context, OnItemClickListener listener) {
        this.listener = listener;
        detector = new GestureDetector(context, new SingleTapListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // A touch passes only if it is over a row and the detector reports it as a finished single
        // tap; returning true then consumes the event.
        if (child != null && detector.onTouchEvent(e)) {
            listener.onItemClick(child, rv.getChildAdapterPosition(child));
            return true;
        }
        return false;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
