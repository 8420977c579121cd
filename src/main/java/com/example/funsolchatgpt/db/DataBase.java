package com.example.funsolchatgpt.db;

import app.history.HistoryDao;

import x1.t_2;

public abstract class DataBase extends t_2 {
    /**
     * Shared static reference; it stays null until something assigns it.
     */
    public static DataBase instance;

    public abstract HistoryDao historyDao();
}
