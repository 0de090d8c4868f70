/*
 * Declares a final class with no fields or methods.
 */
package app.chat.util;

public final class EmptyHolder {
}
