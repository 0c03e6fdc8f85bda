/*
 * Describes a network action that sets a payment fingerprint. createCall sends the stored
 * SetPayFingerprintRequest to the repository's ApiService setUserFingerprint endpoint and wraps
 * the reply with liveQuery and SetFingerprintResultMapper. convert returns the resulting Boolean.
 */
package team.opay.pay.pakistan.module.password;

import org.jetbrains.annotations.NotNull;

import team.opay.pay.pakistan.arch.ApiKt;
import team.opay.pay.pakistan.arch.NetworkBoundAction;

import unnamed.ResponseLiveData;
import unnamed.SetPayFingerprintRequest;

public final class SetFingerprintAction extends NetworkBoundAction<Boolean, Boolean> {
   public final SetPayFingerprintRequest request;
   public final BiometricRepository repository;

   @Override
   @NotNull
   public final ResponseLiveData<Boolean> createCall() {
      return ApiKt.liveQuery(this.repository.getApiService().setUserFingerprint(this.request), SetFingerprintResultMapper.INSTANCE);
   }

   @Override
   public final Boolean convert(Boolean input) {
      return ((Boolean) input).booleanValue();
   }

   public SetFingerprintAction(BiometricRepository repository, SetPayFingerprintRequest request) {
      this.repository = repository;
      this.request = request;
   }
}
