/*
 * Plays sound resources through a shared stack of MediaPlayer objects held in static fields, with
 * one global mute switch. Instances carry only the Context needed to create players. Pause,
 * resume, volume and release all act on the static list, whose last element counts as the most
 * recent player. The mute toggles also swap a volume icon on the given view.
 */
package com.zennofen.sozoyunu.helper;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageButton;

import com.zennofen.sozoyunu.R;

import java.util.ArrayList;

public class MusicPlayer {
    private static ArrayList<MediaPlayer> sMediaPlayers = new ArrayList<>();
    /**
     * Either 0 or 1, used directly as the left and right player volume. It starts at 0, so sound
     * is muted until a toggle sets it to 1.
     */
    private static int sVolume;
    private Context mContext;

    /**
     * Builds a new object on every call; all players and the volume stay static and shared.
     */
    public static MusicPlayer getInstance(Context context) {
        MusicPlayer musicPlayer = new MusicPlayer();
        musicPlayer.mContext = context;
        return musicPlayer;
    }

    /**
     * With flush, every existing player is released first, so the new sound replaces them. A
     * looping sound keeps playing until it is popped or flushed.
     */
    public void addPlayer(int id, boolean loop, boolean flush) {
        if (flush)
            flush();
        MediaPlayer mediaPlayer = MediaPlayer.create(mContext, id);
        // MediaPlayer.create returns null when the resource cannot be prepared, and then nothing
        // is added or played.
        if (mediaPlayer == null)
            return;
        if (loop)
            mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(sVolume, sVolume);
        sMediaPlayers.add(mediaPlayer);
        // The player just added is last in the list, so this starts it.
        getRecentPlayer().start();
    }

    public static void popPlayer() {
        if(getRecentPlayer() != null) {
            getRecentPlayer().release();
            sMediaPlayers.remove(getRecentPlayer());
        }
    }

    /**
     * Defers the release of the current recent player until it finishes. A looping player never
     * fires completion, so it stays in the list.
     */
    public static void popPlayerWhenDone() {
        final MediaPlayer recentPlayer = getRecentPlayer();
        if(recentPlayer != null) {
            recentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    recentPlayer.release();
                    sMediaPlayers.remove(recentPlayer);
                }
            });
        }
    }

    public static void pausePlayers() {
        for (MediaPlayer mediaPlayer: sMediaPlayers) {
            if (isPlaying(mediaPlayer)) {
                mediaPlayer.pause();
            }
        }
    }

    public static void resumePlayers() {
        for (MediaPlayer mediaPlayer: sMediaPlayers) {
            // Starts every player that is not playing now, which includes players that have ended
            // as well as paused ones.
            if (isPaused(mediaPlayer)) {
                mediaPlayer.start();
            }
        }
    }

    /**
     * Toggles between 0 and 1, applies the value to all live players, and shows the matching icon
     * as the view background. switchMusicSRC does the same but sets the ImageButton's image.
     */
    public static void switchMusic(View view) {
        if (sVolume == 1) {
            setVolume(0);
            view.setBackgroundResource(R.drawable.ic_volume_off);
        } else {
            setVolume(1);
            view.setBackgroundResource(R.drawable.ic_volume_high);
        }
    }

    public static void switchMusicSRC(ImageButton imageButton) {
        if (sVolume == 1) {
            setVolume(0);
            imageButton.setImageResource(R.drawable.ic_volume_off);
        } else {
            setVolume(1);
            imageButton.setImageResource(R.drawable.ic_volume_high);
        }
    }

    public static void refreshIcon(View view) {
        if (sVolume == 0) {
            view.setBackgroundResource(R.drawable.ic_volume_off);
        } else {
            view.setBackgroundResource(R.drawable.ic_volume_high);
        }
    }

    public static void refreshIconSRC(ImageButton imageButton) {
        if (sVolume == 0) {
            imageButton.setImageResource(R.drawable.ic_volume_off);
        } else {
            imageButton.setImageResource(R.drawable.ic_volume_high);
        }
    }

    private static void setVolume(int volume) {
        sVolume = volume;
        for (MediaPlayer mediaPlayer: sMediaPlayers) {
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(sVolume, sVolume);
            }
        }
    }

    private static boolean isPlaying(MediaPlayer mediaPlayer) {
        return (mediaPlayer != null && mediaPlayer.isPlaying());
    }

    private static boolean isPaused(MediaPlayer mediaPlayer) {
        return (mediaPlayer != null && !mediaPlayer.isPlaying());
    }

    private static MediaPlayer getRecentPlayer() {
        if (sMediaPlayers.isEmpty())
            return null;
        return (sMediaPlayers.get(sMediaPlayers.size()-1));
    }

    /**
     * Releases every player and empties the list, so no reference to a released player remains.
     */
    public static void flush() {
        for(MediaPlayer m : sMediaPlayers) {
            if (m != null)
                m.release();
        }
        if (sMediaPlayers != null)
            sMediaPlayers.clear();
    }
}
