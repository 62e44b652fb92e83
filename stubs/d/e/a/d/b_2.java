// Stand-in for the slide-to-close library's panel: a rightward drag moves the content and, released
// past a third of the width, closes the panel.
package d.e.a.d;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class b_2 extends FrameLayout {
    private final View content;
    private d.e.a.a listener;
    private float startX;

    /** The library's config (sensitivity, edge only...) is not used by this stand-in. */
    public b_2(Context context, View content, Object config) {
        super(context);
        this.content = content;
    }

    public void setOnPanelSlideListener(d.e.a.a listener) {
        this.listener = listener;
    }

    /** The library returns its lock and unlock interface here; this panel has no lock. */
    public b_2 getDefaultInterface() {
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startX = event.getX();
            return false;
        }
        return event.getX() - startX > 16 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float distance = Math.max(0, event.getX() - startX);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationX(distance);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationX(0);
                if (distance > getWidth() / 3f && listener != null) {
                    listener.b();
                }
                break;
        }
        return true;
    }
}
