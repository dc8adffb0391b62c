/*
 * Wraps an activity's back action as a Command, so it can be passed to anything that runs
 * Commands.
 */
package com.zennofen.sozoyunu.command;

import android.app.Activity;

public class BackCommand implements Command {

    private Activity activity;

    public BackCommand(Activity activity){
        this.activity = activity;
    }

    @Override
    public void execute() {
        activity.onBackPressed();
    }
}
