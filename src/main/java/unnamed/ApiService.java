/*
 * Declares the backend's HTTP endpoints for login, KYC, payments, bills, cards, transfers, rewards
 * and savings as a Retrofit service interface, which Retrofit turns into a working client at
 * runtime. Each method pairs a verb and path with an optional request body or URL value and a
 * response type that the configured converter decodes into. Two calling styles are mixed: methods
 * returning Call do nothing until the caller executes or enqueues them, while methods whose last
 * parameter is a Continuation are Kotlin suspend functions that run when awaited. Most payloads
 * arrive inside ApiResponse, and a few inside HttpResponse, so callers unwrap by the declared
 * type. No state is kept here; base URL, headers and converters come from the Retrofit instance
 * that creates the service, and each path starts with "/" so it resolves against the host root of
 * that base URL.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import team.opay.pay.pakistan.module.account.bean.Kyc0CheckRsq;
import team.opay.pay.pakistan.module.account.bean.KycCheckRsq;
import team.opay.pay.pakistan.module.account.bean.RegisterGroupBean;
import team.opay.pay.pakistan.module.account.bean.RegisterPageUser;
import team.opay.pay.pakistan.module.account.userinfo.bean.EmailReq;
import team.opay.pay.pakistan.module.addmoney.bean.FeeConfigBean;
import team.opay.pay.pakistan.module.card.bean.UserAccountRsp;
import team.opay.pay.pakistan.module.card.bean.UserCardRsp;
import team.opay.pay.pakistan.module.home.bean.AddressBeanRsp;
import team.opay.pay.pakistan.module.home.bean.OperatorRsp;
import team.opay.pay.pakistan.module.home.bean.PopUpData;
import team.opay.pay.pakistan.module.home.hometab.bean.AccountAmountBean;
import team.opay.pay.pakistan.module.home.hometab.bean.VersionUpgradeInfo;
import team.opay.pay.pakistan.module.home.reward.bean.CashbackRspBean;
import team.opay.pay.pakistan.module.home.trade.history.bean.TransactionCategoryRsp;
import team.opay.pay.pakistan.module.home.trade.history.bean.TransactionDetailRsp;
import team.opay.pay.pakistan.module.kyc.Kyc2StartRsp;
import team.opay.pay.pakistan.module.kyc.Kyc2UpdateRsp;
import team.opay.pay.pakistan.module.payment.BindBankAccountReq;
import team.opay.pay.pakistan.module.payment.BindBankCardReq;
import team.opay.pay.pakistan.module.payment.BindBankCardRsp;
import team.opay.pay.pakistan.module.payment.PaymentMethodRes;
import team.opay.pay.pakistan.module.payment.SupportBankListRsp;
import team.opay.pay.pakistan.module.payment.bean.ConfirmOrderRsq;
import team.opay.pay.pakistan.module.payment.bean.PaymentCalculateRsq;
import team.opay.pay.pakistan.module.payment.bean.PaymentConfirmRsq;
import team.opay.pay.pakistan.module.payment.bean.PaymentCreateReq;
import team.opay.pay.pakistan.module.payment.bean.PaymentQueryReq;
import team.opay.pay.pakistan.module.payment.bean.ResultCashbackBean;
import team.opay.pay.pakistan.module.payment.bean.ResultCashbackReq;
import team.opay.pay.pakistan.module.recharge.bean.RechargeGroupNewRsq;
import team.opay.pay.pakistan.module.recharge.bean.RechargeGroupRsq;
import team.opay.pay.pakistan.module.recharge.bean.RechargePostItem;
import team.opay.pay.pakistan.module.recharge.bean.RechargePostParentItem;
import team.opay.pay.pakistan.module.recharge.bean.RechargeProductItem;
import team.opay.pay.pakistan.module.recharge.bean.RechargeProductNewRsp;
import team.opay.pay.pakistan.module.recharge.bean.RechargeProductRsq;
import team.opay.pay.pakistan.module.rechargephone.bean.RechargeProductReq;
import team.opay.pay.pakistan.module.transfer.bean.MineFavoritesData;
import team.opay.pay.pakistan.module.transfer.bean.RequestMoneyReq;
import team.opay.pay.pakistan.module.transfer.bean.Transfer2BankReq;
import team.opay.pay.pakistan.module.transfer.bean.Transfer2OpayReq;
import team.opay.pay.pakistan.module.transfer.bean.TransferConfig;
import team.opay.pay.pakistan.module.transfer.bean.TransferUser;
import team.opay.pay.pakistan.module.transfer.bean.TransferUserReq;
import team.opay.pay.pakistan.module.transfer.bean.TransferUserRsq;

/**
 * Holds only method signatures and Retrofit annotations. Renaming a Java method has no effect on
 * the wire, but editing an annotation value, parameter annotation or generic return type changes
 * the request sent or how the reply is decoded.
 */
public interface ApiService {
    /**
     * Answers with a bare Boolean payload and runs before any login endpoint, since its reply is
     * not a LoginRsp.
     */
    @POST("/api/user/login/checkMobile")
    @NotNull
    Call<ApiResponse<Boolean>> checkMobile(@Body @NotNull CheckMobileReq checkMobileReq);

    @POST("/api/v1/page/home")
    @NotNull
    Call<ApiResponse<HomeRspBean>> getHomePage();

    @POST("/api/savings/calculatorConfig")
    @NotNull
    Call<ApiResponse<ProfitRateBean2>> getCalculatorConfig();

    /**
     * Takes no request and returns AccountAmountBean. The caller must execute or enqueue the Call
     * itself.
     */
    @POST("/api/v1/account/amount")
    @NotNull
    Call<ApiResponse<AccountAmountBean>> getAccountAmount();

    @POST("/api/v1/home/announcement")
    @NotNull
    Call<ApiResponse<AnnouncementRsp>> getHomeAnnouncement(@Body MarqueeDataReq marqueeDataReq);

