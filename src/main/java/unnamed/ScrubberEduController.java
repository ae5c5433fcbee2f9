package unnamed;

/** The seek education overlay; showing is true while it is on screen. */
public class ScrubberEduController {
    public OptionalValue eduView = OptionalValue.empty();
    public final boolean enabled;
    public final EventLogger logger;
    public boolean showing;

    public ScrubberEduController(boolean enabled, EventLogger logger) {
        this.enabled = enabled;
        this.logger = logger;
    }
}
