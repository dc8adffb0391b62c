/*
 * Lists the target words of the current puzzle, showing a found word in full and an unfound one
 * through WordView together with the number of hints the database says were used for it. Each
 * row's hint button checks whether another hint still makes sense, reads the player's hint balance
 * from shared preferences, then shows either a confirmation dialog that runs a GetHintCommand or a
 * notice that no hints remain. Both word lists are kept as passed, not copied, so what they hold
 * at bind time decides what each row shows.
 */
package com.zennofen.sozoyunu.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennofen.sozoyunu.R;
import com.zennofen.sozoyunu.activity.PuzzleFragment;
import com.zennofen.sozoyunu.command.GetHintCommand;
import com.zennofen.sozoyunu.dialog.OkDialog;
import com.zennofen.sozoyunu.dialog.YesNoDialog;
import com.zennofen.sozoyunu.helper.DBHandler;
import com.zennofen.sozoyunu.view.WordView;

import java.util.List;

public class WordsAdapter extends RecyclerView.Adapter<WordsAdapter.MyViewHolder> {
    private DBHandler dbHandler;
    private PuzzleFragment fragment;
    /**
     * Decides row order and count; foundWords only decides how each of these words is displayed.
     */
    private List<String> rightWords;
    private List<String> foundWords;

    public WordsAdapter(PuzzleFragment fragment, DBHandler dbHandler, List<String> rightWords, List<String> foundWords) {
        this.dbHandler = dbHandler;
        this.fragment = fragment;
        this.rightWords = rightWords;
        this.foundWords = foundWords;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_word, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        String word = rightWords.get(position);
        // contains compares with equals, so a found word must match the target string exactly,
        // including case.
        if (foundWords.contains(word)) {
            holder.wordView.setText(word);
        } else {
            // Print hints
            int usedHintCount = dbHandler.getUsedHintCount(fragment.getPuzzle(), word);
            // The used-hint count is read again on each bind, so rebinding a row after a hint
            // picks up the new count.
            holder.wordView.setText(word, usedHintCount);
        }
    }

    @Override
    public int getItemCount() {
        return rightWords.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private WordView wordView;
        /**
         * Only this button, not the whole row, listens for clicks.
         */
        private View hintButton;

        MyViewHolder(View view) {
            super(view);
            wordView = view.findViewById(R.id.wordView);
            hintButton = view.findViewById(R.id.hintButton);
            hintButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            String word = rightWords.get(getAdapterPosition());
            int usedHint = dbHandler.getUsedHintCount(fragment.getPuzzle(), word);
            // A hint is offered only for an unfound word with fewer hints used than it has
            // letters: a 5-letter word with 5 hints used gets no dialog, and the tap does nothing.
            if (!foundWords.contains(word) && usedHint < word.length()) {
                // The balance is read from the private preferences file under the key "hints" and
                // defaults to 0; a fragment with no context is also treated as having 0.
                int hints = fragment.getContext() == null ? 0
                        : fragment.getContext().getSharedPreferences(
                        fragment.getString(R.string.pref_file_key), Context.MODE_PRIVATE)
                        .getInt("hints", 0);

                FragmentManager fragmentManager = fragment.getFragmentManager();
                // Without a fragment manager neither dialog can be shown, so the tap is dropped.
                if (fragmentManager == null) {
                    return;
                }

                if (hints > 0) {
                    // The balance is formatted into the confirmation text, and confirming runs a
                    // GetHintCommand for this word.
                    YesNoDialog yesNoDialog = YesNoDialog
                            .newInstance(String.format(fragment.getString(R.string.help_dialog_approve), hints),
                                    new GetHintCommand(fragment, word));
                    yesNoDialog.show(fragmentManager, null);
                } else {
                    OkDialog okDialog = OkDialog
                            .newInstance(fragment.getString(R.string.no_hint_left));
                    okDialog.show(fragmentManager, null);
                }
            }
        }
    }
}
