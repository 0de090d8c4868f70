/*
 * Watches every touch the RecyclerView passes through onInterceptTouchEvent and finds the row
 * under it. When the gesture detector sees a single tap, the listener hands that row's view and
 * adapter position to the callback. It only watches the touch stream and never intercepts, so
 * scrolling and the rows' own clicks work as before.
 */
package app.listeners;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a tap on a list row to the callback with the row's view and adapter position.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetector gestureDetector;
    private final ViewIndexCallback callback;

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, ViewIndexCallback callback) {
        this.callback = callback;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes gestureDetector.onTouchEvent return true on the finger-up
                // of a single tap, which is the one case that fires the callback.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (child != null && callback != null && gestureDetector.onTouchEvent(event)) {
            // The position can be RecyclerView.NO_POSITION (-1) for a row that is no longer in the
            // adapter.
            callback.onViewIndexed(child, recyclerView.getChildAdapterPosition(child));
        }
        // False keeps the touch stream with the rows, so this listener's onTouchEvent is not
        // called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
