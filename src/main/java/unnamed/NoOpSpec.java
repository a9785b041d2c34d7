/*
 * Empty ModifierMarker implementation that adds no fields or methods of its own.
 */
package unnamed;

public final class NoOpSpec implements ModifierMarker {

}
