/*
 * Starts a Dorvovik ID login from its constructor. When a yolo token is stored it calls the yolo
 * service; otherwise it calls the introduce service with username and password. A response code of
 * 0 stores the returned installation id, yolo and rlc tokens, newbie flag and user, then opens the
 * choose-id or credentials screen for result according to the flow. Every UI step goes through
 * getActivity, which yields null once the activity is gone, in the background or finishing, so
 * late callbacks still update preferences and the store but skip the screen. Failures show a
 * dialog whose retry re-enters introduceDorvovikId.
 */
package app.chat.util;

import android.content.Context;
import android.content.Intent;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.activities.DorvovikIdChooseIdActivity;
import gr.dorvovik.whatsup.activities.DorvovikIdCredentialsActivity;
import gr.dorvovik.whatsup.activities.DebugActivity;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.IntroduceDorvovikIdResponseModel;
import gr.dorvovik.whatsup.models.enums.DorvovikIdFlowEnum;
import gr.dorvovik.whatsup.Services.BaseResponseHandler;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.services.domainmodels.IntroduceIdServiceResponse;
import gr.dorvovik.whatsup.services.request.DorvovikIdYoloRequest;
import gr.dorvovik.whatsup.services.request.IntroduceIdServiceRequest;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import app.util3.CollectionUtils;
import app.util3.DialogFactory;
import app.util3.PreferencesHelper;
import util.StringUtils;
import app.config.AppConfigStore;
import app.listeners.DialogListener2;

/**
 * Runs a Dorvovik ID introduce or yolo login as soon as it is constructed, reporting progress and
 * failures through the activity held weakly in activityRef.
 */
public class DorvovikIdIntroducer {
	private String username, password;
	private WeakReference<DebugActivity> activityRef;
	/**
	 * showProgress gates every progress and dialog call. finishOnFail picks the dialog whose close
	 * and cancel finish the activity.
	 */
	private boolean showProgress, finishOnFail;
	
	public DorvovikIdIntroducer(WeakReference<DebugActivity> activityRef,String username,boolean showProgress,String password, boolean finishOnFail) {
		this.activityRef = activityRef;
		this.username = username;
		this.password = password;
		this.showProgress = showProgress;
		this.finishOnFail = finishOnFail;
		// The request is sent during construction, so creating an instance is enough to start the
		// login.
		introduceDorvovikId();
	}
	
	
	private void introduceDorvovikId() {
		if(showProgress && getActivity() != null) {
			getActivity().setProgressVisible2(true);
			getActivity().showProgress();
		}
			
		// The stored yolo token decides the path. A 6969 code from the yolo service clears it,
		// which switches later calls to the introduce path.
		if(StringUtils.isNotEmpty(PreferencesHelper.getStringPref("gr.dorvovik.whatsup.yoloToken", "gr.dorvovik.whatsup.yoloToken"))) 
			loginWithYolo(username);
		else
			ApiServiceCalls.introduceId(new IntroduceIdServiceRequest(username,password),new BaseResponseHandler<IntroduceIdServiceResponse>(getActivity()) {

				@Override
				public void onResponse(IntroduceIdServiceResponse response) {
					super.onResponse(response);
					// An empty JSON body is ignored, with no dialog shown.
					if(StringUtils.isNotEmpty(response.getJsonResponse())) {
						IntroduceDorvovikIdResponseModel model = new IntroduceDorvovikIdResponseModel(DSQApplication.getJsonConverter().fromJson(response.getJsonResponse(),IntroduceDorvovikIdResponseModel.class));
						if(model.getResponseCode()==0) {
							if(getActivity() != null)
								getActivity().setProgressVisible2(false);
							
							// saveIntroduceModel runs before the user is stored. A null user
							// leaves the previous one in AppConfigStore.
							saveIntroduceModel(model, showProgress);
							if(model.getUserInfo() != null) {
								AppConfigStore.getInstance().setDorvovikIdUser(model.getUserInfo());
							}
						}
						else {
							// On a non-zero code the progress flag is cleared here, and
							// showLoginFailDialog hides the progress view itself.
							if(showProgress && getActivity() != null) {
								getActivity().setProgressVisible2(false);
								showLoginFailDialog();
							}
						}
					}
				}
				
				@Override
				public void onFailure(ErrorMessageAndTitleModel errorModelAndTitle) {
					super.onFailure(errorModelAndTitle);
					if(showProgress && getActivity() != null) {
						showLoginFailDialog();
					}
				}
				
			});
	}
	
	
	private void loginWithYolo(final String username2) {
		// The password field is sent alongside the given username.
		ApiServiceCalls.dorvovikIdYolo(new DorvovikIdYoloRequest(username2,password),new BaseResponseHandler<IntroduceIdServiceResponse>(getActivity()) {
			
			@Override
			public void onResponse(IntroduceIdServiceResponse response) {
				super.onResponse(response);
				if(StringUtils.isNotEmpty(response.getJsonResponse())) {
					IntroduceDorvovikIdResponseModel model = new IntroduceDorvovikIdResponseModel(DSQApplication.getJsonConverter().fromJson(response.getJsonResponse(),IntroduceDorvovikIdResponseModel.class));
					if(model.getResponseCode()==0) {
						if(getActivity() != null) {
							getActivity().setProgressVisible2(false);
							// Unlike the introduce path, success here refreshes content and stores
							// the user (even a null one) before saveIntroduceModel runs.
							getActivity().onContentChanged();
						}
						AppConfigStore.getInstance().setDorvovikIdUser(model.getUserInfo());
						saveIntroduceModel(model, showProgress);
					}
					else if(model.getResponseCode()==6969) {
						PreferencesHelper.setStringPref("", "gr.dorvovik.whatsup.yoloToken", "gr.dorvovik.whatsup.yoloToken");
						introduceDorvovikId();
					}
					else {
						if(showProgress && getActivity() != null) {
							showLoginFailDialog();
						}
					}
						
				}
			}
			
			
			@Override
			public void onFailure(ErrorMessageAndTitleModel errorModelAndTitle) {
				super.onFailure(errorModelAndTitle);
				if(showProgress && getActivity() != null) {
					showLoginFailDialog();
				}
			}
			
		});
	}

