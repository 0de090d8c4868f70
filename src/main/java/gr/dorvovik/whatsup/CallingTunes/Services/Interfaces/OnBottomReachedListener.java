/*
 * Callback contract with one method, onBottomReached, that takes and returns nothing.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Interfaces;

public interface OnBottomReachedListener {

    public void onBottomReached();

}
