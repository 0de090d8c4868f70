// Stand-in for Realm Kotlin (io.realm.kotlin:library-base): marks the field whose value identifies a stored object,
// so that a copy with UpdatePolicy.ALL replaces the stored one with the same key.
package io.realm.kotlin.types.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class PrimaryKey
