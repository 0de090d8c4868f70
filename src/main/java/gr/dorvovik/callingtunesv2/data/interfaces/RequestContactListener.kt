package gr.dorvovik.callingtunesv2.data.interfaces

/** Waits for the contact that the host's picker returns. */
interface RequestContactListener {
    fun onChooseFriend(contactPhone: String?)
}
