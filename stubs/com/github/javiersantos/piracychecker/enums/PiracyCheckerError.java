// Stand-in for PiracyChecker's error enum
package com.github.javiersantos.piracychecker.enums;

public enum PiracyCheckerError {
    NOT_LICENSED
}
