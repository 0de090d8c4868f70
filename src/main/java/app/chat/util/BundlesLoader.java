/*
 * Keeps the bundle list and user info in AppConfigStore in step with the local database. When the
 * database holds no bundles, it seeds them from a packaged raw JSON resource, choosing the Greek
 * or English one by the current language. Incoming bundle models are written per phone plan by
 * saveBundles, which then reloads the store from the database, so callers read bundles through
 * AppConfigStore afterwards. cleanupExpiredUserData ages out stored user data after 60 days.
 * updateErrorModel keeps a replaced error configuration current.
 */
package app.chat.util;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.BundleInfoModel;
import gr.dorvovik.whatsup.models.MainBundlesModel;
import gr.dorvovik.whatsup.models.UserInfo;
import gr.dorvovik.whatsup.models.configurationmodels.GenericErrorModel;
import gr.dorvovik.whatsup.models.dbmodels.BundlesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.GenericErrorDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.UserInfoDataBaseModel;
import gr.dorvovik.whatsup.models.enums.PhonePlanEnum;
import gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.util3.AppConfig;
import app.util3.AppHelper;
import app.util3.CollectionUtils;
import app.util3.JsonParser;
import app.util3.PreferencesHelper;
import app.config.AppConfigStore;

public class BundlesLoader {

	
	public static void refreshBundles() {
		// An empty or missing bundle table falls back to parsing the packaged resource, which also
		// writes the database.
		List<BundlesDataBaseModel> bundles = DBHelper.getAllAvailableBundles();
		if(CollectionUtils.isEmpty(bundles))
			loadBundlesFromRaw();
		else
			AppConfigStore.getInstance().setBundles(bundles);
	}
	public static void cleanupExpiredUserData() {
		UserInfoDataBaseModel uModel = DBHelper.getUserInfoDataBaseModel();
		if(uModel!=null) {
			// The stored device id is copied into the store before the age check, so it is set
			// even when the data is then erased.
			if(uModel.getDeviceId()!=null) AppConfigStore.getInstance().setUserId(uModel.getDeviceId());
			Date now = new Date();
			Date lastDataRenew = uModel.getLastDataRenew();

			// With no renewal date the data's age can't be judged, so everything is erased.
			if(lastDataRenew==null)
				DBHelper.eraseAllData();
			else {
				Calendar cal = Calendar.getInstance();
				cal.setTime(lastDataRenew);
				// Example: a last renewal 61 days ago puts the cutoff one day in the past, so now
				// is later and all data is erased. At 59 days ago the cutoff is still ahead, so
				// the user info is migrated instead.
				cal.add(Calendar.DATE, 60);
				
				if(now.compareTo(cal.getTime())>0) {
					DBHelper.eraseAllData();
				}
				else {
					// The user info is migrated from the old row before that row is deleted, then
					// refreshed.
					UserInfoStore.migrateUserInfo(uModel);
					DBHelper.deleteUserInfoData();
					UserInfoStore.refreshUserInfo(true);
				}
			}
		}
	}
	

	private static void loadBundlesFromRaw() {
		InputStream inputStream = DSQApplication.getAppContext()
				.getResources().openRawResource(R.raw.bundles);
		// The Greek resource is opened first and replaced by the English one when the language is
		// not Greek.
		if(!AppConfig.languageProvider.isGreek()) {
			inputStream = DSQApplication.getAppContext()
					.getResources().openRawResource(R.raw.bundles_en);
		}

		int size = 0;
		byte[] buffer = null;


		try {
			// The whole resource is read in one call sized by available(). On an IOException the
			// method returns without touching the store.
			size = inputStream.available();
			buffer = new byte[size];
			inputStream.read(buffer);
			inputStream.close();
		} catch (IOException e) {
			return;
		}

		String json = new String(buffer);

		MainBundlesModel bModel = JsonParser.fromJson(json,MainBundlesModel.class);

		saveBundles(bModel);
		// Existing user info is reorganised against the freshly saved bundles; otherwise a new
		// UserInfo is built from them.
		if(AppConfigStore.getInstance().getUserInfo()!=null)
			AppConfigStore.getInstance().getUserInfo().OrganizePackages();
		else
			AppConfigStore.getInstance().setUserInfo(new UserInfo(AppConfigStore.getInstance().getBundles()));
		// The JSON's last-update value becomes the store's data timestamp.
		AppConfigStore.getInstance().setDataTimestamp(bModel.getLastUpdate());
	}

	
	public static void refreshUserPackages() {
		// Only bundles of the current phone plan are loaded. An empty result leaves the store's
		// previous bundles in place.
		List<BundlesDataBaseModel> bundles = DBHelper.getAllBundles(AppConfigStore.getInstance().getPhonePlan2());
		if(CollectionUtils.isNotEmpty(bundles))
			AppConfigStore.getInstance().setBundles(bundles);

		if(AppConfigStore.getInstance().getUserInfo()!=null) {
			// The user's package list is emptied before OrganizePackages runs again.
			AppConfigStore.getInstance().getUserInfo().getUserPackages().clear();
			AppConfigStore.getInstance().getUserInfo().OrganizePackages();
		}
		else if (AppConfigStore.getInstance().getBundles() != null){
			AppConfigStore.getInstance().setUserInfo(new UserInfo(AppConfigStore.getInstance().getBundles()));
		}
	}


