/*
 * Reports a view paired with its integer index.
 */
package app.listeners;

import android.view.View;

public interface ViewIndexCallback {

    void onViewIndexed(View view, int index);
}
