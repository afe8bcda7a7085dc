package data

import java.util.Date

/** The Date fields of the beans to and from the milliseconds their columns store. */
object DateConverter {

    /** Date from stored milliseconds; null stays null. */
    @JvmStatic
    fun toDate(value: Long?): Date? = if (value == null) null else Date(value)

    /** Milliseconds to store for a Date; null stays null. */
    @JvmStatic
    fun toMillis(date: Date?): Long? = date?.time
}
