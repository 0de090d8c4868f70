/*
 * Defines how a value of type T and its Options become a string cache key.
 */
package cachekey

import ka.Options

interface CacheKeyGenerator<T : Any> {

    fun generateKey(data: T, options: Options): String
}
