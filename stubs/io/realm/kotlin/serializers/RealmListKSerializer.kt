// Stand-in for Realm Kotlin (io.realm.kotlin:library-base): reads and writes a RealmList as a JSON array.
package io.realm.kotlin.serializers

import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Delegates both ways to kotlinx ListSerializer and turns a decoded list into an unmanaged
 * RealmList.
 */
class RealmListKSerializer<E>(elementSerializer: KSerializer<E>) : KSerializer<RealmList<E>> {
    private val listSerializer = ListSerializer(elementSerializer)

    override val descriptor = listSerializer.descriptor

    override fun serialize(encoder: Encoder, value: RealmList<E>) = listSerializer.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): RealmList<E> = listSerializer.deserialize(decoder).toRealmList()
}
