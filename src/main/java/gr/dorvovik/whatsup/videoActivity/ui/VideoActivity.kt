package gr.dorvovik.whatsup.videoActivity.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.albenor.ContextualDialogs
import app.albenor.PackageRedirectionHelperProps
import app.chat.util.StoreDataManager
import redirection.RedirectionFlow

/**
 * The package video screen that ContextualDialogs opens first for a package with a video or gif
 * ("packageId" extra). It shows the package's video panel; the panel's button goes on to the
 * package's own screen, opened with origin "video" so that the video is not shown again.
 */
class VideoActivity : AppCompatActivity(), VideoOverlayFragment.RedirectionCallback {

    private var packageId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        packageId = intent.getStringExtra("packageId").orEmpty()
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        if (savedInstanceState == null) {
            val fragment = VideoPackageFragment.newInstance(StoreDataManager.findByIdAnyType(packageId), this)
            supportFragmentManager.beginTransaction().add(container.id, fragment).commit()
        }
    }

    override fun onRedirectionButtonClicked(redirectionFlow: RedirectionFlow, intent: Intent?) {
        ContextualDialogs.determineRedirection(this, PackageRedirectionHelperProps(origin = "video"), packageId)
        finish()
    }

    override fun onVideoHeightMeasured(height: Int) {}
}
