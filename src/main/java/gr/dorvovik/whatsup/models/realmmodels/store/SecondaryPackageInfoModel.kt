/*
 * Holds in Realm a package id with on/off switch descriptions and Android image paths, where Gson
 * maps the two image fields from JSON keys that differ from the property names.
 */
package gr.dorvovik.whatsup.models.realmmodels.store

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class SecondaryPackageInfoModel: RealmObject() {


	var packageId: String? = null

	var switchDescriptionOff: String? = null

	var switchDescriptionOn:String? = null

	/**
	 * Gson reads this value from the annotated key, not from the property name.
	 */
	@SerializedName("switchImagePathOn_Android")
	var switchImagePathAndroidOn:String? = null

	// The serialized key is spelled "switchImagePathdOff_Android" in the payload.
	@SerializedName("switchImagePathdOff_Android")
	var switchImagePathAndroidOff: String? = null
}
