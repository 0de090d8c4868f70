/*
 * Builds a flat, storable copy of a store package. The copy constructor reads a StorePackageModel
 * and writes each scalar value into a field of its own. Nested objects and lists are turned into
 * JSON text through the application's shared Gson instance, so every field is a primitive or a
 * String. Of the many activation-method variants, only the first one found non-null is copied, and
 * the fields of the other variants keep their Java defaults. The class extends DBFlow's BaseModel.
 * The no-argument constructor and the getter and setter pairs let code build, read and change an
 * instance one field at a time. Nothing in this class parses the JSON back, so readers of those
 * string fields must do that themselves.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import com.raizlabs.android.dbflow.structure.BaseModel;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel;

/**
 * An instance does not track the StorePackageModel it was built from. Strings and primitives are
 * copied at construction time, and nested objects are kept only as serialized text, so later
 * changes to the source's nested objects never show up here.
 */
public class HiddenPackagesDatabaseModel extends BaseModel
{
    /**
     * Only setId assigns this. The copy constructor leaves it at 0, so a freshly copied package
     * reports id 0 until a caller sets one.
     */
    private int id;

    /**
     * The copy constructor sets this to false, and only setPresented changes it afterwards. Within
     * this class it is read only by isPresented.
     */
    private boolean presented;
    private int position;
    private String title;
    private String superOfferTitle;
    private String imagePath;
    private String squareImagePath;
    private String bigImagePath;
    private String superOfferImageName;
    /**
     * Copied unchanged from the source's getPrice. It is stored apart from oldPrice and
     * hasDiscount, and no code in this class relates the three values to each other.
     */
    private double price;
    private String shortDescription;
    private String longDescription;
    private String details;
    private String activatemsg;
    private String activationSuccessMessage;
    private String bannerImagePath;
    private String bannerCtaButtonTitle;
    private String bannerTitle;
    /**
     * Written by either the webservice branch or the recurring-group branch of the copy
     * constructor. Those branches are exclusive, so at most one of them supplies the value.
     */
    private String process;
    /**
     * In the recurring-group case this receives the registration service name, so it then holds
     * the same text as registrationServiceName.
     */
    private String serviceName;
    private String myInternetServiceName;
    private boolean provisionOnline;
    private String option;
    private String onlineProvisionCommunity;
    private String onlineProvisionServiceName;
    /**
     * Filled by the webservice branch or by the offer-sharing branch, whichever applies. Any code
     * that reads it cannot tell from this field alone which variant supplied it.
     */
    private String buttonTitle;
    private String alertText;
    private String htmlAlertText;
    /**
     * Together with content, this is filled only when the activation method's sms block is the
     * first non-null variant.
     */
    private String recipient;
    private String content;
    private String url;
    /**
     * Shared by the webview branch and the mobile-app branch. The mobile-app button title lands
     * here too, not in a field of its own.
     */
    private String buttonTitleWebView;
    private boolean hasPackagePage;
    private boolean openExternalBrowser;
    private String customIdentifier;
    private String customButtonTitle;
    private String customListTitle;
    /**
     * This and the next two fields hold JSON text of a whole nested activation object rather than
     * individual values. Each is null unless its own branch was the one chosen.
     */
    private String multiButtonActivationMethod;
    private String ksButtonActivationMethod;
    private String multiBottomSheetActivationMethod;
    private String action;
    private String registrationServiceName;
    private String unregistrationServiceName;
    /**
     * JSON text of the recurring group's list of unregistration service names, not a plain name
     * like the field above.
     */
    private String groupUnregistrationServiceNames;
    private String playStoreUrl;
    private String fallbackWebUrl;
    private boolean useExternalBrowser;
    private String buttonTitleOpen;
    private String buttonTitleDownload;
    private String activationServiceName;
    private String deactivationServiceName;
    private String activationButtonTitle;
    private String deactivationButtonTitle;
    private String offerPackageId;
    private String deactivationWarningText;
    /**
     * This field and the next one are filled crosswise from the offer-sharing block. This one
     * takes getServiceName, and offerSharingServiceName takes getOfferServiceName.
     */
    private String offerServiceName;
    private String offerSharingServiceName;
    private String offerDescriptionText;
    private String productActivatedDescriptionText;
    private String offerActivatedDescriptionText;
    private String offerButtonTitle;
    /**
     * Copied as plain text from the group method, while packages and deals below hold JSON text of
     * that method's collections.
     */
    private String type;
    private String packages;
    private String deals;
    /**
     * JSON text of the short package method object. It is filled only when every earlier
     * activation variant was null.
     */
    private String shortPackageMethod;

    /**
     * extraOffer and awardModel stay Java null when the source has none, because the constructor
     * guards them. The six fields after them are always set to the serializer's output.
     */
    private String extraOffer;
    private String awardModel;
    private String onlyForPhonePlan;
    private String bundles;
    private String schedules;
    private String suggestions;
    private String availableOnlyForUserLists;
    private String notAvailableOnlyForUserLists;
    /**
     * Both flags keep the "is" prefix in the field name. Their setters drop it, as in
     * setHasActivationDelay and setOneTimeOffer.
     */
    private boolean isHasActivationDelay;
    private boolean isOneTimeOffer;


