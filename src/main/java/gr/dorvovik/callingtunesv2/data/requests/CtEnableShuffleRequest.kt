/*
 * Sends a list of track ids to CtSubPaths.SHUFFLE along with the host app's type as appType.
 */
package gr.dorvovik.callingtunesv2.data.requests

import app.pelvarex.ui.AppConfig
import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

/**
 * When omitted, caller and dayList are passed as null, and startHour and endHour are passed as -1.
 */
class CtEnableShuffleRequest(
    trackIdList: ArrayList<Int>,
    caller: ArrayList<Long>? = null,
    dayList: ArrayList<Int>? = null,
    startHour: Int = -1,
    endHour: Int = -1,
    token: String = "",
) : CtBaseRequest(
    basePath = CtSubPaths.SHUFFLE,
    appType = AppConfig.hostAppTypeName,
    trackIdList = trackIdList,
    caller = caller,
    dayList = dayList,
    startHour = startHour,
    endHour = endHour,
    token = token,
)
