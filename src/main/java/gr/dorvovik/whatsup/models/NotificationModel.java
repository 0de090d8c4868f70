/*
 * Holds the data for one notification entry and extends DBFlow's BaseModel, so it inherits that
 * library's persistence calls. The full constructor copies every given value into its field in one
 * pass, and it also fills in two values that have no parameter: unread starts true and id stays 0.
 * The no-argument constructor leaves every field at its Java default instead, so unread is false,
 * strings are null and timestamp is null. After construction the getters and setters read and
 * replace single fields, with nothing linking one field to another.
 */
package gr.dorvovik.whatsup.models;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

public class NotificationModel extends BaseModel {

    public NotificationModel() {
    }

    /**
     * Arguments are matched only by position, and most neighbouring parameters are Strings, so
     * passing two of them in the wrong order still compiles and silently fills the wrong fields; a
     * new field needs a parameter here, a matching assignment below and a getter and setter pair.
     */
    public NotificationModel(boolean isFirstOfThisDay, long timestamp, String promoCodeId, boolean hasPromoInfo, String imageURL,
                             String title, String body, String htmlBody, String process, String secondProcess,
                             String service, String secondService, String internet, String secondInternet,
                             String button, String secondButton, boolean backButton, boolean secondBackButton,
                             String type, String thirdProcess, String thirdService, String fourthProcess,
                             String fourthService, String firstDeal, String secondDeal, String thirdDeal, String fourthDeal,
                             String experienceId, String contestId, boolean won, String date, String offerCode,
                             String treatmentCode, boolean isContextual,
                             boolean hasCalledEventRead, boolean hasCalledEventInterest, boolean isExternal, String deepLink) {
        // The parameter isFirstOfThisDay is stored in the field firstOfThisDay, which
        // isFirstOfThisDay() later returns.
        this.firstOfThisDay = isFirstOfThisDay;
        // Every notification built through this constructor starts unread, whatever the caller
        // passes; only setUnread can change it afterwards.
        this.unread = true;
        this.promoCodeId = promoCodeId;
        this.hasPromoInfo = hasPromoInfo;
        // The long is read as milliseconds since the epoch; for example 1000 becomes a Date one
        // second after the epoch, and 0 gives the epoch itself, not null.
        this.timestamp = new Date(timestamp);
        this.imageURL = imageURL;
        this.title = title;
        this.body = body;
        // The date string is stored as given and is not derived from timestamp, so the two can
        // disagree unless the caller keeps them in step.
        this.date = date;
        this.htmlBody = htmlBody;
        this.process = process;
        this.secondProcess = secondProcess;
        this.service = service;
        this.secondService = secondService;
        this.internet = internet;
        this.secondInternet = secondInternet;
        this.button = button;
        this.secondButton = secondButton;
        this.backButton = backButton;
        this.secondBackButton = secondBackButton;
        this.type = type;
        this.thirdProcess = thirdProcess;
        this.thirdService = thirdService;
        this.fourthProcess = fourthProcess;
        this.fourthService = fourthService;
        this.firstDeal = firstDeal;
        this.secondDeal = secondDeal;
        this.thirdDeal = thirdDeal;
        this.fourthDeal = fourthDeal;
        this.experienceId = experienceId;
        this.contestId = contestId;
        this.won = won;
        this.offerCode = offerCode;
        this.treatmentCode = treatmentCode;
        this.isContextual = isContextual;
        this.hasCalledEventRead = hasCalledEventRead;
        this.hasCalledEventInterest = hasCalledEventInterest;
        this.isExternal = isExternal;
        this.deepLink = deepLink;
    }

    /**
     * Neither constructor assigns this, so it is 0 until setId is called.
     */
    private int id;

    private boolean firstOfThisDay;

    private String promoCodeId;

    private boolean hasPromoInfo;

    /**
     * Stays null when the no-argument constructor is used and setTimestamp is never called, so
     * callers of getTimestamp must allow for null.
     */
    private Date timestamp;

    private String imageURL;

    private String title;

    private String body;

    /**
     * A free-form string next to the typed timestamp; this class never parses or checks it.
     */
    private String date;

    private String htmlBody;

    /**
     * The numbered process and service fields run from this one through fourthProcess and
     * fourthService, while internet and button stop at their second variants and deals run from
     * firstDeal to fourthDeal.
     */
    private String process;

    private String secondProcess;

    private String service;

    private String secondService;

    private String internet;

    private String secondInternet;

    private String button;

    private String secondButton;

    private boolean backButton;

    private boolean secondBackButton;

    /**
     * A no-argument instance starts with this false, the opposite of the full constructor, so code
     * that builds a bare instance and fills it through setters must call setUnread(true) to get
     * the same state.
     */
    private boolean unread;

    private String type;

    private String thirdProcess;

    private String thirdService;

    private String fourthProcess;

    private String fourthService;

    private String firstDeal;

    private String secondDeal;

    private String thirdDeal;

    private String fourthDeal;

    private String experienceId;

    private String contestId;

    private boolean won;

    private String offerCode;

    private String treatmentCode;

    private boolean isContextual;

    private boolean hasCalledEventRead;

