/*
 * Holds one static Extension built on the renderer data's default instance, shared by every
 * reader.
 */
package com.google.protos.youtube.api.innertube;

import unnamed.ElementRendererData;
import unnamed.Extension;

/** The element renderer's extension of element wrappers. */
public final class ElementRendererOuterClass {
    public static final Extension elementRenderer = new Extension(ElementRendererData.DEFAULT_INSTANCE);
}
