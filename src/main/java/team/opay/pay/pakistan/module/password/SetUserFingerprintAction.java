/*
 * Describes a network action that saves a login fingerprint. createCall sends the stored
 * SetLoginFingerprintRequest to the repository's ApiService saveUserFingerprint endpoint and wraps
 * the reply with liveQuery and SetUserFingerprintResultMapper. convert returns the resulting
 * Boolean.
 */
package team.opay.pay.pakistan.module.password;

import org.jetbrains.annotations.NotNull;

import team.opay.pay.pakistan.arch.ApiKt;
import team.opay.pay.pakistan.arch.NetworkBoundAction;

import unnamed.ResponseLiveData;
import unnamed.SetLoginFingerprintRequest;

public final class SetUserFingerprintAction extends NetworkBoundAction<Boolean, Boolean> {
   public final SetLoginFingerprintRequest request;
   public final BiometricRepository repository;

   @Override
   @NotNull
   public final ResponseLiveData<Boolean> createCall() {
      return ApiKt.liveQuery(this.repository.getApiService().saveUserFingerprint(this.request), SetUserFingerprintResultMapper.INSTANCE);
   }

   @Override
   public final Boolean convert(Boolean input) {
      return ((Boolean) input).booleanValue();
   }

   public SetUserFingerprintAction(BiometricRepository repository, SetLoginFingerprintRequest request) {
      this.repository = repository;
      this.request = request;
   }
}
