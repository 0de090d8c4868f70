// Stand-in for Huawei HMS Site Kit's HwLocationType (com.huawei.hms:site is not served); only the type
// that the code asks for.
package com.huawei.hms.site.api.model;

public enum HwLocationType {
    STREET_ADDRESS
}
