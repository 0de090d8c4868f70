/*
 * Gives typed access to the views of the activity_pdf layout under a RelativeLayout root,
 * including a PDFView from the barteksc pdf viewer library and two included sub-layouts. inflate
 * creates the tree and passes it to bind. bind finds each child under the root, wraps the two
 * included views in their own binding classes and passes everything to the private constructor. If
 * a child cannot be found, bind throws an error naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.barteksc.pdfviewer.PDFView;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class PdfBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PDFView pdfView;

  /**
   * Holds the binding object built from the included progress bar view, not the view itself; its
   * inner views are reached through that object.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final RelativeLayout toolbarAcceptButton;

  @NonNull
  public final TextView toolbarAcceptText;

  @NonNull
  public final RelativeLayout toolbarBackButton;

  @NonNull
  public final ImageView toolbarBackButtonIcon;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final RelativeLayout topPart;

  /**
   * Like progressBar, this is the binding for the included view found under triangle_top, not the
   * raw view.
   */
  @NonNull
  public final TriangleTopBinding triangleTop;

  private PdfBinding(@NonNull RelativeLayout rootView, @NonNull PDFView pdfView,
      @NonNull ProgressBarBinding progressBar, @NonNull RelativeLayout toolbarAcceptButton,
      @NonNull TextView toolbarAcceptText, @NonNull RelativeLayout toolbarBackButton,
      @NonNull ImageView toolbarBackButtonIcon, @NonNull TextView toolbarTitleText,
      @NonNull RelativeLayout topPart, @NonNull TriangleTopBinding triangleTop) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.toolbarAcceptButton = toolbarAcceptButton;
    this.toolbarAcceptText = toolbarAcceptText;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarBackButtonIcon = toolbarBackButtonIcon;
    this.toolbarTitleText = toolbarTitleText;
    this.topPart = topPart;
    this.triangleTop = triangleTop;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the inflated root gets no parent-derived layout parameters and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static PdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that attaching happens only under the attachToParent check below; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = (PDFView) ViewBindings.findChildViewById(rootView, R.id.pdfView);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Read as a plain View because it is only handed on; ProgressBarBinding.bind deals with the
      // views inside it.
      View progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }
      // The nested bind runs right after its own null check. Any failure it raises therefore comes
      // before toolbar_accept_button and the later ids are checked.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.toolbar_accept_button;
      RelativeLayout toolbarAcceptButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar_accept_button);
      if (toolbarAcceptButton == null) {
        break missingId;
      }

      id = R.id.toolbar_accept_text;
      TextView toolbarAcceptText = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_accept_text);
      if (toolbarAcceptText == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button;
      RelativeLayout toolbarBackButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar_back_button);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button_icon;
      ImageView toolbarBackButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.toolbar_back_button_icon);
      if (toolbarBackButtonIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title_text;
      TextView toolbarTitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_title_text);
      if (toolbarTitleText == null) {
        break missingId;
      }

      id = R.id.topPart;
      RelativeLayout topPart = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.topPart);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.triangle_top;
      View triangleTop = ViewBindings.findChildViewById(rootView, R.id.triangle_top);
      if (triangleTop == null) {
        break missingId;
      }
      TriangleTopBinding binding_triangleTop = TriangleTopBinding.bind(triangleTop);

      // The two nested binding objects go into the constructor in place of their raw views.
      return new PdfBinding((RelativeLayout) rootView, pdfView, binding_progressBar,
          toolbarAcceptButton, toolbarAcceptText, toolbarBackButton, toolbarBackButtonIcon,
          toolbarTitleText, topPart, binding_triangleTop);
    }
    // Resolves the recorded id to its resource name; a missing topPart, for example, gives a
    // message ending in id/topPart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
