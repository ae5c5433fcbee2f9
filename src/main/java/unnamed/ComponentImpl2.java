/*
 * Builds and caches, per instance, the objects exposed through ComponentApi, with one field slot
 * for each dependency. Nearly every slot starts as its own Sentinel. A getter reads the slot; if
 * it still holds a Sentinel, the getter locks on that Sentinel, checks again, builds the value and
 * writes it back, so later calls return the cached object without taking a lock. Private store and
 * registry builders sit at the bottom of the graph. Public handle getters cache the same store
 * object in a second slot, and most public Source getters cache a wrapper around it. Higher-level
 * objects such as the session manager, bundle and projector chain these getters and pull
 * schedulers, executors and URLs from the parent component's core.
 */
package unnamed;

/**
 * Child component of AppComponent: parent supplies the core-level dependencies, and this class
 * adds its own lazily built caches. The caches live in instance fields, so a second ComponentImpl2
 * fills its own slots separately from the first.
 */
final class ComponentImpl2 implements ComponentApi {
    /**
     * DelegatingProvider built with index 1 by createServiceGraphHolder; unlike the Sentinel slots
     * it starts as null and is set by a plain null check without a lock.
     */
    private volatile Provider schedulerProvider;
    /**
     * DelegatingProvider built with index 0 by getNetworkClient; once set, the same instance is
     * handed to both the service graph and the session dependencies.
     */
    private volatile Provider networkClient;
    /**
     * Parent component; its core field and its getSecureStore, getOptions and getFallbackProvider
     * methods supply the schedulers, executors, base URL and settings that this class does not
     * build itself.
     */
    final AppComponent parent;
    /**
     * Lazy slots from here through deviceInfo hold a Sentinel until their getter first builds the
     * value. After that the field keeps the built object, because nothing outside the constructor
     * and that getter assigns it.
     */
    private volatile Object sessionManager;
    /**
     * Store slots named by ordinal are filled by the private store methods below. Each backing
     * store is read by one interceptor handle getter and by one Source getter that wraps it.
     */
    private volatile Object primaryStore;
    private volatile Object cacheStore;
    private volatile Object secondaryStore;
    private volatile Object httpClient;
    private volatile Object tertiaryStore;
    private volatile Object jsonParser;
    private volatile Object quaternaryStore;
    private volatile Object xmlParser;
    private volatile Object quinaryStore;
    private volatile Object cryptoProvider;
    private volatile Object senaryStore;
    private volatile Object tokenStore;
    private volatile Object septenaryStore;
    private volatile Object logger;
    private volatile Object octonaryStore;
    private volatile Object metricsReporter;
    private volatile Object nonaryStore;
    private volatile Object retryPolicy;
    private volatile Object denaryStore;
    private volatile Object timeoutPolicy;
    private volatile Object undenaryStore;
    private volatile Object backoffPolicy;
    private volatile Object duodenaryStore;
    private volatile Object throttlePolicy;
    private volatile Object tredenaryStore;
    private volatile Object authPolicy;
    private volatile Object quattuordenaryStore;
    private volatile Object cachePolicy;
    private volatile Object quindenaryStore;
    private volatile Object prefetchPolicy;
    private volatile Object sexdenaryStore;
    private volatile Object batchPolicy;
    private volatile Object septendenaryStore;
    private volatile Object compressionPolicy;
    private volatile Object octodenaryStore;
    private volatile Object encryptionPolicy;
    private volatile Object novendenaryStore;
    private volatile Object loadBalancer;
    private volatile Object vigenaryStore;
    private volatile Object router;
    /**
     * Registry slot read by both getVigenaryInterceptor and getDispatcher, so the handle and the
     * dispatcher wrapper are built over the same registry object.
     */
    private volatile Object routeRegistry;
    private volatile Object dispatcher;
    /**
     * Factory slot read by getFactory, which caches it again in factoryHandle, and by
     * getExecutorService, which returns it directly.
     */
    private volatile Object factory;
    private volatile Object eventRegistry;
    private volatile Object eventBus;
    private volatile Object notifierRegistry;
    private volatile Object notifier;
    private volatile Object resolverRegistry;
    private volatile Object resolver;
    /**
     * Handle slots: each one caches the very object returned by its backing store or registry
     * method, cast to Handle, rather than a new wrapper.
     */
    private volatile Object primaryInterceptor;
    private volatile Object secondaryInterceptor;
    private volatile Object tertiaryInterceptor;
    private volatile Object quaternaryInterceptor;
    private volatile Object quinaryInterceptor;
    private volatile Object senaryInterceptor;
    private volatile Object septenaryInterceptor;
    private volatile Object octonaryInterceptor;
    private volatile Object nonaryInterceptor;
    private volatile Object denaryInterceptor;
    private volatile Object undenaryInterceptor;
    private volatile Object duodenaryInterceptor;
    private volatile Object tredenaryInterceptor;
    private volatile Object quattuordenaryInterceptor;
    private volatile Object quindenaryInterceptor;
    private volatile Object sexdenaryInterceptor;
    private volatile Object septendenaryInterceptor;
    private volatile Object octodenaryInterceptor;
    private volatile Object novendenaryInterceptor;
    private volatile Object vigenaryInterceptor;
    private volatile Object unvigenaryInterceptor;
    /**
     * Handle slots over the factory and the event, notifier and resolver registries; each one is
     * filled from the matching private create method.
     */
    private volatile Object factoryHandle;
    private volatile Object eventRegistryHandle;
    private volatile Object notifierRegistryHandle;
    private volatile Object resolverRegistryHandle;
    /**
     * Stores that are exposed twice: directly as a Source by getters such as getScheduler, and
     * cached again in the matching handle slot below.
     */
    private volatile Object scheduler;
    private volatile Object dispatchStore;
    private volatile Object retryStore;
    private volatile Object authStore;
    private volatile Object headersStore;
    private volatile Object defaultsStore;
    private volatile Object flagsStore;
    /**
     * Handle slots that hold the same objects as the scheduler, dispatch, retry, auth, headers,
     * defaults and flags store slots once they are filled.
     */
    private volatile Object schedulerHandle;
    private volatile Object dispatchStoreHandle;
    private volatile Object retryStoreHandle;
    private volatile Object authStoreHandle;
    private volatile Object headersStoreHandle;
    private volatile Object defaultsStoreHandle;
    private volatile Object flagsStoreHandle;
    /**
     * Objects built from the parent's core, such as the base URL and URL builder, or from a
     * factory call, rather than from the ordinal stores.
     */
    private volatile Object gateway;
    private volatile Object cacheHolder;
    private volatile Object bridge;
    /**
     * Intermediate wrapper filled only inside getBundle; no getter returns it on its own.
     */
    private volatile Object wrappedHttp;
    private volatile Object bundle;
    /**
     * Intermediate wrapper filled only inside getProjector from getGateway's result.
     */
    private volatile Object wrappedGateway;
    private volatile Object projector;
    private volatile Object tracker;
    private volatile Object deviceInfo;
    /**
     * Constructor arguments are kept exactly as given; none of them is checked for null here.
     */
    private final String appName;
    private final Integer appVersion;
    private final Settings settings;
    private final AccountProvider accountProvider;
    private final Boolean enabled;
    private final Configuration configuration;
    private final Environment environment;

