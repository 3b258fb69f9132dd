/*
 * Declares the app's backend calls as one interface. Every method except refreshToken returns an
 * RxJava 1 Observable of a response model, so callers subscribe to receive either the model or the
 * error. Requests are built from plain values, parameter objects, PayEntry payment entries or
 * multipart image parts. Many names are overloaded, and the argument list alone decides which
 * request runs and which model comes back. The interface holds no state and has no call-order
 * rules of its own.
 */
package com.ls.energy.services;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Pair;

import com.ls.android.libs.pay.PayEntry;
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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

import rx.Observable;

public interface ApiClientType {

  /**
   * Takes the coordinates as boxed Doubles, while most location calls below take lng and lat as
   * Strings, so callers must convert to match each signature.
   */
  @NonNull
  Observable<Home> home(@NonNull final Double lng, @NonNull final Double lat, @NonNull final String city);

  /**
   * Overloaded with the next method. (String, Integer) resolves here and yields Coupons, while
   * (String, Boolean, String) yields CpnResult, so the argument types pick both the request and
   * the model.
   */
  @NonNull
  Observable<Coupons> coupons(@NonNull final String city, @NonNull final Integer type);

    Observable<CpnResult> coupons(@NonNull final String city, @NonNull final Boolean isAvailable, @NonNull final String orderId);


  /**
   * Six Strings in a fixed order: email, password, client id, client secret, grant type, scope.
   * Because they share one type, swapping two of them compiles without any warning.
   */
  @NonNull
  Observable<AccessTokenEnvelope> login(@NonNull final String email, @NonNull final String password,
                                        @NonNull final String clientId, @NonNull final String clientSecret,
                                        @NonNull final String grantType, @NonNull String scope);

  /**
   * Returns a Retrofit Call instead of an Observable, so the caller runs it with execute() on the
   * current thread or with enqueue(). A Call may run only once, and clone() gives a fresh one.
   */
  @NonNull
  Call<Token> refreshToken(@NonNull final String refreshToken, @NonNull final String clientId,
                           @NonNull final String grantType);

  @NonNull
  Observable<CommonResult> register(@NonNull final String email, @NonNull final String code,
                                    @NonNull final String password);
    /**
     * Same email, code and password as register, plus a city; both yield CommonResult.
     */
    @NonNull
    Observable<CommonResult> registerCity(@NonNull final String email, @NonNull final String code,
                                          @NonNull final String password, @NonNull final String city);


  @NonNull
  Observable<CommonResult> verificationRegister(@NonNull final String phone,
                                                @NonNull final String code,
                                                @NonNull final String type);

  /**
   * Adds the old and new password to the phone, code and type that verificationRegister and
   * verificationPassword take.
   */
  @NonNull
  Observable<CommonResult> verification(@NonNull final String phone, @NonNull final String code,
                                        @NonNull final String type,
                                        @NonNull final String oldPassword,
                                        @NonNull final String newPassword);

  @NonNull
  Observable<DepositExit> deposit();

  /**
   * account is overloaded four ways: no arguments and a String Pair both yield Personal, two
   * nullable Strings yield CommonResult, and one MultipartBody.Part yields Image.
   */
  @NonNull
  Observable<Personal> account();

  @NonNull
  Observable<Personal> account(final Pair<String , String> namePair);

  @NonNull
  Observable<CommonResult> account(@Nullable final String nickName, @Nullable final String sex);

  @NonNull
  Observable<Wallet> wallet();

  @NonNull
  Observable<Transaction> transaction(@NonNull final String type, @NonNull final Integer page); //交易记录

  @NonNull
  Observable<TransactionsDetail> tradelogDetail(@NonNull final String tradelogId);

  @NonNull
  Observable<Withdrawals> withdrawals(@NonNull final String amount, @NonNull final List<WithdrawalsParams.Entry> entries);

  /**
   * Returns the same Recharge model as recharge(RechargeParams) below, but takes orderId, payType
   * and amount as separate Strings instead of a parameter object.
   */
  @NonNull
  Observable<Recharge> balance(@NonNull final String orderId, @NonNull final String payType, @NonNull final String amount);

  @NonNull
  Observable<RechargeItems> charge4free();

    /**
     * 订单模块
     */

  @NonNull
  Observable<Orders> orders(@NonNull final Integer page,
                            @NonNull final Integer category,
                            @NonNull final Integer size);

