/*
 * Checks the service component of a set up MainActivity. Scoped bindings return one shared
 * instance however they are reached, while the create and module methods build a new object on
 * every call that carries the same values. It also pins which provider indices lead to which
 * bindings, and how Atomics.compareAndSet treats a second object.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The scoped component that the started app holds. */
@RunWith(RobolectricTestRunner.class)
public class ComponentTest {
    /**
     * The field initializer builds a fresh Activity for each test, since JUnit makes a new test
     * instance per method.
     */
    private final ComponentImpl2 component =
            Robolectric.buildActivity(MainActivity.class).setup().get().serviceComponent;

    @Test
    public void eachBindingIsBuiltOnceAndShared() {
        assertSame(component.getGateway(), component.getGateway());
        // The Sources.View wrappers must hold the very interceptor instances, not equal copies.
        assertSame(component.getPrimaryInterceptor(), ((Sources.View) component.getCacheStore()).store);
        assertSame(component.getSeptendenaryInterceptor(), ((Sources.View) component.getEncryptionPolicy()).store);
        assertSame(component.getVigenaryInterceptor(), ((Sources.View) component.getDispatcher()).store);
        assertSame(component.getSchedulerHandle(), component.getScheduler());
        assertSame(component.getFactory(), component.getExecutorService());
        assertSame(component.getCacheView(), component.getProjector().cache);
        assertSame(component.getGateway(), component.getProjector().tokens.origin);
        assertSame(component.getSessionManager(), component.getBundle().tokens.origin);
    }

    @Test
    public void perCallObjectsAreNewAndCarryTheComponentsValues() {
        ClientConfig config = component.createRequestFactory();
        ClientConfig again = component.createRequestFactory();
        assertNotSame(config, again);
        // Distinct objects with equal contents; indices 1 and 3 are pinned to a string and to the
        // component's crypto provider.
        assertEquals(config.values, again.values);
        assertEquals("Player", config.values.get(1));
        assertSame(component.getCryptoProvider(), config.values.get(3));

        ServiceGraph graph = component.createServiceGraphHolder();
        ServiceGraph next = component.createServiceGraphHolder();
        assertNotSame(graph, next);
        assertArrayEquals(graph.providers, next.providers);
        assertSame(component.parent.core.getIoScheduler(), graph.providers[0]);
        // Index 5 of the graph and index 3 of the session manager's dependencies must be the same
        // provider object.
        assertSame(graph.providers[5], component.getSessionManager().dependencies.providers[3]);

        // Each call builds a new module, yet every module points back at this component.
        assertNotSame(component.getPrimaryModule(), component.getPrimaryModule());
        assertSame(component, component.getPrimaryModule().component);
    }

    @Test
    public void delegatingProvidersHandOutWhatTheirIndexNames() {
        Provider[] providers = component.createServiceGraphHolder().providers;
        assertSame(component.getHttpClient(), providers[5].get());
        assertSame(component.getScheduler(), providers[14].get());
    }

    @Test
    public void guardRefusesASecondDifferentObject() {
        Gateway gateway = component.getGateway();
        // The test expects a Sentinel as the current value to accept the gateway, the same gateway
        // to be accepted again, and only a different Gateway to throw.
        Atomics.compareAndSet(new Sentinel(), gateway);
        Atomics.compareAndSet(gateway, gateway);
        assertThrows(IllegalStateException.class, () -> Atomics.compareAndSet(gateway, new Gateway(gateway.baseUrl)));
    }
}
