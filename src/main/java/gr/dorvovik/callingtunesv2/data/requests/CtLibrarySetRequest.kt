package gr.dorvovik.callingtunesv2.data.requests

import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

/**
 * Sends to CtSubPaths.LIBRARY_SET; scheduleId, delete and the hours default to -1, and dayList is
 * sent as the day list.
 */
class CtLibrarySetRequest(
    trackId: Int,
    caller: ArrayList<Long>? = null,
    dayList: ArrayList<Int>? = null,
    startHour: Int = -1,
    endHour: Int = -1,
    scheduleId: Int = -1,
    delete: Int = -1,
    token: String = "",
) : CtBaseRequest(
    basePath = CtSubPaths.LIBRARY_SET,
    trackId = trackId,
    scheduleId = scheduleId,
    caller = caller,
    dayList = dayList,
    startHour = startHour,
    endHour = endHour,
    delete = delete,
    token = token,
)
