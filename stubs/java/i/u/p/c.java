// Stand-in for Room's TableInfo (obfuscated i.u.p.c: .a Column, .b ForeignKey, .c_2 ForeignKeyWithSequence, .d Index).
package i.u.p;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class c {
    public final String name;
    public final Map<String, a> columns;
    public final Set<b> foreignKeys;
    public final Set<d> indices;

    public c(String name, Map<String, a> columns, Set<b> foreignKeys, Set<d> indices) {
        this.name = name;
        this.columns = Collections.unmodifiableMap(columns);
        this.foreignKeys = Collections.unmodifiableSet(foreignKeys);
        this.indices = indices == null ? null : Collections.unmodifiableSet(indices);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof c)) return false;
        c other = (c) o;
        if (!Objects.equals(name, other.name) || !columns.equals(other.columns)
                || !foreignKeys.equals(other.foreignKeys)) {
            return false;
        }
        // indices are compared only when both sides could read them
        return indices == null || other.indices == null || indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + '}';
    }

    /** readForeignKeyFieldMappings: the rows of PRAGMA foreign_key_list, sorted by key id and sequence. */
    public static List<c_2> a(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("id");
        int seqIndex = cursor.getColumnIndex("seq");
        int fromIndex = cursor.getColumnIndex("from");
        int toIndex = cursor.getColumnIndex("to");
        List<c_2> result = new ArrayList<>();
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            result.add(new c_2(cursor.getInt(idIndex), cursor.getInt(seqIndex),
                    cursor.getString(fromIndex), cursor.getString(toIndex)));
        }
        cursor.moveToPosition(-1);
        Collections.sort(result);
        return result;
    }

    /** readIndex: the columns of one index from PRAGMA index_xinfo, or null when they cannot be read. */
    public static d b(i.w.a.f.a database, String indexName, boolean unique) {
        Cursor cursor = database.b(new i.w.a.a("PRAGMA index_xinfo(`" + indexName + "`)"));
        try {
            int seqnoIndex = cursor.getColumnIndex("seqno");
            int cidIndex = cursor.getColumnIndex("cid");
            int nameIndex = cursor.getColumnIndex("name");
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1) {
                return null;
            }
            TreeMap<Integer, String> ordered = new TreeMap<>();
            while (cursor.moveToNext()) {
                if (cursor.getInt(cidIndex) < 0) {
                    continue; // the row id, not a column
                }
                ordered.put(cursor.getInt(seqnoIndex), cursor.getString(nameIndex));
            }
            return new d(indexName, unique, new ArrayList<>(ordered.values()));
        } finally {
            cursor.close();
        }
    }

    /** Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom: 1 entity, 2 database). */
    public static final class a {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        public final int createdFrom;
        public final int affinity;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
            this.affinity = affinityOf(type);
        }

        /** SQLite's column affinity rules: 1 TEXT, 2 INTEGER, 3 REAL, 4 BLOB, 5 NUMERIC. */
        private static int affinityOf(String type) {
            // Room's codes in ColumnInfo differ: 1 undefined, 2 TEXT, 3 INTEGER, 4 REAL, 5 BLOB.
            // Where this stub returns 5, Room returns undefined, so affinity numbers in schema
            // mismatch messages differ from Room's.
            if (type == null) return 4;
            String upper = type.toUpperCase(Locale.US);
            if (upper.contains("INT")) return 2;
            if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) return 1;
            if (upper.contains("BLOB")) return 4;
            if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) return 3;
            return 5;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof a)) return false;
            a other = (a) o;
            // This stub compares exact primary key positions on every API level; Room does so only
            // from API 20, and below that compares only whether each column is part of the key.
            if (primaryKeyPosition != other.primaryKeyPosition || !name.equals(other.name)
                    || notNull != other.notNull || affinity != other.affinity) {
                return false;
            }
            // a default declared on the entity side must be the one found in the database
            if (createdFrom == 1 && other.createdFrom == 2 && defaultValue != null
                    && !defaultValue.equals(other.defaultValue)) return false;
            if (createdFrom == 2 && other.createdFrom == 1 && other.defaultValue != null
                    && !other.defaultValue.equals(defaultValue)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull="
                    + notNull + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    /** ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames). */
    public static final class b {
        public final String referenceTable;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columnNames;
        public final List<String> referenceColumnNames;

        public b(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = Collections.unmodifiableList(columnNames);
            this.referenceColumnNames = Collections.unmodifiableList(referenceColumnNames);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof b)) return false;
            b other = (b) o;
            return referenceTable.equals(other.referenceTable) && onDelete.equals(other.onDelete)
                    && onUpdate.equals(other.onUpdate) && columnNames.equals(other.columnNames)
                    && referenceColumnNames.equals(other.referenceColumnNames);
        }

        @Override
        public int hashCode() {
            return Objects.hash(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }

        @Override
        public String toString() {
            return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete + "', onUpdate='"
                    + onUpdate + "', columnNames=" + columnNames + ", referenceColumnNames=" + referenceColumnNames + '}';
        }
    }

    /** ForeignKeyWithSequence: e key id, f sequence, g from column, h to column. */
    public static final class c_2 implements Comparable<c_2> {
        public final int e;
        public final int f;
        public final String g;
        public final String h;

        public c_2(int id, int sequence, String from, String to) {
            this.e = id;
            this.f = sequence;
            this.g = from;
            this.h = to;
        }

        @Override
        public int compareTo(c_2 other) {
            int byId = Integer.compare(e, other.e);
            return byId != 0 ? byId : Integer.compare(f, other.f);
        }
    }

    /** Index(name, unique, columns). */
    public static final class d {
        public final String name;
        public final boolean unique;
        public final List<String> columns;

        public d(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof d)) return false;
            d other = (d) o;
            // In this stub, names must match exactly; Room treats any two names that start with
            // index_ as equal, so automatically named indices compare only by uniqueness and
            // columns.
            return unique == other.unique && columns.equals(other.columns) && name.equals(other.name);
        }

        @Override
        public int hashCode() {
            // Room hashes every name starting with index_ alike, to match its equals; this stub
            // hashes the full name.
            return Objects.hash(name, unique, columns);
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + '}';
        }
    }
}
