// Stand-in for a merged library helper class (obfuscated h.a.a.a.a): Room's CursorUtil column lookup and ExoPlayer's instance factory.
package h.a.a.a;

import android.content.Context;
import android.database.Cursor;

public final class a {
    private a() {
    }

    /** getColumnIndexOrThrow, also accepting the column name in backticks. */
    public static int J(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        index = cursor.getColumnIndex("`" + name + "`");
        if (index >= 0) {
            return index;
        }
        return cursor.getColumnIndexOrThrow(name);
    }

    /** ExoPlayerFactory.newSimpleInstance(context). */
    public static e.f.b.b.s0 q0(Context context) {
        return new e.f.b.b.s0(context);
    }
}
