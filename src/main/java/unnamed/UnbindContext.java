package unnamed;

/** What a presenter gets from its host when it is unbound. */
public final class UnbindContext {
}
