/*
 * Builds the app's ViewModels for Hilt, connecting each one to its repositories and to objects
 * held by the singleton component. The constructor stores the singleton and activity-retained
 * components, then runs initialize. Initialize creates one SwitchingProvider per ViewModel, each
 * tagged with an integer id from 0 to 48. getHiltViewModelMap exposes those providers keyed by
 * fully qualified class name. Calling get on a provider switches on its id and constructs the
 * matching ViewModel, taking repositories from this class's private factory methods and DAOs, Gson
 * and API services from the singleton component. No repository or ViewModel is cached here: every
 * request builds new ones.
 */
package team.opay.pay.pakistan.android;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Provider;

import java.util.Map;

import team.opay.pay.pakistan.module.account.login.LoginRepository;
import team.opay.pay.pakistan.module.account.login.LoginViewModel;
import team.opay.pay.pakistan.module.account.login.UserInfoRepository;
import team.opay.pay.pakistan.module.account.login.validation.ValidationPoolModel;
import team.opay.pay.pakistan.module.account.pin.PaymentPinRepository;
import team.opay.pay.pakistan.module.account.pin.PaymentPinViewModel;
import team.opay.pay.pakistan.module.account.register.RegisterRepository;
import team.opay.pay.pakistan.module.account.register.RegisterViewModel;
import team.opay.pay.pakistan.module.account.register.TakeIdCardViewModel;
import team.opay.pay.pakistan.module.account.userinfo.UserInfoViewModel;
import team.opay.pay.pakistan.module.addmoney.vm.AddMoneyRepository;
import team.opay.pay.pakistan.module.addmoney.vm.AddMoneyViewModel;
import team.opay.pay.pakistan.module.addmoney.vm.BusinessConfigRepository;
import team.opay.pay.pakistan.module.addmoney.vm.BusinessConfigViewModel;
import team.opay.pay.pakistan.module.addmoney.vm.MyQRCodeRepository;
import team.opay.pay.pakistan.module.addmoney.vm.MyQRCodeViewModel;
import team.opay.pay.pakistan.module.balance.vm.WalletBalanceRepository;
import team.opay.pay.pakistan.module.balance.vm.WalletBalanceViewModel;
import team.opay.pay.pakistan.module.billpayment.BillPaymentRepository;
import team.opay.pay.pakistan.module.billpayment.BillPaymentViewModel;
import team.opay.pay.pakistan.module.card.vm.AccountRepository;
import team.opay.pay.pakistan.module.card.vm.AccountViewModel;
import team.opay.pay.pakistan.module.card.vm.CardRepository;
import team.opay.pay.pakistan.module.card.vm.CardViewModel;
import team.opay.pay.pakistan.module.customerservice.CustomerServiceRepository;
import team.opay.pay.pakistan.module.customerservice.CustomerServiceViewModel;
import team.opay.pay.pakistan.module.home.AppConfigViewModel;
import team.opay.pay.pakistan.module.home.BillDataAsyncViewModel;
import team.opay.pay.pakistan.module.home.MainViewModel;
import team.opay.pay.pakistan.module.home.card.vm.ActiveCardPinRepository;
import team.opay.pay.pakistan.module.home.card.vm.ActiveCardPinViewModel;
import team.opay.pay.pakistan.module.home.card.vm.CardInfoRepository;
import team.opay.pay.pakistan.module.home.card.vm.CardInfoViewModel;
import team.opay.pay.pakistan.module.home.card.vm.ChooseAddressRepository;
import team.opay.pay.pakistan.module.home.card.vm.ChooseAddressViewModel;
import team.opay.pay.pakistan.module.home.hometab.HomeV2Repository;
import team.opay.pay.pakistan.module.home.hometab.HomeV2ViewModel;
import team.opay.pay.pakistan.module.home.reward.RewardRepository;
import team.opay.pay.pakistan.module.home.reward.RewardViewModel;
import team.opay.pay.pakistan.module.home.saving.viewmodel.SavingRepository;
import team.opay.pay.pakistan.module.home.saving.viewmodel.SavingViewModel;
import team.opay.pay.pakistan.module.home.setting.CloseAccountRepository;
import team.opay.pay.pakistan.module.home.setting.CloseAccountViewModel;
import team.opay.pay.pakistan.module.home.setting.LanguageRepository;
import team.opay.pay.pakistan.module.home.setting.LanguageViewModel;
import team.opay.pay.pakistan.module.home.trade.history.GenerateShortUrlRepository;
import team.opay.pay.pakistan.module.home.trade.history.GenerateShortUrlViewModel;
import team.opay.pay.pakistan.module.home.trade.history.TradeDetailViewModel;
import team.opay.pay.pakistan.module.home.trade.history.TradeHistoryRepository;
import team.opay.pay.pakistan.module.home.trade.history.TradeHistoryViewModel;
import team.opay.pay.pakistan.module.kyc.Kyc1Repository;
import team.opay.pay.pakistan.module.kyc.Kyc1ViewModel;
import team.opay.pay.pakistan.module.kyc.Kyc2Repository;
import team.opay.pay.pakistan.module.kyc.Kyc2ViewModel;
import team.opay.pay.pakistan.module.marquee.MarqueeRepository;
import team.opay.pay.pakistan.module.marquee.MarqueeViewModel;
import team.opay.pay.pakistan.module.password.BiometricRepository;
import team.opay.pay.pakistan.module.password.BiometricSettingViewModel;
import team.opay.pay.pakistan.module.payment.PaymentConfirmRepository;
import team.opay.pay.pakistan.module.payment.PaymentConfirmViewModel;
import team.opay.pay.pakistan.module.payment.PaymentRepository;
import team.opay.pay.pakistan.module.payment.PaymentViewModel;
import team.opay.pay.pakistan.module.payment.viewmodel.CashbackRepository;
import team.opay.pay.pakistan.module.payment.viewmodel.CashbackViewModel;
import team.opay.pay.pakistan.module.paymentresult.SharePreviewRepository;
import team.opay.pay.pakistan.module.paymentresult.SharePreviewViewModel;
import team.opay.pay.pakistan.module.recharge.RechargePostRepository;
import team.opay.pay.pakistan.module.recharge.RechargePostViewModel;
import team.opay.pay.pakistan.module.recharge.beneficiaries.AddBeneficiaryViewModel;
import team.opay.pay.pakistan.module.recharge.beneficiaries.BeneficiaryRepository;
import team.opay.pay.pakistan.module.recharge.beneficiaries.BeneficiaryViewModel;
import team.opay.pay.pakistan.module.recharge.phone.RechargePackageRepository;
import team.opay.pay.pakistan.module.recharge.phone.RechargePackageViewModel;
import team.opay.pay.pakistan.module.rechargephone.PhoneRechargeViewModel;
import team.opay.pay.pakistan.module.rechargephone.QuickPhoneRepository;
import team.opay.pay.pakistan.module.rechargephone.QuickPhoneViewModel;
import team.opay.pay.pakistan.module.service.viewmodel.PaymentServiceRepository;
import team.opay.pay.pakistan.module.service.viewmodel.PaymentServiceViewModel;
import team.opay.pay.pakistan.module.transfer.vm.AATransferRepository;
import team.opay.pay.pakistan.module.transfer.vm.AATransferViewModel;
import team.opay.pay.pakistan.module.transfer.vm.MineFavoritesRepository;
import team.opay.pay.pakistan.module.transfer.vm.MineFavoritesViewModel;
import team.opay.pay.pakistan.module.transfer.vm.QrcodeTransferRepository;
import team.opay.pay.pakistan.module.transfer.vm.QrcodeTransferViewModel;
import team.opay.pay.pakistan.module.transfer.vm.TransferHistoryRepository;
import team.opay.pay.pakistan.module.transfer.vm.TransferHistoryViewModel;
import team.opay.pay.pakistan.module.transfer.vm.TransferToBankRepository;
import team.opay.pay.pakistan.module.transfer.vm.TransferToBankViewModel;

