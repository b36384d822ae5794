/*
 * Captures List<CleaningItem> as a Gson TypeToken, so the element type is kept for
 * deserialization.
 */
package com.example.speakercleanerbrightmobi.Fragments;

import app.model.CleaningItem;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ParentASFragment$getHistory$type$1 extends TypeToken<List<CleaningItem>> {
}
