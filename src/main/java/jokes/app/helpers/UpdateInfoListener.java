/*
 * Receives update info and hands it to the activity's appUpdateManager.c only when its a field
 * equals UPDATE_AVAILABLE and its b flag is true; any other value does nothing.
 */
package jokes.app.helpers;

import com.cyrera.jokes.MainActivity;

import d.d.a.c.a.a.a;
import d.d.a.c.a.i.c;

/**
 * Gets the app update info and starts the flexible update flow when an update is available and a
 * flexible update is allowed.
 */
public class UpdateInfoListener implements c<a> {
    private final MainActivity activity;

    public UpdateInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(a updateInfo) {
        if (updateInfo.a == a.UPDATE_AVAILABLE && updateInfo.b) {
            activity.appUpdateManager.c(updateInfo);
        }
    }
}
