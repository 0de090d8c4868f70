/*
 * Enumerates nine named flow states, from START to BAF_INVITATION, as plain constants.
 */
package app.consent2

enum class FlowState {
    START,
    FAIL,
    SUCCESS,
    GIF_SUCCESS,
    GIF_BOX_SUCCESS,
    SURPRISE_REWARD,
    PROMPT,
    GIF_CONTEST_SUCCESS,
    BAF_INVITATION
}