    private String packageId;
    private boolean refreshBalance;
    /**
     * A long copied straight from the source's getActivationDelay. This class applies no unit
     * conversion or range check.
     */
    private long activationDelay;
    private String unregistrationDescription;
    private String recentUnregistrationDescription;
    private String alreadyRegisteredDescription;
    private boolean showPlusSymbolInPrice;
    private String desktopDeepLink;
    private double oldPrice;
    private boolean hasDiscount;
    /**
     * Holds JSON text of the source's contextual values object, despite the Model suffix in the
     * name.
     */
    private String contextualValuesModel;
    private String storeItemType;
    private boolean isFree;
    private boolean isNew;
    private String durationText;
    private String htmlDescription;
    private int zone;
    /**
     * Has no private modifier, so by Java's rules other classes in this package can read and write
     * it directly, bypassing the getter and setter.
     */
    String groupItemImagePath;
    /**
     * JSON text of the source's top-up images, written without a null guard.
     */
    private String topUpImages;

    private boolean hotOffer;
    private boolean isCoupon;
    private boolean bannerPrevails;
    private String poweredByIcon;
    private String smallBannerCtaTitle;

    /**
     * Leaves every field at its Java default: null for strings, false for booleans and 0 for
     * numbers. Values are then filled through the setters.
     */
    public HiddenPackagesDatabaseModel()
    {
    }

    public String getAction()
    {
        return action;
    }

    public String getActivatemsg()
    {
        return activatemsg;
    }

    public String getActivationButtonTitle()
    {
        return activationButtonTitle;
    }

    public long getActivationDelay()
    {
        return activationDelay;
    }

    public String getActivationServiceName()
    {
        return activationServiceName;
    }

    public String getActivationSuccessMessage()
    {
        return activationSuccessMessage;
    }

    public String getAlertText()
    {
        return alertText;
    }

    public String getAlreadyRegisteredDescription()
    {
        return alreadyRegisteredDescription;
    }

    public String getAvailableOnlyForUserLists()
    {
        return availableOnlyForUserLists;
    }

    public String getAwardModel()
    {
        return awardModel;
    }

    public String getBannerCtaButtonTitle()
    {
        return bannerCtaButtonTitle;
    }

    public String getBannerImagePath()
    {
        return bannerImagePath;
    }

    public String getBannerTitle()
    {
        return bannerTitle;
    }

    public String getBigImagePath()
    {
        return bigImagePath;
    }

    /**
     * Returns JSON text, not a collection. A caller that needs the bundles must parse this string
     * back into the source type.
     */
    public String getBundles()
    {
        return bundles;
    }

    public String getButtonTitle()
    {
        return buttonTitle;
    }

    public String getButtonTitleDownload()
    {
        return buttonTitleDownload;
    }

    public String getButtonTitleOpen()
    {
        return buttonTitleOpen;
    }

    public String getButtonTitleWebView()
    {
        return buttonTitleWebView;
    }

    public String getContent()
    {
        return content;
    }

    /**
     * Returns the serialized contextual values as text. It holds the serializer's output for null
     * when the source had none.
     */
    public String getContextualValuesModel()
    {
        return contextualValuesModel;
    }

    public String getCustomButtonTitle()
    {
        return customButtonTitle;
    }

    public String getCustomIdentifier()
    {
        return customIdentifier;
    }

    public String getCustomListTitle()
    {
        return customListTitle;
    }

    public String getDeactivationButtonTitle()
    {
        return deactivationButtonTitle;
    }

    public String getDeactivationServiceName()
    {
        return deactivationServiceName;
    }

    public String getDeactivationWarningText()
    {
        return deactivationWarningText;
    }

    public String getDeals()
    {
        return deals;
    }

    public String getDesktopDeepLink()
    {
        return desktopDeepLink;
    }

    public String getDetails()
    {
        return details;
    }

    public String getDurationText()
    {
        return durationText;
    }

    public String getExtraOffer()
    {
        return extraOffer;
    }

    public String getFallbackWebUrl()
    {
        return fallbackWebUrl;
    }

    public String getGroupItemImagePath()
    {
        return groupItemImagePath;
    }

    /**
     * Returns JSON text of a list of names. Compare getUnregistrationServiceName, which returns a
     * single plain name.
     */
    public String getGroupUnregistrationServiceNames()
    {
        return groupUnregistrationServiceNames;
    }

    public String getHtmlAlertText()
    {
        return htmlAlertText;
    }

    public String getHtmlDescription()
    {
        return htmlDescription;
    }

    public int getId()
    {
        return id;
    }

    public String getImagePath()
    {
        return imagePath;
    }

    public String getKsButtonActivationMethod()
    {
        return ksButtonActivationMethod;
    }

    public String getLongDescription()
    {
        return longDescription;
    }

    public String getMultiBottomSheetActivationMethod()
    {
        return multiBottomSheetActivationMethod;
    }

    /**
     * Returns JSON text of the multi-button activation object. It is null unless the multi-button
     * branch was the first non-null variant at construction.
     */
    public String getMultiButtonActivationMethod()
    {
        return multiButtonActivationMethod;
    }

    public String getMyInternetServiceName()
    {
        return myInternetServiceName;
    }

