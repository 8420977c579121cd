/*
 * Abstract Room database exposing HistoryDao, with a public static instance field.
 */
package com.example.funsolchatgpt.db;

import app.history.HistoryDao;

import androidx.room.RoomDatabase;

public abstract class DataBase extends RoomDatabase {
    public static DataBase instance;

    public abstract HistoryDao historyDao();
}
