/*
 * Names the three tracker categories that TrackerCategory switches on.
 */
package gr.dorvovik.whatsup.cookiesConsent.models

enum class TrackerCategoryEnum{
    necessary, advertisment, performance
}
