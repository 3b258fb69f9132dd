/*
 * Declares, through Retrofit annotations, the HTTP calls the app makes to its backend: login and
 * account, wallet, invoices and deposits, time-based and long-term car rental orders, coupons,
 * messages and articles. Retrofit builds the implementation at runtime. Each method maps its
 * arguments onto query parameters, form fields, path segments, multipart parts or a raw body, and
 * nothing is sent until the returned Observable is subscribed. Every method except refreshToken
 * returns Observable<Response<T>>. That Observable emits the Response even for a non-2xx status,
 * so callers must check isSuccessful(), and onError signals only a transport or conversion
 * failure. A path with a leading slash resolves from the host root; every other path, including
 * the prefix constants, resolves against the base URL's own path.
 */
package com.ls.energy.services;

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
import com.ls.energy.models.TimeRentalCarMap;
import com.ls.energy.models.TimeRentalOrder;
import com.ls.energy.models.Token;
import com.ls.energy.models.Transaction;
import com.ls.energy.models.TransactionsDetail;
import com.ls.energy.models.UsuallUser;
import com.ls.energy.models.ViolateResult;
import com.ls.energy.models.Wallet;
import com.ls.energy.models.Withdrawals;
import com.ls.energy.services.apiresponses.AccessTokenEnvelope;
import com.ls.energy.ui.data.GifRecords;
import com.ls.energy.ui.data.RechargeItems;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Many method names are overloaded across different endpoints, among them account, order, orders,
 * pay, coupons, cdwPays, stationModels, carStations, longPriceModelInfo, verificationLongRentOder
 * and longRentOderList. Java picks the endpoint from the number and types of arguments, so adding
 * or removing one argument at a call site can quietly send the request to a different URL with a
 * different response type.
 */
public interface ApiService {

    /**
     * Interface fields are implicitly public static final compile-time constants, which is what
     * allows them to be concatenated inside annotation values. They have no leading slash, so they
     * resolve under the base URL's path: for a base URL whose path is /x/, CST4 + "login" becomes
     * /x/cst/api/v0.4/login.
     */
    String AST_1 = "ast/api/v0.1/";
    String AST = "ast/api/v0.1/";
    String BIL = "bil/api/v0.1/";
    /**
     * Changing this prefix moves every endpoint built from it at once: register, registerCity,
     * rpassword, custhead, custinfo, password, certStatus, cert, idCardCert, personStatus,
     * personVerify/orderStatus and getSaasToken.
     */
    String CST = "cst/api/v0.1/";
    /**
     * In this interface CST1, CST2 and CST4 each appear on exactly one endpoint: CST1 on the SMS
     * request, CST2 on the token refresh and CST4 on password login.
     */
    String CST1 = "cst/api/v1/";
    String CST2 = "cst/api/v0.2/";
    String CST4 = "cst/api/v0.4/";
    String DEF = "def/api/v0.1/";
    /**
     * DEF2 prefixes only the balance recharge call; the other wallet, invoice and deposit
     * endpoints use DEF or absolute /def paths.
     */
    String DEF2 = "def/api/v0.2/";
    String ORD = "ord/api/v0.1/";
    /**
     * ORD2 is used for the charge order detail and for both order-eva posts (evaluator and
     * evaluatorStation).
     */
    String ORD2 = "ord/api/v0.2/";
    /**
     * PUB prefixes the message, notice, agreement, invite, article and comment endpoints.
     */
    String PUB = "pub/api/v0.1/";
    String PUB2 = "pub/api/v0.2/";

    /**
     * The leading slash makes this path ignore any path in the base URL. custId goes into the
     * query string, and because there are no body parameters Retrofit sends an empty POST body. A
     * null custId leaves the parameter out rather than sending the text null.
     */
    @POST("/gateway/api/v1/logout")                                                              // 退出登录
    Observable<Response<CommonResult>> LogoutUser(@Query("custId")String custId);

    /**
     * Same request shape as LogoutUser: custId in the query, an empty POST body and an absolute
     * gateway path. It targets logoutStatus, and the caller reads the status from the
     * CommonResult.
     */
    @POST("/gateway/api/v1/logoutStatus")
    Observable<Response<CommonResult>> getLogoutStatus(@Query("custId")String custId);

    @FormUrlEncoded
    @POST(CST4 + "login")                                                           // 用户登录
    Observable<Response<AccessTokenEnvelope>> login_p(@Field("loginChannel")String loginChannel,
                                               @Field("ipAddress")String ipAddress,
                                               @Field("loginType")String loginType,
                                               @Field("mobile")String mobile,
                                               @Field("password")String password,
                                               @Field("deviceUniqueCode")String deviceUniqueCode);

    /**
     * Sends verifyCode where login_p sends password, and posts to a gateway path relative to the
     * base URL. Both logins decode to AccessTokenEnvelope, so the same token handling can follow
     * either one.
     */
    @FormUrlEncoded
    @POST("gateway/api/v1/login")                                                   // 验证码登录
    Observable<Response<AccessTokenEnvelope>> login_v(@Field("loginChannel")String loginChannel,
                                               @Field("ipAddress")String ipAddress,
                                               @Field("loginType")String loginType,
                                               @Field("mobile")String mobile,
                                               @Field("verifyCode")String verifyCode,
                                               @Field("deviceUniqueCode")String deviceUniqueCode);

    /**
     * Posts the channel, password, mobile and verifyCode as one form. The interface checks none of
     * them, and a null value simply omits that field.
     */
    @FormUrlEncoded
    @POST(CST + "register")                                                         // 注册
    Observable<Response<CommonResult>> register(@Field("accRegistChannel")String accRegistChannel,
                                         @Field("password")String password,
                                         @Field("mobile")String mobile,
                                         @Field("verifyCode")String verifyCode);

    /**
     * Posts a city code, name, type and version as form fields; the reply is only the generic
     * CommonResult.
     */
    @FormUrlEncoded
    @POST(CST + "registerCity")
    Observable<Response<CommonResult>> registerCity(@Field("code")String code,
                                             @Field("name")String name,
                                             @Field("type")String type,
                                             @Field("version")String version);

    /**
     * Posts the new password together with the verify code and mobile. Any blank or null check is
     * left to the caller, since a null field is just left out of the body.
     */
    @FormUrlEncoded
    @POST(CST + "rpassword")                                                        // 忘记密码
    Observable<Response<CommonResult>> seekPassword(@Field("verifyCode")String verifyCode,
                                             @Field("password")String password,
                                             @Field("mobile")String mobile);

    /**
     * Multipart upload. The caller builds the MultipartBody.Part, including its form name and file
     * body, so the part name the server receives is set there and not here. The reply decodes to
     * Image.
     */
    @Multipart
    @POST(CST + "custhead")                                                         // 上传头像
    Observable<Response<Image>> account(@Part MultipartBody.Part head);