    public String getNotAvailableOnlyForUserLists()
    {
        return notAvailableOnlyForUserLists;
    }

    public String getOfferActivatedDescriptionText()
    {
        return offerActivatedDescriptionText;
    }

    public String getOfferButtonTitle()
    {
        return offerButtonTitle;
    }

    public String getOfferDescriptionText()
    {
        return offerDescriptionText;
    }

    /**
     * Holds only what setOfferMessage stored. The copy constructor does not assign offerMessage,
     * so on a copied package this returns null until the setter runs.
     */
    public String getOfferMessage()
    {
        return offerMessage;
    }

    public String getOfferPackageId()
    {
        return offerPackageId;
    }

    public String getOfferServiceName()
    {
        return offerServiceName;
    }

    /**
     * Returns the value read from the offer-sharing block's getOfferServiceName. Its sibling
     * getOfferServiceName returns that block's getServiceName.
     */
    public String getOfferSharingServiceName()
    {
        return offerSharingServiceName;
    }

    public double getOldPrice()
    {
        return oldPrice;
    }

    public String getOnlineProvisionCommunity()
    {
        return onlineProvisionCommunity;
    }

    public String getOnlineProvisionServiceName()
    {
        return onlineProvisionServiceName;
    }

    /**
     * Returns JSON text of the source's rate-plan restriction. The field name says phone plan, but
     * the source getter is getOnlyForRatePlan.
     */
    public String getOnlyForPhonePlan()
    {
        return onlyForPhonePlan;
    }

    public String getOption()
    {
        return option;
    }

    public String getPackageId()
    {
        return packageId;
    }

    public String getPackages()
    {
        return packages;
    }

    public String getPlayStoreUrl()
    {
        return playStoreUrl;
    }

    public int getPosition()
    {
        return position;
    }

    public String getPoweredByIcon()
    {
        return poweredByIcon;
    }

    public double getPrice()
    {
        return price;
    }

    public String getProcess()
    {
        return process;
    }

    public String getProductActivatedDescriptionText()
    {
        return productActivatedDescriptionText;
    }

    public String getRecentUnregistrationDescription()
    {
        return recentUnregistrationDescription;
    }

    public String getRecipient()
    {
        return recipient;
    }

    public String getRegistrationServiceName()
    {
        return registrationServiceName;
    }

    public String getSchedules()
    {
        return schedules;
    }

    public String getServiceName()
    {
        return serviceName;
    }

    public String getShortDescription()
    {
        return shortDescription;
    }

    public String getShortPackageMethod()
    {
        return shortPackageMethod;
    }

    public String getSmallBannerCtaTitle()
    {
        return smallBannerCtaTitle;
    }

    public String getSquareImagePath()
    {
        return squareImagePath;
    }

    public String getStoreItemType()
    {
        return storeItemType;
    }

    public String getSuggestions()
    {
        return suggestions;
    }

    public String getSuperOfferImageName()
    {
        return superOfferImageName;
    }

    public String getSuperOfferTitle()
    {
        return superOfferTitle;
    }

    public String getTitle()
    {
        return title;
    }

    public String getTopUpImages()
    {
        return topUpImages;
    }

    public String getType()
    {
        return type;
    }

    public String getUnregistrationDescription()
    {
        return unregistrationDescription;
    }

    public String getUnregistrationServiceName()
    {
        return unregistrationServiceName;
    }

    public String getUrl()
    {
        return url;
    }

    public int getZone()
    {
        return zone;
    }

    public boolean isBannerPrevails()
    {
        return bannerPrevails;
    }

    public boolean isCoupon()
    {
        return isCoupon;
    }

    public boolean isFree()
    {
        return isFree;
    }

    public boolean isHasActivationDelay()
    {
        return isHasActivationDelay;
    }

    public boolean isHasDiscount()
    {
        return hasDiscount;
    }

    public boolean isHasPackagePage()
    {
        return hasPackagePage;
    }

    public boolean isHotOffer()
    {
        return hotOffer;
    }

    public boolean isNew()
    {
        return isNew;
    }

    public boolean isOneTimeOffer()
    {
        return isOneTimeOffer;
    }

    public boolean isOpenExternalBrowser()
    {
        return openExternalBrowser;
    }

    public boolean isPresented()
    {
        return presented;
    }

    public boolean isProvisionOnline()
    {
        return provisionOnline;
    }

    public boolean isRefreshBalance()
    {
        return refreshBalance;
    }

    public boolean isShowPlusSymbolInPrice()
    {
        return showPlusSymbolInPrice;
    }

    public boolean isUseExternalBrowser()
    {
        return useExternalBrowser;
    }

    public void setAction( String action )
    {
        this.action = action;
    }

    public void setActivatemsg( String activatemsg )
    {
        this.activatemsg = activatemsg;
    }

    public void setActivationButtonTitle( String activationButtonTitle )
    {
        this.activationButtonTitle = activationButtonTitle;
    }

    public void setActivationDelay( long activationDelay )
    {
        this.activationDelay = activationDelay;
    }

    public void setActivationServiceName( String activationServiceName )
    {
        this.activationServiceName = activationServiceName;
    }

    public void setActivationSuccessMessage( String activationSuccessMessage )
    {
        this.activationSuccessMessage = activationSuccessMessage;
    }