    @POST("/api/v1/home/popup")
    @NotNull
    Call<ApiResponse<PopUpData>> getHomePopup(@Body HomePopupReq homePopupReq);

    /**
     * Suspend style: the result comes back through the continuation, and the Object return is
     * either that result or the coroutine suspension marker. Its payload is an ArrayList of
     * HomeAdapterBean inside HttpResponse rather than ApiResponse.
     */
    @POST("/api/v1/page/airTimeUssd")
    Object getAirTimeUssd(@Body UssdEntranceReq airTimeUssdReq, @NotNull Continuation<? super HttpResponse<ArrayList<HomeAdapterBean>>> continuation);

    @POST("/api/v1/page/paymentServices")
    @NotNull
    Call<ApiResponse<List<ServiceAdapterBean>>> getPaymentServices();

    @POST("/api/v1/page/wallet")
    @NotNull
    Call<ApiResponse<List<WalletBalanceBean>>> getWalletPage();

    @POST("/api/product/getProductInfoById")
    @NotNull
    Call<ApiResponse<ProductInfoRsp>> getProductInfoById(@Body ProductInfoReq productInfoReq);

    /**
     * Returns LoginPinRsp, unlike the other login-stage endpoints, which return LoginRsp.
     */
    @POST("/api/user/login/password")
    @NotNull
    Call<ApiResponse<LoginPinRsp>> loginWithPassword(@Body @NotNull LoginPinReq loginPinReq);

    /**
     * One of five endpoints returning LoginRsp, with initPasswordByMobile, checkUserFingerprint,
     * unlockLogin and getUserInfo, so one handler can consume each reply.
     */
    @POST("/api/user/login/validatePool")
    @NotNull
    Call<ApiResponse<LoginRsp>> validateLoginPool(@Body @NotNull ValidatePoolReq validatePoolReq);

    @POST("/api/savings/planList")
    @NotNull
    Call<ApiResponse<SavingsPlanListRsp>> getSavingsPlanList();


    /**
     * Suspend endpoint with no request body; the continuation receives ApiResponse of
     * VersionUpgradeInfo.
     */
    @POST("/api/config/upgrade")
    Object getUpgradeInfo(@NotNull Continuation<? super ApiResponse<VersionUpgradeInfo>> continuation);

    @NotNull
    @POST("/api/transaction/amountConfig")
    Call<ApiResponse<FeeConfigBean>> getFeeConfig();

    /**
     * The PaymentMethodReq body decides which PaymentMethodRes the server returns.
     */
    @NotNull
    @POST("/api/payment/paymethod")
    Call<ApiResponse<PaymentMethodRes>> getPaymentMethods(@Body @NotNull PaymentMethodReq paymentMethodReq);

    @NotNull
    @POST("/api/transaction/create")
    Call<ApiResponse<AddMoneyResponse>> createTransaction(@Body TransactionCreateReq request);

    @NotNull
    @POST("/api/transaction/status")
    Call<ApiResponse<PaymentQueryOrderRsq>> getTransactionStatus(@Body PaymentQueryOrderReq request);

    /**
     * confirmPayment, authPayment and queryPayment all decode into PaymentCreateRsq, so the same
     * response type comes back from the confirm, OTP and query steps.
     */
    @NotNull
    @POST("/api/payment/confirm")
    Call<ApiResponse<PaymentCreateRsq>> confirmPayment(@Body @NotNull PaymentCreateReq paymentCreateReq);

    @NotNull
    @POST("/api/payment/auth")
    Call<ApiResponse<PaymentCreateRsq>> authPayment(@Body @NotNull AuthOtpReq authOtpReq);

    /**
     * The only payment step written as a suspend function; its reply type, Auth3dsRsp, differs
     * from the PaymentCreateRsq of the neighbouring steps.
     */
    @POST("/api/payment/auth3ds")
    Object authPayment3ds(@Body @NotNull Auth3dsReq auth3dsReq, @NotNull Continuation<? super ApiResponse<Auth3dsRsp>> continuation);

    /**
     * Takes and returns the OrderOperator request and response pair.
     */
    @NotNull
    @POST("/api/payment/close")
    Call<ApiResponse<OrderOperatorRsp>> closePayment(@Body @NotNull OrderOperatorReq orderOperatorReq);

    @NotNull
    @POST("/api/payment/query")
    Call<ApiResponse<PaymentCreateRsq>> queryPayment(@Body @NotNull PaymentQueryReq paymentQueryReq);

    @NotNull
    @POST("/api/payment/cardCheck")
    Call<ApiResponse<CardCheckRsp>> checkPaymentCard(@Body @NotNull CardCheckReq request);

    /**
     * Returns a single RechargePostItem, whereas queryOnlineProducts sends the same
     * OnlineProductReq type and gets a list.
     */
    @NotNull
    @POST("/api/utilities/getOnlineBillers")
    Call<ApiResponse<RechargePostItem>> getOnlineBillers(@Body @NotNull OnlineProductReq request);

    @NotNull
    @POST("/api/beneficiaries/selectList")
    Call<ApiResponse<ArrayList<BillerCategory>>> getBeneficiariesList();

    @NotNull
    @POST("/api/utilities/queryOnlineProductList")
    Call<ApiResponse<ArrayList<RechargePostProductRsq>>> queryOnlineProducts(@Body @NotNull OnlineProductReq request);

    /**
     * saveRechargeAccount, deleteRechargeAccounts and updateRechargeAccount use POST bodies, while
     * deleteRechargeAccount removes one record by a GET query value.
     */
    @POST("/api/userRechargeAccount/saveAccount")
    @NotNull
    Call<ApiResponse<Boolean>> saveRechargeAccount(@Body @NotNull BillInfoRequest billInfoRequest);

