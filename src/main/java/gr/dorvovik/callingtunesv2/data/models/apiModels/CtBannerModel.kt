/*
 * Carries one banner decoded by Gson from JSON, and is Parcelable so it can be passed in a Bundle
 * or Intent. The secondary constructor and writeToParcel work as a pair. writeToParcel flattens
 * the ten properties in declaration order. The constructor, called by CREATOR.createFromParcel,
 * reads them back in that same order.
 */
package gr.dorvovik.callingtunesv2.data.models.apiModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CtBannerModel (


    @Expose
    @SerializedName("id")
    var id: Int? = null,

    @Expose
    @SerializedName("bannerTitle")
    var bannerTitle: String? = null,

    @Expose
    @SerializedName("bannerDescription")
    var bannerDescription: String? = null,

    @Expose
    @SerializedName("bannerImagePath")
    var bannerImagePath: String? = null,

    @Expose
    @SerializedName("bannerRedirectionType")
    var bannerRedirectionType: String? = null,

    @Expose
    @SerializedName("redirectionId")
    var redirectionId: Int? = null,

    @Expose
    @SerializedName("secondsToExpire")
    var secondsToExpire: Int? = null,

    @Expose
    @SerializedName("landingPageImagePath")
    var landingPageImagePath: String? = null,

    @Expose
    @SerializedName("landingPageText")
    var landingPageText: String? = null,

    @Expose
    @SerializedName("landingPageButtonTitle")
    var landingPageButtonTitle: String? = null


) : Parcelable  {
    /**
     * Reads must mirror writeToParcel field for field, because moving one entry would shift every
     * later read. The nullable Ints go through readValue and as? Int, so a null written by
     * writeValue comes back as null rather than 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(bannerTitle)
        parcel.writeString(bannerDescription)
        parcel.writeString(bannerImagePath)
        parcel.writeString(bannerRedirectionType)
        parcel.writeValue(redirectionId)
        parcel.writeValue(secondsToExpire)
        parcel.writeString(landingPageImagePath)
        parcel.writeString(landingPageText)
        parcel.writeString(landingPageButtonTitle)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CtBannerModel> {
        override fun createFromParcel(parcel: Parcel): CtBannerModel {
            return CtBannerModel(parcel)
        }

        /**
         * Gives a typed array filled with nulls; for example, size 3 yields [null, null, null].
         */
        override fun newArray(size: Int): Array<CtBannerModel?> {
            return arrayOfNulls(size)
        }
    }
}
