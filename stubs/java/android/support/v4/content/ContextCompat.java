// Stand-in for the old support library's ContextCompat (not served), the one member the rich text editor's toolbar calls.
package android.support.v4.content;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
