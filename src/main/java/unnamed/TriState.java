/*
 * Three fixed states, on, off and indeterminate, declared in that ordinal order.
 */
package unnamed;

public enum TriState {
   On,
   Off,
   Indeterminate;
}
