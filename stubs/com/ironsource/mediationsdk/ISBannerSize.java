// Stand-in for the IronSource ad SDK's banner sizes.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    /**
     * Carries no dimensions, unlike the SDK's fixed-size BANNER.
     */
    public static final ISBannerSize BANNER = new ISBannerSize();
}
