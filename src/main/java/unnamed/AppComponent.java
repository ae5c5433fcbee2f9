package unnamed;

/** The app's root component, made once by App; the scoped components are built from it. */
final class AppComponent {
    final AppCore core;
    private final Object secureStore = new Object();
    private final Object options = new Object();
    private final Provider fallbackProvider = Object::new;

    AppComponent(App app) {
        core = new AppCore(app);
    }

    Object getSecureStore() { return secureStore; }

    Object getOptions() { return options; }

    Provider getFallbackProvider() { return fallbackProvider; }
}
