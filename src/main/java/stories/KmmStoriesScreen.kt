/*
 * Renders the shared stories view model in Compose. It forwards the view model's events to
 * updateEvent, redraws from its state, and turns every tap, the back press and a video's end into
 * calls back to the view model. The screen keeps no story state of its own: the index, the mute
 * flag and where the stories were opened from all come from KmmStoriesState. The private
 * StoryVideo wraps a platform VideoView and keeps its media player in Compose state, so the volume
 * can change without reloading the video.
 */
package stories

import android.media.MediaPlayer
import android.net.Uri
import android.widget.VideoView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.shadow.ColorValue
import app.tabs.AlertDialogModel
import app.tabs.TitleRow
import app.theme2.Dimens
import app.theme2.Typography
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.logic.stories.KmmStoriesFlow
import gr.valdato.kmmsharedmodule.logic.stories.KmmStoriesState
import gr.valdato.kmmsharedmodule.logic.stories.KmmStoriesViewModel
import radd.atoms.ButtonIcon
import radd.atoms.TextComponent
import radd.atoms.drawImage

/**
 * White is used for the sound switch and the story texts, which sit over the black background or
 * the video.
 */
private val storyTextColor = ColorValue("#FFFFFF")

/**
 * An event's stories, one at a time: the story's video (its end moves on to the next story), its
 * images and texts, a tap on the left or right half for the previous or next story, the sound
 * switch, close, and the story's call to action, which opens the event's dashboard when the
 * stories were opened from home.
 */
@Composable
fun KmmStoriesScreen(viewModel: KmmStoriesViewModel, updateEvent: (KmmStoriesFlow) -> Unit) {
    viewModel.watchEvents(updateEvent)
    val state = viewModel.observeState(KmmStoriesState()).value
    val stories = state.stories.orEmpty()
    // getOrNull turns an empty list or an out-of-range index into a null story. In that case the
    // video, images, texts and call to action are skipped, while the tap halves, title row and
    // sound switch still draw.
    val story = stories.getOrNull(state.storyToViewIndex)
    // Back is handed to the view model instead of closing the screen here.
    BackHandler { viewModel.onBackPressed() }
    // Later children of this Box are drawn above earlier ones, so the video lies beneath the tap
    // halves, with the texts and the call-to-action button on top.
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // A video is shown only when videoUrl is non-null and non-empty; its end calls
        // nextStoryClicked, just like a tap on the right half.
        story?.videoUrl?.takeIf { it.isNotEmpty() }?.let { url ->
            StoryVideo(url = url, isMuted = state.isMuted, onFinished = { viewModel.nextStoryClicked() })
        }
        // The two halves have equal weight 1f, so on a 400dp-wide screen a tap left of 200dp goes
        // to the previous story and one to the right goes to the next.
        Row(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.weight(1f).fillMaxHeight().clickable { viewModel.previousStoryClicked() })
            Box(modifier = Modifier.weight(1f).fillMaxHeight().clickable { viewModel.nextStoryClicked() })
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            // storyToViewIndex is zero-based, so index 0 of five stories shows "1/5"; an empty
            // list shows no title.
            TitleRow(
                model = AlertDialogModel(
                    title = if (stories.isEmpty()) null else "${state.storyToViewIndex + 1}/${stories.size}",
                    showCloseButton = true
                ),
                onTrailingClick = { viewModel.closeClicked() }
            )
            // clickable comes before padding, so the padded area also toggles the sound. The label
            // shows story_sound_off while muted.
            TextComponent(
                modifier = Modifier.clickable { viewModel.soundClicked() }.padding(horizontal = Dimens.fineInsetMedium),
                text = stringResource(if (state.isMuted) R.string.story_sound_off else R.string.story_sound_on),
                style = Typography.caption,
                color = storyTextColor
            )
            // Each info entry can add an image (full width, 120dp high, fitted), a text, both or
            // neither; null or empty values are skipped.
            story?.infoModel?.forEach { info ->
                info.imageInfo?.takeIf { it.isNotEmpty() }?.let {
                    drawImage(source = ButtonIcon(it), modifier = Modifier.fillMaxWidth().height(120.dp), contentScale = ContentScale.Fit)
                }
                info.textInfo?.takeIf { it.isNotEmpty() }?.let {
                    TextComponent(
                        modifier = Modifier.padding(horizontal = Dimens.fineInsetMedium, vertical = Dimens.labelGap),
                        text = it,
                        style = Typography.body,
                        color = storyTextColor
                    )
                }
            }
        }
        // For a null story, ctaText is null and isNullOrEmpty is true, so no button appears. The
        // button also needs the stories to have been opened from home.
        if (state.isFromHome && !story?.ctaText.isNullOrEmpty()) {
            // Modifier order matters here: the first padding is an outer margin, then the rounded
            // primary background and the click area are applied, and the last padding insets the
            // text inside them.
            TextComponent(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(Dimens.fineInsetMedium)
                    .fillMaxWidth()
                    .background(DSQApplication.colors().primary().value, RoundedCornerShape(Dimens.cornerRadius))
                    .clickable { viewModel.actionButtonClicked() }
                    .padding(Dimens.fineInsetMedium),
                text = story?.ctaText,
                style = Typography.button,
                color = DSQApplication.colors().onPrimary()
            )
        }
    }
}

/** Plays the story's video; the sound follows [isMuted]. */
@Composable
private fun StoryVideo(url: String, isMuted: Boolean, onFinished: () -> Unit) {
    // Keyed on url, so a new video starts with no player. This keeps the effect below from
    // touching the previous player until the new one is prepared.
    var player by remember(url) { mutableStateOf<MediaPlayer?>(null) }
    // These states let listeners that are set once per url read the latest mute flag and
    // onFinished, rather than the values captured when they were set.
    val muted by rememberUpdatedState(isMuted)
    val finished by rememberUpdatedState(onFinished)
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { VideoView(it) },
        update = { view ->
            if (view.tag != url) {
                // update runs on every recomposition; the url kept in the tag makes sure each
                // video is loaded and started only once.
                view.tag = url
                // Once prepared, the player is stored for the volume effect, the current mute flag
                // is applied, and playback begins.
                view.setOnPreparedListener { mediaPlayer ->
                    player = mediaPlayer
                    val volume = if (muted) 0f else 1f
                    mediaPlayer.setVolume(volume, volume)
                    view.start()
                }
                // The end of the video calls the newest onFinished, which moves to the next story.
                view.setOnCompletionListener { finished() }
                view.setVideoURI(Uri.parse(url))
            }
        },
        onRelease = { it.stopPlayback() }
    )
    // Reruns when the player becomes available or the mute flag changes, so volume 0 or 1 reaches
    // the live player; before preparation the player is null and nothing happens.
    LaunchedEffect(player, isMuted) {
        val volume = if (isMuted) 0f else 1f
        player?.setVolume(volume, volume)
    }
}
