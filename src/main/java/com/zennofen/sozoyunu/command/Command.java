/*
 * A single-method action object that dialogs hold and run when their button is pressed.
 */
package com.zennofen.sozoyunu.command;

public interface Command {
    public void execute();
}
