/*
 * Holds a store-package record whose properties work in two modes, chosen by whether
 * io_realm_kotlin_objectReference is set. With no reference, every property is a plain backing
 * field. With a reference, each getter re-reads the stored value through
 * RealmPropertyGetterSetter.get, using metadata looked up by the property's name, and each setter
 * writes through m1_2.a.y without touching the backing field. String and integer setters refuse a
 * write when the property key equals the class's primary key, and topUpImages is brought into the
 * parent's owner before being linked. Equality and hashing depend only on the inherited id.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.base.communication.repositories.EntityModel
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.t_2
import iz.a_2
import iz.g_2
import java.util.LinkedHashMap
import k30.j_2
import ry.m_2
import uy.c2_2
import uy.m1_2
import uy.p1_2
import uy.s1_2
import uy.u1_2

/**
 * Instances start with a null reference, so a newly constructed model acts as a plain object whose
 * starting values are empty strings, zero and null. Those defaults apply only until a reference is
 * attached.
 */
@j_2
public open class KmmStorePackageModel : EntityModel(), g_2, p1_2 {

    /**
     * Null marks an unmanaged instance. Every accessor checks this field on each call, so setting
     * or clearing it switches all properties at once between backing-field storage and access
     * through the reference.
     */
    override var io_realm_kotlin_objectReference: s1_2<KmmStorePackageModel>? = null

    /**
     * Starts as an empty string rather than null, so an unmanaged model reports "" until assigned.
     * Null is still accepted, and a managed write sends it down its own branch below.
     */
    public var title: String? = ""
        get() {
            // When managed, each read overwrites the backing field with the stored value, passing
            // the old field in as value. When unmanaged, the let block is skipped. A missing
            // objectMetadata makes checkNotNull throw IllegalStateException with the message
            // shown.
            io_realm_kotlin_objectReference?.let { objRef ->
                field = RealmPropertyGetterSetter.get(
                    reference = objRef,
                    metadata = checkNotNull(this.objectMetadata) { "Could not read schema information to obtain property metadata" }.get<Any>(propertyName = "title"),
                    value = field
                )
            }

            // Returned after the optional refresh, so a managed read yields the stored value and
            // leaves it cached in field.
            return field
        }
        set(value) {
            // The reference is read once into a local, so the null test and every later call in
            // this setter use the same reference.
            val objRef = io_realm_kotlin_objectReference
            // In managed mode this setter never assigns field, so the cached value stays stale
            // until the getter runs again.
            if (objRef == null) {
                // Unmanaged path: only the backing field changes, and no primary-key or other
                // check is made.
                field = value
            } else {
                objRef.h()
                // The key is resolved by the name string, which must match the name the getter
                // passes to the metadata lookup.
                val propertyKey = objRef.G("title").g()
                val classMetadata = objRef.u()
                val primaryKeyProperty = classMetadata.f()
                // primaryKey stays null when the class reports no primary key property, and then
                // every write passes the check below.
                val primaryKey = if (primaryKeyProperty != null) t_2.a(primaryKeyProperty.g()) else null
                // Primary key properties cannot be changed on a managed object
                if (primaryKey != null && t_2.c(propertyKey, primaryKey)) {
                    val name = classMetadata.d(primaryKey.g())!!.name
                    // The message joins objRef.m() and the primary key's name with a dot, and the
                    // write is abandoned before the allocator is created.
                    throw IllegalArgumentException("Cannot update primary key property '" + objRef.m() + "." + name + "'")
                }
                val allocator = l_2()
                // Null and non-null values reach m1_2.a.y as different values, allocator.i()
                // versus allocator.d(value). A null title is therefore not stored as an empty
                // string.
                if (value == null) {
                    m1_2.a.y(objRef, propertyKey, allocator.i())
                } else {
                    m1_2.a.y(objRef, propertyKey, allocator.d(value))
                }
                // Each assignment creates its own allocator and calls c() on it after the single
                // write, so no allocator is shared between writes.
                allocator.c()
            }
        }

