/*
 * The model is what the presenter's bind call takes alongside a present context.
 */
package unnamed;

/** The campaign as the camera presenter binds it. */
public final class ArCampaignModel {
    public ArCampaignModel(ArCampaign campaign) {
    }
}
