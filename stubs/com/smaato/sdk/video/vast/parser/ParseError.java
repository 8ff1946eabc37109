// Stand-in for Smaato SDK's ParseError
package com.smaato.sdk.video.vast.parser;

public final class ParseError {
    public final String name;
    public final Exception exception;

    private ParseError(String name, Exception exception) {
        this.name = name;
        this.exception = exception;
    }

    public static ParseError buildFrom(String name, Exception exception) {
        return new ParseError(name, exception);
    }
}
