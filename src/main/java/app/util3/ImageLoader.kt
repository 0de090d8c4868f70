/*
 * Loads store, banner, icon, experience and GIF images into ImageView targets with Picasso or
 * Glide, choosing between an image bundled in the app's assets and the same image on the remote
 * images server. Most loaders first ask imageExists, which opens the asset named by the path plus
 * the screen-density suffix. A hit loads getAssetUri and a miss loads getRemoteImageUrl, both
 * built with that same suffix. Several Picasso loaders first request with NetworkPolicy.OFFLINE
 * and, from the Callback's onError, issue a second request without it. Companion builders return
 * asset URIs, remote URLs and ButtonIcon values for callers.
 */
package app.util3

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import com.squareup.picasso.Callback
import com.bumptech.glide.load.engine.DiskCacheStrategy
import animation.PositionedCropTransformation
import app.ui.util.ImageSource.ImagePath
import app.ui.util.ImageSource.ResourceId
import app.ui.util.experienceImageSource
import app.ui.util.featureImageSource
import app.ui.util.generalImageSource
import com.bumptech.glide.Glide
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.enums.ImageSizeEnum
import gr.dorvovik.whatsup.models.enums.StoreItemTypeEnum
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiImageModel
import java.io.IOException
import radd.atoms.ButtonIcon
import util.StringUtils

/**
 * Holds no fields of its own; density suffixes are recomputed from the application's display
 * metrics on every read, so each call reflects the current configuration.
 */
object ImageLoader {


    /**
     * Loads the big image of a [StorePackageModel] into [image].
     *
     * @param image The [ImageView] target.
     * @param item  The package model providing the image path.
     */
    @JvmStatic
    fun loadPackageBigImage(image: ImageView, item: StorePackageModel) {
        // Cancels any request Picasso still has pending for this view, so a slower earlier load
        // (for example from a recycled row) cannot land after this one and replace it.
        Picasso.get().cancelRequest(image)
        // An empty path shows the placeholder drawable alone, with no asset probe or network call.
        if (StringUtils.isEmpty(item.bigImagePath)) {
            // No image - show placeholder directly
            Picasso.get()
                .load(R.drawable.package_details_placeholder)
                .into(image)
        } else if (imageExists(item.bigImagePath)) {
            // Local asset exists - try offline cache first, with fallback
            Picasso.get()
                .load(item.bigImagePath?.let { getAssetUri(it) })
                .networkPolicy(NetworkPolicy.OFFLINE)
                .placeholder(R.drawable.package_details_placeholder)
                .into(image, object : Callback {
                    override fun onSuccess() {
                    }

                    // Runs only if the offline request fails; the retry loads the remote URL for
                    // the same path and suffix, with the placeholder shown while loading but no
                    // error image.
                    override fun onError(e: Exception) {
                        // Offline load failed - load the remote image instead
                        Picasso.get()
                            .load(getRemoteImageUrl(item.bigImagePath))
                            .placeholder(R.drawable.package_details_placeholder)
                            .into(image)
                    }
                })
        } else {
            // Remote URL - try offline cache first, with retry fallback
            Picasso.get()
                .load(getRemoteImageUrl(item.bigImagePath))
                .networkPolicy(NetworkPolicy.OFFLINE)
                .placeholder(R.drawable.package_details_placeholder)
                .into(image, object : Callback {
                    override fun onSuccess() {
                    }

                    // Cache miss on the offline-only request: this second request may use the
                    // network, and the placeholder doubles as the error image if it also fails.
                    override fun onError(e: Exception) {
                        // Cache miss - reload from source directly
                        Picasso.get()
                            .load(getRemoteImageUrl(item.bigImagePath))
                            .error(R.drawable.package_details_placeholder)
                            .into(image)
                    }
                })
        }
    }

    /**
     * Loads a banner background into [background].
     *
     * @param background    The [ImageView] target for banner background.
     * @param backgroundPath The image path from server.
     */
    @JvmStatic
    fun loadBackground(background: ImageView, backgroundPath: String) {
        // Unlike the store loaders this one cancels nothing and sets no placeholder on the asset
        // or remote branches; fit() waits until the view is measured and scales the image to its
        // bounds.
        if (StringUtils.isEmpty(backgroundPath)) {
            Picasso.get()
                .load(R.drawable.pare_banner_placeholder)
                .fit()
                .into(background)
        } else if (imageExists(backgroundPath)) {
            Picasso.get()
                .load(getAssetUri(backgroundPath))
                .fit()
                .into(background)
        } else {
            Picasso.get()
                .load(getRemoteImageUrl(backgroundPath))
                .fit()
                .into(background)
        }
    }

