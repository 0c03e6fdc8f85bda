/*
 * Defines the activity-scoped Dagger subcomponent that field-injects each listed activity and is
 * the parent of the fragment and view components. Hilt's activity manager builds one instance per
 * activity object, using the Builder below obtained from ActivityRetainedC. The activity then
 * passes itself to its matching inject method through its injector interface, and Dagger writes
 * its @Inject members from bindings here or in the ancestor components. The entry point interfaces
 * let Hilt's internal managers take the default ViewModel factory and the FragmentC and ViewC
 * builders out of this instance, so fragments and views hosted by the activity share its
 * @ActivityScoped objects.
 */
package team.opay.pay.pakistan.android;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

import team.opay.pay.pakistan.module.account.login.ForgetOtpActivity;
import team.opay.pay.pakistan.module.account.login.LoginActivity;
import team.opay.pay.pakistan.module.account.login.validation.StartValidationPoolActivity;
import team.opay.pay.pakistan.module.account.login.validation.ValidateAccountFourDigitActivity;
import team.opay.pay.pakistan.module.account.login.validation.ValidateAccountFullActivity;
import team.opay.pay.pakistan.module.account.login.validation.ValidateBiometricsActivity;
import team.opay.pay.pakistan.module.account.login.validation.ValidateCardActivity;
import team.opay.pay.pakistan.module.account.login.validation.ValidateCardFourDigitActivity;
import team.opay.pay.pakistan.module.account.login.validation.ValidateFaceActivity;
import team.opay.pay.pakistan.module.account.login.validation.ValidateIDActivity;
import team.opay.pay.pakistan.module.account.login.validation.ValidateIDFourDigitActivity;
import team.opay.pay.pakistan.module.account.login.validation.ValidateMotherNameActivity;
import team.opay.pay.pakistan.module.account.login.validation.ValidationPoolOtpActivity;
import team.opay.pay.pakistan.module.account.login.validation.ValidationPoolPinActivity;
import team.opay.pay.pakistan.module.account.pin.SetPaymentPinActivity;
import team.opay.pay.pakistan.module.account.register.RegisterActivity;
import team.opay.pay.pakistan.module.account.register.RegisterLoginInputActivity;
import team.opay.pay.pakistan.module.account.register.RegisterOTPVerifyActivity;
import team.opay.pay.pakistan.module.account.register.TakeFaceActivity;
import team.opay.pay.pakistan.module.account.register.TakeFaceShowActivity;
import team.opay.pay.pakistan.module.account.register.TakeIdCardActivity;
import team.opay.pay.pakistan.module.account.register.TakeIdCardShowActivity;
import team.opay.pay.pakistan.module.account.userinfo.UserInfoActivity;
import team.opay.pay.pakistan.module.addmoney.AddMoneyByAccountActivity;
import team.opay.pay.pakistan.module.addmoney.AddMoneyByCardActivity;
import team.opay.pay.pakistan.module.addmoney.AddMoneyByQrcodeActivity;
import team.opay.pay.pakistan.module.addmoney.AddMoneyEntranceActivity;
import team.opay.pay.pakistan.module.addmoney.RequestMoneyActivity;
import team.opay.pay.pakistan.module.balance.WalletBalanceActivity;
import team.opay.pay.pakistan.module.billpayment.BillPaymentActivity;
import team.opay.pay.pakistan.module.billpayment.SearchBillerActivity;
import team.opay.pay.pakistan.module.card.AccountListActivity;
import team.opay.pay.pakistan.module.card.BankAccountDetailActivity;
import team.opay.pay.pakistan.module.card.BankCardDetailActivity;
import team.opay.pay.pakistan.module.card.BindBanCardActivity;
import team.opay.pay.pakistan.module.card.BindBankAccountActivity;
import team.opay.pay.pakistan.module.card.CardActivity;
import team.opay.pay.pakistan.module.card.LinkCardAccountEntranceActivity;
import team.opay.pay.pakistan.module.customerservice.CustomerServiceActivity;
import team.opay.pay.pakistan.module.home.PakistanMainActivity;
import team.opay.pay.pakistan.module.home.PakistanSplashActivity;
import team.opay.pay.pakistan.module.home.PakistanSplashGuideActivity;
import team.opay.pay.pakistan.module.home.TokenTimeOutActivity;
import team.opay.pay.pakistan.module.home.card.ActiveDebitCardActivity;
import team.opay.pay.pakistan.module.home.card.ActivePayPakCardActivity;
import team.opay.pay.pakistan.module.home.card.ApplyCardAddressActivity;
import team.opay.pay.pakistan.module.home.card.ApplyCardPendingActivity;
import team.opay.pay.pakistan.module.home.card.CardCvvActivity;
import team.opay.pay.pakistan.module.home.card.CardManagerActivity;
import team.opay.pay.pakistan.module.home.card.ChangeCardPinActivity;
import team.opay.pay.pakistan.module.home.reward.CashBackBillActivity;
import team.opay.pay.pakistan.module.home.saving.CalculatorActivity;
import team.opay.pay.pakistan.module.home.saving.ChangePlanActivity;
import team.opay.pay.pakistan.module.home.saving.MoreOptionActivity;
import team.opay.pay.pakistan.module.home.setting.PakistanCloseAccountActivity;
import team.opay.pay.pakistan.module.home.setting.PakistanSettingActivity;
import team.opay.pay.pakistan.module.home.trade.history.HistoryActivity;
import team.opay.pay.pakistan.module.home.trade.history.PakistanTradeDetailActivity;
import team.opay.pay.pakistan.module.home.trade.history.SendTradeEmailActivity;
import team.opay.pay.pakistan.module.kyc.AfterIdCardAndPhotoActivity;
import team.opay.pay.pakistan.module.kyc.Kyc0SuccessActivity;
import team.opay.pay.pakistan.module.kyc.Kyc1ResultActivity;
import team.opay.pay.pakistan.module.kyc.Kyc2ResultActivity;
import team.opay.pay.pakistan.module.kyc.Kyc2SuccessActivity;
import team.opay.pay.pakistan.module.kyc.Kyc2UpdateActivity;
import team.opay.pay.pakistan.module.kyc.Kyc2UpdateEntranceActivity;
import team.opay.pay.pakistan.module.kyc.Kyc2UpdateTransparentEntranceActivity;
import team.opay.pay.pakistan.module.kyc.KycIdBackActivity;
import team.opay.pay.pakistan.module.kyc.KycIdFrontActivity;
import team.opay.pay.pakistan.module.kyc.KycLevelInsufficient;
import team.opay.pay.pakistan.module.kyc.KycUpdateActivity;
import team.opay.pay.pakistan.module.payment.PaymentAuthOtpActivity;
import team.opay.pay.pakistan.module.payment.PaymentConfirmActivity;
import team.opay.pay.pakistan.module.payment.PaymentMethodActivity;
import team.opay.pay.pakistan.module.payment.RegisterTokenTimeOutActivity;
import team.opay.pay.pakistan.module.paymentresult.PaymentResultActivity;
import team.opay.pay.pakistan.module.paymentresult.SharePreviewActivity;
import team.opay.pay.pakistan.module.recharge.RechargePostActivity;
import team.opay.pay.pakistan.module.recharge.RechargePostDetailActivity;
import team.opay.pay.pakistan.module.recharge.RechargePostSearchActivity;
import team.opay.pay.pakistan.module.recharge.ViewBigPhotoActivity;
import team.opay.pay.pakistan.module.recharge.beneficiaries.AddBeneficiariesActivity;
import team.opay.pay.pakistan.module.recharge.beneficiaries.BeneficiariesActivity;
import team.opay.pay.pakistan.module.recharge.beneficiaries.EditBeneficiariesActivity;
import team.opay.pay.pakistan.module.recharge.phone.RechargeNewPackageActivity;
import team.opay.pay.pakistan.module.rechargephone.PhoneAddOrEditActivity;
import team.opay.pay.pakistan.module.rechargephone.PhoneRechargePostActivity;
import team.opay.pay.pakistan.module.rechargephone.PhoneRechargePreActivity;
import team.opay.pay.pakistan.module.rechargephone.QuickPhoneListActivity;
import team.opay.pay.pakistan.module.service.PaymentServiceActivity;
import team.opay.pay.pakistan.module.transfer.AATransferActivity;
import team.opay.pay.pakistan.module.transfer.AATransferDetailActivity;
import team.opay.pay.pakistan.module.transfer.AddMineFavoritesActivity;
import team.opay.pay.pakistan.module.transfer.ContactListActivity;
import team.opay.pay.pakistan.module.transfer.FavoritesEntranceActivity;
import team.opay.pay.pakistan.module.transfer.MineFavoritesListActivity;
import team.opay.pay.pakistan.module.transfer.RecentContactListActivity;
import team.opay.pay.pakistan.module.transfer.TransOpayByQrcodeActivity;
import team.opay.pay.pakistan.module.transfer.TransOpayToBankHomeActivity;
import team.opay.pay.pakistan.module.transfer.TransferEntranceActivity;
import team.opay.pay.pakistan.module.transfer.TransferHistoryActivity;
import team.opay.pay.pakistan.module.transfer.TransferSelectBankActivity;
import team.opay.pay.pakistan.module.web.CustomWebActivity;

