package model

/** Limits of one kind of wake notification, in minutes and per day (0 = no limit). */
data class Interval(val globalIntervalMinutes: Int, val dailyMax: Int, val typeIntervalMinutes: Int)
