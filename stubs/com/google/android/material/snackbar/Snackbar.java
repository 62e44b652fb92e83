// Stand-in for Material's Snackbar: a bar at the bottom of its parent, shown and dismissed by d.d.a.b.w.p.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import d.d.a.b.w.p;

public class Snackbar {
    /** The two theme attributes that pick the snackbar layout. */
    public static final int[] t = {android.R.attr.colorPrimary, android.R.attr.colorAccent};

    private final ViewGroup parent;
    /** The snackbar's own layout; its child 0 is the content. */
    public final FrameLayout c_4;
    /** Duration in milliseconds, or -2 for indefinite. */
    public int e;
    /** Whether the snackbar has an action. */
    public boolean s;

    /** Shows and dismisses this snackbar for the manager. */
    public final p.b_2 m = new p.b_2() {
        @Override
        public void a() {
            if (c_4.getParent() == null) {
                parent.addView(c_4, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
        }

        @Override
        public void b(int event) {
            // Removes the bar at once and ignores the event; Material animates it out and passes
            // the event to its callbacks.
            parent.removeView(c_4);
            p.b().e(this);
        }
    };

    /** The content callback animates the content in the library; this stand-in does not animate. */
    public Snackbar(Context context, ViewGroup parent, View content, Object contentCallback) {
        this.parent = parent;
        c_4 = new FrameLayout(context);
        c_4.addView(content);
    }

    public int i() {
        return e;
    }
}
