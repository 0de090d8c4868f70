/*
 * Adds an OPTION attribute with the language selection after the KmmApiRequestData constructor
 * runs with processValue, skipping it when the attribute list is null.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

class KmmApiSetLanguageRequestData(languageSelection: String, processValue: String) :
  KmmApiRequestData(processValue) {

  init {

    attributes?.attribute?.add(
      ApiAttributeModel(
        value = languageSelection,
        name = "OPTION",
      ),
    )
  }
}
