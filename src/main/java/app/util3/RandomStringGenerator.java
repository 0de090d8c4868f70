/*
 * Produces random strings of a fixed length by drawing each character uniformly from a symbol set
 * with SecureRandom; the convenience constructors default to 62 alphanumeric symbols and 21
 * characters.
 */
package app.util3;

import java.util.Objects;

import java.security.SecureRandom;
import java.util.Locale;

public class RandomStringGenerator {
    /**
     * Generate a new random string.
     */
    public String generate() {
        // Every call reuses the same buffer, so concurrent calls on one instance write into the
        // same array; new String copies each result out.
        for (int i = 0; i < buffer.length; ++i)
            buffer[i] = symbols[random.nextInt(symbols.length)];
        return new String(buffer);
    }

    /**
     * Create an alphanumeric string generator.
     */
    public RandomStringGenerator(int length, SecureRandom random) {
        this(length, random, ALPHANUMERIC);
    }

    /**
     * Create an alphanumeric strings from a secure generator.
     */
    public RandomStringGenerator(int length) {
        this(length, new SecureRandom());
    }

    /**
     * Create session identifiers.
     */
    public RandomStringGenerator() {
        this(21);
    }

    public RandomStringGenerator(int length, SecureRandom random, String symbols) {
        // Length must be at least 1 and the symbol set must have two or more characters, or
        // IllegalArgumentException is thrown.
        if (length < 1) throw new IllegalArgumentException();
        if (symbols.length() < 2) throw new IllegalArgumentException();
        this.random = Objects.requireNonNull(random);
        this.symbols = symbols.toCharArray();
        this.buffer = new char[length];
    }

    public static final String LOWERCASE_LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toLowerCase(Locale.ENGLISH);

    public static final String ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + LOWERCASE_LETTERS + "0123456789";


    private final SecureRandom random;

    private final char[] symbols;

    private final char[] buffer;
}
