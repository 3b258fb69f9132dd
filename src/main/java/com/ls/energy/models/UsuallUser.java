/*
 * Models a response that pairs ret and msg with a list of RentProdsResult.TicketUser entries.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class UsuallUser{

    public abstract int ret();

    public abstract String msg();

    public abstract List<RentProdsResult.TicketUser> usualUsersList();
}