    /**
     * Sets every lazy slot to a fresh Sentinel and stores the arguments. Nothing is built eagerly,
     * so construction does no work beyond allocation, and the first getter call for each slot pays
     * the cost of building it.
     */
    public ComponentImpl2(
            AppComponent appComponent,
            String appName,
            Integer appVersion,
            Settings settings,
            AccountProvider accountProvider,
            Boolean enabled,
            Configuration configuration,
            Environment environment) {
        this.parent = appComponent;
        // Each slot gets its own new Sentinel instance. The getters both test for it with
        // instanceof and synchronize on it, so every slot has a separate monitor. Reusing one
        // Sentinel object across slots would make all first-time builds contend on a single lock.
        this.sessionManager = new Sentinel();
        this.primaryStore = new Sentinel();
        this.cacheStore = new Sentinel();
        this.secondaryStore = new Sentinel();
        this.httpClient = new Sentinel();
        this.tertiaryStore = new Sentinel();
        this.jsonParser = new Sentinel();
        this.quaternaryStore = new Sentinel();
        this.xmlParser = new Sentinel();
        this.quinaryStore = new Sentinel();
        this.cryptoProvider = new Sentinel();
        this.senaryStore = new Sentinel();
        this.tokenStore = new Sentinel();
        this.septenaryStore = new Sentinel();
        this.logger = new Sentinel();
        this.octonaryStore = new Sentinel();
        this.metricsReporter = new Sentinel();
        this.nonaryStore = new Sentinel();
        this.retryPolicy = new Sentinel();
        this.denaryStore = new Sentinel();
        this.timeoutPolicy = new Sentinel();
        this.undenaryStore = new Sentinel();
        this.backoffPolicy = new Sentinel();
        this.duodenaryStore = new Sentinel();
        this.throttlePolicy = new Sentinel();
        this.tredenaryStore = new Sentinel();
        this.authPolicy = new Sentinel();
        this.quattuordenaryStore = new Sentinel();
        this.cachePolicy = new Sentinel();
        this.quindenaryStore = new Sentinel();
        this.prefetchPolicy = new Sentinel();
        this.sexdenaryStore = new Sentinel();
        this.batchPolicy = new Sentinel();
        this.septendenaryStore = new Sentinel();
        this.compressionPolicy = new Sentinel();
        this.octodenaryStore = new Sentinel();
        this.encryptionPolicy = new Sentinel();
        this.novendenaryStore = new Sentinel();
        this.loadBalancer = new Sentinel();
        this.vigenaryStore = new Sentinel();
        this.router = new Sentinel();
        this.routeRegistry = new Sentinel();
        this.dispatcher = new Sentinel();
        this.factory = new Sentinel();
        this.eventRegistry = new Sentinel();
        this.eventBus = new Sentinel();
        this.notifierRegistry = new Sentinel();
        this.notifier = new Sentinel();
        this.resolverRegistry = new Sentinel();
        this.resolver = new Sentinel();
        this.primaryInterceptor = new Sentinel();
        this.secondaryInterceptor = new Sentinel();
        this.tertiaryInterceptor = new Sentinel();
        this.quaternaryInterceptor = new Sentinel();
        this.quinaryInterceptor = new Sentinel();
        this.senaryInterceptor = new Sentinel();
        this.septenaryInterceptor = new Sentinel();
        this.octonaryInterceptor = new Sentinel();
        this.nonaryInterceptor = new Sentinel();
        this.denaryInterceptor = new Sentinel();
        this.undenaryInterceptor = new Sentinel();
        this.duodenaryInterceptor = new Sentinel();
        this.tredenaryInterceptor = new Sentinel();
        this.quattuordenaryInterceptor = new Sentinel();
        this.quindenaryInterceptor = new Sentinel();
        this.sexdenaryInterceptor = new Sentinel();
        this.septendenaryInterceptor = new Sentinel();
        this.octodenaryInterceptor = new Sentinel();
        this.novendenaryInterceptor = new Sentinel();
        this.vigenaryInterceptor = new Sentinel();
        this.unvigenaryInterceptor = new Sentinel();
        this.factoryHandle = new Sentinel();
        this.eventRegistryHandle = new Sentinel();
        this.notifierRegistryHandle = new Sentinel();
        this.resolverRegistryHandle = new Sentinel();
        this.scheduler = new Sentinel();
        this.dispatchStore = new Sentinel();
        this.retryStore = new Sentinel();
        this.authStore = new Sentinel();
        this.headersStore = new Sentinel();
        this.defaultsStore = new Sentinel();
        this.flagsStore = new Sentinel();
        this.schedulerHandle = new Sentinel();
        this.dispatchStoreHandle = new Sentinel();
        this.retryStoreHandle = new Sentinel();
        this.authStoreHandle = new Sentinel();
        this.headersStoreHandle = new Sentinel();
        this.defaultsStoreHandle = new Sentinel();
        this.flagsStoreHandle = new Sentinel();
        this.gateway = new Sentinel();
        this.cacheHolder = new Sentinel();
        this.bridge = new Sentinel();
        this.wrappedHttp = new Sentinel();
        this.bundle = new Sentinel();
        this.wrappedGateway = new Sentinel();
        this.projector = new Sentinel();
        this.tracker = new Sentinel();
        this.deviceInfo = new Sentinel();
        // Stored as given; a null appVersion is accepted here but makes getAppVersion throw
        // NullPointerException when it unboxes the value.
        this.appName = appName;
        this.appVersion = appVersion;
        this.settings = settings;
        this.accountProvider = accountProvider;
        this.enabled = enabled;
        this.configuration = configuration;
        this.environment = environment;
    }

    /**
     * Lazily creates the network client provider. It is read by createServiceGraphHolder and by
     * getSessionManager, so both see the same instance once it has been set.
     */
    private final Provider getNetworkClient() {
        Provider provider = this.networkClient;
        // Uses null as the empty marker instead of a Sentinel, and takes no lock. If two first
        // calls overlap, each builds a provider and the field keeps whichever write lands last.
        if (provider == null) {
            provider = new DelegatingProvider(
                    this,
                    0);
            // Written through the volatile field so later callers on any thread read the cached
            // provider rather than building another.
            this.networkClient = provider;
        }
        return provider;
    }

