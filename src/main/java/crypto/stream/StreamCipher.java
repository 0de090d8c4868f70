package crypto.stream;

public class StreamCipher
        extends StreamState {
    public StreamCipher(int size) {
        super(size);
    }

    public void process(byte[] array, int offset, int len) {
        for (int end = offset + len; offset < end; ++offset) {
            byte b = (array[offset] += state[size + index & 0xff]);
            // each output byte is fed back into the state at the current index, which then moves down
            state[index-- & 0xff] = b;
        }
    }
}
