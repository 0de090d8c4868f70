/*
 * Declares a final class with no fields, constructors or methods of its own.
 */
package gr.dorvovik.whatsup.adapters;

public final class AdapterHelpers {
}
