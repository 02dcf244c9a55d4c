/*
 * Identifies an activity by package and class name, with equals and hashCode both built from those
 * two fields.
 */
package browser;

import java.util.Objects;

/**
 * One activity that can open a link: its package and class name, compared by both.
 */
public final class BrowserApp {
    public final String packageName;
    public final String className;

    public BrowserApp(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BrowserApp)) {
            return false;
        }
        BrowserApp other = (BrowserApp) o;
        return packageName.equals(other.packageName) && className.equals(other.className);
    }

    @Override
    public final int hashCode() {
        // Objects.hash over the same two fields keeps hashCode consistent with equals, so two
        // equal apps collapse to one entry in a HashSet.
        return Objects.hash(packageName, className);
    }
}
