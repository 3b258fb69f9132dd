// Stand-in for UpdatePlugin's UpdateBuilder (org.lzh.framework.updatepluginlib, not served by any
// registry here). There is no update server here, so check() is a plain no-op: it asks nothing,
// finds no update and shows nothing.
package org.lzh.framework.updatepluginlib;

public class UpdateBuilder {

    public static UpdateBuilder create() {
        return new UpdateBuilder();
    }

    /** Looks for a newer version; with no update server this does nothing. */
    public void check() {
    }
}
