// Stand-in for the Flutter engine's Android embedding (io.flutter, shipped with a Flutter module, not served).
// Channels register their handlers here by name; with no Dart side, nothing sends to them.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);
}
