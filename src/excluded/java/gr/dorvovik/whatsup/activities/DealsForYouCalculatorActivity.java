/*
 * Shows a screen with a total value and a list of past code redemptions, each paired with an
 * experience through a shared offer id. onCreate reads the total from a sticky Double event and
 * writes it into the value text. loadRedemptions then copies the stored redemptions, and
 * addCalculatorModel pairs each one with a matching experience. sortAndFormatDates orders the
 * pairs, marks where each day starts and only then binds the list. calculatorModels is the shared
 * state here: it must be fully built and sorted before setupListView hands it to the adapter.
 */
package gr.dorvovik.whatsup.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.R;
import app.util3.AppUtils;
import app.util3.CollectionUtils;
import gr.dorvovik.whatsup.a.CalculatorAdapter;
import gr.dorvovik.whatsup.models.Comparators.CalculatorViewModelComparator;
import gr.dorvovik.whatsup.models.DealsCalculatorViewModel;
import gr.dorvovik.whatsup.models.DealsForYouCodeRedemptionModel;
import gr.dorvovik.whatsup.models.ExperiencesModel;

import io.realm.k0;
import io.realm.r0;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class DealsForYouCalculatorActivity extends BaseActivity {

    /**
     * Read from the sticky event bus in onCreate; it stays null if no Double event was posted.
     */
    private Double totalValue;
    private TextView valueTextView;
    private RelativeLayout closeButtonWrapper;
    /**
     * Filled by loadRedemptions; the rows shown come from the copies in redemptionModels, not from
     * this collection.
     */
    private r0<DealsForYouCodeRedemptionModel> redemptions;

    private ListView redemptionListView;
    private CalculatorAdapter adapter;
    private ArrayList<DealsForYouCodeRedemptionModel> redemptionModels = new ArrayList<>();
    /**
     * Rows for the adapter, one per redemption that found a matching experience; the list may be
     * shorter than redemptionModels.
     */
    private ArrayList<DealsCalculatorViewModel> calculatorModels = new ArrayList<>();

    private void setupListView() {
        redemptionListView = findViewById(R.id.redeption_item_list);
        adapter = new CalculatorAdapter(this, calculatorModels);
        redemptionListView.setAdapter(adapter);
        AppUtils.registerActivity(new WeakReference<>(this));
    }

    // Add the model to the list of calcualtorModels
    private void addCalculatorModel(DealsForYouCodeRedemptionModel model) {
        // A redemption with no offer id produces no row.
        if (model.getOfferId() != null) {

            // find dealForYou
            ArrayList<ExperiencesModel> experienceList = ExperiencesModel.getAllModelsDetached("");
            ArrayList<ExperiencesModel> filteredExperiences = new ArrayList<>();

            for (ExperiencesModel experiencesModel : experienceList) {
                k0<String> offerIds = experiencesModel.getOfferIds();

                if (CollectionUtils.isNotEmpty(offerIds)) {
                    for (String offerId : offerIds) {
                        if (offerId.equals(model.getOfferId())) {
                            filteredExperiences.add(experiencesModel);
                            // Stops at the first matching offer id, so an experience is added at
                            // most once even if it lists the id twice.
                            break;
                        }
                    }
                }
            }

            // dealForYou was found
            if (CollectionUtils.isNotEmpty(filteredExperiences)) {
                // Only the first matching experience is used; if none match, the redemption gets
                // no row.
                DealsCalculatorViewModel calculatorModel = new DealsCalculatorViewModel(filteredExperiences.get(0), model);
                calculatorModels.add(calculatorModel);
            }
        }
    }

    public void sortAndFormatDates() {
        // Sorting must come first, because the loop below compares each row with the one just
        // before it.
        Collections.sort(calculatorModels, new CalculatorViewModelComparator());

        int pos = 0;
        // Short weekday name plus day/month/year, in the device's default locale, so rows on the
        // same calendar day get equal strings.
        SimpleDateFormat formatter = new SimpleDateFormat("E, dd/MM/yyyy");

        for (DealsCalculatorViewModel model: calculatorModels) {
            model.setFormattedDate(formatter.format(model.getDate()));

            // Example: rows formatted A, A, B get the flags true, false, true, so a day header is
            // drawn once per day.
            if(pos == 0) {
                model.setFirstOfTheDay(true);
            }
            else {
                if(model.getFormattedDate().equals(calculatorModels.get(pos - 1).getFormattedDate())) {
                    model.setFirstOfTheDay(false);
                }
                else {
                    model.setFirstOfTheDay(true);
                }
            }

            pos ++;
        }

        // The adapter is created only here, after sorting, so it never sees the unsorted list.
        setupListView();
    }

    public void setupCloseButton() {
        closeButtonWrapper = findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void updateValueText() {
        valueTextView = findViewById(R.id.value_text);
        // The Italian locale gives a comma decimal separator, so 12.5 is shown as 12,50; a null
        // total is printed as the text null.
        valueTextView.setText(getString(R.string.widget_users_money, String.format(Locale.ITALIAN,"%.2f", totalValue)));
    }

    public void loadRedemptions() {
        redemptions = DealsForYouCodeRedemptionModel.getAllModels();
        for (int i = 0; i < redemptions.size(); i ++) {
            // Each stored entry is wrapped in a new model built from it; the rows are then built
            // from these copies.
            DealsForYouCodeRedemptionModel model = new DealsForYouCodeRedemptionModel(redemptions.get(i));
            redemptionModels.add(model);
        }

        for (DealsForYouCodeRedemptionModel model : redemptionModels) {
            addCalculatorModel(model);
        }

        sortAndFormatDates();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deals_for_you_value_calculator);

        // Must be read before updateValueText, which formats this value.
        totalValue = EventBus.getDefault().getStickyEvent(Double.class);

        setupCloseButton();
        updateValueText();

        loadRedemptions();
    }
}
