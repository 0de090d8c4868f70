/*
 * Declares an empty final class that has no fields or methods.
 */
package gr.dorvovik.whatsup.activities;

public final class ActivityHolderY {
}
