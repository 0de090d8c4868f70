/*
 * Three plain image size constants with no attached data or behaviour.
 */
package gr.dorvovik.whatsup.models.enums;

public enum ImageSizeEnum {
    SMALL,
    MEDIUM,
    LARGE
}
