package gr.valdato.sdk.data

/*
 * The model contains information received from endpoint
 */
class ApiUpdateInfoModel(var title: String, var message: String, var version: String?)