    @POST("/api/userRechargeAccount/deleteAccounts")
    @NotNull
    Call<ApiResponse<RechargeAccountDeleteRsp>> deleteRechargeAccounts(@Body @NotNull RechargeAccountDeleteReq req);

    /**
     * Suspend style with an HttpResponse wrapper, so its error and payload handling follows that
     * envelope rather than ApiResponse.
     */
    @POST("/api/utilities/queryBillersByTime")
    Object queryBillersByTime(@Body @NotNull BillInfoDataReq billersListByTimeReq, @NotNull Continuation<? super HttpResponse<BillInfoDataRsp>> continuation);

    @NotNull
    @POST("/api/utilities/queryOnlineBillersListByName")
    Call<ApiResponse<ArrayList<RechargePostParentItem>>> queryOnlineBillersByName(@Body @NotNull RechargePostNameReq req);

    /**
     * Returns RechargeAccountListRsp for the given RechargeAccountListReq.
     */
    @POST("/api/userRechargeAccount/getAccountList")
    @NotNull
    Call<ApiResponse<RechargeAccountListRsp>> getRechargeAccountList(@Body @NotNull RechargeAccountListReq billListReq);

    /**
     * A GET with the id as a query parameter; because the type is a primitive long it is always
     * present, so an id of 42 produces ?id=42 on the path.
     */
    @NotNull
    @GET("/api/userRechargeAccount/deleteAccount")
    Call<ApiResponse<Boolean>> deleteRechargeAccount(@Query("id") long id);


    /**
     * KYC2 config and status are GET suspend calls with no body, while the upgrade itself goes
     * through the POST below.
     */
    @GET("/api/v1/kyc2/upgradeConfig")
    Object getKyc2UpgradeConfig(@NotNull Continuation<? super ApiResponse<Kyc2StartRsp>> continuation);

    @GET("/api/v1/kyc2/getKyc2Status")
    Object getKyc2Status(@NotNull Continuation<? super ApiResponse<Kyc2UpdateRsp>> continuation);

    /**
     * Returns the same Kyc2UpdateRsp type as getKyc2Status.
     */
    @NotNull
    @POST("/api/v1/kyc2/upgradeKyc2")
    Call<ApiResponse<Kyc2UpdateRsp>> upgradeKyc2(@Body @NotNull Kyc2UpgradeReq request);

    /**
     * The KYC1 begin and verify steps send no body.
     */
    @NotNull
    @POST("/api/v1/kyc1/userKyc1UpgradeBegin")
    Call<ApiResponse<Kyc1StartResponse>> beginKyc1Upgrade();

    @NotNull
    @POST("/api/v1/kyc1/userKyc1UpgradeVerify")
    Call<ApiResponse<Kyc1ConfigResponse>> verifyKyc1Upgrade();

    /**
     * Its path lacks the /v1 segment used by the other KYC1 calls, and its payload is typed
     * Object, so the declared type puts no shape on the decoded value.
     */
    @NotNull
    @POST("/api/kyc1/upgrade")
    Call<ApiResponse<Object>> upgradeKyc1(@Body @NotNull Kyc1UpgradeReq request);

    @NotNull
    @POST("/api/utilities/queryNumSegmentList")
    Call<ApiResponse<OperatorRsp>> queryNumSegments();

    /**
     * Recent products and online packages both come back as ArrayList of RechargeProductItem, from
     * different request types.
     */
    @NotNull
    @POST("/api/utilities/queryRecentProductList")
    Call<ApiResponse<ArrayList<RechargeProductItem>>> queryRecentProducts(@Body @NotNull RechargeProductRsq request);

    @NotNull
    @POST("/api/utilities/queryOnlinePackageList")
    Call<ApiResponse<ArrayList<RechargeProductItem>>> queryOnlinePackages(@Body @NotNull RechargeGroupRsq request);

    /**
     * Unlike queryOnlinePackages, this wraps the result in RechargeProductNewRsp and takes
     * RechargeGroupNewRsq.
     */
    @NotNull
    @POST("/api/utilities/queryAllBillersOnlinePackageList")
    Call<ApiResponse<RechargeProductNewRsp>> queryAllBillersOnlinePackages(@Body @NotNull RechargeGroupNewRsq request);

    @NotNull
    @POST("/api/beneficiaries/add")
    Call<ApiResponse<ResultResponse>> addBeneficiary(@Body @NotNull BillerInfoReq request);

    /**
     * confirmUtilitiesOrder and confirmIntegratedOrder send the same PaymentConfirmReq and decode
     * the same ConfirmOrderRsq; only the path differs, so choosing between them chooses the server
     * route.
     */
    @NotNull
    @POST("/api/utilities/confirmOrder")
    Call<ApiResponse<ConfirmOrderRsq>> confirmUtilitiesOrder(@Body PaymentConfirmReq confirmOrderRequest);

    @NotNull
    @POST("/api/utilities/confirmOrderIntegration")
    Call<ApiResponse<ConfirmOrderRsq>> confirmIntegratedOrder(@Body PaymentConfirmReq request);

    /**
     * Shares PaymentConfirmReq with the two order confirmations but decodes into
     * PaymentConfirmRsq.
     */
    @NotNull
    @POST("/api/utilities/confirmPageQuery")
    Call<ApiResponse<PaymentConfirmRsq>> confirmPageQuery(@Body PaymentConfirmReq request);

    /**
     * Takes its own PaymentCalculateReq body rather than PaymentConfirmReq.
     */
    @NotNull
    @POST("/api/utilities/payCalculate")
    Call<ApiResponse<PaymentCalculateRsq>> calculatePayment(@Body PaymentCalculateReq request);

    @POST("/api/cardBinQry")
    @NotNull
    Call<ApiResponse<CardBinResponse>> queryCardBin(@Body @NotNull CardBinReq request);