    public void setAlertText( String alertText )
    {
        this.alertText = alertText;
    }

    public void setAlreadyRegisteredDescription( String alreadyRegisteredDescription )
    {
        this.alreadyRegisteredDescription = alreadyRegisteredDescription;
    }

    public void setAvailableOnlyForUserLists( String availableOnlyForUserLists )
    {
        this.availableOnlyForUserLists = availableOnlyForUserLists;
    }

    public void setAwardModel( String awardModel )
    {
        this.awardModel = awardModel;
    }

    public void setBannerCtaButtonTitle( String bannerCtaButtonTitle )
    {
        this.bannerCtaButtonTitle = bannerCtaButtonTitle;
    }

    public void setBannerImagePath( String bannerImagePath )
    {
        this.bannerImagePath = bannerImagePath;
    }

    public void setBannerPrevails( boolean bannerPrevails )
    {
        this.bannerPrevails = bannerPrevails;
    }

    public void setBannerTitle( String bannerTitle )
    {
        this.bannerTitle = bannerTitle;
    }

    public void setBigImagePath( String bigImagePath )
    {
        this.bigImagePath = bigImagePath;
    }

    /**
     * Takes JSON text in the form the copy constructor writes. Nothing here checks that the text
     * is valid or matches that form.
     */
    public void setBundles( String bundles )
    {
        this.bundles = bundles;
    }

    public void setButtonTitle( String buttonTitle )
    {
        this.buttonTitle = buttonTitle;
    }

    public void setButtonTitleDownload( String buttonTitleDownload )
    {
        this.buttonTitleDownload = buttonTitleDownload;
    }

    public void setButtonTitleOpen( String buttonTitleOpen )
    {
        this.buttonTitleOpen = buttonTitleOpen;
    }

    public void setButtonTitleWebView( String buttonTitleWebView )
    {
        this.buttonTitleWebView = buttonTitleWebView;
    }

    public void setContent( String content )
    {
        this.content = content;
    }

    public void setContextualValuesModel( String contextualValuesModel )
    {
        this.contextualValuesModel = contextualValuesModel;
    }

    /**
     * Writes isCoupon. The getter isCoupon() already uses that name, so the setter drops the
     * prefix.
     */
    public void setCoupon( boolean coupon )
    {
        isCoupon = coupon;
    }

    public void setCustomButtonTitle( String customButtonTitle )
    {
        this.customButtonTitle = customButtonTitle;
    }

    public void setCustomIdentifier( String customIdentifier )
    {
        this.customIdentifier = customIdentifier;
    }

    public void setCustomListTitle( String customListTitle )
    {
        this.customListTitle = customListTitle;
    }

    public void setDeactivationButtonTitle( String deactivationButtonTitle )
    {
        this.deactivationButtonTitle = deactivationButtonTitle;
    }

    public void setDeactivationServiceName( String deactivationServiceName )
    {
        this.deactivationServiceName = deactivationServiceName;
    }

    public void setDeactivationWarningText( String deactivationWarningText )
    {
        this.deactivationWarningText = deactivationWarningText;
    }

    public void setDeals( String deals )
    {
        this.deals = deals;
    }

    public void setDesktopDeepLink( String desktopDeepLink )
    {
        this.desktopDeepLink = desktopDeepLink;
    }

    public void setDetails( String details )
    {
        this.details = details;
    }

    public void setDurationText( String durationText )
    {
        this.durationText = durationText;
    }

    public void setExtraOffer( String extraOffer )
    {
        this.extraOffer = extraOffer;
    }

    public void setFallbackWebUrl( String fallbackWebUrl )
    {
        this.fallbackWebUrl = fallbackWebUrl;
    }

    public void setFree( boolean free )
    {
        isFree = free;
    }

    public void setGroupItemImagePath( String groupItemImagePath )
    {
        this.groupItemImagePath = groupItemImagePath;
    }

    public void setGroupUnregistrationServiceNames( String groupUnregistrationServiceNames )
    {
        this.groupUnregistrationServiceNames = groupUnregistrationServiceNames;
    }

    /**
     * Writes isHasActivationDelay. It does not touch activationDelay, so the flag and the delay
     * value can be set independently.
     */
    public void setHasActivationDelay( boolean hasActivationDelay )
    {
        isHasActivationDelay = hasActivationDelay;
    }

    public void setHasDiscount( boolean hasDiscount )
    {
        this.hasDiscount = hasDiscount;
    }

    public void setHasPackagePage( boolean hasPackagePage )
    {
        this.hasPackagePage = hasPackagePage;
    }

    public void setHotOffer( boolean hotOffer )
    {
        this.hotOffer = hotOffer;
    }

    public void setHtmlAlertText( String htmlAlertText )
    {
        this.htmlAlertText = htmlAlertText;
    }

    public void setHtmlDescription( String htmlDescription )
    {
        this.htmlDescription = htmlDescription;
    }

    public void setId( int id )
    {
        this.id = id;
    }

    public void setImagePath( String imagePath )
    {
        this.imagePath = imagePath;
    }

    public void setKsButtonActivationMethod( String ksButtonActivationMethod )
    {
        this.ksButtonActivationMethod = ksButtonActivationMethod;
    }

