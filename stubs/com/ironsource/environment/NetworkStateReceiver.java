// Stand-in for ironSource's NetworkStateReceiver: its listener b and its state c
package com.ironsource.environment;

public class NetworkStateReceiver {
    public j_2 b;
    public boolean c;
}
