/*
 * Holder whose playerConfig stays null until it is set, so readers must check it.
 */
package unnamed;

/** The experiment config the app runs with; its player part may be absent. */
public final class ExperimentConfig {
    public PlayerConfig playerConfig;
}
