/*
 * Guards PictureController's add-tile field between builds. Each reset confirms that the field
 * still holds the model installed last time, with id -1. It then replaces the field with a fresh
 * model and records that instance for the next reset.
 */
package com.ls.energy.ui.controller;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.ls.energy.ui.controller.picture.AddViewModel_;

/**
 * EpoxyHelper for {@link PictureController} classes
 */
public class PictureController_EpoxyHelper extends ControllerHelper<PictureController> {
  private final PictureController controller;

  public PictureController_EpoxyHelper(PictureController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // Checking happens before replacement, so the comparison uses the previous build's instance;
    // this step also runs the framework's hash-code check on the controller's models.
    validateModelsHaveNotChanged();
    controller.addViewModel_ = new AddViewModel_();
    controller.addViewModel_.id(-1L);
    saveModelsForNextValidation();
  }

  /**
   * Null until the first reset, matching the controller field's initial null, so the first
   * validation passes.
   */
  private EpoxyModel addViewModel_;

  private void validateModelsHaveNotChanged() {
    validateSameModel(addViewModel_, controller.addViewModel_, "addViewModel_", -1);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel savedModel, EpoxyModel currentModel,
      String fieldName, int fieldId) {
    // Identity check: any instance other than the one saved last time fails, even if it is equal
    // by equals.
    if (savedModel != currentModel) {
      throw new IllegalStateException(
          "Fields annotated with AutoModel cannot be directly assigned. The controller manages "
          + "these fields for you. (" + controller.getClass().getSimpleName() + "#"
          + fieldName + ")");
    }

    // Every fresh auto model gets id -1 in resetAutoModels, so a different id means it was changed
    // by hand.
    if (currentModel != null && currentModel.id() != fieldId) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id "
          + "changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#"
          + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    addViewModel_ = controller.addViewModel_;
  }
}
