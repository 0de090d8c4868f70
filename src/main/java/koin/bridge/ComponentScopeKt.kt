/*
 * Picks the Koin Scope for an Android component: its own scope if it has one, otherwise a root
 * scope.
 */
package koin.bridge

import android.content.ComponentCallbacks
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope
import org.koin.core.annotation.KoinInternalApi

/**
 * Order matters: a KoinScopeComponent is also a KoinComponent, so its branch must come before the
 * root-scope one.
 */
@OptIn(KoinInternalApi::class)
public fun ComponentCallbacks.getScope(): Scope =
    when (this) {
        is AndroidScopeComponent -> scope
        is KoinScopeComponent -> scope
        is KoinComponent -> getKoin().scopeRegistry.rootScope
        else -> GlobalContext.get().scopeRegistry.rootScope
    }
