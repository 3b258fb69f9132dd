package com.ls.energy.ui.controller.orderdetail

import com.airbnb.epoxy.EpoxyController

/** Create a new header model, apply the attributes from the lambda, and add it to the collection. */
inline fun EpoxyController.header(modelInitializer: HeaderModelBuilder.() -> Unit) {
  HeaderModel_().apply(modelInitializer).addTo(this)
}
