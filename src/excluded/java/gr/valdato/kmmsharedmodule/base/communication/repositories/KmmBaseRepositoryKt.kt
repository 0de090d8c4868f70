@file:JvmName("KmmBaseRepositoryKt")

package gr.valdato.kmmsharedmodule.base.communication.repositories

import kv.a0_2

/**
 * Status code of the failed response as an Int.
 */
val a0_2.httpStatus get() = response.e().x0().toInt()
