/*
 * Converts consent data into the app's Consent model. getProperMMConsentModel copies and renames
 * the fields, and passes its documentation list to getProperDocumentationUrls, which maps each
 * entry to a DocumentationUrl in input order.
 */
@file:JvmName("MMConsentKt")

package gr.dorvovik.whatsup.moments.models

import app.model.Consent
import app.model.DocumentationUrl

//Document Url
fun ArrayList<MMConsentDocumentationModel>.getProperDocumentationUrls(): ArrayList<DocumentationUrl> {
    // A new list is built each time, so an empty input gives an empty list.
    val properArrayList = ArrayList<DocumentationUrl>()
    forEach { item ->
        properArrayList.add(DocumentationUrl(item.name, item.description, item.href))
    }
    return properArrayList
}

//Consent
fun MMConsent.getProperMMConsentModel(): Consent {
    // campaignId takes consentTypeVersion, exclusiveGroup takes name, and isEngagement is always
    // false.
    return Consent(
        id=id,
        campaignId = consentTypeVersion,
        exclusiveGroup = name,
        mandatory = mandatory,
        visible = visible,
        text = description,
        isEngagement = false,
        documentationUrl = documentationUrls.getProperDocumentationUrls()
    )
}
