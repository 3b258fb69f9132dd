package com.ls.energy.viewmodels.errors;

import rx.Observable;

public interface StationCommentFragmentViewModelErrors {
    /** Emits when there's an error fetching the page. */
    Observable<String> error();
}
