// Stand-in for LitePal 3.x (org.litepal), not served by Maven Central: the storage behind it.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Maps a bean class to a table named after it: an "id" primary key plus one column per
 * non-static, non-transient field of a simple type (numbers, boolean, char, String, Date),
 * declared on the class or its superclasses below LitePalSupport. Columns missing from an
 * existing table are added.
 */
public final class DataHandler {
    /**
     * The file name is fixed here, whereas LitePal takes it from the dbname entry of its
     * litepal.xml.
     */
    private static final String DB_NAME = "litepal.db";
    private static final String ID = "id";

    private static Context context;
    private static SQLiteDatabase db;
    private static Context dbContext;
    private static final Set<Class<?>> checkedTables = new HashSet<>();

    private DataHandler() {
    }

    public static synchronized void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static synchronized <T> List<T> findAll(Class<T> cls) {
        SQLiteDatabase database = database();
        List<Field> fields = ensureTable(database, cls);
        List<T> result = new ArrayList<>();
        Cursor cursor = database.query(cls.getSimpleName(), null, null, null, null, null, ID);
        try {
            Constructor<T> ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            while (cursor.moveToNext()) {
                T bean = ctor.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(column(field));
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(bean, read(cursor, index, field.getType()));
                    }
                }
                if (bean instanceof LitePalSupport) {
                    ((LitePalSupport) bean).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow(ID));
                }
                result.add(bean);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + cls.getName() + ": " + e, e);
        } finally {
            cursor.close();
        }
        return result;
    }

    public static synchronized boolean save(LitePalSupport bean) {
        return store(database(), bean);
    }

    public static synchronized boolean saveAll(Collection<? extends LitePalSupport> beans) {
        SQLiteDatabase database = database();
        boolean all = true;
        database.beginTransaction();
        try {
            for (LitePalSupport bean : beans) {
                all &= store(database, bean);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return all;
    }

    public static synchronized int updateAll(LitePalSupport bean, String... conditions) {
        SQLiteDatabase database = database();
        List<Field> fields = ensureTable(database, bean.getClass());
        // Every mapped field is written, zeros and nulls too, whereas LitePal's updateAll skips
        // fields holding default values unless setToDefault names them.
        ContentValues values = values(bean, fields);
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = new String[Math.max(0, conditions.length - 1)];
        System.arraycopy(conditions, Math.min(1, conditions.length), args, 0, args.length);
        return database.update(bean.getClass().getSimpleName(), values, where, args);
    }

    private static ContentValues values(LitePalSupport bean, List<Field> fields) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields) {
                put(values, column(field), field.get(bean));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static boolean store(SQLiteDatabase database, LitePalSupport bean) {
        List<Field> fields = ensureTable(database, bean.getClass());
        ContentValues values = values(bean, fields);
        String table = bean.getClass().getSimpleName();
        if (bean.baseObjId > 0
                && database.update(table, values, ID + " = ?", new String[]{String.valueOf(bean.baseObjId)}) > 0) {
            return true;
        }
        long id = database.insert(table, null, values);
        if (id == -1) {
            return false;
        }
        bean.baseObjId = id;
        return true;
    }

    // Reopens when the application changed or the connection was closed (e.g. between tests).
    private static SQLiteDatabase database() {
        // The running application is found by reflection first, so calls work even without
        // initialize(Context), unlike LitePal, which fails when it has been given no context.
        Context ctx = currentApplication();
        if (ctx == null) {
            ctx = context;
        }
        if (ctx == null) {
            throw new IllegalStateException("LitePal.initialize(Context) was not called");
        }
        if (db == null || !db.isOpen() || ctx != dbContext) {
            if (db != null && db.isOpen()) {
                db.close();
            }
            db = ctx.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
            dbContext = ctx;
            checkedTables.clear();
        }
        return db;
    }

    // The running application, or null when it can't be found.
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Tables are made on first use of each class and columns are only ever added, whereas LitePal
     * builds the tables listed in litepal.xml and upgrades them by its version number.
     */
    private static List<Field> ensureTable(SQLiteDatabase database, Class<?> cls) {
        List<Field> fields = fields(cls);
        if (checkedTables.contains(cls)) {
            return fields;
        }
        String table = cls.getSimpleName();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (").append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields) {
            sql.append(", ").append(column(field)).append(' ').append(sqlType(field.getType()));
        }
        database.execSQL(sql.append(')').toString());
        Set<String> existing = new HashSet<>();
        Cursor cursor = database.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase());
            }
        } finally {
            cursor.close();
        }
        for (Field field : fields) {
            if (!existing.contains(column(field))) {
                database.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column(field) + " " + sqlType(field.getType()));
            }
        }
        checkedTables.add(cls);
        return fields;
    }

    private static List<Field> fields(Class<?> cls) {
        List<Field> result = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || sqlType(field.getType()) == null || column(field).equals(ID)) {
                    continue;
                }
                field.setAccessible(true);
                result.add(field);
            }
        }
        return result;
    }

    private static String column(Field field) {
        return field.getName().toLowerCase();
    }

    /**
     * Other types, such as byte[] or other model classes, give null and their fields are left out,
     * whereas LitePal stores byte[] as a blob and maps model fields to associations.
     */
    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        return null;
    }

    private static void put(ContentValues values, String key, Object value) {
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(key, ((Date) value).getTime());
        } else if (value instanceof Float || value instanceof Double) {
            values.put(key, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(key, ((Number) value).longValue());
        } else {
            values.put(key, value.toString());
        }
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        } else if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        } else if (type == Date.class) {
            return new Date(cursor.getLong(index));
        } else if (type == char.class || type == Character.class) {
            String s = cursor.getString(index);
            return s.isEmpty() ? '\0' : s.charAt(0);
        }
        return cursor.getString(index);
    }
}
