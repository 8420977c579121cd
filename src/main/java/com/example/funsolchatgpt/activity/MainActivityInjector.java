package com.example.funsolchatgpt.activity;

/**
 * Hilt's generated injector for MainActivity: the activity component implements it and MainActivity
 * calls it once, before its own onCreate runs.
 */
public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}
