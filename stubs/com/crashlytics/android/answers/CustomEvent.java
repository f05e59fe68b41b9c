// Stand-in for Crashlytics Answers (Fabric; not served): com.crashlytics.android.answers.CustomEvent.
package com.crashlytics.android.answers;

public class CustomEvent extends AnswersEvent<CustomEvent> {
    public CustomEvent(String eventName) {
        put("eventName", eventName);
    }
}