    /**
     * Replies with a bare Boolean payload.
     */
    @NotNull
    @POST("/api/user/deleteUser")
    Call<ApiResponse<Boolean>> deleteUser(@Body @NotNull DeleteUserReq request);



    @NotNull
    @POST("/api/utilities/queryPhoneBillBillersProductList")
    Call<ApiResponse<RechargeNewBean>> queryPhoneBillProducts(@Body @NotNull RechargeProductReq req);

    @POST("/api/utilities/queryPhoneBillInfo")
    Object queryPhoneBillInfo(@Body PhoneBillInfoReq phoneBillInfoReq, @NotNull Continuation<? super HttpResponse<MobileBillResponse>> continuation);

    /**
     * 交易记录列表
     */
    @POST("/api/transaction/list")
    @NotNull
    Call<ApiResponse<TransactionListRsp>> transactionList(@Body @NotNull OrderListReq orderListReq);

    /**
     * The same /api/config/business path and ConfigBusinessReq body as getBusinessConfig below;
     * this one returns a Call of ApiResponse of ConfigBusinessRsp.
     */
    @POST("/api/config/business")
    @NotNull
    Call<ApiResponse<ConfigBusinessRsp>> getBusinessConfigList(@Body @NotNull ConfigBusinessReq configBusinessReq);

    /**
     * Hits the same path as getBusinessConfigList but as a suspend call decoded into HttpResponse
     * of MeConfigBusinessResponse, so a change to the path or request type affects both.
     */
    @POST("/api/config/business")
    Object getBusinessConfig(@Body @NotNull ConfigBusinessReq configBusinessReq, @NotNull Continuation<? super HttpResponse<MeConfigBusinessResponse>> continuation);

    @POST("/api/config/app")
    Object getAppConfig(@NotNull Continuation<? super ApiResponse<AppConfigRsp>> continuation);

    /**
     * The payload is typed Unit, so only the wrapper of the reply is meaningful to the caller.
     */
    @POST("/api/settings/language")
    Object setLanguage(@Body LanguageReq languageReq, @NotNull Continuation<? super ApiResponse<Unit>> continuation);

    /**
     * setUserConfigSwitch and generateInstantMessageUrl both return a plain String payload.
     */
    @POST("/api/user/config/switch/set")
    @NotNull
    Call<ApiResponse<String>> setUserConfigSwitch(@Body @NotNull ConfigSwitchReq request);

    @POST("/api/crm/generateInstantMessageUrl")
    @NotNull
    Call<ApiResponse<String>> generateInstantMessageUrl(@Body @NotNull InstantMessageReq request);

    /**
     * Takes no request and returns BillSearchWordData.
     */
    @POST("/api/search/searchWordList")
    @NotNull
    Call<ApiResponse<BillSearchWordData>> getSearchWordList();

    /**
     * validate and getValidationItems are separate request and response pairs under
     * /api/v1/validation.
     */
    @POST("/api/v1/validation/validate")
    @NotNull
    Call<ApiResponse<ValidationItemRsp>> validate(@Body @NotNull ValidationItemReq request);

    @POST("/api/v1/validation/items")
    @NotNull
    Call<ApiResponse<ValidationItemsRsp>> getValidationItems(@Body @NotNull ValidationItemsReq request);

    @POST("/api/transaction/detail")
    @NotNull
    Call<ApiResponse<TransactionDetailRsp>> queryOrderDetail(@Body @NotNull OrderDetailReq orderDetailReq);



    /**
     * updateBeneficiaryRemark and deleteBeneficiaries both reply with ApiResult2.
     */
    @POST("/api/beneficiaries/updateRemark")
    @NotNull
    Call<ApiResponse<ApiResult2>> updateBeneficiaryRemark(@Body @NotNull BeneficiaryRemarkReq req);

    @NotNull
    @POST("/api/beneficiaries/deleteByIds")
    Call<ApiResponse<ApiResult2>> deleteBeneficiaries(@Body @NotNull BeneficiariesReq request);

    @NotNull
    @POST("/api/userRechargeAccount/updateAccount")
    Call<ApiResponse<Boolean>> updateRechargeAccount(@Body @NotNull BillUpdateReq request);

    /**
     * The list of beneficiaries is filtered by business type here and by biller id in the next
     * method, with different response types.
     */
    @NotNull
    @POST("/api/beneficiaries/queryBeneficiariesListByBusinessType")
    Call<ApiResponse<BeneficiariesByBusinessRsp>> queryBeneficiariesByBusinessType(@Body @NotNull BeneficiariesByBusinessReq req);

    @NotNull
    @POST("/api/beneficiaries/queryBeneficiariesListByBillersId")
    Call<ApiResponse<RechargeBeneficiaryResponse>> queryBeneficiariesByBillersId(@Body @NotNull BillerRequest billerBillersIdReq);

    @POST("/api/beneficiaries/queryBeneficiariesList")
    @NotNull
    Call<ApiResponse<ArrayList<BeneficiaryCategory>>> queryBeneficiariesList();

    /**
     * Sets a password and replies with LoginRsp, like the login endpoints.
     */
    @NotNull
    @POST("/api/v1/register/initPasswordByMobile")
    Call<ApiResponse<LoginRsp>> initPasswordByMobile(@Body @NotNull SetPaymentPinReq setPaymentPinReq);

    /**
     * Fingerprint paths come in two generations: removeUserFingerprint and saveUserFingerprint use
     * the unversioned /api paths, while deleteUserFingerprint and setUserFingerprint use /api/v2.
     * The Java names do not show the version, so check the path before swapping one for another.
     */
    @NotNull
    @POST("/api/deleteUserFingerprint")
    Call<ApiResponse<Boolean>> removeUserFingerprint(@Body @NotNull DeleteUserFingerprintReq deleteUserFingerprintReq);

