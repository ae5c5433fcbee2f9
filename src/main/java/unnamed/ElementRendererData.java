/*
 * Message type with no fields of its own; DEFAULT_INSTANCE is its shared empty value.
 */
package unnamed;

/** The data the element renderer binds. */
public final class ElementRendererData extends LiteMessage {
    public static final ElementRendererData DEFAULT_INSTANCE = new ElementRendererData();
}
