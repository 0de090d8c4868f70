/*
 * Holds the JSON file names fetched for each configuration resource, paired as a base name and an
 * _en variant; callers pick the base file when the session reports GR and the _en file otherwise.
 */
package gr.valdato.kmmsharedmodule.communication

/**
 * Constants for repositories.
 */
object KmmEndpointConstants {
  /**
   * Each name is passed to RestClient.constructConfigurationURL to build the request URL.
   */
  const val STORE_CONFIG = "new_packages.json"
  const val STORE_CONFIG_EN = "new_packages_en.json"
  const val EXPERIENCE_CONFIG = "experiences.json"
  const val EXPERIENCE_CONFIG_EN = "experiences_en.json"
  const val DIY_CONFIG = "diy.json"
  const val DIY_CONFIG_EN = "diy_en.json"
  const val FAQ = "faqs.json"
  const val FAQ_EN = "faqs_en.json"
  const val DORVOVIK_ONE = "dorvovikOne.json"
  const val DORVOVIK_ONE_EN = "dorvovikOne_en.json"
  const val PARE_DWSE_EN = "pareDwse_en.json"
  const val PARE_DWSE = "pareDwse.json"
  const val DID_YOU_KNOW = "didYouKnow.json"
  const val DID_YOU_KNOW_EN = "didYouKnow_en.json"
}
