/*
 * Declares the fragment-scoped subcomponent that field-injects each listed fragment and dialog.
 * FragmentComponentManager builds one per fragment instance from the host activity's ActivityC.
 * Because it descends from that ActivityC, a fragment sees the same @ActivityScoped objects as its
 * activity and the activity's other fragments, while @FragmentScoped objects belong to one
 * fragment only. DefaultViewModelFactories.FragmentEntryPoint gives each fragment its default
 * ViewModel factory, and the view-with-fragment entry point hands out ViewWithFragmentC builders
 * for views created with the fragment's context.
 */
package team.opay.pay.pakistan.android;

import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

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
import team.opay.pay.pakistan.module.recharge.phone.PackageTypeSelectDialog;
import team.opay.pay.pakistan.module.rechargephone.OperatorNotSameDialog;
import team.opay.pay.pakistan.module.rechargephone.fragment.RechargePhoneFragment;
import team.opay.pay.pakistan.module.transfer.fragment.AATransferContactFragment;
import team.opay.pay.pakistan.module.transfer.fragment.ACTransferContactFragment;
import team.opay.pay.pakistan.module.transfer.fragment.TransferHistoryListFragment;
import team.opay.pay.pakistan.widget.TwoBtnModifyPassWordDialog;

import unnamed.AATransferContactFragment_GeneratedInjector;
import unnamed.ACTransferContactFragment_GeneratedInjector;
import unnamed.AccountAboutDialog_GeneratedInjector;
import unnamed.AddCashDialog_GeneratedInjector;
import unnamed.BankAccountDetailFragment_GeneratedInjector;
import unnamed.BankCardDetailFragment_GeneratedInjector;
import unnamed.BankCardListFragment_GeneratedInjector;
import unnamed.CardApplyFragment_GeneratedInjector;
import unnamed.CardApplyItemFragment_GeneratedInjector;
import unnamed.CardInfoItemFragment_GeneratedInjector;
import unnamed.CardListFragment_GeneratedInjector;
import unnamed.CardVirtualCvvFragment_GeneratedInjector;
import unnamed.ChangeCardPinFragment_GeneratedInjector;
import unnamed.DebitCardActiveFragment_GeneratedInjector;
import unnamed.DebitCardNumValidateFragment_GeneratedInjector;
import unnamed.FeeAboutDialog_GeneratedInjector;
import unnamed.HomeCardFragment_GeneratedInjector;
import unnamed.InputPhoneNumberDialog_GeneratedInjector;
import unnamed.LoginPhoneFragment_GeneratedInjector;
import unnamed.MeFragment_GeneratedInjector;
import unnamed.OpenKycDialog_GeneratedInjector;
import unnamed.OperatorNotSameDialog_GeneratedInjector;
import unnamed.PackageTypeSelectDialog_GeneratedInjector;
import unnamed.PakistanHomeFragment_GeneratedInjector;
import unnamed.PakistanSettingFragment_GeneratedInjector;
import unnamed.PayPakCardActiveFragment_GeneratedInjector;
import unnamed.PaymentAuthOtpFragment_GeneratedInjector;
import unnamed.PaymentMethodListFragment_GeneratedInjector;
import unnamed.PlanSubscribeStateDialog_GeneratedInjector;
import unnamed.RechargePhoneFragment_GeneratedInjector;
import unnamed.RequestMoneyFragment_GeneratedInjector;
import unnamed.RewardsFragment_GeneratedInjector;
import unnamed.SavingFragment_GeneratedInjector;
import unnamed.SelectBankDialog_GeneratedInjector;
import unnamed.TokenTimeOutFragment_GeneratedInjector;
import unnamed.TradeDetailFragment_GeneratedInjector;
import unnamed.TradeHistoryListFragment_GeneratedInjector;
import unnamed.TransferHistoryListFragment_GeneratedInjector;
import unnamed.TwoBtnModifyPassWordDialog_GeneratedInjector;
import unnamed.WalletMoreDialog_GeneratedInjector;

