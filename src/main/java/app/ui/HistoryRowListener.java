/*
 * Handles taps on a history row. It removes that row's entry from the adapter's list, tells the
 * RecyclerView which position went, and saves the shortened list as JSON in shared preferences.
 * Kinds other than 1 ignore the tap.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.gson.Gson;

import app.model.CleaningItem;

/**
 * Click listener of a history row. Kind 1 is the row's delete icon: the entry leaves the list, the
 * row leaves the screen, and the remaining list is written back under "history_list".
 */
public final class HistoryRowListener implements View.OnClickListener {
    public final CleanerListAdapter adapter;
    public final ItemViewHolder holder;
    public final CleaningItem item;
    public final int kind;

    public HistoryRowListener(CleanerListAdapter adapter, ItemViewHolder holder, CleaningItem item, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                CleanerListAdapter cleanerListAdapter = this.adapter;
                // Uses the holder's current position rather than an index stored at bind time, so
                // rows that shifted after earlier deletions are still reported correctly.
                int position = this.holder.getAdapterPosition();
                // CleaningItem does not override equals, so remove matches by identity and drops
                // the exact instance bound to this row.
                cleanerListAdapter.items.remove(this.item);
                cleanerListAdapter.notifyItemRemoved(position);
                // The same preferences file and key the cleaning screens write to.
                SharedPreferences sharedPreferences = ((Context) cleanerListAdapter.source).getSharedPreferences("history_prefs", 0);
                // Saves the whole remaining list. For example, four entries with one deleted
                // become a three-element JSON array. apply writes in the background and does not
                // block the tap.
                sharedPreferences.edit().putString("history_list", new Gson().toJson(cleanerListAdapter.items)).apply();
                return;
            }
            default:
                return;
        }
    }
}