    /**
     * Same two-mode pattern as title. The literal "squareImagePath" appears in both the getter's
     * metadata lookup and the setter's G call, and the two must stay identical.
     */
    public var squareImagePath: String? = ""
        get() {
            io_realm_kotlin_objectReference?.let { objRef ->
                field = RealmPropertyGetterSetter.get(
                    reference = objRef,
                    metadata = checkNotNull(
                        this.objectMetadata
                    ) { "Could not read schema information to obtain property metadata" }.get<Any>(
                        propertyName = "squareImagePath"
                    ),
                    value = field
                )
            }

            return field
        }
        set(value) {
            // As with title, a managed write leaves field untouched, and only the next read
            // refreshes it.
            val objRef = io_realm_kotlin_objectReference
            if (objRef == null) {
                field = value
            } else {
                objRef.h()
                val propertyKey = objRef.G("squareImagePath").g()
                val classMetadata = objRef.u()
                val primaryKeyProperty = classMetadata.f()
                val primaryKey = if (primaryKeyProperty != null) t_2.a(primaryKeyProperty.g()) else null
                // If this property were the primary key, every managed assignment would throw
                // here, even one that repeats the current value.
                if (primaryKey != null && t_2.c(propertyKey, primaryKey)) {
                    val name = classMetadata.d(primaryKey.g())!!.name
                    throw IllegalArgumentException("Cannot update primary key property '" + objRef.m() + "." + name + "'")
                }
                val allocator = l_2()
                if (value == null) {
                    m1_2.a.y(objRef, propertyKey, allocator.i())
                } else {
                    m1_2.a.y(objRef, propertyKey, allocator.d(value))
                }
                allocator.c()
            }
        }

    /**
     * Another nullable string with the same read-refresh and write-through behaviour. An unmanaged
     * instance returns "" until set.
     */
    public var shortDescription: String? = ""
        get() {
            io_realm_kotlin_objectReference?.let { objRef ->
                field = RealmPropertyGetterSetter.get(
                    reference = objRef,
                    metadata = checkNotNull(this.objectMetadata) { "Could not read schema information to obtain property metadata" }.get<Any>(propertyName = "shortDescription"),
                    value = field
                )
            }

            return field
        }
        set(value) {
            val objRef = io_realm_kotlin_objectReference
            if (objRef == null) {
                field = value
            } else {
                objRef.h()
                // The property key is looked up again on every assignment and not cached between
                // calls.
                val propertyKey = objRef.G("shortDescription").g()
                val classMetadata = objRef.u()
                val primaryKeyProperty = classMetadata.f()
                val primaryKey = if (primaryKeyProperty != null) t_2.a(primaryKeyProperty.g()) else null
                if (primaryKey != null && t_2.c(propertyKey, primaryKey)) {
                    val name = classMetadata.d(primaryKey.g())!!.name
                    throw IllegalArgumentException("Cannot update primary key property '" + objRef.m() + "." + name + "'")
                }
                val allocator = l_2()
                if (value == null) {
                    m1_2.a.y(objRef, propertyKey, allocator.i())
                } else {
                    m1_2.a.y(objRef, propertyKey, allocator.d(value))
                }
                allocator.c()
            }
        }

    /**
     * Stored as one nullable string, and this class does no parsing of its content on either path.
     */
    public var tags: String? = ""
        get() {
            io_realm_kotlin_objectReference?.let { objRef ->
                field = RealmPropertyGetterSetter.get(
                    reference = objRef,
                    metadata = checkNotNull(this.objectMetadata) { "Could not read schema information to obtain property metadata" }.get<Any>(propertyName = "tags"),
                    value = field
                )
            }

            return field
        }
        set(value) {
            val objRef = io_realm_kotlin_objectReference
            if (objRef == null) {
                field = value
            } else {
                objRef.h()
                val propertyKey = objRef.G("tags").g()
                val classMetadata = objRef.u()
                val primaryKeyProperty = classMetadata.f()
                val primaryKey = if (primaryKeyProperty != null) t_2.a(primaryKeyProperty.g()) else null
                if (primaryKey != null && t_2.c(propertyKey, primaryKey)) {
                    val name = classMetadata.d(primaryKey.g())!!.name
                    throw IllegalArgumentException("Cannot update primary key property '" + objRef.m() + "." + name + "'")
                }
                val allocator = l_2()
                if (value == null) {
                    m1_2.a.y(objRef, propertyKey, allocator.i())
                } else {
                    m1_2.a.y(objRef, propertyKey, allocator.d(value))
                }
                allocator.c()
            }
        }

