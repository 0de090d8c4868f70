/*
 * Lists the two notification categories: university and events.
 */
package app.choices

enum class NotificationCategory {
    UNIVERSITY,
    EVENTS;
}
