// Stand-in for part of the biometrics SDK (its own code can't be had): the callbacks that the native
// 4F engine reports an enrolment, authentication or export to. Only the native engine calls them,
// and it is not here, so no member is called from Java.
package com.drateria.sdk.fourf;

public interface ResponseCallbacks {
}
