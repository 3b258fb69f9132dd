/*
 * Keeps OrderDetailController's AutoModel field under framework control. Before each build it
 * checks that the header model was not swapped or given a new id since the last build. It then
 * installs a fresh model with id -1 and remembers that instance for the next check.
 */
package com.ls.energy.ui.controller;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.ls.energy.ui.controller.orderdetail.HeaderModel_;

/**
 * EpoxyHelper for {@link OrderDetailController} classes
 */
public class OrderDetailController_EpoxyHelper extends ControllerHelper<OrderDetailController> {
  private final OrderDetailController controller;

  public OrderDetailController_EpoxyHelper(OrderDetailController controller) {
    this.controller = controller;
  }

  /**
   * Order matters: validation compares against the instance saved at the previous reset before the
   * field is overwritten, and saving comes last; otherwise the next check would compare against
   * the wrong instance.
   */
  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.headerModel_ = new HeaderModel_();
    controller.headerModel_.id(-1L);
    saveModelsForNextValidation();
  }

  /**
   * Instance installed at the previous reset; null before the first one, which matches the
   * controller field's initial null, so the first check passes.
   */
  private EpoxyModel headerModel_;

  private void validateModelsHaveNotChanged() {
    validateSameModel(headerModel_, controller.headerModel_, "headerModel_", -1);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel savedModel, EpoxyModel currentModel,
      String fieldName, int fieldId) {
    // Compares references, not equals, so even an equal-looking replacement model is rejected.
    if (savedModel != currentModel) {
      throw new IllegalStateException(
          "Fields annotated with AutoModel cannot be directly assigned. The controller manages "
          + "these fields for you. (" + controller.getClass().getSimpleName() + "#"
          + fieldName + ")");
    }

    // -1 is the id each fresh model receives in resetAutoModels, so any other id means controller
    // code called id() on it.
    if (currentModel != null && currentModel.id() != fieldId) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id "
          + "changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#"
          + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    headerModel_ = controller.headerModel_;
  }
}
