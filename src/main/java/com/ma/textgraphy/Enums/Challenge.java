/*
 * Four challenge states: online, offline, voting and ended.
 */
package com.ma.textgraphy.Enums;

public enum Challenge {
    ONLINE, OFFLINE, VOTING, ENDED
}