  /**
   * order has three overloads: a String orderId yields OrderDetail, a LongRentOrderParams yields
   * LongRentOrderResult, and six Strings yield TimeRentalOrder.
   */
  @NonNull
  Observable<OrderDetail> order(@NonNull final String orderId);
    @NonNull
    Observable<LongRentOrderResult> order(@NonNull LongRentOrderParams params);
    Observable<TimeRentalOrder> order(@NonNull final String modelId, @NonNull final String stationId,
                                      @NonNull final String startTime, @NonNull final String endTime,
                                      @NonNull final String couponId, final String carNum);

  @NonNull
  Observable<OrderCoupons> orderCoupons(@NonNull final String orderId);

  /**
   * Pairs one order with one coupon, as enablePayList does further down, but yields ComputeResult
   * instead of OrderCost.
   */
  @NonNull
  Observable<ComputeResult> getCompute(@NonNull final String orderId, @NonNull final String couponId);

  @NonNull
  Observable<Estimate> estimate(@NonNull EstimateBody body, String lng, String lat);


  /**
   * evaluator and evaluatorStation share orderId, star, tags and data. Only this one also takes a
   * list of EvaluateParams.EvaEntry, named base64.
   */
  @NonNull
  Observable<CommonResult> evaluator(@NonNull final String orderId,
                                     @NonNull final String star,
                                     @NonNull final String tags,
                                     @NonNull final String data,
                                     @NonNull final List<EvaluateParams.EvaEntry> base64);

  @NonNull
  Observable<CommonResult> evaluatorStation(@NonNull final String orderId,
                                            @NonNull final String star,
                                            @NonNull final String tags,
                                            @NonNull final String data);


  /**
   * Filters come as a String map, with page and size as primitive ints. Unlike the boxed Integer
   * page of most paged calls here, a null page cannot be passed.
   */
  @NonNull
  Observable<EvaluatorModel> evalist(Map<String, String> param, int page, int size);

  @NonNull
  Observable<Image> account(@NonNull final MultipartBody.Part image);

  /**
   * Yields Deposit, while deposit() yields DepositExit and getDepositItemInfo() yields
   * DepositInfo; these are three distinct models.
   */
  @NonNull
  Observable<Deposit> barnestStatus();

  @NonNull
  Observable<Recharge> recharge(RechargeParams params);

  @NonNull
  Observable<Infos> messages(@NonNull final String type, @NonNull final Integer page);

  @NonNull
  Observable<CommonResult> read(@NonNull final String id);

  @NonNull
  Observable<ShareResult> share(@NonNull final String type, @NonNull final String id);

  @NonNull
  Observable<ShopMarkers> shops(@NonNull final String city, @NonNull final Integer page);

  /**
   * With lng and lat added, shops yields ShopList instead of the ShopMarkers of the two-argument
   * form, so the model changes with the arity.
   */
  @NonNull
  Observable<ShopList> shops(@NonNull final String city, @NonNull final Integer page,
                             @NonNull final String lng, @NonNull final String lat);


  //认证
  @NonNull
  Observable<Certificate> certificate();

  @NonNull
  Observable<SignState> getAgreementState();

  /**
   * Yields Infos, the same model as messages and userAgreement.
   */
  @NonNull
  Observable<Infos> agreement(@NonNull String orderId);

  //协议
  @NonNull
  Observable<Infos> userAgreement();

  //修改密码
  @NonNull
  Observable<CommonResult> modifyPassword(@NonNull String oldPassword, @NonNull String newPassword);

  @NonNull
  Observable<CommonResult> seekPassword(@NonNull String phone, @NonNull String code, @NonNull String newPassword);

  /**
   * Has the same three-String shape as verificationRegister, so callers must pick between the two
   * by name alone.
   */
  @NonNull
  Observable<CommonResult> verificationPassword(@NonNull String phone, @NonNull String code, @NonNull String type);


  //分时租赁
  @NonNull
  Observable<CarStationsResult> carStations(@NonNull final Integer type, @NonNull final String modelId, @NonNull final String lng,
                                            @NonNull final String lat, @NonNull final String endTime);
  //车辆模型接口
  @NonNull
  Observable<CarModelsResult> cars(@NonNull final String stationId, @NonNull final String carType);

  @NonNull
  Observable<RentModelsResult> rentModel(@NonNull final String city, @NonNull final String stationId);

  @NonNull
  Observable<RentProdsResult> rentProds(@NonNull final String modelId, @NonNull final String stationId);