    public void setLongDescription( String longDescription )
    {
        this.longDescription = longDescription;
    }

    public void setMultiBottomSheetActivationMethod( String multiBottomSheetActivationMethod )
    {
        this.multiBottomSheetActivationMethod = multiBottomSheetActivationMethod;
    }

    public void setMultiButtonActivationMethod( String multiButtonActivationMethod )
    {
        this.multiButtonActivationMethod = multiButtonActivationMethod;
    }

    public void setMyInternetServiceName( String myInternetServiceName )
    {
        this.myInternetServiceName = myInternetServiceName;
    }

    /**
     * The parameter is named aNew because new is a reserved word in Java and cannot be used as a
     * parameter name.
     */
    public void setNew( boolean aNew )
    {
        isNew = aNew;
    }

    public void setNotAvailableOnlyForUserLists( String notAvailableOnlyForUserLists )
    {
        this.notAvailableOnlyForUserLists = notAvailableOnlyForUserLists;
    }

    public void setOfferActivatedDescriptionText( String offerActivatedDescriptionText )
    {
        this.offerActivatedDescriptionText = offerActivatedDescriptionText;
    }

    public void setOfferButtonTitle( String offerButtonTitle )
    {
        this.offerButtonTitle = offerButtonTitle;
    }

    public void setOfferDescriptionText( String offerDescriptionText )
    {
        this.offerDescriptionText = offerDescriptionText;
    }

    /**
     * The only assignment to offerMessage in this class. The copy constructor never calls it.
     */
    public void setOfferMessage( String offerMessage )
    {
        this.offerMessage = offerMessage;
    }

    public void setOfferPackageId( String offerPackageId )
    {
        this.offerPackageId = offerPackageId;
    }

    public void setOfferServiceName( String offerServiceName )
    {
        this.offerServiceName = offerServiceName;
    }

    public void setOfferSharingServiceName( String offerSharingServiceName )
    {
        this.offerSharingServiceName = offerSharingServiceName;
    }

    public void setOldPrice( double oldPrice )
    {
        this.oldPrice = oldPrice;
    }

    public void setOneTimeOffer( boolean oneTimeOffer )
    {
        isOneTimeOffer = oneTimeOffer;
    }

    public void setOnlineProvisionCommunity( String onlineProvisionCommunity )
    {
        this.onlineProvisionCommunity = onlineProvisionCommunity;
    }

    public void setOnlineProvisionServiceName( String onlineProvisionServiceName )
    {
        this.onlineProvisionServiceName = onlineProvisionServiceName;
    }

    public void setOnlyForPhonePlan( String onlyForPhonePlan )
    {
        this.onlyForPhonePlan = onlyForPhonePlan;
    }

    public void setOpenExternalBrowser( boolean openExternalBrowser )
    {
        this.openExternalBrowser = openExternalBrowser;
    }

    public void setOption( String option )
    {
        this.option = option;
    }

    public void setPackageId( String packageId )
    {
        this.packageId = packageId;
    }

    public void setPackages( String packages )
    {
        this.packages = packages;
    }

    public void setPlayStoreUrl( String playStoreUrl )
    {
        this.playStoreUrl = playStoreUrl;
    }

    public void setPosition( int position )
    {
        this.position = position;
    }

    public void setPoweredByIcon( String poweredByIcon )
    {
        this.poweredByIcon = poweredByIcon;
    }

    public void setPresented( boolean presented )
    {
        this.presented = presented;
    }

    public void setPrice( double price )
    {
        this.price = price;
    }

    public void setProcess( String process )
    {
        this.process = process;
    }

    public void setProductActivatedDescriptionText( String productActivatedDescriptionText )
    {
        this.productActivatedDescriptionText = productActivatedDescriptionText;
    }

    public void setProvisionOnline( boolean provisionOnline )
    {
        this.provisionOnline = provisionOnline;
    }

    public void setRecentUnregistrationDescription( String recentUnregistrationDescription )
    {
        this.recentUnregistrationDescription = recentUnregistrationDescription;
    }

    public void setRecipient( String recipient )
    {
        this.recipient = recipient;
    }

    public void setRefreshBalance( boolean refreshBalance )
    {
        this.refreshBalance = refreshBalance;
    }

    public void setRegistrationServiceName( String registrationServiceName )
    {
        this.registrationServiceName = registrationServiceName;
    }

    public void setSchedules( String schedules )
    {
        this.schedules = schedules;
    }

    public void setServiceName( String serviceName )
    {
        this.serviceName = serviceName;
    }

    public void setShortDescription( String shortDescription )
    {
        this.shortDescription = shortDescription;
    }

    public void setShortPackageMethod( String shortPackageMethod )
    {
        this.shortPackageMethod = shortPackageMethod;
    }

    public void setShowPlusSymbolInPrice( boolean showPlusSymbolInPrice )
    {
        this.showPlusSymbolInPrice = showPlusSymbolInPrice;
    }

    public void setSmallBannerCtaTitle( String smallBannerCtaTitle )
    {
        this.smallBannerCtaTitle = smallBannerCtaTitle;
    }

    public void setSquareImagePath( String squareImagePath )
    {
        this.squareImagePath = squareImagePath;
    }