    @NotNull
    @POST("/api/v2/deleteUserFingerprint")
    Call<ApiResponse<Boolean>> deleteUserFingerprint(@Body @NotNull DeleteFingerprintReq deleteFingerprintReq);

    @NotNull
    @POST("/api/v2/setUserFingerprint")
    Call<ApiResponse<Boolean>> setUserFingerprint(@Body @NotNull SetPayFingerprintRequest setPayFingerprintRequest);

    /**
     * The unversioned set path, taking SetLoginFingerprintRequest, whereas the v2 setter takes
     * SetPayFingerprintRequest.
     */
    @NotNull
    @POST("/api/setUserFingerprint")
    Call<ApiResponse<Boolean>> saveUserFingerprint(@Body @NotNull SetLoginFingerprintRequest setFingerprintReq);

    /**
     * The path starts with /user without the /api prefix, as do getUserInfo, savePhoto and
     * modifyEmail.
     */
    @NotNull
    @POST("/user/checkUserFingerprint")
    Call<ApiResponse<LoginRsp>> checkUserFingerprint(@Body @NotNull CheckUserFingerprintReq checkFingerprintReq);

    /**
     * Suspend GET with no body; the continuation receives ApiResponse of Kyc0StepGuideRsp.
     */
    @GET("/api/v1/kyc0/stepGuide")
    Object getKyc0StepGuide(@NotNull Continuation<? super ApiResponse<Kyc0StepGuideRsp>> continuation);

    /**
     * Retrofit percent-encodes optionType into the {optionType} segment, so a value containing "/"
     * or spaces cannot split the path.
     */
    @GET("/api/v1/kyc0/kyc0InfoConfirmOptions/{optionType}")
    Object getKyc0ConfirmOptions(@Path("optionType") @NotNull String optionType, @NotNull Continuation<? super ApiResponse<ArrayList<String>>> continuation);

    /**
     * The continuation receives a Unit payload, so only the wrapper of the reply carries
     * information.
     */
    @POST("/api/v1/kyc0/confirmIDBackInfo")
    Object confirmIdBackInfo(@Body @NotNull Kyc0IdBackReq request, @NotNull Continuation<? super ApiResponse<Unit>> continuation);

    /**
     * The body is a free-form HashMap, so the converter writes whatever keys the caller put in; no
     * class fixes the field names.
     */
    @POST("/api/v1/kyc0/confirmIDFrontInfo")
    Object confirmIdFrontInfo(@Body @NotNull HashMap<String, String> params, @NotNull Continuation<? super ApiResponse<KycFrontInfoRsp>> continuation);

    /**
     * Returns the same Kyc0CheckRsq type as confirmFaceInfo.
     */
    @GET("/api/v1/kyc0/status")
    @NotNull
    Call<ApiResponse<Kyc0CheckRsq>> getKyc0Status();

    /**
     * Sends no body and replies with a Boolean payload.
     */
    @POST("/api/user/login/logout")
    @NotNull
    Call<ApiResponse<Boolean>> logout();

    /**
     * The forgotten-password reset and its OTP check are separate calls with different request
     * types.
     */
    @NotNull
    @POST("/api/forgetToModifyPwd")
    Call<ApiResponse<Boolean>> resetForgottenPassword(@Body @NotNull ResetPaymentPinReq request);

    @NotNull
    @POST("/api/forgetCheckOtp")
    Call<ApiResponse<ForgetOtpCheckRsp>> checkForgetOtp(@Body @NotNull OtpCheckReq request);

    /**
     * Uses the /api/v2 path and replies with GetOtpRsp.
     */
    @NotNull
    @POST("/api/v2/sms/sendOtp")
    Call<ApiResponse<GetOtpRsp>> sendOtp(@Body @NotNull SmsOtpReq request);

    /**
     * Sends ApplyDebitCardReq and replies with CardApplyRsp.
     */
    @NotNull
    @POST("/api/card/apply")
    Call<ApiResponse<CardApplyRsp>> applyCard(@Body @NotNull ApplyDebitCardReq request);

    @NotNull
    @POST("/api/card/queryApplyInfo")
    Call<ApiResponse<CardApplyInfoRsp>> getCardApplyInfo();

    @NotNull
    @POST("/api/card/config/form")
    Call<ApiResponse<CardConfigFormRsp>> queryCardConfigForm(@Body @NotNull CardConfigFormReq req);

    /**
     * Replies with a String payload.
     */
    @NotNull
    @POST("/api/card/active")
    Call<ApiResponse<String>> activateCard(@Body @NotNull ActiveSetPinReq request);

    @NotNull
    @POST("/api/v1/kyc0/confirmFaceInfo")
    Call<ApiResponse<Kyc0CheckRsq>> confirmFaceInfo(@Body @NotNull FaceInfoReq request);

    /**
     * The okhttp3 RequestBody is passed through without the converter, so the caller supplies the
     * bytes and content type, for example a multipart or image body.
     */
    @NotNull
    @POST("/api/v1/kyc0/uploadFacePhoto")
    Call<ApiResponse<FacePhotoRsp>> uploadFacePhoto(@Body @NotNull RequestBody request);

    @NotNull
    @POST("/api/area/list")
    Call<ApiResponse<AddressBeanRsp>> getAreaList();

    /**
     * Takes no request and returns DebitCardIntroduceRsp.
     */
    @POST("/api/card/homepage")
    @NotNull
    Call<ApiResponse<DebitCardIntroduceRsp>> getCardHomepage();

    /**
     * Both ID card uploads take a raw RequestBody as suspend calls, but decode into different
     * types, CheckKycBackImageResponse and CheckKycImageRsq.
     */
    @POST("/api/v1/kyc0/uploadIDCardBackPhoto")
    Object uploadIdCardBackPhoto(@Body @NotNull RequestBody body, @NotNull Continuation<? super ApiResponse<CheckKycBackImageResponse>> continuation);

