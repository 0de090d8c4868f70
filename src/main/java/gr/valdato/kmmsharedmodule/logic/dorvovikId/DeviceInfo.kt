/*
 * An immutable record of a device's id, model, manufacturer and OS. Its equals and hashCode are
 * written by hand and cover exactly these four fields. toString prints them as comma-separated
 * name=value pairs.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId

/**
 * Data class for device info
 *
 */
data class DeviceInfo(
    val id: String,
    val model: String,
    val manufacturer: String,
    val os: String
) {
    override fun toString(): String {
        return "id=" + id + ", " + "model=" + model + ", " + "manufacturer=" + manufacturer + ", " + "os=" + os
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is DeviceInfo) return false

        if (this.id != o.id) return false
        if (this.model != o.model) return false
        if (this.manufacturer != o.manufacturer) return false
        if (this.os != o.os) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the four hashes together with multiplier 31 in declaration order, which keeps the
        // hash consistent with equals.
        var result = id.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + manufacturer.hashCode()
        result = 31 * result + os.hashCode()
        return result
    }
}