    public void setStoreItemType( String storeItemType )
    {
        this.storeItemType = storeItemType;
    }

    public void setSuggestions( String suggestions )
    {
        this.suggestions = suggestions;
    }

    public void setSuperOfferImageName( String superOfferImageName )
    {
        this.superOfferImageName = superOfferImageName;
    }

    public void setSuperOfferTitle( String superOfferTitle )
    {
        this.superOfferTitle = superOfferTitle;
    }

    public void setTitle( String title )
    {
        this.title = title;
    }

    public void setTopUpImages( String topUpImages )
    {
        this.topUpImages = topUpImages;
    }

    public void setType( String type )
    {
        this.type = type;
    }

    public void setUnregistrationDescription( String unregistrationDescription )
    {
        this.unregistrationDescription = unregistrationDescription;
    }

    public void setUnregistrationServiceName( String unregistrationServiceName )
    {
        this.unregistrationServiceName = unregistrationServiceName;
    }

    public void setUrl( String url )
    {
        this.url = url;
    }

    public void setUseExternalBrowser( boolean useExternalBrowser )
    {
        this.useExternalBrowser = useExternalBrowser;
    }

    public void setZone( int zone )
    {
        this.zone = zone;
    }
    /**
     * Declared after the accessors, but it is an ordinary instance field. Java field order does
     * not limit access, so the getter and setter above can use it.
     */
    private String offerMessage;

