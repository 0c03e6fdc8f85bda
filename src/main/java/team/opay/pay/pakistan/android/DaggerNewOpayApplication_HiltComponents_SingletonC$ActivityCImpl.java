/*
 * Serves as the per-activity dependency component: it keeps the application-wide and
 * activity-retained parent components it was built from, and uses them to fill activity members,
 * create child builders and expose the set of view model keys. Four activities get members set:
 * AddMineFavoritesActivity, PhoneAddOrEditActivity and RechargeNewPackageActivity each receive a
 * newly built ContactsHandler, and KycIdFrontActivity receives a Gson from the singleton
 * component's provider. Every other inject method has an empty body. Fragment and view builders
 * receive both parents plus this component, while the view model builder is given only the two
 * parents. Construction only stores references, and no field changes after construction, so
 * nothing is cached between calls.
 */
package team.opay.pay.pakistan.android;

import android.app.Activity;

import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import java.util.Set;

import team.opay.pay.pakistan.base.BaseSelectContactsActivity_MembersInjector;
import team.opay.pay.pakistan.module.account.login.ForgetOtpActivity;
import team.opay.pay.pakistan.module.account.login.LoginActivity;
import team.opay.pay.pakistan.module.account.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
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
import team.opay.pay.pakistan.module.account.login.validation.ValidationPoolModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.account.login.validation.ValidationPoolOtpActivity;
import team.opay.pay.pakistan.module.account.login.validation.ValidationPoolPinActivity;
import team.opay.pay.pakistan.module.account.pin.PaymentPinViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.account.pin.SetPaymentPinActivity;
import team.opay.pay.pakistan.module.account.register.RegisterActivity;
import team.opay.pay.pakistan.module.account.register.RegisterLoginInputActivity;
import team.opay.pay.pakistan.module.account.register.RegisterOTPVerifyActivity;
import team.opay.pay.pakistan.module.account.register.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.account.register.TakeFaceActivity;
import team.opay.pay.pakistan.module.account.register.TakeFaceShowActivity;
import team.opay.pay.pakistan.module.account.register.TakeIdCardActivity;
import team.opay.pay.pakistan.module.account.register.TakeIdCardShowActivity;
import team.opay.pay.pakistan.module.account.register.TakeIdCardViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.account.userinfo.UserInfoActivity;
import team.opay.pay.pakistan.module.account.userinfo.UserInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.addmoney.AddMoneyByAccountActivity;
import team.opay.pay.pakistan.module.addmoney.AddMoneyByCardActivity;
import team.opay.pay.pakistan.module.addmoney.AddMoneyByQrcodeActivity;
import team.opay.pay.pakistan.module.addmoney.AddMoneyEntranceActivity;
import team.opay.pay.pakistan.module.addmoney.RequestMoneyActivity;
import team.opay.pay.pakistan.module.addmoney.vm.AddMoneyViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.addmoney.vm.BusinessConfigViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.addmoney.vm.MyQRCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.balance.WalletBalanceActivity;
import team.opay.pay.pakistan.module.balance.vm.WalletBalanceViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.billpayment.BillPaymentActivity;
import team.opay.pay.pakistan.module.billpayment.BillPaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.billpayment.SearchBillerActivity;
import team.opay.pay.pakistan.module.card.AccountListActivity;
import team.opay.pay.pakistan.module.card.BankAccountDetailActivity;
import team.opay.pay.pakistan.module.card.BankCardDetailActivity;
import team.opay.pay.pakistan.module.card.BindBanCardActivity;
import team.opay.pay.pakistan.module.card.BindBankAccountActivity;
import team.opay.pay.pakistan.module.card.CardActivity;
import team.opay.pay.pakistan.module.card.LinkCardAccountEntranceActivity;
import team.opay.pay.pakistan.module.card.vm.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.card.vm.CardViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.customerservice.CustomerServiceActivity;
import team.opay.pay.pakistan.module.customerservice.CustomerServiceViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.home.AppConfigViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.home.BillDataAsyncViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.home.MainViewModel_HiltModules_KeyModule_ProvideFactory;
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
import team.opay.pay.pakistan.module.home.card.vm.ActiveCardPinViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.home.card.vm.CardInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.home.card.vm.ChooseAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.home.hometab.HomeV2ViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.home.reward.CashBackBillActivity;
import team.opay.pay.pakistan.module.home.reward.RewardViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.home.saving.CalculatorActivity;
import team.opay.pay.pakistan.module.home.saving.ChangePlanActivity;
import team.opay.pay.pakistan.module.home.saving.MoreOptionActivity;
import team.opay.pay.pakistan.module.home.saving.viewmodel.SavingViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.home.setting.CloseAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.home.setting.LanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.home.setting.PakistanCloseAccountActivity;
import team.opay.pay.pakistan.module.home.setting.PakistanSettingActivity;
import team.opay.pay.pakistan.module.home.trade.history.GenerateShortUrlViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.home.trade.history.HistoryActivity;
import team.opay.pay.pakistan.module.home.trade.history.PakistanTradeDetailActivity;
import team.opay.pay.pakistan.module.home.trade.history.SendTradeEmailActivity;
import team.opay.pay.pakistan.module.home.trade.history.TradeDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.home.trade.history.TradeHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.kyc.AfterIdCardAndPhotoActivity;
import team.opay.pay.pakistan.module.kyc.Kyc0SuccessActivity;
import team.opay.pay.pakistan.module.kyc.Kyc1ResultActivity;
import team.opay.pay.pakistan.module.kyc.Kyc1ViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.kyc.Kyc2ResultActivity;
import team.opay.pay.pakistan.module.kyc.Kyc2SuccessActivity;
import team.opay.pay.pakistan.module.kyc.Kyc2UpdateActivity;
import team.opay.pay.pakistan.module.kyc.Kyc2UpdateEntranceActivity;
import team.opay.pay.pakistan.module.kyc.Kyc2UpdateTransparentEntranceActivity;
import team.opay.pay.pakistan.module.kyc.Kyc2ViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.kyc.KycIdBackActivity;
import team.opay.pay.pakistan.module.kyc.KycIdFrontActivity;
import team.opay.pay.pakistan.module.kyc.KycIdFrontActivity_MembersInjector;
import team.opay.pay.pakistan.module.kyc.KycLevelInsufficient;
import team.opay.pay.pakistan.module.kyc.KycUpdateActivity;
import team.opay.pay.pakistan.module.marquee.MarqueeViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.password.BiometricSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.payment.PaymentAuthOtpActivity;
import team.opay.pay.pakistan.module.payment.PaymentConfirmActivity;
import team.opay.pay.pakistan.module.payment.PaymentConfirmViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.payment.PaymentMethodActivity;
import team.opay.pay.pakistan.module.payment.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.payment.RegisterTokenTimeOutActivity;
import team.opay.pay.pakistan.module.payment.viewmodel.CashbackViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.paymentresult.PaymentResultActivity;
import team.opay.pay.pakistan.module.paymentresult.SharePreviewActivity;
import team.opay.pay.pakistan.module.paymentresult.SharePreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.recharge.RechargePostActivity;
import team.opay.pay.pakistan.module.recharge.RechargePostDetailActivity;
import team.opay.pay.pakistan.module.recharge.RechargePostSearchActivity;
import team.opay.pay.pakistan.module.recharge.RechargePostViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.recharge.ViewBigPhotoActivity;
import team.opay.pay.pakistan.module.recharge.beneficiaries.AddBeneficiariesActivity;
import team.opay.pay.pakistan.module.recharge.beneficiaries.AddBeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.recharge.beneficiaries.BeneficiariesActivity;
import team.opay.pay.pakistan.module.recharge.beneficiaries.BeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.recharge.beneficiaries.EditBeneficiariesActivity;
import team.opay.pay.pakistan.module.recharge.phone.RechargeNewPackageActivity;
import team.opay.pay.pakistan.module.recharge.phone.RechargeNewPackageActivity_MembersInjector;
import team.opay.pay.pakistan.module.recharge.phone.RechargePackageViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.rechargephone.PhoneAddOrEditActivity;
import team.opay.pay.pakistan.module.rechargephone.PhoneRechargePostActivity;
import team.opay.pay.pakistan.module.rechargephone.PhoneRechargePreActivity;
import team.opay.pay.pakistan.module.rechargephone.PhoneRechargeViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.rechargephone.QuickPhoneListActivity;
import team.opay.pay.pakistan.module.rechargephone.QuickPhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.service.PaymentServiceActivity;
import team.opay.pay.pakistan.module.service.viewmodel.PaymentServiceViewModel_HiltModules_KeyModule_ProvideFactory;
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
import team.opay.pay.pakistan.module.transfer.vm.AATransferViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.transfer.vm.MineFavoritesViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.transfer.vm.QrcodeTransferViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.transfer.vm.TransferHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.transfer.vm.TransferToBankViewModel_HiltModules_KeyModule_ProvideFactory;
import team.opay.pay.pakistan.module.web.CustomWebActivity;
import team.opay.pay.pakistan.util.phone.ContactMatcher;
import team.opay.pay.pakistan.util.phone.ContactsHandler;

