/*
 * Syncs the device address book with the contacts stored through DBHelper and reports what
 * changed. loadContacts stores the caller's listener on the shared instance and runs
 * ContactsSyncTask off the main thread. The task reads every phone row, saves new or changed
 * contacts and deletes stored ones whose number is gone. It then hands back two lists: matching
 * new or changed contacts first, removed contacts second. On success an event is posted on the
 * default EventBus before the caller's listener is called. The remaining methods format names and
 * phone numbers for display.
 */
package app.util3;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.util.Log;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.dbmodels.PhoneContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import xr.ContactsUpdatedEvent;
import util.StringUtils;

public class ContactsManager {
  private app.listeners.ContactsListener listener;
  private static ContactsManager instance = null;

  /**
   * Created on first call and reused afterwards, so the listener field is shared by every caller.
   */
  public static ContactsManager getInstance() {
    if (instance == null) {
      instance = new ContactsManager();
    }

    return instance;
  }

  public void loadContacts(app.listeners.ContactsListener listener) {
    // A later call replaces the listener, and the callbacks read the field when they fire, so a
    // task still running reports to the most recent caller.
    this.listener = listener;
    new ContactsSyncTask(new ContactsListener() {
      @Override
      public void onContactsLoaded(ArrayList<ArrayList<PhoneContact>> contacts) {
        // The event is posted whether or not a listener is set.
        EventBus.getDefault().post(new ContactsUpdatedEvent());
        if (ContactsManager.this.listener != null) {
          ContactsManager.this.listener.onContactsLoaded(contacts);
        }
      }

      @Override
      public void onContactsFailed() {
        ContactsManager.this.listener.onContactError(DSQApplication.getInstance().getResources().getString(R.string.contactsCantBeAquired));
      }
    }).execute();
  }

  /**
   * Internal callback between the task and loadContacts. The caller's own
   * app.listeners.ContactsListener receives a localized message through onContactError instead of
   * onContactsFailed.
   */
  public interface ContactsListener {
    void onContactsLoaded(ArrayList<ArrayList<PhoneContact>> contacts);

    void onContactsFailed();
  }

  /**
   * The task keeps its lists as instance state, so each load needs a new ContactsSyncTask. An
   * AsyncTask can be executed only once in any case.
   */
  private class ContactsSyncTask extends AsyncTask<Void, Void, Boolean> {

    private ContactsListener listener;
    private ArrayList<PhoneContact> deviceContacts = new ArrayList<>();
    private ArrayList<PhoneContact> newContacts = new ArrayList<>();
    private ArrayList<PhoneContact> removedContacts = new ArrayList<>();

    /**
     * newContacts and removedContacts become the two entries of this list, in that order, on both
     * success paths.
     */
    private ArrayList<ArrayList<PhoneContact>> resultLists = new ArrayList<>();


    public ContactsSyncTask(ContactsListener listener) {
      this.listener = listener;
    }

    /**
     * A contact matches only when its number starts with "3069". For example "306912345678"
     * matches, while "2101234567" or a null number does not.
     */
    private boolean isWhatsUpContact(PhoneContact phoneContact) {
      return (phoneContact != null
              && !StringUtils.isEmpty(phoneContact.getPhoneNumber())
              && phoneContact.getPhoneNumber().startsWith("3069"));
    }

