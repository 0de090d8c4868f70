package app.http

import app.util.Logger

class HttpLogger:io.ktor.client.plugins.logging.Logger {
	
	override fun log(message:String) {
		var message1 = message
		// Only non-request messages get their arrows flipped, so responses read as incoming.
		if (!message1.contains("REQUEST:")) {
			message1 = message1.replace("->", "<-")
		}
		//split string in chunks of <splitAt> characters
		val splitAt = 2800
		if (message1.length > splitAt) {
			var n:Int = message1.length / splitAt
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
				if (end >= message1.length) {
					Logger.debug("HttpClient", message1.substring(start))
				} else {
					Logger.debug("HttpClient", message1.substring(start, end))
				}
			}
		} else {
			Logger.debug("HttpClient", message1)
		}
	}
}
