/*
 * Package-private class with no fields or methods, visible only inside this package.
 */
package gr.dorvovik.whatsup.models;

class HcmDataNotificationModel {
}
