/*
 * Adapts the ApiService interface to ApiClientType: every Observable-returning method forwards its
 * arguments to one service call, lifts the result through the error operator built from the
 * injected Gson, and subscribes on Schedulers.io(). Between caller and service, some methods
 * reshape their input. They insert fixed codes, send a page size of 20, hash passwords with
 * MD5Utils.encodeSALTMD5, serialise lists to JSON inside an options map, or turn small integer
 * selectors into status codes. The payment methods scan a PayEntry's payments for a checked one to
 * choose the pay mode, and three of them pair that mode with the response. refreshToken alone
 * returns a raw Retrofit Call with no operator or scheduler applied, and no call order is required
 * because the only state is the two final fields.
 */
package com.ls.energy.services;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Pair;

import com.google.gson.Gson;
import com.ls.android.libs.pay.PayEntry;
import com.ls.energy.libs.rx.operators.ApiErrorOperator;
import com.ls.energy.libs.rx.operators.Operators;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.MD5Utils;
import com.ls.energy.models.Activities;
import com.ls.energy.models.AreaSearchResult;
import com.ls.energy.models.ArticleResult;
import com.ls.energy.models.AuthStatus;
import com.ls.energy.models.Car;
import com.ls.energy.models.CarController;
import com.ls.energy.models.CarLongOrderDetail;
import com.ls.energy.models.CarModelsResult;
import com.ls.energy.models.CarOrderDetail;
import com.ls.energy.models.CarStationsResult;
import com.ls.energy.models.CarType;
import com.ls.energy.models.CarVideo;
import com.ls.energy.models.Certificate;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.ComputeResult;
import com.ls.energy.models.Coupons;
import com.ls.energy.models.CpnResult;
import com.ls.energy.models.Deposit;
import com.ls.energy.models.DepositExit;
import com.ls.energy.models.DepositInfo;
import com.ls.energy.models.DiffCityCost;
import com.ls.energy.models.EssayCommentVo;
import com.ls.energy.models.Estimate;
import com.ls.energy.models.EvaluatorModel;
import com.ls.energy.models.GifActivateResult;
import com.ls.energy.models.GoPlayResult;
import com.ls.energy.models.Home;
import com.ls.energy.models.Image;
import com.ls.energy.models.Infos;
import com.ls.energy.models.InvoiceHistory;
import com.ls.energy.models.InvoiceOrders;
import com.ls.energy.models.LongCarModel;
import com.ls.energy.models.LongDatePriceInfo;
import com.ls.energy.models.LongDepositResult;
import com.ls.energy.models.LongOrder;
import com.ls.energy.models.LongOrderCost;
import com.ls.energy.models.LongOrderDetail;
import com.ls.energy.models.LongOrderInfoDTO;
import com.ls.energy.models.LongOrderParames;
import com.ls.energy.models.LongOrderPriceInfo;
import com.ls.energy.models.LongPayResult;
import com.ls.energy.models.LongPoint;
import com.ls.energy.models.LongRentCostResult;
import com.ls.energy.models.LongRentOrderResult;
import com.ls.energy.models.LongRentalResult;
import com.ls.energy.models.LongRentalStation;
import com.ls.energy.models.LongShortOrderResult;
import com.ls.energy.models.LongStationModels;
import com.ls.energy.models.LongStationParames;
import com.ls.energy.models.LongTakeCarResult;
import com.ls.energy.models.MessageTypeResult;
import com.ls.energy.models.NoticeResult;
import com.ls.energy.models.OrderCost;
import com.ls.energy.models.OrderCoupons;
import com.ls.energy.models.OrderDetail;
import com.ls.energy.models.Orders;
import com.ls.energy.models.Pay;
import com.ls.energy.models.PersonStatusResult;
import com.ls.energy.models.Personal;
import com.ls.energy.models.PriceRule;
import com.ls.energy.models.Recharge;
import com.ls.energy.models.RentModelsResult;
import com.ls.energy.models.RentOffAreaResult;
import com.ls.energy.models.RentProdsResult;
import com.ls.energy.models.ReturnCar;
import com.ls.energy.models.ReturnCarCheckResult;
import com.ls.energy.models.ReturnLongCar;
import com.ls.energy.models.ReturnStationResult;
import com.ls.energy.models.RongSaasTokenResult;
import com.ls.energy.models.ScenicList;
import com.ls.energy.models.ShareResult;
import com.ls.energy.models.ShopList;
import com.ls.energy.models.ShopMarkers;
import com.ls.energy.models.SignState;
import com.ls.energy.models.StationCarsResult;
import com.ls.energy.models.TicketResult;
import com.ls.energy.models.TimeRentalOrder;
import com.ls.energy.models.Token;
import com.ls.energy.models.Transaction;
import com.ls.energy.models.TransactionsDetail;
import com.ls.energy.models.UsuallUser;
import com.ls.energy.models.ViolateResult;
import com.ls.energy.models.Wallet;
import com.ls.energy.models.Withdrawals;
import com.ls.energy.services.apirequests.EstimateBody;
import com.ls.energy.services.apiresponses.AccessTokenEnvelope;
import com.ls.energy.ui.data.GifRecords;
import com.ls.energy.ui.data.RechargeItems;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Holds no mutable state of its own: both fields are final and set once in the constructor, so one
 * instance can serve every caller and each method builds an independent request chain.
 */
