/*
 * Face effect data; assets starts as ProtoList.EMPTY, so an unset list reads as empty, and
 * renderMode starts at 0.
 */
package unnamed;

/** A face effect to show: its assets, id, thumbnail and render mode. */
public final class FaceEffectRenderer extends LiteMessage {
    public ProtoList assets = ProtoList.EMPTY;
    public String effectId;
    public ThumbnailDetails thumbnail;
    public int renderMode;

    public FaceEffectRenderer(String effectId) {
        this.effectId = effectId;
    }
}
