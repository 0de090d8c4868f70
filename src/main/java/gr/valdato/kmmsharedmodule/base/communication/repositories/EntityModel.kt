/*
 * Empty open class that models can extend as a shared base type.
 */
package gr.valdato.kmmsharedmodule.base.communication.repositories

open class EntityModel
