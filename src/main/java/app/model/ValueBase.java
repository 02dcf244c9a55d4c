/*
 * An abstract Kind subclass that FlagValue and KeyBase extend directly.
 */
package app.model;

public abstract class ValueBase extends Kind {}
