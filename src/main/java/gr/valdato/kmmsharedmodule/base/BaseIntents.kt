package gr.valdato.kmmsharedmodule.base

/**
 * What every older-style screen's intents share: the screen tells its view model when it goes away.
 */
interface BaseIntents : Destroyable
