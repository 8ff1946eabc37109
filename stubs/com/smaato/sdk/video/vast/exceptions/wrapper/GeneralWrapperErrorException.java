// Stand-in for the Smaato SDK's GeneralWrapperErrorException (com.smaato.sdk.video.vast.exceptions.wrapper).
package com.smaato.sdk.video.vast.exceptions.wrapper;

public class GeneralWrapperErrorException extends Exception {
}
