/*
 * Holds an activity and, on execute, starts a view intent for a market URI built from that
 * activity's package name.
 */
package com.zennofen.sozoyunu.command;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's page in the store.
 */
public class RateAppCommand implements Command {

    private Activity activity;

    public RateAppCommand(Activity activity){
        this.activity = activity;
    }

    @Override
    public void execute() {
        // The package name is read at each call, so the id always matches the package that is
        // running.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
