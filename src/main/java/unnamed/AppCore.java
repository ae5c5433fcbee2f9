/*
 * Creates every service once, when the core is made: some as single objects behind plain getters,
 * the rest as providers. The object getters return the same reference on every call. The providers
 * are method references that make a new Object each time they are called, so callers that need one
 * shared instance must use the object getters.
 */
package unnamed;

/** The root component's application-wide services, one instance of each. */
final class AppCore {
    /**
     * A constant, so getBaseUrl returns the same string to every caller.
     */
    private static final String BASE_URL = "http://localhost/";
    /**
     * All nine are final, so their getters never change what they return.
     */
    private final Object urlBuilder = new Object(), appSettings = new Object(), headerProvider = new Object(),
            featureFlags = new Object(), debugConfig = new Object(), localeProvider = new Object(),
            sessionExecutor = new Object(), sessionStorage = new Object(), sessionListener = new Object();
    /**
     * Each provider reference is fixed, but every call through one makes a fresh Object.
     */
    private final Provider ioScheduler = Object::new, defaultsProvider = Object::new, dispatchScheduler = Object::new,
            mainScheduler = Object::new, callbackExecutor = Object::new, eventSink = Object::new,
            batchQueue = Object::new, retryScheduler = Object::new, metricsProvider = Object::new,
            errorHandler = Object::new, analytics = Object::new, formatter = Object::new, timer = Object::new,
            requestExecutor = Object::new;

    String getBaseUrl() { return BASE_URL; }
    Object getUrlBuilder() { return urlBuilder; }
    Object getAppSettings() { return appSettings; }
    Object getHeaderProvider() { return headerProvider; }
    Object getFeatureFlags() { return featureFlags; }
    Object getDebugConfig() { return debugConfig; }
    Object getLocaleProvider() { return localeProvider; }
    Object getSessionExecutor() { return sessionExecutor; }
    Object getSessionStorage() { return sessionStorage; }
    Object getSessionListener() { return sessionListener; }
    Provider getIoScheduler() { return ioScheduler; }
    Provider getDefaultsProvider() { return defaultsProvider; }
    Provider getDispatchScheduler() { return dispatchScheduler; }
    Provider getMainScheduler() { return mainScheduler; }
    Provider getCallbackExecutor() { return callbackExecutor; }
    Provider getEventSink() { return eventSink; }
    Provider getBatchQueue() { return batchQueue; }
    Provider getRetryScheduler() { return retryScheduler; }
    Provider getMetricsProvider() { return metricsProvider; }
    Provider getErrorHandler() { return errorHandler; }
    Provider getAnalytics() { return analytics; }
    Provider getFormatter() { return formatter; }
    Provider getTimer() { return timer; }
    Provider getRequestExecutor() { return requestExecutor; }
}
