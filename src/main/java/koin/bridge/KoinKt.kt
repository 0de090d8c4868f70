/*
 * Finds the Koin instance for an Android component.
 */
package koin.bridge

import android.content.ComponentCallbacks
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

/**
 * Under the smart cast, getKoin() resolves to the KoinComponent member rather than this extension,
 * so the call does not recurse.
 */
public fun ComponentCallbacks.getKoin(): Koin =
    when (this) {
        is KoinComponent -> getKoin()
        else -> GlobalContext.get()
    }