    @Override
    protected Boolean doInBackground(Void... params) {
      try {
        ContentResolver resolver = DSQApplication.getInstance().getContentResolver();
        PhoneContact phoneContact;
        //Get all contacts
        Cursor phones = resolver.query(
          Phone.CONTENT_URI,
          new String[]{Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_URI},
          null, null, null);

        // Each phone row becomes its own PhoneContact, so a contact with two numbers yields two
        // entries that share one contact id.
        while (phones.moveToNext()) {
          phoneContact = new PhoneContact(phones.getString(phones.getColumnIndex(Phone.CONTACT_ID)));
          phoneContact.setDisplayName(phones.getString(phones.getColumnIndex(Phone.DISPLAY_NAME)));
          phoneContact.setPhoneNumber(phones.getString(phones.getColumnIndex(Phone.NUMBER)));
          phoneContact.setPhotoThumbnailUriString(phones.getString(phones.getColumnIndex(Phone.PHOTO_URI)));

          phoneContact.processData();

          deviceContacts.add(phoneContact);
        }
        phones.close();
        //Get All Saved Contacts
        List<PhoneContact> savedContacts = DBHelper.getPhoneContacts();
        //add all contacts from device
        Log.e("AddContactsFirstTime", "Start");
        // First run or empty table: every device row is inserted in one bulk call, and the removed
        // list stays empty.
        if (savedContacts == null || savedContacts.size() == 0) {
          boolean isNewContact;
          //Remove already saved contacts
          DBHelper.deletePhoneContactsDB();
          //Separate New Contacts to display
          for (int i = 0; i < deviceContacts.size(); i++) {
            // Only matching numbers are reported as new. The others are flagged "0" before the
            // bulk insert, so they are stored as well.
            isNewContact = isWhatsUpContact(deviceContacts.get(i));
            if (isNewContact) {
              newContacts.add(deviceContacts.get(i));
            } else {
              deviceContacts.get(i).setIsWhatsUp("0");
            }

          }
          //Insert All device Contacts
          Log.e("StartAdding", "Start");
          DBHelper.addAllContacts(deviceContacts);
          Log.e("StartAdding", "Stop");
          resultLists.add(newContacts);
          resultLists.add(removedContacts);
          Log.e("AddContactsFirstTime", "Finish");
          return true;

        } else {
          Log.e("FindContactChanges", "Start");
          ArrayList<PhoneContact> contactsWithId;
          // Stored rows are grouped by contact id because one contact can have several number
          // rows. A row met later is placed ahead of the earlier ones in its id's list.
          Map<String, ArrayList<PhoneContact>> savedContactsMap = new HashMap<>();
          for (PhoneContact contact : savedContacts) {
            contactsWithId = new ArrayList<>();
            contactsWithId.add(contact);
            if (savedContactsMap.containsKey(contact.getId()))
              contactsWithId.addAll(savedContactsMap.get(contact.getId()));
            savedContactsMap.put(contact.getId(), contactsWithId);
          }
          Log.e("UpdateContacts", "Start");
          boolean change = false;
          int deviceContactDisplayNameHashcode = 0, deviceContactPhotoUriHashcode = 0,
                  savedContactDisplayNameHashcode = 0, savedContactPhotoUriHashcode = 0,
                  deviceContactNumberHashcode = 0, savedContactNumberHashcode = 0;
          // For each device row, change ends true only when a stored row with the same id has an
          // equal number hash and, for a stored matching row, a non-null whatsup flag; such a
          // device row counts as unchanged. Every other device row is saved below, including those
          // whose id has no stored row.
          for (int i = 0; i < deviceContacts.size(); i++) {
            change = false;
            if (savedContactsMap.containsKey(deviceContacts.get(i).getId())) {
              deviceContactDisplayNameHashcode = 0;
              deviceContactPhotoUriHashcode = 0;
              deviceContactNumberHashcode = 0;
              if (deviceContacts.get(i).getDisplayName() != null) {
                deviceContactDisplayNameHashcode = deviceContacts.get(i).getDisplayName().hashCode();
              }
              if (deviceContacts.get(i).getPhotoThumbnailUriString() != null) {
                deviceContactPhotoUriHashcode = deviceContacts.get(i).getPhotoThumbnailUriString().hashCode();
              }
              if (deviceContacts.get(i).getPhoneNumber() != null) {
                deviceContactNumberHashcode = deviceContacts.get(i).getPhoneNumber().hashCode();
              }
              for (PhoneContact savedContact : savedContactsMap.get(deviceContacts.get(i).getId())) {
                savedContactDisplayNameHashcode = 0;
                savedContactPhotoUriHashcode = 0;
                savedContactNumberHashcode = 0;
                if (savedContact.getDisplayName() != null) {
                  savedContactDisplayNameHashcode = savedContact.getDisplayName().hashCode();
                }
                if (savedContact.getPhotoThumbnailUriString() != null) {
                  savedContactPhotoUriHashcode = savedContact.getPhotoThumbnailUriString().hashCode();
                }
                if (savedContact.getPhoneNumber() != null) {
                  savedContactNumberHashcode = savedContact.getPhoneNumber().hashCode();
                }

                // Name and photo are compared through the sum of their hash codes. Example: sums
                // of 5 + 0 stored and 5 + 7 on the device differ (5 vs 12), so the stored row with
                // that database id is updated from the device row, whatever the number check
                // decides next.
                if (savedContactDisplayNameHashcode + savedContactPhotoUriHashcode
                        != deviceContactDisplayNameHashcode + deviceContactPhotoUriHashcode) {
                  DBHelper.updatePhoneContact(deviceContacts.get(i), savedContact.getDbID());
                }
                // For a stored matching row, a different number tries the next stored row of the
                // same contact. An equal number ends the search, and it counts as unchanged unless
                // the stored flag is null.
                if (isWhatsUpContact(savedContact)) {
                  if (savedContactNumberHashcode != deviceContactNumberHashcode) {
                    continue;
                  }
                  // region contacts saved in db with a null whatsup flag are processed again
                  if (savedContact.getIsWhatsUp() == null) {
                    break;
                  }
                  // endregion
                  change = true;
                  break;
                } else {
                  // For a stored non-matching row, an equal number marks the device row unchanged
                  // and ends the search. A different number clears change and moves on to the next
                  // stored row.
                  if (savedContactNumberHashcode != deviceContactNumberHashcode) {
                    change = false;
                  } else {
                    change = true;
                    break;
                  }
                }
              }
            }
            // Matching numbers are reported as new and all others are flagged "0". Either way the
            // device row is saved.
            if (!change) {
              if (isWhatsUpContact(deviceContacts.get(i))) {
                newContacts.add(deviceContacts.get(i));
              } else {
                deviceContacts.get(i).setIsWhatsUp("0");
              }
              deviceContacts.get(i).save();
            }
            change = false;
          }
          Log.e("UpdateContacts", "Finish");


          boolean same;
          // Keyed by number, so the removal check below matches on number alone. A stored row is
          // removed only when no device row has its number, even if a device row has the same
          // number under another id.
          Map<String, PhoneContact> deviceContactsNumbers = new HashMap<>();
          for (PhoneContact deviceContact : deviceContacts) {
            deviceContactsNumbers.put(deviceContact.getPhoneNumber(), deviceContact);
          }
          for (int i = 0; i < savedContacts.size(); i++) {
            same = true;

            if (deviceContactsNumbers.containsKey(savedContacts.get(i).getPhoneNumber())) {
              same = false;
            }
            if (same) {
              DBHelper.deletePhoneContact(savedContacts.get(i).getDbID());
              removedContacts.add(savedContacts.get(i));
            }
            same = true;
          }

          resultLists.add(newContacts);
          resultLists.add(removedContacts);
          Log.e("FindContactChanges", "Finish");
          deviceContacts = null;
          return true;
        }
      } catch (Exception e) {
        // Any exception gives false, which reaches onContactsFailed, and this includes a null
        // cursor from the query. Database writes made before the exception are kept.
        DSQApplication.reportError("ContactUtilsException", e.getMessage(), e.getLocalizedMessage(), "");
      }
      return false;
    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Boolean result) {
      // Runs on the main thread. An exception thrown by a listener is caught and printed, so it
      // does not propagate out of the task.
      try {
        if (result) {
          listener.onContactsLoaded(resultLists);
        } else {
          listener.onContactsFailed();
        }
      } catch (Throwable ex) {
        System.out.println(ex.getMessage());
      }
    }
  }

