package unnamed;

/** Stand-in for the element renderer's model: the element data it renders. */
public final class ElementModel {
    final ElementRendererData data;

    private ElementModel(ElementRendererData data) {
        this.data = data;
    }

    public static ElementModel of(ElementRendererData data) {
        return new ElementModel(data);
    }
}
