/*
 * Handlers hand their subscriptions to the bus and are told when they are released.
 */
package unnamed;

/** Subscribes itself to the player's event bus. */
public interface EventHandler {
    EventSubscription[] createSubscriptions(PlayerEventBus eventBus);

    void onRelease();
}