    /**
     * Shares its Java name with the avatar upload and the no-argument profile GET. Passing two
     * Strings selects this form POST to custinfo.
     */
    @FormUrlEncoded
    @POST(CST + "custinfo")
    Observable<Response<CommonResult>> account(@Field("sex")String sex,
                                        @Field("custNickname")String custNickname);

    @FormUrlEncoded
    @POST(DEF + "account/invoice")
    Observable<Response<CommonResult>> invoice(@Field("appChannel")String appChannel,
                                        @Field("invoiceTitle")String invoiceTitle,
                                        @Field("invoiceType")String invoiceType,
                                        @Field("invoiceMedia")String invoiceMedia,
                                        @Field("invoiceTAmt")String invoiceTAmt,
                                        @Field("invoiceMode")String invoiceMode,
                                        @Field("taxNum")String taxNum,
                                        @Field("recipients")String recipients,
                                        @Field("phoneNo")String phoneNo,
                                        @Field("mailAddr")String mailAddr,
                                        @Field("postCode")String postCode,
                                        @FieldMap Map<String, String> inIds);

    /**
     * Same path and fields as invoice, except that the address is posted under the name email
     * instead of mailAddr. The inIds map follows the same null rules.
     */
    @FormUrlEncoded
    @POST(DEF + "account/invoice")
    Observable<Response<CommonResult>> invoiceEmail(@Field("appChannel")String appChannel,
                                             @Field("invoiceTitle")String invoiceTitle,
                                             @Field("invoiceType")String invoiceType,
                                             @Field("invoiceMedia")String invoiceMedia,
                                             @Field("invoiceTAmt")String invoiceTAmt,
                                             @Field("invoiceMode")String invoiceMode,
                                             @Field("taxNum")String taxNum,
                                             @Field("recipients")String recipients,
                                             @Field("phoneNo")String phoneNo,
                                             @Field("email")String email,
                                             @Field("postCode")String postCode,
                                             @FieldMap Map<String, String> inIds);

    /**
     * The date range and paging go into the query string. pageNum and totalNum are ints, so they
     * are always sent: page 2 of size 10 gives pageNum=2&totalNum=10. A null date String is simply
     * omitted.
     */
    @GET(DEF + "accounts/invoice-log")
    Observable<Response<InvoiceHistory>> invoice_history(@Query("appStartTime")String appStartTime,
                                                  @Query("appEndTime")String appEndTime,
                                                  @Query("pageNum")int pageNum,
                                                  @Query("totalNum")int totalNum);

    /**
     * Pages InvoiceOrders by time range and orderType, with the same int paging as
     * invoice_history. Null Strings are dropped from the query.
     */
    @GET(DEF + "invoices")
    Observable<Response<InvoiceOrders>> invoice_orders(@Query("startTime")String startTime,
                                                @Query("endTime")String endTime,
                                                @Query("orderType")String orderType,
                                                @Query("pageNum")int pageNum,
                                                @Query("totalNum")int totalNum);

    /**
     * Posts a withdrawal with payPwd in the form body. inIds adds further fields under the same
     * null rules as invoice.
     */
    @FormUrlEncoded
    @POST(DEF + "account/form")
    Observable<Response<Withdrawals>> withdrawals(@Field("appChannel")String appChannel,
                                           @Field("appType")String appType,
                                           @Field("appAmount")String appAmount,
                                           @Field("isApprove")String isApprove,
                                           @Field("payPwd")String payPwd,
                                           @FieldMap Map<String, String> inIds);

    /**
     * Sends the old and new password together in one form; only a CommonResult comes back.
     */
    @FormUrlEncoded
    @POST(CST + "password")
    Observable<Response<CommonResult>> modifyPassword(@Field("oldPassword")String oldPassword,
                                               @Field("newPassword")String newPassword);

    /**
     * The caller must supply timestamp and sign already computed. This method only forwards them
     * alongside mobile, verifyType and deviceUniqueCode.
     */
    @FormUrlEncoded
    @POST(CST1 + "sms")
    Observable<Response<CommonResult>> verification(@Field("mobile")String mobile,
                                             @Field("verifyType")String verifyType,
                                             @Field("timestamp")String timestamp,
                                             @Field("sign")String sign,
                                             @Field("deviceUniqueCode")String deviceUniqueCode);



    /**
     * Profile fetch with no per-call header. The overload below sets Authorization from its
     * argument for one request. The blank line after the annotation does not detach it from this
     * method.
     */
    @GET("gateway/api/v1/user")

    Observable<Response<Personal>> account();

    @GET("gateway/api/v1/user")
    Observable<Response<Personal>> account(@Header("Authorization")String toke);

    /**
     * Fetches the RechargeItems list with a parameterless GET.
     */
    @GET(BIL + "charge4free")
    Observable<Response<RechargeItems>> charge4free();

    /**
     * The only DEF2 endpoint. It posts reqType, transactionChannel, appType, payAmount, c4fId and
     * freeAmt, all as Strings, so amounts are formatted by the caller. The DEF cdwPays takes these
     * same six fields plus rentCdwId.
     */
    @FormUrlEncoded
    @POST(DEF2 + "account/balance")
    Observable<Response<Recharge>> balance(@Field("reqType")String reqType,
                                    @Field("transactionChannel")String transactionChannel,
                                    @Field("appType")String appType,
                                    @Field("payAmount")String payAmount,
                                    @Field("c4fId")String c4fId,
                                    @Field("freeAmt")String freeAmt);

    /**
     * Pages with start and limit rather than pageNum and totalNum: start 20, limit 10 gives
     * start=20&limit=10.
     */
    @GET(BIL + "activatedRecords")
    Observable<Response<GifRecords>> activatedRecords(@Query("start")int start,
                                               @Query("limit")int limit);

    /**
     * Parameterless GET that decodes the account summary into Wallet.
     */
    @GET(DEF + "accounts")
    Observable<Response<Wallet>> wallet();

    /**
     * Pages the trade log with appType and a time range; the int page values are always present,
     * while null Strings are dropped.
     */
    @GET(DEF + "accounts/tradelog")
    Observable<Response<Transaction>> transaction(@Query("appType")String appType,
                                           @Query("startTime")String startTime,
                                           @Query("endTime")String endTime,
                                           @Query("pageNum")int pageNum,
                                           @Query("totalNum")int totalNum);

    /**
     * Looks up a single trade's details by orderAllNo, which is passed as a query parameter.
     */
    @GET(DEF + "accounts/tradelogDetailByAllNo")
    Observable<Response<TransactionsDetail>> tradelogDetail(@Query("orderAllNo")String orderAllNo);

