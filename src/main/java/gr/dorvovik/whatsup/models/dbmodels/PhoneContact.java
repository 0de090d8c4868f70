/*
 * Holds one phone contact as a DBFlow model: names, phone number, avatar initials, photo URI,
 * favourite and lock flags, and a search string. processData derives first and last name from
 * displayName, normalizes the phone number, computes initials through ContactsManager, appends
 * "/number/initials" to dbID and builds an uppercased, Greek-normalized search index. The
 * two-argument constructor runs processData at once; the one-argument constructor does not.
 * updateData copies display fields from another contact, reruns processData, restores the original
 * dbID and then calls update(). setIsFavorite saves immediately.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import com.raizlabs.android.dbflow.structure.BaseModel;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.R;

import app.util3.AppHelper;
import app.util3.ContactsManager;
import util.StringUtils;

public class PhoneContact extends BaseModel {
    public static final String NoInitialsTag = "?";
    /**
     * isWhatsUp() compares the stored isWhatsUp string against this value.
     */
    public static final String WHATS_UP_PHONENUNBER = "2";

    private int contactStatus;
    private String displayName;
    private String phoneNumber;
    private String FirstName;
    private String LastName;
    private String avatarInitials;

    private int pareMoiraseTimes;
    private boolean favoriteContact;
    private String photoThumbnailUriString;
    // uppercased, normalized name and phone number text used for searching
    private String searchIndex;

    /**
     * dbID and id start equal in both constructors; only dbID is extended by processData.
     */
    private String dbID;
    private String id;
    public static String getUnknownName() {
        return DSQApplication.getContext().getString(R.string.unknown_user);
    }
    private int rowNumber = 0;
    private boolean isUserPareMoiraseLocked = false;
    private String isWhatsUp;
    public PhoneContact() {
    }

    public String getAvatarInitials() {
        return avatarInitials;
    }

    public String getContactName() {
        // "Anna" with an empty last name gives "Anna". Both names empty gives "", never null.
        if (StringUtils.isNotEmpty(FirstName) && StringUtils.isNotEmpty(LastName)) {
            return FirstName + " " + LastName;
        } else if (StringUtils.isNotEmpty(FirstName)) {
            return FirstName;
        } else if (StringUtils.isNotEmpty(LastName)) {
            return LastName;
        } else {
            return "";
        }
    }

    public int getContactStatus() {
        return contactStatus;
    }

    public String getDbID() {
        return dbID;
    }

    // drops a trailing Greek sigma from the first name
    public String getDisplayFirstName() {
        if (StringUtils.isEmpty(getFirstName())) {
            return "";
        }
        // Removes exactly one final sigma in any of its three forms: "Νίκος" becomes "Νίκο".
        if (getFirstName().endsWith("σ") || getFirstName().endsWith("ς")||getFirstName().endsWith("Σ")) {
            return getFirstName().substring(0, getFirstName().length() - 1);
        }
        return getFirstName();
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayPhoneNumber() {
        return ContactsManager.getInstance().toInternationalPhoneNumber(getPhoneNumber());
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getId() {
        return id;
    }

    public String getIsWhatsUp() {
        return isWhatsUp;
    }

    public String getLastName() {
        return LastName;
    }

    public int getPareMoiraseTimes() {
        return pareMoiraseTimes;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhotoThumbnailUriString() {
        return photoThumbnailUriString;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public String getSearchIndex() {
        return searchIndex;
    }

    public boolean isFavoriteContact() {
        return favoriteContact;
    }

    public boolean isUserPareMoiraseLocked() {
        return isUserPareMoiraseLocked;
    }

    public boolean isWhatsUp() {
        // Compares the stored string with WHATS_UP_PHONENUNBER through StringUtils.equalsNonNull.
        return StringUtils.equalsNonNull(getIsWhatsUp(), WHATS_UP_PHONENUNBER);
    }

    public void processData() {
        // searchIndex is rebuilt from scratch on each call, while dbID is appended to; this is why
        // updateData saves and restores dbID around its call.
        searchIndex = "";// we init the variable here

        if (StringUtils.isNotEmpty(displayName)) {
            // Splits on single spaces and keeps only the first and last words. "Maria Anna Papa"
            // gives FirstName "Maria", LastName "Papa" and searchIndex "Maria Papa". A single word
            // sets only FirstName, and an empty displayName leaves both names unchanged.
            String[] res = displayName.split(" ");
            if (res.length > 1) {
                FirstName = res[0];
                LastName = res[res.length - 1];
                searchIndex += FirstName + " " + LastName;
            } else {
                FirstName = res[0];
                searchIndex += FirstName;
            }
        }

        if (StringUtils.isNotEmpty(phoneNumber)) {
            phoneNumber = AppHelper.normalizePhoneNumber(phoneNumber);
            dbID += "/" + phoneNumber;
            searchIndex += " " + phoneNumber;
        }
        // Called after the names and number above have been updated on this object.
        String avatarInitials = ContactsManager.getInstance().getContactInitials(this);
        // Keeps only ASCII letters, digits, spaces and Greek letters in α-ω and Α-Ω. Greek letters
        // with tonos, such as ά, fall outside those ranges and are removed too.
        avatarInitials = avatarInitials.replaceAll("[^A-Za-zα-ωΑ-Ω0-9 ]", "");
        this.avatarInitials = avatarInitials;
        dbID += "/" + avatarInitials;
        if(StringUtils.isNotEmpty(searchIndex)){
            // Uppercased first, then Greek-normalized; skipped when neither a name nor a number
            // was present.
            searchIndex = StringUtils.normalizeGreek(searchIndex.toUpperCase());
        }
    }

    public void setAvatarInitials(String avatarInitials) {
        this.avatarInitials = avatarInitials;
    }

    public void setContactStatus(Integer phoneType) {
        this.contactStatus = phoneType;
    }

    public void setDbID(String dbID) {
        this.dbID = dbID;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFavoriteContact(boolean favoriteContact) {
        this.favoriteContact = favoriteContact;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Unlike setFavoriteContact, this persists at once through save().
     */
    public void setIsFavorite(boolean fav) {
        this.favoriteContact = fav;
        save();
    }

    public void setIsWhatsUp(String isWhatsUp) {
        this.isWhatsUp = isWhatsUp;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setPareMoiraseTimes(int pareMoiraseTimes) {
        this.pareMoiraseTimes = pareMoiraseTimes;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhotoThumbnailUriString(String photoThumbnailUriString) {
        this.photoThumbnailUriString = photoThumbnailUriString;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    public void setSearchIndex(String searchIndex) {
        this.searchIndex = searchIndex;
    }

    public void setUserPareMoiraseLocked(boolean isUserPareMoiraseLocked) {
        this.isUserPareMoiraseLocked = isUserPareMoiraseLocked;
    }

    public void updateData(PhoneContact tvd) {
        // processData appends to dbID, so the current value is kept here and put back after
        // processData.
        String dbID = this.dbID;
        this.displayName = tvd.displayName;
        this.avatarInitials = tvd.avatarInitials;
        this.FirstName = tvd.FirstName;
        this.LastName = tvd.LastName;
        this.photoThumbnailUriString = tvd.photoThumbnailUriString;
        this.searchIndex = tvd.searchIndex;
        this.pareMoiraseTimes = tvd.pareMoiraseTimes;

        // processData works on this object's own phoneNumber, which is not copied from tvd. When
        // displayName is non-empty, it overwrites the copied names, initials and searchIndex with
        // freshly derived ones.
        processData();
        this.dbID = dbID;
        update();
    }
    public PhoneContact(String contactID,String phoneNumber) {
        this.id = contactID;
        this.dbID = contactID;
        this.phoneNumber = phoneNumber;
        // Derived fields are ready right after construction, with dbID starting from contactID.
        processData();
    }
    public PhoneContact(String dbID) {
        // processData is not run here, so names, initials and searchIndex stay unset until set or
        // derived later.
        this.id = dbID;
        this.dbID = dbID;
    }
}
