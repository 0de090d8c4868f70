/*
 * Static helpers used across the app's screens: they filter banners and experiences against the
 * current subscriber held in the AppConfigStore singleton, normalize phone numbers and
 * de-duplicate contacts, show bottom-sheet pickers that report back through listener callbacks,
 * build density-specific image paths, and load bundled JSON resources into the store and the
 * databases. Most methods read AppConfigStore directly, so their results depend on that store
 * having been filled first. The image helpers share one density-to-suffix rule, so local asset
 * paths and remote URLs end with the same suffix. importExperiences fills the store before it
 * reads the groups back through it.
 */
package app.util3;

import android.Manifest;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shawnlin.numberpicker.NumberPicker;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.activities.DebugActivity;
import gr.dorvovik.whatsup.adapters.BottomSheetAdapter;
import gr.dorvovik.whatsup.models.CardListModel;
import gr.dorvovik.whatsup.models.ExperiencesModel;
import gr.dorvovik.whatsup.models.RecurringTopUpInfoModel;
import gr.dorvovik.whatsup.models.RollingBannerRuleModel;
import gr.dorvovik.whatsup.models.UserLocation;
import gr.dorvovik.whatsup.models.UserPackagesModel;
import gr.dorvovik.whatsup.models.WhatsNewInfoModels;
import gr.dorvovik.whatsup.models.Comparators.ContactsComparator;
import gr.dorvovik.whatsup.models.configurationmodels.GenericErrorModel;
import gr.dorvovik.whatsup.models.configurationmodels.GenericExperiencesModel;
import gr.dorvovik.whatsup.models.dbmodels.GenericErrorDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.PhoneContact;
import gr.dorvovik.whatsup.models.enums.ImageSizeEnum;
import gr.dorvovik.whatsup.models.enums.PhonePlanEnum;
import gr.dorvovik.whatsup.models.realmmodels.store.BundleModel;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;
import gr.dorvovik.whatsup.models.storemodels.RollingBannerModel;

import app.config.AppConfigStore;
import app.listeners.DateSelectionListener;
import app.listeners.IndexListener;
import app.listeners.RecyclerTouchListener;
import app.listeners.ValueCallback2;
import app.listeners.ViewIndexCallback;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import util.StringUtils;

/**
 * Holds no state of its own; every member is static and reads the shared config store, the
 * application context or its arguments.
 */
public class AppHelper {

