/*
 * A screen where the user enters an email address and accepts terms, then sends a creation request
 * built from the assets and gifts in a sticky EventBus model. Two flags, emailValid and
 * checkboxChecked, gate the send button. The email validator's callback, the checkbox tap and the
 * result of the terms screen each update a flag and then refresh the button. On a response code of
 * "1" the form is swapped for a success layout, which offers a terms PDF download and a link that
 * launches or installs another app. onCreate must bind the views before any listener is wired,
 * because every init method uses those fields.
 */
package gr.dorvovik.whatsup.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;

import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import app.pdf.PdfHelper;
import kotlin.Unit;
import gr.dorvovik.whatsup.Helpers.validation.InputValidator;
import gr.dorvovik.whatsup.Helpers.validation.ResultCallback;
import gr.dorvovik.whatsup.Helpers.validation.ValidatedInput;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.services.domainmodels.DorvovikOneSchemaCreationResponse;
import gr.dorvovik.whatsup.services.request.DorvovikOneSchemaCreationRequest;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.Utils.AnalyticsTracker;
import gr.dorvovik.whatsup.Utils.AssetUtils;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.listeners.DownloadListener;
import gr.dorvovik.whatsup.listeners.OkDialogListener;
import gr.dorvovik.whatsup.listeners.PermissionListener;
import gr.dorvovik.whatsup.models.DorvovikOneRequestModel;
import gr.dorvovik.whatsup.models.DorvovikOneSerialNumberList;
import gr.dorvovik.whatsup.models.enums.TextInputTypeEnum;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ResultCallback so that the InputValidator built in initEmailInput reports email
 * validity back through onValidationResult.
 */
public class DorvovikOneAcceptTermsActivity extends BaseActivity implements ResultCallback {
	/**
	 * Read from the input only when the enabled send button is tapped, not while the user types.
	 */
	private String email;
	/**
	 * Set by a checkbox tap (toggled) or by an OK result from the terms screen (forced true).
	 */
	private boolean checkboxChecked = false;
	private boolean emailValid = false;
	/**
	 * Taken from the sticky event in onCreate. sendCreationRequest reads it without a null check,
	 * so the event must be posted before this screen opens.
	 */
	private DorvovikOneRequestModel requestModel;
	private LinearLayout fullTermsLayout;
	private LinearLayout successLayout;
	private ImageView checkbox;
	private TextView termsText;
	private BasicButtonView downloadButton;
	private TextView successMessage;
	private RelativeLayout closeButtonWrapper;
	private RelativeLayout sendEmailButton;
	private EditText emailInput;
	private TextInputLayout emailInputLayout;
	/**
	 * Filled by openOneApp from the id query parameter of the store URI.
	 */
	private String oneAppPackage;
	/**
	 * The lookbehind and lookahead keep only the value after "id=" up to the next "&" or the end.
	 * For "details?id=a.b&x=1" the match is "a.b".
	 */
	private Pattern idPattern = Pattern.compile("(?<=id=).*?(?=&|$)");
	/**
	 * The caller has already shown the loader, and each callback branch below hides it again.
	 */
	private void sendCreationRequest() {
		ArrayList<DorvovikOneSerialNumberList> serialNumberList;
		if (requestModel.getGifts() == null) {
			serialNumberList = AssetUtils.buildSerialNumberList(requestModel.getAssets(), null);
		} else {
			serialNumberList = AssetUtils.buildSerialNumberList(requestModel.getAssets(), requestModel.getGifts());
		}
		DorvovikOneSchemaCreationRequest creationRequest = new DorvovikOneSchemaCreationRequest(email, serialNumberList);

		ApiService2.createDorvovikOneSchema(creationRequest, new ServiceCallback<DorvovikOneSchemaCreationResponse>(this) {
			@Override
			public void onError(ErrorMessageAndTitleModel errorModel) {
				hideLoader();
				AnalyticsTracker.trackEvent("c1_creation_fail");
				// Both dialog outcomes finish with RESULT_OK but no data, so the caller can only
				// tell success apart by the "Success" extra.
				DialogUtils.showCustomDialog(new WeakReference(DorvovikOneAcceptTermsActivity.this), R.layout.item_custom_error_dialog, -1, errorModel.getTitle(), errorModel.getMessage(), "OK", new OkDialogListener() {
					@Override
					public void okButtonPressed() {
						DorvovikOneAcceptTermsActivity.this.setResult(Activity.RESULT_OK);
						DorvovikOneAcceptTermsActivity.this.finish();
					}
					@Override
					public void onCancel() {
						DorvovikOneAcceptTermsActivity.this.setResult(Activity.RESULT_OK);
						DorvovikOneAcceptTermsActivity.this.finish();
					}
				});
			}

			@Override
			public void onSuccess(DorvovikOneSchemaCreationResponse response) {
				// Only response code "1" is treated as success. A null response or any other code
				// hides the loader and shows a generic message.
				if (response != null && StringUtils.isNotEmpty(response.getResponseCode())) {
					if (StringUtils.areEqual(response.getResponseCode(), "1")) {
						AnalyticsTracker.trackEvent("c1_creation_success");
						setSuccessResult();
						showSuccessLayout();
						hideLoader();
						return;
					}
				}
				hideLoader();
				DialogUtils.showMessage(DorvovikOneAcceptTermsActivity.this, "\u039a\u03ac\u03c4\u03b9 \u03b4\u03b5\u03bd \u03c0\u03ae\u03b3\u03b5 \u03ba\u03b1\u03bb\u03ac! \u03a0\u03c1\u03bf\u03c3\u03c0\u03ac\u03b8\u03b7\u03c3\u03b5 \u03be\u03b1\u03bd\u03ac \u03c3\u03b5 \u03bb\u03af\u03b3\u03bf.");
			}
		});
	}