    /**
     * Loads an icon into [iconView], hiding the view when [path] is empty.
     *
     * @param iconView The [ImageView] to load the icon into; hidden when path is empty.
     * @param path     The icon path from server.
     */
    @JvmStatic
    fun loadIconOrHide(iconView: ImageView?, path: String) {
        // An empty path hides the view with GONE so it takes no layout space; a null iconView
        // skips the visibility change.
        if (StringUtils.isEmpty(path)) {
            iconView?.visibility = View.GONE
        } else {
            // Visibility is restored here because the same view may have been hidden by an earlier
            // call with an empty path.
            iconView?.visibility = View.VISIBLE
            if (imageExists(path)) {
                Picasso.get()
                    .load(getAssetUri(path))
                    .fit()
                    .into(iconView)
            } else {
                Picasso.get()
                    .load(getRemoteImageUrl(path))
                    .fit()
                    .into(iconView)
            }
        }
    }

    /**
     * Loads a package item image into [image] using type-aware placeholder:
     * uses store_item_big_placeholder for BIG type, store_item_basic_placeholder otherwise.
     *
     * @param image The [ImageView] target.
     * @param item  The package model providing the image path and type.
     */
    @JvmStatic
    fun loadItemImage(image: ImageView, item: StorePackageModel) {
        // Resolved once so the same drawable serves as the empty-path image, the loading
        // placeholder and the final error image below.
        val placeholderId = getPlaceholderForType(item.storeItemType)
        // Cancels any request still pending for this view before the new one starts.
        Picasso.get().cancelRequest(image)
        if (StringUtils.isEmpty(item.imagePath)) {
            Picasso.get()
                .load(placeholderId)
                .into(image)
        } else if (imageExists(item.imagePath)) {
            Picasso.get()
                .load(item.imagePath?.let { getAssetUri(it) })
                .networkPolicy(NetworkPolicy.OFFLINE)
                .placeholder(placeholderId)
                .into(image, object : Callback {
                    override fun onSuccess() {
                    }

                    // The asset branch falls back to the remote URL, keeping the type placeholder
                    // while that loads.
                    override fun onError(e: Exception) {
                        // Offline load failed - load the remote image instead
                        Picasso.get()
                            .load(getRemoteImageUrl(item.imagePath))
                            .placeholder(placeholderId)
                            .into(image)
                    }
                })
        } else {
            Picasso.get()
                .load(getRemoteImageUrl(item.imagePath))
                .networkPolicy(NetworkPolicy.OFFLINE)
                .placeholder(placeholderId)
                .into(image, object : Callback {
                    override fun onSuccess() {
                    }

                    // Same offline-then-network fallback as loadPackageBigImage, with the type
                    // placeholder as error image.
                    override fun onError(e: Exception) {
                        // Cache miss - reload from source directly
                        Picasso.get()
                            .load(getRemoteImageUrl(item.imagePath))
                            .error(placeholderId)
                            .into(image)
                    }
                })
        }
    }

    /**
     * Example: a type equal to StoreItemTypeEnum.BIG.getId() gives store_item_big_placeholder; any
     * other value gives store_item_basic_placeholder.
     */
    private fun getPlaceholderForType(itemType: String?): Int {
        return if (StringUtils.equalsNonNull(itemType, StoreItemTypeEnum.BIG.getId())) {
            R.drawable.store_item_big_placeholder
        } else {
            R.drawable.store_item_basic_placeholder
        }
    }


    /**
     * Loads an image into [image] using Glide, only while [activity] is not destroyed.
     */
    @JvmStatic
    fun loadImageGlideWithActivity(
        image: ImageView,
        imagePath: String?,
        activity: Activity?,
        context: Context?
    ) {
        // Both branches load only when activity is non-null and not destroyed and context is
        // non-null; otherwise the call returns with the view unchanged. The asset probe still runs
        // first either way.
        if (imageExists(imagePath)) {
            if (activity != null && !activity.isDestroyed && context != null)
                // The braceless if covers the whole Glide chain up to into(image).
                Glide.with(context)
                .load(imagePath?.let { getAssetUri(it) })
                .into(image)
        } else {
            if (activity != null && !activity.isDestroyed && context != null)
                Glide.with(context)
                    .load(getRemoteImageUrl(imagePath))
                    .into(image)
        }
    }