  /**
   * Yields the same RentProdsResult as rentProds, with orderId placed first, ahead of modelId and
   * stationId.
   */
  @NonNull
  Observable<RentProdsResult> rentProdsByOrder(@NonNull final String orderId, @NonNull final String modelId,
                                               @NonNull final String stationId);

  @NonNull
  Observable<Car> rentOrderCars(@NonNull final String orderId);

  //一源支付：
  Observable<Pair<Recharge,String>> cdwPays(@NonNull final PayEntry entry);

  /**
   * Like cdwPays, yields a Pair holding the result model first and a String second. This form also
   * takes orderId and amount, and its model is LongDepositResult.
   */
  Observable<Pair<LongDepositResult,String>> cdwPaysLong(@NonNull final PayEntry entry, String orderId, String amount);

  /**
   * A third PayEntry-based payment, whose Pair carries Pay. This interface does not fix the
   * meaning of the String in any of these Pairs.
   */
  Observable<Pair<Pay,String>> rentalPay(@NonNull final PayEntry entry);

  Observable<CarController> carController(@NonNull final String carId, @NonNull final String order,  @NonNull final String lng,
                                            @NonNull final String lat);

  /**
   * Takes the same carId, order, lng and lat Strings as carController and yields the same
   * CarController model, so only the method name separates the two.
   */
  Observable<CarController> carLongController(@NonNull final String carId, @NonNull final String order,  @NonNull final String lng,
                                          @NonNull final String lat);


    @NonNull
    Observable<CommonResult> orderCarCancel(@NonNull final String orderId);

    /**
     * Takes the same orderId and yields the same OrderCoupons as orderCoupons above.
     */
    @NonNull
    Observable<OrderCoupons> orderCarCoupons(@NonNull final String orderId);

    //车辆检测
    @NonNull
    Observable<CommonResult> carTesting(@NonNull final MultipartBody.Part file,@NonNull final MultipartBody.Part file2,
                                        @NonNull final MultipartBody.Part file3, @NonNull final List<MultipartBody.Part> file4);

    /**
     * Takes two single parts and a list, one single part fewer than carTesting and
     * longOrderReturnCar. carTesting yields CommonResult, whereas longOrderReturnCar yields
     * ReturnCarCheckResult.
     */
    @NonNull
    Observable<CommonResult> custOrderCheck(@NonNull final MultipartBody.Part file, @NonNull final MultipartBody.Part file2,
                                            @NonNull final List<MultipartBody.Part> file3);
  //检测是否能够成功还车
  @NonNull
  Observable<ReturnCarCheckResult> longOrderReturnCar(@NonNull final MultipartBody.Part file,
                                                      @NonNull final MultipartBody.Part file2,
                                                      @NonNull final MultipartBody.Part file3,
                                                      @NonNull final List<MultipartBody.Part> file4);
    //长租还车地图
    @NonNull
    Observable<ReturnLongCar> returnLongMap(@NonNull final String city);

    /**
     * returnCar, returnCarMap and returnStation all yield ReturnCar. The first is keyed by orderId
     * and the other two by city.
     */
    @NonNull
    Observable<ReturnCar> returnCar(@NonNull final String orderId);

    @NonNull
    Observable<ReturnCar> returnCarMap(@NonNull final String city);

    @NonNull
    Observable<ReturnCar> returnStation(@NonNull final String city);

    @NonNull
    Observable<ReturnStationResult> carStationsServiceInfo(final String city);

    @NonNull
    Observable<CarLongOrderDetail> useLongDetail(@NonNull final String orderId);

    //删除常用下单人
    Observable<CommonResult> delCustUsualUser(String passengerId);

    Observable<ViolateResult> violCheckAndDamageOrder(String orderId, String carId);

    /**
     * Adds a type String to the same orderId and carId taken by violCheckAndDamageOrder; both
     * yield ViolateResult.
     */
    Observable<ViolateResult> violCheckAndDamageOrderNew(String orderId, String carId, String type);

    /**
     * Also takes carNumber, which checkZhimaAuthByOrder below does not.
     */
    Observable<CommonResult> longOrderCheckZhimaAuthByOrder(String orderId, String carNumber);

    Observable<CommonResult> checkZhimaAuthByOrder(String orderId);

    Observable<CommonResult> setHc(@NonNull String orderId, @NonNull String cardNo, @NonNull String billNo);

    Observable<CommonResult> setLongHc(@NonNull String orderId, @NonNull String cardNo, @NonNull String billNo);

