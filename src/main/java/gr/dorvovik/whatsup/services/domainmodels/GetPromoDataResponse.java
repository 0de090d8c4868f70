/*
 * Stores promotional content for a BaseResponse subtype as flat fields: display text and HTML, an
 * image URL, links, two buttons, numbered deal, process and service-name slots, identifiers and
 * flags. Every member only reads or writes one field; nothing is parsed, validated or derived, so
 * callers get values exactly as set. Numbered slots are separate fields rather than arrays, so a
 * caller wanting all of them must read each getter in turn. Unset strings read null and unset
 * booleans read false.
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class GetPromoDataResponse extends BaseResponse {
    /**
     * button, internetLink and back each have a counterpart prefixed with second; the class keeps
     * them independent, so setting one never touches its counterpart.
     */
    private String button;
    private String contestId;
    private String deepLink;
    private String experienceId;
    /**
     * Kept as the raw string with no date parsing here, so any comparison against the current time
     * must convert it first.
     */
    private String expirationDate;
    /**
     * There is no firstProcess or firstServiceName field; the unprefixed process and serviceName
     * fields sit alongside the numbered second, third and fourth ones.
     */
    private String firstDeal;
    private String fourthDeal;
    private String fourthProcess;
    private String fourthServiceName;
    /**
     * htmlText and text are stored separately and neither is derived from the other, so either can
     * be null while the other is set.
     */
    private String htmlText;
    private String imageURL;
    private String internetLink;
    private String name;
    private String offerCode;
    private String process;
    private String secondButton;
    private String secondDeal;
    private String secondInternetLink;
    private String secondProcess;
    private String secondServiceName;
    private String serviceName;
    private String text;
    private String thirdDeal;
    private String thirdProcess;
    private String thirdServiceName;
    private String treatmentCode;
    private String type;
    /**
     * Primitive flags default to false, so a response that never sets them reports false rather
     * than unknown.
     */
    private boolean back;
    /**
     * The field carries the is prefix while its accessors are isContextual() and setContextual, so
     * the field name and the bean property name differ.
     */
    private boolean isContextual;
    /**
     * Same naming split as isContextual: the field is isExternal and the setter is setExternal.
     */
    private boolean isExternal;
    private boolean secondBack;
    private boolean won;

    public String getButton() {
        return button;
    }

    public String getContestId() {
        return contestId;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getExperienceId() {
        return experienceId;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getFirstDeal() {
        return firstDeal;
    }

    public String getFourthDeal() {
        return fourthDeal;
    }

    public String getFourthProcess() {
        return fourthProcess;
    }

    public String getFourthServiceName() {
        return fourthServiceName;
    }

    /**
     * The stored string, including any markup, is returned as is; no escaping or conversion
     * happens here.
     */
    public String getHtmlText() {
        return htmlText;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getInternetLink() {
        return internetLink;
    }

    public String getName() {
        return name;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public String getProcess() {
        return process;
    }

    public String getSecondButton() {
        return secondButton;
    }

    public String getSecondDeal() {
        return secondDeal;
    }

    public String getSecondInternetLink() {
        return secondInternetLink;
    }

    public String getSecondProcess() {
        return secondProcess;
    }

    public String getSecondServiceName() {
        return secondServiceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getText() {
        return text;
    }

    public String getThirdDeal() {
        return thirdDeal;
    }

    public String getThirdProcess() {
        return thirdProcess;
    }

    public String getThirdServiceName() {
        return thirdServiceName;
    }

    public String getTreatmentCode() {
        return treatmentCode;
    }

    public String getType() {
        return type;
    }

    public boolean isBack() {
        return back;
    }

    public boolean isContextual() {
        return isContextual;
    }

    public boolean isExternal() {
        return isExternal;
    }

    public boolean isSecondBack() {
        return secondBack;
    }

    /**
     * Reads only the won flag; nothing here ties it to contestId, so a caller that needs both must
     * check both.
     */
    public boolean isWon() {
        return won;
    }

    public void setBack(boolean back) {
        this.back = back;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setContestId(String contestId) {
        this.contestId = contestId;
    }

    /**
     * Writes the isContextual field; there is no setIsContextual.
     */
    public void setContextual(boolean contextual) {
        isContextual = contextual;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setExperienceId(String experienceId) {
        this.experienceId = experienceId;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setExternal(boolean external) {
        isExternal = external;
    }

    public void setFirstDeal(String firstDeal) {
        this.firstDeal = firstDeal;
    }

    public void setFourthDeal(String fourthDeal) {
        this.fourthDeal = fourthDeal;
    }

    public void setFourthProcess(String fourthProcess) {
        this.fourthProcess = fourthProcess;
    }

    public void setFourthServiceName(String fourthServiceName) {
        this.fourthServiceName = fourthServiceName;
    }

    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setInternetLink(String internetLink) {
        this.internetLink = internetLink;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public void setSecondBack(boolean secondBack) {
        this.secondBack = secondBack;
    }

    public void setSecondButton(String secondButton) {
        this.secondButton = secondButton;
    }

    public void setSecondDeal(String secondDeal) {
        this.secondDeal = secondDeal;
    }

    public void setSecondInternetLink(String secondInternetLink) {
        this.secondInternetLink = secondInternetLink;
    }

    public void setSecondProcess(String secondProcess) {
        this.secondProcess = secondProcess;
    }

    public void setSecondServiceName(String secondServiceName) {
        this.secondServiceName = secondServiceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setThirdDeal(String thirdDeal) {
        this.thirdDeal = thirdDeal;
    }

    public void setThirdProcess(String thirdProcess) {
        this.thirdProcess = thirdProcess;
    }

    public void setThirdServiceName(String thirdServiceName) {
        this.thirdServiceName = thirdServiceName;
    }

    public void setTreatmentCode(String treatmentCode) {
        this.treatmentCode = treatmentCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Like the other setters it overwrites the field with no check, so calling it twice keeps only
     * the second value.
     */
    public void setWon(boolean won) {
        this.won = won;
    }
}
