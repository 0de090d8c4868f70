// Stand-in for Realm Kotlin (io.realm.kotlin:library-base): the list type of the models' to-many fields.
package io.realm.kotlin.types

interface RealmList<E> : MutableList<E>

internal class UnmanagedRealmList<E>(elements: Collection<E> = emptyList()) : ArrayList<E>(elements), RealmList<E>
