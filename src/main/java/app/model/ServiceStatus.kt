/*
 * Three service states; each constructor string equals its constant's name.
 */
package app.model

enum class ServiceStatus(value: String) {
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE"),
    DOESNT_EXIST("DOESNT_EXIST")
}
