/*
 * Callable that takes two arguments and returns one result.
 */
package unnamed;

public interface BinaryInvoker extends LambdaBase {
    Object invoke(Object obj, Object obj2);
}