    /**
     * Same accessor pattern. Null, empty and non-empty values are all accepted, with null taking
     * the allocator.i() branch on a managed write.
     */
    public var smallBannerCtaTitle: String? = ""
        get() {
            io_realm_kotlin_objectReference?.let { objRef ->
                field = RealmPropertyGetterSetter.get(
                    reference = objRef,
                    metadata = checkNotNull(this.objectMetadata) { "Could not read schema information to obtain property metadata" }.get<Any>(propertyName = "smallBannerCtaTitle"),
                    value = field
                )
            }

            return field
        }
        set(value) {
            val objRef = io_realm_kotlin_objectReference
            if (objRef == null) {
                field = value
            } else {
                objRef.h()
                val propertyKey = objRef.G("smallBannerCtaTitle").g()
                val classMetadata = objRef.u()
                val primaryKeyProperty = classMetadata.f()
                val primaryKey = if (primaryKeyProperty != null) t_2.a(primaryKeyProperty.g()) else null
                if (primaryKey != null && t_2.c(propertyKey, primaryKey)) {
                    val name = classMetadata.d(primaryKey.g())!!.name
                    throw IllegalArgumentException("Cannot update primary key property '" + objRef.m() + "." + name + "'")
                }
                val allocator = l_2()
                if (value == null) {
                    m1_2.a.y(objRef, propertyKey, allocator.i())
                } else {
                    m1_2.a.y(objRef, propertyKey, allocator.d(value))
                }
                allocator.c()
            }
        }

    /**
     * Held as an Int on the object but exchanged with the reference as a Long.
     */
    public var timesPurchased: Int = 0
        get() {
            // The getter passes field.toLong() in and narrows the result with toInt(), which keeps
            // only the low 32 bits. A stored 4294967297 (2^32 + 1) would therefore read back as 1.
            io_realm_kotlin_objectReference?.let { objRef ->
                field = RealmPropertyGetterSetter.get(
                    reference = objRef,
                    metadata = checkNotNull(this.objectMetadata) { "Could not read schema information to obtain property metadata" }.get<Any>(propertyName = "timesPurchased"),
                    value = field.toLong()
                ).toInt()
            }

            return field
        }
        set(value) {
            val objRef = io_realm_kotlin_objectReference
            if (objRef == null) {
                field = value
            } else {
                // The value is widened before the primary-key check. Widening Int to Long loses
                // nothing, so every Int is written exactly, for example -5 becomes -5L.
                val longValue: Long = value.toLong()
                objRef.h()
                val propertyKey = objRef.G("timesPurchased").g()
                val classMetadata = objRef.u()
                val primaryKeyProperty = classMetadata.f()
                val primaryKey = if (primaryKeyProperty != null) t_2.a(primaryKeyProperty.g()) else null
                if (primaryKey != null && t_2.c(propertyKey, primaryKey)) {
                    val name = classMetadata.d(primaryKey.g())!!.name
                    throw IllegalArgumentException("Cannot update primary key property '" + objRef.m() + "." + name + "'")
                }
                val allocator = l_2()
                // There is no null branch because the property is a non-nullable Int, so every
                // managed write goes through allocator.m(longValue).
                m1_2.a.y(objRef, propertyKey, allocator.m(longValue))
                allocator.c()
            }
        }

