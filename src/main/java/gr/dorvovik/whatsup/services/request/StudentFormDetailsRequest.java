/*
 * Copies the eleven values of a StudentFormDetailsModel into private fields of matching names when
 * constructed. The class offers no accessors, so the values are a fixed snapshot taken at
 * construction.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.models.StudentFormDetailsModel;

public class StudentFormDetailsRequest
{
	private String firstName;
	private String lastName;
	private String birthDate;
	private String email;
	private String identityNumber;
	private String msisdn;
	/**
	 * This field, like educationLevel and documentTypeID, is copied as an int, so these three hold
	 * numbers rather than text.
	 */
	private int    hasPassportOrIdentity;
	private int    educationLevel;
	private int    documentTypeID;
	private String docRegistrationDate;
	private String docExpireDate;


	/**
	 * A null model throws NullPointerException at the first getter call.
	 */
	public StudentFormDetailsRequest(StudentFormDetailsModel model)
	{
		this.firstName = model.getFirstName();
		this.lastName = model.getLastName();
		this.birthDate = model.getBirthDate();
		this.email = model.getEmail();
		this.identityNumber = model.getIdentityNumber();
		this.msisdn = model.getMsisdn();
		this.hasPassportOrIdentity = model.getHasPassportOrIdentity();
		this.educationLevel = model.getEducationLevel();
		this.documentTypeID = model.getDocumentTypeID();
		this.docRegistrationDate = model.getDocRegistrationDate();
		this.docExpireDate = model.getDocExpireDate();
	}
}
