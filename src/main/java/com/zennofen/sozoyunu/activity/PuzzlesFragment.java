/*
 * Lists the puzzles of one theme under its name. The theme is read back from its index in the
 * arguments, and a PuzzlesAdapter backed by a new DBHandler fills a vertical list that has
 * dividers. The back button hands off to the activity's back handling.
 */
package com.zennofen.sozoyunu.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennofen.sozoyunu.R;
import com.zennofen.sozoyunu.adapter.PuzzlesAdapter;
import com.zennofen.sozoyunu.helper.DBHandler;
import com.zennofen.sozoyunu.model.Theme;
import com.zennofen.sozoyunu.model.Themes;
import com.zennofen.sozoyunu.view.DividerItemDecoration;

public class PuzzlesFragment extends Fragment {
    private Theme theme;
    private TextView titleView;
    private RecyclerView puzzlesView;
    private View backButton;

    /**
     * The theme's index in Themes goes in the arguments, which outlive a rotation or a process
     * restore; onViewCreated reads the theme back from them.
     */
    public static PuzzlesFragment newInstance(Theme theme) {
        PuzzlesFragment puzzlesFragment = new PuzzlesFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("theme", Themes.getThemes().indexOf(theme));
        puzzlesFragment.setArguments(arguments);
        return puzzlesFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(
                R.layout.fragment_puzzles, container, false);
        backButton = view.findViewById(R.id.backButton);
        puzzlesView = view.findViewById(R.id.puzzles);
        titleView = view.findViewById(R.id.title);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Set onClick listener for backButton
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getActivity is null once the fragment is detached, so the click is then ignored.
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });

        // Initialize views and variables
        theme = Themes.getThemes().get(getArguments().getInt("theme"));
        titleView.setText(theme.getName());
        // Tells RecyclerView that the list's own size does not change with adapter contents, which
        // lets it skip a relayout on changes.
        puzzlesView.setHasFixedSize(true);
        puzzlesView.setLayoutManager(new LinearLayoutManager(getActivity()));
        puzzlesView.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider));
        // The adapter gets its own DBHandler along with the theme and builds the rows from both.
        puzzlesView.setAdapter(new PuzzlesAdapter(new DBHandler(getContext()), theme));
    }
}
