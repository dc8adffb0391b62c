/*
 * Builds the start screen. It shows the solved-puzzle count from the database and the remaining
 * hints from shared preferences. Its buttons open the themes list, toggle music, show help and
 * info dialogs, and offer a rating prompt. On the first launch it seeds the preferences with 10
 * hints and turns the firstLaunch flag off.
 */
package com.zennofen.sozoyunu.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zennofen.sozoyunu.R;
import com.zennofen.sozoyunu.command.RateAppCommand;
import com.zennofen.sozoyunu.dialog.OkDialog;
import com.zennofen.sozoyunu.dialog.YesNoDialog;
import com.zennofen.sozoyunu.helper.DBHandler;
import com.zennofen.sozoyunu.helper.FragmentHandler;
import com.zennofen.sozoyunu.helper.MusicPlayer;

public class StartFragment extends Fragment {
    private TextView remainingHints;
    private TextView solvedPuzzles;
    private Button playButton;
    private ImageButton muteButton;
    private ImageButton helpButton;
    private ImageButton infoButton;
    private ImageButton rateButton;

    public static StartFragment newInstance() {
        return new StartFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_start, container, false);
        remainingHints = view.findViewById(R.id.remainingHints);
        solvedPuzzles = view.findViewById(R.id.solvedPuzzles);
        playButton = view.findViewById(R.id.playButton);
        muteButton = view.findViewById(R.id.muteButton);
        helpButton = view.findViewById(R.id.helpButton);
        infoButton = view.findViewById(R.id.infoButton);
        rateButton = view.findViewById(R.id.rateButton);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Initialize variables
        DBHandler dbHandler = new DBHandler(getContext());

        // Set music icons
        MusicPlayer.refreshIconSRC(muteButton);

        // Get shared preferences
        SharedPreferences prefs = null;
        // prefs stays null without a context; both the first-launch block and the hint text check
        // it.
        if (getContext() != null) {
            prefs = getContext().getSharedPreferences(getString(
                    R.string.pref_file_key), Context.MODE_PRIVATE);
        }

        // Initialize views and variables
        solvedPuzzles.setText(
                String.format(getString(R.string.solved_puzzle_count), dbHandler.getSolvedPuzzleCount()));

        // Set onClickListener for playButton
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentHandler.replace(
                        ThemesFragment.newInstance(), false);
            }
        });

        // Set onClickListener for muteButton
        muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mute button itself is passed to MusicPlayer, as it is for the icon refresh
                // above.
                MusicPlayer.switchMusicSRC(muteButton);
            }
        });

        // Set onClickListener for helpButton
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getFragmentManager is null when the fragment is not attached, so no dialog is
                // shown then.
                if (getFragmentManager() != null) {
                    OkDialog.newInstance(R.string.text_help)
                            .show(getFragmentManager(), null);
                }
            }
        });

        // Set onClickListener for infoButton
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getFragmentManager() != null) {
                    OkDialog.newInstance(R.string.text_info)
                            .show(getFragmentManager(), null);
                }
            }
        });

        // Set onClickListener for rateButton
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getFragmentManager() != null) {
                    // The rating prompt gets a RateAppCommand built on the current activity.
                    YesNoDialog.newInstance(
                            R.string.text_rate, new RateAppCommand(getActivity()))
                            .show(getFragmentManager(), null);
                }
            }
        });

        // Run on first launch of the app
        if (prefs != null && prefs.getBoolean("firstLaunch", true)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("firstLaunch", false);
            editor.putInt("hints", 10);
            editor.apply();
        }

        // Read after the first-launch block, so the very first launch already shows its 10 hints.
        if (prefs != null) {
            remainingHints.setText(String.format(getString(R.string.remaining_hint_count),
                    prefs.getInt("hints", 0)));
        }
    }
}