    @POST("/api/v1/kyc0/uploadIDCardFrontPhoto")
    Object uploadIdCardFrontPhoto(@Body @NotNull RequestBody body, @NotNull Continuation<? super ApiResponse<CheckKycImageRsq>> continuation);


    /**
     * Replies with LoginRsp, the same type as validateLoginPool and getUserInfo.
     */
    @POST("/api/user/login/unlock")
    @NotNull
    Call<ApiResponse<LoginRsp>> unlockLogin(@Body @NotNull UnlockReq req);

    @POST("/user/getUserInfo")
    @NotNull
    Call<ApiResponse<LoginRsp>> getUserInfo();



    /**
     * bindBankCard and bindBankAccount both decode into BindBankCardRsp.
     */
    @POST("/api/user/bankcard/bind")
    @NotNull
    Call<ApiResponse<BindBankCardRsp>> bindBankCard(@Body @NotNull BindBankCardReq request);

    /**
     * Deleting a card or an account replies with a String payload, not a Boolean.
     */
    @POST("/api/user/bankcard/del")
    @NotNull
    Call<ApiResponse<String>> deleteBankCard(@Body @NotNull UserCardDeleteRequest request);

    /**
     * Card and account transaction lists both decode into UserCardOrderRsp.
     */
    @POST("/api/user/bankcard/transaction/list")
    @NotNull
    Call<ApiResponse<UserCardOrderRsp>> getBankCardTransactionList(@Body @NotNull CardTransactionListReq request);

    @POST("/api/user/bank/account/bind")
    @NotNull
    Call<ApiResponse<BindBankCardRsp>> bindBankAccount(@Body @NotNull BindBankAccountReq request);

    @POST("/api/user/bank/account/list")
    @NotNull
    Call<ApiResponse<UserAccountRsp>> getBankAccountList();

    @POST("/api/user/bank/account/del")
    @NotNull
    Call<ApiResponse<String>> deleteBankAccount(@Body @NotNull UserAccountDeleteReq request);

    /**
     * Uses the same AccountTransactionListReq type as getAccountTransactionList but another path
     * and the UserCardOrderRsp type.
     */
    @POST("/api/user/bank/account/transaction/list")
    @NotNull
    Call<ApiResponse<UserCardOrderRsp>> getBankAccountTransactionList(@Body @NotNull AccountTransactionListReq request);

    /**
     * Takes no request and returns SupportBankListRsp.
     */
    @POST("/api/bank/list")
    @NotNull
    Call<ApiResponse<SupportBankListRsp>> getBankList();

    /**
     * Another raw RequestBody upload, on a /user path without /api, that replies with a String.
     */
    @POST("/user/savePhoto")
    @NotNull
    Call<ApiResponse<String>> savePhoto(@Body @NotNull RequestBody requestBody);


    /**
     * Replies with a bare Boolean payload.
     */
    @POST("/api/modifyPwd")
    @NotNull
    Call<ApiResponse<Boolean>> modifyPassword(@Body @NotNull ModifyPasswordReq request);

    @POST("/user/modifyEmail")
    @NotNull
    Call<ApiResponse<Boolean>> modifyEmail(@Body @NotNull EmailReq request);

    /**
     * A GET with no parameters, unlike the POST-based cashback calls beside it.
     */
    @GET("/api/marketing/cashback/account/balance")
    @NotNull
    Call<ApiResponse<CashbackRspBean>> getCashbackBalance();

    @POST("/api/marketing/cashback/account/transaction/list")
    @NotNull
    Call<ApiResponse<BillPage>> getCashbackTransactionList(@Body @NotNull CashbackTransactionReq request);

    /**
     * Takes no request and returns CashBackNoticeResponse.
     */
    @POST("/api/marketing/reward/cashbackReceiveNotice")
    @NotNull
    Call<ApiResponse<CashBackNoticeResponse>> getCashbackReceiveNotice();

    /**
     * Takes no request and returns a List of ModuleInfoRsp.
     */
    @POST("/api/marketing/reward/list")
    @NotNull
    Call<ApiResponse<List<ModuleInfoRsp>>> getRewardList();

    /**
     * Suspend call whose continuation receives ApiResponse of ResultCashbackBean.
     */
    @POST("/api/marketing/reward/recordByOrderNo")
    Object recordCashbackByOrderNo(@Body @NotNull ResultCashbackReq request, @NotNull Continuation<? super ApiResponse<ResultCashbackBean>> continuation);

    /**
     * Takes no request and returns CardInfo.
     */
    @POST("/api/activity/reward/home/trial")
    @NotNull
    Call<ApiResponse<CardInfo>> getRewardHomeTrial();

    /**
     * The same path and request as getCashbackReward below, decoded into a different type.
     * Changing the path or request affects both.
     */
    @POST("/api/activity/reward/cashback")
    @NotNull
    Call<ApiResponse<RewardCashbackRsp>> getCashbackRewardDetail(@Body @NotNull RewardCashbackReq request);

    /**
     * Shares "/api/activity/reward/cashback" with getCashbackRewardDetail. The response is read as
     * CashbackRewardRsp.
     */
    @POST("/api/activity/reward/cashback")
    @NotNull
    Call<ApiResponse<CashbackRewardRsp>> getCashbackReward(@Body @NotNull RewardCashbackReq request);

    /**
     * Sends BatchCashbackReq and returns an ArrayList of BatchCashbackItem.
     */
    @POST("/api/activity/reward/cashback/batch")
    @NotNull
    Call<ApiResponse<ArrayList<BatchCashbackItem>>> getBatchRewardCashback(@Body @NotNull BatchCashbackReq request);

