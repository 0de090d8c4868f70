/*
 * The compiler inlines this compile-time constant, so changing it requires recompiling the code
 * that uses it.
 */
package resources;

public final class LayoutIds {

    public static final int layoutResourceId = 2130968784;
}
