/*
 * Shows a row of cuisines that, once one is tapped, animates into a single pill labelled with that
 * cuisine, and back into the row when the pill is tapped. Local state drives one transition whose
 * target is whether no cuisine is selected, and the height and both alphas animate from it over
 * 300 ms. A LaunchedEffect that watches the transition's running flag reports the selection when
 * an animation starts and reports the end when it stops.
 */
package app.discover

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import box.theme.boxVariables
import box.ui.atoms.pillButton
import extensions.setOnClick
import discover.KmmDiscoverState
import box.icons.Icons

@Composable
internal fun CuisinesChooser(
 selectedCuisine: KmmDiscoverState.Cuisine? = null,
 cuisines: List<KmmDiscoverState.Cuisine>,
 onCuisineSelected: (String?) -> Unit,
 onCuisineAnimationEnded: () -> Unit
) {
 // Cuisine shown on the pill; it keeps its value while the chooser animates back in
 val labelCuisine = remember { mutableStateOf(selectedCuisine) }
 // Drives the transition: null gives the full 112 dp row, and a cuisine gives the pill height.
 val selected = remember { mutableStateOf(selectedCuisine) }
 val animationEnded = remember { mutableStateOf(true) }

 val scope = updateTransition(selected.value == null, label = "labelTransition")
 val height = scope.animateDp(
  transitionSpec = { tween(300) },
  targetValueByState = { collapsed -> if (collapsed) 112.dp else boxVariables.buttonHeight + 4.dp }, label = "height"
 )
 val alphaCuisines = scope.animateFloat(
  transitionSpec = { tween(300) },
  targetValueByState = { collapsed -> if (collapsed) 1f else 0f }, label = "alphaChooser"
 )
 val alphaPill = scope.animateFloat(
  transitionSpec = { tween(300) },
  targetValueByState = { collapsed -> if (collapsed) 0f else 1f }, label = "alphaPill"
 )

 // Runs each time isRunning changes, including the first composition, where target equals current,
 // so onCuisineAnimationEnded also fires once on entry.
 LaunchedEffect(scope.isRunning) {
  if (animationEnded.value) {
   if (scope.targetState == scope.currentState) {
    onCuisineAnimationEnded()
   } else {
    // For example, tapping a cuisine flips the target to false while the current state is still
    // true, so its id is reported as the animation starts; tapping the pill reports null.
    val cuisine = selected.value
    onCuisineSelected(cuisine?.id)
   }
  } else {
   animationEnded.value = false
  }
 }

 Box(
  Modifier
   .fillMaxWidth()
   .padding(vertical = 16.dp)
   .height(height.value)
 ) {
  Column(Modifier
   .fillMaxSize()
   .padding(start = 16.dp, top = 4.dp)
   .alpha(alphaPill.value)
   .setOnClick(false) {}
   .graphicsLayer { alpha = alphaPill.value }) {
   pillButton(
    title = labelCuisine.value?.name ?: "",
   ) {
    // Taps during the 300 ms animation are ignored, so the target cannot flip mid-run.
    if (!scope.isRunning) {
     selected.value = null
    }
   }
  }
  // Once the row has fully faded out it leaves composition, so its items cannot be tapped under
  // the pill.
  if (alphaCuisines.value > 0f) {
  LazyRow(
   modifier = Modifier
    .alpha(alphaCuisines.value)
    .graphicsLayer { alpha = alphaCuisines.value },
   contentPadding = PaddingValues(horizontal = 8.dp)
  ) {
   items(cuisines.size) { idx ->
    showCuisine(
     cuisines[idx]
    ) {
     if (!scope.isRunning) {
      // The label is only set here and not when clearing, so the pill keeps its text while it
      // fades out.
      labelCuisine.value = cuisines[idx]
      selected.value = cuisines[idx]
     }
    }
   }
  }
  }
 }
}
