package unnamed;

/** Stand-in for the DI runtime's lazy: holds the provider its value is to come from, once needed. */
final class awma {
    final ayim provider;

    private awma(ayim provider) {
        this.provider = provider;
    }

    static awma c(ayim provider) {
        return new awma(provider);
    }
}