	/**
	 * Scales the view to 90% around its center on a press and back to full size on release or
	 * cancel; setFillAfter keeps the last frame so the view stays shrunk while held. Returns false
	 * so the touch is not consumed and click handling still runs; other actions such as moves are
	 * ignored.
	 */
	public static boolean applyPressAnimation(View view, MotionEvent event) {

		if (view == null)
			return false;

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			Animation shrink = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF,  0.5f, Animation.RELATIVE_TO_SELF,  0.5f );
			shrink.setFillAfter(true); // keep scaled
			view.startAnimation(shrink);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			Animation expand = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF,  0.5f, Animation.RELATIVE_TO_SELF,  0.5f );
			expand.setFillAfter(true); // keep scaled
			view.startAnimation(expand);
		}else if(event.getAction() == MotionEvent.ACTION_CANCEL){
			Animation expand = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF,  0.5f, Animation.RELATIVE_TO_SELF,  0.5f );
			expand.setFillAfter(true); // keep scaled
			view.startAnimation(expand);
		}

		return false;
	}


	/**
	 * Keeps the first contact seen for each id and returns them sorted by ContactsComparator; a
	 * null list gives an empty list.
	 */
	public static ArrayList<PhoneContact> removeDuplicateContacts(List<PhoneContact> contacts){
		Log.e("removeDublicateContacts","Start");
		HashMap<String, PhoneContact> uniqueContacts = new HashMap<>();

		// keep one contact per id; a duplicate marked as WhatsUp marks the kept one
		if (contacts!=null) {
			for (PhoneContact contact : contacts) {
				boolean isDublicate = false;
				// A later contact with the same id is dropped, but if it carries the flag value
				// "2" that flag is copied onto the kept contact. So for [A(id 7), B(id 7, flag
				// "2")], only A remains and it ends up with flag "2".
				if (uniqueContacts.containsKey(contact.getId())) {
					PhoneContact oldContact = uniqueContacts.get(contact.getId());
					if (contact.getIsWhatsUp()!=null && contact.getIsWhatsUp().equals("2")){
						oldContact.setIsWhatsUp("2");

					}
					isDublicate = true;
				}

				if (!isDublicate) {
					uniqueContacts.put(contact.getId(), contact);
				}
			}
		}


		ArrayList<PhoneContact> contactsWithoutDublicates = new ArrayList<PhoneContact>(uniqueContacts.values());
		Collections.sort(contactsWithoutDublicates, new ContactsComparator());

		Log.e("removeDublicateContacts","Finish");
		return contactsWithoutDublicates;

	}

	/**
	 * List order sets priority: the first banner that passes the rate-plan, user-list and balance
	 * checks, in that order, is returned, and null when none passes.
	 */
	public static RollingBannerModel findFirstMatchingBanner(ArrayList<RollingBannerModel> banners) {
		for (RollingBannerModel banner : banners) {
			if (matchesRatePlan(banner)
					&& matchesUserList(banner)
					&& matchesBalanceRules(banner)) {
				return banner;
			}
		}
		return null;
	}

	/**
	 * An empty or null rate-plan list allows every plan; otherwise the current plan must equal one
	 * entry. An unsupported plan is matched as "1", so banners listing "1" still reach those
	 * users.
	 */
	private static boolean matchesRatePlan(RollingBannerModel banner) {
		String phonePlan = AppConfigStore.getInstance().getPhonePlan2();
		if (!AppConfigStore.getInstance().isSupportedPlan()) {
			phonePlan = "1";
		}

		if (banner.getOnlyForRatePlan() != null && CollectionUtils.isNotEmpty(banner.getOnlyForRatePlan())) {
			for (String rate : banner.getOnlyForRatePlan()) {
				if (StringUtils.equalsNonNull(rate, phonePlan)) return true;
			}
			return false;
		}
		return true;
	}

	/**
	 * An allow list, when present, decides alone: the subscriber name must be in it. The deny list
	 * is only reached when there is no allow list, and rejects a name found in it.
	 */
	private static boolean matchesUserList(RollingBannerModel banner) {
		String userList = AppConfigStore.getInstance().getSubscriberName();

		if (banner.getAvailableOnlyForUserLists() != null && CollectionUtils.isNotEmpty(banner.getAvailableOnlyForUserLists())) {
			for (String list : banner.getAvailableOnlyForUserLists()) {
				if (StringUtils.equalsNonNull(list, userList)) return true;
			}
			return false;
		}

		if (banner.getNotAvailableOnlyForUserLists() != null && CollectionUtils.isNotEmpty(banner.getNotAvailableOnlyForUserLists())) {
			for (String list : banner.getNotAvailableOnlyForUserLists()) {
				if (StringUtils.equalsNonNull(list, userList)) return false;
			}
		}

		return true;
	}

	private static boolean matchesBalanceRules(RollingBannerModel banner) {
		// Without user info or a balance string the banner is rejected outright, since neither the
		// range nor the rules can be evaluated.
		if (AppConfigStore.getInstance().getUserInfo() == null || AppConfigStore.getInstance().getUserInfo().getBalance() == null) {
			return false;
		}

		double balance = StringUtils.parseDoubleSafe(AppConfigStore.getInstance().getUserInfo().getBalance());
		// A zero bound means unset: min only needs balance >= min, max only needs balance < max,
		// both form the half-open range [min, max). For min 5 and max 0, a balance of 4.5 fails
		// and 5.0 passes.
		boolean balanceValid =
				(banner.getMinBalance() == 0 && banner.getMaxBalance() == 0)
						|| (banner.getMinBalance() != 0 && banner.getMaxBalance() == 0 && balance >= banner.getMinBalance())
						|| (banner.getMinBalance() == 0 && banner.getMaxBalance() != 0 && balance < banner.getMaxBalance())
						|| (banner.getMinBalance() != 0 && banner.getMaxBalance() != 0 && balance >= banner.getMinBalance() && balance < banner.getMaxBalance());

		if (!balanceValid) return false;

		if (banner.getRules() != null) {
			for (RollingBannerRuleModel rule : banner.getRules()) {
				// Each rule sums the total amounts of the user's packages of the rule's type,
				// narrowed to its category when one is given; each amount is truncated to int
				// before it is added, so 1.9 contributes 1.
				int limit = 0;

				if (StringUtils.isEmpty(rule.getBundleCategory())) {
					for (UserPackagesModel pkg : AppConfigStore.getInstance().getUserInfo().getUserPackages()) {
						if (StringUtils.equalsNonNull(rule.getBundleType(), pkg.getType())) {
							limit += (int) pkg.getTotalAmount();
						}
					}
				} else {
					for (UserPackagesModel pkg : AppConfigStore.getInstance().getUserInfo().getUserPackages()) {
						if (StringUtils.equalsNonNull(rule.getBundleType(), pkg.getType()) && StringUtils.equalsNonNull(rule.getBundleCategory(), pkg.getCategory())) {
							limit += (int) pkg.getTotalAmount();
						}
					}
				}

				// Unlike the banner balance, a rule with both bounds zero rejects the banner. A
				// min-only rule needs limit > min (strict), a max-only rule needs limit <= max,
				// and a two-bound rule needs min <= limit <= max. For min 10 and max 0, a limit of
				// 10 fails and 11 passes. Every rule must pass.
				if (rule.getMinValue() == 0 && rule.getMaxValue() == 0) return false;
				if (rule.getMinValue() != 0 && rule.getMaxValue() == 0 && limit <= rule.getMinValue()) return false;
				if (rule.getMinValue() == 0 && rule.getMaxValue() != 0 && limit > rule.getMaxValue()) return false;
				if (rule.getMinValue() != 0 && rule.getMaxValue() != 0 && (limit < rule.getMinValue() || limit > rule.getMaxValue())) return false;
			}
		}

		return true;
	}

	/**
	 * Strips everything but digits, drops a leading "00", and prefixes "30" when the number starts
	 * with "69". For example "0069 12 34" becomes "00691234", then "691234", then "30691234".
	 * Numbers already starting with "3069", or with any other prefix, are returned as digits only,
	 * and empty input gives "".
	 */
	public static String normalizePhoneNumber(String number) {
		if (StringUtils.isEmpty(number)) return "";

		number = number.replaceAll("[^0-9]", "");

		if (number.startsWith("00")) {
			number = number.substring(number.indexOf("00") + 2);
		}

		if (number.startsWith("3069")) {
			return number;
		}

		if (number.startsWith("69")) {
			return "30" + number;
		}

		return number;
	}

	/**
	 * Width in pixels of the default display.
	 */
	public static int getScreenWidth(Context context) {
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		return display.getWidth();
	}

	/**
	 * Sends the same event to two sinks: the config event logger gets class, name, category and
	 * action, and the application logger gets label, value, class and action.
	 */
	public static void logAnalyticsEvent(String screenClass, String screenName, String category, String action, String label, String value) {
		ConfigEventLogger.logWebServiceError(screenClass, screenName, category, action);
		DSQApplication.logEvent(label, value, screenClass, action);
	}

	/**
	 * Builds the two pages of the auto-recharge introduction in display order; both pages use the
	 * same icon and differ only in their title and message strings.
	 */
	public static ArrayList<WhatsNewInfoModels> getWhatsNewItems(Context context) {
		WhatsNewInfoModels step1 = new WhatsNewInfoModels(
				context.getString(R.string.auto_recharge_whats_new_title_page1),
				context.getString(R.string.auto_recharge_whats_new_message_page1),
				R.drawable.recurring_payment_big_icon);
		WhatsNewInfoModels step2 = new WhatsNewInfoModels(
				context.getString(R.string.auto_recharge_whats_new_title_page2),
				context.getString(R.string.auto_recharge_whats_new_message_page2),
				R.drawable.recurring_payment_big_icon);
		ArrayList<WhatsNewInfoModels> result = new ArrayList<>();
		result.add(step1);
		result.add(step2);

		return result;
	}

	/**
	 * True when more than 600,000 ms (10 × 60 × 1000) have passed since the timestamp; exactly ten
	 * minutes is not yet older.
	 */
	public static boolean isOlderThanTenMinutes(long timestamp) {
		return (System.currentTimeMillis() - timestamp) > 10 * 60 * 1000;
	}

	/**
	 * Shows a list of strings in a bottom sheet and reports the tapped string through
	 * callback.onValueReceived. It does nothing when the activity has been collected, when the
	 * recycler is missing or when the list is empty. Exceptions are printed and swallowed, so the
	 * caller never learns that the sheet failed to open.
	 */
	public static void showListBottomSheet(WeakReference<DebugActivity> weakActivity, ArrayList<String> items, String title, ValueCallback2 callback) {
		if (weakActivity == null || weakActivity.get() == null) return;
		try {
			DebugActivity activity = weakActivity.get();
			BottomSheetDialog dialog = new BottomSheetDialog(activity);
			View sheetView = activity.getLayoutInflater().inflate(R.layout.item_custom_bottom_sheet_dialog_form, null);
			RecyclerView recycler = sheetView.findViewById(R.id.listview_items);
			TextView titleView = sheetView.findViewById(R.id.bottom_sheet_title);

			if (recycler == null || CollectionUtils.isEmpty(items)) return;

			if (StringUtils.isNotEmpty(title)) {
				titleView.setText(title);
			}

			BottomSheetAdapter adapter = new BottomSheetAdapter(items);
			LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
				@Override
				public boolean canScrollVertically() {
					return true;
				}
			};
			layoutManager.setItemPrefetchEnabled(true);
			recycler.setLayoutManager(layoutManager);
			recycler.setAdapter(adapter);

			// The touched row index maps straight to items, so the adapter must show items in the
			// same order. Dismissing after a selection does not fire the cancel listener, so
			// exactly one of onValueReceived or onCancel is called.
			recycler.addOnItemTouchListener(new RecyclerTouchListener(activity, recycler, new ViewIndexCallback() {
				@Override
				public void onViewIndexed(View view, int index) {
					callback.onValueReceived(items.get(index));
					dialog.dismiss();
				}
			}));

			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialogInterface) {
					callback.onCancel();
				}
			});

			dialog.setContentView(sheetView);
			dialog.show();

		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

	/**
	 * Shows day and month wheels in a bottom sheet. Both wheels run from 1 to the array length, so
	 * the listener gets 1-based positions: picking days[0] reports 1.
	 */
	public static void showDayMonthPicker(
			WeakReference<DebugActivity> weakActivity,
			String[] days,
			String[] months,
			DateSelectionListener listener) {

		if (weakActivity == null || weakActivity.get() == null) return;

		try {
			DebugActivity activity = weakActivity.get();
			BottomSheetDialog dialog = new BottomSheetDialog(activity);
			View pickerView = activity.getLayoutInflater().inflate(R.layout.custom_date_picker_with_no_year_dialog_layout, null);
			NumberPicker dayPicker = pickerView.findViewById(R.id.day_picker);
			NumberPicker monthPicker = pickerView.findViewById(R.id.month_picker);

			dayPicker.setMinValue(1);
			dayPicker.setMaxValue(days.length);
			dayPicker.setDisplayedValues(days);
			dayPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
			dayPicker.setWrapSelectorWheel(false);

			monthPicker.setMinValue(1);
			monthPicker.setMaxValue(months.length);
			monthPicker.setDisplayedValues(months);
			monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
			monthPicker.setWrapSelectorWheel(false);

			TextView confirmButton = pickerView.findViewById(R.id.select_button_text);
			confirmButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					listener.onDateSet(dayPicker.getValue(), monthPicker.getValue());
					dialog.dismiss();
				}
			});

			// Cancelling by a back press or an outside tap calls listener.onStart instead of a
			// date callback.
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialogInterface) {
					listener.onStart();
					dialog.dismiss();
				}
			});

			dialog.setContentView(pickerView);
			dialog.show();

		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

	/**
	 * Single wheel over options using 0-based indices, so defaultSelection must lie in 0 to
	 * options.length - 1. Confirm reports the index and cancel calls onReset.
	 */
	public static void showNumberPicker(
			WeakReference<DebugActivity> weakActivity,
			int defaultSelection,
			String[] options,
			IndexListener listener) {

		if (weakActivity == null || weakActivity.get() == null) return;

		try {
			DebugActivity activity = weakActivity.get();
			BottomSheetDialog dialog = new BottomSheetDialog(activity);
			View pickerView = activity.getLayoutInflater().inflate(R.layout.custom_picker_dialog_layout, null);
			NumberPicker picker = pickerView.findViewById(R.id.number_picker);

			picker.setMinValue(0);
			picker.setMaxValue(options.length - 1);
			picker.setDisplayedValues(options);
			picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
			picker.setValue(defaultSelection);
			picker.setWrapSelectorWheel(false);

			TextView confirmButton = pickerView.findViewById(R.id.select_button_text);
			confirmButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					listener.onIndexSelected(picker.getValue());
					dialog.dismiss();
				}
			});

			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialogInterface) {
					listener.onReset();
					dialog.dismiss();
				}
			});

			dialog.setContentView(pickerView);
			dialog.show();

		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

	/**
	 * True when any recurring top-up's asset is a substring of the current msisdn. The break
	 * leaves only the inner loop, but the flag stays true. An empty msisdn always gives false.
	 */
	public static boolean hasActiveRecurringTopUp() {
		boolean isActive = false;
		ArrayList<CardListModel> cards = AppConfigStore.getInstance().getObritecInfo();

		if (cards != null) {
			for (CardListModel card : AppConfigStore.getInstance().getObritecInfo()) {
				if (card.getRecurringTopUps() != null) {
					for (RecurringTopUpInfoModel topUp : card.getRecurringTopUps()) {
						if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getMsisdn()) && AppConfigStore.getInstance().getMsisdn().contains(topUp.getAsset())) {
							isActive = true;
							break;
						}
					}
				}
			}
		}

		return isActive;
	}

	/**
	 * Matches by substring, asset containing the top-up's asset. The break exits only the inner
	 * loop, so a match on a later card replaces an earlier one, and the result is the first match
	 * within the last card that has a match.
	 */
	public static RecurringTopUpInfoModel findRecurringTopUpByAsset(String asset) {
		RecurringTopUpInfoModel result = null;
		ArrayList<CardListModel> cards = AppConfigStore.getInstance().getObritecInfo();

		if (cards != null) {
			for (CardListModel card : AppConfigStore.getInstance().getObritecInfo()) {
				if (card.getRecurringTopUps() != null) {
					for (RecurringTopUpInfoModel topUp : card.getRecurringTopUps()) {
						if (asset.contains(topUp.getAsset())) {
							result = topUp;
							break;
						}
					}
				}
			}
		}

		return result;
	}

	/**
	 * Same scan as findRecurringTopUpByAsset but returns the owning card, so the two agree on
	 * which card holds the match.
	 */
	public static CardListModel findCardByAsset(String asset) {
		CardListModel result = null;
		ArrayList<CardListModel> cards = AppConfigStore.getInstance().getObritecInfo();

		if (cards != null) {
			for (CardListModel card : AppConfigStore.getInstance().getObritecInfo()) {
				if (card.getRecurringTopUps() != null) {
					for (RecurringTopUpInfoModel topUp : card.getRecurringTopUps()) {
						if (asset.contains(topUp.getAsset())) {
							result = card;
							break;
						}
					}
				}
			}
		}

		return result;
	}

	/**
	 * An empty plan is never counted; otherwise the plan must compare equal to the WHATSUP, KS or
	 * IOTG enum values.
	 */
	public static boolean isWhatsUpPlan() {
		if (StringUtils.isEmpty(AppConfigStore.getInstance().getPhonePlan2())) return false;

		return PhonePlanEnum.WHATSUP.Compare(AppConfigStore.getInstance().getPhonePlan2()) ||
				PhonePlanEnum.KS.Compare(AppConfigStore.getInstance().getPhonePlan2()) ||
				PhonePlanEnum.IOTG.Compare(AppConfigStore.getInstance().getPhonePlan2());
	}

	/**
	 * False when the subscriber name equals any of the eight student or youth list names below,
	 * true for every other name.
	 */
	public static boolean isNotStudentPromo() {
		String userList = AppConfigStore.getInstance().getSubscriberName();

		return !StringUtils.equalsNonNull(userList, "what_student_promo") &&
				!StringUtils.equalsNonNull(userList, "what_student_promo_YOUNGSTER") &&
				!StringUtils.equalsNonNull(userList, "YOUNGSTER") &&
				!StringUtils.equalsNonNull(userList, "youth_card_YOUNGSTER") &&
				!StringUtils.equalsNonNull(userList, "what_student_promo_PRESTUDENT") &&
				!StringUtils.equalsNonNull(userList, "what_student_promo_youth_card_PRESTUDENT") &&
				!StringUtils.equalsNonNull(userList, "StudentFlexi") &&
				!StringUtils.equalsNonNull(userList, "StudentFlexi2022");
	}

	/**
	 * True only when the package's allow list is non-empty and every entry is one of the four
	 * student list names; a single other entry returns false at once. A null or empty list gives
	 * false.
	 */
	public static boolean isStudentPromoPackage(StorePackageModel pkg) {
		if (pkg == null) return false;

		boolean result = false;
		if (pkg.getAvailableOnlyForUserLists() != null) {
			for (String list : pkg.getAvailableOnlyForUserLists()) {
				if (StringUtils.equalsNonNull(list, "what_student_promo") ||
						StringUtils.equalsNonNull(list, "what_student_promo_PRESTUDENT") ||
						StringUtils.equalsNonNull(list, "what_student_promo_YOUNGSTER") ||
						StringUtils.equalsNonNull(list, "what_student_promo_youth_card_PRESTUDENT")) {
					result = true;
				} else {
					return false;
				}
			}
		}

		return result;
	}

	/**
	 * Inclusive at both ends. A missing user info throws inside the try and is reported as false.
	 */
	public static boolean isBalanceInRange(double min, double max) {
		boolean result = false;
		try {
			double balance = StringUtils.parseDoubleSafe(AppConfigStore.getInstance().getUserInfo().getBalance());
			return balance >= min && balance <= max;
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}

		return result;
	}
	/**
	 * Each permission check compares the current grant state with PERMISSION_GRANTED, so a denied
	 * or never-requested permission reads as false.
	 */
	@TargetApi(16)
	public static boolean hasContactsPermission(Context context) {
		return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Classifies a store package by its bundle types: "internet", "voice" or "sms" when every
	 * bundle has that one type, otherwise "combo", and "" for an empty bundle list. For two
	 * internet bundles and one voice bundle the counts are 2 and 1 against a size of 3, so the
	 * result is "combo". Bundles with an empty or unknown type match no list and also force
	 * "combo".
	 */
	public static String getPackageBundleType(StorePackageModel pkg) {
		if (pkg.getBundles() != null && pkg.getBundles().size() == 0) return "";

		if (pkg.getBundles().size() > 0) {
			List<String> voiceBundle = new ArrayList<>();
			List<String> internetBundle = new ArrayList<>();
			List<String> smsBundle = new ArrayList<>();

			for (BundleModel bundle : pkg.getBundles()) {
				if (StringUtils.isNotEmpty(bundle.getType())) {
					if (StringUtils.equalsNonNull(bundle.getType(), "internet")) {
						internetBundle.add(bundle.getType());
					} else if (StringUtils.equalsNonNull(bundle.getType(), "voice")) {
						voiceBundle.add(bundle.getType());
					} else if (StringUtils.equalsNonNull(bundle.getType(), "sms")) {
						smsBundle.add(bundle.getType());
					}
				}
			}

			if (pkg.getBundles().size() == internetBundle.size()) {
				return "internet";
			} else if (pkg.getBundles().size() == voiceBundle.size()) {
				return "voice";
			} else if (pkg.getBundles().size() == smsBundle.size()) {
				return "sms";
			} else {
				return "combo";
			}
		}

		return "";
	}


	@TargetApi(16)
	public static boolean hasPhoneStatePermission(Context context) {
		return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
	}
	@TargetApi(16)
	public static boolean hasWifiStatePermission(Context context) {
		return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Returns "versionName(versionCode)", for example "2.1(45)". A null context gives "" and an
	 * unknown package gives "()".
	 */
	public static String getAppVersion(Context context){
		if (context == null) {
			return "";
		}

		PackageManager pm = context.getPackageManager();
		PackageInfo pInfo = null;
		try {
			pInfo = pm.getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			System.out.println(e.getMessage());
		}
		if (pInfo == null) {
			return "()";
		}
		String versionName = pInfo.versionName;
		int versiCode = pInfo.versionCode;

		return  versionName +"("+ String.valueOf(versiCode)+")";
	}

	/**
	 * Scales by the density relative to the 160 dpi baseline: 24 dp on a 480 dpi screen is 24 × 3
	 * = 72 px.
	 */
	public static float dpToPx(float dp) {
		float px = dp * (DSQApplication.getAppContext().getResources().getDisplayMetrics().densityDpi / 160.0f);
		return px;

	}

	/**
	 * The toast is shown even when no clipboard service is returned and nothing was copied.
	 */
	public static void copyToClipboard(Context context, String text) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText("Copied Code", text);
		if (clipboard != null) {
			clipboard.setPrimaryClip(clip);
		}
		Toast.makeText(context, context.getString(R.string.copy_password_to_clipboard_message), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Animates from currentValue to newValue over two seconds. With firstDigit the text shows two
	 * decimals and a euro sign in Italian format, so 12.5 reads "12,50 €". Otherwise one decimal
	 * is shown only when newValue exceeds 100, and in every other case the text is left unchanged.
	 */
	public static void animateBalance(final TextView txt, final double currentValue, final double newValue, final boolean firstDigit) {
		ValueAnimator animator = new ValueAnimator();
		animator.setObjectValues((float) currentValue, (float) newValue);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				if (firstDigit) {
					txt.setText(String.format(Locale.ITALIAN, "%.2f \u20ac", animation.getAnimatedValue()));
				} else if (newValue > 100) {
					txt.setText(String.format(Locale.ITALIAN, "%.1f", animation.getAnimatedValue()));
				}
			}
		});
		animator.setDuration(2000);
		animator.start();
	}

	/**
	 * The custom evaluator rounds each interpolated step to a Long so whole numbers are shown with
	 * Italian grouping, so 12345 reads "12.345". A duration of 0 makes the text jump straight to
	 * finalValue.
	 */
	public static void animateCount(final TextView txt, long currentValue, Long finalValue) {
		ValueAnimator animator = new ValueAnimator();
		animator.setObjectValues(currentValue, finalValue);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				NumberFormat nf = NumberFormat.getNumberInstance(Locale.ITALIAN);

				txt.setText(String.format(nf.format(animation.getAnimatedValue())));
			}
		});
		animator.setEvaluator(new TypeEvaluator<Long>() {
			@Override
			public Long evaluate(float fraction, Long startValue, Long endValue) {
				return (long) Math.round(startValue + (endValue - startValue) * fraction);
			}
		});
		animator.setDuration(0);
		animator.start();
	}

	/**
	 * Remote URL for a package's square image; a null package gives "". The suffix comes from
	 * getImageSuffixPng, so it matches the bundled asset name.
	 */
	public static String getSquareImageUrl(StorePackageModel pkg, ImageSizeEnum size) {
		if (pkg == null) {
			return "";
		}

		return "https://images.example/MobileAppSecurityProxyConf/app/v10/images/" + pkg.getSquareImagePath() + getImageSuffixPng(size);
	}


	/**
	 * Same name as the remote square image, but pointing into the app's bundled assets; null when
	 * there is no package or path.
	 */
	public static Uri getSquareImageUri(StorePackageModel pkg, ImageSizeEnum size) {
		if (pkg == null || pkg.getSquareImagePath() == null) {
			return null;
		}

		return Uri.parse("file:///android_asset/images/" + pkg.getSquareImagePath() + getImageSuffixPng(size));
	}

	public static Uri getImageUri(String path, ImageSizeEnum size) {
		if (path == null) {
			return null;
		}

		return Uri.parse("file:///android_asset/images/" + path + getImageSuffixPng(size));
	}


	/**
	 * Experience images live in their own assets subfolder and use the JPEG suffix rule.
	 */
	public static Uri getExperienceImageUri(String name, ImageSizeEnum size) {
		if (StringUtils.isEmpty(name)) {
			return null;
		}

		return Uri.parse("file:///android_asset/images/experiences/" + name + getImageSuffixJpeg(size));
	}

	public static String getImageUrl(String path, ImageSizeEnum size) {
		if (path == null) {
			return "";
		}

		return "https://images.example/MobileAppSecurityProxyConf/app/v10/images/" + path + getImageSuffixPng(size);
	}


	public static String getExperienceImageUrl(String name, ImageSizeEnum size) {
		if (StringUtils.isEmpty(name)) {
			return "";
		}

		return "https://images.example/MobileAppSecurityProxyConf/app/v10/images/experiences/" + name + getImageSuffixJpeg(size);
	}

	public static String getImageSuffixJpeg(ImageSizeEnum size) {
		final int densityDpi = DSQApplication.getAppContext().getResources().getDisplayMetrics().densityDpi;
		if (densityDpi <= 160) {
			return ".jpeg";

		} else if (densityDpi <= 240) {
			return "@1,5x" + ".jpeg";

		} else if (densityDpi <= 320) {
			return "@2x" + ".jpeg";

		} else {
			return "@3x" + ".jpeg";
		}
	}


	/**
	 * Same density thresholds as getImageSuffixJpeg but with the .png extension; both must stay in
	 * step with the file names shipped in assets.
	 */
	public static String getImageSuffixPng(ImageSizeEnum size) {
		final int densityDpi = DSQApplication.getAppContext().getResources().getDisplayMetrics().densityDpi;
		if (densityDpi <= 160) {
			return ".png";

		} else if (densityDpi <= 240) {
			return "@1,5x" + ".png";

		} else if (densityDpi <= 320) {
			return "@2x" + ".png";

		} else {
			return "@3x" + ".png";
		}
	}

	/**
	 * Both an auth token and a status message must be non-empty before the data counts as loaded.
	 */
	public static boolean isDataLoaded() {
		return  StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken()) &&
				StringUtils.isNotEmpty(AppConfigStore.getInstance().getStatusMessage());
	}

	/**
	 * The contest must have appeared already. A disappear date of 0 means it never ends; otherwise
	 * the contest is inactive once that date has passed.
	 */
	public static boolean isContestActive(final ExperiencesModel experience){

		if(!DateUtils.isPastSeconds(experience.getContestAppearDate())){
			return false;
		}

		if(experience.getContestDisappearDate() != 0 && DateUtils.isPastSeconds(experience.getContestDisappearDate())){
			return false;
		}

		return true;
	}

	/**
	 * Same rate-plan rule as the banner check: an empty list allows every plan and an unsupported
	 * plan is matched as "1".
	 */
	public static boolean isAvailableForRatePlan(final ExperiencesModel experience){
		String phonePlan = AppConfigStore.getInstance().getPhonePlan2();
		if (!AppConfigStore.getInstance().isSupportedPlan()) {
			phonePlan = "1";
		}

		if (experience.getOnlyForRatePlan()!=null && CollectionUtils.isNotEmpty(experience.getOnlyForRatePlan())) {
			for (String ratePlan : experience.getOnlyForRatePlan()) {
				if (StringUtils.equalsNonNull(ratePlan, phonePlan)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * As with banners, a non-empty allow list decides alone, and the deny list is only checked
	 * when there is no allow list.
	 */
	public static boolean isAvailableForUserList(final ExperiencesModel experience){
		String userList = AppConfigStore.getInstance().getSubscriberName();

		if (experience.getAvailableOnlyForUserLists()!=null && CollectionUtils.isNotEmpty(experience.getAvailableOnlyForUserLists())) {
			for (String uList : experience.getAvailableOnlyForUserLists()) {
				if (StringUtils.equalsNonNull(uList, userList)) {
					return true;
				}
			}
			return false;
		}else if(experience.getNotAvailableOnlyForUserLists() != null && CollectionUtils.isNotEmpty(experience.getNotAvailableOnlyForUserLists())){
			for (String uList : experience.getNotAvailableOnlyForUserLists()) {
				if (StringUtils.equalsNonNull(uList, userList)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Probes the bundled assets by opening the medium, density-specific JPEG; opening it and
	 * closing it straight away is the whole test, and any IOException means the file is absent.
	 */
	public static boolean experienceImageExists(String name){
		if(name == null){
			return false;
		}
		try {

			InputStream ims = DSQApplication.getAppContext().getAssets().open("images/experiences/"+name+getImageSuffixJpeg(ImageSizeEnum.MEDIUM));
			ims.close();
			return true;
		} catch (IOException e) {
			return false;
		}

	}

	/**
	 * PNG counterpart of experienceImageExists under "images/".
	 */
	public static boolean imageExists(String name) {
		if (name == null) return false;
		try {
			InputStream is = DSQApplication.getAppContext().getAssets().open("images/" + name + getImageSuffixPng(ImageSizeEnum.MEDIUM));
			is.close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Resolves a color resource id against the application context, so the calling screen's theme
	 * is not applied.
	 */
	public static int getColor(int color) {
		return ContextCompat.getColor(DSQApplication.getAppContext(), color);
	}

	/**
	 * Measures the height a text would need in a throwaway TextView limited to at most
	 * deviceWidth, with unlimited height. Padding is applied on the left, right and bottom only,
	 * and textSize is read as sp.
	 */
	public static int measureTextHeight(Context context, CharSequence text, int textSize, int deviceWidth, Typeface typeFace, int padding) {

		TextView tv = new TextView(context);

		tv.setPadding(padding, 0, padding, padding);
		tv.setTypeface(typeFace);
		tv.setText(text, TextView.BufferType.SPANNABLE);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

		int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(deviceWidth, View.MeasureSpec.AT_MOST);
		int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		tv.measure(widthMeasureSpec, heightMeasureSpec);

		return tv.getMeasuredHeight();
	}

	/**
	 * Forces measuredView to the current width of givenWidthView. That view must already be laid
	 * out, or its width is 0.
	 */
	public static int measureViewHeight(View measuredView, View givenWidthView){


        measuredView.measure(
                View.MeasureSpec.makeMeasureSpec(givenWidthView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

		return measuredView.getMeasuredHeight();

	}

	/**
	 * Returns [minLat, maxLat, minLon, maxLon] around the location. A radius of 500 gives an
	 * offset of 0.005 on each side, applied equally to latitude and longitude.
	 */
	public static double[] getLocationBounds(UserLocation location) {
		double[] bounds = new double[4];
		double latitude = location.getLatitude();
		double longitude = location.getLongitude();
		// radius scaled to a coordinate offset
		double offset = location.getRadius() * 1e-05;
		bounds[0] = latitude - offset;
		bounds[1] = latitude + offset;
		bounds[2] = longitude - offset;
		bounds[3] = longitude + offset;
		return bounds;
	}

	/**
	 * Fixed amount choices in ascending order: 8, 12, 15 and 20.
	 */
	public static ArrayList<Integer> getAmountOptions(){


		ArrayList<Integer> ratings = new ArrayList<>();
		ratings.add(8);
		ratings.add(12);
		ratings.add(15);
		ratings.add(20);
		return ratings;
	}

	/**
	 * Loads the error definitions JSON from raw resources, Greek by default and English otherwise,
	 * parses it and inserts it through DBHelper. A read failure is logged and returns before any
	 * database change.
	 */
	public static void importErrors(){

        Resources res = DSQApplication.getAppContext().getResources();
        byte[] byteData;
        String strData ;

        InputStream raw_experiences = res.openRawResource(R.raw.errors);

        if(!AppConfig.isGreek()){
            raw_experiences = res.openRawResource(R.raw.errors_en);
        }

        try {
            byteData = new byte[raw_experiences.available()];
            raw_experiences.read(byteData);
            raw_experiences.close();
        }catch (IOException e){
            Log.e("Exception", Log.getStackTraceString(e));
            return;
        }
        // The bytes are decoded with the platform default charset before the JSON is parsed.
        strData = new String(byteData);
        GenericErrorModel errorModel = JsonParser.fromJson(strData, GenericErrorModel.class);
		
		DBHelper.insertErrors(new GenericErrorDataBaseModel(errorModel));
	}
	
	/**
	 * Loads the experiences JSON in the active language, stores the parsed model in the config
	 * store, enriches every experience, persists the groups to Realm, then sets the weekly banner
	 * counters and stores the extra experiences as inactive.
	 */
	public static void importExperiences() {

	    Resources res = DSQApplication.getAppContext().getResources();
	    byte[] byteData;
	    String strData ;
			
			InputStream raw_experiences = res.openRawResource(R.raw.experiences);
			
			if(!AppConfig.isGreek()){
				raw_experiences = res.openRawResource(R.raw.experiences_en);
			}
			
			// read experiences from raw folder
        try {
            byteData = new byte[raw_experiences.available()];
            raw_experiences.read(byteData);
            raw_experiences.close();
        }catch (IOException e){
            Log.e("Exception", Log.getStackTraceString(e));
            return;
        }
		strData = new String(byteData);
		GenericExperiencesModel genericExp = JsonParser.fromJson(strData, GenericExperiencesModel.class);
		// The model must be placed in the store before the loop, because the loop writes its
		// changes through the store's groups at the same i and j positions as genericExp.
		AppConfigStore.getInstance().setGenericExperiences(genericExp);
        for(int i=0;i<genericExp.getExperienceGroups().size();i++){
            RealmList<ExperiencesModel> offerModelFromJson = genericExp.getExperienceGroups().get(i).getExperiences();
            for(int j=0;j<offerModelFromJson.size();j++){
                ArrayList<String> offers = offerModelFromJson.get(j).getDays();
                // Each experience gets its parsed available days, its database arrays, its search
                // term and its group title as category id, all before the Realm write below so
                // they are persisted.
                AppConfigStore.getInstance().getGenericExperiences().getExperienceGroups().get(i).getExperiences().get(j).setDaysAvailable(StringUtils.parseOfferDays(offers));
                AppConfigStore.getInstance().getGenericExperiences().getExperienceGroups().get(i).getExperiences().get(j).initDatabaseArrays();
                AppConfigStore.getInstance().getGenericExperiences().getExperienceGroups().get(i).getExperiences().get(j).initSearchTerm();
                AppConfigStore.getInstance().getGenericExperiences().getExperienceGroups().get(i).getExperiences().get(j).setCategoryId(genericExp.getExperienceGroups().get(i).getTitle());
            }
        }
		
		Realm r = Realm.getDefaultInstance();

        // All groups are written in one transaction; insertOrUpdate replaces existing rows with
        // the same primary key, so running the import again refreshes them instead of duplicating
        // them.
        r.beginTransaction();
        r.insertOrUpdate(AppConfigStore.getInstance().getGenericExperiences().getExperienceGroups());
        r.commitTransaction();

        AppConfigStore.getInstance().setCounters(genericExp.getWeeklyBannerSchedule());

		if(CollectionUtils.isNotEmpty(genericExp.getOtherExperiences())){

			// Each extra experience is marked inactive and written in its own transaction, after
			// the group write has committed.
			for(final ExperiencesModel experience : genericExp.getOtherExperiences()){
				r.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(Realm realm) {
						experience.setActive(false);
						r.insertOrUpdate(experience);
					}
				});
			}
		}

	}

}
