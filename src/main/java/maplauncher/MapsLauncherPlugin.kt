/*
 * Flutter plugin that registers itself as the handler of the "maps_launcher" method channel on
 * attach and removes the handler on detach. It answers only "getPlatformVersion", replying with
 * the Android release string. Every other method call is reported as not implemented.
 */
package maplauncher

import android.os.Build
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/** MapsLauncherPlugin */
class MapsLauncherPlugin: FlutterPlugin, MethodChannel.MethodCallHandler {
  /**
   * This is assigned in onAttachedToEngine. Calling onDetachedFromEngine before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var channel : MethodChannel

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "maps_launcher")
    channel.setMethodCallHandler(this)
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }

  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    if (call.method == "getPlatformVersion") {
      result.success("Android ${Build.VERSION.RELEASE}")
    } else {
      result.notImplemented()
    }
  }
}
