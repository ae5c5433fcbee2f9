package unnamed;

/** The component's Factory as its callers reach it. */
interface FactoryAccessor {
}
