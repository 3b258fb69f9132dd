package com.ls.energy.ui.controller.costdetail

import com.airbnb.epoxy.EpoxyController

/** Create a new item model, apply the attributes from the lambda, and add it to the collection. */
inline fun EpoxyController.item(modelInitializer: ItemModelBuilder.() -> Unit) {
  ItemModel_().apply(modelInitializer).addTo(this)
}
