/*
 * Keeps a campaign id and a variant id and tags every logged interaction with both.
 */
package unnamed;

/** The campaign and variant that logged interactions belong to. */
public final class CampaignInfo {
    private final String campaignId;
    private final String variantId;

    public CampaignInfo(String campaignId, String variantId) {
        this.campaignId = campaignId;
        this.variantId = variantId;
    }

    public void logInteraction(InteractionLogger logger, InteractionEventType type) {
        // The tag is the campaign id, a slash and the variant id: "c1" and "v2" give "c1/v2". A
        // null id appears as "null".
        logger.logInteraction(type, campaignId + "/" + variantId);
    }
}
