// Stand-in for the Flutter engine's Android embedding (io.flutter, shipped with a Flutter module, not served).
package io.flutter.plugin.common;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
