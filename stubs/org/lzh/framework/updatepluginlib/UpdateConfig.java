// Stand-in for UpdatePlugin's UpdateConfig (not served by any registry here): the one global
// configuration that UpdateBuilder.create() uses, set up by the application.
package org.lzh.framework.updatepluginlib;

import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.base.UpdateChecker;
import org.lzh.framework.updatepluginlib.base.UpdateParser;

public class UpdateConfig {

    private static final UpdateConfig CONFIG = new UpdateConfig();

    private String url;
    private UpdateParser updateParser;
    private UpdateChecker updateChecker;
    private CheckCallback checkCallback;

    public static UpdateConfig getConfig() {
        return CONFIG;
    }

    /** The address that answers with the newest version. */
    public UpdateConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public UpdateConfig setUpdateParser(UpdateParser updateParser) {
        this.updateParser = updateParser;
        return this;
    }

    public UpdateConfig setUpdateChecker(UpdateChecker updateChecker) {
        this.updateChecker = updateChecker;
        return this;
    }

    public UpdateConfig setCheckCallback(CheckCallback checkCallback) {
        this.checkCallback = checkCallback;
        return this;
    }

    String getUrl() {
        return url;
    }

    UpdateParser getUpdateParser() {
        return updateParser;
    }

    UpdateChecker getUpdateChecker() {
        return updateChecker;
    }

    CheckCallback getCheckCallback() {
        return checkCallback;
    }
}
