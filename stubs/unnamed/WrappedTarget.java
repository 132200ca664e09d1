// Stand-in for what the coroutines wrapper wraps.
package unnamed;

public interface WrappedTarget {
}
