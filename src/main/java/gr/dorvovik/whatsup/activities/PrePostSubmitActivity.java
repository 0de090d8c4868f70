/*
 * Shows the details of a pre-to-post offer and submits the customer's acceptance. onCreate takes a
 * PrePostInfoModel from a sticky EventBus event and finishes at once if there is none; otherwise
 * the details are bound to the views. The second checkbox enables the submit button, and the first
 * checkbox's state is sent with the app id in the acceptance request. A successful submit opens
 * NativePaymentReceiptActivity for result, and that result finishes this screen with RESULT_OK.
 * Two specific error codes show a dialog that also finishes with RESULT_OK, while other errors
 * offer a retry. The terms link asks for storage permission, downloads the contract PDF and passes
 * the file as a sticky event to PrePostAcceptTermsActivity.
 */
package gr.dorvovik.whatsup.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import app.pdf.PdfHelper;
import kotlin.Unit;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.services.domainmodels.PrePostCustomerAcceptanceResponse;
import gr.dorvovik.whatsup.services.request.PrePostCustomerAcceptanceRequest;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.Utils.AnalyticsTracker;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.listeners.OkDialogListener;
import gr.dorvovik.whatsup.listeners.DialogButtonListener;
import gr.dorvovik.whatsup.listeners.DownloadListener;
import gr.dorvovik.whatsup.listeners.PermissionListener;
import gr.dorvovik.whatsup.models.enums.ErrorCodesEnum;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.PrePostInfoModel;

