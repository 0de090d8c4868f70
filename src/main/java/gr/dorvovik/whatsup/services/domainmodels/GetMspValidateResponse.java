/*
 * Stores the fields of a BaseResponse subtype: an int count of failed attempts, three separate
 * recipient strings and an int count of remaining recipients. Each getter and setter reads or
 * writes one field with no checks. Unset ints read 0 and unset strings read null.
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class GetMspValidateResponse extends BaseResponse {
    private int failedAttempts;
    /**
     * The recipient slots are distinct fields rather than a list, so numberOfRemainingRecipeints
     * is kept as set and is not counted from how many slots are filled.
     */
    private String firstRecepient;
    private int numberOfRemainingRecipeints;
    private String secondRecepient;
    private String thirdRecepient;

    public int getFailedAttempts() {
        return failedAttempts;
    }

    public String getFirstRecepient() {
        return firstRecepient;
    }

    public int getNumberOfRemainingRecipeints() {
        return numberOfRemainingRecipeints;
    }

    public String getSecondRecepient() {
        return secondRecepient;
    }

    public String getThirdRecepient() {
        return thirdRecepient;
    }

    public void setFailedAttempts(int failedAttempts) {
        this.failedAttempts = failedAttempts;
    }

    public void setFirstRecepient(String firstRecepient) {
        this.firstRecepient = firstRecepient;
    }

    public void setNumberOfRemainingRecipeints(int numberOfRemainingRecipeints) {
        this.numberOfRemainingRecipeints = numberOfRemainingRecipeints;
    }

    public void setSecondRecepient(String secondRecepient) {
        this.secondRecepient = secondRecepient;
    }

    public void setThirdRecepient(String thirdRecepient) {
        this.thirdRecepient = thirdRecepient;
    }
}
