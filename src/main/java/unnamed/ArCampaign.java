/*
 * A mutable message with public fields. The constructor sets the two ids, the state key and the
 * effect; the element wrapper and the logging directives stay null until assigned.
 */
package unnamed;

/** A camera effect campaign: its ids, the key its state is stored under, its effect, element and logging. */
public final class ArCampaign extends LiteMessage {
    public String campaignId;
    public String variantId;
    public String stateKey;
    public ArEffectSpec effectSpec;
    public ElementWrapper elementWrapper;
    public LoggingDirectives loggingDirectives;

    public ArCampaign(String campaignId, String variantId, String stateKey, ArEffectSpec effectSpec) {
        this.campaignId = campaignId;
        this.variantId = variantId;
        this.stateKey = stateKey;
        this.effectSpec = effectSpec;
    }
}
