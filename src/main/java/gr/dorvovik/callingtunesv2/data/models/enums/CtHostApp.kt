/*
 * Ties each host app to the short type name string it carries.
 */
package gr.dorvovik.callingtunesv2.data.models.enums

enum class CtHostApp(val typeName: String) {
    WHATS_UP("wu"), ONE_APP("oneapp"), FROG_APP("frog")
}
