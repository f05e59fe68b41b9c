/*
 * Holds a single callback interface for signalling that a task has finished.
 */
package com.ma.textgraphy.FragmentsController.Interface;

public class OnTaskComplete {
    public interface OnTaskCompleted{
        void onTaskCompleted();
    }
}
