/*
 * Keeps, in public final fields, the four providers a renderer is built from, and offers the null
 * check used on the renderer's arguments.
 */
package unnamed;

/** What an AR renderer is made from. */
public final class ArRendererFactory {
    public final Provider contextProvider;
    public final Provider effectsServiceProvider;
    public final Provider effectsCacheProvider;
    public final Provider executorProvider;

    public ArRendererFactory(Provider contextProvider, Provider effectsServiceProvider, Provider effectsCacheProvider,
            Provider executorProvider) {
        this.contextProvider = contextProvider;
        this.effectsServiceProvider = effectsServiceProvider;
        this.effectsCacheProvider = effectsCacheProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Throws a NullPointerException naming the given index: index 3 being null gives "AR renderer
     * argument 3 is null". A non-null argument passes.
     */
    public static void checkNotNull(Object argument, int index) {
        if (argument == null) {
            throw new NullPointerException("AR renderer argument " + index + " is null");
        }
    }
}