    /**
     * certStatus and cert are separate GETs: this one returns AuthStatus, and the next returns the
     * full Certificate.
     */
    @GET(CST + "certStatus")
    Observable<Response<AuthStatus>> certStatus();

    @GET(CST + "cert")
    Observable<Response<Certificate>> certificate();

    /**
     * The only method returning a bare Call instead of an Observable. The caller runs it with
     * execute() on its own thread or with enqueue(). A non-2xx status yields a Response with a
     * null body rather than an exception. A Call runs only once, so a retry needs clone().
     */
    @FormUrlEncoded
    @POST(CST2 + "tokens")
    Call<Token> refreshToken(@Field("timestamp")String timestamp,
                             @Field("sign")String sign,
                             @Field("refreshToken")String refreshToken);

    /**
     * Relative gateway v0.1 path with no parameters; the reply decodes to Deposit.
     */
    @GET("gateway/api/v0.1/barnestStatus")
    Observable<Response<Deposit>> barnestStatus();

    /**
     * Queries the payable options for one order, keyed by orderNo and orderType, and decodes them
     * as OrderCost.
     */
    @GET(DEF + "account/enable-payList")
    Observable<Response<OrderCost>> enablePayList(@Query("orderNo")String orderNo,
                                           @Query("orderType")String orderType);

    /**
     * Parameterless POST, so Retrofit sends an empty body to the absolute gateway path.
     */
    @POST("/gateway/api/v0.1/cancelExemDeposit")
    Observable<Response<CommonResult>> cancelExemDeposit();

    /**
     * Despite the Java name, this posts an empty body to barnest-bal and decodes the reply as
     * DepositExit.
     */
    @POST("gateway/api/v0.1/barnest-bal")
    Observable<Response<DepositExit>> deposit();

    /**
     * 计价规则
     *
     * @param equipId 车辆 id
     * @param modeId  模式 id
     */
    @GET("/gateway/api/v0.1/rent-prods-detail-byOrder")
    Observable<Response<PriceRule>> priceRule(@Query("equipId")String equipId,
                                       @Query("modeId")String modeId,
                                       @Query("orderId")String orderId);

    /**
     * Fetches rental products for a vehicle and mode on v0.2. rentProdsByOrder below adds orderNo
     * on v0.1, and both decode to RentProdsResult.
     */
    @GET("gateway/api/v0.2/rent-prods")
    Observable<Response<RentProdsResult>> rentProds(@Query("equipId")String equipId,
                                             @Query("modeId")String modeId);

    /**
     * Prepends orderNo to the same equipId and modeId pair that rentProds sends.
     */
    @GET("gateway/api/v0.1/rent-prods-byOrder")
    Observable<Response<RentProdsResult>> rentProdsByOrder(@Query("orderNo")String orderNo,
                                                    @Query("equipId")String equipId,
                                                    @Query("modeId")String modeId);

    /**
     * 图片上传
     *
     * @param dopPathPartList
     */
    @Multipart
    @POST("gateway/api/v0.2/rent-pick")
    Observable<Response<CommonResult>> carTesting(@Part MultipartBody.Part licenseFile,
                                           @Part MultipartBody.Part cardapxFile,
                                           @Part MultipartBody.Part personImgFile,
                                           @Part List<MultipartBody.Part> dopPathPartList);

    /**
     * Time-rental order form. The value passed as couponId goes out under the field name
     * packageId. ticketList and prodOptionStr are posted as preformatted Strings, and any null
     * argument is omitted from the form.
     */
    @FormUrlEncoded
    @POST("gateway/api/v0.1/rent-orders")
    Observable<Response<TimeRentalOrder>> order(@Field("equipId")String equipId,
                                         @Field("modeId")String modeId,
                                         @Field("pttrcTime")String pttrcTime,
                                         @Field("prtrcTime")String prtrcTime,
                                         @Field("hcRtId")String hcRtId,
                                         @Field("rentType")String rentType,
                                         @Field("prodOptionStr")String prodOptionStr,
                                         @Field("estimateId")String estimateId,
                                         @Field("ticketList")String ticketList,
                                         @Field("packageId")String couponId,
                                         @Field("depositType")String depositType);

    /**
     * Overload of order that posts to rent-model-orders with four named fields plus everything in
     * inIds. It is told apart from the eleven-String form by its arity and its Map argument, and
     * it decodes to LongRentOrderResult.
     */
    @FormUrlEncoded
    @POST("gateway/api/v0.1/rent-model-orders")
    Observable<Response<LongRentOrderResult>> order(@Field("applyMode")String applyMode,
                                             @Field("pttrcTime")String pttrcTime,
                                             @Field("qcRtId")String qcRtId,
                                             @Field("hcRtId")String hcRtId,
                                             @FieldMap Map<String, String> inIds);
    /**
     * 订单取消
     */
    @FormUrlEncoded
    @POST("gateway/api/v0.1/orders")
    Observable<Response<CommonResult>> orderCarCancel(@Field("orderNo")String orderId);

    /**
     * Fetches the coupons for a charge order by orderNo; order_car_coupons below does the same for
     * a rental order, and both decode to OrderCoupons.
     */
    @GET(ORD + "order-cpn")
    Observable<Response<OrderCoupons>> order_coupons(@Query("orderNo")String orderNo);

    /**
     * Rental-order counterpart of order_coupons, on a relative gateway path.
     */
    @GET("gateway/api/v0.1/rent-pay-actscpns")
    Observable<Response<OrderCoupons>> order_car_coupons(@Query("orderNo")String orderNo);

    /**
     * 通过优惠卷（红包卷）
     */
    @FormUrlEncoded
    @POST(BIL + "coupons")
    Observable<Response<CpnResult>> coupons(@Field("getChannel")String getChannel,
                                     @Field("cpnId")String cpnId);

    /**
     * 通过优惠卷（红包卷）
     */
    @FormUrlEncoded
    @POST(BIL + "couponsNew")
    Observable<Response<CpnResult>> newCoupons(@Field("getChannel")String getChannel,
                                     @Field("cpnId")String cpnId,
                                        @Field("actId")String actId);

    /**
     * 可用优惠券
     *
     * @param useStatus 优惠卷类型
     */
    @GET("gateway/api/v0.1/coupons")
    Observable<Response<Coupons>> coupons(@Query("useStatus")String useStatus,
                                   @Query("pageIndex")int pageIndex,
                                   @Query("pageSize")int pageSize);

    /**
     * 身份验证
     */
    @FormUrlEncoded
    @POST(DEF + "checkZhimaAuthByOrder")
    Observable<Response<CommonResult>> checkZhimaAuthByOrder(@Field("orderNo")String orderNo);

