// Stand-in for UpdatePlugin's CheckCallback (not served by any registry here): the outcome of
// UpdateBuilder.check(), told on the main thread.
package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

public interface CheckCallback {
    void hasUpdate(Update update);

    void noUpdate();

    void onCheckError(Throwable t);
}
