/*
 * Shows the win screen for a finished puzzle, offering to go back, replay the puzzle or move on to
 * the next one. newInstance registers the puzzle fragment as the target fragment, onViewCreated
 * reads it back, and each button calls into that fragment and then dismisses the dialog. Like the
 * other dialogs here it has no title, cannot be cancelled and sits on a transparent window, so one
 * of the three buttons must be pressed to close it.
 */
package com.zennofen.sozoyunu.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zennofen.sozoyunu.R;
import com.zennofen.sozoyunu.activity.PuzzleFragment;

public class WonDialog extends DialogFragment {

    /**
     * Filled from getTargetFragment in onViewCreated before any button listener is attached, so
     * every handler below reads it after it has been set.
     */
    private PuzzleFragment mPuzzleFragment;

    private View mReplayButton, mBackButton, mNextButton;

    public WonDialog() {
        // Empty Constructor
    }

    public static WonDialog newInstance(PuzzleFragment puzzleFragment) {
        WonDialog wonDialog = new WonDialog();
        // The target fragment outlives a rotation or a process restore, unlike a plain field.
        wonDialog.setTargetFragment(puzzleFragment, 0);

        return wonDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // With cancelling off, back presses and outside touches are ignored.
        setCancelable(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getDialog().getWindow();
        if (window != null) {
            // Set dialog background transparent
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        View rootView = inflater.inflate(R.layout.dialog_win, container);
        mReplayButton = rootView.findViewById(R.id.replayButton);
        mBackButton = rootView.findViewById(R.id.backButton);
        mNextButton = rootView.findViewById(R.id.nextButton);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        mPuzzleFragment = (PuzzleFragment) getTargetFragment();
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back goes through the puzzle fragment's activity; if the fragment has no
                // activity that step is skipped, but the dialog still closes.
                if (mPuzzleFragment.getActivity() != null) {
                    mPuzzleFragment.getActivity().onBackPressed();
                }
                dismiss();
            }
        });

        mReplayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replay calls setPuzzle with null rather than a dedicated method, and then
                // closes.
                mPuzzleFragment.setPuzzle(null);
                dismiss();
            }
        });

        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fragment moves to the next puzzle before the dialog goes away.
                mPuzzleFragment.nextPuzzle();
                dismiss();
            }
        });
    }
}
