/*
 * Logs through a shared pipeline: each LogTree pops an optional per-thread tag, checks whether the
 * priority is loggable, and builds the text from a format string, its arguments and any
 * throwable's stack trace before calling its own log. The companion RootTree only forwards each
 * call to every tree in a volatile snapshot array. With an empty snapshot, calls are dropped.
 */
package app.logging

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter
import markers.GeneratedSerializableMarker

class Logger {
	abstract class LogTree {
		/**
		 * Holds one tag per thread. RootTree.tag writes it, and popTag clears it on that thread's
		 * next log call to this tree.
		 */
		internal val explicitTag = ThreadLocal<String>()

		private fun getStackTraceString(t: Throwable): String {
			val sw = StringWriter(256)
			val pw = PrintWriter(sw, false)
			t.printStackTrace(pw)
			pw.flush()
			return sw.toString()
		}

		private fun logInternal(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
			// The tag is popped before the loggable check, so a filtered call still clears it and
			// it never carries over to a later message.
			val tag = popTag()
			if (!isLoggable(tag, priority)) return

			val msg: String = when {
				message.isNullOrEmpty() -> {
					// With no message, only the throwable's stack trace is logged; if both are
					// missing, nothing is logged.
					t ?: return
					getStackTraceString(t)
				}
				else -> {
					// Formatting runs only when arguments are given, so debug("100%") passes
					// through unchanged while debug("%d items", 3) becomes "3 items".
					val formatted = if (args.isNotEmpty()) formatMessage(message, args) else message
					if (t != null) "$formatted\n${getStackTraceString(t)}" else formatted
				}
			}

			log(priority, tag, msg, t)
		}

		protected open fun formatMessage(message: String, args: Array<out Any?>): String =
			String.format(message, *args)

		/** Get the explicitly-set tag for the calling thread, if one exists, and clear the stored value. */
		open fun popTag(): String? {
			val tag = explicitTag.get()
			if (tag != null) explicitTag.remove()
			return tag
		}

		/**
		 * By default every priority is logged; subclasses can filter by tag or priority.
		 */
		protected open fun isLoggable(tag: String?, priority: Int): Boolean = isPriorityLoggable(priority)

		@GeneratedSerializableMarker
		protected open fun isPriorityLoggable(priority: Int): Boolean = true

		open fun debug(message: String?, vararg args: Any?) {
			logInternal(Log.DEBUG, null, message, *args)
		}

		open fun warn(message: String?, vararg args: Any?) {
			logInternal(Log.WARN, null, message, *args)
		}

		open fun info(t: Throwable?, message: String?, vararg args: Any?) {
			logInternal(Log.INFO, t, message, *args)
		}

		open fun error(message: String?, vararg args: Any?) {
			logInternal(Log.ERROR, null, message, *args)
		}

		open fun errorThrowable(t: Throwable?) {
			logInternal(Log.ERROR, t, null)
		}

		open fun errorWithThrowable(t: Throwable?, message: String?, vararg args: Any?) {
			logInternal(Log.ERROR, t, message, *args)
		}

		protected abstract fun log(priority: Int, tag: String?, message: String, t: Throwable?)
	}

	/** Forwards every call to each tree in the current snapshot. */
	companion object RootTree : LogTree() {
		private val trees = ArrayList<LogTree>()
		@Volatile private var treesSnapshot: Array<LogTree> = emptyArray()

		override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
			// RootTree overrides every public logging method to forward instead, so those methods
			// never reach this.
			throw AssertionError()
		}

		override fun warn(message: String?, vararg args: Any?) {
			for (tree in treesSnapshot) {
				tree.warn(message, *args)
			}
		}

		override fun info(t: Throwable?, message: String?, vararg args: Any?) {
			for (tree in treesSnapshot) {
				tree.info(t, message, *args)
			}
		}

		override fun debug(message: String?, vararg args: Any?) {
			for (tree in treesSnapshot) {
				tree.debug(message, *args)
			}
		}

		override fun error(message: String?, vararg args: Any?) {
			for (tree in treesSnapshot) {
				tree.error(message, *args)
			}
		}

		override fun errorThrowable(t: Throwable?) {
			for (tree in treesSnapshot) {
				tree.errorThrowable(t)
			}
		}

		override fun errorWithThrowable(t: Throwable?, message: String?, vararg args: Any?) {
			for (tree in treesSnapshot) {
				tree.errorWithThrowable(t, message, *args)
			}
		}

		/**
		 * Sets the tag for the calling thread only, on each tree, and returns RootTree, so in
		 * tag("x").debug(...) each tree pops "x" for that one message.
		 */
		fun tag(tag: String): LogTree {
			for (tree in treesSnapshot) {
				tree.explicitTag.set(tag)
			}
			return this
		}
	}
}