import unnamed.AATransferActivity_GeneratedInjector;
import unnamed.AATransferDetailActivity_GeneratedInjector;
import unnamed.AccountListActivity_GeneratedInjector;
import unnamed.ActiveDebitCardActivity_GeneratedInjector;
import unnamed.ActivePayPakCardActivity_GeneratedInjector;
import unnamed.AddBeneficiariesActivity_GeneratedInjector;
import unnamed.AddMineFavoritesActivity_GeneratedInjector;
import unnamed.AddMoneyByAccountActivity_GeneratedInjector;
import unnamed.AddMoneyByCardActivity_GeneratedInjector;
import unnamed.AddMoneyByQrcodeActivity_GeneratedInjector;
import unnamed.AddMoneyEntranceActivity_GeneratedInjector;
import unnamed.AfterIdCardAndPhotoActivity_GeneratedInjector;
import unnamed.ApplyCardAddressActivity_GeneratedInjector;
import unnamed.ApplyCardPendingActivity_GeneratedInjector;
import unnamed.BankAccountDetailActivity_GeneratedInjector;
import unnamed.BankCardDetailActivity_GeneratedInjector;
import unnamed.BeneficiariesActivity_GeneratedInjector;
import unnamed.BillPaymentActivity_GeneratedInjector;
import unnamed.BindBanCardActivity_GeneratedInjector;
import unnamed.BindBankAccountActivity_GeneratedInjector;
import unnamed.CalculatorActivity_GeneratedInjector;
import unnamed.CardActivity_GeneratedInjector;
import unnamed.CardCvvActivity_GeneratedInjector;
import unnamed.CardManagerActivity_GeneratedInjector;
import unnamed.CashBackBillActivity_GeneratedInjector;
import unnamed.ChangeCardPinActivity_GeneratedInjector;
import unnamed.ChangePlanActivity_GeneratedInjector;
import unnamed.ContactListActivity_GeneratedInjector;
import unnamed.CustomWebActivity_GeneratedInjector;
import unnamed.CustomerServiceActivity_GeneratedInjector;
import unnamed.EditBeneficiariesActivity_GeneratedInjector;
import unnamed.FavoritesEntranceActivity_GeneratedInjector;
import unnamed.ForgetOtpActivity_GeneratedInjector;
import unnamed.HistoryActivity_GeneratedInjector;
import unnamed.Kyc0SuccessActivity_GeneratedInjector;
import unnamed.Kyc1ResultActivity_GeneratedInjector;
import unnamed.Kyc2ResultActivity_GeneratedInjector;
import unnamed.Kyc2SuccessActivity_GeneratedInjector;
import unnamed.Kyc2UpdateActivity_GeneratedInjector;
import unnamed.Kyc2UpdateEntranceActivity_GeneratedInjector;
import unnamed.Kyc2UpdateTransparentEntranceActivity_GeneratedInjector;
import unnamed.KycIdBackActivity_GeneratedInjector;
import unnamed.KycIdFrontActivity_GeneratedInjector;
import unnamed.KycLevelInsufficient_GeneratedInjector;
import unnamed.KycUpdateActivity_GeneratedInjector;
import unnamed.LinkCardAccountEntranceActivity_GeneratedInjector;
import unnamed.LoginActivity_GeneratedInjector;
import unnamed.MineFavoritesListActivity_GeneratedInjector;
import unnamed.MoreOptionActivity_GeneratedInjector;
import unnamed.PakistanCloseAccountActivity_GeneratedInjector;
import unnamed.PakistanMainActivity_GeneratedInjector;
import unnamed.PakistanSettingActivity_GeneratedInjector;
import unnamed.PakistanSplashActivity_GeneratedInjector;
import unnamed.PakistanSplashGuideActivity_GeneratedInjector;
import unnamed.PakistanTradeDetailActivity_GeneratedInjector;
import unnamed.PaymentAuthOtpActivity_GeneratedInjector;
import unnamed.PaymentConfirmActivity_GeneratedInjector;
import unnamed.PaymentMethodActivity_GeneratedInjector;
import unnamed.PaymentResultActivity_GeneratedInjector;
import unnamed.PaymentServiceActivity_GeneratedInjector;
import unnamed.PhoneAddOrEditActivity_GeneratedInjector;
import unnamed.PhoneRechargePostActivity_GeneratedInjector;
import unnamed.PhoneRechargePreActivity_GeneratedInjector;
import unnamed.QuickPhoneListActivity_GeneratedInjector;
import unnamed.RecentContactListActivity_GeneratedInjector;
import unnamed.RechargeNewPackageActivity_GeneratedInjector;
import unnamed.RechargePostActivity_GeneratedInjector;
import unnamed.RechargePostDetailActivity_GeneratedInjector;
import unnamed.RechargePostSearchActivity_GeneratedInjector;
import unnamed.RegisterActivity_GeneratedInjector;
import unnamed.RegisterLoginInputActivity_GeneratedInjector;
import unnamed.RegisterOTPVerifyActivity_GeneratedInjector;
import unnamed.RegisterTokenTimeOutActivity_GeneratedInjector;
import unnamed.RequestMoneyActivity_GeneratedInjector;
import unnamed.SearchBillerActivity_GeneratedInjector;
import unnamed.SendTradeEmailActivity_GeneratedInjector;
import unnamed.SetPaymentPinActivity_GeneratedInjector;
import unnamed.SharePreviewActivity_GeneratedInjector;
import unnamed.StartValidationPoolActivity_GeneratedInjector;
import unnamed.TakeFaceActivity_GeneratedInjector;
import unnamed.TakeFaceShowActivity_GeneratedInjector;
import unnamed.TakeIdCardActivity_GeneratedInjector;
import unnamed.TakeIdCardShowActivity_GeneratedInjector;
import unnamed.TokenTimeOutActivity_GeneratedInjector;
import unnamed.TransOpayByQrcodeActivity_GeneratedInjector;
import unnamed.TransOpayToBankHomeActivity_GeneratedInjector;
import unnamed.TransferEntranceActivity_GeneratedInjector;
import unnamed.TransferHistoryActivity_GeneratedInjector;
import unnamed.TransferSelectBankActivity_GeneratedInjector;
import unnamed.UserInfoActivity_GeneratedInjector;
import unnamed.ValidateAccountFourDigitActivity_GeneratedInjector;
import unnamed.ValidateAccountFullActivity_GeneratedInjector;
import unnamed.ValidateBiometricsActivity_GeneratedInjector;
import unnamed.ValidateCardActivity_GeneratedInjector;
import unnamed.ValidateCardFourDigitActivity_GeneratedInjector;
import unnamed.ValidateFaceActivity_GeneratedInjector;
import unnamed.ValidateIDActivity_GeneratedInjector;
import unnamed.ValidateIDFourDigitActivity_GeneratedInjector;
import unnamed.ValidateMotherNameActivity_GeneratedInjector;
import unnamed.ValidationPoolOtpActivity_GeneratedInjector;
import unnamed.ValidationPoolPinActivity_GeneratedInjector;
import unnamed.ViewBigPhotoActivity_GeneratedInjector;
import unnamed.WalletBalanceActivity_GeneratedInjector;

