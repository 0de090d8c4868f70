/*
 * Holds the values of a student form as a plain object, with three constructors for different sets
 * of known values and a getter and setter for every field. Names, dates and numbers are kept as
 * the strings supplied, with no parsing or checking here. hasPassportOrIdentity,
 * hasDoubleTypePass, educationLevel and documentTypeID are plain ints. Any field a constructor
 * does not set keeps Java's default of null or 0.
 */
package gr.dorvovik.whatsup.models;

public class StudentFormDetailsModel {

    private String firstName;
    private String lastName;
    /**
     * Kept as a string in whatever format the caller supplies; the same holds for both document
     * dates.
     */
    private String birthDate;
    private String identityNumber;
    private String msisdn;
    private String email;
    private int hasPassportOrIdentity;
    /**
     * studyLevel and passType are filled only through their setters, since no constructor takes
     * them as parameters.
     */
    private String studyLevel;
    private String passType;
    private int hasDoubleTypePass;
    private int educationLevel;
    private int documentTypeID;
    private String docRegistrationDate;
    private String docExpireDate;

    /**
     * Short form: educationLevel and documentTypeID stay 0, and studyLevel, passType and both
     * document dates stay null unless set later through setters.
     */
    public StudentFormDetailsModel(String firstName, String lastName, String birthDate, String identityNumber, String msisdn, String email, int hasPassportOrIdentity, int hasDoubleTypePass) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthDate = birthDate;
        this.identityNumber = identityNumber;
        this.msisdn = msisdn;
        this.email = email;
        this.hasPassportOrIdentity = hasPassportOrIdentity;
        this.hasDoubleTypePass = hasDoubleTypePass;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getDocExpireDate() {
        return docExpireDate;
    }

    public String getDocRegistrationDate() {
        return docRegistrationDate;
    }

    public int getDocumentTypeID() {
        return documentTypeID;
    }

    public int getEducationLevel() {
        return educationLevel;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getHasDoubleTypePass() {
        return hasDoubleTypePass;
    }

    public int getHasPassportOrIdentity() {
        return hasPassportOrIdentity;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getPassType() {
        return passType;
    }

    public String getStudyLevel() {
        return studyLevel;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setDocExpireDate(String docExpireDate) {
        this.docExpireDate = docExpireDate;
    }

    public void setDocRegistrationDate(String docRegistrationDate) {
        this.docRegistrationDate = docRegistrationDate;
    }

    public void setDocumentTypeID(int documentTypeID) {
        this.documentTypeID = documentTypeID;
    }

    public void setEducationLevel(int educationLevel) {
        this.educationLevel = educationLevel;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setHasDoubleTypePass(int hasDoubleTypePass) {
        this.hasDoubleTypePass = hasDoubleTypePass;
    }

    public void setHasPassportOrIdentity(int hasPassportOrIdentity) {
        this.hasPassportOrIdentity = hasPassportOrIdentity;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPassType(String passType) {
        this.passType = passType;
    }

    public void setStudyLevel(String studyLevel) {
        this.studyLevel = studyLevel;
    }

    /**
     * Full form with education level, document type and both document dates, and hasDoubleTypePass
     * last; studyLevel and passType are not parameters, so they stay null.
     */
    public StudentFormDetailsModel(String firstName, String lastName, String birthDate, String identityNumber, String msisdn, String email, int hasPassportOrIdentity, int educationLevel, int documentTypeID, String docRegistrationDate, String docExpireDate, int hasDoubleTypePass) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthDate = birthDate;
        this.identityNumber = identityNumber;
        this.msisdn = msisdn;
        this.email = email;
        this.hasPassportOrIdentity = hasPassportOrIdentity;
        this.studyLevel = studyLevel;
        this.passType = passType;
        this.hasDoubleTypePass = hasDoubleTypePass;
        this.educationLevel = educationLevel;
        this.documentTypeID = documentTypeID;
        this.docRegistrationDate = docRegistrationDate;
        this.docExpireDate = docExpireDate;
    }

    /**
     * Stores the same fields as the 12-argument form, but takes the two document dates before
     * educationLevel and documentTypeID. It also takes a String named ignored that no field
     * receives. Passing the two date strings in swapped order still compiles, so callers must keep
     * this order.
     */
    public StudentFormDetailsModel(String firstName, String lastName, String birthDate, String identityNumber, String msisdn, String email, int hasPassportOrIdentity, String docRegistrationDate, String docExpireDate, int educationLevel, int documentTypeID, String ignored, int hasDoubleTypePass) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthDate = birthDate;
        this.identityNumber = identityNumber;
        this.msisdn = msisdn;
        this.email = email;
        this.hasPassportOrIdentity = hasPassportOrIdentity;
        this.studyLevel = studyLevel;
        this.passType = passType;
        this.hasDoubleTypePass = hasDoubleTypePass;
        this.educationLevel = educationLevel;
        this.documentTypeID = documentTypeID;
        this.docRegistrationDate = docRegistrationDate;
        this.docExpireDate = docExpireDate;
    }
}
