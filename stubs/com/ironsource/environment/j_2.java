// Stand-in for ironSource's network-state listener
package com.ironsource.environment;

public interface j_2 {
    void a(boolean connected);
}
