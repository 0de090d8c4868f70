/*
 * Holds one shared composable lambda, scoped to a Box, whose body is empty, so invoking it draws
 * nothing.
 */
package app.featureinfo

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

object FeaturesInfoSingletons {

    val featuresInfoLambda: @Composable BoxScope.() -> Unit = {}

}
