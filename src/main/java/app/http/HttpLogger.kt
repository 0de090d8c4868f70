package app.http

import app.util.Logger

class HttpLogger:io.ktor.client.plugins.logging.Logger {
	
	override fun log(message:String) {
		var text = message
		// Only non-request messages get their arrows flipped, so responses read as incoming.
		if (!text.contains("REQUEST:")) {
			text = text.replace("->", "<-")
		}
		//split string in chunks of <splitAt> characters
		val splitAt = 2800
		if (text.length > splitAt) {
			var n:Int = text.length / splitAt
			//very long messages keep only their first two chunks
			if (n > 100) {
				n = 1
			}
			// An empty line marks where a split message starts.
			Logger.debug("HttpClient", "")
			// The range includes n. A 6000-character message gives n=2 and chunks 0-2800,
			// 2800-5600 and 5600-6000.
			for (i in 0..n) {
				val start = i * splitAt
				val end: Int = (i + 1) * splitAt
				if (end >= text.length) {
					Logger.debug("HttpClient", text.substring(start))
				} else {
					Logger.debug("HttpClient", text.substring(start, end))
				}
			}
		} else {
			Logger.debug("HttpClient", text)
		}
	}
}
