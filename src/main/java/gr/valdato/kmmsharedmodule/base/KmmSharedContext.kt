/*
 * Gives shared code its Android context, localized strings and its dependency module. The app
 * stores a context once with setAppContext, and the string look-ups then resolve resources against
 * it; on any failure they log and return an empty string. KmmSharedContext forwards to the
 * top-level functions so that callers can go through one object.
 */
package gr.valdato.kmmsharedmodule.base

import android.content.Context
import components.SharedComponentFactory
import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.StringDesc
import gr.valdato.kmmsharedmodule.utils.AppLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.dsl.module

private val ioDispatcher: CoroutineDispatcher = Dispatchers.Main
private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

fun getKmmString(stringResource: StringResource): String {
    return try {
        // Resolves the string twice, once for the warning log and once for the return value.
        AppLogger.logWarning("getKmmString", StringDesc.Resource(stringResource).toString(appContext))
        StringDesc.Resource(stringResource).toString(appContext)
    } catch (e: java.lang.Exception) {
        AppLogger.logError("getKmmString", e)
        ""
    }
}

fun getKmmStringWithArgs(stringResource: StringResource, vararg args: Any): String {
    return try {
        AppLogger.logWarning("getKmmString", StringDesc.ResourceFormatted(stringResource, *args).toString(appContext))
        StringDesc.ResourceFormatted(stringResource, *args).toString(appContext)
    } catch (e: java.lang.Exception) {
        AppLogger.logError("getKmmString", e)
        ""
    }
}

// Koin module holding the shared singletons.
fun createKoinApplication(): Module {
    return module {
        // single makes Koin create the factory's product once, on first request, and return that
        // same instance afterwards.
        single { SharedComponentFactory().create() }
    }
}

/**
 * Has to be set through setAppContext before any string look-up, because reading it earlier
 * throws.
 */
lateinit var appContext: Context

/**
 * The shared context as one object: the app context that the string look-ups read, set once by the app
 * before anything else of the module runs.
 */
object KmmSharedContext {
    fun setAppContext(context: Context) {
        appContext = context
    }

    fun getAppContext(): Context = appContext

    fun getKmmString(stringResource: StringResource): String = gr.valdato.kmmsharedmodule.base.getKmmString(stringResource)

    fun getString(stringResource: StringResource): String = getKmmString(stringResource)

    fun getKmmStringWithArgs(stringResource: StringResource, vararg args: Any): String =
        gr.valdato.kmmsharedmodule.base.getKmmStringWithArgs(stringResource, *args)

    fun createKoinApplication(): Module = gr.valdato.kmmsharedmodule.base.createKoinApplication()
}

/** The localized text of this resource, as getKmmString gives it. */
@JvmName("getKmmStringOf")
fun StringResource.getKmmString(): String = getKmmString(this)
