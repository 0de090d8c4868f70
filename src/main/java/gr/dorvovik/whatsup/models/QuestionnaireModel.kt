/*
 * Holds one question and its answer as mutable nullable strings.
 */
package gr.dorvovik.whatsup.models

class QuestionnaireModel {
    var question: String? = null
    var answer: String? = null
}
