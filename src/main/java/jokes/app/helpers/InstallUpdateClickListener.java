/*
 * Forwards every click, ignoring the clicked view, to d() on the update manager of the activity
 * given at construction.
 */
package jokes.app.helpers;

import android.view.View;

import com.cyrera.jokes.MainActivity;

/**
 * The "Install" action of the snackbar: completes the downloaded app update.
 */
public class InstallUpdateClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public InstallUpdateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.appUpdateManager.d();
    }
}
