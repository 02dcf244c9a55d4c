/*
 * An abstract Kind subclass whose empty body adds no members.
 */
package app.model;

public abstract class Token extends Kind {}
