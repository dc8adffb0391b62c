/*
 * Lists the puzzles of one theme as rows, each showing the theme name with a two-digit index, the
 * puzzle's word count and its grid size. Each row is drawn as solved, open or locked, and the
 * database helper decides which by saying whether the puzzle itself, or the one before it, is
 * solved. Tapping a row opens that puzzle in a new fragment, but the click handler first repeats
 * the lock rule, so a locked row does nothing. The theme supplies both the row count and the
 * puzzle at each position, so rows follow theme order.
 */
package com.zennofen.sozoyunu.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennofen.sozoyunu.R;
import com.zennofen.sozoyunu.activity.PuzzleFragment;
import com.zennofen.sozoyunu.helper.DBHandler;
import com.zennofen.sozoyunu.helper.FragmentHandler;
import com.zennofen.sozoyunu.model.Puzzle;
import com.zennofen.sozoyunu.model.Theme;

import java.util.Locale;

public class PuzzlesAdapter extends RecyclerView.Adapter<PuzzlesAdapter.MyViewHolder> {
    /**
     * Asked on every bind and every click, so a row's state follows the database at the moment it
     * is drawn or tapped, not at construction.
     */
    private DBHandler dbHandler;
    private Theme theme;

    public PuzzlesAdapter(DBHandler dbHandler, Theme theme){
        this.dbHandler = dbHandler;
        this.theme = theme;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_list, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The adapter position is used directly as the puzzle index within the theme.
        Puzzle puzzle = theme.getPuzzle(position);
        // The index is 1-based and padded to two digits, so position 0 prints as 01 and position
        // 11 as 12; Locale.US keeps the digits ASCII.
        holder.nameView.setText(String.format(Locale.US, "%s %02d", theme.getName(), position + 1));
        // The grid is square, so its size is printed twice: a puzzle with 5 words and size 8 shows
        // "5 söz. 8x8".
        holder.detailView.setText(String.format(Locale.US, "%d s\u00f6z. %dx%d",
                puzzle.getWords().size(), puzzle.getSize(), puzzle.getSize()));

        if (dbHandler.isSolved(puzzle)) {
            holder.nameView.setTextColor(Color.parseColor("#ffffff"));
            holder.detailView.setTextColor(Color.parseColor("#fbae17"));
            holder.iconView.setImageResource(R.drawable.ic_check_mark);
        } else {
            // An unsolved puzzle is open if it is the first one or the puzzle before it is solved;
            // the position == 0 test also keeps position-1 from reaching -1.
            if (position == 0 || dbHandler.isSolved(theme.getPuzzle(position-1))) {
                holder.nameView.setTextColor(Color.parseColor("#ffffff"));
                holder.detailView.setTextColor(Color.parseColor("#fbae17"));
                holder.iconView.setImageResource(R.drawable.ic_arrow_right);
            } else {
                // Locked rows use one shared colour for both texts.
                holder.nameView.setTextColor(Color.parseColor("#3e796c"));
                holder.detailView.setTextColor(Color.parseColor("#3e796c"));
                holder.iconView.setImageResource(R.drawable.ic_locked);
            }
        }
    }

    @Override
    public int getItemCount() {
        return theme.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView nameView, detailView;
        ImageView iconView;

        MyViewHolder(View view) {
            super(view);
            detailView = view.findViewById(R.id.subtitle);
            nameView =  view.findViewById(R.id.rowTitle);
            iconView = view.findViewById(R.id.icon);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Same unlock rule as onBindViewHolder: at position 2 with puzzle 1 unsolved the tap
            // returns here, so keep both checks in step when changing either.
            int position = getAdapterPosition();
            if (position != 0 && !dbHandler.isSolved(theme.getPuzzle(position-1))) {
                return;
            }

            // Passes the theme and its item at this position to the puzzle screen, which replaces
            // the current one.
            FragmentHandler.replace(PuzzleFragment.newInstance(theme, theme.get(getAdapterPosition())), false);
        }
    }
}
