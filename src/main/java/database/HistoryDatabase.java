/*
 * Keeps CalculationRecord objects in SQLite. insert maps each field to a column of my_values, and
 * getAllValues reads every row back into new records ordered by id. The helper opens the database
 * on the first getWritableDatabase or getReadableDatabase call and creates the table there through
 * onCreate.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.CalculationRecord;

/**
 * The saved calculations of the metal weight screens, one row of table my_values each.
 */
public class HistoryDatabase extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "history.db";
    public static final int DATABASE_VERSION = 1;
    public static final String TABLE = "my_values";

    public HistoryDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The columns match the record fields one to one; SQLite assigns id, so insert never
        // writes it.
        db.execSQL("create table my_values (id integer primary key autoincrement, type text, title text, input text, result text, time integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, so all saved history is lost when DATABASE_VERSION
        // is raised.
        db.execSQL("drop table if exists my_values");
        onCreate(db);
    }

    /** Stores one record; true when the row was written. */
    public boolean insert(CalculationRecord record) {
        ContentValues values = new ContentValues();
        values.put("type", record.type);
        values.put("title", record.title);
        values.put("input", record.input);
        values.put("result", record.result);
        values.put("time", record.time);
        // SQLiteDatabase.insert returns -1 on failure instead of throwing, hence the comparison.
        return getWritableDatabase().insert(TABLE, null, values) != -1;
    }

    /** Every stored record, in the order they were saved. */
    public ArrayList<CalculationRecord> getAllValues() {
        ArrayList<CalculationRecord> list = new ArrayList<>();
        // Sorting on the autoincrement id gives save order; an empty table yields an empty list.
        Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                CalculationRecord record = new CalculationRecord();
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing,
                // rather than returning -1 and reading the wrong column.
                record.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                record.type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
                record.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                record.input = cursor.getString(cursor.getColumnIndexOrThrow("input"));
                record.result = cursor.getString(cursor.getColumnIndexOrThrow("result"));
                record.time = cursor.getLong(cursor.getColumnIndexOrThrow("time"));
                list.add(record);
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
