/*
 * Singleton module object that carries the InternalApi name, config and lifecycle.
 */
package internalapi

object InternalApiObject extends InternalApiTrait
