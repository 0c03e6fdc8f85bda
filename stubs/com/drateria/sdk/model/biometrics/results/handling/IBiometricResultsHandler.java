// Stand-in for the biometrics SDK's results handler interface (an SDK internal that can't be had): what BiometricResultsParser
// dispatches an SDK activity's result to.
package com.drateria.sdk.model.biometrics.results.handling;

import java.util.Map;

public interface IBiometricResultsHandler {
    void handleSuccess(Map<String, byte[][]> results);

    void handleCancellation();

    void handleFailure();

    void handleError(String message);
}
