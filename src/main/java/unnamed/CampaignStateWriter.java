/*
 * Callers pass a StateMutation, such as one from CampaignStates, not a whole new state.
 */
package unnamed;

/** Stores a change to the current campaign's state. */
public interface CampaignStateWriter {
    void updateState(StateMutation mutation);
}
