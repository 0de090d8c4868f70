/*
 * Reads the numeric HTTP status code, such as 404, from a Ktor ResponseException.
 */
@file:JvmName("KmmBaseRepositoryKt")

package gr.valdato.kmmsharedmodule.base.communication.repositories

import io.ktor.client.plugins.ResponseException

val ResponseException.httpStatus get() = response.status.value
