/*
 * Wraps class lookup, method lookup and invocation so that callers get null instead of an
 * exception. Each method first returns null if CrashShield marks this class as crashed. The
 * expected reflection failure of each call (a missing class, a missing method or a
 * ReflectiveOperationException) is swallowed without a report. Any other throwable is passed to
 * CrashShield.reportCrash and also gives null, so a null result can mean either "not found" or
 * "failed".
 */
package billing

import android.content.Context
import app.crash.CrashShield
import java.lang.reflect.Method

object ReflectionUtils {

    @JvmStatic
    fun findClass(className: String): Class<*>? {
        if (CrashShield.isCrashed(ReflectionUtils::class.java)) return null
        try {
            return try {
                // Class.forName with one argument resolves through the class loader of this
                // object's own class.
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                null
            }
        } catch (t: Throwable) {
            CrashShield.reportCrash(t, ReflectionUtils::class.java)
            return null
        }
    }

    @JvmStatic
    fun loadClass2(context: Context, className: String): Class<*>? {
        if (CrashShield.isCrashed(ReflectionUtils::class.java)) return null
        try {
            return try {
                context.classLoader.loadClass(className)
            } catch (e: ClassNotFoundException) {
                null
            }
        } catch (t: Throwable) {
            CrashShield.reportCrash(t, ReflectionUtils::class.java)
            return null
        }
    }

    @JvmStatic
    fun getDeclaredMethodSafely(
        clazz: Class<*>,
        methodName: String,
        vararg args: Class<*>
    ): Method? {
        if (CrashShield.isCrashed(ReflectionUtils::class.java)) return null
        try {
            return try {
                // Finds only methods declared on clazz itself, of any visibility; inherited
                // methods are not found here.
                clazz.getDeclaredMethod(methodName, *args)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (t: Throwable) {
            CrashShield.reportCrash(t, ReflectionUtils::class.java)
            return null
        }
    }

    @JvmStatic
    fun getMethodSafely(
        clazz: Class<*>,
        methodName: String,
        vararg args: Class<*>
    ): Method? {
        if (CrashShield.isCrashed(ReflectionUtils::class.java)) return null
        try {
            return try {
                // Finds only public methods, including inherited ones, which is the opposite
                // trade-off from getDeclaredMethodSafely.
                clazz.getMethod(methodName, *args)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (t: Throwable) {
            CrashShield.reportCrash(t, ReflectionUtils::class.java)
            return null
        }
    }

    @JvmStatic
    fun invokeSafely(
        clazz: Class<*>,
        method: Method,
        instance: Any?,
        vararg args: Any?
    ): Any? {
        if (CrashShield.isCrashed(ReflectionUtils::class.java)) return null
        try {
            return try {
                // A null instance passes the cast, as needed for static methods; a non-null
                // instance of the wrong type throws ClassCastException, which is not a
                // ReflectiveOperationException and so is reported.
                val finalInstance = clazz.cast(instance)
                // An exception thrown inside the target arrives wrapped as
                // InvocationTargetException and gives null without a report, while wrong argument
                // types raise IllegalArgumentException and are reported.
                return method.invoke(finalInstance, *args)
            } catch (e: ReflectiveOperationException) {
                null
            }
        } catch (t: Throwable) {
            CrashShield.reportCrash(t, ReflectionUtils::class.java)
            return null
        }
    }
}
