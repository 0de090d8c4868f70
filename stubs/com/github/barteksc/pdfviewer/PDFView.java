// Stand-in for barteksc's android-pdf-viewer (com.github.barteksc:android-pdf-viewer is not served; its
// pdfium renderer is native code). A renderer is not rebuilt: the view reads the document, counts its
// pages and reports them to the listeners, and draws no pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> new FileInputStream(file));
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(() -> getContext().getAssets().open(assetName));
    }

    public int getPageCount() {
        return pageCount;
    }

    interface Source {
        InputStream open() throws IOException;
    }

    public class Configurator {
        private final Source source;
        private boolean enableSwipe = true, swipeHorizontal, enableDoubletap = true;
        private ScrollHandle scrollHandle;
        private LinkHandler linkHandler;
        private OnLoadCompleteListener onLoad;
        private OnRenderListener onRender;

        Configurator(Source source) {
            this.source = source;
        }

        /**
         * These settings are stored, but nothing in this stub reads them.
         */
        public Configurator enableSwipe(boolean enable) { enableSwipe = enable; return this; }
        public Configurator swipeHorizontal(boolean horizontal) { swipeHorizontal = horizontal; return this; }
        public Configurator enableDoubletap(boolean enable) { enableDoubletap = enable; return this; }
        public Configurator scrollHandle(ScrollHandle handle) { scrollHandle = handle; return this; }
        public Configurator linkHandler(LinkHandler handler) { linkHandler = handler; return this; }
        public Configurator onLoad(OnLoadCompleteListener listener) { onLoad = listener; return this; }
        public Configurator onRender(OnRenderListener listener) { onRender = listener; return this; }

        /**
         * Runs on the calling thread and only counts page objects in the file's bytes; the library
         * decodes the document in the background and renders pages before calling onLoad.
         */
        public void load() {
            try (InputStream in = source.open()) {
                Matcher pages = PAGE.matcher(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
                int count = 0;
                while (pages.find()) {
                    count++;
                }
                pageCount = count;
            } catch (IOException e) {
                Log.e("PDFView", "load pdf error", e);
                return;
            }
            if (scrollHandle != null) {
                scrollHandle.setupLayout(PDFView.this);
            }
            if (onLoad != null) {
                onLoad.loadComplete(pageCount);
            }
            if (onRender != null) {
                onRender.onInitiallyRendered(pageCount);
            }
        }
    }
}
