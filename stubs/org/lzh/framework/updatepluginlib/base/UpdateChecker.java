// Stand-in for UpdatePlugin's UpdateChecker (not served by any registry here): whether the
// parsed Update is newer than the running app.
package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

public interface UpdateChecker {
    boolean check(Update update) throws Exception;
}