  /**
   * Returns "?" for a null contact or one with neither first nor last name; empty parts are
   * otherwise passed on as null. Example: first "anna" and last "smith" give "AS".
   */
  public String getContactInitials(final PhoneContact contact) {
    return contact != null && !(StringUtils.isEmpty(contact.getFirstName())
            && StringUtils.isEmpty(contact.getLastName()))
            ? getStringInitials(
            StringUtils.isNotEmpty(contact.getLastName()) ? contact.getLastName() : null,
            StringUtils.isNotEmpty(contact.getFirstName()) ? contact.getFirstName() : null)
            : "?";
  }

  /**
   * With both names, the first letter of each is taken and upper-cased. With one name of two or
   * more characters, its first letter is upper-cased and its second letter kept as is, so "maria"
   * alone gives "Ma". A single one-letter name gives "?".
   */
  private String getStringInitials(String lastName, String firstName) {
    String initials;
    if (StringUtils.isNotEmpty(firstName)
            && StringUtils.isNotEmpty(lastName)) {
      initials = firstName.substring(0, 1);
      initials += lastName.substring(0, 1);
      initials = initials.toUpperCase();
    } else if (StringUtils.isNotEmpty(firstName)
            && firstName.length() > 1) {
      initials = firstName.substring(0, 1).toUpperCase();
      initials += firstName.substring(1, 2);
    } else if (StringUtils.isNotEmpty(lastName)
            && lastName.length() > 1) {
      initials = lastName.substring(0, 1).toUpperCase();
      initials += lastName.substring(1, 2);
    } else {
      initials = "?";
    }

    return initials;
  }


