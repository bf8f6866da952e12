/*
 * Concrete lifecycle class that keeps the inherited empty start and stop hooks.
 */
package internalapi

class InternalApiLifeCycle extends InternalApiLifeCycleTrait
