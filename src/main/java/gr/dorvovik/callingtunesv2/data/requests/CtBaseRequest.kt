/*
 * Holds every parameter a request subclass can carry and flattens the set ones into a
 * slash-separated path. Subclasses only choose constructor arguments. getStringRequest reads the
 * mutable fields on each call, so changes made after construction show up in the next string.
 * Unset numbers are -1 and unset strings or lists are null or empty, and each such field is
 * skipped. Segments come out in a fixed order set by the method, not by argument order, and the
 * token is last whenever it is present.
 */
package gr.dorvovik.callingtunesv2.data.requests

import gr.dorvovik.callingtunesv2.data.models.enums.CtPathParameters
import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths
import gr.dorvovik.callingtunesv2.data.models.enums.SubscriptionType
import app.pelvarex.ui.TuneHelper

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

open class CtBaseRequest(
    var basePath: CtSubPaths = CtSubPaths.EMPTY,
    var page: Int = -1,
    var resultsPerPage: Int = -1,
    var searchTerm: String? = null,
    var startingWith: String? = null,
    var quickSearch: Boolean = false,
    var artistId: Int = -1,
    var genreId: Int = -1,
    var categoryId: Int = -1,
    var categoryArray: List<Int>? = null,
    var trackId: Int = -1,
    var scheduleId: Int = -1,
    var trackIdList: ArrayList<Int>? = null,
    var serviceId: Int = -1,
    var appType: String? = null,
    var msisdn: String? = null,
    var caller: ArrayList<Long>? = null,
    var day: Int = -1,
    var startday: Int = -1,
    var endday: Int = -1,
    var dayList: ArrayList<Int>? = null,
    var startHour: Int = -1,
    var endHour: Int = -1,
    var duration: Long = -1,
    var delete: Int = -1,
    var recipient: String? = null,
    var trackName: String? = null,
    var artistName: String? = null,
    var donor: String? = null,
    var serviceType: SubscriptionType? = null,
    var token: String? = ""
) {

    /**
     * Treats -1 as the unset marker; 0 and other negative values count as set and are written out,
     * so page 0 still yields a page segment.
     */
    fun hasValidValue(value: Int): Boolean {
        return value != -1
    }

    /**
     * Long overload used for duration, with the same -1 rule.
     */
    fun hasValidValue(value: Long): Boolean {
        return value != -1L
    }

    /**
     * Starts from the sub-path title and appends "/name/value" pairs. For page 2 and 20 results
     * per page, the result is the sub-path title, then "/" plus the Page title plus "/2", then "/"
     * plus the ResultsPerPage title plus "/20".
     */
    fun getStringRequest(): String {
        var request = basePath.title
        if (hasValidValue(page)) {
            request += "/" + CtPathParameters.Page.title + "/" + page.toString()
        }
        if (hasValidValue(resultsPerPage)) {
            request += "/" + CtPathParameters.ResultsPerPage.title + "/" + resultsPerPage.toString()
        }
        // The search term, track name and artist name are URL-encoded. The other strings are
        // appended raw, so a "/" inside them would split the segment.
        if (searchTerm.isNullOrEmpty().not()) {
            // If encoding fails, the message is printed and only the search segment is dropped;
            // the rest of the path is still built.
            try {
                request += "/" + CtPathParameters.SearchTerm.title + "/" + URLEncoder.encode(searchTerm, "UTF-8")
            } catch (exception: UnsupportedEncodingException) {
                println(exception.message)
            }
        }
        if (startingWith.isNullOrEmpty().not()) {
            request += "/" + CtPathParameters.StartingWith.title + "/" + startingWith.toString()
        }

        if (appType.isNullOrEmpty().not()) {
            request += "/" + CtPathParameters.App.title + "/" + appType.toString()
        }

        if (msisdn.isNullOrEmpty().not()) {
            // The number goes through TuneHelper.sanitisePhoneNumber before it becomes a segment.
            val msisdnString = TuneHelper.sanitisePhoneNumber(msisdn.toString())
            request += "/" + CtPathParameters.Msisdn.title + "/" + msisdnString
        }
        // Lists are joined with commas into one segment, so callers 3 and 5 give the Caller title
        // followed by "/3,5"; a null or empty list adds nothing.
        caller?.let { list ->
            if (list.isNullOrEmpty().not()) {
                val callerArrayString = list.joinToString(",")
                request += "/" + CtPathParameters.Caller.title + "/" + callerArrayString
            }
        }

        categoryArray?.let { list ->
            if (list.isNullOrEmpty().not()) {
                val categoryArrayString = list.joinToString(",")
                request += "/" + CtPathParameters.CategoryId.title + "/" + categoryArrayString
            }
        }
        // The category list and track id list reuse the same parameter titles as the single
        // categoryId and trackId values appended further below.
        trackIdList?.let { list ->
            if (list.isNullOrEmpty().not()) {
                val trackIdArrayString = list.joinToString(",")
                request += "/" + CtPathParameters.TrackId.title + "/" + trackIdArrayString
            }
        }

        dayList?.let { list ->
            if (list.isNullOrEmpty().not()) {
                val dayListString = list.joinToString(",")
                request += "/" + CtPathParameters.Day.title + "/" + dayListString
            }
        }

        if (recipient.isNullOrEmpty().not()) {
            request += "/" + CtPathParameters.Recipient.title + "/" + recipient
        }

        if (trackName.isNullOrEmpty().not()) {
            request += "/" + CtPathParameters.TrackName.title + "/" + URLEncoder.encode(trackName, "UTF-8")
        }

        if (artistName.isNullOrEmpty().not()) {
            request += "/" + CtPathParameters.ArtistName.title + "/" + URLEncoder.encode(artistName, "UTF-8")
        }

        if (donor.isNullOrEmpty().not()) {
            request += "/" + CtPathParameters.Donor.title + "/" + donor
        }
        // Any non-null service type is written using its type value.
        serviceType?.let {
            request +=
                "/" + CtPathParameters.ServiceType.title + "/" + it.type
        }
        // Quick search is a flag: true adds a segment with the value 1, and false adds nothing.
        if (quickSearch)
            request += "/" + CtPathParameters.QuickSearch.title + "/" + 1

        if (hasValidValue(artistId))
            request += "/" + CtPathParameters.ArtistId.title + "/" + artistId

        if (hasValidValue(genreId))
            request += "/" + CtPathParameters.GenreId.title + "/" + genreId

        if (hasValidValue(categoryId))
            request += "/" + CtPathParameters.CategoryId.title + "/" + categoryId

        if (hasValidValue(trackId))
            request += "/" + CtPathParameters.TrackId.title + "/" + trackId

        if (hasValidValue(scheduleId))
            request += "/" + CtPathParameters.ScheduleId.title + "/" + scheduleId

        if (hasValidValue(serviceId))
            request += "/" + CtPathParameters.ServiceId.title + "/" + serviceId

        if (hasValidValue(duration))
            request += "/" + CtPathParameters.Duration.title + "/" + duration

        if (hasValidValue(delete))
            request += "/" + CtPathParameters.Delete.title + "/" + delete

        if (hasValidValue(day))
            request += "/" + CtPathParameters.Day.title + "/" + day

        if (hasValidValue(startday))
            request += "/" + CtPathParameters.Startday.title + "/" + startday

        if (hasValidValue(endday))
            request += "/" + CtPathParameters.Endday.title + "/" + endday
        if (hasValidValue(startHour))
            request += "/" + CtPathParameters.StartHour.title + "/" + startHour
        if (hasValidValue(endHour))
            request += "/" + CtPathParameters.EndHour.title + "/" + endHour

        // Null and empty tokens are both omitted, so the empty default leaves the token out
        // entirely.
        if (token.isNullOrEmpty().not()) {
            request += "/" + CtPathParameters.Token.title + "/" + token.toString()
        }
        return request
    }
}
