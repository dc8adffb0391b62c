/*
 * Shows one message with a single button in a titleless, non-cancelable dialog on a transparent
 * window. The message arrives through the fragment arguments, either as a string or as a string
 * resource id, while an optional Command is stored on the instance and runs when the button is
 * pressed, just before the dialog dismisses itself. onCreateView sets up the window and finds the
 * views, and onViewCreated then fills the text and wires the button, so the views exist before
 * they are used.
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

public class OkDialog extends DialogFragment {
    /**
     * May be null, in which case the button only closes the dialog.
     */
    private Command mCommand;
    private String mText;
    private int mTextResId;

    private TextView mTextView;
    private View mButton;

    /**
     * The framework recreates fragments through a no-argument constructor, so anything passed in
     * goes through newInstance and the arguments.
     */
    public OkDialog(){
        // Empty Constructor
    }

    public static OkDialog newInstance(String text, Command command){
        OkDialog okDialog = new OkDialog();
        okDialog.mCommand = command;
        Bundle arguments = new Bundle();
        arguments.putString("text", text);
        okDialog.setArguments(arguments);

        return okDialog;
    }

    public static OkDialog newInstance(int textResId, Command command){
        OkDialog okDialog = new OkDialog();
        Bundle arguments = new Bundle();
        arguments.putInt("textResId", textResId);
        okDialog.setArguments(arguments);
        okDialog.mCommand = command;

        return okDialog;
    }

    /**
     * The overloads without a command pass null, which gives a plain acknowledgement dialog.
     */
    public static OkDialog newInstance(String text){
        return newInstance(text, null);
    }

    public static OkDialog newInstance(int textResId){
        return newInstance(textResId, null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Back presses and outside touches do not close the dialog, so the button is the only way
        // out.
        setCancelable(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getDialog().getWindow();
        if (window != null) {
            // Set dialog background transparent
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        View rootView = inflater.inflate(R.layout.dialog_ok, container);
        mTextView = rootView.findViewById(R.id.textView);
        mButton = rootView.findViewById(R.id.button);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The text lives in the arguments, which outlive a rotation or a process restore.
        mText = getArguments().getString("text");
        // A dialog built from a resource id stores no "text" argument, so getString returns null
        // and the id branch below is taken.
        mTextResId = getArguments().getInt("textResId");
        if (mText == null) {
            mTextView.setText(mTextResId);
        } else {
            mTextView.setText(mText);
        }

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCommand != null) {
                    mCommand.execute();
                }
                // The command, if any, runs first, and the dialog then closes whether or not one
                // was given.
                dismiss();
            }
        });
    }
}
