/*
 * Stores player progress in a local SQLite database: one table records solved puzzles and another
 * records each hint used on a puzzle word. Every puzzle is keyed by its toString form, which is
 * the letter map followed by ':word' for each word, so two puzzles with equal letters and words
 * share one record. Each public method opens the database, runs one insert or query and closes it
 * again. The theme-level methods therefore issue one query per puzzle.
 */
package com.zennofen.sozoyunu.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zennofen.sozoyunu.model.Puzzle;
import com.zennofen.sozoyunu.model.Theme;

public class DBHandler extends SQLiteOpenHelper {
    /**
     * Raising this value makes onUpgrade run on existing installs, which drops both tables and
     * erases saved progress and hints.
     */
    private static final int DB_VERSION = 8;
    private static final String DB_NAME = "com.zennofen.sozoyunu";
    private static final String KEY_PUZZLE = "puzzle";
    private static final String KEY_WORD = "word";
    private static final String TABLE_SOLVED_PUZZLES = "SolvedPuzzles";
    private static final String TABLE_USED_HINTS = "UsedHints";

    public DBHandler(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The UNIQUE constraint makes a second insert of the same puzzle key fail, and
        // insertPuzzle catches that failure.
        String SOLVED_PUZZLE_TABLE_CREATE =
                "CREATE TABLE " + TABLE_SOLVED_PUZZLES + "("
                + KEY_PUZZLE + " TEXT, UNIQUE (" + KEY_PUZZLE + "))";
        db.execSQL(SOLVED_PUZZLE_TABLE_CREATE);

        // This table has no constraint, because each hint use adds its own row and
        // getUsedHintCount counts those rows.
        String HINTS_TABLE_CREATE =
                "CREATE TABLE " + TABLE_USED_HINTS + "("
                + KEY_PUZZLE + " TEXT,"
                + KEY_WORD + " TEXT)";
        db.execSQL(HINTS_TABLE_CREATE);
    }

    public void insertPuzzle(Puzzle puzzle) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put(KEY_PUZZLE, puzzle.toString());

        try {
            // insertOrThrow reports the UNIQUE violation as an exception, and a repeat solve is
            // only logged, so solving a puzzle twice leaves a single row.
            db.insertOrThrow(TABLE_SOLVED_PUZZLES, null, row);
        }
        catch( SQLiteConstraintException e) {
            Log.d("DB Error", "Could not insert the puzzle. It may be duplicate");
        }

        db.close();
    }

    public boolean isSolved(Puzzle puzzle) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_SOLVED_PUZZLES + " WHERE " + KEY_PUZZLE + " = ?",
                new String[]{puzzle.toString()});

        // moveToFirst is true only when the query matched at least one row.
        boolean exists = cursor.moveToFirst();

        cursor.close();
        db.close();

        return exists;
    }

    /**
     * Returns true for an empty theme, and stops at the first unsolved puzzle.
     */
    public boolean isSolved(Theme theme) {
        for (Puzzle p : theme) {
            if (!isSolved(p))
                return false;
        }
        return true;
    }

    public int getSolvedPuzzleCount(Theme theme) {
        int puzzleCount = 0;
        for (Puzzle p : theme) {
            if (isSolved(p))
                puzzleCount++;
        }

        return puzzleCount;
    }

    public int getSolvedPuzzleCount() {
        SQLiteDatabase db = getReadableDatabase();
        // Counts every solved row across all themes.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_SOLVED_PUZZLES, null);
        int size = cursor.getCount();
        cursor.close();
        db.close();
        return size;
    }

    public void insertHint(Puzzle puzzle, String word) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put(KEY_PUZZLE, puzzle.toString());
        row.put(KEY_WORD, word);
        db.insert(TABLE_USED_HINTS, null, row);
        db.close();
    }

    public int getUsedHintCount(Puzzle puzzle, String word) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Each matching row is one earlier hint for this word, so the row count is the number of
        // hints used, or 0 if there were none.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_USED_HINTS
                + " WHERE " + KEY_PUZZLE + " = ?"
                + " AND " + KEY_WORD + " = ?",
                new String[]{puzzle.toString(), String.valueOf(word)});

        int hintCount = cursor.getCount();

        cursor.close();
        db.close();

        return hintCount;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any upgrade discards both tables instead of migrating them, then rebuilds them empty
        // through onCreate.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SOLVED_PUZZLES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_USED_HINTS);
        onCreate(db);
    }
}
