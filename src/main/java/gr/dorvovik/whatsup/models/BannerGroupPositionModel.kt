/*
 * Holds five integer positions that default to 0 through 4 in the order ccms, configuration,
 * client, box, rolling, and each instance can change them.
 */
package gr.dorvovik.whatsup.models

class BannerGroupPositionModel {

    var ccms = CCMS
    var configuration = CONFIGURATION
    var client = CLIENT
    var box = BOX
    var rolling = ROLLING

    companion object {
        private const val CCMS = 0
        private const val CONFIGURATION = 1

        private const val CLIENT = 2
        private const val BOX = 3
        private const val ROLLING = 4
    }
}
