/*
 * Describes a response envelope as abstract accessors marked @AutoGson. The envelope carries token
 * strings, an optional User, a data string and ret/msg fields. A nested Data type lists customer
 * profile fields. The concrete subclasses in this package hold the actual values.
 */
package com.ls.energy.services.apiresponses;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;
import com.ls.energy.models.User;

import java.util.List;

@AutoGson
public abstract class AccessTokenEnvelope {
  @Nullable
  public abstract String accessToken();
  @Nullable
  public abstract String token();
  public abstract String refreshToken();
  public abstract String isFirstLogin();
  @Nullable
  public abstract User user();
  @Nullable
  public abstract String    data();
  @Nullable
  public abstract Integer    ret();
  @Nullable
  public abstract String    msg();
   @AutoGson
  public abstract static class Data{
    /**
     * A primitive int, so it cannot be null. Every other Data accessor returns a reference that
     * the concrete class requires to be non-null.
     */
    public abstract int isSubCust();
    public abstract String birthday();
    public abstract String custNo();
    public abstract String sex();
    public abstract String imageUrl();
    public abstract String custAddr();
    public abstract String creditValueSum();
    public abstract String invitationCode();
    public abstract String imageId();
    public abstract String age();
    public abstract String custProperty();
    public abstract String custName();
    public abstract String custNickname();
    public abstract String mobile();
    public abstract String custType();
    public abstract String cardNum();
    public abstract List<?> certStatusList();

   }
}
