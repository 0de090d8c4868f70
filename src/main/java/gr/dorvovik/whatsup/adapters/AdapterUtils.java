/*
 * Declares an empty, final class with no fields or methods.
 */
package gr.dorvovik.whatsup.adapters;

public final class AdapterUtils
{
}
