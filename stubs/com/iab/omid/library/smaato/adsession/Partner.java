// Stand-in for the OM SDK (bundled in Smaato) Partner.
package com.iab.omid.library.smaato.adsession;

public class Partner {
}
