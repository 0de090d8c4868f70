/*
 * Holds the 256-byte state buffer, moving index and size that the subclass cipher uses.
 */
package crypto.stream;

abstract class StreamState {
    final byte[] state = new byte[256];
    int index = 0;
    final int size;

    StreamState(int size) {
        // Rejects sizes outside 1 to 256.
        if (size < 1 || size > 256)
            throw new IllegalArgumentException();
        this.size = size;
    }
}
