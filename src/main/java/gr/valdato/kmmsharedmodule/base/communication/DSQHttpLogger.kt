package gr.valdato.kmmsharedmodule.base.communication

import io.ktor.client.plugins.logging.Logger

class DSQHttpLogger: Logger {

    companion object {
        private const val MESSAGE_LENGTH: Int = 2800
        private const val CHUNK_COUNT = 100
    }

    /**
     * Messages over 2800 characters are printed in 2800-character pieces, e.g. 6000 characters
     * gives pieces 0-2800, 2800-5600 and 5600-6000.
     */
    override fun log(message: String) {
        if (message.length > MESSAGE_LENGTH) { // message is longer than set length
            var chunkCount: Int = message.length / MESSAGE_LENGTH
            // Above 100 pieces only the count is reset to 1, so just the first two pieces print.
            if (chunkCount > CHUNK_COUNT) {
                chunkCount = 1
            }

            println("HttpClient: ")
            // The range is inclusive, so an exact multiple such as 5600 runs one extra pass that
            // prints an empty string.
            for (i in 0..chunkCount) { // loop around chunks
                val max: Int = 1 * (i + 1) * MESSAGE_LENGTH
                if (max >= message.length) { // reached end of message, log until the end
                    println(message.substring( i * MESSAGE_LENGTH))
                } else { // message is not ended, log chunk and continue
                    println(message.substring( i * MESSAGE_LENGTH, max))
                }
            }
        } else {
            // log information as usual
            println("HttpClient:$message")
        }
    }
}
