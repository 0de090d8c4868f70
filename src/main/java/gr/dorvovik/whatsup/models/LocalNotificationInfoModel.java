/*
 * Stores in Realm a notification's title and message, a delay in days and a destination deal id.
 * The public getters and setters pass through the Realm proxy interface's realmGet$/realmSet$
 * methods, which in this class read and write the fields directly.
 */
package gr.dorvovik.whatsup.models;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.gr_dorvovik_whatsup_models_LocalNotificationInfoModelRealmProxyInterface;

public class LocalNotificationInfoModel extends RealmObject implements gr_dorvovik_whatsup_models_LocalNotificationInfoModelRealmProxyInterface {

    private String title;
    private String message;
    /**
     * These ints default to 0, so an instance from the no-argument constructor has no delay and
     * deal id 0 until set.
     */
    private int presentAfterDays;
    private int destinationDealId;

    public LocalNotificationInfoModel() {
        // Only a managed proxy runs realm$injectObjectContext(); unmanaged instances keep their default fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getDestinationDealId() {
        return realmGet$destinationDealId();
    }

    public String getMessage() {
        return realmGet$message();
    }

    public int getPresentAfterDays() {
        return realmGet$presentAfterDays();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setDestinationDealId(int destinationDealId) {
        this.realmSet$destinationDealId(destinationDealId);
    }

    public void setMessage(String message) {
        this.realmSet$message(message);
    }

    public void setPresentAfterDays(int presentAfterDays) {
        this.realmSet$presentAfterDays(presentAfterDays);
    }

    public void setTitle(String title) {
        this.realmSet$title(title);
    }

    /**
     * Runs the same context injection as the no-argument constructor before writing any field,
     * then stores all four values through the realmSet$ methods, which a managed proxy can
     * override.
     */
    public LocalNotificationInfoModel(String title, String message, int presentAfterDays, int destinationDealId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$title(title);
        this.realmSet$message(message);
        this.realmSet$presentAfterDays(presentAfterDays);
        this.realmSet$destinationDealId(destinationDealId);
    }


    /**
     * These overrides implement the proxy interface and here touch only the plain fields, without
     * checking the title, message or numbers.
     */
    @Override
    public int realmGet$destinationDealId() {
        return destinationDealId;
    }


    @Override
    public String realmGet$message() {
        return message;
    }


    @Override
    public int realmGet$presentAfterDays() {
        return presentAfterDays;
    }


    @Override
    public String realmGet$title() {
        return title;
    }


    @Override
    public void realmSet$destinationDealId(int value) {
        destinationDealId = value;
    }


    @Override
    public void realmSet$message(String value) {
        message = value;
    }


    @Override
    public void realmSet$presentAfterDays(int value) {
        presentAfterDays = value;
    }


    @Override
    public void realmSet$title(String value) {
        title = value;
    }
}
