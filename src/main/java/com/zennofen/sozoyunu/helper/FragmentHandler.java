/*
 * Swaps fragments in the activity's fragmentContainer through a single static FragmentManager.
 * initialize must run first, because replace and add dereference that manager.
 */
package com.zennofen.sozoyunu.helper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.zennofen.sozoyunu.R;

public class FragmentHandler {
    private static FragmentManager sFragmentManager;

    public static void initialize(AppCompatActivity appCompatActivity) {
        sFragmentManager = appCompatActivity.getSupportFragmentManager();
    }

    public static void replace(Fragment fragment, boolean reset) {
        FragmentTransaction transaction = sFragmentManager.beginTransaction();
        // With reset, the whole back stack is popped and the new fragment is not recorded, so Back
        // cannot return to an earlier screen in the container. Without reset, Back can undo this
        // replacement.
        if (reset)
            clearBackStack();
        else
            transaction.addToBackStack(null);
        transaction.replace(R.id.fragmentContainer, fragment);
        transaction.commit();
    }

    /**
     * Adds on top of the current fragment instead of replacing it, and records the step so that
     * Back removes it.
     */
    public static void add(Fragment fragment) {
        FragmentTransaction transaction = sFragmentManager.beginTransaction();
        transaction.addToBackStack(null);
        transaction.add(R.id.fragmentContainer, fragment);
        transaction.commit();
    }

    private static void clearBackStack() {
        sFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
