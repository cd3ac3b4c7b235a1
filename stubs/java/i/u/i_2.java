// Stand-in for Room's RoomSQLiteQuery (obfuscated i.u.i_2): SQL with arguments bound by index.
package i.u;

import android.database.sqlite.SQLiteProgram;

public final class i_2 implements i.w.a.e {
    private final String sql;
    private final Object[] args;

    private i_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount + 1];
    }

    /** acquire(sql, argCount). */
    public static i_2 d(String sql, int argCount) {
        // This stub always makes a new query; Room's acquire reuses pooled queries sized by
        // argument count, and release returns a query to that pool.
        return new i_2(sql, argCount);
    }

    /** bindLong. */
    public void e(int index, long value) {
        args[index] = value;
    }

    public void bindString(int index, String value) {
        args[index] = value;
    }

    public void bindNull(int index) {
        args[index] = null;
    }

    /** release: drops the bound arguments. */
    public void i() {
        java.util.Arrays.fill(args, null);
    }

    @Override
    public String a() {
        return sql;
    }

    @Override
    public void b(SQLiteProgram program) {
        for (int index = 1; index < args.length; index++) {
            Object arg = args[index];
            if (arg == null) {
                program.bindNull(index);
            } else if (arg instanceof Long) {
                program.bindLong(index, (Long) arg);
            } else {
                program.bindString(index, (String) arg);
            }
        }
    }
}
