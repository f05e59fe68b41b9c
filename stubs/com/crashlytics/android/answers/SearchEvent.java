// Stand-in for Crashlytics Answers (Fabric; not served): com.crashlytics.android.answers.SearchEvent.
package com.crashlytics.android.answers;

public class SearchEvent extends AnswersEvent<SearchEvent> {
    public SearchEvent putQuery(String query) {
        return put("query", query);
    }
}
