/*
 * Shows the tax office list that InvoiceFormActivity posts as a sticky EventBus event, lets the
 * user filter it by typing, and returns the tapped office's id under the "taxId" extra. onCreate
 * must find that sticky response before it builds any view; when there is none, the screen
 * finishes immediately. The adapter gets this activity as its listener and reports through it
 * which office was tapped and whether the filtered list is empty.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.adapters.TaxOfficesListAdapter;
import gr.dorvovik.whatsup.models.TaxOfficeModel;
import gr.dorvovik.whatsup.models.configurationmodels.TaxOfficeResponseModel;

import org.greenrobot.eventbus.EventBus;

public class InvoiceTaxSelectionActivity extends DebugActivity implements TaxOfficesListAdapter.TaxOfficeListener {

    //vars
    private TaxOfficeResponseModel taxOfficeResponse;

    /**
     * Assigned in setupAdapter; the search watcher still checks it for null before filtering.
     */
    private TaxOfficesListAdapter adapter;

    private boolean isSearchActive = false;
    private boolean isListShown = false;

    private boolean isSelectionMade = false;
    private boolean isFetching = false;
    private boolean isDirty = false;

    //views
    private LinearLayout searchLayout;
    private ListView officesList;

    private EditText searchField;
    private LinearLayout emptyStateLayout;
    private RelativeLayout closeButtonWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_invoice_tax_offices_list);

        // The sticky event is read but not removed here, so the same list is available the next
        // time this screen opens.
        taxOfficeResponse = EventBus.getDefault().getStickyEvent(TaxOfficeResponseModel.class);

        // Without a list there is nothing to show, so the screen closes before any view is touched
        // and the caller gets RESULT_CANCELED.
        if (taxOfficeResponse == null) {
            finish();
            return;
        }

        setupViews();

        setupCloseButton();
    }

    private void setupViews() {
        searchLayout = findViewById(R.id.search_layout);
        officesList = findViewById(R.id.offices_list);
        searchField = findViewById(R.id.search_field);
        emptyStateLayout = findViewById(R.id.empty_state_layout);

        setupAdapter();
        setupSearch();
    }

    private void setupAdapter() {
        // The third argument makes this activity the listener for the tap and empty-state
        // callbacks below.
        adapter = new TaxOfficesListAdapter(this, taxOfficeResponse.getTaxOfficeModels(), this);
        officesList.setAdapter(adapter);
    }

    @Override
    public void onEmptyStateChanged(boolean isEmpty) {
        // Swaps the list for the empty-state view when the current filter matches no office.
        if (isEmpty) {
            officesList.setVisibility(View.GONE);
            emptyStateLayout.setVisibility(View.VISIBLE);
        } else {
            officesList.setVisibility(View.VISIBLE);
            emptyStateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTaxOfficeClicked(TaxOfficeModel taxOffice) {
        // Reuses the launching intent as the result data and adds the chosen id under "taxId",
        // which InvoiceFormActivity.onActivityResult reads.
        Intent data = getIntent();
        data.putExtra("taxId", taxOffice.getId());

        setResult(RESULT_OK, data);
        finish();
    }

    public void setupCloseButton() {
        closeButtonWrapper = findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setupSearch() {
        searchField.setMaxLines(1);
        searchField.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence searchText, int start, int before, int count) {
                if (adapter != null) {
                    // Filters on every keystroke using the whole current text, so clearing the
                    // field passes an empty string.
                    adapter.filter(searchText.toString());
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }
}