    /**
     * Loads an image into [image] using Glide;
     * checks asset first, then remote URL.
     */
    @JvmStatic
    fun loadImageGlide(image: ImageView, imagePath: String?, context: Context?) {
        // Same asset-or-remote choice as loadImageGlideWithActivity, guarded only by a non-null
        // context.
        if (imageExists(imagePath)) {
            if (context != null)
                Glide.with(context)
                    .load(imagePath?.let { getAssetUri(it) })
                    .into(image)
        } else {
            if (context != null)
                Glide.with(context)
                    .load(getRemoteImageUrl(imagePath))
                    .into(image)
        }
    }

    /** A shared-module image into [image] (see [getImageUrl]); none leaves the view as it is. */
    @JvmStatic
    fun loadImage(apiImage: ApiImageModel?, image: ImageView) {
        if (apiImage != null) loadApiImage(image, apiImage, image.context)
    }

    /** As [loadWithFallback]: [placeHolder] while loading and when the path is empty. */
    @JvmStatic
    fun loadImage(imagePath: String?, placeHolder: Int, image: ImageView?) =
        loadWithFallback(imagePath, placeHolder, image)

    /**
     * Loads getImageUrl(apiImage, true), so an image without exactUrl gets the density suffix; a
     * null context skips the load.
     */
    @JvmStatic
    fun loadApiImage(image: ImageView, apiImage: ApiImageModel, context: Context?) {
        if (context != null) Glide.with(context).load(getImageUrl(apiImage, true)).into(image)
    }

    /**
     * Density suffix appended to asset and remote image paths, read from the application's display
     * metrics on each access.
     */
    @JvmStatic
    val imageSuffix: String
        get() {
            val metrics = DSQApplication.getInstance().resources.displayMetrics
            val densityDpi = metrics.densityDpi
            val imageSuffix: String
            // Thresholds are DENSITY_DEFAULT (160) and twice it: 160 dpi or less gives ".png", up
            // to 320 gives "@2x.png", above that "@3x.png"; for example a 480 dpi screen gives
            // "@3x.png" and 240 dpi gives "@2x.png".
            imageSuffix = if (densityDpi <= DisplayMetrics.DENSITY_DEFAULT) ".png" else if (densityDpi <= DisplayMetrics.DENSITY_DEFAULT * 2) "@2x.png" else "@3x.png"
            return imageSuffix
        }

    /**
     * Same density thresholds as imageSuffix with a ".jpeg" extension, used only by the experience
     * image helpers.
     */
    private val jpegSuffix: String
        get() {
            val metrics = DSQApplication.getInstance().resources.displayMetrics
            val densityDpi = metrics.densityDpi
            val jpegSuffix: String
            jpegSuffix = if (densityDpi <= DisplayMetrics.DENSITY_DEFAULT) ".jpeg" else if (densityDpi <= DisplayMetrics.DENSITY_DEFAULT * 2) "@2x.jpeg" else "@3x.jpeg"
            return jpegSuffix
        }

    /**
     * Appends configUri unchanged under the remote videos folder; no density suffix is added, so
     * the caller supplies the extension.
     */
    @JvmStatic
    fun getVideoImageUrl(configUri: String): String {
        return "https://app.example/MobileAppSecurityProxyConf/app/v10/images/videos/" + configUri
    }

    /**
     * Appends configUri unchanged under the remote images folder with no suffix; loadGif uses this
     * for GIFs not bundled as assets.
     */
    @JvmStatic
    fun getImageUrl(configUri: String): String {
        return "https://app.example/MobileAppSecurityProxyConf/app/v10/images/" + configUri
    }

