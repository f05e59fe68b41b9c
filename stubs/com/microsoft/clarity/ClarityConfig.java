// Stand-in for Microsoft Clarity (session recording; not served): com.microsoft.clarity.ClarityConfig.
package com.microsoft.clarity;

import com.microsoft.clarity.models.LogLevel;

public class ClarityConfig {
    private final String projectId;
    private final String userId;
    private final LogLevel logLevel;

    public ClarityConfig(String projectId, String userId, LogLevel logLevel) {
        this.projectId = projectId;
        this.userId = userId;
        this.logLevel = logLevel;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getUserId() {
        return userId;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }
}
