// Stand-in for the Flutter engine's Android embedding (io.flutter, shipped with a Flutter module, not served).
package io.flutter.embedding.engine.loader;

public final class FlutterLoader {
    /** Where a Flutter module keeps its compiled Dart bundle among the app's assets. */
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