    /**
     * A shared-module image's URL: its exact URL when it has one, else its path, the density
     * suffix when [withDensitySuffix] (as [imageSuffix]), its name and extension ("png" when none).
     */
    @JvmStatic
    fun getImageUrl(apiImage: ApiImageModel?, withDensitySuffix: Boolean): String {
        // A null model gives an empty string rather than null.
        if (apiImage == null) return ""
        // A non-empty exactUrl is returned as is and skips all path building.
        apiImage.exactUrl?.takeUnless { it.isEmpty() }?.let { return it }
        // Example: with withDensitySuffix on a 320 dpi screen imageSuffix is "@2x.png", so suffix
        // is "@2x" and path "a/", name "b", no ext give "a/@2xb.png"; at 160 dpi suffix becomes
        // empty and the result is "a/b.png".
        val suffix = if (withDensitySuffix) imageSuffix.removeSuffix(".png") else ""
        return (apiImage.path ?: "") + suffix + (apiImage.name ?: "") + "." + (apiImage.ext?.takeIf { it.isNotEmpty() } ?: "png")
    }

    /**
     * A null path gives an empty string; otherwise the remote experiences folder plus the path and
     * jpegSuffix, matching the name getExperienceAssetUri uses locally.
     */
    @JvmStatic
    fun getExperienceImageUrl(imagePath: String?): String {
        return if (imagePath == null) {
            ""
        } else {
            "https://app.example/MobileAppSecurityProxyConf/app/v10/images/experiences/" + imagePath + jpegSuffix
        }
    }

    /**
     * Asset URI under images/ with no suffix, so the path must carry its own extension; it names
     * the same file assetImageExists probes.
     */
    @JvmStatic
    fun getAssetImageUri(imagePath: String?): Uri? {
        return if (imagePath == null) {
            null
        } else {
            Uri.parse("file:///android_asset/images/" + imagePath)
        }
    }

    /**
     * Like getAssetImageUri but under images/videos/, matching videoAssetExists.
     */
    @JvmStatic
    fun getVideoAssetUri(imagePath: String?): Uri? {
        return if (imagePath == null) {
            null
        } else {
            Uri.parse("file:///android_asset/images/videos/" + imagePath)
        }
    }

    @JvmStatic
    fun getAssetUri(imagePath: String): Uri {
        return Uri.parse("file:///android_asset/images/" + imagePath + imageSuffix)
    }

    /**
     * Uses the same path and imageSuffix as getAssetUri, so a missing bundled image is fetched
     * remotely under the same name; a null path gives an empty string.
     */
    @JvmStatic
    fun getRemoteImageUrl(imagePath: String?): String {
        return if (imagePath == null) {
            ""
        } else {
            "https://app.example/MobileAppSecurityProxyConf/app/v10/images/" + imagePath + imageSuffix
        }
    }

    /**
     * Maps the path through generalImageSource: a ResourceId becomes a resource icon, an ImagePath
     * a path icon, and a null source an icon with an empty path.
     */
    fun buildIcon(iconPath: String?): ButtonIcon {
        return when (val source = iconPath?.let { it.generalImageSource() } ) {
            is ResourceId -> ButtonIcon(source.resourceId)
            is ImagePath -> ButtonIcon(source.path)
            null          -> ButtonIcon("")
        }
    }

    /**
     * Like buildIcon but via experienceImageSource; path icons carry placeHolder, and a null
     * source becomes a resource icon of placeHolder, or 0 when that is null too.
     */
    fun buildIconWithPlaceholder(iconPath: String?, placeHolder: Int?): ButtonIcon {
        return when (val source = iconPath?.let { it.experienceImageSource() }) {
            is ResourceId -> ButtonIcon(source.resourceId)
            is ImagePath -> ButtonIcon(source.path, placeHolder)
            null          -> ButtonIcon(placeHolder ?: 0)
        }
    }
    /**
     * Same mapping as buildIconWithPlaceholder, but the source comes from featureImageSource.
     */
    fun buildPlaceholderIcon(iconPath: String?, placeHolder: Int?): ButtonIcon {
        return when (val source = iconPath?.let { it.featureImageSource() }) {
            is ResourceId -> ButtonIcon(source.resourceId)
            is ImagePath -> ButtonIcon(source.path, placeHolder)
            null          -> ButtonIcon(placeHolder ?: 0)
        }
    }

    /**
     * Asset URI under images/experiences/ with jpegSuffix, the same name experienceImageExists
     * opens.
     */
    fun getExperienceAssetUri(imagePath: String): Uri {
        return Uri.parse("file:///android_asset/images/experiences/" + imagePath + jpegSuffix)
    }