public class ApiClient implements ApiClientType {
    /**
     * Every request goes through this interface; this class never builds HTTP requests itself and
     * only chooses which service method to call and with what arguments.
     */
    private final ApiService service;
    /**
     * Used in two ways: apiErrorOperator passes it to Operators.apiError, and evaluator and
     * order(LongRentOrderParams) use it to turn lists into JSON strings. withdrawals creates its
     * own Gson, so configuration on this instance does not reach the JSON built there.
     */
    private final Gson gson;

    public ApiClient(@NonNull final ApiService service, @NonNull final Gson gson) {
        this.gson = gson;
        this.service = service;
    }

    /**
     * Chooses between two login endpoints by the type code. The password is passed unchanged in
     * both branches, and only mdx differs in how it is sent.
     */
    @Override
    public Observable<AccessTokenEnvelope> login(@NonNull final String mobileNo,
                                                 @NonNull final String password,
                                                 @NonNull final String type,
                                                 @NonNull final String token,
                                                 @NonNull final String mdx,
                                                 @NonNull final String agreeFlag) {
        // For type "01", mdx goes through MD5Utils.encodeSALTMD5 before login_p is called. Any
        // other type, for example "02", sends mdx unchanged to login_v. Calling equals on type
        // means a null type throws NullPointerException here, on the caller's thread, before any
        // Observable exists.
        if (type.equals("01")) {
            return service.login_p(mobileNo, password, type, token, MD5Utils.encodeSALTMD5(mdx), agreeFlag).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
        } else {
            return service.login_v(mobileNo, password, type, token, mdx, agreeFlag).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
        }
    }

    /**
     * Returns a Retrofit Call rather than an Observable, so no error operator and no io scheduler
     * are applied. The caller chooses whether to execute it synchronously or enqueue it, and must
     * read the Token or the error response itself.
     */
    @Override
    public Call<Token> refreshToken(@NonNull final String type,
                                    @NonNull final String refreshToken,
                                    @NonNull final String token) {
        return service.refreshToken(type, refreshToken, token);
    }

