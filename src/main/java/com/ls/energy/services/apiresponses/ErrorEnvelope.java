/*
 * Abstract API error value that callers build through builder(), create or errorMessage, all of
 * which delegate to AutoParcel_ErrorEnvelope.Builder. fromThrowable turns any failure into an
 * envelope: an ApiException yields the envelope it carries, and other network or HTTP errors yield
 * one with a fixed user-facing message. Helper predicates test ret against specific codes.
 */
package com.ls.energy.services.apiresponses;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;
import com.ls.energy.services.ApiException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

@AutoGson
public abstract class ErrorEnvelope implements Parcelable {

	public static Builder builder() {
		return new AutoParcel_ErrorEnvelope.Builder();
	}

	/** Returns the error message. */
	@Nullable
	public abstract String msg();

	@Nullable
	public abstract String resultStatus();

	/** Returns this request's error state. */
	public abstract int ret();

	/** Returns this request's error http code.*/
	public abstract int httpCode();

	@Nullable
	public abstract String payMoney();

	/**
	 * Returns the {@link ErrorEnvelope} contained in an {@link ApiException}, or one describing the given {@link Throwable}.
	 */
	@Nullable
	public static ErrorEnvelope fromThrowable(final @NonNull Throwable t) {
		// Every branch except ApiException calls errorMessage(msg, 400), which gives ret 400 and
		// httpCode 500. An HTTP 401 gets its own message, and all other HttpExceptions and unknown
		// throwables share one generic message.
		if (t instanceof ApiException) {
			return ((ApiException) t).errorEnvelope();
		} if (t instanceof UnknownHostException) {
			return errorMessage("网络连接异常，请重试", 400);
		} else if (t instanceof SocketTimeoutException || t instanceof ConnectException) {
			return errorMessage("连接超时，服务器异常", 400);
		}
		if (t instanceof HttpException) {
		    HttpException e = (HttpException) t;
            if (e.code() == 401) return errorMessage("登录失效，请重新登录", 400);
            return errorMessage("服务器异常,请重试", 400);
        } else {
			return errorMessage("服务器异常,请重试", 400);
		}
	}

  /**
   * True only when ret is 1001.
   */
  public boolean isAuthentication (){
    return ret() == 1001;
  }

	/**
	 * True only when ret is 1002.
	 */
	public boolean isDeposit (){
		return ret() == 1002;
	}

	@Nullable
	public String money(){
		if(payMoney()== null)return null;
		return payMoney();
	}

	@Nullable
	public String errorMessage(){
		if(msg() == null) return null;
		return msg();
	}

	/**
	 * resultStatus is left null; build() succeeds because ret and httpCode are both supplied.
	 */
	public static ErrorEnvelope create(String msg,int ret ,int httpCode, String payMoney ){
		return builder()
				.msg(msg)
				.ret(ret)
				.httpCode(httpCode)
				.payMoney(payMoney)
				.build();
	}

	/**
	 * Fixed ret 400 and httpCode 500, with resultStatus and payMoney left null.
	 */
	public static ErrorEnvelope errorMessage(String msg){
		return builder()
				.msg(msg)
				.ret(400)
				.httpCode(500)
				.build();
	}

	public static ErrorEnvelope errorMessage(String msg ,int  ret){
		return builder()
				.msg(msg)
				.ret(ret)
				.httpCode(500)
				.build();
	}


  /**
   * This and the three predicates below return false for every envelope.
   */
  public boolean isTfaFailedError() {
    return false;
  }

  public boolean isTfaRequiredError() {
    return false;
  }

  public boolean isInvalidLoginError() {
    return false;
  }

  public boolean isGenericLoginError() {
    return false;
  }

  /**
   * Implementations must reject build() until ret and httpCode have been set;
   * AutoParcel_ErrorEnvelope.Builder throws IllegalStateException in that case.
   */
  public static abstract class Builder {

		public abstract Builder msg(String __);
		public abstract Builder resultStatus(String __);
		public abstract Builder ret(int __);
		public abstract Builder httpCode(int __);
		public abstract Builder payMoney(String __);

		public abstract ErrorEnvelope build();
	}
}
