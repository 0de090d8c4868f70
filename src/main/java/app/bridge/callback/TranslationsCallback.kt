/*
 * Empty marker type taken by getInitialTranslations, whose default body never uses it.
 */
package app.bridge.callback

interface TranslationsCallback
