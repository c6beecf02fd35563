/*
 * Creates a standard-size banner for the activity, adds it to the given container before asking
 * IronSource to load it, and returns it to the caller.
 */
package com.ralnelor.alphabetlore_lettres;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

/**
 * Puts an IronSource banner into a container.
 */
public class AdsIronSource {
    public static IronSourceBannerLayout ShowBanner(FrameLayout container, Activity activity) {
        IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
        container.addView(banner);
        IronSource.loadBanner(banner);
        return banner;
    }
}
