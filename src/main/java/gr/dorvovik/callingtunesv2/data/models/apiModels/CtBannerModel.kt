package gr.dorvovik.callingtunesv2.data.models.apiModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose as JsonExposed
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Parcelable so a banner can be passed in an Intent or Bundle; the JSON fields double as the
 * parcel fields.
 */
data class CtBannerModel (


    @JsonExposed
    @JsonName("id")
    var id: Int? = null,

    @JsonExposed
    @JsonName("bannerTitle")
    var bannerTitle: String? = null,

    @JsonExposed
    @JsonName("bannerDescription")
    var bannerDescription: String? = null,

    @JsonExposed
    @JsonName("bannerImagePath")
    var bannerImagePath: String? = null,

    @JsonExposed
    @JsonName("bannerRedirectionType")
    var bannerRedirectionType: String? = null,

    @JsonExposed
    @JsonName("redirectionId")
    var redirectionId: Int? = null,

    @JsonExposed
    @JsonName("secondsToExpire")
    var secondsToExpire: Int? = null,

    @JsonExposed
    @JsonName("landingPageImagePath")
    var landingPageImagePath: String? = null,

    @JsonExposed
    @JsonName("landingPageText")
    var landingPageText: String? = null,

    @JsonExposed
    @JsonName("landingPageButtonTitle")
    var landingPageButtonTitle: String? = null


) : Parcelable  {
    /**
     * Must read in exactly the order writeToParcel writes: Int, four Strings, two Ints, three
     * Strings. Any change on one side must be matched on the other, or fields shift.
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
        // writeValue rather than writeInt, so a null id survives the round trip.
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
     * No file descriptors are written, so 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a static field of that name to
     * rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<CtBannerModel> {
        override fun createFromParcel(parcel: Parcel): CtBannerModel {
            return CtBannerModel(parcel)
        }

        override fun newArray(size: Int): Array<CtBannerModel?> {
            return arrayOfNulls(size)
        }
    }
}
