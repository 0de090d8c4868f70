/*
 * An Exception subclass that only passes its message string on to Exception.
 */
package app.errors

class MessageException(message: String) : Exception(message)
