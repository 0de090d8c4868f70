/*
 * Encodes an MMServiceEventModel as JSON text with the default Json instance, exposed to Java
 * under a fixed class name.
 */
@file:JvmName("MMServiceEventModelKt")

package gr.valdato.kmmsharedmodule.db.models.mmSdk

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun toJsonString(model: MMServiceEventModel): String {
  return Json.encodeToString(model)
}
