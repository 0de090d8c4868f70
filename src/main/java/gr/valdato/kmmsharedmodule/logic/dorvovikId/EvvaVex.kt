/*
 * Mutable holder for a dorvovikId session's tokens, identifiers, device info, profiles and
 * recovery data.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId

import org.koin.core.component.KoinComponent

import gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId.DorvovikIdProfiles
import gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId.DorvovikIdRecoveryData

/**
 * Only deviceInfo lacks a default, so every construction must supply it. The two lists start
 * empty, not null. As a data class, equals and copy cover all seventeen properties, and copy
 * shares the same list instances.
 */
data class EvvaVex(
    var correlationToken: String?=null,
    var sdpCorrelationToken: String?=null,
    var registrationId: String?=null,
    var isHijackingAllowed: Boolean?=null,
    var profiles: ArrayList<DorvovikIdProfiles> = arrayListOf(),
    var recoveryData: ArrayList<DorvovikIdRecoveryData> = arrayListOf(),
    var recoveryToken: String?=null,
    var ticket: String?=null,
    var boxTicket: String?=null,
    var networkToken: String?=null,
    var deviceInfo: DeviceInfo,
    var msisdn: String?=null,
    var nonce: String?=null,
    var newLoginInfo: ZalvaNexInfo?=null,
    var clientGuid: String?=null,
    var clientToken: String?=null,
    var clientInstallationId: String?=null
): KoinComponent
