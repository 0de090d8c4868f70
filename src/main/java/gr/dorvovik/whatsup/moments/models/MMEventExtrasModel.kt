/*
 * Holds nineteen optional String properties, each mutable and defaulting to null, so an instance
 * can be built with no arguments and filled in one field at a time.
 */
package gr.dorvovik.whatsup.moments.models

/**
 * As a data class it gets value-based equals, hashCode, toString and copy over all nineteen
 * properties; because they are vars, changing one after use as a map key changes its hash.
 */
data class MMEventExtrasModel(
    var appName:               String? = null,
    var appVersion:            String? = null,
    var connectionType:        String? = null,
    var country:               String? = null,
    var deviceBrand:           String? = null,
    var deviceId:              String? = null,
    var deviceManufacturer:    String? = null,
    var deviceModel:           String? = null,
    var environment:           String? = null,
    var jwtTokenSub:           String? = null,
    var mobileService:         String? = null,
    var natcoCode:             String? = null,
    var natcoName:             String? = null,
    var osName:                String? = null,
    var osVersion:             String? = null,
    var pid:                   String? = null,
    var sessionId:             String? = null,
    var ISP:                   String? = null,
    var channel:               String? = null,
)
