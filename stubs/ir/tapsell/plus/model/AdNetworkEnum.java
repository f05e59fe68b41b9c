// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.AdNetworkEnum.
package ir.tapsell.plus.model;

public enum AdNetworkEnum {
    TAPSELL, AD_MOB, UNITY_ADS, CHARTBOOST, FACEBOOK, APPLOVIN, MINTEGRAL, AD_COLONY
}
