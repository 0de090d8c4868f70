// Stand-in for pdfium-android's PdfDocument (com.shockwave.pdfium), the native renderer beneath the pdf
// viewer: only the link target that LinkTapEvent carries.
package com.shockwave.pdfium;

public class PdfDocument {
    public static class Link {
        private final String uri;

        public Link(String uri) {
            this.uri = uri;
        }

        public String getUri() {
            return uri;
        }
    }
}
