// Stand-in for one of the sign-in plug-in's Kotlin lambdas, handed in by the plug-in.
package unnamed;

public interface TaskLambda extends LambdaBase {
    Object invoke(Object value);
}
