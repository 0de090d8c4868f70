// Stand-in for the Flutter engine's Android embedding (io.flutter, shipped with a Flutter module, not served).
// The fragment shows an empty view: the Dart UI that it would draw is neither in the tree nor run here.
package io.flutter.embedding.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class FlutterFragment extends Fragment {
    protected static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";
    protected static final String ARG_FLUTTERVIEW_RENDER_MODE = "flutterview_render_mode";
    protected static final String ARG_SHOULD_AUTOMATICALLY_HANDLE_ON_BACK_PRESSED = "should_automatically_handle_on_back_pressed";

    public static CachedEngineFragmentBuilder withCachedEngine(String engineId) {
        return new CachedEngineFragmentBuilder(engineId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public static class CachedEngineFragmentBuilder {
        private final Bundle args = new Bundle();

        CachedEngineFragmentBuilder(String engineId) {
            args.putString(ARG_CACHED_ENGINE_ID, engineId);
        }

        public CachedEngineFragmentBuilder renderMode(RenderMode renderMode) {
            args.putString(ARG_FLUTTERVIEW_RENDER_MODE, renderMode.name());
            return this;
        }

        public CachedEngineFragmentBuilder shouldAutomaticallyHandleOnBackPressed(boolean handle) {
            args.putBoolean(ARG_SHOULD_AUTOMATICALLY_HANDLE_ON_BACK_PRESSED, handle);
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterFragment> T build() {
            // Always creates a plain FlutterFragment whatever T the caller expects, where
            // Flutter's builder creates the fragment class it was given; a caller binding T to a
            // subclass gets a ClassCastException.
            FlutterFragment fragment = new FlutterFragment();
            fragment.setArguments(args);
            return (T) fragment;
        }
    }
}
