/*
 * Draws a ButtonIcon from a URL, a vector or a drawable resource. The image is wrapped in shadow,
 * size, background, border and clipping built from the passed styles. Static URLs load through
 * Coil's default loader. URLs whose last path segment ends in .gif or .webp get a separate loader
 * with an animated decoder. Both URL paths share the same cache keys and placeholder handling. The
 * when takes the first match in this order: static URL, vector, drawable, animated URL.
 */
package radd.atoms

import android.os.Build
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import app.shadow.ShadowStyle
import app.shadow.CornerRadii
import app.shadow.applyRADDEffect
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import androidx.compose.foundation.Image
import androidx.compose.material.Icon
import kotlinx.coroutines.Dispatchers
import ui.containers.applyBackground
import java.net.URL

@Composable
fun drawImage(
    source: ButtonIcon?,
    modifier: Modifier? = Modifier,
    width: Dp? = null,
    height: Dp? = null,
    border: RADDBorder? = null,
    corners: CornerRadii? = null,
    shadow: ShadowStyle? = null,
    tint: Color? = null,
    contentScale: ContentScale = ContentScale.Fit,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
) {
    if (source == null) return

    val preparedTint = source.tint?.color ?: tint
    val colorFilter = preparedTint?.let { ColorFilter.tint(it) }
    val contentDescription = source.contentDescription
    val context = LocalContext.current
    // With no corners the shape is a 0dp rounded rectangle, so background, border and clip still
    // get a shape but keep square edges.
    val shape = corners?.toShape() ?: RoundedCornerShape(0.dp)

    // The shadow is added first and only when one is given, and it also receives the border width.
    // Size follows, then background and border. The clip comes last, so it cuts the image content
    // to the shape.
    val preparedModifier = (modifier ?: Modifier)
        .let { if (shadow != null) it.applyRADDEffect(shadow, corners, border?.width) else it }
        .then(width?.let { Modifier.width(it) } ?: Modifier)
        .then(height?.let { Modifier.height(it) } ?: Modifier)
        .then(Modifier.applyBackground(source.background, shape))
        .then(Modifier.applyRADDBorder(border?.width ?: 0.dp, border?.colorList, shape))
        .then(Modifier.clip(shape))


    when {
        // isAnimatedUrl keeps .gif and .webp URLs out of this branch so they reach the last one. A
        // URL that fails to parse counts as static and loads here.
        source.url != null && !source.url.isAnimatedUrl() -> {
            val coilRequest = ImageRequest.Builder(context)
                .data(source.url)
                .dispatcher(Dispatchers.IO)
                .memoryCacheKey(source.url)
                .diskCacheKey(source.url)
                .diskCachePolicy(CachePolicy.ENABLED)
                .memoryCachePolicy(CachePolicy.ENABLED)
            // One placeholder covers loading, error and null data. The builder is changed in
            // place, so the result of let is discarded.
            source.placeholder?.let {
                coilRequest.placeholder(it).error(it).fallback(it)
            }

            AsyncImage(
                model = coilRequest.build(),
                contentDescription = contentDescription,
                modifier = preparedModifier,
                onState = source.onState,
                contentScale = contentScale,
                filterQuality = filterQuality,
            )
        }

        // A source with both an animated URL and a vector draws the vector, because the animated
        // branch is tested last.
        source.imageVector != null -> {
            Icon(
                imageVector = source.imageVector!!,
                contentDescription = contentDescription,
                modifier = preparedModifier,
                tint = preparedTint ?: Color.Unspecified
            )
        }

        // The color filter is applied only here. The vector uses the raw tint, and URL images are
        // drawn untinted.
        source.drawableRes != null -> {
            Image(
                painter = painterResource(source.drawableRes!!),
                contentDescription = contentDescription,
                modifier = preparedModifier,
                contentScale = contentScale,
                colorFilter = colorFilter,
            )
        }

        // Reached only for a non-null URL that isAnimatedUrl accepts, when no vector or drawable
        // matched first.
        source.url != null && source.url.isAnimatedUrl() -> {
            // Animated images need a decoder that matches the platform version.
            val gifImageLoader = ImageLoader.Builder(context)
                .components {
                    // ImageDecoderDecoder needs API 28 (P) or newer, so older devices fall back to
                    // GifDecoder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) add(ImageDecoderDecoder.Factory())
                    else add(GifDecoder.Factory())
                }
                .build()

            // The request is built the same way as in the static branch, so both branches share
            // cache keys and placeholder handling for a given URL.
            val coilRequest = ImageRequest.Builder(context)
                .data(source.url)
                .dispatcher(Dispatchers.IO)
                .memoryCacheKey(source.url)
                .diskCacheKey(source.url)
                .diskCachePolicy(CachePolicy.ENABLED)
                .memoryCachePolicy(CachePolicy.ENABLED)
            source.placeholder?.let {
                coilRequest.placeholder(it).error(it).fallback(it)
            }

            // The painter runs with the decoder-equipped loader and forwards onState. Image then
            // draws it under the same prepared modifier.
            Image(
                painter = rememberAsyncImagePainter(
                    model = coilRequest.build(),
                    imageLoader = gifImageLoader,
                    onState = source.onState
                ),
                contentDescription = contentDescription,
                modifier = preparedModifier,
                contentScale = contentScale,
            )
        }
    }
}

// True when the last path segment of the URL ends in .gif or .webp.
private fun String?.isAnimatedUrl(): Boolean {
    // A null string is never animated.
    if (this == null) return false
    return try {
        // Only the URL path is checked, so a query after the file name does not hide the
        // extension. For example, a path /a/pic.gif with ?v=2 yields the last segment pic.gif and
        // returns true. The match is case-sensitive, so pic.GIF returns false.
        val url = URL(this).toURI().path
        url.substringAfterLast("/").endsWith(".gif") ||
                url.substringAfterLast("/").endsWith(".webp")
    } catch (e: Exception) {
        // Strings without a scheme, or that the URI parser rejects (such as those containing
        // spaces), throw here. The error is printed and the URL is treated as static.
        println(e)
        false
    }
}
