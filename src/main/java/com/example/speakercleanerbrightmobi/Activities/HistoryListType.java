package com.example.speakercleanerbrightmobi.Activities;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model.CleaningItem;

// Gson type token for reading the stored history list.
public final class HistoryListType extends TypeToken<List<? extends CleaningItem>> {
}
