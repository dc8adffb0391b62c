/*
 * Asks a yes-or-no question in a titleless, non-cancelable dialog on a transparent window and runs
 * a stored Command only when yes is pressed. The question text comes from the arguments, either as
 * a string or as a string resource id, while the command is kept on the instance. Views are found
 * in onCreateView, then filled and wired in onViewCreated; both buttons dismiss the dialog, and no
 * does nothing more.
 */
package com.zennofen.sozoyunu.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.zennofen.sozoyunu.R;
import com.zennofen.sozoyunu.command.Command;

public class YesNoDialog extends DialogFragment {
    /**
     * May be null; yes then behaves just like no.
     */
    private Command yesCommand;
    private String text;
    private int textResId;

    // GUI
    private TextView mTextView;
    private View mYesCommandButton, mNoCommandButton;

    /**
     * There is no explicit constructor here, so Java's implicit no-argument one is what the
     * framework uses to recreate the dialog.
     */
    public static YesNoDialog newInstance(String text, Command yesCommand){
        YesNoDialog yesNoDialog = new YesNoDialog();
        Bundle arguments = new Bundle();
        arguments.putString("text", text);
        yesNoDialog.setArguments(arguments);
        yesNoDialog.yesCommand = yesCommand;

        return yesNoDialog;
    }

    public static YesNoDialog newInstance(int textResId, Command yesCommand){
        YesNoDialog yesNoDialog = new YesNoDialog();
        Bundle arguments = new Bundle();
        arguments.putInt("textResId", textResId);
        yesNoDialog.setArguments(arguments);
        yesNoDialog.yesCommand = yesCommand;

        return yesNoDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Back presses and outside touches cannot close the dialog, so the user must choose.
        setCancelable(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getDialog().getWindow();
        if (window != null) {
            // Set dialog background transparent
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        View rootView = inflater.inflate(R.layout.dialog_yes_no, container);
        mYesCommandButton = rootView.findViewById(R.id.yesCommandButton);
        mNoCommandButton = rootView.findViewById(R.id.noCommandButton);
        mTextView = rootView.findViewById(R.id.textView);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The text lives in the arguments, which outlive a rotation or a process restore.
        text = getArguments().getString("text");
        // A dialog built from a resource id has no "text" argument, so getString returns null and
        // the id branch is taken.
        textResId = getArguments().getInt("textResId");
        if (text == null) {
            mTextView.setText(textResId);
        } else {
            mTextView.setText(text);
        }

        mYesCommandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Yes runs the command before closing; from WordsAdapter this is the
                // GetHintCommand that asks the puzzle fragment for a hint.
                if (yesCommand != null) {
                    yesCommand.execute();
                }
                dismiss();
            }
        });

        mNoCommandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No needs no command, since closing the dialog is its whole effect.
                dismiss();
            }
        });
    }
}
