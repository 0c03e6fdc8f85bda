/*
 * Declares the ViewModel-scoped child of ActivityRetainedC from which Hilt's ViewModel factory
 * creates each ViewModel. For each request the factory builds a fresh instance of this component
 * and reads the provider map through ViewModelFactoriesEntryPoint, so @ViewModelScoped objects are
 * shared only among the dependencies of one ViewModel. Because its parent is the retained
 * component, a ViewModel can depend on @ActivityRetainedScoped and @Singleton bindings but not on
 * activity or fragment ones.
 */
package team.opay.pay.pakistan.android;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

import team.opay.pay.pakistan.module.account.login.LoginViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.account.login.validation.ValidationPoolModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.account.pin.PaymentPinViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.account.register.RegisterViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.account.register.TakeIdCardViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.account.userinfo.UserInfoViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.addmoney.vm.AddMoneyViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.addmoney.vm.BusinessConfigViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.addmoney.vm.MyQRCodeViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.balance.vm.WalletBalanceViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.billpayment.BillPaymentViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.card.vm.AccountViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.card.vm.CardViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.customerservice.CustomerServiceViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.home.AppConfigViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.home.BillDataAsyncViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.home.MainViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.home.card.vm.ActiveCardPinViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.home.card.vm.CardInfoViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.home.card.vm.ChooseAddressViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.home.hometab.HomeV2ViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.home.reward.RewardViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.home.saving.viewmodel.SavingViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.home.setting.CloseAccountViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.home.setting.LanguageViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.home.trade.history.GenerateShortUrlViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.home.trade.history.TradeDetailViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.home.trade.history.TradeHistoryViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.kyc.Kyc1ViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.kyc.Kyc2ViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.marquee.MarqueeViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.password.BiometricSettingViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.payment.PaymentConfirmViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.payment.PaymentViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.payment.viewmodel.CashbackViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.paymentresult.SharePreviewViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.recharge.RechargePostViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.recharge.beneficiaries.AddBeneficiaryViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.recharge.beneficiaries.BeneficiaryViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.recharge.phone.RechargePackageViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.rechargephone.PhoneRechargeViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.rechargephone.QuickPhoneViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.service.viewmodel.PaymentServiceViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.transfer.vm.AATransferViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.transfer.vm.MineFavoritesViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.transfer.vm.QrcodeTransferViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.transfer.vm.TransferHistoryViewModel_HiltModules$BindsModule;
import team.opay.pay.pakistan.module.transfer.vm.TransferToBankViewModel_HiltModules$BindsModule;

/**
 * Each BindsModule places one ViewModel into the map that the factory looks up by class name. Its
 * KeyModule twin in ActivityRetainedC has to be kept in step, and the two lists currently name the
 * same ViewModels. The wrapper module brings the library's factory bindings. As in
 * ActivityRetainedC, the second CardViewModel module carries its full package because the
 * home.card.vm and card.vm classes share a simple name.
 */
@Subcomponent(
    modules = {
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      AATransferViewModel_HiltModules$BindsModule.class,
      AccountViewModel_HiltModules$BindsModule.class,
      ActiveCardPinViewModel_HiltModules$BindsModule.class,
      AddBeneficiaryViewModel_HiltModules$BindsModule.class,
      AddMoneyViewModel_HiltModules$BindsModule.class,
      AppConfigViewModel_HiltModules$BindsModule.class,
      BeneficiaryViewModel_HiltModules$BindsModule.class,
      BillDataAsyncViewModel_HiltModules$BindsModule.class,
      BillPaymentViewModel_HiltModules$BindsModule.class,
      BiometricSettingViewModel_HiltModules$BindsModule.class,
      BusinessConfigViewModel_HiltModules$BindsModule.class,
      CardInfoViewModel_HiltModules$BindsModule.class,
      CardViewModel_HiltModules$BindsModule.class,
      team.opay.pay.pakistan.module.home.card.vm.CardViewModel_HiltModules$BindsModule.class,
      CashbackViewModel_HiltModules$BindsModule.class,
      ChooseAddressViewModel_HiltModules$BindsModule.class,
      CloseAccountViewModel_HiltModules$BindsModule.class,
      CustomerServiceViewModel_HiltModules$BindsModule.class,
      GenerateShortUrlViewModel_HiltModules$BindsModule.class,
      HomeV2ViewModel_HiltModules$BindsModule.class,
      Kyc1ViewModel_HiltModules$BindsModule.class,
      Kyc2ViewModel_HiltModules$BindsModule.class,
      LanguageViewModel_HiltModules$BindsModule.class,
      LoginViewModel_HiltModules$BindsModule.class,
      MainViewModel_HiltModules$BindsModule.class,
      MarqueeViewModel_HiltModules$BindsModule.class,
      MineFavoritesViewModel_HiltModules$BindsModule.class,
      MyQRCodeViewModel_HiltModules$BindsModule.class,
      PaymentConfirmViewModel_HiltModules$BindsModule.class,
      PaymentPinViewModel_HiltModules$BindsModule.class,
      PaymentServiceViewModel_HiltModules$BindsModule.class,
      PaymentViewModel_HiltModules$BindsModule.class,
      PhoneRechargeViewModel_HiltModules$BindsModule.class,
      QrcodeTransferViewModel_HiltModules$BindsModule.class,
      QuickPhoneViewModel_HiltModules$BindsModule.class,
      RechargePackageViewModel_HiltModules$BindsModule.class,
      RechargePostViewModel_HiltModules$BindsModule.class,
      RegisterViewModel_HiltModules$BindsModule.class,
      RewardViewModel_HiltModules$BindsModule.class,
      SavingViewModel_HiltModules$BindsModule.class,
      SharePreviewViewModel_HiltModules$BindsModule.class,
      TakeIdCardViewModel_HiltModules$BindsModule.class,
      TradeDetailViewModel_HiltModules$BindsModule.class,
      TradeHistoryViewModel_HiltModules$BindsModule.class,
      TransferHistoryViewModel_HiltModules$BindsModule.class,
      TransferToBankViewModel_HiltModules$BindsModule.class,
      UserInfoViewModel_HiltModules$BindsModule.class,
      ValidationPoolModel_HiltModules$BindsModule.class,
      WalletBalanceViewModel_HiltModules$BindsModule.class
    }
)
@ViewModelScoped
public abstract class NewOpayApplication_HiltComponents$ViewModelC implements ViewModelComponent, 
    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
  // Extends Hilt's ViewModelComponentBuilder. The factory passes each ViewModel's SavedStateHandle
  // and lifecycle in before build, so both can be injected into a ViewModel's constructor.
  @Subcomponent.Builder
  public interface Builder extends ViewModelComponentBuilder {
  }
}
