/*
 * Offers a static init with an empty body, so calling it does nothing.
 */
package app.util3;

public final class EmptyHelper {

    public static void init() {
    }
}
