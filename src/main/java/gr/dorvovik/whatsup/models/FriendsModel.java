/*
 * Represents one friend entry through seven constructors that each set a different subset of
 * fields: contact details, a phone number with invite status, or just a database id. The
 * selection, WhatsUp and favourite flags start false and change only through setters, with
 * favourite also refreshed by updateData. The pending-invite flag can also come from two of the
 * constructors. updateData later refreshes the name, initials, thumbnail and favourite flag from a
 * PhoneContact. The type field alone decides isServiceFriend. The class is Serializable, so
 * instances can go where Java serialization is used.
 */
package gr.dorvovik.whatsup.models;

import gr.dorvovik.whatsup.models.dbmodels.PhoneContact;
import gr.dorvovik.whatsup.models.enums.WUDefaultFriendsEnum;

import java.io.Serializable;

public class FriendsModel implements Serializable {
    private String friendName;
    private boolean isChoosen = false;
    private String friendSurName;
    private String friendAvatarInitials;
    /**
     * A boxed Boolean that is null after the id-only and no-argument constructors; unboxing that
     * null from gethasProfileImage into a boolean throws NullPointerException.
     */
    private Boolean hasProfileImage;
    private String contactId;
    private String photoThumbnailUriString;
    private String phoneNumber;
    private String dbID;
    /**
     * Null after the constructors that neither take nor default it: the contact one without a
     * type, the phone one, the id-only one and the no-argument one. Only the two constructors
     * taking a thumbnail and dbID default it to Default.
     */
    private WUDefaultFriendsEnum mType;
    private boolean isWhatsUP = false;
    private boolean favoriteFriend = false;
    private boolean isPendingInvite = false;
    public static final String TAG_NAME = "FriendsModelTag";
    public static final String FOOTER_TAG_NAME = "FriendsModelFooterTag";

    /**
     * Leaves mType null, so isServiceFriend reports true for this object.
     */
    public FriendsModel(String contactId, String friendName, String friendSurName, String friendAvatarInitials, Boolean hasProfileImage) {
        this.friendName = friendName;
        this.friendSurName = friendSurName;
        this.friendAvatarInitials = friendAvatarInitials;
        this.hasProfileImage = hasProfileImage;
        this.contactId = contactId;
    }

    public FriendsModel(String contactId, String friendName, String friendSurName, String friendAvatarInitials, Boolean hasProfileImage, WUDefaultFriendsEnum type) {
        this.friendName = friendName;
        this.friendSurName = friendSurName;
        this.friendAvatarInitials = friendAvatarInitials;
        this.hasProfileImage = hasProfileImage;
        this.contactId = contactId;
        this.mType = type;
    }

    /**
     * Sets mType to Default, so isServiceFriend is false unless setmType changes it later.
     */
    public FriendsModel(String contactId, String friendName, String friendSurName, String friendAvatarInitials, Boolean hasProfileImage, String photoThumbnailUriString, String dbID) {
        this.friendName = friendName;
        this.friendSurName = friendSurName;
        this.friendAvatarInitials = friendAvatarInitials;
        this.hasProfileImage = hasProfileImage;
        this.contactId = contactId;
        this.photoThumbnailUriString = photoThumbnailUriString;
        this.dbID = dbID;
        this.mType = WUDefaultFriendsEnum.Default;
    }

    public FriendsModel(String contactId, String friendName, String friendSurName, String friendAvatarInitials, Boolean hasProfileImage, String photoThumbnailUriString, String dbID, boolean isPendingInvite) {
        this.friendName = friendName;
        this.friendSurName = friendSurName;
        this.friendAvatarInitials = friendAvatarInitials;
        this.hasProfileImage = hasProfileImage;
        this.contactId = contactId;
        this.photoThumbnailUriString = photoThumbnailUriString;
        this.dbID = dbID;
        this.mType = WUDefaultFriendsEnum.Default;
        this.isPendingInvite = isPendingInvite;
    }

    /**
     * The primitive hasProfileImage is autoboxed into the Boolean field; name, contactId and dbID
     * are left null.
     */
    public FriendsModel(String phone, boolean hasProfileImage, boolean isPendingInvite) {
        this.phoneNumber = phone;
        this.hasProfileImage = hasProfileImage;
        this.isPendingInvite = isPendingInvite;
    }

    /**
     * Only dbID is set; every other reference, including mType and hasProfileImage, is null.
     */
    public FriendsModel(String id) {
        this.dbID = id;
    }

    public FriendsModel() {

    }

    public String getContactId() {
        return contactId;
    }

    public String getDbID() {
        return dbID;
    }

    public String getFriendAvatarInitials() {
        return friendAvatarInitials;
    }

    public String getFriendName() {
        return friendName;
    }

    public String getFriendSurName() {
        return friendSurName;
    }

    public Boolean gethasProfileImage() {
        return hasProfileImage;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhotoThumbnailUriString() {
        return photoThumbnailUriString;
    }

    public void setPhotoThumbnailUriString(String photoThumbnailUriString) {
        this.photoThumbnailUriString = photoThumbnailUriString;
    }

    public boolean isChoosen() {
        return isChoosen;
    }

    public boolean isWhatsUp() {
        return isWhatsUP;
    }

    public boolean isFavoriteFriend() {
        return favoriteFriend;
    }

    public boolean isPendingInvite() {
        return isPendingInvite;
    }

    /**
     * True for any mType other than Default, including null. For example, an object built with
     * FriendsModel("x") has a null mType and so returns true.
     */
    public boolean isServiceFriend(){
        return (mType != WUDefaultFriendsEnum.Default) ? true : false;
    }

    public void setChoosen(boolean choosen) {
        isChoosen = choosen;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setDbID(String dbID){
        this.dbID = dbID;
    }

    public void setFavoriteFriend(boolean favoriteFriend) {
        this.favoriteFriend = favoriteFriend;
    }

    public void setFriendAvatarInitials(String friendAvatarInitials) {
        this.friendAvatarInitials = friendAvatarInitials;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public void setFriendSurName(String friendSurName) {
        this.friendSurName = friendSurName;
    }

    public void setPendingInvite(boolean pendingInvite) {
        isPendingInvite = pendingInvite;
    }

    public void setWhatsUP(boolean whatsUP) {
        isWhatsUP = whatsUP;
    }

    public void sethasProfileImage(Boolean hasProfileImage) {
        this.hasProfileImage = hasProfileImage;
    }

    public WUDefaultFriendsEnum getType() {
        return mType;
    }

    public void setmType(WUDefaultFriendsEnum mType) {
        this.mType = mType;
    }

    /**
     * Overwrites five display fields from the contact and leaves contactId, dbID, phoneNumber,
     * hasProfileImage, mType and the other flags unchanged. A null element throws
     * NullPointerException at the first getter.
     */
    public void updateData(PhoneContact element) {
        friendAvatarInitials = element.getAvatarInitials();
        friendName = element.getFirstName();
        friendSurName = element.getLastName();
        photoThumbnailUriString = element.getPhotoThumbnailUriString();
        favoriteFriend = element.isFavoriteContact();
    }
}
