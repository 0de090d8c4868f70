/*
 * Response type that adds nothing to what it inherits from BaseResponse.
 */
package gr.dorvovik.whatsup.services.domainmodels

class DefineDateOfBirthResponse : BaseResponse()
