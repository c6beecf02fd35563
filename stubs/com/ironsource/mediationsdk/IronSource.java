// Stand-in for the IronSource ad SDK, which no registry here serves: it shows no ads.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.view.ViewGroup;

public class IronSource {
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    /**
     * Does nothing here, so no ad is requested, whereas the SDK fetches an ad.
     */
    public static void loadBanner(IronSourceBannerLayout banner) {
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        ((ViewGroup) banner.getParent()).removeView(banner);
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
