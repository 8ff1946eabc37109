// Stand-in for the Smaato SDK's RetainedAdPresenterRepository (com.smaato.sdk.rewarded.repository).
package com.smaato.sdk.rewarded.repository;

import java.util.Map;

public class RetainedAdPresenterRepository {
    public RetainedAdPresenterRepository(Map presenters) {
    }
}
