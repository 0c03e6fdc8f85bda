/*
 * Declares the activity-retained subcomponent, which sits between SingletonC and ActivityC and,
 * unlike ActivityC, survives activity recreation such as rotation. Hilt's activity manager first
 * gets this component's Builder from SingletonC, then takes the ActivityC builder out of it
 * through the activity-builder entry point. It is also the parent of ViewModelC. Its KeyModule
 * list names which ViewModels Hilt manages, while ViewModelC's BindsModule list supplies their
 * instances, so the two lists must name the same ViewModels. Bindings marked
 * @ActivityRetainedScoped live once per instance of this component.
 */
package team.opay.pay.pakistan.android;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

import team.opay.pay.pakistan.module.account.login.LoginViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.account.login.validation.ValidationPoolModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.account.pin.PaymentPinViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.account.register.RegisterViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.account.register.TakeIdCardViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.account.userinfo.UserInfoViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.addmoney.vm.AddMoneyViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.addmoney.vm.BusinessConfigViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.addmoney.vm.MyQRCodeViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.balance.vm.WalletBalanceViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.billpayment.BillPaymentViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.card.vm.AccountViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.card.vm.CardViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.customerservice.CustomerServiceViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.home.AppConfigViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.home.BillDataAsyncViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.home.MainViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.home.card.vm.ActiveCardPinViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.home.card.vm.CardInfoViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.home.card.vm.ChooseAddressViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.home.hometab.HomeV2ViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.home.reward.RewardViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.home.saving.viewmodel.SavingViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.home.setting.CloseAccountViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.home.setting.LanguageViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.home.trade.history.GenerateShortUrlViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.home.trade.history.TradeDetailViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.home.trade.history.TradeHistoryViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.kyc.Kyc1ViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.kyc.Kyc2ViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.marquee.MarqueeViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.password.BiometricSettingViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.payment.PaymentConfirmViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.payment.PaymentViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.payment.viewmodel.CashbackViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.paymentresult.SharePreviewViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.recharge.RechargePostViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.recharge.beneficiaries.AddBeneficiaryViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.recharge.beneficiaries.BeneficiaryViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.recharge.phone.RechargePackageViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.rechargephone.PhoneRechargeViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.rechargephone.QuickPhoneViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.service.viewmodel.PaymentServiceViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.transfer.vm.AATransferViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.transfer.vm.MineFavoritesViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.transfer.vm.QrcodeTransferViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.transfer.vm.TransferHistoryViewModel_HiltModules$KeyModule;
import team.opay.pay.pakistan.module.transfer.vm.TransferToBankViewModel_HiltModules$KeyModule;

/**
 * The lifecycle and saved-state wrapper modules bring the library bindings for this level, and the
 * ActivityC and ViewModelC builder modules make those two components children of this one. Each
 * KeyModule contributes one ViewModel's key to the keys read by the default ViewModel factory, and
 * a ViewModel left out of this list is not routed to Hilt. The second CardViewModel module is
 * written with its full package because module.card.vm and module.home.card.vm both hold a class
 * with that simple name, and only one of them can be imported.
 */
@Subcomponent(
    modules = {
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class,
      NewOpayApplication_HiltComponents$ActivityCBuilderModule.class,
      AATransferViewModel_HiltModules$KeyModule.class,
      AccountViewModel_HiltModules$KeyModule.class,
      ActiveCardPinViewModel_HiltModules$KeyModule.class,
      AddBeneficiaryViewModel_HiltModules$KeyModule.class,
      AddMoneyViewModel_HiltModules$KeyModule.class,
      AppConfigViewModel_HiltModules$KeyModule.class,
      BeneficiaryViewModel_HiltModules$KeyModule.class,
      BillDataAsyncViewModel_HiltModules$KeyModule.class,
      BillPaymentViewModel_HiltModules$KeyModule.class,
      BiometricSettingViewModel_HiltModules$KeyModule.class,
      BusinessConfigViewModel_HiltModules$KeyModule.class,
      CardInfoViewModel_HiltModules$KeyModule.class,
      CardViewModel_HiltModules$KeyModule.class,
      team.opay.pay.pakistan.module.home.card.vm.CardViewModel_HiltModules$KeyModule.class,
      CashbackViewModel_HiltModules$KeyModule.class,
      ChooseAddressViewModel_HiltModules$KeyModule.class,
      CloseAccountViewModel_HiltModules$KeyModule.class,
      CustomerServiceViewModel_HiltModules$KeyModule.class,
      GenerateShortUrlViewModel_HiltModules$KeyModule.class,
      HomeV2ViewModel_HiltModules$KeyModule.class,
      Kyc1ViewModel_HiltModules$KeyModule.class,
      Kyc2ViewModel_HiltModules$KeyModule.class,
      LanguageViewModel_HiltModules$KeyModule.class,
      LoginViewModel_HiltModules$KeyModule.class,
      MainViewModel_HiltModules$KeyModule.class,
      MarqueeViewModel_HiltModules$KeyModule.class,
      MineFavoritesViewModel_HiltModules$KeyModule.class,
      MyQRCodeViewModel_HiltModules$KeyModule.class,
      NewOpayApplication_HiltComponents$ViewModelCBuilderModule.class,
      PaymentConfirmViewModel_HiltModules$KeyModule.class,
      PaymentPinViewModel_HiltModules$KeyModule.class,
      PaymentServiceViewModel_HiltModules$KeyModule.class,
      PaymentViewModel_HiltModules$KeyModule.class,
      PhoneRechargeViewModel_HiltModules$KeyModule.class,
      QrcodeTransferViewModel_HiltModules$KeyModule.class,
      QuickPhoneViewModel_HiltModules$KeyModule.class,
      RechargePackageViewModel_HiltModules$KeyModule.class,
      RechargePostViewModel_HiltModules$KeyModule.class,
      RegisterViewModel_HiltModules$KeyModule.class,
      RewardViewModel_HiltModules$KeyModule.class,
      SavingViewModel_HiltModules$KeyModule.class,
      SharePreviewViewModel_HiltModules$KeyModule.class,
      TakeIdCardViewModel_HiltModules$KeyModule.class,
      TradeDetailViewModel_HiltModules$KeyModule.class,
      TradeHistoryViewModel_HiltModules$KeyModule.class,
      TransferHistoryViewModel_HiltModules$KeyModule.class,
      TransferToBankViewModel_HiltModules$KeyModule.class,
      UserInfoViewModel_HiltModules$KeyModule.class,
      ValidationPoolModel_HiltModules$KeyModule.class,
      WalletBalanceViewModel_HiltModules$KeyModule.class
    }
)
@ActivityRetainedScoped
public abstract class NewOpayApplication_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent, 
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
  // Extends Hilt's ActivityRetainedComponentBuilder so the library can create this component
  // through SingletonC's entry point without naming this class. The lifecycle module's binding
  // lets retained objects learn when this scope is cleared.
  @Subcomponent.Builder
  public interface Builder extends ActivityRetainedComponentBuilder {
  }
}