  /**
   * Null or "" is returned unchanged. After AppHelper's normalization, "30" is prefixed if
   * missing, and the result must start with "3069" and be 12 characters long, otherwise "" is
   * returned. Example: if AppHelper returns "6912345678", the result is "306912345678"; if it
   * returns "2101234567", the prefixed "302101234567" fails the check and "" is returned.
   */
  public String normalizePhoneNumber(String phoneNumber) {
    if (StringUtils.isNotEmpty(phoneNumber)) {
      phoneNumber = AppHelper.normalizePhoneNumber(phoneNumber);
      if (phoneNumber.startsWith("30")) {
      } else {
        phoneNumber = "30" + phoneNumber;
      }
      if (phoneNumber.startsWith("3069")) {
      } else {
        return "";
      }
      if (phoneNumber.length() != 12) {
        return "";
      }
    }
    return phoneNumber;
  }


  /**
   * Strips a leading "30", so "306912345678" shows as "6912345678". Any other non-empty number is
   * returned as given.
   */
  public String toDisplayPhoneNumber(String phoneNumber) {
    if (StringUtils.isEmpty(phoneNumber)) {
      Log.e("getUIPhoneNumber", "Empty or null phoneNumber");
      return "";
    }

    if (phoneNumber.startsWith("30")) {
      phoneNumber = phoneNumber.substring(2, phoneNumber.length());
    } else if (phoneNumber.startsWith("69")) {
    }

    return phoneNumber;
  }

  /**
   * "306912345678" becomes "+30 6912345678", and "6912345678" also becomes "+30 6912345678"; other
   * numbers pass unchanged. A null number throws inside the try, is printed, and null is returned.
   */
  public String toInternationalPhoneNumber(String phoneNumber) {
    try {
      if (phoneNumber.startsWith("30")) {
        phoneNumber = "+" + phoneNumber.substring(0, 2) + " " + phoneNumber.substring(2, phoneNumber.length());
      } else if (phoneNumber.startsWith("69")) {
        phoneNumber = "+30 " + phoneNumber;
      }
    } catch (Exception ex) {
      System.out.println(ex.getMessage());
    }

    return phoneNumber;
  }
}
