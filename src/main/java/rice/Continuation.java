/*
 * Typed callback marker for result R and failure E; declares no methods.
 */
package rice;

public interface Continuation<R, E extends Exception> {
}
