// Stand-in for the Kotlin runtime's lambda marker.
package unnamed;

public interface LambdaBase {
}
