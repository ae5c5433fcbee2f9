package unnamed;

/** What server renderers are shown in. */
public final class RendererContext {
}
