/*
 * Declares one callback that receives a nullable consent documentation model.
 */
package app.listeners

import gr.dorvovik.whatsup.moments.models.MMConsentDocumentationModel

interface ConsentListener {
    fun onConsentSelected(item: MMConsentDocumentationModel?)
}