    /**
     * Forwards the five values in the same order they arrive. verificationRegister and
     * verificationPassword reach the same service method with a different argument layout.
     */
    @Override
    public Observable<CommonResult> verification(@NonNull final String mobileNo,
                                                 @NonNull final String mdx,
                                                 @NonNull final String password,
                                                 @NonNull final String type,
                                                 @NonNull final String token) {
        return service.verification(mobileNo, mdx, password, type, token).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches the profile with whatever authorisation the service layer adds by default. The
     * overload below sends an explicit token instead.
     */
    @Override
    public Observable<Personal> account() {
        return service.account().lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    /**
     * Builds the authorisation value from the pair's first element alone; the second element is
     * ignored. For example, Pair("abc", "x") sends "Bearer abc", and a null first element sends
     * "Bearer null" rather than failing.
     */
    @Override
    public Observable<Personal> account(Pair<String, String> validToken) {
        return service.account("Bearer " + validToken.first).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    /**
     * This overload updates the real name and nickname, both nullable, and passes them as-is. The
     * service decides how an absent value is treated.
     */
    @Override
    public Observable<CommonResult> account(@Nullable final String custRealname, @Nullable final String custNickname) {
        return service.account(custRealname, custNickname).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    /**
     * This overload uploads one multipart file part and emits the resulting Image. The part must
     * be fully built by the caller, since nothing here adds headers or names.
     */
    @Override
    public Observable<Image> account(@NonNull final MultipartBody.Part file) {
        return service.account(file).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    /**
     * Forwards customer and order numbers to obtain the cost and the pay options enabled for that
     * order.
     */
    @Override
    public Observable<OrderCost> enablePayList(@NonNull final String custId,
                                               @NonNull final String orderNo) {
        return service.enablePayList(custId, orderNo).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LongOrderCost> accInfoPayList() {
        return service.accInfoPayList().lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    /**
     * Forwards a caller-built map of pay modes together with order number, type and coupon id.
     * Unlike rentalPay, the mode is not derived from a PayEntry here.
     */
    @Override
    public Observable<Pay> pay(@NonNull final String orderNo,
                               @NonNull final String type,
                               @NonNull final String couponId,
                               @NonNull final Map<String, String> payModes) {
        return service.pay(orderNo, type, couponId, payModes).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    /**
     * Derives the pay mode from the entry, then sends the order number, a fixed type "01", the
     * coupon id, the mode and the money. The composed transformer combines the response with
     * Observable.just(payMode), giving the Pair<Pay, String> the signature declares, so
     * subscribers learn which mode was actually sent.
     */
    @Override
    public Observable<Pair<Pay, String>> rentalPay(@NonNull PayEntry entry) {
        // Starting value, kept when no payment is checked.
        String payMode = "0201";
        // The loop has no break, so when several payments are checked the last checked one wins.
        // For example, if payments A and B are both checked, B's code is sent.
        for (PayEntry.Payment payment : entry.getPayments()) {
            if (payment.isCheck()) {
                payMode = payment.getCode();
            }
        }
        //a zero amount always uses the default pay mode
        payMode = 0 == Double.parseDouble(entry.getMoney()) ? "0201" : payMode;
        return service.pay(entry.getNo(), "01", entry.getCouponId(), payMode, entry.getMoney())
                .lift(apiErrorOperator())
                .compose(Transformers.combineLatestPair(Observable.just(payMode)))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<EvaluatorModel> evalist(Map<String, String> options, int pageIndex, int pageSize) {
        return service.evalist(options, pageIndex, pageSize).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<OrderDetail> order(@NonNull final String orderNo) {
        return service.order(orderNo).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> orderCarCancel(@NonNull final String orderNo) {
        return service.orderCarCancel(orderNo).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> personVerifyCount(final String custRealname,
                                                      final String custIdcard) {
        return service.personVerifyCount(custRealname, custIdcard).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<PersonStatusResult> personStatus() {
        return service.personStatus().lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Recharge> balance(@NonNull final String payAmount,
                                        @NonNull final String transactionChannel,
                                        @NonNull final String appType) {
        // Sends the fixed code "01" and empty strings in the last two positions, which recharge
        // fills with the free-charge id and free amount. A plain balance top-up therefore carries
        // neither.
        return service.balance("01", transactionChannel, payAmount, appType, "", "")
                .lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    /**
     * Picks the last checked payment's code as the mode, defaulting to an empty string rather than
     * a fixed code. It sends that mode with the entry's price and number, and pairs the response
     * with the mode sent.
     */
    @Override
    public Observable<Pair<Recharge, String>> cdwPays(@NonNull final PayEntry entry) {
        String payMode = "";
        // The loop has no break, so the last checked payment wins. With none checked, payMode
        // stays "" and is sent empty.
        for (PayEntry.Payment payment : entry.getPayments()) {
            if (payment.isCheck()) {
                payMode = payment.getCode();
            }
        }
        return service.cdwPays("01", payMode, "01", entry.getPrice(), "", "", entry.getNo())
                .lift(apiErrorOperator())
                .compose(Transformers.combineLatestPair(Observable.just(payMode)))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Uses the same last-checked selection with an empty default. Only the entry's payments are
     * read; depositType and productId come from the arguments, with an empty string between mode
     * and product.
     */
    @Override
    public Observable<Pair<LongDepositResult, String>> cdwPaysLong(@NonNull final PayEntry entry, String depositType, String productId) {
        String payMode = "";
        for (PayEntry.Payment payment : entry.getPayments()) {
            if (payment.isCheck()) {
                payMode = payment.getCode();
            }
        }
        // Resolves to the four-argument cdwPays overload on the service, a different endpoint from
        // the seven-argument one used by cdwPays above.
        return service.cdwPays(depositType, payMode, "", productId)
                .lift(apiErrorOperator())
                .compose(Transformers.combineLatestPair(Observable.just(payMode)))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Recharge> recharge(RechargeParams params) {
        // Reads the params fields directly and sends them after the fixed code "01". Null fields
        // are passed through as null.
        return service.balance("01", params.transactionChannel, params.appType, params.payAmount, params.c4fId, params.freeAmt)
                .lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Wallet> wallet() {
        return service.wallet().lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Certificate> certificate() {
        return service.certificate().lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    /**
     * Maps a UI tab index to status codes for one of two order endpoints, always requesting 20
     * items per page. The Integer arguments are unboxed, so a null type or status throws
     * NullPointerException.
     */
    @Override
    public Observable<Orders> orders(@NonNull final Integer type,
                                     @NonNull final Integer status,
                                     @NonNull final Integer pageIndex) {
        // Comparing an Integer with the int literal unboxes it, so this holds for any value 1, not
        // just cached instances.
        if (type == 1) {
            String ordStatus = "00";
            // For type 1, status 0 to 2 map to "01", "02" and "03", while 3 and any other value
            // leave the starting "00".
            switch (status) {
                case 0:
                    ordStatus = "01";
                    break;
                case 1:
                    ordStatus = "02";
                    break;
                case 2:
                    ordStatus = "03";
                    break;
                case 3:
                    ordStatus = "00";
                    break;
                default:
                    break;
            }
            // Three-argument service overload: status code, page index and the fixed page size.
            return service.orders(ordStatus, pageIndex, 20).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
        } else {
            String ordStatus = "";
            // For other types, each status selects a comma-joined list, for example status 1 gives
            // "06,07". Status 3 and unknown values send an empty string.
            switch (status) {
                case 0:
                    ordStatus = "01,02,03,04,05";
                    break;
                case 1:
                    ordStatus = "06,07";
                    break;
                case 2:
                    ordStatus = "09";
                    break;
                case 3:
                    ordStatus = "";
                    break;
                default:
                    break;
            }
            // Seven-argument overload: the status list goes in the second position, between an
            // empty string and the fixed code "01".
            return service.orders("", ordStatus, "01", "", "", pageIndex, 20).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
        }
    }

    /**
     * Places a time-rental order. rentType is sent in two argument positions, rentTypeCode
     * separately at the end, and couponId may be null and is forwarded unchanged.
     */
    @Override
    public Observable<TimeRentalOrder> order(@NonNull final String carId,
                                             @NonNull final String rentStoreId,
                                             @NonNull final String rentType,
                                             @NonNull final String rentMode,
                                             @Nullable final String couponId,
                                             final String rentTypeCode) {
        return service.order(carId, rentType, "", "", "",
                rentType, rentStoreId, "", rentMode, couponId, rentTypeCode)
                .lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Estimate> estimate(@NonNull final EstimateBody body, final String imgBase, final String cardCode) {
        // Unpacks four values from the EstimateBody and adds the image and card code supplied by
        // the caller. The body itself is not sent.
        return service.estimate(body.equipId(), body.modeId(), body.modelId(), imgBase, cardCode, body.rentMileage()).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CarController> carController(@NonNull final String orderNo,
                                                   @NonNull final String sendFlag,
                                                   @NonNull final String reGeostring,
                                                   @NonNull final String addressCode) {
        // Sends a control command for a short-rental order. sendFlag selects the command and the
        // geostring and address code describe the location, all passed unchanged.
        return service.carController(orderNo, sendFlag, reGeostring, addressCode).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CarController> carLongController(@NonNull final String orderNo,
                                                   @NonNull final String sendFlag,
                                                   @NonNull final String reGeostring,
                                                   @NonNull final String addressCode) {
        // Same argument shape as carController but targets the long-rental controller endpoint, so
        // callers must choose the method by order kind.
        return service.carLongController(orderNo, sendFlag, reGeostring, addressCode).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ReturnCar> returnCar(@NonNull String orderNo) {
        // Return-car endpoints differ only in service method: returnCarMap and returnStation also
        // emit ReturnCar, while returnLongMap emits ReturnLongCar.
        return service.returnCar(orderNo).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ReturnCar> returnCarMap(@NonNull String orderNo) {
        return service.returnCarMap(orderNo).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }


    @Override
    public Observable<ReturnLongCar> returnLongMap(@NonNull String orderNo) {
        return service.returnLongCarMap(orderNo).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }


    @Override
    public Observable<ReturnCar> returnStation(@NonNull final String orderNo) {
        return service.returnStation(orderNo).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CarOrderDetail> carOrderDetail(@NonNull String orderNo) {
        // Short-rental order detail. useLongDetail is the long-rental counterpart with its own
        // result type.
        return service.carOrderDetail(orderNo).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CarLongOrderDetail> useLongDetail(@NonNull String orderNo) {
        return service.useLongDetail(orderNo).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<DepositExit> deposit() {
        return service.deposit().lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Withdrawals> withdrawals(@NonNull final String custId,
                                               @NonNull final List<WithdrawalsParams.Entry> withdrawalBatchInfo) {
        // A fresh Gson is built here instead of the injected field, so the list's JSON uses
        // default Gson settings.
        Gson gson = new Gson();
        Map<String, String> options = new HashMap<>();
        // The whole entry list is serialised into one JSON string under the "bankInfoList" key. An
        // empty list becomes "[]".
        options.put("bankInfoList", gson.toJson(withdrawalBatchInfo));
        // Sends fixed codes "01", "05" and "1" around the customer id, plus an empty string, then
        // the options map.
        return service.withdrawals("01", "05", custId, "1", "", options).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Home> home(@NonNull final Double latitude,
                                 @NonNull final Double longitude,
                                 @NonNull final String cityId) {
        // Forwards the coordinates as Doubles. Null values are not unboxed here and reach the
        // service as null.
        return service.home(latitude, longitude, cityId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<InvoiceOrders> invoiceOrders(@NonNull final Integer pageIndex,
                                                   @NonNull final String custId) {
        // Requests invoiceable orders with two empty filters and a fixed page size of 20.
        return service.invoice_orders("", "", custId, pageIndex, 20).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> invoice(@NonNull final InvoiceParams invoiceParams) {
        // Type "02" routes to invoiceEmail, and any other type to invoice; both receive identical
        // argument lists. A null type() throws NullPointerException here.
        if (invoiceParams.type().equals("02")) {
            return service.invoiceEmail("01", invoiceParams.title(), "01", invoiceParams.type(), invoiceParams.money(), "01", invoiceParams.taxNumber(), invoiceParams.name(), invoiceParams.mobile(), invoiceParams.address(), invoiceParams.addressCode(), invoiceParams.applist()).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
        } else {
            return service.invoice("01", invoiceParams.title(), "01", invoiceParams.type(), invoiceParams.money(), "01", invoiceParams.taxNumber(), invoiceParams.name(), invoiceParams.mobile(), invoiceParams.address(), invoiceParams.addressCode(), invoiceParams.applist()).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
        }

    }

    @Override
    public Observable<InvoiceHistory> invoiceHistory(@NonNull final Integer pageIndex) {
        // Invoice history with two empty filters and a page size of 20.
        return service.invoice_history("", "", pageIndex, 20).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Coupons> coupons(@NonNull final String custId, @NonNull final Integer pageIndex) {
        // Paged coupon list, 20 per page. The overload taking isCar and cityId hits different
        // endpoints and returns CpnResult.
        return service.coupons(custId, pageIndex, 20).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> evaluator(@NonNull final String orderId,
                                              @NonNull final String userId,
                                              @NonNull final String evaTotalScore,
                                              @NonNull final String evaRemark,
                                              @NonNull final List<EvaluateParams.EvaEntry> orderEvaItemList) {
        Map<String, String> options = new HashMap<>();
        // Serialises the item list with the injected gson into one JSON string under
        // "orderEvaItemList". The other four values travel as separate arguments.
        options.put("orderEvaItemList", gson.toJson(orderEvaItemList));
        return service.evaluator(orderId, userId, evaTotalScore, evaRemark, options).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Coupons> getCoupons(String custId) {
        // Sends an empty string before the customer id.
        return service.getCoupons("", custId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CpnResult> coupons(@NonNull final String custId, @NonNull final Boolean isCar, @NonNull final String cityId) {
        // Unboxing isCar throws NullPointerException for null. True calls newCoupons with the city
        // id, and false calls coupons with only "01" and the customer id, so cityId has no effect
        // on that path.
        if (isCar) {
            return service.newCoupons("01", custId, cityId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
        } else {
            return service.coupons("01", custId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
        }

    }

    @Override
    public Observable<Transaction> transaction(@NonNull final String custId,
                                               @NonNull final Integer pageIndex) {
        // Two empty filters and a page size of 20.
        return service.transaction(custId, "", "", pageIndex, 20).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Infos> userAgreement() {
        // Loads the agreement with the fixed id "0201". agreement reaches the same service method
        // with an id chosen by the caller.
        return service.userAgreement("0201").lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Infos> agreement(@NonNull final String id) {
        return service.userAgreement(id).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Activities> activities(@NonNull final Integer pageIndex) {
        // Paged activity list, 20 per page.
        return service.activities(pageIndex, 20).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> evaluatorStation(@NonNull final String evaObjectId,
                                                     @NonNull final String evaUserType,
                                                     @NonNull final String evaScore,
                                                     @NonNull final String evaRemark) {
        // Builds the request as a map of four named fields rather than positional arguments. A
        // HashMap accepts null values, so a null field is stored and handed to the service as-is.
        Map<String, String> options = new HashMap<>();
        options.put("evaObjectId", evaObjectId);
        options.put("evaUserType", evaUserType);
        options.put("evaScore", evaScore);
        options.put("evaRemark", evaRemark);
        return service.evaluatorStation(options).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<OrderCoupons> orderCoupons(@NonNull final String orderNo) {
        // orderCoupons and orderCarCoupons take the same order number but call different service
        // methods.
        return service.order_coupons(orderNo).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<OrderCoupons> orderCarCoupons(@NonNull final String orderNo) {
        return service.order_car_coupons(orderNo).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Car> rentOrderCars(@NonNull final String orderNo) {
        return service.rent_order_cars(orderNo).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CarModelsResult> cars(@NonNull final String latitude, @NonNull final String longitude) {
        return service.cars(latitude, longitude).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<RentModelsResult> rentModel(@NonNull final String latitude, @NonNull final String longitude) {
        return service.rent_model(latitude, longitude).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ShopMarkers> shops(@NonNull final String areaId, @NonNull final Integer typeId) {
        // Only areaId is forwarded to the marker endpoint.
        return service.shop_qc_markers(areaId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ShopList> shops(@NonNull final String storeIds,
                                      @NonNull final Integer pageIndex,
                                      @NonNull final String latitude,
                                      @NonNull final String longitude) {
        return service.shop_hc_list(storeIds, longitude, latitude).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LongRentCostResult> longRentCost(@NonNull String qryDateBegin,
                                                       @NonNull String qryDateEnd,
                                                       @NonNull String qcStoreId,
                                                       @NonNull String hcStoreId) {
        // Forwards the query window and the pick-up and return store ids unchanged.
        return service.longRentCost(qryDateBegin, qryDateEnd, qcStoreId, hcStoreId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LongRentOrderResult> order(@NonNull LongRentOrderParams body) {
        Map<String, String> options = new HashMap<>();
        // Serialises the car list with the injected gson under "qryCarList"; the fixed "01", time
        // and store ids go as separate arguments.
        options.put("qryCarList", gson.toJson(body.qryCarList()));
        return service.order("01", body.qcTime(), body.qcId(), body.hcId(), options).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> verificationRegister(@NonNull String mobileNo, @NonNull String mdx, @NonNull String token) {
        // Reuses the general verification endpoint with "01" in the second position and an empty
        // fifth argument. verificationPassword differs only by sending "03".
        return service.verification(mobileNo, "01", mdx, token, "").lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> verificationPassword(@NonNull String mobileNo, @NonNull String mdx, @NonNull String token) {
        return service.verification(mobileNo, "03", mdx, token, "").lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> register(@NonNull String mobileNo, @NonNull String password, @NonNull String code) {
        // The password is hashed with MD5Utils.encodeSALTMD5 before sending; mobile number and
        // code go unchanged.
        return service.register("01", MD5Utils.encodeSALTMD5(password), mobileNo, code).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> seekPassword(@NonNull String mobileNo, @NonNull String password, @NonNull String code) {
        // Same hashing as register, with arguments ordered code, hashed password and then mobile
        // number.
        return service.seekPassword(code, MD5Utils.encodeSALTMD5(password), mobileNo).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Infos> messages(@NonNull final String custId,
                                      @NonNull final Integer pageIndex) {
        // The page index is turned into a string by concatenation, so a null Integer is sent as
        // "null". The page size goes as the string "20".
        return service.messages("02", custId, "" + pageIndex, "20").lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<NoticeResult> getNoticeList(@NonNull Integer pageNo) {
        // Same string conversion as messages, 20 items per page.
        return service.getNoticeList(pageNo + "", "20").lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> read(@NonNull final String inboxId) {
        return service.read(inboxId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> modifyPassword(@NonNull final String password, @NonNull final String password1) {
        // Both values are forwarded as given; no hashing happens in this method.
        return service.modifyPassword(password, password1).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<MessageTypeResult> messageType() {
        // Fixed values: "02" and a comma-joined pair of type codes.
        return service.messageType("02", "0103,0205").lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<StationCarsResult> stationCars(@NonNull final String custId,
                                                     @NonNull final String cityId,
                                                     @NonNull final String latitude,
                                                     @NonNull final String longitude,
                                                     @NonNull final String address) {
        // Forwards customer, city, coordinates and address unchanged.
        return service.stationCars(custId, cityId, latitude, longitude, address).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<RentProdsResult> rentProds(@NonNull final String custId,
                                                 @NonNull final String phone) {
        return service.rentProds(custId, phone).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<RentProdsResult> rentProdsByOrder(@NonNull String latitude, @NonNull String longitude, @NonNull String orderId) {
        // Looks up rental products by position and an existing order, unlike rentProds, which uses
        // customer id and phone.
        return service.rentProdsByOrder(latitude, longitude, orderId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }


    @Override
    public Observable<RentOffAreaResult> rentOffArea(@NonNull final String orderId,
                                                     @NonNull final String latitude,
                                                     @NonNull final String longitude) {
        return service.rentOffArea(orderId, latitude, longitude).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ReturnCarCheckResult> longOrderReturnCar(@NonNull final MultipartBody.Part imageFile,
                                                               @NonNull final MultipartBody.Part orderId,
                                                               @NonNull final MultipartBody.Part modelId,
                                                               @NonNull final List<MultipartBody.Part> imgIds) {
        // All parts must be built by the caller. imgIds is forwarded as a list so any number of
        // image id parts can be sent.
        return service.longOrderReturnCar(imageFile, orderId, modelId, imgIds).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ReturnStationResult> carStationsServiceInfo(@NonNull final String infoId) {
        return service.carStationsServiceInfo(infoId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> carTesting(@NonNull final MultipartBody.Part frontImage,
                                               @NonNull final MultipartBody.Part orderId,
                                               @NonNull final MultipartBody.Part remark,
                                               @NonNull final List<MultipartBody.Part> sideImg) {
        // One front image part plus a list of side image parts; the order and remark also travel
        // as multipart parts, not plain strings.
        return service.carTesting(frontImage, orderId, remark, sideImg).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> custOrderCheck(@NonNull MultipartBody.Part remark, @NonNull MultipartBody.Part orderId, @NonNull List<MultipartBody.Part> sideImg) {
        // Same multipart style as carTesting, without the front image.
        return service.custOrderCheck(remark, orderId, sideImg).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ShareResult> share(@NonNull String orderId, @NonNull String custId) {
        return service.share(orderId, custId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<RechargeItems> charge4free() {
        return service.charge4free().lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CarType> getCarType() {
        return service.getCarType().lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<GifRecords> activatedRecords(@NonNull Integer pageIndex) {
        // Paged gift card activation records, 20 per page.
        return service.activatedRecords(pageIndex, 20).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<GifActivateResult> giftcardActivate(@NonNull String activateNo) {
        return service.giftcardActivate(activateNo).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ComputeResult> getCompute(@NonNull String lng, @NonNull String lat) {
        return service.getCompute(lng, lat).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> registerCity(@NonNull String lng, @NonNull String lat, @NonNull String type, @NonNull String remark) {
        // Forwards the coordinates, a type and a remark unchanged.
        return service.registerCity(lng, lat, type, remark).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<TransactionsDetail> tradelogDetail(@NonNull String tradeNo) {
        return service.tradelogDetail(tradeNo).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> setHc(@NonNull String customerName, @NonNull String customerMobileNo, @NonNull String fromStoreId) {
        // setHc sends a store id, while setLongHc below sends a store name in the same position.
        return service.setHc(customerName, customerMobileNo, fromStoreId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> setLongHc(@NonNull String customerName, @NonNull String customerMobileNo, @NonNull String fromStoreName) {
        return service.setLongHc(customerName, customerMobileNo, fromStoreName).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Deposit> barnestStatus() {
        return service.barnestStatus().lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<AuthStatus> certStatus() {
        return service.certStatus().lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CarStationsResult> carStations(@NonNull Integer search, @NonNull String custId, @NonNull String cityId, @NonNull String latitude, @NonNull String longitude) {
        // 0 maps to "01" and any other value to "02"; unboxing a null search throws
        // NullPointerException.
        String searchType = search == 0 ? "01" : "02";
        return service.carStations(searchType, custId, cityId, latitude, longitude).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<AuthStatus> idCardCert(RequestBody body) {
        // The RequestBody is built entirely by the caller and forwarded untouched.
        return service.idCardCert(body).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CarStationsResult> stationSearch(String custId, String cityId, String latitude, String longitude, int pageIndex) {
        // Inserts the fixed code "01" before paging, with 20 items per page.
        return service.stationSearch(custId, cityId, latitude, longitude, "01", pageIndex, 20).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<PriceRule> priceRule(String rentStoreId, String rentStoreName, String rentType) {
        return service.priceRule(rentStoreId, rentStoreName, rentType).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CarVideo> getAllCatTypeDetail() {
        return service.getAllCatTypeDetail().lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<DepositInfo> getDepositItemInfo() {
        return service.getDepositItemInfo().lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<SignState> getAgreementState() {
        return service.getAgreementState().lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> cancelExemDeposit() {
        return service.cancelExemDeposit().lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LongCarModel> queryLongDisModels() {
        return service.queryLongDisModels().lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<StationCarsResult> queryLongDisCars(String latitude, String longitude, String cusId, int pageIndex) {
        // Nearby long-distance cars, paged at 20.
        return service.queryLongDisCars(latitude, longitude, cusId, pageIndex, 20).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ScenicList> getSetScenicList(String cityId, int pageIndex) {
        // Only the page index is sent here, with no page size; getSetScenicTicketList follows the
        // same pattern.
        return service.getSetScenicList(cityId, pageIndex).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<TicketResult> getSetScenicTicketList(String scenicId, int pageIndex) {
        return service.getSetScenicTicketList(scenicId, pageIndex).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<UsuallUser> getCustUsualUsersList() {
        return service.getCustUsualUsersList().lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> addCustUsualUser(String custName, String custTelNo, String getDriArea, String driLicenseNo) {
        // Forwards the four user fields in the order received.
        return service.addCustUsualUser(custName, custTelNo, getDriArea, driLicenseNo).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> delCustUsualUser(String custUsualUserId) {
        return service.delCustUsualUser(custUsualUserId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ViolateResult> violCheckAndDamageOrder(String origOrderNo, String custId) {
        return service.violCheckAndDamageOrder(origOrderNo, custId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ViolateResult> violCheckAndDamageOrderNew(String origOrderNo, String custId, String origOrderType) {
        // Same as violCheckAndDamageOrder with an extra original-order type argument, calling a
        // separate service method.
        return service.violCheckAndDamageOrderNew(origOrderNo, custId, origOrderType).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<AreaSearchResult> queryAreaStationEnable(String cityId) {
        return service.queryAreaStationEnable(cityId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<DiffCityCost> queryAcrossCity(String startId,String getId) {
        // Forwards start and destination ids to price a cross-city trip.
        return service.queryAcrossCity(startId,getId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<GoPlayResult> essayList(String cityId) {
        return service.essayList(cityId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ArticleResult> essayContent(String essayId, boolean isBanner) {
        return service.essayContent(essayId, isBanner).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<EssayCommentVo> commentList(String essayId, String pageNo) {
        // The page number arrives as a string and the page size is the string "20"; myCommentList
        // pages the same way, keyed by a last id.
        return service.commentList(essayId, pageNo, "20").lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<EssayCommentVo> myCommentList(String lastId, String pageNo) {
        return service.myCommentList(lastId, pageNo, "20").lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LongTakeCarResult> longPayOrder(String orderId) {
        return service.longPayOrder(orderId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LongDepositResult> longOrderPayDeposit(String orderId, String custName, String custTelNo) {
          // Forwards order id and the contact name and phone unchanged.
          return service.longOrderPayDeposit(orderId, custName, custTelNo).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    /**
     * Chooses the last checked payment's code, defaulting to "0201". Unlike rentalPay there is no
     * zero-amount override and the response is not paired with the mode.
     */
    @Override
    public Observable<LongDepositResult> payLongOrderRent(String orderId, PayEntry payEntry) {
        String payMode = "0201";
        for (PayEntry.Payment payment : payEntry.getPayments()) {
            if (payment.isCheck()) {
                payMode = payment.getCode();
            }
        }
        return service.payLongOrderRent(orderId, payMode).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LongDepositResult> payOverdueBal(String orderId, PayEntry payEntry) {
        // Same selection as payLongOrderRent: the last checked code wins and "0201" is the
        // default.
        String payMode = "0201";
        for (PayEntry.Payment payment : payEntry.getPayments()) {
            if (payment.isCheck()) {
                payMode = payment.getCode();
            }
        }
        return service.payOverdueBal(orderId, payMode).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> commentDoLike(int commentId) {
        return service.commentDoLike(commentId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> addComment(EssayCommentParams params) {
        // Unpacks essay id, text and parent comment id from the params object.
        return service.addComment(params.getEssayId(), params.getCommentText(), params.getParentCommentId()).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> commentDelete(int commentId) {
        return service.commentDelete(commentId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> articleDoLike(String essayId, String custExtId) {
        return service.articleDoLike(essayId, custExtId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> doReadRecommend(String essayId, String custExtId) {
        return service.doReadRecommend(essayId, custExtId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> clickAdvert(String advertId) {
        return service.clickAdvert(advertId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LongRentalStation> stationModels(String storeId, String modelId, String strategyId) {
        // This overload narrows the result by model and strategy; the one-argument form below
        // sends only the store id.
        return service.stationModels(storeId, modelId, strategyId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LongRentalStation> stationModels(String storeId) {
        return service.stationModels(storeId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LongOrderParames> longOrderModel() {
        return service.longOrderModel().lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LongStationParames> longStationAll(String stationId, String cusId, String cityId) {
        return service.longStationAll(stationId, cusId, cityId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LongStationModels> longPriceModel(String pageNum, String pageSize, String cityId, String cusId) {
        // Paging values come from the caller as strings, unlike most list methods here, which fix
        // the size at 20.
        return service.longPriceModel(pageNum, pageSize, cityId, cusId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LongOrderPriceInfo> longPriceModelInfo(String stationInfoCode, String strategyCode, String productCode, String custId, String cityId) {
        // Three longPriceModelInfo overloads are told apart by argument count. This five-argument
        // form returns LongOrderPriceInfo and the others return LongDatePriceInfo.
        return service.longPriceModelInfo(stationInfoCode,strategyCode,productCode,custId,cityId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LongDatePriceInfo> longPriceModelInfo(String beginTime,String endTime) {
        return service.longPriceModelInfo(beginTime,endTime).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LongDatePriceInfo> longPriceModelInfo(String strategyId) {
        return service.longPriceModelInfo(strategyId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LongPoint> longStations(String cityId, String cusId) {
        return service.longStations(cityId,cusId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LongOrder> longRentOderList(int pageNo) {
        // The one-argument form sends only the page number and emits LongOrder. The two-argument
        // form sends a size too and emits LongShortOrderResult.
        return service.longRentOderList(pageNo).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LongShortOrderResult> longRentOderList(int pageNum,int pageSize) {
        return service.longRentOderList(pageNum,pageSize).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LongRentalResult> verificationLongRentOder(LongRentalParams params) {
        // Unpacks seven getters in a fixed order; reordering them would shift values into the
        // wrong service parameters.
        return service.verificationLongRentOder(params.getStationId(),params.getModelId(),
                params.getStrategyId(),params.getStrategyItemId(),params.getPickcarTime(),
                params.getPickCarName(),params.getPickCarMobile()
                ).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LongRentalResult> verificationLongRentOder(LongOrderParams longOrderParams) {
        // This overload takes LongOrderParams and unpacks eight getters, including start and end
        // time and a day count, into a separate service overload.
        return service.verificationLongRentOder(longOrderParams.getLongStationId(),longOrderParams.getModelId(),
                longOrderParams.getModelName(),longOrderParams.getLongStationName(),longOrderParams.getBjmpAmtEnable(),
                longOrderParams.getStartTime(),longOrderParams.getEndTime(),longOrderParams.getDay()
                ).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LongPayResult> longRentOderPay(PayEntry payEntry) {
        // Starts from an empty default, so with no checked payment an empty mode is sent.
        // Otherwise the last checked payment wins.
        String payMode = "";
        for (PayEntry.Payment payment : payEntry.getPayments()) {
            if (payment.isCheck()) {
                payMode = payment.getCode();
            }
        }
        return service.longRentOderPay(payEntry.getNo(), payMode).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> cancelOrder(String orderId) {
        // The same order id is passed for both service parameters.
        return service.cancelOrder(orderId,orderId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LongOrderDetail> longRentOderDetail(String orderId) {
        return service.longRentOderDetail(orderId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LongOrderInfoDTO> longRentOderDetailNew(String orderId) {
        return service.longRentOderDetailNew(orderId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> checkZhimaAuthByOrder(String orderId) {
        return service.checkZhimaAuthByOrder(orderId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> longOrderCheckZhimaAuthByOrder(String orderId,String appId) {
        return service.longOrderCheckZhimaAuthByOrder(orderId,appId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }
    @Override
    public Observable<RongSaasTokenResult> getSaasToken() {
        return service.getSaasToken().lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> getInitReceive(String orderId) {
        return service.getInitReceive(orderId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    /**
     * T is inferred at each lift site, so one helper serves every response type. It returns
     * whatever Operators.apiError builds from the injected gson at each call.
     */
    @NonNull
    private <T> ApiErrorOperator<T> apiErrorOperator() {
        return Operators.apiError(gson);
    }

    @Override
    public Observable<CommonResult> LogoutUser(String orderId) {
        // Forwards the single argument unchanged; getLogoutStatus below does the same against its
        // own endpoint.
        return service.LogoutUser(orderId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CommonResult> getLogoutStatus(String orderId) {
        return service.getLogoutStatus(orderId).lift(apiErrorOperator()).subscribeOn(Schedulers.io());
    }
}
