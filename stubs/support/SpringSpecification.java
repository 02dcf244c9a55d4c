package support;

/**
 * Stand-in for Compose's SpringSpec; nothing animates here.
 */
public final class SpringSpecification {
}
