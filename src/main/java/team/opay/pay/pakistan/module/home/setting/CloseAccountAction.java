/*
 * Closes a user account: a delete-user request built from the stored account number and password
 * goes through the repository's API service, and its Boolean result is passed back unchanged.
 */
package team.opay.pay.pakistan.module.home.setting;

import org.jetbrains.annotations.NotNull;

import team.opay.pay.pakistan.arch.ApiKt;
import team.opay.pay.pakistan.arch.NetworkBoundAction;

import unnamed.DeleteUserReq;
import unnamed.ResponseLiveData;

public final class CloseAccountAction extends NetworkBoundAction<Boolean, Boolean> {
   public final CloseAccountRepository repository;
   public final String accountNumber;
   public final String password;

   @Override
   @NotNull
   public final ResponseLiveData<Boolean> createCall() {
      // Each call builds a fresh DeleteUserReq, so the values given to the constructor decide what
      // is sent.
      return ApiKt.liveQuery(this.repository.getApiService().deleteUser(new DeleteUserReq(this.accountNumber, this.password)),
            CloseUserAccountCreateCall.INSTANCE);
   }

   public CloseAccountAction(CloseAccountRepository repository, String accountNumber, String password) {
      super();
      this.repository = repository;
      this.accountNumber = accountNumber;
      this.password = password;
   }

   @Override
   public final Boolean convert(Boolean result) {
      // Unboxing means a null result throws NullPointerException here.
      return ((Boolean) result).booleanValue();
   }
}
