// Stand-in for Material's snackbar action click: runs the action's listener, then dismisses.
package d.d.a.b.w;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class o implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public o(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        p manager = p.b();
        synchronized (manager.a) {
            // Unlike Material, a waiting snackbar is not dismissed.
            if (manager.c(snackbar.m)) {
                // 1: dismissed by its action
                manager.a(manager.c, 1);
            }
        }
    }
}
