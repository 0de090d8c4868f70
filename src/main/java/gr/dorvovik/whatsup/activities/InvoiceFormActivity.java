/*
 * Collects a customer's invoice details in a form, prefills it from the previously stored invoice,
 * and saves the values to the local database when the user continues. onCreate loads the stored
 * invoice, binds the views and starts an asynchronous tax office fetch. It then attaches one
 * shared text watcher before prefilling, so every prefilled value also runs validation. Each text
 * change and each tax office choice rereads all fields into member strings and recomputes three
 * validity flags. The continue button is enabled once eight required fields are non-empty, and on
 * click the flags decide between saving and showing an error. The tax office is chosen in a
 * separate screen that receives the fetched list as a sticky EventBus event and returns the chosen
 * id.
 */
package gr.dorvovik.whatsup.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.TaxOfficeModel;
import gr.dorvovik.whatsup.models.configurationmodels.TaxOfficeResponseModel;
import gr.dorvovik.whatsup.models.dbmodels.InvoiceDataBaseModel;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Services.BaseResponseHandler;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import app.listeners.DialogListener2;

import app.util3.CollectionUtils;
import app.util3.DialogFactory;
import util.StringUtils;

public class InvoiceFormActivity extends DebugActivity {
    //vars
    private String customerName, email, profession, street, city, postCode, taxRegistrationNumber, taxOfficeName, telephone;

    /**
     * Invoice from an earlier save, read once in onCreate; when null, nothing is prefilled and no
     * tax office is preselected.
     */
    private InvoiceDataBaseModel oldInvoice;
    /**
     * Holds the last successful fetch and stays null until a response with a non-empty list
     * arrives; while it is null, the tax row posts nothing and selectTaxOffice matches nothing.
     */
    private TaxOfficeResponseModel taxOfficeResponse;

    //views
    private RelativeLayout nameLayout, emailLayout, jobLayout, addressLayout, townLayout, tkLayout, afmLayout, taxLayout, phoneLayout;

    private EditText nameInput, emailInput, jobInput, addressInput, townInput, tkInput, afmInput, phoneInput;

    /**
     * taxText is set only by selectTaxOffice, and its text is the taxOfficeName that gets saved.
     */
    private TextView taxText, countryText;

    private ImageView triangleTaxImage;

    private BasicButtonView continueButton;

    /**
     * The three flags start false and readInputsAndValidate recomputes them on every change; they
     * do not decide whether the continue button is enabled, only what a click on it does.
     */
    private boolean isEmailValid = false;

    private boolean isPostCodeValid = false;

