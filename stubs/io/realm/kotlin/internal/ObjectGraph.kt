// Stand-in for Realm Kotlin's object handling (its compiler plugin and native core): copies of model objects and of
// all that they hold, and their fields by name, read by reflection.
package io.realm.kotlin.internal

import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.UnmanagedRealmList
import io.realm.kotlin.types.annotations.PrimaryKey
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap

internal object ObjectGraph {
    private val fieldsOf = ConcurrentHashMap<Class<*>, List<Field>>()

    /**
     * A copy of [source]; each object copied is handed to [onCopy] once its fields are set, and what [onCopy] gives
     * back (the stored object) stands for it in the objects that hold it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> copy(source: T, seen: IdentityHashMap<Any, Any>, onCopy: (Any) -> Any = { it }): T {
        seen[source]?.let { return it as T }
        val target = newInstance(source.javaClass)
        seen[source] = target
        for (field in fields(source.javaClass)) {
            field.set(target, copyValue(field.get(source), seen, onCopy))
        }
        return onCopy(target).also { seen[source] = it } as T
    }

    private fun copyValue(value: Any?, seen: IdentityHashMap<Any, Any>, onCopy: (Any) -> Any): Any? = when (value) {
        is BaseRealmObject -> copy(value, seen, onCopy)
        is RealmList<*> -> UnmanagedRealmList(value.map { copyValue(it, seen, onCopy) })
        else -> value
    }

    fun fields(clazz: Class<*>): List<Field> = fieldsOf.getOrPut(clazz) {
        generateSequence(clazz) { it.superclass }.takeWhile { it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) }
            .onEach { it.isAccessible = true }
            .toList()
    }

    fun field(clazz: Class<*>, name: String): Field? = fields(clazz).firstOrNull { it.name == name }

    fun primaryKey(clazz: Class<*>): Field? = fields(clazz).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }

    @Suppress("UNCHECKED_CAST")
    private fun <T> newInstance(clazz: Class<T>): T = try {
        clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    } catch (e: NoSuchMethodException) {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, clazz) as T
    }
}
