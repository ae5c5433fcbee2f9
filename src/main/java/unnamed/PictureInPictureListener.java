/*
 * Single callback passing whether the UI is now in picture-in-picture.
 */
package unnamed;

/** Hears picture-in-picture mode. */
public interface PictureInPictureListener {
    void setPictureInPicture(boolean inPictureInPicture);
}