    private boolean isAfmValid = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_form);

        // FLAG_SECURE keeps the personal and tax details entered here out of screenshots and off
        // non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        oldInvoice = DBHelper.getOldInvoiceDataBaseModel();

        bindViews();

        setupCloseButton();

        // The fetch result may arrive before or after the prefill below, which is why both the
        // prefill and the fetch callback call selectTaxOffice with the stored tax id.
        loadTaxOffices();

        // setupTextWatchers attaches the watchers before it prefills, so each prefilled setText
        // triggers validation and the button state matches the restored values.
        setupTextWatchers();

        setupContinueButton();
    }

    private void bindViews() {
        nameLayout = findViewById(R.id.name_layout);
        emailLayout = findViewById(R.id.email_layout);
        jobLayout = findViewById(R.id.job_layout);
        addressLayout = findViewById(R.id.address_layout);
        townLayout = findViewById(R.id.town_layout);
        tkLayout = findViewById(R.id.tk_layout);
        taxLayout = findViewById(R.id.tax_layout);
        afmLayout = findViewById(R.id.afm_layout);
        phoneLayout = findViewById(R.id.phone_layout);

        triangleTaxImage = findViewById(R.id.triangle_tax);

        continueButton = findViewById(R.id.invoice_continue_button);
        continueButton.setText(getString(R.string.continueButton));
        // Stays disabled until updateContinueButton finds every required field non-empty.
        continueButton.setEnabled(false);

        nameInput = findViewById(R.id.user_input_name);
        emailInput = findViewById(R.id.user_input_email);
        jobInput = findViewById(R.id.user_input_job);
        addressInput = findViewById(R.id.user_input_address);
        townInput = findViewById(R.id.user_input_town);
        tkInput = findViewById(R.id.user_input_tk);
        countryText = findViewById(R.id.user_input_country);
        taxText = findViewById(R.id.user_input_tax);
        afmInput = findViewById(R.id.user_input_afm);
        phoneInput = findViewById(R.id.user_input_phone);

        setupFieldClickListeners();
    }

    /**
     * Tapping a row focuses its input and asks for the soft keyboard, so the whole row acts as the
     * touch target; the tax office row instead opens the selection screen, because that value is
     * never typed.
     */
    private void setupFieldClickListeners() {
        nameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nameInput.requestFocus();

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(nameInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        emailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emailInput.requestFocus();

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(emailInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        jobLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jobInput.requestFocus();

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(jobInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressInput.requestFocus();

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(addressInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        townLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                townInput.requestFocus();

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(townInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        tkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tkInput.requestFocus();

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(tkInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        taxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent taxOffices = new Intent(InvoiceFormActivity.this, InvoiceTaxSelectionActivity.class);

                // Posting it sticky lets the selection screen pick it up after it is created; if
                // nothing is posted and no earlier response is held, that screen finishes at once.
                if (taxOfficeResponse != null) {
                    EventBus.getDefault().postSticky(taxOfficeResponse);
                }

                // Request code 1 is what onActivityResult checks before it reads the chosen id.
                startActivityForResult(taxOffices, 1);
            }
        });

        afmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                afmInput.requestFocus();

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(afmInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneInput.requestFocus();

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(phoneInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    private void loadTaxOffices() {
        showLoading();

        ApiServiceCalls.getTaxOffices(new BaseResponseHandler<TaxOfficeResponseModel>(this) {
            @Override
            public void onResponse(TaxOfficeResponseModel responseObject) {
                // A missing or empty list is treated like a failure and shows the retry dialog
                // rather than an empty picker.
                if (responseObject != null && responseObject.getTaxOfficeModels() != null && CollectionUtils.isNotEmpty(responseObject.getTaxOfficeModels())) {
                    taxOfficeResponse = responseObject;
                    // The stored tax id is reapplied here because fillFromOldInvoice may have run
                    // before the list existed, when it matched nothing.
                    if (oldInvoice != null && StringUtils.isNotEmpty(oldInvoice.getTaxId())) {
                        selectTaxOffice(oldInvoice.getTaxId());
                    }
                    InvoiceFormActivity.this.hideLoading();
                } else {
                    showLoadError();
                }
            }

            @Override
            public void onFailure(ErrorMessageAndTitleModel error) {
                showLoadError();
            }
        });
    }

    private void showLoadError() {
        hideLoading();

        // Closing or cancelling the dialog leaves the form, since no tax office can be chosen
        // without the list; retrying calls loadTaxOffices again, which shows the loading indicator
        // anew.
        DialogFactory.showTwoButtonDialog(new WeakReference<>(this), 1, getString(R.string.sth_gone_wrong_title), getString(R.string.try_again_later), getString(R.string.rate_dialog_close), getString(R.string.payment_dialog_try_again), new DialogListener2() {
            @Override
            public void leftButtonPressed() {
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void rightButtonPressed() {
                loadTaxOffices();
            }
        });
    }

    private void setupContinueButton() {
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button can be enabled while these checks fail, because enabling it only
                // tests for non-empty fields; for example, postcode "1234" enables the button but
                // fails here and shows the postcode error.
                if (!isEmailValid || !isPostCodeValid || !isAfmValid) {
                    showValidationErrorDialog();
                } else {
                    saveInvoice();
                }
            }
        });
    }

    private void setupTextWatchers() {
        TextWatcher invoiceFormWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Replaces any filters on this field's text with an all-caps filter, so text
                // inserted after this change is upper-cased, and this includes the email field.
                InputFilter[] allCaps = new InputFilter[1];
                allCaps[0] = new InputFilter.AllCaps();
                s.setFilters(allCaps);

                // A change in any watched field rereads and revalidates the whole form, not just
                // the edited field.
                readInputsAndValidate();
            }
        };
        nameInput.addTextChangedListener(invoiceFormWatcher);
        emailInput.addTextChangedListener(invoiceFormWatcher);
        jobInput.addTextChangedListener(invoiceFormWatcher);
        addressInput.addTextChangedListener(invoiceFormWatcher);
        townInput.addTextChangedListener(invoiceFormWatcher);
        tkInput.addTextChangedListener(invoiceFormWatcher);
        countryText.addTextChangedListener(invoiceFormWatcher);
        afmInput.addTextChangedListener(invoiceFormWatcher);
        phoneInput.addTextChangedListener(invoiceFormWatcher);

        if (oldInvoice != null) {
            fillFromOldInvoice();
        }
    }

    private void fillFromOldInvoice() {
        // Each field is written only when its stored value is non-empty, and each setText fires
        // the shared watcher and revalidates.
        if (StringUtils.isNotEmpty(oldInvoice.getCustomerName())) {
            nameInput.setText(oldInvoice.getCustomerName());
        }
        if (StringUtils.isNotEmpty(oldInvoice.getEmail())) {
            emailInput.setText(oldInvoice.getEmail());
        }
        if (StringUtils.isNotEmpty(oldInvoice.getProfession())) {
            jobInput.setText(oldInvoice.getProfession());
        }
        if (StringUtils.isNotEmpty(oldInvoice.getCity())) {
            townInput.setText(oldInvoice.getCity());
        }
        if (StringUtils.isNotEmpty(oldInvoice.getStreet())) {
            addressInput.setText(oldInvoice.getStreet());
        }
        if (StringUtils.isNotEmpty(oldInvoice.getPostCode())) {
            tkInput.setText(oldInvoice.getPostCode());
        }
        // The stored tax id becomes a name only if the tax office list has already loaded;
        // otherwise it is applied when the list finishes loading.
        if (StringUtils.isNotEmpty(oldInvoice.getTaxId())) {
            selectTaxOffice(oldInvoice.getTaxId());
        }
        if (StringUtils.isNotEmpty(oldInvoice.getTaxRgst())) {
            afmInput.setText(oldInvoice.getTaxRgst());
        }
        if (StringUtils.isNotEmpty(oldInvoice.getTelephone())) {
            phoneInput.setText(oldInvoice.getTelephone());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only request code 1 with an OK result and data; a cancelled or closed selection
        // leaves the current office unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // "taxId" is the extra that InvoiceTaxSelectionActivity.onTaxOfficeClicked puts.
            String selectedTaxId = data.getStringExtra("taxId");

            if (StringUtils.isNotEmpty(selectedTaxId)) {
                selectTaxOffice(selectedTaxId);
            }
        }
    }

    /**
     * Finds the office by id, or by the name that saveInvoice stores, shows its name and hides the
     * picker arrow. If no office matches, the field is left as it is. Validation runs either way.
     */
    private void selectTaxOffice(String selectedTaxId) {
        if (taxOfficeResponse != null && taxOfficeResponse.getTaxOfficeModels() != null) {
            // The loop stops at the first match, so when names repeat, the earliest matching
            // office in the list is shown.
            for (TaxOfficeModel taxItem : taxOfficeResponse.getTaxOfficeModels()) {
                if (StringUtils.equalsNonNull(taxItem.getId(), selectedTaxId) || StringUtils.equalsNonNull(taxItem.getName(), selectedTaxId)) {
                    taxText.setText(taxItem.getName());
                    // Nothing in this class makes the arrow visible again once an office has been
                    // shown.
                    triangleTaxImage.setVisibility(View.GONE);

                    break;
                }
            }
        }

        // Runs even when nothing matched, so the button state always reflects the current taxText.
        readInputsAndValidate();
    }

    //validation
    private void readInputsAndValidate() {
        // updateContinueButton checks these member copies and saveInvoice stores them, so saving
        // uses the values from the most recent validation pass.
        customerName = nameInput.getText().toString();
        email = emailInput.getText().toString();
        profession = jobInput.getText().toString();
        street = addressInput.getText().toString();
        city = townInput.getText().toString();
        postCode = tkInput.getText().toString();
        taxRegistrationNumber = afmInput.getText().toString();
        taxOfficeName = taxText.getText().toString();
        telephone = phoneInput.getText().toString();

        // Email must be non-empty and pass StringUtils.isValidEmail; postcode and afm are checked
        // by length only, so "12345" and "ABCDE" both pass as a postcode and any 9 characters pass
        // as afm.
        isEmailValid = StringUtils.isNotEmpty(email) && StringUtils.isValidEmail(email);
        isPostCodeValid = StringUtils.isNotEmpty(postCode) && postCode.length() == 5;
        isAfmValid = StringUtils.isNotEmpty(taxRegistrationNumber) && taxRegistrationNumber.length() == 9;

        updateContinueButton();
    }

    private void updateContinueButton() {
        // Email is not among the required fields, so a form with every other field filled and an
        // empty email enables the button, and the click then reports the email error.
        if (StringUtils.isNotEmpty(customerName)
                && StringUtils.isNotEmpty(profession)
                && StringUtils.isNotEmpty(street)
                && StringUtils.isNotEmpty(city)
                && StringUtils.isNotEmpty(postCode)
                && StringUtils.isNotEmpty(taxRegistrationNumber)
                && StringUtils.isNotEmpty(taxOfficeName)
                && StringUtils.isNotEmpty(telephone)
        ) {
            continueButton.setEnabled(true);
        } else {
            continueButton.setEnabled(false);
        }
    }

    private void showValidationErrorDialog() {
        // Only the first failing check is reported, in the order email, postcode, afm; with both
        // email and postcode invalid, only the email error is shown. The empty default is reached
        // only when no flag is false, a case in which the continue handler never calls this
        // method.
        String error = "";

        if (!isEmailValid) {
            error = getString(R.string.invoice_email_error);
        } else if (!isPostCodeValid) {
            error = getString(R.string.invoice_postal_code_error);
        } else if (!isAfmValid) {
            error = getString(R.string.invoice_afm_error);
        }

        DialogFactory.showOkDialog(
                new WeakReference<>(this),
                R.layout.item_custom_error_dialog,
                -1,
                getString(R.string.sth_gone_wrong_title),
                error,
                getString(R.string.ok),
                null);
    }

    private void saveInvoice() {
        // The delete runs before the insert, so the values below replace the previously stored
        // invoice.
        DBHelper.deleteInvoiceModel();

        // The values come from the member strings set by the last readInputsAndValidate, and the
        // argument order differs from the form's field order, so keep it matched to
        // InvoiceDataBaseModel when adding fields.
        InvoiceDataBaseModel invoiceModel = new InvoiceDataBaseModel(
                customerName,
                email,
                city,
                telephone,
                profession,
                street,
                taxOfficeName,
                taxRegistrationNumber,
                postCode
        );

        DBHelper.insertInvoiceModel(invoiceModel);

        // RESULT_OK tells the caller the invoice was saved; leaving through the close button or
        // the load-error dialog finishes without setting a result, which the caller receives as
        // RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }

    public void setupCloseButton() {
        RelativeLayout close = findViewById(R.id.close_button_wrapper);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