    /**
     * The only object-typed property. It defaults to null, and the managed getter caches in field
     * whatever RealmPropertyGetterSetter.get returns for it.
     */
    public var topUpImages: KmmTopUpImagesModel? = null
        get() {
            io_realm_kotlin_objectReference?.let { objRef ->
                field = RealmPropertyGetterSetter.get(
                    reference = objRef,
                    metadata = checkNotNull(
                        this.objectMetadata
                    ) { "Could not read schema information to obtain property metadata" }.get<Any>(propertyName = "topUpImages"),
                    value = field
                )
            }

            return field
        }
        set(value) {
            // managedValue starts as the caller's object. It is replaced by the copy when the
            // value is unmanaged, or set to null for a null assignment, and only its reference is
            // finally written.
            var managedValue: a_2? = value
            val objRef = io_realm_kotlin_objectReference
            if (objRef == null) {
                field = value
            } else {
                // The policy and a new LinkedHashMap are used only by the c2_2.a copy call below.
                // Because the cache is created per assignment, nothing carries over between
                // separate writes.
                val updatePolicy = m_2.ALL
                val cache = LinkedHashMap<a_2, a_2>()
                objRef.h()
                // Unlike the string and integer setters, this setter makes no primary-key
                // comparison before writing.
                val propertyKey = objRef.G("topUpImages").g()
                objRef.h()
                // mediator and owner are taken from the parent's reference. The copy is therefore
                // made into the parent's owner, and the outdated-object check compares against
                // that same owner.
                val mediator = objRef.o()
                val owner = objRef.v()
                if (value != null) {
                    val valueReference = u1_2.d(value)
                    // A null reference from u1_2.d is what separates an unmanaged value from a
                    // managed one.
                    if (valueReference != null) {
                        // An already managed value must belong to the same realm version
                        if (valueReference.v() != owner) {
                            throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                        }
                    } else {
                        // Unmanaged values are copied into the realm first
                        managedValue = c2_2.a(mediator, owner.t(), value, updatePolicy, cache)
                    }
                } else {
                    // Assigning null links nothing: managedReference becomes null and
                    // allocator.l(null) is written.
                    managedValue = null
                }
                // At this point managedValue is null, the caller's already managed object, or the
                // copy returned by c2_2.a. The reference of that object, not the caller's
                // original, is what gets stored.
                val managedReference = if (managedValue != null) u1_2.d(managedValue) else null
                val allocator = l_2()
                m1_2.a.y(objRef, propertyKey, allocator.l(managedReference))
                allocator.c()
            }
        }

    /**
     * Plain nullable string with the same two-mode behaviour. Setting it never affects tags or any
     * other property.
     */
    public var tagText: String? = ""
        get() {
            io_realm_kotlin_objectReference?.let { objRef ->
                field = RealmPropertyGetterSetter.get(
                    reference = objRef,
                    metadata = checkNotNull(this.objectMetadata) { "Could not read schema information to obtain property metadata" }.get<Any>(propertyName = "tagText"),
                    value = field
                )
            }

            return field
        }
        set(value) {
            val objRef = io_realm_kotlin_objectReference
            if (objRef == null) {
                field = value
            } else {
                objRef.h()
                val propertyKey = objRef.G("tagText").g()
                val classMetadata = objRef.u()
                val primaryKeyProperty = classMetadata.f()
                val primaryKey = if (primaryKeyProperty != null) t_2.a(primaryKeyProperty.g()) else null
                if (primaryKey != null && t_2.c(propertyKey, primaryKey)) {
                    val name = classMetadata.d(primaryKey.g())!!.name
                    throw IllegalArgumentException("Cannot update primary key property '" + objRef.m() + "." + name + "'")
                }
                val allocator = l_2()
                if (value == null) {
                    m1_2.a.y(objRef, propertyKey, allocator.i())
                } else {
                    m1_2.a.y(objRef, propertyKey, allocator.d(value))
                }
                allocator.c()
            }
        }

    /**
     * The colour is kept as free-form text. No format check is made, so any string, empty or null,
     * is stored as given.
     */
    public var tagTextColor: String? = ""
        get() {
            io_realm_kotlin_objectReference?.let { objRef ->
                field = RealmPropertyGetterSetter.get(
                    reference = objRef,
                    metadata = checkNotNull(this.objectMetadata) { "Could not read schema information to obtain property metadata" }.get<Any>(propertyName = "tagTextColor"),
                    value = field
                )
            }

            return field
        }
        set(value) {
            val objRef = io_realm_kotlin_objectReference
            if (objRef == null) {
                field = value
            } else {
                objRef.h()
                // As elsewhere, a misspelt literal here would make the setter and the getter refer
                // to different properties.
                val propertyKey = objRef.G("tagTextColor").g()
                val classMetadata = objRef.u()
                val primaryKeyProperty = classMetadata.f()
                val primaryKey = if (primaryKeyProperty != null) t_2.a(primaryKeyProperty.g()) else null
                if (primaryKey != null && t_2.c(propertyKey, primaryKey)) {
                    val name = classMetadata.d(primaryKey.g())!!.name
                    throw IllegalArgumentException("Cannot update primary key property '" + objRef.m() + "." + name + "'")
                }
                val allocator = l_2()
                if (value == null) {
                    m1_2.a.y(objRef, propertyKey, allocator.i())
                } else {
                    m1_2.a.y(objRef, propertyKey, allocator.d(value))
                }
                allocator.c()
            }
        }

