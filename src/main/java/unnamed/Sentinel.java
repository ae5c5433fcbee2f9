package unnamed;

/** Marks a component slot that is not built yet; each slot has its own, which its getter locks. */
final class Sentinel {
}
