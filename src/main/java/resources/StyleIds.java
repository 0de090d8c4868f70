/*
 * The compiler inlines this compile-time constant, so changing it requires recompiling the code
 * that uses it.
 */
package resources;

public final class StyleIds {

    public static final int themeResourceId = 2132017444;
}
