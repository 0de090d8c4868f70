/*
 * Renders one image from an ImageConfig, choosing among a remote URL loaded through Coil, a vector
 * icon and a drawable resource. StyledImage first resolves the tint, then builds one modifier
 * chain for shadow, padding, size, background, border and clipping. It hands that chain to
 * whichever composable the config selects. The private isAnimated check on the URL's file name
 * decides between AsyncImage with the default loader and an Image painted through a loader that
 * has an animated-image decoder.
 */
package box.ui.atoms

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.ComponentRegistry
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import box.containers.applyBackground
import app.box.draw.BoxCorners
import app.box.draw.BoxPadding
import app.box.draw.ShadowEffect
import app.box.draw.applyBOXEffect
import kotlinx.coroutines.Dispatchers
import java.net.URI
import java.net.URL

@Composable
public fun StyledImage(
    config: ImageConfig?,
    modifier: Modifier? = Modifier,
    width: Dp? = null,
    height: Dp? = null,
    appSession: BoxBorder? = null,
    corners: BoxCorners? = null,
    padding: BoxPadding? = null,
    shadow: ShadowEffect? = null,
    tint: Color? = null,
    contentScale: ContentScale = ContentScale.Fit,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
) {
    // A null config composes nothing, so callers can pass an optional config directly.
    if (config == null) return

    // The config's own tint wins over the tint parameter: with both set, the config colour is
    // used. The result feeds the Icon tint and the drawable's ColorFilter; both URL branches
    // ignore it.
    val tint = config.tint?.color ?: tint

    val filter = tint?.let { ColorFilter.tint(it) }

    val contentDescription = config.contentDescription
    val imageUrl = config.url

    val context = LocalContext.current

    var content = modifier ?: Modifier
    // With no corners the shape is a zero-radius rectangle, so background, border and clip below
    // always have a shape to use.
    val clipShape = corners?.shape() ?: RoundedCornerShape(0.dp)

    // The shadow goes first, outside padding and clip, so the clip added later does not apply to
    // what it draws.
    if (shadow != null) {
        content = content.applyBOXEffect(
            shadow,
            corners,
            appSession?.width(),
        )
    }

    val padding = padding?.paddingValues() ?: PaddingValues()
    // Padding precedes width and height, so those sizes apply inside the padding: width 40dp with
    // 8dp padding on each side occupies 56dp.
    content = content.then(Modifier.padding(padding))

    width?.let {
        content = content.then(Modifier.width(it))
    }

    height?.let {
        content = content.then(Modifier.height(it))
    }

    // Background and border share clipShape. The border falls back to zero width and a null colour
    // when appSession is null.
    content = content.then(Modifier.applyBackground(config.background, clipShape))

    content = content.then(
        Modifier.boxBorder(
            appSession?.width() ?: 0.dp,
            appSession?.color(),
            clipShape,
        )
    )

    // The clip comes last so the image content itself is cut to the same shape.
    content = content.then(Modifier.clip(clipShape))

    // Branch order sets precedence: a non-animated URL, then imageVector, then drawableRes, then
    // an animated URL.
    when {
        imageUrl != null && !imageUrl.isAnimated() -> {
            // The URL string itself is the memory and disk cache key, so repeat loads of the same
            // URL can hit the cache; loading is dispatched on Dispatchers.IO.
            val imgReq = ImageRequest.Builder(context).data(imageUrl).dispatcher(Dispatchers.IO)
                .memoryCacheKey(key = imageUrl)
                .diskCacheKey(key = imageUrl).diskCachePolicy(CachePolicy.ENABLED)
                .networkCachePolicy(CachePolicy.ENABLED).also { builder ->
                    config.placeholder?.let { placeHolder ->
                        builder.error(placeHolder)
                        // Together with error above, the placeholder resource is shown while
                        // loading, on failure and as fallback.
                        builder.placeholder(placeHolder)
                        builder.fallback(placeHolder)
                    }
                }.build()

            AsyncImage(
                model = imgReq,
                contentDescription = contentDescription,
                modifier = content,
                onState = config.onState,
                contentScale = contentScale,
                filterQuality = filterQuality,
            )
        }

        // The !! is needed because imageVector is a mutable property and cannot be smart-cast.
        // Color.Unspecified tells Icon to apply no tint.
        config.imageVector != null -> {
            Icon(
                imageVector = config.imageVector!!,
                contentDescription = contentDescription,
                modifier = content,
                tint = tint ?: Color.Unspecified,
            )
        }

        // Drawables are tinted through the ColorFilter built from the resolved tint.
        config.drawableRes != null -> {
            Image(
                painter = painterResource(config.drawableRes!!),
                contentDescription = contentDescription,
                modifier = content,
                contentScale = contentScale,
                colorFilter = filter,
            )
        }

        imageUrl != null && imageUrl.isAnimated() -> {
            // A separate loader is built in this branch so animated frames get decoded: the
            // ImageDecoder-based decoder from API 28, GifDecoder below that.
            val imageLoader = ImageLoader.Builder(context)
                .components(
                    ComponentRegistry.Builder().also { registry ->
                        if (Build.VERSION.SDK_INT >= 28) {
                            registry.add(ImageDecoderDecoder.Factory())
                        } else {
                            registry.add(GifDecoder.Factory())
                        }
                    }.build()
                ).build()

            // Built the same way as the static request, with the URL as cache key and the
            // placeholder for loading, error and fallback.
            val imgReq = ImageRequest.Builder(context).data(imageUrl).dispatcher(Dispatchers.IO)
                .memoryCacheKey(key = imageUrl)
                .diskCacheKey(key = imageUrl).diskCachePolicy(CachePolicy.ENABLED)
                .networkCachePolicy(CachePolicy.ENABLED).also { builder ->
                    config.placeholder?.let { placeHolder ->
                        builder.error(placeHolder)
                        builder.placeholder(placeHolder)
                        builder.fallback(placeHolder)
                    }
                }.build()

            // A plain Image draws the painter from rememberAsyncImagePainter; neither tint nor
            // filterQuality is applied here.
            Image(
                painter = rememberAsyncImagePainter(
                    model = imgReq,
                    imageLoader = imageLoader,
                    onState = config.onState,
                ),
                contentDescription = contentDescription,
                modifier = content,
                contentScale = contentScale,
            )
        }
    }
}

// GIF and WebP file names are decoded with an animated-image decoder
private fun String?.isAnimated(): Boolean {
    if (this == null) return false

    return try {
        // Only the last path segment is tested, so query strings do not affect the result: a link
        // ending in /cat.gif?size=2 counts as a GIF. The match is case-sensitive, so .GIF does not
        // count.
        val path = URI(URL(this).toString()).path!!
        val isAnimatedWebP = path.substringAfterLast("/").endsWith(".webp")
        val isGif = path.substringAfterLast("/").endsWith(".gif")

        isGif || isAnimatedWebP
    } catch (exception: Exception) {
        // A malformed or relative URL, or a URI whose path is null, lands here and counts as not
        // animated, so it goes to the static AsyncImage branch.
        println(exception)
        false
    }
}