import unnamed.ComponentAccessTag;

/**
 * Activity-level implementation of the component contract declared by its superclass. It overrides
 * one inject method per listed activity type plus the builder and key accessors, and its only
 * state is the three final references declared below.
 */
final class DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCImpl
    extends NewOpayApplication_HiltComponents$ActivityC {
  /**
   * Parent at application scope, read for the application context module used to build contact
   * helpers and for the Gson provider. It is also forwarded unchanged to every child builder
   * created here.
   */
  private final DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl
      singletonCImpl;

  /**
   * Parent at activity-retained scope; it is never read directly in this class and is only
   * forwarded to the fragment, view and view model builders.
   */
  private final DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl
      activityRetainedCImpl;

  /**
   * Self reference passed to the fragment and view builders so that those child components are
   * tied to this activity component. The view model builder does not receive it.
   */
  private final DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCImpl
      activityCImpl = this;

  /**
   * Private, so code outside this class reaches it only through the tagged overload below. It only
   * assigns the two parent references; the activity argument is not stored.
   */
  private DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCImpl(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl
          activityRetainedCImpl, Activity activityParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  // Access constructor; the tag argument only selects this overload.
  public DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCImpl(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl
          activityRetainedCImpl, Activity activityParam, ComponentAccessTag accessTag) {
    this(singletonCImpl, activityRetainedCImpl, activityParam);
  }

  /**
   * Builds a new ContactMatcher on every call around the Application obtained from the singleton
   * component's application context module; nothing keeps the result, so callers never share a
   * matcher.
   */
  private ContactMatcher contactMatcher() {
    return new ContactMatcher(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
  }

  /**
   * Package-visible, so other classes in this package can call it. Each call builds a new
   * ContactsHandler and a new ContactMatcher, both around the same Application, so the three
   * activities that receive a handler each get their own handler and matcher. If a shared handler
   * is needed, this is the method to change, since every injection below goes through it.
   */
  final ContactsHandler contactsHandler() {
    return new ContactsHandler(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
        contactMatcher());
  }

  /**
   * Sets the contacts handler on an AddMineFavoritesActivity through the base contact-selection
   * activity's member injector and returns the same instance. The annotation lets the public
   * inject method below drop that return value without a lint warning.
   */
  @CanIgnoreReturnValue
  private AddMineFavoritesActivity injectAddMineFavoritesActivity2(
      AddMineFavoritesActivity instance) {
    // The base class's injector is used rather than one for this activity, so the field set here
    // is the one declared in the shared contact-selection base.
    BaseSelectContactsActivity_MembersInjector.injectContactsHandler(instance, contactsHandler());
    return instance;
  }

  /**
   * Fills the single injected member of KycIdFrontActivity, a Gson, and returns the same activity
   * instance.
   */
  @CanIgnoreReturnValue
  private KycIdFrontActivity injectKycIdFrontActivity2(KycIdFrontActivity instance) {
    // The provider's value is cast to Gson before it is passed on; whether repeated calls yield
    // one shared Gson depends on how the singleton component scopes that provider.
    KycIdFrontActivity_MembersInjector.injectGson(instance, (Gson) singletonCImpl.provideGsonProvider.get());
    return instance;
  }

  /**
   * Same pattern as the favourites helper above: a freshly built ContactsHandler goes into the
   * contact-selection base class field of a PhoneAddOrEditActivity.
   */
  @CanIgnoreReturnValue
  private PhoneAddOrEditActivity injectPhoneAddOrEditActivity2(
      PhoneAddOrEditActivity instance) {
    BaseSelectContactsActivity_MembersInjector.injectContactsHandler(instance, contactsHandler());
    return instance;
  }

  /**
   * Unlike the two contact-selection helpers, this one calls RechargeNewPackageActivity's own
   * member injector, so the handler lands in a field declared on that activity itself. It still
   * gets its own fresh handler from the contactsHandler method.
   */
  @CanIgnoreReturnValue
  private RechargeNewPackageActivity injectRechargeNewPackageActivity2(
      RechargeNewPackageActivity instance) {
    RechargeNewPackageActivity_MembersInjector.injectContactsHandler(instance, contactsHandler());
    return instance;
  }

  /**
   * Each call returns a new fragment builder that carries both parents and this activity
   * component. The trailing argument is passed as null.
   */
  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new DaggerNewOpayApplication_HiltComponents_SingletonC$FragmentCBuilder(singletonCImpl,
        activityRetainedCImpl, activityCImpl, null);
  }

  /**
   * Combines the view model key set with a fresh view model builder into the factory-factory used
   * to create view models. Both the key set and the builder are rebuilt on every call; the key set
   * is the same one getViewModelKeys returns.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The builder here gets only the singleton and activity-retained parents, so view models built
    // through it see no activity-scoped bindings from this component.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new DaggerNewOpayApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, null));
  }

  /**
   * Returns a new view model builder with the same two parents as the one inside the factory
   * above; the two calls never share a builder.
   */
  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new DaggerNewOpayApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, null);
  }

  /**
   * Returns the keys of every view model this component can create; a view model whose key is
   * absent here is not known to the factory from getHiltInternalFactoryFactory. Each call builds a
   * new immutable set, and iteration follows the order of the arguments.
   */
  @Override
  public Set<String> getViewModelKeys() {
    // Two different CardViewModel key factories appear, one imported from the card view-model
    // package and one written with its full home.card.vm package name, because the simple names
    // clash. If any two calls returned equal strings, ImmutableSet.of would keep only the first,
    // so the set can hold fewer elements than the 49 arguments.
    return ImmutableSet.of(AATransferViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ActiveCardPinViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddBeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddMoneyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BillDataAsyncViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BillPaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BiometricSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BusinessConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CardInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), team.opay.pay.pakistan.module.home.card.vm.CardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CashbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChooseAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CloseAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CustomerServiceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GenerateShortUrlViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeV2ViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Kyc1ViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Kyc2ViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MarqueeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MineFavoritesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyQRCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentConfirmViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentPinViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentServiceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhoneRechargeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QrcodeTransferViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuickPhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RechargePackageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RechargePostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RewardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SavingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SharePreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TakeIdCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TradeDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TradeHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TransferHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TransferToBankViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ValidationPoolModel_HiltModules_KeyModule_ProvideFactory.provide(), WalletBalanceViewModel_HiltModules_KeyModule_ProvideFactory.provide());
  }

  /**
   * Nothing is set on this activity; the call returns at once. The same holds for every inject
   * method here whose body is empty.
   */
  @Override
  public void injectAATransferActivity(AATransferActivity activity) {
  }

  @Override
  public void injectAATransferDetailActivity(AATransferDetailActivity activity) {
  }

  @Override
  public void injectAccountListActivity(AccountListActivity activity) {
  }

  @Override
  public void injectActiveDebitCardActivity(ActiveDebitCardActivity activity) {
  }

  @Override
  public void injectActivePayPakCardActivity(ActivePayPakCardActivity activity) {
  }

  @Override
  public void injectAddBeneficiariesActivity(AddBeneficiariesActivity activity) {
  }

  /**
   * Delegates to the private helper and ignores the returned instance, which is the activity
   * passed in.
   */
  @Override
  public void injectAddMineFavoritesActivity(AddMineFavoritesActivity activity) {
    injectAddMineFavoritesActivity2(activity);
  }

  @Override
  public void injectAddMoneyByAccountActivity(AddMoneyByAccountActivity activity) {
  }

  @Override
  public void injectAddMoneyByCardActivity(AddMoneyByCardActivity activity) {
  }

  @Override
  public void injectAddMoneyByQrcodeActivity(AddMoneyByQrcodeActivity activity) {
  }

  @Override
  public void injectAddMoneyEntranceActivity(AddMoneyEntranceActivity activity) {
  }

  /**
   * No-op like the other empty bodies; an activity listed here with nothing to set still needs its
   * method, because the superclass contract declares one per activity type.
   */
  @Override
  public void injectAfterIdCardAndPhotoActivity(AfterIdCardAndPhotoActivity activity) {
  }

  @Override
  public void injectApplyCardAddressActivity(ApplyCardAddressActivity activity) {
  }

  @Override
  public void injectApplyCardPendingActivity(ApplyCardPendingActivity activity) {
  }

  @Override
  public void injectBankAccountDetailActivity(BankAccountDetailActivity activity) {
  }

  @Override
  public void injectBankCardDetailActivity(BankCardDetailActivity activity) {
  }

  @Override
  public void injectBeneficiariesActivity(BeneficiariesActivity activity) {
  }

  @Override
  public void injectBillPaymentActivity(BillPaymentActivity activity) {
  }

  @Override
  public void injectBindBanCardActivity(BindBanCardActivity activity) {
  }

  @Override
  public void injectBindBankAccountActivity(BindBankAccountActivity activity) {
  }

  @Override
  public void injectCalculatorActivity(CalculatorActivity activity) {
  }

  @Override
  public void injectCardActivity(CardActivity activity) {
  }

  @Override
  public void injectCardCvvActivity(CardCvvActivity activity) {
  }

  @Override
  public void injectCardManagerActivity(CardManagerActivity activity) {
  }

  @Override
  public void injectCashBackBillActivity(CashBackBillActivity activity) {
  }

  @Override
  public void injectChangeCardPinActivity(ChangeCardPinActivity activity) {
  }

  @Override
  public void injectChangePlanActivity(ChangePlanActivity activity) {
  }

  @Override
  public void injectContactListActivity(ContactListActivity activity) {
  }

  @Override
  public void injectCustomWebActivity(CustomWebActivity activity) {
  }

  @Override
  public void injectCustomerServiceActivity(CustomerServiceActivity activity) {
  }

  @Override
  public void injectEditBeneficiariesActivity(EditBeneficiariesActivity activity) {
  }

  @Override
  public void injectFavoritesEntranceActivity(FavoritesEntranceActivity activity) {
  }

  @Override
  public void injectForgetOtpActivity(ForgetOtpActivity activity) {
  }

  @Override
  public void injectHistoryActivity(HistoryActivity activity) {
  }

  @Override
  public void injectKyc0SuccessActivity(Kyc0SuccessActivity activity) {
  }

  @Override
  public void injectKyc1ResultActivity(Kyc1ResultActivity activity) {
  }

  @Override
  public void injectKyc2ResultActivity(Kyc2ResultActivity activity) {
  }

  @Override
  public void injectKyc2SuccessActivity(Kyc2SuccessActivity activity) {
  }

  @Override
  public void injectKyc2UpdateActivity(Kyc2UpdateActivity activity) {
  }

  @Override
  public void injectKyc2UpdateEntranceActivity(Kyc2UpdateEntranceActivity activity) {
  }

  /**
   * Empty body; the parameter is accepted and ignored.
   */
  @Override
  public void injectKyc2UpdateTransparentEntranceActivity(Kyc2UpdateTransparentEntranceActivity activity
      ) {
  }

  @Override
  public void injectKycIdBackActivity(KycIdBackActivity activity) {
  }

  /**
   * Delegates to the helper that sets the Gson member; the returned instance is ignored.
   */
  @Override
  public void injectKycIdFrontActivity(KycIdFrontActivity activity) {
    injectKycIdFrontActivity2(activity);
  }

  /**
   * Although the type name has no Activity suffix, it is handled like the other activities and
   * nothing is set on it.
   */
  @Override
  public void injectKycLevelInsufficient(KycLevelInsufficient insufficient) {
  }

  @Override
  public void injectKycUpdateActivity(KycUpdateActivity activity) {
  }

  @Override
  public void injectLinkCardAccountEntranceActivity(LinkCardAccountEntranceActivity activity) {
  }

  @Override
  public void injectLoginActivity(LoginActivity activity) {
  }

  @Override
  public void injectMineFavoritesListActivity(MineFavoritesListActivity activity) {
  }

  @Override
  public void injectMoreOptionActivity(MoreOptionActivity activity) {
  }

  @Override
  public void injectPakistanCloseAccountActivity(PakistanCloseAccountActivity activity) {
  }

  @Override
  public void injectPakistanMainActivity(PakistanMainActivity activity) {
  }

  @Override
  public void injectPakistanSettingActivity(PakistanSettingActivity activity) {
  }

  @Override
  public void injectPakistanSplashActivity(PakistanSplashActivity activity) {
  }

  @Override
  public void injectPakistanSplashGuideActivity(PakistanSplashGuideActivity activity) {
  }

  @Override
  public void injectPakistanTradeDetailActivity(PakistanTradeDetailActivity activity) {
  }

  @Override
  public void injectPaymentAuthOtpActivity(PaymentAuthOtpActivity activity) {
  }

  @Override
  public void injectPaymentConfirmActivity(PaymentConfirmActivity activity) {
  }

  @Override
  public void injectPaymentMethodActivity(PaymentMethodActivity activity) {
  }

  @Override
  public void injectPaymentResultActivity(PaymentResultActivity activity) {
  }

  @Override
  public void injectPaymentServiceActivity(PaymentServiceActivity activity) {
  }

  /**
   * Delegates to the helper that sets a new ContactsHandler on the contact-selection base class
   * field.
   */
  @Override
  public void injectPhoneAddOrEditActivity(PhoneAddOrEditActivity activity) {
    injectPhoneAddOrEditActivity2(activity);
  }

  @Override
  public void injectPhoneRechargePostActivity(PhoneRechargePostActivity activity) {
  }

  @Override
  public void injectPhoneRechargePreActivity(PhoneRechargePreActivity activity) {
  }

  @Override
  public void injectQuickPhoneListActivity(QuickPhoneListActivity activity) {
  }

  @Override
  public void injectRecentContactListActivity(RecentContactListActivity activity) {
  }

  /**
   * Delegates to the helper that uses this activity's own member injector; the handler is a new
   * instance each time the activity is injected.
   */
  @Override
  public void injectRechargeNewPackageActivity(RechargeNewPackageActivity activity) {
    injectRechargeNewPackageActivity2(activity);
  }

  @Override
  public void injectRechargePostActivity(RechargePostActivity activity) {
  }

  @Override
  public void injectRechargePostDetailActivity(RechargePostDetailActivity activity) {
  }

  @Override
  public void injectRechargePostSearchActivity(RechargePostSearchActivity activity) {
  }

  @Override
  public void injectRegisterActivity(RegisterActivity activity) {
  }

  @Override
  public void injectRegisterLoginInputActivity(RegisterLoginInputActivity activity) {
  }

  @Override
  public void injectRegisterOTPVerifyActivity(RegisterOTPVerifyActivity activity) {
  }

  /**
   * Empty body; this type comes from the payment package and is separate from TokenTimeOutActivity
   * further down, which also has an empty body.
   */
  @Override
  public void injectRegisterTokenTimeOutActivity(RegisterTokenTimeOutActivity activity) {
  }

  @Override
  public void injectRequestMoneyActivity(RequestMoneyActivity activity) {
  }

  @Override
  public void injectSearchBillerActivity(SearchBillerActivity activity) {
  }

  @Override
  public void injectSendTradeEmailActivity(SendTradeEmailActivity activity) {
  }

  @Override
  public void injectSetPaymentPinActivity(SetPaymentPinActivity activity) {
  }

  @Override
  public void injectSharePreviewActivity(SharePreviewActivity activity) {
  }

  @Override
  public void injectStartValidationPoolActivity(StartValidationPoolActivity activity) {
  }

  @Override
  public void injectTakeFaceActivity(TakeFaceActivity activity) {
  }

  @Override
  public void injectTakeFaceShowActivity(TakeFaceShowActivity activity) {
  }

  @Override
  public void injectTakeIdCardActivity(TakeIdCardActivity activity) {
  }

  @Override
  public void injectTakeIdCardShowActivity(TakeIdCardShowActivity activity) {
  }

  /**
   * No members are set; this and RegisterTokenTimeOutActivity have separate inject methods because
   * they are distinct types.
   */
  @Override
  public void injectTokenTimeOutActivity(TokenTimeOutActivity activity) {
  }

  @Override
  public void injectTransOpayByQrcodeActivity(TransOpayByQrcodeActivity activity) {
  }

  @Override
  public void injectTransOpayToBankHomeActivity(TransOpayToBankHomeActivity activity) {
  }

  @Override
  public void injectTransferEntranceActivity(TransferEntranceActivity activity) {
  }

  @Override
  public void injectTransferHistoryActivity(TransferHistoryActivity activity) {
  }

  @Override
  public void injectTransferSelectBankActivity(TransferSelectBankActivity activity) {
  }

  @Override
  public void injectUserInfoActivity(UserInfoActivity activity) {
  }

  /**
   * The validation-pool activities from here down to ValidationPoolPinActivity all have empty
   * inject bodies. Their key, from ValidationPoolModel, is still in the key set above.
   */
  @Override
  public void injectValidateAccountFourDigitActivity(ValidateAccountFourDigitActivity activity) {
  }

  @Override
  public void injectValidateAccountFullActivity(ValidateAccountFullActivity activity) {
  }

  @Override
  public void injectValidateBiometricsActivity(ValidateBiometricsActivity activity) {
  }

  @Override
  public void injectValidateCardActivity(ValidateCardActivity activity) {
  }

  @Override
  public void injectValidateCardFourDigitActivity(ValidateCardFourDigitActivity activity) {
  }

  @Override
  public void injectValidateFaceActivity(ValidateFaceActivity activity) {
  }

  @Override
  public void injectValidateIDActivity(ValidateIDActivity activity) {
  }

  @Override
  public void injectValidateIDFourDigitActivity(ValidateIDFourDigitActivity activity) {
  }

  @Override
  public void injectValidateMotherNameActivity(ValidateMotherNameActivity activity) {
  }

  @Override
  public void injectValidationPoolOtpActivity(ValidationPoolOtpActivity activity) {
  }

  @Override
  public void injectValidationPoolPinActivity(ValidationPoolPinActivity activity) {
  }

  @Override
  public void injectViewBigPhotoActivity(ViewBigPhotoActivity activity) {
  }

  /**
   * Last of the inject methods; like most of them it sets nothing.
   */
  @Override
  public void injectWalletBalanceActivity(WalletBalanceActivity activity) {
  }

  /**
   * Each call returns a new view builder carrying both parents and this activity component,
   * matching the fragment builder's arguments. The trailing argument is passed as null.
   */
  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new DaggerNewOpayApplication_HiltComponents_SingletonC$ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, null);
  }
}
