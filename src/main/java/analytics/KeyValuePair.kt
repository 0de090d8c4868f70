package analytics

/**
 * One parameter of an analytics event.
 */
data class KeyValuePair(val key: String?, val value: String?)
