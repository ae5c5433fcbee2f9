/*
 * Extendable message type whose shared empty value is DEFAULT_INSTANCE.
 */
package unnamed;

/** Wraps a server-rendered element; the element renderer's data rides in an extension. */
public final class ElementWrapper extends ExtendableMessage {
    public static final ElementWrapper DEFAULT_INSTANCE = new ElementWrapper();
}
