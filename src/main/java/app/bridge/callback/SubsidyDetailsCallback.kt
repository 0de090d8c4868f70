/*
 * Empty marker type accepted by fetchSubsidyDetails; it declares no methods of its own.
 */
package app.bridge.callback

interface SubsidyDetailsCallback