import unnamed.ConstructorMarker;
import androidx.lifecycle.ViewModel;

/**
 * Acts as the ViewModel-level component. It holds no ViewModel instances itself, only providers
 * that construct them on demand, so a ViewModel's lifetime is decided by whoever calls get and
 * keeps the result.
 */
final class DaggerNewOpayApplication_HiltComponents_SingletonC$ViewModelCImpl
    extends NewOpayApplication_HiltComponents$ViewModelC {
  /**
   * A named reference to this instance, passed to each SwitchingProvider so the provider can call
   * back into the private repository factory methods below.
   */
  private final DaggerNewOpayApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this;

  /**
   * Source of the API services, DAOs, Gson, application scope and application context module used
   * by the repository factories and by SwitchingProvider.get.
   */
  private final DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Stored and handed to every SwitchingProvider. No ViewModel built in get reads from it
   * directly.
   */
  private final DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Each provider field is assigned once in initialize and is non-null after construction.
   * getHiltViewModelMap relies on this, because Guava's ImmutableMap builder rejects null values
   * with a NullPointerException.
   */
  private Provider<AATransferViewModel> aATransferViewModelProvider;

  private Provider<AccountViewModel> accountViewModelProvider;

  private Provider<ActiveCardPinViewModel> activeCardPinViewModelProvider;

  private Provider<AddBeneficiaryViewModel> addBeneficiaryViewModelProvider;

  private Provider<AddMoneyViewModel> addMoneyViewModelProvider;

  private Provider<AppConfigViewModel> appConfigViewModelProvider;

  private Provider<BeneficiaryViewModel> beneficiaryViewModelProvider;

  private Provider<BillDataAsyncViewModel> billDataAsyncViewModelProvider;

  private Provider<BillPaymentViewModel> billPaymentViewModelProvider;

  private Provider<BiometricSettingViewModel> biometricSettingViewModelProvider;

  private Provider<BusinessConfigViewModel> businessConfigViewModelProvider;

  private Provider<CardInfoViewModel> cardInfoViewModelProvider;

  private Provider<CardViewModel> cardViewModelProvider;

  /**
   * Holds the provider for the CardViewModel in the home.card.vm package. Its simple name clashes
   * with the imported card.vm CardViewModel, so the type is written out in full and the field
   * takes a numeric suffix.
   */
  private Provider<team.opay.pay.pakistan.module.home.card.vm.CardViewModel> cardViewModelProvider2;

  private Provider<CashbackViewModel> cashbackViewModelProvider;

  private Provider<ChooseAddressViewModel> chooseAddressViewModelProvider;

  private Provider<CloseAccountViewModel> closeAccountViewModelProvider;

  private Provider<CustomerServiceViewModel> customerServiceViewModelProvider;

  private Provider<GenerateShortUrlViewModel> generateShortUrlViewModelProvider;

  private Provider<HomeV2ViewModel> homeV2ViewModelProvider;

  private Provider<Kyc1ViewModel> kyc1ViewModelProvider;

  private Provider<Kyc2ViewModel> kyc2ViewModelProvider;

  private Provider<LanguageViewModel> languageViewModelProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<MarqueeViewModel> marqueeViewModelProvider;

  private Provider<MineFavoritesViewModel> mineFavoritesViewModelProvider;

  private Provider<MyQRCodeViewModel> myQRCodeViewModelProvider;

  private Provider<PaymentConfirmViewModel> paymentConfirmViewModelProvider;

  private Provider<PaymentPinViewModel> paymentPinViewModelProvider;

  private Provider<PaymentServiceViewModel> paymentServiceViewModelProvider;

  private Provider<PaymentViewModel> paymentViewModelProvider;

  private Provider<PhoneRechargeViewModel> phoneRechargeViewModelProvider;

  private Provider<QrcodeTransferViewModel> qrcodeTransferViewModelProvider;

  private Provider<QuickPhoneViewModel> quickPhoneViewModelProvider;

  private Provider<RechargePackageViewModel> rechargePackageViewModelProvider;

  private Provider<RechargePostViewModel> rechargePostViewModelProvider;

  private Provider<RegisterViewModel> registerViewModelProvider;

  private Provider<RewardViewModel> rewardViewModelProvider;

  private Provider<SavingViewModel> savingViewModelProvider;

  private Provider<SharePreviewViewModel> sharePreviewViewModelProvider;

  private Provider<TakeIdCardViewModel> takeIdCardViewModelProvider;

  private Provider<TradeDetailViewModel> tradeDetailViewModelProvider;

  private Provider<TradeHistoryViewModel> tradeHistoryViewModelProvider;

  private Provider<TransferHistoryViewModel> transferHistoryViewModelProvider;

  private Provider<TransferToBankViewModel> transferToBankViewModelProvider;

  private Provider<UserInfoViewModel> userInfoViewModelProvider;

  /**
   * ValidationPoolModel is registered through the same map as the ViewModels. Its provider is
   * built with id 47, where get constructs it from a LoginRepository.
   */
  private Provider<ValidationPoolModel> validationPoolModelProvider;

  /**
   * Last provider field, paired with id 48, the highest id the switch in SwitchingProvider.get
   * accepts.
   */
  private Provider<WalletBalanceViewModel> walletBalanceViewModelProvider;

  /**
   * Takes the two enclosing components plus the SavedStateHandle and ViewModelLifecycle for the
   * ViewModel being created. It is private, so other classes reach it through the marker-argument
   * constructor below.
   */
  private DaggerNewOpayApplication_HiltComponents_SingletonC$ViewModelCImpl(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {

    // Both component references must be set before initialize runs, because initialize passes them
    // into every SwitchingProvider it creates.
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    // Populates all 49 provider fields. Nothing is constructed yet: ViewModels are only built when
    // a provider's get is called.
    initialize(savedStateHandleParam, viewModelLifecycleParam);

  }

  // Entry point for the other component classes; the marker argument is not used.
  public DaggerNewOpayApplication_HiltComponents_SingletonC$ViewModelCImpl(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam,
      ConstructorMarker marker) {

    // Delegates so that field setup and initialize happen in exactly one place.
    this(singletonCImpl, activityRetainedCImpl, savedStateHandleParam, viewModelLifecycleParam);

  }

  /**
   * Each repository factory returns a new instance on every call, built from whatever the
   * singleton's API service provider returns. Two ViewModels created through the switch therefore
   * never share a repository object built here.
   */
  private AATransferRepository aATransferRepository() {

    return new AATransferRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  private AccountRepository accountRepository() {

    return new AccountRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  private ActiveCardPinRepository activeCardPinRepository() {

    return new ActiveCardPinRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  private AddMoneyRepository addMoneyRepository() {

    return new AddMoneyRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  /**
   * Used by both AddBeneficiaryViewModel (id 3) and BeneficiaryViewModel (id 6). Each gets its own
   * new BeneficiaryRepository.
   */
  private BeneficiaryRepository beneficiaryRepository() {

    return new BeneficiaryRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  /**
   * Called for BillDataAsyncViewModel (id 7) and BillPaymentViewModel (id 8). A new
   * BillPaymentRepository is made for each of them.
   */
  private BillPaymentRepository billPaymentRepository() {

    return new BillPaymentRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  private BiometricRepository biometricRepository() {

    return new BiometricRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  /**
   * Used by BusinessConfigViewModel (id 10) and RechargePostViewModel (id 36).
   */
  private BusinessConfigRepository businessConfigRepository() {

    return new BusinessConfigRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  private CardInfoRepository cardInfoRepository() {

    return new CardInfoRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  private CardRepository cardRepository() {

    return new CardRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  /**
   * Builds the CardRepository from the home.card.vm package, not the imported card.vm one. It is
   * used only for the home.card.vm CardViewModel at id 13, while cardRepository serves id 12.
   */
  private team.opay.pay.pakistan.module.home.card.vm.CardRepository cardRepository2(

      ) {

    return new team.opay.pay.pakistan.module.home.card.vm.CardRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  private CashbackRepository cashbackRepository() {

    return new CashbackRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  private ChooseAddressRepository chooseAddressRepository() {

    return new ChooseAddressRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  private CloseAccountRepository closeAccountRepository() {

    return new CloseAccountRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  private CustomerServiceRepository customerServiceRepository() {

    return new CustomerServiceRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  private GenerateShortUrlRepository generateShortUrlRepository() {

    return new GenerateShortUrlRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  /**
   * Paired with the singleton's Gson instance when HomeV2ViewModel is built at id 19.
   */
  private HomeV2Repository homeV2Repository() {

    return new HomeV2Repository(singletonCImpl.provideApiServiceProvider.get());

  }

  /**
   * Creates every provider with an id matching its case in SwitchingProvider.get. The id alone
   * decides what get constructs, so a field given the wrong number would hand out a different
   * ViewModel under its map key. To add a ViewModel, pick an unused id such as 49 and add the
   * field, its assignment here, a case in get and a map entry in getHiltViewModelMap.
   */
  @SuppressWarnings("Unchecked")
  private void initialize(
      final SavedStateHandle savedStateHandleParam,
      final ViewModelLifecycle viewModelLifecycleParam) {

    // Id 0 maps to case 0, which builds AATransferViewModel from its repository and the
    // singleton's contact DAO.
    this.aATransferViewModelProvider = new SwitchingProvider<AATransferViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);

    this.accountViewModelProvider = new SwitchingProvider<AccountViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);

    this.activeCardPinViewModelProvider = new SwitchingProvider<ActiveCardPinViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);

    this.addBeneficiaryViewModelProvider = new SwitchingProvider<AddBeneficiaryViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);

    this.addMoneyViewModelProvider = new SwitchingProvider<AddMoneyViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);

    this.appConfigViewModelProvider = new SwitchingProvider<AppConfigViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);

    this.beneficiaryViewModelProvider = new SwitchingProvider<BeneficiaryViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);

    this.billDataAsyncViewModelProvider = new SwitchingProvider<BillDataAsyncViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);

    this.billPaymentViewModelProvider = new SwitchingProvider<BillPaymentViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);

    this.biometricSettingViewModelProvider = new SwitchingProvider<BiometricSettingViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);

    this.businessConfigViewModelProvider = new SwitchingProvider<BusinessConfigViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);

    this.cardInfoViewModelProvider = new SwitchingProvider<CardInfoViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);

    this.cardViewModelProvider = new SwitchingProvider<CardViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);

    // Id 13 is the home.card.vm CardViewModel. It must not be confused with id 12, the card.vm
    // CardViewModel assigned just above.
    this.cardViewModelProvider2 = new SwitchingProvider<team.opay.pay.pakistan.module.home.card.vm.CardViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);

    this.cashbackViewModelProvider = new SwitchingProvider<CashbackViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);

    this.chooseAddressViewModelProvider = new SwitchingProvider<ChooseAddressViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);

    this.closeAccountViewModelProvider = new SwitchingProvider<CloseAccountViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);

    this.customerServiceViewModelProvider = new SwitchingProvider<CustomerServiceViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);

    this.generateShortUrlViewModelProvider = new SwitchingProvider<GenerateShortUrlViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);

    this.homeV2ViewModelProvider = new SwitchingProvider<HomeV2ViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);

    this.kyc1ViewModelProvider = new SwitchingProvider<Kyc1ViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);

    this.kyc2ViewModelProvider = new SwitchingProvider<Kyc2ViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);

    this.languageViewModelProvider = new SwitchingProvider<LanguageViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);

    this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);

    this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);

    this.marqueeViewModelProvider = new SwitchingProvider<MarqueeViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);

    this.mineFavoritesViewModelProvider = new SwitchingProvider<MineFavoritesViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);

    this.myQRCodeViewModelProvider = new SwitchingProvider<MyQRCodeViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);

    this.paymentConfirmViewModelProvider = new SwitchingProvider<PaymentConfirmViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);

    this.paymentPinViewModelProvider = new SwitchingProvider<PaymentPinViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);

    this.paymentServiceViewModelProvider = new SwitchingProvider<PaymentServiceViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);

    this.paymentViewModelProvider = new SwitchingProvider<PaymentViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);

    this.phoneRechargeViewModelProvider = new SwitchingProvider<PhoneRechargeViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);

    this.qrcodeTransferViewModelProvider = new SwitchingProvider<QrcodeTransferViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);

    this.quickPhoneViewModelProvider = new SwitchingProvider<QuickPhoneViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);

    this.rechargePackageViewModelProvider = new SwitchingProvider<RechargePackageViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);

    this.rechargePostViewModelProvider = new SwitchingProvider<RechargePostViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);

    this.registerViewModelProvider = new SwitchingProvider<RegisterViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);

    this.rewardViewModelProvider = new SwitchingProvider<RewardViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);

    this.savingViewModelProvider = new SwitchingProvider<SavingViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);

    this.sharePreviewViewModelProvider = new SwitchingProvider<SharePreviewViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);

    this.takeIdCardViewModelProvider = new SwitchingProvider<TakeIdCardViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);

    this.tradeDetailViewModelProvider = new SwitchingProvider<TradeDetailViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);

    this.tradeHistoryViewModelProvider = new SwitchingProvider<TradeHistoryViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);

    this.transferHistoryViewModelProvider = new SwitchingProvider<TransferHistoryViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);

    this.transferToBankViewModelProvider = new SwitchingProvider<TransferToBankViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);

    this.userInfoViewModelProvider = new SwitchingProvider<UserInfoViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);

    this.validationPoolModelProvider = new SwitchingProvider<ValidationPoolModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);

    // Id 48 is the final case in the switch. Any id above it reaches the default branch and throws
    // AssertionError when get is called.
    this.walletBalanceViewModelProvider = new SwitchingProvider<WalletBalanceViewModel>(
        singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);

  }

  /**
   * Kyc1Repository takes two services from the singleton: the regular API service and the one from
   * provideLongTimeApiServiceProvider.
   */
  private Kyc1Repository kyc1Repository() {

    return new Kyc1Repository(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideLongTimeApiServiceProvider.get());

  }

  /**
   * Same two-service construction as kyc1Repository, for the Kyc2 flow used at id 21.
   */
  private Kyc2Repository kyc2Repository() {

    return new Kyc2Repository(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideLongTimeApiServiceProvider.get());

  }

  /**
   * Besides the API service, LanguageRepository receives the application-scope object from the
   * singleton's providesApplicationScopeProvider.
   */
  private LanguageRepository languageRepository() {

    return new LanguageRepository(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.providesApplicationScopeProvider.get());

  }

  /**
   * Shared by LoginViewModel (id 23) and ValidationPoolModel (id 47). Each construction gets a
   * separate LoginRepository.
   */
  private LoginRepository loginRepository() {

    return new LoginRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  private MarqueeRepository marqueeRepository() {

    return new MarqueeRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  private MineFavoritesRepository mineFavoritesRepository() {

    return new MineFavoritesRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  private MyQRCodeRepository myQRCodeRepository() {

    return new MyQRCodeRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  private PaymentConfirmRepository paymentConfirmRepository() {

    return new PaymentConfirmRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  private PaymentPinRepository paymentPinRepository() {

    return new PaymentPinRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  /**
   * Called for three ViewModels: the home.card.vm CardViewModel (id 13), MainViewModel (id 24) and
   * PaymentViewModel (id 31).
   */
  private PaymentRepository paymentRepository() {

    return new PaymentRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  private PaymentServiceRepository paymentServiceRepository() {

    return new PaymentServiceRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  private QrcodeTransferRepository qrcodeTransferRepository() {

    return new QrcodeTransferRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  private QuickPhoneRepository quickPhoneRepository() {

    return new QuickPhoneRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  private RechargePackageRepository rechargePackageRepository() {

    return new RechargePackageRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  /**
   * Used by PhoneRechargeViewModel (id 32) and RechargePostViewModel (id 36).
   */
  private RechargePostRepository rechargePostRepository() {

    return new RechargePostRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  /**
   * Uses the regular and long-time API services, as the KYC repositories do. It is called for
   * RegisterViewModel (id 37) and TakeIdCardViewModel (id 41).
   */
  private RegisterRepository registerRepository() {

    return new RegisterRepository(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideLongTimeApiServiceProvider.get());

  }

  private RewardRepository rewardRepository() {

    return new RewardRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  private SavingRepository savingRepository() {

    return new SavingRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  private SharePreviewRepository sharePreviewRepository() {

    return new SharePreviewRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  /**
   * Both TradeDetailViewModel (id 42) and TradeHistoryViewModel (id 43) are built from this. They
   * do not share one instance.
   */
  private TradeHistoryRepository tradeHistoryRepository() {

    return new TradeHistoryRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  private TransferHistoryRepository transferHistoryRepository() {

    return new TransferHistoryRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  private TransferToBankRepository transferToBankRepository() {

    return new TransferToBankRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  /**
   * The most widely used repository factory here, called for BusinessConfigViewModel (id 10),
   * MainViewModel (id 24) and UserInfoViewModel (id 46).
   */
  private UserInfoRepository userInfoRepository() {

    return new UserInfoRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  /**
   * Only WalletBalanceViewModel at id 48 uses this factory.
   */
  private WalletBalanceRepository walletBalanceRepository() {

    return new WalletBalanceRepository(singletonCImpl.provideApiServiceProvider.get());

  }

  /**
   * No ViewModel in this component uses assisted construction, so the assisted map is always
   * empty.
   */
  @Override
  public Map<String, Object> getHiltViewModelAssistedMap() {
    // Guava's ImmutableMap.of with no arguments returns an empty, unmodifiable map.
    return ImmutableMap.<String, Object>of();
  }

  /**
   * Keys are fully qualified class names, so the two CardViewModel classes get distinct entries. A
   * key that does not match a class's full name leaves that ViewModel unreachable by lookup. A new
   * map is built on each call, but its values are the same provider fields every time.
   */
  @Override
  public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    // The expected size of 49 matches ids 0 through 48. It is a sizing hint, not a limit. Guava's
    // build() throws IllegalArgumentException if the same key appears twice. The raw Provider
    // casts are needed because the map's value type is javax.inject.Provider of ViewModel, not the
    // concrete provider types.
    return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(49).put("team.opay.pay.pakistan.module.transfer.vm.AATransferViewModel", ((Provider) aATransferViewModelProvider)).put("team.opay.pay.pakistan.module.card.vm.AccountViewModel", ((Provider) accountViewModelProvider)).put("team.opay.pay.pakistan.module.home.card.vm.ActiveCardPinViewModel", ((Provider) activeCardPinViewModelProvider)).put("team.opay.pay.pakistan.module.recharge.beneficiaries.AddBeneficiaryViewModel", ((Provider) addBeneficiaryViewModelProvider)).put("team.opay.pay.pakistan.module.addmoney.vm.AddMoneyViewModel", ((Provider) addMoneyViewModelProvider)).put("team.opay.pay.pakistan.module.home.AppConfigViewModel", ((Provider) appConfigViewModelProvider)).put("team.opay.pay.pakistan.module.recharge.beneficiaries.BeneficiaryViewModel", ((Provider) beneficiaryViewModelProvider)).put("team.opay.pay.pakistan.module.home.BillDataAsyncViewModel", ((Provider) billDataAsyncViewModelProvider)).put("team.opay.pay.pakistan.module.billpayment.BillPaymentViewModel", ((Provider) billPaymentViewModelProvider)).put("team.opay.pay.pakistan.module.password.BiometricSettingViewModel", ((Provider) biometricSettingViewModelProvider)).put("team.opay.pay.pakistan.module.addmoney.vm.BusinessConfigViewModel", ((Provider) businessConfigViewModelProvider)).put("team.opay.pay.pakistan.module.home.card.vm.CardInfoViewModel", ((Provider) cardInfoViewModelProvider)).put("team.opay.pay.pakistan.module.card.vm.CardViewModel", ((Provider) cardViewModelProvider)).put("team.opay.pay.pakistan.module.home.card.vm.CardViewModel", ((Provider) cardViewModelProvider2)).put("team.opay.pay.pakistan.module.payment.viewmodel.CashbackViewModel", ((Provider) cashbackViewModelProvider)).put("team.opay.pay.pakistan.module.home.card.vm.ChooseAddressViewModel", ((Provider) chooseAddressViewModelProvider)).put("team.opay.pay.pakistan.module.home.setting.CloseAccountViewModel", ((Provider) closeAccountViewModelProvider)).put("team.opay.pay.pakistan.module.customerservice.CustomerServiceViewModel", ((Provider) customerServiceViewModelProvider)).put("team.opay.pay.pakistan.module.home.trade.history.GenerateShortUrlViewModel", ((Provider) generateShortUrlViewModelProvider)).put("team.opay.pay.pakistan.module.home.hometab.HomeV2ViewModel", ((Provider) homeV2ViewModelProvider)).put("team.opay.pay.pakistan.module.kyc.Kyc1ViewModel", ((Provider) kyc1ViewModelProvider)).put("team.opay.pay.pakistan.module.kyc.Kyc2ViewModel", ((Provider) kyc2ViewModelProvider)).put("team.opay.pay.pakistan.module.home.setting.LanguageViewModel", ((Provider) languageViewModelProvider)).put("team.opay.pay.pakistan.module.account.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("team.opay.pay.pakistan.module.home.MainViewModel", ((Provider) mainViewModelProvider)).put("team.opay.pay.pakistan.module.marquee.MarqueeViewModel", ((Provider) marqueeViewModelProvider)).put("team.opay.pay.pakistan.module.transfer.vm.MineFavoritesViewModel", ((Provider) mineFavoritesViewModelProvider)).put("team.opay.pay.pakistan.module.addmoney.vm.MyQRCodeViewModel", ((Provider) myQRCodeViewModelProvider)).put("team.opay.pay.pakistan.module.payment.PaymentConfirmViewModel", ((Provider) paymentConfirmViewModelProvider)).put("team.opay.pay.pakistan.module.account.pin.PaymentPinViewModel", ((Provider) paymentPinViewModelProvider)).put("team.opay.pay.pakistan.module.service.viewmodel.PaymentServiceViewModel", ((Provider) paymentServiceViewModelProvider)).put("team.opay.pay.pakistan.module.payment.PaymentViewModel", ((Provider) paymentViewModelProvider)).put("team.opay.pay.pakistan.module.rechargephone.PhoneRechargeViewModel", ((Provider) phoneRechargeViewModelProvider)).put("team.opay.pay.pakistan.module.transfer.vm.QrcodeTransferViewModel", ((Provider) qrcodeTransferViewModelProvider)).put("team.opay.pay.pakistan.module.rechargephone.QuickPhoneViewModel", ((Provider) quickPhoneViewModelProvider)).put("team.opay.pay.pakistan.module.recharge.phone.RechargePackageViewModel", ((Provider) rechargePackageViewModelProvider)).put("team.opay.pay.pakistan.module.recharge.RechargePostViewModel", ((Provider) rechargePostViewModelProvider)).put("team.opay.pay.pakistan.module.account.register.RegisterViewModel", ((Provider) registerViewModelProvider)).put("team.opay.pay.pakistan.module.home.reward.RewardViewModel", ((Provider) rewardViewModelProvider)).put("team.opay.pay.pakistan.module.home.saving.viewmodel.SavingViewModel", ((Provider) savingViewModelProvider)).put("team.opay.pay.pakistan.module.paymentresult.SharePreviewViewModel", ((Provider) sharePreviewViewModelProvider)).put("team.opay.pay.pakistan.module.account.register.TakeIdCardViewModel", ((Provider) takeIdCardViewModelProvider)).put("team.opay.pay.pakistan.module.home.trade.history.TradeDetailViewModel", ((Provider) tradeDetailViewModelProvider)).put("team.opay.pay.pakistan.module.home.trade.history.TradeHistoryViewModel", ((Provider) tradeHistoryViewModelProvider)).put("team.opay.pay.pakistan.module.transfer.vm.TransferHistoryViewModel", ((Provider) transferHistoryViewModelProvider)).put("team.opay.pay.pakistan.module.transfer.vm.TransferToBankViewModel", ((Provider) transferToBankViewModelProvider)).put("team.opay.pay.pakistan.module.account.userinfo.UserInfoViewModel", ((Provider) userInfoViewModelProvider)).put("team.opay.pay.pakistan.module.account.login.validation.ValidationPoolModel", ((Provider) validationPoolModelProvider)).put("team.opay.pay.pakistan.module.balance.vm.WalletBalanceViewModel", ((Provider) walletBalanceViewModelProvider)).build();
  }

  /**
   * Uses one provider class for all 49 ViewModels, telling them apart by the integer id passed at
   * construction. It keeps references to the components so get can reach both repository factories
   * and singleton objects.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Used in get for DAOs, API services, Gson, the application-scope object and the application
     * context module.
     */
    private final DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * Stored so every provider carries the full component chain, though no case in get reads it.
     */
    private final DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Lets get call the private repository factory methods of the enclosing component. This works
     * because SwitchingProvider is a nested class.
     */
    private final DaggerNewOpayApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl;

    /**
     * Chooses the case in get. Valid values are 0 through 48, fixed by initialize for each field.
     */
    private final int id;

    /**
     * The id is not checked here. An out-of-range value is only detected later, when get reaches
     * the default branch.
     */
    public SwitchingProvider(DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
        DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
        DaggerNewOpayApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.viewModelCImpl = viewModelCImpl;
      // Final and never changed, so a provider builds the same ViewModel type for its whole life.
      this.id = id;
    }

    /**
     * Returns a newly constructed object on every call; nothing is cached. The unchecked cast to T
     * is erased at runtime, so an id paired with the wrong type parameter would only fail with a
     * ClassCastException where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Dispatches on the id. Each case builds its dependencies first, through repository
      // factories or singleton providers, then passes them to the ViewModel constructor.
      switch (id) {
        // The contact DAO comes straight from the singleton component rather than through a
        // repository method.
        case 0: // team.opay.pay.pakistan.module.transfer.vm.AATransferViewModel 
        return (T) new AATransferViewModel(viewModelCImpl.aATransferRepository(), singletonCImpl.contactDao());

        case 1: // team.opay.pay.pakistan.module.card.vm.AccountViewModel 
        return (T) new AccountViewModel(viewModelCImpl.accountRepository());

        case 2: // team.opay.pay.pakistan.module.home.card.vm.ActiveCardPinViewModel 
        return (T) new ActiveCardPinViewModel(viewModelCImpl.activeCardPinRepository());

        case 3: // team.opay.pay.pakistan.module.recharge.beneficiaries.AddBeneficiaryViewModel 
        return (T) new AddBeneficiaryViewModel(viewModelCImpl.beneficiaryRepository());

        case 4: // team.opay.pay.pakistan.module.addmoney.vm.AddMoneyViewModel 
        return (T) new AddMoneyViewModel(viewModelCImpl.addMoneyRepository());

        case 5: // team.opay.pay.pakistan.module.home.AppConfigViewModel 
        // Unlike most cases, no repository is involved: AppConfigViewModel takes the API service
        // and the application-scope object directly from the singleton.
        return (T) new AppConfigViewModel(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.providesApplicationScopeProvider.get());

        case 6: // team.opay.pay.pakistan.module.recharge.beneficiaries.BeneficiaryViewModel 
        return (T) new BeneficiaryViewModel(viewModelCImpl.beneficiaryRepository());

        case 7: // team.opay.pay.pakistan.module.home.BillDataAsyncViewModel 
        // Needs two DAOs from the singleton plus a new BillPaymentRepository. Id 8 calls
        // billPaymentRepository again for its own copy.
        return (T) new BillDataAsyncViewModel(singletonCImpl.billInfoDao(), singletonCImpl.billSearchHistoryDao(), viewModelCImpl.billPaymentRepository());

        case 8: // team.opay.pay.pakistan.module.billpayment.BillPaymentViewModel 
        // Shares the bill search history DAO source with id 7, but its repository is a separate
        // new instance.
        return (T) new BillPaymentViewModel(viewModelCImpl.billPaymentRepository(), singletonCImpl.billSearchHistoryDao());

        case 9: // team.opay.pay.pakistan.module.password.BiometricSettingViewModel 
        return (T) new BiometricSettingViewModel(viewModelCImpl.biometricRepository());

        case 10: // team.opay.pay.pakistan.module.addmoney.vm.BusinessConfigViewModel 
        // Takes two repositories: a BusinessConfigRepository and a UserInfoRepository, each new
        // for this ViewModel.
        return (T) new BusinessConfigViewModel(viewModelCImpl.businessConfigRepository(), viewModelCImpl.userInfoRepository());

        case 11: // team.opay.pay.pakistan.module.home.card.vm.CardInfoViewModel 
        return (T) new CardInfoViewModel(viewModelCImpl.cardInfoRepository());

        case 12: // team.opay.pay.pakistan.module.card.vm.CardViewModel 
        return (T) new CardViewModel(viewModelCImpl.cardRepository());

        case 13: // team.opay.pay.pakistan.module.home.card.vm.CardViewModel 
        // Written with the full package name because the simple name CardViewModel refers to the
        // card.vm class built at id 12. Combines cardRepository2 with a PaymentRepository.
        return (T) new team.opay.pay.pakistan.module.home.card.vm.CardViewModel(viewModelCImpl.cardRepository2(), viewModelCImpl.paymentRepository());

        case 14: // team.opay.pay.pakistan.module.payment.viewmodel.CashbackViewModel 
        return (T) new CashbackViewModel(viewModelCImpl.cashbackRepository());

        case 15: // team.opay.pay.pakistan.module.home.card.vm.ChooseAddressViewModel 
        return (T) new ChooseAddressViewModel(viewModelCImpl.chooseAddressRepository());

        case 16: // team.opay.pay.pakistan.module.home.setting.CloseAccountViewModel 
        return (T) new CloseAccountViewModel(viewModelCImpl.closeAccountRepository());

        case 17: // team.opay.pay.pakistan.module.customerservice.CustomerServiceViewModel 
        return (T) new CustomerServiceViewModel(viewModelCImpl.customerServiceRepository());

        case 18: // team.opay.pay.pakistan.module.home.trade.history.GenerateShortUrlViewModel 
        return (T) new GenerateShortUrlViewModel(viewModelCImpl.generateShortUrlRepository());

        case 19: // team.opay.pay.pakistan.module.home.hometab.HomeV2ViewModel 
        // Receives the Gson object from the singleton's provider along with its repository, as
        // MyQRCodeViewModel does at id 27.
        return (T) new HomeV2ViewModel(viewModelCImpl.homeV2Repository(), singletonCImpl.provideGsonProvider.get());

        case 20: // team.opay.pay.pakistan.module.kyc.Kyc1ViewModel 
        return (T) new Kyc1ViewModel(viewModelCImpl.kyc1Repository());

        case 21: // team.opay.pay.pakistan.module.kyc.Kyc2ViewModel 
        // Besides the Kyc2 repository, gets the application-scope object, as LoginViewModel,
        // PaymentPinViewModel and TakeIdCardViewModel do.
        return (T) new Kyc2ViewModel(viewModelCImpl.kyc2Repository(), singletonCImpl.providesApplicationScopeProvider.get());

        case 22: // team.opay.pay.pakistan.module.home.setting.LanguageViewModel 
        return (T) new LanguageViewModel(viewModelCImpl.languageRepository());

        case 23: // team.opay.pay.pakistan.module.account.login.LoginViewModel 
        return (T) new LoginViewModel(viewModelCImpl.loginRepository(), singletonCImpl.providesApplicationScopeProvider.get());

        case 24: // team.opay.pay.pakistan.module.home.MainViewModel 
        // The Application is obtained from the singleton's applicationContextModule through Hilt's
        // ApplicationContextModule factory. It is then passed with new UserInfoRepository and
        // PaymentRepository instances.
        return (T) new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.userInfoRepository(), viewModelCImpl.paymentRepository());

        case 25: // team.opay.pay.pakistan.module.marquee.MarqueeViewModel 
        return (T) new MarqueeViewModel(viewModelCImpl.marqueeRepository());

        case 26: // team.opay.pay.pakistan.module.transfer.vm.MineFavoritesViewModel 
        return (T) new MineFavoritesViewModel(viewModelCImpl.mineFavoritesRepository());

        case 27: // team.opay.pay.pakistan.module.addmoney.vm.MyQRCodeViewModel 
        return (T) new MyQRCodeViewModel(viewModelCImpl.myQRCodeRepository(), singletonCImpl.provideGsonProvider.get());

        case 28: // team.opay.pay.pakistan.module.payment.PaymentConfirmViewModel 
        return (T) new PaymentConfirmViewModel(viewModelCImpl.paymentConfirmRepository());

        case 29: // team.opay.pay.pakistan.module.account.pin.PaymentPinViewModel 
        return (T) new PaymentPinViewModel(viewModelCImpl.paymentPinRepository(), singletonCImpl.providesApplicationScopeProvider.get());

        case 30: // team.opay.pay.pakistan.module.service.viewmodel.PaymentServiceViewModel 
        return (T) new PaymentServiceViewModel(viewModelCImpl.paymentServiceRepository());

        case 31: // team.opay.pay.pakistan.module.payment.PaymentViewModel 
        return (T) new PaymentViewModel(viewModelCImpl.paymentRepository());

        case 32: // team.opay.pay.pakistan.module.rechargephone.PhoneRechargeViewModel 
        // Built from a RechargePostRepository and two singleton DAOs: the product DAO and the
        // biller DAO.
        return (T) new PhoneRechargeViewModel(viewModelCImpl.rechargePostRepository(), singletonCImpl.productDao(), singletonCImpl.billerDao());

        case 33: // team.opay.pay.pakistan.module.transfer.vm.QrcodeTransferViewModel 
        return (T) new QrcodeTransferViewModel(viewModelCImpl.qrcodeTransferRepository());

        case 34: // team.opay.pay.pakistan.module.rechargephone.QuickPhoneViewModel 
        return (T) new QuickPhoneViewModel(viewModelCImpl.quickPhoneRepository());

        case 35: // team.opay.pay.pakistan.module.recharge.phone.RechargePackageViewModel 
        // Pairs its repository with the package DAO from the singleton.
        return (T) new RechargePackageViewModel(viewModelCImpl.rechargePackageRepository(), singletonCImpl.packageDao());

        case 36: // team.opay.pay.pakistan.module.recharge.RechargePostViewModel 
        // Uses two repositories, one from the recharge-post factory and one from the
        // business-config factory.
        return (T) new RechargePostViewModel(viewModelCImpl.rechargePostRepository(), viewModelCImpl.businessConfigRepository());

        case 37: // team.opay.pay.pakistan.module.account.register.RegisterViewModel 
        return (T) new RegisterViewModel(viewModelCImpl.registerRepository());

        case 38: // team.opay.pay.pakistan.module.home.reward.RewardViewModel 
        return (T) new RewardViewModel(viewModelCImpl.rewardRepository());

        case 39: // team.opay.pay.pakistan.module.home.saving.viewmodel.SavingViewModel 
        return (T) new SavingViewModel(viewModelCImpl.savingRepository());

        case 40: // team.opay.pay.pakistan.module.paymentresult.SharePreviewViewModel 
        return (T) new SharePreviewViewModel(viewModelCImpl.sharePreviewRepository());

        case 41: // team.opay.pay.pakistan.module.account.register.TakeIdCardViewModel 
        // Reuses the register repository factory from id 37, so registration and ID-card capture
        // each get their own RegisterRepository.
        return (T) new TakeIdCardViewModel(viewModelCImpl.registerRepository(), singletonCImpl.providesApplicationScopeProvider.get());

        case 42: // team.opay.pay.pakistan.module.home.trade.history.TradeDetailViewModel 
        return (T) new TradeDetailViewModel(viewModelCImpl.tradeHistoryRepository());

        case 43: // team.opay.pay.pakistan.module.home.trade.history.TradeHistoryViewModel 
        return (T) new TradeHistoryViewModel(viewModelCImpl.tradeHistoryRepository());

        case 44: // team.opay.pay.pakistan.module.transfer.vm.TransferHistoryViewModel 
        return (T) new TransferHistoryViewModel(viewModelCImpl.transferHistoryRepository());

        case 45: // team.opay.pay.pakistan.module.transfer.vm.TransferToBankViewModel 
        return (T) new TransferToBankViewModel(viewModelCImpl.transferToBankRepository());

        case 46: // team.opay.pay.pakistan.module.account.userinfo.UserInfoViewModel 
        return (T) new UserInfoViewModel(viewModelCImpl.userInfoRepository());

        case 47: // team.opay.pay.pakistan.module.account.login.validation.ValidationPoolModel 
        // Not named as a ViewModel but built the same way, from a new LoginRepository.
        return (T) new ValidationPoolModel(viewModelCImpl.loginRepository());

        case 48: // team.opay.pay.pakistan.module.balance.vm.WalletBalanceViewModel 
        // Last valid case. The field assigned id 48 in initialize must be the
        // WalletBalanceViewModel provider for this cast to hold.
        return (T) new WalletBalanceViewModel(viewModelCImpl.walletBalanceRepository());

        // Reached for any id outside 0 to 48. The AssertionError carries the bad id as its
        // message.
        default: throw new AssertionError(id);
      }
    }
  }
}
