/*
 * Supplies a string key; Day and Visit prefix theirs with day- and visit-.
 */
package app.history;

public interface CacheKey {
    String getKey();
}
