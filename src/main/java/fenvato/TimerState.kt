/*
 * Holds a timer's nullable running flag and its remaining time count.
 */
package fenvato

data class TimerState(val isRunning: Boolean?, val timeLeft: Int)
