/*
 * Singleton login-state gate: reads or clears the IS_LOGIN flag through SP, injected after
 * construction, before use.
 */
package com.ls.energy.libs

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Authenticator @Inject constructor() {

    @Inject
    lateinit var sp: SP

    companion object {
        const val IS_LOGIN = "isLogin"
    }

    fun userLoggedIn(): Boolean? = sp.getBoolean(IS_LOGIN, false)
    fun userLoggedOut() {
        sp.putBoolean(IS_LOGIN, false)
    }

}
