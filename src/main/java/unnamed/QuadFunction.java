/*
 * A Kotlin function type that takes four Object arguments and returns an Object.
 */
package unnamed;

import kotlin.Function;

public interface QuadFunction extends Function {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
