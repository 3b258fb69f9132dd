package com.ls.energy.viewmodels.inputs;

public interface StationCommentFragmentViewModelInputs {
    /** Call to select page num. */
    void pageNum(int pageNum);

    /** Call when the view has been refreshed. */
    void refresh();
}
