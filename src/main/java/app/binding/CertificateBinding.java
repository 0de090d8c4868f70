/*
 * Holds typed references to the five frame containers of the certificate screen layout, so callers
 * look them up once instead of calling findViewById repeatedly. To create one, inflateInto
 * inflates the layout without attaching it, optionally adds it to a parent, and passes the root to
 * bind. bind returns an instance with every view set or throws, so no instance ever holds a null
 * view. The constructor is private, which leaves bind as the only way to build one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class CertificateBinding {
    /**
     * Kept private behind getRoot; bind casts the root to ConstraintLayout, so a layout whose root
     * is any other type fails there with a ClassCastException.
     */
    private final ConstraintLayout root;

    public final FrameLayout certificateInfo;

    public final FrameLayout pdf;

    public final FrameLayout pdfContainer;

    public final FrameLayout support;

    public final FrameLayout supportContainer;

    private CertificateBinding(
        ConstraintLayout root,
        FrameLayout certificateInfo,
        FrameLayout pdf,
        FrameLayout pdfContainer,
        FrameLayout support,
        FrameLayout supportContainer
    ) {
        this.root = root;
        this.certificateInfo = certificateInfo;
        this.pdf = pdf;
        this.pdfContainer = pdfContainer;
        this.support = support;
        this.supportContainer = supportContainer;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static CertificateBinding bind(View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        // Lookups run in field order, so when several views are missing the message names the
        // earliest one: with both the pdf and support frames absent, id still holds
        // fragment_certificate_pdf when the break happens.
        missingId: {
            id = R.id.fragment_certificate_info;
            FrameLayout certificateInfo = ViewBindings.findChildViewById(rootView, R.id.fragment_certificate_info);
            if (certificateInfo == null) {
                break missingId;
            }

            id = R.id.fragment_certificate_pdf;
            FrameLayout pdf = ViewBindings.findChildViewById(rootView, R.id.fragment_certificate_pdf);
            if (pdf == null) {
                break missingId;
            }

            id = R.id.fragment_certificate_pdf_container;
            FrameLayout pdfContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_certificate_pdf_container);
            if (pdfContainer == null) {
                break missingId;
            }

            id = R.id.fragment_certificate_support;
            FrameLayout support = ViewBindings.findChildViewById(rootView, R.id.fragment_certificate_support);
            if (support == null) {
                break missingId;
            }

            id = R.id.fragment_certificate_support_container;
            FrameLayout supportContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_certificate_support_container);
            if (supportContainer == null) {
                break missingId;
            }

            return new CertificateBinding((ConstraintLayout) rootView, certificateInfo, pdf, pdfContainer, support, supportContainer);
        }
        // getResourceName returns the full name in the form package:id/entry, which is easier to
        // trace in a crash report than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CertificateBinding inflate(LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout params from a container, and it
        // stays detached until the caller places it.
        return inflateInto(inflater, null, false);
    }

    public static CertificateBinding inflateInto(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards makes inflate return
        // the layout's own root rather than the parent, which is what bind needs; a non-null
        // parent still supplies layout params. If attachToParent is true, parent must not be null,
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_certificate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
