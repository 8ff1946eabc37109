// Stand-in for ironSource's environment object built by app.callbacks.DefaultEnvironmentFactory
package com.ironsource.environment.e;

public class e_2 {
}
