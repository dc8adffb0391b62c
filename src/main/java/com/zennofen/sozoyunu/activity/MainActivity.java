package com.zennofen.sozoyunu.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zennofen.sozoyunu.R;
import com.zennofen.sozoyunu.helper.FragmentHandler;
import com.zennofen.sozoyunu.helper.MusicPlayer;
import com.zennofen.sozoyunu.model.Themes;

/**
 * The launcher activity. It holds the fragment container that FragmentHandler fills and opens the
 * start screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        FragmentHandler.initialize(this);
        Themes.initialize();
        // A rebuilt activity keeps the screens that its fragment manager restores.
        if (savedInstanceState == null)
            FragmentHandler.replace(StartFragment.newInstance(), true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MusicPlayer.pausePlayers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MusicPlayer.resumePlayers();
    }
}