    /**
     * Same pattern as tagTextColor, with the same absence of format checks.
     */
    public var tagBackgroundColor: String? = ""
        get() {
            io_realm_kotlin_objectReference?.let { objRef ->
                field = RealmPropertyGetterSetter.get(
                    reference = objRef,
                    metadata = checkNotNull(this.objectMetadata) { "Could not read schema information to obtain property metadata" }.get<Any>(propertyName = "tagBackgroundColor"),
                    value = field
                )
            }

            return field
        }
        set(value) {
            val objRef = io_realm_kotlin_objectReference
            if (objRef == null) {
                field = value
            } else {
                objRef.h()
                val propertyKey = objRef.G("tagBackgroundColor").g()
                val classMetadata = objRef.u()
                val primaryKeyProperty = classMetadata.f()
                val primaryKey = if (primaryKeyProperty != null) t_2.a(primaryKeyProperty.g()) else null
                if (primaryKey != null && t_2.c(propertyKey, primaryKey)) {
                    val name = classMetadata.d(primaryKey.g())!!.name
                    throw IllegalArgumentException("Cannot update primary key property '" + objRef.m() + "." + name + "'")
                }
                val allocator = l_2()
                if (value == null) {
                    m1_2.a.y(objRef, propertyKey, allocator.i())
                } else {
                    m1_2.a.y(objRef, propertyKey, allocator.d(value))
                }
                allocator.c()
            }
        }

    /**
     * An image path kept as a string only. Setting it resolves or loads nothing.
     */
    public var topUpPromoImage: String? = ""
        get() {
            io_realm_kotlin_objectReference?.let { objRef ->
                field = RealmPropertyGetterSetter.get(
                    reference = objRef,
                    metadata = checkNotNull(this.objectMetadata) { "Could not read schema information to obtain property metadata" }.get<Any>(propertyName = "topUpPromoImage"),
                    value = field
                )
            }

            return field
        }
        set(value) {
            val objRef = io_realm_kotlin_objectReference
            if (objRef == null) {
                field = value
            } else {
                objRef.h()
                val propertyKey = objRef.G("topUpPromoImage").g()
                val classMetadata = objRef.u()
                val primaryKeyProperty = classMetadata.f()
                val primaryKey = if (primaryKeyProperty != null) t_2.a(primaryKeyProperty.g()) else null
                if (primaryKey != null && t_2.c(propertyKey, primaryKey)) {
                    val name = classMetadata.d(primaryKey.g())!!.name
                    throw IllegalArgumentException("Cannot update primary key property '" + objRef.m() + "." + name + "'")
                }
                val allocator = l_2()
                if (value == null) {
                    m1_2.a.y(objRef, propertyKey, allocator.i())
                } else {
                    m1_2.a.y(objRef, propertyKey, allocator.d(value))
                }
                allocator.c()
            }
        }

    /**
     * Same read-refresh and write-through pattern. An unmanaged model returns "" until set.
     */
    public var topUpPromoTitle: String? = ""
        get() {
            io_realm_kotlin_objectReference?.let { objRef ->
                field = RealmPropertyGetterSetter.get(
                    reference = objRef,
                    metadata = checkNotNull(this.objectMetadata) { "Could not read schema information to obtain property metadata" }.get<Any>(propertyName = "topUpPromoTitle"),
                    value = field
                )
            }

            return field
        }
        set(value) {
            val objRef = io_realm_kotlin_objectReference
            if (objRef == null) {
                field = value
            } else {
                objRef.h()
                val propertyKey = objRef.G("topUpPromoTitle").g()
                val classMetadata = objRef.u()
                val primaryKeyProperty = classMetadata.f()
                val primaryKey = if (primaryKeyProperty != null) t_2.a(primaryKeyProperty.g()) else null
                if (primaryKey != null && t_2.c(propertyKey, primaryKey)) {
                    val name = classMetadata.d(primaryKey.g())!!.name
                    throw IllegalArgumentException("Cannot update primary key property '" + objRef.m() + "." + name + "'")
                }
                val allocator = l_2()
                if (value == null) {
                    m1_2.a.y(objRef, propertyKey, allocator.i())
                } else {
                    m1_2.a.y(objRef, propertyKey, allocator.d(value))
                }
                allocator.c()
            }
        }