    /**
     * Existence is tested by opening the asset and closing the stream at once; a missing file
     * raises IOException, whose message is printed, and the result is false.
     */
    @JvmStatic
    fun experienceImageExists(imagePath: String?): Boolean {
        return if (imagePath == null) {
            false
        } else {
            try {
                val mngr = DSQApplication.getInstance().assets
                mngr.open("images/experiences/$imagePath$jpegSuffix").close()
                true
            } catch (e: IOException) {
                println(e.message)
                false
            }
        }
    }

    /**
     * Probes images/ plus the path with no suffix, as loadGif needs for bundled GIFs.
     */
    @JvmStatic
    fun assetImageExists(imagePath: String?): Boolean {
        return if (imagePath == null) {
            false
        } else {
            try {
                val mngr = DSQApplication.getInstance().assets
                mngr.open("images/$imagePath").close()
                true
            } catch (e: IOException) {
                println(e.message)
                false
            }
        }
    }

    /**
     * Probes images/videos/ plus the path, with no suffix.
     */
    @JvmStatic
    fun videoAssetExists(imagePath: String?): Boolean {
        return if (imagePath == null) {
            false
        } else {
            try {
                val mngr = DSQApplication.getInstance().assets
                mngr.open("images/videos/$imagePath").close()
                true
            } catch (e: IOException) {
                println(e.message)
                false
            }
        }
    }

    /**
     * The probe most loaders use: true only when images/ plus the path and imageSuffix can be
     * opened; a null path is false without touching the asset manager.
     */
    @JvmStatic
    fun imageExists(imagePath: String?): Boolean {
        return if (imagePath == null) {
            false
        } else {
            try {
                val mngr = DSQApplication.getInstance().assets
                // The stream is closed right away since only its existence matters.
                mngr.open("images/" + imagePath + imageSuffix).close()
                true
            } catch (e: IOException) {
                println(e.message)
                false
            }
        }
    }

    /**
     * An empty or null path loads placeHolder alone. Otherwise the choice and the URI come from
     * AppHelper, requested offline-only first; both callbacks fall back to loadExperienceImage,
     * which drops the offline policy.
     */
    @JvmStatic
    fun loadWithFallback(imagePath: String?, placeHolder: Int, imageLayout: ImageView?) {
        if (imagePath == null || imagePath.isEmpty()) {
            //NO IMAGE
            Picasso.get().load(placeHolder).into(imageLayout)
        } else if (AppHelper.imageExists(imagePath)) {
            //EXISTING IMAGE
            Picasso.get()
                .load(AppHelper.getImageUri(imagePath, ImageSizeEnum.LARGE))
                .networkPolicy(NetworkPolicy.OFFLINE)
                .placeholder(placeHolder)
                .into(imageLayout, object : Callback {
                    override fun onError(e: Exception) {
                        loadExperienceImage(imagePath, placeHolder, imageLayout)
                    }

                    override fun onSuccess() {

                    }
                })
        } else {
            //IMAGE NOT FOUND
            Picasso.get()
                .load(AppHelper.getImageUrl(imagePath, ImageSizeEnum.LARGE))
                .networkPolicy(NetworkPolicy.OFFLINE)
                .placeholder(placeHolder)
                .into(imageLayout, object : Callback {
                    override fun onError(e: Exception) {
                        loadExperienceImage(imagePath, placeHolder, imageLayout)
                    }
                    override fun onSuccess() {

                    }
                })
        }
    }

    /**
     * An empty url returns without touching the view. The load uses the view's own context,
     * Glide's automatic disk cache and no crossfade animation.
     */
    @JvmStatic
    fun loadThumbnail(imageView: ImageView , url : String){
        if (url.isEmpty()) return
        Glide.with(imageView.context)
            .load(url) // URL
            .transform(PositionedCropTransformation(1.0f, 1.0f))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .dontAnimate()
            .into(imageView)
    }

    /**
     * An empty url returns early, leaving whatever the view already shows.
     */
    @JvmStatic
    fun loadPicassoImage(imageView: ImageView , url : String){

        if (url.isEmpty()) return

        Picasso.get()
            .load(url)
            .fit()
            .into(imageView) //simple load into view

    }
    /**
     * Requests go through the application context, so Glide does not tie them to any activity
     * lifecycle. Bundled GIFs are found with no density suffix; others load from getImageUrl, and
     * a null path loads a null model.
     */
    @JvmStatic
    fun loadGif(imagePath: String?, image: ImageView) {
        if (assetImageExists(imagePath)) {
            Glide.with(DSQApplication.getInstance())
                .asGif()
                .load(getAssetImageUri(imagePath))
                .into(image)
        } else {
            Glide.with(DSQApplication.getInstance())
                .asGif()
                .load(imagePath?.let { getImageUrl(it) })
                .into(image)
        }
    }

