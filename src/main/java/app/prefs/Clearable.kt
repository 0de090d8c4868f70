/*
 * Contract for objects that can reset their own state through clear.
 */
package app.prefs

public interface Clearable {
    public fun clear()
}