    /**
     * Rental payment in which couponId is posted as cpnId. The other pay overload, with payPwd and
     * a field map, goes to ORD order. Java picks between them by argument count: five Strings
     * here, three Strings plus a Map there.
     */
    @FormUrlEncoded
    @POST("gateway/api/v0.1/pays")
    Observable<Response<Pay>> pay(@Field("orderNo")String orderNo,
                           @Field("reqType")String reqType,
                           @Field("cpnId")String couponId,
                           @Field("payType")String payType,
                           @Field("detailAmt")String detailAmt);

    /**
     * 车辆控制
     */
    @FormUrlEncoded
    @POST("gateway/api/v0.1/car-commands")
    Observable<Response<CarController>> carController(@Field("orderNo")String orderNo,
                                               @Field("controlType")String controlType,
                                               @Field("lon")String lon,
                                               @Field("lat")String lat);
    //长租车控制
    @FormUrlEncoded
    @POST("/ord/api/long-order/car-commands")
    Observable<Response<CarController>> carLongController(@Field("orderNo")String orderNo,
                                              @Field("controlType")String controlType,
                                              @Field("lon")String lon,
                                              @Field("lat")String lat);



    /**
     * 订单详情
     *
     * @param orderNo
     */
    @GET("gateway/api/v0.1/rent-order-info")
    Observable<Response<CarOrderDetail>> carOrderDetail(@Query("orderNo")String orderNo);

    /**
     * lon and lat are primitive doubles, so they are always sent, written with Double.toString;
     * 120.5 becomes lon=120.5. By contrast, home's boxed Doubles are dropped when null. The reply
     * decodes to the nested TimeRentalCarMap.Car type.
     */
    @GET("gateway/api/v0.1/rent-car-info")
    Observable<Response<TimeRentalCarMap.Car>> car(@Query("equipId")String equipId,
                                            @Query("lon")double lon,
                                            @Query("lat")double lat,
                                            @Query("modeId")String modeId);

    /**
     * Same rent-estimate path as longRentCost, which leaves out equipId and rentMileage and
     * decodes the reply as LongRentCostResult instead of Estimate.
     */
    @GET("gateway/api/v0.1/rent-estimate")
    Observable<Response<Estimate>> estimate(@Query("equipId")String equipId,
                                     @Query("modeId")String modeId,
                                     @Query("modelId")String modelId,
                                     @Query("bgnTime")String bgnTime,
                                     @Query("endTime")String endTime,
                                     @Query("rentMileage")String rentMileage);

    /**
     * 还车预览
     *
     * @param orderNo
     */
    @GET("gateway/api/v0.1/rent-off-area")
    Observable<Response<RentOffAreaResult>> rentOffArea(@Query("orderNo")String orderNo,
                                                 @Query("lat")String lat,
                                                 @Query("lon")String lon);

    /**
     * Posts only orderNo. The preview call rentOffArea takes lat and lon in addition.
     */
    @FormUrlEncoded
    @POST("gateway/api/v0.1/rent-off")
    Observable<Response<ReturnCar>> returnCar(@Field("orderNo")String orderNo);

    /**
     * Each single part that is null is skipped, and each element of the list becomes its own part
     * in the same multipart body. The absolute /ord path bypasses the base URL's path.
     */
    @Multipart
    @POST("/ord/api/long-order/longOrderReturnCar")
    Observable<Response<ReturnCarCheckResult>> longOrderReturnCar(@Part MultipartBody.Part cardapxFileStart,
                                                             @Part MultipartBody.Part cardapxFileEnd,
                                                             @Part MultipartBody.Part certFile,
                                                             @Part List<MultipartBody.Part> dopPathPartList);

    /**
     * Same multipart shape as longOrderReturnCar but without certFile, and it replies with only a
     * CommonResult.
     */
    @Multipart
    @POST("/ord/api/long-order/cust-order/check")
    Observable<Response<CommonResult>> custOrderCheck(@Part MultipartBody.Part cardapxFileStart,
                                                @Part MultipartBody.Part cardapxFileEnd,
                                                @Part List<MultipartBody.Part> dopPathPartList);

    /**
     * Looks up return stations by city. returnCarMap below looks them up by orderNo, and both
     * decode into the same ReturnCar model that returnCar uses.
     */
    @GET("gateway/api/v0.1/car-off-stations-map")
    Observable<Response<ReturnCar>> returnStation(@Query("city")String city);

    /**
     * Order-based variant of returnStation on the rent-off-stations-map path.
     */
    @GET("gateway/api/v0.1/rent-off-stations-map")
    Observable<Response<ReturnCar>> returnCarMap(@Query("orderNo")String orderNo);

    /**
     * Long-rental counterpart on an absolute /ord path; it decodes to ReturnLongCar instead of
     * ReturnCar.
     */
    @GET("/ord/api/long-order/returnCarStation")
    Observable<Response<ReturnLongCar>> returnLongCarMap(@Query("orderNo")String orderNo);

    /**
     * Fetches a station's service details by stationId as ReturnStationResult.
     */
    @GET("gateway/api/v0.1/carStationsServiceInfo")
    Observable<Response<ReturnStationResult>> carStationsServiceInfo(@Query("stationId")String stationId);

    /**
     * Sets the return station with a GET. All three values, including the free-text stationName,
     * go URL-encoded into the query string.
     */
    @GET(ORD + "order-hc-set")
    Observable<Response<CommonResult>> setHc(@Query("orderNo")String orderNo,
                                      @Query("stationId")String stationId,
                                      @Query("stationName")String stationName);

    /**
     * orderNo and stationId replace the {placeholders} as encoded path segments, and a null for
     * either makes Retrofit throw. stationName is a form field and is merely omitted when null.
     */
    @FormUrlEncoded
    @POST("/ord/api/long-order/setLongOrderReturnCarStation/{orderNo}/{stationId}")
    Observable<Response<CommonResult>> setLongHc(@Path("orderNo") String orderNo,
                                      @Path("stationId") String stationId,
                                      @Field("stationName") String stationName);

    /**
     * The order number is sent twice: orderNo fills the path and orderNoField fills the form body.
     * The two arguments are independent, so the server receives whatever each one holds.
     */
    @FormUrlEncoded
    @POST("/ord/api/long-order/cancel/{orderNo}")
    Observable<Response<CommonResult>> cancelOrder(@Path("orderNo") String orderNo,
                                            @Field("orderNo") String orderNoField);

    /**
     * Fetches a live cost computation for an order against a chosen stationId.
     */
    @GET("gateway/api/v0.1/real-time-compute")
    Observable<Response<ComputeResult>> getCompute(@Query("orderNo")String orderNo,
                                            @Query("stationId")String stationId);

