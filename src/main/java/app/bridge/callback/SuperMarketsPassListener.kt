package app.bridge.callback

/**
 * Marker type with no members, handed to the host with a request for the supermarkets pass.
 */
interface SuperMarketsPassListener
