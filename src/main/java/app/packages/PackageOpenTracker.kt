/*
 * Records a package activation, updates the stored subscriber flag, then posts a
 * ProductSharedEvent on the default EventBus.
 */
package app.packages

import app.chat.util.StoreDataManager
import app.config.AppConfigStore
import app.util3.PackageActivationTracker
import events.ProductSharedEvent
import org.greenrobot.eventbus.EventBus

object PackageOpenTracker {
	fun openPackage(packageId: String, shouldNotRefreshHome: Boolean, packageOrigin: String? = null, serviceName: String? = null) {
		// A null origin reaches the tracker as an empty string, and the boolean argument is true
		// only for one exact origin value.
		PackageActivationTracker.trackPackageActivation(StoreDataManager.findByIdAnyType(packageId), packageOrigin ?: "", packageOrigin == "facebook", serviceName)
		AppConfigStore.getInstance().isSubscriberActive = !shouldNotRefreshHome
		EventBus.getDefault().post(ProductSharedEvent())
	}
}