/**
 * Only the ViewWithFragmentC builder module is attached. This component therefore adds no bindings
 * of its own beyond the fragment instance supplied by its builder and those inherited from
 * ActivityC and above.
 */
@Subcomponent(
    modules = NewOpayApplication_HiltComponents$ViewWithFragmentCBuilderModule.class
)
@FragmentScoped
public abstract class NewOpayApplication_HiltComponents$FragmentC implements FragmentComponent, 
    DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
    GeneratedComponent,
    LoginPhoneFragment_GeneratedInjector,
    FeeAboutDialog_GeneratedInjector,
    RequestMoneyFragment_GeneratedInjector,
    WalletMoreDialog_GeneratedInjector,
    BankAccountDetailFragment_GeneratedInjector,
    BankCardDetailFragment_GeneratedInjector,
    BankCardListFragment_GeneratedInjector,
    SelectBankDialog_GeneratedInjector,
    TokenTimeOutFragment_GeneratedInjector,
    CardApplyFragment_GeneratedInjector,
    CardApplyItemFragment_GeneratedInjector,
    CardInfoItemFragment_GeneratedInjector,
    CardListFragment_GeneratedInjector,
    CardVirtualCvvFragment_GeneratedInjector,
    ChangeCardPinFragment_GeneratedInjector,
    DebitCardActiveFragment_GeneratedInjector,
    DebitCardNumValidateFragment_GeneratedInjector,
    HomeCardFragment_GeneratedInjector,
    PayPakCardActiveFragment_GeneratedInjector,
    PakistanHomeFragment_GeneratedInjector,
    MeFragment_GeneratedInjector,
    RewardsFragment_GeneratedInjector,
    PlanSubscribeStateDialog_GeneratedInjector,
    SavingFragment_GeneratedInjector,
    PakistanSettingFragment_GeneratedInjector,
    TradeDetailFragment_GeneratedInjector,
    TradeHistoryListFragment_GeneratedInjector,
    OpenKycDialog_GeneratedInjector,
    PaymentAuthOtpFragment_GeneratedInjector,
    AccountAboutDialog_GeneratedInjector,
    AddCashDialog_GeneratedInjector,
    PaymentMethodListFragment_GeneratedInjector,
    InputPhoneNumberDialog_GeneratedInjector,
    PackageTypeSelectDialog_GeneratedInjector,
    OperatorNotSameDialog_GeneratedInjector,
    RechargePhoneFragment_GeneratedInjector,
    AATransferContactFragment_GeneratedInjector,
    ACTransferContactFragment_GeneratedInjector,
    TransferHistoryListFragment_GeneratedInjector,
    TwoBtnModifyPassWordDialog_GeneratedInjector
{
  // Dagger supplies the body, writing the fragment's @Inject members from this component and its
  // ancestors. Hilt's fragment base calls it when the fragment attaches, so these fields are unset
  // before onAttach.
  @Override
  public abstract void injectAATransferContactFragment(AATransferContactFragment fragment);

  // This method is separate from the AATransferContactFragment one even though both classes live
  // in module.transfer.fragment, because injection resolves members only for the declared class.
  @Override
  public abstract void injectACTransferContactFragment(ACTransferContactFragment fragment);

  // Dialogs listed here, such as this one from module.payment.dialog, are fragments to Hilt, since
  // FragmentC is built only for fragments. A plain Dialog could not be injected this way.
  @Override
  public abstract void injectAccountAboutDialog(AccountAboutDialog fragment);

  @Override
  public abstract void injectAddCashDialog(AddCashDialog fragment);

  @Override
  public abstract void injectBankAccountDetailFragment(BankAccountDetailFragment fragment);

  @Override
  public abstract void injectBankCardDetailFragment(BankCardDetailFragment fragment);

  @Override
  public abstract void injectBankCardListFragment(BankCardListFragment fragment);

  @Override
  public abstract void injectCardApplyFragment(CardApplyFragment fragment);

  @Override
  public abstract void injectCardApplyItemFragment(CardApplyItemFragment fragment);

  @Override
  public abstract void injectCardInfoItemFragment(CardInfoItemFragment fragment);

  @Override
  public abstract void injectCardListFragment(CardListFragment fragment);

  @Override
  public abstract void injectCardVirtualCvvFragment(CardVirtualCvvFragment fragment);

  @Override
  public abstract void injectChangeCardPinFragment(ChangeCardPinFragment fragment);

  @Override
  public abstract void injectDebitCardActiveFragment(DebitCardActiveFragment fragment);

  @Override
  public abstract void injectDebitCardNumValidateFragment(DebitCardNumValidateFragment fragment);

  @Override
  public abstract void injectFeeAboutDialog(FeeAboutDialog fragment);

  @Override
  public abstract void injectHomeCardFragment(HomeCardFragment fragment);

  @Override
  public abstract void injectInputPhoneNumberDialog(InputPhoneNumberDialog fragment);

  // The host activity's ActivityC has to exist first. FragmentComponentManager gets the builder
  // from the activity through FragmentComponentBuilderEntryPoint, so the host must be an injected
  // activity too.
  @Override
  public abstract void injectLoginPhoneFragment(LoginPhoneFragment fragment);

  @Override
  public abstract void injectMeFragment(MeFragment fragment);

  @Override
  public abstract void injectOpenKycDialog(OpenKycDialog fragment);

  @Override
  public abstract void injectOperatorNotSameDialog(OperatorNotSameDialog fragment);

  @Override
  public abstract void injectPackageTypeSelectDialog(PackageTypeSelectDialog fragment);

  // A fragment component is rebuilt along with its fragment, so @FragmentScoped objects do not
  // survive when the fragment is recreated. Keep state that must persist in ViewModels.
  @Override
  public abstract void injectPakistanHomeFragment(PakistanHomeFragment fragment);

  @Override
  public abstract void injectPakistanSettingFragment(PakistanSettingFragment fragment);

  @Override
  public abstract void injectPayPakCardActiveFragment(PayPakCardActiveFragment fragment);

  // FragmentC injects this fragment, while ActivityC injects PaymentAuthOtpActivity. If the
  // fragment is hosted in that activity, it still receives the @ActivityScoped objects created for
  // it.
  @Override
  public abstract void injectPaymentAuthOtpFragment(PaymentAuthOtpFragment fragment);

  @Override
  public abstract void injectPaymentMethodListFragment(PaymentMethodListFragment fragment);

  @Override
  public abstract void injectPlanSubscribeStateDialog(PlanSubscribeStateDialog fragment);

  @Override
  public abstract void injectRechargePhoneFragment(RechargePhoneFragment fragment);

  @Override
  public abstract void injectRequestMoneyFragment(RequestMoneyFragment fragment);

  @Override
  public abstract void injectRewardsFragment(RewardsFragment fragment);

  @Override
  public abstract void injectSavingFragment(SavingFragment fragment);

  @Override
  public abstract void injectSelectBankDialog(SelectBankDialog fragment);

  @Override
  public abstract void injectTokenTimeOutFragment(TokenTimeOutFragment fragment);

  // A @HiltViewModel class cannot be an @Inject field here either. Fragments reach the ViewModels
  // bound in ViewModelC only through the default factory.
  @Override
  public abstract void injectTradeDetailFragment(TradeDetailFragment fragment);

  @Override
  public abstract void injectTradeHistoryListFragment(TradeHistoryListFragment fragment);

  @Override
  public abstract void injectTransferHistoryListFragment(TransferHistoryListFragment fragment);

  // This is the only entry from the widget package rather than a feature module. The same
  // injection rules apply.
  @Override
  public abstract void injectTwoBtnModifyPassWordDialog(TwoBtnModifyPassWordDialog fragment);

  @Override
  public abstract void injectWalletMoreDialog(WalletMoreDialog fragment);

  // Extends Hilt's FragmentComponentBuilder. The library passes the fragment instance in before
  // build, so the Fragment itself is available as a binding inside this component.
  @Subcomponent.Builder
  public interface Builder extends FragmentComponentBuilder {
  }
}
