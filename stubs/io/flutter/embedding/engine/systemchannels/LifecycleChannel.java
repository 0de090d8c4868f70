// Stand-in for the Flutter engine's Android embedding (io.flutter, shipped with a Flutter module, not served).
package io.flutter.embedding.engine.systemchannels;

public final class LifecycleChannel {
    private String state = "AppLifecycleState.detached";

    public void appIsResumed() { state = "AppLifecycleState.resumed"; }
}
