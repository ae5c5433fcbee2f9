package unnamed;

/** The campaign as the camera presenter binds it. */
public final class ArCampaignModel {
    final ArCampaign campaign;

    public ArCampaignModel(ArCampaign campaign) {
        this.campaign = campaign;
    }
}
