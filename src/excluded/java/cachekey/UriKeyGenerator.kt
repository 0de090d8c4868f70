/*
 * Builds a Uri's cache key from its string form; for android.resource Uris it adds the night-mode
 * value read from the context's current configuration, so one resource gets separate keys per
 * mode.
 */
package cachekey

import android.content.ContentResolver
import android.net.Uri
import ka.Options
import pa.TitleLayout

/** 重点在处理缓存键的生成(generateKey) **/
class UriKeyGenerator : CacheKeyGenerator<Uri> {

    override fun generateKey(data: Uri, options: Options): String {
        // A Uri with a null scheme falls through to the else branch.
        return when (data.scheme) {
            // 资源 Uri 的 key 附加当前配置的夜间模式
            ContentResolver.SCHEME_ANDROID_RESOURCE ->
                "$data-${TitleLayout.getNightMode(options.context.resources.configuration)}"
            // 返回data的字符串形式
            else -> data.toString()
        }
    }
}
