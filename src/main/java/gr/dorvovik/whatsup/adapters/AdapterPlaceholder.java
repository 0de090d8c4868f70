/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package gr.dorvovik.whatsup.adapters;

public final class AdapterPlaceholder {}
