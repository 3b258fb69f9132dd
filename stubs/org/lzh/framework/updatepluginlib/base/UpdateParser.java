// Stand-in for UpdatePlugin's UpdateParser (not served by any registry here): turns the update
// address's answer into an Update.
package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

public interface UpdateParser {
    Update parse(String httpResponse) throws Exception;
}