    // Each slot starts as a Sentinel and is filled once under double-checked locking.
    private final Store getPrimaryStore() {
        // Reads the volatile slot once into a local variable, so the test and the return below
        // work on the same snapshot, even if another thread fills the slot in between.
        Object value = this.primaryStore;
        // Fast path: once the slot holds a built Store, no lock is taken and the cached object is
        // returned directly.
        if (value instanceof Sentinel) {
            // Locks on the Sentinel object itself. Every thread that saw the unfilled slot holds a
            // reference to the same Sentinel, so they all queue on one monitor.
            synchronized (value) {
                // Reads the slot again under the lock, because a thread that held the lock earlier
                // may already have filled it. Without this second check the store would be created
                // twice and the first one replaced.
                Object latest = this.primaryStore;
                if (latest instanceof Sentinel) {
                    // Only the first thread through the lock reaches this line; each later thread
                    // finds a Store in the slot and skips it.
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.primaryStore,
                            latest);
                    // Volatile write of the new store, which publishes it to threads that later
                    // take the unlocked fast path.
                    this.primaryStore = latest;
                }
                // Covers both cases: the store just built here, or the one another thread had
                // already stored.
                value = latest;
            }
        }
        // Cast is safe for this slot because nothing but Store.create() results replaces its
        // Sentinel.
        return (Store) value;
    }

    private final Store getSecondaryStore() {
        // Same double-checked build as getPrimaryStore. The resulting store backs both
        // getSecondaryInterceptor and getHttpClient.
        Object value = this.secondaryStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.secondaryStore;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.secondaryStore,
                            latest);
                    this.secondaryStore = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    private final Store getTertiaryStore() {
        // Double-checked build of the store behind getTertiaryInterceptor and getJsonParser.
        Object value = this.tertiaryStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.tertiaryStore;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.tertiaryStore,
                            latest);
                    this.tertiaryStore = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    private final Store createQuaternaryStore() {
        // Double-checked build of the store behind getQuaternaryInterceptor and getXmlParser.
        Object value = this.quaternaryStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.quaternaryStore;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.quaternaryStore,
                            latest);
                    this.quaternaryStore = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    private final Store createQuinaryStore() {
        // Double-checked build of the store behind getQuinaryInterceptor and getCryptoProvider.
        Object value = this.quinaryStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.quinaryStore;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.quinaryStore,
                            latest);
                    this.quinaryStore = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    private final Store createSenaryStore() {
        // Double-checked build of the store behind getSenaryInterceptor and getTokenStore.
        Object value = this.senaryStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.senaryStore;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.senaryStore,
                            latest);
                    this.senaryStore = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    private final Store createSeptenaryStore() {
        // Double-checked build of the store behind getSeptenaryInterceptor and getLogger.
        Object value = this.septenaryStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.septenaryStore;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.septenaryStore,
                            latest);
                    this.septenaryStore = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    private final Store createOctonaryStore() {
        // Double-checked build of the store behind getOctonaryInterceptor and getMetricsReporter.
        Object value = this.octonaryStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.octonaryStore;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.octonaryStore,
                            latest);
                    this.octonaryStore = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    private final Store createNonaryStore() {
        // Double-checked build of the store behind getNonaryInterceptor and getRetryPolicy.
        Object value = this.nonaryStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.nonaryStore;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.nonaryStore,
                            latest);
                    this.nonaryStore = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    private final Store createDenaryStore() {
        // Double-checked build of the store behind getDenaryInterceptor and getTimeoutPolicy.
        Object value = this.denaryStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.denaryStore;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.denaryStore,
                            latest);
                    this.denaryStore = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    private final Store createUndenaryStore() {
        // Double-checked build of the store behind getUndenaryInterceptor and getBackoffPolicy.
        Object value = this.undenaryStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.undenaryStore;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.undenaryStore,
                            latest);
                    this.undenaryStore = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    private final Store createDuodenaryStore() {
        // Double-checked build of the store behind getDuodenaryInterceptor and getThrottlePolicy.
        Object value = this.duodenaryStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.duodenaryStore;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.duodenaryStore,
                            latest);
                    this.duodenaryStore = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    private final Store createTredenaryStore() {
        // Double-checked build of the store behind getTredenaryInterceptor and getAuthPolicy.
        Object value = this.tredenaryStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.tredenaryStore;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.tredenaryStore,
                            latest);
                    this.tredenaryStore = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    private final Store createQuattuordenaryStore() {
        // Double-checked build of the store behind getQuattuordenaryInterceptor and
        // getCachePolicy.
        Object value = this.quattuordenaryStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.quattuordenaryStore;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.quattuordenaryStore,
                            latest);
                    this.quattuordenaryStore = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    private final Store createQuindenaryStore() {
        // Double-checked build of the store behind getQuindenaryInterceptor and getPrefetchPolicy.
        Object value = this.quindenaryStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.quindenaryStore;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.quindenaryStore,
                            latest);
                    this.quindenaryStore = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    private final Store createSexdenaryStore() {
        // Double-checked build of the store behind getSexdenaryInterceptor and getBatchPolicy.
        Object value = this.sexdenaryStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.sexdenaryStore;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.sexdenaryStore,
                            latest);
                    this.sexdenaryStore = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    private final Store createSeptendenaryStore() {
        // Double-checked build of the store read by getUnvigenaryInterceptor and
        // getCompressionPolicy.
        Object value = this.septendenaryStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.septendenaryStore;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.septendenaryStore,
                            latest);
                    this.septendenaryStore = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    private final Store createOctodenaryStore() {
        // Double-checked build of the store read by getSeptendenaryInterceptor and
        // getEncryptionPolicy.
        Object value = this.octodenaryStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.octodenaryStore;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.octodenaryStore,
                            latest);
                    this.octodenaryStore = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    private final Store createNovendenaryStore() {
        // Double-checked build of the store read by getOctodenaryInterceptor and getLoadBalancer.
        Object value = this.novendenaryStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.novendenaryStore;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.novendenaryStore,
                            latest);
                    this.novendenaryStore = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    private final Store createVigenaryStore() {
        // Double-checked build of the store read by getNovendenaryInterceptor and getRouter.
        Object value = this.vigenaryStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.vigenaryStore;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.vigenaryStore,
                            latest);
                    this.vigenaryStore = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    private final Registry createRouteRegistry() {
        // Builds a Registry rather than a Store. The result is read by getVigenaryInterceptor and
        // getDispatcher.
        Object value = this.routeRegistry;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.routeRegistry;
                if (latest instanceof Sentinel) {
                    latest = Registry.create();
                    Atomics.compareAndSet(
                            this.routeRegistry,
                            latest);
                    this.routeRegistry = latest;
                }
                value = latest;
            }
        }
        return (Registry) value;
    }

    private final Factory createFactory() {
        // Builds the Factory that getFactory caches as a FactoryAccessor and getExecutorService
        // returns as an ExecutorService. The same object must therefore satisfy both casts at
        // runtime.
        Object value = this.factory;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.factory;
                if (latest instanceof Sentinel) {
                    latest = Factory.create();
                    Atomics.compareAndSet(
                            this.factory,
                            latest);
                    this.factory = latest;
                }
                value = latest;
            }
        }
        return (Factory) value;
    }

    private final Registry createEventRegistry() {
        // Builds the Registry read by getEventRegistryHandle and getEventBus.
        Object value = this.eventRegistry;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.eventRegistry;
                if (latest instanceof Sentinel) {
                    latest = Registry.create();
                    Atomics.compareAndSet(
                            this.eventRegistry,
                            latest);
                    this.eventRegistry = latest;
                }
                value = latest;
            }
        }
        return (Registry) value;
    }

    private final Registry createNotifierRegistry() {
        // Builds the Registry read by getNotifierRegistryHandle and getNotifier.
        Object value = this.notifierRegistry;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.notifierRegistry;
                if (latest instanceof Sentinel) {
                    latest = Registry.create();
                    Atomics.compareAndSet(
                            this.notifierRegistry,
                            latest);
                    this.notifierRegistry = latest;
                }
                value = latest;
            }
        }
        return (Registry) value;
    }

    private final Registry createResolverRegistry() {
        // Builds the Registry read by getResolverRegistryHandle and getResolver.
        Object value = this.resolverRegistry;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.resolverRegistry;
                if (latest instanceof Sentinel) {
                    latest = Registry.create();
                    Atomics.compareAndSet(
                            this.resolverRegistry,
                            latest);
                    this.resolverRegistry = latest;
                }
                value = latest;
            }
        }
        return (Registry) value;
    }

    private final Store createScheduler() {
        // Builds the store that getScheduler returns directly and getSchedulerHandle caches a
        // second time.
        Object value = this.scheduler;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.scheduler;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.scheduler,
                            latest);
                    this.scheduler = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    private final Store createDispatchStore() {
        // Builds the store that getDispatchStore returns directly and getDispatchStoreHandle
        // caches a second time.
        Object value = this.dispatchStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.dispatchStore;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.dispatchStore,
                            latest);
                    this.dispatchStore = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    private final Store createRetryStore() {
        // Builds the store that getRetryStore returns directly and getRetryStoreHandle caches a
        // second time.
        Object value = this.retryStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.retryStore;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.retryStore,
                            latest);
                    this.retryStore = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    private final Store createAuthStore() {
        // Builds the store that getAuthStore returns directly and getAuthStoreHandle caches a
        // second time.
        Object value = this.authStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.authStore;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.authStore,
                            latest);
                    this.authStore = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    private final Store createHeadersStore() {
        // Builds the store that getHeadersStore returns directly and getHeadersStoreHandle caches
        // a second time.
        Object value = this.headersStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.headersStore;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.headersStore,
                            latest);
                    this.headersStore = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    private final Store createDefaultsStore() {
        // Builds the store that getDefaultsStore returns directly and getDefaultsStoreHandle
        // caches a second time.
        Object value = this.defaultsStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.defaultsStore;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.defaultsStore,
                            latest);
                    this.defaultsStore = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    private final Store createFlagsStore() {
        // Builds the store that getFlagsStore returns directly and getFlagsStoreHandle caches a
        // second time.
        Object value = this.flagsStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.flagsStore;
                if (latest instanceof Sentinel) {
                    latest = Store.create();
                    Atomics.compareAndSet(
                            this.flagsStore,
                            latest);
                    this.flagsStore = latest;
                }
                value = latest;
            }
        }
        return (Store) value;
    }

    /**
     * Caches getPrimaryStore's object in its own slot and returns it as a Handle. The handle lock
     * is held while the store's lock is taken, so locks are always acquired handle first, then
     * store. The store methods must not call back into handle getters, or that order would invert.
     */
    @Override
    public final Handle getPrimaryInterceptor() {
        Object value = this.primaryInterceptor;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.primaryInterceptor;
                if (latest instanceof Sentinel) {
                    // Returns the same Store instance that getCacheStore wraps, so the handle and
                    // the cache source share state.
                    latest = getPrimaryStore();
                    // A null result is rejected here rather than cached. A cached null is not a
                    // Sentinel, so the fast path would return it on every later call.
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.primaryInterceptor,
                            latest);
                    // The cast to Handle on return succeeds only if the object from Store.create()
                    // is also a Handle.
                    this.primaryInterceptor = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Caches the secondary store as a Handle; it is the same object that getHttpClient wraps.
     */
    @Override
    public final Handle getSecondaryInterceptor() {
        Object value = this.secondaryInterceptor;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.secondaryInterceptor;
                if (latest instanceof Sentinel) {
                    latest = getSecondaryStore();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.secondaryInterceptor,
                            latest);
                    this.secondaryInterceptor = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Caches the tertiary store as a Handle; it is the same object that getJsonParser wraps.
     */
    @Override
    public final Handle getTertiaryInterceptor() {
        Object value = this.tertiaryInterceptor;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.tertiaryInterceptor;
                if (latest instanceof Sentinel) {
                    latest = getTertiaryStore();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.tertiaryInterceptor,
                            latest);
                    this.tertiaryInterceptor = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Caches the quaternary store as a Handle; it is the same object that getXmlParser wraps.
     */
    @Override
    public final Handle getQuaternaryInterceptor() {
        Object value = this.quaternaryInterceptor;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.quaternaryInterceptor;
                if (latest instanceof Sentinel) {
                    latest = createQuaternaryStore();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.quaternaryInterceptor,
                            latest);
                    this.quaternaryInterceptor = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Caches the quinary store as a Handle; it is the same object that getCryptoProvider wraps.
     */
    @Override
    public final Handle getQuinaryInterceptor() {
        Object value = this.quinaryInterceptor;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.quinaryInterceptor;
                if (latest instanceof Sentinel) {
                    latest = createQuinaryStore();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.quinaryInterceptor,
                            latest);
                    this.quinaryInterceptor = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Caches the senary store as a Handle; it is the same object that getTokenStore wraps.
     */
    @Override
    public final Handle getSenaryInterceptor() {
        Object value = this.senaryInterceptor;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.senaryInterceptor;
                if (latest instanceof Sentinel) {
                    latest = createSenaryStore();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.senaryInterceptor,
                            latest);
                    this.senaryInterceptor = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Caches the septenary store as a Handle; it is the same object that getLogger wraps.
     */
    @Override
    public final Handle getSeptenaryInterceptor() {
        Object value = this.septenaryInterceptor;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.septenaryInterceptor;
                if (latest instanceof Sentinel) {
                    latest = createSeptenaryStore();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.septenaryInterceptor,
                            latest);
                    this.septenaryInterceptor = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Caches the octonary store as a Handle; it is the same object that getMetricsReporter wraps.
     */
    @Override
    public final Handle getOctonaryInterceptor() {
        Object value = this.octonaryInterceptor;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.octonaryInterceptor;
                if (latest instanceof Sentinel) {
                    latest = createOctonaryStore();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.octonaryInterceptor,
                            latest);
                    this.octonaryInterceptor = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Caches the nonary store as a Handle; it is the same object that getRetryPolicy wraps.
     */
    @Override
    public final Handle getNonaryInterceptor() {
        Object value = this.nonaryInterceptor;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.nonaryInterceptor;
                if (latest instanceof Sentinel) {
                    latest = createNonaryStore();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.nonaryInterceptor,
                            latest);
                    this.nonaryInterceptor = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Caches the denary store as a Handle; it is the same object that getTimeoutPolicy wraps.
     */
    @Override
    public final Handle getDenaryInterceptor() {
        Object value = this.denaryInterceptor;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.denaryInterceptor;
                if (latest instanceof Sentinel) {
                    latest = createDenaryStore();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.denaryInterceptor,
                            latest);
                    this.denaryInterceptor = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Caches the undenary store as a Handle; it is the same object that getBackoffPolicy wraps.
     */
    @Override
    public final Handle getUndenaryInterceptor() {
        Object value = this.undenaryInterceptor;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.undenaryInterceptor;
                if (latest instanceof Sentinel) {
                    latest = createUndenaryStore();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.undenaryInterceptor,
                            latest);
                    this.undenaryInterceptor = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Caches the duodenary store as a Handle; it is the same object that getThrottlePolicy wraps.
     */
    @Override
    public final Handle getDuodenaryInterceptor() {
        Object value = this.duodenaryInterceptor;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.duodenaryInterceptor;
                if (latest instanceof Sentinel) {
                    latest = createDuodenaryStore();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.duodenaryInterceptor,
                            latest);
                    this.duodenaryInterceptor = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Caches the tredenary store as a Handle; it is the same object that getAuthPolicy wraps.
     */
    @Override
    public final Handle getTredenaryInterceptor() {
        Object value = this.tredenaryInterceptor;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.tredenaryInterceptor;
                if (latest instanceof Sentinel) {
                    latest = createTredenaryStore();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.tredenaryInterceptor,
                            latest);
                    this.tredenaryInterceptor = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Caches the quattuordenary store as a Handle; it is the same object that getCachePolicy
     * wraps.
     */
    @Override
    public final Handle getQuattuordenaryInterceptor() {
        Object value = this.quattuordenaryInterceptor;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.quattuordenaryInterceptor;
                if (latest instanceof Sentinel) {
                    latest = createQuattuordenaryStore();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.quattuordenaryInterceptor,
                            latest);
                    this.quattuordenaryInterceptor = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Caches the quindenary store as a Handle; it is the same object that getPrefetchPolicy wraps.
     */
    @Override
    public final Handle getQuindenaryInterceptor() {
        Object value = this.quindenaryInterceptor;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.quindenaryInterceptor;
                if (latest instanceof Sentinel) {
                    latest = createQuindenaryStore();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.quindenaryInterceptor,
                            latest);
                    this.quindenaryInterceptor = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Caches the sexdenary store as a Handle; it is the same object that getBatchPolicy wraps.
     */
    @Override
    public final Handle getSexdenaryInterceptor() {
        Object value = this.sexdenaryInterceptor;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.sexdenaryInterceptor;
                if (latest instanceof Sentinel) {
                    latest = createSexdenaryStore();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.sexdenaryInterceptor,
                            latest);
                    this.sexdenaryInterceptor = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Fills this slot from createOctodenaryStore, so the handle returned here is the same object
     * that getEncryptionPolicy wraps.
     */
    @Override
    public final Handle getSeptendenaryInterceptor() {
        Object value = this.septendenaryInterceptor;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.septendenaryInterceptor;
                if (latest instanceof Sentinel) {
                    latest = createOctodenaryStore();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.septendenaryInterceptor,
                            latest);
                    this.septendenaryInterceptor = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Fills this slot from createNovendenaryStore, so the handle returned here is the same object
     * that getLoadBalancer wraps.
     */
    @Override
    public final Handle getOctodenaryInterceptor() {
        Object value = this.octodenaryInterceptor;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.octodenaryInterceptor;
                if (latest instanceof Sentinel) {
                    latest = createNovendenaryStore();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.octodenaryInterceptor,
                            latest);
                    this.octodenaryInterceptor = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Fills this slot from createVigenaryStore, so the handle returned here is the same object
     * that getRouter wraps.
     */
    @Override
    public final Handle getNovendenaryInterceptor() {
        Object value = this.novendenaryInterceptor;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.novendenaryInterceptor;
                if (latest instanceof Sentinel) {
                    latest = createVigenaryStore();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.novendenaryInterceptor,
                            latest);
                    this.novendenaryInterceptor = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Fills this slot from createRouteRegistry, a Registry rather than a Store; it is the same
     * object that getDispatcher wraps.
     */
    @Override
    public final Handle getVigenaryInterceptor() {
        Object value = this.vigenaryInterceptor;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.vigenaryInterceptor;
                if (latest instanceof Sentinel) {
                    latest = createRouteRegistry();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.vigenaryInterceptor,
                            latest);
                    this.vigenaryInterceptor = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Fills this slot from createSeptendenaryStore, so the handle returned here is the same object
     * that getCompressionPolicy wraps.
     */
    @Override
    public final Handle getUnvigenaryInterceptor() {
        Object value = this.unvigenaryInterceptor;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.unvigenaryInterceptor;
                if (latest instanceof Sentinel) {
                    latest = createSeptendenaryStore();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.unvigenaryInterceptor,
                            latest);
                    this.unvigenaryInterceptor = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Caches the Factory in factoryHandle and returns it cast to FactoryAccessor.
     * getExecutorService returns the same Factory object without this second slot.
     */
    @Override
    public final FactoryAccessor getFactory() {
        Object value = this.factoryHandle;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.factoryHandle;
                if (latest instanceof Sentinel) {
                    latest = createFactory();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.factoryHandle,
                            latest);
                    this.factoryHandle = latest;
                }
                value = latest;
            }
        }
        return (FactoryAccessor) value;
    }

    /**
     * Caches the event registry as a Handle; getEventBus wraps the same registry.
     */
    @Override
    public final Handle getEventRegistryHandle() {
        Object value = this.eventRegistryHandle;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.eventRegistryHandle;
                if (latest instanceof Sentinel) {
                    latest = createEventRegistry();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.eventRegistryHandle,
                            latest);
                    this.eventRegistryHandle = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Caches the notifier registry as a Handle; getNotifier wraps the same registry.
     */
    @Override
    public final Handle getNotifierRegistryHandle() {
        Object value = this.notifierRegistryHandle;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.notifierRegistryHandle;
                if (latest instanceof Sentinel) {
                    latest = createNotifierRegistry();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.notifierRegistryHandle,
                            latest);
                    this.notifierRegistryHandle = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Caches the resolver registry as a Handle; getResolver wraps the same registry.
     */
    @Override
    public final Handle getResolverRegistryHandle() {
        Object value = this.resolverRegistryHandle;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.resolverRegistryHandle;
                if (latest instanceof Sentinel) {
                    latest = createResolverRegistry();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.resolverRegistryHandle,
                            latest);
                    this.resolverRegistryHandle = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Returns the scheduler store itself as a Source, with no wrapper and no slot of its own. It
     * therefore returns the same object that getSchedulerHandle caches.
     */
    @Override
    public final Source getScheduler() {
        return createScheduler();
    }

    /**
     * Returns the dispatch store directly; it is the same object that getDispatchStoreHandle
     * caches.
     */
    @Override
    public final Source getDispatchStore() {
        return createDispatchStore();
    }

    /**
     * Returns the retry store directly; it is the same object that getRetryStoreHandle caches.
     */
    @Override
    public final Source getRetryStore() {
        return createRetryStore();
    }

    /**
     * Returns the auth store directly; it is the same object that getAuthStoreHandle caches.
     */
    @Override
    public final Source getAuthStore() {
        return createAuthStore();
    }

    /**
     * Returns the headers store directly; it is the same object that getHeadersStoreHandle caches.
     */
    @Override
    public final Source getHeadersStore() {
        return createHeadersStore();
    }

    /**
     * Returns the defaults store directly; it is the same object that getDefaultsStoreHandle
     * caches.
     */
    @Override
    public final Source getDefaultsStore() {
        return createDefaultsStore();
    }

    /**
     * Returns the flags store directly; it is the same object that getFlagsStoreHandle caches.
     */
    @Override
    public final Source getFlagsStore() {
        return createFlagsStore();
    }

    /**
     * Second cache over the scheduler store. After the first call it returns the same instance as
     * getScheduler, cast to Handle.
     */
    @Override
    public final Handle getSchedulerHandle() {
        Object value = this.schedulerHandle;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.schedulerHandle;
                if (latest instanceof Sentinel) {
                    latest = createScheduler();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.schedulerHandle,
                            latest);
                    this.schedulerHandle = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Second cache over the dispatch store, returning the same instance as getDispatchStore.
     */
    @Override
    public final Handle getDispatchStoreHandle() {
        Object value = this.dispatchStoreHandle;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.dispatchStoreHandle;
                if (latest instanceof Sentinel) {
                    latest = createDispatchStore();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.dispatchStoreHandle,
                            latest);
                    this.dispatchStoreHandle = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Second cache over the retry store, returning the same instance as getRetryStore.
     */
    @Override
    public final Handle getRetryStoreHandle() {
        Object value = this.retryStoreHandle;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.retryStoreHandle;
                if (latest instanceof Sentinel) {
                    latest = createRetryStore();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.retryStoreHandle,
                            latest);
                    this.retryStoreHandle = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Second cache over the auth store, returning the same instance as getAuthStore.
     */
    @Override
    public final Handle getAuthStoreHandle() {
        Object value = this.authStoreHandle;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.authStoreHandle;
                if (latest instanceof Sentinel) {
                    latest = createAuthStore();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.authStoreHandle,
                            latest);
                    this.authStoreHandle = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Second cache over the headers store, returning the same instance as getHeadersStore.
     */
    @Override
    public final Handle getHeadersStoreHandle() {
        Object value = this.headersStoreHandle;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.headersStoreHandle;
                if (latest instanceof Sentinel) {
                    latest = createHeadersStore();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.headersStoreHandle,
                            latest);
                    this.headersStoreHandle = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Second cache over the defaults store, returning the same instance as getDefaultsStore.
     */
    @Override
    public final Handle getDefaultsStoreHandle() {
        Object value = this.defaultsStoreHandle;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.defaultsStoreHandle;
                if (latest instanceof Sentinel) {
                    latest = createDefaultsStore();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.defaultsStoreHandle,
                            latest);
                    this.defaultsStoreHandle = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Second cache over the flags store, returning the same instance as getFlagsStore.
     */
    @Override
    public final Handle getFlagsStoreHandle() {
        Object value = this.flagsStoreHandle;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.flagsStoreHandle;
                if (latest instanceof Sentinel) {
                    latest = createFlagsStore();
                    Preconditions.checkNotNull(latest);
                    Atomics.compareAndSet(
                            this.flagsStoreHandle,
                            latest);
                    this.flagsStoreHandle = latest;
                }
                value = latest;
            }
        }
        return (Handle) value;
    }

    /**
     * Returns the constructor argument unchanged, null included.
     */
    @Override
    public final Environment getEnvironment() {
        return this.environment;
    }

    /**
     * Not cached here; each call asks Bindings for a session bridge built with this component.
     */
    @Override
    public final SessionBridge getPrimaryModule() {
        return Bindings.createSessionBridge(this);
    }

    /**
     * Not cached here; each call asks Bindings for a route bridge built with this component.
     */
    @Override
    public final RouteBridge getSecondaryModule() {
        return Bindings.createRouteBridge(this);
    }

    /**
     * Not cached here; each call asks Bindings for a callback bridge built with this component.
     */
    @Override
    public final CallbackBridge getTertiaryModule() {
        return Bindings.createCallbackBridge(this);
    }

    @Override
    public final String getAppName() {
        return this.appName;
    }

    /**
     * Unboxes the stored Integer on every call; a null appVersion throws NullPointerException here
     * instead of at construction.
     */
    @Override
    public final int getAppVersion() {
        return this.appVersion.intValue();
    }

    /**
     * Builds the Gateway once from the parent core's base URL. getProjector wraps this same
     * gateway instance.
     */
    @Override
    public final Gateway getGateway() {
        Object value = this.gateway;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.gateway;
                if (latest instanceof Sentinel) {
                    // The base URL is read from the parent only on this first build; later calls
                    // reuse the Gateway without reading it again.
                    latest = new Gateway(this.parent.core.getBaseUrl());
                    Atomics.compareAndSet(
                            this.gateway,
                            latest);
                    this.gateway = latest;
                }
                value = latest;
            }
        }
        return (Gateway) value;
    }

    /**
     * Builds the cache holder once through CacheFactory. getCacheView and getProjector both reuse
     * this instance.
     */
    @Override
    public final CacheHolder getCacheHolder() {
        Object value = this.cacheHolder;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.cacheHolder;
                if (latest instanceof Sentinel) {
                    latest = CacheFactory.create();
                    Atomics.compareAndSet(
                            this.cacheHolder,
                            latest);
                    this.cacheHolder = latest;
                }
                value = latest;
            }
        }
        return (CacheHolder) value;
    }

    /**
     * Returns the cache holder as a CacheView, so the view and the holder are one object sharing
     * one slot.
     */
    @Override
    public final CacheView getCacheView() {
        return getCacheHolder();
    }

    /**
     * Builds the Bridge once from the parent core's URL builder and base URL together with this
     * component's settings.
     */
    @Override
    public final Bridge getBridge() {
        Object value = this.bridge;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.bridge;
                if (latest instanceof Sentinel) {
                    // The settings passed here are the constructor's settings argument; the URL
                    // builder and base URL come from the parent core.
                    latest = new Bridge(
                            this.parent.core.getUrlBuilder(),
                            this.settings,
                            this.parent.core.getBaseUrl());
                    Atomics.compareAndSet(
                            this.bridge,
                            latest);
                    this.bridge = latest;
                }
                value = latest;
            }
        }
        return (Bridge) value;
    }

    @Override
    public final AccountProvider getAccountProvider() {
        return this.accountProvider;
    }

    /**
     * Not cached: every call builds a new client config through RequestFactory. Arguments are
     * evaluated left to right, so a first call fills the crypto, JSON, XML, prefetch, metrics,
     * timeout, retry, dispatcher, router and notifier slots in that order. Later calls reuse those
     * cached sources.
     */
    @Override
    public final ClientConfig createRequestFactory() {
        // Mixes values from the parent core, the parent itself (secure store, options) and this
        // component's lazy sources. Changing the argument order here changes which slots are built
        // first.
        return RequestFactory.create(
                this.parent.core.getBaseUrl(),
                this.appName,
                this.enabled,
                getCryptoProvider(),
                getJsonParser(),
                getXmlParser(),
                getPrefetchPolicy(),
                getMetricsReporter(),
                getTimeoutPolicy(),
                getRetryPolicy(),
                getDispatcher(),
                this.parent.getSecureStore(),
                getRouter(),
                getNotifier(),
                this.parent.core.getAppSettings(),
                this.parent.core.getHeaderProvider(),
                this.parent.core.getFeatureFlags(),
                this.parent.getOptions(),
                this.parent.core.getDebugConfig(),
                this.parent.core.getLocaleProvider());
    }

    /**
     * Builds the bundle from a token source that wraps the session manager. The bundle lock is
     * held while the wrappedHttp lock is taken, and getSessionManager's lock inside that, so a
     * first call can build the whole session graph.
     */
    @Override
    public final Bundle getBundle() {
        Object value = this.bundle;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.bundle;
                if (latest instanceof Sentinel) {
                    // Reads the intermediate wrapper slot; it has no getter of its own, so this is
                    // the only place that fills it.
                    Object wrapped = this.wrappedHttp;
                    if (wrapped instanceof Sentinel) {
                        // Nested double-checked fill of wrappedHttp, using that slot's own
                        // Sentinel as the lock.
                        synchronized (wrapped) {
                            // Reassigning the local here means that after the block wrapped holds
                            // the built wrapper, whether this thread built it or another thread
                            // already had.
                            wrapped = this.wrappedHttp;
                            if (wrapped instanceof Sentinel) {
                                // Triggers getSessionManager, which builds the service graph and
                                // the network client provider on a first call.
                                wrapped = Wrappers.wrapHttp(getSessionManager());
                                Atomics.compareAndSet(
                                        this.wrappedHttp,
                                        wrapped);
                                this.wrappedHttp = wrapped;
                            }
                        }
                    }
                    // The cast requires Wrappers.wrapHttp to return a TokenSource; a different
                    // type would throw ClassCastException here.
                    latest = Sources.fromTokens((TokenSource) wrapped);
                    Atomics.compareAndSet(
                            this.bundle,
                            latest);
                    this.bundle = latest;
                }
                value = latest;
            }
        }
        return (Bundle) value;
    }

    /**
     * Builds the projector from the wrapped gateway and the shared cache holder. Lock order is
     * projector, then wrappedGateway, then gateway, then cache holder and bridge.
     */
    @Override
    public final Projector getProjector() {
        Object value = this.projector;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.projector;
                if (latest instanceof Sentinel) {
                    // Intermediate wrapper slot filled only here, with the same nested
                    // double-checked steps as in getBundle.
                    Object wrapped = this.wrappedGateway;
                    if (wrapped instanceof Sentinel) {
                        synchronized (wrapped) {
                            wrapped = this.wrappedGateway;
                            if (wrapped instanceof Sentinel) {
                                // getGateway builds the Gateway from the parent's base URL if that
                                // slot is still empty.
                                wrapped = Wrappers.wrapGateway(getGateway());
                                Atomics.compareAndSet(
                                        this.wrappedGateway,
                                        wrapped);
                                this.wrappedGateway = wrapped;
                            }
                        }
                    }
                    TokenSource tokenSource = (TokenSource) wrapped;
                    // This is the same holder that getCacheHolder and getCacheView return, so the
                    // projector shares that cache.
                    CacheHolder holder = getCacheHolder();
                    // Fills the bridge slot if it is still empty; its return value is not passed
                    // to the projector.
                    getBridge();
                    // Only the token source and the cache holder are passed to Projections.create.
                    latest = Projections.create(tokenSource, holder);
                    Atomics.compareAndSet(
                            this.projector,
                            latest);
                    this.projector = latest;
                }
                value = latest;
            }
        }
        return (Projector) value;
    }

    /**
     * Builds the tracker once through Defaults.create; nothing from this component or its parent
     * is passed in.
     */
    @Override
    public final Tracker getTracker() {
        Object value = this.tracker;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.tracker;
                if (latest instanceof Sentinel) {
                    latest = Defaults.create();
                    Atomics.compareAndSet(
                            this.tracker,
                            latest);
                    this.tracker = latest;
                }
                value = latest;
            }
        }
        return (Tracker) value;
    }

    /**
     * Not cached: each call builds a new ServiceGraph from sixteen providers. Only the network
     * client and scheduler providers are created by this class; the rest are read from the parent
     * and its core on every call.
     */
    @Override
    public final ServiceGraph createServiceGraphHolder() {
        // Provider values are read into locals first, so the constructor call below receives them
        // in a fixed, readable order.
        Provider ioScheduler = this.parent.core.getIoScheduler();
        Provider defaultsProvider = this.parent.core.getDefaultsProvider();
        Provider dispatchScheduler = this.parent.core.getDispatchScheduler();
        Provider mainScheduler = this.parent.core.getMainScheduler();
        Provider callbackExecutor = this.parent.core.getCallbackExecutor();
        // Returns the cached index-0 provider, or creates it on the first call.
        Provider networkClient = getNetworkClient();
        Provider eventSink = this.parent.core.getEventSink();
        Provider batchQueue = this.parent.core.getBatchQueue();
        Provider retryScheduler = this.parent.core.getRetryScheduler();
        Provider metricsProvider = this.parent.core.getMetricsProvider();
        Provider errorHandler = this.parent.core.getErrorHandler();
        Provider analytics = this.parent.core.getAnalytics();
        Provider formatter = this.parent.core.getFormatter();
        // Read from the parent itself rather than from parent.core.
        Provider fallbackProvider = this.parent.getFallbackProvider();
        // Lazy index-1 provider with the same unlocked null check as getNetworkClient.
        Provider schedulerProvider = this.schedulerProvider;
        if (schedulerProvider == null) {
            schedulerProvider = new DelegatingProvider(
                    this,
                    1);
            this.schedulerProvider = schedulerProvider;
        }
        // Argument order must match the ServiceGraph constructor; the timer is read from the core
        // inline rather than through a local.
        return new ServiceGraph(
                ioScheduler,
                defaultsProvider,
                dispatchScheduler,
                mainScheduler,
                callbackExecutor,
                networkClient,
                eventSink,
                batchQueue,
                retryScheduler,
                metricsProvider,
                errorHandler,
                analytics,
                formatter,
                fallbackProvider,
                schedulerProvider,
                this.parent.core.getTimer());
    }

    /**
     * Wraps the constructor's configuration once and returns it cast to TokenSource. This is the
     * only getter that uses the configuration.
     */
    @Override
    public final TokenSource getDeviceInfo() {
        Object value = this.deviceInfo;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.deviceInfo;
                if (latest instanceof Sentinel) {
                    latest = Wrappers.wrapSettings(this.configuration);
                    Atomics.compareAndSet(
                            this.deviceInfo,
                            latest);
                    this.deviceInfo = latest;
                }
                value = latest;
            }
        }
        return (TokenSource) value;
    }

    /**
     * Builds the session manager once. It calls createServiceGraphHolder inside this slot's lock,
     * so this manager keeps the one graph built at that moment, even though later
     * createServiceGraphHolder calls return new graphs.
     */
    @Override
    public final SessionManager getSessionManager() {
        Object value = this.sessionManager;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.sessionManager;
                if (latest instanceof Sentinel) {
                    // The network client provider is requested twice: first inside
                    // createServiceGraphHolder, then for SessionDependencies. On a single thread
                    // the second call returns the instance cached by the first, so both get the
                    // same provider.
                    latest = new SessionManager(
                            this.parent.core.getSessionExecutor(),
                            this.parent.core.getSessionStorage(),
                            createServiceGraphHolder(),
                            this.parent.core.getSessionListener(),
                            new SessionDependencies(
                                    this.parent.core.getIoScheduler(),
                                    this.parent.core.getCallbackExecutor(),
                                    this.parent.core.getRequestExecutor(),
                                    getNetworkClient(),
                                    this.parent.core.getMainScheduler(),
                                    this.parent.getFallbackProvider(),
                                    this.parent.core.getFormatter()),
                            this.parent.core.getHeaderProvider());
                    Atomics.compareAndSet(
                            this.sessionManager,
                            latest);
                    this.sessionManager = latest;
                }
                value = latest;
            }
        }
        return (SessionManager) value;
    }

    /**
     * Wraps the primary store once with Sources.fromStore. The store slot's lock is taken inside
     * this slot's lock, and the wrapped store is the same object getPrimaryInterceptor returns.
     */
    @Override
    public final Source getCacheStore() {
        Object value = this.cacheStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.cacheStore;
                if (latest instanceof Sentinel) {
                    latest = Sources.fromStore(getPrimaryStore());
                    Atomics.compareAndSet(
                            this.cacheStore,
                            latest);
                    this.cacheStore = latest;
                }
                value = latest;
            }
        }
        return (Source) value;
    }

    /**
     * Wraps the secondary store once with Wrappers.wrapHttpClient; the store is shared with
     * getSecondaryInterceptor.
     */
    @Override
    public final Source getHttpClient() {
        Object value = this.httpClient;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.httpClient;
                if (latest instanceof Sentinel) {
                    latest = Wrappers.wrapHttpClient(getSecondaryStore());
                    Atomics.compareAndSet(
                            this.httpClient,
                            latest);
                    this.httpClient = latest;
                }
                value = latest;
            }
        }
        return (Source) value;
    }

    /**
     * Wraps the tertiary store once with Sources.fromHistory; the store is shared with
     * getTertiaryInterceptor.
     */
    @Override
    public final Source getJsonParser() {
        Object value = this.jsonParser;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.jsonParser;
                if (latest instanceof Sentinel) {
                    latest = Sources.fromHistory(getTertiaryStore());
                    Atomics.compareAndSet(
                            this.jsonParser,
                            latest);
                    this.jsonParser = latest;
                }
                value = latest;
            }
        }
        return (Source) value;
    }

    /**
     * Wraps the quaternary store once with Sources.fromXml; createRequestFactory passes this
     * source on.
     */
    @Override
    public final Source getXmlParser() {
        Object value = this.xmlParser;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.xmlParser;
                if (latest instanceof Sentinel) {
                    latest = Sources.fromXml(createQuaternaryStore());
                    Atomics.compareAndSet(
                            this.xmlParser,
                            latest);
                    this.xmlParser = latest;
                }
                value = latest;
            }
        }
        return (Source) value;
    }

    /**
     * Wraps the quinary store once with Wrappers.wrapCrypto; createRequestFactory passes this
     * source on.
     */
    @Override
    public final Source getCryptoProvider() {
        Object value = this.cryptoProvider;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.cryptoProvider;
                if (latest instanceof Sentinel) {
                    latest = Wrappers.wrapCrypto(createQuinaryStore());
                    Atomics.compareAndSet(
                            this.cryptoProvider,
                            latest);
                    this.cryptoProvider = latest;
                }
                value = latest;
            }
        }
        return (Source) value;
    }

    /**
     * Wraps the senary store once with Sources.fromDefaults; the store is shared with
     * getSenaryInterceptor.
     */
    @Override
    public final Source getTokenStore() {
        Object value = this.tokenStore;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.tokenStore;
                if (latest instanceof Sentinel) {
                    latest = Sources.fromDefaults(createSenaryStore());
                    Atomics.compareAndSet(
                            this.tokenStore,
                            latest);
                    this.tokenStore = latest;
                }
                value = latest;
            }
        }
        return (Source) value;
    }

    /**
     * Wraps the septenary store once with Sources.fromLogger; the store is shared with
     * getSeptenaryInterceptor.
     */
    @Override
    public final Source getLogger() {
        Object value = this.logger;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.logger;
                if (latest instanceof Sentinel) {
                    latest = Sources.fromLogger(createSeptenaryStore());
                    Atomics.compareAndSet(
                            this.logger,
                            latest);
                    this.logger = latest;
                }
                value = latest;
            }
        }
        return (Source) value;
    }

    /**
     * Wraps the octonary store once with Sources.fromMetrics; createRequestFactory passes this
     * source on.
     */
    @Override
    public final Source getMetricsReporter() {
        Object value = this.metricsReporter;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.metricsReporter;
                if (latest instanceof Sentinel) {
                    latest = Sources.fromMetrics(createOctonaryStore());
                    Atomics.compareAndSet(
                            this.metricsReporter,
                            latest);
                    this.metricsReporter = latest;
                }
                value = latest;
            }
        }
        return (Source) value;
    }

    /**
     * Wraps the nonary store once with Sources.fromAuth; createRequestFactory passes this source
     * on as its retry argument.
     */
    @Override
    public final Source getRetryPolicy() {
        Object value = this.retryPolicy;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.retryPolicy;
                if (latest instanceof Sentinel) {
                    latest = Sources.fromAuth(createNonaryStore());
                    Atomics.compareAndSet(
                            this.retryPolicy,
                            latest);
                    this.retryPolicy = latest;
                }
                value = latest;
            }
        }
        return (Source) value;
    }

    /**
     * Wraps the denary store once with Sources.fromTimeout; createRequestFactory passes this
     * source on.
     */
    @Override
    public final Source getTimeoutPolicy() {
        Object value = this.timeoutPolicy;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.timeoutPolicy;
                if (latest instanceof Sentinel) {
                    latest = Sources.fromTimeout(createDenaryStore());
                    Atomics.compareAndSet(
                            this.timeoutPolicy,
                            latest);
                    this.timeoutPolicy = latest;
                }
                value = latest;
            }
        }
        return (Source) value;
    }

    /**
     * Wraps the undenary store once with Sources.fromBackoff; the store is shared with
     * getUndenaryInterceptor.
     */
    @Override
    public final Source getBackoffPolicy() {
        Object value = this.backoffPolicy;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.backoffPolicy;
                if (latest instanceof Sentinel) {
                    latest = Sources.fromBackoff(createUndenaryStore());
                    Atomics.compareAndSet(
                            this.backoffPolicy,
                            latest);
                    this.backoffPolicy = latest;
                }
                value = latest;
            }
        }
        return (Source) value;
    }

    /**
     * Wraps the duodenary store once with Sources.fromThrottle; the store is shared with
     * getDuodenaryInterceptor.
     */
    @Override
    public final Source getThrottlePolicy() {
        Object value = this.throttlePolicy;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.throttlePolicy;
                if (latest instanceof Sentinel) {
                    latest = Sources.fromThrottle(createDuodenaryStore());
                    Atomics.compareAndSet(
                            this.throttlePolicy,
                            latest);
                    this.throttlePolicy = latest;
                }
                value = latest;
            }
        }
        return (Source) value;
    }

    /**
     * Wraps the tredenary store once with Wrappers.wrapAuth; the store is shared with
     * getTredenaryInterceptor.
     */
    @Override
    public final Source getAuthPolicy() {
        Object value = this.authPolicy;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.authPolicy;
                if (latest instanceof Sentinel) {
                    latest = Wrappers.wrapAuth(createTredenaryStore());
                    Atomics.compareAndSet(
                            this.authPolicy,
                            latest);
                    this.authPolicy = latest;
                }
                value = latest;
            }
        }
        return (Source) value;
    }

    /**
     * Wraps the quattuordenary store once with Wrappers.wrapCache; the store is shared with
     * getQuattuordenaryInterceptor.
     */
    @Override
    public final Source getCachePolicy() {
        Object value = this.cachePolicy;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.cachePolicy;
                if (latest instanceof Sentinel) {
                    latest = Wrappers.wrapCache(createQuattuordenaryStore());
                    Atomics.compareAndSet(
                            this.cachePolicy,
                            latest);
                    this.cachePolicy = latest;
                }
                value = latest;
            }
        }
        return (Source) value;
    }

    /**
     * Wraps the quindenary store once with Wrappers.wrapPrefetch; createRequestFactory passes this
     * source on.
     */
    @Override
    public final Source getPrefetchPolicy() {
        Object value = this.prefetchPolicy;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.prefetchPolicy;
                if (latest instanceof Sentinel) {
                    latest = Wrappers.wrapPrefetch(createQuindenaryStore());
                    Atomics.compareAndSet(
                            this.prefetchPolicy,
                            latest);
                    this.prefetchPolicy = latest;
                }
                value = latest;
            }
        }
        return (Source) value;
    }

    /**
     * Wraps the sexdenary store once with Sources.fromBatch; the store is shared with
     * getSexdenaryInterceptor.
     */
    @Override
    public final Source getBatchPolicy() {
        Object value = this.batchPolicy;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.batchPolicy;
                if (latest instanceof Sentinel) {
                    latest = Sources.fromBatch(createSexdenaryStore());
                    Atomics.compareAndSet(
                            this.batchPolicy,
                            latest);
                    this.batchPolicy = latest;
                }
                value = latest;
            }
        }
        return (Source) value;
    }

    /**
     * Wraps the septendenary store once; that store is also the object getUnvigenaryInterceptor
     * returns.
     */
    @Override
    public final Source getCompressionPolicy() {
        Object value = this.compressionPolicy;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.compressionPolicy;
                if (latest instanceof Sentinel) {
                    latest = Sources.fromCompression(createSeptendenaryStore());
                    Atomics.compareAndSet(
                            this.compressionPolicy,
                            latest);
                    this.compressionPolicy = latest;
                }
                value = latest;
            }
        }
        return (Source) value;
    }

    /**
     * Wraps the octodenary store once; that store is also the object getSeptendenaryInterceptor
     * returns.
     */
    @Override
    public final Source getEncryptionPolicy() {
        Object value = this.encryptionPolicy;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.encryptionPolicy;
                if (latest instanceof Sentinel) {
                    latest = Wrappers.wrapEncryption(createOctodenaryStore());
                    Atomics.compareAndSet(
                            this.encryptionPolicy,
                            latest);
                    this.encryptionPolicy = latest;
                }
                value = latest;
            }
        }
        return (Source) value;
    }

    /**
     * Wraps the novendenary store once; that store is also the object getOctodenaryInterceptor
     * returns.
     */
    @Override
    public final Source getLoadBalancer() {
        Object value = this.loadBalancer;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.loadBalancer;
                if (latest instanceof Sentinel) {
                    latest = Wrappers.wrapLoadBalancer(
                            createNovendenaryStore());
                    Atomics.compareAndSet(
                            this.loadBalancer,
                            latest);
                    this.loadBalancer = latest;
                }
                value = latest;
            }
        }
        return (Source) value;
    }

    /**
     * Wraps the vigenary store once with Sources.fromRouter. The store is also what
     * getNovendenaryInterceptor returns, and createRequestFactory passes this router on.
     */
    @Override
    public final Source getRouter() {
        Object value = this.router;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.router;
                if (latest instanceof Sentinel) {
                    latest = Sources.fromRouter(createVigenaryStore());
                    Atomics.compareAndSet(
                            this.router,
                            latest);
                    this.router = latest;
                }
                value = latest;
            }
        }
        return (Source) value;
    }

    /**
     * Wraps the route registry once. That registry is also what getVigenaryInterceptor returns,
     * and createRequestFactory passes this dispatcher on.
     */
    @Override
    public final Source getDispatcher() {
        Object value = this.dispatcher;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.dispatcher;
                if (latest instanceof Sentinel) {
                    latest = Sources.fromDispatcher(createRouteRegistry());
                    Atomics.compareAndSet(
                            this.dispatcher,
                            latest);
                    this.dispatcher = latest;
                }
                value = latest;
            }
        }
        return (Source) value;
    }

    /**
     * Returns the cached Factory directly as an ExecutorService, with no slot of its own; it is
     * the same object getFactory returns.
     */
    @Override
    public final ExecutorService getExecutorService() {
        return createFactory();
    }

    /**
     * Wraps the event registry once with Sources.fromEvents; the registry is shared with
     * getEventRegistryHandle.
     */
    @Override
    public final Source getEventBus() {
        Object value = this.eventBus;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.eventBus;
                if (latest instanceof Sentinel) {
                    latest = Sources.fromEvents(createEventRegistry());
                    Atomics.compareAndSet(
                            this.eventBus,
                            latest);
                    this.eventBus = latest;
                }
                value = latest;
            }
        }
        return (Source) value;
    }

    /**
     * Wraps the notifier registry once; the registry is shared with getNotifierRegistryHandle, and
     * createRequestFactory passes this notifier on.
     */
    @Override
    public final Source getNotifier() {
        Object value = this.notifier;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.notifier;
                if (latest instanceof Sentinel) {
                    latest = Wrappers.wrapNotifier(
                            createNotifierRegistry());
                    Atomics.compareAndSet(
                            this.notifier,
                            latest);
                    this.notifier = latest;
                }
                value = latest;
            }
        }
        return (Source) value;
    }

    /**
     * Wraps the resolver registry once with Sources.fromResolver. The registry is shared with
     * getResolverRegistryHandle, so both expose one resolver registry.
     */
    @Override
    public final Source getResolver() {
        Object value = this.resolver;
        if (value instanceof Sentinel) {
            synchronized (value) {
                Object latest = this.resolver;
                if (latest instanceof Sentinel) {
                    latest = Sources.fromResolver(createResolverRegistry());
                    Atomics.compareAndSet(
                            this.resolver,
                            latest);
                    this.resolver = latest;
                }
                value = latest;
            }
        }
        return (Source) value;
    }
}
