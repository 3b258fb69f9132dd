// Stand-in for the UnionPay payment plug-in's UPPayAssistEx (com.unionpay, not served by any
// registry here). UnionPay is a billing service and there is none here: the stand-in answers
// unpaid. startPay does nothing, no payment happens and no result comes back.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {

    /** Would open the UnionPay plug-in for order {@code tn}; there is no plug-in, so nothing happens. */
    public static void startPay(Context context, String spId, String sysProvider, String tn, String mode) {
    }
}
