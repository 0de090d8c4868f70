package datepicker

import java.util.Calendar

object BirthYearLimits {
    /**
     * Recomputed from the current calendar year on every read, so it moves forward when the year
     * changes.
     */
    val adultBirthYearLimit
        get() = (Calendar.getInstance().get(Calendar.YEAR)) - 18   //18 is for adult
    
    /**
     * The result depends on the clock, e.g. in 2030 it is 2010 for students and 1970 otherwise.
     */
    fun getBirthYearLimit(isStudent: Boolean): Int =
        if (!isStudent)
            (Calendar.getInstance().get(Calendar.YEAR)) - 60        //60 is for non-student
        else
            (Calendar.getInstance().get(Calendar.YEAR)) - 20        //20 is for student

    /**
     * The earliest birth year that the date of birth picker offers, moving with the current year.
     */
    fun getMinBirthYearLimit(): Int =
        (Calendar.getInstance().get(Calendar.YEAR)) - 100           //100 is the oldest age
}
