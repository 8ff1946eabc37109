// Stand-in for the Smaato SDK log level.
package com.smaato.sdk.core.log;

public enum LogLevel {
    ERROR
}