    /**
     * Charge-order payment to ORD order. payPwd goes in the form body, and inIds adds any further
     * fields; a null key or value in the map throws.
     */
    @FormUrlEncoded
    @POST(ORD + "order")
    Observable<Response<Pay>> pay(@Field("orderNo")String orderNo,
                           @Field("reqType")String reqType,
                           @Field("payPwd")String payPwd,
                           @FieldMap Map<String, String> inIds);

    /**
     * One-argument overload of order: a GET on ORD2 that decodes a charge order's detail into
     * OrderDetail.
     */
    @GET(ORD2 + "charge_order_dtl")
    Observable<Response<OrderDetail>> order(@Query("orderNo")String orderNo);

    /**
     * Charge order list with five String filters and int paging. Null filters are dropped, so
     * passing null for, for example, chargeStatus removes that filter from the query.
     */
    @GET(ORD + "order-charge-list")
    Observable<Response<Orders>> orders(@Query("orderNo")String orderNo,
                                 @Query("orderStatus")String orderStatus,
                                 @Query("applyMode")String applyMode,
                                 @Query("applyTime")String applyTime,
                                 @Query("chargeStatus")String chargeStatus,
                                 @Query("pageNum")int pageNum,
                                 @Query("totalNum")int totalNum);

    /**
     * Three-argument overload of orders for rental orders, paged by pageIndex and pageSize. It
     * shares the Orders response type with the charge list.
     */
    @GET("gateway/api/v0.1/my-rent-orders")
    Observable<Response<Orders>> orders(@Query("orderRentStatus")String orderRentStatus,
                                 @Query("pageIndex")int pageIndex,
                                 @Query("pageSize")int pageSize);

    /**
     * Fetches the car bound to a rental order by orderNo as Car.
     */
    @GET("gateway/api/v0.1/rent-order-cars")
    Observable<Response<Car>> rent_order_cars(@Query("orderNo")String orderNo);

    /**
     * Ticket payment that posts couponId under the name ticketOrderId and detailAmt under the name
     * payAmount.
     */
    @FormUrlEncoded
    @POST(DEF + "ticket/pays")
    Observable<Response<Pay>> payTicket(@Field("orderNo")String orderNo,
                                 @Field("reqType")String reqType,
                                 @Field("ticketOrderId")String couponId,
                                 @Field("payType")String payType,
                                 @Field("payAmount")String detailAmt);

    /**
     * Every entry of inIds becomes a query parameter placed before pageNum and totalNum. A null
     * key or value in the map makes Retrofit throw.
     */
    @GET(ORD + "eva-dtl")
    Observable<Response<EvaluatorModel>> evalist(@QueryMap Map<String, String> inIds,
                                          @Query("pageNum")int pageNum,
                                          @Query("totalNum")int totalNum);

    /**
     * Posts a rating with the named fields, and inIds supplies any additional fields.
     */
    @FormUrlEncoded
    @POST(ORD2 + "order-eva")
    Observable<Response<CommonResult>> evaluator(@Field("orderNo")String orderNo,
                                          @Field("evaUserType")String evaUserType,
                                          @Field("evaScore")String evaScore,
                                          @Field("evaRemark")String evaRemark,
                                          @FieldMap Map<String, String> inIds);

    /**
     * Same path as evaluator, but every field, including the order number, has to come from the
     * map.
     */
    @FormUrlEncoded
    @POST(ORD2 + "order-eva")
    Observable<Response<CommonResult>> evaluatorStation(@FieldMap Map<String, String> inIds);



    /**
     * Activity list paged by pageIndex and pageSize, both always sent.
     */
    @GET("gateway/api/v0.1/acts")
    Observable<Response<Activities>> activities(@Query("pageIndex")int pageIndex,
                                         @Query("pageSize")int pageSize);

    /**
     * Unread message count filtered by sendType and msgType; a null filter is omitted.
     */
    @GET(PUB + "qryUnreadMsgCount")
    Observable<Response<MessageTypeResult>> messageType(@Query("sendType")String sendType,
                                                 @Query("msgType")String msgType);

    /**
     * Here the paging values are Strings, unlike the int paging elsewhere, so a null pageNum or
     * totalNum is left out instead of being forced to a number.
     */
    @GET(PUB + "group-msg")
    Observable<Response<Infos>> messages(@Query("sendType")String sendType,
                                  @Query("msgType")String msgType,
                                  @Query("pageNum")String pageNum,
                                  @Query("totalNum")String totalNum);

    /**
     * Notice list that uses the same String paging as messages.
     */
    @GET(PUB + "getNoticeList")
    Observable<Response<NoticeResult>> getNoticeList(@Query("pageNum")String pageNum,
                                              @Query("totalNum")String totalNum);

    /**
     * infoType fills the path segment, so a null value throws rather than being skipped.
     */
    @GET(PUB + "infos/{infoType}")
    Observable<Response<Infos>> userAgreement(@Path("infoType")String infoType);

    /**
     * Marks a message as read through a GET carrying msgSendId in the query.
     */
    @GET(PUB + "updateMsgReaded")
    Observable<Response<CommonResult>> read(@Query("msgSendId")String msgSendId);

    /**
     * Requests invite share content for the given clientType and version.
     */
    @GET(PUB + "invite")
    Observable<Response<ShareResult>> share(@Query("clientType")String clientType,
                                     @Query("version")String version);

    /*****************长租*************************/
    /*****
     *
     * @param longStationId 长租id
     */
    @GET("/bil/api/long-price/model")
    Observable<Response<LongStationModels>> longPriceModel(@Query("longStationId")String longStationId,
                                                    @Query("startTime")String startTime,
                                                    @Query("day")String day,
                                                    @Query("endTime")String endTime);

    /*****
     * 长租列表网点api
     * @param lat 纬度
     * @param lon 经度
     */
    @GET("/bil/api/long/v0.1/near-long-stations")
    Observable<Response<LongPoint>> longStations(@Query("lon")String lon,
                                          @Query("lat")String lat);

    /*****
     * 获取长租网点支持的车型和租期
     * @param stationId 长租id
     */
    @GET("/car/long-station/car")
    Observable<Response<LongRentalStation>> stationModels(@Query("stationId")String stationId);

    /*****
     * 长租订单详情
     * @param id 订单id
     */
    @GET("/bil/api/long/longRentOderDetail")
    Observable<Response<LongOrderDetail>> longRentOderDetail(@Query("orderId")String id);

    /*****
     * 长租金额价格描述
     * @param id 订单id
     */
    @GET("/bil/api/long-price/calendar")
    Observable<Response<LongDatePriceInfo>> longPriceModelInfo(@Query("orderId")String id);

