// Stand-in for Realm Kotlin (io.realm.kotlin:library-base): what copyToRealm does with an object whose primary key
// is stored already.
package io.realm.kotlin

enum class UpdatePolicy { ERROR, ALL }