	private static void saveErrorModel(GenericErrorModel errorModel) {
		// Deleting first replaces the stored error model instead of adding another row.
		DBHelper.deleteErrors();
		GenericErrorDataBaseModel gModel = new GenericErrorDataBaseModel(errorModel);
		DBHelper.insertErrors(gModel);
	}

	private static void saveBundles(MainBundlesModel bModel) {
		// Any plan other than the three known ones is reset to WHATSUP, so one of the branches
		// below matches the current plan.
		if(!PhonePlanEnum.WHATSUP.Compare(AppConfigStore.getInstance().getPhonePlan2()) && !PhonePlanEnum.KS.Compare(AppConfigStore.getInstance().getPhonePlan2()) && !PhonePlanEnum.IOTG.Compare(AppConfigStore.getInstance().getPhonePlan2()))
			AppConfigStore.getInstance().setPhonePlan(PhonePlanEnum.WHATSUP.getId());

		// This snapshot is taken before deleteAllBundles, because after the delete the current
		// plan's old rows would be gone.
		List<BundlesDataBaseModel> oldBundles = DBHelper.getAllBundles(AppConfigStore.getInstance().getPhonePlan2());

		DBHelper.deleteAllBundles();
		if(CollectionUtils.isNotEmpty(bModel.getBundleInfoWU())) {
			ArrayList<BundlesDataBaseModel> wuModels = new ArrayList<>();
			for(BundleInfoModel m : bModel.getBundleInfoWU()) {
				wuModels.add(new BundlesDataBaseModel(m,PhonePlanEnum.WHATSUP.getId()));
			}
			// The current plan's list is saved together with the old snapshot, while the other
			// plans' lists are inserted as they are.
			if(PhonePlanEnum.WHATSUP.Compare(AppConfigStore.getInstance().getPhonePlan2()))
				DBHelper.saveAllBundlesDataBaseModels(wuModels,oldBundles);
			else
				DBHelper.insertBundle(wuModels);
		}
		if(CollectionUtils.isNotEmpty(bModel.getBundleInfoKS())) {
			ArrayList<BundlesDataBaseModel> wuModels = new ArrayList<>();
			for(BundleInfoModel m : bModel.getBundleInfoKS()) {
				wuModels.add(new BundlesDataBaseModel(m,PhonePlanEnum.KS.getId()));
			}
			if(PhonePlanEnum.KS.Compare(AppConfigStore.getInstance().getPhonePlan2()))
				DBHelper.saveAllBundlesDataBaseModels(wuModels,oldBundles);
			else
				DBHelper.insertBundle(wuModels);
		}
		if(CollectionUtils.isNotEmpty(bModel.getBundleInfoIOTG())) {
			ArrayList<BundlesDataBaseModel> wuModels = new ArrayList<>();
			for(BundleInfoModel m : bModel.getBundleInfoIOTG()) {
				wuModels.add(new BundlesDataBaseModel(m,PhonePlanEnum.IOTG.getId()));
			}
			if(PhonePlanEnum.IOTG.Compare(AppConfigStore.getInstance().getPhonePlan2()))
				DBHelper.saveAllBundlesDataBaseModels(wuModels,oldBundles);
			else
				DBHelper.insertBundle(wuModels);
		}
		// Reloading from the database makes the store hold what was just saved for the current
		// plan.
		AppConfigStore.getInstance().setBundles(DBHelper.getAllBundles(AppConfigStore.getInstance().getPhonePlan2()));
	}


	public static void updateBundlesIfNeeded(MainBundlesModel bModel) {
		int lastAppVersion = PreferencesHelper.getIntPref("appVersionCode","appVersionCode",0);
		UserInfoDetailsModel duModel = UserInfoStore.getUserInfoDetails();
		// Once details exist, any one trigger is enough: the language flag, a stored version code
		// below 2508014, a zero renewal stamp, or a newer lastUpdate (e.g. 200 against a stored
		// 150). A missing version preference reads as 0, so that check always qualifies.
		if(duModel!=null && (PreferencesHelper.getBooleanPref("mustUpdateConfigForLanguage","mustUpdateConfigForLanguage",false) || 2508014 > lastAppVersion || duModel.getBundlesLastDataRenew()==0 || bModel.getLastUpdate() > duModel.getBundlesLastDataRenew()))
			saveBundles(bModel);
	}


	public static void updateErrorModel(GenericErrorModel errorModel) {
		// A null model makes AppHelper import errors instead of saving anything.
		if(errorModel == null)
			AppHelper.importErrors();
		else {
			GenericErrorDataBaseModel gModel = DBHelper.getErrorModelFromDataBase();
			// With nothing stored, the model is saved outright; otherwise it is saved only when
			// the language flag is set or its lastUpdate is newer.
			if(gModel == null)
				saveErrorModel(errorModel);
			else if(PreferencesHelper.getBooleanPref("mustUpdateConfigForLanguage","mustUpdateConfigForLanguage",false) || errorModel.getLastUpdate() > gModel.getLastUpdated()) {
				saveErrorModel(errorModel);
			}
		}
	}

}
