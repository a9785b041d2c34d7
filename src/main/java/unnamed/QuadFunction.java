package unnamed;

/**
 * Function type taking four Object arguments and returning Object. Primitive values arrive boxed.
 */
public interface QuadFunction extends FunctionType {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
