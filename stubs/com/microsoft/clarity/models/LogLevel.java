// Stand-in for Microsoft Clarity (session recording; not served): com.microsoft.clarity.models.LogLevel.
package com.microsoft.clarity.models;

public enum LogLevel {
    Verbose, Debug, Info, Warning, Error, None
}
