package io.realm.exceptions;

/**
 * Stand-in for Realm Java's RealmFileException, thrown when a Realm file cannot be opened.
 */
public class RealmFileException extends RuntimeException {
    public RealmFileException(String message) {
        super(message);
    }
}
