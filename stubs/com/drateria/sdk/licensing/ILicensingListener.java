// Stand-in for part of the biometrics SDK (its own code can't be had): told the licence text
// when a licence checks out.
package com.drateria.sdk.licensing;

public interface ILicensingListener {
    void onSuccess(String licence);
}
