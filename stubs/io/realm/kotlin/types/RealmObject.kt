// Stand-in for Realm Kotlin (io.realm.kotlin:library-base), whose native core has no runtime on this JVM:
// the object types that the shared module's models implement.
package io.realm.kotlin.types

interface BaseRealmObject

interface TypedRealmObject : BaseRealmObject

interface RealmObject : TypedRealmObject
