package com.ls.energy.ui.controller.main

import com.airbnb.epoxy.EpoxyController

/** Create a new active model, apply the attributes from the lambda, and add it to the collection. */
inline fun EpoxyController.active(modelInitializer: ActiveModelBuilder.() -> Unit) {
  ActiveModel_().apply(modelInitializer).addTo(this)
}

/** Create a new banner model, apply the attributes from the lambda, and add it to the collection. */
inline fun EpoxyController.banner(modelInitializer: BannerModelBuilder.() -> Unit) {
  BannerModel_().apply(modelInitializer).addTo(this)
}

/** Create a new car model, apply the attributes from the lambda, and add it to the collection. */
inline fun EpoxyController.car(modelInitializer: CarModelBuilder.() -> Unit) {
  CarModel_().apply(modelInitializer).addTo(this)
}

/** Create a new orderCar model, apply the attributes from the lambda, and add it to the collection. */
inline fun EpoxyController.orderCar(modelInitializer: OrderCarModelBuilder.() -> Unit) {
  OrderCarModel_().apply(modelInitializer).addTo(this)
}

/** Create a new orderCharge model, apply the attributes from the lambda, and add it to the collection. */
inline fun EpoxyController.orderCharge(modelInitializer: OrderChargeModelBuilder.() -> Unit) {
  OrderChargeModel_().apply(modelInitializer).addTo(this)
}

/** Create a new station model, apply the attributes from the lambda, and add it to the collection. */
inline fun EpoxyController.station(modelInitializer: StationModelBuilder.() -> Unit) {
  StationModel_().apply(modelInitializer).addTo(this)
}

/** Create a new title model, apply the attributes from the lambda, and add it to the collection. */
inline fun EpoxyController.title(modelInitializer: TitleModelBuilder.() -> Unit) {
  TitleModel_().apply(modelInitializer).addTo(this)
}
