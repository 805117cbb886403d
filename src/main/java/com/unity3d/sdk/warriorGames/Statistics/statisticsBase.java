/*
 * Declares the single abstract statisticsDot hook that the statistics wrapper classes implement.
 */
package com.unity3d.sdk.warriorGames.Statistics;

public abstract class statisticsBase
{
    public abstract void statisticsDot(String value);
}
