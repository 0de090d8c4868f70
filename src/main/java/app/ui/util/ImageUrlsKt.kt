/*
 * Turns a base image name into a density-specific file name, then into asset or remote URLs, and
 * picks where an image comes from. Each image source function checks, in order, for a drawable
 * with that name, then for the file in an asset folder, and otherwise falls back to a remote URL.
 * Every file name passes through densityImageFileName, so the asset check and the URL it yields
 * name the same file. The DSQApplication instance supplies resources, assets and the package name.
 */
package app.ui.util

import android.content.res.Resources
import android.util.DisplayMetrics
import gr.dorvovik.whatsup.DSQApplication
import java.io.IOException

// Picks the plain, @2x or @3x file variant for the screen density.
fun String.densityImageFileName(imageType: ImageType): String {
    return when {
        DSQApplication.getInstance().resources.displayMetrics.densityDpi <= DisplayMetrics.DENSITY_MEDIUM -> {
            "$this.${imageType.extension}"
        }
        DSQApplication.getInstance().resources.displayMetrics.densityDpi <= DisplayMetrics.DENSITY_XHIGH -> {
            "${this}@2x.${imageType.extension}"
        }
        else -> {
            "${this}@3x.${imageType.extension}"
        }
    }
}

fun String.assetImageUrl(imageType: ImageType): String {
    // The part after images/ matches the path imageExistsInAssets opens.
    return "file:///android_asset/images/${densityImageFileName(imageType)}"
}

fun String.experienceAssetImageUrl(imageType: ImageType): String {
    return "file:///android_asset/images/experiences/${densityImageFileName(imageType)}"
}

fun String.experienceRemoteImageUrl(imageType: ImageType): String {
    // Remote counterpart of experienceAssetImageUrl, with the same density file name under the
    // experiences folder.
    return "https://content-host.example/MobileAppSecurityProxyConf/app/v10/images/experiences/${densityImageFileName(imageType)}"
}

fun String.featureAssetImageUrl(imageType: ImageType): String {
    return "file:///android_asset/images/features/${densityImageFileName(imageType)}"
}

fun String.didYouKnowRemoteImageUrl(imageType: ImageType): String {
    return "https://content-host.example/MobileAppSecurityProxyConf/app/v10/did_you_know_images/${densityImageFileName(imageType)}"
}

fun String.remoteImageUrl(imageType: ImageType): String {
    return "https://content-host.example/MobileAppSecurityProxyConf/app/v10/images/${densityImageFileName(imageType)}"
}

fun String.hasDrawableResource(resources: Resources): Boolean {
    // getIdentifier returns 0 when no drawable has this name, so any non-zero id means it exists.
    return resources.getIdentifier(this, "drawable", DSQApplication.getInstance().packageName) != 0
}

// Prefers a bundled drawable, then a bundled asset, then the remote image.
fun String.experienceImageSource(
    resources: Resources = DSQApplication.getInstance().resources,
    imageType: ImageType = ImageType.JPEG
): ImageSource {
    return when {
        // The drawable lookup uses the bare name, with no density suffix or extension, because
        // Android picks the drawable density itself.
        this.hasDrawableResource(resources) -> {
            ImageSource.ResourceId(this.getDrawableResourceId(resources))
        }
        // The asset check and the URL use the same imageType, so a JPEG lookup never matches a PNG
        // asset.
        this.experienceImageExistsInAssets(imageType) -> {
            ImageSource.ImagePath(this.experienceAssetImageUrl(imageType))
        }
        else -> {
            ImageSource.ImagePath(this.experienceRemoteImageUrl(imageType))
        }
    }
}

fun String.featureImageSource(
    resources: Resources = DSQApplication.getInstance().resources,
    imageType: ImageType = ImageType.PNG
): ImageSource {
    return when {
        this.hasDrawableResource(resources) -> {
            ImageSource.ResourceId(this.getDrawableResourceId(resources))
        }
        this.featureImageExistsInAssets(imageType) -> {
            ImageSource.ImagePath(this.featureAssetImageUrl(imageType))
        }
        else -> {
            // Feature images missing locally fall back to the did_you_know_images remote folder.
            ImageSource.ImagePath(this.didYouKnowRemoteImageUrl(imageType))
        }
    }
}

fun String.generalImageSource(
    resources: Resources = DSQApplication.getInstance().resources,
    imageType: ImageType = ImageType.PNG
): ImageSource {
    return when {
        this.hasDrawableResource(resources) -> {
            ImageSource.ResourceId(this.getDrawableResourceId(resources))
        }
        this.imageExistsInAssets(imageType) -> {
            ImageSource.ImagePath(this.assetImageUrl(imageType))
        }
        else -> {
            ImageSource.ImagePath(this.remoteImageUrl(imageType))
        }
    }
}

/**
 * Performs the same lookup as hasDrawableResource; in the source functions above it runs only
 * after that check has passed, so the id is non-zero there.
 */
fun String.getDrawableResourceId(resources: Resources): Int {
    return resources.getIdentifier(this, "drawable", DSQApplication.getInstance().packageName)
}

fun String.imageExistsInAssets(imageType: ImageType): Boolean {
    return try {
        // Opening and immediately closing the stream tests whether the file exists without reading
        // it; a missing file throws IOException, whose message is printed before returning false.
        DSQApplication.getInstance().assets.open("images/${densityImageFileName(imageType)}").close()
        true
    } catch (e: IOException) {
        println(e.message)
        false
    }
}

fun String.experienceImageExistsInAssets(imageType: ImageType): Boolean {
    return try {
        DSQApplication.getInstance().assets.open("images/experiences/${densityImageFileName(imageType)}").close()
        true
    } catch (e: IOException) {
        println(e.message)
        false
    }
}

fun String.featureImageExistsInAssets(imageType: ImageType): Boolean {
    return try {
        DSQApplication.getInstance().assets.open("images/features/${densityImageFileName(imageType)}").close()
        true
    } catch (e: IOException) {
        println(e.message)
        false
    }
}
