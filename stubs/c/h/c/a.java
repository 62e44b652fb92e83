// Stand-in for the support library's context helper: colour lookup.
package c.h.c;

import android.content.Context;

public class a {
    public static int a(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
