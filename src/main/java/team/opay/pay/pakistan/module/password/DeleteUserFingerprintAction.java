/*
 * Describes a network action that removes a user fingerprint. createCall sends the stored
 * DeleteUserFingerprintReq to the repository's ApiService removeUserFingerprint endpoint and wraps
 * the reply with liveQuery and DeleteUserFingerprintResultMapper. convert returns the resulting
 * Boolean.
 */
package team.opay.pay.pakistan.module.password;

import org.jetbrains.annotations.NotNull;

import team.opay.pay.pakistan.arch.ApiKt;
import team.opay.pay.pakistan.arch.NetworkBoundAction;

import unnamed.DeleteUserFingerprintReq;
import unnamed.ResponseLiveData;

public final class DeleteUserFingerprintAction extends NetworkBoundAction<Boolean, Boolean> {
   public final DeleteUserFingerprintReq request;
   public final BiometricRepository repository;

   @Override
   @NotNull
   public final ResponseLiveData<Boolean> createCall() {
      return ApiKt.liveQuery(this.repository.getApiService().removeUserFingerprint(this.request), DeleteUserFingerprintResultMapper.INSTANCE);
   }

   @Override
   public final Boolean convert(Boolean input) {
      return ((Boolean) input).booleanValue();
   }

   public DeleteUserFingerprintAction(BiometricRepository repository, DeleteUserFingerprintReq request) {
      this.repository = repository;
      this.request = request;
   }
}