/**
 * Merges the library bindings for the activity level and its default ViewModel factory, and
 * registers FragmentC and ViewC as children through their builder modules. The builder entry
 * points implemented below return those builders, so dropping either builder module leaves them
 * without a binding and Dagger rejects the graph. Every activity injector in the implements list
 * needs a matching abstract override in the body: adding an injected activity means adding both,
 * and removing one means removing both.
 */
@Subcomponent(
    modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      NewOpayApplication_HiltComponents$FragmentCBuilderModule.class,
      NewOpayApplication_HiltComponents$ViewCBuilderModule.class
    }
)
@ActivityScoped
public abstract class NewOpayApplication_HiltComponents$ActivityC implements ActivityComponent, 
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    GeneratedComponent,
    ForgetOtpActivity_GeneratedInjector,
    LoginActivity_GeneratedInjector,
    StartValidationPoolActivity_GeneratedInjector,
    ValidateAccountFourDigitActivity_GeneratedInjector,
    ValidateAccountFullActivity_GeneratedInjector,
    ValidateBiometricsActivity_GeneratedInjector,
    ValidateCardActivity_GeneratedInjector,
    ValidateCardFourDigitActivity_GeneratedInjector,
    ValidateFaceActivity_GeneratedInjector,
    ValidateIDActivity_GeneratedInjector,
    ValidateIDFourDigitActivity_GeneratedInjector,
    ValidateMotherNameActivity_GeneratedInjector,
    ValidationPoolOtpActivity_GeneratedInjector,
    ValidationPoolPinActivity_GeneratedInjector,
    SetPaymentPinActivity_GeneratedInjector,
    RegisterActivity_GeneratedInjector,
    RegisterLoginInputActivity_GeneratedInjector,
    RegisterOTPVerifyActivity_GeneratedInjector,
    TakeFaceActivity_GeneratedInjector,
    TakeFaceShowActivity_GeneratedInjector,
    TakeIdCardActivity_GeneratedInjector,
    TakeIdCardShowActivity_GeneratedInjector,
    UserInfoActivity_GeneratedInjector,
    AddMoneyByAccountActivity_GeneratedInjector,
    AddMoneyByCardActivity_GeneratedInjector,
    AddMoneyByQrcodeActivity_GeneratedInjector,
    AddMoneyEntranceActivity_GeneratedInjector,
    RequestMoneyActivity_GeneratedInjector,
    WalletBalanceActivity_GeneratedInjector,
    BillPaymentActivity_GeneratedInjector,
    SearchBillerActivity_GeneratedInjector,
    AccountListActivity_GeneratedInjector,
    BankAccountDetailActivity_GeneratedInjector,
    BankCardDetailActivity_GeneratedInjector,
    BindBanCardActivity_GeneratedInjector,
    BindBankAccountActivity_GeneratedInjector,
    CardActivity_GeneratedInjector,
    LinkCardAccountEntranceActivity_GeneratedInjector,
    CustomerServiceActivity_GeneratedInjector,
    PakistanMainActivity_GeneratedInjector,
    PakistanSplashActivity_GeneratedInjector,
    PakistanSplashGuideActivity_GeneratedInjector,
    TokenTimeOutActivity_GeneratedInjector,
    ActiveDebitCardActivity_GeneratedInjector,
    ActivePayPakCardActivity_GeneratedInjector,
    ApplyCardAddressActivity_GeneratedInjector,
    ApplyCardPendingActivity_GeneratedInjector,
    CardCvvActivity_GeneratedInjector,
    CardManagerActivity_GeneratedInjector,
    ChangeCardPinActivity_GeneratedInjector,
    CashBackBillActivity_GeneratedInjector,
    CalculatorActivity_GeneratedInjector,
    ChangePlanActivity_GeneratedInjector,
    MoreOptionActivity_GeneratedInjector,
    PakistanCloseAccountActivity_GeneratedInjector,
    PakistanSettingActivity_GeneratedInjector,
    HistoryActivity_GeneratedInjector,
    PakistanTradeDetailActivity_GeneratedInjector,
    SendTradeEmailActivity_GeneratedInjector,
    AfterIdCardAndPhotoActivity_GeneratedInjector,
    Kyc0SuccessActivity_GeneratedInjector,
    Kyc1ResultActivity_GeneratedInjector,
    Kyc2ResultActivity_GeneratedInjector,
    Kyc2SuccessActivity_GeneratedInjector,
    Kyc2UpdateActivity_GeneratedInjector,
    Kyc2UpdateEntranceActivity_GeneratedInjector,
    Kyc2UpdateTransparentEntranceActivity_GeneratedInjector,
    KycIdBackActivity_GeneratedInjector,
    KycIdFrontActivity_GeneratedInjector,
    KycLevelInsufficient_GeneratedInjector,
    KycUpdateActivity_GeneratedInjector,
    PaymentAuthOtpActivity_GeneratedInjector,
    PaymentConfirmActivity_GeneratedInjector,
    PaymentMethodActivity_GeneratedInjector,
    RegisterTokenTimeOutActivity_GeneratedInjector,
    PaymentResultActivity_GeneratedInjector,
    SharePreviewActivity_GeneratedInjector,
    RechargePostActivity_GeneratedInjector,
    RechargePostDetailActivity_GeneratedInjector,
    RechargePostSearchActivity_GeneratedInjector,
    ViewBigPhotoActivity_GeneratedInjector,
    AddBeneficiariesActivity_GeneratedInjector,
    BeneficiariesActivity_GeneratedInjector,
    EditBeneficiariesActivity_GeneratedInjector,
    RechargeNewPackageActivity_GeneratedInjector,
    PhoneAddOrEditActivity_GeneratedInjector,
    PhoneRechargePostActivity_GeneratedInjector,
    PhoneRechargePreActivity_GeneratedInjector,
    QuickPhoneListActivity_GeneratedInjector,
    PaymentServiceActivity_GeneratedInjector,
    AATransferActivity_GeneratedInjector,
    AATransferDetailActivity_GeneratedInjector,
    AddMineFavoritesActivity_GeneratedInjector,
    ContactListActivity_GeneratedInjector,
    FavoritesEntranceActivity_GeneratedInjector,
    MineFavoritesListActivity_GeneratedInjector,
    RecentContactListActivity_GeneratedInjector,
    TransOpayByQrcodeActivity_GeneratedInjector,
    TransOpayToBankHomeActivity_GeneratedInjector,
    TransferEntranceActivity_GeneratedInjector,
    TransferHistoryActivity_GeneratedInjector,
    TransferSelectBankActivity_GeneratedInjector,
    CustomWebActivity_GeneratedInjector
{
  // Dagger supplies the body. It sets each @Inject field and calls each @Inject method of the
  // given activity, resolving every dependency first in this component and then in
  // ActivityRetainedC and SingletonC. The activity is changed in place and nothing is returned.
  @Override
  public abstract void injectAATransferActivity(AATransferActivity activity);

  // An @ActivityScoped object resolved here is shared with other requests on the same ActivityC.
  // Opening this screen as a new activity builds a new ActivityC, so it gets its own instance
  // rather than the one AATransferActivity holds.
  @Override
  public abstract void injectAATransferDetailActivity(AATransferDetailActivity activity);

  // Injection follows the declared parameter type. A subclass of AccountListActivity passed here
  // would only receive the members declared on AccountListActivity and its superclasses, so any
  // injected subclass needs a method of its own.
  @Override
  public abstract void injectAccountListActivity(AccountListActivity activity);

  // The @Override ties this signature to ActiveDebitCardActivity_GeneratedInjector. Renaming the
  // activity without renaming both the interface method and this override stops the class
  // compiling.
  @Override
  public abstract void injectActiveDebitCardActivity(ActiveDebitCardActivity activity);

  @Override
  public abstract void injectActivePayPakCardActivity(ActivePayPakCardActivity activity);

  // A @HiltViewModel class cannot be an @Inject field of this activity, because Hilt rejects that.
  // ViewModels reach activities such as this one only through the default factory exposed by
  // DefaultViewModelFactories.ActivityEntryPoint.
  @Override
  public abstract void injectAddBeneficiariesActivity(AddBeneficiariesActivity activity);

  @Override
  public abstract void injectAddMineFavoritesActivity(AddMineFavoritesActivity activity);

  // Hilt's activity base calls this once, when the activity's context becomes available during
  // onCreate. @Inject fields are therefore still unset in the constructor and in field
  // initialisers.
  @Override
  public abstract void injectAddMoneyByAccountActivity(AddMoneyByAccountActivity activity);

  // Dependencies are resolved at the moment this runs, not later, unless a field is declared as
  // Provider or Lazy. An exception from a provider therefore surfaces from the activity's
  // onCreate.
  @Override
  public abstract void injectAddMoneyByCardActivity(AddMoneyByCardActivity activity);

  @Override
  public abstract void injectAddMoneyByQrcodeActivity(AddMoneyByQrcodeActivity activity);

  @Override
  public abstract void injectAddMoneyEntranceActivity(AddMoneyEntranceActivity activity);

  @Override
  public abstract void injectAfterIdCardAndPhotoActivity(AfterIdCardAndPhotoActivity activity);

  @Override
  public abstract void injectApplyCardAddressActivity(ApplyCardAddressActivity activity);

  @Override
  public abstract void injectApplyCardPendingActivity(ApplyCardPendingActivity activity);

  // Unscoped bindings give this activity a fresh object on each injection. @Singleton bindings
  // from SingletonC are the same object that every activity receives.
  @Override
  public abstract void injectBankAccountDetailActivity(BankAccountDetailActivity activity);

  @Override
  public abstract void injectBankCardDetailActivity(BankCardDetailActivity activity);

  @Override
  public abstract void injectBeneficiariesActivity(BeneficiariesActivity activity);

  @Override
  public abstract void injectBillPaymentActivity(BillPaymentActivity activity);

  @Override
  public abstract void injectBindBanCardActivity(BindBanCardActivity activity);

  @Override
  public abstract void injectBindBankAccountActivity(BindBankAccountActivity activity);

  @Override
  public abstract void injectCalculatorActivity(CalculatorActivity activity);

  @Override
  public abstract void injectCardActivity(CardActivity activity);

  @Override
  public abstract void injectCardCvvActivity(CardCvvActivity activity);

  // Any fragment hosted by this activity builds its FragmentC from this ActivityC, so it sees the
  // same @ActivityScoped objects that this call injected.
  @Override
  public abstract void injectCardManagerActivity(CardManagerActivity activity);

  @Override
  public abstract void injectCashBackBillActivity(CashBackBillActivity activity);

  @Override
  public abstract void injectChangeCardPinActivity(ChangeCardPinActivity activity);

  @Override
  public abstract void injectChangePlanActivity(ChangePlanActivity activity);

  @Override
  public abstract void injectContactListActivity(ContactListActivity activity);

  // This is the only activity from module.web. Like the rest, it can receive SingletonC bindings
  // such as those from EgyptAppModule, because this subcomponent inherits every ancestor binding.
  @Override
  public abstract void injectCustomWebActivity(CustomWebActivity activity);

  @Override
  public abstract void injectCustomerServiceActivity(CustomerServiceActivity activity);

  @Override
  public abstract void injectEditBeneficiariesActivity(EditBeneficiariesActivity activity);

  @Override
  public abstract void injectFavoritesEntranceActivity(FavoritesEntranceActivity activity);

  // ForgetOtpActivity comes first in the implements list, but the overrides are in alphabetical
  // order. Dagger matches overrides by signature, so the order of interfaces and methods has no
  // effect.
  @Override
  public abstract void injectForgetOtpActivity(ForgetOtpActivity activity);

  @Override
  public abstract void injectHistoryActivity(HistoryActivity activity);

  @Override
  public abstract void injectKyc0SuccessActivity(Kyc0SuccessActivity activity);

  @Override
  public abstract void injectKyc1ResultActivity(Kyc1ResultActivity activity);

  @Override
  public abstract void injectKyc2ResultActivity(Kyc2ResultActivity activity);

  @Override
  public abstract void injectKyc2SuccessActivity(Kyc2SuccessActivity activity);

  @Override
  public abstract void injectKyc2UpdateActivity(Kyc2UpdateActivity activity);

  @Override
  public abstract void injectKyc2UpdateEntranceActivity(Kyc2UpdateEntranceActivity activity);

  // The signature wraps only because of its length. It still has to match the method declared by
  // Kyc2UpdateTransparentEntranceActivity_GeneratedInjector exactly.
  @Override
  public abstract void injectKyc2UpdateTransparentEntranceActivity(
      Kyc2UpdateTransparentEntranceActivity activity);

  @Override
  public abstract void injectKycIdBackActivity(KycIdBackActivity activity);

  @Override
  public abstract void injectKycIdFrontActivity(KycIdFrontActivity activity);

  // The method name mirrors the class name KycLevelInsufficient, which has no Activity suffix,
  // because the injector interface and its method follow the class name. Change the class, the
  // interface and this override together.
  @Override
  public abstract void injectKycLevelInsufficient(KycLevelInsufficient activity);

  @Override
  public abstract void injectKycUpdateActivity(KycUpdateActivity activity);

  @Override
  public abstract void injectLinkCardAccountEntranceActivity(LinkCardAccountEntranceActivity activity);

  @Override
  public abstract void injectLoginActivity(LoginActivity activity);

  @Override
  public abstract void injectMineFavoritesListActivity(MineFavoritesListActivity activity);

  @Override
  public abstract void injectMoreOptionActivity(MoreOptionActivity activity);

  @Override
  public abstract void injectPakistanCloseAccountActivity(PakistanCloseAccountActivity activity);

  // An ActivityC is discarded and rebuilt when this activity is recreated, for example on
  // rotation, while ActivityRetainedC survives. State that must outlive recreation belongs in
  // @ActivityRetainedScoped or ViewModel bindings, not in @ActivityScoped objects injected here.
  @Override
  public abstract void injectPakistanMainActivity(PakistanMainActivity activity);

  @Override
  public abstract void injectPakistanSettingActivity(PakistanSettingActivity activity);

  // Objects scoped to this activity's component end with it and are never handed to the next
  // activity. Anything that has to carry over must come from a wider scope such as @Singleton.
  @Override
  public abstract void injectPakistanSplashActivity(PakistanSplashActivity activity);

  @Override
  public abstract void injectPakistanSplashGuideActivity(PakistanSplashGuideActivity activity);

  @Override
  public abstract void injectPakistanTradeDetailActivity(PakistanTradeDetailActivity activity);

  // PaymentAuthOtpFragment, which has a similar name, is injected by FragmentC instead. Activity
  // fields and fragment fields are filled by different components.
  @Override
  public abstract void injectPaymentAuthOtpActivity(PaymentAuthOtpActivity activity);

  @Override
  public abstract void injectPaymentConfirmActivity(PaymentConfirmActivity activity);

  @Override
  public abstract void injectPaymentMethodActivity(PaymentMethodActivity activity);

  @Override
  public abstract void injectPaymentResultActivity(PaymentResultActivity activity);

  @Override
  public abstract void injectPaymentServiceActivity(PaymentServiceActivity activity);

  @Override
  public abstract void injectPhoneAddOrEditActivity(PhoneAddOrEditActivity activity);

  @Override
  public abstract void injectPhoneRechargePostActivity(PhoneRechargePostActivity activity);

  @Override
  public abstract void injectPhoneRechargePreActivity(PhoneRechargePreActivity activity);

  @Override
  public abstract void injectQuickPhoneListActivity(QuickPhoneListActivity activity);

  @Override
  public abstract void injectRecentContactListActivity(RecentContactListActivity activity);

  @Override
  public abstract void injectRechargeNewPackageActivity(RechargeNewPackageActivity activity);

  @Override
  public abstract void injectRechargePostActivity(RechargePostActivity activity);

  @Override
  public abstract void injectRechargePostDetailActivity(RechargePostDetailActivity activity);

  @Override
  public abstract void injectRechargePostSearchActivity(RechargePostSearchActivity activity);

  @Override
  public abstract void injectRegisterActivity(RegisterActivity activity);

  @Override
  public abstract void injectRegisterLoginInputActivity(RegisterLoginInputActivity activity);

  @Override
  public abstract void injectRegisterOTPVerifyActivity(RegisterOTPVerifyActivity activity);

  // RegisterTokenTimeOutActivity is a separate class from TokenTimeOutActivity in module.home.
  // Each needs its own method even if one extends the other, since injection stops at the declared
  // type.
  @Override
  public abstract void injectRegisterTokenTimeOutActivity(RegisterTokenTimeOutActivity activity);

  @Override
  public abstract void injectRequestMoneyActivity(RequestMoneyActivity activity);

  @Override
  public abstract void injectSearchBillerActivity(SearchBillerActivity activity);

  @Override
  public abstract void injectSendTradeEmailActivity(SendTradeEmailActivity activity);

  @Override
  public abstract void injectSetPaymentPinActivity(SetPaymentPinActivity activity);

  @Override
  public abstract void injectSharePreviewActivity(SharePreviewActivity activity);

  @Override
  public abstract void injectStartValidationPoolActivity(StartValidationPoolActivity activity);

  @Override
  public abstract void injectTakeFaceActivity(TakeFaceActivity activity);

  @Override
  public abstract void injectTakeFaceShowActivity(TakeFaceShowActivity activity);

  @Override
  public abstract void injectTakeIdCardActivity(TakeIdCardActivity activity);

  @Override
  public abstract void injectTakeIdCardShowActivity(TakeIdCardShowActivity activity);

  @Override
  public abstract void injectTokenTimeOutActivity(TokenTimeOutActivity activity);

  @Override
  public abstract void injectTransOpayByQrcodeActivity(TransOpayByQrcodeActivity activity);

  @Override
  public abstract void injectTransOpayToBankHomeActivity(TransOpayToBankHomeActivity activity);

  @Override
  public abstract void injectTransferEntranceActivity(TransferEntranceActivity activity);

  @Override
  public abstract void injectTransferHistoryActivity(TransferHistoryActivity activity);

  @Override
  public abstract void injectTransferSelectBankActivity(TransferSelectBankActivity activity);

  // This runs on the main thread as part of the activity lifecycle, so bindings created for it are
  // constructed on that thread, and slow constructors delay the screen.
  @Override
  public abstract void injectUserInfoActivity(UserInfoActivity activity);

  @Override
  public abstract void injectValidateAccountFourDigitActivity(ValidateAccountFourDigitActivity activity);

  @Override
  public abstract void injectValidateAccountFullActivity(ValidateAccountFullActivity activity);

  @Override
  public abstract void injectValidateBiometricsActivity(ValidateBiometricsActivity activity);

  @Override
  public abstract void injectValidateCardActivity(ValidateCardActivity activity);

  @Override
  public abstract void injectValidateCardFourDigitActivity(ValidateCardFourDigitActivity activity);

  @Override
  public abstract void injectValidateFaceActivity(ValidateFaceActivity activity);

  @Override
  public abstract void injectValidateIDActivity(ValidateIDActivity activity);

  @Override
  public abstract void injectValidateIDFourDigitActivity(ValidateIDFourDigitActivity activity);

  @Override
  public abstract void injectValidateMotherNameActivity(ValidateMotherNameActivity activity);

  @Override
  public abstract void injectValidationPoolOtpActivity(ValidationPoolOtpActivity activity);

  @Override
  public abstract void injectValidationPoolPinActivity(ValidationPoolPinActivity activity);

  @Override
  public abstract void injectViewBigPhotoActivity(ViewBigPhotoActivity activity);

  @Override
  public abstract void injectWalletBalanceActivity(WalletBalanceActivity activity);

  // Extends Hilt's ActivityComponentBuilder so the library can build this component without
  // knowing its concrete type. ActivityRetainedC exposes the builder through
  // ActivityComponentManager.ActivityComponentBuilderEntryPoint, and the library passes the
  // activity instance in before build, which makes the activity itself injectable here.
  @Subcomponent.Builder
  public interface Builder extends ActivityComponentBuilder {
  }
}
