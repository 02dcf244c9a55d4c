/*
 * An abstract Kind subclass with no members; ModeKind extends it directly.
 */
package app.model;

public abstract class ValueSupport extends Kind {}
