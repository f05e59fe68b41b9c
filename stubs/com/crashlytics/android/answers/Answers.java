// Stand-in for Crashlytics Answers (Fabric; not served): com.crashlytics.android.answers.Answers. Events are logged to logcat only.
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    private void log(AnswersEvent<?> event) {
        Log.d("Answers", event.toString());
    }

    public void logCustom(CustomEvent event) {
        log(event);
    }

    public void logContentView(ContentViewEvent event) {
        log(event);
    }

    public void logRating(RatingEvent event) {
        log(event);
    }

    public void logSearch(SearchEvent event) {
        log(event);
    }
}