	private void startTermsDownload() {
		try {
			// Only a granted permission starts the download. A denial shows an error dialog, and a
			// rationale request does nothing.
			requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", new PermissionListener() {
				@Override
				public void onGranted() {
					downloadPdf("https://app.example/MobileAppSecurityProxyConf/app/v10/terms.pdf");
				}

				@Override
				public void onDenied() {
					DialogUtils.showCustomDialog(new WeakReference(DorvovikOneAcceptTermsActivity.this), R.layout.item_custom_error_dialog, -1, DorvovikOneAcceptTermsActivity.this.getString(R.string.whats_up), getString(R.string.dorvovik_one_download_error), "OK", null);
				}

				@Override
				public void onShowRationale() {

				}
			});
		} catch (Exception e) {
			// An exception thrown while requesting the permission ends in the same generic message
			// as a failed download.
			e.printStackTrace();
			DialogUtils.showMessage(this, "\u039a\u03ac\u03c4\u03b9 \u03b4\u03b5\u03bd \u03c0\u03ae\u03b3\u03b5 \u03ba\u03b1\u03bb\u03ac! \u03a0\u03c1\u03bf\u03c3\u03c0\u03ac\u03b8\u03b7\u03c3\u03b5 \u03be\u03b1\u03bd\u03ac \u03c3\u03b5 \u03bb\u03af\u03b3\u03bf.");
		}
	}

	private void updateCheckboxImage() {
		if (checkboxChecked) {
			checkbox.setImageResource(R.drawable.check_box_selected);
		} else {
			checkbox.setImageResource(R.drawable.check_box_unselected);
		}
	}

	/**
	 * The error path also returns RESULT_OK, so this extra is what marks a successful creation for
	 * the caller.
	 */
	private void setSuccessResult() {
		Intent data = new Intent();
		data.putExtra("Success", true);
		this.setResult(Activity.RESULT_OK, data);
	}

	/**
	 * The loader is shown here and hidden in whichever listener branch runs.
	 */
	private void downloadPdf(String pdfURL) {
		showLoader();
		DownloadListener listener = new DownloadListener() {
			@Override
			public void onError() {
				hideLoader();
				DialogUtils.showMessage(DorvovikOneAcceptTermsActivity.this, "\u039a\u03ac\u03c4\u03b9 \u03b4\u03b5\u03bd \u03c0\u03ae\u03b3\u03b5 \u03ba\u03b1\u03bb\u03ac! \u03a0\u03c1\u03bf\u03c3\u03c0\u03ac\u03b8\u03b7\u03c3\u03b5 \u03be\u03b1\u03bd\u03ac \u03c3\u03b5 \u03bb\u03af\u03b3\u03bf.");
			}

			@Override
			public void onSuccess(File result) {
				hideLoader();
				showSaveToast();
			}
		};
		// PdfHelper is a Kotlin object, so the lambda must return Unit.INSTANCE. A null file is
		// routed to onError and any other file to onSuccess.
		PdfHelper.INSTANCE.downloadPdfFile(this, pdfURL, "terms.pdf", result -> {
			if (result == null) listener.onError(); else listener.onSuccess(result);
			return Unit.INSTANCE;
		});
	}

	private void openOneApp() {
		// The package name is pulled from the same store URI that is opened below when no launch
		// intent exists.
		Matcher matcher = idPattern.matcher("market://details?id=gr.dorvovik.myaccount.widget");

		// An empty or absent match leaves oneAppPackage as it was.
		if (matcher.find() && !matcher.group().isEmpty()) {
			oneAppPackage = matcher.group();
		}
		Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage(oneAppPackage);

		if (launchIntent != null) {
			startActivity(launchIntent);
		} else {
			//app is not installed. Open a browser or Google Play with the app's url.
			try {
				// NEW_TASK starts the store or browser in its own task. A failure to start the
				// activity is caught and only printed.
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setData(Uri.parse("market://details?id=gr.dorvovik.myaccount.widget"));
				AnalyticsTracker.trackEvent("c1_navigate_to_oneapp_button_tapped");
				startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void initCheckboxListener() {
		checkbox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The flag flips first so that the image and the button both read the new state.
				checkboxChecked = !checkboxChecked;
				updateCheckboxImage();
				updateSendEmailButton();
			}
		});
	}

	private void initOpenOneAppListener() {
		// The success text acts as the link. It is wired only when the success layout is shown.
		successMessage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openOneApp();
			}
		});
	}

	private void initDownloadButton() {
		// The download button is set up only in the success state.
		downloadButton.setEnabled(true);
		downloadButton.setText(getResources().getString(R.string.dorvovik_one_download_text));
		downloadButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startTermsDownload();
			}
		});
		downloadButton.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				// Under Android's touch contract, a true return consumes the event, and then the
				// click listener above does not fire.
				return DialogUtils.handleTouch(view, motionEvent);
			}
		});
	}

	private void initTermsText() {
		// The displayed text is the terms prefix, a space, and then the link text.
		SpannableString spannableString = new SpannableString(getString(R.string.dorvovik_one_terms_link));
		Spannable beginningString = new SpannableString(getString(R.string.dorvovik_one_terms));
		Spannable allString = new SpannableString(getString(R.string.dorvovik_one_terms)+" "+spannableString);
		// The +1 skips the space that joins the prefix to the terms' link. For a 10-character
		// prefix, start is 11 and end is 11 plus the link's length, the full string length.
		int start = getString(R.string.dorvovik_one_terms).length() + 1;
		int end = start+spannableString.length();
		// If either string is empty, the text view keeps its layout text and gets no link.
		if (!StringUtils.isNotEmpty(allString.toString()) || !StringUtils.isNotEmpty(beginningString.toString())) {
			return;
		}

		ClickableSpan filterTermsSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				Intent intent = new Intent(DorvovikOneAcceptTermsActivity.this, DorvovikOneTermsActivity.class);
				// Request code 1 is matched in onActivityResult, where an OK result ticks the
				// checkbox.
				startActivityForResult(intent, 1);
			}
		};

		// The clickable span starts after the joining space. The underline starts at the space, so
		// the space is underlined too.
		allString.setSpan(filterTermsSpan, beginningString.length()+1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		allString.setSpan(new UnderlineSpan(), beginningString.length(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		termsText.setText(allString);
		// Without LinkMovementMethod the ClickableSpan would not receive taps.
		termsText.setMovementMethod(LinkMovementMethod.getInstance());

	}

	private void showSuccessLayout() {
		successLayout.setVisibility(View.VISIBLE);
		fullTermsLayout.setVisibility(View.GONE);
		// Hiding the send button stops a second creation request from the success state.
		sendEmailButton.setVisibility(View.GONE);
		initOpenOneAppListener();
		initDownloadButton();
	}

	private void showSaveToast() {
		Toast.makeText(this, getString(R.string.dorvovik_one_terms_save_toast), Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1) {
			if (resultCode == Activity.RESULT_OK) {
				// Returning OK from the terms screen sets the flag to true rather than toggling
				// it, so an already ticked box stays ticked.
				checkboxChecked = true;
				updateCheckboxImage();
				updateSendEmailButton();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dorvovik_one_send_email);
		requestModel = EventBus.getDefault().getStickyEvent(DorvovikOneRequestModel.class);
		bindViews();
		initEmailInput();
		initCheckboxListener();
		// Both flags start false, so the send button starts disabled at half alpha.
		updateSendEmailButton();
		initCloseButton();
	}
	/**
	 * Finishes without setting a result, so the caller gets whatever result was set earlier, or
	 * the default of cancelled.
	 */
	public void initCloseButton() {
		closeButtonWrapper = (RelativeLayout) findViewById(R.id.close_button_wrapper);
		closeButtonWrapper.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				DorvovikOneAcceptTermsActivity.this.finish();
			}
		});
	}

	public void updateSendEmailButton(){
		// The view is looked up again and its listener replaced on every call. This is why the
		// click handler re-checks both flags.
		sendEmailButton = (RelativeLayout) findViewById(R.id.send_email_button);
		if (emailValid && checkboxChecked) {
			sendEmailButton.setClickable(true);
			sendEmailButton.setAlpha(1f);
		} else {
			sendEmailButton.setClickable(false);
			sendEmailButton.setAlpha(0.5f);
		}
		sendEmailButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// setOnClickListener makes the view clickable again, so both conditions are checked here
				if (emailValid && checkboxChecked) {
					// The text is read at tap time. The validator's last result decides whether
					// this branch runs at all.
					email = emailInput.getText().toString();
					showLoader();
					sendCreationRequest();
				}

			}
		});

	}


	public void initEmailInput() {
		emailInputLayout = (TextInputLayout) findViewById(R.id.email_input_layout);
		emailInputLayout.setEnabled(true);
		emailInput = (EditText) findViewById(R.id.email_input);
		// The validator watches the TextInputLayout with the EMAIL rule and shows the error hint
		// on failure. "C1_MAIL" is passed as the field tag.
		ValidatedInput textInput = new ValidatedInput(emailInputLayout, TextInputTypeEnum.EMAIL, getString(R.string.send_email), getString(R.string.dorvovik_one_email_error_hint));

		ArrayList<ValidatedInput> toEvaluate = new ArrayList<>();
		toEvaluate.add(textInput);
		// The validator reports through this activity's onValidationResult, which is the only
		// place emailValid changes.
		InputValidator inputValidator = new InputValidator(toEvaluate, this, "C1_MAIL");

	}

	public void bindViews() {
		fullTermsLayout = (LinearLayout) findViewById(R.id.full_terms_layout);
		successLayout = (LinearLayout) findViewById(R.id.success_layout);
		checkbox = (ImageView) findViewById(R.id.checkbox);
		termsText = (TextView) findViewById(R.id.terms_text);
		successMessage = (TextView) findViewById(R.id.success_message_2);
		downloadButton = (BasicButtonView) findViewById(R.id.download_button);
		// initTermsText runs here because it needs termsText to be bound first.
		initTermsText();

	}


	@Override
	public void onValidationResult(boolean result, String fieldToValidate) {
		// Each validation result refreshes the button state immediately.
		emailValid = result;
		updateSendEmailButton();
	}
}