	/**
	 * Static twin of saveIntroduceModel for callers that only have a Context. It stores the same
	 * preferences but starts screens with startActivity, expecting no result, and does nothing for
	 * other flows.
	 */
	public static void saveIntroduceModelAndNavigate(IntroduceDorvovikIdResponseModel model, boolean accessibiltiy, Context context) {
		if(StringUtils.isNotEmpty(model.getInstallationId())) {
			PreferencesHelper.setStringPref(model.getInstallationId(), "gr.dorvovik.whatsup.installationId", "gr.dorvovik.whatsup.installationId");
		}
		if(StringUtils.isNotEmpty(model.getYolo())) {
			PreferencesHelper.setStringPref(model.getYolo(), "gr.dorvovik.whatsup.yoloToken", "gr.dorvovik.whatsup.yoloToken");
		}
		if(StringUtils.isNotEmpty(model.getToken())) {
			PreferencesHelper.setStringPref(model.getToken(), "gr.dorvovik.whatsup.rlcToken", "gr.dorvovik.whatsup.rlcToken");
		}
		PreferencesHelper.setBooleanPref(model.isNewbie(), "gr.dorvovik.whatsup.userIsDorvovikIdNewbie", "gr.dorvovik.whatsup.userIsDorvovikIdNewbie");
		if(model.getUserInfo()!=null && StringUtils.isNotEmpty(model.getUserInfo().getGuid()))
			AppConfigStore.getInstance().setStatusMessage(model.getUserInfo().getGuid());
		// SELECT_USER stores the user list and opens the choose-id screen. USERNAME_EXISTS stores
		// it, posts its first entry on the EventBus and opens the credentials screen.
		if(StringUtils.isNotEmpty(model.getFlow())) {
			if(DorvovikIdFlowEnum.SELECT_USER.Compare(model.getFlow())) {
				if(CollectionUtils.isNotEmpty(model.getResponse()))
					AppConfigStore.getInstance().setMultipleUsers(model.getResponse());
				if(accessibiltiy) {
					Intent intent = new Intent(context,DorvovikIdChooseIdActivity.class);
					context.startActivity(intent);
				}
			}
			else if(DorvovikIdFlowEnum.USERNAME_EXISTS.Compare(model.getFlow()))  {
				if(CollectionUtils.isNotEmpty(model.getResponse()))
					AppConfigStore.getInstance().setMultipleUsers(model.getResponse());
				if(accessibiltiy) {
					Intent intent = new Intent(context,DorvovikIdCredentialsActivity.class);
					// The first entry of getResponse() is posted only when the list has one.
					if(CollectionUtils.isNotEmpty(model.getResponse()))
						EventBus.getDefault().post(model.getResponse().get(0));
					context.startActivity(intent);
				}
			}
		}

	}
	
