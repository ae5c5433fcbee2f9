package unnamed;

/** Lays out a watch panel in one of its states; 0 is collapsed. */
public class PanelLayout {
    int state;

    public void setState(int state, boolean animate) {
        this.state = state;
    }
}
