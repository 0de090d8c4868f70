/*
 * Reports a view paired with its integer index, the same shape as ViewIndexCallback.
 */
package app.listeners;

import android.view.View;

public interface ViewIndexListener {

    void onViewIndexed(View view, int index);
}
