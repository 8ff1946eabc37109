// Stand-in for ironSource's environment object holding the counter h
package com.ironsource.environment;

public class a_2 {
    public int h;
}
