/*
 * Returns the second of the first pair whose first matches, else null.
 */
package gr.valdato.kmmsharedmodule.utils

fun <K, V> List<Pair<K, V>>.getValueByKey(firstValue: K): V? {
    return this.find { it.first == firstValue }?.second
}
