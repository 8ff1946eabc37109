// Stand-in for ironSource's IronSourceError
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
