// Stand-in for UpdatePlugin's Update model (not served by any registry here): the version that
// the update address offers.
package org.lzh.framework.updatepluginlib.model;

public class Update {

    private String versionName;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