    /*****
     * 长租获取车型金额测算
     * @param modelId 车型id
     * @param longStationId 长租id
     * @param startTime    开始时间
     * @param day 天数
     * @param endTime   结束时间
     */
    @GET("/bil/api/long-price/model/info")
    Observable<Response<LongOrderPriceInfo>> longPriceModelInfo(@Query("modelId")String modelId,
                                                         @Query("longStationId")String longStationId,
                                                         @Query("startTime")String startTime,
                                                         @Query("day")String day,
                                                         @Query("endTime")String endTime);

    /*****
     * 提交长租订单
     * @param stationId 长租id
     * @param modelId 车型 id
     * @param strategyId 方案id
     * @param strategyItemId 方案时间段id
     * @param pickcarTime 取车时间
     * @param pickCarName 取车人
     * @param pickCarMobile 租车人手机号
     */

    @FormUrlEncoded
    @POST("/bil/api/long/verificationLongRentOder")
    Observable<Response<LongRentalResult>> verificationLongRentOder(@Field("stationId")String stationId,
                                                             @Field("modelId")String modelId,
                                                             @Field("strategyId")String strategyId,
                                                             @Field("strategyItemId")String strategyItemId,
                                                             @Field("pickcarTime")String pickcarTime,
                                                             @Field("pickCarName")String pickCarName,
                                                             @Field("pickCarMobile")String pickCarMobile);
    /*****
     * 提交长租订单
     * @param longStationId 长租id
     * @param modelId 车型 id
     * @param modelName 模型名称
     * @param longStationName 网点名称
     * @param bjmpAmtEnable 是否支持保险
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param day 天数
     */

    @FormUrlEncoded
    @POST("/ord/api/long-order/applyOrder")
    Observable<Response<LongRentalResult>> verificationLongRentOder(@Field("longStationId")String longStationId,
                                                             @Field("modelId")String modelId,
                                                             @Field("modelName")String modelName,
                                                             @Field("longStationName")String longStationName,
                                                             @Field("bjmpAmtEnable")boolean bjmpAmtEnable,
                                                             @Field("startTime")String startTime,
                                                             @Field("endTime")String endTime,
                                                             @Field("day")String day);
    /*****
     * 长租 订单列表
     */
    @GET("/bil/api/long/longRentOderList")
    Observable<Response<LongOrder>> longRentOderList(@Query("pageNo")int page);


    /**
     * The start and end arguments go out as bgnTime and endTime. The reply decodes to
     * LongRentCostResult even though estimate reads the same path as Estimate.
     */
    @GET("gateway/api/v0.1/rent-estimate")

    Observable<Response<LongRentCostResult>> longRentCost(
            @Query("modeId")String modeId,
            @Query("modelId")String modelId,
            @Query("bgnTime")String start,
            @Query("endTime")String end);


    /*****
     * 长租 待付款时点击支付订单
     * @param orderId 订单id
     * @param transactionChannel 支付方式
     */
    @FormUrlEncoded
    @POST("/bil/api/long/longRentOderPay")
    Observable<Response<LongPayResult>> longRentOderPay(@Field("orderId")String orderId,
                                                 @Field("transactionChannel")String transactionChannel);

    /*****
     * 长租 待支付详情
     * @param orderNo 订单id
     */
    @GET("/ord/api/long-order/pay-order/detail")
    Observable<Response<LongTakeCarResult>> longPayOrder(@Query("orderNo")String orderNo);

    /*****
     * 长租 订单使用详情
     * @param orderNo 订单id
     */
    @GET("/ord/api/long-order/pay-order/useDetail")
    Observable<Response<CarLongOrderDetail>> useLongDetail(@Query("orderNo")String orderNo);

    /*****
     * 违章及车损订单
     */
    @GET(ORD + "violCheckAndDamageOrder")
    Observable<Response<ViolateResult>> violCheckAndDamageOrder(@Query("pageNo")String pageNo,
                                                         @Query("status")String status);

    /*****
     * 长租 还车违章订单列表
     */
    @GET("ord/api/long-order/cdw-viol")
    Observable<Response<ViolateResult>> violCheckAndDamageOrderNew(@Query("page")String page,
                                                            @Query("cdwViolType")String status,
                                                            @Query("size")String size);

    /*****
     * 长租 获取优惠券
     */
    @GET(BIL + "coupons")
    Observable<Response<Coupons>> getCoupons(@Query("prodBusiType")String prodBusiType,
                                      @Query("actId")String actId);

    /**
     * GET with the order number in the query; the reply is only a CommonResult.
     */
    @GET("/bil/api/initReceive")
    Observable<Response<CommonResult>> getInitReceive(@Query("orderNo")String orderNo);

    /**
     * The RequestBody is sent as-is, with its own content type. A null body makes Retrofit throw
     * when building the request.
     */
    @POST(CST + "idCardCert")
    Observable<Response<AuthStatus>> idCardCert(@Body RequestBody object);

    /**
     * Parameterless GET returning PersonStatusResult.
     */
    @GET(CST + "personStatus")
    Observable<Response<PersonStatusResult>> personStatus();

    /**
     * isCertNull is passed as a String, so the caller decides its exact text.
     */
    @GET(CST + "personVerify/orderStatus")
    Observable<Response<CommonResult>> personVerifyCount(@Query("orderNo")String orderNo,
                                                  @Query("isCertNull")String isCertNull);

    /**
     * isLike is a String field, sent exactly as given alongside essayId.
     */
    @FormUrlEncoded
    @POST(PUB + "doLike")
    Observable<Response<CommonResult>> articleDoLike(@Field("essayId")String essayId,
                                              @Field("isLike")String isLike);

    /**
     * When parentCommentId is null it is omitted, so the form carries only essayId and
     * commentText.
     */
    @FormUrlEncoded
    @POST(PUB + "comment/add")
    Observable<Response<CommonResult>> addComment(@Field("essayId")String essayId,
                                           @Field("commentText")String commentText,
                                           @Field("parentCommentId")String parentCommentId);

    /**
     * Comment list paged with String values; a null page argument is dropped from the query.
     */
    @GET(PUB + "essay/commentList")
    Observable<Response<EssayCommentVo>> commentList(@Query("essayId")String essayId,
                                              @Query("pageIndex")String pageIndex,
                                              @Query("pageSize")String pageSize);

    /**
     * Same query shape as commentList on the essay/myCommentList path.
     */
    @GET(PUB + "essay/myCommentList")
    Observable<Response<EssayCommentVo>> myCommentList(@Query("essayId")String essayId,
                                                @Query("pageIndex")String pageIndex,
                                                @Query("pageSize")String pageSize);

    /**
     * commentId is a primitive int, so it is always sent: 42 becomes commentId=42.
     */
    @FormUrlEncoded
    @POST(PUB + "comment/delete")
    Observable<Response<CommonResult>> commentDelete(@Field("commentId")int commentId);

