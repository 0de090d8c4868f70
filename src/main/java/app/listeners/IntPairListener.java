/*
 * Reports a position change as its old and new integer positions.
 */
package app.listeners;

public interface IntPairListener{

    void onPositionChanged(int oldPosition, int newPosition);
}
