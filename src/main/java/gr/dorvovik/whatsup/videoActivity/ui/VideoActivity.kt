package gr.dorvovik.whatsup.videoActivity.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import gr.dorvovik.whatsup.activities.DebugActivity
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.albenor.ContextualDialogs
import app.albenor.PackageRedirectionHelperProps
import app.binding.ActivityVideoBinding
import app.chat.util.StoreDataManager
import app.util3.ImageLoader
import com.bumptech.glide.Glide
import redirection.RedirectionFlow

/**
 * The package video screen that ContextualDialogs opens first for a package with a video or gif
 * ("packageId" extra). The video plays over and over in the player, with the loading overlay until
 * it is ready, and plays only while the screen is shown; the mute button turns its sound off and
 * on. A package with only a gif shows the gif. The package's panel lies in the bottom sheet; its
 * button goes on to the package's own screen, opened with origin "video" so that the video is not
 * shown again.
 */
class VideoActivity : DebugActivity(), VideoOverlayFragment.RedirectionCallback {

    private var packageId: String = ""
    private var binding: ActivityVideoBinding? = null
    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        packageId = intent.getStringExtra("packageId").orEmpty()
        val binding = ActivityVideoBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.rootView)
        binding.staticToolbar.toolbarBackButton.setOnClickListener { finish() }
        val storePackage = StoreDataManager.findByIdAnyType(packageId)
        val videoUrl = storePackage?.videoUrl
        if (!videoUrl.isNullOrEmpty()) {
            binding.gifView.visibility = View.GONE
            val player = ExoPlayer.Builder(this).build()
            this.player = player
            binding.playerView.player = player
            player.repeatMode = Player.REPEAT_MODE_ONE
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    binding.loadingVideoView.root.visibility = if (playbackState == Player.STATE_READY) View.GONE else View.VISIBLE
                }
            })
            player.setMediaItem(MediaItem.fromUri(videoUrl))
            player.prepare()
            binding.muteButton.setOnClickListener { setMuted(!it.isSelected) }
        } else {
            binding.playerView.visibility = View.GONE
            binding.muteButton.visibility = View.GONE
            binding.loadingVideoView.root.visibility = View.GONE
            Glide.with(binding.gifView).asGif().load(ImageLoader.getImageUrl(storePackage?.gifUrl.orEmpty())).into(binding.gifView)
        }
        if (savedInstanceState == null) {
            val fragment = VideoPackageFragment.newInstance(storePackage, this)
            supportFragmentManager.beginTransaction().add(binding.bottomSheet.id, fragment).commit()
        }
    }

    private fun setMuted(muted: Boolean) {
        binding?.muteButton?.isSelected = muted
        player?.volume = if (muted) 0f else 1f
    }

    override fun onStart() {
        super.onStart()
        player?.play()
    }

    override fun onStop() {
        player?.pause()
        super.onStop()
    }

    override fun onDestroy() {
        player?.release()
        player = null
        binding = null
        super.onDestroy()
    }

    override fun onRedirectionButtonClicked(redirectionFlow: RedirectionFlow, intent: Intent?) {
        ContextualDialogs.determineRedirection(this, PackageRedirectionHelperProps(origin = "video"), packageId)
        finish()
    }

    override fun onVideoHeightMeasured(height: Int) {}
}
