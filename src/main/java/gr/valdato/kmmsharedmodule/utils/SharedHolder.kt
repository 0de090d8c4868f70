/*
 * Declares an empty singleton object with no members.
 */
package gr.valdato.kmmsharedmodule.utils

object SharedHolder
