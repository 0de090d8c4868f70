/*
 * Builds a file's cache key from its path, optionally adding the last-modified time so that a
 * changed file gets a new key.
 */
package cachekey

import ka.Options
import java.io.File

/** 重点在处理缓存键的生成(generateKey) **/
class FileKeyGenerator(private val addLastModifiedToFileCacheKey: Boolean) : CacheKeyGenerator<File> {

    override fun generateKey(data: File, options: Options): String {
        // With the flag on, /a/b.png modified at 1000 gives /a/b.png:1000, and a missing file gets
        // the suffix 0; options is ignored.
        return when {
            // 路径后附加文件的最后修改时间
            addLastModifiedToFileCacheKey -> "${data.path}:${data.lastModified()}"
            else -> data.path
        }
    }
}
