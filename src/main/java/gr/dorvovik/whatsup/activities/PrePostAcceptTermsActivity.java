/*
 * Shows a contract PDF, handed over as a sticky File event through EventBus, in an embedded PDF
 * viewer once external-storage write permission is granted. Links tapped inside the PDF open in an
 * external app. The accept button asks for the same permission again and, if it is granted, offers
 * a dialog that opens the same file in an external PDF app through a FileProvider URI. The close
 * button returns RESULT_CANCELED, and no path here sets RESULT_OK.
 */
package gr.dorvovik.whatsup.activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.model.LinkTapEvent;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import gr.dorvovik.whatsup.listeners.DialogButtonListener;
import gr.dorvovik.whatsup.listeners.PermissionListener;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.lang.ref.WeakReference;

public class PrePostAcceptTermsActivity extends BaseActivity {


    private TextView titleText;

    /**
     * Set in onCreate from the sticky EventBus event and null when none was posted, in which case
     * the screen finishes once permission is granted.
     */
    private File pdfFile = null;

    private void setupCloseButton(){
        RelativeLayout closeButtonWrapper = findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }


    /**
     * Nothing is recorded as accepted here: on permission the user is only offered to open the
     * file externally, and the left button and cancel do nothing further.
     */
    private void requestAcceptance(){
        try {
            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                @Override
                public void onGranted() {
                    DialogUtils.showTwoButtonDialog(
                            new WeakReference<>(PrePostAcceptTermsActivity.this),
                            -1,
                            "Όροι συμβολαίου",
                            "Οι όροι συμβολαίου κατέβηκαν, θέλετε να τους ανοίξετε;",
                            getString(R.string.rate_dialog_close),
                            "Εντάξει",
                            new DialogButtonListener() {
                                @Override
                                public void rightButtonPressed() {
                                    openPdfExternally();
                                }

                                @Override
                                public void leftButtonPressed() {
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }

                @Override
                public void onDenied() {
                    DialogUtils.showErrorDialog(new WeakReference<>(PrePostAcceptTermsActivity.this),
                            R.layout.item_custom_error_dialog, -1, getString(R.string.whats_up),
                            getString(R.string.pre_post_no_permission_granted), "OK", null);
                }

                @Override
                public void onPermanentlyDenied() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showMessage(PrePostAcceptTermsActivity.this,
                    "Κάτι δεν πήγε καλά! Προσπάθησε ξανά σε λίγο.");
        }
    }

    /**
     * Gates rendering on permission: if granted, the PDF loads, or the screen finishes when there
     * is no file; if denied, an error dialog appears and nothing loads; permanent denial does
     * nothing.
     */
    private void loadPdfWhenPermitted() {
        try {
            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                @Override
                public void onGranted() {
                    if (pdfFile == null) {
                        finish();
                    } else {
                        loadPdf();
                    }
                }

                @Override
                public void onDenied() {
                    DialogUtils.showErrorDialog(new WeakReference<>(PrePostAcceptTermsActivity.this),
                            R.layout.item_custom_error_dialog, -1, getString(R.string.whats_up),
                            getString(R.string.pre_post_no_permission_granted), "OK", null);
                }

                @Override
                public void onPermanentlyDenied() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showMessage(PrePostAcceptTermsActivity.this,
                    "Κάτι δεν πήγε καλά! Προσπάθησε ξανά σε λίγο.");
        }
    }

    private void setupAcceptButton() {
        RelativeLayout acceptButtonWrapper = findViewById(R.id.accept_term_button_wrapper);
        acceptButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestAcceptance();
            }
        });
    }

    private void setupTitle() {
        titleText = findViewById(R.id.consent_title_textView);
        titleText.setText("Προβολή Συμβολαίου");
    }

    private void openPdfExternally() {
        // The authority is the package name plus ".fileProvider" and has to match the app's
        // declared FileProvider for the URI to be built.
        Uri uri = FileProvider.getUriForFile(PrePostAcceptTermsActivity.this,getPackageName() + ".fileProvider", pdfFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/pdf");

        try {
            startActivity(Intent.createChooser(intent, "Ανοιγμα αρχείου pdf"));
        } catch (ActivityNotFoundException e) {
            DialogUtils.showErrorDialog(new WeakReference<>(PrePostAcceptTermsActivity.this),
                    R.layout.item_custom_error_dialog, -1, getString(R.string.whats_up),
                    getString(R.string.pre_post_no_app_pdf), "OK", null);
        }
    }

    /**
     * Opens any link URI from the PDF with ACTION_VIEW; the link handler catches the exceptions
     * this throws, such as when no app handles the URI.
     */
    private void openLink(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                .parse(url));
        startActivity(intent);
    }

    private void loadPdf() {
        try {
            // The viewer is made visible and set up for vertical swipe, double-tap and a scroll
            // handle, and link taps are routed to openLink; any exception during setup or load
            // finishes the activity.
            PDFView pdfView = findViewById(R.id.pdfView);
            pdfView.setVisibility(View.VISIBLE);
            PDFView.Configurator pdfViewConfiguration = pdfView.fromFile(pdfFile);
            pdfViewConfiguration.enableSwipe(true);
            pdfViewConfiguration.swipeHorizontal(false);
            pdfViewConfiguration.enableDoubletap(true);

            pdfViewConfiguration.scrollHandle(new DefaultScrollHandle(PrePostAcceptTermsActivity.this));
            pdfViewConfiguration.linkHandler(new LinkHandler() {
                @Override
                public void handleLinkEvent(LinkTapEvent linkTapEvent) {
                    try {
                        openLink(linkTapEvent.getLink().getUri());
                        Log.e("LinkTapEvent", linkTapEvent.getLink().getUri());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            pdfViewConfiguration.load();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        // getStickyEvent returns the latest sticky File that was posted, or null; it is not
        // removed here, so later readers still get it.
        pdfFile = EventBus.getDefault().getStickyEvent(File.class);
        // The load is requested before the title and buttons are set up, and its permission
        // callback may run after onCreate returns.
        loadPdfWhenPermitted();
        setupTitle();
        setupCloseButton();
        setupAcceptButton();
    }
}
