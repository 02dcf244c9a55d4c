/*
 * An abstract ValueBase subclass that adds no members of its own.
 */
package app.model;

public abstract class KeyBase extends ValueBase {}
