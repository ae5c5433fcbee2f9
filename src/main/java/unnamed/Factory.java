/*
 * create returns a new Factory on every call.
 */
package unnamed;

/** The component's one factory, handed out both as a FactoryAccessor and as an ExecutorService. */
final class Factory implements FactoryAccessor, ExecutorService {
    static Factory create() {
        return new Factory();
    }
}