    private boolean hasCalledEventInterest;

    private boolean isExternal;

    private String deepLink;

    public String getBody() {
        return body;
    }

    public String getButton() {
        return button;
    }

    public String getContestId() {
        return contestId;
    }

    public String getDate() {
        return date;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getExperienceId() {
        return experienceId;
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

    public String getFourthService() {
        return fourthService;
    }

    public String getHtmlBody() {
        return htmlBody;
    }

    public int getId() {
        return id;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getInternet() {
        return internet;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public String getProcess() {
        return process;
    }

    public String getPromoCodeId() {
        return promoCodeId;
    }

    public String getSecondButton() {
        return secondButton;
    }

    public String getSecondDeal() {
        return secondDeal;
    }

    public String getSecondInternet() {
        return secondInternet;
    }

    public String getSecondProcess() {
        return secondProcess;
    }

    public String getSecondService() {
        return secondService;
    }

    public String getService() {
        return service;
    }

    public String getThirdDeal() {
        return thirdDeal;
    }

    public String getThirdProcess() {
        return thirdProcess;
    }

    public String getThirdService() {
        return thirdService;
    }

    /**
     * Returns the stored Date object itself, so changing it through the returned reference also
     * changes this model's timestamp.
     */
    public Date getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getTreatmentCode() {
        return treatmentCode;
    }

    public String getType() {
        return type;
    }

    public boolean isBackButton() {
        return backButton;
    }

    public boolean isContextual() {
        return isContextual;
    }

    public boolean isExternal() {
        return isExternal;
    }

    public boolean isFirstOfThisDay() {
        return firstOfThisDay;
    }

    /**
     * Boolean getters keep the field name after the "is" prefix, which gives names such as
     * isHasCalledEventInterest.
     */
    public boolean isHasCalledEventInterest() {
        return hasCalledEventInterest;
    }

    public boolean isHasCalledEventRead() {
        return hasCalledEventRead;
    }

    public boolean isHasPromoInfo() {
        return hasPromoInfo;
    }

    public boolean isSecondBackButton() {
        return secondBackButton;
    }

    public boolean isUnread() {
        return unread;
    }

    public boolean isWon() {
        return won;
    }

    public void setBackButton(boolean backButton) {
        this.backButton = backButton;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setContestId(String contestId) {
        this.contestId = contestId;
    }

    /**
     * Writes the isContextual field, the same one isContextual() reads.
     */
    public void setContextual(boolean contextual) {
        isContextual = contextual;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setExperienceId(String experienceId) {
        this.experienceId = experienceId;
    }

    /**
     * Writes the isExternal field, the same one isExternal() reads.
     */
    public void setExternal(boolean external) {
        isExternal = external;
    }

    public void setFirstDeal(String firstDeal) {
        this.firstDeal = firstDeal;
    }

    public void setFirstOfThisDay(boolean firstOfThisDay) {
        this.firstOfThisDay = firstOfThisDay;
    }

    public void setFourthDeal(String fourthDeal) {
        this.fourthDeal = fourthDeal;
    }

    public void setFourthProcess(String fourthProcess) {
        this.fourthProcess = fourthProcess;
    }

    public void setFourthService(String fourthService) {
        this.fourthService = fourthService;
    }

    public void setHasCalledEventInterest(boolean hasCalledEventInterest) {
        this.hasCalledEventInterest = hasCalledEventInterest;
    }

    public void setHasCalledEventRead(boolean hasCalledEventRead) {
        this.hasCalledEventRead = hasCalledEventRead;
    }

    public void setHasPromoInfo(boolean hasPromoInfo) {
        this.hasPromoInfo = hasPromoInfo;
    }

    public void setHtmlBody(String htmlBody) {
        this.htmlBody = htmlBody;
    }

    /**
     * The only place id is set in this class.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setInternet(String internet) {
        this.internet = internet;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public void setPromoCodeId(String promoCodeId) {
        this.promoCodeId = promoCodeId;
    }

    public void setSecondBackButton(boolean secondBackButton) {
        this.secondBackButton = secondBackButton;
    }

    public void setSecondButton(String secondButton) {
        this.secondButton = secondButton;
    }

    public void setSecondDeal(String secondDeal) {
        this.secondDeal = secondDeal;
    }

    public void setSecondInternet(String secondInternet) {
        this.secondInternet = secondInternet;
    }

    public void setSecondProcess(String secondProcess) {
        this.secondProcess = secondProcess;
    }

    public void setSecondService(String secondService) {
        this.secondService = secondService;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setThirdDeal(String thirdDeal) {
        this.thirdDeal = thirdDeal;
    }

    public void setThirdProcess(String thirdProcess) {
        this.thirdProcess = thirdProcess;
    }

    public void setThirdService(String thirdService) {
        this.thirdService = thirdService;
    }

    /**
     * Stores the given reference as is, null included, so a later change to that Date by the
     * caller also shows through getTimestamp.
     */
    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTreatmentCode(String treatmentCode) {
        this.treatmentCode = treatmentCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The only way to clear the unread flag that the full constructor sets to true.
     */
    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public void setWon(boolean won) {
        this.won = won;
    }
}