    /**
     * Same pattern. Long text needs no special handling here because the whole string goes to
     * allocator.d(value).
     */
    public var topUpPromoDescription: String? = ""
        get() {
            io_realm_kotlin_objectReference?.let { objRef ->
                field = RealmPropertyGetterSetter.get(
                    reference = objRef,
                    metadata = checkNotNull(this.objectMetadata) { "Could not read schema information to obtain property metadata" }.get<Any>(propertyName = "topUpPromoDescription"),
                    value = field
                )
            }

            return field
        }
        set(value) {
            val objRef = io_realm_kotlin_objectReference
            if (objRef == null) {
                field = value
            } else {
                objRef.h()
                val propertyKey = objRef.G("topUpPromoDescription").g()
                val classMetadata = objRef.u()
                val primaryKeyProperty = classMetadata.f()
                val primaryKey = if (primaryKeyProperty != null) t_2.a(primaryKeyProperty.g()) else null
                if (primaryKey != null && t_2.c(propertyKey, primaryKey)) {
                    val name = classMetadata.d(primaryKey.g())!!.name
                    throw IllegalArgumentException("Cannot update primary key property '" + objRef.m() + "." + name + "'")
                }
                val allocator = l_2()
                if (value == null) {
                    m1_2.a.y(objRef, propertyKey, allocator.i())
                } else {
                    m1_2.a.y(objRef, propertyKey, allocator.d(value))
                }
                allocator.c()
            }
        }

    /**
     * A plain string, not a link. It is never compared with id, and only a primary-key match in
     * the check below would block a write.
     */
    public var secondaryPackageId: String? = ""
        get() {
            io_realm_kotlin_objectReference?.let { objRef ->
                field = RealmPropertyGetterSetter.get(
                    reference = objRef,
                    metadata = checkNotNull(this.objectMetadata) { "Could not read schema information to obtain property metadata" }.get<Any>(propertyName = "secondaryPackageId"),
                    value = field
                )
            }

            return field
        }
        set(value) {
            val objRef = io_realm_kotlin_objectReference
            if (objRef == null) {
                field = value
            } else {
                objRef.h()
                val propertyKey = objRef.G("secondaryPackageId").g()
                val classMetadata = objRef.u()
                val primaryKeyProperty = classMetadata.f()
                val primaryKey = if (primaryKeyProperty != null) t_2.a(primaryKeyProperty.g()) else null
                if (primaryKey != null && t_2.c(propertyKey, primaryKey)) {
                    val name = classMetadata.d(primaryKey.g())!!.name
                    throw IllegalArgumentException("Cannot update primary key property '" + objRef.m() + "." + name + "'")
                }
                val allocator = l_2()
                if (value == null) {
                    m1_2.a.y(objRef, propertyKey, allocator.i())
                } else {
                    m1_2.a.y(objRef, propertyKey, allocator.d(value))
                }
                allocator.c()
            }
        }

    /**
     * Two models are equal when they are the same instance, or share the exact runtime class and
     * an equal id. All other properties are ignored, so an unmanaged copy and a managed object
     * with the same id compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        // Comparing KClass values instead of using an is check means an instance of a subclass of
        // this open class never equals a KmmStorePackageModel, even with the same id.
        if (this::class != other::class) return false
        other as KmmStorePackageModel
        if (this.id != other.id) return false
        return true
    }
    /**
     * Uses only id, matching equals. The result is 31 * 0 + id.hashCode(), which is simply
     * id.hashCode(), so equal ids always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + this.id.hashCode()
        return result
    }
    /**
     * Each value comes from its getter. On a managed object, every property is therefore re-read
     * while the string is built, and a missing objectMetadata makes formatting throw like any
     * other read. topUpImages is rendered through its own toString, and id is printed under the
     * label _id.
     */
    override fun toString(): String = "KmmStorePackageModel = [{_id=${this.id}}, {title=${this.title}}, {squareImagePath=${this.squareImagePath}}, {shortDescription=${this.shortDescription}}, {tags=${this.tags}}, {smallBannerCtaTitle=${this.smallBannerCtaTitle}}, {timesPurchased=${this.timesPurchased}}, {topUpImages=${this.topUpImages}}, {tagText=${this.tagText}}, {tagTextColor=${this.tagTextColor}}, {tagBackgroundColor=${this.tagBackgroundColor}}, {topUpPromoImage=${this.topUpPromoImage}}, {topUpPromoTitle=${this.topUpPromoTitle}}, {topUpPromoDescription=${this.topUpPromoDescription}}, {secondaryPackageId=${this.secondaryPackageId}}]"
}
