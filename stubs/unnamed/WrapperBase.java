// Stand-in for the coroutines wrapper base: holds its wrapped target.
package unnamed;

public class WrapperBase {
    public final WrappedTarget wrapped;

    public WrapperBase(WrappedTarget wrapped) {
        this.wrapped = wrapped;
    }
}
