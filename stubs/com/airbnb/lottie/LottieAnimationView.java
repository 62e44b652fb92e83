// Stand-in for Lottie's animation view (a renderer): an ImageView that draws no animation.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes a raw resource of Lottie JSON; the stand-in does not render it. */
    public void setAnimation(int rawRes) {
    }

    /** Plays the animation; the stand-in has none to play. */
    public void e() {
    }
}
