// Stand-in for PiracyChecker's PirateApp
package com.github.javiersantos.piracychecker.enums;

public class PirateApp {
}
