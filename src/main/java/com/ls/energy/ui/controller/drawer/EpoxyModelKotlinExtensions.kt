package com.ls.energy.ui.controller.drawer

import com.airbnb.epoxy.EpoxyController

/** Create a new item model, apply the attributes from the lambda, and add it to the collection. */
inline fun EpoxyController.item(modelInitializer: ItemModelBuilder.() -> Unit) {
  ItemModel_().apply(modelInitializer).addTo(this)
}

/** Create a new loggedIn model, apply the attributes from the lambda, and add it to the collection. */
inline fun EpoxyController.loggedIn(modelInitializer: LoggedInModelBuilder.() -> Unit) {
  LoggedInModel_().apply(modelInitializer).addTo(this)
}

/** Create a new loggedOut model, apply the attributes from the lambda, and add it to the collection. */
inline fun EpoxyController.loggedOut(modelInitializer: LoggedOutModelBuilder.() -> Unit) {
  LoggedOutModel_().apply(modelInitializer).addTo(this)
}
