package gr.dorvovik.whatsup.Helpers;

import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

import app.chat.util.StoreDataManager;
import gr.dorvovik.whatsup.activities.BaseActivity;
import gr.dorvovik.whatsup.activities.BasicStorePackageDetailsActivity;
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel;

/**
 * Opens a store package's details screen from a screen that is not a store screen (new packages,
 * notifications, widgets). The package travels as a sticky event, as the details screen reads it;
 * a request code other than 0 reports back to the opening screen.
 */
public class PackageLauncher {

    public PackageLauncher(WeakReference<BaseActivity> activityRef, StorePackageModel storePackage, String origin,
                           boolean isMyInternet, int requestCode, boolean isFromFacebook) {
        this(activityRef, storePackage, origin, isMyInternet, requestCode, isFromFacebook, false);
    }

    /** The details screen reads the Realm store's model, so a DBFlow package is looked up there by its id. */
    public PackageLauncher(WeakReference<BaseActivity> activityRef, StorePackageModel storePackage, String origin,
                           boolean isMyInternet, int requestCode, boolean isFromFacebook, boolean isFromEvdaRen) {
        this(activityRef, storePackage == null || storePackage.getPackageId() == null ? null : StoreDataManager.findByIdAnyType(storePackage.getPackageId()),
                origin, isMyInternet, requestCode, isFromFacebook, isFromEvdaRen);
    }

    public PackageLauncher(WeakReference<BaseActivity> activityRef, gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel storePackage, String origin,
                           boolean isMyInternet, int requestCode, boolean isFromFacebook) {
        this(activityRef, storePackage, origin, isMyInternet, requestCode, isFromFacebook, false);
    }

    public PackageLauncher(WeakReference<BaseActivity> activityRef, gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel storePackage, String origin,
                           boolean isMyInternet, int requestCode, boolean isFromFacebook, boolean isFromEvdaRen) {
        BaseActivity activity = activityRef == null ? null : activityRef.get();
        if (activity == null || storePackage == null) {
            return;
        }
        EventBus.getDefault().postSticky(storePackage);
        Intent intent = new Intent(activity, BasicStorePackageDetailsActivity.class);
        intent.putExtra("packageOpenedFrom", origin);
        if (requestCode != 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }
}