    /**
     * 获取显示的金额和文字信息
     * @param id 订单id
     * @param couponId 优惠券id
     */
    @NonNull
    Observable<OrderCost> enablePayList(@NonNull final String id,@NonNull final String couponId);

    /**
     * 订单支付
     * @param id 订单id
     * @param payType 支付方式
     * @param couponId 优惠券id
     */
    @NonNull
    Observable<Pay> pay(@NonNull final String id, @NonNull final String payType,
                        @NonNull final String couponId, @NonNull Map<String, String> map);


    @NonNull
    Observable<MessageTypeResult> messageType();

    @NonNull
    Observable<LongOrderParames> longOrderModel();

    /**
     * Takes a token as an explicit argument, as articleDoLike does; the other calls here have no
     * token parameter.
     */
    @NonNull
    Observable<LongPoint> longStations(final String city, final String token);

    Observable<LongStationParames> longStationAll(String city, String lng, String lat);

  @NonNull
  Observable<LongStationModels> longPriceModel(final String longModel, final String longStationId, final String start, final String end);

    /**
     * longPriceModelInfo has three overloads. One or two Strings yield LongDatePriceInfo, while
     * five Strings (model, start, end, pageLimit, coupon id) yield LongOrderPriceInfo.
     */
    @NonNull
    Observable<LongDatePriceInfo> longPriceModelInfo(final String longModel);
    @NonNull
    Observable<LongOrderCost> accInfoPayList();

    @NonNull
    Observable<LongDatePriceInfo> longPriceModelInfo(final String longModel, final String date);


    @NonNull
    Observable<LongOrderPriceInfo> longPriceModelInfo(final String longModel, final String startTime, final String endTime, final String pageLimit, final String cdwCouponId);

  /**
   * num and swtichNum are Strings, not numbers, so callers convert any counts to text before the
   * call.
   */
  @NonNull
  Observable<LongRentCostResult> longRentCost(@NonNull final String orderId,
                                              @NonNull final String num,
                                              @NonNull final String swtichNum,
                                              @NonNull final String couponId);

  @NonNull
  Observable<CommonResult> getInitReceive(final String orderId);

  //长租提车接口
  @NonNull
  Observable<LongTakeCarResult> longPayOrder(final String orderPayId);

  @NonNull
  Observable<CommonResult> invoice(@NonNull final InvoiceParams params);

  Observable<EssayCommentVo> commentList(String type, String page);

  /**
   * readRecommend is a primitive boolean, so it cannot be null, unlike the boxed types used by
   * most calls here.
   */
  Observable<ArticleResult> essayContent(String essayId,boolean readRecommend);

  Observable<CommonResult> doReadRecommend(String essayId, String readAccountId);

  @NonNull
  Observable<InvoiceHistory> invoiceHistory(@NonNull final Integer page);

  @NonNull
  Observable<InvoiceOrders> invoiceOrders(@NonNull final Integer page, @NonNull final String id);

  //长租获取数据
  Observable<LongRentalStation> stationModels(String city);

  /**
   * Yields the same LongRentalStation as stationModels(city), but is keyed by date, cityId and
   * modelId.
   */
  Observable<LongRentalStation> stationModels(String date, String cityId, String modelId);

  Observable<LongRentalResult> verificationLongRentOder(LongRentalParams params);

  /**
   * Overloaded on two different parameter types, so a bare null argument is ambiguous and will not
   * compile; callers must pass a typed value.
   */
  Observable<LongRentalResult> verificationLongRentOder(LongOrderParams params);

  Observable<LongPayResult> longRentOderPay(PayEntry entry);

  /**
   * payLongOrderRent and payOverdueBal share the (String, PayEntry) shape and both yield
   * LongDepositResult.
   */
  Observable<LongDepositResult> payLongOrderRent(String param, PayEntry entry);

  Observable<LongDepositResult> payOverdueBal(String param, PayEntry entry);

  /**
   * Yields LongDepositResult like the two calls above, but takes no PayEntry, only cityId, time
   * and modelId.
   */
  Observable<LongDepositResult> longOrderPayDeposit(String cityId, String time, String modelId);

  // 长租信息管理
  Observable<LongOrderInfoDTO> longRentOderDetailNew(String string);

  /**
   * Returns LongOrderDetail, while longRentOderDetailNew takes the same single String and returns
   * LongOrderInfoDTO.
   */
  Observable<LongOrderDetail> longRentOderDetail(String string);

