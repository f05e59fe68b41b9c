/*
 * Holds a no-argument callback that signals a task has finished.
 */
package com.ma.textgraphy.ui.vitrine.contracts;

public class OnTaskComplete {

    public interface OnTaskCompleted {
        void onTaskCompleted();
    }
}
