/*
 * Immutable holder pairing a provisioning community and process with an optional list of package
 * options.
 */
package gr.dorvovik.whatsup.models.storemodels

import java.util.ArrayList

class ShortPackageActivationMethodModel(val onlineProvisionCommunity: String?,
                                        val process: String?,
                                        val packageOptions: ArrayList<PackageOptionModel>?)
