/*
 * A Realm-stored object that kotlinx.serialization can also encode and decode, holding the
 * settings for several kinds of activation method. Each method type has its own optional nested
 * model, next to two plain text fields and two lists of web service method entries.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmBoltonMethodModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmCustomActivationMethodModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmGroupActivationMethodModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmMagentaMethodModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmMobileAppModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmRecurringGroupActivationModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmShortPackageActivationMethodModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmSmsMethodModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmWebServiceMethodModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmWebViewMethodModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.serializers.RealmListKSerializer
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
class KmmActivationMethodModel: RealmObject {
    /**
     * The nested method fields all default to null, so a method that is not set stays null instead
     * of becoming an empty object.
     */
    var webservice : KmmWebServiceMethodModel? = null
    var sms : KmmSmsMethodModel? = null
    var webview : KmmWebViewMethodModel? = null
    var custom : KmmCustomActivationMethodModel? = null
    var recurringGroup : KmmRecurringGroupActivationModel? = null
    var mobileApp : KmmMobileAppModel? = null
    var groupMethod : KmmGroupActivationMethodModel? = null
    var shortPackageMethod : KmmShortPackageActivationMethodModel? = null
    var multiButtonListTitle : String? = null
    var multiButtonText : String? = null
    var magentaMethod : KmmMagentaMethodModel? = null
    var bolton : KmmBoltonMethodModel? = null
    /**
     * kotlinx.serialization has no built-in serializer for RealmList, so RealmListKSerializer
     * supplies one for this field.
     */
    @Serializable(with = RealmListKSerializer::class)
    var multiButton: RealmList<KmmWebServiceMethodModel> = realmListOf()
    /**
     * ks needs the same serializer because it has the same RealmList type as multiButton.
     */
    @Serializable(with = RealmListKSerializer::class)
    var ks:  RealmList<KmmWebServiceMethodModel> = realmListOf()
}