    /**
     * Posts the same int commentId form as commentDelete, to comment/doLike.
     */
    @FormUrlEncoded
    @POST(PUB + "comment/doLike")
    Observable<Response<CommonResult>> commentDoLike(@Field("commentId")int commentId);

    /**
     * Posts essayId with recommendTypeName to doReadRecommend.
     */
    @FormUrlEncoded
    @POST(PUB + "doReadRecommend")
    Observable<Response<CommonResult>> doReadRecommend(@Field("essayId")String essayId,
                                                @Field("recommendTypeName")String recommendTypeName);

    /**
     * Posts a single advertId field to clickAdvert.
     */
    @FormUrlEncoded
    @POST(PUB + "clickAdvert")
    Observable<Response<CommonResult>> clickAdvert(@Field("advertId")String advertId);

    /**
     * isRead is a primitive boolean and is sent as isRead=true or isRead=false.
     */
    @GET(PUB + "essayContent")
    Observable<Response<ArticleResult>> essayContent(@Query("essayId")String essayId,
                                              @Query("isRead")boolean isRead);

    /**
     * Posts the gift card code and decodes the reply as GifActivateResult.
     */
    @FormUrlEncoded
    @POST(BIL + "giftcardActivate")
    Observable<Response<GifActivateResult>> giftcardActivate(@Field("code")String code);

    /**
     * Article list with a String pageNo, which is omitted when null.
     */
    @GET(PUB + "essayList")
    Observable<Response<GoPlayResult>> essayList(@Query("pageNo")String pageNo);

    /**
     * Here pageNo is an int and is always sent; the set id is passed under the query name
     * senicSetId.
     */
    @GET("/bil/api/getSetScenicList")
    Observable<Response<ScenicList>> getSetScenicList(@Query("senicSetId")String senicSetId,
                                               @Query("pageNo")int pageNo);

    /**
     * Same int paging as getSetScenicList, keyed by senicPotId.
     */
    @GET("/bil/api/getSetScenicTicketList")
    Observable<Response<TicketResult>> getSetScenicTicketList(@Query("senicPotId")String senicPotId,
                                                       @Query("pageNo")int pageNo);

    /**
     * lat and lon are boxed Doubles, so a null value removes that parameter. The home request can
     * therefore go out without a location, and likewise without a city.
     */
    @GET("gateway/api/v0.1/home")
    Observable<Response<Home>> home(@Query("lat") Double lat,
                             @Query("lon") Double lon,
                             @Query("city") String city);

    /**
     * Lists car models for a mode and a pick-up station id, qcRtId.
     */
    @GET("gateway/api/v0.1/rent-models")
    Observable<Response<CarModelsResult>> cars(@Query("modeId")String modeId,
                                        @Query("qcRtId")String qcRtId);

    /**
     * Parameterless GET on the gateway's open v0.2 path.
     */
    @GET("gateway/api/open/v0.2/getCarType")
    Observable<Response<CarType>> getCarType();

    /**
     * Parameterless GET on an absolute gateway path, decoding to CarVideo.
     */
    @GET("/gateway/api/v0.1/getAllCatTypeDetail")
    Observable<Response<CarVideo>> getAllCatTypeDetail();

    /*****
     * 长租订单列表
     */
    @GET("/ord/api/long-order/cust-order/list")
    Observable<Response<LongShortOrderResult>> longRentOderList(@Query("page")int page,
                                                         @Query("size")int size);

    /*****
     * 获取长租月费对应的详情
     */
    @GET("/ord/api/long-order/params")
    Observable<Response<LongOrderParames>> longOrderModel();

    /*****
     * 长租 长租车辆模型范围内的所有站点
     * @param name 车辆model名称
     * @param lat 纬度
     * @param lon 经度
     */
    @GET("/car/api/long-station/all")
    Observable<Response<LongStationParames>> longStationAll(@Query("name")String name,
                                                     @Query("lon")String lon,
                                                     @Query("lat")String lat);

    /*****
     * 资金信息查询
     */
    @GET("/def/api/v0.1/accInfo")
    Observable<Response<LongOrderCost>> accInfoPayList();

    /*****
     * 取车网点地图
     * @param rentType 租期类型
     * @param modelId 车型id
     * @param zoomLevel 层级
     * @param lon 经度
     * @param lat 纬度
     */
    @GET("gateway/api/v0.3/car-pick-stations-map")
    Observable<Response<CarStationsResult>> carStations(@Query("rentType")String rentType,
                                                 @Query("model_id")String modelId,
                                                 @Query("zoomLevel")String zoomLevel,
                                                 @Query("lon")String lon,
                                                 @Query("lat")String lat);

    /**
     * Deprecated three-String overload (rentType, city, modelId) on v0.1; the v0.3 overload above
     * takes five Strings. Both send the model id as model_id, and calls to this one compile with a
     * deprecation warning.
     */
    @Deprecated
    @GET("gateway/api/v0.1/car-pick-stations-map")
    Observable<Response<CarStationsResult>> carStations(@Query("rentType")String rentType,
                                                 @Query("city")String city,
                                                 @Query("model_id")String modelId);

    /*****
     * 车型对应的租赁模式
     * @param modelId 车型id
     * @param orderMode 订单模式
     */
    @GET("gateway/api/v0.1/rent-model-modes")
    Observable<Response<RentModelsResult>> rent_model(@Query("modelId")String modelId,
                                               @Query("orderMode")String orderMode);

    /*****
     * 网点车辆详情
     * @param rentType 租期类型
     * @param lat 纬度
     * @param lon 经度
     * @param stationId 站点id
     * @param modelId 车型id
     */
    @GET("gateway/api/v0.1/station-cars")
    Observable<Response<StationCarsResult>> stationCars(@Query("rentType")String rentType,
                                                 @Query("lat")String lat,
                                                 @Query("lon")String lon,
                                                 @Query("stationId")String stationId,
                                                 @Query("modelId")String modelId);

    /*****
     * 单押金信息
     */
    @GET("/gateway/api/v0.1/getDepositItemInfo")
    Observable<Response<DepositInfo>> getDepositItemInfo();

    /*******
     * 获取离我最近的长租车辆网点
     * @return
     */
    @GET("/gateway/api/v0.1/queryLongDisModels")
    Observable<Response<LongCarModel>> queryLongDisModels();

    /*******
     * 获取长租网点列表
     * *@param "keyWord"
     * *@param "modelId"
     * *@param "rentType"
     * *@param "start"
     * *@param "limit"
     * *@param "lon"
     * *@param "lat"
     * @return
     */
    @GET("/gateway/api/v0.2/stationsSearch")
    Observable<Response<CarStationsResult>> stationSearch(@Query("lon")String lon,
                                                   @Query("lat")String lat,
                                                   @Query("keyWord")String keyWord,
                                                   @Query("modelId")String modelId,
                                                   @Query("rentType")String rentType,
                                                   @Query("start")int start,
                                                   @Query("limit")int limit);

