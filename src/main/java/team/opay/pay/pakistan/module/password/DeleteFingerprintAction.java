/*
 * Describes a network action that deletes a fingerprint. createCall sends the stored
 * DeleteFingerprintReq to the repository's ApiService deleteUserFingerprint endpoint and wraps the
 * reply with liveQuery and DeleteFingerprintResultMapper. convert returns the resulting Boolean.
 */
package team.opay.pay.pakistan.module.password;

import org.jetbrains.annotations.NotNull;

import team.opay.pay.pakistan.arch.ApiKt;
import team.opay.pay.pakistan.arch.NetworkBoundAction;

import unnamed.DeleteFingerprintReq;
import unnamed.ResponseLiveData;

public final class DeleteFingerprintAction extends NetworkBoundAction<Boolean, Boolean> {
   public final DeleteFingerprintReq request;
   public final BiometricRepository repository;

   @Override
   @NotNull
   public final ResponseLiveData<Boolean> createCall() {
      return ApiKt.liveQuery(this.repository.getApiService().deleteUserFingerprint(this.request), DeleteFingerprintResultMapper.INSTANCE);
   }

   @Override
   public final Boolean convert(Boolean input) {
      return ((Boolean) input).booleanValue();
   }

   public DeleteFingerprintAction(BiometricRepository repository, DeleteFingerprintReq request) {
      this.repository = repository;
      this.request = request;
   }
}
