/*
 * Hosts a Flutter screen on a cached Flutter engine. create() uses the FlutterFragment builder
 * only to produce an arguments bundle (cached engine id, texture rendering, automatic back
 * handling) and puts that bundle on a new BaseFlutterFragment, so the base class reads that
 * configuration while these overrides run. onAttach restores the engine through MomentsSdkBridge
 * when it is missing, before the base class attaches. The other lifecycle overrides call super
 * first and then log: most log to both DSQApplication and Timber, but onConfigurationChanged,
 * onLowMemory and onStart log only to Timber.
 */
package moments

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import moments.bridge.MomentsSdkBridge
import gr.dorvovik.whatsup.DSQApplication
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.RenderMode
import timber.log.Timber

class BaseFlutterFragment : FlutterFragment() {
    /**
     * Simple class name, used as the tag for both DSQApplication and Timber logging.
     */
    private val TAG = BaseFlutterFragment::class.java.simpleName

    companion object {

        fun create(): BaseFlutterFragment {
            // The built FlutterFragment instance is thrown away; only its arguments are kept. The
            // engine is looked up under this id when the fragment attaches.
            val fragment = FlutterFragment.withCachedEngine("moments.flutter.engine.id")
                                .renderMode(RenderMode.texture)
                                .shouldAutomaticallyHandleOnBackPressed(true)
                                .build<FlutterFragment>()

            val wrapperFragmentBundle = BaseFlutterFragment()
            // FlutterFragment reads its engine id, render mode and back-press flag from its
            // arguments, so copying the bundle makes this subclass behave as if the builder had
            // built it.
            wrapperFragmentBundle.arguments = fragment.arguments

            return wrapperFragmentBundle

        }
    }

    /**
     * Any failure while restoring the engine or attaching is logged and then rethrown, so the
     * fragment never goes on without an attached delegate.
     */
    override fun onAttach(context: Context) {
        try {
            // The cached engine may be gone; it is set up again before attaching
            MomentsSdkBridge.takeIf { it.getFlutterEngine() == null }?.run {
                DSQApplication.d(
                    "onAttach: Null Flutter Engine",
                    "Flutter Engine is null in onAttach method of BaseFlutterFragment. Flutter Engine is initialised again."
                )
                // Inside run the receiver is MomentsSdkBridge, so the engine is restored on the
                // bridge; takeIf lets this block run only when getFlutterEngine() returned null.
                ensureFlutterEngine(context)
            }
            // Must come after the restore step, because the base class connects to the cached
            // engine here.
            super.onAttach(context)
        } catch (t: Throwable) {
            // The throwable's message may be null and is passed on unchanged.
            DSQApplication.e("BaseFlutterFragment onAttach method", t.message, "", "")
            throw t
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Logged only to Timber, unlike most other lifecycle callbacks here.
        Timber.tag(TAG)
            .d("onConfigurationChanged")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.tag(TAG)
          .d("ON_CREATE")
        DSQApplication.d(TAG, "ON_CREATE")
    }

    override fun onDestroy() {
        super.onDestroy()
        DSQApplication.d(TAG, "ON_DESTROY")
        Timber.tag(TAG)
            .d("ON_DESTROY")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        DSQApplication.d(TAG, "onDestroyView")
        Timber.tag(TAG)
            .d("onDestroyView")
    }

    override fun onDetach() {
        super.onDetach()
        DSQApplication.d(TAG, "onDetach")
        Timber.tag(TAG)
            .d("onDetach")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        DSQApplication.d(TAG, "onHiddenChanged: $hidden")
        Timber.tag(TAG)
            .d("onHiddenChanged: $hidden")
    }

    /**
     * Logged only to Timber.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        Timber.tag(TAG)
            .d("onLowMemory")
    }

    override fun onPause() {
        super.onPause()
        DSQApplication.d(TAG, "ON_PAUSE")
        Timber.tag(TAG)
            .d("ON_PAUSE")

    }

    override fun onResume() {
        super.onResume()
        DSQApplication.d(TAG, "ON_RESUME")
        Timber.tag(TAG)
            .d("ON_RESUME")
    }

    /**
     * Logged only to Timber.
     */
    override fun onStart() {
        super.onStart()
        Timber.tag(TAG)
            .d("onStart")
    }

    override fun onStop() {
        super.onStop()
        DSQApplication.d(TAG, "onStop")
        Timber.tag(TAG)
            .d("onStop")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DSQApplication.d(TAG, "onViewCreated")
        Timber.tag(TAG)
            .d("onViewCreated")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        DSQApplication.d(TAG, "onViewStateRestored")
        Timber.tag(TAG)
            .d("onViewStateRestored")
    }

}