    /*******
     * 获取长租网点详情
     * *@param "modelId"
     * *@param "start"
     * *@param "limit"
     * *@param "lon"
     * *@param "lat"
     * @return
     */
    @GET("/gateway/api/v0.1/queryLongDisCars")
    Observable<Response<StationCarsResult>> queryLongDisCars(@Query("lon")String lon,
                                                      @Query("lat")String lat,
                                                      @Query("modelId")String modelId,
                                                      @Query("start")int start,
                                                      @Query("limit")int limit);

    /**
     * 获取常用人员列表
     */
    @GET("/bil/api/getCustUsualUsersList")                                                          // 获取常用人员列表
    Observable<Response<UsuallUser>> getCustUsualUsersList();

    /**
     * Posts the four usual-user fields as a form; a null field is omitted.
     */
    @FormUrlEncoded
    @POST("bil/api/addCustUsualUser")
    Observable<Response<CommonResult>> addCustUsualUser(@Field("userId")String userId,
                                                 @Field("ticketUserName")String ticketUserName,
                                                 @Field("ticketUserNo")String ticketUserNo,
                                                 @Field("ticketUserMobile")String ticketUserMobile);

    /**
     * 删除常用人员
     */
    @FormUrlEncoded
    @POST("bil//api/delCustUsualUser")                                                              // 删除常用人员
    Observable<Response<CommonResult>> delCustUsualUser(@Field("userId") String userId);

    /**
     * Parameterless GET decoding to SignState.
     */
    @GET(DEF + "getAgreementState")
    Observable<Response<SignState>> getAgreementState();

    /*****
     * 押金
     */
    @FormUrlEncoded
    @POST(DEF + "cdwPays")
    Observable<Response<Recharge>> cdwPays(@Field("reqType")String reqType,
                                    @Field("transactionChannel")String transactionChannel,
                                    @Field("appType")String appType,
                                    @Field("payAmount")String payAmount,
                                    @Field("c4fId")String c4fId,
                                    @Field("freeAmt")String freeAmt,
                                    @Field("rentCdwId")String rentCdwId);

    /**
     * Parameterless GET that returns a RongSaasTokenResult.
     */
    @GET(CST + "getSaasToken")
    Observable<Response<RongSaasTokenResult>> getSaasToken();

    /**
     * Queries the cross-city cost between fromCounty and toCounty.
     */
    @GET(BIL + "queryAcrossCity")
    Observable<Response<DiffCityCost>> queryAcrossCity(@Query("fromCounty")String fromCounty,
                                                @Query("toCounty")String toCounty);

    /**
     * Checks whether stations are enabled in the named county.
     */
    @GET(BIL + "queryAreaStationEnable")
    Observable<Response<AreaSearchResult>> queryAreaStationEnable(@Query("countyName")String countyName);

    /**
     * Lists pick-up stations for a city and position as ShopList. shop_qc_markers below takes the
     * city alone and returns ShopMarkers.
     */
    @GET("gateway/api/v0.1/rent-pick-stations")
    Observable<Response<ShopList>> shop_hc_list(@Query("city")String city,
                                         @Query("lon")String lon,
                                         @Query("lat")String lat);

    /**
     * Map-marker variant that is keyed only by city.
     */
    @GET("gateway/api/v0.1/rent-pick-stations-map")
    Observable<Response<ShopMarkers>> shop_qc_markers(@Query("city")String city);

    /**
     * Pays a long-order rent by orderNo and payType. The deposit, overdue-balance and cdw payments
     * below return the same LongDepositResult model.
     */
    @FormUrlEncoded
    @POST("/def/api/longOrder/payLongOrderRent")
    Observable<Response<LongDepositResult>> payLongOrderRent(@Field("orderNo")String orderNo,
                                                      @Field("payType")String payType);

    /**
     * Adds depositType to the orderNo and payType pair that payLongOrderRent sends.
     */
    @FormUrlEncoded
    @POST("/def/api/longOrder/payDeposit")
    Observable<Response<LongDepositResult>> longOrderPayDeposit(@Field("orderNo")String orderNo,
                                                      @Field("depositType")String depositType,
                                                      @Field("payType")String payType);

    /**
     * Posts the same two fields as payLongOrderRent, to payOverdueBal.
     */
    @FormUrlEncoded
    @POST("/def/api/longOrder/payOverdueBal")
    Observable<Response<LongDepositResult>> payOverdueBal(@Field("orderNo")String orderNo,
                                                      @Field("payType")String payType);

    /**
     * Four-String overload of cdwPays posting to the long-order service. The seven-String overload
     * posts to DEF cdwPays and returns Recharge.
     */
    @FormUrlEncoded
    @POST("/def/api/longOrder/payOrderCdw")
    Observable<Response<LongDepositResult>> cdwPays(@Field("orderNo")String orderNo,
                                                   @Field("payType")String payType,
                                                   @Field("custId")String custId,
                                                   @Field("rentCdwId")String rentCdwId);

    /**
     * A GET with orderNo and payOrderNo in the query, whereas checkZhimaAuthByOrder is a form POST
     * carrying only orderNo.
     */
    @GET("/def/api/longOrder/checkZhimaAuthByOrder")
    Observable<Response<CommonResult>> longOrderCheckZhimaAuthByOrder(@Query("orderNo")String orderNo,
                                                               @Query("payOrderNo")String payOrderNo);

    /**
     * Three-argument stationModels on the /bil path. The one-argument overload reads
     * /car/long-station/car, and both decode to LongRentalStation.
     */
    @GET("/bil/api/long/v0.1/station-models")
    Observable<Response<LongRentalStation>> stationModels(@Query("stationId")String stationId,
                                                                   @Query("lon")String lon,
                                                                   @Query("lat")String lat);

    /**
     * Third longPriceModelInfo overload: modelId fills the path, so modelId M1 resolves to
     * /bil/api/long-price/model/M1/calendar with beginTime in the query.
     */
    @GET("/bil/api/long-price/model/{modelId}/calendar")
    Observable<Response<LongDatePriceInfo>> longPriceModelInfo(@Path("modelId")String modelId,
                                                        @Query("beginTime")String beginTime);



    /**
     * Reads the long-order detail from the /ord service by orderNo. longRentOderDetail instead
     * sends its argument as orderId to /bil.
     */
    @GET("/ord/api/long-order/cust-order/info")
    Observable<Response<LongOrderInfoDTO>> longRentOderDetailNew(@Query("orderNo")String orderNo);

}
