/*
 * Maps store packages and features to the identifier strings used for them; a caller tests a
 * received identifier with Compare or reads it with getId. Several ids differ from constant names
 * and some carry version suffixes, for example AUTORECHARGE is RecurringTopUp and DIY_REVAMPED is
 * DIYV6, so lookups must go through the id, not name().
 */
package gr.dorvovik.whatsup.models.enums;

import util.StringUtils;

public enum StorePackageIdentifierEnum {
    AVTTOPUP("AvtTopUp"),
    AUTORECHARGE("RecurringTopUp"),
    SUPERSHARE("SuperShare"),
    PAREMOIRASE("PareMoirase"),
    MOBILESECURITY("MobileSecurity"),
    TOPUPVOUCHER("TopUpVoucher"),
    CALLINGTUNES("CallingTunesV2"),
    BRINGAFRIEND("BringAFriend"),
    STUDENTFORM("StudentFormV2"),
    RECHARGEOPTIONS("RechargeOptions"),
    DIYACTIVATED("DIYActivated"),
    DIY_REVAMPED("DIYV6"),
    DIYREVAMPEDACTIVATED("DIY_REVAMPED_Activated"),
    FIVEDIGITS("FiveDigitsV2"),
    GEOLOCATION("GeolocationUniversities_v2"),
    STOREREDIRECTION("storeList"),
    ROAMING("Roaming"),
    GEOLOCATIONEVENTS("GeolocationEvents"),
    OBRITEC("ObritecPromo"),
    XMAS22("Xmas2022"),
    MYSTERYCONTEST("MysteryContest"),
    CERTIFICATE("CertificateOfOwnership"),
    BOXECLUSIVEOFFER("BoxExclusiveOffer"),
    BRINGAFRIENDINVITATION("BringAFriendInvitation"),
    EXPERIENCE("Experience"),
    DOB("DOB"),
    ADDON("ADDON"),
    CHATBOT("Chatbot"),
    /**
     * The id here is lowercase snake_case, unlike most entries, so callers must supply it in that
     * form.
     */
    PAREDWSE("pare_dwse"),
    DIDYOUKNOW("didYouKnow"),
    M1MANAGEMENTPAGE("m1ManagementPage"),
    MAGENTAMOMENTS("magentaMoments");

    private String id;

    StorePackageIdentifierEnum(String id) {
        this.id = id;
    }

    public boolean Compare(String action1) {
        return StringUtils.equalsNonNull(id, action1);
    }

    public String getId() {
        return id;
    }
}
