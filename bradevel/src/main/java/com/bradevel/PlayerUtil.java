/*
 * Holds one player's epoch-second deadline for the next timed spawn.
 */
package com.bradevel;

public class PlayerUtil {
    public long iStoredTime;

    public PlayerUtil()
    {
        iStoredTime = 0;
    }
}