	/**
	 * Callers pass showProgress as accessibility, so the progress is hidden and a screen opened
	 * only for visible runs.
	 */
	private void saveIntroduceModel(IntroduceDorvovikIdResponseModel model,boolean accessibility) {
		if(accessibility && getActivity() != null) {
			getActivity().setProgressVisible2(false);
			getActivity().hideProgress();
		}
		// Each value is written only when non-empty, so a response without one keeps the earlier
		// stored value. The newbie flag is always overwritten.
		if(StringUtils.isNotEmpty(model.getInstallationId())) {
			PreferencesHelper.setStringPref(model.getInstallationId(), "gr.dorvovik.whatsup.installationId", "gr.dorvovik.whatsup.installationId");
		}
		if(StringUtils.isNotEmpty(model.getYolo())) {
			PreferencesHelper.setStringPref(model.getYolo(), "gr.dorvovik.whatsup.yoloToken", "gr.dorvovik.whatsup.yoloToken");
		}
		if(StringUtils.isNotEmpty(model.getToken())) {
			PreferencesHelper.setStringPref(model.getToken(), "gr.dorvovik.whatsup.rlcToken", "gr.dorvovik.whatsup.rlcToken");
		}
		
		PreferencesHelper.setBooleanPref(model.isNewbie(), "gr.dorvovik.whatsup.userIsDorvovikIdNewbie", "gr.dorvovik.whatsup.userIsDorvovikIdNewbie");
		if(model.getUserInfo()!=null && StringUtils.isNotEmpty(model.getUserInfo().getGuid()))
			AppConfigStore.getInstance().setStatusMessage(model.getUserInfo().getGuid());
		
		if(StringUtils.isNotEmpty(model.getFlow())) {
			if(DorvovikIdFlowEnum.SELECT_USER.Compare(model.getFlow())) {
				if(CollectionUtils.isNotEmpty(model.getResponse()))
					AppConfigStore.getInstance().setMultipleUsers(model.getResponse());
				if(accessibility && getActivity() != null) {
					Intent intent = new Intent(getActivity(),DorvovikIdChooseIdActivity.class);
					// Both screens start with request code 100, which the activity's
					// onActivityResult receives.
					getActivity().startActivityForResult(intent,100);
				}
			}
			else if(DorvovikIdFlowEnum.USERNAME_EXISTS.Compare(model.getFlow()))  {
				if(CollectionUtils.isNotEmpty(model.getResponse()))
					AppConfigStore.getInstance().setMultipleUsers(model.getResponse());
				if(accessibility && getActivity() != null) {
					Intent intent = new Intent(getActivity(),DorvovikIdCredentialsActivity.class);
					// The event is posted before the screen starts.
					if(CollectionUtils.isNotEmpty(model.getResponse()))
						EventBus.getDefault().post(model.getResponse().get(0));
					getActivity().startActivityForResult(intent, 100);
				}
			}
			else {
				// Any other flow just refreshes the current content.
				if(accessibility && getActivity() != null) {
					getActivity().onContentChanged();
				}
			}
		}
	}
	 
	private void showLoginFailDialog() {
		if(showProgress && getActivity() != null) {
			getActivity().setProgressVisible2(false);
			getActivity().hideProgress();
			// Without finishOnFail, the left button continues offline and does nothing. The right
			// button retries in both variants.
			if(!finishOnFail) {
				DialogFactory.showTwoButtonDialog(new WeakReference<>(getActivity()),-1,getActivity().getResources().getString(R.string.whatsUp),getActivity().getResources().getString(R.string.dorvovik_id_fail), getActivity().getResources().getString(R.string.continue_without_connection), getActivity().getResources().getString(R.string.payment_dialog_try_again), new DialogListener2() {
					
					@Override
					public void rightButtonPressed() {
						// Retrying shows progress again and resends through introduceDorvovikId,
						// which checks the yolo token afresh.
						if(getActivity() != null) {
							getActivity().setProgressVisible2(true);
							getActivity().showProgress();
						}
						introduceDorvovikId();
					}
					
					@Override
					public void onCancel() {}
					
					@Override
					public void leftButtonPressed() {}
					
				} );
					
			}
			else {
				DialogFactory.showTwoButtonDialog(new WeakReference<>(getActivity()),-1,getActivity().getResources().getString(R.string.whatsUp),getActivity().getResources().getString(R.string.dorvovik_id_fail), getActivity().getResources().getString(R.string.rate_dialog_close), getActivity().getResources().getString(R.string.payment_dialog_try_again), new DialogListener2() {
					
					@Override
					public void rightButtonPressed() {
						if(getActivity() != null) {
							getActivity().setProgressVisible2(true);
							getActivity().showProgress();
						}
						introduceDorvovikId();
					}
					
					@Override
					public void onCancel() {
						// Closing reads activityRef directly rather than getActivity, so the
						// activity is finished even if it is no longer in the foreground.
						if(activityRef != null && activityRef.get() != null)
							activityRef.get().finish();
					}
					
					@Override
					public void leftButtonPressed() {
						if(activityRef != null && activityRef.get() != null)
							activityRef.get().finish();
					}
					
				} );
			}
		}
	}
	
	/**
	 * Returns the activity only while it exists, is in the foreground and is not finishing;
	 * otherwise it returns null, so callers check it before UI calls.
	 */
	protected DebugActivity getActivity() {
		if(activityRef != null && activityRef.get() != null && activityRef.get().isInForeground && !activityRef.get().isFinishing())
			return activityRef.get();
		else 
			return null;
	}
}
