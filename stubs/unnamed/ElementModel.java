package unnamed;

/** Stand-in for the element renderer's model of an element. */
public final class ElementModel {
    public static ElementModel of(ElementRendererData data) {
        return new ElementModel();
    }
}
