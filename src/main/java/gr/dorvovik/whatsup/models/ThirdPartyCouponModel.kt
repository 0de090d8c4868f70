/*
 * Persists third-party coupons in Realm and reads them back as detached copies. Each companion
 * function opens its own Realm through RealmHelper with the application context, runs one query or
 * one write transaction, and closes the Realm in finally, so callers never hold an open instance.
 * Exceptions are caught and logged through AppSession.logger rather than thrown, so failures
 * surface as null, an empty list or a silent no-op.
 */
package gr.dorvovik.whatsup.models

import gr.dorvovik.whatsup.DSQApplication
import io.realm.Realm
import io.realm.RealmObject
import logging.AppSession
import app.chat.util.RealmHelper

/**
 * All parameters default to null, giving the no-argument constructor a RealmObject subclass needs.
 */
open class ThirdPartyCouponModel(
    couponCode: String? = null,
    expirationDate: String? = null,
    createDate: String? = null,
    couponType: String? = null,
    thirdPartyBrand: String? = null
): RealmObject() {
    var couponCode: String? = null
    var expirationDate: String? = null
    var createDate: String? = null
    var couponType: String? = null
    var thirdPartyBrand: String? = null

    companion
    object {
        fun getCouponByCouponCode(couponCode: String): ThirdPartyCouponModel? {
            var coupon: ThirdPartyCouponModel? = null
            var tnx_realm: Realm? = null

            try {
                tnx_realm = RealmHelper.getRealm(DSQApplication.getAppContext())

                val realmCoupon = tnx_realm!!.where(ThirdPartyCouponModel::class.java).equalTo("couponCode", couponCode).findFirst()

                if (realmCoupon != null) {
                    // The copy is needed because the managed result becomes unusable once the
                    // Realm is closed in finally.
                    coupon = tnx_realm!!.copyFromRealm(realmCoupon)
                }
            }
            catch (e: Exception) {
                AppSession.logger.log("getModelById", e.message ?: "")
            }
            finally {
                if (tnx_realm != null) {
                    tnx_realm!!.close()
                }
            }
            return coupon
        }

        /**
         * Same pattern keyed on couponType: if several coupons share a type, only the first match
         * is returned.
         */
        @JvmStatic
        fun getCouponByCouponType(couponType: String): ThirdPartyCouponModel? {
            var coupon: ThirdPartyCouponModel? = null
            var tnx_realm: Realm? = null

            try {
                tnx_realm = RealmHelper.getRealm(DSQApplication.getAppContext())

                val realmCoupon = tnx_realm!!.where(ThirdPartyCouponModel::class.java).equalTo("couponType", couponType).findFirst()

                if (realmCoupon != null) {
                    coupon = tnx_realm!!.copyFromRealm(realmCoupon)
                }
            }
            catch (e: Exception) {
                AppSession.logger.log("getModelById", e.message ?: "")
            }
            finally {
                if (tnx_realm != null) {
                    tnx_realm!!.close()
                }
            }
            return coupon
        }

        @JvmStatic
        fun getAllCoupons(): ArrayList<ThirdPartyCouponModel>? {
            // Created before the try so that a failure still returns this list, empty, rather than
            // null.
            val couponList: ArrayList<ThirdPartyCouponModel> = ArrayList<ThirdPartyCouponModel>()
            var tnx_realm: Realm? = null

            try {
                tnx_realm = RealmHelper.getRealm(DSQApplication.getAppContext())

                val realmCouponList = tnx_realm!!.where(ThirdPartyCouponModel::class.java).findAll()

                if (realmCouponList != null) {
                    couponList.addAll(tnx_realm!!.copyFromRealm(realmCouponList))
                }
            }
            catch (e: Exception) {
                AppSession.logger.log("getAllCoupons", e.message ?: "")
            }
            finally {
                if (tnx_realm != null) {
                    tnx_realm!!.close()
                }
            }
            return couponList
        }

        @JvmStatic
        fun insertNewCoupon(coupon: ThirdPartyCouponModel) {
            var tnx_realm: Realm? = null

            try {
                tnx_realm = RealmHelper.getRealm(DSQApplication.getAppContext())
                // executeTransaction commits on success and cancels the write if the block throws;
                // the exception then reaches the catch and is only logged.
                tnx_realm!!.executeTransaction {
                    tnx_realm!!.insertOrUpdate(coupon)
                }
            }
            catch (e: Exception) {
                AppSession.logger.log("insertCoupon", e.message ?: "")
            }
            finally {
                if (tnx_realm != null) {
                    tnx_realm!!.close()
                }
            }
        }
    }

    /**
     * this. selects the properties, which the same-named constructor parameters otherwise shadow.
     */
    init {
        this.couponCode = couponCode
        this.expirationDate = expirationDate
        this.createDate = createDate
        this.couponType = couponType
        this.thirdPartyBrand = thirdPartyBrand
    }
}
