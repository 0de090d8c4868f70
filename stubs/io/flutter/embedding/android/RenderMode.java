// Stand-in for the Flutter engine's Android embedding (io.flutter, shipped with a Flutter module, not served).
package io.flutter.embedding.android;

public enum RenderMode {
    surface, texture, image
}