    /**
     * Shared fallback for loadWithFallback: loads AppHelper.getImageUrl with no network policy,
     * showing placeHolder while loading and if it fails.
     */
    private fun loadExperienceImage(imagePath: String, placeHolder: Int, imageLayout: ImageView?) {
        Picasso.get()
            .load(AppHelper.getImageUrl(imagePath, ImageSizeEnum.LARGE))
            .placeholder(placeHolder)
            .error(placeHolder)
            .into(imageLayout)
    }


    /**
     * Same asset-or-remote choice as loadBackground, but with banner_placeholder for an empty path
     * and a nullable view.
     */
    @JvmStatic
    fun loadBanner(background: ImageView?, backgroundPath: String) {
        if (StringUtils.isEmpty(backgroundPath))
            Picasso.get().load(R.drawable.banner_placeholder).fit().into(background) //simple load into view
        else {
            if (imageExists(backgroundPath)) {
                //LOCAL ASSET
                Picasso.get().load(getAssetUri(backgroundPath)).fit().into(background) //simple load into view
            } else {
                Picasso.get()
                        .load(getRemoteImageUrl(backgroundPath))
                        .fit()
                        .into(background) //simple load into view
            }
        }
    }

    /**
     * Experience images resolved through AppHelper: an empty path gets
     * package_details_placeholder; a bundled one is loaded with FallbackCallback so a failed asset
     * load retries the remote URL; otherwise the remote URL is loaded directly.
     */
    fun loadImageOrPlaceholder(imagePath: String?, imageLayout: ImageView?) {
        if (imagePath == null || imagePath.isEmpty()) {
            //NO IMAGE
            Picasso.get().load(R.drawable.package_details_placeholder).fit().into(imageLayout)
        } else if (AppHelper.experienceImageExists(imagePath)) {
            //EXISTING IMAGE
            Picasso.get()
                .load(AppHelper.getExperienceImageUri(imagePath, ImageSizeEnum.LARGE))
                    .placeholder(R.drawable.package_details_placeholder)
                    .fit()
                    .into(imageLayout, FallbackCallback(imagePath, imageLayout))

        } else {
            Picasso.get()
                    .load(AppHelper.getExperienceImageUrl(imagePath, ImageSizeEnum.LARGE))
                    .placeholder(R.drawable.package_details_placeholder)
                    .fit()
                    .into(imageLayout)
        }
    }

    /**
     * Picasso callback that keeps the path and view so its onError can start a remote experience
     * load for the same path.
     */
    internal class FallbackCallback(
            private val imagePath: String,
            private val imageView: ImageView?
    ) : Callback{
        override fun onSuccess() {}
        override fun onError(e: Exception) {
            val url = AppHelper.getExperienceImageUrl(imagePath, ImageSizeEnum.LARGE)
            Picasso.get()
                    .load(url)
                    .placeholder(R.drawable.package_details_placeholder)
                    .fit()
                    .into(imageView)
        }
    }
    /**
     * An empty path sets whats_up_contest_logo directly from resources; otherwise Glide loads the
     * bundled experience image (jpeg suffix) or the remote one, with the logo as placeholder, and
     * a null context skips the load.
     */
    fun loadContestLogo(iconView: ImageView,imagePath: String?,context: Context?){
        if (imagePath == null || imagePath.isEmpty()) {
            //NO IMAGE
            iconView.setImageDrawable(DSQApplication.getInstance().resources.getDrawable(R.drawable.whats_up_contest_logo))
        } else if (experienceImageExists(imagePath)) {
            if (context != null) {
                Glide.with(context)
                        .asDrawable()
                        .load(getExperienceAssetUri(imagePath))
                        .placeholder(DSQApplication.getInstance().resources.getDrawable(R.drawable.whats_up_contest_logo))
                        .into(iconView)
            }
        } else {
            if(context != null) {
                Glide.with(context)
                        .asDrawable()
                        .load(getExperienceImageUrl(imagePath))
                        .placeholder(DSQApplication.getInstance().resources.getDrawable(R.drawable.whats_up_contest_logo))
                        .into(iconView)
            }
        }
    }

}
