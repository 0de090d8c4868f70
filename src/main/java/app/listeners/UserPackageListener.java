/*
 * Reports a selected user package together with the view the selection started from.
 */
package app.listeners;

import android.view.View;

import gr.dorvovik.whatsup.models.UserPackagesModel;

public interface UserPackageListener {

    void onPackageSelected(UserPackagesModel packagesModel, View startingView);
}
