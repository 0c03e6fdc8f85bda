/*
 * Implements the fragment-level Hilt component, which performs member injection for the app's
 * fragments and dialogs. It holds the singleton, activity-retained and activity components it
 * belongs to. It delegates the view-model factory lookup to the activity component and creates
 * builders for view components nested under this fragment. Most inject methods leave the instance
 * untouched. Two inject methods forward to private helpers that set a contacts handler obtained
 * from the activity component.
 */
package team.opay.pay.pakistan.android;

import androidx.fragment.app.Fragment;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import team.opay.pay.pakistan.base.BaseSelectContactsFragment_MembersInjector;
import team.opay.pay.pakistan.module.account.login.fragment.LoginPhoneFragment;
import team.opay.pay.pakistan.module.addmoney.FeeAboutDialog;
import team.opay.pay.pakistan.module.addmoney.fragment.RequestMoneyFragment;
import team.opay.pay.pakistan.module.balance.dialog.WalletMoreDialog;
import team.opay.pay.pakistan.module.card.BankAccountDetailFragment;
import team.opay.pay.pakistan.module.card.BankCardDetailFragment;
import team.opay.pay.pakistan.module.card.BankCardListFragment;
import team.opay.pay.pakistan.module.card.dialog.SelectBankDialog;
import team.opay.pay.pakistan.module.home.TokenTimeOutFragment;
import team.opay.pay.pakistan.module.home.card.fragment.CardApplyFragment;
import team.opay.pay.pakistan.module.home.card.fragment.CardApplyItemFragment;
import team.opay.pay.pakistan.module.home.card.fragment.CardInfoItemFragment;
import team.opay.pay.pakistan.module.home.card.fragment.CardListFragment;
import team.opay.pay.pakistan.module.home.card.fragment.CardVirtualCvvFragment;
import team.opay.pay.pakistan.module.home.card.fragment.ChangeCardPinFragment;
import team.opay.pay.pakistan.module.home.card.fragment.DebitCardActiveFragment;
import team.opay.pay.pakistan.module.home.card.fragment.DebitCardNumValidateFragment;
import team.opay.pay.pakistan.module.home.card.fragment.HomeCardFragment;
import team.opay.pay.pakistan.module.home.card.fragment.PayPakCardActiveFragment;
import team.opay.pay.pakistan.module.home.hometab.PakistanHomeFragment;
import team.opay.pay.pakistan.module.home.me.MeFragment;
import team.opay.pay.pakistan.module.home.reward.RewardsFragment;
import team.opay.pay.pakistan.module.home.saving.PlanSubscribeStateDialog;
import team.opay.pay.pakistan.module.home.saving.SavingFragment;
import team.opay.pay.pakistan.module.home.setting.PakistanSettingFragment;
import team.opay.pay.pakistan.module.home.trade.history.fragment.TradeDetailFragment;
import team.opay.pay.pakistan.module.home.trade.history.fragment.TradeHistoryListFragment;
import team.opay.pay.pakistan.module.kyc.OpenKycDialog;
import team.opay.pay.pakistan.module.payment.PaymentAuthOtpFragment;
import team.opay.pay.pakistan.module.payment.dialog.AccountAboutDialog;
import team.opay.pay.pakistan.module.payment.dialog.AddCashDialog;
import team.opay.pay.pakistan.module.payment.fragment.PaymentMethodListFragment;
import team.opay.pay.pakistan.module.recharge.phone.InputPhoneNumberDialog;
import team.opay.pay.pakistan.module.recharge.phone.InputPhoneNumberDialog_MembersInjector;
import team.opay.pay.pakistan.module.recharge.phone.PackageTypeSelectDialog;
import team.opay.pay.pakistan.module.rechargephone.OperatorNotSameDialog;
import team.opay.pay.pakistan.module.rechargephone.fragment.RechargePhoneFragment;
import team.opay.pay.pakistan.module.transfer.fragment.AATransferContactFragment;
import team.opay.pay.pakistan.module.transfer.fragment.ACTransferContactFragment;
import team.opay.pay.pakistan.module.transfer.fragment.TransferHistoryListFragment;
import team.opay.pay.pakistan.widget.TwoBtnModifyPassWordDialog;

import unnamed.ConstructorMarker;

/**
 * Only the parent components are kept as state; the constructor stores nothing from the Fragment
 * it receives.
 */
final class DaggerNewOpayApplication_HiltComponents_SingletonC$FragmentCImpl extends NewOpayApplication_HiltComponents$FragmentC {
  private final DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * A self-reference passed into child view builders so they can reach this fragment component.
   */
  private final DaggerNewOpayApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = this;

  private DaggerNewOpayApplication_HiltComponents_SingletonC$FragmentCImpl(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      Fragment fragmentParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;


  }

