/*
 * Kotlin DSL helpers for filling an EpoxyController with the payment screen's generated models.
 * Each helper builds a fresh model, runs the caller's configuration lambda on it through its
 * builder interface, and then adds it to the receiving controller. So calling, say, couponView {
 * ... } once inside the controller's buildModels yields exactly one coupon row.
 */
package com.ls.android.libs.pay

import com.airbnb.epoxy.EpoxyController

/**
 * Being inline, the configuration lambda is pasted into the call site without allocating a
 * function object. Epoxy only accepts addTo while the controller is running buildModels.
 */
inline fun EpoxyController.buttonView(modelInitializer: ButtonViewModelBuilder.() -> Unit) = ButtonViewModel_().apply(modelInitializer).addTo(this)
inline fun EpoxyController.couponView(modelInitializer: CouponViewModelBuilder.() -> Unit) = CouponViewModel_().apply(modelInitializer).addTo(this)
inline fun EpoxyController.headerView(modelInitializer: HeaderViewModelBuilder.() -> Unit) = HeaderViewModel_().apply(modelInitializer).addTo(this)
inline fun EpoxyController.longButtonView(modelInitializer: LongButtonViewModelBuilder.() -> Unit) = LongButtonViewModel_().apply(modelInitializer).addTo(this)
inline fun EpoxyController.longHeaderView(modelInitializer: LongHeaderViewModelBuilder.() -> Unit) = LongHeaderViewModel_().apply(modelInitializer).addTo(this)
inline fun EpoxyController.longOrderPriceView(modelInitializer: LongOrderPriceViewModelBuilder.() -> Unit) = LongOrderPriceViewModel_().apply(modelInitializer).addTo(this)
inline fun EpoxyController.longPayHeadView(modelInitializer: LongPayHeadViewModelBuilder.() -> Unit) = LongPayHeadViewModel_().apply(modelInitializer).addTo(this)
inline fun EpoxyController.orderPriceView(modelInitializer: OrderPriceViewModelBuilder.() -> Unit) = OrderPriceViewModel_().apply(modelInitializer).addTo(this)
inline fun EpoxyController.paymentView(modelInitializer: PaymentViewModelBuilder.() -> Unit) = PaymentViewModel_().apply(modelInitializer).addTo(this)
inline fun EpoxyController.preHeadView(modelInitializer: PreHeadViewModelBuilder.() -> Unit) = PreHeadViewModel_().apply(modelInitializer).addTo(this)
inline fun EpoxyController.tipView(modelInitializer: TipViewModelBuilder.() -> Unit) = TipViewModel_().apply(modelInitializer).addTo(this)
/**
 * Any of these helpers called twice adds two separate models, so each call needs its own id.
 */
inline fun EpoxyController.violatePayHeadView(modelInitializer: ViolatePayHeadViewModelBuilder.() -> Unit) = ViolatePayHeadViewModel_().apply(modelInitializer).addTo(this)
