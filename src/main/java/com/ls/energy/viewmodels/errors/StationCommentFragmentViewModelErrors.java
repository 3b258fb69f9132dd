package com.ls.energy.viewmodels.errors;

import rx.e_2;

public interface StationCommentFragmentViewModelErrors {
    /** Emits when there's an error fetching the page. */
    e_2<String> error();
}
