package wu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.stepitem.RalsatecStepItem
import ui.stepitem.StepItemProps

/**
 * The steps side by side in their order, each as a step item taking an equal share of the width.
 */
@Composable
fun StepsList(
    modifier: Modifier = Modifier,
    steps: ArrayList<StepItemProps>,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        steps.forEach { step ->
            RalsatecStepItem(modifier = Modifier.weight(1f), props = step)
        }
    }
}
