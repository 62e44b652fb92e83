// Stand-in for Audience Network's banner (an ad service): an empty view of the banner's height.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setMinimumHeight(Math.round(size.height * context.getResources().getDisplayMetrics().density));
    }

    /** Requests an ad; the stand-in serves none. */
    public void loadAd() {
    }
}