    /** The cashback marks of the listed services (markContent per serviceType). */
    @POST("/api/activity/reward/cashback/mark")
    @NotNull
    Call<ApiResponse<ArrayList<CashbackBatchBean>>> batchCashbackReward(@Body @NotNull CashbackRequest request);

    @POST("/api/transfer/category")
    @NotNull
    Call<ApiResponse<TransferCategoryRsp>> getTransferCategories();

    @POST("/api/transfer/getUserTransferConfig")
    @NotNull
    Call<ApiResponse<TransferConfig>> getUserTransferConfig();

    /**
     * transferToBank, requestMoney, transferToOpay and approveRequestMoney all decode into
     * TransferUserRsq.
     */
    @POST("/api/transfer/toBank")
    @NotNull
    Call<ApiResponse<TransferUserRsq>> transferToBank(@Body @NotNull Transfer2BankReq request);

    /**
     * The multi-payee lookup returns a list of TransferUser where getPayeeInfo returns one.
     */
    @POST("/api/transfer/getMultiPayeeInfo")
    @NotNull
    Call<ApiResponse<ArrayList<TransferUser>>> getMultiPayeeInfo(@Body @NotNull MultiPayeeReq request);

    @POST("/api/transfer/getPayeeInfo")
    @NotNull
    Call<ApiResponse<TransferUser>> getPayeeInfo(@Body TransferUserReq transferUserReq);

    @POST("/api/transfer/requestMoney")
    @NotNull
    Call<ApiResponse<TransferUserRsq>> requestMoney(@Body @NotNull RequestMoneyReq request);

    @POST("/api/transfer/toOpay")
    @NotNull
    Call<ApiResponse<TransferUserRsq>> transferToOpay(@Body @NotNull Transfer2OpayReq request);

    /**
     * The same path, request type and response type as getTransferBankList; the two methods send
     * identical requests.
     */
    @POST("/api/transfer/bank/list")
    @NotNull
    Call<ApiResponse<TransferBankListRsp>> listTransferBanks(@Body @NotNull TransWalletBankListReq request);

    @POST("/api/transfer/favorite/list")
    @NotNull
    Call<ApiResponse<ArrayList<MineFavoritesData>>> getFavoriteList(@Body @NotNull FavoriteListReq request);

    @POST("/api/transfer/favorite/contacts")
    @NotNull
    Call<ApiResponse<MineFavoritesData>> getFavoriteContacts(@Body @NotNull FavoriteBeneficiaryReq request);

    @POST("/api/transfer/recent/list")
    @NotNull
    Call<ApiResponse<ArrayList<MineFavoritesData>>> getRecentTransferList(@Body @NotNull TransferRecentReq request);

    /**
     * Favouriting and deleting a recent transfer send the same UpdateRecentReq type to different
     * paths.
     */
    @POST("/api/transfer/recent/favorite")
    @NotNull
    Call<ApiResponse<Boolean>> addRecentFavorite(@Body @NotNull UpdateRecentReq request);

    @POST("/api/transfer/recent/delete")
    @NotNull
    Call<ApiResponse<Boolean>> deleteRecentTransfer(@Body @NotNull UpdateRecentReq request);

    /**
     * Decline and approve share DeclineRequestReq; decline returns an untyped Object payload,
     * while approve returns TransferUserRsq.
     */
    @POST("/api/transfer/declineRequestMoney")
    @NotNull
    Call<ApiResponse<Object>> declineRequest(@Body @NotNull DeclineRequestReq request);

    @POST("/api/transfer/approveRequestMoney")
    @NotNull
    Call<ApiResponse<TransferUserRsq>> approveRequestMoney(@Body @NotNull DeclineRequestReq request);

    /**
     * MineFavoritesData serves as both request and response for create and update, so a field
     * added to it is both sent and read back.
     */
    @POST("/api/transfer/favorite/create")
    @NotNull
    Call<ApiResponse<MineFavoritesData>> createFavorite(@Body @NotNull MineFavoritesData request);

    @POST("/api/transfer/favorite/update")
    @NotNull
    Call<ApiResponse<MineFavoritesData>> updateFavorite(@Body @NotNull MineFavoritesData request);

    /**
     * Replies with a String payload.
     */
    @POST("/api/transfer/favorite/delete")
    @NotNull
    Call<ApiResponse<String>> deleteFavorite(@Body @NotNull DeleteFavoritesReq request);

    @POST("/api/transfer/favorite/category")
    @NotNull
    Call<ApiResponse<ArrayList<TransferCategoryItem>>> getFavoriteCategories();

    /**
     * Takes no request and returns TransactionCategoryRsp.
     */
    @POST("/api/transaction/category")
    @NotNull
    Call<ApiResponse<TransactionCategoryRsp>> transactionCategory();

    @POST("/api/transfer/purpose/list")
    @NotNull
    Call<ApiResponse<TransferPurposeListRsp>> getTransferPurposeList();

    /**
     * Returns TransferBankListRsp, the type of the transfer bank list calls, from a different path
     * and request type.
     */
    @POST("/api/bank/preferredList")
    @NotNull
    Call<ApiResponse<TransferBankListRsp>> getPreferredBankList(@Body @NotNull TransferPreferredBankReq request);

    @POST("/api/transfer/bank/list")
    @NotNull
    Call<ApiResponse<TransferBankListRsp>> getTransferBankList(@Body @NotNull TransWalletBankListReq request);

    /**
     * Sends TransHistoryListReq and returns TransferHistoryRsp.
     */
    @POST("/api/transfer/list")
    @NotNull
    Call<ApiResponse<TransferHistoryRsp>> getTransferList(@Body @NotNull TransHistoryListReq request);

    /**
     * Takes no request and returns KycCheckRsq.
     */
    @NotNull
    @POST("/api/user/kyc/status")
    Call<ApiResponse<KycCheckRsq>> getUserKycStatus();


