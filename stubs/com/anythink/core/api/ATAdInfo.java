// Stand-in for AnyThink's ATAdInfo (com.anythink.sdk:core, not served): the shown ad's network and revenue.
package com.anythink.core.api;

public class ATAdInfo {
    private final Double publisherRevenue;
    private final String currency;
    private final int networkFirmId;
    private final String adsourceId;
    private final String placementId;
    private final String networkName;

    public ATAdInfo() {
        this(null, null, 0, null, null, null);
    }

    public ATAdInfo(Double publisherRevenue, String currency, int networkFirmId, String adsourceId,
            String placementId, String networkName) {
        this.publisherRevenue = publisherRevenue;
        this.currency = currency;
        this.networkFirmId = networkFirmId;
        this.adsourceId = adsourceId;
        this.placementId = placementId;
        this.networkName = networkName;
    }

    public Double getPublisherRevenue() {
        return publisherRevenue;
    }

    public String getCurrency() {
        return currency;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public String getAdsourceId() {
        return adsourceId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getNetworkName() {
        return networkName;
    }
}
