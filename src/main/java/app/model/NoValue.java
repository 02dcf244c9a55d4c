/*
 * A final Kind subclass with an empty body and no declared members.
 */
package app.model;

public final class NoValue extends Kind {
}
