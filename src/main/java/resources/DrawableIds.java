/*
 * Holds compile-time int constants, which the compiler inlines into the code that reads them.
 */
package resources;

public final class DrawableIds {

    public static final int iconResourceId = 2131099709;
    public static final int iconAltResourceId = 2131099710;
}