import java.io.File;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class PrePostSubmitActivity extends BaseActivity {

    private TextView ksValue, timeValue, billValue, ebillValue, mailValue, afmValue, paymentInfoText, termsText;
    private ImageView checkbox2Image, checkbox1Image, eBillInfo, userRightsInfo;
    private LinearLayout checkbox1Layout, checkbox2Layout;

    /**
     * Both checkboxes start unchecked. The second only gates the submit button; the first is the
     * value sent in the request.
     */
    private boolean checkbox1Checked = false, checkbox2Checked = false;

    /**
     * Set in onCreate from a sticky event. Every later method reads it without a null check, which
     * relies on onCreate finishing early when it is null.
     */
    private PrePostInfoModel prePostInfo;

    private BasicButtonView submitButton;

    private RelativeLayout closeButtonWrapper;

    /**
     * Closing finishes without calling setResult, so the caller receives the default
     * RESULT_CANCELED, unlike the success and closing-error paths.
     */
    private void setupCloseButton() {
        closeButtonWrapper = findViewById(R.id.close_button_wrapper);

        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.logCustomEvent("p2p_cancel_personal_details_view", null);
                PrePostSubmitActivity.this.finish();
            }
        });
    }

    /**
     * Every path through this callback hides the loader shown by submitAcceptance.
     */
    ServiceCallback<PrePostCustomerAcceptanceResponse> preferenceServiceCallback =
            new ServiceCallback<PrePostCustomerAcceptanceResponse>(this) {
                @Override
                public void onErrorWithCode(ErrorMessageAndTitleModel errorMessageAndTitleModel, String errorCode) {

                    PrePostSubmitActivity.this.hideLoader();
                    // For the two closing codes, both the OK button and cancelling the dialog set
                    // RESULT_OK and finish, so the caller sees the same result either way.
                    if (ErrorCodesEnum.PREPOSTCLOSE.Compare(errorCode) || ErrorCodesEnum.PREPOSTCLOSE2.Compare(errorCode)) {
                        AnalyticsTracker.logCustomEvent("p2p_error_onVATnumber", null, new Pair<>("error_code", errorCode));
                        AnalyticsTracker.logCustomEvent("p2p_fail", null, new Pair<>("error_code", errorCode));
                        DialogUtils.showCustomDialog(new WeakReference<>(PrePostSubmitActivity.this), R.layout.item_custom_error_dialog,
                                -1, errorMessageAndTitleModel.getTitle(),
                                errorMessageAndTitleModel.getMessage(), "OK", new OkDialogListener() {
                                    @Override
                                    public void okButtonPressed() {
                                        PrePostSubmitActivity.this.setResult(RESULT_OK);
                                        PrePostSubmitActivity.this.finish();
                                    }

                                    @Override
                                    public void onCancel() {
                                        PrePostSubmitActivity.this.setResult(RESULT_OK);
                                        PrePostSubmitActivity.this.finish();
                                    }
                                });

                    } else {
                        AnalyticsTracker.logCustomEvent("p2p_fail", null);

                        // For any other error, the right button retries the submit, which shows
                        // the loader again. The left button and cancel only dismiss the dialog,
                        // since the loader is already hidden.
                        DialogUtils.showTwoButtonDialog(new WeakReference<>(PrePostSubmitActivity.this), -1,
                                getString(R.string.Whats_up_caps), getString(R.string.try_again_later),
                                getString(R.string.rate_dialog_close), getString(R.string.payment_dialog_try_again),
                                new DialogButtonListener() {
                                    @Override
                                    public void rightButtonPressed() {
                                        submitAcceptance();
                                    }

                                    @Override
                                    public void leftButtonPressed() {
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });

                    }
                }

                // Request code 1 is matched in onActivityResult, which finishes this screen once
                // the receipt returns.
                @Override
                public void onSuccess(PrePostCustomerAcceptanceResponse preferencesResponse) {
                    Intent intent = new Intent(PrePostSubmitActivity.this, NativePaymentReceiptActivity.class);
                    intent.putExtra("isPrePost", true);
                    startActivityForResult(intent, 1);
                    AnalyticsTracker.logCustomEvent("p2p_success", null,
                            new Pair<>("price", prePostInfo.getPrice()),
                            new Pair<>("coupon_id", prePostInfo.getCouponId()));
                    PrePostSubmitActivity.this.hideLoader();
                }
            };

    /**
     * Sends the first checkbox's state and the app id. The second checkbox is never sent; it only
     * controls whether the button is enabled.
     */
    private void submitAcceptance() {
        showLoader();
        ApiService2.postPrePostCustomerAcceptance(new PrePostCustomerAcceptanceRequest(checkbox1Checked, prePostInfo.getAppId()), preferenceServiceCallback);
    }

    /**
     * The enabled state follows the second checkbox. The click and touch listeners are attached
     * only here, so the button has no listeners until the second checkbox is toggled for the first
     * time; later calls replace them.
     */
    private void updateSubmitButton() {
        if (checkbox2Checked) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAcceptance();
            }
        });

        submitButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touch handling goes to DialogUtils.onButtonTouch. If it returns true the touch
                // is consumed and the click listener above does not fire for it.
                return DialogUtils.onButtonTouch(v, event);
            }
        });
    }

    /**
     * On grant, the PDF is downloaded only when its URL is non-empty; otherwise the generic error
     * message is shown. Denial shows an info dialog, the rationale callback does nothing, and any
     * exception from requestPermission shows the same generic message.
     */
    private void requestPdfDownload() {
        try {
            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                @Override
                public void onGranted() {
                    if (StringUtils.isNotEmpty(prePostInfo.getPdfUrl())) {
                        downloadPdf(prePostInfo.getPdfUrl());
                    } else {
                        DialogUtils.showMessage(PrePostSubmitActivity.this, "Κάτι δεν πήγε καλά! Προσπάθησε ξανά σε λίγο.");
                    }
                }

                @Override
                public void onDenied() {
                    DialogUtils.showCustomDialog(new WeakReference<>(PrePostSubmitActivity.this), R.layout.item_custom_error_dialog,
                            -1, PrePostSubmitActivity.this.getString(R.string.whats_up),
                            PrePostSubmitActivity.this.getString(R.string.pre_post_no_permission_granted), "OK", null);
                }

                @Override
                public void onShowRationale() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showMessage(PrePostSubmitActivity.this, "Κάτι δεν πήγε καλά! Προσπάθησε ξανά σε λίγο.");
        }
    }

    /**
     * Downloads the contract and hands the file to the terms screen on success. The
     * loader is hidden on both outcomes.
     */
    private void downloadPdf(String pdfUrl) {
        showLoader();
        final DownloadListener listener = new DownloadListener() {
            @Override
            public void onFailure() {
                PrePostSubmitActivity.this.hideLoader();
                DialogUtils.showMessage(PrePostSubmitActivity.this, "Κάτι δεν πήγε καλά! Προσπάθησε ξανά σε λίγο.");
            }

            @Override
            public void onSuccess(File file) {
                Intent intent = new Intent(PrePostSubmitActivity.this, PrePostAcceptTermsActivity.class);
                // The file is posted as a sticky event before the terms screen starts, so that
                // screen can read it whenever it subscribes.
                EventBus.getDefault().postSticky(file);
                PrePostSubmitActivity.this.hideLoader();
                startActivity(intent);
            }
        };
        // The file is saved as "contract.pdf". A null result is treated as failure. The Kotlin
        // callback must return Unit.INSTANCE.
        PdfHelper.INSTANCE.downloadPdfFile(this, pdfUrl, "contract.pdf", result -> {
            if (result == null) listener.onFailure(); else listener.onSuccess(result);
            return Unit.INSTANCE;
        });
    }

    /**
     * Both checkboxes use the same pair of drawable ids: the first id when checked, the second
     * when unchecked.
     */
    private void updateCheckboxes() {
        if (checkbox1Checked) {
            checkbox1Image.setImageResource(2131165346);
        } else {
            checkbox1Image.setImageResource(2131165347);
        }

        if (checkbox2Checked) {
            checkbox2Image.setImageResource(2131165346);
        } else {
            checkbox2Image.setImageResource(2131165347);
        }
    }

    /**
     * Each icon opens a fixed dialog built from string resources, with no listener.
     */
    private void setupInfoIcons() {
        eBillInfo = findViewById(R.id.eBill_info);
        userRightsInfo = findViewById(R.id.user_rights_info);

        eBillInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showCustomDialog(new WeakReference<>(PrePostSubmitActivity.this), R.layout.item_custom_error_dialog,
                        -1, PrePostSubmitActivity.this.getString(R.string.whats_up),
                        PrePostSubmitActivity.this.getString(R.string.pre_post_submit_gift), "OK", null);
            }
        });

        userRightsInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showCustomDialog(new WeakReference<>(PrePostSubmitActivity.this), R.layout.item_custom_error_dialog,
                        -1, PrePostSubmitActivity.this.getString(R.string.whats_up),
                        PrePostSubmitActivity.this.getString(R.string.pre_post_submit_right_message), "OK", null);
            }
        });
    }

    /**
     * Builds "<terms text> <link words>" and makes only the trailing words tappable. Example: with
     * a 20-character terms string, endPosition = 20 + 1 + 16 = 37, because the literal link words
     * have 16 characters.
     */
    private void setupTermsLink() {
        Spannable wordtoSpan = new SpannableString("όρους συμβολαίου");
        Spannable termsMessage = new SpannableString(getString(R.string.pre_post_submit_terms));
        Spannable highlightedTermsMessage = new SpannableString(getString(R.string.pre_post_submit_terms) + " όρους συμβολαίου");
        int endPosition = getString(R.string.pre_post_submit_terms).length() + 1 + "όρους συμβολαίου".length();

        // The combined text always contains the literal link words, so in effect this only checks
        // that the terms resource string is non-empty.
        if (StringUtils.isNotEmpty(highlightedTermsMessage.toString()) && StringUtils.isNotEmpty(termsMessage.toString())) {
            ClickableSpan contractLinkClickableSpan = new ClickableSpan() {
                public void onClick(View view) {
                    requestPdfDownload();
                }
            };

            // The clickable span covers 21..37, the link words only, while the underline starts
            // one character earlier, at the joining space, covering 20..37.
            highlightedTermsMessage.setSpan(contractLinkClickableSpan, termsMessage.length() + 1, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            highlightedTermsMessage.setSpan(underlineSpan, termsMessage.length(), endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            termsText.setText(highlightedTermsMessage);
            // Without LinkMovementMethod, taps on the text would not reach the ClickableSpan.
            termsText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Each field is set only when its value is non-empty, leaving the layout's default text
     * otherwise. Duration and price are wrapped in formatted string resources.
     */
    private void bindInfo() {

        if (StringUtils.isNotEmpty(prePostInfo.getTitle())) {
            ksValue.setText(prePostInfo.getTitle());
        }

        if (StringUtils.isNotEmpty(prePostInfo.getDuration())) {
            timeValue.setText(getString(R.string.pre_post_time, prePostInfo.getDuration()));
        }

        if (StringUtils.isNotEmpty(prePostInfo.getPrice())) {
            billValue.setText(getString(R.string.pre_post_price, prePostInfo.getPrice()));
        }

        if (StringUtils.isNotEmpty(prePostInfo.geteBill())) {
            ebillValue.setText(prePostInfo.geteBill());
        }

        if (StringUtils.isNotEmpty(prePostInfo.getEmail())) {
            mailValue.setText(prePostInfo.getEmail());
        }

        if (StringUtils.isNotEmpty(prePostInfo.getTaxNo())) {
            afmValue.setText(prePostInfo.getTaxNo());
        }

        if (StringUtils.isNotEmpty(prePostInfo.getPaymentInfo())) {
            paymentInfoText.setText(prePostInfo.getPaymentInfo());
        }
    }

    private void initViews() {
        ksValue = (TextView) findViewById(R.id.ks_value_text);
        timeValue = (TextView) findViewById(R.id.time_value_text);
        billValue = (TextView) findViewById(R.id.bill_value_text);
        ebillValue = (TextView) findViewById(R.id.ebill_value_text);
        mailValue = (TextView) findViewById(R.id.mail_value_text);
        afmValue = (TextView) findViewById(R.id.afm_value_text);
        paymentInfoText = (TextView) findViewById(R.id.payment_info_text);
        termsText = (TextView) findViewById(R.id.terms_text);

        checkbox2Layout = (LinearLayout) findViewById(R.id.checkbox2Layout);
        checkbox1Layout = (LinearLayout) findViewById(R.id.checkbox1Layout);

        checkbox2Image = (ImageView) findViewById(R.id.checkbox2);
        checkbox1Image = (ImageView) findViewById(R.id.checkbox);

        submitButton = findViewById(R.id.pre_post_submit_button);
        submitButton.setText(getString(R.string.pre_post_submit_button));

        // Toggles the second checkbox, redraws both images, then refreshes the submit button's
        // enabled state and listeners.
        checkbox2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkbox2Checked) {
                    checkbox2Checked = false;
                    updateCheckboxes();
                    updateSubmitButton();
                } else {
                    checkbox2Checked = true;
                    updateCheckboxes();
                    updateSubmitButton();
                }
            }
        });

        // The first checkbox only redraws; it never changes whether submitting is possible.
        checkbox1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkbox1Checked) {
                    checkbox1Checked = false;
                    updateCheckboxes();
                } else {
                    checkbox1Checked = true;
                    updateCheckboxes();
                }
            }
        });

        // Draws the initial unchecked images. updateSubmitButton is not called here, so the button
        // keeps its layout-defined enabled state until the second checkbox is tapped.
        bindInfo();
        updateCheckboxes();
        setupInfoIcons();
        setupTermsLink();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the receipt opened after a successful submit. Any result code from it finishes
        // this screen with RESULT_OK.
        if (requestCode == 1) {
            PrePostSubmitActivity.this.setResult(RESULT_OK);
            PrePostSubmitActivity.this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_post_submit);

        prePostInfo = EventBus.getDefault().getStickyEvent(PrePostInfoModel.class);

        // Finishing and returning before initViews keeps binding and the other methods from
        // running with a null model.
        if (prePostInfo == null) {
            this.finish();
            return;
        }

        initViews();
        setupCloseButton();
        AnalyticsTracker.logCustomEvent("p2p_proceed_to_activation_flow", null);
    }
}
