/*
 * Contract for anything that supplies a title string to show.
 */
package gr.valdato.kmmsharedmodule.base

interface TitleProvider {
    val title: String
}
