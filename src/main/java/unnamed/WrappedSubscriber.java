/*
 * WrapperBase subclass that only passes its wrapped target to the superclass.
 */
package unnamed;

public final class WrappedSubscriber extends WrapperBase {
    public WrappedSubscriber(WrappedTarget wrapped) {
        super(wrapped);
    }
}
