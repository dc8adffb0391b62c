/*
 * Shows the list of all themes under a fixed title. A ThemesAdapter backed by a new DBHandler
 * fills a vertical list that has dividers, and the back button hands off to the activity's back
 * handling.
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
import com.zennofen.sozoyunu.adapter.ThemesAdapter;
import com.zennofen.sozoyunu.helper.DBHandler;
import com.zennofen.sozoyunu.view.DividerItemDecoration;

public class ThemesFragment extends Fragment {
    private TextView titleView;
    private RecyclerView themesView;
    private View backButton;

    /**
     * Needs no arguments, since the screen always lists every theme.
     */
    public static ThemesFragment newInstance() {
        return new ThemesFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(
                R.layout.fragment_themes, container, false);
        backButton = view.findViewById(R.id.backButton);
        titleView = view.findViewById(R.id.title);
        themesView = view.findViewById(R.id.themes);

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
        titleView.setText(R.string.caps_themes);
        themesView.setHasFixedSize(true);
        themesView.setLayoutManager(new LinearLayoutManager(getActivity()));
        themesView.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider));
        // The adapter gets a fresh DBHandler on each view creation and builds its rows from it.
        themesView.setAdapter(new ThemesAdapter(new DBHandler(getContext())));
    }

}
