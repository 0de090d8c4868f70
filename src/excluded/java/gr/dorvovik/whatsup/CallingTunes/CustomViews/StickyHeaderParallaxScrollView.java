/*
 * Snaps the scroll position to headerOffset when a touch gesture ends or is cancelled, but only if
 * the last scroll step moved toward the top or the view is above that offset. onScrollChanged
 * records the latest vertical change in scrollDelta and forces it to -1 above the offset. The
 * touch listener reads that value on ACTION_UP and ACTION_CANCEL through snapToHeader.
 */
package gr.dorvovik.whatsup.CallingTunes.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import g.i.a.b.a;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.common.utils.TimeFormatter;

public class StickyHeaderParallaxScrollView extends a {

    /**
     * Computed once per instance from the application instance; it is both the snap target and the
     * threshold in onScrollChanged.
     */
    private int headerOffset = TimeFormatter.getHeaderOffset(DSQApplication.getInstance());
    /**
     * Starts at 0, so a release before any scroll does not snap.
     */
    private int scrollDelta = 0;

    public StickyHeaderParallaxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTouchListener();
    }

    private void setupTouchListener() {
        this.setOnTouchListener(new OnTouchListener() {

            public boolean onTouch(View v, MotionEvent ev) {
                final int action = ev.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        Log.e("initScrollView", "ACTION_DOWN");
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.e("initScrollView", "ACTION_UP");
                        snapToHeader();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.e("initScrollView", "ACTION_MOVE");
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        Log.e("initScrollView", "ACTION_CANCEL");
                        snapToHeader();
                        break;
                    case MotionEvent.ACTION_SCROLL:
                        Log.e("initScrollView", "ACTION_SCROLL");
                        Log.e("initScrollView", "ACTION_MOVE");
                        break;
                    default:
                        Log.e("initScrollView", "default");
                        break;
                }

                // Returning false leaves the event unconsumed, so normal scrolling still receives
                // every move.
                return false;
            }
        });
    }

    private void snapToHeader() {
        if(scrollDelta < 0) {
            // Queued with post rather than run inline, so the scroll starts after the current
            // touch handling returns.
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(0, headerOffset);
                }
            });
        } else {
            Log.e("DY", String.valueOf(scrollDelta));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Example: t=300, oldt=320 gives -20, so a release snaps; t=320, oldt=300 gives 20, so it
        // does not.
        scrollDelta = t - oldt;

        // Example: with headerOffset 200 and t=150, the release snaps back to 200 whichever way
        // the last step went.
        if(t < headerOffset)
            scrollDelta = -1;
    }
}
