/*
 * Pairs an optional title with an optional user message, both held as localisable StringDesc
 * values.
 */
package gr.valdato.kmmsharedmodule.base.communication.domainResponses

import dev.icerock.moko.resources.desc.StringDesc

data class CommonErrorModel(
    var title: StringDesc? = null,
    var userMessage: StringDesc? = null
)