  Observable<LongOrder> longRentOderList(int cpage);

  /**
   * Adding size changes the model from LongOrder to LongShortOrderResult.
   */
  Observable<LongShortOrderResult> longRentOderList(int cpage, int size);

    /**
     * 长租取消订单
     */
    @NonNull
    Observable<CommonResult> cancelOrder(final String orderId);

    //获取远程活体识别token接口
    Observable<RongSaasTokenResult> getSaasToken();

    Observable<EssayCommentVo> myCommentList( String type, String page);
    /**
     * Takes the essay id as an int, as commentDoLike does, while articleDoLike takes it as a
     * String.
     */
    Observable<CommonResult> commentDelete(int essay_id);

    Observable<LongCarModel> queryLongDisModels();
    /**
     * Times and the item filter are Strings, but page is a primitive int.
     */
    Observable<StationCarsResult> queryLongDisCars(String start, String endTime, String item, int page);

    //查询超出限时地址
    @NonNull
    Observable<RentOffAreaResult> rentOffArea(final  @NonNull  String city, final  @NonNull  String attend_lng, final @NonNull  String attend_lat);

    Observable<AreaSearchResult> queryAreaStationEnable(final String cityId);

    @NonNull
    Observable<GoPlayResult> essayList(String type);

    /**
     * Keyed by station rather than city, and yields the same Coupons model as coupons(city, type).
     */
    Observable<Coupons> getCoupons(String stationId);

    @NonNull
    Observable<CarType> getCarType();

    @NonNull
    Observable<PriceRule> priceRule(String cityId, String start, String end);

    /**
     * Every filter is a String and page is a primitive int; the result reuses the
     * CarStationsResult model of carStations.
     */
    @NonNull
    Observable<CarStationsResult> stationSearch(String city, String startTime, String endTime, String keyword, int page);

    @NonNull
    Observable<StationCarsResult> stationCars(@NonNull String city, @NonNull String stationId, @NonNull String startTime,
                                              @NonNull String endTime, @NonNull String item);

    @NonNull
    Observable<CommonResult> cancelExemDeposit();

    /**
     * 当前用户车辆订单
     * @param orderId 订单号
     */
    @NonNull
    Observable<CarOrderDetail> carOrderDetail(@NonNull final String orderId);

    /**
     * 手机号和车主姓名信息验证
     */
    Observable<CommonResult> personVerifyCount(String personName, String carOwnerNum);

    Observable<DiffCityCost> queryAcrossCity(String getOff, String attend);

    Observable<GifActivateResult> giftcardActivate(@NonNull final String cardNumber);

    Observable<GifRecords> activatedRecords(@NonNull final Integer page);

    Observable<NoticeResult> getNoticeList(@NonNull Integer integer);

    Observable<DepositInfo> getDepositItemInfo();

    Observable<CommonResult> LogoutUser(String vcode);

    /**
     * Takes the same vcode argument as LogoutUser and yields the same CommonResult.
     */
    Observable<CommonResult> getLogoutStatus(String vcode);

    Observable<Activities> activities(@NonNull final Integer page);

    Observable<AuthStatus> certStatus();

    /**
     * Both certStatus and idCardCert yield AuthStatus. This one sends a prepared RequestBody, so
     * the caller builds and encodes the body itself.
     */
    Observable<AuthStatus> idCardCert(RequestBody base64);

    Observable<PersonStatusResult> personStatus();

    //车型视频
    Observable<CarVideo> getAllCatTypeDetail();

    //获取列表
    Observable<ScenicList> getSetScenicList(String cityId, int page);

    //景区门票列表
    Observable<TicketResult> getSetScenicTicketList(String scenicId, int page);

    //点赞数量统计
    @NonNull
    Observable<CommonResult> commentDoLike(int essayId);

    //评论点赞
    @NonNull
    Observable<CommonResult> articleDoLike(String essayId, String token);

    //足迹广告统计
    @NonNull
    Observable<CommonResult> clickAdvert(String advertId);

    //用户常用下单人
    @NonNull
    Observable<CommonResult> addCustUsualUser(String passengerType, String passengerName, String passengerPhone, String passengerIdcard);

    /**
     * Lists the entries that addCustUsualUser adds and delCustUsualUser removes by passengerId.
     */
    Observable<UsuallUser> getCustUsualUsersList();

    //添加评论
    @NonNull
    Observable<CommonResult> addComment(EssayCommentParams paramter);

}
