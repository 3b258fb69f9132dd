/*
 * Callback that receives the AuthParams produced by an authentication step.
 */
package com.ls.energy.libs;

import com.ls.energy.services.AuthParams;

public interface AuthCallBack {
    void auth(AuthParams params);
}
