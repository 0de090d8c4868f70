/*
 * Loads every registered FormatPlugin once, through ServiceLoader with the interface's class
 * loader.
 */
package formats.spi

import java.util.ServiceLoader

val providers: List<FormatPlugin> = FormatPlugin::class.java.let {
    ServiceLoader.load(it, it.classLoader).toList()
}
