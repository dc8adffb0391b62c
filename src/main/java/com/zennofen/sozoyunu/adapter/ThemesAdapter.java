/*
 * Lists every theme from the Themes registry as a row with its name, a solved-out-of-total count
 * and an icon showing whether the whole theme is solved. The theme list is fetched once in the
 * constructor, while solved counts and the solved flag are read from the database helper on every
 * bind. Tapping a row opens that theme's puzzle list in place of the current screen.
 */
package com.zennofen.sozoyunu.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennofen.sozoyunu.R;
import com.zennofen.sozoyunu.activity.PuzzlesFragment;
import com.zennofen.sozoyunu.helper.DBHandler;
import com.zennofen.sozoyunu.helper.FragmentHandler;
import com.zennofen.sozoyunu.model.Theme;
import com.zennofen.sozoyunu.model.Themes;

import java.util.List;
import java.util.Locale;

public class ThemesAdapter extends RecyclerView.Adapter<ThemesAdapter.MyViewHolder> {
    private DBHandler dbHandler;
    /**
     * Taken once from Themes.getThemes(); positions index this list both when binding and when
     * handling clicks.
     */
    private List<Theme> themes;

    public ThemesAdapter(DBHandler dbHandler) {
        this.dbHandler = dbHandler;
        themes = Themes.getThemes();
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
        Theme theme = themes.get(position);
        // A theme with 12 puzzles, 3 of them solved, shows "3/12" under its name.
        holder.nameView.setText(theme.getName());
        // Get solved puzzle count and display
        holder.detailView.setText(String.format(Locale.US, "%d/%d",
                dbHandler.getSolvedPuzzleCount(theme), theme.size()));

        // Theme rows have only two states, with no locked icon, so every theme shows as either
        // open or done.
        holder.iconView.setImageResource(dbHandler.isSolved(theme) ?
                R.drawable.ic_check_mark : R.drawable.ic_arrow_right);
    }

    @Override
    public int getItemCount() {
        return themes.size();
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
            // There is no lock check here, so any theme opens regardless of progress in the
            // others.
            FragmentHandler.replace(PuzzlesFragment.newInstance(themes.get(getAdapterPosition())), false);
        }
    }
}
