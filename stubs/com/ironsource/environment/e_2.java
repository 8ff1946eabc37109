// Stand-in for ironSource's crash-report data (fields b and e)
package com.ironsource.environment;

public class e_2 {
    public String b;
    public String e;
}