    /**
     * The argument must be non-null, because its getters are called straight away. Nested
     * activation data is reached through repeated getActivationMethod() calls, so the checks and
     * the reads assume each call returns the same object. id and offerMessage are not assigned
     * here.
     */
    public HiddenPackagesDatabaseModel( StorePackageModel storePackageModel )
    {
        // Marks every newly copied package as not presented, even though false is already the
        // field default.
        this.presented = false;
        this.position = storePackageModel.getPosition();
        this.title = storePackageModel.getTitle();
        this.superOfferTitle = storePackageModel.getSuperOfferTitle();
        this.imagePath = storePackageModel.getImagePath();
        this.squareImagePath = storePackageModel.getSquareImagePath();
        this.bigImagePath = storePackageModel.getBigImagePath();
        this.superOfferImageName = storePackageModel.getSuperOfferImageName();
        this.price = storePackageModel.getPrice();
        this.shortDescription = storePackageModel.getShortDescription();
        this.longDescription = storePackageModel.getLongDescription();
        this.details = storePackageModel.getDetails();
        this.activatemsg = storePackageModel.getActivatemsg();
        this.activationSuccessMessage = storePackageModel.getActivationSuccessMessage();
        this.bannerImagePath = storePackageModel.getBannerImagePath();
        this.bannerCtaButtonTitle = storePackageModel.getBannerCtaButtonTitle();
        this.bannerTitle = storePackageModel.getBannerTitle();
        // With no activation method, the whole chain is skipped. Every activation-specific field
        // then keeps its default: null for strings and false for flags.
        if( storePackageModel.getActivationMethod() != null )
        {
            // The checks run in a fixed priority: webservice, sms, webview, custom, multi-button,
            // ks, multi custom sheet, recurring group, mobile app, activate/deactivate, offer
            // sharing, group method, then short package method. Only the first non-null block is
            // copied. For example, a method carrying both webview and custom blocks fills url,
            // buttonTitleWebView, hasPackagePage and openExternalBrowser, and leaves the three
            // custom fields null.
            if( storePackageModel.getActivationMethod().getWebservice() != null )
            {
                this.process = storePackageModel.getActivationMethod().getWebservice().getProcess();
                this.serviceName = storePackageModel.getActivationMethod().getWebservice().getServiceName();
                this.myInternetServiceName = storePackageModel.getActivationMethod().getWebservice().getMyInternetServiceName();
                // A primitive boolean, so it stays false whenever this branch is not taken.
                this.provisionOnline = storePackageModel.getActivationMethod().getWebservice().isProvisionOnline();
                this.option = storePackageModel.getActivationMethod().getWebservice().getOption();
                this.onlineProvisionCommunity = storePackageModel.getActivationMethod().getWebservice().getOnlineProvisionCommunity();
                this.onlineProvisionServiceName = storePackageModel.getActivationMethod().getWebservice().getOnlineProvisionServiceName();
                this.buttonTitle = storePackageModel.getActivationMethod().getWebservice().getButtonTitle();
                this.alertText = storePackageModel.getActivationMethod().getWebservice().getAlertText();
                // Both the plain and the HTML alert texts are kept, so a reader can choose either
                // one.
                this.htmlAlertText = storePackageModel.getActivationMethod().getWebservice().getHtmlAlertText();
            }else if( storePackageModel.getActivationMethod().getSms() != null )
            {
                // The sms branch fills only the recipient and the message content. All webservice
                // fields stay null.
                this.recipient = storePackageModel.getActivationMethod().getSms().getRecipient();
                this.content = storePackageModel.getActivationMethod().getSms().getContent();
            }else if( storePackageModel.getActivationMethod().getWebview() != null )
            {
                this.url = storePackageModel.getActivationMethod().getWebview().getUrl();
                this.buttonTitleWebView = storePackageModel.getActivationMethod().getWebview().getButtonTitle();
                // The webview's two flags are copied here. They stay false when the mobile-app
                // branch fills buttonTitleWebView instead.
                this.hasPackagePage = storePackageModel.getActivationMethod().getWebview().isHasPackagePage();
                this.openExternalBrowser = storePackageModel.getActivationMethod().getWebview().isOpenExternalBrowser();
            }else if( storePackageModel.getActivationMethod().getCustom() != null )
            {
                // The custom block's identifier, button title and list title go into
                // custom-prefixed fields. This keeps them apart from buttonTitle, which other
                // branches use.
                this.customIdentifier = storePackageModel.getActivationMethod().getCustom().getIdentifier();
                this.customButtonTitle = storePackageModel.getActivationMethod().getCustom().getButtonTitle();
                this.customListTitle = storePackageModel.getActivationMethod().getCustom().getListTitle();
            }else if( storePackageModel.getActivationMethod().getMultiButton() != null )
            {
                // The multi-button block is stored whole as JSON. Unlike the branches above, this
                // one keeps none of its values in separate fields.
                this.multiButtonActivationMethod = DSQApplication.getGson().toJson(storePackageModel.getActivationMethod().getMultiButton());
            }else if( storePackageModel.getActivationMethod().getKs() != null )
            {
                this.ksButtonActivationMethod = DSQApplication.getGson().toJson(storePackageModel.getActivationMethod().getKs());
            }else if( storePackageModel.getActivationMethod().getMultiCustomSheet() != null )
            {
                this.multiBottomSheetActivationMethod = DSQApplication.getGson().toJson(storePackageModel.getActivationMethod().getMultiCustomSheet());
            }else if( storePackageModel.getActivationMethod().getRecurringGroup() != null )
            {
                this.process = storePackageModel.getActivationMethod().getRecurringGroup().getProcess();
                // serviceName and registrationServiceName receive the same value here. Code that
                // reads serviceName therefore gets a service name whether the webservice or the
                // recurring-group branch ran.
                this.serviceName = storePackageModel.getActivationMethod().getRecurringGroup().getRegistrationServiceName();
                this.action = storePackageModel.getActivationMethod().getRecurringGroup().getAction();
                this.registrationServiceName = storePackageModel.getActivationMethod().getRecurringGroup().getRegistrationServiceName();
                this.unregistrationServiceName = storePackageModel.getActivationMethod().getRecurringGroup().getUnregistrationServiceName();
                // The list of names is serialized as one JSON string, so a single field can hold a
                // list of any length.
                this.groupUnregistrationServiceNames = DSQApplication.getGson().toJson(storePackageModel.getActivationMethod().getRecurringGroup().getGroupUnregistrationServiceNames());
            }else if( storePackageModel.getActivationMethod().getMobileApp() != null )
            {
                this.playStoreUrl = storePackageModel.getActivationMethod().getMobileApp().getPlayStoreUrl();
                this.fallbackWebUrl = storePackageModel.getActivationMethod().getMobileApp().getFallbackWebUrl();
                this.useExternalBrowser = storePackageModel.getActivationMethod().getMobileApp().isUseExternalBrowser();
                // The mobile app's main button title goes into buttonTitleWebView, the field the
                // webview branch also uses. The open and download titles get their own fields
                // below.
                this.buttonTitleWebView = storePackageModel.getActivationMethod().getMobileApp().getButtonTitle();
                this.buttonTitleOpen = storePackageModel.getActivationMethod().getMobileApp().getButtonTitleOpen();
                this.buttonTitleDownload = storePackageModel.getActivationMethod().getMobileApp().getButtonTitleDownload();
            }else if( storePackageModel.getActivationMethod().getActivateDeactivate() != null )
            {
                this.activationServiceName = storePackageModel.getActivationMethod().getActivateDeactivate().getActivationServiceName();
                this.deactivationServiceName = storePackageModel.getActivationMethod().getActivateDeactivate().getDeactivationServiceName();
                this.activationButtonTitle = storePackageModel.getActivationMethod().getActivateDeactivate().getActivationButtonTitle();
                this.deactivationButtonTitle = storePackageModel.getActivationMethod().getActivateDeactivate().getDeactivationButtonTitle();
                // Only this branch sets offerPackageId, so it is null for packages activated any
                // other way.
                this.offerPackageId = storePackageModel.getActivationMethod().getActivateDeactivate().getOfferPackageId();
                this.deactivationWarningText = storePackageModel.getActivationMethod().getActivateDeactivate().getDeactivationWarningText();
            }else if( storePackageModel.getActivationMethod().getOfferSharing() != null )
            {
                this.offerServiceName = storePackageModel.getActivationMethod().getOfferSharing().getServiceName();
                // The names cross here: offerServiceName above took getServiceName, and this field
                // takes getOfferServiceName. Keep this pairing in mind when reading either field
                // back.
                this.offerSharingServiceName = storePackageModel.getActivationMethod().getOfferSharing().getOfferServiceName();
                this.offerDescriptionText = storePackageModel.getActivationMethod().getOfferSharing().getOfferDescriptionText();
                this.productActivatedDescriptionText = storePackageModel.getActivationMethod().getOfferSharing().getProductActivatedDescriptionText();
                this.offerActivatedDescriptionText = storePackageModel.getActivationMethod().getOfferSharing().getOfferActivatedDescriptionText();
                this.offerButtonTitle = storePackageModel.getActivationMethod().getOfferSharing().getOfferButtonTitle();
                // buttonTitle is shared with the webservice branch. Because the branches are
                // exclusive, only one of them writes it.
                this.buttonTitle = storePackageModel.getActivationMethod().getOfferSharing().getButtonTitle();
            }else if( storePackageModel.getActivationMethod().getGroupMethod() != null )
            {
                this.type= storePackageModel.getActivationMethod().getGroupMethod().getType();
                // The packages and deals of a group method are stored as separate JSON strings,
                // while the group type above stays plain text.
                this.packages= DSQApplication.getGson().toJson(storePackageModel.getActivationMethod().getGroupMethod().getPackages());
                this.deals= DSQApplication.getGson().toJson(storePackageModel.getActivationMethod().getGroupMethod().getDeals());
            }
            else if( storePackageModel.getActivationMethod().getShortPackageMethod() != null )
            {
                // This is the last alternative in the chain. If it is also null, no
                // activation-specific field is written even though an activation method exists.
                this.shortPackageMethod= DSQApplication.getGson().toJson(storePackageModel.getActivationMethod().getShortPackageMethod());
            }
        }
        // The guard keeps extraOffer as Java null when the source has none. A null check on this
        // field therefore tells whether an extra offer was present.
        if(storePackageModel.getExtraOffer() != null)
        {
            this.extraOffer = DSQApplication.getGson().toJson(storePackageModel.getExtraOffer());
        }
        // Guarded like extraOffer, so a package without an award keeps awardModel null rather than
        // serialized text.
        if(storePackageModel.getAwardModel() != null)
        {
            this.awardModel = DSQApplication.getGson().toJson(storePackageModel.getAwardModel());
        }
        // From here on, toJson is called without a null guard. When a source getter returns null,
        // the field holds the serializer's text for null rather than Java null, unlike extraOffer
        // and awardModel.
        this.onlyForPhonePlan = DSQApplication.getGson().toJson(storePackageModel.getOnlyForRatePlan());
        this.bundles = DSQApplication.getGson().toJson(storePackageModel.getBundles());
        this.schedules = DSQApplication.getGson().toJson(storePackageModel.getSchedules());
        this.suggestions = DSQApplication.getGson().toJson(storePackageModel.getSuggestions());
        this.availableOnlyForUserLists = DSQApplication.getGson().toJson(storePackageModel.getAvailableOnlyForUserLists());
        this.notAvailableOnlyForUserLists = DSQApplication.getGson().toJson(storePackageModel.getNotAvailableOnlyForUserLists());
        // These flags and the scalar values that follow are copied whatever the activation method
        // was. They describe the package itself rather than how it is activated.
        this.isHasActivationDelay = storePackageModel.isHasActivationDelay();
        this.isOneTimeOffer = storePackageModel.isOneTimeOffer();
        // Copied as a plain string. Unlike id, it comes from the source package.
        this.packageId = storePackageModel.getPackageId();
        this.refreshBalance = storePackageModel.isRefreshBalance();
        // Copied alongside isHasActivationDelay above. Both are kept as they arrive, with no check
        // that they agree.
        this.activationDelay = storePackageModel.getActivationDelay();
        this.unregistrationDescription = storePackageModel.getUnregistrationDescription();
        this.recentUnregistrationDescription = storePackageModel.getRecentUnregistrationDescription();
        this.alreadyRegisteredDescription = storePackageModel.getAlreadyRegisteredDescription();
        this.showPlusSymbolInPrice = storePackageModel.isShowPlusSymbolInPrice();
        this.desktopDeepLink = storePackageModel.getDesktopDeepLink();
        this.oldPrice = storePackageModel.getOldPrice();
        this.hasDiscount = storePackageModel.isHasDiscount();
        // Serialized without a guard, so a missing contextual values object also produces the
        // serializer's null text.
        this.contextualValuesModel = DSQApplication.getGson().toJson(storePackageModel.getContextualValuesModel());
        this.storeItemType = storePackageModel.getStoreItemType();
        this.isFree = storePackageModel.isFree();
        this.isNew = storePackageModel.isNew();
        this.durationText = storePackageModel.getDurationText();
        this.htmlDescription = storePackageModel.getHtmlDescription();
        // An int copied as-is. This class does not limit its range.
        this.zone = storePackageModel.getZone();
        // Copied into the package-private field, which other code in this package can also change
        // directly.
        this.groupItemImagePath = storePackageModel.getGroupItemImagePath();
        // Serialized without a guard, like bundles and schedules above.
        this.topUpImages = DSQApplication.getGson().toJson(storePackageModel.getTopUpImages());
        this.hotOffer = storePackageModel.isHotOffer();
        this.isCoupon = storePackageModel.isCoupon();
        this.bannerPrevails = storePackageModel.isBannerPrevails();
        this.poweredByIcon = storePackageModel.getPoweredByIcon();
        // The last copied value. Any field added later must also be copied here, or a copied
        // package will leave it at its default.
        this.smallBannerCtaTitle = storePackageModel.getSmallBannerCtaTitle();
    }


}
