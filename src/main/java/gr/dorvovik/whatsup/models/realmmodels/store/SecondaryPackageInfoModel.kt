package gr.dorvovik.whatsup.models.realmmodels.store

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName as JsonName

open class SecondaryPackageInfoModel: RealmObject() {


	var packageId: String? = null

	var switchDescriptionOff: String? = null

	var switchDescriptionOn:String? = null

	/**
	 * The Kotlin name differs from the payload key, so the annotation maps it explicitly.
	 */
	@JsonName("switchImagePathOn_Android")
	var switchImagePathAndroidOn:String? = null

	// The serialized key is spelled "switchImagePathdOff_Android" in the payload.
	@JsonName("switchImagePathdOff_Android")
	var switchImagePathAndroidOff: String? = null
}
