package gr.valdato.sdk.data

/*
 * The model contains information received from endpoint
 */

class ApiDownTimeInfoModel(var title: String, var message: String, var isAvailable: Boolean, var fromTime: Long?, var toTime: Long?)