    /**
     * Sends IncomeRecordsReq and returns SavingsIncomeRecordsRsp.
     */
    @POST("/api/savings/incomeRecords")
    @NotNull
    Call<ApiResponse<SavingsIncomeRecordsRsp>> getIncomeRecords(@Body @NotNull IncomeRecordsReq request);

    @POST("/api/savings/subscribedInfo")
    @NotNull
    Call<ApiResponse<SubscribedInfoRsp>> getSavingsSubscribedInfo();

    @POST("/api/v1/page/savings")
    @NotNull
    Call<ApiResponse<SavingsPageRsp>> getSavingsPage();

    /**
     * The response reuses TransactionDetailRsp, the type queryOrderDetail returns, so savings
     * income details go through the same detail parsing.
     */
    @POST("/api/savings/incomeDetail")
    @NotNull
    Call<ApiResponse<TransactionDetailRsp>> savingsIncomeDetail(@Body @NotNull OrderDetailReq request);

    /**
     * Subscribe and unsubscribe send the same PlanSubscribeReq type and both return an untyped
     * Object payload.
     */
    @POST("/api/savings/planSubscribe")
    @NotNull
    Call<ApiResponse<Object>> planSubscribe(@Body @NotNull PlanSubscribeReq planSubscribeReq);

    @POST("/api/savings/planUnSubscribe")
    @NotNull
    Call<ApiResponse<Object>> unsubscribeSavingsPlan(@Body @NotNull PlanSubscribeReq planSubscribeReq);


    /**
     * Generating and parsing a static QR code both decode into StaticQrRsp.
     */
    @POST("/api/qrcode/generate/static/code")
    @NotNull
    Call<ApiResponse<StaticQrRsp>> generateStaticQr(@Body @NotNull StaticQrGenerateReq request);

    /**
     * Sends GenerateShortUrlReq and returns GenerateShortUrlRsp.
     */
    @POST("/api/shortUrl/generateShortUrl")
    @NotNull
    Call<ApiResponse<GenerateShortUrlRsp>> generateShortUrl(@Body @NotNull GenerateShortUrlReq request);

    @POST("/api/qrcode/parse/static/code")
    @NotNull
    Call<ApiResponse<StaticQrRsp>> parseStaticQrCode(@Body @NotNull QueryScanQrcodeRequest request);

    /**
     * Card password reset, PayPak activation and card lock each reply with a String payload.
     */
    @POST("/api/card/resetPassword")
    @NotNull
    Call<ApiResponse<String>> resetCardPassword(@Body @NotNull ModifyCardPwdReq request);

    /**
     * Takes no request and returns DebitCardListResponse.
     */
    @POST("/api/card/list")
    @NotNull
    Call<ApiResponse<DebitCardListResponse>> getCardList();

    /**
     * The CVV and the card number are fetched through separate calls with their own request types.
     */
    @POST("/api/card/queryCVV")
    @NotNull
    Call<ApiResponse<CardCvvRsp>> queryCardCvv(@Body @NotNull CardCvvQueryReq request);

    @POST("/api/card/queryCardNo")
    @NotNull
    Call<ApiResponse<QueryPlainTextCardNoRsp>> queryCardNo(@Body @NotNull QueryPlainTextCardNoReq request);

    @POST("/api/card/config/business")
    @NotNull
    Call<ApiResponse<DebitCardManagerRsp>> getCardBusinessConfig(@Body @NotNull DebitCardManagerReq request);

    @POST("/api/card/paypak/active")
    @NotNull
    Call<ApiResponse<String>> activatePaypak(@Body @NotNull ActivePayPakCardReq activePayPakCardReq);

    @POST("/api/card/lockCard")
    @NotNull
    Call<ApiResponse<String>> lockCard(@Body @NotNull LockCardRequest lockCardRequest);

    /**
     * Sends ValidateCardNumberReq and returns ValidateCardNumberRsp.
     */
    @POST("/api/card/activePreCheck")
    @NotNull
    Call<ApiResponse<ValidateCardNumberRsp>> checkCardActivation(@Body @NotNull ValidateCardNumberReq validateCardNumberReq);

    @POST("/api/transaction/share")
    @NotNull
    Call<ApiResponse<ShareDetailRsp>> shareTransaction(@Body ShareDetailRequest shareDetailRequest);

    /**
     * Takes no request and returns BillPaymentResultBean.
     */
    @POST("/api/v1/page/billPayment")
    @NotNull
    Call<ApiResponse<BillPaymentResultBean>> getBillPaymentPage();

    @POST("/api/user/account/transaction/list")
    @NotNull
    Call<ApiResponse<BalanceOrderRsp>> getAccountTransactionList(@Body @NotNull AccountTransactionListReq request);

    /**
     * The parameter is named orderDetailReq but its type is TradeHistoryWithEmailReq.
     */
    @POST("/api/user/account/statement")
    @NotNull
    Call<ApiResponse<TradeHistoryWithEmailRsp>> tradeHistoryWithEmail(@Body @NotNull TradeHistoryWithEmailReq orderDetailReq);

    /**
     * Takes no request and returns UserCardRsp.
     */
    @POST("/api/user/bankcard/list")
    @NotNull
    Call<ApiResponse<UserCardRsp>> getBankCardList();

    /**
     * Sends OtpVerifyReq and decodes RegisterPageUser, not LoginRsp.
     */
    @NotNull
    @POST("/api/v1/register/registerByOtp")
    Call<ApiResponse<RegisterPageUser>> registerByOtp(@Body @NotNull OtpVerifyReq otpVerifyReq);

    /**
     * Suspend POST with no body on the /api/testing path; the continuation receives ApiResponse of
     * RegisterGroupBean.
     */
    @POST("/api/testing/registerLogin")
    Object registerLogin(@NotNull Continuation<? super ApiResponse<RegisterGroupBean>> continuation);
}
