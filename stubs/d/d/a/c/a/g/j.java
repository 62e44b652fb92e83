// Stand-in for Play Core's review service: its store connection a exists only when the Play Store
// app (com.android.vending) is installed.
package d.d.a.c.a.g;

import android.content.Context;
import android.content.pm.PackageManager;

import d.d.a.c.a.e.f;

public class j {
    public static final f c = new f("ReviewService");

    public final k a;
    /** The package name of the app under review. */
    public final String b;

    public j(Context context) {
        b = context.getPackageName();
        k connection = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new k();
        } catch (PackageManager.NameNotFoundException e) {
            // no store to ask
        }
        a = connection;
    }
}
