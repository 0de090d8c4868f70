/*
 * Screen that lets the user choose which short codes stay selected; it reads the list as JSON from
 * the launching intent and sends the edited list, again as JSON, to
 * FiveDigitsConfirmationActivity. onCreate parses the list and calls bindViews, which wires the
 * scroll shadows, the two bulk-selection rows, the adapter, the search field and the bottom
 * button. Row clicks arrive through onShortCodeClicked and bulk clicks through applySelectAll and
 * applySelectAllButCharity. Both paths change the selected flags on the shared shortCodes models,
 * then updateSelectionState or toggleShortCode redraws the checkboxes and enables the bottom
 * button. Selecting code 19019 first goes through a two-button dialog.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.adapters.ShortCodesListAdapter;
import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;
import gr.dorvovik.whatsup.services.domainmodels.ShortCodeModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.listeners.DialogListener2;

import app.util3.CollectionUtils;
import app.util3.DialogFactory;
import app.util3.ShortCodeFilter;
import util.StringUtils;

public class FiveDigitsSelectionActivity extends DebugActivity implements ShortCodesListAdapter.ShortCodeClickListener {

    private BasicDarkButtonView bottomButton;
    /**
     * Parsed in onCreate and shared with the adapter; selection flags are changed on these same
     * objects, and the whole list is serialised when confirming.
     */
    private ArrayList<ShortCodeModel> shortCodes;
    private LinearLayout selectAllLayout, selectAllNoCharityLayout,
            searchLayout;
    private TextView allMtMessage;
    private ListView codesList;
    private ShortCodesListAdapter adapter;
    private TextView selectAllText;
    private TextView selectNoCharityText;
    private ImageView selectAllCheckbox, noCharityCheckbox;
    private EditText searchField;
    private LinearLayout emptyStateLayout;
    private RelativeLayout closeButtonWrapper;

    /**
     * These mirror the two bulk checkboxes: after updateSelectionState at most one of them is
     * true, and any single row toggle clears both.
     */
    private boolean noCharityChecked = false;
    private boolean selectAllChecked = false;
    /**
     * Stays false until the first change that reaches a bound adapter; the bottom button is
     * enabled only once this is true.
     */
    private boolean hasChanges = false;
    /**
     * Both flags are read from the intent; isAllMt shows the all_mt_message text, and both are
     * passed on unchanged to the confirmation screen.
     */
    private boolean isAllMt = false;
    private boolean isAllMoMt = false;


    // When the 19019 code is still selected, the user is asked whether to keep it before the selection is applied.
    private void confirmDisconnectPromo(final boolean selected) {
        // Looks for a selected 19019 after the bulk change. On the select-all path that means
        // whenever 19019 is in the list; on the all-but-charity path it means whenever 19019 is
        // not a charity code.
        boolean needsConfirmation = false;
        for (ShortCodeModel code : this.shortCodes) {
            if (StringUtils.equalsNonNull(code.getShortCode(), "19019") && code.isSelected()) {
                needsConfirmation = true;
                break;
            }
        }
        if (needsConfirmation) {
            DialogFactory.showTwoButtonDialog(new WeakReference<>(this), -1, getString(R.string.Whats_up_caps), getString(R.string.five_digits_deals_message), getString(R.string.remove_button), getString(R.string.disconnect_first_button), new DialogListener2() {
                @Override
                public void rightButtonPressed() {
                    // Keeps the bulk choice: a selected value of true checks the select-all box,
                    // false checks the all-but-charity box.
                    FiveDigitsSelectionActivity.this.updateSelectionState(true, selected, false);
                }

                @Override
                public void leftButtonPressed() {
                    // The left button and dismissing the dialog both unselect 19019 and clear both
                    // bulk boxes.
                    FiveDigitsSelectionActivity.this.deselectShortCodeAndUpdate(selected);
                }

                @Override
                public void onCancel() {
                    FiveDigitsSelectionActivity.this.deselectShortCodeAndUpdate(selected);
                }
            });
        } else {
            updateSelectionState(true, selected, false);
        }
    }

    private void updateBottomButton() {
        if (this.hasChanges) {
            this.bottomButton.setEnabledState(true, false);
        } else {
            this.bottomButton.setEnabledState(false, false);
        }
    }

    private void setupAdapter() {
        this.adapter = new ShortCodesListAdapter(this, this.shortCodes, this);
        // The footer is added before setAdapter so the ListView includes it. It is inflated with
        // the list as parent for its layout params but is not attached to it.
        this.codesList.addFooterView((ViewGroup) getLayoutInflater().inflate(R.layout.five_digits_selection_listview_footer, this.codesList, false));
        this.codesList.setAdapter(this.adapter);
    }

    private void setupSelectAllButtons() {
        // The label count is the total minus the size of ShortCodeFilter.filterCharity's result;
        // for example, 12 codes with 4 returned gives 8.
        this.selectNoCharityText.setText(getString(R.string.five_digits_all_but_charity, String.valueOf(this.shortCodes.size() - ShortCodeFilter.filterCharity(this.shortCodes).size())));
        final FiveDigitsSelectionActivity activity = this;
        this.selectAllNoCharityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on a checked row calls applySelectAllButCharity(false, false), which
                // skips the dialog and only deselects non-charity codes; an unchecked row selects
                // them and goes through confirmDisconnectPromo.
                if (activity.noCharityChecked) {
                    activity.applySelectAllButCharity(false, false);
                } else {
                    activity.applySelectAllButCharity(true, true);
                }
            }
        });
        this.selectAllText.setText(getString(R.string.five_digits_all_selection, String.valueOf(this.shortCodes.size())));
        this.selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on a checked select-all row deselects every code without a dialog; an
                // unchecked row selects every code and goes through confirmDisconnectPromo.
                if (activity.selectAllChecked) {
                    activity.applySelectAll(false, false);
                } else {
                    activity.applySelectAll(true, true);
                }
            }
        });
    }

    private void setupBottomButtonClick() {
        final FiveDigitsSelectionActivity activity = this;
        this.bottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.openConfirmationFromInner();
            }
        });
    }

    private void setupScrollShadows() {
        final View topShadow = findViewById(R.id.view_list_top_shadow);
        final View bottomShadow = findViewById(R.id.view_list_bottom_shadow);
        // Without the list or the top shadow no scroll listener is attached, so both shadows keep
        // their layout visibility.
        if (this.codesList != null && topShadow != null) {
            this.codesList.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Shadows are updated only while the first row is the first visible one; once
                    // it scrolls fully out, they keep their last state.
                    if (FiveDigitsSelectionActivity.this.codesList.getFirstVisiblePosition() == 0) {
                        View firstChild = FiveDigitsSelectionActivity.this.codesList.getChildAt(0);
                        // A negative top means the first row is partly scrolled above the list's
                        // edge: a getTop() of -15 shows the shadows, 0 hides them, and a missing
                        // child counts as 0.
                        if ((firstChild != null ? firstChild.getTop() : 0) < 0) {
                            topShadow.setVisibility(View.VISIBLE);
                            bottomShadow.setVisibility(View.VISIBLE);
                        } else {
                            topShadow.setVisibility(View.GONE);
                            bottomShadow.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Must run after setContentView, because every field is looked up in the inflated layout and
     * the setup calls that follow rely on these fields.
     */
    private void bindViews() {
        this.selectAllLayout = (LinearLayout) findViewById(R.id.select_all);
        this.selectAllNoCharityLayout = (LinearLayout) findViewById(R.id.select_all_no_charity);
        this.searchLayout = (LinearLayout) findViewById(R.id.search_layout);
        this.codesList = (ListView) findViewById(R.id.codes_list);
        this.selectAllText = (TextView) findViewById(R.id.select_all_text);
        this.selectNoCharityText = (TextView) findViewById(R.id.select_no_charity);
        this.selectAllCheckbox = (ImageView) findViewById(R.id.select_all_checkbox);
        this.noCharityCheckbox = (ImageView) findViewById(R.id.no_charity_checkbox);
        this.searchField = (EditText) findViewById(R.id.search_field);
        this.bottomButton = (BasicDarkButtonView) findViewById(R.id.storeButtonLayout);
        this.bottomButton.setText(getString(R.string.five_digits_bar_selected_button));
        this.bottomButton.setEnabledState(false, false);
        this.allMtMessage = (TextView) findViewById(R.id.all_mt_message);
        this.emptyStateLayout = (LinearLayout) findViewById(R.id.empty_state_layout);
        if (this.isAllMt) {
            this.allMtMessage.setVisibility(View.VISIBLE);
        }
        // The scroll listener needs codesList already bound, and updateBottomButton leaves the
        // button disabled because hasChanges is still false at this point.
        setupScrollShadows();
        setupSelectAllButtons();
        setupAdapter();
        setupSearchField();
        updateBottomButton();
        setupBottomButtonClick();
    }

    /**
     * With allSelected true, userDeselected clears both boxes; otherwise allNoCharitySelected true
     * checks select-all and false checks all-but-charity. With allSelected false, both boxes are
     * cleared whatever the other flag. For example, confirmDisconnectPromo(true) leads to (true,
     * true, false), leaving selectAllChecked true and noCharityChecked false.
     */
    private void updateSelectionState(boolean allSelected, boolean allNoCharitySelected, boolean userDeselected) {
        if (allSelected) {
            if (userDeselected) {
                this.selectAllChecked = false;
                this.noCharityChecked = false;
                this.selectAllCheckbox.setImageResource(R.drawable.redesigned_unselected_checkbox);
                this.noCharityCheckbox.setImageResource(R.drawable.redesigned_unselected_checkbox);
            } else if (allNoCharitySelected) {
                this.selectAllChecked = true;
                this.noCharityChecked = false;
                this.selectAllCheckbox.setImageResource(R.drawable.redesigned_selected_checkbox);
                this.noCharityCheckbox.setImageResource(R.drawable.redesigned_unselected_checkbox);
            } else {
                this.selectAllChecked = false;
                this.noCharityChecked = true;
                this.noCharityCheckbox.setImageResource(R.drawable.redesigned_selected_checkbox);
                this.selectAllCheckbox.setImageResource(R.drawable.redesigned_unselected_checkbox);
            }
        } else if (allNoCharitySelected) {
            this.selectAllChecked = false;
            this.noCharityChecked = false;
            this.selectAllCheckbox.setImageResource(R.drawable.redesigned_unselected_checkbox);
            this.noCharityCheckbox.setImageResource(R.drawable.redesigned_unselected_checkbox);
        } else {
            this.selectAllChecked = false;
            this.noCharityChecked = false;
            this.selectAllCheckbox.setImageResource(R.drawable.redesigned_unselected_checkbox);
            this.noCharityCheckbox.setImageResource(R.drawable.redesigned_unselected_checkbox);
        }
        // hasChanges is set here rather than by callers, so every redraw through this method
        // counts as a change, including unchecking a bulk row.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
            this.hasChanges = true;
        }
        updateBottomButton();
    }

    /**
     * The JSON carries each model's current selected flag, so the confirmation screen receives the
     * edited list; request code 1 is matched in onActivityResult.
     */
    private void openConfirmationFromInner() {
        Intent intent = new Intent(this, FiveDigitsConfirmationActivity.class);
        intent.putExtra("shortCodes", new Gson().toJson(this.shortCodes));
        intent.putExtra("isAllMt", this.isAllMt);
        intent.putExtra("isAllMoMt", this.isAllMoMt);
        intent.putExtra("isAllSelected", this.selectAllChecked);
        startActivityForResult(intent, 1);
    }

    /**
     * Only the first 19019 found is cleared. The argument is passed as allNoCharitySelected, but
     * because userDeselected is true, updateSelectionState clears both boxes regardless.
     */
    private void deselectShortCodeAndUpdate(boolean userDeselected) {
        for (ShortCodeModel code : this.shortCodes) {
            if (StringUtils.equalsNonNull(code.getShortCode(), "19019")) {
                code.setSelected(false);
                break;
            }
        }
        updateSelectionState(true, userDeselected, true);
    }

    /**
     * Any single-row change first clears both bulk boxes, since the list may no longer match a
     * bulk choice; the row's flag is then flipped in place on the shared model.
     */
    private void toggleShortCode(ShortCodeModel shortCode) {
        if (this.noCharityChecked) {
            this.noCharityChecked = false;
            this.noCharityCheckbox.setImageResource(R.drawable.redesigned_unselected_checkbox);
        }
        if (this.selectAllChecked) {
            this.selectAllChecked = false;
            this.selectAllCheckbox.setImageResource(R.drawable.redesigned_unselected_checkbox);
        }
        if (shortCode.isSelected()) {
            shortCode.setSelected(false);
        } else {
            shortCode.setSelected(true);
        }
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
            this.hasChanges = true;
        }
        updateBottomButton();
    }

    /**
     * Both click paths pass the same value for both arguments. True selects every code and then
     * may ask about 19019; false deselects every code and clears both boxes without a dialog.
     */
    private void applySelectAll(boolean userInteracted, boolean selectAll) {
        for (ShortCodeModel code : this.shortCodes) {
            if (selectAll) {
                code.setSelected(true);
            } else {
                code.setSelected(false);
            }
        }
        if (userInteracted) {
            confirmDisconnectPromo(true);
        } else {
            updateSelectionState(false, true, false);
        }
    }

    /**
     * Example with A and B selected and charity code C selected: checking leaves A and B selected
     * and C unselected, and unchecking then unselects A and B.
     */
    private void applySelectAllButCharity(boolean userInteracted, boolean selectAll) {
        for (ShortCodeModel code : this.shortCodes) {
            // Selecting clears charity codes; unchecking leaves charity codes as they are.
            if (!code.isCharity()) {
                if (selectAll) {
                    code.setSelected(true);
                } else {
                    code.setSelected(false);
                }
            } else if (selectAll) {
                code.setSelected(false);
            }
        }
        if (userInteracted) {
            confirmDisconnectPromo(false);
        } else {
            updateSelectionState(false, false, false);
        }
    }

    @Override
    public void onShortCodeClicked(final ShortCodeModel shortCode) {
        // Only selecting an unselected 19019 prompts; deselecting it, or clicking any other code,
        // toggles at once. In the dialog only rightButtonPressed selects it, while the other
        // button and cancel leave the code and the bulk boxes untouched.
        if (!StringUtils.equalsNonNull(shortCode.getShortCode(), "19019") || shortCode.isSelected()) {
            toggleShortCode(shortCode);
        } else {
            DialogFactory.showTwoButtonDialog(new WeakReference<>(this), -1, getString(R.string.Whats_up_caps), getString(R.string.five_digits_deals_message), getString(R.string.remove_button), getString(R.string.disconnect_first_button), new DialogListener2() {
                @Override
                public void rightButtonPressed() {
                    FiveDigitsSelectionActivity.this.toggleShortCode(shortCode);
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

    @Override
    public void onEmptyStateChanged(boolean isShortCodeListEmpty) {
        // An empty list hides the list and both bulk rows and shows the empty-state layout; the
        // search row stays visible so the filter text can still be changed.
        if (isShortCodeListEmpty) {
            this.codesList.setVisibility(View.GONE);
            this.emptyStateLayout.setVisibility(View.VISIBLE);
            this.selectAllLayout.setVisibility(View.GONE);
            this.selectAllNoCharityLayout.setVisibility(View.GONE);
            return;
        }
        this.codesList.setVisibility(View.VISIBLE);
        this.emptyStateLayout.setVisibility(View.GONE);
        this.selectAllLayout.setVisibility(View.VISIBLE);
        this.selectAllNoCharityLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Finishing here sets no result, so the caller gets the default canceled result.
     */
    public void setupCloseButton() {
        this.closeButtonWrapper = (RelativeLayout) findViewById(R.id.close_button_wrapper);
        final FiveDigitsSelectionActivity activity = this;
        this.closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public void setupSearchField() {
        this.searchField.setMaxLines(1);
        final FiveDigitsSelectionActivity activity = this;
        this.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit passes the whole current text, not just the changed range, to the
                // adapter's filter.
                if (activity.adapter != null) {
                    activity.adapter.filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the confirmation screen closes this one and passes RESULT_OK on; any
        // other result returns the user to the selection list.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_five_digits_selection);
        String shortCodesJson = getIntent().getStringExtra("shortCodes");
        // A missing extra makes Gson return null, which the next check handles.
        this.shortCodes = (ArrayList) new Gson().fromJson(shortCodesJson, new TypeToken<ArrayList<ShortCodeModel>>() {
        }.getType());
        // With no codes there is nothing to select, so the activity closes before any view is
        // bound; the return keeps bindViews from running on a null or empty list.
        if (this.shortCodes == null || CollectionUtils.isEmpty(this.shortCodes)) {
            finish();
            return;
        }
        this.isAllMt = getIntent().getBooleanExtra("isAllMt", false);
        this.isAllMoMt = getIntent().getBooleanExtra("isAllMoMt", false);
        bindViews();
        setupCloseButton();
    }
}