  // Accessor constructor used by the sibling component classes.
  public DaggerNewOpayApplication_HiltComponents_SingletonC$FragmentCImpl(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      Fragment fragmentParam, ConstructorMarker marker) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentParam);
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegating to the activity component means fragments use the same view-model factory setup
    // as their host activity.
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // Each call returns a new builder, and every view component it builds shares this fragment
    // component and its three parents.
    return new DaggerNewOpayApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, null);
  }

  /**
   * Empty body: this component sets no fields on the instance. The same holds for every other
   * inject method here except injectInputPhoneNumberDialog and injectRechargePhoneFragment.
   */
  @Override
  public void injectAATransferContactFragment(AATransferContactFragment aaTransferContactFragment) {
  }

  @Override
  public void injectACTransferContactFragment(ACTransferContactFragment acTransferContactFragment) {
  }

  @Override
  public void injectLoginPhoneFragment(LoginPhoneFragment loginPhoneFragment) {
  }

  @Override
  public void injectPayPakCardActiveFragment(PayPakCardActiveFragment payPakCardActiveFragment) {
  }

  @Override
  public void injectBankCardDetailFragment(BankCardDetailFragment bankCardDetailFragment) {
  }

  @Override
  public void injectWalletMoreDialog(WalletMoreDialog walletMoreDialog) {
  }

  @Override
  public void injectAddCashDialog(AddCashDialog addCashDialog) {
  }

  @Override
  public void injectPaymentAuthOtpFragment(PaymentAuthOtpFragment paymentAuthOtpFragment) {
  }

  @Override
  public void injectHomeCardFragment(HomeCardFragment homeCardFragment) {
  }

  @Override
  public void injectCardApplyFragment(CardApplyFragment cardApplyFragment) {
  }

  @Override
  public void injectCardApplyItemFragment(CardApplyItemFragment cardApplyItemFragment) {
  }

  @Override
  public void injectSavingFragment(SavingFragment savingFragment) {
  }

  @Override
  public void injectSelectBankDialog(SelectBankDialog selectBankDialog) {
  }

  @Override
  public void injectTwoBtnModifyPassWordDialog(TwoBtnModifyPassWordDialog twoBtnModifyPassWordDialog) {
  }

  @Override
  public void injectPaymentMethodListFragment(PaymentMethodListFragment paymentMethodListFragment) {
  }

  @Override
  public void injectBankCardListFragment(BankCardListFragment bankCardListFragment) {
  }

  @Override
  public void injectBankAccountDetailFragment(BankAccountDetailFragment bankAccountDetailFragment) {
  }

  @Override
  public void injectPackageTypeSelectDialog(PackageTypeSelectDialog packageTypeSelectDialog) {
  }

  @Override
  public void injectMeFragment(MeFragment meFragment) {
  }

  @Override
  public void injectRequestMoneyFragment(RequestMoneyFragment requestMoneyFragment) {
  }

  @Override
  public void injectPakistanSettingFragment(PakistanSettingFragment pakistanSettingFragment) {
  }

  @Override
  public void injectInputPhoneNumberDialog(InputPhoneNumberDialog inputPhoneNumberDialog) {
    // Forwards to the private helper that sets the dialog's contacts handler. The helper's return
    // value is not needed here.
    injectInputPhoneNumberDialog2(inputPhoneNumberDialog);
  }

  /**
   * Empty body like the other no-op inject methods, so the fragment receives nothing from this
   * component.
   */
  @Override
  public void injectDebitCardNumValidateFragment(
      DebitCardNumValidateFragment debitCardNumValidateFragment) {
  }

  @Override
  public void injectCardListFragment(CardListFragment cardListFragment) {
  }

  @Override
  public void injectOperatorNotSameDialog(OperatorNotSameDialog operatorNotSameDialog) {
  }

  @Override
  public void injectCardInfoItemFragment(CardInfoItemFragment cardInfoItemFragment) {
  }

  @Override
  public void injectDebitCardActiveFragment(DebitCardActiveFragment debitCardActiveFragment) {
  }

  @Override
  public void injectAccountAboutDialog(AccountAboutDialog accountAboutDialog) {
  }

  @Override
  public void injectCardVirtualCvvFragment(CardVirtualCvvFragment cardVirtualCvvFragment) {
  }

  @Override
  public void injectOpenKycDialog(OpenKycDialog openKycDialog) {
  }

  @Override
  public void injectChangeCardPinFragment(ChangeCardPinFragment changeCardPinFragment) {
  }

  @Override
  public void injectFeeAboutDialog(FeeAboutDialog feeAboutDialog) {
  }

  @Override
  public void injectTransferHistoryListFragment(
      TransferHistoryListFragment transferHistoryListFragment) {
  }

  @Override
  public void injectTradeDetailFragment(TradeDetailFragment tradeDetailFragment) {
  }

  @Override
  public void injectPlanSubscribeStateDialog(PlanSubscribeStateDialog planSubscribeStateDialog) {
  }

  @Override
  public void injectTradeHistoryListFragment(TradeHistoryListFragment tradeHistoryListFragment) {
  }

  @Override
  public void injectRechargePhoneFragment(RechargePhoneFragment rechargePhoneFragment) {
    // Forwards to the helper that sets the contacts handler for this fragment. This is one of only
    // two inject methods with an effect.
    injectRechargePhoneFragment2(rechargePhoneFragment);
  }

  @Override
  public void injectPakistanHomeFragment(PakistanHomeFragment pakistanHomeFragment) {
  }

  @Override
  public void injectTokenTimeOutFragment(TokenTimeOutFragment tokenTimeOutFragment) {
  }

  @Override
  public void injectRewardsFragment(RewardsFragment rewardsFragment) {
  }

  /**
   * Sets the dialog's contacts handler to whatever activityCImpl.contactsHandler() returns, then
   * returns the same instance. CanIgnoreReturnValue marks that callers, such as the override
   * above, may drop the result.
   */
  @CanIgnoreReturnValue
  private InputPhoneNumberDialog injectInputPhoneNumberDialog2(
      InputPhoneNumberDialog instance) {
    // The handler comes from the activity component, so its lifetime and sharing follow that
    // component's binding, not this fragment's.
    InputPhoneNumberDialog_MembersInjector.injectContactsHandler(instance, activityCImpl.contactsHandler());
    return instance;
  }

  @CanIgnoreReturnValue
  private RechargePhoneFragment injectRechargePhoneFragment2(RechargePhoneFragment instance) {
    // The handler is set through the injector generated for BaseSelectContactsFragment, not
    // through one for RechargePhoneFragment itself. Its value again comes from the activity
    // component.
    BaseSelectContactsFragment_MembersInjector.injectContactsHandler(instance, activityCImpl.contactsHandler());
    return instance;
  }
}
